/*
 * Collects a bank card number and passes it to HpmTlChooseBankCardInfoActivity as the next step of
 * adding a card. When that step returns result code 1000, it is passed on to the card list, which
 * then reloads its agreements.
 */
package info.valmelin.zssc.hpm.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;

public class HpmTlChooseBankCardActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.edit_AcctNo)
    EditText editAcctNo;

    private Context context;

    /**
     * Uses request code 1001 for startActivityForResult.
     */
    public static void startIntent(final Activity activity) {
        Intent intent = new Intent(activity, HpmTlChooseBankCardActivity.class);
        activity.startActivityForResult(intent, 1001);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tl_choose_bankcard_activity);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
    }

    /**
     * 校验银行卡号已输入后进入下一步
     */
    private void GetAcctNo() {
        // Only an exactly empty field is rejected; any other text, spaces included, goes on to the
        // next step unchanged.
        if (!editAcctNo.getText().toString().equals("")) {
            HpmTlChooseBankCardInfoActivity.startIntent(this, editAcctNo.getText().toString());
        } else {
            ToastUtil.showToast(context, "请输入正确的银行卡号");
        }
    }

    @OnClick({R.id.tv_Next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Next:
                GetAcctNo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards 1000 to the caller and closes, so the card list receives it directly; other
        // result codes keep this screen open.
        switch (resultCode) {
            case 1000:
                setResult(1000);
                finish();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            // Hides the soft keyboard after finish is requested, since the field may still hold
            // focus.
            SoftKeyboardUtil.hideSoftKeyboard(this);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
