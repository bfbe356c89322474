/*
 * Wraps the dialog_passenger layout, a MaterialCardView holding increment and decrement buttons,
 * count texts and row layouts for adults, children and infants, plus a title, a close button and a
 * confirm button. Creation goes through inflate or bind, and both resolve all eighteen child views
 * at once. The result exposes them as final public fields, so caller code can wire the buttons and
 * update the three count texts without further lookups. Any missing view aborts creation with an
 * exception that names that view.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class DialogPassengerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnAdultDecrement;

  @NonNull
  public final ImageButton btnAdultIncrement;

  @NonNull
  public final ImageButton btnChildrenDecrement;

  @NonNull
  public final ImageButton btnChildrenIncrement;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final AppCompatButton btnConfirmSelection;

  @NonNull
  public final ImageButton btnInfantsDecrement;

  @NonNull
  public final ImageButton btnInfantsIncrement;

  @NonNull
  public final LinearLayout llChildIncrement;

  @NonNull
  public final LinearLayout llIncrement;

  @NonNull
  public final LinearLayout llInfantsIncrement;

  @NonNull
  public final TextView tvAdultCount;

  @NonNull
  public final TextView tvChildrenCount;

  @NonNull
  public final TextView tvInfantsCount;

  @NonNull
  public final TextView tvPassengerTitle;

  @NonNull
  public final LinearLayout txvAdults;

  @NonNull
  public final LinearLayout txvChildren;

  @NonNull
  public final LinearLayout txvInfants;

  /**
   * Private so instances come only from bind, which guarantees every argument was found in the
   * same inflated tree.
   */
  private DialogPassengerBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnAdultDecrement, @NonNull ImageButton btnAdultIncrement,
      @NonNull ImageButton btnChildrenDecrement, @NonNull ImageButton btnChildrenIncrement,
      @NonNull ImageButton btnClose, @NonNull AppCompatButton btnConfirmSelection,
      @NonNull ImageButton btnInfantsDecrement, @NonNull ImageButton btnInfantsIncrement,
      @NonNull LinearLayout llChildIncrement, @NonNull LinearLayout llIncrement,
      @NonNull LinearLayout llInfantsIncrement, @NonNull TextView tvAdultCount,
      @NonNull TextView tvChildrenCount, @NonNull TextView tvInfantsCount,
      @NonNull TextView tvPassengerTitle, @NonNull LinearLayout txvAdults,
      @NonNull LinearLayout txvChildren, @NonNull LinearLayout txvInfants) {
    this.rootView = rootView;
    this.btnAdultDecrement = btnAdultDecrement;
    this.btnAdultIncrement = btnAdultIncrement;
    this.btnChildrenDecrement = btnChildrenDecrement;
    this.btnChildrenIncrement = btnChildrenIncrement;
    this.btnClose = btnClose;
    this.btnConfirmSelection = btnConfirmSelection;
    this.btnInfantsDecrement = btnInfantsDecrement;
    this.btnInfantsIncrement = btnInfantsIncrement;
    this.llChildIncrement = llChildIncrement;
    this.llIncrement = llIncrement;
    this.llInfantsIncrement = llInfantsIncrement;
    this.tvAdultCount = tvAdultCount;
    this.tvChildrenCount = tvChildrenCount;
    this.tvInfantsCount = tvInfantsCount;
    this.tvPassengerTitle = tvPassengerTitle;
    this.txvAdults = txvAdults;
    this.txvChildren = txvChildren;
    this.txvInfants = txvInfants;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment; the caller is then responsible for
    // adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent and bind would search the wrong tree. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPassengerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id is reassigned
    // before every search, so after a break it holds exactly the view that was absent.
    missingId: {
      id = R.id.btnAdultDecrement;
      // Lookups search the root's descendants; an id placed on the MaterialCardView root itself
      // would not be found and would make bind throw.
      ImageButton btnAdultDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultDecrement == null) {
        break missingId;
      }

      id = R.id.btnAdultIncrement;
      ImageButton btnAdultIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnAdultIncrement == null) {
        break missingId;
      }

      id = R.id.btnChildrenDecrement;
      ImageButton btnChildrenDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenDecrement == null) {
        break missingId;
      }

      id = R.id.btnChildrenIncrement;
      ImageButton btnChildrenIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnChildrenIncrement == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm_selection;
      AppCompatButton btnConfirmSelection = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSelection == null) {
        break missingId;
      }

      id = R.id.btnInfantsDecrement;
      ImageButton btnInfantsDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnInfantsDecrement == null) {
        break missingId;
      }

      id = R.id.btnInfantsIncrement;
      ImageButton btnInfantsIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnInfantsIncrement == null) {
        break missingId;
      }

      // The three layouts below and the three txv_ ones are bound only as containers; nothing here
      // reads or changes their children beyond the buttons and texts resolved separately.
      id = R.id.ll_child_increment;
      LinearLayout llChildIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llChildIncrement == null) {
        break missingId;
      }

      id = R.id.ll_increment;
      LinearLayout llIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llIncrement == null) {
        break missingId;
      }

      id = R.id.ll_infants_increment;
      LinearLayout llInfantsIncrement = ViewBindings.findChildViewById(rootView, id);
      if (llInfantsIncrement == null) {
        break missingId;
      }

      // The three count texts are plain TextViews; bind sets no initial value, so whatever text
      // the layout declares is shown until a caller changes it.
      id = R.id.tvAdultCount;
      TextView tvAdultCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdultCount == null) {
        break missingId;
      }

      id = R.id.tvChildrenCount;
      TextView tvChildrenCount = ViewBindings.findChildViewById(rootView, id);
      if (tvChildrenCount == null) {
        break missingId;
      }

      id = R.id.tvInfantsCount;
      TextView tvInfantsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInfantsCount == null) {
        break missingId;
      }

      id = R.id.tvPassengerTitle;
      TextView tvPassengerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPassengerTitle == null) {
        break missingId;
      }

      id = R.id.txv_adults;
      LinearLayout txvAdults = ViewBindings.findChildViewById(rootView, id);
      if (txvAdults == null) {
        break missingId;
      }

      id = R.id.txv_children;
      LinearLayout txvChildren = ViewBindings.findChildViewById(rootView, id);
      if (txvChildren == null) {
        break missingId;
      }

      id = R.id.txv_infants;
      LinearLayout txvInfants = ViewBindings.findChildViewById(rootView, id);
      if (txvInfants == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed. The root cast throws ClassCastException
      // if the layout's top element is not a MaterialCardView.
      return new DialogPassengerBinding((MaterialCardView) rootView, btnAdultDecrement,
          btnAdultIncrement, btnChildrenDecrement, btnChildrenIncrement, btnClose,
          btnConfirmSelection, btnInfantsDecrement, btnInfantsIncrement, llChildIncrement,
          llIncrement, llInfantsIncrement, tvAdultCount, tvChildrenCount, tvInfantsCount,
          tvPassengerTitle, txvAdults, txvChildren, txvInfants);
    }
    // The error path turns the recorded numeric id into its resource name. For example, if
    // txv_infants were removed from the layout, every bind of that layout would throw naming
    // txv_infants, since it is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
