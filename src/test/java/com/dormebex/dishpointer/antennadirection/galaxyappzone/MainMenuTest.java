/*
 * Robolectric tests for the main menu screen. Each button and drawer item must start its expected
 * intent. The location button must build a map view intent from the last known location, or else
 * from the stored coordinates. The compass and accelerometer buttons must open their screens
 * around an interstitial ad, and the drawer must open, close and take the first back press.
 * MainActivity keeps the stored coordinates in static latitude and longitude fields that persist
 * between tests, so grantLocation resets them, together with both location permissions, before
 * each test.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void grantLocation() {
        // Both location permissions are granted before each test, so no test depends on a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // These static values carry over between tests. 12.5, 34.25 is what the map destination
        // must show when no location is known.
        MainActivity.latitude = 12.5;
        MainActivity.longitude = 34.25;
    }

    private static void idle() {
        // Advancing the clock by one second also runs tasks posted with a delay, not only those
        // due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** From the launcher, through Let's go. */
    private static MainActivity openFromTheStart() throws Exception {
        Activity splash = StartTest.launch();
        splash.findViewById(R.id.lets_go).performClick();
        // The intent that Let's go started is handed to a new MainActivity, so the path from the
        // launcher is exercised rather than a bare start.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        idle();
        return main;
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // An explicit intent yields its target class; an implicit one yields its action and data
        // joined by a space, the form the assertions compare.
        return intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction() + " " + intent.getDataString();
    }

    @Test
    public void theMainMenuOpensEveryScreenAndMapsTheLocation() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(33.5);
        here.setLongitude(73.25);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // A GPS location of 33.5, 73.25 is set before the screen opens, and the map destination
        // must then use it instead of the stored 12.5, 34.25.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        MainActivity main = openFromTheStart();

        main.findViewById(R.id.location).performClick();
        // The destination is the latitude, then the longitude, separated by a comma.
        assertEquals(Intent.ACTION_VIEW + " http://maps.google.com/maps?daddr=33.5,73.25", started(main));
        main.findViewById(R.id.satellite).performClick();
        assertEquals(DormeBexActivity.class.getName(), started(main));
        main.findViewById(R.id.frequency).performClick();
        assertEquals(SatelliteFrequencyCountries.class.getName(), started(main));
        main.findViewById(R.id.compass).performClick();
        assertEquals(CompassActivity.class.getName(), started(main));
        main.findViewById(R.id.Accelerometer).performClick();
        assertEquals(AccelerometerActivity.class.getName(), started(main));
        main.findViewById(R.id.share).performClick();
        // Share goes through a chooser, so the share intent itself is the chooser's EXTRA_INTENT.
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Satellite finder for TV Dish", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void withNoLastLocationTheStoredCoordinatesStayAndWithoutAnyNoDestinationIsGiven() throws Exception {
        // No last location is set here, so the stored 12.5, 34.25 must appear as the destination.
        MainActivity main = openFromTheStart();
        main.findViewById(R.id.location).performClick();
        assertEquals(Intent.ACTION_VIEW + " http://maps.google.com/maps?daddr=12.5,34.25", started(main));

        // With both stored values at zero, the link must carry no destination at all.
        MainActivity.latitude = 0;
        MainActivity.longitude = 0;
        main.findViewById(R.id.location).performClick();
        assertEquals(Intent.ACTION_VIEW + " http://maps.google.com/maps", started(main));
    }

    @Test
    public void theCompassAndAccelerometerOpenAfterTheirInterstitialAndOnceItIsUsed() {
        // Started directly, without the splash, since only the two buttons and their ad are under
        // test.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        int[] buttons = {R.id.compass, R.id.Accelerometer};
        Class<?>[] screens = {CompassActivity.class, AccelerometerActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            // Each button gets a fresh TestInterstitial before its first click.
            main.admobInterstitialAd = new TestInterstitial(false);
            main.findViewById(buttons[i]).performClick();
            idle();
            // The first click with the fresh ad must still end with the screen started.
            assertEquals(screens[i].getName(), started(main));
            // The second click meets the same, already used ad and must open the screen again.
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), started(main));
            // An ad that can no longer be shown still lets the screen open.
            main.admobInterstitialAd = new TestInterstitial(true);
            main.findViewById(buttons[i]).performClick();
            idle();
            assertEquals(screens[i].getName(), started(main));
        }
    }

    @Test
    public void theMenuIconOpensAndClosesTheDrawerAndBackClosesItBeforeLeaving() {
        // Not yet laid out, the drawer moves at once rather than through frames of an animation.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout_id);

        // Each click on the menu icon toggles the drawer at the start edge.
        main.findViewById(R.id.menu_icon).performClick();
        idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        main.findViewById(R.id.menu_icon).performClick();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));

        main.findViewById(R.id.menu_icon).performClick();
        idle();
        // With the drawer open, back only closes it and the activity keeps running.
        main.onBackPressed();
        idle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        // With the drawer closed, back finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void everyDrawerItemStartsItsIntent() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView navigation = main.findViewById(R.id.navigationview_id);

        // performIdentifierAction runs the item as if it were chosen, without opening the drawer.
        navigation.getMenu().performIdentifierAction(R.id.nav_rate_us, 0);
        // Only the start of each link is compared, so the ids that follow are not pinned by the
        // test.
        assertTrue(started(main).startsWith(Intent.ACTION_VIEW + " https://play.google.com/store/apps/details?id="));
        navigation.getMenu().performIdentifierAction(R.id.More_apps, 0);
        assertTrue(started(main).startsWith(Intent.ACTION_VIEW + " https://play.google.com/store/apps/developer?id="));
        navigation.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        assertTrue(started(main).startsWith(Intent.ACTION_VIEW + " https://docs.google.com/"));
        // Share app must use a chooser with the same subject as the share button.
        navigation.getMenu().performIdentifierAction(R.id.shareApp, 0);
        Intent share = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Satellite finder for TV Dish", share.getStringExtra(Intent.EXTRA_SUBJECT));
    }
}
