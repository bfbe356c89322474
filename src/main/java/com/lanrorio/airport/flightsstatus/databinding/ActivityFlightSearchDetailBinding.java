/*
 * Binds the flight detail screen's layout, R.layout.activity_flight_search_detail, to thirty
 * typed, non-null fields along the same inflate-then-bind path as the search screen binding. Both
 * inflate overloads end in bind. bind checks each id in a fixed order and either builds the
 * instance through the private constructor or throws a NullPointerException naming the first
 * absent id. Several ids here, such as airportCode_from, app_bar_layout, back_btn, imageView2 and
 * title, are the same R.id constants the search binding looks up. Each binding still searches only
 * the tree it was given, so matching ids in two layouts never cross.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class ActivityFlightSearchDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and cast from the View given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This FrameLayout and adaptiveBannerAdContainer are separate views with separate ids, and bind
   * requires both.
   */
  @NonNull
  public final FrameLayout adaptiveBannerAd;

  @NonNull
  public final FrameLayout adaptiveBannerAdContainer;

  @NonNull
  public final TextView airportCodeFrom;

  @NonNull
  public final TextView airportCodeTo;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final ConstraintLayout clFlightInfo;

  /**
   * Bound from the id cl_flight_info_2; the underscore before the digit does not appear in the
   * field name.
   */
  @NonNull
  public final ConstraintLayout clFlightInfo2;

  @NonNull
  public final MaterialCardView cvLastTicketing;

  @NonNull
  public final MaterialCardView cvRemainingSeats;

  @NonNull
  public final TextView flightCost;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView labelLastTicketing;

  @NonNull
  public final TextView labelRemainingSeats;

  @NonNull
  public final LinearLayout llLastTicketing;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llRemainingSeats;

  @NonNull
  public final MaterialCardView mainCv;

  /**
   * bind only checks that this view is present. It sets no adapter or layout manager, so the list
   * stays empty until a caller configures it.
   */
  @NonNull
  public final RecyclerView rvAllFlightDetail;

  @NonNull
  public final NestedScrollView svRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDuration;

  /**
   * Bound from the mixed-case id txv_adaptiveBannerAd_Loading, which is the name to search for in
   * the layout.
   */
  @NonNull
  public final TextView txvAdaptiveBannerAdLoading;

  @NonNull
  public final TextView txvFlight;

  @NonNull
  public final TextView txvLastTicketing;

  @NonNull
  public final TextView txvRemainingSeats;

  /**
   * Private, so only bind creates instances, and only after all thirty lookups succeed. The
   * thirty-one parameters include long runs of the same type, such as TextView and ImageView, so
   * the call in bind must keep exactly this order or views end up in the wrong fields without a
   * compile error.
   */
  private ActivityFlightSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adaptiveBannerAd, @NonNull FrameLayout adaptiveBannerAdContainer,
      @NonNull TextView airportCodeFrom, @NonNull TextView airportCodeTo,
      @NonNull ConstraintLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout btnLayout, @NonNull ConstraintLayout clFlightInfo,
      @NonNull ConstraintLayout clFlightInfo2, @NonNull MaterialCardView cvLastTicketing,
      @NonNull MaterialCardView cvRemainingSeats, @NonNull TextView flightCost,
      @NonNull ImageView imageView2, @NonNull ImageView imvArrow, @NonNull ImageView ivPrint,
      @NonNull ImageView ivShare, @NonNull TextView labelLastTicketing,
      @NonNull TextView labelRemainingSeats, @NonNull LinearLayout llLastTicketing,
      @NonNull LinearLayout llMain, @NonNull LinearLayout llRemainingSeats,
      @NonNull MaterialCardView mainCv, @NonNull RecyclerView rvAllFlightDetail,
      @NonNull NestedScrollView svRecycler, @NonNull TextView title,
      @NonNull TextView totalDuration, @NonNull TextView txvAdaptiveBannerAdLoading,
      @NonNull TextView txvFlight, @NonNull TextView txvLastTicketing,
      @NonNull TextView txvRemainingSeats) {
    this.rootView = rootView;
    this.adaptiveBannerAd = adaptiveBannerAd;
    this.adaptiveBannerAdContainer = adaptiveBannerAdContainer;
    this.airportCodeFrom = airportCodeFrom;
    this.airportCodeTo = airportCodeTo;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.btnLayout = btnLayout;
    this.clFlightInfo = clFlightInfo;
    this.clFlightInfo2 = clFlightInfo2;
    this.cvLastTicketing = cvLastTicketing;
    this.cvRemainingSeats = cvRemainingSeats;
    this.flightCost = flightCost;
    this.imageView2 = imageView2;
    this.imvArrow = imvArrow;
    this.ivPrint = ivPrint;
    this.ivShare = ivShare;
    this.labelLastTicketing = labelLastTicketing;
    this.labelRemainingSeats = labelRemainingSeats;
    this.llLastTicketing = llLastTicketing;
    this.llMain = llMain;
    this.llRemainingSeats = llRemainingSeats;
    this.mainCv = mainCv;
    this.rvAllFlightDetail = rvAllFlightDetail;
    this.svRecycler = svRecycler;
    this.title = title;
    this.totalDuration = totalDuration;
    this.txvAdaptiveBannerAdLoading = txvAdaptiveBannerAdLoading;
    this.txvFlight = txvFlight;
    this.txvLastTicketing = txvLastTicketing;
    this.txvRemainingSeats = txvRemainingSeats;
  }

  /**
   * Returns the ConstraintLayout that bind cast from its argument.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes yield no LayoutParams until
   * the root is attached somewhere.
   */
  @NonNull
  public static ActivityFlightSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Gives LayoutInflater the parent only to derive LayoutParams. attachToParent true needs a
   * non-null parent, or parent.addView throws.
   */
  @NonNull
  public static ActivityFlightSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passing false makes inflate return the layout root rather than the parent, so bind
    // gets the view whose children it must find.
    View root = inflater.inflate(R.layout.activity_flight_search_detail, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the returned binding still wraps the layout root, not
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child below rootView with ViewBindings.findChildViewById. A null result ends the
   * search, and a view of another class makes the assignment throw ClassCastException. rootView
   * must itself be a ConstraintLayout for the cast when the instance is built.
   */
  @NonNull
  public static ActivityFlightSearchDetailBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // id is assigned before every lookup, so a break leaves it holding the first missing id. For
    // example, if iv_print is absent, the fourteen checks from adaptiveBannerAd through imv_arrow
    // pass, id stays R.id.iv_print, and the lookups from iv_share onward never run.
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

      id = R.id.airportCode_from;
      TextView airportCodeFrom = ViewBindings.findChildViewById(rootView, id);
      if (airportCodeFrom == null) {
        break missingId;
      }

      id = R.id.airportCode_to;
      TextView airportCodeTo = ViewBindings.findChildViewById(rootView, id);
      if (airportCodeTo == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      ConstraintLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cl_flight_info;
      ConstraintLayout clFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo == null) {
        break missingId;
      }

      id = R.id.cl_flight_info_2;
      ConstraintLayout clFlightInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo2 == null) {
        break missingId;
      }

      id = R.id.cv_last_ticketing;
      MaterialCardView cvLastTicketing = ViewBindings.findChildViewById(rootView, id);
      if (cvLastTicketing == null) {
        break missingId;
      }

      id = R.id.cv_remaining_seats;
      MaterialCardView cvRemainingSeats = ViewBindings.findChildViewById(rootView, id);
      if (cvRemainingSeats == null) {
        break missingId;
      }

      id = R.id.flight_cost;
      TextView flightCost = ViewBindings.findChildViewById(rootView, id);
      if (flightCost == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.label_last_ticketing;
      TextView labelLastTicketing = ViewBindings.findChildViewById(rootView, id);
      if (labelLastTicketing == null) {
        break missingId;
      }

      id = R.id.label_remaining_seats;
      TextView labelRemainingSeats = ViewBindings.findChildViewById(rootView, id);
      if (labelRemainingSeats == null) {
        break missingId;
      }

      id = R.id.ll_last_ticketing;
      LinearLayout llLastTicketing = ViewBindings.findChildViewById(rootView, id);
      if (llLastTicketing == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_remaining_seats;
      LinearLayout llRemainingSeats = ViewBindings.findChildViewById(rootView, id);
      if (llRemainingSeats == null) {
        break missingId;
      }

      id = R.id.main_cv;
      MaterialCardView mainCv = ViewBindings.findChildViewById(rootView, id);
      if (mainCv == null) {
        break missingId;
      }

      // The binding type is the plain RecyclerView, so a layout that puts a subclass under this id
      // still binds.
      id = R.id.rv_all_flight_detail;
      RecyclerView rvAllFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvAllFlightDetail == null) {
        break missingId;
      }

      id = R.id.sv_recycler;
      NestedScrollView svRecycler = ViewBindings.findChildViewById(rootView, id);
      if (svRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_duration;
      TextView totalDuration = ViewBindings.findChildViewById(rootView, id);
      if (totalDuration == null) {
        break missingId;
      }

      id = R.id.txv_adaptiveBannerAd_Loading;
      TextView txvAdaptiveBannerAdLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvAdaptiveBannerAdLoading == null) {
        break missingId;
      }

      id = R.id.txv_flight;
      TextView txvFlight = ViewBindings.findChildViewById(rootView, id);
      if (txvFlight == null) {
        break missingId;
      }

      id = R.id.txv_last_ticketing;
      TextView txvLastTicketing = ViewBindings.findChildViewById(rootView, id);
      if (txvLastTicketing == null) {
        break missingId;
      }

      id = R.id.txv_remaining_seats;
      TextView txvRemainingSeats = ViewBindings.findChildViewById(rootView, id);
      if (txvRemainingSeats == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned views of the expected classes.
      return new ActivityFlightSearchDetailBinding((ConstraintLayout) rootView, adaptiveBannerAd,
          adaptiveBannerAdContainer, airportCodeFrom, airportCodeTo, appBarLayout, backBtn,
          btnLayout, clFlightInfo, clFlightInfo2, cvLastTicketing, cvRemainingSeats, flightCost,
          imageView2, imvArrow, ivPrint, ivShare, labelLastTicketing, labelRemainingSeats,
          llLastTicketing, llMain, llRemainingSeats, mainCv, rvAllFlightDetail, svRecycler, title,
          totalDuration, txvAdaptiveBannerAdLoading, txvFlight, txvLastTicketing, txvRemainingSeats);
    }
    // Converts the numeric id into its package:id/entry name, ending in id/iv_print in the example
    // above, so the exception names the entry missing from the layout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
