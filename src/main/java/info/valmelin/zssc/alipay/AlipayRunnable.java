/*
 * Turns a payment result message into a callback and a toast. The constructor stores the activity,
 * the order string and an optional AlipayCallback. The handler field reacts only to messages whose
 * what equals SDK_PAY_FLAG. It reads msg.obj as the raw result string and picks success, cancel or
 * failure from its status code.
 */
package info.valmelin.zssc.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import info.valmelin.zssc.model.PayResult;

public class AlipayRunnable implements Runnable {
    private final String orderInfo;
    private final Activity mActivity;
    /**
     * Message code the handler acts on; any other what value falls to the default branch and is
     * ignored.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * May be null: every branch checks it before calling back, and the toast is shown either way.
     */
    private final AlipayCallback mAlipayCallback;


    /**
     * Exactly one of these three methods is called per handled message, chosen by the result
     * status.
     */
    public interface AlipayCallback {
        void onAlipaySuccess(PayResult payResult);

        void onAlipayFail();

        void onAliPayCancel();
    }

    @Override
    public void run() {
    }

    public AlipayRunnable(Activity activity, String OrderInfo, AlipayCallback alipayCallback) {
        orderInfo = OrderInfo;
        mActivity = activity;
        mAlipayCallback = alipayCallback;
    }

    /**
     * Built with the no-argument Handler constructor during construction, so it delivers on the
     * looper of the thread that creates this object, and that thread must have a looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressLint("SetTextI18n")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj must be the raw result String; any other type fails this cast with
                    // ClassCastException.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        if (mAlipayCallback != null)
                            mAlipayCallback.onAlipaySuccess(payResult);
                        // The callback runs before the toast, so a callback that throws also stops
                        // the toast.
                        Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // resultStatus 为"6001"代表取消支付
                        if (mAlipayCallback != null)
                            mAlipayCallback.onAliPayCancel();
                        Toast.makeText(mActivity, "取消支付", Toast.LENGTH_SHORT).show();
                    } else {
                        // 其他值判断为支付失败
                        if (mAlipayCallback != null)
                            mAlipayCallback.onAlipayFail();
                        Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;

            }
        }
    };
}
