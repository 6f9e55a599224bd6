/*
 * Takes an amount and posts a withdrawal request with the session, choosing the target from the
 * extras: a card number means a bank card, none means WeChat. A loading view covers the request;
 * an OK status toasts the confirmation and closes the page, while any other status becomes the
 * toast text and the page stays open for another try.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import info.valmelin.zssc.databinding.ActivityWithdrawBinding;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Withdrawing from the balance, to a bank card (the "card" extra) or, with none, to WeChat: the
 * amount, then the request (User.Withdraw); the answer's status is shown.
 */
public class WithDrawActivity extends BaseActivity {

    public static void startIntent(Activity activity, UserDetailInfo.BankCardListBean card, String title) {
        Intent intent = new Intent(activity, WithDrawActivity.class);
        // With no card neither card extra is set, and the missing cardNumber later selects WeChat.
        if (card != null) {
            intent.putExtra("cardName", card.getCardName());
            intent.putExtra("cardNumber", card.getCardNumber());
        }
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWithdrawBinding binding = ActivityWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String cardNumber = getIntent().getStringExtra("cardNumber");
        // With no card the title extra names the target and the number line stays empty.
        binding.tvReceiveName.setText(cardNumber == null ? getIntent().getStringExtra("title") : getIntent().getStringExtra("cardName"));
        binding.tvReceiveNum.setText(cardNumber);
        binding.btnConfirm.setOnClickListener(v -> {
            String money = binding.etMoney.getText().toString().trim();
            // Only an empty field is stopped here; the trimmed text is sent as it is.
            if (TextUtils.isEmpty(money)) {
                Toast.makeText(this, "请输入提现金额", Toast.LENGTH_SHORT).show();
                return;
            }
            Map<String, String> map = new HashMap<>();
            map.put("money", money);
            // The type and the cardNumber field follow the same null test, so a bank-card request
            // always carries its number.
            map.put("type", cardNumber == null ? "WeChat" : "BankCard");
            if (cardNumber != null) {
                map.put("cardNumber", cardNumber);
            }
            // Each of the three callbacks dismisses the loading view first, so it is closed on
            // every path.
            LoadingViewShow();
            new HttpCall(PersistenceUtil.getSession(this), "User.Withdraw", map, "Post").setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    LoadingViewDismiss();
                    String status = GsonUtil.getStatus(response.body());
                    Toast.makeText(WithDrawActivity.this, Utils.checkStatus(status) ? "提现申请已提交" : status, Toast.LENGTH_SHORT).show();
                    if (Utils.checkStatus(status)) {
                        finish();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingViewDismiss();
                    Toast.makeText(WithDrawActivity.this, "提现申请失败，请稍后重试", Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSessionTimeOut() {
                    LoadingViewDismiss();
                    // The withdrawal is not resent after restoreSession; the user must confirm
                    // again.
                    restoreSession();
                }
            });
        });
    }
}
