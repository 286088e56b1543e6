/*
 * Runs the FFmpeg command passed in the intent without blocking the screen. Progress is shown as
 * the statistics' processed time over the input video's duration. On success it scans the output
 * file and opens ResultActivity with the paths and sizes. On any other return code it just closes.
 * onCreate must call defaultSets before reading the duration and before starting the command,
 * because both use the paths it fills in. The back key and the toolbar close icon both open a quit
 * dialog, and confirming it cancels FFmpeg, deletes the temporary files and closes. The statistics
 * callback set here is cleared in onDestroy.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.ExecuteCallback;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityConvertScreenBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogQuitProcessBinding;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;

import java.math.BigDecimal;

public class ConvertScreenActivity extends AppCompatActivity {

    ActivityConvertScreenBinding binding;
    Dialog quitDialog;
    DialogQuitProcessBinding quitBinding;
    String outputPath, videoPath, command[];
    int width, height;
    /**
     * progressPercent is processedTime times 100 divided by duration, rounded half up.
     */
    long processedTime, duration;
    int progressPercent;

    BetterActivityResult<Intent, ActivityResult> resultLauncher =
            BetterActivityResult.registerActivityForResult(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ConvertScreenActivity.this, R.layout.activity_convert_screen);

        setToolbar();
        defaultSets();
        // The caller must send a "Command" string list. If it is missing, the list is null and
        // toArray throws.
        command = getIntent().getStringArrayListExtra("Command").toArray(new String[0]);
        // This uses videoPath, which defaultSets has just read from the intent.
        duration = AppConstants.getTimingFile(this, videoPath);
        binding.progressBar.setProgress(0);
        convertVideo();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            openQuitDialog();
        }
        return true;
    }


    private void convertVideo() {

        Config.enableStatisticsCallback(new StatisticsCallback() {
            @Override
            public void apply(Statistics newStatistics) {
                if (newStatistics != null) {

                    processedTime = newStatistics.getTime();

                    // Zero or negative times are skipped, so the bar only moves forward from its
                    // starting value of 0.
                    if (processedTime > 0) {
                        // For example, a time of 4500 with a duration of 9000 gives 450000 / 9000
                        // = 50. A time of 4505 gives 50.06, which rounds to 50. A duration of 0 is
                        // replaced by 1 so the division cannot throw.
                        progressPercent = new BigDecimal(processedTime)
                                .multiply(new BigDecimal(100))
                                .divide(new BigDecimal(duration == 0 ? 1 : duration), 0, BigDecimal.ROUND_HALF_UP)
                                .intValueExact();


                        // Views are only touched on the main thread, so the update is posted there
                        // from the statistics callback.
                        runOnUiThread(() -> {

                            // 1 to 39 shows txt1, 41 to 59 shows txt2, and 80 and above shows
                            // txt3. Any other value leaves the previous message on screen.
                            if (progressPercent > 0 && progressPercent < 40) {
                                binding.txt.setText(getResources().getText(R.string.txt1));
                            } else if (progressPercent >= 41 && progressPercent < 60) {
                                binding.txt.setText(getResources().getText(R.string.txt2));
                            } else if (progressPercent >= 80) {
                                binding.txt.setText(getResources().getText(R.string.txt3));
                            }

                            binding.progressBar.setProgress(progressPercent);
                            binding.txtPercentage.setText(progressPercent + " %");
                        });
                    }

                }
            }
        });

        FFmpeg.executeAsync(command, new ExecuteCallback() {
            @Override
            public void apply(long executionId, int returnCode) {

                // On success, the output is scanned, ResultActivity is launched, and this screen
                // finishes so it is not left behind on the back stack. Any other code, including
                // the one after FFmpeg.cancel(), only finishes.
                if (returnCode == Config.RETURN_CODE_SUCCESS) {
                    AppConstants.scanFile(ConvertScreenActivity.this, outputPath);
                    Intent resultIntent = new Intent(ConvertScreenActivity.this, ResultActivity.class);
                    resultIntent.putExtra("outputPath", outputPath);
                    resultIntent.putExtra("VideoPath", videoPath);
                    resultIntent.putExtra("width", width);
                    resultIntent.putExtra("height", height);
                    resultLauncher.launch(resultIntent);
                    finish();
                } else {
                    finish();
                }
            }
        });


    }


    private void defaultSets() {
        quitDialog = new Dialog(this, R.style.dialogTheme);
        // The output path is read under the key "OutpuPath", so the sender must use that exact
        // key.
        outputPath = getIntent().getStringExtra("OutpuPath");
        videoPath = getIntent().getStringExtra("VideoPath");
        getIntent().getStringExtra("name");
        // The width and height default to 0 when absent and are passed on to ResultActivity
        // unchanged.
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
    }

    private void openQuitDialog() {

        // The layout is inflated again each time the dialog opens and replaces the dialog's
        // previous content.
        quitBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_quit_process, null, false);
        quitDialog.setContentView(quitBinding.getRoot());
        quitDialog.setCancelable(true);

        quitDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        quitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        quitDialog.show();

        quitBinding.cardNotCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
            }
        });

        quitBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                quitDialog.dismiss();
                // Stops the running command before deleting the temporary files it may still be
                // writing to.
                FFmpeg.cancel();
                AppConstants.deleteTempFile(ConvertScreenActivity.this);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        openQuitDialog();
    }


    @Override
    protected void onDestroy() {
        // The library keeps the statistics callback statically, so it is dropped with the screen.
        Config.enableStatisticsCallback(null);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        // Pressing this close icon sends android.R.id.home, which onOptionsItemSelected turns into
        // the quit dialog.
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.close_progress);
        binding.toolbar.txtTitle.setVisibility(View.GONE);
    }

}
