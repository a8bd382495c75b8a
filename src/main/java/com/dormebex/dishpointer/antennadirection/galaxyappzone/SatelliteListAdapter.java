/*
 * Lists satellites with their direction, azimuth and elevation as seen from the user's position,
 * and returns the tapped one to the calling screen. onBindViewHolder takes the user's coordinates
 * from MainActivity, works out both angles from the satellite's longitude and writes them into the
 * row as text. A click reads those texts back, shows two views on DormeBexActivity, puts the
 * angles and name into a result Intent and finishes the hosting Activity, so the context passed in
 * must be an Activity.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SatelliteListAdapter extends RecyclerView.Adapter<SatelliteListAdapter.SatelliteViewHolder> {

    public String satelliteName, direction;
      /**
       * Static and overwritten on every bind, so they hold the values of the row bound most
       * recently, not the row the user taps.
       */
      public static double azimuth,elevation,selectedLongitude;
    ArrayList<SatelliteEntry> items;
    Activity activity;
    SatelliteListAdapter(Context context,ArrayList<SatelliteEntry> items) {
        this.items = items;
        activity = (Activity) context ;
    }

    @Override
    public SatelliteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.insiderecyclerlayout, parent, false);
        return new SatelliteViewHolder(view);

    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public class SatelliteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView nameText;
        TextView directionText;
        TextView azimuthText;
        TextView elevationText;
        CardView cardView;
        public SatelliteViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.SatName);
            directionText = itemView.findViewById(R.id.direction);
            azimuthText = itemView.findViewById(R.id.satelliteazimuth);
            elevationText = itemView.findViewById(R.id.satelliteelevation);
            cardView=itemView.findViewById(R.id.card_view);
            cardView.setBackgroundResource(R.drawable.topbar_rounded);
            itemView.setOnClickListener(this);
        }
                @Override
        public void onClick(View v) {
            DormeBexActivity.sideLabel.setVisibility(View.VISIBLE);
            DormeBexActivity.helicopterHand.setVisibility(View.VISIBLE);
                    Intent intent = new Intent();
                    String azimuthAngle = azimuthText.getText().toString();
                    // onBindViewHolder wrote this text with String.valueOf(double), so it parses
                    // back as a number. The azimuth extra is sent as a double, while the elevation
                    // extra stays a string.
                    float angle = Float.parseFloat(azimuthAngle);
                    intent.putExtra("CurrentAzimuth",(double)angle);
                    String elevationAngle = elevationText.getText().toString().trim(); // Trim any leading/trailing white space
                    String satellittexviewename = nameText.getText().toString();
                    intent.putExtra("ElevationAngle", elevationAngle);
                    intent.putExtra("SatelliteName", satellittexviewename);
                    activity.setResult(Activity.RESULT_OK, intent);
                    activity.finish();

                }
        }
        /**
         * Divides by 57.29578 to turn degrees into radians, then takes pi plus the arctangent of
         * tan(longitude difference) over sin(latitude). It shifts the result by pi in the southern
         * hemisphere and wraps negatives into 0..2pi. At latitude 45 with a satellite 10 degrees
         * east of the user, this gives about 194 degrees.
         */
        public double calculateAzimuth(double satelliteLongitude) {
            double userLatitude = MainActivity.latitude;
            double userLongitude = MainActivity.longitude;

            double dx = satelliteLongitude - userLongitude;
            double angleToEastWest = dx / 57.29578;
            double angleToNorthSouth = userLatitude / 57.29578;
            double azimuth = 3.14159 - -Math.atan(Math.tan(angleToEastWest) / Math.sin(angleToNorthSouth));

            if (angleToNorthSouth < 0) {
                azimuth = azimuth - Math.PI;
            }

            if (azimuth < 0) {
                azimuth = azimuth + 2 * Math.PI;
            }

            return Math.toDegrees(azimuth);
        }

        public double calculateElevation(double satelliteLongitude) {
            double userLatitude = Math.toRadians(MainActivity.latitude);
            double longitudeDifference = Math.toRadians(satelliteLongitude) - Math.toRadians(MainActivity.longitude);

            // 0.1512 is roughly the ratio of the Earth's radius to the geostationary orbit radius
            double elevationAngle = Math.atan((Math.cos(longitudeDifference) * Math.cos(userLatitude) - 0.15119999647140503) / Math.sqrt(1.0 - Math.pow(Math.cos(longitudeDifference), 2.0) * Math.pow(Math.cos(userLatitude), 2.0)));
            // At latitude 45 with the satellite on the user's meridian: (0.7071 minus 0.1512)
            // divided by sqrt(1 minus 0.5) is about 0.786, which gives about 38.2 degrees.
            return Math.toDegrees(elevationAngle);
        }

        public void setItems(ArrayList <SatelliteEntry> items) {
            // Copies into a new list, so later edits to the caller's list do not reach the
            // adapter, unlike the constructor, which keeps the caller's own list.
            this.items = new ArrayList<>();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    @Override
    public void onBindViewHolder(SatelliteViewHolder holder, int position) {
        SatelliteEntry item = items.get(position);
        selectedLongitude = item.getLongitude();
        satelliteName= item.getName();
        direction= item.getDirection();
        elevation = calculateElevation(selectedLongitude);
        // The stored azimuth is mirrored as 360 minus the computed value, so 194 becomes 166.
        azimuth = 360-calculateAzimuth(selectedLongitude);
        holder.nameText.setText(satelliteName);
        holder.directionText.setText(direction);
        holder.azimuthText.setText(String.valueOf(azimuth));
        holder.elevationText.setText(String.valueOf(elevation));
    }
}
