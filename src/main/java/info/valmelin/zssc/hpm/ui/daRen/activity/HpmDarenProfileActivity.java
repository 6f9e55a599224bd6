/*
 * Shows a talent profile as a six-row list, lets the user edit it, and saves the changes with a
 * PUT to ShareDaren/Modify. Rows are addressed by index throughout: 0 portrait, 1 name, 2 phone, 3
 * WeChat, 4 city and 5 level, which is display-only. A row click records its index in pos and
 * opens an image pick, a text editor or the city picker, and each result is written back into that
 * row before the adapter is refreshed. A picked portrait is uploaded at once and followed by a
 * reload of the stored user details. Text and city changes are sent only when Save passes
 * validation. The launch intent must carry the profile under HpmDarenInfo.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.BaseAdapter.HpmProfile;
import info.valmelin.zssc.hpm.base.adapter.HpmDarenProfileAdapter;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.view.AddressPickerView;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.AddressPickTask;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class HpmDarenProfileActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Profile passed in through startIntent; after a successful upload its portrait is replaced
     * with the local path of the uploaded file.
     */
    HpmDarenDetail mHpmDarenInfo;
    /**
     * Profile id, sent as Id in the modify request.
     */
    private String id;
    private Context context;
    private HpmDarenProfileAdapter adapter;
    private List<HpmProfile> list = new ArrayList<>();
    private HttpCall putShareDarenHttpCall;
    private LoadingDialog loadingDialog;
    /**
     * Index of the last clicked row; onActivityResult writes the edited text back into this row,
     * so it must still match the row that opened the editor.
     */
    private int pos;
    /**
     * The area codes start from the passed profile, so Save sends the existing city when none is
     * picked; the names stay null until the picker is used.
     */
    private String mProvince, mCity, provinceId, cityId;
    private HttpCall postUploadPortraitHttpCall;
    private HttpCall getUserInfoHttpCall;

    /**
     * Started from a fragment with request code 100, so that fragment receives the result set
     * after a successful save.
     */
    public static void startIntent(Fragment fragment, HpmDarenDetail hpmDarenInfo) {
        Intent intent = new Intent(fragment.getContext(), HpmDarenProfileActivity.class);
        intent.putExtra("HpmDarenInfo", hpmDarenInfo);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_daren_profile);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initData();
        initView();
    }

    private void initData() {
        context = this;
        mHpmDarenInfo = getIntent().getParcelableExtra("HpmDarenInfo");
        id = mHpmDarenInfo.getId();
        cityId = mHpmDarenInfo.getCityCode();
        provinceId = mHpmDarenInfo.getProvinceCode();

        // The order of these additions fixes the row indices used by the click switch,
        // putShareDaren, isAllRight and the upload callback; reordering them means changing every
        // list.get index.
        list.add(new HpmProfile("头像", mHpmDarenInfo.getPortrait()));
        list.add(new HpmProfile("姓名", mHpmDarenInfo.getName()));
        list.add(new HpmProfile("手机号码", mHpmDarenInfo.getPhone()));
        list.add(new HpmProfile("微信号", mHpmDarenInfo.getWeChat()));
        // The city row joins the province and city names with a space, the same format chooseCity
        // writes.
        list.add(new HpmProfile("城市", mHpmDarenInfo.getProvinceName() + " " + mHpmDarenInfo.getCityName()));
        list.add(new HpmProfile("达人等级", mHpmDarenInfo.getLevelName()));
        adapter = new HpmDarenProfileAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_item));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmDarenProfileAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                pos = position;
                // Row 5, the level, has no case, so clicking it does nothing.
                switch (position) {
                    case 0:
                        imagePick();
                        break;
                    case 1:
                    case 2:
                    case 3:
                        // Passes the row's current text so the editor starts from it; the edited
                        // value comes back through onActivityResult.
                        editContent(list.get(position).getText());
                        break;
                    case 4:
                        chooseCity();
                        break;
                }
            }
        });
    }

    private void imagePick() {
        // Asks for a square crop scaled to 600 by 600; onImagePicked compares its request code
        // with the same id passed to the builder.
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(R.id.tag_picture_pick)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true)
                .build();
        // Added as a fragment without a view, under the tag "picker".
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    private void initView() {
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * 修改达人信息
     */
    private void putShareDaren(String id) {
        // The values are read from the list rows rather than mHpmDarenInfo, so both edited and
        // untouched fields are sent; the portrait is not part of this request.
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        map.put("Name", list.get(1).getText());
        map.put("Phone", list.get(2).getText());
        map.put("WeChat", list.get(3).getText());
        map.put("ProvinceCode", provinceId);
        map.put("CityCode", cityId);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        putShareDarenHttpCall = new HttpCall(PersistenceUtil.getSession(context), "ShareDaren/Modify", requestBody, "put");
        putShareDarenHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Tells the launching fragment that the profile changed.
                    setResult(Constant.RESULT_EDIT_DAREN_PROFILE);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    private void editContent(String content) {
        HpmEditContentActivity.startIntent(this, content);
    }

    private void chooseCity() {
        AddressPickerView addressPickerView = new AddressPickerView(this);
        addressPickerView.setHideProvince(false);
        addressPickerView.setHideCounty(true);
        addressPickerView.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressPicked(Province province, City city, County county) {
                mProvince = province.getName();
                provinceId = province.getAreaId();
                mCity = city.getName();
                cityId = city.getAreaId();
                list.get(4).setText(mProvince + " " + mCity);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddressInitFailed() {

            }
        });
        // mProvince and mCity are set only by this picker, so the first open starts at the fixed
        // default even though the profile already has a city.
        if (mProvince != null && mCity != null) {
            addressPickerView.execute(mProvince, mCity);
        } else {
            addressPickerView.execute("北京市", "北京市");
        }
    }

    private boolean isAllRight() {
        // Checks rows 1 to 4 in order and stops at the first empty text; because nothing is
        // trimmed here, text made only of whitespace passes.
        if (TextUtils.isEmpty(list.get(1).getText())) {
            ToastUtil.showToast(context, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(list.get(2).getText())) {
            ToastUtil.showToast(context, "请输入手机号码");
            return false;
        }
        if (TextUtils.isEmpty(list.get(3).getText())) {
            ToastUtil.showToast(context, "请输入微信号");
            return false;
        }
        if (TextUtils.isEmpty(list.get(4).getText())) {
            ToastUtil.showToast(context, "请选择城市");
            return false;
        }
        return true;
    }

    @OnClick(R.id.tv_Save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Save:
                if (isAllRight()) {
                    loadingDialog.show();
                    putShareDaren(id);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_EDIT_CONTENT is accepted without checking the request code, and
        // its Content replaces the text of row pos; after tapping row 2, for example, the new
        // phone number goes into list index 2.
        if (resultCode == Constant.RESULT_EDIT_CONTENT) {
            if (data != null) {
                String content = data.getStringExtra("Content");
                list.get(pos).setText(content);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        if (requestCode == R.id.tag_picture_pick) {
            // Only the first file is uploaded.
            changeMyPortrait(images[0]);
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error errorCode) {

    }

    /**
     * 修改头像
     */
    private void changeMyPortrait(File file) {
        // The file is sent as raw bytes with the octet-stream media type.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        Map<String, RequestBody> map = new HashMap<>();
        // The key closes the part name after upfile and appends a filename attribute, a form used
        // with Retrofit part maps to put the file name into the part header.
        map.put("upfile\"; filename=\"" + file.getName(), fileBody);
        postUploadPortraitHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User.changeMyPortrait", map);
        postUploadPortraitHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // After the upload succeeds, the portrait row holds the local path of the
                    // uploaded file.
                    mHpmDarenInfo.setPortrait(file.getAbsolutePath());
                    list.get(0).setText(mHpmDarenInfo.getPortrait());
                    adapter.notifyDataSetChanged();
                    // Reloads and saves the user details now that the portrait has changed.
                    getUserInfo();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request is cancelled only if it was created; the null checks cover a user who
        // leaves without saving or picking an image.
        if (putShareDarenHttpCall != null) {
            putShareDarenHttpCall.cancel();
        }
        if (postUploadPortraitHttpCall != null) {
            postUploadPortraitHttpCall.cancel();
        }
        if (getUserInfoHttpCall != null) {
            getUserInfoHttpCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty, so the GET request is identified only by its path and the
        // session.
        getUserInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "User/GetUserInfo", map, "Get");
        getUserInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    UserDetailInfo userDetailInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), UserDetailInfo.class);
                    // Only a successful status overwrites the saved user details; a failure keeps
                    // the earlier copy.
                    PersistenceUtil.saveUserDetailInfo(context, new Gson().toJson(userDetailInfo));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }
}
