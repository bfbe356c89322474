/*
 * Supplies two ViewPager2 pages, arrivals at position 0 and departures at position 1, each created
 * with its own copy of the airport Bundle passed to setData as fragment arguments.
 */
package com.lanrorio.airport.flightsstatus.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lanrorio.airport.flightsstatus.fragment.ArrivalQtrFragment;
import com.lanrorio.airport.flightsstatus.fragment.DepartureQtrFragment;

public class VPArrDepActivityQtrAdapter extends FragmentStateAdapter {

    /**
     * Airport details copied into each page; null until setData is called.
     */
    private Bundle mAirport;

    //Constructor
    public VPArrDepActivityQtrAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    /**
     * Must be called before pages are created. Pages that already exist keep the airport they were
     * given.
     */
    public void setData(Bundle airport) {
        this.mAirport = airport;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Only positions 0 and 1 yield a page; getItemCount returning 2 keeps ViewPager2 from
        // asking for any other.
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
        // Each fragment reads the "airport_iata", "name_airport" and "iso_country" arguments.
        Bundle bundle = new Bundle(mAirport);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
