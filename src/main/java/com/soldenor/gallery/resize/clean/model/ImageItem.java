/*
 * Holds one image entry and lets Android pass it between components as a Parcelable. The entry
 * carries a path string, a name, a timestamp, a file size, resolution text, a checkbox flag, a
 * group tag, a position and an isFirst flag. IndividualGroup carries lists of these items and
 * rebuilds them through CREATOR. The Parcel constructor and writeToParcel must stay in step: each
 * reads or writes the same fields in the same order.
 */
package com.soldenor.gallery.resize.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageItem implements Parcelable {

    private long dateAndTime;
    private String image;
    private String imageName;
    private boolean imageCheckBox;
    private int imageItemGrpTag;
    private String imageResolution;
    private int position;
    private long sizeOfTheFile;
    private boolean isFirst;

    public ImageItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: long, string, string, byte,
     * int, string, int, long, byte. Adding or reordering a field in only one of the two methods
     * shifts every later read onto bytes meant for another field.
     */
    protected ImageItem(Parcel in) {
        dateAndTime = in.readLong();
        image = in.readString();
        imageName = in.readString();
        // A boolean travels as one byte, and any nonzero byte reads as true, which matches the 1
        // or 0 written in writeToParcel.
        imageCheckBox = in.readByte() != 0;
        imageItemGrpTag = in.readInt();
        imageResolution = in.readString();
        position = in.readInt();
        sizeOfTheFile = in.readLong();
        isFirst = in.readByte() != 0;
    }

    /**
     * Android's Parcelable machinery looks up this static CREATOR field to rebuild instances,
     * singly or in arrays.
     */
    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, so no special content flags apply.
        return 0;
    }

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImage() {
        return image;
    }

    public int getImageItemGrpTag() {
        return imageItemGrpTag;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public int getPosition() {
        return position;
    }

    public long getSizeOfTheFile() {
        return sizeOfTheFile;
    }

    public boolean isFirst() {
        return isFirst;
    }

    public boolean isImageCheckBox() {
        return imageCheckBox;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setFirst(boolean first) {
        isFirst = first;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImageCheckBox(boolean imageCheckBox) {
        this.imageCheckBox = imageCheckBox;
    }

    public void setImageItemGrpTag(int imageItemGrpTag) {
        this.imageItemGrpTag = imageItemGrpTag;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSizeOfTheFile(long sizeOfTheFile) {
        this.sizeOfTheFile = sizeOfTheFile;
    }

    /**
     * The flags argument is ignored, and every field is written unconditionally, including null
     * strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(dateAndTime);
        dest.writeString(image);
        dest.writeString(imageName);
        dest.writeByte((byte) (imageCheckBox ? 1 : 0));
        dest.writeInt(imageItemGrpTag);
        dest.writeString(imageResolution);
        dest.writeInt(position);
        dest.writeLong(sizeOfTheFile);
        dest.writeByte((byte) (isFirst ? 1 : 0));
    }
}
