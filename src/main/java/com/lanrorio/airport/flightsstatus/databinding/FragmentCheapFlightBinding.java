/*
 * Holds typed references for the fragment_cheap_flight layout: a radio group with one-way, two-way
 * and multi-city buttons, a card, a nested frame container, and a banner-ad area with its loading
 * text. A binding comes either from inflate, which inflates the layout and calls bind, or from
 * bind on a view inflated elsewhere. bind resolves nine required children in declaration order and
 * stops at the first one that is absent. Every field of a returned binding is therefore non-null.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

@SuppressWarnings("all")
public final class FragmentCheapFlightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerAd;

  @NonNull
  public final FrameLayout adaptiveBannerAdContainer;

  @NonNull
  public final FrameLayout fragmentContainer2;

  @NonNull
  public final MaterialCardView mainCv;

  @NonNull
  public final RadioButton rbMultiCity;

  @NonNull
  public final RadioButton rbOneWay;

  @NonNull
  public final RadioButton rbTwoWay;

  @NonNull
  public final RadioGroup rgCheapFlights;

  @NonNull
  public final TextView txvAdaptiveBannerAdLoading;

  private FragmentCheapFlightBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerAd, @NonNull FrameLayout adaptiveBannerAdContainer,
      @NonNull FrameLayout fragmentContainer2, @NonNull MaterialCardView mainCv,
      @NonNull RadioButton rbMultiCity, @NonNull RadioButton rbOneWay,
      @NonNull RadioButton rbTwoWay, @NonNull RadioGroup rgCheapFlights,
      @NonNull TextView txvAdaptiveBannerAdLoading) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.adaptiveBannerAdContainer = adaptiveBannerAdContainer;
    this.fragmentContainer2 = fragmentContainer2;
    this.mainCv = mainCv;
    this.rbMultiCity = rbMultiCity;
    this.rbOneWay = rbOneWay;
    this.rbTwoWay = rbTwoWay;
    this.rgCheapFlights = rgCheapFlights;
    this.txvAdaptiveBannerAdLoading = txvAdaptiveBannerAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheapFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheapFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attachToRoot false keeps the return value as the inflated root, which
    // bind needs; attaching to parent, if wanted, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_cheap_flight, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheapFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set, so control skips the return
    // and reaches the error path.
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

      id = R.id.fragment_container2;
      FrameLayout fragmentContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer2 == null) {
        break missingId;
      }

      id = R.id.main_cv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      id = R.id.rb_multi_city;
      RadioButton rbMultiCity = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiCity == null) {
        break missingId;
      }

      id = R.id.rb_one_way;
      RadioButton rbOneWay = ViewBindings.findChildViewById(rootView, id);
      if (rbOneWay == null) {
        break missingId;
      }

      id = R.id.rb_two_way;
      RadioButton rbTwoWay = ViewBindings.findChildViewById(rootView, id);
      if (rbTwoWay == null) {
        break missingId;
      }

      // Example of the order: if every view up to rb_two_way is found but rg_cheap_flights is
      // missing, id is R.id.rg_cheap_flights when the break runs, and txv_adaptiveBannerAd_Loading
      // is never searched.
      id = R.id.rg_cheap_flights;
      RadioGroup rgCheapFlights = ViewBindings.findChildViewById(rootView, id);
      if (rgCheapFlights == null) {
        break missingId;
      }

      id = R.id.txv_adaptiveBannerAd_Loading;
      TextView txvAdaptiveBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvAdaptiveBannerAdLoading == null) {
        break missingId;
      }

      // Needs rootView to be a ConstraintLayout, otherwise ClassCastException is thrown.
      return new FragmentCheapFlightBinding((ConstraintLayout) rootView, adaptiveBannerAd,
          adaptiveBannerAdContainer, fragmentContainer2, mainCv, rbMultiCity, rbOneWay, rbTwoWay,
          rgCheapFlights, txvAdaptiveBannerAdLoading);
    }
    // Converts the id to its resource name for the message; the exception type is
    // NullPointerException even though the failure is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
