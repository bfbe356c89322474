/*
 * Shows arrival flights as cards, lets them be narrowed by flight number, and reports a tapped
 * card through a callback. Two references are kept: mAllArrivals is the list passed in and is
 * never reassigned. mArrivalList is what the rows show; it starts as that same list and is
 * replaced each time the filter publishes. Binding and getItemCount read mArrivalList, while
 * filtering and the tap callback index into mAllArrivals. The filter finds its page through the
 * recycler saved in onAttachedToRecyclerView, so results must only be published after the adapter
 * is attached.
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
import com.lanrorio.airport.flightsstatus.interfaces.BottomSheetCallback;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ArrivalFragmentQtrAdapter extends RecyclerView.Adapter<ArrivalFragmentQtrAdapter.ViewHolder> implements Filterable {
    /**
     * Rows currently shown. This is the same object as mAllArrivals until the first filter result
     * replaces it.
     */
    private List<FlightDetailModel> mArrivalList;
    /**
     * Source for every filter pass; an empty query restores this exact object.
     */
    private final List<FlightDetailModel> mAllArrivals;
    private final Context context;
    private final Activity activity;
    private BottomSheetCallback bottomSheetCallback;
    private long mLastClickTime = 0;
    private RecyclerView recyclerView;

    public ArrivalFragmentQtrAdapter(Context context, List<FlightDetailModel> mArrivalList, BottomSheetCallback bottomSheetCallback) {
        this.context = context;
        // The context must be an ArrDepQtrActivity, or this cast throws ClassCastException when
        // the adapter is built.
        this.activity = (ArrDepQtrActivity) context;
        this.mArrivalList = mArrivalList;
        this.mAllArrivals = mArrivalList;
        this.bottomSheetCallback = bottomSheetCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_flight_card, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.aircraftNumber.setText(mArrivalList.get(position).getAirline().getName());
        holder.fromAirportIcao.setText(mArrivalList.get(position).getDeparture().getIataCode());

        // Both location lines read "city, country", for example "Paris, France".
        String fromLocation = mArrivalList.get(position).getDeparture().getDepartureCity() + ", " + mArrivalList.get(position).getDeparture().getDepartureCountry();

        holder.fromAirportName.setText(fromLocation);
        holder.toAirportIcao.setText(mArrivalList.get(position).getArrival().getIataCode());

        String toLocation = mArrivalList.get(position).getArrival().getArrivalCity() + ", " + mArrivalList.get(position).getArrival().getArrivalCountry();

        holder.toAirportName.setText(toLocation);
        holder.flightStatus.setText(mArrivalList.get(position).getStatus());
        holder.flightNumber.setText(mArrivalList.get(position).getFlight().getIataNumber());

        holder.itemView.setOnClickListener(v -> {

            // Taps less than 1000 ms after the last accepted one on any row are ignored.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The position is given in the unfiltered list, which the fragment indexes.
            bottomSheetCallback.onAction(mAllArrivals.indexOf(mArrivalList.get(holder.getAbsoluteAdapterPosition())));
        });
    }

    @Override
    public int getItemCount() {
        return mArrivalList.size();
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
            // Matching ignores case on both sides, because the query is lowercased here and each
            // flight number below. So "ba1" matches "BA123" and also "XBA10".
            String keyFilter = charSequence.toString().toLowerCase();

            List<FlightDetailModel> filteredList;
            if (keyFilter.isEmpty()) {
                filteredList = mAllArrivals;
            } else {
                List<FlightDetailModel> refinedList = new ArrayList<>();

                for (FlightDetailModel flightDetailModel : mAllArrivals) {
                    // Only the flight's IATA number is searched, as a substring; airline, airports
                    // and status are not. Matches keep their order from mAllArrivals.
                    if (flightDetailModel.getFlight().getIataNumber().toLowerCase().contains(keyFilter)) {
                        refinedList.add(flightDetailModel);
                    }
                }
                filteredList = refinedList;
            }

            FilterResults results = new FilterResults();
            results.values = filteredList;
            return results;
        }

        @Override
        protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
            mArrivalList = (ArrayList<FlightDetailModel>) filterResults.values;
            notifyDataSetChanged();


            // An empty or null result shows the "result" view and hides the recycler, both looked
            // up in this list's own page: the other pager page holds the same ids.
            View page = (View) recyclerView.getParent();
            if (mArrivalList == null || mArrivalList.isEmpty()) {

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
    public static class ViewHolder extends RecyclerView.ViewHolder {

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
