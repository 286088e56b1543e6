/*
 * Plain holder that pairs a file's MD5 checksum string with its path, resolution text, timestamp
 * and byte size, all set and read through accessors. It overrides neither equals nor hashCode, so
 * two instances with identical values still compare by identity.
 */
package com.soldenor.gallery.resize.clean.model;

public class MD5ChecksumWithImagePath {
    /**
     * Null until setMd5Checksum runs, because the class has no constructor that sets it.
     */
    private String md5Checksum;
    private String imageResolution;
    private String filePath;
    private long dateAndTime;
    private long fileSize;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public String getMd5Checksum() {
        return md5Checksum;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    public void setMd5Checksum(String md5Checksum) {
        this.md5Checksum = md5Checksum;
    }
}
