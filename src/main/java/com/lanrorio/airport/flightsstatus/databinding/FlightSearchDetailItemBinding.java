/*
 * Gives typed access to the twelve child views of flight_search_detail_item under a
 * ConstraintLayout root, among them nested ConstraintLayouts, a MaterialCardView and a
 * RecyclerView. The two inflate methods create the view tree and hand its top view to bind. bind
 * resolves each child by resource id in declaration order and builds the holder only if all twelve
 * exist. The binding only exposes the RecyclerView and does not configure it, so callers must
 * still set its adapter and layout manager.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class FlightSearchDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportCodeFrom;

  @NonNull
  public final TextView airportCodeTo;

  @NonNull
  public final ConstraintLayout clFlightInfo;

  @NonNull
  public final ConstraintLayout clFlightInfo2;

  @NonNull
  public final ConstraintLayout clFlightInfo2Child;

  @NonNull
  public final MaterialCardView dateCv;

  @NonNull
  public final ImageView divider5;

  @NonNull
  public final TextView flightDateToAndFrom;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final RecyclerView rvFlightDetail;

  @NonNull
  public final TextView totalDuration;

  @NonNull
  public final TextView txvFlight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FlightSearchDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportCodeFrom, @NonNull TextView airportCodeTo,
      @NonNull ConstraintLayout clFlightInfo, @NonNull ConstraintLayout clFlightInfo2,
      @NonNull ConstraintLayout clFlightInfo2Child, @NonNull MaterialCardView dateCv,
      @NonNull ImageView divider5, @NonNull TextView flightDateToAndFrom,
      @NonNull ImageView imvArrow, @NonNull RecyclerView rvFlightDetail,
      @NonNull TextView totalDuration, @NonNull TextView txvFlight) {
    this.rootView = rootView;
    this.airportCodeFrom = airportCodeFrom;
    this.airportCodeTo = airportCodeTo;
    this.clFlightInfo = clFlightInfo;
    this.clFlightInfo2 = clFlightInfo2;
    this.clFlightInfo2Child = clFlightInfo2Child;
    this.dateCv = dateCv;
    this.divider5 = divider5;
    this.flightDateToAndFrom = flightDateToAndFrom;
    this.imvArrow = imvArrow;
    this.rvFlightDetail = rvFlightDetail;
    this.totalDuration = totalDuration;
    this.txvFlight = txvFlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the root comes back detached, without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, since inflating with true would
    // return parent rather than the layout's top view. A caller that needs correct layout params
    // but must not attach yet can pass a parent with attachToParent false.
    View root = inflater.inflate(R.layout.flight_search_detail_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each search the resource id is stored in id, so a break leaves id pointing at the
    // first view not found. Later views are never looked up, and only that one missing view is
    // reported even if several are absent.
    missingId: {
      id = R.id.airportCode_from;
      TextView airportCodeFrom = ViewBindings.findChildViewById(rootView, id);
      if (airportCodeFrom == null) {
        break missingId;
      }

      id = R.id.airportCode_to;
      TextView airportCodeTo = ViewBindings.findChildViewById(rootView, id);
      if (airportCodeTo == null) {
        break missingId;
      }

      id = R.id.cl_flight_info;
      // findChildViewById returns a generic type, so this assignment casts the result; a view that
      // has this id but is not a ConstraintLayout throws ClassCastException rather than being
      // reported as missing.
      ConstraintLayout clFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo == null) {
        break missingId;
      }

      id = R.id.cl_flight_info_2;
      ConstraintLayout clFlightInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo2 == null) {
        break missingId;
      }

      id = R.id.cl_flight_info_2_child;
      ConstraintLayout clFlightInfo2Child = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo2Child == null) {
        break missingId;
      }

      id = R.id.date_cv;
      MaterialCardView dateCv = ViewBindings.findChildViewById(rootView, id);
      if (dateCv == null) {
        break missingId;
      }

      id = R.id.divider_5;
      ImageView divider5 = ViewBindings.findChildViewById(rootView, id);
      if (divider5 == null) {
        break missingId;
      }

      id = R.id.flight_date_to_and_from;
      TextView flightDateToAndFrom = ViewBindings.findChildViewById(rootView, id);
      if (flightDateToAndFrom == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.rv_flight_detail;
      // Only finding the RecyclerView happens here; nothing about its contents or layout is set.
      RecyclerView rvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightDetail == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.txv_flight;
      TextView txvFlight = ViewBindings.findChildViewById(rootView, id);
      if (txvFlight == null) {
        break missingId;
      }

      // The final cast requires the layout's top view to be a ConstraintLayout, and it runs only
      // after all twelve lookups have succeeded.
      return new FlightSearchDetailItemBinding((ConstraintLayout) rootView, airportCodeFrom,
          airportCodeTo, clFlightInfo, clFlightInfo2, clFlightInfo2Child, dateCv, divider5,
          flightDateToAndFrom, imvArrow, rvFlightDetail, totalDuration, txvFlight);
    }
    // Example: if total_duration is absent, the first ten lookups pass, id holds
    // R.id.total_duration, and getResourceName gives its package:id/name string for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
