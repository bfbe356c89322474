/*
 * Gives typed access to the views of flight_search_sub_item under a ConstraintLayout root,
 * exposing seventeen public fields: TextViews for the airline, airport codes, times and travel
 * time; ImageViews for the circle and stroke markers; four LinearLayouts; a FrameLayout; and a
 * MaterialDivider. inflate creates the tree and always calls bind. bind performs sixteen id
 * lookups in field order and takes clTwoWay from the root itself. An instance is built only when
 * every lookup succeeds, so no field is null afterwards.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;
import com.lanrorio.airport.flightsstatus.R;

public final class FlightSearchSubItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airline;

  @NonNull
  public final ImageView circleBlue;

  @NonNull
  public final ImageView circleOrange;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout clTwoWay;

  @NonNull
  public final FrameLayout clickLayout;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final TextView fromAirportIcao;

  @NonNull
  public final TextView fromAirportTime;

  @NonNull
  public final LinearLayout llFlightFrom;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llFlightTo;

  @NonNull
  public final LinearLayout llStops;

  @NonNull
  public final ImageView strokeBlue;

  @NonNull
  public final ImageView strokeOrange;

  @NonNull
  public final TextView toAirportIcao;

  @NonNull
  public final TextView toAirportTime;

  @NonNull
  public final TextView travelTime;

  /**
   * Private, so only bind calls it, and only after every view argument has passed its null check.
   */
  private FlightSearchSubItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airline,
      @NonNull ImageView circleBlue, @NonNull ImageView circleOrange,
      @NonNull ConstraintLayout clTwoWay, @NonNull FrameLayout clickLayout,
      @NonNull MaterialDivider divider, @NonNull TextView fromAirportIcao,
      @NonNull TextView fromAirportTime, @NonNull LinearLayout llFlightFrom,
      @NonNull LinearLayout llFlightInfo, @NonNull LinearLayout llFlightTo,
      @NonNull LinearLayout llStops, @NonNull ImageView strokeBlue, @NonNull ImageView strokeOrange,
      @NonNull TextView toAirportIcao, @NonNull TextView toAirportTime,
      @NonNull TextView travelTime) {
    this.rootView = rootView;
    this.airline = airline;
    this.circleBlue = circleBlue;
    this.circleOrange = circleOrange;
    this.clTwoWay = clTwoWay;
    this.clickLayout = clickLayout;
    this.divider = divider;
    this.fromAirportIcao = fromAirportIcao;
    this.fromAirportTime = fromAirportTime;
    this.llFlightFrom = llFlightFrom;
    this.llFlightInfo = llFlightInfo;
    this.llFlightTo = llFlightTo;
    this.llStops = llStops;
    this.strokeBlue = strokeBlue;
    this.strokeOrange = strokeOrange;
    this.toAirportIcao = toAirportIcao;
    this.toAirportTime = toAirportTime;
    this.travelTime = travelTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, which gives a detached root without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own ConstraintLayout rather
    // than parent, which bind needs for its casts.
    View root = inflater.inflate(R.layout.flight_search_sub_item, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchSubItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the view's resource id goes into id, so the first failed lookup leaves id
    // naming that view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.airline;
      TextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      id = R.id.circle_blue;
      ImageView circleBlue = ViewBindings.findChildViewById(rootView, id);
      if (circleBlue == null) {
        break missingId;
      }

      id = R.id.circle_orange;
      ImageView circleOrange = ViewBindings.findChildViewById(rootView, id);
      if (circleOrange == null) {
        break missingId;
      }

      // No lookup and no null check here; the cast throws ClassCastException if the top view is
      // not a ConstraintLayout. id keeps R.id.circle_orange until the next assignment, but no
      // break can happen in between.
      ConstraintLayout clTwoWay = (ConstraintLayout) rootView;

      id = R.id.clickLayout;
      // The generic result is cast by this assignment, so a view with the clickLayout id that is
      // not a FrameLayout throws ClassCastException instead of being reported as missing.
      FrameLayout clickLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      // Requires the MaterialDivider type from the Material library; a plain View with this id
      // would fail the cast.
      MaterialDivider divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.from_airport_icao;
      TextView fromAirportIcao = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportIcao == null) {
        break missingId;
      }

      id = R.id.from_airport_time;
      TextView fromAirportTime = ViewBindings.findChildViewById(rootView, id);
      if (fromAirportTime == null) {
        break missingId;
      }

      id = R.id.ll_flight_from;
      LinearLayout llFlightFrom = ViewBindings.findChildViewById(rootView, id);
      if (llFlightFrom == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_flight_to;
      LinearLayout llFlightTo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightTo == null) {
        break missingId;
      }

      id = R.id.ll_stops;
      // Only the container is looked up; whatever it holds is not bound here.
      LinearLayout llStops = ViewBindings.findChildViewById(rootView, id);
      if (llStops == null) {
        break missingId;
      }

      id = R.id.stroke_blue;
      ImageView strokeBlue = ViewBindings.findChildViewById(rootView, id);
      if (strokeBlue == null) {
        break missingId;
      }

      id = R.id.stroke_orange;
      ImageView strokeOrange = ViewBindings.findChildViewById(rootView, id);
      if (strokeOrange == null) {
        break missingId;
      }

      id = R.id.to_airport_icao;
      TextView toAirportIcao = ViewBindings.findChildViewById(rootView, id);
      if (toAirportIcao == null) {
        break missingId;
      }

      id = R.id.to_airport_time;
      TextView toAirportTime = ViewBindings.findChildViewById(rootView, id);
      if (toAirportTime == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      // rootView is passed twice in effect, as the root and as clTwoWay, so getRoot() and clTwoWay
      // return the same view.
      return new FlightSearchSubItemBinding((ConstraintLayout) rootView, airline, circleBlue,
          circleOrange, clTwoWay, clickLayout, divider, fromAirportIcao, fromAirportTime,
          llFlightFrom, llFlightInfo, llFlightTo, llStops, strokeBlue, strokeOrange, toAirportIcao,
          toAirportTime, travelTime);
    }
    // Example: if to_airport_icao is absent, the thirteen lookups before it pass, id holds
    // R.id.to_airport_icao, and getResourceName supplies its package:id/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
