/*
 * Shows one flight's details in place of the host activity's pager, bottom navigation and app bar,
 * reading an IATA code, a type and a flight number from its arguments. When the view is created it
 * shows a loading skeleton and checks the network, offering a retry snackbar when offline.
 * initView fills the labels from flightDetailObj and splits the scheduled timestamps into date and
 * time. It then looks up both airports in the local database on a disk thread and posts city,
 * country and airport names back to the UI thread. Going back restores the hidden host views and
 * pops this fragment off the back stack.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.databinding.FragmentFlightDetailsBinding;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability;
import com.lanrorio.airport.flightsstatus.others.OnBackPressed;

public class FlightDetailsQtrFragment extends Fragment implements OnBackPressed {
    FragmentFlightDetailsBinding binding;
    View view;

    Activity activity;
    private final String TAG = "FlightDetailsFragment";
    FlightDetailModel flightDetailObj;
    String type, iataCode, flightNumber;
    private AppDatabase mDb;

    public FlightDetailsQtrFragment() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes attaching to any other activity throw ClassCastException. activity is
        // later used as the Context for the database and the network check, and to reach the
        // host's views by id.
        activity = (ArrDepQtrActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentFlightDetailsBinding.inflate(inflater, container, false);
        view = binding.getRoot();
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        mDb = AppDatabase.getInstance(activity);

        // requireArguments throws IllegalStateException when the fragment was created without a
        // bundle, and a missing key leaves its field null.
        iataCode = requireArguments().getString("iata_code");
        type = requireArguments().getString("type");
        flightNumber = requireArguments().getString("flight_number");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Masks the content with rounded placeholder shapes while the details are loading.
        binding.skeletonLayout.setMaskCornerRadius(28);
        binding.skeletonLayout.showSkeleton();
        checkNetGetFlightDetail();
    }

    /**
     * Does nothing when a network is available. Offline, it shows an indefinite snackbar whose
     * retry action runs the check again. If the device is still offline, that call shows a fresh
     * snackbar before the old one is dismissed.
     */
    private void checkNetGetFlightDetail() {
        if (!NetworkAvailability.isNetworkAvailable(activity)) {
            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), BaseTransientBottomBar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN);
            snackbar.setAction(getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNetGetFlightDetail();
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    @Override
    public void onBackPressed() {
        // The host views are restored before the pop, so the pager and navigation are visible
        // again once this fragment's container is hidden.
        activity.findViewById(R.id.flFragment).setVisibility(View.GONE);
        activity.findViewById(R.id.view_pager).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.bottomNavigationView).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.app_bar_layout).setVisibility(View.VISIBLE);
        requireActivity().getSupportFragmentManager().popBackStack();
    }

    private void initView() {
        if (flightDetailObj == null) {
            return;
        }
        binding.aircraftName.setText(flightDetailObj.getAirline().getName());

        binding.flightNumber.setText(flightDetailObj.getFlight().getIataNumber());
        // toUpperCase uses the default locale, so a status such as "active" is shown as "ACTIVE".
        binding.flightStatus.setText(flightDetailObj.getStatus().toUpperCase());
        binding.fromAirportIcao.setText(flightDetailObj.getDeparture().getIcaoCode());
        // Terminal and gate always show placeholders, and no model value is read for them.
        binding.fromTerminal.setText("--");
        binding.fromGate.setText("--");
        binding.toAirportIcao.setText(flightDetailObj.getArrival().getIcaoCode());
        binding.toTerminal.setText("--");
        binding.toGate.setText("--");



        String depTimeDate = flightDetailObj.getDeparture().getScheduledTime();
        // The timestamp is split at its first "T". The part before it is the date, and the first
        // five characters after it are the clock time, so "...T14:35:00" gives "14:35". A value
        // without "T" makes indexOf return -1 and substring throw, and a time part shorter than
        // five characters also throws.
        String depDate = depTimeDate.substring(0, depTimeDate.indexOf("T"));
        String depTime = depTimeDate.substring(depTimeDate.indexOf("T") + 1);
        depTime = depTime.substring(0, 5);

        String arrTimeDate = flightDetailObj.getArrival().getScheduledTime();
        String arrDate = arrTimeDate.substring(0, arrTimeDate.indexOf("T"));
        String arrTime = arrTimeDate.substring(arrTimeDate.indexOf("T") + 1);
        arrTime = arrTime.substring(0, 5);


        binding.fromAirportTime.setText(depTime);
        binding.fromAirportDate.setText(depDate);
        binding.toAirportDate.setText(arrDate);
        binding.toAirportTime.setText(arrTime);


        binding.depStatus.setText(flightDetailObj.getStatus());
        // The baggage label is only overwritten when the model has a value, so a null keeps the
        // layout's default text.
        if (flightDetailObj.getDeparture().getBaggage() != null) {
            binding.depBaggage.setText(flightDetailObj.getDeparture().getBaggage());
        }

        binding.arrStatus.setText(flightDetailObj.getStatus());
        if (flightDetailObj.getArrival().getBaggage() != null) {
            binding.arrBaggage.setText(flightDetailObj.getArrival().getBaggage());
        }


        // Both lookups run on the disk-IO executor to keep database work off the main thread.
        // Views may only be changed on the UI thread, which is why the results go through
        // runOnUiThread.
        AppExecutors.getInstance().diskIO().execute(() -> {
            CustomModelQtr arrivalAirport = mDb.customDAO().getByIata(flightDetailObj.getArrival().getIataCode());
            CustomModelQtr departureAirport = mDb.customDAO().getByIata(flightDetailObj.getDeparture().getIataCode());

            // A lookup that finds no row returns null and throws here. The exception is printed
            // and the remaining labels of that side stay unset.
            activity.runOnUiThread(() -> {
                try {
                    binding.arrCity.setText(arrivalAirport.getCity());
                    binding.arrCountry.setText(arrivalAirport.getCountry());
                    binding.toAirportName.setText(arrivalAirport.getCity());
                    binding.arrAirport.setText(arrivalAirport.getAirport());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A separate try lets the departure side fill in even when the arrival lookup
                // failed.
                try {
                    binding.depCity.setText(departureAirport.getCity());
                    binding.depCountry.setText(departureAirport.getCountry());
                    binding.fromAirportName.setText(departureAirport.getCity());
                    binding.depAirport.setText(departureAirport.getAirport());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        });

    }


}
