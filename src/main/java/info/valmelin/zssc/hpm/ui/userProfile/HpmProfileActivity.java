/*
 * Shows the signed-in user's profile from locally persisted details and lets the user change the
 * display name or the portrait. Tapping the name opens an edit screen, and its result, returned
 * through onActivityResult, starts a name-change request. Tapping the portrait adds an image
 * picker fragment, and the picked file is uploaded. After either change succeeds, the latest
 * details are fetched and written back to persistence. The three request handles are kept in
 * fields so onDestroy can cancel any that exist.
 */
package info.valmelin.zssc.hpm.ui.userProfile;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.MyFansActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 个人信息
 */

public class HpmProfileActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {
    /**
     * Each handle is replaced by every new request of its kind, so onDestroy can only cancel the
     * latest one.
     */
    private HttpCall getUserInfoHttpCall;
    private HttpCall postChangeMyNameHttpCall;
    private HttpCall postUploadPortraitHttpCall;
    private Context context;
    private ImageLoader imageLoader;
    private LoadingDialog loadingDialog;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_Phone)
    TextView tvPhone;
    @BindView(R.id.tv_Code)
    TextView tvCode;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.tv_Zone)
    TextView tvZone;

    /**
     * Opens this screen with request code 100. The back handler always finishes it with result
     * code 700.
     */
    public static void startIntent(Activity activity) {
        activity.startActivityForResult(new Intent(activity, HpmProfileActivity.class), 100);
    }

    /**
     * Fragment variant, so the result is delivered to that fragment's onActivityResult rather than
     * to the host activity's.
     */
    public static void startIntent(Fragment activity) {
        activity.startActivityForResult(new Intent(activity.getContext(), HpmProfileActivity.class), 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_profile);
        // Binding must come before InitView, which writes to the bound text views and the image
        // view.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        loadingDialog = new LoadingDialog(context);
        // Without persisted details there is no usable login, so the code clears persistence and
        // replaces the task with the login screen instead of showing empty fields.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            Toast.makeText(this, R.string.label_repeat_login, Toast.LENGTH_SHORT).show();
            startLoginActivitySessionTimeOut();
        } else {
            tvPhone.setText(userDetailInfo.getPhone());
            tvCode.setText(userDetailInfo.getCode());
            tvName.setText(userDetailInfo.getName());
            tvLevelName.setText(parseRank(userDetailInfo));
            tvZone.setText(userDetailInfo.getZone());
            // The stored portrait path is appended to a fixed image host prefix.
            imageLoader.loadImage("http://images.example:80/" + userDetailInfo.getPortrait(), imagePortrait);
        }
    }

    private void changeMyPortrait(final File file) {
        // The whole file is sent as raw bytes with a generic binary media type.
        RequestBody fbody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Map<String, RequestBody> param = new HashMap<>();
        // The key closes the part name and adds a filename attribute. For a file named a.jpg the
        // key becomes upfile"; filename="a.jpg, so a part header built as name="key" also carries
        // the file name.
        param.put("upfile\"; filename=\"" + file.getName(), fbody);
        postUploadPortraitHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User.changeMyPortrait", param);
        postUploadPortraitHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On success the picked file is decoded locally so the image updates at once.
                // getUserInfo then refreshes the persisted copy.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    imagePortrait.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
                    getUserInfo();
                } else {
                    // For a failed status, the status value itself is shown as the toast text.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // The dialog is dismissed after both branches, so it closes on any reply.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();

            }
        });
    }

    private void changeMyName(final String name) {
        Map<String, String> param = new HashMap<>();
        param.put("name", name);
        // Unlike the upload, this call passes a plain string map and an explicit method marker.
        postChangeMyNameHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User/ChangeMyName", param, "Post");
        postChangeMyNameHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // On success the label takes the requested name directly rather than waiting
                    // for the refreshed details.
                    tvName.setText(name);
                    getUserInfo();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Fetches current details with an empty parameter map. When the status check passes, it stores
     * them as the persisted copy that InitView reads. Timeouts and failures leave the old copy in
     * place, and nothing on screen changes here.
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User/GetUserInfo", map, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Parsing into UserDetailInfo and serializing again keeps only the fields that
                    // class declares in the stored JSON.
                    UserDetailInfo result = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(result));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this);
        Intent intent = new Intent(this, UserLoginActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so back cannot
        // return to signed-in screens after persistence is cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    private void ImagePick() {
        // The picker crops to a 1:1 ratio with a 600 by 600 output. It is added below as a
        // view-less fragment under the tag picker and reports back through onImagePicked.
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
    }

    @Override
    public void onImagePicked(int pickerId, File... imageFiles) {
        // The id check ignores results from other pickers, and only the first file is uploaded.
        if (pickerId == R.id.tag_picture_pick) {
            changeMyPortrait(imageFiles[0]);
        }
    }

    @Override
    public void onImagePickError(int pickerId, ImagePickerFragment.Error error) {

    }

    /**
     * Maps rank codes 1 to 4 to fixed display labels; any other value gives an empty string.
     */
    private String parseRank(UserDetailInfo userDetailInfo) {
        switch (userDetailInfo.getRank()) {
            case 4:
                return "经销商";
            case 1:
                return "个人";
            case 2:
                return "企业";
            case 3:
                return "学员";
        }
        return "";
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface view) {
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @OnClick({R.id.ll_Portrait, R.id.tv_name, R.id.tv_Contacts})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // The current label text is passed in as the starting value for editing.
                HpmEditContentActivity.startIntent(this, tvName.getText().toString());
                break;
            case R.id.ll_Portrait:
                ImagePick();
                break;
            case R.id.tv_Contacts:
                MyFansActivity.startIntent(this);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, not the request code. Any child screen returning
        // RESULT_EDIT_CONTENT with data starts a name change.
        if (resultCode == Constant.RESULT_EDIT_CONTENT) {
            if (data == null)
                return;
            // The extra key Content must match the key the edit screen puts into its result
            // intent.
            String Content = data.getStringExtra("Content");
            // The dialog is shown before the request so that the callbacks' dismiss calls have
            // something to close.
            loadingDialog.show();
            changeMyName(Content);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow takes the same path as the back button, so result code 700 is
        // set either way.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        setResult(700);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each non-null handle is cancelled so its request does not outlive the activity.
        if (getUserInfoHttpCall != null)
            getUserInfoHttpCall.cancel();
        if (postChangeMyNameHttpCall != null)
            postChangeMyNameHttpCall.cancel();
        if (postUploadPortraitHttpCall != null)
            postUploadPortraitHttpCall.cancel();
    }
}
