/*
 * Drives the home screen of a dish-pointing app: a navigation drawer with store, share and privacy
 * links, plus six PushDownAnim buttons that open feature screens, a maps view or a share sheet.
 * onCreate wires everything in order: layout and drawer first, then a one-shot last-location
 * request, then the ad loads (full-screen ads from two networks and one native ad), then the
 * button handlers. Satellite and frequency clicks record their choice in selectedFeature and show
 * the com.facebook.ads interstitial when it has loaded, so its dismiss callback can open the
 * matching screen; otherwise they open it directly. Compass and accelerometer clicks use the
 * Google Mobile Ads interstitial held in admobInterstitialAd in a similar way. The location button
 * reads the static latitude and longitude that the location callback fills in.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.navigation.NavigationView;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the drawer's item listener in onCreate, so onNavigationItemSelected receives every
 * menu tap.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private final String logTag = MainActivity.class.getSimpleName();
    /**
     * Set by a feature button before an ad is shown. Only the com.facebook.ads interstitial's
     * dismiss callback reads it: "satellite" opens DormeBexActivity and "frequency" opens
     * SatelliteFrequencyCountries. Any other value, including the initial empty string, opens
     * nothing there.
     */
    private String selectedFeature = "";
    /**
     * Created and loaded in onCreate and destroyed in onDestroy; its isAdLoaded() decides whether
     * the satellite and frequency buttons show it or navigate directly.
     */
    private InterstitialAd interstitialAd;
    /**
     * Null until a Google Mobile Ads load succeeds, and set back to null on load failure or after
     * the ad is dismissed; the compass and accelerometer buttons navigate directly whenever it is
     * null.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitialAd;
    /**
     * Assigned in requestLastLocation before the permission check, so it is set even when that
     * method returns early.
     */
    FusedLocationProviderClient locationClient;
    /**
     * Created in onCreate; its load listener compares the loaded ad with this field so that only
     * this instance is inflated, and onDestroy destroys it.
     */
    private NativeAd nativeAd;

    /**
     * Looked up in onCreate and each wrapped with PushDownAnim, whose click listeners carry the
     * actions.
     */
    ImageButton satelliteButton, compassButton, frequencyButton, locationButton, accelerometerButton, shareButton;
    /**
     * Written from a location callback and read when building the maps link; both stay 0.0 until a
     * non-null last location arrives, and the link then gives no destination.
     */
    public static double latitude, longitude;
    /**
     * Toggles the drawer from the start edge; see its listener in onCreate.
     */
    ImageButton menuButton;

    /**
     * Initializes the Google Mobile Ads SDK with an empty completion callback, then requests an
     * interstitial with a default AdRequest without waiting for initialization to finish. The load
     * callback either stores the ad or clears the field, so the compass and accelerometer buttons
     * see a ready ad or null.
     */
    private void loadInterstitialAd() {
        MobileAds.initialize(MainActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, getString(R.string.Admob_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                // Only logs the failure; the buttons then navigate without an ad.
                Log.i(logTag, loadError.getMessage());
                admobInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                admobInterstitialAd = ad;
                Log.i(logTag, "onAdLoaded");
            }
        });
    }

    /**
     * Builds the native ad view inside the NativeAdLayout with id layout. It unregisters the ad's
     * earlier view binding, inflates custom_fb_native without attaching it, adds it by hand, fills
     * the text fields from the ad and registers the views for clicks and impressions. With
     * attachToRoot false, inflate returns the layout's own root, which is why the cast to
     * ConstraintLayout holds.
     */
    private void inflateNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();
        NativeAdLayout nativeAdLayout = findViewById(R.id.layout);
        LayoutInflater inflater = LayoutInflater.from(this);
        ConstraintLayout adView = (ConstraintLayout) inflater.inflate(R.layout.custom_fb_native, nativeAdLayout, false);
        nativeAdLayout.addView(adView);
        MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed to registerViewForInteraction separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);
    }

    /**
     * Attaches an ActionBarDrawerToggle as a drawer listener and syncs its indicator with the
     * drawer's current state. It needs drawerLayout to be assigned first, which onCreate does
     * before calling it.
     */
    private void setupDrawerToggle() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();
    }

    /**
     * Asks the fused location provider once for its cached last location; no fresh fix and no
     * further updates are requested. It returns early when neither fine nor coarse permission is
     * granted, and it never asks for permission itself. A denied permission and a null result both
     * leave latitude and longitude at their previous values.
     */
    public void requestLastLocation() {
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return;
        // The activity-scoped overload removes the listener when this activity stops, so a late
        // result after that is not delivered.
        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });
    }

    /**
     * Each handled menu id starts an external activity: a store page for rating, a developer page,
     * a share chooser or the privacy document. It returns true for every id, including ones with
     * no case, so the tap always counts as handled.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_rate_us:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dormebex.dishpointer.antennadirection.samplestudio&hl=en"));
                startActivity(intent);
                break;
            case R.id.More_apps:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
                startActivity(intent);
                break;

            // Builds the same subject and text as the share button in onCreate. Any exception from
            // starting the chooser is only printed, and the method still returns true.
            case R.id.shareApp:
                try {
                    Intent Shareintent = new Intent(Intent.ACTION_SEND);
                    Shareintent.setType("text/plain");
                    String shareMessage = "Satellite finder for TV Dish";
                    Shareintent.putExtra(Intent.EXTRA_SUBJECT, shareMessage);
                    String shareMessage1 = "\nLet me recommend you this application\n\n";
                    shareMessage1 = shareMessage1 + "https://play.google.com/store/apps/details?id=com.dormebex.dishpointer.antennadirection.samplestudio&hl=en";
                    Shareintent.putExtra(Intent.EXTRA_TEXT, shareMessage1);
                    startActivity(Intent.createChooser(Shareintent, "choose one"));

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.nav_privacy:
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://docs.google.com/document/d/EXAMPLE_DOCUMENT_ID/edit?usp=sharing/edit?usp=sharing"));
                startActivity(intent);
                break;
        }
        return true;
    }

    /**
     * Back first closes an open drawer. Otherwise finishAffinity finishes this activity and those
     * below it in the same task, instead of returning to an earlier screen.
     */
    @Override
    public void onBackPressed() {

        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            finishAffinity();
        }
    }

    /**
     * Order matters: the views must be found before the drawer toggle and the click handlers use
     * them, and the location request runs early so a fix may be stored before the location button
     * is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.navigation_drawer);

        drawerLayout = findViewById(R.id.drawer_layout_id);
        navigationView = findViewById(R.id.navigationview_id);
        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list makes the drawer show its menu icons in their own colors.
        navigationView.setItemIconTintList(null);
        setupDrawerToggle();
        requestLastLocation();

        satelliteButton = findViewById(R.id.satellite);
        compassButton = findViewById(R.id.compass);
        frequencyButton = findViewById(R.id.frequency);
        accelerometerButton = findViewById(R.id.Accelerometer);
        locationButton = findViewById(R.id.location);
        shareButton = findViewById(R.id.share);
        menuButton = findViewById(R.id.menu_icon);
        // A plain click listener, unlike the feature buttons, which are wrapped with PushDownAnim.
        menuButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onClick(View v) {
                // Opens the drawer from the start edge when it is closed, and closes it there when
                // it is open, as onBackPressed does.
                if (!drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.openDrawer(Gravity.START);
                } else {
                    drawerLayout.closeDrawer(Gravity.START);
                }
            }
        });

        loadInterstitialAd();
        // The placement id comes from a string resource; the view is built only after the listener
        // below reports a load.
        nativeAd = new NativeAd(this, getString(R.string.fb_native_main));
        NativeAdListener nativeAdListener = new NativeAdListener() {

            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Guards against callbacks for any ad other than the instance held in the field,
                // and against a null field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                inflateNativeAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };
        // The listener travels inside the load config, so it must be built before loadAd is
        // called.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build());
        // Requests a Google Mobile Ads interstitial with the same unit and callbacks as
        // loadInterstitialAd; whichever of the two loads completes last decides the value of
        // admobInterstitialAd.
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this, getString(R.string.Admob_Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                Log.i(logTag, loadError.getMessage());
                admobInterstitialAd = null;
            }

            @Override
            public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                admobInterstitialAd = ad;
                Log.i(logTag, "onAdLoaded");
            }
        });
        // Only this com.facebook.ads interstitial serves the satellite and frequency buttons, and
        // its dismiss callback below does their navigation.
        interstitialAd = new InterstitialAd(this, this.getString(R.string.Main_Interstitial));
        // Set listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e(logTag, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                if (selectedFeature.equals("satellite")) {
                    // Reached only through a click that found the ad loaded; the else branch of
                    // that click navigates directly instead.
                    startActivity(new Intent(MainActivity.this, DormeBexActivity.class));

                } else if (selectedFeature.equals("frequency")) {
                    startActivity(new Intent(MainActivity.this, SatelliteFrequencyCountries.class));
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(logTag, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(logTag, "Interstitial ad is loaded and ready to be displayed!");

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(logTag, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(logTag, "Interstitial ad impression logged!");
            }
        };

        // The load runs in the background. Until onAdLoaded fires, isAdLoaded() is false and
        // clicks skip the ad.
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());

        final PushDownAnim satelliteAnim = PushDownAnim.setPushDownAnimTo(satelliteButton);
        // Same setup is repeated for every button below; each click is handled on the wrapper
        // returned by setPushDownAnimTo(), not on the ImageButton itself.
        satelliteAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        satelliteAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before show() because the dismiss callback reads it to choose the screen.
                selectedFeature = "satellite";
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, DormeBexActivity.class));

                }
            }
        });

        final PushDownAnim frequencyAnim = PushDownAnim.setPushDownAnimTo(frequencyButton);
        frequencyAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        frequencyAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the satellite button, with SatelliteFrequencyCountries as the
                // target.
                selectedFeature = "frequency";
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    startActivity(new Intent(MainActivity.this, SatelliteFrequencyCountries.class));
                }
            }
        });

        final PushDownAnim compassAnim = PushDownAnim.setPushDownAnimTo(compassButton);
        compassAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        compassAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFeature = "compass";
                // A null field means no ad has loaded, the last load failed or an earlier ad was
                // dismissed, so the screen opens at once.
                if (admobInterstitialAd != null) {
                    admobInterstitialAd.show(MainActivity.this);
                    // The callback is registered after the call on the line above. The compass
                    // screen opens once the ad is dismissed, which drops the used ad, or when it
                    // fails to show.
                    admobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // The dismissed ad is dropped, so the next click finds null unless
                            // another load has completed by then.
                            admobInterstitialAd = null;
                            startActivity(new Intent(MainActivity.this, CompassActivity.class));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            // The ad field is kept as it is here; only dismissal clears it.
                            startActivity(new Intent(MainActivity.this, CompassActivity.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();

                        }
                    });
                } else {
                    // Runs whenever no Google Mobile Ads interstitial is held.
                    startActivity(new Intent(MainActivity.this, CompassActivity.class));
                }
            }
        });
        final PushDownAnim accelerometerAnim = PushDownAnim.setPushDownAnimTo(accelerometerButton);
        accelerometerAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        accelerometerAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedFeature = "accelerometer";
                if (admobInterstitialAd != null) {
                    admobInterstitialAd.show(MainActivity.this);
                    // Same pattern as the compass button: the accelerometer screen opens once the
                    // ad is dismissed or fails to show.
                    admobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Clears the used ad before opening the screen, as the compass handler
                            // does.
                            admobInterstitialAd = null;
                            startActivity(new Intent(MainActivity.this, AccelerometerActivity.class));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            startActivity(new Intent(MainActivity.this, AccelerometerActivity.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();

                        }
                    });
                } else {
                    startActivity(new Intent(MainActivity.this, AccelerometerActivity.class));
                }
            }
        });
        final PushDownAnim locationAnim = PushDownAnim.setPushDownAnimTo(locationButton);
        locationAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        locationAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Coordinates are concatenated using Java's default double formatting and are used
                // as the destination address. Before any fix both are 0.0, and no destination is
                // given.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps" + (latitude == 0 && longitude == 0 ? "" : "?daddr=" + latitude + "," + longitude)));
                // For example, latitude 12.5 and longitude -3.25 give the query ?daddr=12.5,-3.25.
                // A real position at exactly 0,0 is treated the same as having no fix.
                startActivity(intent);
            }
        });
        final PushDownAnim shareAnim = PushDownAnim.setPushDownAnimTo(shareButton);
        shareAnim.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        shareAnim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same chooser as the drawer's share item; a failure to start it is printed and
                // the click does nothing else.
                try {
                    Intent Shareintent = new Intent(Intent.ACTION_SEND);
                    Shareintent.setType("text/plain");
                    String shareMessage = "Satellite finder for TV Dish";
                    Shareintent.putExtra(Intent.EXTRA_SUBJECT, shareMessage);
                    String shareMessage1 = "\nLet me recommend you this application\n\n";
                    shareMessage1 = shareMessage1 + "https://play.google.com/store/apps/details?id=com.dormebex.dishpointer.antennadirection.samplestudio&hl=en";
                    Shareintent.putExtra(Intent.EXTRA_TEXT, shareMessage1);
                    startActivity(Intent.createChooser(Shareintent, "choose one"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Releases the native ad and the com.facebook.ads interstitial; both fields are non-null here
     * because onCreate assigns them before any button can be used.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        nativeAd.destroy();
        interstitialAd.destroy();
    }

}
