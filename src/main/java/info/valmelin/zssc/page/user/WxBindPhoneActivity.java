/*
 * Collects a phone number for binding and asks the server for a verification code for it. The next
 * button checks that the number is present and 11 characters long, shows the loading view and
 * sends a GET. An accepted status opens WxGetCodeActivity with the number and closes this screen,
 * while a rejected one shows the status text. Dismissing the loading view or destroying the screen
 * cancels the pending request.
 */
package info.valmelin.zssc.page.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class WxBindPhoneActivity extends LoadingViewBaseActivity implements View.OnClickListener
{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    /**
     * Most recent code request, kept for cancellation; null until the first valid tap.
     */
    private HttpCall codeHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxbindphone);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if(item.getItemId() == android.R.id.home)
        {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy()
    {
        // Stops a pending request as the screen goes away.
        if(codeHttpCall != null)
            codeHttpCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog)
    {
        // Backing out of the loading view hands the request to loadingViewBackCancel.
        if(codeHttpCall != null)
            codeHttpCall.loadingViewBackCancel();
    }

    /**
     * ButterKnife binds this to the next button during bind; the id check keeps other callers of
     * onClick from sending a request.
     */
    @OnClick({R.id.btn_next})
    @Override
    public void onClick(View v)
    {
        if(v.getId() == R.id.btn_next)
        {
            String phone = tv_phone.getText().toString();
            if(!TextUtils.isEmpty(phone))
            {
                // Only the length is checked, so "1234567890" (10 characters) is rejected while
                // any 11 characters pass.
                if(phone.length() != 11)
                {
                    Toast.makeText(this, "手机号码输入错误", Toast.LENGTH_SHORT).show();
                } else
                {
                    LoadingViewShow();
                    Map<String, String> map = new HashMap<>();
                    map.put("phone", phone);
                    codeHttpCall = new HttpCall("WeChatLogin/GetPhoneVerificationCode", map, "Get");
                    codeHttpCall.setOnHttpCallListener(new HttpCallListener<String>()
                    {
                        @Override
                        public void onSuccess(Call<String> call, Response<String> response)
                        {
                            Log.i("view", "testtestGetPhoneVerificationCode=" + response.body());

                            // The loading view is dismissed before the status is checked, so it
                            // closes on both outcomes.
                            LoadingViewDismiss();
                            String status = GsonUtil.getStatus(response.body());
                            if(Utils.checkStatus(status))
                            {
                                Intent intent = new Intent(WxBindPhoneActivity.this, WxGetCodeActivity.class);
                                // The number goes on under "phone", and finish removes this screen
                                // so back from the next one skips it.
                                intent.putExtra("phone", phone);
                                startActivity(intent);
                                finish();

                            } else
                            {
                                Toast.makeText(WxBindPhoneActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();

                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t)
                        {
                            // Failures only dismiss the loading view; no message is shown.
                            LoadingViewDismiss();
                        }

                        @Override
                        public void onSessionTimeOut()
                        {
                            // A session timeout runs the inherited restoreSession instead of
                            // reporting an error.
                            restoreSession();

                        }
                    });
                }

            } else
            {
                Toast.makeText(this, "手机号码不能为空", Toast.LENGTH_SHORT).show();
            }

        }
    }

    /**
     * 登录成功回调
     */
    @Override
    public void onLoginSuccess()
    {

    }

    /**
     * 登录失败回调
     */
    @Override
    public void onLoginFail()
    {

    }
}
