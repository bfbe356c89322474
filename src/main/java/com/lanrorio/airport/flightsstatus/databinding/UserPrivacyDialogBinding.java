/*
 * Gives typed access to the privacy dialog layout: a RelativeLayout root holding scrolling privacy
 * text, labels, an image, a close button and an ad area whose nested layout gets its own binding.
 * inflate builds the view tree and hands it to bind. bind looks up fourteen view IDs one by one in
 * a fixed order and stops at the first missing one. The nested layout is wrapped by
 * AdmobNativeMediumBinding.bind, so its own required children are checked at that point in the
 * sequence. A returned instance therefore has every field non-null; otherwise bind throws instead
 * of returning.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class UserPrivacyDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView adLoading;

    @NonNull
    public final LinearLayout adUnifiedLayout;

    @NonNull
    public final AppCompatButton closeButton;

    @NonNull
    public final AppCompatImageView imvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView labelForMore;

    @NonNull
    public final AppCompatTextView labelPrivacyPolicy;

    @NonNull
    public final FrameLayout nativeAdContainer;

    /**
     * Unlike the other fields this is a binding, not a view, so its children are reached through
     * its own fields and its root through getRoot().
     */
    @NonNull
    public final AdmobNativeMediumBinding nativeAdvancedLayout;

    @NonNull
    public final NestedScrollView nslPrivacy;

    @NonNull
    public final AppCompatTextView txvPrivacyPolicy;

    @NonNull
    public final AppCompatTextView txvPrivacyPolicy1;

    @NonNull
    public final AppCompatTextView txvPrivacyPolicy2;

    @NonNull
    public final AppCompatTextView txvPrivacyPolicy3;

    @NonNull
    public final AppCompatTextView txvPrivacyPolicy4;

    private UserPrivacyDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView adLoading,
            @NonNull LinearLayout adUnifiedLayout, @NonNull AppCompatButton closeButton,
            @NonNull AppCompatImageView imvPrivacyPolicy, @NonNull AppCompatTextView labelForMore,
            @NonNull AppCompatTextView labelPrivacyPolicy, @NonNull FrameLayout nativeAdContainer,
            @NonNull AdmobNativeMediumBinding nativeAdvancedLayout,
            @NonNull NestedScrollView nslPrivacy, @NonNull AppCompatTextView txvPrivacyPolicy,
            @NonNull AppCompatTextView txvPrivacyPolicy1,
            @NonNull AppCompatTextView txvPrivacyPolicy2,
            @NonNull AppCompatTextView txvPrivacyPolicy3,
            @NonNull AppCompatTextView txvPrivacyPolicy4) {
        this.rootView = rootView;
        this.adLoading = adLoading;
        this.adUnifiedLayout = adUnifiedLayout;
        this.closeButton = closeButton;
        this.imvPrivacyPolicy = imvPrivacyPolicy;
        this.labelForMore = labelForMore;
        this.labelPrivacyPolicy = labelPrivacyPolicy;
        this.nativeAdContainer = nativeAdContainer;
        this.nativeAdvancedLayout = nativeAdvancedLayout;
        this.nslPrivacy = nslPrivacy;
        this.txvPrivacyPolicy = txvPrivacyPolicy;
        this.txvPrivacyPolicy1 = txvPrivacyPolicy1;
        this.txvPrivacyPolicy2 = txvPrivacyPolicy2;
        this.txvPrivacyPolicy3 = txvPrivacyPolicy3;
        this.txvPrivacyPolicy4 = txvPrivacyPolicy4;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater and then calling addView keeps inflation and attachment
        // separate; attachToParent true with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.user_privacy_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPrivacyDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the ID before searching, so leaving the labelled block with break keeps
        // the failing ID in id. For example, if label_for_more is absent, the first four lookups
        // succeed, id ends as that ID, and the thrown message names its resource rather than any
        // later one.
        missingId: {
            id = R.id.ad_Loading;
            TextView adLoading = ViewBindings.findChildViewById(rootView, id);
            if (adLoading == null) {
                break missingId;
            }

            id = R.id.ad_unified_layout;
            LinearLayout adUnifiedLayout = ViewBindings.findChildViewById(rootView, id);
            if (adUnifiedLayout == null) {
                break missingId;
            }

            id = R.id.closeButton;
            AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.imv_privacy_policy;
            AppCompatImageView imvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (imvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.label_for_more;
            AppCompatTextView labelForMore = ViewBindings.findChildViewById(rootView, id);
            if (labelForMore == null) {
                break missingId;
            }

            id = R.id.label_privacy_policy;
            AppCompatTextView labelPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (labelPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.nativeAdContainer;
            FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdContainer == null) {
                break missingId;
            }

            id = R.id.nativeAdvancedLayout;
            // Found as a plain View because the nested binding, not this class, knows and checks
            // its root type.
            View nativeAdvancedLayout = ViewBindings.findChildViewById(rootView, id);
            if (nativeAdvancedLayout == null) {
                break missingId;
            }
            // Runs before nsl_privacy and the four text lookups, so a missing child inside the
            // nested layout surfaces from its bind call even when views later in this sequence are
            // also absent.
            AdmobNativeMediumBinding binding_nativeAdvancedLayout = AdmobNativeMediumBinding.bind(nativeAdvancedLayout);

            id = R.id.nsl_privacy;
            NestedScrollView nslPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (nslPrivacy == null) {
                break missingId;
            }

            id = R.id.txv_privacy_policy;
            AppCompatTextView txvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.txv_privacy_policy_1;
            AppCompatTextView txvPrivacyPolicy1 = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacyPolicy1 == null) {
                break missingId;
            }

            id = R.id.txv_privacy_policy_2;
            AppCompatTextView txvPrivacyPolicy2 = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacyPolicy2 == null) {
                break missingId;
            }

            id = R.id.txv_privacy_policy_3;
            AppCompatTextView txvPrivacyPolicy3 = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacyPolicy3 == null) {
                break missingId;
            }

            id = R.id.txv_privacy_policy_4;
            AppCompatTextView txvPrivacyPolicy4 = ViewBindings.findChildViewById(rootView, id);
            if (txvPrivacyPolicy4 == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; another root type throws
            // ClassCastException only after all fourteen lookups succeed.
            return new UserPrivacyDialogBinding((RelativeLayout) rootView, adLoading,
                    adUnifiedLayout, closeButton, imvPrivacyPolicy, labelForMore,
                    labelPrivacyPolicy, nativeAdContainer, binding_nativeAdvancedLayout, nslPrivacy,
                    txvPrivacyPolicy, txvPrivacyPolicy1, txvPrivacyPolicy2, txvPrivacyPolicy3,
                    txvPrivacyPolicy4);
        }
        // getResourceName turns the numeric ID back into its resource name for the message; the
        // exception type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
