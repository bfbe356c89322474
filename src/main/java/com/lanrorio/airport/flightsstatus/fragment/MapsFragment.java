/*
 * Shows live flights as rotated plane markers on a Google map and lets the user pick one to see
 * its route and details. When the map is ready and the draw flag in Constants is set, the fragment
 * checks the network and asks FlightsViewModel for live flights. On a non-empty result it builds
 * MarkerOptions for each parsable flight on a background thread and adds them to the map on the
 * main thread. Tapping a plane highlights it, fetches its departure and arrival airports by IATA
 * code through Retrofit, draws a pin and a line to each, and fills in city data from the local
 * database. After a delay it opens a bottom sheet whose action launches a details screen, or first
 * offers a rewarded ad to non-premium users. Camera listeners hide the plane markers after the
 * user zooms out below 7 by gesture and show them again otherwise.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.snackbar.Snackbar;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.FlightDetailsQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.MainQtrActivity;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.adManager.RewardedAdHelper;
import com.lanrorio.airport.flightsstatus.api.ApiResponseListener;
import com.lanrorio.airport.flightsstatus.databinding.FragmentMapsBinding;
import com.lanrorio.airport.flightsstatus.databinding.RewardedLoadingAdBinding;
import com.lanrorio.airport.flightsstatus.inAppPurchase.PremiumPrefsManager;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;
import com.lanrorio.airport.flightsstatus.others.BottomSheetQtr;
import com.lanrorio.airport.flightsstatus.others.NetworkAvailability;
import com.lanrorio.airport.flightsstatus.utils.Constants;
import com.lanrorio.airport.flightsstatus.utils.Utils;
import com.lanrorio.airport.flightsstatus.viewmodel.FlightsViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapsFragment extends Fragment implements OnMapReadyCallback {
    private static final String TAG = "inMapsFragment";
    /**
     * Null until onMapReady runs. The fab listener checks for null; the other uses expect the map
     * to be ready.
     */
    private GoogleMap mMap;

    /**
     * Saved in onAttach. The network check and the observer's toasts use it instead of
     * requireContext().
     */
    private Context context;

    /**
     * The sheet shown last. A new sheet first dismisses this one, so at most one stays on screen.
     */
    private BottomSheetQtr bottomSheet;

    /**
     * Markers actually on the map, in the order of markerOptions. The camera listeners toggle
     * their visibility. The list is emptied together with mMap.clear() before each redraw.
     */
    private final ArrayList<Marker> allFlightsMarker = new ArrayList<>();

    /**
     * Position of the plane tapped last. It is one end of both route lines.
     */
    private LatLng currentLatLang;

    private LatLng departureLatLang;

    private LatLng arrivalLatLang;

    /**
     * Only the latest departure and arrival pins are held. deleteArrDepMarker removes these two.
     */
    private Marker depMarker;

    private Marker arrMarker;

    /**
     * Latest airport requests. Each callback compares its call with these fields and drops the
     * response from an earlier tap. For example, tapping plane A and then plane B quickly replaces
     * depCall with B's call, so A's late response returns early.
     */
    private Call<List<AirportModelQtr>> depCall;
    private Call<List<AirportModelQtr>> arrCall;

    /**
     * Route lines of the selected flight. deletePolyline removes them from the map and empties the
     * list.
     */
    private final List<Polyline> polyline = new ArrayList<>();

    /**
     * Highlighted plane marker, or null when nothing is selected. resetPlaneMarker reads it while
     * isPlaneSelected is true.
     */
    private Marker selectedPlaneMarker;

    /**
     * Filled by createMarker on the background thread. It is then read on the main thread to add
     * the markers.
     */
    private final ArrayList<MarkerOptions> markerOptions = new ArrayList<>();

    /**
     * Two-letter ISO codes. getCountryCode scans them to map a country name to its code.
     */
    private String[] isoCountryCodes;

    private AppDatabase mDb;

    private FlightsViewModel flightsViewModel;

    private boolean isPlaneSelected = false;

    /**
     * Set only by gesture camera moves and reset by the camera idle listener. Programmatic moves
     * such as animateCamera leave it unchanged.
     */
    public boolean move = false;

    /**
     * Flight shown in the latest bottom sheet. It is static, so every instance shares it and it
     * outlives the view. launchFlightActivity reads it through getExampleModel.
     */
    private static ExampleModelQtr exampleModel;

    private FragmentMapsBinding binding;

    private RewardedAdHelper rewardedAdHelper;

    private AlertDialog alertDialog;

    /**
     * elapsedRealtime of the last sheet opening. It is used to drop openings that come within 1000
     * ms of each other.
     */
    private long mLastClickTime = 0;

    /**
     * Latest non-empty flight list. drawAllPlanes reads it, and onMarkerClick searches it by IATA
     * flight number.
     */
    private ArrayList<ExampleModelQtr> allFlights = new ArrayList<>();

    /**
     * Called only when the view-model response carries null or empty data.
     */
    private ApiResponseListener apiResponseListener;

    public void setApiResponseListener(ApiResponseListener listener) {
        this.apiResponseListener = listener;
    }

    /**
     * Returns null until a bottom sheet has been shown.
     */
    public static ExampleModelQtr getExampleModel() {
        return exampleModel;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so fields such as allFlights survive
        // while the view is rebuilt.
        setRetainInstance(true);
        mDb = AppDatabase.getInstance(requireActivity());
        isoCountryCodes = Locale.getISOCountries();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Inflated without attaching to the container. The binding is rebuilt with each new view.
        binding = FragmentMapsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("googleMap", "onViewCreated");

        // The lambda returns null because Utils expects a Kotlin function type.
        Utils.INSTANCE.runOnIOThread(this, () -> {
            MapsInitializer.initialize(requireContext());
            return null;
        });

        // The MapView needs its lifecycle calls forwarded. onResume and onPause come from the
        // fragment's own callbacks.
        binding.googleMap.onCreate(savedInstanceState);
        // onMapReady is called later. Until then mMap stays null, which the fab listener allows
        // for.
        binding.googleMap.getMapAsync(this);


        // Scoped to this fragment, so the retained instance keeps the same view model.
        flightsViewModel = new ViewModelProvider(this)
                .get(FlightsViewModel.class);

        // The map view is shown after a 1000 ms delay, reading the binding only when the delay
        // ends.
        new Handler(Looper.getMainLooper())
                .postDelayed(() -> binding.googleMap.setVisibility(View.VISIBLE), 1000);

        // Zooming to 7 matches the camera idle threshold, so the markers it shows stay visible at
        // that zoom.
        binding.fab.setOnClickListener(v -> {
            if (mMap != null)
                mMap.animateCamera(CameraUpdateFactory.zoomTo(7));
            for (int i = 0; i < allFlightsMarker.size(); i++) {
                allFlightsMarker.get(i).setVisible(true);
            }
            binding.fab.setVisibility(View.GONE);

        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        Log.i("googleMap", "onMapReady");
        mMap = googleMap;

        try {
            // setMapStyle returns false when the JSON can't be parsed, and a missing resource
            // throws. In both cases a toast appears and the map keeps its default style.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), R.raw.map_style));
            if (!success) {
                Log.e("counter", "Style parsing failed.");
                Toast.makeText(requireActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
            }
        } catch (Resources.NotFoundException | NullPointerException e) {
            Log.e(TAG, "Can't find style. Error: ", e);
            Toast.makeText(requireActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }

        // The camera starts at a fixed point at zoom 7, the same threshold the idle listener uses,
        // so drawn markers start visible.
        LatLng latLng1 = new LatLng(51.1657, 10.4515);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng1, 7);
        mMap.animateCamera(cameraUpdate);
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

        // drawAllPlanes clears this flag after drawing. A later onMapReady, for example after the
        // view is rebuilt, then skips the fetch.
        if (Constants.INSTANCE.getMapsDraw())
            checkNetGetFlights();

        // Returning true consumes the click, so the map's default centering and info window do not
        // happen; onMarkerClick handles both.
        mMap.setOnMarkerClickListener(marker -> {
            Log.d(TAG, "onMapReady: Clicked " + marker.getId());
            Constants.INSTANCE.setInterstitialCountClick();
            onMarkerClick(marker);
            return true;
        });

        mMap.setOnMapClickListener(latLng -> {
            // Map taps only clear a selection, and never while the progress bar shows that loading
            // is still in progress.
            if (selectedPlaneMarker == null || binding.progressBar.getVisibility() != View.GONE)
                return;

            deletePolyline();

            deleteArrDepMarker();

            // This has to run before selectedPlaneMarker is nulled, because it restores that
            // marker's icon.
            resetPlaneMarker();

            selectedPlaneMarker = null;
            isPlaneSelected = false;
        });


        mMap.setOnCameraMoveStartedListener(reason -> {
            // Only user gestures arm the zoom-out check. The camera moves made by taps and the fab
            // can't hide markers.
            if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
                move = true;
            }
        });

        mMap.setOnCameraIdleListener(() -> {
            // Keeps the flag in step when the selection was cleared elsewhere.
            if (selectedPlaneMarker == null)
                isPlaneSelected = false;

            // Visibility is left alone while flights are loading.
            if (binding.progressBar.getVisibility() != View.GONE)
                return;

            // Example: the user pinches to zoom 5, so move is true and 5 < 7. Every marker whose
            // title differs from the selected plane's is hidden, the fab appears and a toast asks
            // the user to zoom in. move is then reset, so a later idle without a new gesture takes
            // the last branch and shows the markers again.
            if (move && mMap.getCameraPosition().zoom < 7) {
                if (isPlaneSelected) {
                    String selectedMarker = selectedPlaneMarker.getTitle();
                    for (int i = 0; i < allFlightsMarker.size(); i++) {

                        String nestedMarker = allFlightsMarker.get(i).getTitle();
                        // The match is by title, which is the flight number. Any marker sharing
                        // the selected title also stays visible.
                        if (nestedMarker != null && selectedMarker != null &&
                                !selectedMarker.equals(nestedMarker)) {
                            allFlightsMarker.get(i).setVisible(false);
                        }

                    }
                } else {
                    for (int i = 0; i < allFlightsMarker.size(); i++) {
                        allFlightsMarker.get(i).setVisible(false);
                    }
                }

                move = false;
                binding.fab.setVisibility(View.VISIBLE);
                Toast.makeText(requireActivity(), getString(R.string.zoom_to_see_flights), Toast.LENGTH_SHORT).show();
            } else if (allFlightsMarker.isEmpty()) {
            } else {
                if (binding.fab.isShown())
                    binding.fab.setVisibility(View.GONE);
                // The first marker's visibility stands for the whole set, since the branches above
                // hide them together.
                if (!allFlightsMarker.get(0).isVisible()) {
                    for (int i = 0; i < allFlightsMarker.size(); i++) {
                        allFlightsMarker.get(i).setVisible(true);
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The MapView gets each lifecycle call in step with the fragment: resume after super,
        // pause before super.
        binding.googleMap.onResume();
        Log.e("markers", "map draw inside onResume:" + Constants.INSTANCE.getMapsDraw());
    }

    @Override
    public void onPause() {
        binding.googleMap.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroyed with the view rather than in onDestroy, because the binding belongs to the
        // current view.
        binding.googleMap.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The MapView is destroyed in onDestroyView, and the lists are cleared so a later redraw
        // starts empty.
        allFlights.clear();
        markerOptions.clear();
        allFlightsMarker.clear();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Forwarded so the MapView can release memory.
        binding.googleMap.onLowMemory();
    }

    /**
     * Needs MainQtrActivity as host, because of the casts. Without a network it ends the loading
     * state: it shows the radio group, clears FLAG_NOT_TOUCHABLE so the window takes touches
     * again, and shows an indefinite snackbar. Retry enters this method again, so each failed
     * retry shows a new snackbar.
     */
    private void checkNetGetFlights() {
        if (NetworkAvailability.isNetworkAvailable(context)) {
            binding.progressBar.show();
            getLiveFlights();
        } else {
            binding.progressBar.hide();
            ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            Snackbar snackbar = Snackbar.make(binding.getRoot(), getString(R.string.no_internet), Snackbar.LENGTH_INDEFINITE);
            snackbar.setActionTextColor(Color.GREEN)
                    .setAction(getString(R.string.retry), v -> {
                        binding.progressBar.show();
                        binding.progressBar.setVisibility(View.VISIBLE);
                        ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.INVISIBLE);
                        checkNetGetFlights();
                        snackbar.dismiss();
                    })
                    .show();
        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap through a Canvas and wraps
     * that bitmap. This lets vector resources serve as marker icons. createBitmap needs a positive
     * intrinsic width and height.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable background = ContextCompat.getDrawable(context, vectorResId);
        background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(background.getIntrinsicWidth(), background.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        background.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void getLiveFlights() {
        Log.d("markers", "getLiveFlights method called");
        Log.e("markers", "map draw inside getLiveFlights" + Constants.INSTANCE.getMapsDraw());
        // With the flag cleared, nothing is fetched and the loading state just ends.
        if (Constants.INSTANCE.getMapsDraw()) {

            Utils.INSTANCE.runOnBackgroundThread(this, true, () -> {
                Log.d("markers", "api request..");
                Log.d("markers", "Map Key: " + (SplashQtrActivity.AviationAPIKey != null ? "set" : "null"));

                // Without an API key no request is made. The observer is still attached and only
                // receives a value that the LiveData emits later or already holds.
                if (SplashQtrActivity.AviationAPIKey != null)
                    flightsViewModel.getAllLiveFlights(SplashQtrActivity.AviationAPIKey, 20_000);

                Utils.INSTANCE.runOnMainThread(this, () -> {

                    // Every call adds another observer. Each non-empty emission replaces
                    // allFlights, clears the map and redraws.
                    flightsViewModel.getResponse().observe(getViewLifecycleOwner(), response -> {

                        if (response != null) {
                            Log.d("markers", "api response");
                            List<ExampleModelQtr> data = response.getData();
                            if (data != null && !data.isEmpty()) {
                                allFlights.clear();
                                allFlights.addAll(response.getData());
                                Log.d("markers", "draw all planes");
                                // mMap.clear() removes every marker, pin and line, and the two
                                // lists are emptied with it. drawAllPlanes then starts from
                                // nothing.
                                mMap.clear();
                                markerOptions.clear();
                                allFlightsMarker.clear();
                                drawAllPlanes();
                            } else {
                                binding.progressBar.hide();
                                binding.progressBar.setVisibility(View.GONE);
                                ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                Log.d("markers", "live flights list is null or empty, " + response.getMessage());
                                Toast.makeText(context, context.getString(R.string.loading_failed_flights), Toast.LENGTH_SHORT).show();
                                if (apiResponseListener != null) {
                                    apiResponseListener.onApiResponseError();
                                }
                            }
                        } else {
                            binding.progressBar.hide();
                            binding.progressBar.setVisibility(View.GONE);
                            ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                            Log.d("markers", "api response empty");
                        }
                    });

                    return null;
                });

                return null;
            });
        } else {
            binding.progressBar.hide();
            binding.progressBar.setVisibility(View.GONE);
            ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
            requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }


    }


    /**
     * Fetches through the shared Retrofit API directly. Retrofit delivers the callbacks on the
     * main thread, where the views are updated.
     */
    private void getAllLiveFlights() {

        if (SplashQtrActivity.api == null) {
            SplashQtrActivity.initRetrofit();
        }

        if (!Constants.INSTANCE.getMapsDraw()) {
            binding.progressBar.hide();
            binding.progressBar.setVisibility(View.GONE);
            ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
            return;
        }

        Log.d("markers", "api request");
        Call<List<ExampleModelQtr>> call1 = SplashQtrActivity.api.getAllLiveFlights(SplashQtrActivity.AviationAPIKey, 20_000);
        call1.enqueue(new Callback<List<ExampleModelQtr>>() {

            @Override
            public void onResponse(@NonNull Call<List<ExampleModelQtr>> call, @NonNull Response<List<ExampleModelQtr>> response) {

                if (response.body() != null) {
                    Log.d("markers", "api response");
                    // The field is replaced with the response body itself, not copied into the
                    // existing list.
                    allFlights = (ArrayList<ExampleModelQtr>) response.body();
                    if (!allFlights.isEmpty()) {
                        Log.d("markers", "draw all planes");
                        drawAllPlanes();
                    } else {
                        binding.progressBar.hide();
                        binding.progressBar.setVisibility(View.GONE);
                        ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                        requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                        Log.d("error", "Live Flights List Empty");
                    }
                } else {
                    binding.progressBar.hide();
                    binding.progressBar.setVisibility(View.GONE);
                    ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                    requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    Log.d("error", "API Response Empty");
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<ExampleModelQtr>> call, @NonNull Throwable t) {

                binding.progressBar.hide();
                binding.progressBar.setVisibility(View.GONE);
                ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                Log.d("error", "API Call Failed with error: " + t);
            }
        });
    }

    private void drawAllPlanes() {

        // Each call makes a new single-thread executor. Parsing and building options run off the
        // main thread, and map calls are posted back through the main-looper handler.
        Executor executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());

        // Create and add markers
        executor.execute(() -> {
            for (int i = 0; i < allFlights.size(); i++) {

                // Position and direction arrive as text. A flight whose values are missing or do
                // not parse is skipped.
                double latitude;
                double longitude;
                float bearing;
                String flightNumber;
                try {
                    latitude = Double.parseDouble(allFlights.get(i).getGeography().getLatitude());
                    longitude = Double.parseDouble(allFlights.get(i).getGeography().getLongitude());
                    bearing = Float.parseFloat(allFlights.get(i).getGeography().getDirection());

                    // The IATA flight number becomes the marker title, which onMarkerClick later
                    // matches against allFlights.
                    flightNumber = allFlights.get(i).getFlight().getIataNumber();
                } catch (Exception e) {
                    Log.d("markers", "flight skipped: " + e);
                    continue;
                }
                LatLng currentLngLat = new LatLng(latitude, longitude);

                // Flights with no number, or with the literal number "XXD", get no marker.
                if (flightNumber != null && !flightNumber.equals("XXD")) {
                    createMarker(currentLngLat, flightNumber, bearing);
                }
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Log.d("markers", "greater than Android 9");

                // GoogleMap.addMarker must run on the main thread. The whole add loop is posted
                // there as one runnable.
                Thread thread = new Thread(() -> handler.post(() -> {
                    for (int i = 0; i < markerOptions.size(); i++) {
                        allFlightsMarker.add(mMap.addMarker(markerOptions.get(i)));

                        // Only the last index schedules the end of loading. If markerOptions is
                        // empty, the loop body never runs and the delayed step is never scheduled.
                        if (i != markerOptions.size() - 1)
                            continue;

                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            binding.progressBar.setVisibility(View.GONE);
                            // Clearing the flag stops onMapReady and getLiveFlights from fetching
                            // again.
                            Constants.INSTANCE.setMapsDraw(false);
                            // The 1000 ms delay can outlast the fragment's attachment, so the
                            // activity calls are guarded.
                            if (isAdded()) {
                                ((MainQtrActivity) requireActivity()).getRadioGroup().setVisibility(View.VISIBLE);
                                requireActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                                ((MainQtrActivity) requireActivity()).getRadioGroup()
                                        .setAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.anim_swipe_up_center_800));
                            }
                        }, 1000);
                    }
                }));
                thread.start();

            } else {
                Log.d("markers", "less than Android 9");
                // Below API 28, Utils.drawMarkersOnMap adds the markers and hands them back
                // through the callback. Only then are they stored in allFlightsMarker.
                handler.post(() -> Utils.INSTANCE.drawMarkersOnMap(this, markerOptions, mMap, binding.progressBar, markers -> {
                    // Only update the allFlightsMarker list after markers are added
                    allFlightsMarker.addAll(markers);
                    return null;  // Return null for the kotlin.Function1
                }));
            }
        });
    }


    /**
     * Called on the drawAllPlanes background thread, so it only builds options and never touches
     * the map. The centre anchor makes the icon rotate about the plane's position, with rotation
     * taken as the heading in degrees.
     */
    private void createMarker(LatLng latLng, String planeNumber, float bearing) {

        BitmapDescriptor planeIcon = BitmapDescriptorFactory.fromResource
                (R.drawable.ic_my_flight4);

        MarkerOptions options = new MarkerOptions()
                .position(latLng)
                .title(planeNumber)
                .rotation(bearing)
                .anchor(0.5f, 0.5f)
                .icon(planeIcon);

        markerOptions.add(options);
    }

    private void onMarkerClick(Marker currentPlaneMarker) {

        // Airport pins are titled "arrival" or "departure", so tapping them does nothing.
        if (currentPlaneMarker.getTitle() == null
                || currentPlaneMarker.getTitle().equals("arrival")
                || currentPlaneMarker.getTitle().equals("departure")) {
            return;
        }

        currentPlaneMarker.hideInfoWindow();

        // Clears the previous flight's lines, pins and highlight before drawing the new ones.
        deletePolyline();

        deleteArrDepMarker();

        resetPlaneMarker();

        // Linear search by flight number. The first matching flight is used, and the loop breaks
        // after it.
        for (int i = 0; i < allFlights.size(); i++) {

            if (!currentPlaneMarker.getTitle()
                    .equals(allFlights.get(i).getFlight().getIataNumber()))
                continue;

            final String depIata = allFlights.get(i).getDeparture().getIataCode();
            final String arrIata = allFlights.get(i).getArrival().getIataCode();

            // Fills city, country and airport names into this same object on the disk executor.
            // The sheet is shown 1000 ms later and reads that object.
            getCityOf(allFlights.get(i));

            // The two requests run independently, and each draws its own pin and line when it
            // returns. Their callbacks run on the main thread after this method ends, so
            // currentLatLang is already set by then.
            getDepartureAirport(depIata);

            getArrivalAirport(arrIata);

            currentLatLang = currentPlaneMarker.getPosition();
            mMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng
                    (currentPlaneMarker.getPosition().latitude, currentPlaneMarker.getPosition().longitude)));


            int finalI = i;
            // Example: a tap whose delayed runnable runs at 6000 ms sets mLastClickTime to 6000. A
            // runnable from another tap that runs at 6500 ms is dropped, because 500 < 1000.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long oneSecond = 1000;

                if (elapsedRealtime - mLastClickTime < oneSecond) {
                    // If less than a second has passed since the last click, ignore it
                    return;
                }
                // Update the last click time
                mLastClickTime = elapsedRealtime;

                if (bottomSheet != null) {
                    bottomSheet.dismiss();
                }

                // The sheet's action sends non-premium users to the ad dialog and premium users
                // straight to the details screen.
                bottomSheet = new BottomSheetQtr(integer -> {
                    if (!PremiumPrefsManager.INSTANCE.getIsPremium()) {
                        rewardedAdDialog();
                    } else {
                        launchFlightActivity();
                    }
                });
                bottomSheet.setCancelable(false);
                bottomSheet.setExampleModel(allFlights.get(finalI));
                bottomSheet.show(requireActivity().getSupportFragmentManager(), "exampleBottomSheet");

                // Set after show. The sheet's action calls launchFlightActivity, which reads this
                // static field.
                exampleModel = allFlights.get(finalI);
            }, 1000);
            break;
        }

        // Runs even when no flight matched the title, so the tapped marker is always highlighted
        // and selected.
        currentPlaneMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.flight_green));
        selectedPlaneMarker = currentPlaneMarker;
        isPlaneSelected = true;
    }

    /**
     * Everything comes from the static exampleModel, so it needs a sheet to have been shown first.
     */
    private void launchFlightActivity() {
        Log.d("TAG", "launchFlightActivity: called");
        Intent intent = new Intent(requireActivity(), FlightDetailsQtrActivity.class);
        intent.putExtra("iata_code", getExampleModel().getArrival().getIataCode());
        intent.putExtra("type", "arrival");
        intent.putExtra("flight_number", getExampleModel().getFlight().getNumber());
        intent.putExtra("context", "BottomSheet");
        intent.putExtra("exampleModel", getExampleModel());
        startActivity(intent);
    }

    private void getDepartureAirport(String depIata) {

        // The shared Retrofit API is created on demand. Without an API key no request is made and
        // no pin is drawn.
        if (SplashQtrActivity.api == null) {
            SplashQtrActivity.initRetrofit();
        }

        if (SplashQtrActivity.AviationAPIKey == null) {
            return;
        }
        Call<List<AirportModelQtr>> listCall = SplashQtrActivity.api.getAirportsByIata(SplashQtrActivity.AviationAPIKey, depIata);
        depCall = listCall;
        listCall.enqueue(new Callback<List<AirportModelQtr>>() {
            @Override
            public void onResponse(@NonNull Call<List<AirportModelQtr>> call,
                                   @NonNull Response<List<AirportModelQtr>> response) {

                // Drops a response whose call is no longer the latest one.
                if (call != depCall) {
                    return;
                }

                List<AirportModelQtr> airportModelList = response.body();

                if (airportModelList != null && !airportModelList.isEmpty()) {

                    if (departureLatLang != null) {
                        departureLatLang = null;
                    }

                    // Only the first airport in the result is used.
                    departureLatLang = new LatLng(airportModelList.get(0).getLatitudeAirport(),
                            airportModelList.get(0).getLongitudeAirport());

                    depMarker = mMap.addMarker(new MarkerOptions()
                            .position(departureLatLang)
                            .title("departure")
                            .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_pin)));


                    // The line runs from the plane's last tapped position to this airport.
                    polylinePlaneToDep();
                }
            }

            // On failure nothing is drawn, and the plane stays highlighted with no route.
            @Override
            public void onFailure(@NonNull Call<List<AirportModelQtr>> call,
                                  @NonNull Throwable t) {
            }
        });
    }

    private void getArrivalAirport(String arrIata) {

        if (SplashQtrActivity.api == null) {
            SplashQtrActivity.initRetrofit();
        }

        if (SplashQtrActivity.AviationAPIKey == null) {
            return;
        }

        // Same flow as getDepartureAirport, tracked through arrCall.
        Call<List<AirportModelQtr>> listCall1 = SplashQtrActivity.api.getAirportsByIata(SplashQtrActivity.AviationAPIKey, arrIata);
        arrCall = listCall1;
        listCall1.enqueue(new Callback<List<AirportModelQtr>>() {
            @Override
            public void onResponse(@NonNull Call<List<AirportModelQtr>> call,
                                   @NonNull Response<List<AirportModelQtr>> response) {

                if (call != arrCall) {
                    return;
                }

                List<AirportModelQtr> airportModelList = response.body();

                if (airportModelList != null && !airportModelList.isEmpty()) {


                    arrivalLatLang = new LatLng(airportModelList.get(0).getLatitudeAirport(),
                            airportModelList.get(0).getLongitudeAirport());


                    arrMarker = mMap.addMarker(new MarkerOptions()
                            .position(arrivalLatLang)
                            .title("arrival")
                            .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_pin_arrival)));

                    polylineArrToPlane();
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<AirportModelQtr>> call,
                                  @NonNull Throwable t) {

            }
        });
    }

    /**
     * An exception while adding the line is logged, and no line is stored for deletePolyline.
     */
    private void polylineArrToPlane() {
        try {
            Polyline polyline1 = mMap.addPolyline(new PolylineOptions()
                    .add(arrivalLatLang, currentLatLang)
                    .width(10)
                    .color(Color.BLACK));
            polyline.add(polyline1);
        } catch (Exception e) {
            Log.d("Polyline", "exception while adding polyline: " + e);
        }

    }

    private void polylinePlaneToDep() {
        try {
            Polyline polyline2 = mMap.addPolyline(new PolylineOptions()
                    .add(currentLatLang, departureLatLang)
                    .width(10)
                    .color(Color.BLACK));
            polyline.add(polyline2);
        } catch (Exception e) {
            Log.d("Polyline", "exception while adding polyline: " + e);
        }

    }

    /**
     * Each line is removed from the map before the list is emptied, so none is left on the map
     * without a reference.
     */
    private void deletePolyline() {
        if (!polyline.isEmpty()) {
            for (int i = 0; i < polyline.size(); i++) {
                polyline.get(i).remove();
            }
            polyline.clear();
        }
    }

    private void deleteArrDepMarker() {
        if (arrMarker != null)
            arrMarker.remove();

        if (depMarker != null)
            depMarker.remove();
    }

    /**
     * Expects selectedPlaneMarker to be non-null whenever isPlaneSelected is true.
     */
    private void resetPlaneMarker() {
        if (isPlaneSelected) {
            selectedPlaneMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.ic_my_flight4));
        }
    }

    /**
     * Both lookups run on the disk executor and change the flight object in place, with no copy
     * made.
     */
    private void getCityOf(ExampleModelQtr flightDetailObj) {
        AppExecutors.getInstance().diskIO().execute(() -> {
            CustomModelQtr modelA = mDb.customDAO().getByIata(flightDetailObj.getArrival().getIataCode());

            CustomModelQtr modelD = mDb.customDAO().getByIata(flightDetailObj.getDeparture().getIataCode());

            // A missing row makes a setter throw, and the exception is caught here.
            // Arrival and departure fields are set separately, so a missing row on one side still
            // leaves the other side's fields set.
            try {
                flightDetailObj.getArrival().setArrivalCity(modelA.getCity());
                flightDetailObj.getArrival().setArrivalCountry(getCountryCode(modelA.getCountry()));
                flightDetailObj.getArrival().setArrivalAirport(modelA.getAirport());
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                flightDetailObj.getDeparture().setDepartureCity(modelD.getCity());
                flightDetailObj.getDeparture().setDepartureCountry(getCountryCode(modelD.getCountry()));
                flightDetailObj.getDeparture().setDepartureAirport(modelD.getAirport());

            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    /**
     * Compares the name with each ISO country's display name in the default locale, ignoring case.
     * If nothing matches, or the name is null, it returns "".
     */
    public String getCountryCode(String country) {
        String code = "";
        for (String iso : isoCountryCodes) {
            // A locale with only a country set. With an English default locale, "France" matches
            // "FR".
            Locale locale = new Locale("", iso);
            if (locale.getDisplayCountry().equalsIgnoreCase(country))
                return iso;
        }
        return code;
    }

    /**
     * Initial great-circle bearing: atan2(sin Δλ·cos φ2, cos φ1·sin φ2 − sin φ1·cos φ2·cos Δλ), in
     * degrees from −180 to 180, where 0 is north. Example: from (0, 0) to (0, 10), y = sin 10° > 0
     * and x = 0, so the result is 90, due east.
     */
    private double getBearingBetweenTwoPoints(LatLng latLng1, LatLng latLng2) {

        double lat1 = degreesToRadians(latLng1.latitude);
        double long1 = degreesToRadians(latLng1.longitude);
        double lat2 = degreesToRadians(latLng2.latitude);
        double long2 = degreesToRadians(latLng2.longitude);

        double dLon = (long2 - long1);

        double y = Math.sin(dLon) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
                * Math.cos(lat2) * Math.cos(dLon);

        double brng = Math.atan2(y, x);

        brng = radiansToDegrees(brng);

        return brng;
    }

    private double degreesToRadians(double deg) {
        return deg * Math.PI / 180.0;
    }

    private double radiansToDegrees(double rad) {
        return rad * 180.0 / Math.PI;
    }

    /**
     * A choice dialog with three buttons: cancel, go premium, or watch an ad to unlock the details
     * screen.
     */
    private void rewardedAdDialog() {
        final Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.rewarded_ad_dialog);
        // A transparent window background leaves only the layout's own background visible.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogFragmentAnimation;

        // Not cancelable, so only the three buttons close it.
        dialog.setCancelable(false);


        dialog.findViewById(R.id.btn_cancel_rewardedAd).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.btnGetPremium).setOnClickListener(v -> {
            dialog.dismiss();
            if (isAdded()) {
                ((MainQtrActivity) requireActivity()).loadInAppPurchaseFragment();
            }
        });


        // A one-element array, so the ad callbacks can set the flag from inside lambdas.
        boolean[] isRewardEarned = {false};

        // Each tap makes a new helper and, when online, a non-cancelable loading dialog that stays
        // up until the ad load reports back.
        dialog.findViewById(R.id.btnWatchAd).setOnClickListener(v -> {
            rewardedAdHelper = new RewardedAdHelper();
            if (NetworkAvailability.isNetworkAvailable(requireContext())) {
                alertDialog = new AlertDialog.Builder(requireContext()).create();
                final RewardedLoadingAdBinding rewardedBinding = RewardedLoadingAdBinding.inflate(getLayoutInflater());
                alertDialog.setView(rewardedBinding.getRoot());

                Objects.requireNonNull(alertDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertDialog.setCancelable(false);

                rewardedBinding.loadingAdAnim.playAnimation();

                alertDialog.show();

                if (isAdded()) {
                    // If the ad loads, it is shown. The reward callback sets the flag, and on
                    // dismissal the details screen opens only if a reward was earned.
                    rewardedAdHelper.initRewardedAd(requireActivity(), loaded -> {

                        rewardedBinding.loadingAdAnim.cancelAnimation();
                        alertDialog.dismiss();

                        if (loaded) {

                            rewardedAdHelper.showRewardedAd(requireActivity(), rewardItem -> isRewardEarned[0] = true,
                                    adError -> {}, dismissed -> {
                                        if (isRewardEarned[0]) {
                                            launchFlightActivity();
                                        }
                                        return null;
                                    });

                        } else {
                            Toast.makeText(requireContext(), requireContext().getString(R.string.no_ad_msg), Toast.LENGTH_SHORT).show();
                        }
                        return null;
                    });
                } else {

                    rewardedBinding.loadingAdAnim.cancelAnimation();
                    alertDialog.dismiss();

                }

            } else {
                Toast.makeText(requireContext(), getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }
            // The choice dialog closes as soon as loading starts or the offline toast shows,
            // whatever happens to the ad.
            dialog.dismiss();
        });

        dialog.show();
    }

}
