/*
 * Describes one image file and lets it cross component boundaries as a Parcelable. It holds a
 * path, name, byte size, date, group name, width and height as strings, quality, a selection flag
 * and a MIME type. Three constructors fill different subsets, and any field they skip keeps its
 * Java default of null, 0 or false. equals and hashCode make records usable in hash-based sets and
 * maps, and both rest on identity fields rather than display data.
 */
package com.soldenor.gallery.resize.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * Parcelable image record; two records are equal only when they are the same file (same path and
 * date).
 */
public class ImageModel implements Parcelable {

    /**
     * These fields are package-private, so other classes in this package can read and write them
     * directly and bypass the setters.
     */
    String path;
    String name;
    long size;
    long date;
    String groupName;
    String width;
    String height;
    int quality;
    boolean selected;
    String mimeType;

    public ImageModel() {
    }

    /**
     * Builds an instance holding only a date.
     */
    public ImageModel(long date) {
        // Path stays null here, so this record equals another only if that one also has a null
        // path and the same date. For example, two new ImageModel(5L) instances are equal.
        this.date = date;
    }

    public ImageModel(String path, String name, long size, long date, String groupName, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
        this.mimeType = mimeType;
    }

    public ImageModel(String path, String name, long size, long date, String groupName, String width, String height, int quality, String mimeType) {
        this.path = path;
        this.name = name;
        this.size = size;
        this.date = date;
        this.groupName = groupName;
        this.width = width;
        this.height = height;
        this.quality = quality;
        this.mimeType = mimeType;
    }

    /**
     * Mirrors writeToParcel: the strings and numbers come first, and selected is read last as a
     * byte, after mimeType. Its place in the stream differs from its place in the field list, so
     * both methods must be edited together.
     */
    protected ImageModel(Parcel in) {
        path = in.readString();
        name = in.readString();
        size = in.readLong();
        date = in.readLong();
        groupName = in.readString();
        width = in.readString();
        height = in.readString();
        quality = in.readInt();
        mimeType = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<ImageModel> CREATOR = new Creator<ImageModel>() {
        @Override
        public ImageModel createFromParcel(Parcel in) {
            return new ImageModel(in);
        }

        @Override
        public ImageModel[] newArray(int size) {
            return new ImageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Compares path and date, so two files taken in the same second stay apart.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain ImageModel, even with matching data.
        if (o == null || getClass() != o.getClass()) return false;
        ImageModel that = (ImageModel) o;
        // Objects.equals treats two null paths as equal. Name, size, dimensions, quality,
        // selection and MIME type take no part, so records that differ only in those fields count
        // as equal.
        return (date == that.date) && Objects.equals(path, that.path);
    }

    public long getDate() {
        return date;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeight() {
        return height;
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public int getQuality() {
        return quality;
    }

    public long getSize() {
        return size;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Hashes date alone, which stays consistent with equals: equal records share a date.
     */
    @Override
    public int hashCode() {
        // Objects.hash on one value returns 31 plus that value's hash. A date of 1000 gives 1031,
        // so records sharing a date share a bucket and equals then tells them apart by path.
        return Objects.hash(date);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Date and path feed hashCode and equals, so they must not change while the record sits in a
     * HashSet or serves as a HashMap key, or later lookups miss it.
     */
    public void setDate(long date) {
        this.date = date;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Selection is outside equals and hashCode, so toggling it on a record stored in a hash set
     * keeps lookups working.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    /**
     * The flags argument is ignored. The byte for selected goes last so that it matches the read
     * order in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(name);
        dest.writeLong(size);
        dest.writeLong(date);
        dest.writeString(groupName);
        dest.writeString(width);
        dest.writeString(height);
        dest.writeInt(quality);
        dest.writeString(mimeType);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
