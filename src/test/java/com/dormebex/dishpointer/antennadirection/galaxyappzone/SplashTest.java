/*
 * Robolectric tests of the splash screen. Each test launches it through StartTest.launch(). Some
 * tests deliver a location-permission result or swap in a TestInterstitial, then drain the main
 * looper so posted callbacks run. They then read the requested permissions, the dialog shown and
 * the next started activity through Robolectric shadows.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Order matters: assertArrayEquals compares the requested permissions element by element, and
     * the same array is passed back as the result.
     */
    private static final String[] LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Sets the GPS provider's state on the shadow LocationManager of the shared application, so it
     * must run before the permission result is delivered.
     */
    private static void gpsEnabled(boolean enabled) {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, enabled);
    }

    @Test
    public void theStartAsksForLocationAndLinksThePrivacyPolicy() throws Exception {
        Activity splash = StartTest.launch();

        // The launch must have requested exactly both location permissions, fine first.
        assertArrayEquals(LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions);
        Spanned privacy = (Spanned) ((TextView) splash.findViewById(R.id.privacy)).getText();
        // Exactly one link span proves the privacy text was set as HTML with its policy link.
        assertEquals(1, privacy.getSpans(0, privacy.length(), URLSpan.class).length);
    }

    @Test
    public void letsGoOpensTheMainMenuAfterTheInterstitialAndWhenItCannotBeShown() throws Exception {
        SplashActivity splash = (SplashActivity) StartTest.launch();
        // Drops the activities started during launch, so getNextStartedActivity only sees what the
        // taps start.
        shadowOf(splash).clearNextStartedActivities();
        splash.admobInterstitial = new TestInterstitial(false);
        // With TestInterstitial(false), the first tap's show is dismissed and the second tap's
        // show fails. Both paths must still open the main menu.
        for (int tap = 0; tap < 2; tap++) {
            splash.findViewById(R.id.lets_go).performClick();
            // The interstitial answers through a posted runnable, so the looper is idled before
            // checking.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        }
        // An interstitial already shown fails on its very first show here.
        splash.admobInterstitial = new TestInterstitial(true);
        splash.findViewById(R.id.lets_go).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGrantWithGpsOffOffersTheLocationSettings() throws Exception {
        gpsEnabled(false);
        Activity splash = StartTest.launch();
        // Robolectric records permission requests but never answers them, so the test grants them
        // and delivers the result itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        splash.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your GPS seems to be disabled, please enable it?", shadowOf(dialog).getMessage().toString());
        // Cleared so the only next activity is the one the dialog's button starts.
        shadowOf(splash).clearNextStartedActivities();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(splash).getNextStartedActivity().getAction());
    }

    @Test
    public void aGrantWithGpsOnAsksNothingMore() throws Exception {
        gpsEnabled(true);
        Activity splash = StartTest.launch();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(LOCATION);
        splash.onRequestPermissionsResult(1, LOCATION, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // With GPS on, no dialog of any kind may appear after the grant.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aDenialExplainsThenAllowAsksAgainAndDenyCloses() throws Exception {
        Activity splash = StartTest.launch();
        for (String permission : LOCATION) {
            // Marks both permissions as ones the user may still be asked about, so a denial leads
            // to the explaining dialog.
            shadowOf(splash.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        splash.onRequestPermissionsResult(1, LOCATION, denied);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Permissions Needed", shadowOf(dialog).getTitle().toString());
        // Kept to prove by identity that Allow records a new request, not the launch's one.
        ShadowActivity.PermissionsRequest first = shadowOf(splash).getLastRequestedPermission();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(splash).getLastRequestedPermission());
        assertArrayEquals(LOCATION, shadowOf(splash).getLastRequestedPermission().requestedPermissions);

        // A second denial brings the same dialog back; its negative button must finish the splash.
        splash.onRequestPermissionsResult(1, LOCATION, denied);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
    }
}
