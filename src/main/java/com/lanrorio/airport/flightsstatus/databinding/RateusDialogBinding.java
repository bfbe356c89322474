/*
 * Binds the rateus_dialog layout to five typed fields: a close ImageView, a Button, a platform
 * RatingBar and two TextViews. inflate builds the layout and delegates to bind, which resolves the
 * children by id one after another and throws on the first one missing. getRoot returns the
 * ConstraintLayout at the top.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class RateusDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView titleTxt2;

  private RateusDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button feedbackButton, @NonNull RatingBar ratingBar, @NonNull TextView titleTxt,
      @NonNull TextView titleTxt2) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.feedbackButton = feedbackButton;
    this.ratingBar = ratingBar;
    this.titleTxt = titleTxt;
    this.titleTxt2 = titleTxt2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes are ignored and the caller must attach
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so a true flag with a null parent ends in a
    // NullPointerException.
    View root = inflater.inflate(R.layout.rateus_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateusDialogBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The shared ratingBar id is typed here as the platform RatingBar. Since lookups stay inside
      // this root, another layout using the same id as a different class does not affect this
      // binding.
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt2;
      TextView titleTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt2 == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RateusDialogBinding((ConstraintLayout) rootView, btnClose, feedbackButton,
          ratingBar, titleTxt, titleTxt2);
    }
    // Because id is updated before every lookup, it names exactly the view that was null. For
    // example, a missing feedback_button yields its resource name after btn_close passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
