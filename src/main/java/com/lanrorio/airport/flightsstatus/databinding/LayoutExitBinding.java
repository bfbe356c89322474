/*
 * Binds R.layout.layout_exit, a ConstraintLayout root, to six children: an ImageView, two
 * AppCompatButtons, two TextViews and an untyped View. The inflate overloads build the tree and
 * pass its root to bind. bind resolves each child once in a fixed order, then hands them to the
 * private constructor in the same order. Afterwards the fields give direct access to the views. A
 * missing child makes bind throw a NullPointerException naming it, so no partial binding is
 * returned.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class LayoutExitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTopExit;

  @NonNull
  public final AppCompatButton mtCancelExit;

  @NonNull
  public final AppCompatButton mtConfirmExit;

  @NonNull
  public final TextView tvExitBody;

  @NonNull
  public final TextView tvExitHead;

  @NonNull
  public final View viewCenter;

  /**
   * The two AppCompatButton parameters, and likewise the two TextView ones, share a type, so only
   * their position ties each one to its field.
   */
  private LayoutExitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTopExit,
      @NonNull AppCompatButton mtCancelExit, @NonNull AppCompatButton mtConfirmExit,
      @NonNull TextView tvExitBody, @NonNull TextView tvExitHead, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.ivTopExit = ivTopExit;
    this.mtCancelExit = mtCancelExit;
    this.mtConfirmExit = mtConfirmExit;
    this.tvExitBody = tvExitBody;
    this.tvExitHead = tvExitHead;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root; when the flag is
    // true, the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_exit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExitBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null result breaks out of the block with id naming that view. Example: if
    // tvExitBody and viewCenter are both absent, the four lookups before tvExitBody succeed,
    // tvExitBody fails, and viewCenter is never checked.
    missingId: {
      id = R.id.ivTopExit;
      ImageView ivTopExit = ViewBindings.findChildViewById(rootView, id);
      if (ivTopExit == null) {
        break missingId;
      }

      id = R.id.mtCancelExit;
      // The generic return is cast at this assignment, so a view with this id that is not an
      // AppCompatButton throws ClassCastException here.
      AppCompatButton mtCancelExit = ViewBindings.findChildViewById(rootView, id);
      if (mtCancelExit == null) {
        break missingId;
      }

      id = R.id.mtConfirmExit;
      AppCompatButton mtConfirmExit = ViewBindings.findChildViewById(rootView, id);
      if (mtConfirmExit == null) {
        break missingId;
      }

      id = R.id.tvExitBody;
      TextView tvExitBody = ViewBindings.findChildViewById(rootView, id);
      if (tvExitBody == null) {
        break missingId;
      }

      id = R.id.tvExitHead;
      TextView tvExitHead = ViewBindings.findChildViewById(rootView, id);
      if (tvExitHead == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if layout_exit's root is of another
      // type.
      return new LayoutExitBinding((ConstraintLayout) rootView, ivTopExit, mtCancelExit,
          mtConfirmExit, tvExitBody, tvExitHead, viewCenter);
    }
    // The numeric id is turned back into its package:id/entry name so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
