package info.valmelin.zssc;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on the get-code button: not clickable while ticking, clickable again with the
 * retry prompt at the end. The caller must call start().
 */
public class MyCountDownTimer extends CountDownTimer {
    private final Button button;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, Button button) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setClickable(false);
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取验证码");
        button.setClickable(true);
    }
}
