/*
 * Describes one file for listing and selection. Only path takes part in equals and hashCode, so
 * contains or remove on a collection finds an entry by path even when its name, size, date or
 * selection differ.
 */
package com.soldenor.gallery.resize.clean.model;

import java.util.Objects;

/**
 * A file of any kind, with its MIME type and its date in milliseconds. Two entries are equal when
 * their paths are equal.
 */
public class FileModel {
    String name;
    String path;
    String type;
    long size;
    long date;
    /**
     * The only mutable field; toggling it leaves equality and hash unchanged, so the entry stays
     * findable in hashed collections.
     */
    boolean selected;

    public FileModel(String name, String path, String type, long size, long date) {
        this.name = name;
        this.path = path;
        this.type = type;
        this.size = size;
        this.date = date;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileModel that = (FileModel) o;
        // Two entries with null paths are equal to each other.
        return Objects.equals(path, that.path);
    }

    public long getDate() {
        return date;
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

    public String getType() {
        return type;
    }

    @Override
    public int hashCode() {
        // Matches equals: the same path always gives the same hash.
        return Objects.hash(path);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
