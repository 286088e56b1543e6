/*
 * Holds one process-wide wrapper around the User Messaging Platform's ConsentInformation, which
 * callers query for ad permission and the privacy-options requirement and use to run the consent
 * flow. The flow is a chain: an info update first and, only when it succeeds, loading and showing
 * the form if one is required; both paths end at the same listener.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * Gathers ad consent through the User Messaging Platform: updates the consent information, then
 * shows the consent form when one is required.
 */
public final class GoogleMobileAdsConsentManager {
    /**
     * Created on the first getInstance call, so the context passed then is the one the consent
     * information is fetched with; later contexts are ignored.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    public interface OnConsentGatheringCompleteListener {
        void onConsentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        this.consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    /**
     * Lazily creates the single manager; every later call returns the same object whatever context
     * it is given.
     */
    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        // Reflects the state stored by the last consent update, so it can be read before
        // gatherConsent finishes.
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // True only for the REQUIRED status; any other status, including an unknown one, gives
        // false.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * The listener hears once, with the form's error, the update's error, or null.
     */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        // Builds default request parameters with no extra settings.
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success the form step runs and reports its own error or null to the listener; on
        // failure the update's error goes straight to the listener and no form is shown.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener::onConsentGatheringComplete),
                listener::onConsentGatheringComplete);
    }
}
