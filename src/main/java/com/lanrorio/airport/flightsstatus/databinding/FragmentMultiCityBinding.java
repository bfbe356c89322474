/*
 * Holds typed references to the views of R.layout.fragment_multi_city under a NestedScrollView
 * root: a RecyclerView, a button, two cards, and the image and text views beside them. An instance
 * comes only from the static factories. inflate inflates the layout and calls bind, and bind finds
 * eleven child views by id in a fixed order and passes them to the private constructor. If any of
 * them is missing, bind throws a NullPointerException whose message carries that view's resource
 * name.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class FragmentMultiCityBinding implements ViewBinding {
  /**
   * The scrolling container that is the layout root; getRoot returns it.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addOneMoreFlight;

  /**
   * This binding sets no adapter or layout manager on the list; it only stores the reference.
   */
  @NonNull
  public final RecyclerView addingFlightRecyclerview;

  @NonNull
  public final AppCompatButton btnSearchFlights;

  @NonNull
  public final ImageView imvFlightCabin;

  @NonNull
  public final ImageView imvFlightPassenger;

  @NonNull
  public final TextView labelCabin;

  @NonNull
  public final TextView labelPassenger;

  @NonNull
  public final MaterialCardView mcvCabin;

  @NonNull
  public final MaterialCardView mcvPassenger;

  @NonNull
  public final TextView txvCabin;

  @NonNull
  public final TextView txvPassenger;

  /**
   * Stores the root and the eleven views that bind found. No other class can construct this, so
   * every field is known to be non-null.
   */
  private FragmentMultiCityBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addOneMoreFlight,
      @NonNull RecyclerView addingFlightRecyclerview,
      @NonNull AppCompatButton btnSearchFlights,
      @NonNull ImageView imvFlightCabin,
      @NonNull ImageView imvFlightPassenger,
      @NonNull TextView labelCabin,
      @NonNull TextView labelPassenger,
      @NonNull MaterialCardView mcvCabin,
      @NonNull MaterialCardView mcvPassenger,
      @NonNull TextView txvCabin,
      @NonNull TextView txvPassenger) {
    this.rootView = rootView;
    this.addOneMoreFlight = addOneMoreFlight;
    this.addingFlightRecyclerview = addingFlightRecyclerview;
    this.btnSearchFlights = btnSearchFlights;
    this.imvFlightCabin = imvFlightCabin;
    this.imvFlightPassenger = imvFlightPassenger;
    this.labelCabin = labelCabin;
    this.labelPassenger = labelPassenger;
    this.mcvCabin = mcvCabin;
    this.mcvPassenger = mcvPassenger;
    this.txvCabin = txvCabin;
    this.txvPassenger = txvPassenger;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller must place the returned root into a
   * view hierarchy itself.
   */
  @NonNull
  public static FragmentMultiCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the layout root and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_multi_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiCityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Lookups run in field order. Example: if add_one_more_flight and adding_flight_recyclerview
    // exist but btn_search_flights does not, the block is left with id set to
    // R.id.btn_search_flights, and later views are never searched.
    missingId: {
      id = R.id.add_one_more_flight;
      TextView addOneMoreFlight = ViewBindings.findChildViewById(rootView, id);
      if (addOneMoreFlight == null) {
        break missingId;
      }

      id = R.id.adding_flight_recyclerview;
      RecyclerView addingFlightRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (addingFlightRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_search_flights;
      AppCompatButton btnSearchFlights = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchFlights == null) {
        break missingId;
      }

      id = R.id.imvFlight_cabin;
      ImageView imvFlightCabin = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightCabin == null) {
        break missingId;
      }

      id = R.id.imvFlight_passenger;
      ImageView imvFlightPassenger = ViewBindings.findChildViewById(rootView, id);
      if (imvFlightPassenger == null) {
        break missingId;
      }

      id = R.id.label_cabin;
      TextView labelCabin = ViewBindings.findChildViewById(rootView, id);
      if (labelCabin == null) {
        break missingId;
      }

      id = R.id.label_passenger;
      TextView labelPassenger = ViewBindings.findChildViewById(rootView, id);
      if (labelPassenger == null) {
        break missingId;
      }

      id = R.id.mcv_cabin;
      MaterialCardView mcvCabin = ViewBindings.findChildViewById(rootView, id);
      if (mcvCabin == null) {
        break missingId;
      }

      id = R.id.mcv_passenger;
      MaterialCardView mcvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (mcvPassenger == null) {
        break missingId;
      }

      id = R.id.txv_cabin;
      TextView txvCabin = ViewBindings.findChildViewById(rootView, id);
      if (txvCabin == null) {
        break missingId;
      }

      id = R.id.txv_passenger;
      TextView txvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (txvPassenger == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The cast throws a ClassCastException if
      // the root is not a NestedScrollView.
      return new FragmentMultiCityBinding((NestedScrollView) rootView, addOneMoreFlight,
          addingFlightRecyclerview, btnSearchFlights, imvFlightCabin, imvFlightPassenger,
          labelCabin, labelPassenger, mcvCabin, mcvPassenger, txvCabin, txvPassenger);
    }
    // Turns the failed id into its resource name, so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
