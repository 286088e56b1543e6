package com.soldenor.gallery.resize.clean.model;

/**
 * Average red, green and blue (0 to 255 each) of one cell of an image's fingerprint grid.
 */
public class RgbObj {
    int red;
    int green;
    int blue;

    public RgbObj(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public int getBlue() {
        return blue;
    }

    public int getGreen() {
        return green;
    }

    public int getRed() {
        return red;
    }
}
