/*
 * Binds the R.layout.item_airport row, a ConstraintLayout holding two TextViews and an ImageView,
 * into final fields. inflate builds the tree and delegates to bind, which looks each child up once
 * and either returns a complete binding or throws a NullPointerException naming the first absent
 * id.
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

import com.lanrorio.airport.flightsstatus.R;

public final class ItemAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView country;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final TextView titleAirport;

  /**
   * Reached only from bind, once all three views are known to be non-null.
   */
  private ItemAirportBinding(@NonNull ConstraintLayout rootView, @NonNull TextView country,
      @NonNull ImageView ivAirport, @NonNull TextView titleAirport) {
    this.rootView = rootView;
    this.country = country;
    this.ivAirport = ivAirport;
    this.titleAirport = titleAirport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the row itself; attachToParent true requires a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_airport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAirportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order country, iv_airport, title_airport decides which id is reported: if all three are
    // missing, the message names country.
    missingId: {
      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.iv_airport;
      ImageView ivAirport = ViewBindings.findChildViewById(rootView, id);
      if (ivAirport == null) {
        break missingId;
      }

      id = R.id.title_airport;
      TextView titleAirport = ViewBindings.findChildViewById(rootView, id);
      if (titleAirport == null) {
        break missingId;
      }

      // Throws ClassCastException if item_airport's root is not a ConstraintLayout.
      return new ItemAirportBinding((ConstraintLayout) rootView, country, ivAirport, titleAirport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
