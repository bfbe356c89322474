/*
 * Lists airports as rows showing a title and a country. A tap saves the chosen airport in the
 * local database and opens the arrivals/departures screen for it. onBindViewHolder fills each row
 * and sets a click listener. That listener throttles taps and hands the real work to the
 * interstitial ad helper as a callback. The callback, onAirportItemClick, does the save and the
 * launch. The list passed in is read directly and never replaced, so getItemCount follows whatever
 * that list holds.
 */
package com.lanrorio.airport.flightsstatus.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.adManager.AdHelper;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import java.util.List;

public class AirportQtrAdapter extends RecyclerView.Adapter<AirportQtrAdapter.ViewHolder> {

    private final Context context;
    private final List<AirportModelQtr> list;
    private final Activity activity;
    private final AppDatabase mDb;
    /**
     * Time of the last accepted tap, in elapsed-realtime milliseconds. It is shared by every row,
     * so one accepted tap blocks taps on all rows for a second.
     */
    private long mLastClickTime = 0;

    public AirportQtrAdapter(Context context, Activity activity, List<AirportModelQtr> list) {
        this.context = context;
        this.activity = activity;
        this.list = list;

        // The database handle is taken once here and reused for every saved click.
        mDb = AppDatabase.getInstance(context);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_airport, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.titleAirport.setText(list.get(position).getNameAirport());
        holder.country.setText(list.get(position).getNameCountry());

        holder.itemView.setOnClickListener(v -> {
            // A tap within 1000 ms of the last accepted one is dropped. For example, with the last
            // tap at 5000, a tap at 5600 gives 600 and returns, while a tap at 6100 gives 1100 and
            // goes on.
            if ((SystemClock.elapsedRealtime() - mLastClickTime) < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The item action is only passed to showInterstitialAd as a callback, so it runs when
            // that helper calls it. Returning null satisfies the callback's return type.
            AdHelper.INSTANCE.showInterstitialAd(activity, Constants.INSTANCE.getADMOB_MAIN_INTERSTITIAL_AD_ID(), activity.findViewById(R.id.fl_fragmentContainer), () -> {
                onAirportItemClick(holder);
                return null;
            });

        });
    }

    private void onAirportItemClick(ViewHolder holder) {
        // The insert runs on the disk IO executor, so the activity below starts without waiting
        // for it. The row is read at the holder's current position rather than the bound one, so a
        // list shift after binding still picks the tapped airport.
        AppExecutors.getInstance().diskIO().execute(() -> mDb.airportDAO().insertAirport(list.get(holder.getAbsoluteAdapterPosition())));
        // The next screen receives the IATA code, the name and the two-letter country code under
        // these three extra keys.
        Intent intentF = new Intent(context, ArrDepQtrActivity.class);
        intentF.putExtra("airport_iata", list.get(holder.getAbsoluteAdapterPosition()).getCodeIataAirport());
        intentF.putExtra("name_airport", list.get(holder.getAbsoluteAdapterPosition()).getNameAirport());
        intentF.putExtra("iso_country", list.get(holder.getAbsoluteAdapterPosition()).getCodeIso2Country());
        context.startActivity(intentF);
    }

    @Override
    public int getItemCount() {
        return list.size();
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
