/*
 * Binds R.layout.loading_flights_dialog, a ConstraintLayout root, to a Lottie LottieAnimationView,
 * an ImageView, a MaterialCardView and a TextView. inflate creates the tree and calls bind. bind
 * resolves the four children once in a fixed order and either returns a complete binding or throws
 * a NullPointerException naming the first id it could not find.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class LoadingFlightsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imvAeroplane;

  @NonNull
  public final MaterialCardView mcvDialog;

  @NonNull
  public final TextView txvLoading;

  /**
   * Private; bind supplies every argument only after confirming each one is non-null.
   */
  private LoadingFlightsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imvAeroplane,
      @NonNull MaterialCardView mcvDialog, @NonNull TextView txvLoading) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imvAeroplane = imvAeroplane;
    this.mcvDialog = mcvDialog;
    this.txvLoading = txvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingFlightsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingFlightsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root, since attaching is left to the addView step; that step
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loading_flights_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingFlightsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run animationView, imv_aeroplane, mcv_dialog, txv_loading; if mcv_dialog and
    // txv_loading are both missing, only mcv_dialog is reported.
    missingId: {
      id = R.id.animationView;
      // A view with this id that is not a LottieAnimationView fails with ClassCastException at
      // this assignment, not with the missing-view error.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imv_aeroplane;
      ImageView imvAeroplane = ViewBindings.findChildViewById(rootView, id);
      if (imvAeroplane == null) {
        break missingId;
      }

      id = R.id.mcv_dialog;
      // Searched from rootView, so the card only has to exist somewhere below the root for the
      // lookup to succeed.
      MaterialCardView mcvDialog = ViewBindings.findChildViewById(rootView, id);
      if (mcvDialog == null) {
        break missingId;
      }

      id = R.id.txv_loading;
      TextView txvLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvLoading == null) {
        break missingId;
      }

      // Assumes the dialog layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LoadingFlightsDialogBinding((ConstraintLayout) rootView, animationView,
          imvAeroplane, mcvDialog, txvLoading);
    }
    // Converts the numeric id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
