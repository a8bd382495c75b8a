/*
 * Shows a scrolling list of satellite channel rows for one country picked on an earlier screen.
 * onCreate reads the "CountryName" Intent extra and tests it against an else-if chain of exact
 * country strings. The first match starts one single-shot Firebase Realtime Database read for each
 * numbered child "1" to N under TvSatelliteInfo/<node>. Each result becomes a SatelliteItem that
 * is appended to the shared channels list, and the RecyclerView then gets a fresh FrequencyAdapter
 * over that list, so the screen grows as results arrive. A progress dialog is shown before the
 * reads start, and the first callback closes it.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * SatelliteFrequenciesActivity
 *
 * Displays a list of satellite frequency entries for a specific country.
 * The country name is passed via Intent and used to query Firebase Realtime Database
 * under the "TvSatelliteInfo" node for relevant satellite data.
 */
public class SatelliteFrequenciesActivity extends AppCompatActivity {

    /** RecyclerView instance to display frequency list */
    RecyclerView recyclerView;

    /** ArrayList to hold satellite frequency data */
    ArrayList<SatelliteItem> channels = new ArrayList<>();

    /** Adapter responsible for binding data to RecyclerView */
    FrequencyAdapter adapter;

    /** Reference to Firebase Realtime Database node */
    DatabaseReference databaseReference;

    /** Stores the selected country's name */
    String countryName;

    /**
     * Handles back button press and opens the country list activity.
     */
    @Override
    public void onBackPressed() {
        // The default back handling runs first. The country list is then started with a new
        // explicit Intent, so the user lands on a newly created instance of that screen.
        super.onBackPressed();
        // No extras or flags are put on this Intent, so nothing about the country shown here is
        // passed back to the country list.
        startActivity(new Intent(SatelliteFrequenciesActivity.this, SatelliteFrequencyCountries.class));
    }

    /**
     * Called when the activity is first created.
     * Initializes RecyclerView and starts fetching satellite data from Firebase
     * based on the selected country.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated layout must contain a view with id channel_recycler, because the lookup
        // below searches only this content view and the line after it calls a method on the
        // result.
        setContentView(R.layout.activity_satellites_by_channel);

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.channel_recycler);
        // The layout manager is set once, before any data exists. The callbacks later swap only
        // the adapter, so every adapter built below reuses this vertical LinearLayoutManager.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Retrieve the selected country name from Intent
        countryName = getIntent().getStringExtra("CountryName");

        // Show loading progress dialog
        ProgressDialog progressDialog = new ProgressDialog(this);
        // The dialog is a local that is never reassigned, so every anonymous listener created
        // below can capture it. Title and message are fixed English strings rather than resources.
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Please wait...");
        // The dialog is dismissed by the first result or cancelled read. If the country matches
        // no branch below, nothing dismisses it.
        progressDialog.show();

        // Afghanistan
        if (countryName.equals("Afghanistan")) {
            // Reaching this loop needs a non-null countryName, because the equals test guarding
            // this branch is the first call made on it. A missing "CountryName" extra makes
            // getStringExtra return null, and that test then throws before any read starts. The
            // loop issues four reads, and String.valueOf(i) turns 1..4 into the keys "1".."4", so
            // the database children must be named by plain decimal numbers starting at 1.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Afghanistan/<i>. The databaseReference field is
                // overwritten on every pass, so after the loop it holds only the reference for
                // index 4. Each listener is attached before the overwrite, so earlier reads are
                // not affected.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Afghanistan").child(String.valueOf(i));
                // A single-value listener delivers one callback and then detaches itself. All four
                // reads are in flight together, and rows are appended in the order their results
                // arrive, which need not match i.
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    // A cancelled read adds no row, and closes the dialog as a result does.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    // Called once per read with the snapshot at TvSatelliteInfo/Afghanistan/<i>.
                    // If that index holds no data the snapshot is empty, each child lookup below
                    // gives null, and a row with four null fields is still added.
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Each field is read by its exact child key: Satellite, Channel, Frequency
                        // and SRFEC. A child stored under a differently spelled key gives null for
                        // that field, not an error.
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        // The item built here is only a source: its four getter values feed a
                        // second SatelliteItem, and that second object is the one stored in the
                        // list.
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // channels is the one list shared by every listener of this activity. With
                        // the four Afghanistan reads it grows from 0 to 4 entries, one per result
                        // received.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // A new adapter over the whole list is built on every result instead of
                        // notifying the current one. Four results therefore create four adapters,
                        // and the last one set shows all four rows.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        // setAdapter replaces the previous adapter, so the list is redrawn from
                        // its first row after each result. The layout manager set in onCreate
                        // stays in place.
                        recyclerView.setAdapter(adapter);
                        // The first result to arrive, from whichever index, closes the dialog. The
                        // remaining three calls cancel a dialog that is already closed.
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Bangladesh
        else if (countryName.equals("Bangladesh")) {
            // Same pattern against the Bangladesh node, keys "1" to "4". The upper bound is
            // written into the loop, so a fifth child stored in the database is never fetched.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Bangladesh/<i>. As in every branch, only the
                // reference for the last index is left in the field once the loop ends.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Bangladesh").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    // A failed or denied read for any one index closes the dialog even while other
                    // indexes are still pending, so rows can keep appearing after the dialog is
                    // gone.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // getValue(String.class) returns the child's value as a String, or null
                        // when the child is absent, and that null is passed on to the
                        // SatelliteItem constructor.
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // Every adapter built here wraps the same channels list, so the visible
                        // row count equals the number of results so far: after two Bangladesh
                        // results, two rows.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // India
        else if (countryName.equals("India")) {
            // Seven reads, keys "1" to "7". For example, if the results for 3, 1 and 6 have
            // arrived so far, channels holds three items in that arrival order and the third
            // adapter built shows them.
            for (int i = 1; i <= 7; i++) {
                // The path is TvSatelliteInfo/India/<i>. The node key is the same string as the
                // name tested in the branch condition.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("India").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    // Firebase on Android delivers these callbacks on the main thread, which is
                    // why they can touch recyclerView, the adapter and the dialog directly with no
                    // hand-off.
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        // With seven pending reads, only the earliest callback actually closes the
                        // dialog. The other six find it already closed.
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Iran
        else if (countryName.equals("Iran")) {
            // Five reads, keys "1" to "5". The listeners are all attached before any callback can
            // run, because callbacks reach the main thread only after onCreate returns.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Iran/<i>. FirebaseDatabase.getInstance() is called
                // again on each pass and returns the app's default database instance each time.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Iran").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        // The constructor takes the values in the order satellite, channel,
                        // frequency, SRFEC. The next line reads them back through
                        // getSatelliteName, getChannel, getFrequency and getSrfc in that same
                        // order, so reordering either call would put values in the wrong columns.
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // After all five Iran results, five adapters have been set in turn. Only
                        // the last stays on the RecyclerView.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Italy
        else if (countryName.equals("Italy")) {
            // Two reads only. The branch tests the Intent string "Italy", while the next line
            // reads the node key "Itlay". The two strings are independent, and data loads only if
            // the database uses the key as written here.
            for (int i = 1; i <= 2; i++) {
                // The path is TvSatelliteInfo/Itlay/<i> for i = 1 and 2.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Itlay").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Each completed read adds exactly one row, so this branch shows at most
                        // two rows, and exactly two when both reads succeed.
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Pakistan")) {
            // Twelve reads, keys "1" to "12", the largest range in this method. All twelve
            // listeners are attached in this one pass before the first result is handled.
            for (int i = 1; i <= 12; i++) {
                // The path is TvSatelliteInfo/Pakistan/<i>. A key such as "10" is built by
                // String.valueOf(10), so the database must use the decimal string "10", not a
                // padded form.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Pakistan").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // Over a full Pakistan load this line runs twelve times, so twelve
                        // adapters are built, each wrapping the list as it stands at that moment:
                        // the fifth result's adapter sees five items.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        // Whichever of the twelve results comes first closes the dialog, while up
                        // to eleven rows may still be on their way.
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Sri Lanka")) {
            // The loop runs exactly once, with i = 1, so one read both fills the list with its
            // single row and closes the dialog. The tested string "Sri Lanka" contains a space,
            // while the node key on the next line, "SriLanka", does not.
            for (int i = 1; i <= 1; i++) {
                // The path is TvSatelliteInfo/SriLanka/1.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("SriLanka").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // With the single Sri Lanka read, channels ends with one item, or with one
                        // row of nulls if child "1" does not exist.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // UAE
        else if (countryName.equals("UAE")) {
            // Nine reads, keys "1" to "9". The matched string is the exact upper-case "UAE", and a
            // lower-case "uae" would match no branch, because equals is case-sensitive.
            for (int i = 1; i <= 9; i++) {
                // The path is TvSatelliteInfo/UAE/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("UAE").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // An absent Satellite child for one index leaves only that field null. The
                        // other three fields of the same row are read independently.
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        // The dialog closes on the first of the nine UAE results. It is not
                        // reopened as later rows arrive.
                        progressDialog.cancel();
                    }
                });
            }
        }

        // England (UK)
        else if (countryName.equals("England")) {
            // The branch is matched on "England" but reads the node "UK" on the next line. Eight
            // reads, keys "1" to "8".
            for (int i = 1; i <= 8; i++) {
                // The path is TvSatelliteInfo/UK/<i>. The node key need not equal the Intent
                // string, as long as the database uses this key.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("UK").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // Rows from the eight UK reads are appended to the same list in arrival
                        // order, with no sorting by index or by any field.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Nigeria
        else if (countryName.equals("Nigeria")) {
            // Five reads, keys "1" to "5", against the Nigeria node.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Nigeria/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Nigeria").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // The list is never cleared, because this activity instance runs onCreate
                        // once. A recreated activity starts with a new empty channels list and
                        // issues all five reads again.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Morocco
        else if (countryName.equals("Morocco")) {
            // Nine reads, keys "1" to "9", against the Morocco node.
            for (int i = 1; i <= 9; i++) {
                // The path is TvSatelliteInfo/Morocco/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Morocco").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // The ninth adapter built, after all nine results, is the one left showing
                        // every Morocco row.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Portugal
        else if (countryName.equals("Portugal")) {
            // Five reads, keys "1" to "5", against the Portugal node.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Portugal/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Portugal").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    // A cancelled Portugal read leaves channels one item short of five, and no
                    // retry is made for that index.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Algeria
        else if (countryName.equals("Algeria")) {
            // Seven reads, keys "1" to "7", against the Algeria node.
            for (int i = 1; i <= 7; i++) {
                // The path is TvSatelliteInfo/Algeria/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Algeria").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // If all seven Algeria reads succeed, channels ends with seven items. If
                        // two are cancelled, it ends with five.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // South Africa
        else if (countryName.equals("South Africa")) {
            // Four reads, keys "1" to "4". The tested string "South Africa" has a space, while the
            // node key on the next line, "SouthAfrica", does not.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/SouthAfrica/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("SouthAfrica").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Cambodia
        else if (countryName.equals("Cambodia")) {
            // Two reads. The branch tests "Cambodia", while the next line reads the node key
            // "Combodia", so the data must sit under that exact key.
            for (int i = 1; i <= 2; i++) {
                // The path is TvSatelliteInfo/Combodia/<i> for i = 1 and 2.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Combodia").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        // Each Combodia result adds one row, so the list tops out at two entries.
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Russia
        else if (countryName.equals("Russia")) {
            // Six reads, keys "1" to "6", against the Russia node.
            for (int i = 1; i <= 6; i++) {
                // The path is TvSatelliteInfo/Russia/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Russia").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // The sixth and final adapter for Russia wraps the same list object as the
                        // first, now holding every row received.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Ethiopia
        else if (countryName.equals("Ethiopia")) {
            // Seven reads. The branch tests "Ethiopia", while the next line reads the node key
            // "Ehopia". The two strings differ, and loading depends only on the key used here.
            for (int i = 1; i <= 7; i++) {
                // The path is TvSatelliteInfo/Ehopia/<i> for i = 1 through 7.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Ehopia").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Azerbaijan
        else if (countryName.equals("Azerbaijan")) {
            // Five reads, keys "1" to "5", against the Azerbaijan node.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Azerbaijan/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Azerbaijan").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Spain
        else if (countryName.equals("Spain")) {
            // Seven reads, keys "1" to "7", against the Spain node.
            for (int i = 1; i <= 7; i++) {
                // The path is TvSatelliteInfo/Spain/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Spain").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // Seven results for Spain mean seven adapter builds and seven setAdapter
                        // calls, each redrawing the list from the top.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Belgium
        else if (countryName.equals("Belgium")) {
            // Four reads, keys "1" to "4". "Belgium" and the later "Belarus" are distinct exact
            // strings, so each picks its own branch and node.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Belgium/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Belgium").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Bulgaria
        else if (countryName.equals("Bulgaria")) {
            // Six reads, keys "1" to "6", against the Bulgaria node.
            for (int i = 1; i <= 6; i++) {
                // The path is TvSatelliteInfo/Bulgaria/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Bulgaria").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Belarus
        else if (countryName.equals("Belarus")) {
            // Four reads, keys "1" to "4", against the Belarus node. This branch is tested only
            // after every earlier string has failed to match.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Belarus/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Belarus").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        // Congo
        else if (countryName.equals("Congo")) {
            // Four reads, keys "1" to "4", against the Congo node.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Congo/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Congo").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Nepal")) {
            // Five reads, keys "1" to "5", against the Nepal node.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Nepal/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Nepal").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Cyprus")) {
            // Five reads, keys "1" to "5", against the Cyprus node.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Cyprus/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Cyprus").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Czech")) {
            // Five reads for the exact string "Czech". A longer form of the country name would not
            // match this branch.
            for (int i = 1; i <= 5; i++) {
                // The path is TvSatelliteInfo/Czech/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Czech").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Laos")) {
            // Two reads, keys "1" and "2", against the Laos node.
            for (int i = 1; i <= 2; i++) {
                // The path is TvSatelliteInfo/Laos/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Laos").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

        else if (countryName.equals("Sweden")) {
            // Four reads for Sweden, the last string tested. A name equal to none of the tested
            // strings starts no read, so the RecyclerView never gets an adapter and shows no rows.
            for (int i = 1; i <= 4; i++) {
                // The path is TvSatelliteInfo/Sweden/<i>.
                databaseReference = FirebaseDatabase.getInstance().getReference().child("TvSatelliteInfo").child("Sweden").child(String.valueOf(i));
                databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        progressDialog.cancel();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        String satelliteName = dataSnapshot.child("Satellite").getValue(String.class);
                        String channelName = dataSnapshot.child("Channel").getValue(String.class);
                        String frequency = dataSnapshot.child("Frequency").getValue(String.class);
                        String srfec = dataSnapshot.child("SRFEC").getValue(String.class);
                        SatelliteItem channel = new SatelliteItem(satelliteName, channelName, frequency, srfec);
                        channels.add(new SatelliteItem(channel.getSatelliteName(), channel.getChannel(), channel.getFrequency(), channel.getSrfc()));
                        // With four Sweden results, the adapter set by the last callback shows all
                        // four rows, in the order their reads completed.
                        adapter = new FrequencyAdapter(SatelliteFrequenciesActivity.this, channels);
                        recyclerView.setAdapter(adapter);
                        progressDialog.cancel();
                    }
                });
            }
        }

    }
}
