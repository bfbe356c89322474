/*
 * Holds typed references to an image view and two text views under a ConstraintLayout root, from
 * R.layout.fragment_on_boarding2. inflate builds the layout and passes it to bind. bind finds the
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

public final class FragmentOnBoarding2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgOnboarding2;

  @NonNull
  public final AppCompatTextView txvOnBoarding2Description;

  @NonNull
  public final AppCompatTextView txvUniqueCode;

  /**
   * Called only from bind after all three lookups succeeded, so every field is non-null.
   */
  private FragmentOnBoarding2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgOnboarding2,
      @NonNull AppCompatTextView txvOnBoarding2Description,
      @NonNull AppCompatTextView txvUniqueCode) {
    this.rootView = rootView;
    this.imgOnboarding2 = imgOnboarding2;
    this.txvOnBoarding2Description = txvOnBoarding2Description;
    this.txvUniqueCode = txvUniqueCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoarding2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root afterwards only on request. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_on_boarding2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoarding2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Checks img_onboarding2, then txv_onBoarding2_description, then txv_unique_code. Example: if
    // the first two are missing, id stays R.id.img_onboarding2 and only that name appears in the
    // message.
    missingId: {
      id = R.id.img_onboarding2;
      AppCompatImageView imgOnboarding2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOnboarding2 == null) {
        break missingId;
      }

      id = R.id.txv_onBoarding2_description;
      AppCompatTextView txvOnBoarding2Description = ViewBindings.findChildViewById(rootView, id);
      if (txvOnBoarding2Description == null) {
        break missingId;
      }

      id = R.id.txv_unique_code;
      AppCompatTextView txvUniqueCode = ViewBindings.findChildViewById(rootView, id);
      if (txvUniqueCode == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new FragmentOnBoarding2Binding((ConstraintLayout) rootView, imgOnboarding2,
          txvOnBoarding2Description, txvUniqueCode);
    }
    // Turns the failed id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
