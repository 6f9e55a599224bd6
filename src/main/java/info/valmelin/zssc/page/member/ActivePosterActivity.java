/*
 * Shows a poster for one activity and lets the user save it as a JPEG. onCreate reads the activity
 * id and the business card from the intent, binds the views and requests the activity detail. A
 * good reply is parsed into newsActivityDetail, and initData then fills in the title, the cover
 * image and a small QR code whose path carries the card owner's user id as refID. Tapping save
 * checks the storage permission on API 23 and above. saveBitmap then takes a snapshot of ll_card,
 * and saveImage writes it to the zlsq folder and closes the screen.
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.NewsActivityDetail;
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

//新活动海报
public class ActivePosterActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    //名片
    @BindView(R.id.toolbar)
    androidx.appcompat.widget.Toolbar toolbar;
    /**
     * ll_card is the container captured as the saved image, so only what sits inside it ends up in
     * the file.
     */
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    @BindView(R.id.iv_small_qrcode)
    ImageView iv_small_qrcode;

    //参数
    private String newActiveId;
    /**
     * Set by startIntent and read in initData through getUserID, so it must not be null or
     * building the QR code URL throws.
     */
    private BusinessCardBean mBusinessCardBean;
    /**
     * Set only when the detail reply has a good status and parses to a non-null object; initData
     * relies on that.
     */
    private NewsActivityDetail newsActivityDetail;

    //请求
    private HttpCall getDetailHttpCall;

    /**
     * Both values travel as intent extras under the keys that onCreate reads back; the card is
     * read with getParcelableExtra.
     */
    public static void startIntent(Context context, String newActiveId, BusinessCardBean mBusinessCardBean){
        Intent starter = new Intent(context, ActivePosterActivity.class);
        starter.putExtra("newActiveId",newActiveId);
        starter.putExtra("mBusinessCardBean",mBusinessCardBean);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        newActiveId = getIntent().getStringExtra("newActiveId");
        mBusinessCardBean = getIntent().getParcelableExtra("mBusinessCardBean");
        setContentView(R.layout.activity_active_poster);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
        // Runs after binding because its success path calls initData, which writes to the bound
        // views.
        getActiveDetail();
    }

    /**
     * Builds a Get request to Activity/GetDetail with the id as its only parameter and attaches
     * the listener; the call is kept in a field so onDestroy can cancel it.
     */
    private void getActiveDetail() {
        Map<String, String> param = new HashMap<>();
        param.put("id", newActiveId);
        getDetailHttpCall = new HttpCall("Activity/GetDetail", param, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view","testtestGetDetail="+response.body());
                // The status is checked before parsing. A bad status or a null parse leaves the
                // poster empty, and onFailure does nothing either.
                if(Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    Gson gson = new Gson();

                    newsActivityDetail = gson.fromJson(GsonUtil.getDataObject(response.body()),NewsActivityDetail.class);
                    if(newsActivityDetail!=null){
                        initData();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
                // restoreSession comes from the base activity.
                restoreSession();
            }
        });
    }

    private void initViews() {
    }

    private void initData(){
        // Posting to the view defers the sizing until after layout, when getWidth reports the real
        // width; before layout it returns 0 and the image would get no height. For example, a 1080
        // px wide view gets full-width params 540 px tall, a 2:1 frame for the cover.
        iv_img.post(new Runnable() {
            @Override
            public void run() {
                //设置高度和宽度
                iv_img.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                        , iv_img.getWidth()/2));
                // The cover path from the detail is appended to a fixed host to form the image
                // URL.
                ImageLoader.with(ActivePosterActivity.this).loadImage("http://files.example:80/" + newsActivityDetail.getCover(),iv_img);
            }
        });
        tv_name.setText(newsActivityDetail.getTitle());
        // The whole mini-program path goes through Utils.transference as one value, including ID,
        // refID from the business card and width=100. Those three are therefore parameters of the
        // inner path, not of the QR code request itself.
        ImageLoader.with(this).loadImage(MainConfig.server(MainConfig.BaseAddress) + "API/QRCode/GetSmallProgram_BusinessCardQRCode?path=" + Utils.transference("pages/latestActivitiesDetail/latestActivitiesDetail?ID="+
                newsActivityDetail.getId() + "&refID="+mBusinessCardBean.getUserID()+"&width=100"),iv_small_qrcode);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home closes the screen; other items fall through to the base class.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the pending detail request to cancel when the screen goes away; the null check
        // covers a destroy that comes before getActiveDetail ran.
        if(getDetailHttpCall != null){
            getDetailHttpCall.cancel();
        }
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    @OnClick({R.id.tv_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_save:
                // 保存图片，首先需要判断权限
                if(Build.VERSION.SDK_INT >=23){
                    if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                            != PackageManager.PERMISSION_GRANTED) {
                        // Request code 101 is matched in onRequestPermissionsResult, which saves
                        // only if the first result is granted.
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                101);
                    } else {
                        saveBitmap();
                    }
                }else {
                    saveBitmap();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // An empty results array, which is what an interrupted request delivers, counts as
            // denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                saveBitmap();
            } else {
                Toast.makeText(this, "\u7f3a\u5c11\u4fdd\u5b58\u56fe\u7247\u7684\u6743\u9650", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
    private void saveBitmap(){
        // Enabling the drawing cache lets getDrawingCache return a bitmap of ll_card as it is
        // drawn now; if it returns null nothing is saved and no message appears.
        ll_card.setDrawingCacheEnabled(true);
        ll_card.buildDrawingCache();// 构建缓存
        Bitmap bmp = ll_card.getDrawingCache();
        if(bmp !=null){
            saveImage(bmp);
        }
    }

    public void saveImage(Bitmap bmp) {
        // Files go into a zlsq folder directly under external storage, which is created on first
        // use.
        File appDir = new File(Environment.getExternalStorageDirectory(), "zlsq");
        if (!appDir.exists()) {
            appDir.mkdir();
        }

        // Naming the file by the current time in milliseconds makes each save a new file rather
        // than overwriting the last one.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // Quality 100 is the highest JPEG quality setting.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The media scanner broadcast makes the new file appear in gallery apps. This and the
            // finish run only after a successful write; on an IO error the stack trace is printed
            // and the screen stays open.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Toast.makeText(this, "\u4fdd\u5b58\u540d\u7247\u6d77\u62a5\u6210\u529f", Toast.LENGTH_SHORT).show();
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
