/*
 * Binds the views of the activity_flight_details layout to typed, final fields, so callers reach
 * each view without their own findViewById calls. Control runs from inflate to bind to the private
 * constructor. inflate builds the view tree from the layout resource and can add it to a parent.
 * bind then searches that tree for every required id in a fixed order, and the constructor stores
 * what bind found. bind either returns a fully populated object or throws, so a returned binding
 * never holds a null view; the root is held twice, as rootView behind getRoot() and as the public
 * flightDetail field.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Implements ViewBinding, whose only required member here is getRoot. Instances come only from the
 * static inflate and bind methods, because the constructor is private. Every field is final and
 * set once, so a binding keeps pointing at the views it was built with and never picks up views
 * that are later added to or replaced in the tree.
 */
public final class ActivityFlightDetailsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout. It stays private and is exposed through
   * getRoot(). bind casts the same object into flightDetail, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds a strong reference to a view found under the root, so a
   * reachable binding keeps the whole view tree reachable. Anything that outlives the tree keeps
   * the tree in memory for as long as it holds the binding. Each field's declared type decides the
   * cast applied to the matching lookup in bind.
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
   * Held as a ConstraintLayout, the same class as the root, but it is a separate view found by id
   * under the root and is never the root itself.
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

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout buttonLayout;

  /**
   * childCv and mainCv must both resolve to MaterialCardView or a subclass. A card of any other
   * class under either id makes bind throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialCardView childCv;

  @NonNull
  public final ConstraintLayout clRoot;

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

  /**
   * Declared as plain View, so bind accepts any view class under the divider1 id. The more
   * specific fields instead fail with ClassCastException when their id holds a view of an
   * unrelated class.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Not found by id: bind assigns the root itself here, so this field is the same object as
   * rootView and as the value getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout flightDetail;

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
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView labelArrival;

  @NonNull
  public final TextView labelDeparture;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView latitudeText;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llAircraftInfo;

  @NonNull
  public final LinearLayout llAirport;

  @NonNull
  public final LinearLayout llAltitude;

  @NonNull
  public final LinearLayout llArrivalDate;

  @NonNull
  public final LinearLayout llArrivalDetail;

  @NonNull
  public final LinearLayout llArrivalTime;

  @NonNull
  public final LinearLayout llBaggage;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llDepAirport;

  @NonNull
  public final LinearLayout llDepBaggage;

  @NonNull
  public final LinearLayout llDepCity;

  @NonNull
  public final LinearLayout llDepCountry;

  @NonNull
  public final LinearLayout llDepStatus;

  @NonNull
  public final LinearLayout llDepartureDate;

  @NonNull
  public final LinearLayout llDepartureDetail;

  @NonNull
  public final LinearLayout llDepartureTime;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llHorizontal;

  @NonNull
  public final LinearLayout llHorizontal2;

  @NonNull
  public final LinearLayout llLatitude;

  @NonNull
  public final LinearLayout llLongitude;

  @NonNull
  public final LinearLayout llRegistration;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final LinearLayout llTrack;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView longitudeText;

  @NonNull
  public final MaterialCardView mainCv;

  /**
   * The ten dividers md1 to md10 are all held as MaterialDivider. bind looks them up in text order
   * of their ids (md_1, md_10, md_2 and so on), not numeric order.
   */
  @NonNull
  public final MaterialDivider md1;

  @NonNull
  public final MaterialDivider md10;

  @NonNull
  public final MaterialDivider md2;

  @NonNull
  public final MaterialDivider md3;

  @NonNull
  public final MaterialDivider md4;

  @NonNull
  public final MaterialDivider md5;

  @NonNull
  public final MaterialDivider md6;

  @NonNull
  public final MaterialDivider md7;

  @NonNull
  public final MaterialDivider md8;

  @NonNull
  public final MaterialDivider md9;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView registration;

  @NonNull
  public final TextView registrationText;

  @NonNull
  public final NestedScrollView scroll;

  /**
   * Typed with the SkeletonLayout class from its library. The view under the skeletonLayout id
   * must be that class or a subclass, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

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

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Despite sharing a stem with travelTime, this field is a LinearLayout, not a TextView. Code
   * that sets travel-time text has to use travelTime, which bind looks up under a different id.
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
  public final TextView txtMap;

  @NonNull
  public final TextView typeAircraft;

  @NonNull
  public final ImageView vectorAircraft;

  /**
   * Private, so the only way in is bind. It stores its arguments without checks and relies on bind
   * to have rejected every null. All parameters are positional and many share a type, so the
   * argument list in bind must follow this order exactly. Swapping two TextView arguments still
   * compiles but wires each field to the other's view.
   */
  private ActivityFlightDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aeroplaneImage, @NonNull ImageView aircraftAltitudeImage,
      @NonNull TextView aircraftIata, @NonNull ImageView aircraftLatitudeImage,
      @NonNull ImageView aircraftLongitudeImage, @NonNull TextView aircraftName,
      @NonNull ImageView aircraftRegistrationImage, @NonNull ImageView aircraftSpeedImage,
      @NonNull ImageView aircraftTrackImage, @NonNull TextView altitude,
      @NonNull TextView altitudeText, @NonNull ConstraintLayout appBarLayout,
      @NonNull TextView arrAirport, @NonNull TextView arrBaggage, @NonNull TextView arrCity,
      @NonNull TextView arrCountry, @NonNull TextView arrStatus, @NonNull TextView arrival,
      @NonNull TextView arrivalDate, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout buttonLayout, @NonNull MaterialCardView childCv,
      @NonNull ConstraintLayout clRoot, @NonNull TextView depAirport,
      @NonNull TextView depBaggage, @NonNull TextView depCity, @NonNull TextView depCountry,
      @NonNull TextView depStatus, @NonNull TextView departure, @NonNull TextView departureDate,
      @NonNull View divider1, @NonNull FrameLayout flFragment,
      @NonNull ConstraintLayout flightDetail, @NonNull TextView flightNumber,
      @NonNull TextView flightStatus, @NonNull TextView flightStatusTitle,
      @NonNull TextView fromAirportDate, @NonNull TextView fromAirportIcao,
      @NonNull TextView fromAirportName, @NonNull TextView fromAirportTime,
      @NonNull TextView fromGate, @NonNull TextView fromTerminal, @NonNull TextView gateTxt,
      @NonNull ImageView imageView2, @NonNull ImageView ivMap, @NonNull ImageView ivPrint,
      @NonNull ImageView ivShare, @NonNull TextView labelArrival,
      @NonNull TextView labelDeparture, @NonNull TextView latitude,
      @NonNull TextView latitudeText, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llAircraftInfo, @NonNull LinearLayout llAirport,
      @NonNull LinearLayout llAltitude, @NonNull LinearLayout llArrivalDate,
      @NonNull LinearLayout llArrivalDetail, @NonNull LinearLayout llArrivalTime,
      @NonNull LinearLayout llBaggage, @NonNull LinearLayout llCity,
      @NonNull LinearLayout llCountry, @NonNull LinearLayout llDepAirport,
      @NonNull LinearLayout llDepBaggage, @NonNull LinearLayout llDepCity,
      @NonNull LinearLayout llDepCountry, @NonNull LinearLayout llDepStatus,
      @NonNull LinearLayout llDepartureDate, @NonNull LinearLayout llDepartureDetail,
      @NonNull LinearLayout llDepartureTime, @NonNull LinearLayout llFrom,
      @NonNull LinearLayout llHorizontal, @NonNull LinearLayout llHorizontal2,
      @NonNull LinearLayout llLatitude, @NonNull LinearLayout llLongitude,
      @NonNull LinearLayout llRegistration, @NonNull LinearLayout llSpeed,
      @NonNull LinearLayout llStatus, @NonNull LinearLayout llTo,
      @NonNull LinearLayout llTrack, @NonNull TextView longitude,
      @NonNull TextView longitudeText, @NonNull MaterialCardView mainCv,
      @NonNull MaterialDivider md1, @NonNull MaterialDivider md10, @NonNull MaterialDivider md2,
      @NonNull MaterialDivider md3, @NonNull MaterialDivider md4, @NonNull MaterialDivider md5,
      @NonNull MaterialDivider md6, @NonNull MaterialDivider md7, @NonNull MaterialDivider md8,
      @NonNull MaterialDivider md9, @NonNull ProgressBar progress,
      @NonNull TextView registration, @NonNull TextView registrationText,
      @NonNull NestedScrollView scroll, @NonNull SkeletonLayout skeletonLayout,
      @NonNull TextView speed, @NonNull TextView speedText, @NonNull TextView terminalTxt,
      @NonNull TextView textView2, @NonNull TextView title, @NonNull TextView toAirportDate,
      @NonNull TextView toAirportIcao, @NonNull TextView toAirportName,
      @NonNull TextView toAirportTime, @NonNull TextView toGate, @NonNull TextView toGateTxt,
      @NonNull TextView toTerminal, @NonNull TextView toTerminalTxt,
      @NonNull MaterialToolbar toolbar, @NonNull LinearLayout totalTravelTime,
      @NonNull TextView track, @NonNull TextView trackText, @NonNull TextView travelTime,
      @NonNull TextView txtMap, @NonNull TextView typeAircraft,
      @NonNull ImageView vectorAircraft) {
    // One-to-one stores only. No view is touched, configured or given a listener here, so building
    // a binding has no visible effect on the tree.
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
    this.backBtn = backBtn;
    this.buttonLayout = buttonLayout;
    this.childCv = childCv;
    this.clRoot = clRoot;
    this.depAirport = depAirport;
    this.depBaggage = depBaggage;
    this.depCity = depCity;
    this.depCountry = depCountry;
    this.depStatus = depStatus;
    this.departure = departure;
    this.departureDate = departureDate;
    this.divider1 = divider1;
    this.flFragment = flFragment;
    this.flightDetail = flightDetail;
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
    this.ivMap = ivMap;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.labelArrival = labelArrival;
    this.labelDeparture = labelDeparture;
    this.latitude = latitude;
    this.latitudeText = latitudeText;
    this.linearLayout = linearLayout;
    this.llAircraftInfo = llAircraftInfo;
    this.llAirport = llAirport;
    this.llAltitude = llAltitude;
    this.llArrivalDate = llArrivalDate;
    this.llArrivalDetail = llArrivalDetail;
    this.llArrivalTime = llArrivalTime;
    this.llBaggage = llBaggage;
    this.llCity = llCity;
    this.llCountry = llCountry;
    this.llDepAirport = llDepAirport;
    this.llDepBaggage = llDepBaggage;
    this.llDepCity = llDepCity;
    this.llDepCountry = llDepCountry;
    this.llDepStatus = llDepStatus;
    this.llDepartureDate = llDepartureDate;
    this.llDepartureDetail = llDepartureDetail;
    this.llDepartureTime = llDepartureTime;
    this.llFrom = llFrom;
    this.llHorizontal = llHorizontal;
    this.llHorizontal2 = llHorizontal2;
    this.llLatitude = llLatitude;
    this.llLongitude = llLongitude;
    this.llRegistration = llRegistration;
    this.llSpeed = llSpeed;
    this.llStatus = llStatus;
    this.llTo = llTo;
    this.llTrack = llTrack;
    this.longitude = longitude;
    this.longitudeText = longitudeText;
    this.mainCv = mainCv;
    this.md1 = md1;
    this.md10 = md10;
    this.md2 = md2;
    this.md3 = md3;
    this.md4 = md4;
    this.md5 = md5;
    this.md6 = md6;
    this.md7 = md7;
    this.md8 = md8;
    this.md9 = md9;
    this.progress = progress;
    this.registration = registration;
    this.registrationText = registrationText;
    this.scroll = scroll;
    this.skeletonLayout = skeletonLayout;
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
    this.txtMap = txtMap;
    this.typeAircraft = typeAircraft;
    this.vectorAircraft = vectorAircraft;
  }

  /**
   * Returns the root held since construction, the same object as flightDetail. The return type
   * narrows ViewBinding's View to ConstraintLayout, which Java allows in an override, so callers
   * get the layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for the case with no parent. With a null parent, LayoutInflater cannot
   * build layout params for the root, so the layout_width, layout_height and other layout_
   * attributes on the root element are not applied. Whatever parent later adds the root supplies
   * the params instead.
   */
  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes parent null and attachToParent false, so the attach branch in the three-argument
    // overload is never taken from here.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and attaches by hand afterwards, so the view handed to
   * bind is the layout's own root. LayoutInflater returns the parent instead when it attaches, and
   * bind's cast to ConstraintLayout would then apply to the parent. Passing parent still lets the
   * inflater build layout params for the root from its layout_ attributes.
   */
  @NonNull
  public static ActivityFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flight_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. When it is false, parent may be null and serves only for layout
    // params. The root is added before bind runs, so if bind then throws, the partly bound root
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind sees the same tree whether or not it was attached, because it searches only from root
    // downward and never looks at root's parent.
    return bind(root);
  }

  /**
   * Runs a labelled block that looks up each required id in turn. The first lookup that returns
   * null breaks out of the block, skips every later lookup and falls through to the throw after
   * the block. Reaching the return means every view was found, so the result has no null fields.
   * bind can also throw ClassCastException if rootView is not a ConstraintLayout, or if a found
   * view is not of its field's declared class.
   */
  @NonNull
  public static ActivityFlightDetailsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id that failed, and the
    // error message names that id. It is never read on the success path.
    int id;
    // The label missingId and the String local of the same name after the block do not clash,
    // because Java keeps labels and variables in separate namespaces. Every break in the block
    // targets this label and lands just after its closing brace.
    missingId: {
      // Lookups run in alphabetical order of the field names. When all views exist, the order has
      // no effect on the result. When several are absent, it decides which one the error reports:
      // only the first missing id in this order is named.
      id = R.id.aeroplane_image;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when rootView is not a ViewGroup. In that case this first lookup already
      // fails, and the error names aeroplane_image even though the real problem is the root. The
      // generic result is cast to the local's declared type at this assignment.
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

      // app_bar_layout, button_layout and cl_root are searched for like any other child and must
      // be ConstraintLayout instances. Only the root is taken by a cast without a search, at the
      // flightDetail step below.
      id = R.id.app_bar_layout;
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

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.button_layout;
      ConstraintLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      // A MaterialCardView is required here. A card of a different class under child_cv fails at
      // this assignment with ClassCastException, not with the missing-view message.
      id = R.id.child_cv;
      MaterialCardView childCv = ViewBindings.findChildViewById(rootView, id);
      if (childCv == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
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

      // Assigned to a plain View local, so this lookup checks only that the id is present; any
      // view class the layout uses under divider1 is accepted.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Only the presence and the FrameLayout type of this container are checked. Views placed
      // inside it at run time are not looked up or bound here.
      id = R.id.flFragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById never matches
      // rootView itself. No null check is needed: rootView is annotated non-null, and it must be a
      // ViewGroup for the 32 lookups above to have returned views. A root that is some other
      // ViewGroup class throws ClassCastException here, after those lookups succeed.
      ConstraintLayout flightDetail = (ConstraintLayout) rootView;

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

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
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

      id = R.id.label_arrival;
      TextView labelArrival = ViewBindings.findChildViewById(rootView, id);
      if (labelArrival == null) {
        break missingId;
      }

      id = R.id.label_departure;
      TextView labelDeparture = ViewBindings.findChildViewById(rootView, id);
      if (labelDeparture == null) {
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
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The ll_ ids are LinearLayout containers, each checked only for presence and class. Views
      // inside them are not reached through them: every bound view gets its own search starting
      // from rootView.
      id = R.id.ll_aircraft_info;
      LinearLayout llAircraftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo == null) {
        break missingId;
      }

      id = R.id.ll_airport;
      LinearLayout llAirport = ViewBindings.findChildViewById(rootView, id);
      if (llAirport == null) {
        break missingId;
      }

      id = R.id.ll_altitude;
      LinearLayout llAltitude = ViewBindings.findChildViewById(rootView, id);
      if (llAltitude == null) {
        break missingId;
      }

      id = R.id.ll_arrival_date;
      LinearLayout llArrivalDate = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalDate == null) {
        break missingId;
      }

      id = R.id.ll_arrival_detail;
      LinearLayout llArrivalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalDetail == null) {
        break missingId;
      }

      id = R.id.ll_arrival_time;
      LinearLayout llArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (llArrivalTime == null) {
        break missingId;
      }

      id = R.id.ll_baggage;
      LinearLayout llBaggage = ViewBindings.findChildViewById(rootView, id);
      if (llBaggage == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_dep_airport;
      LinearLayout llDepAirport = ViewBindings.findChildViewById(rootView, id);
      if (llDepAirport == null) {
        break missingId;
      }

      id = R.id.ll_dep_baggage;
      LinearLayout llDepBaggage = ViewBindings.findChildViewById(rootView, id);
      if (llDepBaggage == null) {
        break missingId;
      }

      id = R.id.ll_dep_city;
      LinearLayout llDepCity = ViewBindings.findChildViewById(rootView, id);
      if (llDepCity == null) {
        break missingId;
      }

      id = R.id.ll_dep_country;
      LinearLayout llDepCountry = ViewBindings.findChildViewById(rootView, id);
      if (llDepCountry == null) {
        break missingId;
      }

      id = R.id.ll_dep_status;
      LinearLayout llDepStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDepStatus == null) {
        break missingId;
      }

      id = R.id.ll_departure_date;
      LinearLayout llDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureDate == null) {
        break missingId;
      }

      id = R.id.ll_departure_detail;
      LinearLayout llDepartureDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureDetail == null) {
        break missingId;
      }

      id = R.id.ll_departure_time;
      LinearLayout llDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (llDepartureTime == null) {
        break missingId;
      }

      id = R.id.ll_from;
      LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFrom == null) {
        break missingId;
      }

      id = R.id.ll_horizontal;
      LinearLayout llHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal == null) {
        break missingId;
      }

      id = R.id.ll_horizontal2;
      LinearLayout llHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (llHorizontal2 == null) {
        break missingId;
      }

      id = R.id.ll_latitude;
      LinearLayout llLatitude = ViewBindings.findChildViewById(rootView, id);
      if (llLatitude == null) {
        break missingId;
      }

      id = R.id.ll_longitude;
      LinearLayout llLongitude = ViewBindings.findChildViewById(rootView, id);
      if (llLongitude == null) {
        break missingId;
      }

      id = R.id.ll_registration;
      LinearLayout llRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llRegistration == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.ll_to;
      LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
      if (llTo == null) {
        break missingId;
      }

      id = R.id.ll_track;
      LinearLayout llTrack = ViewBindings.findChildViewById(rootView, id);
      if (llTrack == null) {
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

      // md_1 is followed by md_10 and then md_2, because ids are taken in text order rather than
      // numeric order. With md_2 and md_10 both absent, the error names md_10.
      id = R.id.md_1;
      MaterialDivider md1 = ViewBindings.findChildViewById(rootView, id);
      if (md1 == null) {
        break missingId;
      }

      id = R.id.md_10;
      MaterialDivider md10 = ViewBindings.findChildViewById(rootView, id);
      if (md10 == null) {
        break missingId;
      }

      id = R.id.md_2;
      MaterialDivider md2 = ViewBindings.findChildViewById(rootView, id);
      if (md2 == null) {
        break missingId;
      }

      id = R.id.md_3;
      MaterialDivider md3 = ViewBindings.findChildViewById(rootView, id);
      if (md3 == null) {
        break missingId;
      }

      id = R.id.md_4;
      MaterialDivider md4 = ViewBindings.findChildViewById(rootView, id);
      if (md4 == null) {
        break missingId;
      }

      id = R.id.md_5;
      MaterialDivider md5 = ViewBindings.findChildViewById(rootView, id);
      if (md5 == null) {
        break missingId;
      }

      id = R.id.md_6;
      MaterialDivider md6 = ViewBindings.findChildViewById(rootView, id);
      if (md6 == null) {
        break missingId;
      }

      id = R.id.md_7;
      MaterialDivider md7 = ViewBindings.findChildViewById(rootView, id);
      if (md7 == null) {
        break missingId;
      }

      id = R.id.md_8;
      MaterialDivider md8 = ViewBindings.findChildViewById(rootView, id);
      if (md8 == null) {
        break missingId;
      }

      id = R.id.md_9;
      MaterialDivider md9 = ViewBindings.findChildViewById(rootView, id);
      if (md9 == null) {
        break missingId;
      }

      // The local only requires ProgressBar, so a ProgressBar subclass under the progress id also
      // passes, while any other widget class throws ClassCastException.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // The id is written in camel case, matching the R.id.skeletonLayout field, and the view
      // found must be a SkeletonLayout or a subclass.
      id = R.id.skeletonLayout;
      SkeletonLayout skeletonLayout = ViewBindings.findChildViewById(rootView, id);
      if (skeletonLayout == null) {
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

      // MaterialToolbar is required here. MaterialToolbar extends Toolbar, but a plain Toolbar
      // under this id is not a MaterialToolbar and fails with ClassCastException.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Looked up as a LinearLayout, while the travel_time id below is looked up as a TextView.
      // The two ids hold different views with different types.
      id = R.id.total_travel_time;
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

      id = R.id.txt_map;
      TextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.type_aircraft;
      TextView typeAircraft = ViewBindings.findChildViewById(rootView, id);
      if (typeAircraft == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every required id has been found and control
      // reaches the return.
      id = R.id.vector_aircraft;
      ImageView vectorAircraft = ViewBindings.findChildViewById(rootView, id);
      if (vectorAircraft == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The first is rootView cast to
      // ConstraintLayout again, the same object already held in flightDetail, so the two fields
      // end up identical. This cast cannot fail here, because the same cast already succeeded
      // earlier.
      return new ActivityFlightDetailsBinding((ConstraintLayout) rootView, aeroplaneImage,
          aircraftAltitudeImage, aircraftIata, aircraftLatitudeImage, aircraftLongitudeImage,
          aircraftName, aircraftRegistrationImage, aircraftSpeedImage, aircraftTrackImage, altitude,
          altitudeText, appBarLayout, arrAirport, arrBaggage, arrCity, arrCountry, arrStatus,
          arrival, arrivalDate, backBtn, buttonLayout, childCv, clRoot, depAirport, depBaggage,
          depCity, depCountry, depStatus, departure, departureDate, divider1, flFragment,
          flightDetail, flightNumber, flightStatus, flightStatusTitle, fromAirportDate,
          fromAirportIcao, fromAirportName, fromAirportTime, fromGate, fromTerminal, gateTxt,
          imageView2, ivMap, ivPrint, ivShare, labelArrival, labelDeparture, latitude, latitudeText,
          linearLayout, llAircraftInfo, llAirport, llAltitude, llArrivalDate, llArrivalDetail,
          llArrivalTime, llBaggage, llCity, llCountry, llDepAirport, llDepBaggage, llDepCity,
          llDepCountry, llDepStatus, llDepartureDate, llDepartureDetail, llDepartureTime, llFrom,
          llHorizontal, llHorizontal2, llLatitude, llLongitude, llRegistration, llSpeed, llStatus,
          llTo, llTrack, longitude, longitudeText, mainCv, md1, md10, md2, md3, md4, md5, md6, md7,
          md8, md9, progress, registration, registrationText, scroll, skeletonLayout, speed,
          speedText, terminalTxt, textView2, title, toAirportDate, toAirportIcao, toAirportName,
          toAirportTime, toGate, toGateTxt, toTerminal, toTerminalTxt, toolbar, totalTravelTime,
          track, trackText, travelTime, txtMap, typeAircraft, vectorAircraft);
    }
    // Reached only through a break, with id set to the lookup that returned null. getResourceName
    // gives the full name in package:type/entry form, so a missing progress view yields a message
    // ending in id/progress. The resource lookup exists only to build this text.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in the class catches this, so the exception reaches whichever inflate or bind caller
    // started the binding. Any root already added to a parent by inflate stays added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
