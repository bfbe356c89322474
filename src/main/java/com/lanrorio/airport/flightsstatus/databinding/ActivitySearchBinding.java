/*
 * Holds typed references to the eleven required views of activity_search, under a ConstraintLayout
 * root: a SearchView, a RecyclerView, two FrameLayouts, a LinearLayout, an inner ConstraintLayout,
 * an ImageView and four TextViews. inflate builds the layout and gives its root to bind. bind
 * checks each id in a fixed order and throws at the first one it cannot find, so a binding that is
 * returned has no null fields.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

/**
 * Typed references to the views of activity_search, written by hand like the other bindings.
 */
public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up; it is the view bind was given, cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adaptiveBannerAd;

  @NonNull
  public final FrameLayout adaptiveBannerAdContainer;

  @NonNull
  public final RecyclerView airportRecycler;

  @NonNull
  public final ImageView backBtn;

  /**
   * A ConstraintLayout found as a child under its own id, distinct from the root even though both
   * have that type.
   */
  @NonNull
  public final ConstraintLayout clSearch;

  @NonNull
  public final TextView clearRecent;

  @NonNull
  public final TextView recentTxt;

  @NonNull
  public final LinearLayout result;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txvAdaptiveBannerAdLoading;

  /**
   * Private, and bind is its only caller, after all eleven lookups have succeeded.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerAd,
      @NonNull FrameLayout adaptiveBannerAdContainer,
      @NonNull RecyclerView airportRecycler,
      @NonNull ImageView backBtn,
      @NonNull ConstraintLayout clSearch,
      @NonNull TextView clearRecent,
      @NonNull TextView recentTxt,
      @NonNull LinearLayout result,
      @NonNull SearchView searchView,
      @NonNull TextView title,
      @NonNull TextView txvAdaptiveBannerAdLoading) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.adaptiveBannerAdContainer = adaptiveBannerAdContainer;
    this.airportRecycler = airportRecycler;
    this.backBtn = backBtn;
    this.clSearch = clSearch;
    this.clearRecent = clearRecent;
    this.recentTxt = recentTxt;
    this.result = result;
    this.searchView = searchView;
    this.title = title;
    this.txvAdaptiveBannerAdLoading = txvAdaptiveBannerAdLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied; whoever adds the
    // root supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters, and the root is added by
    // hand below. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // id keeps the first view that is not found, for the message below.
    int id;
    missingId: {
      // The type on the left is checked at assignment. A view with this id that is not a
      // FrameLayout throws ClassCastException rather than being reported as missing.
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

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cl_search;
      ConstraintLayout clSearch = ViewBindings.findChildViewById(rootView, id);
      if (clSearch == null) {
        break missingId;
      }

      id = R.id.clear_recent;
      TextView clearRecent = ViewBindings.findChildViewById(rootView, id);
      if (clearRecent == null) {
        break missingId;
      }

      id = R.id.recent_txt;
      TextView recentTxt = ViewBindings.findChildViewById(rootView, id);
      if (recentTxt == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The same R.id.title constant is used in the main layout too. This lookup only searches
      // under this root, so it finds this layout's title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txv_adaptiveBannerAd_Loading;
      TextView txvAdaptiveBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvAdaptiveBannerAdLoading == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven lookups. A root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view message.
      return new ActivitySearchBinding((ConstraintLayout) rootView, adaptiveBannerAd, adaptiveBannerAdContainer, airportRecycler, backBtn, clSearch, clearRecent, recentTxt, result, searchView, title, txvAdaptiveBannerAdLoading);
    }
    // getResourceName gives the id's full package:type/entry name, and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
