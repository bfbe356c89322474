/*
 * Supplies the three ViewPager2 pages of MainQtrActivity and builds the fragment for each position
 * on demand: maps, then airport, then cheap flights.
 */
package com.lanrorio.airport.flightsstatus.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity
import com.lanrorio.airport.flightsstatus.fragment.AirportQtrFragment
import com.lanrorio.airport.flightsstatus.fragment.CheapFlightFragment
import com.lanrorio.airport.flightsstatus.fragment.MapsFragment

class HomePageAdapter(private val mainQtrActivity: MainQtrActivity, fm:FragmentManager, lifecycle: Lifecycle):
    FragmentStateAdapter(fm,lifecycle) {
    /**
     * A new fragment is built on each call, so the maps page gets its listener attached here.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The hosting activity is the listener.
            0 -> MapsFragment().apply { setApiResponseListener(mainQtrActivity) }
            1 -> AirportQtrFragment()
            else -> CheapFlightFragment()
        }
    }

    /**
     * This count must match the when above, where position 2 and any higher position fall to
     * CheapFlightFragment.
     */
    override fun getItemCount(): Int = 3
}
