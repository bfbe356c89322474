/*
 * Binds the R.layout.item_flight_card layout, a ConstraintLayout holding fourteen typed children
 * (text fields for flight number, status and both airports, two LinearLayouts, image views and two
 * buttons shown as views), into public final fields. The two inflate overloads build the tree and
 * hand its root to bind. bind runs one lookup per field in a fixed order, then passes them all to
 * the private constructor in that same order. If any lookup comes back empty, bind throws a
 * NullPointerException naming that id and no binding is created.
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

import com.lanrorio.airport.flightsstatus.R;

public final class ItemFlightCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aircraftIata;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView flightDetailBtn;

  @NonNull
  public final TextView flightNumber;

  @NonNull
  public final TextView flightNumberTxt;

  @NonNull
  public final TextView flightStatus;

  @NonNull
  public final TextView flightStatusTitle;

  @NonNull
  public final TextView fromAirportIcao;

  @NonNull
  public final TextView fromAirportName;

  @NonNull
  public final LinearLayout llFrom;

  @NonNull
  public final LinearLayout llTo;

  @NonNull
  public final TextView toAirportIcao;

  @NonNull
  public final TextView toAirportName;

  /**
   * Argument order must match the call in bind exactly; several parameters share the TextView
   * type, so a swap would still compile but wire fields to the wrong views.
   */
  private ItemFlightCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView aircraftIata,
      @NonNull ImageView cancelBtn, @NonNull ImageView divider, @NonNull TextView flightDetailBtn,
      @NonNull TextView flightNumber, @NonNull TextView flightNumberTxt,
      @NonNull TextView flightStatus, @NonNull TextView flightStatusTitle,
      @NonNull TextView fromAirportIcao, @NonNull TextView fromAirportName,
      @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo, @NonNull TextView toAirportIcao,
      @NonNull TextView toAirportName) {
    this.rootView = rootView;
    this.aircraftIata = aircraftIata;
    this.cancelBtn = cancelBtn;
    this.divider = divider;
    this.flightDetailBtn = flightDetailBtn;
    this.flightNumber = flightNumber;
    this.flightNumberTxt = flightNumberTxt;
    this.flightStatus = flightStatus;
    this.flightStatusTitle = flightStatusTitle;
    this.fromAirportIcao = fromAirportIcao;
    this.fromAirportName = fromAirportName;
    this.llFrom = llFrom;
    this.llTo = llTo;
    this.toAirportIcao = toAirportIcao;
    this.toAirportName = toAirportName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the root's layout_ attributes then have nothing to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false so the row root, not the parent, is what bind
    // receives; when the flag is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_flight_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Fourteen lookups run top to bottom, and the first null wins. Example: if only
    // to_airport_name is absent, the thirteen earlier lookups succeed, id ends as
    // R.id.to_airport_name, and the message ends with :id/to_airport_name.
    missingId: {
      id = R.id.aircraft_iata;
      // findChildViewById returns its result through a generic type, so a view with this id but
      // the wrong class fails with ClassCastException at this assignment, not with the
      // missing-view error.
      TextView aircraftIata = ViewBindings.findChildViewById(rootView, id);
      if (aircraftIata == null) {
        break missingId;
      }

      id = R.id.cancel_btn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flight_detail_btn;
      TextView flightDetailBtn = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailBtn == null) {
        break missingId;
      }

      id = R.id.flight_number;
      TextView flightNumber = ViewBindings.findChildViewById(rootView, id);
      if (flightNumber == null) {
        break missingId;
      }

      id = R.id.flightNumberTxt;
      TextView flightNumberTxt = ViewBindings.findChildViewById(rootView, id);
      if (flightNumberTxt == null) {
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

      // Every id is searched from rootView, not from llFrom or llTo, so the binding requires each
      // id only to exist somewhere under the root; if an id appears twice, the first match found
      // is the one bound.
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

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new ItemFlightCardBinding((ConstraintLayout) rootView, aircraftIata, cancelBtn,
          divider, flightDetailBtn, flightNumber, flightNumberTxt, flightStatus, flightStatusTitle,
          fromAirportIcao, fromAirportName, llFrom, llTo, toAirportIcao, toAirportName);
    }
    // getResourceName resolves the numeric id back to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
