/*
 * Holds a group name and a selection flag. The one-argument constructor leaves selected false, and
 * the two-argument constructor sets both fields.
 */
package com.soldenor.gallery.resize.clean.model;

public class TitleModel {
    String groupName;
    boolean selected;

    public TitleModel(String groupName) {
        this.groupName = groupName;
    }

    public TitleModel(String groupName, boolean selected) {
        this.groupName = groupName;
        this.selected = selected;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
