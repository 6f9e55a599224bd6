/*
 * Shows or hides the soft keyboard and reports when it appears or disappears. The show and hide
 * helpers go through InputMethodManager. addOnSoftKeyBoardListener instead watches the decor
 * view's visible frame on every global layout and calls a SoftKeyBoardListener when that height
 * shrinks or grows.
 */
package info.valmelin.zssc.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description: 软键盘工具类
 * 使用范围：对软键盘进行显示、隐藏
 */

public class SoftKeyboardUtil {

    public static void setEditTextState(final EditText editText){
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The keyboard request runs 200 ms later on a Timer thread, and the timer cancels itself
        // after its one run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 0);
                timer.cancel();
            }
        }, 200);
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding needs the window token of the focused view, so nothing is hidden when no view
            // has focus or it has no token.
            if (inputManager.isActive()) {
                if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                    inputManager.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(), 0);
                }
            }
        }
    }

    public static void showORhideSoftKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager.isActive()) {
            // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown;
            // HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED in place.
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static void showSoftKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (!inputManager.isActive()) {
            inputManager.showSoftInput(activity.getWindow().getDecorView(), InputMethodManager.SHOW_FORCED);
        }
    }


    /**
     * 从外部调用，设置监听
     */
    public static void addOnSoftKeyBoardListener(final Activity activity, final SoftKeyBoardListener listener) {
        final View rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Last seen visible height; zero means no layout has been measured yet.
            private int rootViewVisibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records a baseline, so no callback fires.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //根视图显示高度没有变化，可以看作软件盘没有显示或隐藏
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                //根视图显示高度变小超过200，可以看作软件盘显示了
                if (rootViewVisibleHeight - visibleHeight > 200) {
                    listener.keyBoardShow();
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                //其余高度变化都看作软件盘隐藏了
                listener.keyBoardHide();
                rootViewVisibleHeight = visibleHeight;
            }
        });
    }

    /**
     * Both callbacks run on the UI thread from the global layout listener.
     */
    public interface SoftKeyBoardListener {
        void keyBoardShow();

        void keyBoardHide();
    }


}
