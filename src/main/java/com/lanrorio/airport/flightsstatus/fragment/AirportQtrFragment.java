/*
 * Shows a list of airports with a search entry point, an adaptive banner ad and a skeleton
 * placeholder. onCreateView inflates the layout and applies a skeleton to the recycler. It then
 * fills airportList from three fixed parallel arrays and installs the adapter, which reveals the
 * real rows. getAirportsData can instead replace airportList with the airports a Retrofit call
 * returns near lat and lon, rebuilding the adapter through the same initAdapter step. Taps on the
 * search field are throttled and open the search screen.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SearchQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.adManager.AdHelper;
import com.lanrorio.airport.flightsstatus.adapter.AirportQtrAdapter;
import com.lanrorio.airport.flightsstatus.databinding.FragmentAirportBinding;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AirportQtrFragment extends Fragment {

    FragmentAirportBinding binding;
    AirportQtrAdapter adapter;

    /**
     * Boxed coordinates with no assignment in this class; getAirportsData calls toString on them,
     * so they must be set before it runs.
     */
    Double lat;
    Double lon;

    /**
     * Elapsed-realtime timestamp of the last accepted search tap; starting at 0 lets the first tap
     * through once the device has been up for over a second.
     */
    private long mLastClickTime = 0;
    private Skeleton skeleton;

    /**
     * Replaced, not appended to, by both populateList and a successful network response; the
     * adapter is built from whichever list is current when initAdapter runs.
     */
    List<AirportModelQtr> airportList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentAirportBinding.inflate(inflater,container,false);

        // Load the adaptive banner ad
        AdHelper.INSTANCE.loadAdMobAdaptiveBannerAd(
                requireContext(),
                binding.adaptiveBannerAdContainer,
                binding.adaptiveBannerAd,
                Constants.INSTANCE.getADMOB_MAIN_INLINE_ADAPTIVE_BANNER_AD_ID(),
                binding.txvAdaptiveBannerAdLoading, true);

        binding.airportRecycler.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // Overlays ten placeholder rows of the airport item layout until initAdapter calls
        // showOriginal. skeleton must be assigned before populateList runs, since initAdapter
        // dereferences it.
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.airportRecycler, R.layout.item_airport, 10);
        skeleton.showSkeleton();

        populateList();

        binding.searchViewTxt.setOnClickListener(view -> {


            // Taps within 1000 ms of the last accepted one are dropped and do not move
            // mLastClickTime. With taps at 5000, 5600 and 6100 ms, the second is ignored (600 ms)
            // and the third opens the search screen (1100 ms).
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // The shared static counter grows once per accepted tap only.
            MainQtrActivity.clickCounter++;
            Log.d("counter", "AirportSearch click: "+ MainQtrActivity.clickCounter);

            startActivity(new Intent(requireActivity(), SearchQtrActivity.class));

        });


        return binding.getRoot();
    }

    private void getAirportsData() {

        // Creates the shared Retrofit service lazily if it does not exist yet; without an API key
        // no request is sent and the list stays as it is.
        if (SplashQtrActivity.api == null) {
            SplashQtrActivity.initRetrofit();
        }

        if (SplashQtrActivity.AviationAPIKey != null) {

            // The radius is sent as the string "1000" alongside the coordinates; enqueue sends the
            // request asynchronously and delivers the result later through the callback.
            Call<List<AirportModelQtr>> call = SplashQtrActivity.api.getAirportsNearby(SplashQtrActivity.AviationAPIKey,lat.toString(),lon.toString(), "1000");

            call.enqueue(new Callback<List<AirportModelQtr>>() {

                @Override
                public void onResponse(Call<List<AirportModelQtr>> call, Response<List<AirportModelQtr>> response) {
                        List<AirportModelQtr> airports = response.body();

                        // A null body, as from an unsuccessful HTTP response, leaves the current
                        // list and adapter untouched; onFailure likewise changes nothing.
                        if (airports != null) {
                            airportList = airports;

                            initAdapter();
                        }
                        Log.d("eee", "onResponse: "+airports+"\n"+airportList);
                }
                @Override
                public void onFailure(Call<List<AirportModelQtr>> call, Throwable t) {
                }
            });
        }

    }

    public void populateList() {
        String[] airportNames = {
                "Hartsfield–Jackson Atlanta International",
                "Dallas Fort Worth International",
                "Denver International",
                "O'Hare International",
                "Los Angeles International",
                "Charlotte Douglas International",
                "Orlando International",
                "Guangzhou Baiyun International",
                "Chengdu Shuangliu International",
                "Harry Reid International",
                "Phoenix Sky Harbor International",
                "Miami International",
                "Dubai International",
                "Hamad International",
                "Abu Dhabi International",
                "King Khalid International",
                "Indira Gandhi International",
                "Istanbul",
                "Kuala Lumpur International",
                "Shenzhen Bao'an International",
                "Seattle–Tacoma International",
                "Mexico City International",
                "Chongqing Jiangbei International",
                "Shanghai Hongqiao International",
                "Beijing Capital International",
                "Shanghai Pudong International",
                "George Bush Intercontinental",
                "John F. Kennedy International",
                "Fort Lauderdale–Hollywood International",
                "Charles de Gaulle",
                "Tokyo Haneda",
                "Amsterdam Schiphol",
                "Frankfurt","San Francisco International","Wuhan Tianhe International","Detroit Metropolitan"
        };

        String[] countryNames = {
                "US", "US", "US", "US", "US", "US", "US", "China", "China", "US", "US", "US",
                "UAE", "Qatar", "UAE", "Saudi Arabia", "India", "Turkey", "Malaysia", "China",
                "US", "Mexico", "China", "China", "China", "China", "US", "US", "US", "France",
                "Japan", "Netherlands", "Germany","US", "China","US"
        };

        String[] iataCodes = {
                "ATL", "DFW", "DEN", "ORD", "LAX", "CLT", "MCO", "CAN", "CTU", "LAS", "PHX",
                "MIA", "DXB", "DOH", "AUH", "RUH", "DEL", "IST", "KUL", "SZX", "SEA", "MEX",
                "CKG", "SHA", "PEK", "PVG", "IAH", "JFK", "FLL", "CDG", "HND", "AMS", "FRA","SFO", "WUH", "DTW"
        };

        airportList = new ArrayList<>();
        // The arrays are matched by index i and the loop bound comes from airportNames, so the
        // other two arrays need at least as many entries or the loop throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < airportNames.length; i++) {
            AirportModelQtr airport = new AirportModelQtr();
            airport.setNameAirport(airportNames[i]);
            airport.setNameCountry(countryNames[i]);
            airport.setCodeIataAirport(iataCodes[i]);
            // airportList starts empty on each call, so it holds exactly these 36 entries.
            airportList.add(airport);
        }

        initAdapter();

        Log.d("airportsList", "populateList: "+airportList.size());
    }

    public void initAdapter() {
        // showOriginal swaps the skeleton back to the real recycler before the new adapter is set;
        // each call builds a fresh adapter rather than updating the old one.
        skeleton.showOriginal();
        adapter = new AirportQtrAdapter(requireActivity(), requireActivity(), airportList);
        binding.airportRecycler.setAdapter(adapter);
    }
}
