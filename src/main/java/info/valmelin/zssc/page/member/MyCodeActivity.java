/*
 * Shows a receive-payment QR code for a seller and lets the user save it as a picture. onCreate
 * picks the seller as a three-string array of id, name and portrait. It takes that array from the
 * "seller" extra that the second startIntent fills, or else builds it from the stored user. It
 * then loads the code image from the QR service, with the pay link as the content. The save button
 * first asks for storage permission through RxPermissions, and only on a grant passes the code's
 * ImageView to saveImageToGallery, which renders it into a PNG file and asks the media scanner to
 * index it.
 */
package info.valmelin.zssc.page.member;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import com.jalvato.common.util.ImageLoader;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.io.FileOutputStream;

import info.valmelin.zssc.databinding.ActivityMycodeBinding;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.ScavengingSeller;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;

/**
 * My receive-payment code: a QR code (from the server's QR service) of the scan-to-pay link of the
 * seller (the "seller" extra, else the signed-in user), with name and portrait; "records" lists the
 * payments received; "save" writes the code picture to the gallery.
 */
public class MyCodeActivity extends BaseActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, MyCodeActivity.class));
    }

    /**
     * The array order id, name, portrait is what onCreate reads by index 0, 1 and 2; the first
     * startIntent sends no extra, so that screen falls back to the signed-in user.
     */
    public static void startIntent(Activity activity, ScavengingSeller seller) {
        Intent intent = new Intent(activity, MyCodeActivity.class);
        intent.putExtra("seller", new String[]{seller.getId(), seller.getName(), seller.getPortrait()});
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMycodeBinding binding = ActivityMycodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("我的收款码");
        String[] seller = getIntent().getStringArrayExtra("seller");
        if (seller == null) {
            UserDetailInfo user = PersistenceUtil.getUserDetailInfo(this);
            // Without a stored user all three fields are empty strings, so the name shows blank
            // and the pay link ends in "sellerID=" with no id.
            seller = user == null ? new String[]{"", "", ""} : new String[]{String.valueOf(user.getId()), user.getName(), user.getPortrait()};
        }
        binding.tvName.setText(seller[1]);
        ImageLoader.with(this).loadPortrait(seller[2], binding.ivPortrait);
        // The pay link is appended as it stands to the content parameter; for seller id 42 the
        // request is ServiceAddress + "QRCode/GetQRCode?content=" + BaseAddress +
        // "pay/scan?sellerID=42".
        ImageLoader.with(this).loadImage(MainConfig.ServiceAddress + "QRCode/GetQRCode?content="
                + MainConfig.BaseAddress + "pay/scan?sellerID=" + seller[0], binding.ivMycode);
        binding.llRecord.setOnClickListener(v -> startActivity(new Intent(this, MyReciveiablesActivity.class)));
        // The save runs only inside the permission result, so no file is written before the user
        // answers; a denial only shows a toast asking to enable storage in settings.
        binding.llCache.setOnClickListener(v -> new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        saveImageToGallery(binding.ivMycode);
                    } else {
                        ToastUtil.showToast(this, "请前往设置开启存储权限");
                    }
                }));
    }

    /** Draws the view into a picture under "hpm" at the external storage root and tells the gallery. */
    private void saveImageToGallery(View view) {
        // The bitmap takes the view's current laid-out size, so the saved picture matches what is
        // on screen, including whatever the loader has drawn so far.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File(Environment.getExternalStorageDirectory(), "hpm");
        // The result of mkdir is not checked; if the folder cannot be made, opening the stream
        // throws and the catch shows the failure toast.
        dir.mkdir();
        // Millisecond names keep each save as a separate file instead of overwriting the previous
        // one.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            ToastUtil.showToast(this, bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos) ? "保存成功" : "保存失败");
            // The scan broadcast lets the gallery list the new file without waiting for a full
            // media rescan.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        } catch (Exception e) {
            ToastUtil.showToast(this, "保存失败");
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
