/*
 * Binds the rewarded_ad_dialog layout, whose root is a MaterialCardView, to five typed child
 * views: a text, a shapeable image, two material buttons and a star image. inflate builds the
 * layout and hands its root to bind, which resolves the children by id in a fixed order and throws
 * on the first one missing. getRoot returns the card itself, so a caller can use card methods on
 * the root without casting.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrorio.airport.flightsstatus.R;

public final class RewardedAdDialogBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView adDesc;

  @NonNull
  public final ShapeableImageView btnCancelRewardedAd;

  @NonNull
  public final MaterialButton btnGetPremium;

  @NonNull
  public final MaterialButton btnWatchAd;

  @NonNull
  public final ImageView imvStar;

  private RewardedAdDialogBinding(@NonNull MaterialCardView rootView, @NonNull TextView adDesc,
      @NonNull ShapeableImageView btnCancelRewardedAd, @NonNull MaterialButton btnGetPremium,
      @NonNull MaterialButton btnWatchAd, @NonNull ImageView imvStar) {
    this.rootView = rootView;
    this.adDesc = adDesc;
    this.btnCancelRewardedAd = btnCancelRewardedAd;
    this.btnGetPremium = btnGetPremium;
    this.btnWatchAd = btnWatchAd;
    this.imvStar = imvStar;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardedAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_* attributes are not applied and the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardedAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView follows only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.rewarded_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardedAdDialogBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ad_desc;
      TextView adDesc = ViewBindings.findChildViewById(rootView, id);
      if (adDesc == null) {
        break missingId;
      }

      id = R.id.btn_cancel_rewardedAd;
      // The view under this id must be a ShapeableImageView, or this assignment throws
      // ClassCastException instead of being reported as missing.
      ShapeableImageView btnCancelRewardedAd = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRewardedAd == null) {
        break missingId;
      }

      id = R.id.btnGetPremium;
      MaterialButton btnGetPremium = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPremium == null) {
        break missingId;
      }

      id = R.id.btnWatchAd;
      MaterialButton btnWatchAd = ViewBindings.findChildViewById(rootView, id);
      if (btnWatchAd == null) {
        break missingId;
      }

      id = R.id.imv_star;
      ImageView imvStar = ViewBindings.findChildViewById(rootView, id);
      if (imvStar == null) {
        break missingId;
      }

      // The top-level element must be a MaterialCardView, or this cast throws ClassCastException
      // after every lookup has succeeded.
      return new RewardedAdDialogBinding((MaterialCardView) rootView, adDesc, btnCancelRewardedAd,
          btnGetPremium, btnWatchAd, imvStar);
    }
    // id still holds the lookup that failed. For example, if btnWatchAd is absent, the message
    // names that id, and imv_star is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
