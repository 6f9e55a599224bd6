/*
 * Click listener whose onCheckClick accepts a click only when 500 ms have passed since the last
 * accepted one.
 */
package info.valmelin.zssc.model.util;

import android.view.View;

public class OnBanMoreClickListener implements View.OnClickListener {

    private long lastClick = - 1;

    /**
     * Example: clicks at 1000, 1300 and 1500 ms return true, false, true; a rejected click does
     * not move lastClick.
     */
    public boolean onCheckClick() {
        long currrtTime = System.currentTimeMillis();
        //两次点击间隔至少500毫秒
        if (currrtTime - lastClick >= 500) {
            lastClick = currrtTime;
            //true 表示可以进行父类方法的调用
            return true;
        } else {
            //false 打断要调用父类的方法
            return false;
        }
    }

    @Override
    public void onClick(View view) {

    }
}
