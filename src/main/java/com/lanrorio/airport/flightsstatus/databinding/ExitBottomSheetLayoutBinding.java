/*
 * Gives typed access to the views of exit_bottom_sheet_layout: a ConstraintLayout root with two
 * TextViews, an ImageView and a divider. inflate always routes into bind, which finds each child
 * by id in a fixed order and stops at the first one that is missing. An instance exists only when
 * all four were found.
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

import com.lanrorio.airport.flightsstatus.R;

public final class ExitBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView continueBtn;

  /**
   * Typed as plain View, so any kind of view carrying the divider1 id satisfies the lookup.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView exitBtn;

  @NonNull
  public final TextView exitTxt;

  private ExitBottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView continueBtn, @NonNull View divider1, @NonNull ImageView exitBtn,
      @NonNull TextView exitTxt) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.divider1 = divider1;
    this.exitBtn = exitBtn;
    this.exitTxt = exitTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated top view is returned rather than parent;
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.exit_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that a break leaves it naming the missing view; for example,
    // a layout without exit_btn fails on the third lookup with id equal to R.id.exit_btn.
    missingId: {
      id = R.id.continue_btn;
      TextView continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.exit_btn;
      ImageView exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.exit_txt;
      TextView exitTxt = ViewBindings.findChildViewById(rootView, id);
      if (exitTxt == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new ExitBottomSheetLayoutBinding((ConstraintLayout) rootView, continueBtn, divider1,
          exitBtn, exitTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
