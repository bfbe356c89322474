/*
 * Gives typed access to the views of the drawer_privacy layout: a ConstraintLayout root holding
 * five TextViews. Both inflate methods end in bind, and bind can also be called directly on a view
 * already inflated from this layout. bind looks up every child by resource id and creates an
 * instance only when all five are found, so every field is non-null once an instance exists.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class DrawerPrivacyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkboxTxt;

  @NonNull
  public final TextView privacyDoneBtn;

  @NonNull
  public final TextView privacyPolicyTxt;

  @NonNull
  public final TextView titleAgreement;

  @NonNull
  public final TextView txtAgreement;

  /**
   * Private, so bind is the only way to create an instance, and the non-null guarantee on the
   * public fields depends entirely on bind's checks.
   */
  private DrawerPrivacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView checkboxTxt,
      @NonNull TextView privacyDoneBtn, @NonNull TextView privacyPolicyTxt,
      @NonNull TextView titleAgreement, @NonNull TextView txtAgreement) {
    this.rootView = rootView;
    this.checkboxTxt = checkboxTxt;
    this.privacyDoneBtn = privacyDoneBtn;
    this.privacyPolicyTxt = privacyPolicyTxt;
    this.titleAgreement = titleAgreement;
    this.txtAgreement = txtAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached root that gets no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because passing true would make inflate return the parent
    // instead of the layout's own top view, and bind needs that top view to cast it to
    // ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(R.layout.drawer_privacy, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so callers
      // passing true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerPrivacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its resource id into id before searching, so when a view is missing the
    // break leaves id naming exactly that view, and no later lookups run.
    missingId: {
      id = R.id.checkbox_txt;
      TextView checkboxTxt = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTxt == null) {
        break missingId;
      }

      id = R.id.privacy_done_btn;
      TextView privacyDoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (privacyDoneBtn == null) {
        break missingId;
      }

      id = R.id.privacy_policy_txt;
      TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTxt == null) {
        break missingId;
      }

      id = R.id.title_agreement;
      TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
      if (titleAgreement == null) {
        break missingId;
      }

      id = R.id.txt_agreement;
      TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txtAgreement == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all five children were found.
      return new DrawerPrivacyBinding((ConstraintLayout) rootView, checkboxTxt, privacyDoneBtn,
          privacyPolicyTxt, titleAgreement, txtAgreement);
    }
    // Only reached through a break. For example, if privacy_policy_txt is absent, the first two
    // lookups succeed, id holds R.id.privacy_policy_txt, and getResourceName turns it into its
    // package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
