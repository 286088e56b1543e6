/*
 * Instances start empty and are filled field by field through setters. The path constructor makes
 * a lookup entry whose other fields keep their defaults. Every field except path can change
 * without affecting equality.
 */
package com.soldenor.gallery.resize.clean.model;

import java.util.Objects;

/**
 * One saved result in the history. Two entries are equal when their paths are equal, so an entry
 * built from a path alone finds the stored one.
 */
public class HistoryModel {
    String name;
    String path;
    long size;
    long date;
    /**
     * Holds whether the file at path is present; nothing in this class checks the disk.
     */
    boolean exist;
    String fileType;
    boolean selected;

    public HistoryModel() {
    }

    public HistoryModel(String path) {
        // The other fields stay at their defaults: null name and type, 0 size and date, and false
        // flags.
        this.path = path;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HistoryModel that = (HistoryModel) o;
        return Objects.equals(path, that.path);
    }

    public long getDate() {
        return date;
    }

    public String getFileType() {
        return fileType;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    @Override
    public int hashCode() {
        // Matches equals: the same path gives the same hash, and a null path gives 31.
        return Objects.hash(path);
    }

    public boolean isExist() {
        return exist;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        // Changing path changes equals and hashCode, so an entry held in a HashSet or as a HashMap
        // key must be removed before the change and added again after.
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
