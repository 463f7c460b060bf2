/*
 * Turns a bitmap into a pixelated copy, drawn either as filled squares or as a grid of characters.
 * It splits the source into blockSize squares and paints each with the average colour of its
 * pixels. getPixels gathers a block and averageColor reduces it, and both public methods draw into
 * a new ARGB_8888 bitmap whose sides are rounded down to multiples of blockSize.
 */
package line.draw.board.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class MosaicBitmap {

    /**
     * Sums each channel, divides by the array length, and returns an opaque colour with alpha
     * ignored; e.g. 0xFF102030 and 0xFF304050 give 0xFF203040.
     */
    private static int averageColor(int[] pixels){
        int r=0, g=0, b=0;
        for (int pixel : pixels) {
            r += (pixel&0xff0000)>>16;
            g += (pixel&0xff00)>>8;
            b += (pixel&0xff);
        }
        r = Math.round((float) r / pixels.length);
        g = Math.round((float) g / pixels.length);
        b = Math.round((float) b / pixels.length);
        return Color.argb(255,r,g,b);
    }
    public static Bitmap mosaic(Bitmap bitmap, int blockSize){
        if(bitmap == null){
            throw new IllegalArgumentException("Bitmap cannot be null.");
        }
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();

        // blockSize must be positive because of the modulo; e.g. width 105 with blockSize 10 gives
        // 100, and blocks starting at x = 100 fall outside and are clipped by the canvas.
        Bitmap destBitmap = Bitmap.createBitmap(
                bitmap.getWidth()%blockSize == 0 ? bitmap.getWidth() : bitmap.getWidth()/blockSize*blockSize,
                bitmap.getHeight()%blockSize == 0 ? bitmap.getHeight() : bitmap.getHeight()/blockSize*blockSize,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(destBitmap);
        canvas.drawColor(0x00000fff);

        for (int j=0; j<picHeight; j+=blockSize) {
            for (int i=0; i<picWidth; i+=blockSize) {
                int[] block = getPixels(bitmap, i, j, blockSize, blockSize);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(averageColor(block));
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(i, j, i+blockSize, j+blockSize, paint);
            }
        }

        return destBitmap;
    }

    private static int[] getPixels(Bitmap bitmap, int startX, int startY, int boxW, int boxH){
        // Filled row by row and stopped at the bitmap edge, so for an edge block the trailing
        // entries stay 0 and still count in averageColor.
        int[] pixels = new int[boxW*boxH];

        int i = 0;
        int x, y;
        for (y=startY; y<boxH+startY && y<bitmap.getHeight(); y++) {
            for (x=startX;x<boxW+startX && x<bitmap.getWidth(); x++) {
                pixels[i] = bitmap.getPixel(x,y);
                i++;
            }
        }

        return pixels;
    }

    public static Bitmap drawTextMosaic(Bitmap bitmap, int bgColor, String text, int blockSize){
        if(bitmap == null){
            throw new IllegalArgumentException("Bitmap cannot be null.");
        }
        int picWidth = bitmap.getWidth();
        int picHeight = bitmap.getHeight();

        Bitmap destBitmap = Bitmap.createBitmap(
                bitmap.getWidth()%blockSize == 0 ? bitmap.getWidth() : bitmap.getWidth()/blockSize*blockSize,
                bitmap.getHeight()%blockSize == 0 ? bitmap.getHeight() : bitmap.getHeight()/blockSize*blockSize,
                Bitmap.Config.ARGB_8888
        );

        Canvas canvas = new Canvas(destBitmap);
        canvas.drawColor(bgColor);

        int textIndex=0;
        for (int j=0; j<picHeight; j+=blockSize) {
            for (int i=0; i<picWidth; i+=blockSize) {
                int[] block = getPixels(bitmap, i, j, blockSize, blockSize);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                paint.setColor(averageColor(block));
                paint.setTextSize(blockSize);
                // ascent is negative, so offY is blockSize minus the ascent height; e.g. blockSize
                // 20 and ascent -18 put the baseline at j + 18 in the first row and j + 16 later,
                // where offY is doubled.
                float offY = blockSize + paint.getFontMetrics().ascent;
                if(j != 0){
                    offY = offY*2;
                }
                canvas.drawText(String.valueOf(text.charAt(textIndex)), i, j + blockSize - offY, paint);
                // Uses one character per block and wraps to the start, so text must be non-empty.
                if(++textIndex == text.length()){
                    textIndex = 0;
                }
            }
        }

        return destBitmap;
    }
}
