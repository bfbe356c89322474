/*
 * Gives typed access to the views of flight_search_item, whose top view is a MaterialCardView
 * holding two TextViews, a ConstraintLayout, an ImageView divider and a RecyclerView. inflate
 * always passes the new view tree to bind, which checks every child by id and builds the holder
 * only when all are present. The root is exposed twice, through getRoot and through mcvItem.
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

public final class FlightSearchItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView airline;

  @NonNull
  public final ConstraintLayout clSearchedFlights;

  @NonNull
  public final ImageView divider1;

  @NonNull
  public final TextView flightCost;

  /**
   * The same object as rootView, not a separate child, because bind takes it from the root instead
   * of looking it up.
   */
  @NonNull
  public final MaterialCardView mcvItem;

  @NonNull
  public final RecyclerView rvSubFlights;

  private FlightSearchItemBinding(@NonNull MaterialCardView rootView, @NonNull TextView airline,
      @NonNull ConstraintLayout clSearchedFlights, @NonNull ImageView divider1,
      @NonNull TextView flightCost, @NonNull MaterialCardView mcvItem,
      @NonNull RecyclerView rvSubFlights) {
    this.rootView = rootView;
    this.airline = airline;
    this.clSearchedFlights = clSearchedFlights;
    this.divider1 = divider1;
    this.flightCost = flightCost;
    this.mcvItem = mcvItem;
    this.rvSubFlights = rvSubFlights;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the card itself is returned rather than parent;
    // attaching is done separately by addView.
    View root = inflater.inflate(R.layout.flight_search_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightSearchItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so that a break reports the view that was actually missing.
    missingId: {
      id = R.id.airline;
      TextView airline = ViewBindings.findChildViewById(rootView, id);
      if (airline == null) {
        break missingId;
      }

      id = R.id.cl_searchedFlights;
      ConstraintLayout clSearchedFlights = ViewBindings.findChildViewById(rootView, id);
      if (clSearchedFlights == null) {
        break missingId;
      }

      id = R.id.divider1;
      ImageView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.flight_cost;
      TextView flightCost = ViewBindings.findChildViewById(rootView, id);
      if (flightCost == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail the null check, but the cast throws ClassCastException
      // when the top view is not a MaterialCardView. id still holds R.id.flight_cost at this
      // point, which is harmless because no break can follow before id is reassigned.
      MaterialCardView mcvItem = (MaterialCardView) rootView;

      // id is reset before this lookup, so a missing rv_sub_flights is reported under its own name
      // rather than under flight_cost.
      id = R.id.rv_sub_flights;
      RecyclerView rvSubFlights = ViewBindings.findChildViewById(rootView, id);
      if (rvSubFlights == null) {
        break missingId;
      }

      return new FlightSearchItemBinding((MaterialCardView) rootView, airline, clSearchedFlights,
          divider1, flightCost, mcvItem, rvSubFlights);
    }
    // Example: if flight_cost is absent, the airline, cl_searchedFlights and divider1 lookups
    // pass, the fourth breaks, and the message uses the package:id/name form of R.id.flight_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
