// Stand-in for the User Messaging Platform (UMP) consent SDK, written for local runs.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
