/*
 * Accumulates one group's images along with a display date, a numeric date for ordering, a path
 * and a running count. Equality and hashCode follow groupName only, so the list and other fields
 * can change while the group sits in a hashed collection, but the name cannot. The count and the
 * list are updated by separate calls.
 */
package com.soldenor.gallery.resize.clean.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The images of one day. Groups are equal when their group names (the formatted day) are equal,
 * so a group built from a day's name alone finds the stored one.
 */
public class ImageGroupModel {
    String groupName;
    String date;
    long longDate;
    String path;
    /**
     * Kept apart from imageModelList.size(): addImage does not touch it and setImageModelList does
     * not reset it, so the two agree only if callers keep them in step.
     */
    int count;
    /**
     * A stored flag; nothing here recomputes it from the selection of the images.
     */
    boolean allSelected;
    /**
     * Starts as an empty list, so addImage works on a new group.
     */
    List<ImageModel> imageModelList = new ArrayList<>();

    public ImageGroupModel(String groupName) {
        this.groupName = groupName;
    }

    public void addImage(ImageModel imageModel) {
        // Appends with no duplicate check, so the same image can be added twice.
        imageModelList.add(imageModel);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageGroupModel that = (ImageGroupModel) o;
        return Objects.equals(groupName, that.groupName);
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the stored list itself, so changes to it change this group.
     */
    public List<ImageModel> getImageModelList() {
        return imageModelList;
    }

    public long getLongDate() {
        return longDate;
    }

    @Override
    public int hashCode() {
        return Objects.hash(groupName);
    }

    public boolean isAllSelected() {
        return allSelected;
    }

    public void setAllSelected(boolean allSelected) {
        this.allSelected = allSelected;
    }

    /**
     * Counts one more image; callers call it once for each image they put in the group.
     */
    public void incrementCount() {
        count++;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroupName(String groupName) {
        // Renaming changes equals and hashCode; a group in a HashSet or used as a HashMap key must
        // be removed first and added again after.
        this.groupName = groupName;
    }

    public void setImageModelList(List<ImageModel> imageModelList) {
        // Keeps the list by reference and leaves count unchanged.
        this.imageModelList = imageModelList;
    }

    public void setLongDate(long longDate) {
        this.longDate = longDate;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
