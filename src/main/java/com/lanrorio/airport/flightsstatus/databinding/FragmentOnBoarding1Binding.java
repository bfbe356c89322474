/*
 * Holds typed references to an image view and two text views under a ConstraintLayout root, from
 * R.layout.fragment_on_boarding1. inflate builds the layout and passes it to bind. bind finds the
 * three views by id in order and constructs the binding only if all exist. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class FragmentOnBoarding1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOnboarding1;

  @NonNull
  public final AppCompatTextView txvOnBoarding1Description;

  @NonNull
  public final AppCompatTextView txvRealTime;

  /**
   * Called only from bind after all three lookups succeeded, so every field is non-null.
   */
  private FragmentOnBoarding1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOnboarding1,
      @NonNull AppCompatTextView txvOnBoarding1Description,
      @NonNull AppCompatTextView txvRealTime) {
    this.rootView = rootView;
    this.imgOnboarding1 = imgOnboarding1;
    this.txvOnBoarding1Description = txvOnBoarding1Description;
    this.txvRealTime = txvRealTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards only on request. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks img_onboarding1, then txv_onBoarding1_description, then txv_real_time. Example: if
    // only the last is missing, id ends as R.id.txv_real_time and the message names it.
    missingId: {
      id = R.id.img_onboarding1;
      AppCompatImageView imgOnboarding1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding1 == null) {
        break missingId;
      }

      id = R.id.txv_onBoarding1_description;
      AppCompatTextView txvOnBoarding1Description = ViewBindings.findChildViewById(rootView, id);
      if (txvOnBoarding1Description == null) {
        break missingId;
      }

      id = R.id.txv_real_time;
      AppCompatTextView txvRealTime = ViewBindings.findChildViewById(rootView, id);
      if (txvRealTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentOnBoarding1Binding((ConstraintLayout) rootView, imgOnboarding1,
          txvOnBoarding1Description, txvRealTime);
    }
    // Turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
