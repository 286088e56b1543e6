/*
 * Produces a reduced, upright copy of one image file on disk. Settings are gathered on the nested
 * Builder and fixed in final fields when build() runs, so one Compressor can be reused for many
 * files. compressToFile first reads the image's size and EXIF orientation and picks a scale from
 * the limits. It then decodes at a coarse power-of-two reduction, scales to the exact target,
 * rotates, and encodes the result into the destination folder.
 */
package com.soldenor.gallery.resize.clean.compressor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a smaller copy of an image: scaled down to fit within the maximum width and height
 * (keeping its ratio, never enlarged), turned upright by its EXIF orientation, and encoded in the
 * given format and quality into the destination folder under the same base name.
 */
public class Compressor {
    /**
     * Limits in pixels for the upright result; the Builder's default of Float.MAX_VALUE means no
     * limit on that side.
     */
    private final float maxWidth;
    private final float maxHeight;
    private final int quality;
    private final Bitmap.CompressFormat compressFormat;
    private final String destinationDirectoryPath;

    private Compressor(Builder builder) {
        maxWidth = builder.maxWidth;
        maxHeight = builder.maxHeight;
        quality = builder.quality;
        compressFormat = builder.compressFormat;
        destinationDirectoryPath = builder.destinationDirectoryPath;
    }

    /**
     * Returns the written file; a file that cannot be read or written throws IllegalStateException.
     */
    public File compressToFile(File imageFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no pixels are
        // allocated; a file the decoder cannot read leaves them at -1, which the next check
        // rejects.
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            throw new IllegalStateException("Not an image: " + imageFile);
        }
        int orientation = ExifInterface.ORIENTATION_NORMAL;
        try {
            // An unreadable EXIF block is logged and the image is treated as already upright.
            orientation = new ExifInterface(imageFile.getAbsolutePath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            e.printStackTrace();
        }
        boolean turned = orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270;
        // The limits apply to the upright picture.
        float scale = Math.min(1f, Math.min(maxWidth / (turned ? height : width), maxHeight / (turned ? width : height)));
        // Example: a 4000x3000 file tagged ROTATE_90 with limits 1080x1920 gives scale = min(1,
        // 1080/3000, 1920/4000) = 0.36, so 1440x1080 stored pixels, upright 1080x1440 after
        // rotation. Math.max keeps at least one pixel on each side.
        int targetWidth = Math.max(1, Math.round(width * scale));
        int targetHeight = Math.max(1, Math.round(height * scale));

        // Decodes at the largest power-of-two reduction that still covers the target size.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        // Continuing the example, 4000/2 = 2000 and 3000/2 = 1500 both cover 1440x1080, so the
        // sample size becomes 2; 4000/4 = 1000 falls short and stops the loop. When scale is 1 the
        // sample size stays 1.
        while (width / (options.inSampleSize * 2) >= targetWidth && height / (options.inSampleSize * 2) >= targetHeight) {
            options.inSampleSize *= 2;
        }
        Bitmap decoded = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        if (decoded == null) {
            throw new IllegalStateException("Cannot decode " + imageFile);
        }
        // The sampled bitmap is only roughly sized, so it is filtered down to the exact target
        // here.
        Bitmap bitmap = Bitmap.createScaledBitmap(decoded, targetWidth, targetHeight, true);
        // Only the three pure rotation values turn the picture; every other orientation value,
        // mirrored ones included, leaves it as decoded.
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Rotating by 90 or 270 degrees swaps width and height, giving the upright size the
            // limits were checked against.
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, targetWidth, targetHeight, matrix, true);
        }

        File directory = new File(destinationDirectoryPath);
        // The result of mkdirs is not checked; if the folder still does not exist, opening the
        // stream fails and surfaces as the IllegalStateException below.
        directory.mkdirs();
        String name = imageFile.getName();
        int dot = name.lastIndexOf('.');
        // Only the text after the last dot is replaced, and dot > 0 keeps a leading-dot name
        // whole: IMG_1.HEIC with JPEG becomes IMG_1.jpg, and .cover becomes .cover.jpg. An
        // existing file of that name is overwritten.
        File output = new File(directory, (dot > 0 ? name.substring(0, dot) : name) + "." + extension());
        try (FileOutputStream outputStream = new FileOutputStream(output)) {
            // For PNG the platform ignores quality, as the format is lossless.
            bitmap.compress(compressFormat, quality, outputStream);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + output, e);
        }
        return output;
    }

    /**
     * Any format other than PNG and JPEG, including the WEBP variants, is named webp.
     */
    private String extension() {
        if (compressFormat == Bitmap.CompressFormat.PNG) return "png";
        if (compressFormat == Bitmap.CompressFormat.JPEG) return "jpg";
        return "webp";
    }

    /**
     * Collects settings with chained setters; build copies them, so later setter calls do not
     * change a Compressor already built.
     */
    public static class Builder {
        private float maxWidth = Float.MAX_VALUE;
        private float maxHeight = Float.MAX_VALUE;
        private int quality = 100;
        private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
        private String destinationDirectoryPath;

        /**
         * Until set otherwise the copy keeps the image's size, at full quality, in the app's cache
         * folder.
         */
        public Builder(Context context) {
            destinationDirectoryPath = context.getCacheDir().getPath();
        }

        /**
         * No range check: a zero or negative limit makes the scale zero or below, and both targets
         * then clamp to one pixel.
         */
        public Builder setMaxWidth(float maxWidth) {
            this.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(float maxHeight) {
            this.maxHeight = maxHeight;
            return this;
        }

        /**
         * Passed straight to Bitmap.compress, which expects a value from 0 to 100.
         */
        public Builder setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Builder setCompressFormat(Bitmap.CompressFormat compressFormat) {
            this.compressFormat = compressFormat;
            return this;
        }

        public Builder setDestinationDirectoryPath(String destinationDirectoryPath) {
            this.destinationDirectoryPath = destinationDirectoryPath;
            return this;
        }

        public Compressor build() {
            return new Compressor(this);
        }
    }
}
