/*
 * Binds R.layout.layout_dialog_gdpr_consent, whose root is a MaterialCardView, to fields for two
 * MaterialButtons, a LinearLayout and a title TextView. Either inflate overload inflates the
 * layout and calls bind. bind resolves each child once in a fixed order and returns a fully
 * populated binding, or throws a NullPointerException naming the first id it could not find.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lanrorio.airport.flightsstatus.R;

public final class LayoutDialogGdprConsentBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all four children already verified non-null.
   */
  private LayoutDialogGdprConsentBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnDone,
      @NonNull LinearLayout llContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.llContent = llContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the MaterialCardView type rather than plain View, so callers can use card methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogGdprConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogGdprConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned unattached; attaching happens only through addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dialog_gdpr_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogGdprConsentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The check order is btnClose, btnDone, ll_content, tv_title; with several absent, only the
    // earliest is reported.
    missingId: {
      id = R.id.btnClose;
      MaterialButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView; any other root type causes a ClassCastException here.
      return new LayoutDialogGdprConsentBinding((MaterialCardView) rootView, btnClose, btnDone,
          llContent, tvTitle);
    }
    // getResourceName gives the package:id/entry form, so a missing btnDone ends the message with
    // :id/btnDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
