/*
 * Turns a compass-hands image and updates a direction label as the device's azimuth changes.
 * onCreate binds the views, adds a banner ad, warns in a dialog when the device reports no compass
 * feature, and creates a SensorOrientationListener whose callback passes each new azimuth to both
 * display methods. The listener is started in onStart and onResume and stopped in onPause and
 * onStop, following the activity's visibility. currentAzimuth is the state carried from one
 * rotation to the next.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class CompassActivity extends androidx.appcompat.app.AppCompatActivity {
    private SensorOrientationListener compassSensor;
    private DirectionHelper directionFormatter;
    private TextView directionLabel;
    private ImageView handsImage;
    /**
     * Last azimuth given to the image, in degrees; starting at 0 means the first rotation begins
     * from the image's unrotated position.
     */
    private float currentAzimuth = 0.0f;

    private void rotateCompassImage(float azimuth) {
        Log.d("CompassActivity", "will set rotation from " + this.currentAzimuth + " to " + azimuth);
        // Angles are negated so the image turns against the heading. The pivot at 0.5 of the view
        // centres the rotation on it. Starting from the last azimuth keeps motion continuous, but a
        // move from 350 to 10 sweeps 340 degrees rather than 20.
        RotateAnimation rotateAnimation = new RotateAnimation(-this.currentAzimuth, -azimuth, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Stored before the animation starts so the next call begins where this one ends.
        this.currentAzimuth = azimuth;
        rotateAnimation.setDuration(500L);
        rotateAnimation.setRepeatCount(0);
        // Keeps the image at the end angle once the 500 ms animation finishes; without it the view
        // would return to its unrotated layout.
        rotateAnimation.setFillAfter(true);
        this.handsImage.startAnimation(rotateAnimation);
    }

    private void updateDirectionLabel(float azimuth) {
        // The label text comes from DirectionHelper for the same azimuth that turns the image.
        this.directionLabel.setText(this.directionFormatter.getDirectionHint(azimuth));
    }

    private SensorOrientationListener.OrientationCallback createOrientationCallback() {
        return new SensorOrientationListener.OrientationCallback() {
            @Override
            public void onAzimuthChanged(final float azimuth) {
                // runOnUiThread moves both view updates onto the main thread, whichever thread
                // delivers the callback, because views may only be changed there.
                CompassActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        CompassActivity.this.rotateCompassImage(azimuth);
                        CompassActivity.this.updateDirectionLabel(azimuth);
                    }
                });
            }
        };
    }

    private void startCompassSensor() {
        this.compassSensor = new SensorOrientationListener(this);
        this.compassSensor.setCallback(createOrientationCallback());
    }

    @Override
    public void onBackPressed() {
        try {
            // The default back handling is not called, so this activity stays beneath the main
            // screen; a failure to start it is only printed.
            startActivity(new Intent(this, MainActivity.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint({"MissingPermission"})
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_compass);
        this.directionFormatter = new DirectionHelper(this);
        this.handsImage = findViewById(R.id.main_image_hands);
        this.directionLabel = findViewById(R.id.sotw_label);
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner)).addView(adView);
        adView.loadAd();
        // Only a warning: the sensor listener is still created below in either case.
        if (!getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS)) {
            final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            // Not cancelable, so the dialog closes only through its OK button.
            builder.setCancelable(false);
            builder.setIcon(android.R.drawable.ic_dialog_alert);
            builder.setTitle("Attention please!");
            builder.setMessage("Sorry your device don't have compass sensor so, we did't be able to show you your coordinates.");
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    builder.setCancelable(true);
                }
            });
            builder.show();
        }
        // Created here so that onStart, which runs after onCreate, finds a listener to start.
        startCompassSensor();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.compassSensor.stop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.compassSensor.start();
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d("CompassActivity", "start compass");
        this.compassSensor.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d("CompassActivity", "stop compass");
        this.compassSensor.stop();
    }
}
