/*
 * Lists the flights arriving at one airport in a searchable card list, where the airport is named
 * by the fragment arguments, and opens a flight's details screen on tap. The lifecycle drives it:
 * onAttach keeps the host activity, onCreate reads the arguments and opens the database,
 * onCreateView sets up skeleton placeholders and the search filter, and onViewCreated checks the
 * network and fetches arrivals from the remote API. Each returned flight is copied into
 * arrivalList and then enriched on a background executor with city, country code and airport name
 * from the local database. A tap opens the details at once for premium users, and for everyone
 * else only after a rewarded ad has granted its reward.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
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
import com.lanrorio.airport.flightsstatus.adapter.ArrivalFragmentQtrAdapter;
import com.lanrorio.airport.flightsstatus.databinding.FragmentArrivalBinding;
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

public class ArrivalQtrFragment extends Fragment {
    /**
     * Set in onCreateView; the network callbacks and the click handlers reach the views through
     * it.
     */
    FragmentArrivalBinding binding;
    /**
     * Stored in onAttach and used as the context for the database, the layout manager and the
     * network check, and for posting adapter refreshes to the UI thread.
     */
    Activity activity;
    String codeIataAirport;
    String nameAirport;
    ArrivalFragmentQtrAdapter adapter;
    /**
     * Backs the adapter and is indexed by launchFlightActivity. The list itself is rebuilt only in
     * the response callback, while the background lookups change fields of its items but never add
     * or remove them.
     */
    List<FlightDetailModel> arrivalList = new ArrayList<>();
    /**
     * Every ISO 3166 two-letter code known to Locale, read once in onCreate and scanned by
     * getCountryCode for each lookup.
     */
    String[] isoCountryCodes;
    String isoCountry;
    private AppDatabase mDb;
    private Skeleton skeleton;
    /**
     * Loading dialog shown while a rewarded ad loads; a new one replaces it on every watch-ad tap.
     */
    private AlertDialog alertDialog;
    private RewardedAdHelper rewardedAdHelper;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast makes attaching to any other host throw ClassCastException. Since onAttach runs
        // before onCreate, activity is already set when onCreate opens the database.
        activity = (ArrDepQtrActivity) context;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the airport code stays null and is passed to getArrivals as null.
        if (getArguments() != null) {
            codeIataAirport = getArguments().getString("airport_iata");
            nameAirport = getArguments().getString("name_airport");
            isoCountry = getArguments().getString("iso_country");
            Log.d("inArrival", "onCreateView: " + codeIataAirport);

        }
        // Relies on activity having been set in onAttach.
        mDb = AppDatabase.getInstance(activity);
        isoCountryCodes = Locale.getISOCountries();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentArrivalBinding.inflate(inflater, container, false);
        binding.flightCardRecycler.setLayoutManager(new LinearLayoutManager(activity));

        // Covers the recycler with 4 placeholder cards in the flight card layout until a response
        // arrives, when getArrival calls showOriginal.
        skeleton = SkeletonLayoutUtils.applySkeleton(binding.flightCardRecycler, R.layout.item_flight_card, 4);
        skeleton.setMaskCornerRadius(28f);
        skeleton.showSkeleton();

        binding.searchView.setQueryHint(getString(R.string.search_by_flight));
        // Shows the search field already expanded instead of only its icon.
        binding.searchView.onActionViewExpanded();
        binding.searchView.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent));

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
        // Fetching here, after the binding exists, lets the callbacks and the snackbar use the
        // binding's views.
        checkNetGetArrival();
    }

    /**
     * When offline, shows an indefinite snackbar whose retry action runs this check again. If
     * still offline, that run shows a new snackbar before the old one is dismissed.
     */
    private void checkNetGetArrival() {
        if (NetworkAvailability.isNetworkAvailable(activity)) {
            getArrival();
        } else {
            final Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN);
            snackbar.setAction(getString(R.string.retry), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    checkNetGetArrival();
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    private void getArrival() {
        // With no API key no request is made and the empty-result view shows at once. On this path
        // and the other failure paths the skeleton is not removed, but the recycler carrying it is
        // hidden.
        if (SplashQtrActivity.AviationAPIKey != null) {
            SplashQtrActivity.api.getArrivals(SplashQtrActivity.AviationAPIKey, codeIataAirport, "arrival")
                    .enqueue(new Callback<List<FlightDetailModel>>() {
                        @Override
                        public void onResponse(Call<List<FlightDetailModel>> call, Response<List<FlightDetailModel>> response) {
                            List<FlightDetailModel> listRes = response.body();

                            // A null body (for example an error status) hides the list and
                            // shows the empty-result view, and no adapter is set.
                            if (listRes != null) {
                                arrivalList.clear();
                                // Each response item is copied field by field into a new
                                // FlightDetailModel, so arrivalList holds new model instances
                                // rather than the response's own.
                                for (int i = 0; i < listRes.size(); i++) {
                                    FlightDetailModel model = new FlightDetailModel();
                                    model.setAirline(listRes.get(i).getAirline());
                                    model.setArrival(listRes.get(i).getArrival());
                                    model.setDeparture(listRes.get(i).getDeparture());
                                    model.setFlight(listRes.get(i).getFlight());
                                    model.setStatus(listRes.get(i).getStatus());
                                    model.setCodeshared(listRes.get(i).getCodeshared());
                                    model.setType(listRes.get(i).getType());


                                    // City, country and airport come from the local database on
                                    // the disk IO executor. The loop does not wait for that work,
                                    // so the model is added and the adapter built before these
                                    // fields are filled in; the rows are bound again after.
                                    AppExecutors.getInstance().diskIO().execute(() -> {
                                        CustomModelQtr arrivalModel = mDb.customDAO().getByIata(model.getArrival().getIataCode());
                                        CustomModelQtr departureModel = mDb.customDAO().getByIata(model.getDeparture().getIataCode());

                                        // If anything throws here, the remaining assignments for
                                        // that model are skipped and the fields already set stay.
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
                                        // One refresh is posted per flight, so a response of 50
                                        // flights can trigger 50 full rebinds. If the adapter does
                                        // not exist yet, the refresh is skipped and the adapter
                                        // built later binds whatever has been filled in by then.
                                        activity.runOnUiThread(() -> {
                                            if (adapter != null) adapter.notifyDataSetChanged();
                                        });

                                    });


                                    // The list is cleared above, so a second successful response
                                    // replaces the flights already in the list.
                                    arrivalList.add(model);
                                }

                                // Reached once the loop has queued every lookup, usually before
                                // those lookups finish.
                                skeleton.showOriginal();

                                // requireActivity throws once the fragment is detached, so a
                                // response arriving after the screen is left still fills
                                // arrivalList but builds no adapter.
                                if (isAdded()) {
                                    // The click handler receives a position from the adapter and
                                    // later uses it as an index into arrivalList.
                                    adapter = new ArrivalFragmentQtrAdapter(requireActivity(), arrivalList, position -> {
                                        // Focus and query text are cleared before either path
                                        // runs; passing false sets the text without submitting it.
                                        binding.searchView.clearFocus();
                                        binding.searchView.setQuery("", false);

                                        // Premium users skip the ad. Everyone else goes through
                                        // rewardedAdDialog, which launches only after a reward has
                                        // been earned.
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
     * Sends the arrival airport's IATA code, the flight type and the flight number as extras. A
     * position outside arrivalList throws IndexOutOfBoundsException.
     */
    private void launchFlightActivity(Integer position) {
        Intent intent = new Intent(requireActivity(), FlightDetailsQtrActivity.class);
        intent.putExtra("iata_code", arrivalList.get(position).getArrival().getIataCode());
        intent.putExtra("type", arrivalList.get(position).getType());
        intent.putExtra("flight_number", arrivalList.get(position).getFlight().getNumber());
        startActivity(intent);
    }

    /**
     * Offers three buttons: cancel, buy premium or watch an ad. Each of them dismisses the dialog.
     */
    private void rewardedAdDialog(Integer position) {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.rewarded_ad_dialog);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;
        // Back presses and outside taps do not close the dialog, so only its buttons can.
        dialog.setCancelable(false);

        dialog.findViewById(R.id.btn_cancel_rewardedAd)
                .setOnClickListener(view -> dialog.dismiss());

        dialog.findViewById(R.id.btnGetPremium).
                setOnClickListener(view -> {
                    dialog.dismiss();
                    if (isAdded()) {
                        // Opens the purchase screen in the activity's fragment container; the
                        // isAdded check keeps requireActivity from throwing after detach.
                        Utils.INSTANCE.addInAppFragment(requireActivity(), requireActivity().findViewById(R.id.fl_fragmentContainer));
                    }
                });
        // A one-element array, because a lambda can capture only effectively final locals yet must
        // record the reward. It stays false unless the reward callback fires.
        final boolean[] isRewarded = {false};

        dialog.findViewById(R.id.btnWatchAd).
                setOnClickListener(view -> {
                    // A new helper is created on each tap.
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
                            // The callback reports whether an ad loaded, and either way it closes
                            // the loading dialog first. The choice dialog is dismissed just after
                            // this call is made, so the callback runs with that dialog already
                            // gone.
                            rewardedAdHelper.initRewardedAd(requireActivity(), isLoaded -> {
                                adBinding.loadingAdAnim.cancelAnimation();
                                alertDialog.dismiss();

                                if (isLoaded) {
                                    // The reward callback only sets the flag and the close
                                    // callback decides, so an ad closed before its reward opens
                                    // nothing. Ad errors are ignored.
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
                            // When detached, the loading dialog just shown is closed without
                            // loading an ad.
                            adBinding.loadingAdAnim.cancelAnimation();
                            alertDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
                    }
                    // Runs on every path of the watch-ad tap, including offline and while an ad is
                    // still loading.
                    dialog.dismiss();
                });

        dialog.show();

    }

    /**
     * Compares the name, ignoring case, with each code's display name in the device's default
     * locale. With an English default locale, "germany" matches "Germany" and returns "DE". A name
     * in a language other than the default locale's finds no match. Called from the disk IO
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
        // No match, or a null country, gives an empty string, and that empty string is stored as
        // the country code.
        return "";
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }


}
