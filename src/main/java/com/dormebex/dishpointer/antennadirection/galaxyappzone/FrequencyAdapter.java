/*
 * Lists satellite frequency rows in a RecyclerView. Each row is inflated from frequency_layout and
 * its four text views are filled from a SatelliteItem's satellite name, channel, frequency and
 * SRFC strings. Holders look up their views once when created, and onBindViewHolder only reloads
 * the text, so scrolling reuses rows without repeating the lookups.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class FrequencyAdapter extends RecyclerView.Adapter<FrequencyAdapter.FrequencyViewHolder> {
    ArrayList<SatelliteItem> items;


    FrequencyAdapter(Context context, ArrayList<SatelliteItem> items) {
        // Kept by reference, so the adapter shows the caller's list as it stands at the next bind.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(FrequencyViewHolder holder, int position) {
        SatelliteItem item = items.get(position);
        holder.satNameText.setText(item.getSatelliteName());
        holder.channelText.setText(item.getChannel());
        holder.frequencyText.setText(item.getFrequency());
        holder.srfcText.setText(item.getSrfc());
    }

    @Override
    public FrequencyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.frequency_layout, parent, false);
        return new FrequencyViewHolder(view);
    }

    public class FrequencyViewHolder extends RecyclerView.ViewHolder {
        TextView satNameText;
        TextView channelText;
        TextView frequencyText;
        TextView srfcText;

        CardView cardView;
        public FrequencyViewHolder(View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.freq_cardview);
            // Applied once at creation, so every recycled row keeps the large rounded background.
            cardView.setBackgroundResource(R.drawable.topbar_rounded_big);

            satNameText = itemView.findViewById(R.id.sat_name);
            channelText = itemView.findViewById(R.id.channel);
            frequencyText = itemView.findViewById(R.id.frequency);
            srfcText = itemView.findViewById(R.id.SRFC);

        }
    }
}
