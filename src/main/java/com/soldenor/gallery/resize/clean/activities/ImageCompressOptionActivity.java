/*
 * Lets the user review the selected images, drop any of them, and then compress them all as JPEG
 * files in one batch before opening a result screen with the output paths. The image list comes
 * from the launching intent and is shared by reference with the adapter, so removals there change
 * what gets compressed. A tap on OK first tries to show the interstitial held in AdUntil's static
 * field; if none is held, it requests one and waits 5.8 seconds behind a progress dialog.
 * Compression starts when the ad is dismissed, fails to show, or never arrives, and runs on an IO
 * thread with results delivered on the main thread. Pending delayed work and running compression
 * are cancelled in onDestroy.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.CompressOptionAdapter;
import com.soldenor.gallery.resize.clean.compressor.Compressor;
import com.soldenor.gallery.resize.clean.databinding.ActivityCompressOptionBinding;
import com.soldenor.gallery.resize.clean.model.CompressedImageModel;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressOptionActivity extends AppCompatActivity implements View.OnClickListener {
     private static final String TAG = "ImageCompressOptionActivity";
     ActivityCompressOptionBinding binding;
     CompressOptionAdapter adapter;
     ProgressDialog progressDialog;
     /**
      * Built while the activity is constructed, before onCreate, so the launcher already exists
      * when any click uses it.
      */
     BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
     /**
      * Holds each compression subscription so that onDestroy can dispose any that are still
      * running.
      */
     CompositeDisposable disposables = new CompositeDisposable();
    /**
     * The same list instance is handed to the adapter, so removals in the Cancel callback and the
     * indexes read by compressImages stay in step.
     */
    List<ImageModel> imageModels = new ArrayList<>();
    AdUntil adUntil;
    private InterstitialAd mInterstitialAd;
    Handler handler = new Handler();

    private void Clicks() {

        binding.btnOk.setOnClickListener(this);
    }

    /**
     * Exceptions from dismiss are swallowed so the delayed runnable always goes on to the ad or
     * compression step.
     */
    private void dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
        }
    }

    private void setAdapter() {
        adapter = new CompressOptionAdapter(this, imageModels, new CompressOptionAdapter.OnItemChange() {
            @Override
            public void Cancel(int position) {
                // The item is removed from the list before notifying, so the adapter's item count
                // already reflects the removal when the RecyclerView updates.
                imageModels.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
        binding.recycle.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recycle.setAdapter(adapter);
    }

    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Compress Options");
    }

    /**
     * The dialog is created once and reused on later clicks; it cannot be cancelled, so it stays
     * up for the whole wait until dismissProgressDialog runs.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage("Loading..");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Runs on an IO thread: compresses each image in list order and appends one entry per image to
     * outputFiles, which the caller reads on the main thread after completion. Width and height
     * fall back to 100 when the string is empty or unparseable, and values of zero or less are
     * replaced with 100 when passed to the builder, so "abc" and "-5" both end up as 100. Quality
     * is passed through unchanged.
     */
    @NonNull
    public Boolean compressImages(ArrayList<CompressedImageModel> outputFiles) {
        for (int i = 0; i < imageModels.size(); i++) {
            ImageModel imageModel = imageModels.get(i);
            float width = 100;
            try {
                width = Float.parseFloat(!TextUtils.isEmpty(imageModel.getWidth()) ? imageModel.getWidth() : "100") ;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            float height =  100;

            try {
                height = Float.parseFloat(!TextUtils.isEmpty(imageModel.getHeight()) ? imageModel.getHeight() : "100");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            Compressor compressor = new Compressor.Builder(this)
                    .setMaxWidth(width <= 0 ? 100 : width)
                    .setMaxHeight(height > 0 ? height : 100)
                    .setQuality(imageModel.getQuality())
                    .setCompressFormat(Bitmap.CompressFormat.JPEG)
                    .setDestinationDirectoryPath(AppConstants.getTempDirectory(this))
                    .build();

            // An exception thrown here ends the loop and reaches the subscriber's error callback,
            // so one failing image stops the whole batch.
            File file = compressor.compressToFile(new File(imageModel.getPath()));
            // Pairs the source model with the output path string for the result screen.
            outputFiles.add(new CompressedImageModel(imageModel,file.toString()));
        }
        return false;
    }

    /**
     * Called on the main thread once every image is compressed. The button and progress bar are
     * restored before launching, so the screen is usable again if it stays open, which happens on
     * the path where no ad arrived.
     */
    public void onImagesCompressed(ArrayList<CompressedImageModel> outputFiles, Boolean result) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnOk.setEnabled(true);
        Intent intent = new Intent(ImageCompressOptionActivity.this, CompressResultActivity.class);
        intent.putParcelableArrayListExtra("FileList", outputFiles);
        activityLauncher.launch(intent);
    }

    /**
     * Runs on the main thread when an image cannot be compressed: the button and progress bar are
     * restored and no result screen opens.
     */
    public void onCompressFailed(Throwable error) {
        binding.progressBar.setVisibility(View.GONE);
        binding.btnOk.setEnabled(true);
        Toast.makeText(this, R.string.compress_failed, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View view) {
        // An ad already held in the static field is shown immediately, with no waiting.
        if(AdUntil.interstitial != null){
            AdUntil.interstitial.show(this);
            AdUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                @Override
                public void onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent();
                    // Cleared after use so the next click requests a fresh ad rather than showing
                    // this one again.
                    AdUntil.interstitial = null;
                    if (view.getId() == R.id.btnOk) {
                        // With an empty list nothing is compressed and the screen stays as it is.
                        if (imageModels.size() > 0) {
                            // Disabling the button keeps a second batch from starting while this
                            // one runs.
                            binding.btnOk.setEnabled(false);
                            binding.progressBar.setVisibility(View.VISIBLE);
                            ArrayList<CompressedImageModel> list = new ArrayList<>();
                            // Compression runs on an IO thread. Result and error callbacks come
                            // back on the main thread, and after a success the result screen is
                            // launched and this activity is finished.
                            disposables.add(Observable.fromCallable(() -> compressImages(list))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((result) -> { onImagesCompressed(list, result); finish(); }, error -> onCompressFailed(error)));
                        }
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    super.onAdFailedToShowFullScreenContent(adError);
                    // When the ad cannot be shown, compression goes ahead as it does after a
                    // dismissal, but the static ad field is left as it was.
                    if (view.getId() == R.id.btnOk) {
                        if (imageModels.size() > 0) {
                            binding.btnOk.setEnabled(false);
                            binding.progressBar.setVisibility(View.VISIBLE);
                            ArrayList<CompressedImageModel> list = new ArrayList<>();
                            disposables.add(Observable.fromCallable(() -> compressImages(list))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe((result) -> { onImagesCompressed(list, result); finish(); }, error -> onCompressFailed(error)));
                        }
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }
            });

        }else{
            // No ad is ready, so a new one is requested and the progress dialog covers the wait.
            adUntil.loadAd_newAd();
            showProgressDialog();
            // handler is bound to the main thread, where the activity is created.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    if (AdUntil.interstitial != null){
                        AdUntil.interstitial.show(ImageCompressOptionActivity.this);
                        AdUntil.interstitial.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                AdUntil.interstitial = null;
                                if (view.getId() == R.id.btnOk) {
                                    if (imageModels.size() > 0) {
                                        binding.btnOk.setEnabled(false);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        ArrayList<CompressedImageModel> list = new ArrayList<>();
                                        disposables.add(Observable.fromCallable(() -> compressImages(list))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((result) -> { onImagesCompressed(list, result); finish(); }, error -> onCompressFailed(error)));
                                    }
                                }
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                if (view.getId() == R.id.btnOk) {
                                    if (imageModels.size() > 0) {
                                        binding.btnOk.setEnabled(false);
                                        binding.progressBar.setVisibility(View.VISIBLE);
                                        ArrayList<CompressedImageModel> list = new ArrayList<>();
                                        disposables.add(Observable.fromCallable(() -> compressImages(list))
                                                .subscribeOn(Schedulers.io())
                                                .observeOn(AndroidSchedulers.mainThread())
                                                .subscribe((result) -> { onImagesCompressed(list, result); finish(); }, error -> onCompressFailed(error)));
                                    }
                                }
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                    } else {
                        // No ad arrived in time, so compression starts directly. On this path
                        // finish() is not called after the result screen is launched, so this
                        // activity remains beneath it.
                        if (view.getId() == R.id.btnOk) {
                            if (imageModels.size() > 0) {
                                binding.btnOk.setEnabled(false);
                                binding.progressBar.setVisibility(View.VISIBLE);
                                ArrayList<CompressedImageModel> list = new ArrayList<>();
                                disposables.add(Observable.fromCallable(() -> compressImages(list))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe((result) -> onImagesCompressed(list, result), error -> onCompressFailed(error)));
                            }
                        }
                    }

                }
            },5800);
        }
    }

     @Override
     public void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // The binding must exist before the toolbar, adapter and click setup below, because each
         // of them reads it.
         binding = DataBindingUtil.setContentView(this, R.layout.activity_compress_option);

        // Created here, before any click, because the no-ad branch of onClick calls it.
        adUntil = new AdUntil(ImageCompressOptionActivity.this);
        // Requires a "MultiList" parcelable list extra; if it is missing,
        // getParcelableArrayListExtra returns null and addAll throws a NullPointerException.
        imageModels.addAll(getIntent().getParcelableArrayListExtra("MultiList"));
        setToolbar();
        setAdapter();
        Clicks();

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only the toolbar's up arrow triggers an action, but true is returned for every item, so
        // all items count as consumed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        // Drops the pending 5800 ms runnable so it cannot show a dialog or an ad on a destroyed
        // activity. Clearing the disposables disposes any running compression so its callbacks
        // never reach the destroyed views.
        handler.removeCallbacksAndMessages(null);
        disposables.clear();
        super.onDestroy();
    }

}
