/*
 * Static state shared by the start screens: a flag and the one registered dismissal listener.
 */
package com.soldenor.gallery.resize.clean.activities;

/**
 * App-open ad state shared by the start screens. appopen_AD is true once the splash has handed on
 * to the main screen. The screen held under an app-open ad registers here to hear its dismissal;
 * no app-open ad is loaded in this build (the ads SDK is a stand-in that serves none).
 */
public class AppOpenManager {
    public static boolean appopen_AD = false;
    private static AdDismissCallback adDismissCallback;

    /**
     * Keeps only the latest listener; each call replaces the one before.
     */
    public static void setAdDismissCallback(AdDismissCallback callback) {
        adDismissCallback = callback;
    }
}
