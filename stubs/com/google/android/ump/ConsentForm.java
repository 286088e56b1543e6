// Stand-in for the User Messaging Platform SDK, which is not served here: consent is not required, so ads may be requested and no form is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
