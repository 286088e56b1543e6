/*
 * Shows a loading layout and registers itself with AppOpenManager as the ad-dismiss listener, then
 * closes itself when that ad is dismissed.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldenor.gallery.resize.clean.R;

public class LoadingActActivity extends AppCompatActivity implements AdDismissCallback {

    @Override
    public void onAdDismissed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loading);

        ImageView loadingImage = findViewById(R.id.loadingImage);

        String nextActivity = getIntent().getStringExtra("nextActivity");

        // Registration happens in onCreate, so a later dismissal reaches onAdDismissed and
        // finishes this screen.
        AppOpenManager.setAdDismissCallback(this);

        new Handler().postDelayed(() -> {
        }, 2000);
    }
}
