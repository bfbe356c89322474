/*
 * Binds the flight search screen's layout to typed fields. Both inflate overloads load
 * R.layout.activity_flight_search and pass the root to bind, which looks up twenty-two child views
 * by id and hands them, with the root, to the private constructor. Because bind is the only caller
 * of that constructor, every instance holds all twenty-two views, each non-null. A layout missing
 * any of them fails with a NullPointerException naming the id, never a partly filled binding.
 * Callers read the public final fields, and getRoot returns the ConstraintLayout root.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.lanrorio.airport.flightsstatus.R;
import com.skydoves.androidveil.VeilRecyclerFrameView;

public final class ActivityFlightSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView airportCodeFrom;

  @NonNull
  public final TextView airportCodeTo;

  @NonNull
  public final ConstraintLayout appBarLayout;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final AppCompatButton btnDuration;

  @NonNull
  public final AppCompatButton btnPrice;

  @NonNull
  public final AppCompatButton btnStops;

  @NonNull
  public final AppCompatButton btnTime;

  @NonNull
  public final MaterialButton btnTryAgain;

  @NonNull
  public final ConstraintLayout clFlightInfo;

  @NonNull
  public final ConstraintLayout clHsv;

  @NonNull
  public final TextView departureDate;

  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imvArrow;

  @NonNull
  public final LinearLayout llCodes;

  @NonNull
  public final LinearLayout llDeparturesDates;

  @NonNull
  public final LinearLayout llEmptyList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txvNoResult;

  /**
   * The VeilRecyclerFrameView class comes from the androidveil library; bind only checks that a
   * view with this id exists under the root and has this class.
   */
  @NonNull
  public final VeilRecyclerFrameView veilRecyclerView;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The argument order
   * must match the call in bind: many parameters share a type, so swapping two of them would still
   * compile and silently bind the wrong views.
   */
  private ActivityFlightSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView airportCodeFrom, @NonNull TextView airportCodeTo,
      @NonNull ConstraintLayout appBarLayout, @NonNull ImageView backBtn,
      @NonNull AppCompatButton btnDuration, @NonNull AppCompatButton btnPrice,
      @NonNull AppCompatButton btnStops, @NonNull AppCompatButton btnTime,
      @NonNull MaterialButton btnTryAgain, @NonNull ConstraintLayout clFlightInfo,
      @NonNull ConstraintLayout clHsv, @NonNull TextView departureDate,
      @NonNull HorizontalScrollView hsv, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imvArrow, @NonNull LinearLayout llCodes,
      @NonNull LinearLayout llDeparturesDates, @NonNull LinearLayout llEmptyList,
      @NonNull TextView title, @NonNull TextView txvNoResult,
      @NonNull VeilRecyclerFrameView veilRecyclerView) {
    this.rootView = rootView;
    this.airportCodeFrom = airportCodeFrom;
    this.airportCodeTo = airportCodeTo;
    this.appBarLayout = appBarLayout;
    this.backBtn = backBtn;
    this.btnDuration = btnDuration;
    this.btnPrice = btnPrice;
    this.btnStops = btnStops;
    this.btnTime = btnTime;
    this.btnTryAgain = btnTryAgain;
    this.clFlightInfo = clFlightInfo;
    this.clHsv = clHsv;
    this.departureDate = departureDate;
    this.hsv = hsv;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imvArrow = imvArrow;
    this.llCodes = llCodes;
    this.llDeparturesDates = llDeparturesDates;
    this.llEmptyList = llEmptyList;
    this.title = title;
    this.txvNoResult = txvNoResult;
    this.veilRecyclerView = veilRecyclerView;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot turn the layout_ attributes on the root element into
   * LayoutParams, so the root gets none until it is added somewhere.
   */
  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to LayoutInflater only so the root's layout_ attributes
   * produce matching LayoutParams. Attaching is done separately, and attachToParent true requires
   * a non-null parent, or parent.addView throws.
   */
  @NonNull
  public static ActivityFlightSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, and
    // bind needs that root.
    View root = inflater.inflate(R.layout.activity_flight_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is found with ViewBindings.findChildViewById, which searches the views below
   * rootView. If a view with the right id has another class, the assignment throws
   * ClassCastException. rootView itself must be a ConstraintLayout for the cast at the end.
   */
  @NonNull
  public static ActivityFlightSearchBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is set before
    // each lookup, so after a break it still holds the first missing id. For example, if back_btn
    // is absent, the checks for airportCode_from, airportCode_to and app_bar_layout pass, id stays
    // R.id.back_btn and no later lookup runs.
    missingId: {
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

      id = R.id.btn_duration;
      AppCompatButton btnDuration = ViewBindings.findChildViewById(rootView, id);
      if (btnDuration == null) {
        break missingId;
      }

      id = R.id.btn_price;
      AppCompatButton btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.btn_stops;
      AppCompatButton btnStops = ViewBindings.findChildViewById(rootView, id);
      if (btnStops == null) {
        break missingId;
      }

      id = R.id.btn_time;
      AppCompatButton btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      id = R.id.btn_try_again;
      MaterialButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.cl_flight_info;
      ConstraintLayout clFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (clFlightInfo == null) {
        break missingId;
      }

      id = R.id.cl_hsv;
      ConstraintLayout clHsv = ViewBindings.findChildViewById(rootView, id);
      if (clHsv == null) {
        break missingId;
      }

      id = R.id.departure_date;
      TextView departureDate = ViewBindings.findChildViewById(rootView, id);
      if (departureDate == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imv_arrow;
      ImageView imvArrow = ViewBindings.findChildViewById(rootView, id);
      if (imvArrow == null) {
        break missingId;
      }

      id = R.id.ll_codes;
      LinearLayout llCodes = ViewBindings.findChildViewById(rootView, id);
      if (llCodes == null) {
        break missingId;
      }

      id = R.id.ll_departures_dates;
      LinearLayout llDeparturesDates = ViewBindings.findChildViewById(rootView, id);
      if (llDeparturesDates == null) {
        break missingId;
      }

      id = R.id.ll_empty_list;
      LinearLayout llEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txv_no_result;
      TextView txvNoResult = ViewBindings.findChildViewById(rootView, id);
      if (txvNoResult == null) {
        break missingId;
      }

      id = R.id.veilRecyclerView;
      VeilRecyclerFrameView veilRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (veilRecyclerView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views.
      return new ActivityFlightSearchBinding((ConstraintLayout) rootView, airportCodeFrom,
          airportCodeTo, appBarLayout, backBtn, btnDuration, btnPrice, btnStops, btnTime,
          btnTryAgain, clFlightInfo, clHsv, departureDate, hsv, imageView2, imageView3, imvArrow,
          llCodes, llDeparturesDates, llEmptyList, title, txvNoResult, veilRecyclerView);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, ending in
    // id/back_btn in the example above, so the message points at the layout entry to restore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
