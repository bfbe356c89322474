/*
 * Shows departure flights as cards, lets them be narrowed by flight number, and reports a tapped
 * card through a callback. Building the adapter may also start loading an interstitial ad.
 * mAllDepartures holds the list passed in and is never reassigned. mDepartureList is what the rows
 * show; it starts as that same list and is replaced each time the filter publishes. Binding and
 * getItemCount read mDepartureList, while filtering and the tap callback index into
 * mAllDepartures. The recycler saved in onAttachedToRecyclerView is how the filter reaches its
 * page, so it must be attached before results are published.
 */
package com.lanrorio.airport.flightsstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.interfaces.BottomSheetCallback;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;
import com.lanrorio.airport.flightsstatus.others.LoadInterstitialAd;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class DepartureFragmentQtrAdapter extends RecyclerView.Adapter<DepartureFragmentQtrAdapter.ViewHolder> implements Filterable {
    Context context;
    Activity activity;
    /**
     * Rows currently shown. This is the same object as mAllDepartures until a filter result
     * replaces it.
     */
    List<FlightDetailModel> mDepartureList;
    /**
     * Source for every filter pass; an empty query restores this exact object.
     */
    List<FlightDetailModel> mAllDepartures;
    private BottomSheetCallback bottomSheetCallback;
    private long mLastClickTime = 0;
    private RecyclerView recyclerView;

    /**
     * Ad unit id read once from Constants when the adapter is built.
     */
    private final String INTERSTITIAL_AD_UNIT_ID;

    public DepartureFragmentQtrAdapter(Context context, List<FlightDetailModel> list, BottomSheetCallback bottomSheetCallback) {
        this.context = context;
        // The context must be an ArrDepQtrActivity, or this cast throws ClassCastException.
        this.activity = (ArrDepQtrActivity) context;
        this.mDepartureList = list;
        this.mAllDepartures = list;
        this.bottomSheetCallback = bottomSheetCallback;


        INTERSTITIAL_AD_UNIT_ID = Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID();


        // A load starts only when MainQtrActivity.clickCounter is even and LoadInterstitialAd
        // holds no ad. A counter of 4 with no ad starts a load. A counter of 3 skips it, and 4
        // with an ad already held skips it too.
        if (MainQtrActivity.clickCounter % 2 == 0) {
            if (LoadInterstitialAd.getInterstitialAd() == null) {
                LoadInterstitialAd.loadInterstitialAd(context, INTERSTITIAL_AD_UNIT_ID);
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flight_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.aircraftNumber.setText(mDepartureList.get(position).getAirline().getName());
        holder.fromAirportIcao.setText(mDepartureList.get(position).getDeparture().getIataCode());

        // Both location lines read "city, country", for example "Paris, France".
        String fromLocation = mDepartureList.get(position).getDeparture().getDepartureCity() + ", " + mDepartureList.get(position).getDeparture().getDepartureCountry();

        holder.fromAirportName.setText(fromLocation);
        holder.toAirportIcao.setText(mDepartureList.get(position).getArrival().getIataCode());

        String toLocation = mDepartureList.get(position).getArrival().getArrivalCity() + ", " + mDepartureList.get(position).getArrival().getArrivalCountry();

        holder.toAirportName.setText(toLocation);
        holder.flightNumber.setText(mDepartureList.get(position).getFlight().getIataNumber());
        holder.flightStatus.setText(mDepartureList.get(position).getStatus());

        holder.itemView.setOnClickListener(v -> {
            // Taps less than 1000 ms after the last accepted one on any row are ignored. For
            // example, a gap of 400 ms returns here, while 1200 ms goes on.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The position is given in the unfiltered list, which the fragment indexes.
            bottomSheetCallback.onAction(mAllDepartures.indexOf(mDepartureList.get(holder.getAbsoluteAdapterPosition())));
        });
    }


    @Override
    public int getItemCount() {
        return mDepartureList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Kept so publishResults can reach this list's page through the recycler's parent view.
        this.recyclerView = recyclerView;
    }

    @Override
    public Filter getFilter() {
        return applyFilter;
    }

    private final Filter applyFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            // Case is ignored on both sides, because the query is lowercased here and each flight
            // number below. So "qr5" matches "QR512".
            String keyFilter = charSequence.toString().toLowerCase();

            List<FlightDetailModel> filtered;
            if (keyFilter.isEmpty()) {
                filtered = mAllDepartures;
            } else {
                List<FlightDetailModel> refinedList = new ArrayList<>();

                for (FlightDetailModel flightDetailModel : mAllDepartures) {
                    // Only the flight's IATA number is searched, as a substring. Matches keep
                    // their order from mAllDepartures, and a query matching nothing yields an
                    // empty list.
                    if (flightDetailModel.getFlight().getIataNumber().toLowerCase().contains(keyFilter)) {
                        refinedList.add(flightDetailModel);
                    }
                }
                filtered = refinedList;
            }

            FilterResults results = new FilterResults();
            results.values = filtered;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            mDepartureList = (ArrayList<FlightDetailModel>) filterResults.values;
            notifyDataSetChanged();


            // An empty or null result shows the "result" view and hides the recycler, both looked
            // up in this list's own page: the other pager page holds the same ids.
            View page = (View) recyclerView.getParent();
            if (mDepartureList == null || mDepartureList.isEmpty()) {

                page.findViewById(R.id.result).setVisibility(View.VISIBLE);
                page.findViewById(R.id.flight_card_recycler).setVisibility(View.GONE);

            } else {

                page.findViewById(R.id.result).setVisibility(View.GONE);
                page.findViewById(R.id.flight_card_recycler).setVisibility(View.VISIBLE);


            }
        }
    };

    /**
     * Looks up the card's views by id once per inflated card, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView aircraftNumber;
        TextView fromAirportIcao;
        TextView fromAirportName;
        TextView toAirportIcao;
        TextView toAirportName;
        TextView flightStatus;
        TextView flightNumber;

        public ViewHolder(View itemView) {
            super(itemView);
            aircraftNumber = itemView.findViewById(R.id.aircraft_iata);
            fromAirportIcao = itemView.findViewById(R.id.from_airport_icao);
            fromAirportName = itemView.findViewById(R.id.from_airport_name);
            toAirportIcao = itemView.findViewById(R.id.to_airport_icao);
            toAirportName = itemView.findViewById(R.id.to_airport_name);
            flightStatus = itemView.findViewById(R.id.flight_status);
            flightNumber = itemView.findViewById(R.id.flight_number);

        }
    }

}
