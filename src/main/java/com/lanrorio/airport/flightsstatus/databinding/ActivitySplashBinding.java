/*
 * Holds typed references to the four required views of activity_splash under a ConstraintLayout
 * root. inflate builds the layout and passes its root to bind. bind finds each child in a fixed
 * order and throws, naming the id, at the first one that is absent, so a returned binding has no
 * null fields.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Binding for activity_splash: the loading animation, the ad notice, Continue and the purchase
 * screen's container.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionContainAd;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnContinueSplash;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, and bind is its only caller, once all four views are found.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull TextView
      actionContainAd, @NonNull LottieAnimationView animationView, @NonNull AppCompatButton
      btnContinueSplash, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.actionContainAd = actionContainAd;
    this.animationView = animationView;
    this.btnContinueSplash = btnContinueSplash;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are dropped and whoever places the
    // root sets its parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters, and attaching is done below by hand. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order action_contain_ad, animationView, btn_continue_splash,
      // fragmentContainer. If both the button and the container are missing, only
      // btn_continue_splash is named, since the block is left at the first null.
      id = R.id.action_contain_ad;
      TextView actionContainAd = ViewBindings.findChildViewById(rootView, id);
      if (actionContainAd == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_continue_splash;
      AppCompatButton btnContinueSplash = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueSplash == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast only after all lookups. A root of another type throws ClassCastException
      // instead of the missing-view message.
      return new ActivitySplashBinding((ConstraintLayout) rootView, actionContainAd, animationView,
          btnContinueSplash, fragmentContainer);
    }
    // id still holds the failed lookup, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
