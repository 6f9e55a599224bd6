/*
 * Screen where a signed-in user enters real-name identity details, picks an ID document type,
 * attaches a cropped card photo and submits them all as one multipart request. Stored user details
 * prefill the form when it opens; if there are none, the session is cleared and the login screen
 * replaces this one. After a successful submit, a VIP type passed in the launching intent leads to
 * a fresh cost lookup and then PayActivity; without one, the saved user is flagged as awaiting
 * approval. Two list dialogs share onItemClick(position, tag): tag 0 is the ID card type and tag 1
 * is the VIP cost. A result code of 4200 reloads and saves the user profile.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AuthenticationCosts;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.CornerEdgeSingleChooseDialogFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RealNameAuthentication extends LoadingViewBaseActivity
        implements View.OnClickListener, ImagePickerFragment.OnResultListener, CornerEdgeSingleChooseDialogFragment.OnCornerEdgeItemNoTypeClickListener, CornerEdgeSingleChooseDialogFragment.OnCornerEdgeItemClickListener {

    @BindView(R.id.et_real_name)
    EditText et_real_name;

    @BindView(R.id.tv_IDCardType)
    TextView tv_IDCardType;

    @BindView(R.id.et_IDCardNo)
    EditText et_IDCardNo;

    @BindView(R.id.et_IDCardName)
    EditText et_IDCardName;

    @BindView(R.id.btn_upload)
    TextView btn_upload;

    @BindView(R.id.iv_card_photo)
    ImageView iv_card_photo;

    @BindView(R.id.et_manager)
    EditText et_manager;

    @BindView(R.id.et_area)
    EditText et_area;

    @BindView(R.id.tv_vip)
    TextView tv_vip;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    private HttpCall confimHttpCall;
    private HttpCall chooseVipType;
    private HttpCall payVipType;

    private ArrayList<AuthenticationCosts> authenticationCostses;

    private String vipType;
    private HttpCall refreshUserDetailCall;

    private File CardFile;
    private String cardPhoto;
    private ArrayList<String> IDCardList;

    /**
     * Starts this screen with vipType as an extra. A null or empty value makes the post-submit
     * path skip payment and only flag the user as awaiting approval.
     */
    public static void startIntent(Activity activity, String vipType) {
        Intent intent = new Intent(activity, RealNameAuthentication.class);
        intent.putExtra("vipType", vipType);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vipType is read here, before initViews runs.
        vipType = getIntent().getStringExtra("vipType");
        setContentView(R.layout.member_page_real_name_authentication);
        // Binding must come before the toolbar setup and initViews, because they read the
        // @BindView fields, which stay null until bound.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        StatusBarUtils.tintStatusBar(this);
        initViews();
    }



    /**
     * Prefills the form from the locally stored user details. The ID card type label keeps its
     * layout text when the stored type is empty.
     */
    private void initViews() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            Toast.makeText(this, R.string.label_repeat_login, Toast.LENGTH_SHORT).show();
            startLoginActivitySessionTimeOut();
            // Returning here stops the views from being filled after the activity has been asked
            // to finish.
            return;
        }
        String realName = userDetailInfo.getRealName();
        et_real_name.setText(realName);
        String idCardType = userDetailInfo.getIDCardType();
        if (!TextUtils.isEmpty(idCardType)) {
            tv_IDCardType.setText(idCardType);
        }
        String idCardNumber = userDetailInfo.getIDCardNumber();
        et_IDCardNo.setText(idCardNumber);
        // A stored card photo hides the upload prompt and is loaded from its stored path behind a
        // fixed host prefix. CardFile stays null, so a submit still requires picking a new photo.
        if (!TextUtils.isEmpty(userDetailInfo.getIDCardPhoto())) {
            btn_upload.setVisibility(View.GONE);
            ImageLoader.with(this).loadImage("http://upfiles.example:80/" + userDetailInfo.getIDCardPhoto(), iv_card_photo);
        }
    }

    @Override
    protected void onDestroy() {
        // Every request created so far is cancelled here, because their listeners touch this
        // activity's views, show toasts and call finish.
        if (confimHttpCall != null) {
            confimHttpCall.cancel();
        }
        if (chooseVipType != null) {
            chooseVipType.cancel();
        }
        if (payVipType != null) {
            payVipType.cancel();
        }
        if (refreshUserDetailCall != null) {
            refreshUserDetailCall.cancel();
        }
        super.onDestroy();
    }

    private void startLoginActivitySessionTimeOut() {
        // Clears all persisted data, then opens the login screen in a new task with the old task
        // cleared, so back cannot return here.
        PersistenceUtil.clear(this);
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    @OnClick({R.id.btn_confirm , R.id.tv_IDCardType , R.id.iv_card_photo, R.id.tv_vip})
    public void onClick(View v) {
        // Shared by the four ButterKnife-bound views. confirm runs only after enterRight accepts
        // the fields, and the tv_vip case falls through into the empty default.
        switch (v.getId()) {
            case R.id.btn_confirm:
                if (enterRight()) {
                    confirm();
                }
                break;
            case R.id.iv_card_photo:
                ImagePick(R.id.tag_picture_pick);
                break;
            case R.id.tv_IDCardType:
                chooseCardType();
                break;
            case R.id.tv_vip:
                chooseVipType();
            default:
        }
    }

    //选择会员类型
    private void chooseVipType() {
        // Each tap sends a new cost request and replaces the stored call. On a success status, the
        // cost list is kept in authenticationCostses for onItemClick.
        HashMap<String, String> params = new HashMap<String, String>();
        chooseVipType = new HttpCall(PersistenceUtil.getSession(this), "SellerAuhentication/GetAuhenticationCosts", params, "Get");
        chooseVipType.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement element = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<ArrayList<AuthenticationCosts>>(){}.getType();
                    Gson gson = new Gson();
                    authenticationCostses = gson.fromJson(element , type);
                    if (authenticationCostses != null && authenticationCostses.size() > 0) {
                        ArrayList<String> vipList = new ArrayList<>();
                        // Labels are set by index on the first four entries only. Entries from
                        // index 4 onward get no label and no dialog row, so dialog position p
                        // still matches authenticationCostses.get(p).
                        for (int i = 0;i<authenticationCostses.size();i++){
                           if (i == 0) {
                               authenticationCostses.get(i).setLevelName("个人");
                               vipList.add("个人");
                           } else if (i == 1) {
                               authenticationCostses.get(i).setLevelName("企业");
                               vipList.add("企业");

                           } else if (i == 2) {
                               authenticationCostses.get(i).setLevelName("学员");
                               vipList.add("学员");

                           } else if (i == 3) {
                               authenticationCostses.get(i).setLevelName("经销商");
                               vipList.add("经销商");
                           }
                        }




                        // Tag 1 sends the selection to the VIP branch of onItemClick(position,
                        // tag).
                        CornerEdgeSingleChooseDialogFragment dialogFragment = CornerEdgeSingleChooseDialogFragment.newInstance(vipList, 1);
                        dialogFragment.show(getSupportFragmentManager(), null);
                    }
                }
            }

            // Failures and session time-outs are ignored here, so a failed lookup shows no dialog
            // and no message.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }


    //到选择支付界面
    private void payType(final String type) {
        // Fetches the cost table again instead of reusing authenticationCostses, so it works even
        // when the VIP dialog was never opened.
        HashMap<String, String> params = new HashMap<String, String>();
                payVipType = new HttpCall(PersistenceUtil.getSession(this), "SellerAuhentication/GetAuhenticationCosts", params, "Get");
                payVipType.setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {

                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            Log.i("view" , "testtestGetAuhenticationCosts=" + response.body());
                            Log.i("view" , "testtestGetAuhenticationCostsType=" + type);
                            JsonElement element = GsonUtil.getDataObject(response.body());
                            Type payType = new TypeToken<ArrayList<AuthenticationCosts>>(){}.getType();
                            Gson gson = new Gson();
                            ArrayList<AuthenticationCosts>  authenticationCostses = gson.fromJson(element , payType);
                            if (authenticationCostses != null && authenticationCostses.size() > 0) {
                                for (AuthenticationCosts authenticationCosts : authenticationCostses) {
                                    // Each entry's level string is parsed as an integer and
                                    // compared with getTypeRank(type). For example, type "学员"
                                    // ranks 3, so the entry with level "3" starts PayActivity with
                                    // its level and money, and this screen finishes. A level that
                                    // is not a decimal integer makes parseInt throw.
                                    if (Integer.parseInt(authenticationCosts.getLevel()) == getTypeRank(type)) {
                                        PayActivity.startIntent(RealNameAuthentication.this, authenticationCosts.getLevel(),authenticationCosts.getMoney());
                                        finish();
                                    }

                                }
                            }

                        }
                    }

                    @Override
                    public void onFailure (Call < String > call, Throwable
                    t){
                        // Only a transport failure shows this toast; a response with a non-success
                        // status does nothing.
                        Toast.makeText(RealNameAuthentication.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSessionTimeOut() {
                    }
                });

    }

    /**
     * Maps the four known labels to ranks 1 through 4 and any other string to 0. Rank 0 matches a
     * cost entry only if its level parses to 0.
     */
    private int getTypeRank(String type){
        switch (type){
            case "店铺会员":
                return 1;
            case "辅导会员":
                return 2;
            case "学员":
                return 3;
            case "经销商":
                return 4;
            default:
                return 0;
        }
    }

    //选择身份证类型
    private void chooseCardType() {
        // The list is built once from string resources and reused; its order defines the positions
        // onItemClick reads under tag 0.
        if (IDCardList == null) {
            IDCardList = new ArrayList<>();
            IDCardList.add(getString(R.string.second_id_card));
            IDCardList.add(getString(R.string.Business_license));
        }
        CornerEdgeSingleChooseDialogFragment dialogFragment = CornerEdgeSingleChooseDialogFragment.newInstance(IDCardList, 0);
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * 获取图片
     *
     * @param tag 选图请求标识，在 onImagePicked 中返回。
     */
    private void ImagePick(int tag) {
        // The picker crops to a 1:1 aspect with a 600 by 600 output. It is committed under the tag
        // "picker" without a container, and reports back through onImagePicked or
        // onImagePickError.
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(tag)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        getSupportFragmentManager()
                .beginTransaction()
                .add(imagePickerFragment, "picker")
                .commit();
    }

    @Override
    public void onImagePicked(int type, File... file) {
        // Only the first returned file is used, and only for the picture-pick tag; pick errors are
        // ignored.
        if (type == R.id.tag_picture_pick) {
            uploadProductImage(file[0]);
        }
    }

    @Override
    public void onImagePickError(int type, ImagePickerFragment.Error error) {
    }

    private void uploadProductImage(File file) {
        // Keeps the chosen file for the multipart upload in confirm and shows it in place of the
        // upload prompt. Nothing is sent until submit.
        CardFile = file;
        btn_upload.setVisibility(View.GONE);
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        iv_card_photo.setImageBitmap(bitmap);
    }

    private RequestBody toRequestBody(String value) {
        // Wraps one form value as a text/plain part for the multipart map.
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Builds and sends the authentication request from the current field values. CardFile must be
     * non-null: enterRight checks this on the button path, while onLoginSuccess calls this method
     * directly.
     */
    private void confirm() {
        String real_name = et_real_name.getText().toString();
        String IDCardNo = et_IDCardNo.getText().toString();
        String IDCardName = et_IDCardName.getText().toString();
        String IDCardType = tv_IDCardType.getText().toString();
        String area = et_area.getText().toString();
        // The loading view is shown before the request; each callback except session time-out
        // dismisses it.
        LoadingViewShow();
        String session = PersistenceUtil.getSession(this);
        Map<String, RequestBody> params = new HashMap<>();
        // Both realName and name carry the ID card name field; the area field is sent as zone.
        params.put("realName", toRequestBody(IDCardName));
        params.put("name", toRequestBody(IDCardName));
        params.put("IDCardNo", toRequestBody(IDCardNo));
        params.put("type", toRequestBody(IDCardType));
        params.put("zone", toRequestBody(area));
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), CardFile);
        // The key closes the part name's quote and appends a filename parameter. A header written
        // as name="key" then also names the file, e.g. name="upfile"; filename="card.jpg".
        params.put("upfile\"; filename=\"" + CardFile.getName(), requestBody);
        confimHttpCall = new HttpCall(session, "User.Authentication", params);
        confimHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    // A success status branches on vipType. A non-empty value continues to payment
                    // through payType; an empty one marks the stored user as awaiting approval and
                    // closes the screen.
                    if (!TextUtils.isEmpty(vipType)) {
                        payType(vipType);
                    }else {
                        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(RealNameAuthentication.this);
                        userDetailInfo.setIsWaitingForApprove(true);
                        PersistenceUtil.saveUserDetailInfo(RealNameAuthentication.this, new Gson().toJson(userDetailInfo));
                        Toast.makeText(RealNameAuthentication.this, R.string.alert_auth_success, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(RealNameAuthentication.this, R.string.alert_auth_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(RealNameAuthentication.this, R.string.alert_auth_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // A session time-out is handed to restoreSession from the base activity and is not
                // reported as a failure.
                restoreSession();
            }
        });
    }

    /**
     * Checks the ID card name, the ID card number and the picked photo, in that order, and toasts
     * the first one missing. The separate real-name field is not checked.
     */
    private boolean enterRight() {
        String IDCardName = et_IDCardName.getText().toString();
        String IDCardNo = et_IDCardNo.getText().toString();
        if (TextUtils.isEmpty(IDCardName)) {
            Toast.makeText(this, R.string.alert_real_name_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(IDCardNo) || TextUtils.isEmpty(IDCardNo)) {
            Toast.makeText(this, R.string.alert_card_number_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if (CardFile == null) {
            Toast.makeText(this, R.string.alert_card_file_is_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view cancels only the submit request; a profile refresh keeps
        // running.
        if (confimHttpCall != null) {
            confimHttpCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onLoginSuccess() {
        confirm();
    }

    @Override
    public void onItemClick(int position) {

    }

    @Override
    public void onItemClick(int position, int tag) {
        // Tag 1 comes from the VIP cost dialog and only changes tv_vip's label; payType still uses
        // the vipType from the intent. Tag 0 comes from the ID card type dialog.
        if (tag == 1) {
            AuthenticationCosts costs = authenticationCostses.get(position);
            tv_vip.setText(costs.getLevelName());
        } else if (tag == 0) {
            tv_IDCardType.setText(IDCardList.get(position));
        }
    }

    /**
     * Shows a loading message, reloads the user profile and saves its re-serialized form before
     * finishing. An empty body only dismisses the loading view, leaving the screen open with no
     * message.
     */
    public void refreshUserInfo(){
        LoadingViewShowMessage("支付成功,正在升级会员");
        HashMap<String, String> params = new HashMap<String, String>();
        String session = PersistenceUtil.getSession(this);
        refreshUserDetailCall = new HttpCall(session, "User.GetUserInfo", params, "Get");
        refreshUserDetailCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String res = response.body();
                if (!TextUtils.isEmpty(res)) {
                    JsonElement element = GsonUtil.getDataObject(res);
                    Gson gson = new Gson();
                    UserDetailInfo userDetailInfo = gson.fromJson(element, UserDetailInfo.class);
                    String saveUserDetailInfo = gson.toJson(userDetailInfo);
                    PersistenceUtil.saveUserDetailInfo(RealNameAuthentication.this, saveUserDetailInfo);
                    Toast.makeText(RealNameAuthentication.this, "升级成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                Toast.makeText(RealNameAuthentication.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes this screen, and the event is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code with result code 4200 triggers the profile refresh.
        if (resultCode == 4200) {
            refreshUserInfo();
        }
    }
}
