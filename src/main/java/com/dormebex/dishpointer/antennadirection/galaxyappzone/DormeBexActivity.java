/*
 * Shows a satellite-pointing screen: a map snapshot inside a circle, a compass dial, and two hands
 * that turn with the device heading. SensorOrientationListener sends headings through
 * createSensorListener to the UI thread, where rotateHands animates the views against the static
 * azimuth and updateLabel sets the hint text. Tapping the satellite name shows the interstitial if
 * it is loaded, or opens SatellitesListActivity at once; both paths use request code 1, and
 * onActivityResult stores the chosen satellite's azimuth and name. Views and azimuth are static so
 * MapSnapshotListener and the static colour setters can reach them, which means they are null
 * until onCreate has run. The sensor is started in onStart and onResume and stopped in onPause and
 * onStop.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class DormeBexActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate and read from other classes; each new instance of this activity
     * replaces them with its own views.
     */
    public static ImageView circleImage;
    public static ImageView compassImage;
    public static ImageView helicopterHand;
    public static ImageView staticHand;
    public static TextView satelliteNameView;
    public static TextView sideLabel;
    /**
     * Satellite azimuth taken from the list screen's result, 0 until the first result arrives; it
     * is the start angle of the helicopter hand and the end angle of the static hand.
     */
    public static double azimuth;

    CardView satelliteCard;
    /**
     * Created in onCreate, loaded again on every onStart, and destroyed in onDestroy.
     */
    private InterstitialAd interstitialAd;

    /**
     * Attached at load time in onStart, so it must be assigned in onCreate before onStart runs.
     */
    InterstitialAdListener interstitialListener;
    private DirectionHelper azimuthFormatter;
    MapView mapView;
    SensorOrientationListener orientationSensor;
    /**
     * Key of the map's nested state bundle; onCreate reads it and onSaveInstanceState makes sure
     * it exists.
     */
    public String mapBundleKey = "MapViewBundleKey";

    /**
     * Static so code outside the activity can recolour the label; the catch also absorbs the
     * NullPointerException thrown while sideLabel is still unassigned.
     */
    public static void setLabelGreen() {
        try {
            sideLabel.setTextColor(Color.GREEN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setLabelWhite() {
        try {
            sideLabel.setTextColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Two frames swapped on the helicopter hand by the repeating Handler runnable in onCreate.
     */
    int[] helicopterFrames = {
            R.drawable.heli1,
            R.drawable.heli2
    };

    /**
     * Every pivot is at 0.5 of the view itself, so each view turns about its own centre. setFillAfter keeps
     * the final angle after the 500 ms run instead of snapping back.
     */
    private void rotateHands(float result) {
        // Helicopter hand turns from the stored satellite azimuth to the new heading, e.g. azimuth
        // 120 and result 30 animate from 120° to 30°.
        RotateAnimation rotateAnimation = new RotateAnimation((float) azimuth, result, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Start and end are the same, so the dial and circle jump to the negated heading and stay
        // there; a result of 30 holds them at -30°.
        RotateAnimation rotateAnimation2 = new RotateAnimation(-result, -result, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Static hand runs from azimuth minus DirectionHelper.currentAzimuth up to azimuth, e.g.
        // 120 and 30 give 90° to 120°.
        RotateAnimation rotateAnimation3 = new RotateAnimation((float) (azimuth - DirectionHelper.currentAzimuth), (float) azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        rotateAnimation2.setDuration(500);
        rotateAnimation2.setRepeatCount(0);
        rotateAnimation2.setFillAfter(true);
        rotateAnimation3.setDuration(500);
        rotateAnimation3.setRepeatCount(0);
        rotateAnimation3.setFillAfter(true);
        helicopterHand.startAnimation(rotateAnimation);
        compassImage.startAnimation(rotateAnimation2);
        // One animation object drives both views, so the compass and circle always share the same
        // angle and timing.
        circleImage.startAnimation(rotateAnimation2);
        staticHand.startAnimation(rotateAnimation3);
    }

    /**
     * On any failure the exception is only printed and the label keeps its previous text.
     */
    private void updateLabel(float result) {
        try {
            sideLabel.setText(azimuthFormatter.getDirectionHint(result));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private SensorOrientationListener.OrientationCallback createSensorListener() {
        return new SensorOrientationListener.OrientationCallback() {
            @Override
            public void onAzimuthChanged(final float result) {
                // runOnUiThread hands the view work to the UI thread, running it at once if the
                // callback is already there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        rotateHands(result);
                        updateLabel(result);
                    }
                });
            }
        };
    }

    /**
     * Must run in onCreate, because onStart and onResume call start on orientationSensor and would
     * fail on null.
     */
    private void initSensor() {
        //Create a callback that will be invoked when sensor is updated
        orientationSensor = new SensorOrientationListener(this);
        SensorOrientationListener.OrientationCallback callback = createSensorListener();
        orientationSensor.setCallback(callback);
    }

    /**
     * Static, so it is fixed once when the class is initialised; later changes to MainActivity's
     * coordinates do not move the map camera.
     */
    static LatLng location = new LatLng(MainActivity.latitude, MainActivity.longitude);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches both places that open SatellitesListActivity; results with other codes are
        // ignored.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                // Falls back to 0 if the result carries no azimuth extra.
                azimuth = data.getDoubleExtra("CurrentAzimuth", 0);
                String currentAzimuth = String.valueOf(azimuth);
                satelliteNameView.setText(data.getStringExtra("SatelliteName"));
                // Only devices without a compass get the dialog and a fixed helicopter hand; on
                // the rest the sensor keeps animating the hands.
                if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
                    androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle("Attention please!");
                    builder.setMessage("The small blinking satellite is showing the right direction of satellite but your device does't " +
                            "have Compass sensor to find coordinates So, for precise satellite direction you have to set your " +
                            "East, West, South and North coordinates yourself. Then small satellite will show you exact location of satellite.");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            builder.setCancelable(true);
                        }
                    });
                    builder.show();
                    for (int i = 0; i <= SatellitesListActivity.satellites.size(); i++) {
                        try {
                            helicopterHand.setRotation(Float.parseFloat(currentAzimuth));
                            // The static hand is hidden and the helicopter hand is shown, pointed
                            // straight at the satellite azimuth.
                            staticHand.setVisibility(View.GONE);
                            helicopterHand.setVisibility(View.VISIBLE);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_satellite_finder);
        circleImage = findViewById(R.id.circle_img);
        compassImage = findViewById(R.id.compass);
        helicopterHand = findViewById(R.id.helicopter_hand);
        helicopterHand.setVisibility(View.GONE);
        staticHand = findViewById(R.id.static_hand);
        satelliteNameView = findViewById(R.id.satellite_name);
        sideLabel = findViewById(R.id.side_label);
        satelliteCard = findViewById(R.id.sat_card);
        satelliteCard.setBackgroundResource(R.drawable.topbar_rounded);
        azimuthFormatter = new DirectionHelper(this);

        // Hidden at start; setLabelGreen and setLabelWhite change only its colour, not its
        // visibility.
        sideLabel.setVisibility(View.GONE);
        helicopterHand.setVisibility(View.GONE);
        // Only built here; the actual load request happens in onStart.
        interstitialAd = new InterstitialAd(this, getString(R.string.SatList_Interstitial));
        // Set listeners for the Interstitial Ad
        interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e("satellite", "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Intent intent = new Intent(DormeBexActivity.this, SatellitesListActivity.class);
                // The list opens only once the ad is closed, so the user sees the ad first.
                startActivityForResult(intent, 1);
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
                Log.e("satellite", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("satellite", "Interstitial ad is loaded and ready to be displayed!");
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("satellite", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("satellite", "Interstitial ad impression logged!");
            }

        };
        // Screen size in pixels, handed to MapReadyListener to size the map that is never placed
        // in the layout.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int h = displayMetrics.heightPixels;
        int w = displayMetrics.widthPixels;

        Bundle mapViewBundle = null;
        // On recreation the map gets back the bundle stored under mapBundleKey; on a first start
        // it gets null.
        if (savedInstanceState != null) {
            mapViewBundle = savedInstanceState.getBundle(mapBundleKey);
        }

        GoogleMapOptions options = new GoogleMapOptions();
        options.e(false);
        options.S(false);
        // Camera centred on the static location at zoom level 18.
        options.camera(CameraPosition.fromLatLngZoom(location, 18));
        options.R(true);

        // Built in code and not added to any layout here, so MapReadyListener and
        // MapSnapshotListener must measure and lay it out by hand.
        mapView = new MapView(this, options);

        // The map has to receive onCreate before getMapAsync is called.
        mapView.onCreate(mapViewBundle);
        mapView.getMapAsync(new MapReadyListener(this, w, h));
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.satfinder_banner);

// Add the ad view to your activity layout
        adContainer.addView(adView);

// Request an ad
        adView.loadAd();
        // The press animation scales the name view down to 0.9 while it is held.
        PushDownAnim bounceAnimator = PushDownAnim.setPushDownAnimTo(satelliteNameView);
        bounceAnimator.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        bounceAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A loaded ad defers the list screen to onInterstitialDismissed; without one the
                // list opens straight away.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    Intent intent = new Intent(DormeBexActivity.this, SatellitesListActivity.class);
                    startActivityForResult(intent, 1);
                }
            }
        });

        initSensor();

// Creating a Handler instance
        final Handler handler = new Handler();
        // Starts 2 s after creation and re-posts itself every 80 ms until the screen is destroyed.
        // With two frames the index runs 0, 1, 0, 1.
        handler.postDelayed(new Runnable() {
            // Field of the anonymous Runnable, so its value survives from one run to the next.
            int frame = 0;

            @Override
            public void run() {
                // Replacing an image from array
                helicopterHand.setImageResource(helicopterFrames[frame]);
                frame++;
                if (frame > helicopterFrames.length - 1)
                    frame = 0;
                // Once the activity is destroyed the runnable stops re-posting itself and the
                // frame loop ends.
                if (!isDestroyed())
                    handler.postDelayed(this, 80);
            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        interstitialAd.destroy();
        // Glide is stopped through the application context, the same context MapSnapshotListener
        // uses to load the snapshot.
        com.bumptech.glide.Glide.with(getApplicationContext()).onDestroy();
    }

    @Override
    protected void onPause() {
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
        // Sensor updates stop while the screen is not in the foreground.
        orientationSensor.stop();
    }

    @Override
    protected void onResume() {
        if (mapView != null) {
            mapView.onResume();
        }
        super.onResume();
        orientationSensor.start();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Makes sure a bundle exists under mapBundleKey, so onCreate finds one when the activity
        // is recreated.
        Bundle mapViewBundle = outState.getBundle(mapBundleKey);
        if (mapViewBundle == null) {
            mapViewBundle = new Bundle();
            outState.putBundle(mapBundleKey, mapViewBundle);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Loading an Interstitial Ad
        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());
        // The sensor is started here as well as in onResume, so it runs as soon as the activity
        // becomes visible.
        orientationSensor.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        orientationSensor.stop();
    }
}
