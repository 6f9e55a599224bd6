/*
 * Binds the stored WeChat union id to an account found by phone number. On creation it posts the
 * phone and union id to list matching accounts, opening a chooser dialog when two come back or
 * taking the only one directly. The next button checks the code and password, sends a bind request
 * naming the chosen account and the other account to remove, then logs in with the phone and new
 * password, fetches and stores user details, and closes. The four HttpCall fields are kept so
 * onDestroy can cancel them, and the loading view is dismissed at every end point of the chain.
 */
package info.valmelin.zssc.page.user;

import android.content.DialogInterface;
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
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BindWeChatApi;
import info.valmelin.zssc.model.CheckAccount;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.UserInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.widget.CheckWechatAccountDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements OnChooseCheckUserId so the account picked in CheckWechatAccountDialog arrives through
 * onChooseCheckUserId.
 */
public class WxGetCodeActivity extends LoadingViewBaseActivity implements View.OnClickListener, CheckWechatAccountDialog.OnChooseCheckUserId {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_phone)
    EditText tv_phone;
    @BindView(R.id.et_password)
    EditText et_password;
    /**
     * Taken from the "phone" intent extra and reused in the account check, the bind request and
     * the login.
     */
    private String phone;
    /**
     * Stays null until a check succeeds with parsable data; onClick treats null as "not loaded
     * yet" and starts the check again.
     */
    private ArrayList<CheckAccount> checkAccounts;
    private HttpCall bindWeChat, userDetailCall, checkAccount, loginHttpCall;
    /**
     * Set directly when one account is returned or by the dialog callback when two are; with zero
     * or more than two it stays null, so the next press only shows the choose-account toast.
     */
    private CheckAccount chooseCheckAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before checkAccount(phone) below, which needs it.
        phone = getIntent().getStringExtra("phone");
        setContentView(R.layout.activity_wxgetcode);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Starts the lookup at once so the list can be ready before the user taps next.
        checkAccount(phone);
    }

    /**
     * Needs a stored UserDetailInfo, since its union id is read without a null check; phone and
     * union id go in the query string while the form map stays empty.
     */
    private void checkAccount(String phone) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(WxGetCodeActivity.this);
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<>();
        Log.i("view", "testtestUnionId=" + userDetailInfo.getUnionID());
        String url = PersistenceUtil.getSession(this);
        // Reassigning the field means onDestroy can cancel only the most recent check.
        checkAccount = new HttpCall(url, "WeChatLogin/CheckAccount?phone=" + phone + "&" + "unionId=" + userDetailInfo.getUnionID(), map, "Post");
        checkAccount.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Only a passing status leads to parsing; otherwise checkAccounts keeps its old
                // value.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestCheckAccount=" + response.body());
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<ArrayList<CheckAccount>>() {
                    }.getType();
                    checkAccounts = new Gson()
                            .fromJson(data, type);
                    // With accounts A and B the dialog lets the user choose; with only A, A
                    // becomes the choice; an empty list leaves nothing chosen.
                    if (checkAccounts != null && checkAccounts.size() > 0) {
                        if (checkAccounts.size() == 2) {
                            //显示对话框
                            CheckWechatAccountDialog
                                    .newInstance(checkAccounts)
                                    .show(getSupportFragmentManager(), null);
                        } else if (checkAccounts.size() == 1) {
                            CheckAccount account = checkAccounts.get(0);
                            // The only account is the one to bind, whether or not it has a phone.
                            chooseCheckAccount = account;
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Leaves checkAccounts unchanged, so a null list makes the next tap retry.
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels whichever of the four requests exist before the base class teardown.
        if (bindWeChat != null) {
            bindWeChat.cancel();
        }
        if (userDetailCall != null) {
            userDetailCall.cancel();
        }
        if (checkAccount != null) {
            checkAccount.cancel();
        }
        if (loginHttpCall != null) {
            loginHttpCall.cancel();
        }
        super.onDestroy();
    }

    @OnClick(R.id.btn_next)
    public void onClick(View v) {
        if (v.getId() == R.id.btn_next) {
            // Checks run in order: list loaded, code entered, account chosen, password present,
            // password length.
            if (checkAccounts == null) {
                Toast.makeText(this, "正在获取数据，请稍候重试", Toast.LENGTH_SHORT).show();
                checkAccount(phone);
            } else {
                // The field bound to tv_phone supplies the verification code sent in the bind
                // request.
                String verificationCode = tv_phone.getText().toString();
                if (TextUtils.isEmpty(verificationCode)) {
                    Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                } else if (chooseCheckAccount == null) {
                    Toast.makeText(this, "请选择绑定的账号", Toast.LENGTH_SHORT).show();
                } else {
                    String password = et_password.getText().toString();
                    if (TextUtils.isEmpty(password)) {
                        Toast.makeText(this, "请设置密码", Toast.LENGTH_SHORT).show();
                    } else if (password.length() < 6) {
                        Toast.makeText(this, "密码长度最少6位", Toast.LENGTH_SHORT).show();
                    } else {
                        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(WxGetCodeActivity.this);
                        BindWeChatApi bindWeChatApi = new BindWeChatApi();
                        bindWeChatApi.setPhone(phone);
                        bindWeChatApi.setVerificationCode(verificationCode);
                        bindWeChatApi.setPassword(password);
                        bindWeChatApi.setUserID(chooseCheckAccount.getID());
                        if (chooseCheckAccount != null) {
                            CheckAccount checkAccount = null;
                            // The account to remove is the first whose ID differs from the chosen
                            // one: with A and B and B chosen, A is removed; with one account
                            // nothing matches and an empty string is sent.
                            for (CheckAccount checkAccountItem : checkAccounts) {
                                if (!checkAccountItem.getID().equals(chooseCheckAccount.getID())) {
                                    checkAccount = checkAccountItem;
                                    break;
                                }
                            }
                            if (checkAccount != null) {
                                bindWeChatApi.setRemoveUserID(checkAccount.getID());
                            } else {
                                bindWeChatApi.setRemoveUserID("");
                            }
                            bindWeChatApi.setUnionId(userDetailInfo.getUnionID());
                        } else {
                            bindWeChatApi.setRemoveUserID("");
                            bindWeChatApi.setUnionId(userDetailInfo.getUnionID());
                        }
                        // The request is serialized to JSON and sent as a UTF-8 body to the
                        // session URL.
                        String data = new Gson().toJson(bindWeChatApi, BindWeChatApi.class);
                        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), data);
                        bindWeChat = new HttpCall(PersistenceUtil.getSession(this), "WeChatLogin/BindWeChat", requestBody, false);
                        bindWeChat.setOnHttpCallListener(new HttpCallListener<String>() {
                            @Override
                            public void onSuccess(Call<String> call, Response<String> response) {
                                Log.i("view", "testtestResult=" + response.body());
                                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                                    Toast.makeText(WxGetCodeActivity.this, "绑定成功", Toast.LENGTH_SHORT).show();
                                    // Logs in with the password just set; login shows the loading
                                    // view again, and it stays up until the detail fetch ends.
                                    login(password);
                                } else {
                                    LoadingViewDismiss();
                                    // The status value from the response is shown as the error
                                    // message.
                                    Toast.makeText(WxGetCodeActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                                LoadingViewDismiss();
                                Toast.makeText(WxGetCodeActivity.this, "绑定失败，请检查网络后重试", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onSessionTimeOut() {
                                LoadingViewDismiss();
                                restoreSession();
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Posts phone and password to "User.Login"; on a passing status it stores the returned
     * UserInfo with phone, password and the remember flag set, then fetches details with its UID.
     */
    private void login(final String password) {
        LoadingViewShow();
        String session = "User.Login";
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("password", password);
        loginHttpCall = new HttpCall(session, map, "Post");
        loginHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    UserInfo info = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserInfo.class);
                    info.setPhone(phone);
                    info.setPassword(password);
                    info.setRemember(true);
                    PersistenceUtil.setCookie(WxGetCodeActivity.this, info);
                    GetDetail(info.getUID());
                } else {
                    // A failed login only dismisses the loading view, leaving the user on this
                    // screen after a successful bind.
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * GETs User/GetUserInfo with an empty map; on success it stores the details, marks the user
     * logged in and finishes the activity.
     */
    private void GetDetail(String UID) {
        HashMap<String, String> map = new HashMap<>();
        String url = PersistenceUtil.getSession(this);
        userDetailCall = new HttpCall(url, "User/GetUserInfo", map, "Get");
        userDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String result = response.body();
                // An empty body or failing status only dismisses the loading view, so the screen
                // stays open.
                if (!TextUtils.isEmpty(result) && Utils.checkStatus(GsonUtil.getStatus(result))) {
                    JsonElement data = GsonUtil.getDataObject(result);
                    UserDetailInfo info = new Gson()
                            .fromJson(data, UserDetailInfo.class);
                    // Round-tripping through UserDetailInfo stores only the fields that class
                    // maps.
                    String jsonData = new Gson().toJson(info);
                    PersistenceUtil.saveUserDetailInfo(WxGetCodeActivity.this, jsonData);
                    PersistenceUtil.setIsLogin(WxGetCodeActivity.this, true);
                    // Finishing here ends the bind flow and returns to the calling screen.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    @Override
    public void onChooseCheckUserId(CheckAccount checkAccount) {
        // The dialog's pick replaces any earlier choice, and it must arrive before the bind step
        // can pass validation.
        this.chooseCheckAccount = checkAccount;
    }

    /**
     * Left empty; these callbacks do nothing on this screen.
     */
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
