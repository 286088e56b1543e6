/*
 * A one-method listener of the kind that AppOpenManager.setAdDismissCallback takes and keeps.
 */
package com.soldenor.gallery.resize.clean.activities;

/**
 * Told when the app-open ad that covered a screen is dismissed.
 */
public interface AdDismissCallback {
    void onAdDismissed();
}
