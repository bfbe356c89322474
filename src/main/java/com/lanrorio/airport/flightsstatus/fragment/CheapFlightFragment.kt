/*
 * Shows one of three flight-search forms in a child container, picked by a radio group, and loads
 * an adaptive banner once the view exists. The checked-change listener and the first-creation call
 * both go through showForm, which replaces whatever form sits in the container. The binding is
 * valid only between onCreateView and onDestroyView, so only view callbacks may touch it.
 */
package com.lanrorio.airport.flightsstatus.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lanrorio.airport.flightsstatus.R
import com.lanrorio.airport.flightsstatus.adManager.AdHelper
import com.lanrorio.airport.flightsstatus.databinding.FragmentCheapFlightBinding
import com.lanrorio.airport.flightsstatus.utils.Constants

/**
 * The cheap-flights tab: its radio buttons show the one-way, round-trip or multi-city search form
 * in fragment_container2, a new form each time; a banner sits below.
 */
class CheapFlightFragment : Fragment() {
    private var _binding: FragmentCheapFlightBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCheapFlightBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AdHelper.loadAdMobAdaptiveBannerAd(
            requireContext(),
            binding.adaptiveBannerAdContainer,
            binding.adaptiveBannerAd,
            Constants.ADMOB_MAIN_INLINE_ADAPTIVE_BANNER_AD_ID,
            binding.txvAdaptiveBannerAdLoading,
            true
        )
        // Each check change builds a new form, so switching back to a type starts it empty.
        binding.rgCheapFlights.setOnCheckedChangeListener { _, checkedId -> showForm(checkedId) }
        // After a re-creation the fragment manager brings back the form that was shown.
        if (savedInstanceState == null) {
            // With no button checked the id is -1, which falls to the else branch and shows the
            // one-way form.
            showForm(binding.rgCheapFlights.checkedRadioButtonId)
        }
    }

    private fun showForm(checkedId: Int) {
        val form = when (checkedId) {
            R.id.rb_two_way -> TwoWayFragment()
            R.id.rb_multi_city -> MultiCityFragment()
            else -> OneWayFragment()
        }
        // replace removes the previous form from the container before adding the new one.
        childFragmentManager.beginTransaction().replace(R.id.fragment_container2, form).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the binding is dropped to release the
        // view.
        _binding = null
    }
}
