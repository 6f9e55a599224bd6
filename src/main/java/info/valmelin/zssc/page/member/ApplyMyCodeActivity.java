/*
 * Collects a merchant's application for scan-to-pay: a contact name, phone number, address and two
 * license photos. Each photo is picked and cropped through ImagePickerFragment and uploaded right
 * away as base64 JSON. The path the server returns is kept in yyzzImg or wsxkzImg and shown in the
 * matching ImageView. The confirm tap validates all five values and posts an OpenApply JSON body
 * with fixed defaults. The three HttpCall fields keep the latest request of each kind so that
 * onDestroy can cancel them, and every session timeout goes to restoreSession.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ImgBase64;
import info.valmelin.zssc.model.OpenApply;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class ApplyMyCodeActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.iv_yyzz)
    ImageView iv_yyzz;
    @BindView(R.id.iv_wsxkz)
    ImageView iv_wsxkz;

    /**
     * These picker request codes come back in onImagePicked and decide which license slot the
     * image fills.
     */
    private int yyzz = 101;
    private int wsxkz = 102;

    /**
     * Each field holds only the most recent call of its kind; a new pick replaces the reference,
     * so onDestroy cancels just that latest call.
     */
    private HttpCall openApplyHttpCall;
    private HttpCall uploadImageHttpCall;
    private HttpCall uploadWsxkzImageHttpCall;
    /**
     * These are set only by a successful upload response, and openApply refuses to submit until
     * both are non-empty.
     */
    private String yyzzImg;
    private String wsxkzImg;

    private boolean reApply = false;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, ApplyMyCodeActivity.class);
        context.startActivity(intent);
    }

    /**
     * The no-argument overload omits this extra, so reApply keeps its false default.
     */
    public static void startIntent(Context context, boolean reApply) {
        Intent intent = new Intent(context, ApplyMyCodeActivity.class);
        intent.putExtra("reApply", reApply);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // The hasExtra guard keeps the field's false default when the extra is absent.
        if (intent.hasExtra("reApply")) {
            reApply = intent.getBooleanExtra("reApply", false);
        }
        setContentView(R.layout.activity_apply_mycode);

        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any call still held is cancelled when the screen is destroyed.
        if (openApplyHttpCall != null) {
            openApplyHttpCall.cancel();
        }
        if (uploadImageHttpCall != null) {
            uploadImageHttpCall.cancel();
        }
        if (uploadWsxkzImageHttpCall != null) {
            uploadWsxkzImageHttpCall.cancel();
        }
    }

    @Override
    @OnClick({R.id.tv_confirm, R.id.iv_yyzz, R.id.iv_wsxkz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                openApply();
                break;
            case R.id.iv_yyzz:
                // The picker crops to a 1:1 square with 600x600 output. It is added as a view-less
                // fragment tagged "picker" and reports back through the OnResultListener methods
                // this activity implements.
                ImagePickerFragment fragment = new ImagePickerFragment.Builder(yyzz)
                        .doCrop(1, 1)
                        .setOutputSize(600, 600, true, true)
                        .build();
                getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
                break;
            case R.id.iv_wsxkz:
                ImagePickerFragment fragment1 = new ImagePickerFragment.Builder(wsxkz)
                        .doCrop(1, 1)
                        .setOutputSize(600, 600, true, true)
                        .build();
                getSupportFragmentManager().beginTransaction().add(fragment1, "picker").commit();
                break;

        }
    }

    /**
     * Checks run in a fixed order, and the first empty value shows its own toast and stops the
     * submission. The images are checked last, because they depend on the earlier uploads having
     * succeeded.
     */
    private void openApply() {
        final String contact = et_contact.getText().toString();
        final String phone = et_phone.getText().toString();
        final String address = et_address.getText().toString();
        if (TextUtils.isEmpty(contact)) {
            Toast.makeText(this, "请输入联系人", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入电话", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(this, "请输入地址", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(yyzzImg)) {
            Toast.makeText(this, "请上传营业执照", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(wsxkzImg)) {
            Toast.makeText(this, "请上传卫生许可证", Toast.LENGTH_SHORT).show();
            return;
        }
        OpenApply openApply = new OpenApply();
        openApply.setAddress(address);
        openApply.setContact(contact);
        openApply.setPhone(phone);
        // Coupons are turned off and all three percentages are set to "0"; the model takes these
        // values as strings.
        openApply.setAllowUseCoupon("false");
        openApply.setBusinessLicense(yyzzImg);
        openApply.setHygieneLicense(wsxkzImg);
        openApply.setPaymentCommissionPercent("0");
        openApply.setPlatformCommissionPercent("0");
        openApply.setCouponUsePercent("0");
        // Gson serializes the model, and the JSON is sent with the UTF-8 media type from Utils.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(openApply, OpenApply.class));
        openApplyHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScanPaySetting/OpenApply", body, false);
        openApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestOpenApply=" + response.body());
                // The response status string decides success. On success the screen closes;
                // otherwise that same status text is shown as the error toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(ApplyMyCodeActivity.this, "扫码支付申请成功,请耐心等候!", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ApplyMyCodeActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
                // restoreSession comes from the base activity and is the shared answer to an
                // expired session.
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error e) {

    }

    @Override
    public void onImagePicked(int requestCode, File... images) {
        // Only the first returned file is used; codes other than 101 or 102 are ignored.
        if (yyzz == requestCode) {
            uploadYYZZImage(images[0]);
        } else if (wsxkz == requestCode) {
            uploadWsxkzImage(images[0]);
        }

    }

    private void uploadYYZZImage(File image) {
        ImgBase64 imgBase64 = new ImgBase64();
        // The whole file is read into a base64 string, wrapped as ImgBase64 and sent as JSON.
        imgBase64.setImgBase64(Utils.fileToBase64(image));
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(imgBase64, ImgBase64.class));
        uploadImageHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScanPaySetting/SaveBusinessLicense", body, false);
        uploadImageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUploadYYZZ=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data element is read as a plain string path. It is stored for openApply
                    // and prefixed with the upload host so the uploaded copy can be displayed.
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        yyzzImg = jsonElement.getAsString();
                        ImageLoader.with(ApplyMyCodeActivity.this).loadImage("http://upfiles.app.example:80/" + yyzzImg, iv_yyzz);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void uploadWsxkzImage(File image) {
        ImgBase64 imgBase64 = new ImgBase64();
        imgBase64.setImgBase64(Utils.fileToBase64(image));
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(imgBase64, ImgBase64.class));
        // This upload uses the SaveBusinessLicense endpoint and stores the returned path in
        // wsxkzImg and iv_wsxkz.
        uploadWsxkzImageHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ScanPaySetting/SaveBusinessLicense", body, false);
        uploadWsxkzImageHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestUploadWsxkz=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        wsxkzImg = jsonElement.getAsString();
                        ImageLoader.with(ApplyMyCodeActivity.this).loadImage("http://upfiles.app.example:80/" + wsxkzImg, iv_wsxkz);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * This callback and the two login callbacks below are required by the base class and do
     * nothing here.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
