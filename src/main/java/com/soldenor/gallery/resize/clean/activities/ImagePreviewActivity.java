package com.soldenor.gallery.resize.clean.activities;

import androidx.appcompat.app.AppCompatActivity;

public class ImagePreviewActivity extends AppCompatActivity {
}
