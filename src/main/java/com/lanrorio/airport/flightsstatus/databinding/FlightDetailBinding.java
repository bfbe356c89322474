/*
 * Gives typed access to the views of the flight_detail layout, so screen code can reach them
 * without calling findViewById itself. The inflate overloads inflate R.layout.flight_detail and
 * pass the new root to bind. bind can also be called directly on a view tree that already exists.
 * bind looks up each required id beneath the root in a fixed order and builds the binding only
 * when every lookup succeeds. If a lookup fails, bind throws an exception that names the first
 * missing id. The binding keeps no state beyond the final view references set at construction.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Implements ViewBinding, so callers get the layout root through getRoot. Every view field is
 * public and final and is set once by the private constructor. Only bind calls that constructor,
 * and only after every lookup has returned a view, so no field of a constructed instance is null.
 */
public final class FlightDetailBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot. bind fills it by casting the
   * view it receives to ConstraintLayout, so a root of another type fails there with
   * ClassCastException rather than with the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field mirrors one R.id and is filled in bind from that id. The field name is
   * the id with underscores removed and the following letter upper-cased, so aeroplane_image
   * becomes aeroplaneImage, while ids already in camel case, such as imageView2 or linearLayout,
   * keep their form.
   */
  @NonNull
  public final ImageView aeroplaneImage;

  @NonNull
  public final ImageView aircraftAltitudeImage;

  @NonNull
  public final TextView aircraftIata;

  @NonNull
  public final ImageView aircraftLatitudeImage;

  @NonNull
  public final ImageView aircraftLongitudeImage;

  @NonNull
  public final TextView aircraftName;

  @NonNull
  public final ImageView aircraftRegistrationImage;

  @NonNull
  public final ImageView aircraftSpeedImage;

  @NonNull
  public final ImageView aircraftTrackImage;

  @NonNull
  public final TextView altitude;

  @NonNull
  public final TextView altitudeText;

  /**
   * Typed ConstraintLayout like rootView but found among rootView's descendants by
   * R.id.app_bar_layout, so it is a nested container and never the root itself.
   */
  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final TextView arrAirport;

  @NonNull
  public final TextView arrBaggage;

  @NonNull
  public final TextView arrCity;

  @NonNull
  public final TextView arrCountry;

  @NonNull
  public final TextView arrStatus;

  @NonNull
  public final TextView arrival;

  @NonNull
  public final TextView arrivalDate;

  /**
   * Typed TableLayout, as is departureDetailTable. A view with this id but another class makes the
   * assignment in bind throw ClassCastException instead of returning null.
   */
  @NonNull
  public final TableLayout arrivalDetailTable;

  /**
   * The binding only holds this ImageView, as it does ivPrint and ivShare. It attaches no click
   * listeners, so any behaviour on tap has to be set by the code that uses the binding.
   */
  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final MaterialCardView childCv;

  @NonNull
  public final TextView depAirport;

  @NonNull
  public final TextView depBaggage;

  @NonNull
  public final TextView depCity;

  @NonNull
  public final TextView depCountry;

  @NonNull
  public final TextView depStatus;

  @NonNull
  public final TextView departure;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final TableLayout departureDetailTable;

  /**
   * Typed as plain View, so a view of any class carrying id divider1 satisfies the lookup. Only
   * View's own methods are available on it without a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final TextView flightStatusTitle;

  @NonNull
  public final TextView fromAirportDate;

  @NonNull
  public final TextView fromAirportIcao;

  @NonNull
  public final TextView fromAirportName;

  @NonNull
  public final TextView fromAirportTime;

  @NonNull
  public final TextView fromGate;

  @NonNull
  public final TextView fromTerminal;

  @NonNull
  public final TextView gateTxt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAircraftInfo;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView longitudeText;

  /**
   * mainCv and childCv are both MaterialCardView, so the views under main_cv and child_cv must be
   * that material card class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView speedText;

  @NonNull
  public final TextView terminalTxt;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toAirportDate;

  @NonNull
  public final TextView toAirportIcao;

  @NonNull
  public final TextView toAirportName;

  @NonNull
  public final TextView toAirportTime;

  @NonNull
  public final TextView toGate;

  @NonNull
  public final TextView toGateTxt;

  @NonNull
  public final TextView toTerminal;

  @NonNull
  public final TextView toTerminalTxt;

  /**
   * Typed MaterialToolbar from the material library, found by R.id.toolbar like any other child.
   * The binding does not install it as an action bar; that is left to the caller.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Bound as a LinearLayout container, while travelTime below is a TextView. Text for a travel
   * duration can only be set on travelTime, not on this field.
   */
  @NonNull
  public final LinearLayout totalTravelTime;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView trackText;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final TextView typeAircraft;

  @NonNull
  public final ImageView vectorAircraft;

  /**
   * Private, so instances come only from bind. Parameters follow the field declaration order, and
   * bind passes its locals in that same order. Many parameters share a type, such as the TextView
   * runs, so two swapped arguments of equal type would still compile and silently wire the wrong
   * views.
   */
  private FlightDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aeroplaneImage,
      @NonNull ImageView aircraftAltitudeImage, @NonNull TextView aircraftIata,
      @NonNull ImageView aircraftLatitudeImage, @NonNull ImageView aircraftLongitudeImage,
      @NonNull TextView aircraftName, @NonNull ImageView aircraftRegistrationImage,
      @NonNull ImageView aircraftSpeedImage, @NonNull ImageView aircraftTrackImage,
      @NonNull TextView altitude, @NonNull TextView altitudeText,
      @NonNull ConstraintLayout appBarLayout, @NonNull TextView arrAirport,
      @NonNull TextView arrBaggage, @NonNull TextView arrCity, @NonNull TextView arrCountry,
      @NonNull TextView arrStatus, @NonNull TextView arrival, @NonNull TextView arrivalDate,
      @NonNull TableLayout arrivalDetailTable, @NonNull ImageView backBtn,
      @NonNull MaterialCardView childCv, @NonNull TextView depAirport, @NonNull TextView depBaggage,
      @NonNull TextView depCity, @NonNull TextView depCountry, @NonNull TextView depStatus,
      @NonNull TextView departure, @NonNull TextView departureDate,
      @NonNull TableLayout departureDetailTable, @NonNull View divider1,
      @NonNull TextView flightNumber, @NonNull TextView flightStatus,
      @NonNull TextView flightStatusTitle, @NonNull TextView fromAirportDate,
      @NonNull TextView fromAirportIcao, @NonNull TextView fromAirportName,
      @NonNull TextView fromAirportTime, @NonNull TextView fromGate, @NonNull TextView fromTerminal,
      @NonNull TextView gateTxt, @NonNull ImageView imageView2, @NonNull ImageView ivPrint,
      @NonNull ImageView ivShare, @NonNull TextView latitude, @NonNull TextView latitudeText,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout llAircraftInfo,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull TextView longitude,
      @NonNull TextView longitudeText, @NonNull MaterialCardView mainCv,
      @NonNull TextView registration, @NonNull TextView registrationText, @NonNull TextView speed,
      @NonNull TextView speedText, @NonNull TextView terminalTxt, @NonNull TextView textView2,
      @NonNull TextView title, @NonNull TextView toAirportDate, @NonNull TextView toAirportIcao,
      @NonNull TextView toAirportName, @NonNull TextView toAirportTime, @NonNull TextView toGate,
      @NonNull TextView toGateTxt, @NonNull TextView toTerminal, @NonNull TextView toTerminalTxt,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout totalTravelTime,
      @NonNull TextView track, @NonNull TextView trackText, @NonNull TextView travelTime,
      @NonNull TextView typeAircraft, @NonNull ImageView vectorAircraft) {
    // Plain assignments with no null checks. Non-nullness is guaranteed by bind, which reaches
    // this constructor only after each lookup returned a view.
    this.rootView = rootView;
    this.aeroplaneImage = aeroplaneImage;
    this.aircraftAltitudeImage = aircraftAltitudeImage;
    this.aircraftIata = aircraftIata;
    this.aircraftLatitudeImage = aircraftLatitudeImage;
    this.aircraftLongitudeImage = aircraftLongitudeImage;
    this.aircraftName = aircraftName;
    this.aircraftRegistrationImage = aircraftRegistrationImage;
    this.aircraftSpeedImage = aircraftSpeedImage;
    this.aircraftTrackImage = aircraftTrackImage;
    this.altitude = altitude;
    this.altitudeText = altitudeText;
    this.appBarLayout = appBarLayout;
    this.arrAirport = arrAirport;
    this.arrBaggage = arrBaggage;
    this.arrCity = arrCity;
    this.arrCountry = arrCountry;
    this.arrStatus = arrStatus;
    this.arrival = arrival;
    this.arrivalDate = arrivalDate;
    this.arrivalDetailTable = arrivalDetailTable;
    this.backBtn = backBtn;
    this.childCv = childCv;
    this.depAirport = depAirport;
    this.depBaggage = depBaggage;
    this.depCity = depCity;
    this.depCountry = depCountry;
    this.depStatus = depStatus;
    this.departure = departure;
    this.departureDate = departureDate;
    this.departureDetailTable = departureDetailTable;
    this.divider1 = divider1;
    this.flightNumber = flightNumber;
    this.flightStatus = flightStatus;
    this.flightStatusTitle = flightStatusTitle;
    this.fromAirportDate = fromAirportDate;
    this.fromAirportIcao = fromAirportIcao;
    this.fromAirportName = fromAirportName;
    this.fromAirportTime = fromAirportTime;
    this.fromGate = fromGate;
    this.fromTerminal = fromTerminal;
    this.gateTxt = gateTxt;
    this.imageView2 = imageView2;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.latitude = latitude;
    this.latitudeText = latitudeText;
    this.linearLayout = linearLayout;
    this.llAircraftInfo = llAircraftInfo;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.longitude = longitude;
    this.longitudeText = longitudeText;
    this.mainCv = mainCv;
    this.registration = registration;
    this.registrationText = registrationText;
    this.speed = speed;
    this.speedText = speedText;
    this.terminalTxt = terminalTxt;
    this.textView2 = textView2;
    this.title = title;
    this.toAirportDate = toAirportDate;
    this.toAirportIcao = toAirportIcao;
    this.toAirportName = toAirportName;
    this.toAirportTime = toAirportTime;
    this.toGate = toGate;
    this.toGateTxt = toGateTxt;
    this.toTerminal = toTerminal;
    this.toTerminalTxt = toTerminalTxt;
    this.toolbar = toolbar;
    this.totalTravelTime = totalTravelTime;
    this.track = track;
    this.trackText = trackText;
    this.travelTime = travelTime;
    this.typeAircraft = typeAircraft;
    this.vectorAircraft = vectorAircraft;
  }

  /**
   * Returns the ConstraintLayout that bind received, narrowing ViewBinding's View return type.
   * Through inflate(inflater) this root is not attached anywhere until the caller adds it, for
   * example with setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. LayoutInflater then has no parent to build
   * LayoutParams from, so layout_width and similar attributes on the layout's root are not applied
   * at inflation time.
   */
  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build the root's LayoutParams, even when
   * attachToParent is false. attachToParent true requires a non-null parent, because addView is
   * then called on it directly.
   */
  @NonNull
  public static FlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With attachToRoot true, LayoutInflater.inflate returns
    // the parent rather than the inflated view, and bind needs the layout's own root to cast and
    // search beneath.
    View root = inflater.inflate(R.layout.flight_detail, parent, false);
    if (attachToParent) {
      // addView with a single argument appends root as the parent's last child. It keeps the
      // LayoutParams that inflation built from parent.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all of the flight_detail ids, not only one produced
   * by inflate, such as a layout already set as an activity's content. rootView itself must be a
   * ConstraintLayout for bind to return. Lookups run in field order, and the first null ends the
   * chain: with both back_btn and toolbar missing, back_btn is checked first and is the one
   * reported.
   */
  @NonNull
  public static FlightDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; on the first one missing, breaks out with its id.
    int id;
    // The labeled block holds only the success path. Each break missingId leaves it with id still
    // holding the failed lookup's value, skipping the return so control falls to the exception
    // below. This is why id is assigned before, not inside, each lookup call.
    missingId: {
      // First of the lookups. A later id is examined only when every earlier one was found, so a
      // layout missing several ids reports just one per call.
      id = R.id.aeroplane_image;
      ImageView aeroplaneImage = ViewBindings.findChildViewById(rootView, id);
      if (aeroplaneImage == null) {
        break missingId;
      }

      id = R.id.aircraft_altitude_image;
      ImageView aircraftAltitudeImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftAltitudeImage == null) {
        break missingId;
      }

      id = R.id.aircraft_iata;
      TextView aircraftIata = ViewBindings.findChildViewById(rootView, id);
      if (aircraftIata == null) {
        break missingId;
      }

      id = R.id.aircraft_latitude_image;
      ImageView aircraftLatitudeImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftLatitudeImage == null) {
        break missingId;
      }

      id = R.id.aircraft_longitude_image;
      ImageView aircraftLongitudeImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftLongitudeImage == null) {
        break missingId;
      }

      id = R.id.aircraft_name;
      TextView aircraftName = ViewBindings.findChildViewById(rootView, id);
      if (aircraftName == null) {
        break missingId;
      }

      id = R.id.aircraft_registration_image;
      ImageView aircraftRegistrationImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftRegistrationImage == null) {
        break missingId;
      }

      id = R.id.aircraft_speed_image;
      ImageView aircraftSpeedImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftSpeedImage == null) {
        break missingId;
      }

      id = R.id.aircraft_track_image;
      ImageView aircraftTrackImage = ViewBindings.findChildViewById(rootView, id);
      if (aircraftTrackImage == null) {
        break missingId;
      }

      // altitude and altitude_text are two separate required ids. The same pairing of a name and
      // its name_text id repeats for latitude, longitude, registration, speed and track, and
      // either half missing stops bind.
      id = R.id.altitude;
      TextView altitude = ViewBindings.findChildViewById(rootView, id);
      if (altitude == null) {
        break missingId;
      }

      id = R.id.altitude_text;
      TextView altitudeText = ViewBindings.findChildViewById(rootView, id);
      if (altitudeText == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      // The generic result of findChildViewById is cast to ConstraintLayout by this assignment. A
      // view of another class under app_bar_layout throws ClassCastException on this line, which
      // the missing-view path does not catch.
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.arr_airport;
      TextView arrAirport = ViewBindings.findChildViewById(rootView, id);
      if (arrAirport == null) {
        break missingId;
      }

      id = R.id.arr_baggage;
      TextView arrBaggage = ViewBindings.findChildViewById(rootView, id);
      if (arrBaggage == null) {
        break missingId;
      }

      id = R.id.arr_city;
      TextView arrCity = ViewBindings.findChildViewById(rootView, id);
      if (arrCity == null) {
        break missingId;
      }

      id = R.id.arr_country;
      TextView arrCountry = ViewBindings.findChildViewById(rootView, id);
      if (arrCountry == null) {
        break missingId;
      }

      id = R.id.arr_status;
      TextView arrStatus = ViewBindings.findChildViewById(rootView, id);
      if (arrStatus == null) {
        break missingId;
      }

      id = R.id.arrival;
      TextView arrival = ViewBindings.findChildViewById(rootView, id);
      if (arrival == null) {
        break missingId;
      }

      id = R.id.arrival_date;
      TextView arrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDate == null) {
        break missingId;
      }

      id = R.id.arrival_detail_table;
      TableLayout arrivalDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDetailTable == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.child_cv;
      // Requires a MaterialCardView or subclass under child_cv; the main_cv lookup further down
      // carries the same requirement.
      MaterialCardView childCv = ViewBindings.findChildViewById(rootView, id);
      if (childCv == null) {
        break missingId;
      }

      id = R.id.dep_airport;
      TextView depAirport = ViewBindings.findChildViewById(rootView, id);
      if (depAirport == null) {
        break missingId;
      }

      id = R.id.dep_baggage;
      TextView depBaggage = ViewBindings.findChildViewById(rootView, id);
      if (depBaggage == null) {
        break missingId;
      }

      id = R.id.dep_city;
      TextView depCity = ViewBindings.findChildViewById(rootView, id);
      if (depCity == null) {
        break missingId;
      }

      id = R.id.dep_country;
      TextView depCountry = ViewBindings.findChildViewById(rootView, id);
      if (depCountry == null) {
        break missingId;
      }

      id = R.id.dep_status;
      TextView depStatus = ViewBindings.findChildViewById(rootView, id);
      if (depStatus == null) {
        break missingId;
      }

      id = R.id.departure;
      TextView departure = ViewBindings.findChildViewById(rootView, id);
      if (departure == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.departure_detail_table;
      TableLayout departureDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (departureDetailTable == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Declared as View, so no cast can fail on this lookup; only an absent id stops bind here.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flight_status;
      TextView flightStatus = ViewBindings.findChildViewById(rootView, id);
      if (flightStatus == null) {
        break missingId;
      }

      id = R.id.flight_status_title;
      TextView flightStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (flightStatusTitle == null) {
        break missingId;
      }

      id = R.id.from_airport_date;
      TextView fromAirportDate = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportDate == null) {
        break missingId;
      }

      id = R.id.from_airport_icao;
      TextView fromAirportIcao = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportIcao == null) {
        break missingId;
      }

      id = R.id.from_airport_name;
      TextView fromAirportName = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportName == null) {
        break missingId;
      }

      id = R.id.from_airport_time;
      TextView fromAirportTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportTime == null) {
        break missingId;
      }

      id = R.id.from_gate;
      TextView fromGate = ViewBindings.findChildViewById(rootView, id);
      if (fromGate == null) {
        break missingId;
      }

      id = R.id.from_terminal;
      TextView fromTerminal = ViewBindings.findChildViewById(rootView, id);
      if (fromTerminal == null) {
        break missingId;
      }

      id = R.id.gate_txt;
      TextView gateTxt = ViewBindings.findChildViewById(rootView, id);
      if (gateTxt == null) {
        break missingId;
      }

      // The id keeps its camel-case spelling, R.id.imageView2, so the field name matches it
      // unchanged. The same holds for linearLayout and textView2.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.latitude_text;
      TextView latitudeText = ViewBindings.findChildViewById(rootView, id);
      if (latitudeText == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // Typed LinearLayout; the other three LinearLayout fields, ll_aircraft_info, ll_from and
      // ll_to, are separate lookups that must each succeed.
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ll_aircraft_info;
      LinearLayout llAircraftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.longitude_text;
      TextView longitudeText = ViewBindings.findChildViewById(rootView, id);
      if (longitudeText == null) {
        break missingId;
      }

      id = R.id.main_cv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      id = R.id.registration_text;
      TextView registrationText = ViewBindings.findChildViewById(rootView, id);
      if (registrationText == null) {
        break missingId;
      }

      id = R.id.speed;
      TextView speed = ViewBindings.findChildViewById(rootView, id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speed_text;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.terminal_txt;
      TextView terminalTxt = ViewBindings.findChildViewById(rootView, id);
      if (terminalTxt == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.to_airport_date;
      TextView toAirportDate = ViewBindings.findChildViewById(rootView, id);
      if (toAirportDate == null) {
        break missingId;
      }

      id = R.id.to_airport_icao;
      TextView toAirportIcao = ViewBindings.findChildViewById(rootView, id);
      if (toAirportIcao == null) {
        break missingId;
      }

      id = R.id.to_airport_name;
      TextView toAirportName = ViewBindings.findChildViewById(rootView, id);
      if (toAirportName == null) {
        break missingId;
      }

      id = R.id.to_airport_time;
      TextView toAirportTime = ViewBindings.findChildViewById(rootView, id);
      if (toAirportTime == null) {
        break missingId;
      }

      id = R.id.to_gate;
      TextView toGate = ViewBindings.findChildViewById(rootView, id);
      if (toGate == null) {
        break missingId;
      }

      // to_gate_txt and to_terminal_txt are distinct from gate_txt and terminal_txt earlier in the
      // chain, and all four must be present.
      id = R.id.to_gate_txt;
      TextView toGateTxt = ViewBindings.findChildViewById(rootView, id);
      if (toGateTxt == null) {
        break missingId;
      }

      id = R.id.to_terminal;
      TextView toTerminal = ViewBindings.findChildViewById(rootView, id);
      if (toTerminal == null) {
        break missingId;
      }

      id = R.id.to_terminal_txt;
      TextView toTerminalTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTerminalTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned to MaterialToolbar, so a plain platform Toolbar under this id would fail the cast
      // rather than read as missing.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_travel_time;
      // total_travel_time is looked up as a LinearLayout, unlike travel_time further down, which
      // must be a TextView.
      LinearLayout totalTravelTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTravelTime == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.track_text;
      TextView trackText = ViewBindings.findChildViewById(rootView, id);
      if (trackText == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.type_aircraft;
      TextView typeAircraft = ViewBindings.findChildViewById(rootView, id);
      if (typeAircraft == null) {
        break missingId;
      }

      id = R.id.vector_aircraft;
      // Last lookup. Passing this check means every local holds a view, so the constructor call
      // below receives no nulls.
      ImageView vectorAircraft = ViewBindings.findChildViewById(rootView, id);
      if (vectorAircraft == null) {
        break missingId;
      }

      // rootView is cast only now, after all lookups. A root that holds every id but is not a
      // ConstraintLayout therefore fails here with ClassCastException, while a root missing any id
      // fails earlier with NullPointerException.
      return new FlightDetailBinding((ConstraintLayout) rootView, aeroplaneImage,
          aircraftAltitudeImage, aircraftIata, aircraftLatitudeImage, aircraftLongitudeImage,
          aircraftName, aircraftRegistrationImage, aircraftSpeedImage, aircraftTrackImage, altitude,
          altitudeText, appBarLayout, arrAirport, arrBaggage, arrCity, arrCountry, arrStatus,
          arrival, arrivalDate, arrivalDetailTable, backBtn, childCv, depAirport, depBaggage,
          depCity, depCountry, depStatus, departure, departureDate, departureDetailTable, divider1,
          flightNumber, flightStatus, flightStatusTitle, fromAirportDate, fromAirportIcao,
          fromAirportName, fromAirportTime, fromGate, fromTerminal, gateTxt, imageView2, ivPrint,
          ivShare, latitude, latitudeText, linearLayout, llAircraftInfo, llFrom, llTo, longitude,
          longitudeText, mainCv, registration, registrationText, speed, speedText, terminalTxt,
          textView2, title, toAirportDate, toAirportIcao, toAirportName, toAirportTime, toGate,
          toGateTxt, toTerminal, toTerminalTxt, toolbar, totalTravelTime, track, trackText,
          travelTime, typeAircraft, vectorAircraft);
    }
    // getResourceName gives the fully qualified name, such as
    // "com.lanrorio.airport.flightsstatus:id/back_btn" when back_btn is missing. id always comes from
    // R, so it resolves in this app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced, so callers see a
    // missing view as that exception type. The message is the fixed prefix followed directly by
    // the resource name, for example "Missing required view with ID: " then the qualified name of
    // back_btn.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
