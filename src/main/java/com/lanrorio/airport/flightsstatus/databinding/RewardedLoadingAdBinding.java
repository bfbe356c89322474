/*
 * Binds the rewarded_loading_ad layout to three typed views: a Lottie animation view, a material
 * card and a text. Either inflate or bind produces the instance, and bind resolves the three
 * children by id in order and throws on the first miss. getRoot returns the ConstraintLayout root.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class RewardedLoadingAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingAdAnim;

  @NonNull
  public final MaterialCardView mcvDialog;

  @NonNull
  public final TextView txvLoading;

  private RewardedLoadingAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingAdAnim, @NonNull MaterialCardView mcvDialog,
      @NonNull TextView txvLoading) {
    this.rootView = rootView;
    this.loadingAdAnim = loadingAdAnim;
    this.mcvDialog = mcvDialog;
    this.txvLoading = txvLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedLoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedLoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens afterwards and only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.rewarded_loading_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedLoadingAdBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.loadingAdAnim;
      // The view under loadingAdAnim must be a LottieAnimationView or a subclass, or the
      // assignment throws ClassCastException.
      LottieAnimationView loadingAdAnim = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdAnim == null) {
        break missingId;
      }

      id = R.id.mcv_dialog;
      MaterialCardView mcvDialog = ViewBindings.findChildViewById(rootView, id);
      if (mcvDialog == null) {
        break missingId;
      }

      id = R.id.txv_loading;
      TextView txvLoading = ViewBindings.findChildViewById(rootView, id);
      if (txvLoading == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new RewardedLoadingAdBinding((ConstraintLayout) rootView, loadingAdAnim, mcvDialog,
          txvLoading);
    }
    // With only three lookups, id names whichever of the three came back null first, for example
    // mcv_dialog when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
