/*
 * Runs the ad splash: loads a full-screen interstitial ad, shows a progress dialog and starts a
 * 10-second timer. The ad load and the timer run in parallel. Whichever path runs first with
 * isfirstadshown still false takes over, and the other then stands down. MainActivity opens after
 * the ad is dismissed or fails to show, when the timer fires with no ad shown, or when the
 * activity restarts after being stopped.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.utils.MyApp;
import com.soldenor.gallery.resize.clean.utils.Utils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Locale;

public class SpalshCode extends AppCompatActivity {
    /**
     * The ad load callback and the timer both check this flag, which each splash starts with false.
     * Once it is true, neither shows the ad nor navigates. It is set when the ad is shown, by
     * callFirstPage and by onStop.
     */
    public boolean isfirstadshown = false;


    public InterstitialAd mInterstitialAd;
    public InterstitialAd interstitial_splash,interstitial_splash_low;
    public static boolean isAdmobADShowing = false;

    public static boolean isAdmobADShowing_appopenad = false;


    Handler handler;

    CustomProgressDialog progressDialog;
    private ProgressDialog dialog_ad;
    private MyApp admobApp;
    public static String check_chNGE;

    /**
     * Builds a Locale from the code and makes it the JVM default. It then writes that locale into
     * this activity's resource configuration, so resources looked up afterwards use it.
     */
    public static void setLocale(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }



    private FirebaseRemoteConfig firebaseRemoteConfig;

    /**
     * Clears pending timer callbacks so the fallback cannot start MainActivity a second time after
     * this call. Once the splash is finishing, a further call (the ad's dismissal and onRestart
     * both come after an ad) does nothing.
     */
    public void callFirstPage(){
        if (isFinishing()) {
            return;
        }

        // onPause sets this static flag back to false.
        AppOpenManager.appopen_AD =true;
        Intent  mIntent = new Intent(SpalshCode.this, MainActivity.class);

        startActivity(mIntent);
        isfirstadshown = true;

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        finish();
    }


    /**
     * Loading is asynchronous, and the ad unit ID is read from a string resource. Either callback
     * can run after the timer has fired or after the activity has stopped.
     */
    public void createWallAd() {

        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,getResources().getString(R.string.admob_splash_id), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Failing to load does not navigate by itself. The 10-second timer in
                        // proganim is what moves on to MainActivity.
                        SplashActivity.isFullAdshown = true;
                        mInterstitialAd = null;

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        // The content callback is attached before show, so both dismissal and a
                        // failed show end in callFirstPage.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                callFirstPage();


                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                SplashActivity.isFullAdshown = true;


                                callFirstPage();


                            }
                        });
                        // The dialog is closed whether or not the ad is then shown.
                        dismissProgressDialog();

                        // An ad that loads after the timer fired, or after the activity was
                        // stopped, is dropped instead of shown.
                        if (!isfirstadshown) {
                            isfirstadshown = true;
                            mInterstitialAd.show(SpalshCode.this);

                        }

                    }
                });

    }



    void showProgressDialog() {
        if (!isFinishing()) {
            progressDialog.show();
        }
    }

    /**
     * Both the ad load callback and the timer call this, possibly after the activity is destroyed.
     * Because of that, it returns early without touching the dialog.
     */
    void dismissProgressDialog() {
        if (isDestroyed()) {
            return;
        }
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();


            }

        }
    }

    /**
     * Back is ignored, so the user cannot leave the splash while the ad or timer is pending.
     */
    @Override
    public void onBackPressed() {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashcodelay);

        // The no-argument Handler binds to the main thread's Looper here, so the timer's Runnable
        // runs on the UI thread.
        handler = new Handler();

        progressDialog = new CustomProgressDialog(this);
        progressDialog.getWindow();
        this.admobApp = (MyApp) getApplication();
        progressDialog.setCancelable(false);

        // The ad request goes out before the timer starts, so the ad has the full 10 seconds to
        // load.
        createWallAd();

        proganim();

        // When offline, the request above is still sent, but SplashActivity's static flag is
        // marked as if the ad were already handled.
        if (!Utils.isConnectingToInternet(this)) {
            SplashActivity.isFullAdshown = true;
        }

    }



    @Override
    protected void onPause() {
        super.onPause();
        AppOpenManager.appopen_AD = false ;
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once the activity is no longer visible, a late-loading ad is not shown and the timer
        // does not navigate.
        isfirstadshown = true;
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // When the user comes back to this screen after it was stopped, it goes straight on. The
        // timer can no longer do so, because onStop set the flag.
        callFirstPage();

    }
    @Override
    protected void onResume() {

        super.onResume();
    }


    public void proganim() {
        showProgressDialog();
        // Falls through to the main screen if no ad has been shown within 10 seconds
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                dismissProgressDialog();

                if (!isfirstadshown) {
                    callFirstPage();


                }

            }
        },10000);
    }

}
