/*
 * Holds a list of RgbObj values together with a file path, resolution text and timestamp. Every
 * field is set and read through plain accessors, with no checks or copying.
 */
package com.soldenor.gallery.resize.clean.model;

import java.util.List;

public class RgbValueAndPath {

    private List<RgbObj> listOfPixelsRgbValue;
    private String imageResolution;
    private String filePath;
    private long dateAndTime;

    public long getDateAndTime() {
        return dateAndTime;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getImageResolution() {
        return imageResolution;
    }

    public List<RgbObj> getListOfPixelsRgbValue() {
        return listOfPixelsRgbValue;
    }

    public void setDateAndTime(long dateAndTime) {
        this.dateAndTime = dateAndTime;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setImageResolution(String imageResolution) {
        this.imageResolution = imageResolution;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getListOfPixelsRgbValue.
     */
    public void setListOfPixelsRgbValue(List<RgbObj> listOfPixelsRgbValue) {
        this.listOfPixelsRgbValue = listOfPixelsRgbValue;
    }
}
