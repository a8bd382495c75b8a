package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** Gives the device sensors and sends readings to whatever listens to them. */
final class TestSensors {
    static final float[] FLAT = {0f, 0f, 9.81f};
    /** A field, with the phone lying flat, whose north lies along the phone's -x axis: azimuth 90. */
    static final float[] FIELD_AZIMUTH_90 = {-30f, 0f, -40f};

    private TestSensors() {
    }

    static SensorManager manager() {
        return (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
    }

    static Sensor add(int type) {
        Sensor sensor = ShadowSensor.newInstance(type);
        shadowOf(manager()).addSensor(sensor);
        return sensor;
    }

    static void send(Sensor sensor, float... values) {
        shadowOf(manager()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).setTimestamp(1).build());
    }

    /** Enough gravity and field readings for the low-pass filter to build usable vectors. */
    static void sendOrientation(Sensor accelerometer, Sensor magnetometer, float[] field) {
        for (int i = 0; i < 20; i++) {
            send(accelerometer, FLAT);
            send(magnetometer, field);
        }
    }
}
