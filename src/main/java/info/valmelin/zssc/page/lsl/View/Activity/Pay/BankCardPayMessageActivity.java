package info.valmelin.zssc.page.lsl.View.Activity.Pay;

import android.app.Activity;
import android.content.Intent;

import info.valmelin.zssc.hpm.ui.pay.HpmTlVerificationPayBankCardActivity;

/**
 * The SMS check of a quick-pay order paid with a signed card (agreement): the verification screen
 * of HpmTlVerificationPayBankCardActivity for the order id.
 */
public class BankCardPayMessageActivity extends HpmTlVerificationPayBankCardActivity {

    public static void startIntent(Activity activity, String id, String agreeId) {
        Intent intent = new Intent(activity, BankCardPayMessageActivity.class);
        intent.putExtra("Id", id);
        intent.putExtra("agreeId", agreeId);
        activity.startActivityForResult(intent, 1002);
    }

    /** BankCardPayActivity passes 1002 on to PayActivity, which then shows 支付成功. */
    @Override
    protected int confirmedResult() {
        return 1002;
    }
}
