/*
 * Gives typed, non-null references to the sixteen child views of the segments layout and to its
 * ConstraintLayout root. inflate builds the tree from R.layout.segments, optionally attaches it to
 * a parent, and passes the root to bind. bind looks up each child by resource id in a fixed order.
 * It then either builds the holder or throws, naming the first id it could not find. Every field
 * is final and set once, so an instance never changes after bind returns it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class SegmentsBinding implements ViewBinding {
  /**
   * Root of the tree, cast to ConstraintLayout in bind; it stays private and callers reach it only
   * through getRoot, as ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and every public view field below are filled once by the private constructor, which bind
   * calls only after all sixteen lookups succeed, so none is null in a built instance.
   */
  @NonNull
  public final TextView airlineCode;

  @NonNull
  public final TextView airlineName;

  @NonNull
  public final ImageView circleBlue;

  @NonNull
  public final ImageView circleOrange;

  /**
   * The one MaterialCardView here: if the layout's cv_rest_time is a view of another class, the
   * typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCardView cvRestTime;

  @NonNull
  public final ImageView imvClock;

  @NonNull
  public final TextView labelRestTime;

  @NonNull
  public final ImageView strokeBlue;

  @NonNull
  public final TextView txvAirportNameArrival;

  @NonNull
  public final TextView txvAirportNameDeparture;

  @NonNull
  public final TextView txvArrivalTime;

  @NonNull
  public final TextView txvDepartureTime;

  @NonNull
  public final TextView txvDuration;

  @NonNull
  public final TextView txvLine;

  @NonNull
  public final TextView txvMinus;

  @NonNull
  public final TextView txvRestTime;

  /**
   * Private, so bind is the only way to get an instance; parameters come in the same order as
   * bind's lookups.
   */
  private SegmentsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView airlineCode,
      @NonNull TextView airlineName, @NonNull ImageView circleBlue, @NonNull ImageView circleOrange,
      @NonNull MaterialCardView cvRestTime, @NonNull ImageView imvClock,
      @NonNull TextView labelRestTime, @NonNull ImageView strokeBlue,
      @NonNull TextView txvAirportNameArrival, @NonNull TextView txvAirportNameDeparture,
      @NonNull TextView txvArrivalTime, @NonNull TextView txvDepartureTime,
      @NonNull TextView txvDuration, @NonNull TextView txvLine, @NonNull TextView txvMinus,
      @NonNull TextView txvRestTime) {
    this.rootView = rootView;
    this.airlineCode = airlineCode;
    this.airlineName = airlineName;
    this.circleBlue = circleBlue;
    this.circleOrange = circleOrange;
    this.cvRestTime = cvRestTime;
    this.imvClock = imvClock;
    this.labelRestTime = labelRestTime;
    this.strokeBlue = strokeBlue;
    this.txvAirportNameArrival = txvAirportNameArrival;
    this.txvAirportNameDeparture = txvAirportNameDeparture;
    this.txvArrivalTime = txvArrivalTime;
    this.txvDepartureTime = txvDepartureTime;
    this.txvDuration = txvDuration;
    this.txvLine = txvLine;
    this.txvMinus = txvMinus;
    this.txvRestTime = txvRestTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root gets no parent layout params and stays detached, so the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attaching is done by hand below, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixteen ids, not only one from inflate; rootView
   * itself must be a ConstraintLayout or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static SegmentsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code with id still set;
    // reaching the return means every lookup found its view.
    missingId: {
      id = R.id.airline_code;
      TextView airlineCode = ViewBindings.findChildViewById(rootView, id);
      if (airlineCode == null) {
        break missingId;
      }

      id = R.id.airline_name;
      TextView airlineName = ViewBindings.findChildViewById(rootView, id);
      if (airlineName == null) {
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

      id = R.id.cv_rest_time;
      MaterialCardView cvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (cvRestTime == null) {
        break missingId;
      }

      id = R.id.imv_clock;
      ImageView imvClock = ViewBindings.findChildViewById(rootView, id);
      if (imvClock == null) {
        break missingId;
      }

      id = R.id.label_rest_time;
      TextView labelRestTime = ViewBindings.findChildViewById(rootView, id);
      if (labelRestTime == null) {
        break missingId;
      }

      id = R.id.stroke_blue;
      ImageView strokeBlue = ViewBindings.findChildViewById(rootView, id);
      if (strokeBlue == null) {
        break missingId;
      }

      id = R.id.txv_airport_name_arrival;
      TextView txvAirportNameArrival = ViewBindings.findChildViewById(rootView, id);
      if (txvAirportNameArrival == null) {
        break missingId;
      }

      id = R.id.txv_airport_name_departure;
      TextView txvAirportNameDeparture = ViewBindings.findChildViewById(rootView, id);
      if (txvAirportNameDeparture == null) {
        break missingId;
      }

      id = R.id.txv_arrival_time;
      TextView txvArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (txvArrivalTime == null) {
        break missingId;
      }

      id = R.id.txv_departure_time;
      TextView txvDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (txvDepartureTime == null) {
        break missingId;
      }

      id = R.id.txv_duration;
      TextView txvDuration = ViewBindings.findChildViewById(rootView, id);
      if (txvDuration == null) {
        break missingId;
      }

      id = R.id.txv_line;
      TextView txvLine = ViewBindings.findChildViewById(rootView, id);
      if (txvLine == null) {
        break missingId;
      }

      id = R.id.txv_minus;
      TextView txvMinus = ViewBindings.findChildViewById(rootView, id);
      if (txvMinus == null) {
        break missingId;
      }

      // The last of sixteen lookups; the order decides only which id is reported when several are
      // missing, so with both txv_line and txv_minus absent the message names txv_line.
      id = R.id.txv_rest_time;
      TextView txvRestTime = ViewBindings.findChildViewById(rootView, id);
      if (txvRestTime == null) {
        break missingId;
      }

      return new SegmentsBinding((ConstraintLayout) rootView, airlineCode, airlineName, circleBlue,
          circleOrange, cvRestTime, imvClock, labelRestTime, strokeBlue, txvAirportNameArrival,
          txvAirportNameDeparture, txvArrivalTime, txvDepartureTime, txvDuration, txvLine, txvMinus,
          txvRestTime);
    }
    // getResourceName gives the full package:type/entry name, so a missing txv_minus yields a
    // message ending in id/txv_minus, raised at bind time instead of at a later first use of the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
