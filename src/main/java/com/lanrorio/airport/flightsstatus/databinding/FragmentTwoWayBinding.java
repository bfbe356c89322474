/*
 * Gives typed access to the fifteen views of a round-trip search form: six MaterialCardViews,
 * eight TextViews showing the chosen values, and the search button. inflate creates the layout and
 * passes its root to bind. bind resolves each id in a fixed order and either builds the binding or
 * throws, naming the first id it could not find. It uses the same R.id constants as the one-way
 * binding, plus mcv_return_date and txv_return_date.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Binding for fragment_two_way, the round-trip search form: the one-way form's views and the
 * return date. The root is a NestedScrollView and every id'd view is required.
 */
public final class FragmentTwoWayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to this type only after every child is
   * found.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnSearchFlights;

  @NonNull
  public final MaterialCardView mcvCabin;

  @NonNull
  public final MaterialCardView mcvDeparture;

  @NonNull
  public final MaterialCardView mcvDepartureDate;

  @NonNull
  public final MaterialCardView mcvDropOff;

  @NonNull
  public final MaterialCardView mcvPassenger;

  /**
   * The return-date card and txvReturnDate are the two views this form has beyond the one-way
   * form. Both are required like the rest.
   */
  @NonNull
  public final MaterialCardView mcvReturnDate;

  /**
   * Departure and drop-off each have two text views, an airport name and a country, bound under
   * separate ids.
   */
  @NonNull
  public final TextView txvAirportNameDeparture;

  @NonNull
  public final TextView txvAirportNameDropOff;

  @NonNull
  public final TextView txvCabin;

  @NonNull
  public final TextView txvCountryDeparture;

  @NonNull
  public final TextView txvCountryDropOff;

  @NonNull
  public final TextView txvDepartureDate;

  @NonNull
  public final TextView txvPassenger;

  @NonNull
  public final TextView txvReturnDate;

  /**
   * Private, and bind is its only caller, after all fifteen lookups have succeeded.
   */
  private FragmentTwoWayBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnSearchFlights,
      @NonNull MaterialCardView mcvCabin,
      @NonNull MaterialCardView mcvDeparture,
      @NonNull MaterialCardView mcvDepartureDate,
      @NonNull MaterialCardView mcvDropOff,
      @NonNull MaterialCardView mcvPassenger,
      @NonNull MaterialCardView mcvReturnDate,
      @NonNull TextView txvAirportNameDeparture,
      @NonNull TextView txvAirportNameDropOff,
      @NonNull TextView txvCabin,
      @NonNull TextView txvCountryDeparture,
      @NonNull TextView txvCountryDropOff,
      @NonNull TextView txvDepartureDate,
      @NonNull TextView txvPassenger,
      @NonNull TextView txvReturnDate) {
    this.rootView = rootView;
    this.btnSearchFlights = btnSearchFlights;
    this.mcvCabin = mcvCabin;
    this.mcvDeparture = mcvDeparture;
    this.mcvDepartureDate = mcvDepartureDate;
    this.mcvDropOff = mcvDropOff;
    this.mcvPassenger = mcvPassenger;
    this.mcvReturnDate = mcvReturnDate;
    this.txvAirportNameDeparture = txvAirportNameDeparture;
    this.txvAirportNameDropOff = txvAirportNameDropOff;
    this.txvCabin = txvCabin;
    this.txvCountryDeparture = txvCountryDeparture;
    this.txvCountryDropOff = txvCountryDropOff;
    this.txvDepartureDate = txvDepartureDate;
    this.txvPassenger = txvPassenger;
    this.txvReturnDate = txvReturnDate;
  }

  /**
   * Returns the same view that bind received, typed as NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied and whoever adds the
    // root supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only lends layout parameters, and adding is done below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_two_way, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoWayBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one is reported by name.
    int id;
    missingId: {
      // Each result is cast to the declared type at assignment. A view with this id of another
      // class throws ClassCastException rather than being reported as missing.
      id = R.id.btn_search_flights;
      AppCompatButton btnSearchFlights = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlights == null) {
        break missingId;
      }

      id = R.id.mcv_cabin;
      MaterialCardView mcvCabin = ViewBindings.findChildViewById(rootView, id);
      if (mcvCabin == null) {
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

      id = R.id.mcv_passenger;
      MaterialCardView mcvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (mcvPassenger == null) {
        break missingId;
      }

      // mcv_return_date is checked right after mcv_passenger. A layout missing it fails after six
      // successful lookups, before any text view is resolved.
      id = R.id.mcv_return_date;
      MaterialCardView mcvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (mcvReturnDate == null) {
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

      id = R.id.txv_cabin;
      TextView txvCabin = ViewBindings.findChildViewById(rootView, id);
      if (txvCabin == null) {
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

      id = R.id.txv_departure_date;
      TextView txvDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (txvDepartureDate == null) {
        break missingId;
      }

      id = R.id.txv_passenger;
      TextView txvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txvPassenger == null) {
        break missingId;
      }

      // This is the fifteenth and last lookup. A layout missing only txv_return_date still
      // resolves the other fourteen views before throwing here.
      id = R.id.txv_return_date;
      TextView txvReturnDate = ViewBindings.findChildViewById(rootView, id);
      if (txvReturnDate == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameters. Neighbouring parameters
      // share types, so a swap would compile but bind the wrong view to a field.
      return new FragmentTwoWayBinding((NestedScrollView) rootView, btnSearchFlights, mcvCabin,
          mcvDeparture, mcvDepartureDate, mcvDropOff, mcvPassenger, mcvReturnDate,
          txvAirportNameDeparture, txvAirportNameDropOff, txvCabin, txvCountryDeparture,
          txvCountryDropOff, txvDepartureDate, txvPassenger, txvReturnDate);
    }
    // id holds the failed lookup, and getResourceName turns it into the package:type/entry name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
