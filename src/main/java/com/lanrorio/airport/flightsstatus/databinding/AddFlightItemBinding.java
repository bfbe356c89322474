/*
 * Gives typed access to the add-flight item layout: a close button, a divider, and three parallel
 * groups for departure, departure date and drop off. Each group has a MaterialCardView, an
 * ImageView, a label TextView and one or two value TextViews. Both inflate methods funnel into
 * bind, which resolves all sixteen children by id in a fixed order. bind either returns a fully
 * populated binding or throws, naming the first id it could not find. The root must be a
 * ConstraintLayout, because bind casts it.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class AddFlightItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageButton, so it is clickable by default, unlike the plain ImageViews below.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ImageView imvFlightDeparture;

  @NonNull
  public final ImageView imvFlightDepartureDate;

  @NonNull
  public final ImageView imvFlightDropOff;

  @NonNull
  public final TextView labelDeparture;

  @NonNull
  public final TextView labelDepartureDate;

  @NonNull
  public final TextView labelDropOff;

  /**
   * The three cards are separate fields, so callers can attach listeners or change styling per
   * group without searching the hierarchy.
   */
  @NonNull
  public final MaterialCardView mcvDeparture;

  @NonNull
  public final MaterialCardView mcvDepartureDate;

  @NonNull
  public final MaterialCardView mcvDropOff;

  /**
   * The departure and drop-off groups each have an airport name and a country text view. The date
   * group has only txvDepartureDate.
   */
  @NonNull
  public final TextView txvAirportNameDeparture;

  @NonNull
  public final TextView txvAirportNameDropOff;

  @NonNull
  public final TextView txvCountryDeparture;

  @NonNull
  public final TextView txvCountryDropOff;

  @NonNull
  public final TextView txvDepartureDate;

  /**
   * Many parameters share the TextView or ImageView type. Swapping two of them in bind's call
   * would still compile but would silently wire the wrong views, so argument order must match this
   * list exactly.
   */
  private AddFlightItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnClose,
      @NonNull ImageView divider, @NonNull ImageView imvFlightDeparture,
      @NonNull ImageView imvFlightDepartureDate, @NonNull ImageView imvFlightDropOff,
      @NonNull TextView labelDeparture, @NonNull TextView labelDepartureDate,
      @NonNull TextView labelDropOff, @NonNull MaterialCardView mcvDeparture,
      @NonNull MaterialCardView mcvDepartureDate, @NonNull MaterialCardView mcvDropOff,
      @NonNull TextView txvAirportNameDeparture, @NonNull TextView txvAirportNameDropOff,
      @NonNull TextView txvCountryDeparture, @NonNull TextView txvCountryDropOff,
      @NonNull TextView txvDepartureDate) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.divider = divider;
    this.imvFlightDeparture = imvFlightDeparture;
    this.imvFlightDepartureDate = imvFlightDepartureDate;
    this.imvFlightDropOff = imvFlightDropOff;
    this.labelDeparture = labelDeparture;
    this.labelDepartureDate = labelDepartureDate;
    this.labelDropOff = labelDropOff;
    this.mcvDeparture = mcvDeparture;
    this.mcvDepartureDate = mcvDepartureDate;
    this.mcvDropOff = mcvDropOff;
    this.txvAirportNameDeparture = txvAirportNameDeparture;
    this.txvAirportNameDropOff = txvAirportNameDropOff;
    this.txvCountryDeparture = txvCountryDeparture;
    this.txvCountryDropOff = txvCountryDropOff;
    this.txvDepartureDate = txvDepartureDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the item root rather than the parent. The
    // parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.add_flight_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFlightItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from anywhere in this block skips the return and falls through to the throw. At that
    // point id still holds the id of the lookup that failed.
    missingId: {
      // Checks run in order, so if btnClose and divider are both absent, only btnClose is
      // reported.
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imvFlight_departure;
      ImageView imvFlightDeparture = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightDeparture == null) {
        break missingId;
      }

      id = R.id.imvFlight_departure_date;
      ImageView imvFlightDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightDepartureDate == null) {
        break missingId;
      }

      id = R.id.imvFlight_drop_off;
      ImageView imvFlightDropOff = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightDropOff == null) {
        break missingId;
      }

      id = R.id.label_departure;
      TextView labelDeparture = ViewBindings.findChildViewById(rootView, id);
      if (labelDeparture == null) {
        break missingId;
      }

      id = R.id.label_departure_date;
      TextView labelDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (labelDepartureDate == null) {
        break missingId;
      }

      id = R.id.label_drop_off;
      TextView labelDropOff = ViewBindings.findChildViewById(rootView, id);
      if (labelDropOff == null) {
        break missingId;
      }

      id = R.id.mcv_departure;
      MaterialCardView mcvDeparture = ViewBindings.findChildViewById(rootView, id);
      if (mcvDeparture == null) {
        break missingId;
      }

      id = R.id.mcv_departure_date;
      MaterialCardView mcvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (mcvDepartureDate == null) {
        break missingId;
      }

      id = R.id.mcv_drop_off;
      MaterialCardView mcvDropOff = ViewBindings.findChildViewById(rootView, id);
      if (mcvDropOff == null) {
        break missingId;
      }

      id = R.id.txv_airport_name_departure;
      TextView txvAirportNameDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txvAirportNameDeparture == null) {
        break missingId;
      }

      id = R.id.txv_airport_name_drop_off;
      TextView txvAirportNameDropOff = ViewBindings.findChildViewById(rootView, id);
      if (txvAirportNameDropOff == null) {
        break missingId;
      }

      id = R.id.txv_country_departure;
      TextView txvCountryDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txvCountryDeparture == null) {
        break missingId;
      }

      id = R.id.txv_country_drop_off;
      TextView txvCountryDropOff = ViewBindings.findChildViewById(rootView, id);
      if (txvCountryDropOff == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all sixteen views were found.
      id = R.id.txv_departure_date;
      TextView txvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDepartureDate == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view error if the root is not a
      // ConstraintLayout.
      return new AddFlightItemBinding((ConstraintLayout) rootView, btnClose, divider,
          imvFlightDeparture, imvFlightDepartureDate, imvFlightDropOff, labelDeparture,
          labelDepartureDate, labelDropOff, mcvDeparture, mcvDepartureDate, mcvDropOff,
          txvAirportNameDeparture, txvAirportNameDropOff, txvCountryDeparture, txvCountryDropOff,
          txvDepartureDate);
    }
    // getResourceName gives a name of the form package:id/entry. For example, a missing close
    // button yields a message ending in ":id/btnClose".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
