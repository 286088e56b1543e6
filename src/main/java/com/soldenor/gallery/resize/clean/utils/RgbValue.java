package com.soldenor.gallery.resize.clean.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.soldenor.gallery.resize.clean.model.RgbObj;

import java.util.ArrayList;
import java.util.List;

/**
 * Colour fingerprint of an image: the average colour of each cell of a GRID x GRID grid, row by
 * row. Bitmaps of the same size give lists of the same length and cell order.
 */
public class RgbValue {
    private static final int GRID = 16;

    public List<RgbObj> getRgbValue(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        List<RgbObj> list = new ArrayList<>();
        for (int row = 0; row < GRID; row++) {
            int top = row * height / GRID;
            int bottom = Math.max(top + 1, (row + 1) * height / GRID);
            for (int column = 0; column < GRID; column++) {
                int left = column * width / GRID;
                int right = Math.max(left + 1, (column + 1) * width / GRID);
                long red = 0, green = 0, blue = 0, count = 0;
                for (int y = top; y < bottom && y < height; y++) {
                    for (int x = left; x < right && x < width; x++) {
                        int pixel = pixels[y * width + x];
                        red += Color.red(pixel);
                        green += Color.green(pixel);
                        blue += Color.blue(pixel);
                        count++;
                    }
                }
                if (count == 0) count = 1;
                list.add(new RgbObj((int) (red / count), (int) (green / count), (int) (blue / count)));
            }
        }
        return list;
    }
}
