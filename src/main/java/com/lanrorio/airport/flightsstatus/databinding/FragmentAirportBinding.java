/*
 * Wraps the fragment_airport layout so callers get typed references to its banner-ad frames,
 * loading text, search card and recycler without repeated lookups. A caller either uses one of the
 * inflate overloads, both of which end in bind, or passes an already inflated view straight to
 * bind. bind resolves every required child once, in a fixed order. The resulting object only holds
 * those references, so it is usable for as long as the view tree it was built from.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

@SuppressWarnings("all")
public final class FragmentAirportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerAd;

  @NonNull
  public final FrameLayout adaptiveBannerAdContainer;

  @NonNull
  public final RecyclerView airportRecycler;

  @NonNull
  public final CardView cardViewSearch;

  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView searchViewTxt;

  @NonNull
  public final TextView txvAdaptiveBannerAdLoading;

  private FragmentAirportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerAd, @NonNull FrameLayout adaptiveBannerAdContainer,
      @NonNull RecyclerView airportRecycler, @NonNull CardView cardViewSearch,
      @NonNull ConstraintLayout clSearch, @NonNull TextView searchViewTxt,
      @NonNull TextView txvAdaptiveBannerAdLoading) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.adaptiveBannerAdContainer = adaptiveBannerAdContainer;
    this.airportRecycler = airportRecycler;
    this.cardViewSearch = cardViewSearch;
    this.clSearch = clSearch;
    this.searchViewTxt = searchViewTxt;
    this.txvAdaptiveBannerAdLoading = txvAdaptiveBannerAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true makes inflate return the layout root itself
    // rather than parent, while parent still supplies layout params; the root is added by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_airport, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, with id
    // still holding the failing resource.
    missingId: {
      id = R.id.adaptiveBannerAd;
      FrameLayout adaptiveBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAd == null) {
        break missingId;
      }

      id = R.id.adaptiveBannerAdContainer;
      FrameLayout adaptiveBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (adaptiveBannerAdContainer == null) {
        break missingId;
      }

      id = R.id.airport_recycler;
      RecyclerView airportRecycler = ViewBindings.findChildViewById(rootView, id);
      if (airportRecycler == null) {
        break missingId;
      }

      id = R.id.card_view_search;
      CardView cardViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSearch == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.search_view_txt;
      TextView searchViewTxt = ViewBindings.findChildViewById(rootView, id);
      if (searchViewTxt == null) {
        break missingId;
      }

      id = R.id.txv_adaptiveBannerAd_Loading;
      TextView txvAdaptiveBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvAdaptiveBannerAdLoading == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all lookups have succeeded.
      return new FragmentAirportBinding((ConstraintLayout) rootView, adaptiveBannerAd,
          adaptiveBannerAdContainer, airportRecycler, cardViewSearch, clSearch, searchViewTxt,
          txvAdaptiveBannerAdLoading);
    }
    // Only the first missing view in lookup order is reported: if adaptiveBannerAd and
    // adaptiveBannerAdContainer are found but airport_recycler is not, id equals
    // R.id.airport_recycler and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
