/*
 * Lists the flights departing from one airport, given by the fragment arguments, in a searchable
 * card list and opens a flight's details on tap. onAttach keeps the host, onCreate reads the
 * arguments and opens the database, onCreateView prepares placeholders and search, and
 * onViewCreated starts a network check that leads to the departures request. Each returned flight
 * is copied into departureList, and a background lookup then fills in city, country code and
 * airport name from the local database and asks the adapter to rebind. Non-premium users must earn
 * a rewarded ad before the details screen opens.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import com.google.android.material.snackbar.Snackbar;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.ArrDepQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.FlightDetailsQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.adManager.RewardedAdHelper;
import com.lanrorio.airport.flightsstatus.adapter.DepartureFragmentQtrAdapter;
import com.lanrorio.airport.flightsstatus.databinding.FragmentDepartureBinding;
import com.lanrorio.airport.flightsstatus.databinding.RewardedLoadingAdBinding;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability;
import com.lanrorio.airport.flightsstatus.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DepartureQtrFragment extends Fragment {
    /**
     * Created in onCreateView; callbacks and dialogs reach the views through it.
     */
    FragmentDepartureBinding binding;
    /**
     * Kept from onAttach and used for the database, the layout manager, the network check,
     * UI-thread posts, the adapter and starting the details activity.
     */
    Activity activity;
    String codeIataAirport, nameAirport;
    DepartureFragmentQtrAdapter adapter;
    /**
     * Backing list for the adapter and for launchFlightActivity. Only the response callback
     * rebuilds it, while the background lookups only change fields of its items.
     */
    List<FlightDetailModel> departureList = new ArrayList<>();
    /**
     * Two-letter ISO country codes from Locale, loaded once and searched by getCountryCode.
     */
    String[] isoCountryCodes;
    private AppDatabase mDb;
    private Skeleton skeleton;
    /**
     * Loading dialog for the rewarded ad; each watch-ad tap creates a new one.
     */
    private AlertDialog alertDialog;
    private RewardedAdHelper rewardedAdHelper;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any host other than ArrDepQtrActivity makes this cast throw ClassCastException. Because
        // onAttach precedes onCreate, activity is set before the database is opened.
        activity = (ArrDepQtrActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the airport code and name are read here. Without arguments the code stays null and
        // reaches getDepartures as null.
        if (getArguments() != null) {
            codeIataAirport = getArguments().getString("airport_iata");
            nameAirport = getArguments().getString("name_airport");
        }

        isoCountryCodes = Locale.getISOCountries();
        mDb = AppDatabase.getInstance(activity);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentDepartureBinding.inflate(inflater, container, false);
        binding.flightCardRecycler.setLayoutManager(new LinearLayoutManager(activity));
        // Four placeholder cards in the flight card layout stand in for the list until
        // getDeparture calls showOriginal.
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.flightCardRecycler, R.layout.item_flight_card, 4);
        skeleton.setMaskCornerRadius(28f);
        skeleton.showSkeleton();


        binding.searchView.setQueryHint(getString(R.string.search_by_flight));
        // Starts with the search field open rather than collapsed to its icon.
        binding.searchView.onActionViewExpanded();

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.getFilter().filter(newText);
                    return true;
                }
                return false;
            }
        });


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fetch starts only once the binding exists, since every outcome touches its views.
        checkNetGetDeparture();
    }

    /**
     * Offline, an indefinite snackbar offers retry, which repeats this check. If the device is
     * still offline, a fresh snackbar appears and then the old one is dismissed.
     */
    private void checkNetGetDeparture() {
        if (NetworkAvailability.isNetworkAvailable(activity)) {
            getDeparture();
        } else {
            final Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN);
            snackbar.setAction(getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNetGetDeparture();
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    private void getDeparture() {
        // A null API key skips the request and shows the empty-result view. On this and the other
        // failure paths the skeleton stays, but on a hidden recycler.
        if (SplashQtrActivity.AviationAPIKey != null) {
            SplashQtrActivity.api.getDepartures(SplashQtrActivity.AviationAPIKey, codeIataAirport, "departure")
                    .enqueue(new Callback<List<FlightDetailModel>>() {
                        @Override
                        public void onResponse(Call<List<FlightDetailModel>> call, Response<List<FlightDetailModel>> response) {
                            List<FlightDetailModel> listRes = response.body();

                            // A null body (for example an error status) hides the list and
                            // shows the empty-result view, and no adapter is set.
                            if (listRes != null) {
                                departureList.clear();
                                // Every response item becomes a new FlightDetailModel with the
                                // same field values, and these new models fill departureList.
                                for (int i = 0; i < listRes.size(); i++) {
                                    FlightDetailModel model = new FlightDetailModel();
                                    model.setAirline(listRes.get(i).getAirline());
                                    model.setArrival(listRes.get(i).getArrival());
                                    model.setDeparture(listRes.get(i).getDeparture());
                                    model.setFlight(listRes.get(i).getFlight());
                                    model.setStatus(listRes.get(i).getStatus());
                                    model.setCodeshared(listRes.get(i).getCodeshared());
                                    model.setType(listRes.get(i).getType());


                                    // Places are looked up in the local database on the disk IO
                                    // executor. The loop does not wait, so city, country and
                                    // airport are filled in after the model has been added and the
                                    // adapter built; the rows are bound again after.
                                    AppExecutors.getInstance().diskIO().execute(() -> {
                                        CustomModelQtr arrivalModel = mDb.customDAO().getByIata(model.getArrival().getIataCode());
                                        CustomModelQtr departureModel = mDb.customDAO().getByIata(model.getDeparture().getIataCode());
                                        // An exception skips the remaining assignments for this
                                        // model. A null country from the database gives an empty
                                        // code from getCountryCode.
                                        try {
                                            if (arrivalModel != null) {
                                                model.getArrival().setArrivalCity(arrivalModel.getCity());
                                                model.getArrival().setArrivalCountry(getCountryCode(arrivalModel.getCountry()));
                                                model.getArrival().setArrivalAirport(arrivalModel.getAirport());
                                            }
                                            if (departureModel != null) {
                                                model.getDeparture().setDepartureCity(departureModel.getCity());
                                                model.getDeparture().setDepartureCountry(getCountryCode(departureModel.getCountry()));
                                                model.getDeparture().setDepartureAirport(departureModel.getAirport());
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // Each lookup posts its own refresh, so 30 flights mean up
                                        // to 30 full rebinds. A lookup finishing before the
                                        // adapter exists posts nothing useful, and the adapter
                                        // created later binds the fields filled by then.
                                        activity.runOnUiThread(() -> {
                                            if (adapter != null) adapter.notifyDataSetChanged();
                                        });
                                    });


                                    // Items are appended to the list, which is cleared at the start
                                    // of each successful response.
                                    departureList.add(model);
                                }
                                // Runs right after all lookups have been queued, typically before
                                // they complete.
                                skeleton.showOriginal();

                                // A response arriving after detach still refills departureList but
                                // creates no adapter. Here the adapter gets the stored activity
                                // rather than requireActivity.
                                if (isAdded()) {
                                    // The position passed to the click handler is later used to
                                    // index departureList.
                                    adapter = new DepartureFragmentQtrAdapter(activity, departureList, position -> {
                                        // Clears focus and query text first; false sets the text
                                        // without submitting it.
                                        binding.searchView.clearFocus();
                                        binding.searchView.setQuery("", false);

                                        // Premium users go straight to the details screen, while
                                        // others must earn a reward through rewardedAdDialog.
                                        if (!PremiumPrefsManager.INSTANCE.getIsPremium()) {
                                            rewardedAdDialog(position);
                                        } else {
                                            launchFlightActivity(position);
                                        }
                                    });
                                    binding.flightCardRecycler.setAdapter(adapter);

                                }

                            } else {
                                binding.result.setVisibility(View.VISIBLE);
                                binding.flightCardRecycler.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onFailure(Call<List<FlightDetailModel>> call, Throwable t) {
                            binding.result.setVisibility(View.VISIBLE);
                            binding.flightCardRecycler.setVisibility(View.GONE);
                        }
                    });
        } else {
            binding.result.setVisibility(View.VISIBLE);
            binding.flightCardRecycler.setVisibility(View.GONE);
        }
    }


    /**
     * Sends the departure airport's IATA code, the flight type and the flight number, and starts
     * the activity through the stored host. An index past the end of departureList throws
     * IndexOutOfBoundsException.
     */
    private void launchFlightActivity(Integer position) {
        Intent intent = new Intent(activity, FlightDetailsQtrActivity.class);
        intent.putExtra("iata_code", departureList.get(position).getDeparture().getIataCode());
        intent.putExtra("type", departureList.get(position).getType());
        intent.putExtra("flight_number", departureList.get(position).getFlight().getNumber());
        activity.startActivity(intent);
    }

    /**
     * A dialog with cancel, get-premium and watch-ad buttons, each of which closes it.
     */
    private void rewardedAdDialog(Integer position) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.rewarded_ad_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;
        // Only the buttons can close it, not the back press or an outside tap.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.btn_cancel_rewardedAd)
                .setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.btnGetPremium).
                setOnClickListener(view -> {
                    dialog.dismiss();
                    if (isAdded()) {
                        // Shows the purchase screen in the activity's fragment container, guarded
                        // so that requireActivity is not called after detach.
                        Utils.INSTANCE.addInAppFragment(requireActivity(), requireActivity().findViewById(R.id.fl_fragmentContainer));
                    }
                });


        // Held in an array so that the reward lambda can change it. It starts false and becomes
        // true only in the reward callback.
        final boolean[] isRewarded = {false};

        dialog.findViewById(R.id.btnWatchAd).
                setOnClickListener(view -> {
                    // Each tap builds its own helper.
                    rewardedAdHelper = new RewardedAdHelper();
                    if (NetworkAvailability.isNetworkAvailable(requireContext())) {

                        alertDialog = new AlertDialog.Builder(requireContext()).create();
                        RewardedLoadingAdBinding adBinding = RewardedLoadingAdBinding.inflate(getLayoutInflater());
                        alertDialog.setView(adBinding.getRoot());
                        Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        alertDialog.setCancelable(false);

                        adBinding.loadingAdAnim.playAnimation();
                        alertDialog.show();

                        if (isAdded()) {
                            // Whether or not an ad loaded, the loading animation and dialog are
                            // closed first. The choice dialog is dismissed right after this
                            // request starts, so this callback arrives after it has gone.
                            rewardedAdHelper.initRewardedAd(requireActivity(), isLoaded -> {
                                adBinding.loadingAdAnim.cancelAnimation();
                                alertDialog.dismiss();

                                if (isLoaded) {
                                    // The reward sets the flag, and only the close callback
                                    // launches, so closing before the reward opens nothing. Ad
                                    // errors are ignored.
                                    rewardedAdHelper.showRewardedAd(requireActivity(), isReward -> isRewarded[0] = true, adError -> {
                                    }, isAdClosed -> {

                                        if (isRewarded[0]) {
                                            launchFlightActivity(position);
                                        }

                                        return null;
                                    });


                                } else {
                                    Toast.makeText(requireContext(), requireContext().getString(R.string.no_ad_msg), Toast.LENGTH_SHORT).show();
                                }
                                return null;
                            });
                        } else {
                            // Detached: the loading dialog just shown is closed again without
                            // loading an ad.
                            adBinding.loadingAdAnim.cancelAnimation();
                            alertDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    }
                    // Dismisses the choice dialog on every path of the watch-ad tap, offline or
                    // not.
                    dialog.dismiss();
                });


        dialog.show();
    }

    /**
     * Compares, ignoring case, with each code's display name in the device's default locale. With
     * an English default locale, "japan" matches "Japan" and returns "JP", but under a French
     * default that display name is "Japon" and "Japan" finds no match. Called on the disk IO
     * executor.
     */
    public String getCountryCode(String country) {
        for (String code : isoCountryCodes) {
            Locale locale = new Locale("", code);
            String name = locale.getDisplayCountry();
            if (name.equalsIgnoreCase(country)) {
                return code;
            }
        }
        // No match returns an empty string. A null country matches no name and also gives an
        // empty string.
        return "";
    }
}
