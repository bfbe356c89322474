/*
 * Binds the piracy_checker_dialog layout to seven typed fields: three TextViews for titles and
 * text, a TextView under the id ratingBar, an ImageView, a LinearLayout and a plain View. inflate
 * builds the layout and delegates to bind, which resolves each child by id in a fixed order. bind
 * throws on the first view it cannot find, so a half-built binding never exists. getRoot returns
 * the ConstraintLayout root.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class PiracyCheckerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accept;

  @NonNull
  public final LinearLayout appNameLogo;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView ratingBar;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView titleTxt2;

  @NonNull
  public final View view;

  private PiracyCheckerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView accept,
      @NonNull LinearLayout appNameLogo, @NonNull ImageView close, @NonNull TextView ratingBar,
      @NonNull TextView titleTxt, @NonNull TextView titleTxt2, @NonNull View view) {
    this.rootView = rootView;
    this.accept = accept;
    this.appNameLogo = appNameLogo;
    this.close = close;
    this.ratingBar = ratingBar;
    this.titleTxt = titleTxt;
    this.titleTxt2 = titleTxt2;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PiracyCheckerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_* attributes are not applied, and the caller must
    // attach the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PiracyCheckerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.piracy_checker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PiracyCheckerDialogBinding bind(@NonNull View rootView) {
    // The id is set before each lookup so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.accept;
      TextView accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.app_name_logo;
      LinearLayout appNameLogo = ViewBindings.findChildViewById(rootView, id);
      if (appNameLogo == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The id ratingBar is a shared R.id constant, and here its view is typed as a TextView.
      // Lookups are scoped to this root, so another layout using the same id with a different
      // class does not clash.
      TextView ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // title_txt and title_txt2 are also shared ids, resolved here only within this dialog's
      // tree.
      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.title_txt2;
      TextView titleTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt2 == null) {
        break missingId;
      }

      id = R.id.view;
      // The view is typed as a plain View, so any widget class matches and only an absent id can
      // fail this step.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PiracyCheckerDialogBinding((ConstraintLayout) rootView, accept, appNameLogo, close,
          ratingBar, titleTxt, titleTxt2, view);
    }
    // id names the first lookup that came back null. For example, if close is missing, accept and
    // app_name_logo were found, and the message names the close id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
