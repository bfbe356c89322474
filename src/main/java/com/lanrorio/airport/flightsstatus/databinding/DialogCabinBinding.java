/*
 * Builds a holder for the dialog_cabin layout: a MaterialCardView root with close and confirm
 * buttons, a radio group, four radio buttons and a title text. Callers either inflate the layout
 * through one of the two inflate overloads or wrap an existing view with bind. Either way, all
 * eight child views are resolved once up front, so a layout missing any of them fails at creation
 * time rather than later at first use.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class DialogCabinBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirmSelection;

  @NonNull
  public final RadioButton rbBusinessClass;

  @NonNull
  public final RadioButton rbEconomy;

  @NonNull
  public final RadioButton rbFirstClass;

  @NonNull
  public final RadioButton rbPremiumEconomy;

  @NonNull
  public final RadioGroup rgCabin;

  @NonNull
  public final TextView tvCabinClass;

  private DialogCabinBinding(@NonNull MaterialCardView rootView, @NonNull ImageButton btnClose,
      @NonNull AppCompatButton btnConfirmSelection, @NonNull RadioButton rbBusinessClass,
      @NonNull RadioButton rbEconomy, @NonNull RadioButton rbFirstClass,
      @NonNull RadioButton rbPremiumEconomy, @NonNull RadioGroup rgCabin,
      @NonNull TextView tvCabinClass) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirmSelection = btnConfirmSelection;
    this.rbBusinessClass = rbBusinessClass;
    this.rbEconomy = rbEconomy;
    this.rbFirstClass = rbFirstClass;
    this.rbPremiumEconomy = rbPremiumEconomy;
    this.rgCabin = rgCabin;
    this.tvCabinClass = tvCabinClass;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCabinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the card without any parent layout params, so its root layout
    // attributes may not apply until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that root is the card itself; attaching happens by hand
    // below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_cabin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCabinBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so a break leaves id holding the first missing
    // view in this fixed order. For example, if btnClose exists but btn_confirm_selection does
    // not, the error names btn_confirm_selection.
    missingId: {
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches the root's descendants, not the root, so none of
      // these ids may sit on the card itself.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm_selection;
      AppCompatButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.rb_business_class;
      RadioButton rbBusinessClass = ViewBindings.findChildViewById(rootView, id);
      if (rbBusinessClass == null) {
        break missingId;
      }

      id = R.id.rb_economy;
      RadioButton rbEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rbEconomy == null) {
        break missingId;
      }

      id = R.id.rb_first_class;
      RadioButton rbFirstClass = ViewBindings.findChildViewById(rootView, id);
      if (rbFirstClass == null) {
        break missingId;
      }

      id = R.id.rb_premium_economy;
      RadioButton rbPremiumEconomy = ViewBindings.findChildViewById(rootView, id);
      if (rbPremiumEconomy == null) {
        break missingId;
      }

      // The radio group is found independently of the four buttons; bind does not check that those
      // buttons are children of rg_cabin.
      id = R.id.rg_cabin;
      RadioGroup rgCabin = ViewBindings.findChildViewById(rootView, id);
      if (rgCabin == null) {
        break missingId;
      }

      id = R.id.tvCabinClass;
      TextView tvCabinClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCabinClass == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view, so no field is ever null. The cast
      // throws ClassCastException if the root is not a MaterialCardView.
      return new DialogCabinBinding((MaterialCardView) rootView, btnClose, btnConfirmSelection,
          rbBusinessClass, rbEconomy, rbFirstClass, rbPremiumEconomy, rgCabin, tvCabinClass);
    }
    // getResourceName turns the numeric id into its full resource name for the message. A missing
    // view surfaces as a NullPointerException, never as a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
