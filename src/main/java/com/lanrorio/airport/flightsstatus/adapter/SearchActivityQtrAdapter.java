/*
 * Lists airports for a search screen and filters them as the user types, matching a
 * case-insensitive substring against airport name, country, IATA airport code and IATA city code.
 * The full list lives in airports and the shown subset in filteredAirports; row positions always
 * index the shown subset. A tapped row is saved to the local Room-style database on the disk-IO
 * executor and handed to SearchAirportCallback. Taps are throttled to one per second and
 * interleaved with interstitial ads through the static MainQtrActivity.clickCounter. When that
 * counter is a multiple of 3 and an ad is cached, the row action waits until the ad closes or
 * fails.
 */
package com.lanrorio.airport.flightsstatus.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.LoadInterstitialAd;
import com.lanrorio.airport.flightsstatus.others.SearchAirportCallback;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SearchActivityQtrAdapter extends RecyclerView.Adapter<SearchActivityQtrAdapter.ViewHolder> implements Filterable {

    /**
     * Full, unfiltered list the filter searches; filteredAirports starts as the same list object
     * and is what the RecyclerView displays.
     */
    List<AirportModelQtr> airports;
    List<AirportModelQtr> filteredAirports;

    private final AppDatabase mDb;

    // Adapter Context
    private final Context context;

    // Interstitial Ad
    private final String INTERSTITIAL_AD_UNIT_ID;
    private SearchAirportCallback callback;

    /**
     * Time of the last accepted tap on the elapsedRealtime clock, shared by all rows, so the
     * one-second throttle covers the whole list and not each row.
     */
    private long mLastClickTime = 0;

    /**
     * Empty-state view that publishResults shows when a non-null filter result has no items and
     * hides otherwise.
     */
    private final LinearLayout result;


    public SearchActivityQtrAdapter(Context context, List<AirportModelQtr> airports, SearchAirportCallback callback) {
        this.context = context;
        this.airports = airports;
        this.filteredAirports = airports;
        this.callback = callback;

        // The context must be a SearchQtrActivity; any other Context fails this cast with a
        // ClassCastException.
        result = ((SearchQtrActivity) context).findViewById(R.id.result);
        INTERSTITIAL_AD_UNIT_ID = Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID();
        mDb = AppDatabase.getInstance(context);

        // Initialize Interstitial Ad
        if ((MainQtrActivity.clickCounter % 2) == 0) {
            if (LoadInterstitialAd.getInterstitialAd() == null) {
                LoadInterstitialAd.loadInterstitialAd(context, INTERSTITIAL_AD_UNIT_ID);
            }
        }
    }

    /**
     * Replaces both lists with the same list, which also drops any filtered view; it does not
     * notify the adapter, so the caller must trigger a redraw.
     */
    public void setAdapter(List<AirportModelQtr> airports) {
        this.airports = airports;
        this.filteredAirports = airports;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_airport, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Skips positions past the shown list, e.g. a rebind requested for row 5 after a filter
        // cut the list to 3 items.
        if (position >= filteredAirports.size()) {
            return;
        }
        AirportModelQtr airport = filteredAirports.get(position);

        holder.titleAirport.setText(airport.getNameAirport());
        holder.country.setText(airport.getNameCountry());

        if (airport.getCodeIataCity() != null) {
            Log.d("city", airport.getCodeIataCity());
        }

        // The listener looks up the row at tap time through the holder, so a recycled holder acts
        // on the airport it currently shows.
        holder.itemView.setOnClickListener(v -> {
            // Drops taps within 1000 ms of the last accepted one: last accepted at 5000 ms, a tap
            // at 5800 ms is ignored, a tap at 6000 ms goes through.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Trace: counter 3 with an ad cached shows the ad and defers the row action; counter 4
            // runs the row action at once, preloads an ad because 4 is even, then becomes 5.
            if ((MainQtrActivity.clickCounter % 3) == 0) {
                if (LoadInterstitialAd.getInterstitialAd() != null) {
                    MainQtrActivity.isInterstitialVisible = true;
                    LoadInterstitialAd.getInterstitialAd().show((Activity) context);
                    // The callback is attached right after show(); both outcomes run the deferred
                    // row action, clear the cached ad and advance the counter, so the ad is used
                    // once.
                    LoadInterstitialAd.getInterstitialAd().setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            onAirportItemClick(holder, callback);
                            MainQtrActivity.isInterstitialVisible = false;
                            LoadInterstitialAd.setInterstitialAdNull();
                            MainQtrActivity.clickCounter++;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                            super.onAdFailedToShowFullScreenContent(adError);
                            onAirportItemClick(holder, callback);
                            MainQtrActivity.isInterstitialVisible = false;
                            LoadInterstitialAd.setInterstitialAdNull();
                            MainQtrActivity.clickCounter++;
                        }
                    });

                } else {
                    // No ad cached: act at once and still advance the counter so the ad cycle
                    // keeps moving.
                    onAirportItemClick(holder, callback);
                    MainQtrActivity.clickCounter++;
                }
            } else {
                onAirportItemClick(holder, callback);
                if ((MainQtrActivity.clickCounter % 2) == 0) {
                    if (LoadInterstitialAd.getInterstitialAd() == null) {
                        LoadInterstitialAd.loadInterstitialAd(context, INTERSTITIAL_AD_UNIT_ID);
                    }
                }
                MainQtrActivity.clickCounter++;
            }
        });
    }

    private void onAirportItemClick(SearchActivityQtrAdapter.ViewHolder holder, SearchAirportCallback callback) {
        // Position is read when the action runs, which for an ad path is after dismissal, not at
        // the moment of the tap.
        int position = holder.getAbsoluteAdapterPosition();
        AirportModelQtr airport = filteredAirports.get(position);
        // The insert runs off the main thread, and the callback fires straight away without
        // waiting for it to finish.
        AppExecutors.getInstance().diskIO().execute(() -> mDb.airportDAO().insertAirport(airport));
        callback.airportCallback(airport, position);
    }

    @Override
    public int getItemCount() {
        Log.d("database", "item count: " + filteredAirports.size());
        if (filteredAirports != null) {
            return filteredAirports.size();
        }
        return 0;
    }

    @SuppressLint("NotifyDataSetChanged")
    private final Filter applyFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // The query is lowercased with the default locale, the same way as each field below,
            // so "LHR" and "lhr" match alike.
            String charString = charSequence.toString().toLowerCase();
            List<AirportModelQtr> tempAirport = new ArrayList<>();
            if (!charString.isEmpty()) {
                for (AirportModelQtr item : airports) {
                    // Missing city, country and code become "", which never contains a non-empty
                    // query; e.g. "lon" matches by name "London Heathrow" even if its city code is
                    // null.
                    String city = item.getCodeIataCity() != null ? item.getCodeIataCity().toLowerCase() : "";
                    String airport = item.getNameAirport().toLowerCase();
                    String country = item.getNameCountry() != null ? item.getNameCountry().toLowerCase() : "";
                    String code = item.getCodeIataAirport() != null ? item.getCodeIataAirport().toLowerCase() : "";
                    if (airport.contains(charString) || country.contains(charString) || code.contains(charString) || city.contains(charString)) {
                        tempAirport.add(item);
                    }
                }
            } else {
                // An empty query shows the full list object itself, not a copy.
                tempAirport = airports;
            }
            FilterResults filterResults = new FilterResults();
            filterResults.values = tempAirport;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            if (filterResults.values != null) {
                // The result replaces the shown list as a whole, then the list is redrawn and the
                // empty-state view toggled to match.
                filteredAirports = (ArrayList<AirportModelQtr>) filterResults.values;
                notifyDataSetChanged();
                if (filteredAirports.isEmpty()) {
                    result.setVisibility(View.VISIBLE);
                } else {
                    result.setVisibility(View.GONE);
                }
            }
        }
    };

    @Override
    public Filter getFilter() {
        return applyFilter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivAirport;
        public TextView titleAirport;
        public TextView country;

        public ViewHolder(View itemView) {
            super(itemView);

            ivAirport = itemView.findViewById(R.id.iv_airport);
            titleAirport = itemView.findViewById(R.id.title_airport);
            country = itemView.findViewById(R.id.country);
        }
    }
}
