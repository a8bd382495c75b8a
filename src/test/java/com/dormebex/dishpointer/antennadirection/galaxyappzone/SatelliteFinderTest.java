/*
 * Robolectric tests for the satellite finder. They cover choosing a satellite from the searchable
 * list, the azimuth and elevation the list shows for the user's stored position, and how the
 * finder screen takes the pick back and turns its helicopter hand. They also cover how compass
 * readings drive the dials and the direction hint. The position is read from MainActivity's static
 * latitude and longitude, which placeTheUser sets before each test. Several finder views are read
 * through static fields of DormeBexActivity, so what is checked belongs to the most recently
 * created finder. Angles are compared within one thousandth.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.os.Looper;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SatelliteFinderTest {

    @Before
    public void placeTheUser() {
        // 30 N, 70 E is the observer for the hand-worked angles below, unless a test overrides it.
        MainActivity.latitude = 30;
        MainActivity.longitude = 70;
    }

    private static void idle() {
        // Runs only the tasks due now; tests that need timed tasks use idleFor instead.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SatellitesListActivity openList(Intent intent) {
        SatellitesListActivity list = Robolectric.buildActivity(SatellitesListActivity.class, intent).setup().get();
        idle();
        return list;
    }

    private static View firstRow(SatellitesListActivity list) {
        RecyclerView recycler = list.recyclerView;
        // The recycler is measured and laid out by hand at 1080 by 1920, because
        // findViewHolderForAdapterPosition returns only holders of laid-out rows.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.findViewHolderForAdapterPosition(0).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void pickingASatelliteFromTheListReturnsItToTheFinder() {
        DormeBexActivity finder = Robolectric.buildActivity(DormeBexActivity.class).setup().get();
        idle();
        finder.findViewById(R.id.satellite_name).performClick();
        // The request is kept so the list's result can be delivered back against it later.
        ShadowActivity.IntentForResult request = shadowOf(finder).getNextStartedActivityForResult();
        assertEquals(SatellitesListActivity.class.getName(), request.intent.getComponent().getClassName());

        SatellitesListActivity list = openList(request.intent);
        // Lower-case astra matches ASTRA 3B, so the search ignores case, and only that entry is
        // left.
        list.searchField.setText("astra 3B");
        assertEquals(1, list.adapter.getItemCount());
        View row = firstRow(list);
        assertEquals("ASTRA 3B", text(row, R.id.SatName));
        // Worked out by hand from the formula for 30 N, 70 E and the slot 23.5 E.
        assertEquals(244.6166, Double.parseDouble(text(row, R.id.satelliteazimuth)), 1e-3);
        // The texts are parsed as doubles, so only their values within 0.001 are fixed, not how
        // they are formatted.
        assertEquals(28.9938, Double.parseDouble(text(row, R.id.satelliteelevation)), 1e-3);

        // Tapping the row must finish the list with RESULT_OK and the name under SatelliteName.
        row.performClick();
        assertTrue(list.isFinishing());
        Intent result = shadowOf(list).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals("ASTRA 3B", result.getStringExtra("SatelliteName"));

        // The list's own result intent is delivered to the finder as if the list had returned.
        shadowOf(finder).receiveResult(request.intent, Activity.RESULT_OK, result);
        // satelliteNameView, sideLabel and helicopterHand are static, so they are read without the
        // finder instance.
        assertEquals("ASTRA 3B", DormeBexActivity.satelliteNameView.getText().toString());
        assertEquals(View.VISIBLE, DormeBexActivity.sideLabel.getVisibility());
        assertEquals(View.VISIBLE, DormeBexActivity.helicopterHand.getVisibility());
        // This device has no compass: the finder says so and turns the helicopter hand itself.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Without a compass, the hand's rotation must equal the azimuth the list showed, 244.6166
        // for ASTRA 3B.
        assertEquals(244.6166f, DormeBexActivity.helicopterHand.getRotation(), 1e-3f);
    }

    @Test
    public void aDeviceWithACompassGetsNoDialogOnThePick() {
        // Declaring the compass feature is the only change from the test above, and it must be
        // enough to keep the dialog away.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_SENSOR_COMPASS, true);
        DormeBexActivity finder = Robolectric.buildActivity(DormeBexActivity.class).setup().get();
        finder.findViewById(R.id.satellite_name).performClick();
        Intent request = shadowOf(finder).getNextStartedActivityForResult().intent;
        // The result is built by hand with a CurrentAzimuth of 120.0, so the list screen never
        // runs.
        Intent result = new Intent().putExtra("CurrentAzimuth", 120.0).putExtra("SatelliteName", "GALAXY 23");
        shadowOf(finder).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals("GALAXY 23", DormeBexActivity.satelliteNameView.getText().toString());
        // A null latest dialog means no dialog was created at all, not merely one that was hidden.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void southOfTheEquatorTheAzimuthTakesAHalfTurn() {
        // A southern observer at 30 S, 30 E; the same ASTRA 3B entry must then give 347.1633 and
        // 54.3071.
        MainActivity.latitude = -30;
        MainActivity.longitude = 30;
        SatellitesListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), SatellitesListActivity.class));
        list.searchField.setText("ASTRA 3B");
        View row = firstRow(list);
        assertEquals(347.1633, Double.parseDouble(text(row, R.id.satelliteazimuth)), 1e-3);
        assertEquals(54.3071, Double.parseDouble(text(row, R.id.satelliteelevation)), 1e-3);
    }

    @Test
    public void theSearchKeepsEveryEntryWhenEmptyAndNoneWhenNothingMatches() {
        SatellitesListActivity list = openList(new Intent(RuntimeEnvironment.getApplication(), SatellitesListActivity.class));
        // satellites is static, so its size is the full count that clearing the search must bring
        // back.
        int all = SatellitesListActivity.satellites.size();
        // A query that matches nothing empties the list, and clearing the field restores every
        // entry.
        list.searchField.setText("no such satellite");
        assertEquals(0, list.adapter.getItemCount());
        list.searchField.setText("");
        assertEquals(all, list.adapter.getItemCount());
    }

    @Test
    public void compassReadingsTurnTheDialsAndSetTheHint() throws InterruptedException {
        // Both sensors are added before the finder is built.
        Sensor accelerometer = TestSensors.add(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = TestSensors.add(Sensor.TYPE_MAGNETIC_FIELD);
        DormeBexActivity finder = Robolectric.buildActivity(DormeBexActivity.class).setup().get();
        idle();
        // The map's snapshot fills the circle, and the helicopter hand starts blinking after 2 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        // Glide decodes the snapshot on its own threads before it posts it to the main thread.
        for (int wait = 0; wait < 100 && DormeBexActivity.circleImage.getDrawable() == null; wait++) {
            // Up to 100 waits of 50 ms, about 5 s in all, idling after each so the decoded
            // drawable can reach the view.
            Thread.sleep(50);
            idle();
        }
        assertNotNull(DormeBexActivity.circleImage.getDrawable());

        // After one reading from both sensors, the hint must ask for a 90° turn to the left and
        // both dials must carry an animation.
        TestSensors.sendOrientation(accelerometer, magnetometer, TestSensors.FIELD_AZIMUTH_90);
        idle();
        assertEquals("Rotate device 90° to the Left Side", DormeBexActivity.sideLabel.getText().toString());
        assertNotNull(DormeBexActivity.compassImage.getAnimation());
        assertNotNull(DormeBexActivity.helicopterHand.getAnimation());
        finder.finish();
    }

    @Test
    public void theHelicopterStopsBlinkingOnceTheScreenIsGone() {
        ActivityController<DormeBexActivity> finder = Robolectric.buildActivity(DormeBexActivity.class).setup();
        // 2100 ms passes the 2 s point at which the hand starts blinking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        finder.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // A frame is taken after the screen is destroyed, and 200 ms more must leave the same
        // drawable, so no blinking outlives the screen.
        Drawable frame = DormeBexActivity.helicopterHand.getDrawable();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertSame(frame, DormeBexActivity.helicopterHand.getDrawable());
    }

    @Test
    public void theHintAndItsColourFollowTheAzimuth() {
        // A finder is set up first because the hint changes DormeBexActivity's static sideLabel,
        // which must exist by then.
        Robolectric.buildActivity(DormeBexActivity.class).setup();
        DirectionHelper helper = new DirectionHelper(RuntimeEnvironment.getApplication());
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);

        // 5.5 and 355 lie within 5.5 of north on either side and give Near to Perfect in white;
        // 0.4 gives Perfect in green with an 80 ms vibration.
        assertEquals("Near to Perfect", helper.getDirectionHint(5.5f));
        assertEquals(Color.WHITE, DormeBexActivity.sideLabel.getCurrentTextColor());
        assertEquals("Perfect", helper.getDirectionHint(0.4f));
        assertEquals(Color.GREEN, DormeBexActivity.sideLabel.getCurrentTextColor());
        assertEquals(80L, shadowOf(vibrator).getMilliseconds());
        assertEquals("Near to Perfect", helper.getDirectionHint(355f));
        assertEquals(Color.WHITE, DormeBexActivity.sideLabel.getCurrentTextColor());
        // 30 asks for 30° to the left; 200 asks for 160° to the right, which is 360 minus 200.
        assertEquals("Rotate device 30° to the Left Side", helper.getDirectionHint(30f));
        assertEquals("Rotate device 160° to the right Side", helper.getDirectionHint(200f));
    }
}
