/*
 * Holds the views of the drawer_menu layout: a ConstraintLayout root with an app version text, ten
 * clickable row layouts, their matching labels, a translate text and an included header. inflate
 * and bind resolve all twenty-two children in one pass. The header is not kept as a raw view; it
 * is wrapped through NavHeaderMainBinding.bind, so its own children are reached through the menu
 * field. A layout missing any required view throws during bind, naming the first absent id in
 * lookup order.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class DrawerMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final LinearLayout llAirport;

  @NonNull
  public final LinearLayout llAppExit;

  @NonNull
  public final LinearLayout llCheapFlights;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llMoreApps;

  @NonNull
  public final LinearLayout llPrivacy;

  @NonNull
  public final LinearLayout llRateUs;

  @NonNull
  public final LinearLayout llShareApp;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final LinearLayout llTranslate;

  /**
   * A nested binding rather than a View, because the header region is bound by its own type; read
   * its root and children through this object.
   */
  @NonNull
  public final NavHeaderMainBinding menu;

  @NonNull
  public final TextView translate;

  @NonNull
  public final TextView txvAirport;

  @NonNull
  public final TextView txvCheapFlights;

  @NonNull
  public final TextView txvExit;

  @NonNull
  public final TextView txvFeedback;

  @NonNull
  public final TextView txvMoreApps;

  @NonNull
  public final TextView txvPrivacy;

  @NonNull
  public final TextView txvRateUs;

  @NonNull
  public final TextView txvShareApp;

  @NonNull
  public final TextView txvTracking;

  /**
   * Private, so a DrawerMenuBinding exists only after bind has found every view, nested header
   * included.
   */
  private DrawerMenuBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appVersion,
      @NonNull LinearLayout llAirport, @NonNull LinearLayout llAppExit,
      @NonNull LinearLayout llCheapFlights, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llMoreApps, @NonNull LinearLayout llPrivacy,
      @NonNull LinearLayout llRateUs, @NonNull LinearLayout llShareApp,
      @NonNull LinearLayout llTracking, @NonNull LinearLayout llTranslate,
      @NonNull NavHeaderMainBinding menu, @NonNull TextView translate, @NonNull TextView txvAirport,
      @NonNull TextView txvCheapFlights, @NonNull TextView txvExit, @NonNull TextView txvFeedback,
      @NonNull TextView txvMoreApps, @NonNull TextView txvPrivacy, @NonNull TextView txvRateUs,
      @NonNull TextView txvShareApp, @NonNull TextView txvTracking) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.llAirport = llAirport;
    this.llAppExit = llAppExit;
    this.llCheapFlights = llCheapFlights;
    this.llFeedback = llFeedback;
    this.llMoreApps = llMoreApps;
    this.llPrivacy = llPrivacy;
    this.llRateUs = llRateUs;
    this.llShareApp = llShareApp;
    this.llTracking = llTracking;
    this.llTranslate = llTranslate;
    this.menu = menu;
    this.translate = translate;
    this.txvAirport = txvAirport;
    this.txvCheapFlights = txvCheapFlights;
    this.txvExit = txvExit;
    this.txvFeedback = txvFeedback;
    this.txvMoreApps = txvMoreApps;
    this.txvPrivacy = txvPrivacy;
    this.txvRateUs = txvRateUs;
    this.txvShareApp = txvShareApp;
    this.txvTracking = txvTracking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout params from drawer_menu are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the drawer layout itself and bind searches it; addView
    // then attaches it by hand. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.drawer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break leaves id on the view that failed. Lookups run
    // in a fixed order: the version text, the ten row layouts, the header, then the labels.
    missingId: {
      id = R.id.app_version;
      // findChildViewById searches only below the root, so an id on the root ConstraintLayout
      // would count as missing.
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.ll_airport;
      LinearLayout llAirport = ViewBindings.findChildViewById(rootView, id);
      if (llAirport == null) {
        break missingId;
      }

      id = R.id.ll_app_exit;
      LinearLayout llAppExit = ViewBindings.findChildViewById(rootView, id);
      if (llAppExit == null) {
        break missingId;
      }

      id = R.id.ll_cheap_flights;
      LinearLayout llCheapFlights = ViewBindings.findChildViewById(rootView, id);
      if (llCheapFlights == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_more_apps;
      LinearLayout llMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (llMoreApps == null) {
        break missingId;
      }

      id = R.id.ll_privacy;
      LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacy == null) {
        break missingId;
      }

      id = R.id.ll_rate_us;
      LinearLayout llRateUs = ViewBindings.findChildViewById(rootView, id);
      if (llRateUs == null) {
        break missingId;
      }

      id = R.id.ll_share_app;
      LinearLayout llShareApp = ViewBindings.findChildViewById(rootView, id);
      if (llShareApp == null) {
        break missingId;
      }

      id = R.id.ll_tracking;
      LinearLayout llTracking = ViewBindings.findChildViewById(rootView, id);
      if (llTracking == null) {
        break missingId;
      }

      id = R.id.ll_translate;
      LinearLayout llTranslate = ViewBindings.findChildViewById(rootView, id);
      if (llTranslate == null) {
        break missingId;
      }

      id = R.id.menu;
      // The included header is found as a plain View first, since it needs its own binding rather
      // than a fixed widget type.
      View menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }
      // The header is bound before the remaining lookups run, so any failure inside the header's
      // bind happens ahead of the translate and label checks.
      NavHeaderMainBinding bindingMenu = NavHeaderMainBinding.bind(menu);

      id = R.id.translate;
      TextView translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.txv_airport;
      TextView txvAirport = ViewBindings.findChildViewById(rootView, id);
      if (txvAirport == null) {
        break missingId;
      }

      id = R.id.txv_cheap_flights;
      TextView txvCheapFlights = ViewBindings.findChildViewById(rootView, id);
      if (txvCheapFlights == null) {
        break missingId;
      }

      id = R.id.txv_exit;
      TextView txvExit = ViewBindings.findChildViewById(rootView, id);
      if (txvExit == null) {
        break missingId;
      }

      id = R.id.txv_feedback;
      TextView txvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (txvFeedback == null) {
        break missingId;
      }

      id = R.id.txv_more_apps;
      TextView txvMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (txvMoreApps == null) {
        break missingId;
      }

      id = R.id.txv_privacy;
      TextView txvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (txvPrivacy == null) {
        break missingId;
      }

      id = R.id.txv_rate_us;
      TextView txvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txvRateUs == null) {
        break missingId;
      }

      id = R.id.txv_share_app;
      TextView txvShareApp = ViewBindings.findChildViewById(rootView, id);
      if (txvShareApp == null) {
        break missingId;
      }

      id = R.id.txv_tracking;
      TextView txvTracking = ViewBindings.findChildViewById(rootView, id);
      if (txvTracking == null) {
        break missingId;
      }

      // Reached only once all twenty-two lookups succeed and the header is bound. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new DrawerMenuBinding((ConstraintLayout) rootView, appVersion, llAirport, llAppExit,
          llCheapFlights, llFeedback, llMoreApps, llPrivacy, llRateUs, llShareApp, llTracking,
          llTranslate, bindingMenu, translate, txvAirport, txvCheapFlights, txvExit, txvFeedback,
          txvMoreApps, txvPrivacy, txvRateUs, txvShareApp, txvTracking);
    }
    // The recorded id is turned into its resource name for the message. If both ll_privacy and
    // txv_privacy were absent, only ll_privacy would be reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
