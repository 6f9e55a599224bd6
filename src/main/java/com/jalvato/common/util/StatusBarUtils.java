/*
 * Colors, clears or lightens the status bar, choosing the method by API level: on 19–20 a
 * translucent window flag plus extra views or drawables, on 21+ the window's status bar color, and
 * on 23+ the light status bar flag. StatusBarLightMode tries two reflection-based helpers before
 * the platform flag and reports which one took effect. Every method works on a window, given
 * directly or through an Activity. The 19–20 tint path needs the content view already set, since
 * it stops early when android.R.id.content has no child.
 */
package com.jalvato.common.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.jalvato.common.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {
    /*
     * 使用主题的 colorPrimaryDark 设置状态栏颜色
     */
    public static void tintStatusBar(Activity activity) {
        // If the theme has no colorPrimaryDark, AttributeUtils yields 0, which is fully
        // transparent.
        tintStatusBar(activity, AttributeUtils.getColor(activity, R.attr.colorPrimaryDark));
    }

    /**
     * 设置状态栏颜色
     */
    public static void tintStatusBar(Activity activity, int color) {
        // Below API 19 nothing is changed.
        if (Build.VERSION.SDK_INT >= 21) tintStatusBarLollipop(activity, color);
        else if (Build.VERSION.SDK_INT >= 19) tintStatusBarKitkat(activity, color);
    }

    @TargetApi(19)
    private static void tintStatusBarKitkat(Activity activity, int color) {
        // The range check repeats the caller's, so this method does nothing on other versions.
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            // 设置窗口透明状态
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 改变 status bar
            FrameLayout contentFrame = (FrameLayout) activity.findViewById(android.R.id.content);
            if (contentFrame.getChildCount() < 1) return;

            View firstChild = contentFrame.getChildAt(0);
            // With fitsSystemWindows the content is already padded below the status bar, so a
            // separate view of status bar height is added at the top of the decor view to show the
            // color.
            if (firstChild.getFitsSystemWindows()) {
                // 设置独立的view来装载状态栏的颜色
                View statusBarView = new View(activity);
                statusBarView.setBackgroundColor(color);
                ViewGroup decorViewGroup = (ViewGroup) activity.getWindow().getDecorView();
                decorViewGroup.addView(statusBarView, ViewGroup.LayoutParams.MATCH_PARENT, ApplicationUtils.getStatusBarHeight(activity));
            } else {
                // Otherwise the decor background is inset from the top by the status bar height
                // and drawn over a solid color layer, so only the top strip shows the color.
                Drawable decorBackground = activity.getWindow().getDecorView().getBackground();
                // 设置背景占位边距
                InsetDrawable insetDrawable = new InsetDrawable(decorBackground, 0, ApplicationUtils.getStatusBarHeight(activity), 0, 0);
                // 设置状态栏着色
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{new ColorDrawable(color), insetDrawable});
                // 移除默认渐变
                FrameLayout contentViewGroup = (FrameLayout) activity.findViewById(android.R.id.content);
                contentViewGroup.setForeground(null);
                // 设置默认占位
                activity.getWindow().getDecorView().setBackground(layerDrawable);
            }
        }
    }

    @TargetApi(21)
    private static void tintStatusBarLollipop(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= 21) {
            activity.getWindow().setStatusBarColor(color);
        }
    }

    public static void transparentStatusBar(Activity activity) {
        transparentStatusBar(activity, false);
    }

    // 沉浸式状态栏
    public static void transparentStatusBar(Activity activity, boolean isLightStatusBar) {
        // The light fix runs after the transparency step, so on 23+ the light flag is added on top
        // of the layout flags just set.
        if (Build.VERSION.SDK_INT >= 21) transparentStatusBarLollipop(activity);
        else if (Build.VERSION.SDK_INT >= 19) transparentStatusBarKitkat(activity);
        if (isLightStatusBar) {//如果背景为亮色则为黑色字体
            fixLightStatusBar(activity);
        }
    }

    /**
     * 沉浸式状态栏
     */
    @TargetApi(19)
    private static void transparentStatusBarKitkat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            // Only the translucent flag is set here; content lays out beneath the status bar.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 沉浸式状态栏
     */
    @TargetApi(21)
    private static void transparentStatusBarLollipop(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            // These flags let content draw under the status bar; setSystemUiVisibility replaces
            // earlier flags instead of adding to them.
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 设置为亮色，修复状态栏颜色
     */
    public static void fixLightStatusBar(Activity activity) {
        // On 23+ the status bar icons are switched to dark, on 21–22 the bar itself is darkened,
        // and on 19–20 a shadow view is added, since the light status bar flag exists only from
        // 23.
        if (Build.VERSION.SDK_INT >= 23) fixLightStatusBarMarshmallow(activity);
        else if (Build.VERSION.SDK_INT >= 21) fixLightStatusBarLollipop(activity);
        else if (Build.VERSION.SDK_INT >= 19) fixLightStatusBarKitKat(activity);
    }

    /**
     * 修复4.4状态栏亮色字体
     */
    @TargetApi(19)
    private static void fixLightStatusBarKitKat(Activity activity) {
        if (Build.VERSION.SDK_INT >= 19 && Build.VERSION.SDK_INT < 21) {
            Drawable statusBarDrawable = ContextCompat.getDrawable(activity, R.drawable.status_bar_shadow);
            View statusBarView = new View(activity);
            statusBarView.setBackground(statusBarDrawable);
            FrameLayout contentView = (FrameLayout) activity.findViewById(android.R.id.content);
            // Added last, the view draws above the content's other children at the top; each call
            // adds another one.
            contentView.addView(statusBarView, ViewGroup.LayoutParams.MATCH_PARENT, ApplicationUtils.getStatusBarHeight(activity));
        }
    }

    /**
     * 设置5.0状态栏为亮色
     */
    @TargetApi(21)
    private static void fixLightStatusBarLollipop(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23) {
            // 0x33000000 is black at alpha 0x33, about 20% opacity.
            activity.getWindow().setStatusBarColor(0x33000000);
        }
    }

    /**
     * 设置6.0状态栏为亮色
     */
    @TargetApi(23)
    private static void fixLightStatusBarMarshmallow(Activity activity) {
        if (Build.VERSION.SDK_INT >= 23) {
            View decorView = activity.getWindow().getDecorView();
            // The flag is ORed onto the current value so that flags such as those from
            // transparentStatusBar are kept.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /*
     * 设置状态栏黑色字体图标，
     * 适配4.4以上版本MIUIV、Flyme和6.0以上版本其他Android
     */
    public static int StatusBarLightMode(Activity activity) {
        // Returns 0 when nothing was applied, 1 for MIUISetStatusBarLightMode, 2 for
        // FlymeSetStatusBarLightMode and 3 for the platform flag; the first success wins and later
        // paths are skipped.
        int result = 0;
        if (Build.VERSION.SDK_INT >= 19) {
            //小米
            if (MIUISetStatusBarLightMode(activity, true)) {
                result = 1;
            }
            //魅族
            else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                result = 2;
            }
            //android6.0+原生
            else if (Build.VERSION.SDK_INT >= 23) {
                // 黑色字体
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                // The flags above replace all earlier ones, so LAYOUT_STABLE set by
                // transparentStatusBar is dropped.
                result = 3;
            }
        }
        return result;
    }

    /*
      Flyme系统设置状态栏字体是否变色
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        // Any reflection failure, such as a build without these fields on
        // WindowManager.LayoutParams, is caught and leaves the result false.
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The flag field is static, hence getInt(null); dark sets its bit and !dark clears
                // it, leaving other bits as they were.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                // The changed params are written back to the window so the new flag value takes
                // effect.
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /*
      小米系统设置状态栏字体是否变色
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        boolean result = false;
        Window window = activity.getWindow();
        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                // If the hidden class, its field or setExtraFlags is missing, the catch returns
                // false at once and the platform step below is skipped.
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method setExtraFlags = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    // The flag goes in both arguments to turn it on; 0 with the flag as second
                    // argument turns it off.
                    setExtraFlags.invoke(window, darkModeFlag, darkModeFlag);//黑色字体
                } else {
                    setExtraFlags.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                result = true;
            } catch (Exception e) {
                return false;
            }
            try {
                // 同时通过系统API设置状态栏字体颜色
                if (Build.VERSION.SDK_INT >= 23) {
                    if (dark) {
                        //设置状态栏字体为黑色
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
                result = true;
            } catch (Exception e) {

            }
        }
        // True once setExtraFlags has succeeded, whether or not the platform step ran.
        return result;
    }
}
