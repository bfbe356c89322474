/*
 * Holds typed references to the five required views of activity_onboarding, under a
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind looks each id
 * up in a fixed order and throws on the first one that is missing, naming it, so a returned
 * binding never holds a null view.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * Binding for activity_onboarding: the pages, the page dots, the Next/Continue button and the
 * purchase screen's container.
 */
public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imgViewDots;

  @NonNull
  public final TextView imvOnboarding1;

  @NonNull
  public final MaterialCardView mcvBtn;

  @NonNull
  public final ViewPager2 viewPagerOnBoarding;

  /**
   * Private, and bind is its only caller, after every lookup has succeeded.
   */
  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout
      fragmentContainer, @NonNull ImageView imgViewDots, @NonNull TextView imvOnboarding1, @NonNull
      MaterialCardView mcvBtn, @NonNull ViewPager2 viewPagerOnBoarding) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.imgViewDots = imgViewDots;
    this.imvOnboarding1 = imvOnboarding1;
    this.mcvBtn = mcvBtn;
    this.viewPagerOnBoarding = viewPagerOnBoarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not applied; whoever adds the
    // root must supply parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters, and attaching happens below, so the returned
    // root is the inflated view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is not cast until the constructor call. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only after all five ids are found.
      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_view_dots;
      ImageView imgViewDots = ViewBindings.findChildViewById(rootView, id);
      if (imgViewDots == null) {
        break missingId;
      }

      id = R.id.imv_onboarding1;
      TextView imvOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (imvOnboarding1 == null) {
        break missingId;
      }

      id = R.id.mcv_btn;
      MaterialCardView mcvBtn = ViewBindings.findChildViewById(rootView, id);
      if (mcvBtn == null) {
        break missingId;
      }

      id = R.id.view_pager_onBoarding;
      ViewPager2 viewPagerOnBoarding = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerOnBoarding == null) {
        break missingId;
      }

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, fragmentContainer,
          imgViewDots, imvOnboarding1, mcvBtn, viewPagerOnBoarding);
    }
    // id still holds the id of the lookup that failed, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
