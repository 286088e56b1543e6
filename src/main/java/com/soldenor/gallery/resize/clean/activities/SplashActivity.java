/*
 * Serves as the entry screen. It counts launches in default shared preferences and decides between
 * a first-run start button and going straight to SpalshCode. On first run, the start button, terms
 * link and privacy link stay visible until the button is tapped. That tap stores a flag, so later
 * launches hide them and open SpalshCode at once. Alongside this, it gathers ad consent and
 * initializes the Mobile Ads SDK once, behind an atomic guard. On Android 13 and up, it also asks
 * for the notification permission.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.utils.MyApp;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class SplashActivity extends AppCompatActivity {
    public static Boolean isShowad = false;
    /**
     * SpalshCode sets this static flag to true when its ad fails to load or show, or when the
     * device is offline. It lives on for the rest of the process.
     */
    public static boolean isFullAdshown = false;
    private static final int PERMISSION_REQUEST_CODE = 1;
    private static final int RC_NOTIFICATION = 0x60;
    private MyApp admobApp;
    private ConsentForm consentForm;
    private ConsentInformation consentInformation;
    private FirebaseAnalytics firebaseAnalytics;
    private FirebaseRemoteConfig firebaseRemoteConfig;
    private final int SPLASH_DISPLAY_LENGTH = 14000;

    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    boolean isFirstLaunch;
    /**
     * The SDK init is guarded because both onCreate and the consent callback may call
     * initializeMobileAdsSdk.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled;
    int launchCount;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    TextView privacyView;
    private final ActivityResultLauncher<String> requestPermissionLauncher;
    TextView startButton;
    TextView termsView;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



    /**
     * registerForActivityResult has to be called before the activity is created, which is why it
     * runs in the constructor. The permission result is received but not acted on.
     */
    public SplashActivity() {

        this.isMobileAdsInitializeCalled = new AtomicBoolean(false);
        this.requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {

        });


    }

    /**
     * Returns early when the permission is not needed or is already granted. Otherwise it launches
     * the system prompt through the registered launcher.
     */
    private void askNotificationPermission() {
        // Below Android 13 notifications need no runtime permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            return;
        }
        this.requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the old value. The first call sees false and goes on to initialize,
        // while every later call sees true and returns.
        if (this.isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                // Once initialization completes, the status of each adapter is only logged.
                Map<String, AdapterStatus> statuses = initializationStatus.getAdapterStatusMap();
                for (String adapterClass : statuses.keySet()) {
                    AdapterStatus status = statuses.get(adapterClass);
                    Log.d("MyApp", String.format("Adapter name: %s, Description: %s, Latency: %d", adapterClass, status.getDescription(), status.getLatency()));
                }


            }
        });
    }

    /**
     * Shows a dialog with a WebView that loads the given URL. Link taps load inside that same
     * WebView because shouldOverrideUrlLoading loads them itself and returns true.
     */
    public void alertDialog(String url, String title) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(title);
        WebView view = new WebView(this);
        view.loadUrl(url);

        view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

        });
        alertDialog.setView(view);
        alertDialog.setNeutralButton("Close", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

         super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        AppOpenManager.appopen_AD = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            askNotificationPermission();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{Manifest.permission.POST_NOTIFICATIONS}, RC_NOTIFICATION);
        }

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        try {
            // launchCount holds the count from before this launch, and the stored value is one
            // higher. On a fresh install it reads 0 and stores 1. Any exception is swallowed, so a
            // failure here does not stop startup.
            launchCount = preferences.getInt("pos", 0);
            preferencesEditor = preferences.edit();
            preferencesEditor.putInt("pos", launchCount + 1);
            preferencesEditor.commit();
        } catch (Exception e) {
        }

        startButton = findViewById(R.id.start);
        termsView = findViewById(R.id.terms_and_conditions);
        privacyView = findViewById(R.id.privacy);

        // The key defaults to true when it is absent, so a fresh install shows the start button.
        isFirstLaunch = preferences.getBoolean("isfirst", true);



        // This activity is not finished when SpalshCode opens, so it stays on the back stack.
        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startButton.setVisibility(View.GONE);
                termsView.setVisibility(View.GONE);
                privacyView.setVisibility(View.GONE);

                preferencesEditor = preferences.edit();
                preferencesEditor.putBoolean("isfirst", false);
                preferencesEditor.commit();

                startActivity(new Intent(SplashActivity.this,SpalshCode.class));


            }
        });
        // On later launches, SpalshCode starts immediately, but consent gathering below still runs
        // in this activity.
        if(!isFirstLaunch) {
            startButton.setVisibility(View.GONE);
            termsView.setVisibility(View.GONE);
            privacyView.setVisibility(View.GONE);
            Intent main = new Intent(getApplicationContext(), SpalshCode.class);
            startActivity(main);
        }


        this.googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        // After the consent flow, any error is logged and the SDK is initialized if ads may be
        // requested. If privacy options are required, the options menu is rebuilt.
        this.googleMobileAdsConsentManager.gatherConsent(this, new GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener() {
            @Override
            public void onConsentGatheringComplete(FormError consentError) {
                if (consentError != null) {
                    Log.w("TAG", String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                }

                if (SplashActivity.this.googleMobileAdsConsentManager.canRequestAds()) {
                    SplashActivity.this.initializeMobileAdsSdk();
                }

                if (SplashActivity.this.googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                    SplashActivity.this.invalidateOptionsMenu();
                }
            }
        });

        // Attempts to load ads using consent obtained in a previous session.

        if (this.googleMobileAdsConsentManager.canRequestAds()) {
            // This can run before the consent callback does, and the atomic guard keeps the second
            // call from initializing again.
            initializeMobileAdsSdk();
        }

        this.termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or showing the dialog is swallowed, so a tap on the
                // link just does nothing.
                try {
                    SplashActivity.this.alertDialog(String.format("http://docs.example/moreapps/terms-and-conditions.html"), "Terms and Conditions");
                } catch (Exception e) {
                }
            }
        });
        this.privacyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    SplashActivity.this.alertDialog(String.format("http://docs.example/moreapps/privacy-policy.html"), "Privacy Policy");
                } catch (Exception e) {
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
