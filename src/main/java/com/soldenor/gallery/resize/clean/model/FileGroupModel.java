/*
 * When used as a set element or map key, a group is found by groupName alone. Its file list can
 * therefore change freely without moving the group between hash buckets.
 */
package com.soldenor.gallery.resize.clean.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The files of one day. Groups are equal when their day keys are equal.
 */
public class FileGroupModel {
    String groupName;
    /**
     * Starts empty rather than null, so the list from getFileModelList can be appended to right
     * away.
     */
    List<FileModel> fileModelList = new ArrayList<>();

    public FileGroupModel(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        FileGroupModel that = (FileGroupModel) o;
        return Objects.equals(groupName, that.groupName);
    }

    /**
     * Returns the stored list itself, so changes to it change this group.
     */
    public List<FileModel> getFileModelList() {
        return fileModelList;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public int hashCode() {
        // Hashes a one-element array: a null groupName gives 31, and two null names also compare
        // equal in equals.
        return Objects.hash(groupName);
    }

    public void setFileModelList(List<FileModel> fileModelList) {
        // Keeps the caller's list by reference, so both sides see each other's changes.
        this.fileModelList = fileModelList;
    }
}
