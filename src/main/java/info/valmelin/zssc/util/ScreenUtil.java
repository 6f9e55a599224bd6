package info.valmelin.zssc.util;

import android.content.Context;

/**
 * Screen size and dp conversion.
 */
public class ScreenUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * Width of one item of the home page's horizontal grids: four across inside the 10dp card
     * margins.
     */
    public static int getHomeGridItemWith(Context context) {
        return (getScreenWidth(context) - dp2px(context, 20)) / 4;
    }
}
