/*
 * Click listener base with a 500 ms repeat-click check. onClick does nothing, so subclasses call
 * onCheckClick.
 */
package info.valmelin.zssc.util;

import android.view.View;

public class OnBanMoreClickListener implements View.OnClickListener {

    private long lastClick = -1;

    // 两次点击间隔不足500毫秒时返回false
    public boolean onCheckClick() {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClick unchanged, so the gap is measured from the last
        // accepted click.
        if (time - lastClick >= 500) {
            lastClick = time;
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View view) {

    }
}
