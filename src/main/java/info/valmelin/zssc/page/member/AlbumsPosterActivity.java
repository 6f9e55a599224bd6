/*
 * Shows a poster card for one album and lets the user save it as an image. The card holds the
 * album cover, the album name and a small QR code, which is requested from the server using the
 * album ID and the card owner's user ID. The Save tap first checks for the storage write
 * permission on API 23 and up. Request code 101 links that check to onRequestPermissionsResult,
 * which resumes the save once the permission is granted. Saving renders ll_card into a bitmap,
 * writes it as a JPEG under external storage, notifies the media scanner and closes the screen.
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
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Albums;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AlbumsPosterActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.iv_img)
    ImageView iv_img;

    @BindView(R.id.iv_small_qrcode)
    ImageView iv_small_qrcode;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.ll_card)
    LinearLayout ll_card;

    /**
     * Both beans come only from the launching intent, and initData dereferences both without a
     * null check.
     */
    private Albums albums;
    private BusinessCardBean mBusinessCardBean;

    /**
     * The extra keys "albums" and "mBusinessCardBean" must match the keys read in onCreate.
     */
    public static void startIntent(Context context, Albums item, BusinessCardBean mBusinessCardBean) {
        Intent i = new Intent(context, AlbumsPosterActivity.class);
        i.putExtra("albums", item);
        i.putExtra("mBusinessCardBean", mBusinessCardBean);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the views are bound so that both beans are ready when
        // initData runs.
        albums = getIntent().getParcelableExtra("albums");
        mBusinessCardBean = getIntent().getParcelableExtra("mBusinessCardBean");
        setContentView(R.layout.activity_albums_poster);

        // Binding must follow setContentView and come before initViews and initData, because the
        // bound view fields are null until then.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
        initData();

    }

    private void initData() {
        // The work is posted so it runs after layout, when getWidth is no longer zero. The height
        // is half the width, so a 1080 px wide image becomes 540 px tall, a 2:1 banner.
        iv_img.post(new Runnable() {
            @Override
            public void run() {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, iv_img.getWidth() / 2);
                iv_img.setLayoutParams(params);
                ImageLoader.with(AlbumsPosterActivity.this).loadImage("http://upfiles.app.example:80/" + albums.getCover(), iv_img);
            }
        });
        tv_name.setText(albums.getName());
        // The mini-program path includes the album ID and the card owner's user ID, plus a
        // trailing width=100, and passes through Utils.transference before being appended as the
        // path query value. For example, ID 7 and user 42 give
        // "pages/album/album?ID=7&refID=42&width=100".
        ImageLoader.with(this).loadImage(MainConfig.server(MainConfig.BaseAddress) + "API/QRCode/GetSmallProgram_BusinessCardQRCode?path=" + Utils.transference("pages/album/album?ID=" + albums.getID() + "&refID=" + mBusinessCardBean.getUserID() + "&width=100"), iv_small_qrcode);
    }

    private void initViews() {
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Home finishes the screen but still falls through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    @OnClick({R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // Before API 23 the permission is granted at install, so the save runs directly.
                if (Build.VERSION.SDK_INT >= 23) {
                    int check = ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (check != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
                    } else {
                        saveBitmap();
                    }
                } else {
                    saveBitmap();
                }
                break;

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 101:
                // An empty grantResults, such as a cancelled dialog, counts as a denial and shows
                // the toast.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveBitmap();
                } else {
                    Toast.makeText(AlbumsPosterActivity.this, "缺少保存图片的权限", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    private void saveBitmap() {
        //下面这句是关键
        ll_card.setDrawingCacheEnabled(true);
        ll_card.buildDrawingCache();
        Bitmap b = ll_card.getDrawingCache();
        // When getDrawingCache returns null, nothing is saved and no message is shown.
        if (null != b) {
            saveImage(b);
        }
    }

    /**
     * 保存bitmap到本地
     */
    public void saveImage(Bitmap bmp) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "zlsq");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // The name is the current time in milliseconds, so saves made at different moments do not
        // overwrite each other.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            //通过io流的方式来压缩保存图片(保存的是jpg文件)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            //保存图片后发送广播通知更新数据库
            Uri uri = Uri.fromFile(file);
            // The scan broadcast makes the new file visible to gallery apps.
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            Toast.makeText(this, "保存名片海报成功", Toast.LENGTH_SHORT).show();
            // The screen closes only after a successful write; on an exception the stack trace is
            // printed and the activity stays open with no toast.
            finish();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * The base class requires these callbacks; this screen does nothing on them.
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
