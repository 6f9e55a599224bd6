/*
 * Lets a signed-in user edit the shop's display name, portrait, background images and product
 * search range, each through a server request built with HttpCall and answered through an
 * HttpCallListener. onCreate fills the header from the locally stored UserDetailInfo, then
 * requests the background list and the current search range. A picked image arrives in
 * onImagePicked, may wait for a storage permission request, and is then uploaded; a new name comes
 * back from EditInputActivity through onActivityResult. imageList feeds the background adapter, is
 * snapshotted by the background upload and is read by onBackPressed, which hands the new portrait
 * path and first background back to the caller.
 */
package info.valmelin.zssc.page.member;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ImgBase64;
import info.valmelin.zssc.model.ProductSearchSetting;
import info.valmelin.zssc.model.SaveProductSearchSetting;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.ListAdpater;
import info.valmelin.zssc.view.adapter.mall.ShopSettingBackgroundsAdapter;
import info.valmelin.zssc.view.widget.ListFragmentDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the click handler for the four setting rows, the result listener for the image picker
 * and the item listener for the search range dialog.
 */
public class ShopSettingActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener, ListAdpater.OnItemClick {

    /**
     * Result code given to setResult in onBackPressed; it is unrelated to the permission request
     * code 101, despite the equal number.
     */
    public static final int ShopSettingResult = 101;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_portrait)
    RoundedImageView iv_portrait;
    @BindView(R.id.rv_backgrounds)
    RecyclerView rv_backgrounds;

    @BindView(R.id.tv_shop_search)
    TextView tv_shop_search;

    /**
     * Each HttpCall field holds the latest request of its kind so that onDestroy can cancel it,
     * and stays null until that request is first built.
     */
    private HttpCall productSeachSettingSaveHttpCall;
    private HttpCall getProductSeachSettingHttpCall;
    private HttpCall uploadBackGroundImageHttpCall;
    private HttpCall uploadPortraitHttpCall;
    private HttpCall editUserNameHttpCall;
    private HttpCall getBackgroundHttpCall;
    private ShopSettingBackgroundsAdapter adapter;
    /**
     * Background image paths, relative to the upload host, in display order; entry 0 is what
     * onBackPressed returns as "backImg".
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * Server path of a portrait uploaded in this session; it stays null until an upload succeeds
     * and is returned as-is from onBackPressed.
     */
    private String portrait;
    /**
     * Adapter slot the user tapped to add a background, used later as the insertion index in
     * uploadBackGroundImage.
     */
    private int clickPosition;
    /**
     * Picker request codes, echoed back in onImagePicked to tell a background pick from a portrait
     * pick.
     */
    private final int PickBackGround = 1001;
    private final int PickPortrait = 1002;

    /**
     * Hold the picked file while a permission request is pending, so onRequestPermissionsResult
     * can still upload it.
     */
    private File backImg;
    private File portraitImg;


    /**
     * Uses request code 0; the caller reads the outcome with result code ShopSettingResult.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, ShopSettingActivity.class);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_setting);
        // Binding has to come before initViews and the requests, since all of them touch the bound
        // views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
        // The two requests update separate views, so neither relies on the other having finished.
        getBackground();
        getProductSeachSetting();
    }

    /**
     * On a passing status the server's range text replaces tv_shop_search; failures and timeouts
     * leave the label unchanged.
     */
    private void getProductSeachSetting() {

        Map<String, String> params = new HashMap<>();
        getProductSeachSettingHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductSearchSetting/GetProductSeachSetting", params, "Get");

        getProductSeachSettingHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetProductSeachSetting=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        Gson gson = new Gson();
                        ProductSearchSetting productSearchSetting = gson.fromJson(data, ProductSearchSetting.class);
                        // The label here comes from the server's getRangeText, while
                        // productSeachSettingSave shows the matching entry of the local list.
                        tv_shop_search.setText(productSearchSetting.getRangeText());
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }


    //加载页面
    private void initViews() {
        // Without stored user info this returns before the adapter is created; getBackground
        // checks the same condition, so it never reaches a null adapter.
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            return;
        }
        tv_name.setText(userDetailInfo.getName());
        // The stored portrait is a path relative to the upload host, so the host prefix is added
        // here, as in uploadPortraitImage.
        ImageLoader.with(this).loadImage("http://upfiles.example:80/" + userDetailInfo.getPortrait(), iv_portrait);

        adapter = new ShopSettingBackgroundsAdapter(this);
        adapter.setOnShopSettingBackgroundListener(new ShopSettingBackgroundsAdapter.OnShopSettingBackgroundListener() {
            @Override
            public void onShopSettingBackgroundAdd(int position) {
                // The position is kept now because the picked image only arrives later, in
                // onImagePicked.
                clickPosition = position;
                // 5:3 crop with 500x300 output, the same size used when existing backgrounds are
                // fetched again for upload.
                ImagePickerFragment pickerFragment = new ImagePickerFragment.Builder(PickBackGround)
                        .doCrop(5, 3)
                        .setOutputSize(500, 300, true, true).build();
                // The picker is added without a container, under the tag "picker".
                getSupportFragmentManager().beginTransaction().add(pickerFragment, "picker").commit();
            }
        });

        adapter.setData(imageList);
        rv_backgrounds.setLayoutManager(new LinearLayoutManager(this));
        rv_backgrounds.setAdapter(adapter);
    }


    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        // portrait is null if no upload succeeded in this session, and "backImg" falls back to an
        // empty string when imageList is empty.
        intent.putExtra("portrait",portrait);
        intent.putExtra("backImg",(imageList!=null&&imageList.size()>0)?imageList.get(0):"");
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(ShopSettingResult,intent);
        super.onBackPressed();
    }

    private void getBackground() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        if (userDetailInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        // The user id is part of the path; the parameter map is empty.
        getBackgroundHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Store/GetBackgrounds/" + userDetailInfo.getId(), params, "Get");

        getBackgroundHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetBackground=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        JsonArray jsonArray = data.getAsJsonArray();
                        // The list is replaced only when a non-empty array arrives, so an empty
                        // reply keeps the backgrounds already shown.
                        if (jsonArray != null && jsonArray.size() > 0) {
                            // The adapter is told the list is empty before refilling, then
                            // notified again once every path is added.
                            imageList.clear();
                            adapter.notifyDataSetChanged();
                            for (JsonElement ele : jsonArray) {
                                imageList.add(ele.getAsString());
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar's home button goes through onBackPressed so it returns the same result as
        // the back key; super is still called afterwards.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call field is null until its request is built, hence the check before every cancel.
        if (getBackgroundHttpCall != null) {
            getBackgroundHttpCall.cancel();
        }

        if (uploadBackGroundImageHttpCall != null) {
            uploadBackGroundImageHttpCall.cancel();
        }

        if (uploadPortraitHttpCall != null) {
            uploadPortraitHttpCall.cancel();
        }

        if (editUserNameHttpCall != null) {
            editUserNameHttpCall.cancel();
        }

        if (getProductSeachSettingHttpCall != null) {
            getProductSeachSettingHttpCall.cancel();
        }

        if (productSeachSettingSaveHttpCall != null) {
            productSeachSettingSaveHttpCall.cancel();
        }
    }


    /**
     * All four rows share this handler, and the switch tells them apart by view id.
     */
    @OnClick({R.id.ll_name, R.id.ll_portrait, R.id.ll_show_products, R.id.ll_product_search})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_name:
                // 80 is the same value onActivityResult tests as the result code before reading
                // the new name.
                EditInputActivity.startIntent(this, 80, tv_name.getText().toString());
                break;

            case R.id.ll_portrait:
                // Square 1:1 crop with 600x600 output.
                ImagePickerFragment pickerFragment = new ImagePickerFragment.Builder(PickPortrait)
                        .doCrop(1, 1)
                        .setOutputSize(600, 600, true, true)
                        .build();
                getSupportFragmentManager().beginTransaction().add(pickerFragment, "picker").commit();
                break;

            case R.id.ll_show_products:
                // This row has no action.
                break;

            case R.id.ll_product_search:
                // The dialog lists the three labels of list; the chosen one comes back through
                // onItemClick.
                ListFragmentDialog listFragmentDialog = ListFragmentDialog.newInstance(list);
                listFragmentDialog.show(getSupportFragmentManager(), null);
                break;

        }
    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        switch (requestCode) {
            case PickBackGround:
                backImg = images[0];
                // From Android M both read and write storage must be granted before uploading,
                // otherwise request code 101 asks for them; older versions hold them from install
                // and upload at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    } else {
                        //上传背景墙图片
                        uploadBackGroundImage(images[0]);
                    }
                } else {
                    //上传背景墙图片
                    uploadBackGroundImage(images[0]);
                }
                break;
            case PickPortrait:
                portraitImg = images[0];
                // Same permission check as for a background, with request code 102 so the result
                // path uploads portraitImg.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
                    } else {
                        uploadPortraitImage(images[0]);
                    }
                } else {
                    uploadPortraitImage(images[0]);
                }
                break;
        }

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error erro) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // granted starts true and any single denial clears it; an empty grantResults array leaves
        // it true.
        boolean granted = true;
        switch (requestCode) {
            case 101:
                for (int state : grantResults) {
                    if (state == PackageManager.PERMISSION_DENIED) {
                        granted = false;
                    }
                }
                if (granted) {
                    //上传背景墙图片
                    uploadBackGroundImage(backImg);
                } else {
                    // On denial the file stays in backImg but is not uploaded; a later pick
                    // replaces it.
                    Toast.makeText(this, "请允许写入读取SD卡权限", Toast.LENGTH_SHORT).show();
                }
                break;
            case 102:
                for (int state : grantResults) {
                    if (state == PackageManager.PERMISSION_DENIED) {
                        granted = false;
                    }
                }
                if (granted) {
                    uploadPortraitImage(portraitImg);
                } else {
                    Toast.makeText(this, "请允许写入读取SD卡权限", Toast.LENGTH_SHORT).show();
                }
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

    /**
     * Sends the raw file as an octet-stream part; a passing reply carries the new portrait path as
     * its data.
     */
    private void uploadPortraitImage(File image) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), image);
        Map<String, RequestBody> params = new HashMap<>();
        // The key closes the quoted part name "upfile" and appends a filename attribute built from
        // the picked file's name.
        params.put("upfile\"; filename=\"" + image.getName(), requestBody);
         uploadPortraitHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User.ChangeMyPortrait", params);
        uploadPortraitHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                // A session timeout here calls restoreSession.
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        // portrait is stored before the user info refresh, so onBackPressed
                        // reports the new path even if that refresh fails.
                        portrait = data.getAsString();
                        justGetUserInfo(new HttpCallListener<String>() {
                            @Override
                            public void onSessionTimeOut() {
                                restoreSession();
                            }

                            @Override
                            public void onSuccess(Call<String> call, Response<String> response) {
                                String status = GsonUtil.getStatus(response.body());
                                if (Utils.checkStatus(status)) {
                                    // The image view is reloaded from the new path only when the
                                    // user info refresh passes its status check.
                                    ImageLoader.with(ShopSettingActivity.this).loadImage("http://upfiles.example:80/" + portrait, iv_portrait);
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable t) {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }


    /**
     * Replaces the whole background set in a single request, with the new image inserted among the
     * existing ones.
     */
    private void uploadBackGroundImage(File image) {
        // A copy is taken so that getBackground refilling imageList during the loop cannot change
        // what is being iterated.
        final List<String> urls = new ArrayList<>(imageList);
        // A worker thread is needed because Glide's get() blocks until each download has finished.
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<ImgBase64> imgBase64List = new ArrayList<>();
                // The request carries every background, not only the new one. Existing ones are
                // re-downloaded and base64-encoded in list order, and if one fails to download
                // nothing is uploaded and the user is asked to retry.
                for (String url : urls) {
                    try {
                        File img = Glide.with(ShopSettingActivity.this)
                                .load("http://upfiles.example:80/" + url)
                                .downloadOnly(500, 300)
                                .get();
                        ImgBase64 imgBase64 = new ImgBase64();
                        imgBase64.setImgBase64(Utils.fileToBase64(img));
                        imgBase64List.add(imgBase64);

                    } catch (Exception e) {
                        e.printStackTrace();
                        runOnUiThread(() -> Toast.makeText(ShopSettingActivity.this, R.string.retry_upload, Toast.LENGTH_SHORT).show());
                        return;
                    }

                }
                ImgBase64 imgBase64 = new ImgBase64();
                imgBase64.setImgBase64(Utils.fileToBase64(image));
                // Example: with urls a, b, c and clickPosition 1 the request order is a, new, b,
                // c; clickPosition may be at most the number of existing backgrounds, or List.add
                // throws.
                imgBase64List.add(clickPosition, imgBase64);

                // The body is a JSON array of ImgBase64 objects sent with a UTF-8 media type.
                RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(imgBase64List, new TypeToken<List<ImgBase64>>() {
                }.getType()));
                uploadBackGroundImageHttpCall = new HttpCall(PersistenceUtil.getSession(ShopSettingActivity.this), "Store/ModifyBackgrounds", body, false);
                uploadBackGroundImageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSessionTimeOut() {
                    }

                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        String status = GsonUtil.getStatus(response.body());
                        if (Utils.checkStatus(status)) {
                            // After a passing status the list is fetched again, so the adapter
                            // shows the server's order.
                            getBackground();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });

            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "info" extra holds the edited name; other result codes and a null intent are
        // ignored.
        if (resultCode == 80 && data != null) {
            //修改名字
            editUserName(data.getStringExtra("info"));
        }
    }


    /**
     * Sends the name as the "name" parameter of a Get request; the label changes only after both
     * the change and the user info refresh pass.
     */
    private void editUserName(final String info) {
        Map<String, String> params = new HashMap<>();
        params.put("name", info);
        editUserNameHttpCall = new HttpCall(PersistenceUtil.getSession(this), "User/ChangeMyName", params, "Get");
        editUserNameHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    justGetUserInfo(new HttpCallListener<String>() {
                        @Override
                        public void onSessionTimeOut() {
                        }

                        @Override
                        public void onSuccess(Call<String> call, Response<String> response) {
                            String status = GsonUtil.getStatus(response.body());
                            if (Utils.checkStatus(status)) {
                                // The label shows the locally entered name rather than a value
                                // read back from the server.
                                tv_name.setText(info);
                            }
                        }

                        @Override
                        public void onFailure(Call<String> call, Throwable t) {
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    /**
     * A label's index is the range value sent to the server; the same array fills the selection
     * dialog.
     */
    private final String[] list = {"自由商品", "平台商品", "加盟商品"};

    @Override
    public void onItemClick(String item) {
        // Maps the chosen label back to its index, so picking the second label saves range 1; a
        // label not in the array sends nothing.
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(item)) {
                productSeachSettingSave(i);
                return;
            }
        }
    }

    private void productSeachSettingSave(final int i) {
        SaveProductSearchSetting saveProductSearchSetting = new SaveProductSearchSetting();
        saveProductSearchSetting.setRange(i);
        // The body is the JSON form of SaveProductSearchSetting carrying only the range index.
        String param = new Gson().toJson(saveProductSearchSetting, SaveProductSearchSetting.class);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), param);
        productSeachSettingSaveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductSearchSetting/Save", body, false);
        productSeachSettingSaveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestProductSearchSetting/Save=" + response.body());
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // On success the label shows the local entry for i, followed by a confirmation
                    // toast.
                    tv_shop_search.setText(list[i]);
                    Toast.makeText(ShopSettingActivity.this, "设置成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }
}
