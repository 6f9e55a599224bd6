/*
 * Builds a poster for one notice and a business card, and lets the user save it as a JPEG.
 * onCreate reads the notice id and a parcelable BusinessCardBean from the intent, and
 * getHongYanDetail then requests the notice detail. On a good reply, initData fills in the cover
 * image, the title and a QR code image whose URL joins the notice id with the card's user id. The
 * save button checks storage write permission on Android 6.0 and above, asking for it with request
 * code 101 if it is missing. saveBitmap then captures the ll_card layout, and saveImage writes it
 * to external storage and closes the screen.
 */
package info.valmelin.zssc.page.member;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.GroupNotifyDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HongYanPosterActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    private String hongyanId;
    /**
     * Kept so that onDestroy can cancel the request.
     */
    private HttpCall getDetailHttpCall;
    /**
     * Set only from a successful, non-null parse, and initData runs only after that, so initData
     * can read it directly.
     */
    private GroupNotifyDetail groupNotifyDetail;
    /**
     * initData reads this card's user id for the QR code, so startIntent must be given a non-null
     * card.
     */
    private BusinessCardBean mBusinessCardBean;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.iv_img) ImageView iv_img;
    @BindView(R.id.iv_small_qrcode) ImageView iv_small_qrcode;
    @BindView(R.id.tv_name) TextView tv_name;
    /**
     * The view whose rendered contents become the saved poster image.
     */
    @BindView(R.id.ll_card) LinearLayout ll_card;

    public static void startIntent(Context context, String hongyanId, BusinessCardBean businessCardBean) {
        Intent intent = new Intent(context, HongYanPosterActivity.class);
        intent.putExtra("hongyanId", hongyanId);
        intent.putExtra("mBusinessCardBean", businessCardBean);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        hongyanId = getIntent().getStringExtra("hongyanId");
        // Read with the same key that startIntent uses; the bean is passed as a Parcelable extra.
        mBusinessCardBean = getIntent().getParcelableExtra("mBusinessCardBean");

        setContentView(R.layout.activity_hongyan_poster);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(HongYanPosterActivity.this);
        initActionBarWhiteIcon(toolbar);

        initViews();
        getHongYanDetail();
    }

    private void getHongYanDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", hongyanId);
        // Unlike the sign-up and access-record requests, this call is built without a session
        // argument.
        getDetailHttpCall = new HttpCall("GroupNotice/GetGroupNotice", map, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetDetail=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The "data" part of the reply is mapped onto GroupNotifyDetail. A successful
                    // status with no data leaves the field null and skips initData.
                    groupNotifyDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), GroupNotifyDetail.class);
                    if (groupNotifyDetail != null) {
                        initData();
                    }
                }
            }

            @Override public void onSessionTimeOut() {
                restoreSession();
            }

            @Override public void onFailure(Call<String> call, Throwable t) {
            }
        });
    }

    private void initData() {

        // Posting the work runs it after layout, so getWidth returns a measured value. The height
        // is half the width; for example, a 1080 px wide image is given 540 px of height.
        iv_img.post(new Runnable() {
            @Override public void run() {
                iv_img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iv_img.getWidth() / 2));
                ImageLoader.with(HongYanPosterActivity.this)
                        .loadImage("http://files.app.example:80/" + groupNotifyDetail.getCover(), iv_img);
            }
        });

        tv_name.setText(groupNotifyDetail.getTitle());

        // The inner page path, including its ID, refID and width=100 parameters, is passed through
        // Utils.transference as one string. The result is appended as the value of the outer path
        // parameter.
        ImageLoader.with(this)
                .loadImage(MainConfig.server(MainConfig.BaseAddress) + "API/QRCode/GetSmallProgram_BusinessCardQRCode?path=" + Utils.transference("pages/noticeDetail/noticeDetail?ID=" + groupNotifyDetail.getId() + "&refID=" + mBusinessCardBean.getUserID() + "&width=100"), iv_small_qrcode);
    }


    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The home arrow finishes the screen, but the item is still passed to the superclass
            // afterwards.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
        }
    }

    /**
     * ButterKnife routes taps on tv_save here. The id check keeps any other view that uses this
     * listener from starting a save.
     */
    @OnClick({ R.id.tv_save })
    @Override public void onClick(View v) {
        if (v.getId() == R.id.tv_save) {
            // Runtime permission requests exist only from API 23 (M). Below that level, the
            // permission is granted at install, so the poster is saved straight away.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    // The request code 101 must match the check in onRequestPermissionsResult,
                    // which resumes the save once permission is granted.
                    ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 101);
                } else {
                    saveBitmap();
                }
            } else {
                saveBitmap();
            }
        }
    }

    @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty result array, as when the request is interrupted, counts as a denial and
            // shows the missing-permission toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveBitmap();
            } else {
                Toast.makeText(this, "缺少保存图片的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void initViews() {

    }

    private void saveBitmap() {
        // The layout's drawing cache is turned on and built, and getDrawingCache returns that
        // rendering as a Bitmap.
        ll_card.setDrawingCacheEnabled(true);
        ll_card.buildDrawingCache();
        Bitmap bitmap = ll_card.getDrawingCache();

        // 保存图片到本地
        if (bitmap != null) {
            saveImage(bitmap);
        }
    }

    public void saveImage(Bitmap bmp) {
        // The "zlsq" folder sits at the root of external storage. mkdir creates only that last
        // level, and its result is not checked.
        File appDir = new File(Environment.getExternalStorageDirectory(), "zlsq");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds plus ".jpg", so two saves made in the same
        // millisecond would share a file.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // JPEG at quality 100, the highest setting, written straight into the file stream.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            // The media scanner broadcast makes the new file visible to gallery apps. Only after
            // that does a successful save show its toast and close the screen.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
            Toast.makeText(this, "保存名片海报成功", Toast.LENGTH_SHORT).show();
            finish();

        } catch (FileNotFoundException e) {
            // On either exception, the stack trace is printed and a failure toast is shown, and
            // the screen stays open.
            e.printStackTrace();
            Toast.makeText(this, "保存名片海报失败", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "保存名片海报失败", Toast.LENGTH_SHORT).show();
        }
    }
}
