/*
 * Binds the rate_us_2_dialog layout: two AppCompat buttons, an AppCompat image and two AppCompat
 * texts, plus a ScaleRatingBar from an external rating-bar library. inflate builds the layout and
 * passes its root to bind, which fills the six final fields by id in a fixed order. If any view is
 * absent, bind throws, and no instance is created. getRoot returns the ConstraintLayout root.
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
import com.willy.ratingbar.ScaleRatingBar;

public final class RateUs2DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancelRateUsDialog;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatImageView rateUsImage;

  @NonNull
  public final ScaleRatingBar rbRatingBar;

  @NonNull
  public final AppCompatTextView txvRateUs;

  @NonNull
  public final AppCompatTextView txvRateUsDescription;

  private RateUs2DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancelRateUsDialog, @NonNull AppCompatButton btnSubmit,
      @NonNull AppCompatImageView rateUsImage, @NonNull ScaleRatingBar rbRatingBar,
      @NonNull AppCompatTextView txvRateUs, @NonNull AppCompatTextView txvRateUsDescription) {
    this.rootView = rootView;
    this.btnCancelRateUsDialog = btnCancelRateUsDialog;
    this.btnSubmit = btnSubmit;
    this.rateUsImage = rateUsImage;
    this.rbRatingBar = rbRatingBar;
    this.txvRateUs = txvRateUs;
    this.txvRateUsDescription = txvRateUsDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUs2DialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout params and unattached,
    // so the caller adds it to a window or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUs2DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A manual addView follows only on request, and
    // in that case parent must not be null.
    View root = inflater.inflate(R.layout.rate_us_2_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUs2DialogBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_cancel_rateUsDialog;
      // Each local's declared type acts as a check: if the view under the id is of another class,
      // the implicit cast in this assignment throws ClassCastException.
      AppCompatButton btnCancelRateUsDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRateUsDialog == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rate_us_image;
      AppCompatImageView rateUsImage = ViewBindings.findChildViewById(rootView, id);
      if (rateUsImage == null) {
        break missingId;
      }

      id = R.id.rb_RatingBar;
      // The view under rb_RatingBar must be a ScaleRatingBar or a subclass, not the platform
      // RatingBar, or the assignment fails.
      ScaleRatingBar rbRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (rbRatingBar == null) {
        break missingId;
      }

      id = R.id.txv_rate_us;
      AppCompatTextView txvRateUs = ViewBindings.findChildViewById(rootView, id);
      if (txvRateUs == null) {
        break missingId;
      }

      id = R.id.txv_rate_us_description;
      AppCompatTextView txvRateUsDescription = ViewBindings.findChildViewById(rootView, id);
      if (txvRateUsDescription == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new RateUs2DialogBinding((ConstraintLayout) rootView, btnCancelRateUsDialog, btnSubmit,
          rateUsImage, rbRatingBar, txvRateUs, txvRateUsDescription);
    }
    // The break leaves id at the failing lookup. For example, if only txv_rate_us_description were
    // absent, the five views before it were found and the message names that last id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
