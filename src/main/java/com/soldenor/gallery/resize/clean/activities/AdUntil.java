/*
 * Requests one interstitial with the ad unit from R.string.admob_splash_id. The outcome goes into
 * the static interstitial field, where any screen can read it.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.soldenor.gallery.resize.clean.R;

/**
 * Loads the shared interstitial. interstitial holds the loaded ad until a screen shows it and
 * clears it, and stays null while none has loaded.
 */
public class AdUntil {
    public static InterstitialAd interstitial;
    private final Context context;

    public AdUntil(Context context) {
        this.context = context;
    }

    public void loadAd_newAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        // load returns at once and interstitial changes only when a callback fires, so a read just
        // after this call still sees the previous value.
        InterstitialAd.load(context, context.getString(R.string.admob_splash_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                interstitial = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                // A failure also drops any ad kept from an earlier load.
                interstitial = null;
            }
        });
    }
}
