/*
 * Gives typed, non-null access to the views of the user agreement layout: an agree button, an
 * image and four text views under a ConstraintLayout root. Both inflate methods end in bind. bind
 * finds each required child by id and throws rather than return a partly filled object, so every
 * public field is set once an instance exists.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class ActivityUserAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAgreeContinue;

  @NonNull
  public final AppCompatImageView imgView;

  @NonNull
  public final AppCompatTextView txvAccept;

  @NonNull
  public final AppCompatTextView txvTermsAndServices;

  @NonNull
  public final AppCompatTextView txvUserAgreement;

  @NonNull
  public final AppCompatTextView txvUserAgreementDescription;

  /**
   * Private, so instances only come from bind, which has already null-checked every argument.
   */
  private ActivityUserAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAgreeContinue, @NonNull AppCompatImageView imgView,
      @NonNull AppCompatTextView txvAccept, @NonNull AppCompatTextView txvTermsAndServices,
      @NonNull AppCompatTextView txvUserAgreement,
      @NonNull AppCompatTextView txvUserAgreementDescription) {
    this.rootView = rootView;
    this.btnAgreeContinue = btnAgreeContinue;
    this.imgView = imgView;
    this.txvAccept = txvAccept;
    this.txvTermsAndServices = txvTermsAndServices;
    this.txvUserAgreement = txvUserAgreement;
    this.txvUserAgreementDescription = txvUserAgreementDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return the parent instead
    // of the layout root, and bind would then search the wrong view. The parent still supplies
    // layout params, and any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_user_agreement, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // holding the first missing view's id.
    missingId: {
      id = R.id.btn_agree_continue;
      AppCompatButton btnAgreeContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreeContinue == null) {
        break missingId;
      }

      id = R.id.img_view;
      AppCompatImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      id = R.id.txv_accept;
      AppCompatTextView txvAccept = ViewBindings.findChildViewById(rootView, id);
      if (txvAccept == null) {
        break missingId;
      }

      id = R.id.txv_terms_and_services;
      AppCompatTextView txvTermsAndServices = ViewBindings.findChildViewById(rootView, id);
      if (txvTermsAndServices == null) {
        break missingId;
      }

      id = R.id.txv_user_agreement;
      AppCompatTextView txvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (txvUserAgreement == null) {
        break missingId;
      }

      id = R.id.txv_user_agreement_description;
      AppCompatTextView txvUserAgreementDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvUserAgreementDescription == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ActivityUserAgreementBinding((ConstraintLayout) rootView, btnAgreeContinue,
          imgView, txvAccept, txvTermsAndServices, txvUserAgreement, txvUserAgreementDescription);
    }
    // Turns the numeric id into its readable resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
