/*
 * Shows the logged-in user's stored profile and lets them change the display name and upload a new
 * portrait. Saved user details fill the screen on creation. A portrait goes from the picker
 * fragment to onImagePicked and then to the ChangeMyPortrait upload; the confirm button goes
 * through enterRight, confirm and changeUserInfo. Both requests write their result into the
 * persisted user details and set isChanged. The toolbar home button, the back key and a successful
 * confirm all leave through ChangedCallBack, while session timeouts are recorded in httpCallType
 * and resumed in onLoginSuccess.
 */
package info.valmelin.zssc.page.member;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.view.LoadingView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 完善帐户信息
 */
public class ImproveAccountInfoActivity extends LoadingViewBaseActivity implements View.OnClickListener,
        DialogInterface.OnDismissListener, ImagePickerFragment.OnResultListener {

    @Bind(R.id.tv_phone)
    TextView tv_phone;
    @Bind(R.id.tv_code)
    TextView tv_code;
    @Bind(R.id.et_name)
    EditText et_name;
    @Bind(R.id.tv_level)
    TextView tv_level;
    @Bind(R.id.et_superviser)
    EditText et_superviser;
    @Bind(R.id.et_zone)
    EditText et_zone;
    @Bind(R.id.img_portrait)
    RoundedImageView img_portrait;
    @Bind(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Kept so onDestroy can cancel them; each is replaced by a new instance on every upload or
     * confirm.
     */
    private HttpCall uploadPortraitHttpCall;
    private HttpCall confirmHttpCall;

    private LoadingView loadingView;

    /**
     * Records which request last hit a session timeout: -1 none yet, 0 portrait upload, 1 profile
     * change; onLoginSuccess reads it to decide what to resume.
     */
    private int httpCallType = -1;
    /**
     * Set once either request succeeds and never cleared; ChangedCallBack turns it into result
     * code 600.
     */
    private boolean isChanged = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_page_improve_account_info);
        // The layout must be set before ButterKnife.bind looks views up in it, and bind must
        // precede initActionBar and initViews, which read toolbar and the text fields.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar();
        initViews();
    }

    private void initActionBar() {
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // With an empty title the toolbar shows only the custom chevron, whose taps arrive as
            // android.R.id.home in onOptionsItemSelected.
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                ChangedCallBack();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * 初始化视图
     */
    private void initViews() {

        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);

        // Without saved user details the screen cannot be filled, so the session is treated as
        // expired: stored data is cleared and the login screen replaces this task.
        if (userDetailInfo == null) {
            Toast.makeText(this, R.string.label_repeat_login, Toast.LENGTH_SHORT).show();
            startLoginActivitySessionTimeOut();

        } else {

            String phone = userDetailInfo.getPhone();
            tv_phone.setText(phone);

            String code = userDetailInfo.getCode();
            tv_code.setText(code);

            String name = userDetailInfo.getName();
            et_name.setText(name);

            String level = userDetailInfo.getLevel();
            tv_level.setText(level);

            String superviser = userDetailInfo.getSuperviser();
            et_superviser.setText(superviser);

            String zone = userDetailInfo.getZone();
            et_zone.setText(zone);
            // The stored portrait value is prefixed with MainConfig.BaseAddress; the upload
            // callback saves the server's returned string into the same field, so the next visit
            // builds its URL the same way.
            String portrait = MainConfig.BaseAddress + userDetailInfo.getPortrait();
            ImageLoader.with(this).loadPortrait(portrait, img_portrait);

        }

    }

    @Override
    protected void onDestroy() {
        // Pending requests are cancelled before ButterKnife.unbind nulls the view fields their
        // callbacks write to.
        if (confirmHttpCall != null) {
            confirmHttpCall.cancel();
        }
        if (uploadPortraitHttpCall != null) {
            uploadPortraitHttpCall.cancel();
        }
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @OnClick({R.id.btn_change_portrait, R.id.btn_confirm, R.id.ll_name, R.id.ll_superviser, R.id.ll_zone})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_portrait:
                pickPortrait();
                break;
            case R.id.btn_confirm:
                // An empty name stops here with a toast, and no request is sent.
                if (enterRight()) {
                    confirm();
                }
                break;
            default:
                break;
        }
    }

    private void pickPortrait() {
        ImagePick(R.id.tag_picture_pick);
    }

    /**
     * file is final because the success callback decodes it again to show the new portrait from
     * the local copy instead of reloading it.
     */
    private void ChangeMyPortrait(final File file) {
        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Map<String, RequestBody> params = new HashMap<>();
        // The key carries a closing quote and a filename attribute, so when it is placed inside a
        // multipart name="..." header, a file a.jpg yields name="upfile"; filename="a.jpg".
        params.put("upfile\"; filename=\"" + file.getName(), requestBody);
        uploadPortraitHttpCall = new HttpCall(session, "User.ChangeMyPortrait", params);
        uploadPortraitHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is upper-cased first, so ok or Ok also count as success here.
                String status = GsonUtil.getStatus(response.body()).toUpperCase();
                if (status.equals("OK")) {
                    img_portrait.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    // The response's data value is read as a plain string, stored as the portrait
                    // in the persisted user details, and the whole object is re-serialised with
                    // Gson.
                    String dataObject = GsonUtil.getDataObject(response.body()).getAsString();
                    UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(ImproveAccountInfoActivity.this);
                    userDetailInfo.setPortrait(dataObject);
                    Gson gson = new Gson();
                    String s = gson.toJson(userDetailInfo);
                    Log.i("view", "testtest"+s);
                    PersistenceUtil.saveUserDetailInfo(ImproveAccountInfoActivity.this, s);
                    isChanged = true;

                }
                // Runs after both the OK and the non-OK branch, so a rejected upload just closes
                // the loading view.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // The picked file is not kept in a field, so after re-login onLoginSuccess can
                // only ask the user to upload again.
                httpCallType = 0;
                restoreSession();
            }
        });
    }

    /**
     * 检查输入
     *
     * @return 成功
     */
    private boolean enterRight() {
        // Only the name is checked; whitespace-only text passes, because TextUtils.isEmpty tests
        // length alone.
        if (TextUtils.isEmpty(et_name.getText().toString())) {
            Toast.makeText(this, R.string.alert_name_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void confirm() {
        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);
        Map<String, String> params = new HashMap<>();
        // Read once into a final local so the success handler saves exactly the text that was
        // sent, even if the field is edited while the request runs.
        final String name = et_name.getText().toString();
        params.put("name", name);
        confirmHttpCall = new HttpCall(session, "User.ChangeProfile", params, "Post");
        confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Unlike the portrait upload, this comparison is case-sensitive.
                String status = GsonUtil.getStatus(response.body());
                if (status.equals("OK")) {
                    Toast.makeText(ImproveAccountInfoActivity.this, R.string.alert_modify_user_info_success, Toast.LENGTH_SHORT).show();
                    changeUserInfo(name);
                    isChanged = true;
                    // With isChanged set just before, this sets result 600 and closes the screen.
                    ChangedCallBack();
                } else {
                    Toast.makeText(ImproveAccountInfoActivity.this, R.string.alert_modify_user_info_fail, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ImproveAccountInfoActivity.this, R.string.alert_modify_user_info_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // Marks the profile change for replay: onLoginSuccess calls confirm again, which
                // re-reads the current name field.
                httpCallType = 1;
                restoreSession();
            }
        });

    }

    /**
     * Replaces only the name in the persisted user details and writes the whole object back as
     * Gson JSON; when nothing is stored it falls back to the re-login path.
     */
    private void changeUserInfo(String info) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            Toast.makeText(this, R.string.label_repeat_login, Toast.LENGTH_SHORT).show();
            startLoginActivitySessionTimeOut();
        } else {
            userDetailInfo.setName(info);
            Gson gson = new Gson();
            String userInfoJson = gson.toJson(userDetailInfo);
            PersistenceUtil.saveUserDetailInfo(this, userInfoJson);

        }
    }


    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this);
        Intent intent = new Intent(this, UserLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so the login
        // screen becomes the only one and back cannot return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading dialog is forwarded only to the profile-change call, through
        // loadingViewBackCancel.
        if (confirmHttpCall != null) {
            confirmHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        // httpCallType picks the action resumed after re-login: 1 resends the profile change, 0
        // shows a retry toast, and -1 does nothing.
        if (httpCallType == 0) {
            Toast.makeText(this, R.string.retry_upload, Toast.LENGTH_SHORT).show();
        } else if (httpCallType == 1) {
            confirm();
        }
    }

    @Override
    public void onLoginFail() {

    }


    private void ImagePick(int toggle) {
        // The picker crops to a 1:1 ratio with a 600 by 600 output; toggle is returned as the id
        // in onImagePicked so the result can be matched to this request.
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(toggle)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        // The fragment is added headless under the tag picker; its results reach this activity
        // through the OnResultListener methods it implements.
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    @Override
    public void onImagePicked(int id, File... files) {
        // Ids other than tag_picture_pick are ignored, and only the first file is uploaded.
        if (id == R.id.tag_picture_pick) {
            ChangeMyPortrait(files[0]);
        }
    }

    @Override
    public void onImagePickError(int id, ImagePickerFragment.Error error) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Back is handled on key up and consumed, so the press goes through ChangedCallBack,
            // which sets the result before finishing.
            case KeyEvent.KEYCODE_BACK:
                ChangedCallBack();
                return true;
            default:
                return super.onKeyUp(keyCode, event);
        }
    }

    private void ChangedCallBack() {
        // Result 600 is sent only when something was saved; otherwise finish leaves the default
        // cancelled result.
        if (isChanged) {
            setResult(600);
        }
        finish();
    }
}
