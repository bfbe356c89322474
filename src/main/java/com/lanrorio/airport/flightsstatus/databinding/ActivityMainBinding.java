/*
 * Holds typed references to the views of activity_main, whose root is a DrawerLayout. A caller
 * gets an instance either from inflate, which builds the layout and hands its root to bind, or by
 * calling bind on a root it already has. bind resolves each required child id in a fixed order and
 * throws at the first one it cannot find. A binding that is returned therefore never holds a null
 * view.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.navigation.NavigationView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Binding for activity_main: the drawer (its root), the header icons and title, the three tab
 * buttons, the pager and the purchase screen's container.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as drawerLayout, because bind passes the cast root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FragmentContainerView flFragmentContainer;

  @NonNull
  public final ImageView icDrawer;

  @NonNull
  public final ImageView icGdpr;

  @NonNull
  public final ImageView icPremium;

  @NonNull
  public final NavigationView navDrawer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAirports;

  @NonNull
  public final RadioButton rbCheapFlights;

  @NonNull
  public final RadioButton rbFlights;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, and bind is its only caller, so every argument has already been found. It does no
   * checks of its own.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull FragmentContainerView flFragmentContainer, @NonNull ImageView icDrawer, @NonNull
      ImageView icGdpr, @NonNull ImageView icPremium, @NonNull NavigationView navDrawer, @NonNull
      RadioGroup radioGroup, @NonNull RadioButton rbAirports, @NonNull RadioButton rbCheapFlights,
      @NonNull RadioButton rbFlights, @NonNull TextView title, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.flFragmentContainer = flFragmentContainer;
    this.icDrawer = icDrawer;
    this.icGdpr = icGdpr;
    this.icPremium = icPremium;
    this.navDrawer = navDrawer;
    this.radioGroup = radioGroup;
    this.rbAirports = rbAirports;
    this.rbCheapFlights = rbCheapFlights;
    this.rbFlights = rbFlights;
    this.title = title;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent. LayoutInflater then ignores the root's layout_ attributes, so whoever
   * places the root supplies its layout parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters. Attaching
    // is done by hand below, which keeps the returned root the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root itself is the drawer, so it is cast rather than looked up. A root of another type
      // throws ClassCastException here, before any id is checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Each step writes id before its lookup, so when a break leaves the block, id names the view
      // that was missing. For example, if ic_gdpr is absent, the message names ic_gdpr and the six
      // later views are never looked up.
      id = R.id.fl_fragmentContainer;
      // The result is cast to the declared type at assignment. A view with this id of another
      // class throws ClassCastException instead of being reported as missing.
      FragmentContainerView flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ic_drawer;
      ImageView icDrawer = ViewBindings.findChildViewById(rootView, id);
      if (icDrawer == null) {
        break missingId;
      }

      id = R.id.ic_gdpr;
      ImageView icGdpr = ViewBindings.findChildViewById(rootView, id);
      if (icGdpr == null) {
        break missingId;
      }

      id = R.id.ic_premium;
      ImageView icPremium = ViewBindings.findChildViewById(rootView, id);
      if (icPremium == null) {
        break missingId;
      }

      id = R.id.nav_drawer;
      NavigationView navDrawer = ViewBindings.findChildViewById(rootView, id);
      if (navDrawer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_airports;
      RadioButton rbAirports = ViewBindings.findChildViewById(rootView, id);
      if (rbAirports == null) {
        break missingId;
      }

      id = R.id.rb_cheap_flights;
      RadioButton rbCheapFlights = ViewBindings.findChildViewById(rootView, id);
      if (rbCheapFlights == null) {
        break missingId;
      }

      id = R.id.rb_flights;
      RadioButton rbFlights = ViewBindings.findChildViewById(rootView, id);
      if (rbFlights == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, flFragmentContainer,
          icDrawer, icGdpr, icPremium, navDrawer, radioGroup, rbAirports, rbCheapFlights, rbFlights,
          title, viewPager);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
