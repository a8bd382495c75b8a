/*
 * Splash screen that starts two ad SDKs, preloads an AdMob interstitial, loads a Facebook
 * interstitial only if that load fails, and asks for location permission before checking whether
 * GPS is on. The lets-go button opens MainActivity either straight away or after an interstitial
 * closes. For permissions, checkLocationPermission sends the request with code 1.
 * onRequestPermissionsResult then checks GPS if access is granted, or, when both permissions are
 * still denied, shows a rationale dialog that asks again or closes the app's task.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.thekhaeng.pushdownanim.PushDownAnim;

public class SplashActivity extends AppCompatActivity {
    ImageButton letsGoButton;
    TextView privacyLabel;
    /**
     * Null until the load succeeds, and set back to null after a dismissal so the used ad is not
     * shown again.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd admobInterstitial;
    private final String logTag = SplashActivity.class.getSimpleName();

    /**
     * Created only by loadFacebookInterstitial.
     */
    InterstitialAd facebookInterstitial;

    /**
     * Not cancelable, so back or an outside tap cannot dismiss it; Ok opens the system location
     * settings and No just closes it.
     */
    private void showGpsDisabledDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Your GPS seems to be disabled, please enable it?")
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    public void onClick(@SuppressWarnings("unused") final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, @SuppressWarnings("unused") final int id) {
                        dialog.cancel();
                    }
                });
        final AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Both permissions are asked for together under code 1. If both are already granted, the code
     * goes straight to the GPS check.
     */
    private void checkLocationPermission() {
        String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) ||
                (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            checkGpsEnabled();
        }

    }

    /**
     * Runs from the AdMob failure callback. Only the dismissal callback does anything, so if this
     * load fails too the button finds the ad not loaded and opens MainActivity directly.
     */
    public void loadFacebookInterstitial() {
        facebookInterstitial = new InterstitialAd(this, getString(R.string.Main_Interstitial));
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {

                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }

            @Override
            public void onError(Ad ad, AdError adError) {

                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        facebookInterstitial.loadAd(
                facebookInterstitial.buildLoadAdConfig()
                        .withAdListener(interstitialListener)
                        .build());
    }

    /**
     * Only the GPS provider is checked; a network location provider being on does not stop the
     * dialog.
     */
    public void checkGpsEnabled() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            showGpsDisabledDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        letsGoButton = findViewById(R.id.lets_go);
        privacyLabel = findViewById(R.id.privacy);

        // Both SDKs are initialised before any ad is requested.
        AudienceNetworkAds.initialize(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();
        // The load is asynchronous. A tap before it finishes finds no AdMob ad and no Facebook ad,
        // so MainActivity opens without an ad.
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, getString(R.string.Admob_Interstitial), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        Log.i(logTag, adError.getMessage());
                        admobInterstitial = null;
                        // The fallback load starts only when AdMob fails.
                        loadFacebookInterstitial();
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                        admobInterstitial = interstitialAd;
                        Log.i(logTag, "onAdLoaded");
                    }
                }
        );

        PushDownAnim letsGoAnimator = PushDownAnim.setPushDownAnimTo(letsGoButton);
        letsGoAnimator.setScale(PushDownAnim.MODE_SCALE, 0.9f);
        // Tries the first interstitial if present, then the Facebook one if loaded, and otherwise
        // opens MainActivity at once. When an ad shows, MainActivity opens from its dismissal
        // callback, or from the first one's show failure.
        letsGoAnimator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (admobInterstitial != null) {
                    admobInterstitial.show(SplashActivity.this);
                    admobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            // Cleared before moving on, so a later tap does not reuse the ad that
                            // was already shown.
                            admobInterstitial = null;
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent();
                        }
                    });
                } else if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    facebookInterstitial.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));

                }


            }
        });

        // LinkMovementMethod makes the anchor in the HTML text tappable.
        privacyLabel.setClickable(true);
        privacyLabel.setMovementMethod(LinkMovementMethod.getInstance());
        String text = "<a href='https://privacy.example/policy'> Privacy Policy </a>";
        privacyLabel.setText(Html.fromHtml(text));
        // Runs every time the screen is created, so the permission or GPS prompt can appear again.
        checkLocationPermission();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkGpsEnabled();

            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                // Explain why the permissions are needed before asking again
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                        && ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new AlertDialog.Builder(this)
                            .setTitle("Permissions Needed")
                            .setMessage("Without these Permissions the app is unable to find your device exact coordinates, and these coordinates further helps to find exact location of satellites")
                            .setPositiveButton("ALLOW", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Asks again with code 1, which brings the result back into
                                    // this method.
                                    ActivityCompat.requestPermissions(SplashActivity.this,
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                                            1);
                                }
                            })
                            .setNegativeButton("DENY", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    dialog.dismiss();
                                    Toast.makeText(SplashActivity.this, "Permissions are Denied", Toast.LENGTH_SHORT).show();
                                    // finishAffinity closes this activity and the ones below it in
                                    // the same task.
                                    SplashActivity.this.finishAffinity();
                                }
                            })
                            .create()
                            .show();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The Facebook interstitial exists only after the first one failed to load.
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
    }
}
