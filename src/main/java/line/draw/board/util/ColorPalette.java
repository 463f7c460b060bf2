/*
 * Supplies the drawing palette as ARGB ints, built once and cached, and reads text assets into a
 * single string.
 */
package line.draw.board.util;

import android.content.res.AssetManager;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import line.draw.board.App;

public class ColorPalette {
    private static final String[] defaultColorHexes = new String[]{
            "#F44236", "#EA1E63", "#9C28B1", "#673BB7", "#3F51B5", "#2196F3", "#00BCD5", "#009788", "#4CB050", "#FF800F",
            "#A78942", "#FF6C39", "#FDB6A8","#FF2727"
    };

    private static final ArrayList<Integer> colorCache = new ArrayList<>();

    /**
     * The first call fills the cache with opaque black, then the 14 hex colours in order, then
     * fully transparent last, 16 entries in all; later calls return the same mutable list.
     */
    public static ArrayList<Integer> getColors() {
        if (colorCache.isEmpty()) {
            colorCache.add(0xFF000000);
            for (String color : defaultColorHexes) {
                colorCache.add(Color.parseColor(color));
            }
            colorCache.add(0x00000000);
        }
        return colorCache;
    }

    public static String readAssetFile(String fileName) {
        StringBuffer sb = new StringBuffer();
        try {
            AssetManager assetManager = App.getInstance().getAssets();
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // Lines are appended without separators, so line breaks are dropped; on any exception
            // the text read so far, possibly empty, is returned.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
