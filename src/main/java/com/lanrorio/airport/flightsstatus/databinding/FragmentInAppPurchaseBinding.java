/*
 * Holds typed references to the views of the in-app purchase layout, so callers reach them without
 * repeated lookups. An instance comes only from the static factories. inflate builds
 * R.layout.fragment_in_app_purchase and hands its root to bind, or a caller passes an already
 * inflated root straight to bind. bind resolves every required child view by id in a fixed order
 * and passes them all to the private constructor, so each public field is set once and is
 * non-null. The first view that cannot be found stops construction with an exception that names
 * its id.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.lanrorio.airport.flightsstatus.R;

/**
 * The object cannot change after construction: every field is final, and the only constructor is
 * private and is reached through bind.
 */
public final class FragmentInAppPurchaseBinding implements ViewBinding {
  /**
   * The layout root. bind also assigns this same object to premiumLayout, so getRoot() and
   * premiumLayout refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CheckBox cbMonthly;

  @NonNull
  public final CheckBox cbYearly;

  @NonNull
  public final MaterialCardView cvMonthly;

  @NonNull
  public final MaterialCardView cvYearly;

  @NonNull
  public final LinearLayout llBottomContent;

  /**
   * Held as a ConstraintLayout. The lookup in bind assigns the found view to this type, so the
   * view with id ll_subTypes must be a ConstraintLayout or a subclass, or binding fails with a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llSubTypes;

  @NonNull
  public final LinearLayout llTopDesc;

  @NonNull
  public final LinearLayout llTopImages;

  @NonNull
  public final LinearLayout llVerifyingPurchase;

  @NonNull
  public final MaterialCardView mcvManageSubscription;

  /**
   * Not looked up by id: bind stores the root view itself here, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout premiumLayout;

  /**
   * The view with id rl_close must be a ShapeableImageView, for the same reason as the other typed
   * fields: bind casts the lookup result to this type.
   */
  @NonNull
  public final ShapeableImageView rlClose;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvPopular;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearlyDetails;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView txvManageSubscription;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The arguments
   * map one to one onto the fields, in the same order.
   */
  private FragmentInAppPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull AppCompatButton btnContinue,
      @NonNull CheckBox cbMonthly, @NonNull CheckBox cbYearly, @NonNull MaterialCardView cvMonthly,
      @NonNull MaterialCardView cvYearly, @NonNull LinearLayout llBottomContent,
      @NonNull ConstraintLayout llSubTypes, @NonNull LinearLayout llTopDesc,
      @NonNull LinearLayout llTopImages, @NonNull LinearLayout llVerifyingPurchase,
      @NonNull MaterialCardView mcvManageSubscription, @NonNull ConstraintLayout premiumLayout,
      @NonNull ShapeableImageView rlClose, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvPopular, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvRestore,
      @NonNull TextView tvTitle, @NonNull TextView tvYearlyDetails, @NonNull TextView tvYearlyPrice,
      @NonNull TextView txvManageSubscription) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.btnContinue = btnContinue;
    this.cbMonthly = cbMonthly;
    this.cbYearly = cbYearly;
    this.cvMonthly = cvMonthly;
    this.cvYearly = cvYearly;
    this.llBottomContent = llBottomContent;
    this.llSubTypes = llSubTypes;
    this.llTopDesc = llTopDesc;
    this.llTopImages = llTopImages;
    this.llVerifyingPurchase = llVerifyingPurchase;
    this.mcvManageSubscription = mcvManageSubscription;
    this.premiumLayout = premiumLayout;
    this.rlClose = rlClose;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvPopular = tvPopular;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRestore = tvRestore;
    this.tvTitle = tvTitle;
    this.tvYearlyDetails = tvYearlyDetails;
    this.tvYearlyPrice = tvYearlyPrice;
    this.txvManageSubscription = txvManageSubscription;
  }

  /**
   * Returns the top-level layout that inflate created or that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching. The root gets no layout params from a parent, and
   * the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInAppPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. That way the returned view is the layout root
    // itself, and parent serves only to build its layout params. Attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_in_app_purchase, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that all required child views exist before a binding is returned.
    return bind(root);
  }

  /**
   * Resolves each required view under rootView in field order and returns a binding only if all
   * are found. Example: suppose animationView and btn_continue are found but cb_monthly is not.
   * The block is left with id equal to R.id.cb_monthly, and the exception message ends with that
   * id's resource name.
   */
  @NonNull
  public static FragmentInAppPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // Each failed lookup breaks out of this block. Falling off its end is impossible, because its
    // last statement returns.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cb_monthly;
      CheckBox cbMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cbMonthly == null) {
        break missingId;
      }

      id = R.id.cb_yearly;
      CheckBox cbYearly = ViewBindings.findChildViewById(rootView, id);
      if (cbYearly == null) {
        break missingId;
      }

      id = R.id.cvMonthly;
      MaterialCardView cvMonthly = ViewBindings.findChildViewById(rootView, id);
      if (cvMonthly == null) {
        break missingId;
      }

      id = R.id.cvYearly;
      MaterialCardView cvYearly = ViewBindings.findChildViewById(rootView, id);
      if (cvYearly == null) {
        break missingId;
      }

      id = R.id.ll_bottomContent;
      LinearLayout llBottomContent = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContent == null) {
        break missingId;
      }

      id = R.id.ll_subTypes;
      ConstraintLayout llSubTypes = ViewBindings.findChildViewById(rootView, id);
      if (llSubTypes == null) {
        break missingId;
      }

      id = R.id.ll_topDesc;
      LinearLayout llTopDesc = ViewBindings.findChildViewById(rootView, id);
      if (llTopDesc == null) {
        break missingId;
      }

      id = R.id.ll_topImages;
      LinearLayout llTopImages = ViewBindings.findChildViewById(rootView, id);
      if (llTopImages == null) {
        break missingId;
      }

      id = R.id.ll_verifying_purchase;
      LinearLayout llVerifyingPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llVerifyingPurchase == null) {
        break missingId;
      }

      id = R.id.mcv_manageSubscription;
      MaterialCardView mcvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (mcvManageSubscription == null) {
        break missingId;
      }

      // The root is cast, not searched for. If the root is not a ConstraintLayout, this throws a
      // ClassCastException before the remaining lookups, instead of the missing-view exception.
      ConstraintLayout premiumLayout = (ConstraintLayout) rootView;

      id = R.id.rl_close;
      ShapeableImageView rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tv_popular;
      TextView tvPopular = ViewBindings.findChildViewById(rootView, id);
      if (tvPopular == null) {
        break missingId;
      }

      id = R.id.tv_privacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_restore;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYearlyDetails;
      TextView tvYearlyDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyDetails == null) {
        break missingId;
      }

      id = R.id.tvYearlyPrice;
      TextView tvYearlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlyPrice == null) {
        break missingId;
      }

      id = R.id.txv_manageSubscription;
      TextView txvManageSubscription = ViewBindings.findChildViewById(rootView, id);
      if (txvManageSubscription == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null.
      return new FragmentInAppPurchaseBinding((ConstraintLayout) rootView, animationView,
          btnContinue, cbMonthly, cbYearly, cvMonthly, cvYearly, llBottomContent, llSubTypes,
          llTopDesc, llTopImages, llVerifyingPurchase, mcvManageSubscription, premiumLayout,
          rlClose, tvMonthlyPrice, tvPopular, tvPrivacyPolicy, tvRestore, tvTitle, tvYearlyDetails,
          tvYearlyPrice, txvManageSubscription);
    }
    // id still holds the id of the failed lookup. It is turned into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
