/*
 * Shows a searchable list of airports fetched from a remote API, then either passes the tapped
 * airport to Utils and closes, or opens that airport's arrivals and departures screen. onCreate
 * sets the title from the "key" extra and covers the list with skeleton placeholders. It then runs
 * checkNetGetAirports, which leads to getAirportsData and then initializeAdapter. The search box
 * filters the adapter only once a response has built it. The request depends on the static api and
 * AviationAPIKey held by SplashQtrActivity. Back presses add to a counter kept in Constants rather
 * than in this activity.
 */
package com.lanrorio.airport.flightsstatus.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.adManager.AdHelper;
import com.lanrorio.airport.flightsstatus.adapter.SearchActivityQtrAdapter;
import com.lanrorio.airport.flightsstatus.databinding.ActivitySearchBinding;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability;
import com.lanrorio.airport.flightsstatus.others.SearchAirportCallback;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.Constants;
import com.lanrorio.airport.flightsstatus.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchQtrActivity extends AppCompatActivity {
    ActivitySearchBinding binding;
    SearchActivityQtrAdapter adapter;
    List<AirportModelQtr> airportListDB = new ArrayList<>();
    /**
     * Starts empty and is replaced by the response body when one arrives; the adapter is built
     * from it.
     */
    List<AirportModelQtr> airportList = new ArrayList<>();
    private AppDatabase appDatabase;

    private boolean isRecentEmpty, intentCheck = false;
    private Skeleton skeleton;

    /**
     * Defaults to "" so that equals calls in the tap handler need no null check when the launching
     * Intent has no "key" extra.
     */
    private String searchKey="";

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped before super so the resources this activity loads use the
        // language stored in AppPreferences.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, AppPreferences.Companion.getLanguageCode()));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Log.d("activityStatus", "onCreate: getBackBtnClickCount: " + Constants.INSTANCE.getBackBtnClickCount());

        View decorView = getWindow().getDecorView();
        // These flags let the layout extend under the system bars, so the window content starts at
        // the top of the screen.
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        Intent i = getIntent();
        // The title only changes when a key is present. For example, "departure_two_way" gets the
        // departure label, "dropOff_multi_city" gets the arrival label, and any other key gets the
        // generic label. With no extra, the layout's own title stays.
        if (i != null && i.getStringExtra("key") != null){
            searchKey = i.getStringExtra("key");

            if (searchKey != null && (searchKey.equals("departure") || searchKey.equals("departure_two_way") || searchKey.equals("departure_multi_city"))) {
                binding.title.setText(R.string.label_departure_location);
                Log.d("jdoe", "checking on create if: "+searchKey);
            } else if (searchKey != null && (searchKey.equals("dropOff") || searchKey.equals("dropOff_two_way") || searchKey.equals("dropOff_multi_city"))) {
                binding.title.setText(R.string.label_arrival_location);
            } else {
                binding.title.setText(R.string.search_airport);
            }
        }

        appDatabase = AppDatabase.getInstance(this);
        binding.airportRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Ten placeholder rows shaped like item_airport cover the recycler until a response or
        // failure path calls showOriginal.
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.airportRecycler, R.layout.item_airport, 10);
        skeleton.showSkeleton();
        appDatabase = AppDatabase.getInstance(this);
        checkNetGetAirports();

        binding.backBtn.setOnClickListener(v -> handleBackAction());

        binding.searchView.setQueryHint(getString(R.string.search));

        // Clearing recent entries hides both controls and deletes the table on the disk executor,
        // so the main thread does not wait. It then shows the placeholders again and fetches the
        // airport list afresh.
        binding.clearRecent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.recentTxt.setVisibility(View.GONE);
                binding.clearRecent.setVisibility(View.GONE);
                AppExecutors.getInstance().diskIO().execute(() -> {
                    appDatabase.airportDAO().nukeTable();
                });
                try {
                    Toast.makeText(SearchQtrActivity.this, R.string.recent_cleared, Toast.LENGTH_SHORT).show();
                    airportListDB.clear();
                    skeleton.showSkeleton();
                    binding.adaptiveBannerAdContainer.setVisibility(View.GONE);
                    // A new fetch builds a new adapter, so any earlier filtered state is dropped.
                    checkNetGetAirports();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; filtering already
                // happens on each keystroke.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Before the list arrives there is no adapter, so typed text is ignored. It is not
                // applied to the adapter built later.
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        handleBackAction();
    }

    /**
     * The shared counter is incremented first. When it reaches exactly 5, this screen opens
     * MainQtrActivity with CLEAR_TOP, resets the count to 0, sets the maps flag and finishes. For
     * example, a count of 4 becomes 5 and jumps to the main screen, while a count of 2 becomes 3
     * and acts as a normal back.
     */
    private void handleBackAction() {
        Constants.INSTANCE.setbackButtonClickCount();
        if (Constants.INSTANCE.getBackBtnClickCount() == 5) {
            Intent intent = new Intent(this, MainQtrActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Constants.INSTANCE.setBackBtnClickCount(0);
            Constants.INSTANCE.setMapsDraw(true);
            finish();
        } else {
            // The superclass method is called directly because this class's own onBackPressed
            // routes here, and calling it would recurse.
            super.onBackPressed();
        }
    }

    /**
     * When offline, an indefinite snackbar stays up and the placeholders remain. Retry runs this
     * check again, so a device that is still offline gets a fresh snackbar.
     */
    private void checkNetGetAirports() {
        boolean isInternetAvailable = NetworkAvailability.isNetworkAvailable(this);
        if (isInternetAvailable) {
            getAirportsData();
        } else {
            Log.d("ApiStatus", "No Internet");
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN);
            snackbar.setAction(getString(R.string.retry), (view) -> {
                checkNetGetAirports();
                snackbar.dismiss();
            });
            snackbar.show();
        }
    }

    private void getAirportsData() {

        // Without an API key, no request is made. The placeholders are replaced by the bare list
        // and the result message is shown, the same as after a failure.
        if(SplashQtrActivity.AviationAPIKey!=null) {
            Call<List<AirportModelQtr>> call = SplashQtrActivity.api.getAllAirports(SplashQtrActivity.AviationAPIKey);
            Log.d("ApiStatus", "called: " + call);
            call.enqueue(new Callback<List<AirportModelQtr>>() {
                @Override
                public void onResponse(Call<List<AirportModelQtr>> call, Response<List<AirportModelQtr>> response) {
                    // A null body swaps the placeholders for the empty list and shows the result
                    // message, as a failure does.
                    if (response.body() != null) {
                        Log.d("ApiStatus", response.body().toString());
                        airportList = response.body();
                        // The search area is revealed only on a successful body, so there is
                        // nothing to filter before data exists.
                        binding.clSearch.setVisibility(View.VISIBLE);

                        binding.adaptiveBannerAdContainer.setVisibility(View.VISIBLE);

                        // The adapter is rebuilt from the full response each time and must be set
                        // on the recycler before the search listener can filter it.
                        initializeAdapter(airportList);
                        binding.airportRecycler.setAdapter(adapter);

                        // The banner is loaded only when there is at least one airport. An empty
                        // list hides the container that was made visible just above.
                        if (!airportList.isEmpty())
                            loadAdaptiveBannerAd();
                        else
                            binding.adaptiveBannerAdContainer.setVisibility(View.GONE);

                        Log.d("airportList", String.valueOf(airportList.size()));
                    } else {
                        binding.adaptiveBannerAdContainer.setVisibility(View.GONE);
                        skeleton.showOriginal();
                        binding.result.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure(Call<List<AirportModelQtr>> call, Throwable t) {
                    Log.d("ApiStatus", String.valueOf(t.getMessage()));
                    binding.adaptiveBannerAdContainer.setVisibility(View.GONE);
                    skeleton.showOriginal();
                    binding.result.setVisibility(View.VISIBLE);
                }
            });
        }else{
            binding.adaptiveBannerAdContainer.setVisibility(View.GONE);
            skeleton.showOriginal();
            binding.result.setVisibility(View.VISIBLE);
        }
    }

    private void initializeAdapter(List<AirportModelQtr> list) {
        // The tap handler chooses by searchKey. Each of the six picker keys sends the airport to
        // Utils with true for departure or false for drop-off, then finishes and returns to the
        // caller. For example, "dropOff_two_way" calls twoWayData(false, data). Any other key
        // falls through to the same navigation as an empty key.
        adapter = new SearchActivityQtrAdapter(this, list, (data, position) -> {
            Log.d("jdoe","airportCallback: "+searchKey +" , "+intentCheck +" , "+data.getNameAirport()+"  country"+data.getNameCountry());
            // searchKey stays "" when the launching Intent carried no "key" extra, so a tap then
            // opens the airport's arrivals and departures.
            if (!searchKey.equals("")) {
                switch (searchKey) {
                    case "departure":
                        Utils.INSTANCE.updateDepartureData(true, data);
                        finish();
                        break;
                    case "dropOff":
                        Utils.INSTANCE.updateDepartureData(false, data);
                        finish();
                        break;
                    case "departure_two_way":
                        Utils.INSTANCE.twoWayData(true, data);
                        finish();
                        break;
                    case "dropOff_two_way":
                        Utils.INSTANCE.twoWayData(false, data);
                        finish();
                        break;
                    case "departure_multi_city":
                        Utils.INSTANCE.multiCityData(true, data);
                        finish();
                        break;
                    case "dropOff_multi_city":
                        Utils.INSTANCE.multiCityData(false, data);
                        finish();
                        break;
                    default:
                        // Clearing the query fires onQueryTextChange with "", which resets the
                        // filter, so the full list is shown when the user comes back.
                        binding.searchView.clearFocus();
                        binding.searchView.setQuery("", false);

                        Intent intent = new Intent(SearchQtrActivity.this, ArrDepQtrActivity.class);
                        // The IATA code, airport name and two-letter ISO country code are passed
                        // under these exact extra keys to the arrivals and departures screen.
                        intent.putExtra("airport_iata", data.getCodeIataAirport());
                        intent.putExtra("name_airport", data.getNameAirport());
                        intent.putExtra("iso_country", data.getCodeIso2Country());
                        startActivity(intent);
                        break;
                }
            }else {
                binding.searchView.clearFocus();
                binding.searchView.setQuery("", false);

                Intent intent = new Intent(SearchQtrActivity.this, ArrDepQtrActivity.class);
                intent.putExtra("airport_iata", data.getCodeIataAirport());
                intent.putExtra("name_airport", data.getNameAirport());
                intent.putExtra("iso_country", data.getCodeIso2Country());
                startActivity(intent);
            }
        });
    }

    /**
     * The banner is placed into the ad container and ad view, with the loading text view passed so
     * it can be shown while the ad loads. The ad unit ID comes from Constants.
     */
    private void loadAdaptiveBannerAd() {
        AdHelper.INSTANCE.loadAdMobAdaptiveBannerAd(
                this,
                binding.adaptiveBannerAdContainer,
                binding.adaptiveBannerAd,
                Constants.INSTANCE.getADMOB_MAIN_ADAPTIVE_BANNER_AD_ID(),
                binding.txvAdaptiveBannerAdLoading,
                false
        );
    }

}
