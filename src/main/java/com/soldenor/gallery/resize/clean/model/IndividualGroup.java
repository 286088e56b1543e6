/*
 * Bundles a list of ImageItem entries under an integer tag with a group checkbox flag, and parcels
 * the whole group, list included. A group's identity is its tag alone, so two groups with the same
 * tag are equal whatever their lists or checkbox hold.
 */
package com.soldenor.gallery.resize.clean.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Objects;

public class IndividualGroup implements Parcelable {

    boolean groupSetCheckBox;
    int groupTag;
    /**
     * This list can be null, because neither the no-argument nor the tag constructor sets it.
     * writeTypedList then writes a null marker, and createTypedArrayList returns null on the way
     * back.
     */
    List<ImageItem> individualGrpOfDupes;

    public IndividualGroup() {
    }

    public IndividualGroup(int groupTag) {
        this.groupTag = groupTag;
    }

    protected IndividualGroup(Parcel in) {
        groupSetCheckBox = in.readByte() != 0;
        groupTag = in.readInt();
        // Rebuilds each element through ImageItem.CREATOR, which only works because writeToParcel
        // wrote the list with writeTypedList.
        individualGrpOfDupes = in.createTypedArrayList(ImageItem.CREATOR);
    }

    public static final Creator<IndividualGroup> CREATOR = new Creator<IndividualGroup>() {
        @Override
        public IndividualGroup createFromParcel(Parcel in) {
            return new IndividualGroup(in);
        }

        @Override
        public IndividualGroup[] newArray(int size) {
            return new IndividualGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        IndividualGroup that = (IndividualGroup) o;
        // Only the tag counts here, so the checkbox state and the list contents never affect
        // equality.
        return (groupTag == that.groupTag);
    }

    public int getGroupTag() {
        return groupTag;
    }

    public List<ImageItem> getIndividualGrpOfDupes() {
        return individualGrpOfDupes;
    }

    @Override
    public int hashCode() {
        // Hashes the tag alone to stay consistent with equals. For example, tag 7 gives
        // Objects.hash(7) = 31 + 7 = 38.
        return Objects.hash(groupTag);
    }

    public boolean isGroupSetCheckBox() {
        return groupSetCheckBox;
    }

    public void setGroupSetCheckBox(boolean groupSetCheckBox) {
        this.groupSetCheckBox = groupSetCheckBox;
    }

    public void setGroupTag(int groupTag) {
        this.groupTag = groupTag;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in this group and
     * in anything parceled from it.
     */
    public void setIndividualGrpOfDupes(List<ImageItem> individualGrpOfDupes) {
        this.individualGrpOfDupes = individualGrpOfDupes;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (groupSetCheckBox ? 1 : 0));
        dest.writeInt(groupTag);
        dest.writeTypedList(individualGrpOfDupes);
    }
}
