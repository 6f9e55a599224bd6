/*
 * Counts down on a TextView, typically a resend-code link, so it cannot be tapped while the timer
 * runs. It shows the whole seconds left on each tick and makes the view tappable again in a
 * persimmon colour at the end. The caller must call start() to begin.
 */
package info.valmelin.zssc.model;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

import info.valmelin.zssc.R;

public class MyCountDownTextViewTimer extends CountDownTimer {
    private Context context;
    private TextView text;

    public MyCountDownTextViewTimer(Context context, long millisInFuture, long countDownInterval, TextView text)//以毫秒为单位
    {
        super(millisInFuture, countDownInterval);

        this.context = context;
        this.text = text;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Clickability and colour are set again on every tick. For example, 59 500 ms left shows
        // 59, because integer division drops the fraction.
        text.setClickable(false);
        text.setTextColor(context.getResources().getColor(R.color.light_grey));
        text.setText(millisUntilFinished / 1000 + "秒后重新获取验证码");
    }

    @Override
    public void onFinish() {
        // Restores the tappable state once the countdown reaches zero.
        text.setText("收不到验证码点这里");
        text.setTextColor(context.getResources().getColor(R.color.persimon));
        text.setClickable(true);
    }
}
