/*
 * Gives typed, ready-made references to the views of the native_ad_full_screen layout, so a caller
 * can fill in a native ad without looking up ids itself. An instance comes from inflate, which
 * builds the layout and passes its root to bind, or from bind on a root that is already inflated.
 * bind resolves seven child views in a fixed order and stops at the first one it cannot find.
 * After construction every field is final, so the binding keeps pointing at the same views for as
 * long as it lives.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lanrorio.airport.flightsstatus.R;

public final class NativeAdFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView adAttribution;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final ImageView adIcon;

  @NonNull
  public final NativeAdView adView;

  @NonNull
  public final MediaView mvMedia;

  private NativeAdFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView adAttribution, @NonNull TextView adBody, @NonNull Button adCallToAction,
      @NonNull TextView adHeadline, @NonNull ImageView adIcon, @NonNull NativeAdView adView,
      @NonNull MediaView mvMedia) {
    this.rootView = rootView;
    this.adAttribution = adAttribution;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adIcon = adIcon;
    this.adView = adView;
    this.mvMedia = mvMedia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped and nothing is attached; the caller must add getRoot() to a
    // view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeAdFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching is left
    // to the next step, so a call with attachToParent true and a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.native_ad_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeAdFullScreenBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ad_attribution;
      // findChildViewById looks only among the root's descendants, never the root itself. If the
      // view under this id is not a TextView, this assignment throws ClassCastException instead of
      // yielding null.
      TextView adAttribution = ViewBindings.findChildViewById(rootView, id);
      if (adAttribution == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_icon;
      ImageView adIcon = ViewBindings.findChildViewById(rootView, id);
      if (adIcon == null) {
        break missingId;
      }

      id = R.id.ad_view;
      NativeAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.mv_Media;
      MediaView mvMedia = ViewBindings.findChildViewById(rootView, id);
      if (mvMedia == null) {
        break missingId;
      }

      // The layout's top-level element must be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after all seven lookups have passed.
      return new NativeAdFullScreenBinding((RelativeLayout) rootView, adAttribution, adBody,
          adCallToAction, adHeadline, adIcon, adView, mvMedia);
    }
    // This line is reached only through a break, so id holds the first id not found. For example,
    // if ad_body is absent, the message carries its full resource name (package, type and entry),
    // and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
