/*
 * Holds typed references to the views of the user agreement layout: a checkbox and five text views
 * under a ConstraintLayout root, so callers avoid repeated lookups by ID. Both inflate overloads
 * lead into bind, which resolves every field once. bind either returns a fully populated binding
 * or throws, so a constructed instance never has a null field. The fields are final and set only
 * by the private constructor, which leaves bind as the only way to get an instance.
 */
package com.lanrorio.airport.flightsstatus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanrorio.airport.flightsstatus.R;

public final class UserAgreementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView checkboxTxt;

    @NonNull
    public final TextView privacyDoneBtn;

    @NonNull
    public final TextView privacyPolicyTxt;

    @NonNull
    public final TextView titleAgreement;

    @NonNull
    public final TextView txtAgreement;

    private UserAgreementBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
            @NonNull TextView checkboxTxt, @NonNull TextView privacyDoneBtn,
            @NonNull TextView privacyPolicyTxt, @NonNull TextView titleAgreement,
            @NonNull TextView txtAgreement) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.checkboxTxt = checkboxTxt;
        this.privacyDoneBtn = privacyDoneBtn;
        this.privacyPolicyTxt = privacyPolicyTxt;
        this.titleAgreement = titleAgreement;
        this.txtAgreement = txtAgreement;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout parameters, and
        // attachment is done by addView below instead. parent must be non-null when attachToParent
        // is true, otherwise addView is called on null.
        View root = inflater.inflate(R.layout.user_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserAgreementBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup fails and the block is left, id
        // still holds the ID of the first view that was not found, which the exception message
        // below names.
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.checkbox_txt;
            TextView checkboxTxt = ViewBindings.findChildViewById(rootView, id);
            if (checkboxTxt == null) {
                break missingId;
            }

            id = R.id.privacy_done_btn;
            TextView privacyDoneBtn = ViewBindings.findChildViewById(rootView, id);
            if (privacyDoneBtn == null) {
                break missingId;
            }

            id = R.id.privacy_policy_txt;
            TextView privacyPolicyTxt = ViewBindings.findChildViewById(rootView, id);
            if (privacyPolicyTxt == null) {
                break missingId;
            }

            id = R.id.title_agreement;
            TextView titleAgreement = ViewBindings.findChildViewById(rootView, id);
            if (titleAgreement == null) {
                break missingId;
            }

            id = R.id.txt_agreement;
            TextView txtAgreement = ViewBindings.findChildViewById(rootView, id);
            if (txtAgreement == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type fails
            // here with a ClassCastException, after all six children were already found.
            return new UserAgreementBinding((ConstraintLayout) rootView, checkBox, checkboxTxt,
                    privacyDoneBtn, privacyPolicyTxt, titleAgreement, txtAgreement);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
