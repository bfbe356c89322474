/*
 * Shows the details of one flight, read from the intent extras and an optional serialized flight
 * model passed in as "exampleModel". While a skeleton placeholder is shown, it first queries the
 * flight-detail API as an arrival, then falls back to a departure query keyed by the passed
 * model's departure airport, and finally to the passed model alone. A successful arrival lookup
 * also fetches the live flight by its IATA number, which overwrites the position fields and starts
 * an aircraft-type lookup. City, country and airport names come from a Room DAO read on the disk
 * executor and applied on the UI thread. Map, share and print buttons share one debounce
 * timestamp. Share and print both draw the flight card above the scroll content into one bitmap.
 */
package com.lanrorio.airport.flightsstatus.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.print.PrintHelper;

import com.google.android.material.snackbar.Snackbar;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.databinding.ActivityFlightDetailsBinding;
import com.lanrorio.airport.flightsstatus.fragment.ShowInMapQtrFragment;
import com.lanrorio.airport.flightsstatus.locale.LocaleHelper;
import com.lanrorio.airport.flightsstatus.model.AircraftDetailModelQtr;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr;
import com.lanrorio.airport.flightsstatus.model.FlightDetailModel;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability;
import com.lanrorio.airport.flightsstatus.others.PermissionManager;
import com.lanrorio.airport.flightsstatus.prefrences.AppPreferences;
import com.lanrorio.airport.flightsstatus.utils.TravelTimeCalculator;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightDetailsQtrActivity extends AppCompatActivity {
    /**
     * exampleModelQtr comes from the "exampleModel" extra and stays null when the extra is absent
     * or fails the cast. liveFlight is filled only by a successful getFlightByIata response.
     */
    ExampleModelQtr exampleModelQtr, liveFlight;
    private AppDatabase mDb;
    /**
     * One timestamp is read and written by all six map, share and print listeners, so a tap within
     * 1000 ms of any accepted tap is dropped. For example, share accepted at 5000 ms and print at
     * 5600 ms gives 600 < 1000, so print is ignored.
     */
    private long mLastClickTime = 0;

    ActivityFlightDetailsBinding binding;
    /**
     * type and iataCode start from the intent extras but are overwritten by the request methods.
     * Arrival forces type to "arrival" when a model was passed, and the departure fallback sets
     * both fields.
     */
    String iataCode, flightNumber, type, launchFrom;
    /**
     * Set only from a non-empty API response. initViewDetailAct, getFlightByIata and the second
     * map listener all read it, so they run only after it is assigned.
     */
    FlightDetailModel flightDetailObj;
    private static final String TAG = "inFlightDetailsActivity";
    /**
     * Request code passed to every requestPermissions call and matched in
     * onRequestPermissionsResult.
     */
    private final int REQUEST_WRITE_EXTERNAL_STORAGE = 13;
    /**
     * Chosen once in onCreate from the SDK level, and used for the permission check, the request
     * and the result handling.
     */
    private String permission;
    private boolean goneForSetting = false;
    /**
     * The base context before locale wrapping. isNightMode and PrintHelper use it instead of the
     * activity itself.
     */
    private Context originalContext;

    @Override
    protected  void attachBaseContext(Context  base) {
        // Must be stored before the wrapped context replaces it, because later code needs the
        // unwrapped one.
        originalContext = base;
        // The language code is read before super.attachBaseContext, so resources resolve in the
        // stored language from the first lookup.
        String languageCode = AppPreferences.Companion.getLanguageCode();
        super.attachBaseContext(LocaleHelper.setLocale(base, languageCode));
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every view is reached through this binding, so it must be assigned before setContentView
        // and before any request callback runs.
        binding = ActivityFlightDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Determine permission based on Android version
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }

        View decorView = getWindow().getDecorView();
        // Lets the content lay out as if the system bars were hidden, while keeping insets stable
        // when they show or hide.
        int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);
        binding.backBtn.setOnClickListener(view -> onBackPressed());
        // Without extras, every intent-derived field stays null. The arrival query then runs with
        // null arguments, and the departure fallback returns at once.
        if (getIntent().getExtras() != null) {
            launchFrom= getIntent().getStringExtra("context");
            iataCode = getIntent().getStringExtra("iata_code");
            type = getIntent().getStringExtra("type");
            flightNumber = getIntent().getStringExtra("flight_number");
            try {
                // A wrong type in the extra throws ClassCastException, which is caught and logged,
                // so the screen continues with a null model.
                exampleModelQtr = (ExampleModelQtr) getIntent().getSerializableExtra("exampleModel");
            } catch (Exception e) {
                Log.d(TAG, "onCreate: " + e);
            }

        }

        // The database handle is used only inside the background lookups of the two populate
        // methods.
        mDb = AppDatabase.getInstance(this);
        binding.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // The skeleton stays until a request path calls showOriginal: arrival success, departure
        // success, or a departure fallback outcome.
        binding.skeletonLayout.setMaskCornerRadius(28);
        binding.skeletonLayout.showSkeleton();
        checkNetGetFlightDetail();
    }

    // region API Request
    private void checkNetGetFlightDetail() {
        // When online, the detail request is enqueued and the passed model's position fields are
        // shown right away. A later live-flight response may overwrite them.
        if (NetworkAvailability.isNetworkAvailable(this)) {
            getFlightDetailWithArrival();
            initViewsFromFlightApi();
        } else {
            Snackbar snackbar = Snackbar
                    .make(binding.getRoot(), R.string.no_internet, Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN);
            // Retry re-runs the whole check, so a device still offline gets a fresh indefinite
            // snackbar before this one is dismissed.
            snackbar.setAction(R.string.retry, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkNetGetFlightDetail();
                    snackbar.dismiss();
                }
            });
            snackbar.show();
        }
    }

    /**
     * Looks up the aircraft by registration and shows the production line of the first result. A
     * null or empty body, a failure or a missing API key leaves typeAircraft unchanged.
     */
    private void getAircraftDetails(String regNumber) {
        if (SplashQtrActivity.AviationAPIKey != null) {
            Call<List<AircraftDetailModelQtr>> call = SplashQtrActivity.api.getAircraft(SplashQtrActivity.AviationAPIKey, regNumber);
            call.enqueue(new Callback<List<AircraftDetailModelQtr>>() {
                @Override
                public void onResponse(Call<List<AircraftDetailModelQtr>> call, Response<List<AircraftDetailModelQtr>> response) {
                    // Retrofit runs these callbacks on the Android main thread, so the view is set
                    // directly.
                    List<AircraftDetailModelQtr> modelQtrs = response.body();
                    if (modelQtrs != null && !modelQtrs.isEmpty()) {
                        binding.typeAircraft.setText(modelQtrs.get(0).getProductionLine());
                    }
                }

                @Override
                public void onFailure(Call<List<AircraftDetailModelQtr>> call, Throwable t) {

                }
            });
        }


    }

    @SuppressLint("SetTextI18n")
    private void getFlightDetailWithArrival() {
        // A passed model forces the arrival query even if the intent's type said otherwise.
        // Without a model, the intent's type is sent as given.
        if (exampleModelQtr != null) {
            type = "arrival";
        }
        if (SplashQtrActivity.AviationAPIKey != null) {
            // Sends the key, airport code, type and flight number. iataCode and flightNumber come
            // straight from the intent at this point.
            Call<List<FlightDetailModel>> call = SplashQtrActivity.api.getFlightDetail(SplashQtrActivity.AviationAPIKey, iataCode, type, flightNumber);
            call.enqueue(new Callback<List<FlightDetailModel>>() {
                @Override
                public void onResponse(Call<List<FlightDetailModel>> call, Response<List<FlightDetailModel>> response) {
                    List<FlightDetailModel> flightDetail = response.body();
                    // An unsuccessful HTTP status still arrives here, with a null body. A null or
                    // empty body falls back to the departure query, as a failure reported through
                    // onFailure does. Only the first list element is used.
                    if (flightDetail != null && !flightDetail.isEmpty()) {
                        //store to model
                        flightDetailObj = new FlightDetailModel();
                        // Only seven fields of the first element are copied into a new object,
                        // which the rest of the screen reads.
                        flightDetailObj.setAirline(flightDetail.get(0).getAirline());
                        flightDetailObj.setArrival(flightDetail.get(0).getArrival());
                        flightDetailObj.setCodeshared(flightDetail.get(0).getCodeshared());
                        flightDetailObj.setDeparture(flightDetail.get(0).getDeparture());
                        flightDetailObj.setFlight(flightDetail.get(0).getFlight());
                        flightDetailObj.setStatus(flightDetail.get(0).getStatus());
                        flightDetailObj.setType(flightDetail.get(0).getType());
                        initViewDetailAct();
                        // Must follow the assignment of flightDetailObj, because the live request
                        // takes its flight IATA number from it. Only this arrival success path
                        // triggers the live refresh.
                        getFlightByIata();
                        //stop shimmer
                        binding.skeletonLayout.showOriginal();
                    } else {
                        getFlightDetailWithDeparture();
                    }
                }

                @Override
                public void onFailure(Call<List<FlightDetailModel>> call, Throwable t) {
                    getFlightDetailWithDeparture();
                }
            });
        } else {
            // Without an API key, the departure method is called. It also sees the missing key,
            // hides the skeleton and falls back to the passed model.
            getFlightDetailWithDeparture();
        }
    }

    @SuppressLint("SetTextI18n")
    public void getFlightDetailWithDeparture() {
        // The departure query needs the passed model's departure airport, so without a model
        // nothing else happens.
        if (exampleModelQtr == null) return;
        else {
            type = "departure";
            // Replaces the intent's airport code with the model's departure IATA code. The flight
            // number stays the one from the intent.
            iataCode = exampleModelQtr.getDeparture().getIataCode();
            if (SplashQtrActivity.AviationAPIKey != null) {
                Call<List<FlightDetailModel>> call = SplashQtrActivity.api.getFlightDetail(SplashQtrActivity.AviationAPIKey, iataCode, type, flightNumber);
                call.enqueue(new Callback<List<FlightDetailModel>>() {
                    @Override
                    public void onResponse(Call<List<FlightDetailModel>> call, Response<List<FlightDetailModel>> response) {
                        List<FlightDetailModel> flightDetail = response.body();
                        // Success here fills the same views as the arrival path but starts no
                        // live-flight request. The position fields keep what
                        // initViewsFromFlightApi set.
                        if (flightDetail != null && !flightDetail.isEmpty()) {
                            //store to model
                            flightDetailObj = new FlightDetailModel();
                            flightDetailObj.setAirline(flightDetail.get(0).getAirline());
                            flightDetailObj.setArrival(flightDetail.get(0).getArrival());
                            flightDetailObj.setCodeshared(flightDetail.get(0).getCodeshared());
                            flightDetailObj.setDeparture(flightDetail.get(0).getDeparture());
                            flightDetailObj.setFlight(flightDetail.get(0).getFlight());
                            flightDetailObj.setStatus(flightDetail.get(0).getStatus());
                            flightDetailObj.setType(flightDetail.get(0).getType());
                            // Listeners set inside initViewDetailAct replace any set earlier by
                            // populateItemDetailAct, because each view holds one click listener.
                            initViewDetailAct();
                            //stop shimmer
                            binding.skeletonLayout.showOriginal();
                        } else {
                            //stop shimmer
                            binding.skeletonLayout.showOriginal();
                            if (exampleModelQtr != null) populateItemDetailAct();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<FlightDetailModel>> call, Throwable t) {
                        //stop shimmer
                        binding.skeletonLayout.showOriginal();
                        if (exampleModelQtr != null) populateItemDetailAct();
                    }
                });
            } else {
                //stop shimmer
                binding.skeletonLayout.showOriginal();
                if (exampleModelQtr != null) populateItemDetailAct();
            }
        }
    }
    // endregion

    // region Populate Views
    @SuppressLint("SetTextI18n")
    private void populateItemDetailAct() {
        // Fills only the header from the passed model. Terminals, gates, times and baggage are not
        // set on this path.
        binding.flightNumber.setText(exampleModelQtr.getFlight().getIataNumber());
        binding.flightStatus.setText(exampleModelQtr.getStatus().toUpperCase());
        binding.aircraftName.setText(exampleModelQtr.getAirline().getIataCode());
        binding.fromAirportIcao.setText(exampleModelQtr.getDeparture().getIataCode());
        binding.toAirportIcao.setText(exampleModelQtr.getArrival().getIataCode());

        // Room lookups run on the disk executor, and views are updated back on the UI thread. If a
        // lookup yields null, the first getter call throws and the catch only logs it. The
        // remaining fields of that side keep their previous text; the other side is set on its own.
        AppExecutors.getInstance().diskIO().execute(() -> {
            // Both reads run on the disk executor before switching to the UI thread, because Room
            // queries are not run on the main thread here.
            CustomModelQtr customArrival = mDb.customDAO().getByIata(exampleModelQtr.getArrival().getIataCode());
            CustomModelQtr customDeparture = mDb.customDAO().getByIata(exampleModelQtr.getDeparture().getIataCode());

            runOnUiThread(() -> {
                try {
                    binding.arrCity.setText(customArrival.getCity());
                    binding.arrCountry.setText(customArrival.getCountry());
                    binding.toAirportName.setText(customArrival.getCity());
                    binding.arrAirport.setText(customArrival.getAirport());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    binding.depCity.setText(customDeparture.getCity());
                    binding.depCountry.setText(customDeparture.getCountry());
                    Log.d("departureAirport", customDeparture.getCity());
                    binding.fromAirportName.setText(customDeparture.getCity());
                    binding.depAirport.setText(customDeparture.getAirport());

                    Log.d("departureAirport", customDeparture.getCity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

        });


        // The map button has two outcomes. When opened from "BottomSheet", it closes this screen
        // and returns to the caller. Otherwise it hides the scroll content and shows the map
        // fragment in flFragment.
        binding.ivMap.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            ++MainQtrActivity.clickCounter;
            Log.d("counter", "FlightDetailMap click: " + MainQtrActivity.clickCounter);
            mLastClickTime = SystemClock.elapsedRealtime();
            // A null launchFrom is treated like any other value that is not "BottomSheet".
            if(launchFrom != null && launchFrom.equals("BottomSheet")){
                finish();
            } else {
                // The fragment receives the flight IATA number under the key "flight_iata".
                Bundle args = new Bundle();
                args.putString("flight_iata", exampleModelQtr.getFlight().getIataNumber());
                binding.scroll.setVisibility(View.GONE);
                binding.flFragment.setVisibility(View.VISIBLE);
                ShowInMapQtrFragment fragment = new ShowInMapQtrFragment();
                fragment.setArguments(args);
                // Adding the transaction to the back stack lets onBackPressed pop the map and
                // restore the scroll view.
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, fragment).addToBackStack(null).commit();
            }
        });

        // Share captures the screen synchronously within this click. The buttons are hidden first
        // so they are left out of the image, then shown again.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                ++MainQtrActivity.clickCounter;
                Log.d("counter", "FlightDetailShare click: " + MainQtrActivity.clickCounter);
                mLastClickTime = SystemClock.elapsedRealtime();
                // Both the hide and the show happen in the same click handler, so the user never
                // sees the buttons disappear, while the synchronous draw in saveScreenshot does
                // not see them.
                binding.buttonLayout.setVisibility(View.GONE);
                saveScreenshot();
                binding.buttonLayout.setVisibility(View.VISIBLE);
            }
        });

        // Print follows the same hide, capture and restore order as share, but hands the composite
        // to the print framework.
        binding.ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                ++MainQtrActivity.clickCounter;
                Log.d("counter", "FlightDetailPrint click: " + MainQtrActivity.clickCounter);
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.buttonLayout.setVisibility(View.GONE);
                doPhotoPrint();
                binding.buttonLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void initViewsFromFlightApi() {
        // With no passed model, the position fields keep their layout defaults until a live-flight
        // response arrives.
        if (exampleModelQtr != null) {
            // Starts the aircraft-type lookup from the passed model's registration. setAircraftGeo
            // may start a second lookup later with the live registration.
            getAircraftDetails(exampleModelQtr.getAircraft().getRegNumber());
            binding.registration.setText(exampleModelQtr.getAircraft().getRegNumber());
            binding.altitude.setText(exampleModelQtr.getGeography().getAltitude());
            binding.track.setText(exampleModelQtr.getGeography().getDirection());
            binding.speed.setText(exampleModelQtr.getSpeed().getHorizontal());
            binding.longitude.setText(exampleModelQtr.getGeography().getLongitude());
            binding.latitude.setText(exampleModelQtr.getGeography().getLatitude());
        }

    }

    /**
     * Fetches the current record for the resolved flight IATA number. Only a non-empty body
     * updates the screen; an error response or failure leaves it as it was.
     */
    private void getFlightByIata() {
        if (SplashQtrActivity.AviationAPIKey != null) {
            // flightDetailObj and its flight must be non-null here, which the arrival success path
            // ensures before calling.
            Call<List<ExampleModelQtr>> call = SplashQtrActivity.api.getFlightByIata(SplashQtrActivity.AviationAPIKey, flightDetailObj.getFlight().getIataNumber());
            call.enqueue(new Callback<List<ExampleModelQtr>>() {
                @Override
                public void onResponse(Call<List<ExampleModelQtr>> call, Response<List<ExampleModelQtr>> response) {
                    List<ExampleModelQtr> flightDetail = response.body();
                    // Nine fields of the first element are copied into liveFlight before the views
                    // are refreshed from it.
                    if (flightDetail != null && !flightDetail.isEmpty()) {
                        //store to model
                        liveFlight = new ExampleModelQtr();
                        liveFlight.setAircraft(flightDetail.get(0).getAircraft());
                        liveFlight.setAirline(flightDetail.get(0).getAirline());
                        liveFlight.setArrival(flightDetail.get(0).getArrival());
                        liveFlight.setDeparture(flightDetail.get(0).getDeparture());
                        liveFlight.setFlight(flightDetail.get(0).getFlight());
                        liveFlight.setGeography(flightDetail.get(0).getGeography());
                        liveFlight.setSpeed(flightDetail.get(0).getSpeed());
                        liveFlight.setStatus(flightDetail.get(0).getStatus());
                        liveFlight.setSystem(flightDetail.get(0).getSystem());

                        // Overwrites the registration, altitude, track, speed and coordinates that
                        // initViewsFromFlightApi may have set from the passed model.
                        setAircraftGeo();

                    }
                }

                @Override
                public void onFailure(Call<List<ExampleModelQtr>> call, Throwable t) {

                }
            });
        }
    }

    private void setAircraftGeo() {
        if (liveFlight != null) {
            // A second aircraft lookup runs with the live registration, and its result replaces
            // the type set from the passed model.
            getAircraftDetails(liveFlight.getAircraft().getRegNumber());
            binding.registration.setText(liveFlight.getAircraft().getRegNumber());
            binding.altitude.setText(liveFlight.getGeography().getAltitude());
            binding.track.setText(liveFlight.getGeography().getDirection());
            binding.speed.setText(liveFlight.getSpeed().getHorizontal());
            binding.longitude.setText(liveFlight.getGeography().getLongitude());
            binding.latitude.setText(liveFlight.getGeography().getLatitude());
        }
    }

    @SuppressLint("SetTextI18n")
    private void initViewDetailAct() {
        // Fills the whole card from flightDetailObj. Any of the nested departure, arrival, airline
        // or flight objects being null would throw here.
        binding.aircraftName.setText(flightDetailObj.getAirline().getName());
        binding.flightNumber.setText(flightDetailObj.getFlight().getIataNumber());
        // Status prefers the passed model's value, uppercased, over the API record's status.
        if (exampleModelQtr != null)
            binding.flightStatus.setText(exampleModelQtr.getStatus().toUpperCase());
        else binding.flightStatus.setText(flightDetailObj.getStatus().toUpperCase());
        binding.fromAirportIcao.setText(flightDetailObj.getDeparture().getIataCode());

        // Missing terminal and gate values are shown as "--" so the card never shows stale text
        // for them.
        if (flightDetailObj.getDeparture().getTerminal() != null) {
            binding.fromTerminal.setText(flightDetailObj.getDeparture().getTerminal());
        } else binding.fromTerminal.setText("--");

        if (flightDetailObj.getDeparture().getGate() != null) {
            binding.fromGate.setText(flightDetailObj.getDeparture().getGate());
        } else binding.fromGate.setText("--");

        binding.toAirportIcao.setText(flightDetailObj.getArrival().getIataCode());
        if (flightDetailObj.getArrival().getTerminal() != null) {
            binding.toTerminal.setText(flightDetailObj.getArrival().getTerminal());
        } else binding.toTerminal.setText("--");

        if (flightDetailObj.getArrival().getGate() != null) {
            binding.toGate.setText(flightDetailObj.getArrival().getGate());
        } else binding.toGate.setText("--");

        // Scheduled times are split at the first 'T': the part before it is the date, and the
        // first five characters after it are HH:mm. For example, "...T14:35:00" gives "14:35". A
        // value without 'T' makes indexOf return -1, and substring then throws.
        String depDate = flightDetailObj.getDeparture().getScheduledTime();
        String formattedDepDate = depDate.substring(0, depDate.indexOf("T"));
        String formattedDepTime = depDate.substring(depDate.indexOf("T") + 1).substring(0, 5);

        String arrDate = flightDetailObj.getArrival().getScheduledTime();
        String formattedArrDate = arrDate.substring(0, arrDate.indexOf("T"));
        String formattedArrTime = arrDate.substring(arrDate.indexOf("T") + 1).substring(0, 5);

        binding.fromAirportTime.setText(formattedDepTime);
        binding.fromAirportDate.setText(formattedDepDate);

        binding.toAirportDate.setText(formattedArrDate);
        binding.toAirportTime.setText(formattedArrTime);
        // The travel time is derived from the two HH:mm texts just displayed, not from the full
        // date-time strings.
        TravelTimeCalculator.calculateAndSetTravelTime(binding.fromAirportTime.getText().toString(), binding.toAirportTime.getText().toString(), binding.travelTime);

        //STATUS
        binding.depStatus.setText(flightDetailObj.getStatus());
        // Baggage text is replaced only when present, so a null keeps whatever the layout already
        // shows.
        if (flightDetailObj.getDeparture().getBaggage() != null)
            binding.depBaggage.setText(flightDetailObj.getDeparture().getBaggage());
        binding.arrStatus.setText(flightDetailObj.getStatus());
        if (flightDetailObj.getArrival().getBaggage() != null)
            binding.arrBaggage.setText(flightDetailObj.getArrival().getBaggage());

        // Unlike populateItemDetailAct, each side is null-checked separately, so a missing
        // departure row does not stop the arrival row from being shown.
        AppExecutors.getInstance().diskIO().execute(() -> {
            CustomModelQtr customArrival = mDb.customDAO().getByIata(flightDetailObj.getArrival().getIataCode());
            CustomModelQtr customDeparture = mDb.customDAO().getByIata(flightDetailObj.getDeparture().getIataCode());

            runOnUiThread(() -> {
                try {
                    if (customDeparture != null) {
                        binding.depCity.setText(customDeparture.getCity());
                        binding.depCountry.setText(customDeparture.getCountry());
                        binding.depAirport.setText(customDeparture.getAirport());
                        binding.fromAirportName.setText(customDeparture.getCity());
                    } else {
                        Log.e("FlightDetailsQtrActivity", "customArrival is null");
                    }

                    if (customArrival != null) {
                        binding.arrCity.setText(customArrival.getCity());
                        binding.arrCountry.setText(customArrival.getCountry());
                        binding.arrAirport.setText(customArrival.getAirport());
                        binding.toAirportName.setText(customArrival.getCity());
                    } else {
                        Log.e("FlightDetailsQtrActivity", "customDeparture is null");
                    }
                } catch (Exception e) {
                    // A setter exception is rethrown unchecked on the UI thread instead of being
                    // logged.
                    throw new RuntimeException(e);
                }
            });
        });



        // Replaces the map listener from populateItemDetailAct. The only difference is that the
        // IATA number comes from flightDetailObj.
        binding.ivMap.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            ++MainQtrActivity.clickCounter;
            Log.d("counter", "FlightDetailMap2 click: " + MainQtrActivity.clickCounter);
            if(launchFrom != null && launchFrom.equals("BottomSheet")) {
                finish();
            } else {
                Bundle args = new Bundle();
                // The flight number here is the one resolved by the API, which may differ from the
                // intent's flight number.
                args.putString("flight_iata", flightDetailObj.getFlight().getIataNumber());
                binding.scroll.setVisibility(View.GONE);
                binding.flFragment.setVisibility(View.VISIBLE);
                ShowInMapQtrFragment fragment = new ShowInMapQtrFragment();
                fragment.setArguments(args);
                getSupportFragmentManager().beginTransaction().replace(R.id.flFragment, fragment).addToBackStack(null).commit();
            }
        });

        // Same capture sequence as the first share listener. Whichever populate method ran last
        // owns these buttons.
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                ++MainQtrActivity.clickCounter;
                Log.d("counter", "FlightDetailShare2 click: " + MainQtrActivity.clickCounter);
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.buttonLayout.setVisibility(View.GONE);
                saveScreenshot();
                binding.buttonLayout.setVisibility(View.VISIBLE);
            }
        });

        binding.ivPrint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                ++MainQtrActivity.clickCounter;
                Log.d("counter", "FlightDetailPrint2 click: " + MainQtrActivity.clickCounter);
                mLastClickTime = SystemClock.elapsedRealtime();
                binding.buttonLayout.setVisibility(View.GONE);
                doPhotoPrint();
                binding.buttonLayout.setVisibility(View.VISIBLE);
            }
        });

    }
    // endregion

    @Override
    public void onBackPressed() {
        // Restores the scroll view before super pops the map fragment, or finishes the activity
        // when the back stack is empty.
        binding.scroll.setVisibility(View.VISIBLE);
        binding.flFragment.setVisibility(View.GONE);
        super.onBackPressed();
    }

    // region Share and Print
    private Bitmap getBitmapFromViewDetailQtr(View view, int height, int width) {
        // Create a bitmap of the given size
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        // Create a canvas and draw the view onto it
        Canvas canvas = new Canvas(bitmap);

        // The view's own background is painted first, then the view on top. Without a background,
        // the canvas is filled black or white by night mode, so the image has a solid backdrop.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // No background: fill with a solid color matching the theme
            if (isNightMode(originalContext)) {
                canvas.drawColor(Color.BLACK);
            } else {
                canvas.drawColor(Color.WHITE);
            }

        }
        // The caller sizes the bitmap from the view's first child, so the whole scroll content is
        // drawn rather than just the visible window.
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Stacks two bitmaps: the first at the top, the second directly below it. Any narrower bitmap
     * leaves the rest of its rows unpainted.
     */
    private Bitmap combineBitmapsVertically(Bitmap bitmap1, Bitmap bitmap2) {
        // For example, 1080x400 and 1080x2000 give a 1080x2400 result, with the second drawn at y
        // = 400.
        int width = Math.max(bitmap1.getWidth(), bitmap2.getWidth());
        int height = bitmap1.getHeight() + bitmap2.getHeight();

        // The result uses the first bitmap's config. Both callers pass ARGB_8888 bitmaps from
        // getBitmapFromViewDetailQtr.
        Bitmap combinedBitmap = Bitmap.createBitmap(width, height, bitmap1.getConfig());

        Canvas canvas = new Canvas(combinedBitmap);

        canvas.drawBitmap(bitmap1, 0, 0, null);
        canvas.drawBitmap(bitmap2, 0, bitmap1.getHeight(), null);
        return combinedBitmap;
    }

    public boolean isNightMode(Context context) {
        // Masks uiMode down to its night bits, so other bits in uiMode cannot affect the result.
        int currentNightMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * Builds the composite with the flight card on top of the scroll content, writes it as a JPEG
     * into app-private storage, then inserts the same bitmap into MediaStore to get a shareable
     * URI. Any Throwable in the file or share steps is printed and swallowed.
     */
    private void saveScreenshot() {
        Date date = new Date();
        DateFormat.format("yyyy-MM-dd_hh.mm.ss", date);
        // The file name comes from Date.toString with every ':' and '+' replaced by 'a'. Two saves
        // in the same second get the same name and overwrite each other.
        String downPath = date.toString().replaceAll(":", "a").replace("+", "a");
        //create view group object for ticket
        ViewGroup scrollView = binding.scroll;
        // get bitmap for view
        Bitmap bitmapForTicket = getBitmapFromViewDetailQtr(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth());
        //create view group object for flight
        ViewGroup flightCard = binding.childCv;
        // get bitmap for view
        Bitmap bitmapForFlight = getBitmapFromViewDetailQtr(flightCard, flightCard.getChildAt(0).getHeight(), flightCard.getChildAt(0).getWidth());
        //combine both bitmap
        Bitmap finalBitmap = combineBitmapsVertically(bitmapForFlight, bitmapForTicket);

        try {
            // getFilesDir is app-private storage, so this copy is not the one shared. Sharing uses
            // the MediaStore URI.
            String mPath = getFilesDir() + "/" + downPath + ".jpeg";
            File imageFile = new File(mPath);
            //Converting the bitmap into JPEG format
            FileOutputStream outputStream = new FileOutputStream(imageFile);
            int quality = 100;
            // Quality 100 is the maximum JPEG setting.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            outputStream.flush();
            outputStream.close();
            // The MediaStore entry is titled with the passed model's flight IATA number, or
            // "FlightInfo" when there is no model.
            String url = "";
            //use image capture data to share screenshot
            if (exampleModelQtr != null)
                url = MediaStore.Images.Media.insertImage(getContentResolver(), finalBitmap, exampleModelQtr.getFlight().getIataNumber(), null);
            else
                url = MediaStore.Images.Media.insertImage(getContentResolver(), finalBitmap, "FlightInfo", null);
            Log.d(TAG, "saveScreenshot: " + url);
            // insertImage returns null when the insert fails. The spinner is hidden, then either
            // the permission flow starts or, if the permission is already granted, a toast reports
            // the failure.
            if (url == null) {
                binding.progress.setVisibility(View.GONE);
                // The permission flow ends by calling saveScreenshot again once the permission is
                // granted.
                if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    checkForPermission();
                } else {
                    Toast.makeText(this, "Unable to share image", Toast.LENGTH_SHORT).show();
                }
            } else {
                // The string returned by insertImage is parsed into the URI placed in the share
                // intent.
                shareImage(Uri.parse(url));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    private void shareImage(Uri uri) {
        // Hides the progress spinner shown by the permission-granted path before the chooser
        // opens.
        Toast.makeText(this, getString(R.string.processing), Toast.LENGTH_SHORT).show();
        binding.progress.setVisibility(View.GONE);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        shareIntent.putExtra(Intent.EXTRA_TEXT, "");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Flight Details");
        // A chooser is always shown instead of launching a default share target, with an empty
        // text extra and a fixed subject.
        startActivity(Intent.createChooser(shareIntent, "Select one...!"));
    }

    private void doPhotoPrint() {
        // Builds the same flight-card-over-content composite as saveScreenshot, without writing a
        // file.
        ViewGroup scrollView = binding.scroll;
        Bitmap bitmapForTicket = getBitmapFromViewDetailQtr(scrollView, scrollView.getChildAt(0).getHeight(), scrollView.getChildAt(0).getWidth());

        ViewGroup flightCard = binding.childCv;
        // get bitmap for view
        Bitmap bitmapForFlight = getBitmapFromViewDetailQtr(flightCard, flightCard.getChildAt(0).getHeight(), flightCard.getChildAt(0).getWidth());
        //combine both bitmap
        Bitmap combineBitmap = combineBitmapsVertically(bitmapForFlight, bitmapForTicket);

        PrintHelper printHelper = new PrintHelper(originalContext);
        // SCALE_MODE_FIT scales the whole composite onto the page without cropping.
        printHelper.setScaleMode(PrintHelper.SCALE_MODE_FIT);
        // The first argument is the print job name shown by the print framework.
        printHelper.printBitmap("droids.jpg - test print", combineBitmap);
    }

    // endregion

    // region For UserPermission
    private void checkForPermission() {
        //ask for permission
        PermissionManager manager = new PermissionManager(this);
        // PermissionManager reports one of four states. Each maps to a direct request, a rationale
        // dialog, a settings dialog, or an immediate retry of saveScreenshot.
        manager.checkPermission(this, permission, new PermissionManager.PermissionAskListener() {
            @Override
            public void onNeedPermission() {
                //ask for permission
                ActivityCompat.requestPermissions(FlightDetailsQtrActivity.this, new String[]{permission}, REQUEST_WRITE_EXTERNAL_STORAGE);
            }

            @Override
            public void onPermissionPreviouslyDenied() {
                //show a dialog explaining permission and then request permission
                showWriteExternalRational();
            }

            @Override
            public void onPermissionPreviouslyDeniedWithNeverAskAgain() {
                //show a dialog pointing the user to the app settings
                dialogForSettings(getString(R.string.permission_denied), FlightDetailsQtrActivity.this.getString(R.string.allow_permission_from_settings));
            }

            @Override
            public void onPermissionGranted() {
                // The spinner is shown before saving. saveScreenshot hides it on a null URI, and
                // shareImage hides it on success.
                binding.progress.setVisibility(View.VISIBLE);
                binding.buttonLayout.setVisibility(View.GONE);
                saveScreenshot();
                binding.buttonLayout.setVisibility(View.VISIBLE);

            }
        });
    }

    private void showWriteExternalRational() {
        // The rationale dialog cannot be dismissed by tapping outside it. Done re-requests with
        // the same request code, and Cancel just closes it.
        new AlertDialog.Builder(FlightDetailsQtrActivity.this, R.style.WideDialog)
                .setTitle(getString(R.string.permission_denied))
                .setMessage(R.string.permission_rational_text)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.done, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The result of this request comes back through
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(FlightDetailsQtrActivity.this,
                                new String[]{permission}, REQUEST_WRITE_EXTERNAL_STORAGE);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void dialogForSettings(String title, String msg) {
        // Used after "never ask again", when a request would no longer show the system dialog, so
        // the user is sent to the app's settings page instead.
        new AlertDialog.Builder(FlightDetailsQtrActivity.this, R.style.WideDialog)

                .setTitle(title)
                .setMessage(msg)
                .setCancelable(false)
                .setNegativeButton(R.string.cancel_text, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Marks that the user left for the settings screen before it is opened.
                        goneForSetting = true;
                        goToSettings();
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void goToSettings() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's package name opens this app's details screen.
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only requests made with code 13 are handled here. The others go to super only.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Only one permission is ever requested, so only the first result is checked. An empty
            // array, as after a cancelled request, counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                binding.progress.setVisibility(View.VISIBLE);
                binding.buttonLayout.setVisibility(View.GONE);
                saveScreenshot();
                binding.buttonLayout.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(this, R.string.permission_denied, Toast.LENGTH_SHORT).show();
                // A denial re-runs the check. That check shows the rationale dialog, or the
                // settings dialog after "never ask again". Within this class, checkForPermission
                // is also called when saving the image fails without the permission.
                checkForPermission();
            }
        }
    }

    // endregion


}
