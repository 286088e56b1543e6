/*
 * Runs the home screen of a storage cleaning app: an adaptive banner ad, usage bars for internal
 * and removable storage, and buttons that each open a tool screen. A tool button stores an action
 * code in selectedAction and asks for media read permission through Dexter; in that path the
 * chosen activity starts through resultLauncher in GoToClick and getSize refreshes the usage
 * figures only after a full grant. A second permission path uses EasyPermissions callbacks and,
 * from Android 11 on, the all-files-access settings screen with a dialog that can repeat until
 * access is granted or cancelled. Back must be pressed twice within two seconds to leave the app.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.databinding.ActivityMainBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogPermissionsBinding;
import com.soldenor.gallery.resize.clean.model.StorageModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;
import com.soldenor.gallery.resize.clean.utils.StorageUtils;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * EasyPermissions results reach this class through the forwarding in onRequestPermissionsResult,
 * and this class is also the one click listener for every view wired in Clicks.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks, View.OnClickListener {

    private FrameLayout adContainerView, load_FB_AdMob_ad;
    private AdView adaptive_adView;
    ActivityMainBinding binding;
    /**
     * Code of the tool screen the user last asked for; -1 means none. onClick sets it before
     * requesting permission and GoToClick reads it after a grant, so a grant while it is -1 only
     * refreshes the storage figures.
     */
    int selectedAction = -1;
    /**
     * True for two seconds after a first back press; onBackPressed reads it to decide whether to
     * exit.
     */
    boolean backPressedOnce = false;
    /**
     * Built as a field initializer, so it exists before onCreate runs; every screen launch and the
     * settings round trip in showPermissionNotifyDialog use this one instance.
     */
    BetterActivityResult<Intent, ActivityResult> resultLauncher = BetterActivityResult.registerActivityForResult(MainActivity.this);

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding gives access to the buttons and storage cards; the ad views in loadBanner
        // are still looked up by id.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        loadBanner();

        // selectedAction is still -1 here, so on grant GoToClick matches no case and only getSize
        // fills the storage cards.
        requestMultiplePermissions();
        Clicks();
        AppConstants.deleteTempFile(MainActivity.this);
    }

    /**
     * Every tappable view goes to onClick, which dispatches on the view id.
     */
    private void Clicks() {
        binding.btnExactImage.setOnClickListener(this);
        binding.btnSimilarImage.setOnClickListener(this);
        binding.btnImageCompress.setOnClickListener(this);
        binding.btnVideoOptimise.setOnClickListener(this);
        binding.btnScreenshot.setOnClickListener(this);
        binding.btnNonPhoto.setOnClickListener(this);
        binding.btnBigFile.setOnClickListener(this);
        binding.btnHiddenImg.setOnClickListener(this);
        binding.btnHiddenVideos.setOnClickListener(this);
        binding.cardOptimise.setOnClickListener(this);
        binding.ShareWithFriend.setOnClickListener(this);
        binding.rateUs.setOnClickListener(this);
        binding.privacyPolicy.setOnClickListener(this);
    }

    private void loadBanner() {
        try {
            adContainerView = findViewById(R.id.ad_view_container);
            load_FB_AdMob_ad = findViewById(R.id.load_FB_AdMob_ad);
            adaptive_adView = new AdView(this);
            adaptive_adView.setAdUnitId(getString(R.string.admob_banner_id));
            // The container is cleared before the new AdView is added, so it ends up holding a
            // single banner.
            adContainerView.removeAllViews();
            adContainerView.addView(adaptive_adView);
        } catch (Exception e) {

        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The size is set before loadAd, which needs both the unit id and the size; the adaptive
        // size follows the screen width from getAdSize.
        AdSize adSize = getAdSize();
        adaptive_adView.setAdSize(adSize);
        adaptive_adView.loadAd(adRequest);
        adaptive_adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {

                super.onAdFailedToLoad(adError);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }
    /**
     * Converts the display width from pixels to density-independent pixels for the anchored
     * adaptive banner; for example 1080 px at density 2.75 gives 392.7, truncated to 392 dp.
     */
    private AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        float adWidthPixels = outMetrics.widthPixels;

        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * Logs whether primary external storage reports MEDIA_MOUNTED; no state changes.
     */
    private void checkSDCardStatus() {
        boolean sdCardMounted = android.os.Environment.getExternalStorageState()
                .equals(android.os.Environment.MEDIA_MOUNTED);
        Log.d("TAG", sdCardMounted ? "checkSDCardStatus: SD card available." : "checkSDCardStatus: Not");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // The premium entry is inflated with the menu but always hidden.
        menu.findItem(R.id.premium).setVisible(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            openCloseDrawer(true);
        }
        // Returns true for every item, so all menu selections count as handled here.
        return true;
    }

    public void openCloseDrawer(boolean b) {
    }

    @Override
    public void onClick(View v) {
        // Tool buttons only record an action code and request permission, and their screen opens
        // later from GoToClick. The history, share and rate items act at once without a permission
        // check.
        switch (v.getId()) {
            case R.id.btnExactImage:
                selectedAction = 1;
                requestMultiplePermissions();
                break;
            case R.id.btnSimilarImage:
                selectedAction = 2;
                requestMultiplePermissions();
                break;
            case R.id.btnImageCompress:
                selectedAction = 3;
                requestMultiplePermissions();
                break;
            case R.id.btnVideoOptimise:
                selectedAction = 4;
                requestMultiplePermissions();
                break;
            case R.id.btnScreenshot:
                selectedAction = 6;
                requestMultiplePermissions();
                break;
            case R.id.btnNonPhoto:
                selectedAction = 7;
                requestMultiplePermissions();
                break;
            case R.id.btnBigFile:
                selectedAction = 8;
                requestMultiplePermissions();
                break;
            case R.id.btnHiddenImg:
                selectedAction = 9;
                requestMultiplePermissions();
                break;
            case R.id.btnHiddenVideos:
                selectedAction = 10;
                requestMultiplePermissions();
                break;
            case R.id.cardOptimise:
                openCloseDrawer(false);
                resultLauncher.launch(new Intent(MainActivity.this, OptimizedHistoryActivity.class));
                break;
            case R.id.ShareWithFriend:
                openCloseDrawer(false);
                AppConstants.shareApp(MainActivity.this);
                break;
            case R.id.rateUs:
                openCloseDrawer(false);
                AppConstants.showRattingDialog(MainActivity.this);
                break;
            case R.id.privacyPolicy:
                openCloseDrawer(false);
                break;
        }
    }

    /**
     * Maps the stored action code to its activity; any code without a case, such as the initial
     * -1, launches nothing.
     */
    private void GoToClick() {
        switch (selectedAction) {
            case 1:
                resultLauncher.launch(new Intent(MainActivity.this, ExactImageActivity.class));
                break;
            case 2:
                resultLauncher.launch(new Intent(MainActivity.this, SimilarImageActivity.class));
                break;
            case 3:
                resultLauncher.launch(new Intent(MainActivity.this, PhotoOptimiseActivity.class));
                break;
            case 4:
                resultLauncher.launch(new Intent(MainActivity.this, VideoOptimiseActivity.class));
                break;
            case 6:
                resultLauncher.launch(new Intent(MainActivity.this, ScreenShotActivity.class));
                break;
            case 7:
                resultLauncher.launch(new Intent(MainActivity.this, NonPhotoActivity.class));
                break;
            case 8:
                resultLauncher.launch(new Intent(MainActivity.this, BigFileActivity.class));
                break;
            case 9:
                resultLauncher.launch(new Intent(MainActivity.this, HiddenImagesActivity.class));
                break;
            case 10:
                resultLauncher.launch(new Intent(MainActivity.this, HiddenVideosActivity.class));
                break;
        }
    }

    /**
     * From Android 11 on it goes through the Dexter request; on older versions it opens the
     * selected screen and refreshes storage without asking.
     */
    private void getReadWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestMultiplePermissions();
        } else {
            GoToClick();
            getSize();
        }
    }

    /**
     * Reads total and free bytes for the primary external storage path and shows used and total
     * sizes with a usage bar. The second card sums every removable root, or is hidden when fewer
     * than two external files dirs exist.
     */
    private void getSize() {
        StorageModel inBuilt = StorageUtils.getSystemSpaceinfo(Environment.getExternalStorageDirectory().getPath());
        long totalSpace = (inBuilt.total);
        long usedSpace = (inBuilt.total) - (inBuilt.free);

        binding.txtAvailableStorage.setText(AppConstants.convertStorage(usedSpace));
        binding.txtTotalStorage.setText(AppConstants.convertStorage(totalSpace));
        // One is added before truncation, so the bar rounds up: 32 GB used of 64 GB gives 1 + 50.0
        // = 51, and 10.4 percent gives 11.
        int usedPercent = (int) (1 + (double) usedSpace / totalSpace * 100);
        binding.progressStorage.setProgress(usedPercent, true);

        if (hasRealRemovableSdCard()) {
            long freeSpace = 0;
            long totalSpace2 = 0;
            // Free and total bytes are added across every removable root, so several volumes show
            // as one combined figure, with the same round-up percentage as above.
            for (int i = 0; i < getStorageDirectories().length; i++) {

                StorageModel external = StorageUtils.getSystemSpaceinfo(getStorageDirectories()[i]);

                freeSpace += (external.free);
                totalSpace2 += (external.total);
            }
            long usedSpace2 = totalSpace2 - freeSpace;
            binding.txtSDAvailable.setText(AppConstants.convertStorage(usedSpace2));
            binding.txtSDTotalStorage.setText(AppConstants.convertStorage(totalSpace2));
            int usedPercent2 = (int) (1 + (double) usedSpace2 / totalSpace2 * 100);
            binding.progressMemory.setProgress(usedPercent2, true);
        } else
            binding.cardMemory.setVisibility(View.GONE);

    }

    private boolean hasReadWritePermission() {
        return EasyPermissions.hasPermissions(MainActivity.this, AppConstants.READ_WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> list) {
        // Reached through EasyPermissions after the forwarding in onRequestPermissionsResult; it
        // refreshes the figures but opens no tool screen.
        getSize();
        Log.d("TAG", "onPermissionsGranted:" + requestCode + ":" + list.size());
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> list) {
        // When the permission set is already held, nothing is shown. Otherwise the library's
        // settings dialog sends the user to the app's system settings page.
        if (hasReadWritePermission()) {
            return;
        }
        new AppSettingsDialog.Builder(this).build().show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Hands the raw result to EasyPermissions, which turns it into onPermissionsGranted or
        // onPermissionsDenied calls on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }


    /**
     * From Android 11 on, opens the system all-files-access screen for this package. When the user
     * returns, storage is measured again if AppConstants reports access, and otherwise the
     * explanation dialog opens. Below Android 11 it does nothing.
     */
    public void showPermissionNotifyDialog() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            resultLauncher.launch(
                    new Intent(
                            Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                            Uri.parse("package:" + getPackageName())), new BetterActivityResult.OnActivityResult<ActivityResult>() {
                        @Override
                        public void onActivityResult(ActivityResult activityResult) {
                            if (AppConstants.checkStoragePermissionApi30(MainActivity.this)) {
                                getSize();
                            } else {
                                openDialogPermission();
                            }
                        }
                    });
        }
    }

    @SuppressLint("ResourceType")
    private void openDialogPermission() {
        DialogPermissionsBinding dialogPermissionsBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permissions, null, false);

        final Dialog dialog = new Dialog(this, R.style.dialogTheme);
        dialog.setContentView(dialogPermissionsBinding.getRoot());
        // Back presses and outside taps cannot close the dialog; its two buttons are the only
        // exits.
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();

        Glide.with(this)
                .load(R.raw.permission_switch)
                .into(dialogPermissionsBinding.imgPermission);
        dialogPermissionsBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Retrying reopens the settings screen, whose result can bring this dialog back,
                // so the cycle lasts until access is granted or the user cancels.
                showPermissionNotifyDialog();
            }
        });
        dialogPermissionsBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Cancelling only shows a toast; no permission is requested and the storage
                // figures stay as they were.
                Toast.makeText(getApplicationContext(), "Please allow the permission. Otherwise app will not work", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Asks only for READ_MEDIA_IMAGES, or READ_EXTERNAL_STORAGE before Android 13, which has no
     * READ_MEDIA_IMAGES. When it is granted, the screen chosen by selectedAction
     * opens and the storage figures refresh; any other result opens nothing.
     */
    private void requestMultiplePermissions() {
        Dexter.withActivity(this)
                .withPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE)
                .withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            GoToClick();
                            getSize();
                        }

                        if (report.isAnyPermissionPermanentlyDenied()) {
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        // Goes straight on to the system prompt without showing a rationale of its
                        // own first.
                        token.continuePermissionRequest();
                    }
                }).withErrorListener(new PermissionRequestErrorListener() {
                    @Override
                    public void onError(DexterError error) {
                        Toast.makeText(getApplicationContext(), "Some Error! ", Toast.LENGTH_SHORT).show();
                    }
                })
                .onSameThread()
                .check();
    }

    // Roots of the app's external files dirs that lie on removable or secondary storage
    public String[] getStorageDirectories() {
        // A root also counts as secondary when the SECONDARY_STORAGE environment variable, if set,
        // contains it.
        final String rawSecondaryStorage = System.getenv("SECONDARY_STORAGE");
        ArrayList<String> paths = new ArrayList<String>();
        // One entry per storage volume. A null entry makes getPath throw, the catch sets root to
        // null, and that volume is skipped.
        for (File file : getExternalFilesDirs(null)) {
            String root;
            try {
                // Keeps the part before /Android, so /storage/1234-5678/Android/data/pkg/files
                // becomes /storage/1234-5678.
                root = file.getPath().split("/Android")[0];
            } catch (Exception e) {
                e.printStackTrace();
                root = null;
            }
            if (root != null && (Environment.isExternalStorageRemovable(file)
                    || rawSecondaryStorage != null && rawSecondaryStorage.contains(root))) {
                paths.add(root);
            }
        }
        return paths.toArray(new String[0]);
    }

    public boolean hasRealRemovableSdCard() {
        // Two or more app-specific external dirs mean at least one volume besides primary storage
        // is present; that count is all it checks.
        return ContextCompat.getExternalFilesDirs(this, null).length >= 2;
    }

    @Override
    public void onBackPressed() {
        // A second press within the window opens the home screen and then ends the process.
        if (backPressedOnce) {
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.addCategory(Intent.CATEGORY_HOME);
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(i);
            try {
                android.os.Process.killProcess(android.os.Process.myPid());
            } catch (Exception e) {
            }
            finish();
        }

        // A first press sets the flag and a main-thread timer clears it after 2000 ms, so exiting
        // takes two presses within two seconds.
        backPressedOnce = true;
        Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }
}
