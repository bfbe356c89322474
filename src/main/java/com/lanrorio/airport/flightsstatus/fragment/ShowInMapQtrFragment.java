/*
 * Shows on a map where the flights matching one IATA flight code are now, with route lines to
 * their airports. Two asynchronous sources feed it: getMapAsync delivers the GoogleMap into mMap,
 * and a Retrofit request fills allFlights, and drawAllPlanes needs both. It adds one rotated plane
 * marker per flight, then uses only the first flight to start two airport lookups and a local
 * database lookup of city names. The departure response draws a pin and a line from the plane. The
 * arrival response draws a pin and a line, turns the plane toward the arrival airport and fits the
 * camera around the pins. Network callbacks return early once the view is gone, and onDestroyView
 * clears the shared lists and the map.
 */
package com.lanrorio.airport.flightsstatus.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lanrorio.airport.flightsstatus.R;
import com.lanrorio.airport.flightsstatus.activities.SplashQtrActivity;
import com.lanrorio.airport.flightsstatus.model.AirportModelQtr;
import com.lanrorio.airport.flightsstatus.model.CustomModelQtr;
import com.lanrorio.airport.flightsstatus.model.ExampleModelQtr;
import com.lanrorio.airport.flightsstatus.others.AppDatabase;
import com.lanrorio.airport.flightsstatus.others.AppExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowInMapQtrFragment extends Fragment {
    /**
     * Copies of the latest response. Index 0 is the flight whose airports are drawn.
     */
    ArrayList<ExampleModelQtr> allFlights = new ArrayList<>();
    /**
     * One marker per entry of allFlights, added in the same order, so index 0 is the first
     * flight's plane.
     */
    ArrayList<Marker> allFlightsMarker = new ArrayList<>();
    /**
     * Scratch values that drawAllPlanes overwrites for each flight.
     */
    Double latitude, longitude;
    Float direction;
    String flightIata;
    /**
     * Positions of the departure airport, the arrival airport and the first plane, shared by the
     * polyline methods.
     */
    LatLng departureLatLang, arrivalLatLang, currentLatLang;
    Marker depMarker, arrMarker;
    /**
     * Holds every route line drawn, in the order the airport responses arrived.
     */
    List<Polyline> polyline = new ArrayList<Polyline>();
    FloatingActionButton fab;
    /**
     * All two-letter ISO country codes, scanned by getCountryCode.
     */
    String[] isoCountryCodes;
    private GoogleMap mMap;
    private AppDatabase mDb;
    private MapView mapView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDb = AppDatabase.getInstance(requireActivity());
        isoCountryCodes = Locale.getISOCountries();
        // requireArguments throws IllegalStateException when no bundle was given, and a missing
        // key leaves flightIata null.
        flightIata = requireArguments().getString("flight_iata");
        Log.d("inShowInFragment", "onCreate: " + flightIata);
    }

    private final OnMapReadyCallback callback = new OnMapReadyCallback() {

        /**
         * Keeps the map once it is ready and sets the normal map type.
         */
        @Override
        public void onMapReady(GoogleMap googleMap) {
            mMap = googleMap;
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            // An empty list means the response has not arrived or held no flights, so nothing is
            // drawn here.
            if (!allFlights.isEmpty()) {
                drawAllPlanes();
            }
        }
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_maps, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = view.findViewById(R.id.googleMap);
        // Initializes the Maps SDK before map classes such as BitmapDescriptorFactory are used.
        MapsInitializer.initialize(requireContext());
        // The MapView lifecycle is forwarded by hand: onCreate here, and onResume from the
        // fragment's own, let the map render and let getMapAsync deliver the GoogleMap.
        mapView.onCreate(savedInstanceState);
        mapView.getMapAsync(callback);
        // drawAllPlanes uses mMap, so it runs from whichever of the map callback and the flight
        // response arrives last.
        getFlightByIata();

        fab = view.findViewById(R.id.fab);

        fab.setOnClickListener(v -> {

            // mMap is null until the map is ready, so a tap before then skips only the zoom. The
            // markers are still made visible and the button is still hidden.
            if (mMap != null) {
                mMap.animateCamera(CameraUpdateFactory.zoomTo(7));
            }
            for (int i = 0; i < allFlightsMarker.size(); i++) {
                allFlightsMarker.get(i).setVisible(true);
            }
            fab.setVisibility(View.GONE);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroying the MapView and dropping mMap and the lists means a recreated view starts
        // from an empty state. Callbacks still in flight then see getView() as null and return.
        mapView.onDestroy();
        mapView = null;
        mMap = null;
        allFlights.clear();
        allFlightsMarker.clear();
        super.onDestroyView();
    }


    /**
     * Draws the vector drawable at its intrinsic pixel size onto an ARGB_8888 bitmap, because the
     * marker icon is built with BitmapDescriptorFactory.fromBitmap. A resource id that resolves to
     * no drawable makes setBounds throw on the null drawable.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.draw(canvas);
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }

    private void getFlightByIata() {
        // Without an API key no request is made, and the failure toast is shown at once.
        if (SplashQtrActivity.AviationAPIKey != null) {
            Call<List<ExampleModelQtr>> call = SplashQtrActivity.api.getFlightByIata(SplashQtrActivity.AviationAPIKey, flightIata);
            call.enqueue(new Callback<List<ExampleModelQtr>>() {
                @Override
                public void onResponse(Call<List<ExampleModelQtr>> call, Response<List<ExampleModelQtr>> response) {
                    // Responses arriving after the view is destroyed are dropped, since mMap and
                    // the lists were cleared.
                    if (getView() == null) return;
                    List<ExampleModelQtr> flights = response.body();
                    // A null body, as with an unsuccessful HTTP response, leaves the previous
                    // flights and markers as they were.
                    if (flights != null) {
                        allFlights.clear();
                        allFlightsMarker.clear();
                        for (int i = 0; i < flights.size(); i++) {
                            // Each record is copied field by field into a new model. allFlights
                            // is cleared first, so only the latest results are kept.
                            ExampleModelQtr model = new ExampleModelQtr();
                            model.setAircraft(flights.get(i).getAircraft());
                            model.setAirline(flights.get(i).getAirline());
                            model.setArrival(flights.get(i).getArrival());
                            model.setDeparture(flights.get(i).getDeparture());
                            model.setFlight(flights.get(i).getFlight());
                            model.setGeography(flights.get(i).getGeography());
                            model.setSpeed(flights.get(i).getSpeed());
                            model.setStatus(flights.get(i).getStatus());
                            model.setSystem(flights.get(i).getSystem());
                            allFlights.add(model);
                        }

                        // When the map is not ready yet, onMapReady draws these flights later.
                        if (mMap != null) {
                            drawAllPlanes();
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<ExampleModelQtr>> call, Throwable t) {
                    if (getView() == null) return;
                    Toast.makeText(requireActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(requireActivity(), getString(R.string.failed), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Expects mMap to be set. The 0.5, 0.5 anchor centres each marker on the flight's position, so
     * rotating it by the flight's direction turns the icon in place.
     */
    private void drawAllPlanes() {
        for (int i = 0; i < allFlights.size(); i++) {
            latitude = Double.valueOf(allFlights.get(i).getGeography().getLatitude());
            longitude = Double.valueOf(allFlights.get(i).getGeography().getLongitude());
            direction = Float.valueOf(allFlights.get(i).getGeography().getDirection());
            LatLng latLng = new LatLng(latitude, longitude);
            Marker marker = mMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(allFlights.get(i).getFlight().getIataNumber())
                    .rotation(direction).anchor(0.5f, 0.5f)
                    .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_flight)));

            allFlightsMarker.add(marker);

        }

        // Only the first flight drives the airport pins, the city lookup and currentLatLang, so
        // nothing more is done when the list is empty.
        if (allFlights.isEmpty()) return;
        // Only the first flight's airports are looked up.
        String depIata = allFlights.get(0).getDeparture().getIataCode();
        String arrIata = allFlights.get(0).getArrival().getIataCode();

        getCityOf(allFlights.get(0));
        getDepartureAirport(depIata);
        // The first plane marker is passed along so the arrival callback can rotate it toward the
        // arrival airport.
        getArrivalAirport(allFlightsMarker.get(0), arrIata);

        // This is set after both requests are enqueued. Their callbacks run later on the main
        // thread, so the polylines read this value.
        currentLatLang = allFlightsMarker.get(0).getPosition();

    }

    /**
     * Looks up the departure airport by IATA code and uses the first result. An empty or null body
     * draws nothing.
     */
    private void getDepartureAirport(String depIata) {

        if (SplashQtrActivity.AviationAPIKey != null) {
            Call<List<AirportModelQtr>> airport = SplashQtrActivity.api.getAirportsByIata(SplashQtrActivity.AviationAPIKey, depIata);
            airport.enqueue(new Callback<List<AirportModelQtr>>() {
                @Override
                public void onResponse(Call<List<AirportModelQtr>> call, Response<List<AirportModelQtr>> response) {
                    if (getView() == null) return;
                    List<AirportModelQtr> airport = response.body();
                    if (airport != null && !airport.isEmpty()) {
                        if (departureLatLang != null) {
                            departureLatLang = null;
                        }
                        departureLatLang = new LatLng(airport.get(0).getLatitudeAirport(), airport.get(0).getLongitudeAirport());
                        depMarker = mMap.addMarker(new MarkerOptions()
                                .position(departureLatLang)
                                .title("departure")
                                .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_pin)));

                        // Draws the plane-to-departure line once the pin exists.
                        polylinePlaneToDep();
                    }
                }

                @Override
                public void onFailure(Call<List<AirportModelQtr>> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Makes the same lookup for the arrival airport, and marker is the first flight's plane.
     */
    private void getArrivalAirport(Marker marker, String arrIata) {
        if (SplashQtrActivity.AviationAPIKey != null) {
            Call<List<AirportModelQtr>> airport1 = SplashQtrActivity.api.getAirportsByIata(SplashQtrActivity.AviationAPIKey, arrIata);
            airport1.enqueue(new Callback<List<AirportModelQtr>>() {
                @Override
                public void onResponse(Call<List<AirportModelQtr>> call, Response<List<AirportModelQtr>> response) {
                    if (getView() == null) return;
                    List<AirportModelQtr> airport = response.body();
                    if (airport != null && !airport.isEmpty()) {
                        arrivalLatLang = new LatLng(airport.get(0).getLatitudeAirport(), airport.get(0).getLongitudeAirport());
                        arrMarker = mMap.addMarker(new MarkerOptions()
                                .position(arrivalLatLang)
                                .title("arrival")
                                .icon(bitmapDescriptorFromVector(requireActivity(), R.drawable.ic_pin_arrival)));

                        // Replaces the plane marker's rotation with the great-circle bearing from
                        // its position to the arrival airport, so the icon points at its
                        // destination rather than the reported direction.
                        marker.setRotation((float) getBearingBetweenTwoPoints(marker.getPosition(), arrivalLatLang));
                        polylinePlaneToArr();
                    }
                }

                @Override
                public void onFailure(Call<List<AirportModelQtr>> call, Throwable t) {

                }
            });

        }
    }

    /**
     * Draws a line from the first plane's position to the departure pin, 10 pixels wide.
     */
    private void polylinePlaneToDep() {
        Polyline line = mMap.addPolyline(new PolylineOptions()
                .add(currentLatLang, departureLatLang)
                .width(10)
                .color(Color.BLACK));
        polyline.add(line);
    }

    private void polylinePlaneToArr() {
        Polyline line = mMap.addPolyline(new PolylineOptions()
                .add(arrivalLatLang, currentLatLang)
                .width(10)
                .color(Color.BLACK));
        polyline.add(line);
        // The camera is fitted only after the arrival line is drawn.
        animateCameraToPath();
    }

    private void animateCameraToPath() {

        LatLngBounds.Builder builder = new LatLngBounds.Builder();

        // arrMarker is always set when this runs from the arrival callback, so the builder holds
        // at least one point. If the departure response has not arrived yet, the bounds cover only
        // the arrival pin, and the plane's position is never included.
        if (arrMarker != null) {
            builder.include(arrMarker.getPosition());
        }
        if (depMarker != null) {
            builder.include(depMarker.getPosition());
        }

        LatLngBounds bounds = builder.build();
        // 102 is the padding, in pixels, kept between the bounds and the map edges.
        CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 102);
        mMap.animateCamera(cu);
    }

    /**
     * Returns the initial great-circle bearing from the first point to the second, in degrees from
     * north, in the range -180 to 180 as returned by atan2. For example, from (0, 0) to (0, 10),
     * dLon is 10 degrees, y is sin(10°) above zero and x is 0, so atan2 gives 90, which is due
     * east.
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

    /**
     * On the disk-IO executor, looks up both airports of the given flight in the local database.
     * It writes city, country code and airport name into that flight's arrival and departure
     * objects in place.
     */
    private void getCityOf(ExampleModelQtr object) {
        AppExecutors.getInstance().diskIO().execute(() -> {

            CustomModelQtr arrivalAirport = mDb.customDAO().getByIata(object.getArrival().getIataCode());
            CustomModelQtr departureAirport = mDb.customDAO().getByIata(object.getDeparture().getIataCode());

            // A missing database row yields null and throws here. The exception is logged and the
            // remaining fields of that side stay unset; the other side is set on its own.
            try {
                object.getArrival().setArrivalCity(arrivalAirport.getCity());
                // The stored country name is turned into a two-letter ISO code, and no match gives
                // an empty string.
                object.getArrival().setArrivalCountry(getCountryCode(arrivalAirport.getCountry()));
                object.getArrival().setArrivalAirport(arrivalAirport.getAirport());
            } catch (Exception ee) {
                Log.d("exception", ee.toString());
            }

            try {
                object.getDeparture().setDepartureCity(departureAirport.getCity());
                object.getDeparture().setDepartureCountry(getCountryCode(departureAirport.getCountry()));
                object.getDeparture().setDepartureAirport(departureAirport.getAirport());

            } catch (Exception ee) {
                Log.d("exception", ee.toString());
            }
        });
    }

    /**
     * Compares the name, ignoring case, with each code's country name in the default locale. For
     * example, "france" gives "FR" under an English locale. Returns an empty string when nothing
     * matches, or when the name is null.
     */
    public String getCountryCode(String countryName) {
        for (String code : isoCountryCodes) {
            // A locale with only a country part lets getDisplayCountry return that country's name
            // in the default locale.
            Locale locale = new Locale("", code);
            if (locale.getDisplayCountry().equalsIgnoreCase(countryName)) {
                return code;
            }
        }
        return "";
    }

    /**
     * For example, 180 degrees gives π.
     */
    private double degreesToRadians(double degrees) {
        return degrees * Math.PI / 180.0;
    }

    private double radiansToDegrees(double radians) {
        return radians * 180.0 / Math.PI;
    }

}
