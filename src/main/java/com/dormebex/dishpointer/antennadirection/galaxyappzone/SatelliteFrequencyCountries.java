/*
 * Lists a fixed set of countries with flags in a RecyclerView and filters them live as the user
 * types in a search box. The full list in countries is never changed; each text change builds a
 * new filtered list and hands it to the adapter. Tapping a row opens SatelliteFrequenciesActivity
 * with that row's country name, and pressing back finishes this screen and starts MainActivity.
 */
package com.dormebex.dishpointer.antennadirection.galaxyappzone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SatelliteFrequencyCountries extends AppCompatActivity implements CountryAdapter.OnCountryClickListener {
    /**
     * Master list, filled once in onCreate; filtered lists keep the same order.
     */
    ArrayList<SatelliteItem> countries = new ArrayList<>();
    CountryAdapter countryAdapter;
    RecyclerView countryList;
    EditText searchBox;
    ImageView searchIcon;

    /**
     * Case-insensitive substring match. Empty text matches every item, so clearing the box
     * restores the full list. For example "an" keeps Afghanistan, Azerbaijan, Bangladesh, England,
     * Iran, Pakistan and Sri Lanka.
     */
    private void filterCountries(String text) {
        ArrayList<SatelliteItem> filteredList = new ArrayList<>();

        for (SatelliteItem item : countries) {
            if (item.getCountryName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        countryAdapter.setItems(filteredList);
    }

    @Override
    public void onItemClick(View v, int position, TextView txtView) {
        Intent i = new Intent(this, SatelliteFrequenciesActivity.class);
        i.putExtra("CountryName", txtView.getText().toString());
        startActivity(i);
    }
    @Override
    public void onBackPressed() {
        // The default back handling finishes this screen, and MainActivity is then started as a
        // new screen.
        super.onBackPressed();
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_country_wise_satellites);

        countryList = findViewById(R.id.recycler);
        countryList.setLayoutManager(new LinearLayoutManager(this));

        searchBox = findViewById(R.id.search);

        searchIcon = findViewById(R.id.searchimage);
        searchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the hint and toggles the soft keyboard, so a second tap hides the
                // keyboard again.
                searchBox.setHint("");
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });

        countries.add(new SatelliteItem("Afghanistan",R.drawable.ic_afghanistan));
        countries.add(new SatelliteItem("Azerbaijan",R.drawable.ic_azerbaijan));
        countries.add(new SatelliteItem("Algeria",R.drawable.ic_algeria));
        countries.add(new SatelliteItem("Bangladesh",R.drawable.ic_bangladesh));
        countries.add(new SatelliteItem("Belgium",R.drawable.ic_belgium));
        countries.add(new SatelliteItem("Bulgaria",R.drawable.ic_bulgaria));
        countries.add(new SatelliteItem("Belarus",R.drawable.ic_belarus));
        countries.add(new SatelliteItem("Cambodia",R.drawable.ic_cambodia));
        countries.add(new SatelliteItem("Cyprus",R.drawable.ic_cyprus));
        countries.add(new SatelliteItem("Czech",R.drawable.ic_czech_republic));
        countries.add(new SatelliteItem("Congo",R.drawable.ic_congo));
        countries.add(new SatelliteItem("Ethiopia",R.drawable.ic_ethiopia));
        countries.add(new SatelliteItem("England",R.drawable.ic_england));
        countries.add(new SatelliteItem("India",R.drawable.ic_india));
        countries.add(new SatelliteItem("Iran",R.drawable.ic_iran));
        countries.add(new SatelliteItem("Italy",R.drawable.ic_italy));
        countries.add(new SatelliteItem("Laos",R.drawable.ic_laos));
        countries.add(new SatelliteItem("Morocco",R.drawable.ic_morocco));
        countries.add(new SatelliteItem("Nigeria",R.drawable.ic_nigeria));
        countries.add(new SatelliteItem("Nepal",R.drawable.ic_nepal));
        countries.add(new SatelliteItem("Pakistan",R.drawable.ic_pakistan));
        countries.add(new SatelliteItem("Portugal",R.drawable.ic_portugal));
        countries.add(new SatelliteItem("Russia",R.drawable.ic_russia));
        countries.add(new SatelliteItem("South Africa",R.drawable.ic_south_africa));
        countries.add(new SatelliteItem("Spain",R.drawable.ic_spain));
        countries.add(new SatelliteItem("Sri Lanka",R.drawable.ic_sri_lanka));
        countries.add(new SatelliteItem("Sweden",R.drawable.ic_sweden));
        countries.add(new SatelliteItem("UAE",R.drawable.ic_united_arab_emirates));

        // Filtering runs after every edit, so each keystroke rebuilds the shown list from the full
        // list.
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable e) {
                filterCountries(e.toString());
            }
        });

        // The adapter starts with the full list, and this activity handles its row clicks.
        countryAdapter = new CountryAdapter(this,countries);
        countryAdapter.setListener(this);
        countryList.setAdapter(countryAdapter);
    }
}
