/*
 * Places a call for the number passed in the intent by asking the server to connect the user's own
 * phone to that number, then closes when the phone starts ringing. onCreate first records the
 * number in the call history, which needs contacts permission on Android M and later. It then
 * sends the user to login when no session exists. After that it binds the views, registers a
 * call-state listener and sends User.MakePhoneCall. The server's status decides what comes next: a
 * waiting message, a recharge prompt that can lead to ChargeActivity, a verification notice, or a
 * failure dialog that closes the screen. onDestroy unregisters the listener and cancels any
 * request still pending.
 */
package info.valmelin.zssc.page.phone;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import info.valmelin.zssc.R;
import info.valmelin.zssc.db.PhoneHistoryDBUtil;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.LoginParams;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChargeActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.ChargeDialogFragment;
import info.valmelin.zssc.view.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 发起专线电话:确保登录后以主叫号码和被叫号码发起通话,并监听手机状态
 */
public class SinglePhoneActivity extends LoadingViewBaseActivity implements View.OnClickListener, ChargeDialogFragment.OnChargeConfirm {

    /**
     * Held so that onDestroy and the loading-view dismissal can cancel the call request while it
     * is still in flight.
     */
    private HttpCall singlePhoneCall;
    private String phone;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_state)
    TextView tv_state;
    private HttpCall cancelCall;
    /**
     * Kept so that onDestroy can unregister the same instance with LISTEN_NONE.
     */
    private PhoneStateListener phoneStateListener;

    /**
     * The number travels under the "phone" extra, which onCreate reads back.
     */
    public static void startIntent(Context context, String phone) {
        Intent intent = new Intent(context, SinglePhoneActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // phone must be read before initData, because addToHistory looks up and stores this
        // number. The history entry is therefore written even when the login check below
        // redirects.
        phone = getIntent().getStringExtra("phone");
        initData();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        // When no user is logged in, the base class starts login with this class and a map holding
        // the phone, and the return skips the layout and the call.
        if (startLoginActivityIsNotLogin(this, getClass(), params)) {
            return;
        }
        // When the activity is started with a LoginParams extra under "params", its "phone" entry
        // replaces the number read from the intent.
        LoginParams loginParams = getIntent().getParcelableExtra("params");
        if (loginParams != null) {
            phone = (String) loginParams.getParams().get("phone");
        }
        setContentView(R.layout.activity_single_phone);
        ButterKnife.bind(this);
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        // 注册listener, 监听PhoneState已改变
        phoneStateListener = new PhoneStateListener();
        // LISTEN_CALL_STATE makes the telephony service deliver call-state changes to the inner
        // listener's onCallStateChanged.
        tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        tv_phone.setText(phone);
        tv_state.setText("正在呼叫中...");
        // The request is sent only after binding, because its callbacks write to tv_state.
        singlePhoneCall();
    }
    /**
     * This request code ties the contacts permission request to its result in
     * onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_ASK_RREAD_CONTACTS = 1;
    private String name;
    private Cursor cursor;
    private void initData(){
        // Before Android M the permission is granted at install time, so the history is written at
        // once. Both branches below request the same permission, and the outcome arrives in
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_CONTACTS)!= PackageManager.PERMISSION_GRANTED) { // 如果没有授予该权限就去提示用户请求
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},REQUEST_CODE_ASK_RREAD_CONTACTS);
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS},REQUEST_CODE_ASK_RREAD_CONTACTS);
                }
            } else {
                addToHistory();
            }
        }else{
            addToHistory();
        }
    }
    /**
     * Stores the matched contact name with the number, then sends a broadcast with the history
     * action after the insert. Any exception from sending is printed and ignored.
     */
    private void addToHistory(){

        String name = searchHistoryName();
        PhoneHistoryDBUtil.newInstance(this).addPhoneCall(name,phone);
        try {
            Intent intent = new Intent();
            intent.setAction("info.valmelin.zssc.phonehistoryaction");
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Scans every contact phone row in order, and the first row whose trimmed number equals the
     * trimmed phone supplies the name. "data1" is the column that Phone.NUMBER names. Only leading
     * and trailing spaces are ignored, so "138 0000 0000" does not match "13800000000". With no
     * match or no cursor the result is "未知".
     */
    private String searchHistoryName(){
        Cursor cursor = this.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                null, null, null, null);
        String name="未知";
        if (cursor!=null){
            while(cursor.moveToNext()){
                //因为每个联系人可能有多个电话号码，所以需要遍历
                String tempname = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                String numberTemp = cursor.getString(cursor.getColumnIndex("data1"));
                if (numberTemp.trim().equals(phone.trim())){
                    name = tempname;
                    break;
                }
            }
            cursor.close();
        }
        return name;
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode==REQUEST_CODE_ASK_RREAD_CONTACTS){
            // An empty grantResults, as after a cancelled request, counts as a denial: a toast is
            // shown and no history entry is written.
            if (grantResults.length>0&&grantResults[0]==PackageManager.PERMISSION_GRANTED){
                addToHistory();
            }else{
                Toast.makeText(this, "没有读取通讯录权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * 获取用户账号,如果获取失败,退回到登录界面
     */
    @Nullable
    private UserDetailInfo getUserDetail() {
        // A null detail means no stored user, so persisted data is cleared, login starts in a
        // fresh task and this screen finishes. Callers must stop when this returns null.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            Toast.makeText(this, "重新登录", Toast.LENGTH_SHORT).show();
            PersistenceUtil.clear(this);
            Intent intent = new Intent(this, UserLoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            return null;
        }
        return userDetailInfo;
    }

    private void singlePhoneCall() {
        UserDetailInfo userDetailInfo = getUserDetail();
        if (userDetailInfo == null) {
            return;
        }
        // Spaces and dashes are removed before sending, so "138-0000 0000" becomes "13800000000".
        // The contains check only skips the replace when there is no dash.
        String callee = phone.replaceAll(" ","");
        if (callee.contains("-")){
            callee=callee.replaceAll("-","");
        }
        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);
        Map<String, String> params = new HashMap<>();
        // Both the caller account and the caller number are the logged-in user's own phone, and
        // callee is the target.
        params.put("callerAcc", userDetailInfo.getPhone());
        params.put("caller", userDetailInfo.getPhone());
        params.put("callee", callee);
        Log.i("view","testtestcallphone="+callee);
        singlePhoneCall = new HttpCall(session, "User.MakePhoneCall", params, "Post");
        singlePhoneCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // "OK" is matched without regard to case, while the other two statuses must match
                // exactly. Any other text shows the failure dialog, whose confirm closes the
                // screen.
                String status = GsonUtil.getStatus(response.body());
                Log.i("view","testtestmakephonecall"+response.body());
                LoadingViewDismiss();
                //ok
                if (status.toUpperCase().equals("OK")) {
                    tv_state.setText("连接中...请耐心等候");
                } else if (status.equals("账户通话时间不足")) {
                    // Insufficient call time leads to a dialog offering to recharge.
                    showMsgDialog("账户通话时间不足!是否前去充值?");
                } else if (status.equals("not approved")) {
                    Toast.makeText(SinglePhoneActivity.this, "帐号未实名认证,请先去实名认证", Toast.LENGTH_SHORT).show();
                } else {
                    new ConfirmDialog(SinglePhoneActivity.this, "通话失败", new ConfirmDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DialogInterface dialog, int which) {
                            finish();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure shows a toast, hides the loading view and closes the screen.
                Toast.makeText(SinglePhoneActivity.this, "发起专线电话失败", Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
                finish();
            }

            @Override
            public void onSessionTimeOut() {
                // restoreSession reports back through onLoginSuccess or onLoginFail below.
                restoreSession();
            }
        });
    }

    /**
     * Cancel closes the screen. Recharge opens ChargeDialogFragment, and this activity implements
     * that fragment's OnChargeConfirm, whose onCharge opens ChargeActivity.
     */
    private void showMsgDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.setPositiveButton(R.string.recharge, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                ChargeDialogFragment.newInstance().show(getSupportFragmentManager(), null);
            }
        });
        builder.create().show();
    }

    @Override
    protected void onDestroy() {
        // The listener is unregistered before super so that no call-state callback reaches a
        // destroyed activity.
        if (phoneStateListener != null) {
            TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
            tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (singlePhoneCall!=null){
            singlePhoneCall.cancel();
        }
        if (cancelCall!=null){
            cancelCall.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // When the user dismisses the loading view, every request that has been created is told to
        // stop through loadingViewBackCancel.
        if (singlePhoneCall!=null){
            singlePhoneCall.loadingViewBackCancel();
        }
        if (cancelCall!=null){
            cancelCall.loadingViewBackCancel();
        }
    }
    @Override
    public void onLoginSuccess() {
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    public void onLoginFail() {
        Toast.makeText(this, "发起专线电话失败", Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
        finish();
    }

    /**
     * The hang-up button only closes this screen.
     */
    @OnClick(R.id.btn_down)
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.btn_down){
            finish();
        }
    }

    /**
     * Sends User.CancelPhoneCall with an empty parameter map. An "OK" status shows a toast and
     * finishes, and the loading view is hidden on success or failure but stays up on session
     * timeout.
     */
    private void cancelPhone(){
        LoadingViewShow();
        Map<String,String> params = new HashMap<>();
        String session = PersistenceUtil.getSession(this);
        cancelCall = new HttpCall(session, "User.CancelPhoneCall", params, "Post");
        cancelCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")){
                    Toast.makeText(SinglePhoneActivity.this, "挂断成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }
    /**
     * Sends the same cancel request as cancelPhone, but ignores the result and shows no loading
     * view.
     */
    private void finishCancelPhone() {
        Map<String,String> params = new HashMap<>();
        String session = PersistenceUtil.getSession(this);
        HttpCall finishCall = new HttpCall(session, "User.CancelPhoneCall", params, "Post");
        finishCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    public void onCharge(String money) {
        Intent intent = new Intent(this, ChargeActivity.class);
        intent.putExtra("money",money);
        // The request code 55001 is matched in onActivityResult.
        startActivityForResult(intent,55001);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code closes this screen once the charge activity returns.
        if (requestCode==55001){
            Toast.makeText(this, "充值结束", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    /**
     * Only CALL_STATE_RINGING is acted on, and it closes the activity; idle and off-hook states
     * are ignored.
     */
    class PhoneStateListener extends android.telephony.PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            if (state == TelephonyManager.CALL_STATE_RINGING) {
                //电话等待接听
                Log.i("view","testtestphonecall");
                finish();
            }
        }
    }
}
