/*
 * Produces a smoothed compass heading from the accelerometer and the magnetometer. Once start
 * registers both sensors, each reading is blended into a low-pass filtered gravity or geomagnetic
 * vector. Whenever SensorManager can build a rotation matrix from the pair, the heading is
 * converted to 0..360 degrees and passed to the OrientationCallback. stop unregisters both
 * sensors.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class SensorOrientationListener implements SensorEventListener {

    private SensorManager sensorManager;
    private Sensor accelerometer;
    private Sensor magnetometer;
    /**
     * Both vectors start at zero, so early headings are based on values scaled down by the filter.
     */
    private float[] gravity = new float[3];
    private float[] geomagnetic = new float[3];
    private float[] rotationMatrix = new float[9];
    private float[] inclinationMatrix;
    private float azimuth;
    private float declination;

    private OrientationCallback callback;
    public interface OrientationCallback {
        void onAzimuthChanged(float azimuth);
    }
    public SensorOrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        inclinationMatrix = new float[9];
    }
    public void setCallback(OrientationCallback callback) {
        this.callback = callback;
    }

    public void start() {
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_GAME);
        sensorManager.registerListener(this, magnetometer, SensorManager.SENSOR_DELAY_GAME);
    }

    public void stop() {
        sensorManager.unregisterListener(this);
    }

    public void onSensorChanged(SensorEvent sensorEvent) {
        synchronized (this) {
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                // Keeps 97% of the old value and adds about 3% of the new one; 0.029999971 is 1
                // minus 0.97 in float. A jump from 0 to 10 therefore moves the filtered value to
                // about 0.3 on the first event.
                gravity[0] = 0.97f * gravity[0] + 0.029999971f * sensorEvent.values[0];
                gravity[1] = 0.97f * gravity[1] + 0.029999971f * sensorEvent.values[1];
                gravity[2] = 0.97f * gravity[2] + 0.029999971f * sensorEvent.values[2];
            }
            if (sensorEvent.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
                geomagnetic[0] = 0.97f * geomagnetic[0] + 0.029999971f * sensorEvent.values[0];
                geomagnetic[1] = 0.97f * geomagnetic[1] + 0.029999971f * sensorEvent.values[1];
                geomagnetic[2] = 0.97f * geomagnetic[2] + 0.029999971f * sensorEvent.values[2];
            }
            // Returns false while no matrix can be built, for example before any magnetometer
            // reading, and in that case no callback is made.
            if (SensorManager.getRotationMatrix(this.rotationMatrix, this.inclinationMatrix, this.gravity, this.geomagnetic)) {
                float[] orientation = new float[3];
                SensorManager.getOrientation(this.rotationMatrix, orientation);
                this.azimuth = (float) Math.toDegrees(orientation[0]);
                // getOrientation gives -180..180 degrees; adding 360 before the modulo maps -90 to
                // 270 and leaves 90 at 90.
                this.azimuth = (this.azimuth + declination + 360.0f) % 360.0f;
                // Azimuth Value Track Here
                if (callback != null)
                    callback.onAzimuthChanged(this.azimuth);
            }
        }
    }
    public void onAccuracyChanged(Sensor sensor, int i) {
    }

}
