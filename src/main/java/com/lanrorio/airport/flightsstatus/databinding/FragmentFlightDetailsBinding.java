/*
 * Binds the views of the fragment_flight_details layout to typed, final fields so that callers can
 * reach each view without their own lookups. Callers get an instance from one of the two inflate
 * methods, which inflate the layout and pass its root to bind, or they call bind directly on a
 * root view they already hold. bind looks up every required child by id in a fixed order and
 * builds the instance only when all are found. The first missing id stops the search and is
 * reported by resource name in a NullPointerException. Once built, the instance does not change,
 * because the root and every child reference are final.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Implements ViewBinding so that code working with any binding can call getRoot without knowing
 * this layout. All public fields point into the one view tree whose root is rootView, because bind
 * searches only below that root.
 */
public final class FragmentFlightDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which declares the narrower CoordinatorLayout type
   * instead of View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Bound to R.id.aircraft_name. Each field below is bound to the id whose snake_case spelling
   * matches its name, except where a comment says otherwise.
   */
  @NonNull
  public final TextView aircraftName;

  /**
   * Typed as ImageView, so bind needs an ImageView or a subclass at R.id.aircraft_top, not merely
   * some view with that id.
   */
  @NonNull
  public final ImageView aircraftTop;

  @NonNull
  public final TextView altitude;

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

  /**
   * A TableLayout rather than a TextView. Rows inside it are not bound, so code that fills the
   * table must find or add its rows itself.
   */
  @NonNull
  public final TableLayout arrivalDetailTable;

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
  public final TableLayout departureDetailTable;

  /**
   * The divider fields are declared as plain View, so any kind of view at their ids satisfies
   * bind.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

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

  /**
   * Bound to R.id.gate_txt. Despite the pairing of from and to fields elsewhere, this name has no
   * from prefix, while its counterpart is toGateTxt.
   */
  @NonNull
  public final TextView gateTxt;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView latitude;

  /**
   * Bound to R.id.ll_aircraft_info. The numbered siblings use ids with an underscore before the
   * digit, such as ll_aircraft_info_2.
   */
  @NonNull
  public final LinearLayout llAircraftInfo;

  @NonNull
  public final LinearLayout llAircraftInfo2;

  @NonNull
  public final LinearLayout llAircraftInfo3;

  @NonNull
  public final LinearLayout llAircraftInfo4;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView registration;

  /**
   * Bound to R.id.skeletonLayout, which is the one id here written in camelCase. Renaming it in
   * the layout to snake_case breaks the lookup in bind.
   */
  @NonNull
  public final SkeletonLayout skeletonLayout;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView terminalTxt;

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

  /**
   * Bound to R.id.to_termianl_txt, spelled exactly that way. The field name follows the id, so
   * correcting the spelling means changing the layout id, this field and every caller together.
   */
  @NonNull
  public final TextView toTermianlTxt;

  @NonNull
  public final TextView toTerminal;

  /**
   * Typed as MaterialToolbar, so a plain Toolbar at R.id.toolbar fails bind instead of being
   * accepted.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView txtMap;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPrint;

  @NonNull
  public final TextView txtShare;

  @NonNull
  public final TextView typeAircraft;

  /**
   * Last field in the list. The fields, the constructor parameters and the lookups in bind all
   * follow the same order.
   */
  @NonNull
  public final ImageView vectorAircraft;

  /**
   * Private so that instances come only from bind, which passes only non-null views. The parameter
   * order must match the argument list at the end of bind exactly. Many neighbouring parameters
   * share the type TextView, so a swap would still compile but would attach fields to the wrong
   * views.
   */
  private FragmentFlightDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView aircraftName, @NonNull ImageView aircraftTop, @NonNull TextView altitude,
      @NonNull TextView arrAirport, @NonNull TextView arrBaggage, @NonNull TextView arrCity,
      @NonNull TextView arrCountry, @NonNull TextView arrStatus,
      @NonNull TableLayout arrivalDetailTable, @NonNull TextView depAirport,
      @NonNull TextView depBaggage, @NonNull TextView depCity, @NonNull TextView depCountry,
      @NonNull TextView depStatus, @NonNull TableLayout departureDetailTable,
      @NonNull View divider1, @NonNull View divider2, @NonNull View divider3,
      @NonNull View divider4, @NonNull TextView flightNumber, @NonNull TextView flightStatus,
      @NonNull TextView flightStatusTitle, @NonNull TextView fromAirportDate,
      @NonNull TextView fromAirportIcao, @NonNull TextView fromAirportName,
      @NonNull TextView fromAirportTime, @NonNull TextView fromGate, @NonNull TextView fromTerminal,
      @NonNull TextView gateTxt, @NonNull ImageView ivMap, @NonNull ImageView ivMore,
      @NonNull ImageView ivPrint, @NonNull ImageView ivShare, @NonNull TextView latitude,
      @NonNull LinearLayout llAircraftInfo, @NonNull LinearLayout llAircraftInfo2,
      @NonNull LinearLayout llAircraftInfo3, @NonNull LinearLayout llAircraftInfo4,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull TextView longitude,
      @NonNull TextView registration, @NonNull SkeletonLayout skeletonLayout,
      @NonNull TextView speed, @NonNull TextView terminalTxt, @NonNull TextView toAirportDate,
      @NonNull TextView toAirportIcao, @NonNull TextView toAirportName,
      @NonNull TextView toAirportTime, @NonNull TextView toGate, @NonNull TextView toGateTxt,
      @NonNull TextView toTermianlTxt, @NonNull TextView toTerminal,
      @NonNull MaterialToolbar toolbar, @NonNull TextView track, @NonNull TextView txtMap,
      @NonNull TextView txtMore, @NonNull TextView txtPrint, @NonNull TextView txtShare,
      @NonNull TextView typeAircraft, @NonNull ImageView vectorAircraft) {
    this.rootView = rootView;
    this.aircraftName = aircraftName;
    this.aircraftTop = aircraftTop;
    this.altitude = altitude;
    this.arrAirport = arrAirport;
    this.arrBaggage = arrBaggage;
    this.arrCity = arrCity;
    this.arrCountry = arrCountry;
    this.arrStatus = arrStatus;
    this.arrivalDetailTable = arrivalDetailTable;
    this.depAirport = depAirport;
    this.depBaggage = depBaggage;
    this.depCity = depCity;
    this.depCountry = depCountry;
    this.depStatus = depStatus;
    this.departureDetailTable = departureDetailTable;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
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
    this.ivMap = ivMap;
    this.ivMore = ivMore;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.latitude = latitude;
    this.llAircraftInfo = llAircraftInfo;
    this.llAircraftInfo2 = llAircraftInfo2;
    this.llAircraftInfo3 = llAircraftInfo3;
    this.llAircraftInfo4 = llAircraftInfo4;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.longitude = longitude;
    this.registration = registration;
    this.skeletonLayout = skeletonLayout;
    this.speed = speed;
    this.terminalTxt = terminalTxt;
    this.toAirportDate = toAirportDate;
    this.toAirportIcao = toAirportIcao;
    this.toAirportName = toAirportName;
    this.toAirportTime = toAirportTime;
    this.toGate = toGate;
    this.toGateTxt = toGateTxt;
    this.toTermianlTxt = toTermianlTxt;
    this.toTerminal = toTerminal;
    this.toolbar = toolbar;
    this.track = track;
    this.txtMap = txtMap;
    this.txtMore = txtMore;
    this.txtPrint = txtPrint;
    this.txtShare = txtShare;
    this.typeAircraft = typeAircraft;
    this.vectorAircraft = vectorAircraft;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // the view is not attached. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. parent, if given,
    // only supplies layout params here. With false, inflate returns the layout's own root rather
    // than parent, and bind needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.fragment_flight_details, parent, false);
    // A true attachToParent requires a non-null parent. With null, the addView call below throws
    // NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is added. If a required child is missing, the exception leaves root
    // already inside parent.
    return bind(root);
  }

  /**
   * Searches below rootView for each required id, one after another. The order decides which id is
   * reported when several are absent. For example, a layout missing both altitude and track
   * reports altitude, because its lookup comes first.
   */
  @NonNull
  public static FragmentFlightDetailsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still in "id" for the error below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error code
    // with one break, instead of nesting every later lookup inside an if.
    missingId: {
      // Assigning id before each lookup keeps the error accurate. At any break, id still holds the
      // id whose lookup just returned null.
      id = R.id.aircraft_name;
      // findChildViewById returns null when no view with this id lies below rootView. Its result
      // type comes from the local variable, so a view of some other type at this id fails the
      // assignment with ClassCastException instead of being reported as missing.
      TextView aircraftName = ViewBindings.findChildViewById(rootView, id);
      if (aircraftName == null) {
        break missingId;
      }

      id = R.id.aircraft_top;
      ImageView aircraftTop = ViewBindings.findChildViewById(rootView, id);
      if (aircraftTop == null) {
        break missingId;
      }

      id = R.id.altitude;
      TextView altitude = ViewBindings.findChildViewById(rootView, id);
      if (altitude == null) {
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

      // A TableLayout is required here, so swapping the table for another container at this id
      // fails this step.
      id = R.id.arrival_detail_table;
      TableLayout arrivalDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (arrivalDetailTable == null) {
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

      id = R.id.departure_detail_table;
      TableLayout departureDetailTable = ViewBindings.findChildViewById(rootView, id);
      if (departureDetailTable == null) {
        break missingId;
      }

      // This id is divider1 with no underscore, while the next three dividers use divider_2,
      // divider_3 and divider_4. Each lookup must use the exact spelling in the layout.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Uses the underscored form divider_2, unlike divider1 just above.
      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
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

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      // These four LinearLayout lookups use ll_aircraft_info and then the numbered ids
      // ll_aircraft_info_2, _3 and _4. A layout that drops any one of them stops binding at that
      // point.
      id = R.id.ll_aircraft_info;
      LinearLayout llAircraftInfo = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo == null) {
        break missingId;
      }

      id = R.id.ll_aircraft_info_2;
      LinearLayout llAircraftInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo2 == null) {
        break missingId;
      }

      id = R.id.ll_aircraft_info_3;
      LinearLayout llAircraftInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo3 == null) {
        break missingId;
      }

      id = R.id.ll_aircraft_info_4;
      LinearLayout llAircraftInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (llAircraftInfo4 == null) {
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

      id = R.id.registration;
      TextView registration = ViewBindings.findChildViewById(rootView, id);
      if (registration == null) {
        break missingId;
      }

      // The camelCase id must stay as it is, because every other lookup here uses snake_case and a
      // renamed id would make this lookup return null.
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

      id = R.id.terminal_txt;
      TextView terminalTxt = ViewBindings.findChildViewById(rootView, id);
      if (terminalTxt == null) {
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

      // The id is spelled to_termianl_txt. A layout using any other spelling makes this lookup
      // return null and reports this id as missing.
      id = R.id.to_termianl_txt;
      TextView toTermianlTxt = ViewBindings.findChildViewById(rootView, id);
      if (toTermianlTxt == null) {
        break missingId;
      }

      id = R.id.to_terminal;
      TextView toTerminal = ViewBindings.findChildViewById(rootView, id);
      if (toTerminal == null) {
        break missingId;
      }

      // The local type MaterialToolbar means a view of another toolbar class at this id raises
      // ClassCastException here rather than a missing-view error.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.txt_map;
      TextView txtMap = ViewBindings.findChildViewById(rootView, id);
      if (txtMap == null) {
        break missingId;
      }

      id = R.id.txt_more;
      TextView txtMore = ViewBindings.findChildViewById(rootView, id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txt_print;
      TextView txtPrint = ViewBindings.findChildViewById(rootView, id);
      if (txtPrint == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      id = R.id.type_aircraft;
      TextView typeAircraft = ViewBindings.findChildViewById(rootView, id);
      if (typeAircraft == null) {
        break missingId;
      }

      // This is the final lookup. When only this view is absent, every earlier lookup has already
      // run before the error is raised.
      id = R.id.vector_aircraft;
      ImageView vectorAircraft = ViewBindings.findChildViewById(rootView, id);
      if (vectorAircraft == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded, so every argument is non-null. The cast
      // requires the root passed to bind to be a CoordinatorLayout itself. Any other root type
      // throws ClassCastException here, after all children were found.
      return new FragmentFlightDetailsBinding((CoordinatorLayout) rootView, aircraftName,
          aircraftTop, altitude, arrAirport, arrBaggage, arrCity, arrCountry, arrStatus,
          arrivalDetailTable, depAirport, depBaggage, depCity, depCountry, depStatus,
          departureDetailTable, divider1, divider2, divider3, divider4, flightNumber, flightStatus,
          flightStatusTitle, fromAirportDate, fromAirportIcao, fromAirportName, fromAirportTime,
          fromGate, fromTerminal, gateTxt, ivMap, ivMore, ivPrint, ivShare, latitude,
          llAircraftInfo, llAircraftInfo2, llAircraftInfo3, llAircraftInfo4, llFrom, llTo,
          longitude, registration, skeletonLayout, speed, terminalTxt, toAirportDate, toAirportIcao,
          toAirportName, toAirportTime, toGate, toGateTxt, toTermianlTxt, toTerminal, toolbar,
          track, txtMap, txtMore, txtPrint, txtShare, typeAircraft, vectorAircraft);
    }
    // Converts the numeric id held in "id" into its full resource name, such as
    // com.lanrorio.airport.flightsstatus:id/aircraft_name. The error then names the view rather than a
    // bare integer. The name is resolved through rootView's Resources, so the id must belong to
    // the package those resources load.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though no null was dereferenced, so callers
    // that catch by type must catch that. The message is the fixed prefix followed by the resource
    // name, for example ending in :id/track when only track is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
