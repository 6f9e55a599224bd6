/*
 * Shows the outcome of a payment as a success or failure screen, chosen by the payResult string
 * extra that startIntent sets. The confirm text and the toolbar home button both just close the
 * screen. Because startIntent uses startActivity, no result goes back to the caller.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class PayResultActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    /**
     * Only Success is compared against. Fail and any other string show the failure layout.
     */
    public static final String Success = "success";
    public static final String Fail = "fail";

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_result)
    TextView tv_result;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;


    private String payResult;

    public static void startIntent(Context context,String payResult){
        Intent intent=new Intent(context, PayResultActivity.class);
        intent.putExtra("payResult",payResult);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent=getIntent();
        payResult=intent.getStringExtra("payResult");
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(PayResultActivity.this);
        StatusBarUtils.tintStatusBar(PayResultActivity.this);
        initActionBarWhiteIcon(toolbar);
        initViews();
    }

    private void initViews() {
        // The extra must be present: a missing one leaves payResult null, and equals is then
        // called on it.
        if (payResult.equals(Success)){
            tv_confirm.setText("完成");
            iv_result.setImageResource(R.drawable.success_face);
            tv_result.setText("支付成功");
        }else {
            tv_confirm.setText("重新支付");
            iv_result.setImageResource(R.drawable.fail_face);
            tv_result.setText("支付失败");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen, and the event is still passed on to the base class.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    @OnClick(R.id.tv_confirm)
    public void onClick(View v) {
        switch (v.getId()){
            // Whichever label initViews set, tapping it only closes this screen.
            case R.id.tv_confirm:
                finish();
                break;
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
