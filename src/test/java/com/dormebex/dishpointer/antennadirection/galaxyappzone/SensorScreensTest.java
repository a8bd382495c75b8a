/*
 * Robolectric tests for the compass and accelerometer screens. Readings sent through TestSensors
 * must update the labels, the dial and the running maxima. Each screen must register its sensor
 * listener only while it is resumed. The compass must warn on a device without the compass
 * feature. The accelerometer must vibrate once a reading goes past half of the sensor's maximum
 * range. Vibration is read back from the shadow vibrator as the length of the last request.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.Vibrator;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SensorScreensTest {

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static long vibrated() {
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The shadow keeps the milliseconds of the last vibration requested.
        return shadowOf(vibrator).getMilliseconds();
    }

    @Test
    public void theCompassTurnsItsDialAndGivesTheHintWhileShown() {
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        ActivityController<CompassActivity> controller = Robolectric.buildActivity(CompassActivity.class).setup();
        CompassActivity compass = controller.get();
        // This device has no compass, so the screen warns first.
        Dialog warning = ShadowDialog.getLatestDialog();
        // The dialog's title is looked up by the appcompat alertTitle id.
        assertEquals("Attention please!", ((TextView) warning.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());

        // The field's north lies along the phone's +x axis: the phone points west, azimuth 270.
        TestSensors.sendOrientation(accelerometer, magnetometer, new float[]{30f, 0f, -40f});
        shadowOf(Looper.getMainLooper()).idle();
        // Azimuth 270 gives a hint of a 90° turn to the right.
        assertEquals("Rotate device 90° to the right Side", text(compass, R.id.sotw_label));
        assertNotNull(compass.findViewById(R.id.main_image_hands).getAnimation());

        // Pausing must remove every sensor listener, and resuming must add one back.
        controller.pause();
        assertTrue(shadowOf(TestSensors.manager()).getListeners().isEmpty());
        controller.resume();
        assertFalse(shadowOf(TestSensors.manager()).getListeners().isEmpty());
    }

    @Test
    public void aDeviceWithACompassGetsNoWarning() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        Robolectric.buildActivity(CompassActivity.class).setup();
        // With the compass feature declared, no dialog is created at all.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theAccelerometerShowsReadingsAndGrowingMaximaAndListensOnlyWhileShown() {
        Sensor sensor = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        // A maximum range of 20 puts the vibration threshold at 10, half the range.
        shadowOf(sensor).setMaximumRange(20f);
        ActivityController<AccelerometerActivity> controller = Robolectric.buildActivity(AccelerometerActivity.class).setup();
        AccelerometerActivity screen = controller.get();

        // Each reading shows when the next one arrives; X and Y under 2 count as 0.
        TestSensors.send(sensor, 1.5f, -3f, 12f);
        TestSensors.send(sensor, 0f, 0f, 0f);
        // From the first reading 1.5, -3, 12: X under 2 shows 0.0, Y shows 3.0 with its sign
        // dropped, and Z shows 12.0.
        assertEquals("0.0", text(screen, R.id.currentX));
        assertEquals("3.0", text(screen, R.id.currentY));
        assertEquals("12.0", text(screen, R.id.currentZ));
        // The maxima start from that reading, Y at 3.0 and Z at 12.0.
        assertEquals("3.0", text(screen, R.id.maxY));
        assertEquals("12.0", text(screen, R.id.maxZ));

        TestSensors.send(sensor, 5f, 1f, 0f);
        TestSensors.send(sensor, 0f, 0f, 0f);
        // The reading 5, 1, 0 shows X 5.0, while Y at 1 is under 2 and shows 0.0.
        assertEquals("5.0", text(screen, R.id.currentX));
        assertEquals("0.0", text(screen, R.id.currentY));
        // X's maximum grows to 5.0, and the smaller values leave the Y and Z maxima unchanged.
        assertEquals("5.0", text(screen, R.id.maxX));
        assertEquals("3.0", text(screen, R.id.maxY));
        assertEquals("12.0", text(screen, R.id.maxZ));

        controller.pause();
        assertTrue(shadowOf(TestSensors.manager()).getListeners().isEmpty());
        controller.resume();
        // hasListener checks that this screen is registered again for this very sensor.
        assertTrue(shadowOf(TestSensors.manager()).hasListener(screen, sensor));

        screen.onBackPressed();
        // Back must start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theAccelerometerVibratesPastHalfItsRange() {
        Sensor sensor = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensor).setMaximumRange(20f);
        Robolectric.buildActivity(AccelerometerActivity.class).setup();

        // No axis of 10, 10, 9.5 goes past 10, so nothing vibrates; 10.5 on Y does, giving a 50 ms
        // vibration.
        TestSensors.send(sensor, 10f, 10f, 9.5f);
        assertEquals(0L, vibrated());
        TestSensors.send(sensor, 0f, 10.5f, 0f);
        assertEquals(50L, vibrated());
    }
}
