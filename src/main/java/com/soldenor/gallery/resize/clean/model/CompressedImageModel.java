/*
 * Carries an original ImageModel together with the path string of its compressed copy through a
 * Parcel. CREATOR is the entry point Android uses to rebuild instances, and it delegates to the
 * Parcel constructor. Both fields are package-visible and have no setters, so they are fixed after
 * construction except from within the package.
 */
package com.soldenor.gallery.resize.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable pair of an original image and the path of its compressed copy.
 */
public class CompressedImageModel implements Parcelable {

    ImageModel originalFile;
    String compressedFile;

    public CompressedImageModel(ImageModel originalFile, String compressedFile) {
        this.originalFile = originalFile;
        this.compressedFile = compressedFile;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected CompressedImageModel(Parcel in) {
        // The ImageModel class loader is passed so the nested Parcelable can be found when the
        // parcel is read.
        originalFile = in.readParcelable(ImageModel.class.getClassLoader());
        compressedFile = in.readString();
    }

    public static final Creator<CompressedImageModel> CREATOR = new Creator<CompressedImageModel>() {
        @Override
        public CompressedImageModel createFromParcel(Parcel in) {
            return new CompressedImageModel(in);
        }

        @Override
        public CompressedImageModel[] newArray(int size) {
            // Returns an array of nulls, which the caller then fills.
            return new CompressedImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the contents hold no file descriptors.
        return 0;
    }

    public String getCompressedFile() {
        return compressedFile;
    }

    public ImageModel getOriginalFile() {
        return originalFile;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null originalFile is written as a null marker and reads back as null; flags pass on
        // unchanged to the nested write.
        dest.writeParcelable(originalFile, flags);
        dest.writeString(compressedFile);
    }
}
