/*
 * Lets the user pick a target resolution or file size for one video and turns that choice into an
 * encoder argument list for ConvertScreenActivity. onCreate runs prepareResolutions on an io
 * thread, which reads the video's dimensions and length and fills resolutionList with eight choice
 * rows and resolutionSizes with scaled sizes. showResolutionDetails then shows them and hides the
 * progress bar that gates the size picker. A row click sets compressMode plus the target values,
 * some rows through a dialog. Compress opens the name dialog, whose Save runs one of three
 * builders chosen by compressMode; each builder starts the conversion screen and finishes this
 * one.
 */
package com.soldenor.gallery.resize.clean.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.adapter.PopUpAdapter;
import com.soldenor.gallery.resize.clean.adapter.ResolutionAdapter;
import com.soldenor.gallery.resize.clean.databinding.ActivityVideoCompressBinding;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoCompressBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomMailBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomResolutionBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogCustomSizeBinding;
import com.soldenor.gallery.resize.clean.databinding.DialogNameBinding;
import com.soldenor.gallery.resize.clean.databinding.PopMenuBinding;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.model.Resolution;
import com.soldenor.gallery.resize.clean.model.WidthHeight;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.soldenor.gallery.resize.clean.utils.BetterActivityResult;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Handles clicks for the three main-screen views itself; the dialogs and lists wire their own
 * anonymous listeners each time they are opened.
 */
public class VideoCompressActivity extends AppCompatActivity implements View.OnClickListener {

    ActivityVideoCompressBinding binding;
    /**
     * The sheet and the Dialog fields are created once in onCreate and reused; each opening
     * inflates a fresh binding into the same Dialog, replacing the field's previous binding.
     */
    BottomSheetDialog sizeBottomSheet;
    BottomsheetVideoCompressBinding bottomSheetBinding;
    Dialog resolutionDialog;
    DialogCustomResolutionBinding resolutionDialogBinding;
    DialogCustomMailBinding mailDialogBinding;
    DialogCustomSizeBinding sizeDialogBinding;
    PopMenuBinding popMenuBinding;
    Dialog nameDialog;
    DialogNameBinding nameDialogBinding;
    Dialog mailDialog;
    Dialog popupDialog;
    Dialog customSizeDialog;
    Point popupPoint;
    /**
     * Holds the eight rows built by addDataToList, and its index is the position that
     * clickRecyclerItemByPos switches on, so the order in addDataToList must stay in step with
     * those cases. readVideoDetails replaces it on the background thread.
     */
    ArrayList<Resolution> resolutionList = new ArrayList<>();
    ResolutionAdapter resolutionAdapter;
    PopUpAdapter popUpAdapter;
    /**
     * Last width and height accepted in the custom resolution dialog, used to prefill it; they
     * start as the video's own size.
     */
    int originalWidth, originalHeight;
    ImageModel videoModel;
    /**
     * The source video's dimensions parsed from the model; they also fix the aspect ratio used by
     * the locked-ratio fields.
     */
    int videoWidth, videoHeight;
    /**
     * Keeps its value across openings of the custom resolution dialog, so the lock switch shows
     * what was last chosen.
     */
    boolean isRatioLocked = true;
    int quality = 0;
    CompositeDisposable disposables = new CompositeDisposable();
    BetterActivityResult<Intent, ActivityResult> launcher;
    /**
     * Preset sizes from computePresetSizes, and the size actually used by actionCompressVideo;
     * selectedWidth/Height start at the small preset of row 0.
     */
    int mediumWidth, mediumHeight, largeWidth, largeHeight, lowQualityWidth, lowQualityHeight, selectedWidth, selectedHeight;
    String formattedSize;
    List<Integer> sizeOptions;
    int computedHeight;
    /**
     * Whole seconds of video length from readVideoDetails; the two size-target builders round it
     * up to even in place.
     */
    int durationSeconds;
    /**
     * The bottom-sheet row passed to setPos when the sheet is reopened.
     */
    int selectedPosition = 0;
    /**
     * Size target in megabytes and output width for mode 2, and the size target for mode 3; 24 and
     * 640 are both the defaults and what the mail dialog's cancel button restores.
     */
    int mailSizeMb = 24, mailWidth = 640, customSizeMb = 24;
    /**
     * Candidate sizes listed in the row-7 popup, one per entry of the option list used; element 0
     * also seeds row 7.
     */
    List<WidthHeight> resolutionSizes;
    /**
     * Requested together under request code 100 by readWritePermission.
     */
    String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    int compressMode = 1; // 1 resolution selected, 2 mail or messenger size, 3 custom size
    /**
     * Guard flags for the two text watchers in editListener: one is set while its watcher writes
     * the other field, so that field's watcher skips its update and the two fields don't keep
     * rewriting each other.
     */
    boolean isWidthSyncing = false;
    boolean isHeightSyncing = false;
    /**
     * Fixed pieces of the conversion arguments; the builders join them with numbers, e.g.
     * scaleFilter + 632 + ":" + 356 gives "scale=632:356".
     */
    private String bitrateFlag = "-b:v";
    private String videoCodecFlag = "-c:v";
    private String presetFaster = "faster";
    private String filterFlag = "-filter:v";
    private String forceAspectFilter = ":force_original_aspect_ratio=decrease,pad=";
    private String inputFlag = "-i";
    private String codecLibx264 = "libx264";
    private String mp4Extension = ".mp4";
    private String padFilter = ":(ow-iw)/2:(oh-ih)/2,setsar=1";
    private String presetFlag = "-preset";
    private String scaleFilter = "scale=";
    private String presetUltrafast = "ultrafast";
    private String vcodecFlag = "-vcodec";
    private String videoFilterFlag = "-vf";
    private String overwriteFlag = "-y";

    /**
     * The result launcher is built when the activity is constructed, before onCreate, so it exists
     * whenever onClick or a builder calls launch.
     */
    public VideoCompressActivity() {
        launcher = BetterActivityResult.registerActivityForResult(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_compress);
        // The model must carry width and height strings that parse as integers, plus a path;
        // readVideoDetails relies on them, and a failure there ends in the error consumer of
        // openDisposal.
        videoModel = getIntent().getParcelableExtra("Model");
        setToolbar();
        // The dialogs are created once here and reused; their content is inflated anew on each
        // opening.
        sizeBottomSheet = new BottomSheetDialog(this);
        resolutionDialog = new Dialog(this, R.style.dialogTheme);
        nameDialog = new Dialog(this, R.style.dialogTheme);
        mailDialog = new Dialog(this, R.style.dialogTheme);
        popupDialog = new Dialog(this, R.style.dialogTheme);
        customSizeDialog = new Dialog(this, R.style.dialogTheme);
        // Starts the background preparation; until it finishes, the progress bar is visible and
        // the size row ignores clicks.
        openDisposal();
        Clicks();
    }

    private void Clicks() {
        binding.imgPlay.setOnClickListener(this);
        binding.llSelectSize.setOnClickListener(this);
        binding.llCompress.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Play passes the same model to PlayVideoActivity through the shared launcher.
        if (v.getId() == R.id.imgPlay) {
            Intent play = new Intent(this, PlayVideoActivity.class);
            play.putExtra("Model", videoModel);
            launcher.launch(play);
        } else if (v.getId() == R.id.llSelectSize) {
            // The rows exist only once the background preparation has hidden the progress bar.
            if (binding.progressBar.getVisibility() != View.VISIBLE) {
                OpenSelectSizeBottomSheet();
            }
        } else if (v.getId() == R.id.llCompress) {
            // Compress first asks for an output name; the command is built only after the name is
            // saved.
            checkTypeAndResize();
        }

    }

    /**
     * The sheet's content is inflated anew each time, so the adapter is rebuilt over the current
     * resolutionList and the previous choice is restored from selectedPosition.
     */
    private void OpenSelectSizeBottomSheet() {
        bottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.bottomsheet_video_compress, null, false);
        sizeBottomSheet.setContentView(bottomSheetBinding.getRoot());
        sizeBottomSheet.setCancelable(true);
        sizeBottomSheet.show();
        // setAdapter needs bottomSheetBinding, so the inflate above must come first.
        setAdapter();
        resolutionAdapter.setPos(selectedPosition);

        bottomSheetBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sizeBottomSheet.dismiss();
            }
        });


    }

    private void setAdapter() {
        bottomSheetBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        bottomSheetBinding.recycler.setHasFixedSize(true);
        // Row positions match the indices set in addDataToList: 0–2 fixed presets, 3 a fixed 24 MB
        // target, 4 the mail-size dialog, 5 custom file size, 6 custom resolution and 7 the popup
        // of computed sizes. The main screen's title and subtitle follow the clicked row first;
        // the per-row branches may then hide the subtitle.
        resolutionAdapter = new ResolutionAdapter(this, resolutionList, new ResolutionAdapter.RecyclerItemClick() {
            @Override
            public void clickRecyclerItemByPos(int position, View view) {
                selectedPosition = position;
                binding.txtSemiTitle.setVisibility(View.VISIBLE);
                binding.txtTitle.setText(resolutionList.get(position).getTitle());
                binding.txtSemiTitle.setText(resolutionList.get(position).getSemiTitle());
                // Row 7 takes its stored size, which is the first element of resolutionSizes until
                // a popup choice overwrites it, and then opens the popup; a pick there replaces
                // selectedWidth/Height again.
                if (position == 7) {
                    try {
                        popupPoint = new Point();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        popupPoint.x = location[0];
                        popupPoint.y = location[1];
                        compressMode = 1;
                        selectedWidth = resolutionList.get(position).getWidth();
                        selectedHeight = resolutionList.get(position).getHeight();
                        showPopup(VideoCompressActivity.this, popupPoint, position, view);
                        compressMode = 1;
                        binding.txtSemiTitle.setVisibility(View.GONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("MTAG", "clickRecyclerItemByPos: " + e);
                    }
                } else if ((position == 0) || (position == 1) || (position == 2)) {
                    compressMode = 1;
                    selectedWidth = resolutionList.get(position).getWidth();
                    selectedHeight = resolutionList.get(position).getHeight();
                } else if (position == 6) {
                    compressMode = 1;
                    selectedWidth = videoWidth;
                    selectedHeight = videoHeight;
                    if (!resolutionDialog.isShowing()) {
                        openDialog(position);
                    }
                    binding.txtSemiTitle.setVisibility(View.GONE);
                } else if (position == 4) {
                    compressMode = 2;
                    if (mailDialog.isShowing()) {
                        return;
                    } else {
                        openDialogMail();
                    }
                } else if (position == 3) {
                    compressMode = 2;
                    mailSizeMb = 24;
                    mailWidth = 640;
                    binding.txtTitle.setText(resolutionList.get(position).getTitle());
                    binding.txtSemiTitle.setText(resolutionList.get(position).getSemiTitle());
                } else if (position == 5) {
                    compressMode = 3;
                    if (!customSizeDialog.isShowing()) {
                        openDialogCustomSize();

                    }
                    binding.txtSemiTitle.setVisibility(View.GONE);
                }
            }
        });

        bottomSheetBinding.recycler.setAdapter(resolutionAdapter);
    }


    /**
     * The action bar title is cleared and the text is shown in the toolbar's own text view; the
     * navigation icon's clicks reach onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar.toolbar);
        getSupportActionBar().setTitle("");
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.back_arrow);
        binding.toolbar.txtTitle.setText("Video Compress");
    }

    /**
     * Runs on the io thread from openDisposal and touches no views; it only fills fields that
     * showResolutionDetails later reads on the main thread. It always returns false.
     */
    public Boolean prepareResolutions() {

        // readVideoDetails must run first: it resets both lists and sets videoWidth/videoHeight,
        // which every later step reads.
        readVideoDetails();
        originalWidth = videoWidth;
        originalHeight = videoHeight;
        computePresetSizes();

        // Only a landscape video, wider than tall, uses the second option list; square and
        // portrait videos use the first. E.g. 1920x1080 takes calculateResolutionSecond, while
        // 1080x1080 and 1080x1920 take calculateResolution.
        if (videoWidth >= videoHeight) {
            if (videoWidth != videoHeight) {
                calculateResolutionSecond();
            } else {
                calculateResolution();
            }
        } else {
            calculateResolution();
        }
        // Must come last, because row 7 reads resolutionSizes.get(0), so the option list from
        // AppConstants has to be non-empty.
        addDataToList();
        return false;
    }

    /**
     * Builds the rows in the fixed order that clickRecyclerItemByPos relies on, and the third
     * argument repeats each row's index. Rows 3–6 carry 0x0 because their sizes come from dialogs
     * or byte targets rather than from the row.
     */
    private void addDataToList() {

        // For a 1920x1080 video this subtitle is the acceptquality text followed by "(~632x356)".
        // Only this row gets true as its final argument.
        resolutionList.add(new Resolution(getResources().getString(R.string.setsmall), getResources().getString(R.string.acceptquality) + "(~" + lowQualityWidth + "x" + lowQualityHeight + ")", 0, lowQualityWidth, lowQualityHeight, true));
        resolutionList.add(new Resolution(getResources().getString(R.string.setmedium), getResources().getString(R.string.mediumquality) + "(~" + mediumWidth + "x" + mediumHeight + ")", 1, mediumWidth, mediumHeight, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setlarge), getResources().getString(R.string.bestquality) + "(~" + largeWidth + "x" + largeHeight + ")", 2, largeWidth, largeHeight, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setMessenger), getResources().getString(R.string.messemgerquality), 3, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setEmail), getResources().getString(R.string.email), 4, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.setCustom), getResources().getString(R.string.custom), 5, 0, 0, false));
        resolutionList.add(new Resolution(getResources().getString(R.string.customresolution), "", 6, 0, 0, false));
        // Row 7 starts with the first computed size; showPopup overwrites it with the chosen
        // entry.
        resolutionList.add(new Resolution(getResources().getString(R.string.resolution), "", 7, resolutionSizes.get(0).getWidth(), resolutionSizes.get(0).getHeight(), false));

    }

    /**
     * Fresh lists are made on every run, so a repeated preparation doesn't append to the old rows.
     */
    private void readVideoDetails() {
        resolutionList = new ArrayList<>();
        resolutionSizes = new ArrayList<>();
        // Integer.parseInt throws on a null or non-numeric dimension; the exception travels to the
        // error consumer in openDisposal.
        videoHeight = Integer.parseInt(videoModel.getHeight());
        videoWidth = Integer.parseInt(videoModel.getWidth());
        formattedSize = AppConstants.formatSize(videoModel.getSize());
        quality = getQuality(videoWidth, videoHeight);

        // The length is read from the file in milliseconds and reduced to whole seconds. E.g.
        // 95,500 ms gives hours 0, mins 1 and secs 35, so 95 s; the hour part is taken modulo 24,
        // so only lengths below a day keep their full value.
        long timeInMilliseconds = AppConstants.getTimingFile(this, videoModel.getPath());
        int hours = (int) ((timeInMilliseconds / (1000 * 60 * 60)) % 24);
        int mins = (int) ((timeInMilliseconds / (1000 * 60)) % 60);
        int secs = (int) (timeInMilliseconds / 1000) % 60;
        durationSeconds = hours * 3600 + mins * 60 + secs;

    }

    /**
     * Returns 0 when either side is below 1080 wide or 720 high, and 1 otherwise. E.g. 1920x1080
     * and 1280x720 give 1, while 854x480 and 720x1280 give 0.
     */
    private int getQuality(int width, int height) {
        if (width < 1080 || height < 720) {
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * Each preset is the source size times a factor, truncated to int and lowered by one when odd,
     * so both sides stay even. For 1920x1080 the small size is 1920/3.03 = 633.66 → 633 → 632 by
     * 1080/3.03 = 356.4 → 356; medium is 960x540 and large is 1440x810.
     */
    private void computePresetSizes() {
        lowQualityWidth = (int) ((float) videoWidth / 3.03F);
        if (lowQualityWidth % 2 != 0) {
            lowQualityWidth = lowQualityWidth - 1;
        }
        lowQualityHeight = (int) ((float) videoHeight / 3.03F);
        if (lowQualityHeight % 2 != 0) {
            lowQualityHeight = lowQualityHeight - 1;
        }
        // The small preset is the default before any row is clicked, matching row 0 as shown by
        // showResolutionDetails.
        selectedWidth = lowQualityWidth;
        selectedHeight = lowQualityHeight;
        mediumWidth = (int) ((float) videoWidth * 0.5F);
        if (mediumWidth % 2 != 0) {
            mediumWidth = mediumWidth - 1;
        }
        mediumHeight = (int) ((float) videoHeight * 0.5F);
        if (mediumHeight % 2 != 0) {
            mediumHeight = mediumHeight - 1;
        }
        largeWidth = (int) ((float) videoWidth * 0.75F);
        if (largeWidth % 2 != 0) {
            largeWidth = largeWidth - 1;
        }

        largeHeight = (int) ((float) videoHeight * 0.75F);
        if (largeHeight % 2 != 0) {
            largeHeight = largeHeight - 1;
        }
    }

    /**
     * For square and portrait sources, gives each width in the option list a height with the
     * source's aspect ratio, rounded up to even. With a 1080x1920 source and an option of 720:
     * 1920 × (720/1080) = 1280, already even, so the entry is 720x1280.
     */
    private void calculateResolution() {
        sizeOptions = AppConstants.firstList();


        for (int i = 0; i < sizeOptions.size(); i++) {


            // The three branches compute the same ratio by different arithmetic: the first
            // multiplies by option/width, and the other two divide by width/option. An option
            // wider than the source yields an upscaled height; e.g. 1440 on a 1080x1920 source
            // gives 1920 / 0.75 = 2560.
            if (videoWidth >= sizeOptions.get(i)) {
                if (videoWidth != sizeOptions.get(i)) {
                    float widthPercent = (float) sizeOptions.get(i) / (float) videoWidth;
                    computedHeight = (int) ((float) videoHeight * widthPercent);
                    // Odd heights round up here, unlike the presets in computePresetSizes, which
                    // round down.
                    if (computedHeight % 2 != 0) {
                        computedHeight = computedHeight + 1;
                    }
                } else {
                    float scaleRatio = (float) videoWidth / sizeOptions.get(i);
                    computedHeight = (int) (videoHeight / scaleRatio);
                    if (computedHeight % 2 != 0) {
                        computedHeight = computedHeight + 1;
                    }
                }
            } else {

                float scaleRatio = (float) videoWidth / sizeOptions.get(i);
                computedHeight = (int) (videoHeight / scaleRatio);
                if (computedHeight % 2 != 0) {
                    computedHeight = computedHeight + 1;
                }

            }
            // Adds one entry per option, in list order; computedHeight is a field reused across
            // iterations, so each entry takes its value at this point.
            resolutionSizes.add(new WidthHeight(sizeOptions.get(i), computedHeight));

        }

    }

    /**
     * Same computation as calculateResolution, over the second option list, for landscape sources.
     * With 1920x1080 and an option of 1280: 1080 × (1280/1920) = 720, giving 1280x720.
     */
    private void calculateResolutionSecond() {
        sizeOptions = AppConstants.secondList();
        for (int i = 0; i < sizeOptions.size(); i++) {


            if (videoWidth >= sizeOptions.get(i)) {
                if (videoWidth != sizeOptions.get(i)) {
                    float widthPercent = (float) sizeOptions.get(i) / (float) videoWidth;
                    computedHeight = (int) ((float) videoHeight * widthPercent);
                    if (computedHeight % 2 != 0) {
                        computedHeight = computedHeight + 1;
                    }
                } else {
                    float scaleRatio = (float) videoWidth / sizeOptions.get(i);
                    computedHeight = (int) (videoHeight / scaleRatio);
                    if (computedHeight % 2 != 0) {
                        computedHeight = computedHeight + 1;
                    }
                }
            } else {

                float scaleRatio = (float) videoWidth / sizeOptions.get(i);
                computedHeight = (int) (videoHeight / scaleRatio);
                if (computedHeight % 2 != 0) {
                    computedHeight = computedHeight + 1;
                }

            }
            resolutionSizes.add(new WidthHeight(sizeOptions.get(i), computedHeight));

        }
    }

    /**
     * Runs on the main thread after prepareResolutions and reads the fields it filled. Hiding the
     * progress bar is what lets onClick open the size sheet.
     */
    public void showResolutionDetails(Boolean result) {

        binding.txtResolution.setText(videoWidth + " x " + videoHeight);
        binding.txtSize.setText(formattedSize);

        // Glide loads a preview image from the video's path into the thumbnail view.
        Glide.with(this).load(videoModel.getPath()).apply(new RequestOptions()).into(binding.imgs);
        binding.progressBar.setVisibility(View.GONE);
        // Row 0 is the default, matching the selectedWidth/Height set in computePresetSizes.
        binding.txtTitle.setText(resolutionList.get(0).getTitle());
        binding.txtSemiTitle.setText(resolutionList.get(0).getSemiTitle());

    }

    /**
     * fromCallable runs prepareResolutions on the io scheduler and delivers the result to the main
     * thread; the subscription goes into disposables so that onDestroy can cancel it.
     */
    private void openDisposal() {
        binding.progressBar.setVisibility(View.VISIBLE);

        disposables.add(Observable.fromCallable(new Callable<Boolean>() {
                    @Override
                    public Boolean call() {
                        // Data processing done here
                        return prepareResolutions();
                    }
                })
                .subscribeOn(Schedulers.io()) // Runs data processing on background thread
                .observeOn(AndroidSchedulers.mainThread()) // Updates UI on main thread
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) {
                        // Update UI on main thread
                        showResolutionDetails(result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The video's size can't be read (e.g. no width or height), so it can't be
                        // compressed; the screen closes as the player does on a missing file.
                        binding.progressBar.setVisibility(View.GONE);
                        Toast.makeText(VideoCompressActivity.this, R.string.video_not_readable, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }));
    }

    /**
     * Clearing disposes the pending preparation, so its callbacks don't reach the views of a
     * destroyed screen.
     */
    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /**
     * The dialog opens prefilled with originalWidth/originalHeight, which hold the last accepted
     * values or the video's size. The text is set before editListener attaches the watchers, so
     * prefilling doesn't trigger the ratio sync.
     */
    @SuppressLint("ResourceType")
    public void openDialog(int position) {
        resolutionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_resolution, null, false);
        resolutionDialog.setContentView(resolutionDialogBinding.getRoot());
        resolutionDialog.setCancelable(true);
        resolutionDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        resolutionDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        resolutionDialog.show();

        resolutionDialogBinding.etWidth.setText(String.valueOf(originalWidth));
        resolutionDialogBinding.etHeight.setText(String.valueOf(originalHeight));
        // Only the icon is set here; isRatioLocked keeps its value between openings.
        if (isRatioLocked == true) {
            isRatioLocked = true;
            resolutionDialogBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_on, null));
        } else {
            isRatioLocked = false;
            resolutionDialogBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_off, null));
        }

        // Toggling the lock doesn't recompute the other field; the next edit does.
        resolutionDialogBinding.linRatio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isRatioLocked == true) {
                    isRatioLocked = false;
                    resolutionDialogBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_off, null));
                } else {
                    isRatioLocked = true;
                    resolutionDialogBinding.imgSwitch.setImageDrawable(getResources().getDrawable(R.drawable.check_on, null));
                }
            }
        });

        resolutionDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resolutionDialog.dismiss();
            }
        });
        // Each opening inflates a new binding, so the watchers are added once per binding and
        // don't stack.
        editListener();
        resolutionDialogBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On success, originalWidth/Height (for the next prefill) and selectedWidth/Height
                // (for actionCompressVideo) take the typed values, and row 6 stores them too. On
                // failure the dialog stays open.
                if (checkResolutionValidation()) {
                    resolutionDialog.dismiss();
                    originalWidth = Integer.parseInt(resolutionDialogBinding.etWidth.getText().toString());
                    originalHeight = Integer.parseInt(resolutionDialogBinding.etHeight.getText().toString());
                    selectedWidth = Integer.parseInt(resolutionDialogBinding.etWidth.getText().toString());
                    selectedHeight = Integer.parseInt(resolutionDialogBinding.etHeight.getText().toString());

                    resolutionList.get(position).setWidth(selectedWidth);
                    resolutionList.get(position).setHeight(selectedHeight);
                } else {
                    Toast.makeText(VideoCompressActivity.this, "apply between 100 to 7000", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Keeps width and height at the source's aspect ratio while the lock is on. The ratio comes
     * from videoWidth/videoHeight rather than from the typed values, so it doesn't drift, and each
     * result is rounded to nearest and then lowered by one when odd.
     */
    private void editListener() {
        resolutionDialogBinding.etWidth.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The guard skips this when the height watcher is writing this field, and also
                // when the field is empty, since Double.valueOf of an empty string throws.
                if (!isHeightSyncing && !resolutionDialogBinding.etWidth.getText().toString().isEmpty()) {
                    if (isRatioLocked) {
                        isWidthSyncing = true; // Prevent loop
                        // With a 1920x1080 source the ratio is 1.7778: typing 1280 gives 720.0 →
                        // 720, and typing 1000 gives 562.5 → 563 → 562.
                        double aspectRatio = Double.valueOf(videoWidth) / Double.valueOf(videoHeight);
                        double computedHeight = Double.valueOf(resolutionDialogBinding.etWidth.getText().toString()) / aspectRatio;
                        int height = (int) Math.round(computedHeight);
                        if (height % 2 != 0) {
                            height = height - 1;
                        }
                        // Writing the height fires the height watcher synchronously; its
                        // onTextChanged sees isWidthSyncing true and does nothing.
                        resolutionDialogBinding.etHeight.setText(height + "");
                    }
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Cleared after every width edit, so the next user edit to either field syncs
                // again.
                isWidthSyncing = false;
            }
        });


        resolutionDialogBinding.etHeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!isWidthSyncing && !resolutionDialogBinding.etHeight.getText().toString().isEmpty()) {
                    if (isRatioLocked) {
                        isHeightSyncing = true; // Prevent loop
                        // Typing height 1000 on a 1920x1080 source gives 1000 × 1.7778 = 1777.8 →
                        // 1778, already even.
                        double aspectRatio = Double.valueOf(videoWidth) / Double.valueOf(videoHeight);
                        double computedWidth = Double.parseDouble(resolutionDialogBinding.etHeight.getText().toString()) * aspectRatio;
                        int width = (int) Math.round(computedWidth);
                        if (width % 2 != 0) {
                            width = width - 1;
                        }
                        resolutionDialogBinding.etWidth.setText(width + "");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                isHeightSyncing = false;
            }
        });
    }

    /**
     * Checks width before height and stops at the first failure, marking that field. Values from
     * 100 through 7001 pass; anything else, or an empty field, fails.
     */
    public boolean checkResolutionValidation() {
        if (resolutionDialogBinding.etWidth.getText().toString().isEmpty()) {

            resolutionDialogBinding.etWidth.setError("Value Greater than 2");
            return false;
        } else if (Integer.parseInt(resolutionDialogBinding.etWidth.getText().toString()) < 100) {

            resolutionDialogBinding.etWidth.setError("Value Greater than 2");
            return false;
        } else if (Integer.parseInt(resolutionDialogBinding.etWidth.getText().toString()) > 7001) {

            resolutionDialogBinding.etWidth.setError("Value less than 7000");
            return false;
        } else if (resolutionDialogBinding.etHeight.getText().toString().isEmpty()) {

            resolutionDialogBinding.etHeight.setError("Value Greater than 2");
            return false;
        } else if (Integer.parseInt(resolutionDialogBinding.etHeight.getText().toString()) < 100) {

            resolutionDialogBinding.etHeight.setError("Value Greater than 2");
            return false;
        } else if (Integer.parseInt(resolutionDialogBinding.etHeight.getText().toString()) > 7001) {

            resolutionDialogBinding.etHeight.setError("Value less than 7000");
            return false;
        } else {
            return true;
        }
    }

    /**
     * The builders read the name from nameDialogBinding, so this dialog must run before any of
     * them; every compression path reaches them only through its Save button.
     */
    private void openVideoNameDialog() {
        nameDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_name, null, false);
        nameDialog.setContentView(nameDialogBinding.getRoot());
        nameDialog.setCancelable(true);
        nameDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        nameDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameDialog.show();

        nameDialogBinding.etName.requestFocus();
        nameDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameDialog.dismiss();
            }
        });
        nameDialogBinding.cardSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any non-empty text is accepted and used as the file name exactly as typed.
                if (!nameDialogBinding.etName.getText().toString().isEmpty()) {
                    nameDialog.dismiss();
                    // compressMode is whatever the last row click set; with no click it is 1, and
                    // the small preset is used.
                    if (compressMode == 1) {
                        actionCompressVideo();
                    } else if (compressMode == 2) {
                        actionCompressVideoFb();
                    } else if (compressMode == 3) {
                        actionCompressCustomSize();
                    }
                } else {
                    Toast.makeText(VideoCompressActivity.this, "Name can't be empty", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Returns true for every item; only home leads back.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    /**
     * Prefills from mailSizeMb/mailWidth so that reopening shows the last choice. mailSizeMb only
     * ever holds 24, 15, 9 or 49, so checkSelections always ticks one option.
     */
    @SuppressLint("ResourceType")
    public void openDialogMail() {

        mailDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_mail, null, false);
        mailDialog.setContentView(mailDialogBinding.getRoot());
        mailDialog.setCancelable(true);
        mailDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mailDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mailDialog.show();

        setValue(mailSizeMb, mailWidth);
        checkSelections();
        mailDialogBinding.linGmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each option writes its size and width at once, before OK, so the values stay
                // even if OK then refuses them; only Cancel restores 24/640.
                setValue(24, 640);

                checkMailType(mailDialogBinding.imgGmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgHotmail, mailDialogBinding.imgGmx);
            }
        });

        mailDialogBinding.linWhatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(15, 640);


                checkMailType(mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail, mailDialogBinding.imgHotmail, mailDialogBinding.imgGmx);
            }
        });


        mailDialogBinding.linHotMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setValue(9, 480);

                checkMailType(mailDialogBinding.imgHotmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail, mailDialogBinding.imgGmx);
            }
        });


        mailDialogBinding.linGmx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setValue(49, 768);

                checkMailType(mailDialogBinding.imgGmx, mailDialogBinding.imgHotmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail);
            }
        });

        mailDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mailSizeMb = 24;
                mailWidth = 640;

                mailDialog.dismiss();
            }
        });

        // OK closes only when the video is at least as large as the chosen limit, in decimal bytes
        // a little above the target: 24 → 25,000,000, 15 → 16,000,000, 9 → 10,000,000, and any
        // other value (49) → 50,000,000. A 20,000,000-byte video with 24 chosen gets a toast, and
        // the dialog stays open.
        mailDialogBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mailSizeMb == 24) {
                    if (videoModel.getSize() < 25000000) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    } else {
                        mailDialog.dismiss();
                    }
                } else if (mailSizeMb == 15) {
                    if (videoModel.getSize() < 16000000) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    } else {
                        mailDialog.dismiss();
                    }
                } else if (mailSizeMb == 9) {
                    if (videoModel.getSize() < 10000000) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    } else {
                        mailDialog.dismiss();
                    }
                } else {
                    if (videoModel.getSize() < 50000000) {
                        Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                    } else {
                        mailDialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Prefills with the last customSizeMb. OK checks in order that the text is non-empty, greater
     * than zero and not above the video's size, and the dialog closes only when all three hold.
     */
    public void openDialogCustomSize() {

        sizeDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_custom_size, null, false);
        customSizeDialog.setContentView(sizeDialogBinding.getRoot());
        customSizeDialog.setCancelable(true);
        customSizeDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        customSizeDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customSizeDialog.show();

        sizeDialogBinding.etFileSIze.setText(String.valueOf(customSizeMb));

        sizeDialogBinding.cardCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                customSizeDialog.dismiss();
            }
        });

        sizeDialogBinding.cardOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!sizeDialogBinding.etFileSIze.getText().toString().isEmpty()) {
                    if (Integer.parseInt(sizeDialogBinding.etFileSIze.getText().toString()) > 0) {
                        // The value is stored before the size check, so it remains in customSizeMb
                        // even when the toast keeps the dialog open.
                        customSizeMb = Integer.parseInt(sizeDialogBinding.etFileSIze.getText().toString());
                        // This limit is binary: 24 MB → 24 × 1024 × 1024 = 25,165,824. The product
                        // uses long arithmetic, so sizes of 2048 MB and more don't overflow.
                        if (videoModel.getSize() < customSizeMb * 1024L * 1024) {
                            Toast.makeText(VideoCompressActivity.this, "Size is Already Small", Toast.LENGTH_SHORT).show();
                        } else {
                            customSizeDialog.dismiss();
                        }
                    } else {
                        Toast.makeText(VideoCompressActivity.this, "Value can not be zero or Negative!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(VideoCompressActivity.this, "Size can not be empty!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Lists every entry of resolutionSizes in a small dialog at the bottom right, without dimming;
     * row is the resolutionList row that receives the choice.
     */
    @SuppressLint("ResourceType")
    public void showPopup(Activity context, Point p, int row, View view) {
        popMenuBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.pop_menu, null, false);
        popupDialog.setContentView(popMenuBinding.getRoot());
        popupDialog.setCancelable(true);
        popupDialog.setCanceledOnTouchOutside(true);
        popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        popupDialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        popupDialog.getWindow().setDimAmount(0.0f);
        popupDialog.show();

        popMenuBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        popMenuBinding.recyclerView.setHasFixedSize(true);
        popUpAdapter = new PopUpAdapter(this, resolutionSizes, new PopUpAdapter.RecyclerClick() {
            @Override
            public void onClickRecycler(int pos) {
                popupDialog.dismiss();
                // pos indexes resolutionSizes, while row is the resolutionList row that shows the
                // choice; only that row is redrawn.
                selectedWidth = resolutionSizes.get(pos).getWidth();
                selectedHeight = resolutionSizes.get(pos).getHeight();
                resolutionList.get(row).setWidth(selectedWidth);
                resolutionList.get(row).setHeight(selectedHeight);
                resolutionAdapter.notifyItemChanged(row);
            }
        });
        popMenuBinding.recyclerView.setAdapter(popUpAdapter);
    }

    /**
     * Maps the stored size back to its option, so the matching radio icon is on when the dialog
     * reopens.
     */
    private void checkSelections() {
        if (mailSizeMb == 24) {
            checkMailType(mailDialogBinding.imgGmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgHotmail, mailDialogBinding.imgGmx);
        } else if (mailSizeMb == 15) {
            checkMailType(mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail, mailDialogBinding.imgHotmail, mailDialogBinding.imgGmx);
        } else if (mailSizeMb == 9) {
            checkMailType(mailDialogBinding.imgHotmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail, mailDialogBinding.imgGmx);
        } else if (mailSizeMb == 49) {
            checkMailType(mailDialogBinding.imgGmx, mailDialogBinding.imgHotmail, mailDialogBinding.imgWhatsapp, mailDialogBinding.imgGmail);
        }
    }

    /**
     * Sets the first image to the on icon and the other three to off; callers pass the chosen
     * option first.
     */
    public void checkMailType(ImageView checked, ImageView unchecked1, ImageView unchecked2, ImageView unchecked3) {
        checked.setImageDrawable(getResources().getDrawable(R.drawable.radio_on, null));
        unchecked1.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));
        unchecked2.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));
        unchecked3.setImageDrawable(getResources().getDrawable(R.drawable.radio_off, null));
    }

    /**
     * Stores both targets and shows mb + 1 in the size field, e.g. 24 shows "25".
     */
    public void setValue(int mb, int width) {
        mailWidth = width;
        mailSizeMb = mb;
        mailDialogBinding.etSize.setText(String.valueOf(mb + 1));
    }

    /**
     * Request code 100 is the one readWritePermission uses.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            checkWritePermission(grantResults);
        }
    }

    /**
     * Only the first result decides, which is WRITE_EXTERNAL_STORAGE in storagePermissions' order.
     * Granted leads to the name dialog. Denied with a rationale available shows an explanation
     * whose OK asks again for write access only; otherwise nothing happens. An empty result array,
     * as from a cancelled request, is ignored.
     */
    private void checkWritePermission(@NonNull int[] grantResults) {
        if (grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                checkTypeAndResize();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showMessageOKCancel("You need to allow access to both the permissions", new DialogInterface.OnClickListener() {
                                @SuppressLint("NewApi")
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 100);
                                }
                            }
                    );
                }
            }
        }
    }

    /**
     * Cancel has no listener and just closes the alert.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener clickListener) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("OK", clickListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    /**
     * Every compression path passes through the name dialog.
     */
    private void checkTypeAndResize() {
        openVideoNameDialog();
    }

    /**
     * Returns false at the first missing permission; below API 23, or with a null context or
     * array, it returns true.
     */
    private boolean hasReadWritePermissions(@Nullable Context context, @NonNull String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Asks for both storage permissions when any is missing, and the answer arrives in
     * onRequestPermissionsResult with code 100. When they are already held, or below API 23, it
     * goes straight to the name dialog.
     */
    private void readWritePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!hasReadWritePermissions(this, storagePermissions)) {
                requestPermissions(storagePermissions, 100);
            } else {
                checkTypeAndResize();
            }
        } else {
            checkTypeAndResize();
        }
    }

    /**
     * Mode 1 builder: it scales to selectedWidth x selectedHeight and encodes with libx264 at
     * preset faster, with no bitrate target. For a 1920x1080 source on row 0 the list is -y, -i,
     * the path, -vf, scale=632:356, -c:v, libx264, -preset, faster and the output path.
     */
    public void actionCompressVideo() {
        if (videoModel.getPath() != null) {
            int outWidth = 0;
            int outHeight = 0;
            if (quality < 2) {
                outWidth = selectedWidth;
                outHeight = selectedHeight;
            }
            Log.i("actionCompressVideo", "actionCompressVideo: " + outWidth + "--" + outHeight);
            // Odd sides are lowered by one, so the scale filter always gets even numbers.
            if (outHeight % 2 != 0) {
                outHeight = outHeight - 1;
            }
            if (outWidth % 2 != 0) {
                outWidth = outWidth - 1;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + outWidth + "--" + outHeight);
            // Argument order matters: -y and the input come first and the output path last, and
            // each flag is followed directly by its value.
            ArrayList<String> commands = new ArrayList();
            StringBuilder outputBuilder = new StringBuilder();
            // Output goes to the app's temp directory as the typed name plus .mp4; e.g. "clip"
            // gives <temp dir>/clip.mp4.
            outputBuilder.append(AppConstants.getTempDirectory(this));
            outputBuilder.append("/");
            outputBuilder.append(nameDialogBinding.etName.getText().toString());
            outputBuilder.append(mp4Extension);
            String outputPath = outputBuilder.toString();

            commands.add(overwriteFlag);

            commands.add(inputFlag);
            commands.add(videoModel.getPath());


            commands.add(videoFilterFlag);
            // A portrait source sent to a landscape size is fitted inside that box and padded
            // centred rather than stretched. E.g. 1080x1920 to 1280x720 gives
            // scale=1280:720:force_original_aspect_ratio=decrease,pad=1280:720:(ow-iw)/2:(oh-ih)/2,setsar=1.
            if ((videoWidth < videoHeight) && (outWidth > outHeight)) {
                commands.add(scaleFilter + outWidth + ":" + outHeight + forceAspectFilter + outWidth + ":" + outHeight + padFilter);
            } else {
                commands.add(scaleFilter + outWidth + ":" + outHeight);
            }
            commands.add(videoCodecFlag);
            commands.add(codecLibx264);
            commands.add(presetFlag);
            commands.add(presetFaster);
            commands.add(outputPath);

            // The receiver reads these extras by their exact keys, including "OutpuPath" as
            // spelled here; the width and height sent are the source's, not the output size.
            Intent intent = new Intent(this, ConvertScreenActivity.class);
            intent.putStringArrayListExtra("Command", commands);
            intent.putExtra("name", nameDialogBinding.etName.getText().toString());
            intent.putExtra("VideoPath", videoModel.getPath());
            intent.putExtra("width", videoWidth);
            intent.putExtra("height", videoHeight);
            intent.putExtra("OutpuPath", outputPath);
            // This screen finishes right after starting the conversion, so it leaves the back
            // stack.
            launcher.launch(intent);
            finish();
        }
    }

    /**
     * Mode 2 builder: it derives a video bitrate from mailSizeMb and the length, scales to
     * mailWidth with the other side left to the scaler, and encodes with libx264 at preset
     * ultrafast.
     */
    public void actionCompressVideoFb() {
        // Converts megabytes to kilobits with decimal units: 24 MB × 8000 = 192,000 kb.
        long targetBitrateKbps = mailSizeMb * 8000;
        // An odd duration is rounded up to the next even second before dividing. So 61 s is
        // treated as 62 s, which gives a slightly lower bitrate. A length under one second, or one
        // that can't be read (0), counts as 2 s.
        if (durationSeconds % 2 != 0) {
            durationSeconds = durationSeconds + 1;
        }
        // For 24 MB over 60 s: 192,000 / 60 = 3200 kbps in total, and subtracting 128 for audio
        // leaves 3072, sent as "3072000" bits per second. The division truncates.
        long videoBitrateKbps = targetBitrateKbps / Math.max(durationSeconds, 2);
        long audioBitrateKbps = 128;
        long targetVideoBitrate = videoBitrateKbps - audioBitrateKbps;

        // Ensure it's never too low
        if (targetVideoBitrate <= 128) {
            // When the audio share leaves 128 or less, 60% of the total is used instead. E.g. 24
            // MB over 1800 s: 192,000 / 1800 = 106, and 106 − 128 = −22, so floor(106 × 0.6) = 63,
            // sent as "63000".
            targetVideoBitrate = (long) Math.floor(videoBitrateKbps * 0.6);
        }
        if (videoModel.getPath() != null) {
            int outWidth = 0;
            int outHeight = 0;
            if (quality < 2) {
                outWidth = mailWidth;
                // In the scale filter's syntax used here, -2 derives that side from the aspect
                // ratio and keeps it divisible by 2.
                outHeight = -2;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + outWidth + "--" + outHeight);
            ArrayList<String> commands = new ArrayList();
            StringBuilder outputBuilder = new StringBuilder();
            outputBuilder.append(AppConstants.getTempDirectory(this));
            outputBuilder.append("/");
            outputBuilder.append(nameDialogBinding.etName.getText().toString());
            outputBuilder.append(mp4Extension);
            String outputPath = outputBuilder.toString();

            commands.add(overwriteFlag);
            commands.add(inputFlag);
            commands.add(videoModel.getPath());

            commands.add(vcodecFlag);
            commands.add(codecLibx264);
            commands.add(filterFlag);
            // Paths containing "Camera" swap the two values, giving scale=-2:640 so that the
            // target bounds the height; other paths give scale=640:-2.
            if (videoModel.getPath().contains("Camera")) {
                commands.add(scaleFilter + outHeight + ":" + outWidth);
            } else {
                commands.add(scaleFilter + outWidth + ":" + outHeight);
            }

            commands.add(presetFlag);
            commands.add(presetUltrafast);

            // -b:v must be followed directly by its value; the log calls below don't touch the
            // list, and the value is added after them.
            commands.add(bitrateFlag);

            // Logs each fixed argument string under tag MTAG at error level; nothing here changes
            // the command.
            Log.e("MTAG", "Native str_b_v: " + bitrateFlag);
            Log.e("MTAG", "Native str_c_v: " + videoCodecFlag);
            Log.e("MTAG", "Native str_faster: " + presetFaster);
            Log.e("MTAG", "Native str_filterv: " + filterFlag);
            Log.e("MTAG", "Native str_force_original_aspect_ratio: " + forceAspectFilter);
            Log.e("MTAG", "Native str_i: " + inputFlag);
            Log.e("MTAG", "Native str_libx264: " + codecLibx264);
            Log.e("MTAG", "Native str_mp4: " + mp4Extension);
            Log.e("MTAG", "Native str_ow_iw: " + padFilter);
            Log.e("MTAG", "Native str_preset: " + presetFlag);
            Log.e("MTAG", "Native str_scale: " + scaleFilter);
            Log.e("MTAG", "Native str_ultrafast: " + presetUltrafast);
            Log.e("MTAG", "Native str_vcodec: " + vcodecFlag);
            Log.e("MTAG", "Native str_vf: " + videoFilterFlag);
            Log.e("MTAG", "Native str_y: " + overwriteFlag);
            commands.add(String.valueOf(targetVideoBitrate * 1000));
            commands.add(outputPath);

            Intent intent = new Intent(this, ConvertScreenActivity.class);
            intent.putStringArrayListExtra("Command", commands);
            intent.putExtra("VideoPath", videoModel.getPath());
            intent.putExtra("name", nameDialogBinding.etName.getText().toString());
            intent.putExtra("width", videoWidth);
            intent.putExtra("height", videoHeight);
            intent.putExtra("OutpuPath", outputPath);
            launcher.launch(intent);
            finish();
        }
    }

    /**
     * Mode 3 builder: it uses the same bitrate rule and command shape as actionCompressVideoFb,
     * with customSizeMb as the target. E.g. 50 MB over 100 s: 400,000 / 100 = 4000, and
     * subtracting 128 gives 3872, sent as "3872000".
     */
    public void actionCompressCustomSize() {
        long targetBitrateKbps = customSizeMb * 8000;
        // Rounding durationSeconds up writes back to the field, so a later call sees the already
        // even value.
        if (durationSeconds % 2 != 0) {
            durationSeconds = durationSeconds + 1;
        }
        long videoBitrateKbps = targetBitrateKbps / Math.max(durationSeconds, 2);
        long audioBitrateKbps = 128;
        long targetVideoBitrate = videoBitrateKbps - audioBitrateKbps;

        // Ensure it's never too low
        if (targetVideoBitrate <= 128) {
            targetVideoBitrate = (long) Math.floor(videoBitrateKbps * 0.6);
        }

        if (videoModel.getPath() != null) {
            int outWidth = 0, outHeight = 0;
            if (quality < 2) {
                outWidth = mailWidth;
                outHeight = -2;
            }
            Log.i("actionCompressVideo", "actionCompressVideo:after " + outWidth + "--" + outHeight);
            ArrayList<String> commands = new ArrayList();
            StringBuilder outputBuilder = new StringBuilder();
            outputBuilder.append(AppConstants.getTempDirectory(this));
            outputBuilder.append("/");
            outputBuilder.append(nameDialogBinding.etName.getText().toString());
            outputBuilder.append(mp4Extension);
            String outputPath = outputBuilder.toString();

            commands.add(overwriteFlag);

            commands.add(inputFlag);
            commands.add(videoModel.getPath());

            commands.add(vcodecFlag);
            commands.add(codecLibx264);
            commands.add(filterFlag);
            // The same "Camera" path swap as in actionCompressVideoFb decides which side gets -2.
            if (videoModel.getPath().contains("Camera")) {
                commands.add(scaleFilter + outHeight + ":" + outWidth);
            } else {
                commands.add(scaleFilter + outWidth + ":" + outHeight);
            }
            commands.add(presetFlag);
            commands.add(presetUltrafast);

            commands.add(bitrateFlag);

            commands.add(String.valueOf(targetVideoBitrate * 1000));
            commands.add(outputPath);

            Intent intent = new Intent(this, ConvertScreenActivity.class);
            intent.putStringArrayListExtra("Command", commands);
            intent.putExtra("name", nameDialogBinding.etName.getText().toString());
            intent.putExtra("VideoPath", videoModel.getPath());
            intent.putExtra("width", videoWidth);
            intent.putExtra("height", videoHeight);
            intent.putExtra("OutpuPath", outputPath);
            launcher.launch(intent);
            finish();
        }
    }
}
