package line.draw.board.ad;

import android.content.Context;

/**
 * Screen sizes in px, and the area the splash template renders into in dp.
 */
public class AdSizeUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidth(Context context) {
        return getScreenWidth(context) / context.getResources().getDisplayMetrics().density;
    }

    public static float getExpressHeight(Context context, int deviceHeight) {
        return deviceHeight / context.getResources().getDisplayMetrics().density;
    }
}
