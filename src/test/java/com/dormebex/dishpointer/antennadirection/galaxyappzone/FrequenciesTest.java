/*
 * Robolectric tests for the satellite-frequency screens: the searchable country list, the
 * per-country channel list filled from the Firebase Realtime Database, and how the channel adapter
 * shows missing values. Rows are checked by creating and binding view holders directly, with no
 * RecyclerView laid out. Expected values come from the bundled firebase-database.json test
 * resource, so the tests expect the database to return that file's contents. Each screen is idled
 * after setup so that queued callbacks and UI updates have run before anything is asserted.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FrequenciesTest {

    /**
     * Runs the tasks due now on the main looper, so queued callbacks and the UI work they post
     * finish before the next assertion.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView.ViewHolder bind(RecyclerView.Adapter adapter, int position) {
        // The holder is created against a throwaway FrameLayout parent with view type 0 and bound
        // at once, with no RecyclerView or layout pass involved.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder holder, int id) {
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    private static SatelliteFrequenciesActivity openCountry(String name) {
        // CountryName is the extra that the country list puts on its tap intent, as the first test
        // checks.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SatelliteFrequenciesActivity.class).putExtra("CountryName", name);
        SatelliteFrequenciesActivity screen = Robolectric.buildActivity(SatelliteFrequenciesActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    @Test
    public void theCountryListFiltersAndATapOpensThatCountry() {
        SatelliteFrequencyCountries countries = Robolectric.buildActivity(SatelliteFrequencyCountries.class).setup().get();
        // The full list has 28 countries. Typing pak leaves only Pakistan, so the match does not
        // depend on case.
        assertEquals(28, countries.countryAdapter.getItemCount());
        countries.searchBox.setText("pak");
        assertEquals(1, countries.countryAdapter.getItemCount());

        RecyclerView.ViewHolder row = bind(countries.countryAdapter, 0);
        assertEquals("Pakistan", text(row, R.id.country_name));
        // The row's image must be set, not only its name.
        assertNotNull(((ImageView) row.itemView.findViewById(R.id.imageView2)).getDrawable());
        row.itemView.performClick();

        // The tap must start SatelliteFrequenciesActivity with the chosen name in the CountryName
        // extra.
        Intent started = shadowOf(countries).getNextStartedActivity();
        assertEquals(SatelliteFrequenciesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Pakistan", started.getStringExtra("CountryName"));
    }

    @Test
    public void aCountryShowsOneRowPerChildWithTheFilesValues() throws Exception {
        SatelliteFrequenciesActivity screen = openCountry("Pakistan");
        Dialog loading = ShadowDialog.getLatestDialog();
        // After idling, the loading dialog must already be dismissed, which shows the load
        // finished.
        assertFalse(loading.isShowing());
        // Twelve rows for Pakistan, the same count the next test expects for it.
        assertEquals(12, screen.adapter.getItemCount());

        // Row 0 must match the child keyed 1 under TvSatelliteInfo/Pakistan, with each text taken
        // from the like-named child.
        JSONObject first = new JSONObject(new String(getClass().getResourceAsStream("/firebase-database.json").readAllBytes(),
                StandardCharsets.UTF_8)).getJSONObject("TvSatelliteInfo").getJSONObject("Pakistan").getJSONObject("1");
        RecyclerView.ViewHolder row = bind(screen.adapter, 0);
        assertEquals(first.getString("Satellite"), text(row, R.id.sat_name));
        assertEquals(first.getString("Channel"), text(row, R.id.channel));
        assertEquals(first.getString("Frequency"), text(row, R.id.frequency));
        assertEquals(first.getString("SRFEC"), text(row, R.id.SRFC));
    }

    @Test
    public void everyCountryLoadsAsManyRowsAsItsLoopReadsWhateverItsKeyIsSpelled() {
        // The array lists all 28 countries of the country list, each paired by index with its
        // expected row count.
        String[] names = {"Afghanistan", "Azerbaijan", "Algeria", "Bangladesh", "Belgium", "Bulgaria", "Belarus", "Cambodia",
                "Cyprus", "Czech", "Congo", "Ethiopia", "England", "India", "Iran", "Italy", "Laos", "Morocco", "Nigeria", "Nepal",
                "Pakistan", "Portugal", "Russia", "South Africa", "Spain", "Sri Lanka", "Sweden", "UAE"};
        // rows[i] belongs to names[i]; for example, Pakistan at index 20 expects 12 rows.
        int[] rows = {4, 5, 7, 4, 4, 6, 4, 2, 5, 5, 4, 7, 8, 7, 5, 2, 2, 9, 5, 5, 12, 5, 6, 4, 7, 1, 4, 9};
        for (int i = 0; i < names.length; i++) {
            SatelliteFrequenciesActivity screen = openCountry(names[i]);
            // The country name is the assertion message, so a failure names the country whose
            // count differed.
            assertEquals(names[i], rows[i], screen.adapter.getItemCount());
            // A non-null satellite name on the first row shows that the screen read the country's
            // data. A missing node would give null, as the last test shows.
            assertNotNull(names[i], screen.channels.get(0).getSatelliteName());
        }
    }

    @Test
    public void aMissingNodeGivesEmptyFields() {
        ArrayList<SatelliteItem> channels = new ArrayList<>();
        // Nowhere has no node, so each getValue call in the listener returns null.
        FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Nowhere").child("1").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                channels.add(new SatelliteItem(snapshot.child("Satellite").getValue(String.class), snapshot.child("Channel").getValue(String.class),
                        snapshot.child("Frequency").getValue(String.class), snapshot.child("SRFEC").getValue(String.class)));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling lets the single-value callback run and fill the list before it is bound.
        idle();
        RecyclerView.ViewHolder row = bind(new FrequencyAdapter(RuntimeEnvironment.getApplication(), channels), 0);
        // The null fields must end up as empty text on the row.
        assertEquals("", text(row, R.id.sat_name));
        assertEquals("", text(row, R.id.SRFC));
    }
}
