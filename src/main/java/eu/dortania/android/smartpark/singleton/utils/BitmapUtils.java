/*
 * Recolours bitmaps pixel by pixel. Both methods read every pixel of the source into one int array
 * and rewrite chosen entries to newColor's red, green and blue, keeping each pixel's own alpha.
 * They then write the array into a fresh bitmap of the same size and config, leaving the source
 * untouched. The first recolours pixels equal to replaceColor; the second recolours every other
 * pixel that is not fully transparent.
 */
package eu.dortania.android.smartpark.singleton.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public class BitmapUtils {

    public static Bitmap replaceBitmapColor(Bitmap sourceImage, int replaceColor, int newColor) {

        // getting image dimensions
        int bitmapWidth = sourceImage.getWidth();
        int bitmapHeight = sourceImage.getHeight();

        // Read all pixels to perform pixel by pixel copy
        int[] allPixels = new int[bitmapWidth * bitmapHeight];

        sourceImage.getPixels(allPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        Bitmap destImage = Bitmap.createBitmap(bitmapWidth, bitmapHeight, sourceImage.getConfig());

        for (int i = 0; i < bitmapHeight; i++) {
            for (int j = 0; j < bitmapWidth; j++) {
                // Row-major index: in a 4-pixel-wide image, row 2, column 1 is entry 9.
                int index = i * bitmapWidth + j;
                int pixelColor = allPixels[index];

                // The match compares the full ARGB value, so alpha must match too, and newColor's
                // own alpha is ignored. Example: replaceColor 0xFF000000 with newColor 0x80FF0000
                // turns opaque black into 0xFFFF0000.
                if (pixelColor == replaceColor) {
                    // Store the pixel 'alpha' value
                    int alpha = Color.alpha(pixelColor);
                    allPixels[index] = Color.argb(alpha, Color.red(newColor), Color.green(newColor), Color.blue(newColor));

                }
            }
        }

        // New image is created using AllPixels
        destImage.setPixels(allPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        return destImage;
    }

    public static Bitmap replaceBitmapColorInvert(Bitmap sourceImage, int replaceColor, int newColor) {

        // getting image dimensions
        int bitmapWidth = sourceImage.getWidth();
        int bitmapHeight = sourceImage.getHeight();

        // Read all pixels to perform pixel by pixel copy
        int[] allPixels = new int[bitmapWidth * bitmapHeight];

        sourceImage.getPixels(allPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        Bitmap destImage = Bitmap.createBitmap(bitmapWidth, bitmapHeight, sourceImage.getConfig());

        for (int i = 0; i < bitmapHeight; i++) {
            for (int j = 0; j < bitmapWidth; j++) {
                int index = i * bitmapWidth + j;
                int pixelColor = allPixels[index];

                // Fully transparent pixels and pixels equal to replaceColor stay as they were;
                // every other pixel takes newColor's RGB with its own alpha.
                if (pixelColor != replaceColor && Color.alpha(pixelColor) != 0) {
                    // Store the pixel 'alpha' value
                    int alpha = Color.alpha(pixelColor);
                    allPixels[index] = Color.argb(alpha, Color.red(newColor), Color.green(newColor), Color.blue(newColor));

                }
            }
        }

        // New image is created using AllPixels
        destImage.setPixels(allPixels, 0, bitmapWidth, 0, 0, bitmapWidth, bitmapHeight);

        return destImage;
    }


}
