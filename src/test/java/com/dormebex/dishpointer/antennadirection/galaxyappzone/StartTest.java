/*
 * Starts whatever activity the manifest names as launcher, and checks that it is the splash and
 * that its button opens the main menu. Also checks that each screen can be created and resumed
 * without finishing.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /** Starts the activity that the manifest's launcher intent names. */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Read from the manifest rather than hard-coded, so the test follows a change of launcher.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() drives the activity through create, start and resume before returning it.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs work the activity posted during start-up, such as ad-service callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void launcherOpensSplashAndLetsGoOpensMainMenu() throws Exception {
        Activity splash = launch();
        assertEquals(SplashActivity.class, splash.getClass());

        // Asserted without idling, so the main menu must be started within the click itself.
        splash.findViewById(R.id.lets_go).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void everyScreenOpens() {
        Class<?>[] screens = {MainActivity.class, DormeBexActivity.class, SatellitesListActivity.class,
                SatelliteFrequencyCountries.class, CompassActivity.class, AccelerometerActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The screen's simple name is the failure message, naming which one finished.
            assertFalse(screen.getSimpleName(), activity.isFinishing());
        }
        // This screen is built on its own because it is given a country name through the
        // CountryName extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SatelliteFrequenciesActivity.class)
                .putExtra("CountryName", "Pakistan");
        Activity frequencies = Robolectric.buildActivity(SatelliteFrequenciesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(frequencies.isFinishing());
    }
}
