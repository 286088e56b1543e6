/*
 * Shows a bottom sheet with one item's name, type, size, date and path, and offers actions that
 * depend on an integer item type. Each constructor fills one of three model fields and sets that
 * type. onCreateDialog uses the type to pick which model fills the text views and which button
 * rows are visible. Every button first dismisses the dialog and then, by type, starts a preview,
 * player or compress screen, exports a copy, opens a chooser or calls the delete listener. Views,
 * intents and Glide loads all use the context handed to the constructor.
 */
package com.soldenor.gallery.resize.clean.bottomsheet;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.soldenor.gallery.resize.clean.R;
import com.soldenor.gallery.resize.clean.activities.ImagePreviewActivity;
import com.soldenor.gallery.resize.clean.activities.PlayVideoActivity;
import com.soldenor.gallery.resize.clean.activities.VideoCompressActivity;
import com.soldenor.gallery.resize.clean.databinding.BottomsheetVideoDetailsBinding;
import com.soldenor.gallery.resize.clean.model.FileModel;
import com.soldenor.gallery.resize.clean.model.ImageItem;
import com.soldenor.gallery.resize.clean.model.ImageModel;
import com.soldenor.gallery.resize.clean.utils.AppConstants;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.channels.FileChannel;

public class OpenItemBottomSheet extends BottomSheetDialogFragment {

    /**
     * Context given to the constructor; it is used to build the dialog, inflate the layout and
     * create every intent. It stays null when the fragment is re-created through the no-argument
     * constructor.
     */
    Context context;
    BottomsheetVideoDetailsBinding binding;
    ImageModel imageModel;
    ImageItem imageItem;
    FileModel fileModel;
    /**
     * Selects both the data source and the actions. Type 4 reads imageItem, type 5 reads
     * fileModel, and any other value reads imageModel. Types 3, 4 and 5 get the Open row. Type 1
     * gets Video Compress, type 2 gets Export, and any other type gets Cleanup.
     */
    int itemType;
    /**
     * In the export action, chooses the hidden-video save flag and the "Video" toast. When
     * opening, it sends the item to the video player instead of the image preview.
     */
    boolean hidden;
    /**
     * The delete row appears only when both this flag and deleteAllowed are true.
     */
    boolean deleteVisible;
    boolean deleteAllowed;
    OnItemDelete deleteListener;

    /**
     * Callback fired by the delete button and by the Cleanup action of type 0.
     */
    public interface OnItemDelete {
        void OnDelete();
    }

    /**
     * Fragments need a public no-argument constructor for system re-creation. It leaves every
     * field unset, so onCreateDialog closes the sheet at once.
     */
    public OpenItemBottomSheet() {
    }

    /**
     * Leaves deleteListener null and deleteAllowed false, so the delete row stays hidden.
     */
    public OpenItemBottomSheet(Context context, ImageModel imageModel, int itemType, boolean hidden) {
        this.context = context;
        this.imageModel = imageModel;
        this.itemType = itemType;
        this.hidden = hidden;
        deleteAllowed = false;

    }

    public OpenItemBottomSheet(Context context, ImageModel imageModel, int itemType, boolean hidden, boolean deleteVisible, boolean deleteAllowed, OnItemDelete deleteListener) {
        this.context = context;
        this.imageModel = imageModel;
        this.itemType = itemType;
        this.hidden = hidden;
        this.deleteVisible = deleteVisible;
        this.deleteAllowed = deleteAllowed;
        this.deleteListener = deleteListener;

    }

    /**
     * Sets up a type 4 sheet backed by an ImageItem. The boolean parameter is never read.
     */
    public OpenItemBottomSheet(Context context, ImageItem item, boolean unused) {
        this.context = context;
        this.imageItem = item;
        itemType = 4;
        hidden = false;
        deleteAllowed = false;
    }

    /**
     * Copies the whole input file to outputPath through a channel transfer, replacing any existing
     * file. Both streams are closed either way, and false tells the caller the copy failed.
     */
    public static boolean copyFile(String inputPath, String outputPath) {
        try (FileInputStream fis = new FileInputStream(inputPath);
             FileOutputStream fos = new FileOutputStream(outputPath)) {
            FileChannel src = fis.getChannel();
            FileChannel dst = fos.getChannel();
            src.transferTo(0, src.size(), dst);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sets up a type 5 sheet backed by a FileModel, which enables the type-based routing in the
     * Open action.
     */
    public OpenItemBottomSheet(Context context, FileModel fileModel) {
        this.context = context;
        this.fileModel = fileModel;
        itemType = 5;
        hidden = false;
        deleteAllowed = false;
    }

    public String FileIntentType(String filePath, String mimeType) {
        String type = "application/*";
        if (mimeType.startsWith("audio")) {
            type = "audio/*";
        } else if (mimeType.startsWith("image")) {
            type = "image/*";
        } else if (mimeType.startsWith("text")) {
            type = "text/*";
        } else if (mimeType.startsWith("video")) {
            type = "video/*";
        } else if (mimeType.endsWith("pdf")) {
            type = "application/pdf";
        } else if (mimeType.endsWith("zip")) {
            type = "application/zip";
        } else if (filePath.contains(".doc") || filePath.contains(".docx")) {
            type = "application/msword";
        } else if (filePath.contains(".ppt") || filePath.contains(".pptx")) {
            type = "application/vnd.ms-powerpoint";
        } else if (filePath.contains(".xls") || filePath.contains(".xlsx")) {
            type = "application/vnd.ms-excel";
        } else if (filePath.contains(".rar")) {
            type = "application/x-rar-compressed";
        } else if (filePath.contains(".rtf")) {
            type = "application/rtf";
        }
        return type;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // This builds the dialog from the context passed to the constructor, not the fragment's
        // own. A sheet re-created by the system through the no-argument constructor has no
        // context or item here, so it closes itself.
        if (context == null) {
            dismiss();
            return new BottomSheetDialog(requireContext());
        }
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bottomsheet_video_details, null, false);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);

        // Type 4 builds its type label from the file extension, so "jpg" shows "image/jpg". An
        // empty extension shows "unknown".
        if (itemType == 4) {
            binding.txtFileName.setText(imageItem.getImageName());
            String fileExtension = AppConstants.GetFileType(imageItem.getImage());
            if (!TextUtils.isEmpty(fileExtension)) {
                binding.txtFileType.setText("image/" + fileExtension);
            } else {
                binding.txtFileType.setText("unknown");
            }
            binding.txtFileSize.setText(AppConstants.formatSize(imageItem.getSizeOfTheFile()));
            binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(imageItem.getDateAndTime()));
            binding.txtFilePath.setText(imageItem.getImage());

        } else if (itemType == 5) {
            binding.txtFileName.setText(fileModel.getName());
            binding.txtFileType.setText(fileModel.getType());
            binding.txtFileSize.setText(AppConstants.formatSize(fileModel.getSize()));
            binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(fileModel.getDate()));
            binding.txtFilePath.setText(fileModel.getPath());
        } else {
            binding.txtFileName.setText(imageModel.getName());
            binding.txtFileType.setText(imageModel.getMimeType());
            binding.txtFileSize.setText(AppConstants.formatSize(imageModel.getSize()));
            binding.txtFileCreated.setText(AppConstants.FULL_DATE_FORMAT.format(imageModel.getDate()));
            binding.txtFilePath.setText(imageModel.getPath());
        }


        if (deleteAllowed && deleteVisible) {
            binding.llDelete.setVisibility(View.VISIBLE);
        } else {
            binding.llDelete.setVisibility(View.GONE);
        }

        // Only one of the two action rows is shown: Open for types 3, 4 and 5, and the
        // compress/export/cleanup row for the rest.
        if (itemType == 3 || itemType == 5 || itemType == 4) {
            binding.llOpen.setVisibility(View.VISIBLE);
            binding.llCompressExport.setVisibility(View.GONE);
        } else {
            binding.llOpen.setVisibility(View.GONE);
            binding.llCompressExport.setVisibility(View.VISIBLE);

            if (itemType == 1) {
                Glide.with(context).load(R.drawable.compress).into(binding.img);
                binding.txtBtnTitle.setText("Video Compress");
            } else if (itemType == 2) {
                Glide.with(context).load(R.drawable.export).into(binding.img);
                binding.txtBtnTitle.setText("Export");
            } else {
                Glide.with(context).load(R.drawable.delete_bottom).into(binding.img);
                binding.txtBtnTitle.setText("Cleanup");
            }
        }

        binding.btnOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                try {
                    // Type 5 routes on its stored type string. Image types go to the preview,
                    // video types go to the player, and anything else goes to an external app
                    // chooser.
                    if (itemType == 5) {
                        if (fileModel.getType().startsWith("image")) {
                            Intent intent = new Intent(context, ImagePreviewActivity.class);
                            intent.putExtra("ImagePath", fileModel.getPath());
                            startActivity(intent);
                        } else if (fileModel.getType().startsWith("video")) {
                            Intent intent = new Intent(context, PlayVideoActivity.class);
                            intent.putExtra("url", fileModel.getPath());
                            startActivity(intent);
                        } else {
                            String FileMIMEType = FileIntentType(fileModel.getPath(),fileModel.getType());
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            // The authority is the package name plus ".provider", which must match
                            // a FileProvider declared for this app. getUriForFile throws
                            // IllegalArgumentException when the file lies outside that provider's
                            // configured paths.
                            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(fileModel.getPath()));
                            context.grantUriPermission(context.getPackageName(), uri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(uri, FileMIMEType);
                            // Setting this flag on the intent lets the app picked in the chooser
                            // read the content URI.
                            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(Intent.createChooser(intent,"Complete action using"));
                        }
                    } else if (itemType == 4) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("ImagePath", imageItem.getImage());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("ImagePath", imageModel.getPath());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.btnCompress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Type 1 passes the whole ImageModel as the "Model" extra. putExtra accepts such
                // an object only if it is Parcelable or Serializable.
                if (itemType == 1) {
                    Intent intent = new Intent(context, VideoCompressActivity.class);
                    Log.e("MTAG", "onClick getHeight: " + imageModel.getHeight());
                    Log.e("MTAG", "onClick getWidth :" + imageModel.getWidth());
                    intent.putExtra("Model", imageModel);
                    startActivity(intent);

                } else if (itemType == 0) {
                    dialog.dismiss();
                    // The four-argument constructor sets no listener, so Cleanup only closes.
                    if (deleteListener != null) {
                        deleteListener.OnDelete();
                    }
                } else {
                    if (hidden) {

                        // On Android Q and above, the copy goes through SaveHiddenVideo with
                        // hidden passed as true. Older versions copy the file into the download
                        // folder under its own name. A false result returns early, so no success
                        // toast is shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!AppConstants.SaveHiddenVideo(imageModel.getName(), context, new File(imageModel.getPath()), true))
                                return;


                        } else {
                            // The destination is the ImageFolder download directory, a slash and
                            // the item name. For an item named "clip.mp4", the copy is written as
                            // "clip.mp4" inside that folder.
                            if (!AppConstants.copy(context, imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + imageModel.getName()).toString()))
                                return;

                        }
                        Toast.makeText(context, "Video Exported Successfully..!", Toast.LENGTH_SHORT).show();

                    } else {

                        // Same split as the hidden branch, but SaveHiddenVideo gets false and the
                        // toast reports an image export.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            if (!AppConstants.SaveHiddenVideo(imageModel.getName(), context, new File(imageModel.getPath()), false))
                                return;

                        } else {
                            if (!AppConstants.copy(context, imageModel.getPath(), new File(AppConstants.getDownloadFolder(AppConstants.ImageFolder) + "/" + imageModel.getName()).toString()))
                                return;


                        }
                        Toast.makeText(context, "Image Exported Successfully..!", Toast.LENGTH_SHORT).show();

                    }
                }
            }
        });

        binding.btnCompressOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                try {

                    Uri outPutFile;

                    if (itemType == 4) {
                        outPutFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(imageItem.getImage()));
                    } else {
                        outPutFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(imageModel.getPath()));
                    }


                    // Type 1 and hidden items open the player with the model. Everything else
                    // opens the image preview, using imageItem's path for type 4 and imageModel's
                    // path otherwise.
                    if (itemType == 1) {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("Model", imageModel);
                        startActivity(intent);

                    } else if (hidden) {
                        Intent intent = new Intent(context, PlayVideoActivity.class);
                        intent.putExtra("Model", imageModel);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("ImagePath", itemType == 4 ? imageItem.getImage() : imageModel.getPath());
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The delete button is only visible when both delete flags are true. The dialog is
        // dismissed before the callback runs.
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteListener.OnDelete();
            }
        });

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        // Returned to the fragment framework, which shows and manages this dialog in place of a
        // default one.
        return dialog;
    }
}
