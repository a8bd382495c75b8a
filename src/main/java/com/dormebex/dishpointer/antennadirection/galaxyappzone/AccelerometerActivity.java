/*
 * Shows how far the accelerometer reading on each axis has moved from a stored baseline, tracks
 * the largest move seen per axis, and vibrates briefly when a move passes half the sensor's range.
 * onCreate binds the six text views, adds a banner ad and registers the activity as a sensor
 * listener; onPause and onResume then remove and re-add that listener. Each sensor event first
 * redraws the text from the values already held and only then computes new ones, so the screen
 * always shows the previous event's deltas.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class AccelerometerActivity extends androidx.appcompat.app.AppCompatActivity implements SensorEventListener {
    /**
     * Static, so the sensor found in onCreate is shared by every instance and used again when
     * onResume registers the listener.
     */
    public static Sensor accelerometerSensor;
    private TextView currentXView;
    private TextView currentYView;
    private TextView currentZView;
    private float initialX;
    private float initialY;
    private float initialZ;
    private SensorManager sensorManager;
    public Vibrator vibrator;
    /**
     * Set in onCreate to half of the sensor's maximum range; a range of 19.6 gives a threshold of
     * 9.8.
     */
    private float vibrationThreshold = 0.0f;
    /**
     * Running maxima of the per-axis deltas; deltas are absolute values, so starting at 0 lets the
     * first nonzero move replace them.
     */
    private float maxX = 0.0f;
    private float maxY = 0.0f;
    private float maxZ = 0.0f;
    private float currentX = 0.0f;
    private float currentY = 0.0f;
    private float currentZ = 0.0f;
    private TextView maxXView;
    private TextView maxYView;
    private TextView maxZView;

    /**
     * Only called just before showCurrentValues writes the same three views, so these zeros are
     * replaced within the same event.
     */
    public void resetCurrentText() {
        this.currentXView.setText("0.0");
        this.currentYView.setText("0.0");
        this.currentZView.setText("0.0");
    }

    public void showCurrentValues() {
        this.currentXView.setText(Float.toString(this.currentX));
        this.currentYView.setText(Float.toString(this.currentY));
        this.currentZView.setText(Float.toString(this.currentZ));
    }

    /**
     * Each axis is compared on its own, and its view is rewritten only when a new maximum is
     * reached, so a shown maximum never goes down while the activity lives.
     */
    public void updateMaxValues() {
        if (this.currentX > this.maxX) {
            this.maxX = this.currentX;
            this.maxXView.setText(Float.toString(this.currentX));
        }
        if (this.currentY > this.maxY) {
            this.maxY = this.currentY;
            this.maxYView.setText(Float.toString(this.currentY));
        }
        if (this.currentZ > this.maxZ) {
            this.maxZ = this.currentZ;
            this.maxZView.setText(Float.toString(this.currentZ));
        }
    }

    public void bindViews() {
        this.currentXView = findViewById(R.id.currentX);
        this.currentYView = findViewById(R.id.currentY);
        this.currentZView = findViewById(R.id.currentZ);
        this.maxXView = findViewById(R.id.maxX);
        this.maxYView = findViewById(R.id.maxY);
        this.maxZView = findViewById(R.id.maxZ);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Opens the main screen after the default back handling has run.
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_accelerometer);
        AdView adView = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner)).addView(adView);
        adView.loadAd();
        bindViews();
        this.sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Without the sensor nothing is registered and the threshold stays 0.
        if (this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null) {
            accelerometerSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            this.sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
            this.vibrationThreshold = accelerometerSensor.getMaximumRange() / 2.0f;
        }
        this.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.sensorManager.unregisterListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Display and maxima use the values from the previous event, because the new deltas are
        // computed only after these three calls.
        resetCurrentText();
        showCurrentValues();
        updateMaxValues();
        // Delta is the distance from the baseline: with initialX at 0, a reading of -3.5 gives
        // 3.5, while a reading of 1.2 gives 1.2, which the check below then sets to 0.
        this.currentX = Math.abs(this.initialX - sensorEvent.values[0]);
        this.currentY = Math.abs(this.initialY - sensorEvent.values[1]);
        this.currentZ = Math.abs(this.initialZ - sensorEvent.values[2]);
        // Changes below 2 are treated as noise
        if (this.currentX < 2.0f) {
            this.currentX = 0.0f;
        }
        if (this.currentY < 2.0f) {
            this.currentY = 0.0f;
        }
        // Vibrates when X, Y or Z is above the threshold. Z has no noise cut.
        if (this.currentX > this.vibrationThreshold || this.currentY > this.vibrationThreshold || this.currentZ > this.vibrationThreshold) {
            // One 50 ms pulse per qualifying event, so a run of events above the threshold gives
            // one pulse each.
            this.vibrator.vibrate(50L);
        }
    }
}
