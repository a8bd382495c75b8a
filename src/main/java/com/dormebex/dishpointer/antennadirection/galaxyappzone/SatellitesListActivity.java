/*
 * Shows a searchable list of satellites, each with a name, a longitude label and a signed
 * longitude in degrees where east is positive and west negative. onCreate inflates the layout,
 * wires the search icon to clear the hint and raise the keyboard, and requests a native ad that is
 * rendered into the layout once it loads. It then refills the class-wide satellite list, attaches
 * a text watcher and finally creates the adapter over that list. Each edit of the search field
 * runs filterSatellites, which builds a fresh matching list in the master list's order and passes
 * it to the adapter. onDestroy releases the native ad.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import java.util.ArrayList;

/**
 * One activity screen whose views and ad live per instance, while the satellite data sits in a
 * static field shared by every instance in the process.
 */
public class SatellitesListActivity extends AppCompatActivity {
    /**
     * Search box whose text, after every change, becomes the filter query; its hint is wiped when
     * the search icon is tapped.
     */
    EditText searchField;
    /**
     * Tap target that prepares the search box for typing rather than running a search itself.
     */
    ImageView searchIcon;
    /**
     * Created only at the end of onCreate; filterSatellites dereferences it, so filtering must not
     * run before that assignment.
     */
    SatelliteListAdapter adapter;
    /**
     * Vertical list that shows whichever list the adapter currently holds.
     */
    RecyclerView recyclerView;
    /**
     * Kept as a field so the load listener can render this same instance and onDestroy can release
     * it.
     */
    NativeAd nativeAd;
    /**
     * Static, so it belongs to the class and outlives any single activity instance while the
     * process lives; onCreate therefore clears it before adding entries, or each recreation would
     * append a second copy of all entries. It is the master list: filtering reads it but never
     * changes it.
     */
    static ArrayList<SatelliteEntry> satellites = new ArrayList<>();

    /**
     * Builds the result by a linear scan of the master list, so cost grows with its size on every
     * keystroke. An empty query matches every entry, because any string contains the empty string,
     * which restores the full list. Worked example: "galaxy" matches ten entries, from GALAXY 28
     * down to GALAXY 15, including AMC-21/GALAXY 14 where the word sits mid-name.
     */
    private void filterSatellites(String query) {
        // A new list is made on each call so the static master list keeps all entries and later,
        // broader queries can find them again; when nothing matches, this empty list is what the
        // adapter receives.
        ArrayList<SatelliteEntry> filteredList = new ArrayList<>();

        for (SatelliteEntry satellite : satellites) {
            // Both sides are lowercased with the device's default locale, so "astra" and "ASTRA"
            // find the same entries. The match can fall anywhere in the name: "5B" finds "ASTRA
            // 5B" and "EUTELSAT 25B".
            if (satellite.getName().toLowerCase().contains(query.toLowerCase())) {
                // Matches are appended in master-list order, so the filtered view keeps the same
                // relative order as the full list.
                filteredList.add(satellite);
            }
        }

        // Hands the new list to the adapter; the master list passed at construction is left as it
        // was.
        adapter.setItems(filteredList);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById below searches this inflated layout, so it must come first or each lookup
        // would return null.
        setContentView(R.layout.activity_satellites_list);
        searchField = findViewById(R.id.search);
        searchIcon = findViewById(R.id.searchimage);
        // The icon does not filter anything; filtering is driven only by text changes in the
        // search box.
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the hint leaves the box visibly empty while the user types; nothing in
                // this file sets it back.
                searchField.setHint("");
                // Looked up from the activity's context because the input method service is a
                // system service, not a view.
                InputMethodManager imm = (InputMethodManager) SatellitesListActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput flips the keyboard state, so a tap shows it when hidden and
                // hides it when already shown; SHOW_FORCED asks that it be shown even without an
                // explicit focus request.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });
        recyclerView = findViewById(R.id.recycler);
        // Tells the RecyclerView that changes to the adapter's contents do not change its own
        // size, so it can skip laying itself out again on each update.
        recyclerView.setHasFixedSize(true);
        // A LinearLayoutManager with default settings lays rows out in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The placement ID comes from the fb_native string resource, so it can be changed without
        // touching code.
        nativeAd = new NativeAd(this, getString(R.string.fb_native));

        // Of the five callbacks, only onAdLoaded does anything; on error nothing is shown and
        // native_layout keeps whatever it held before.
        NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Inflate Native Ad into Container
                View adView = NativeAdView.render(SatellitesListActivity.this, nativeAd);
                // The container is looked up when the ad arrives rather than at creation, which
                // works because setContentView already ran before the request.
                NativeAdLayout nativeAdLayout = findViewById(R.id.native_layout);
                // Layout sizes are in pixels, so the ad view fills the container's width and is
                // 800 pixels tall whatever the screen density; WindowManager.LayoutParams extends
                // ViewGroup.LayoutParams, which is why addView accepts it.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        800);
                // The rendered view is added to native_layout rather than replacing its children,
                // so any views already in the container stay.
                nativeAdLayout.addView(adView, layoutParams);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                        .withAdListener(nativeAdListener)
                        .build()
        );

        // The list is static, so start from an empty one when the activity is created again
        satellites.clear();

        // Each entry holds a display name, a label shown as written, and a signed longitude; east
        // positions are stored positive, so "(0 E)" becomes 0 and "(0.9 E)" becomes 0.9. The list
        // is shown in insertion order, not sorted by longitude.
        satellites.add(new SatelliteEntry("SYRACUSE 3A", " (0 E)", 0));
        satellites.add(new SatelliteEntry("METEOSAT -11 MSG -4", " (0.9 E)", 0.9));
        satellites.add(new SatelliteEntry("BULGARIASAT-1", " (1.9 E)", 1.9));
        satellites.add(new SatelliteEntry("RASCOM-QAF 1R", " (2.9 E)", 2.9));
        satellites.add(new SatelliteEntry("EUTELSAT 3B", " (3.1 E)", 3.1));
        satellites.add(new SatelliteEntry("SIRIUS 4", " (4.8 E)", 4.8));
        satellites.add(new SatelliteEntry("SES-5", " (5.2 E)", 5.2));
        satellites.add(new SatelliteEntry("EUTELSET 7B", " (7 E1)", 7));
        satellites.add(new SatelliteEntry("EYTLSAT 7C", " (7.1 E)", 7.1));
        satellites.add(new SatelliteEntry("EUTELSAT 7A,9B EUTELSAT KA-SAT 9A", " (9 E)", 9));
        satellites.add(new SatelliteEntry("EUTELSAT 10A", " (10 E)", 10));
        satellites.add(new SatelliteEntry("EUTELSAT 9A/EUTELSAT HOTBIRD 13B/13C", " (13 E)", 13));
        satellites.add(new SatelliteEntry("COMSATBW-2", " (13.2 E)", 13.2));
        satellites.add(new SatelliteEntry("EUTELSAT 16A", " (16 E)", 16));
        satellites.add(new SatelliteEntry("AMOS-17", " (17 E)", 17));
        satellites.add(new SatelliteEntry("ARABSAT-5C", " (20 E)", 20));
        satellites.add(new SatelliteEntry("TIANLIAN 1-03", " (20.4 E)", 20.4));
        satellites.add(new SatelliteEntry("EUTELSAT 21B", " (21.5 E)", 21.5));
        satellites.add(new SatelliteEntry("ASTRA 3B", " (23.5 E)", 23.5));
        satellites.add(new SatelliteEntry("ALPHASAT", " (24.8 E)", 24.8));
        satellites.add(new SatelliteEntry("SKYNET 5B", " (25.1 E)", 25.1));
        satellites.add(new SatelliteEntry("EUTELSAT 25B", " (25.6 E)", 25.6));
        satellites.add(new SatelliteEntry("ES", " (25.9 E)", 25.9));
        satellites.add(new SatelliteEntry("ARABSAT 4B/5B/6B,BADR 5/6/7", " (26 E)", 26));
        satellites.add(new SatelliteEntry("ASTRA 2E ASATRA 2F ASTRA 2G", " (28.2 E)", 28.2));
        satellites.add(new SatelliteEntry("XTAR-EUR", " (29 E)", 29));
        satellites.add(new SatelliteEntry("ARABSAT 5A/6A", " (30.5 E)", 30.5));
        satellites.add(new SatelliteEntry("HYLAS 2", " (31 E)", 31));
        satellites.add(new SatelliteEntry("ASTRA 5B", " (31.5 E)", 31.5));
        satellites.add(new SatelliteEntry("INTELSAT NEWDAWN", " (32.8 E)", 32.8));
        satellites.add(new SatelliteEntry("EUTELSAT 3C", " (33 E)", 33));
        satellites.add(new SatelliteEntry("RADUGA-1M 3", " (35.2 E)", 35.2));
        satellites.add(new SatelliteEntry("TIBA-1", " (35.5 E)", 35.5));
        satellites.add(new SatelliteEntry("EUTELSAT 36B,EXPRESS-AMU-1", " (36 E)", 36));
        satellites.add(new SatelliteEntry("ATHINA-FIDUS", " (37.8 E)", 37.8));
        satellites.add(new SatelliteEntry("PAKSAT-1R", " (38 E)", 38));
        satellites.add(new SatelliteEntry("ASIASAT 4", " (38.2 E)", 38.2));
        satellites.add(new SatelliteEntry("HELLAS-SAT-3,HELLAS-4 SGS-1", " (39 E)", 39));
        satellites.add(new SatelliteEntry("EXPRESS-AM7", " (40 E)", 40));
        satellites.add(new SatelliteEntry("TURKSAT 3A ", " (42 E)", 42));
        satellites.add(new SatelliteEntry("NIGCOMSAT 1R", " (42.5 E)", 42.5));
        satellites.add(new SatelliteEntry("THURAYA-2", " (44 E)", 44));
        satellites.add(new SatelliteEntry("ASTRA 1F", " (44.3 E)", 44.3));
        satellites.add(new SatelliteEntry("AZERSPACE 2 IS-38", " (45 E)", 45));
        satellites.add(new SatelliteEntry("AZERSPACE 1", " (46 E)", 46));
        satellites.add(new SatelliteEntry("YAHSAT 1B", " (47.5 E)", 47.5));
        satellites.add(new SatelliteEntry("GSAT-19 ,19", " (47.9 E)", 47.9));
        satellites.add(new SatelliteEntry("EUTELSAT 48B", " (48.1 E)", 48.1));
        satellites.add(new SatelliteEntry("YAMAL 601", " (49 E)", 49.0));
        // After the run up to 49 E, entries jump to positions of 150 E and above and then mostly
        // step downward toward 50 E; since nothing sorts the list, this is the order users scroll
        // through.
        satellites.add(new SatelliteEntry("OPTUS D2", " (152 E)", 152.0));
        satellites.add(new SatelliteEntry("INTELSAT 18", " (180 E)", 180.0));
        satellites.add(new SatelliteEntry("INMARSAT 5-F3", " (179.6 E)", 179.6));
        satellites.add(new SatelliteEntry("NSS-11 (AAP-1)", " (176 E)", 176.0));
        satellites.add(new SatelliteEntry("AMC-23", " (174 E)", 174.0));
        satellites.add(new SatelliteEntry("EUTELSAT 172B", " (172 E)", 172.0));
        satellites.add(new SatelliteEntry("HORIZONS 3E", " (169 E)", 169.0));
        satellites.add(new SatelliteEntry("INTELSAT 19", " (166 E)", 166.0));
        satellites.add(new SatelliteEntry("YAMAL 202", " (163.5 E)", 163.5));
        satellites.add(new SatelliteEntry("SUPERBIRD 8", " (162 E)", 162.0));
        satellites.add(new SatelliteEntry("OPTUS D1", " (160 E)", 160.0));
        satellites.add(new SatelliteEntry("ABS-1 (LMI1)", " (159 E)", 159.0));
        satellites.add(new SatelliteEntry("TELKOM 2", " (157 E)", 157.0));
        satellites.add(new SatelliteEntry("OPTUS 10/C1/D3", " (156 E)", 156.0));
        satellites.add(new SatelliteEntry("TJS-1", " (155 E)", 155.0));
        satellites.add(new SatelliteEntry("JCSAT 2B", " (154 E)", 154.0));
        // The same name and longitude already appear above, so a search for "optus d2" returns two
        // rows.
        satellites.add(new SatelliteEntry("OPTUS D2", " (152 E)", 152.0));
        satellites.add(new SatelliteEntry("BRISAT", " (15O.5E E)", 150.5));
        satellites.add(new SatelliteEntry("JCSAT-18(KACIFIC 1)", " (150.1 E)", 150.1));
        satellites.add(new SatelliteEntry("NUSANTARA SATU", " (145.9 E)", 145.9));
        satellites.add(new SatelliteEntry("MTSAT-2", " (145 E)", 145.0));
        satellites.add(new SatelliteEntry("SKY MUSTER 2", " (144.8 E)", 144.8));
        satellites.add(new SatelliteEntry("SUPERBIRD-C2", " (144 E)", 144.0));
        satellites.add(new SatelliteEntry("INMARSAT 4-F1", " (143.5 E)", 143.5));
        satellites.add(new SatelliteEntry("APSTAR 9", " (142 E)", 142.0));
        satellites.add(new SatelliteEntry("HIMAWARI-9", " (140.8 E)", 140.8));
        satellites.add(new SatelliteEntry("SKYMUSTER(NBN1A)", " (152 E)", 152.0));
        satellites.add(new SatelliteEntry("EXPESS-AM5/AM5", " (152 E)", 152.0));
        satellites.add(new SatelliteEntry("EXPRESS-AT2", " (139.8 E)", 139.8));
        satellites.add(new SatelliteEntry("TELSTAR 18V (APSTAR 5C)", " (138 E)", 138.0));
        satellites.add(new SatelliteEntry("APSTAR", " (134 E)", 134.0));
        satellites.add(new SatelliteEntry("JCSAT-5A/VINASAT-1", " (132 E)", 132));
        satellites.add(new SatelliteEntry("VINASAT-2", " (131.8 E)", 131.8));
        satellites.add(new SatelliteEntry("CHINASAT 2D (ZX 2D)/ 6C (ZX 6C)", " (130 E)", 130));
        satellites.add(new SatelliteEntry("CHINASAT 1A (ZX 1A)", " (129.8 E)", 129.8));
        satellites.add(new SatelliteEntry("LAOSAT 1", " (128.5 E)", 128.5));
        satellites.add(new SatelliteEntry("GEO-KOMPSAT-2A", " (128.3 E)", 128.3));
        satellites.add(new SatelliteEntry("COMS 1", " (128.2 E)", 128.2));
        satellites.add(new SatelliteEntry("JCSAT-3A", " (152 E)", 152));
        satellites.add(new SatelliteEntry("QZS-3", " (127 E)", 127));
        satellites.add(new SatelliteEntry("ZHONGXING-20A", " (126.5 E)", 126.5));
        satellites.add(new SatelliteEntry("CHINASAT 6A", " (125 E)", 125));
        satellites.add(new SatelliteEntry("JCSAT-13/-16", " (124 E)", 124));
        satellites.add(new SatelliteEntry("ASIASAT 9", " (122.1 E)", 122.1));
        satellites.add(new SatelliteEntry("ASIASAT 6", " (120 E)", 120));
        satellites.add(new SatelliteEntry("THAICOM 4", " (119.5 E)", 119.5));
        satellites.add(new SatelliteEntry("BANGABANDHUSAT-1", " (119.1 E)", 119.1));
        satellites.add(new SatelliteEntry("TELKOM 3S", " (118 E)", 118));
        satellites.add(new SatelliteEntry("KOREASAT 3/6", " (116 E)", 116));
        satellites.add(new SatelliteEntry("KOREASAT7", " (115.9 E)", 115.9));
        satellites.add(new SatelliteEntry("ZHONGZING-6B", " (115.5 E)", 115.5));
        satellites.add(new SatelliteEntry("SHIJIAN-17 (SJ-17)", " (115.3 E)", 115.3));
        satellites.add(new SatelliteEntry("SHIJIAN-20", " (115.2 E)", 115.2));
        satellites.add(new SatelliteEntry("KOREASAT 5A", " (113.1 E)", 113.1));
        satellites.add(new SatelliteEntry("KOREASAT 5(MUGUNGWHA 5),PALAPAD", " (113 E)", 113));
        satellites.add(new SatelliteEntry("CHINASAT 16(ZX10)", " (110.6 E)", 110.6));
        satellites.add(new SatelliteEntry("CHINASAT 16(SJ-13)", " (110.5 E)", 110.5));
        satellites.add(new SatelliteEntry("JCSAT-15", " (110.1 E)", 110.1));
        satellites.add(new SatelliteEntry("BSAT-3A/-3C", " (110 E)", 110));
        satellites.add(new SatelliteEntry("BSAT 3B/-4A", " (109.8 E)", 109.8));
        satellites.add(new SatelliteEntry("SES-7(PROTOSTAR/SES_9", " (108.2 E)", 108.2));
        satellites.add(new SatelliteEntry("TELKOM 4(MERAHPUTIH)", " (108 E)", 108));
        satellites.add(new SatelliteEntry("TJS-2", " (107.4 E)", 107.4));
        satellites.add(new SatelliteEntry("GAOFEN 4", " (105.6 E)", 105.6));
        satellites.add(new SatelliteEntry("ASIASAT 7", " (105.5 E)", 105.5));
        satellites.add(new SatelliteEntry("FENGYUN 4A", " (104.6 E)", 104.6));
        satellites.add(new SatelliteEntry("CHINASAT 2C(ZX 2C)", " (103.5 E)", 103.5));
        satellites.add(new SatelliteEntry("EXPRESS-AM 3", " (103 E)", 103));
        satellites.add(new SatelliteEntry("CHINASAT 9A(ZX 9A)", " (101.3 E)", 101.3));
        satellites.add(new SatelliteEntry("ASIASAT 5", " (100.5 E)", 100.5));
        satellites.add(new SatelliteEntry("ASTRA 2A", " (100 E)", 100));
        satellites.add(new SatelliteEntry("FENGYUN 2G", " (99.5 E)", 99.5));
        satellites.add(new SatelliteEntry("THURAYA-3", " (98.5 E)", 98.5));
        satellites.add(new SatelliteEntry("CHINASAT 2A(ZX 2A)", " (152 E)", 152));
        satellites.add(new SatelliteEntry("CHINASAT 11(ZX 11)", " (152 E)", 152));
        satellites.add(new SatelliteEntry("GSAT-9", " (97.4 E)", 97.4));
        satellites.add(new SatelliteEntry("EXPRESS-AM 33", " (96.5 E)", 96.5));
        satellites.add(new SatelliteEntry("SKYNET 5A", " (95.1 E)", 95.1));
        satellites.add(new SatelliteEntry("SES-12/SES-8", " (95 E)", 95.0));
        satellites.add(new SatelliteEntry("GSAT-15/-17", " (93.5 E)", 93.5));
        satellites.add(new SatelliteEntry("CHINASAT 9", " (92.2 E)", 92.2));
        satellites.add(new SatelliteEntry("MEASAT 3A/-3/-3B", " (91.5 E)", 91.5));
        satellites.add(new SatelliteEntry("YAMAL 401", " (90 E)", 90.0));
        satellites.add(new SatelliteEntry("ST 2", " (88 E)", 88.0));
        satellites.add(new SatelliteEntry("CHINASAT 12(ZX 12)", " (87.5 E)", 87.5));
        satellites.add(new SatelliteEntry("KAZSAT-2", " (86.5 E)", 86.5));
        satellites.add(new SatelliteEntry("INTELSAT 15 (IS-15", " (85.2 E)", 85.2));
        satellites.add(new SatelliteEntry("RADUGA-1M 2", " (85 E)", 85.0));
        satellites.add(new SatelliteEntry("HORIZONS-2", " (84.8 E)", 84.8));
        satellites.add(new SatelliteEntry("OPTUS INMARSAT GX5", " (83.8 E)", 83.8));
        satellites.add(new SatelliteEntry("GSAT-31 /INSAT-4B", " (83.1 E)", 83.1));
        satellites.add(new SatelliteEntry("GSAT-10/-12", " (83 E)", 83.0));
        satellites.add(new SatelliteEntry("GSAT-6", " (82.2 E)", 82.2));
        satellites.add(new SatelliteEntry("INSAT 3D/3D", " (82 E)", 82.0));
        satellites.add(new SatelliteEntry("CHINASAT 1C(ZX 1C)", " (81.5 E)", 81.5));
        satellites.add(new SatelliteEntry("FENGYUN 2H", " (79 E)", 79.0));
        satellites.add(new SatelliteEntry("THAICOM 5/6/8", " (78.5 E)", 78.5));
        satellites.add(new SatelliteEntry("APSTAR 7", " (76.5 E)", 76.5));
        satellites.add(new SatelliteEntry("ELEKTRO-L 2", " (76 E)", 76.0));
        satellites.add(new SatelliteEntry("ABS-2A", " (75 E)", 75.0));
        satellites.add(new SatelliteEntry("ABS-2", " (74.9 E)", 74.9));
        satellites.add(new SatelliteEntry("GSAT-11/-14/-18/-7", " (74 E)", 74.0));
        satellites.add(new SatelliteEntry("INSAT-3DR", " (73.9 E)", 73.9));
        satellites.add(new SatelliteEntry("INTELSAT 22(IS-22)", " (72.1 E)", 72.1));
        satellites.add(new SatelliteEntry("GOES 13", " (71.9 E)", 71.9));
        satellites.add(new SatelliteEntry("LUCH (OLYMP)", " (70.6 E)", 70.6));
        satellites.add(new SatelliteEntry("EUTELSAT 70B", " (70.5 E)", 70.5));
        satellites.add(new SatelliteEntry("INTELSAT 20 (IS-20)/36 (IS36)", " (68.5 E)", 68.5));
        satellites.add(new SatelliteEntry("INTELSAT 17", " (66 E)", 66.0));
        satellites.add(new SatelliteEntry("AMOS-4", " (65 E)", 65.0));
        satellites.add(new SatelliteEntry("INMARSAT 3-F1", " (64.5 E)", 64.5));
        satellites.add(new SatelliteEntry("INTELSAT 906(IS-906)", " (64.2 E)", 64.2));
        satellites.add(new SatelliteEntry("INMARSAT 4-F2", " (63.9 E)", 63.9));
        satellites.add(new SatelliteEntry("COMSATBW-1", " (63 E)", 63.0));
        satellites.add(new SatelliteEntry("GSAT-7A", " (62.7 E)", 62.7));
        satellites.add(new SatelliteEntry("INMARSAT 5-F1", " (62.6 E)", 62.6));
        satellites.add(new SatelliteEntry("INTELSAT 39", " (61.9 E)", 61.9));
        satellites.add(new SatelliteEntry("MBSAT", " (61 E)", 61.0));
        satellites.add(new SatelliteEntry("INTELSAT 33E(IS-33E)", " (60 E)", 60.0));
        satellites.add(new SatelliteEntry("BEIDOU 11", " (58.6 E)", 58.6));
        satellites.add(new SatelliteEntry("KAZSAT 3", " (58.5 E)", 58.5));
        satellites.add(new SatelliteEntry("NSS-12", " (57 E)", 57.0));
        satellites.add(new SatelliteEntry("INMARSAT 5-F4", " (56.5 E)", 56.5));
        satellites.add(new SatelliteEntry("EXPRESS-AT1", " (56 E)", 56.0));
        satellites.add(new SatelliteEntry("GSAT 8", " (55.1 E)", 55.1));
        satellites.add(new SatelliteEntry("GSAT-16/-29", " (55 E)", 55.0));
        satellites.add(new SatelliteEntry("YAMAL 402", " (54.9 E)", 54.9));
        satellites.add(new SatelliteEntry("EXPRESS-AM6", " (53 E)", 53.0));
        satellites.add(new SatelliteEntry("SKYNET 5D", " (52,7 E)", 52.7));
        satellites.add(new SatelliteEntry("YAHSAT 1A", " (52.5 E)", 52.5));
        satellites.add(new SatelliteEntry("TURKMENALEM52E,MONACOSAT", " (52 E)", 52.0));
        satellites.add(new SatelliteEntry("BELINTERSAT-1", " (51.5 E)", 51.5));
        satellites.add(new SatelliteEntry("TURKSAT 4B", " (50 E)", 50.0));

        // West positions start here and are stored negated: the label " (0.8W)" pairs with -0.8.
        // Lowercase letters in this name do not hide it from search, since the filter lowercases
        // both sides.
        satellites.add(new SatelliteEntry("intelsat 10-02 | Thor 6 | thor 7", " (0.8W)", -0.8));
        satellites.add(new SatelliteEntry("MSG-3 (METEOSAT-10)", " (2.5W)", -2.5));
        satellites.add(new SatelliteEntry("ABS-3A", " (3W)", -3));
        satellites.add(new SatelliteEntry("ASIASAT 8", " (3.9W)", -3.9));
        satellites.add(new SatelliteEntry("AMOS 3", " (4W)", -4));
        satellites.add(new SatelliteEntry("EUTELSAT 5 WEST A", " (5W)", -5));
        satellites.add(new SatelliteEntry("EUTELSAT 5 WEST B", " (5.1W)", -5.1));
        satellites.add(new SatelliteEntry("SYRACUSE 3B", " (5.2W)", -5.2));
        satellites.add(new SatelliteEntry("NILESAT 201", " (7W)", -7));
        satellites.add(new SatelliteEntry("EUTELSAT 7 WEST A", " (7.3W)", -7.3));
        satellites.add(new SatelliteEntry("EUTELSAT 8 WEST B", " (8W)", -8));
        satellites.add(new SatelliteEntry("EXPRESS-AM 44", " (11W)", -11));
        satellites.add(new SatelliteEntry("COSMOS 2473", " (13.5W)", -13.5));
        satellites.add(new SatelliteEntry("EXPRESS-AM8", " (14W)", -14));
        satellites.add(new SatelliteEntry("TELSTAR 12V", " (15W)", -15));
        satellites.add(new SatelliteEntry("SKYNET 5C", " (17.8W)", -17.8));
        satellites.add(new SatelliteEntry("INTELSAT 37E (IS-37E)", " (18W)", -18));
        satellites.add(new SatelliteEntry("NSS-7", " (20W)", -20));
        satellites.add(new SatelliteEntry("AL YAH 3", " (20.1W)", -20.1));
        satellites.add(new SatelliteEntry("SES-4", " (22W)", -22));
        satellites.add(new SatelliteEntry("ALCOMSAT 1", " (24.8W)", -24.8));
        satellites.add(new SatelliteEntry("INTELSAT 907(IS-907)", " (27.5W)", -27.5));
        satellites.add(new SatelliteEntry("HISPASAT 1E/30W-6,SPAINSAT", " (30W)", -30));
        satellites.add(new SatelliteEntry("INTELSAT 25(IS-35E)", " (31.5W)", -31.5));
        satellites.add(new SatelliteEntry("HYLAS 4", " (33.5W)", -33.5));
        satellites.add(new SatelliteEntry("INTELSAT 35E(IS-35E)", " (34.5W)", -34.5));
        satellites.add(new SatelliteEntry("HISPASAT 36W-1", " (36W)", -36));
        // Trailing and inner spaces in names are part of what the filter matches, so a query
        // ending in a space still finds this entry.
        satellites.add(new SatelliteEntry("NSS-10(AMC-12)/TELSTAR 11N ", " (37.5W)", -37.5));
        satellites.add(new SatelliteEntry("SES-6", " (40.5W)", -40.5));
        satellites.add(new SatelliteEntry("INTELSAT 11 (IS-11)", " (43W)", -43));
        satellites.add(new SatelliteEntry("INTELSAT 32E (IS_32E", " (43.2W)", -43.2));
        satellites.add(new SatelliteEntry("INTELSAT 14 (IS-14)", " (45W)", -45));
        satellites.add(new SatelliteEntry("SES-14", " (47.5W)", -47.5));
        satellites.add(new SatelliteEntry("INTELSAT 23(IS-23)", " (53W)", -53));
        satellites.add(new SatelliteEntry("INMARSAT 5-F2", " (55W)", -55));
        satellites.add(new SatelliteEntry("INTELSAT 34(IS-34)", " (55.5W)", -55.5));
        satellites.add(new SatelliteEntry("INTELSAT 21(IS-21)", " (58W)", -58));
        satellites.add(new SatelliteEntry("AMAZONAS 2/3/5", " (61W)", -61));
        satellites.add(new SatelliteEntry("ECHOSTAR 18", " (61.4W)", -61.4));
        satellites.add(new SatelliteEntry("ECHOSATR 15/16", " (61.5W)", -61.5));
        satellites.add(new SatelliteEntry("TELESTAR 14R/19V", " (63W)", -63));
        satellites.add(new SatelliteEntry("STAR ONE C1", " (65W)", -65));
        satellites.add(new SatelliteEntry("EUTELSAT 65 WEST A", " (65.3W)", -65.3));
        satellites.add(new SatelliteEntry("SES-10", " (66.9W)", -66.9));
        satellites.add(new SatelliteEntry("ECHOSTAR 23", " (67.9W)", -67.9));
        satellites.add(new SatelliteEntry("VIASAT-2", " (69.9W)", -69.9));
        satellites.add(new SatelliteEntry("STAR ONE C2/C4", " (70 W)", -70));
        satellites.add(new SatelliteEntry("ARSAT 1", " (71.8 W)", -71.8));
        satellites.add(new SatelliteEntry("NIMIQ 5", " (72.7 W)", -72.7));
        satellites.add(new SatelliteEntry("AMAZONAS 4A", " (74 W)", -74));
        satellites.add(new SatelliteEntry("SGDC", " (74.9 W)", -74.9));
        satellites.add(new SatelliteEntry("STAR ONE C3", " (75 W)", -75));
        satellites.add(new SatelliteEntry("GOES 16", " (75.2 W)", -75.2));
        satellites.add(new SatelliteEntry("INTELSAT 16", " (76.2 W)", -76.2));
        satellites.add(new SatelliteEntry("QUETZSAT 1", " (77 W)", -77));
        satellites.add(new SatelliteEntry("VINESAT-1", " (78 W)", -78));
        satellites.add(new SatelliteEntry("SKY MEXICO-1", " (78.8 W)", -78.8));
        satellites.add(new SatelliteEntry("HYLAS 1", " (79 W)", -79));
        satellites.add(new SatelliteEntry("ARSAT 2", " (81 W)", -81));
        satellites.add(new SatelliteEntry("NIMIQ 4", " (82 W)", -82));
        satellites.add(new SatelliteEntry("AMC-6", " (83 W)", -83));
        satellites.add(new SatelliteEntry("STAR ONE D1", " (84 W)", -84));
        satellites.add(new SatelliteEntry("AMC 16", " (85 W)", -85));
        satellites.add(new SatelliteEntry("XM-3", " (85.1 W)", -85.1));
        satellites.add(new SatelliteEntry("XM-5", " (85.2 W)", -85.2));
        satellites.add(new SatelliteEntry("SIRIUS FM-5", " (86.2 W)", -86.2));
        satellites.add(new SatelliteEntry("SES-2", " (87 W)", -87));
        satellites.add(new SatelliteEntry("TKSAT-1", " (87.3 W)", -87.3));
        satellites.add(new SatelliteEntry("GALAXY 28", " (89 W)", -89));
        satellites.add(new SatelliteEntry("GALAXY 17", " (91 W)", -91));
        satellites.add(new SatelliteEntry("NIMIQ 6", " (91.1 W)", -91.1));
        satellites.add(new SatelliteEntry("GALAXY 11", " (93.1 W)", -93.1));
        satellites.add(new SatelliteEntry("GALAXY 3C", " (95 W)", -95));
        satellites.add(new SatelliteEntry("HELLAS-SAT 2", " (95.2 W)", -95.2));
        satellites.add(new SatelliteEntry("GALAXY 19", " (97 W)", -97));
        satellites.add(new SatelliteEntry("ECHOSATR 19", " (97.1 W)", -97.1));
        satellites.add(new SatelliteEntry("INMARSAT 4-F3", " (97.6 W)", -97.6));
        satellites.add(new SatelliteEntry("GALAXY 16", " (99 W)", -99));
        satellites.add(new SatelliteEntry("DIRECT TV-11/14", " (99.2 W)", -99.2));
        satellites.add(new SatelliteEntry("DIRECT TV 8", " (100.8 W)", -100.8));
        satellites.add(new SatelliteEntry("ATT T-16", " (100.9 W)", -100.9));
        satellites.add(new SatelliteEntry("DIRECT TV-9S", " (101 W)", -101));
        satellites.add(new SatelliteEntry("SKYTERRA 1", " (101.3 W)", -101.3));
        satellites.add(new SatelliteEntry("DIRECT TV 10/12/15", " (102.8 W)", -102.8));
        satellites.add(new SatelliteEntry("SES-3", " (103 W)", -103));
        satellites.add(new SatelliteEntry("GOES 14", " (104.3 W)", -104.3));
        satellites.add(new SatelliteEntry("AMC-15/SES-11", " (105 W)", -105));
        satellites.add(new SatelliteEntry("ECHOSTAR 17", " (107.1 W)", -107.1));
        satellites.add(new SatelliteEntry("ANIK F1/F1R/G1", " (107.3 W)", -107.3));
        satellites.add(new SatelliteEntry("DIRECT TV-5/ECHOSTAR 10/11", " (110 W)", -110));
        satellites.add(new SatelliteEntry("ECOSTAR T1", " (111.0 W)", -111));
        satellites.add(new SatelliteEntry("SETMEX 6", " (113 W)", -113));
        satellites.add(new SatelliteEntry("MEXSAT 3", " (114.8 W)", -114.8));
        satellites.add(new SatelliteEntry("EUTELSAT 115 WEST B/XM-4", " (115 W)", -115));
        satellites.add(new SatelliteEntry("VIASAT-1", " (115.1 W)", -115.1));
        satellites.add(new SatelliteEntry("SIRIUS FM-6", " (116 W)", -116));
        satellites.add(new SatelliteEntry("SATMEX 8", " (116.8 W)", -116.8));
        satellites.add(new SatelliteEntry("EUTELSAT 117 WEST B", " (117 W)", -117));
        satellites.add(new SatelliteEntry("ANIK F3", " (118.7 W)", -118.7));
        satellites.add(new SatelliteEntry("DIRECT TV 7S/ECHOSTAR 14/7", " (119 W)", -119));
        satellites.add(new SatelliteEntry("GALAXY 23", " (121 W)", -121));
        satellites.add(new SatelliteEntry("GALAXY 18", " (123 W)", -123));
        satellites.add(new SatelliteEntry("AMC-21/GALAXY 14", " (125 W)", -125));
        satellites.add(new SatelliteEntry("HISPASAT 1D", " (125.9 W)", -125.9));
        satellites.add(new SatelliteEntry("GOES 15", " (128.4 W)", -128.4));
        satellites.add(new SatelliteEntry("CIEL-2", " (129 W)", -129));
        satellites.add(new SatelliteEntry("SES-15", " (129 W)", -129));
        satellites.add(new SatelliteEntry("AMC-11", " (131 W)", -131));
        satellites.add(new SatelliteEntry("GALAXY 15", " (133 W)", -133));
        satellites.add(new SatelliteEntry("AMC-4", " (134.9 W)", -134.9));
        satellites.add(new SatelliteEntry("GOES-S", " (137.2 W)", -137.2));
        satellites.add(new SatelliteEntry("AMC-18", " (139 W)", -139));
        satellites.add(new SatelliteEntry("SPACEWAY 1", " (160.5 W)", -160.5));
        // Last entry; the list ends at -177, the furthest west position stored here.
        satellites.add(new SatelliteEntry("NSS-9/YAMAL 300K", " (177 W)", -177));



        // Attached after the list is filled so any filter pass sees the complete master list.
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This method is called before the text is changed.
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This method is called when the text is changed.
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This method is called after the text is changed.
                filterSatellites(s.toString());
            }
        });

        // The adapter starts out with the static master list itself, so every entry shows before
        // any search; it is created before the user can type, so filterSatellites finds it set.
        adapter = new SatelliteListAdapter(this, satellites);
        // Until this call the RecyclerView has no adapter and shows no rows.
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy, and the ad object belongs to this instance only, so a
        // recreated activity builds and loads its own.
        nativeAd.destroy();
    }
}
