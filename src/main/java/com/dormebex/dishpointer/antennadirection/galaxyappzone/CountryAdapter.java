/*
 * Backs a RecyclerView of countries, each row inflated from country_items and showing a
 * SatelliteItem's country name and flag. CountryViewHolder looks up the row's views once and also
 * acts as the row's click handler, while onBindViewHolder reloads name and flag as rows scroll
 * into view. A click is passed on to whatever OnCountryClickListener was given to setListener,
 * with the row's position and name view. setItems swaps the whole list and redraws every row.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class CountryAdapter extends RecyclerView.Adapter<CountryAdapter.CountryViewHolder> {
        ArrayList<SatelliteItem> items;
    private OnCountryClickListener listener;
        CountryAdapter(Context context, ArrayList<SatelliteItem> items) {

            // The list is kept by reference, not copied, so changes the caller makes to it appear
            // only after a notify call.
            this.items = items; }
    public void setListener(OnCountryClickListener listener) {
        this.listener = listener;
    }
        @Override
        public int getItemCount() {
            return items.size();
        }
    public interface OnCountryClickListener {
        void onItemClick(View view, int position, TextView nameTextView);
    }
    public class CountryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nameText;
        ImageView flagImage;
        CardView cardView;

        public CountryViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.country_name);
            flagImage = itemView.findViewById(R.id.imageView2);
            cardView=itemView.findViewById(R.id.card_view);
            // Set once when the holder is created, so every recycled row keeps the same rounded
            // background.
            cardView.setBackgroundResource(R.drawable.topbar_rounded);
            itemView.setOnClickListener(this);
        }
        public void onClick(View view) {
            if (listener != null) {
                // The position comes from getAdapterPosition and can be RecyclerView.NO_POSITION
                // (-1) if the row is clicked while its item is being removed.
                listener.onItemClick(view, getAdapterPosition(), nameText);
            }
        }

    }
            public void setItems(ArrayList<SatelliteItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }
        @Override
        public void onBindViewHolder(CountryViewHolder holder, int position) {
            SatelliteItem item = items.get(position);
            holder.nameText.setText(item.getCountryName());
            holder.flagImage.setImageResource(item.getFlagResId());
        }
        @Override
        public CountryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.country_items, parent, false);
            return new CountryViewHolder(view);
        }
    }
