package com.lanrorio.airport.flightsstatus.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanrorio.airport.flightsstatus.fragment.ArrivalQtrFragment;
import com.lanrorio.airport.flightsstatus.fragment.DepartureQtrFragment;

/**
 * ViewPager2 adapter with two pages, arrivals at position 0 and departures at position 1. Both get
 * the same airport IATA code.
 */
public class VPArrDepActivityQtrAdapter extends FragmentStateAdapter {

    private String mAirportIata;

    //Constructor
    public VPArrDepActivityQtrAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Must be called before pages are created. Pages that already exist keep the code they were
     * given.
     */
    public void setData(String airportIata) {
        this.mAirportIata = airportIata;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return initFragment(new ArrivalQtrFragment());
            case 1:
                return initFragment(new DepartureQtrFragment());
            default:
                return null;
        }
    }

    private Fragment initFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        // Each fragment reads the code from the "airport_iata" argument.
        bundle.putString("airport_iata", mAirportIata);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Must match the number of cases handled in createFragment.
        return 2;
    }
}
