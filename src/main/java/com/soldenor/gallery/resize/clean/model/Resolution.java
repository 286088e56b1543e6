/*
 * Mutable option record holding a title, a sub-title, an int called positions, a pixel width and
 * height, and a select flag. The single constructor sets every field, and setters change them
 * later. It keeps no rule tying the fields together and checks no values.
 */
package com.soldenor.gallery.resize.clean.model;

public class Resolution {
    String title;
    String semiTitle;
    int positions;
    int width;
    int height;
    /**
     * Fields are package-private, so classes in this package can change them without the setters.
     */
    boolean select;


    public Resolution(String title, String semiTitle, int positions, int width, int height, boolean select) {
        this.title = title;
        this.semiTitle = semiTitle;
        this.positions = positions;
        this.width = width;
        this.height = height;
        this.select = select;
    }

    public int getHeight() {
        return height;
    }

    public int getPositions() {
        return positions;
    }

    public String getSemiTitle() {
        return semiTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getWidth() {
        return width;
    }

    public boolean isSelect() {
        return select;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns a label such as "1280 x 720" for width 1280 and height 720.
     */
    public String getSizeLabel() {
        // Joins the two ints by plain string concatenation with no padding or units, so zero sizes
        // give "0 x 0" and negative values pass through as-is.
        return width + " x " + height;
    }

    public void setPositions(int positions) {
        this.positions = positions;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSemiTitle(String semiTitle) {
        this.semiTitle = semiTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
