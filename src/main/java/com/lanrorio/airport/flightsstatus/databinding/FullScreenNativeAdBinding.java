/*
 * Wraps the view tree inflated from R.layout.full_screen_native_ad in an object whose final fields
 * point at its ConstraintLayout root and five named children, one of them held as a nested
 * NativeAdFullScreenBinding rather than a raw view. Both inflate overloads inflate the layout and
 * pass the root to bind, which resolves every child exactly once. After that, callers reach views
 * through the fields with no further lookups. bind fails fast with a NullPointerException naming
 * the first id it cannot find, so a half-built binding is never returned.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanrorio.airport.flightsstatus.R;

public final class FullScreenNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final ShapeableImageView imvCancelAd;

  @NonNull
  public final TextView loadingAdTxt;

  @NonNull
  public final NativeAdFullScreenBinding nativeBannerAd;

  @NonNull
  public final FrameLayout nativeBannerAdContainer;

  /**
   * Private, so instances come only from bind, after every child has been found and typed.
   */
  private FullScreenNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bottomAdContainer, @NonNull ShapeableImageView imvCancelAd,
      @NonNull TextView loadingAdTxt, @NonNull NativeAdFullScreenBinding nativeBannerAd,
      @NonNull FrameLayout nativeBannerAdContainer) {
    this.rootView = rootView;
    this.bottomAdContainer = bottomAdContainer;
    this.imvCancelAd = imvCancelAd;
    this.loadingAdTxt = loadingAdTxt;
    this.nativeBannerAd = nativeBannerAd;
    this.nativeBannerAdContainer = nativeBannerAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's own layout_ attributes have no container to build
    // LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullScreenNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns the layout root rather than the
    // parent, while a non-null parent still supplies LayoutParams; a true attachToParent therefore
    // needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.full_screen_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullScreenNativeAdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of the labeled block, skipping the return so
    // control falls to the throw with id still holding that view's id. Because lookups run in a
    // fixed order, when both bottomAdContainer and imv_cancel_ad are absent only bottomAdContainer
    // is reported.
    missingId: {
      id = R.id.bottomAdContainer;
      FrameLayout bottomAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdContainer == null) {
        break missingId;
      }

      id = R.id.imv_cancel_ad;
      ShapeableImageView imvCancelAd = ViewBindings.findChildViewById(rootView, id);
      if (imvCancelAd == null) {
        break missingId;
      }

      id = R.id.loadingAdTxt;
      TextView loadingAdTxt = ViewBindings.findChildViewById(rootView, id);
      if (loadingAdTxt == null) {
        break missingId;
      }

      id = R.id.nativeBannerAd;
      // Fetched as a plain View and wrapped by NativeAdFullScreenBinding.bind, which resolves that
      // subtree's own views; this happens before nativeBannerAdContainer is looked up.
      View nativeBannerAd = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAd == null) {
        break missingId;
      }
      NativeAdFullScreenBinding binding_nativeBannerAd = NativeAdFullScreenBinding.bind(nativeBannerAd);

      id = R.id.nativeBannerAdContainer;
      FrameLayout nativeBannerAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeBannerAdContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type throws
      // ClassCastException here instead of the missing-view error.
      return new FullScreenNativeAdBinding((ConstraintLayout) rootView, bottomAdContainer,
          imvCancelAd, loadingAdTxt, binding_nativeBannerAd, nativeBannerAdContainer);
    }
    // getResourceName returns the full package:type/entry form, so a missing loadingAdTxt yields a
    // message ending in :id/loadingAdTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
