/*
 * Mutable pair of int width and height. getSizeLabel joins them with " x " and applies no checks,
 * so width -1 and height 5 give "-1 x 5".
 */
package com.soldenor.gallery.resize.clean.model;

public class WidthHeight {
    int width;
    int height;

    public WidthHeight(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Returns a label such as "640 x 480".
     */
    public String getSizeLabel() {
        return width + " x " + height;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
