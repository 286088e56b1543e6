package com.soldenor.gallery.resize.clean.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ScreenShotActivity extends AppCompatActivity {
}
