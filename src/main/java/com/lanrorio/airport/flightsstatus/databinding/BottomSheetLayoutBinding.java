/*
 * Gives typed access to a flight details sheet layout. It covers flight and aircraft codes, a
 * status title and value, from and to airport code and name text views, their LinearLayout
 * containers, a card, a cancel image and a detail text acting as a button. Both inflate methods
 * funnel into bind, which looks up fifteen children by id in a fixed order. bind returns a
 * complete binding or throws naming the first missing id. The root must be a ConstraintLayout,
 * because bind casts it.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class BottomSheetLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aircraftIata;

  /**
   * An ImageView rather than a button class, so clicks go through the generic View listener
   * methods.
   */
  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final MaterialCardView detailCardView;

  /**
   * A TextView rather than a Button, so it needs a click listener from the caller.
   */
  @NonNull
  public final TextView flightDetailBtn;

  @NonNull
  public final TextView flightIata;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final TextView flightStatusTitle;

  @NonNull
  public final TextView fromAirportIcao;

  @NonNull
  public final TextView fromAirportName;

  /**
   * linearLayout and textView2 keep their layout id names as they stand. llFrom and llTo group the
   * from and to airport texts.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView toAirportIcao;

  @NonNull
  public final TextView toAirportName;

  /**
   * Eleven of the fifteen view parameters are TextViews. Reordering arguments in bind would
   * compile yet bind the wrong text views, so the call must follow this parameter order.
   */
  private BottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aircraftIata, @NonNull ImageView cancelBtn,
      @NonNull MaterialCardView detailCardView, @NonNull TextView flightDetailBtn,
      @NonNull TextView flightIata, @NonNull TextView flightStatus,
      @NonNull TextView flightStatusTitle, @NonNull TextView fromAirportIcao,
      @NonNull TextView fromAirportName, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull TextView textView2,
      @NonNull TextView toAirportIcao, @NonNull TextView toAirportName) {
    this.rootView = rootView;
    this.aircraftIata = aircraftIata;
    this.cancelBtn = cancelBtn;
    this.detailCardView = detailCardView;
    this.flightDetailBtn = flightDetailBtn;
    this.flightIata = flightIata;
    this.flightStatus = flightStatus;
    this.flightStatusTitle = flightStatusTitle;
    this.fromAirportIcao = fromAirportIcao;
    this.fromAirportName = fromAirportName;
    this.linearLayout = linearLayout;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.textView2 = textView2;
    this.toAirportIcao = toAirportIcao;
    this.toAirportName = toAirportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the sheet root, which bind needs. Attaching, if
    // asked for, is done next.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every step stores id before looking it up, so a break leaves the failing id available to the
    // code after this block.
    missingId: {
      // Order of checks decides the error. If both aircraft_iata and cancel_btn are absent, the
      // message names aircraft_iata.
      id = R.id.aircraft_iata;
      TextView aircraftIata = ViewBindings.findChildViewById(rootView, id);
      if (aircraftIata == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.detail_card_view;
      MaterialCardView detailCardView = ViewBindings.findChildViewById(rootView, id);
      if (detailCardView == null) {
        break missingId;
      }

      id = R.id.flight_detail_btn;
      TextView flightDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailBtn == null) {
        break missingId;
      }

      id = R.id.flight_iata;
      TextView flightIata = ViewBindings.findChildViewById(rootView, id);
      if (flightIata == null) {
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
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

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.to_airport_icao;
      TextView toAirportIcao = ViewBindings.findChildViewById(rootView, id);
      if (toAirportIcao == null) {
        break missingId;
      }

      // Final lookup; passing it means every required view exists.
      id = R.id.to_airport_name;
      TextView toAirportName = ViewBindings.findChildViewById(rootView, id);
      if (toAirportName == null) {
        break missingId;
      }

      // Throws ClassCastException rather than the missing-view error if the root is not a
      // ConstraintLayout.
      return new BottomSheetLayoutBinding((ConstraintLayout) rootView, aircraftIata, cancelBtn,
          detailCardView, flightDetailBtn, flightIata, flightStatus, flightStatusTitle,
          fromAirportIcao, fromAirportName, linearLayout, llFrom, llTo, textView2, toAirportIcao,
          toAirportName);
    }
    // getResourceName yields a name of the form package:id/entry, for example ending
    // ":id/to_airport_name" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
