/*
 * Builds a shareable poster for a group-buy activity and saves it as an image. onCreate reads the
 * merchant id and the activity goods from the intent. InitView fills the background colour, end
 * date and poster image, and, when a daren profile is stored, a QR code linking to the share page.
 * getBusinessInfo then fills the merchant name and address from the server. The share button asks
 * for storage permission, draws the whole scroll view into one bitmap and writes it to external
 * storage. The url field is shared: InitView sets it before the QR callbacks read it.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.tg;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoodsInfo;
import info.valmelin.zssc.hpm.utils.ScreenUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.scan.encode.EncodingHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * 团购商品：分享海报页面
 */
public class HpmTgGoodsSharePosterActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.image_Poster)
    ImageView imagePoster;
    @BindView(R.id.image_Ewm)
    ImageView imageEwm;
    @BindView(R.id.tv_ActivityEndTime)
    TextView tvActivityEndTime;
    @BindView(R.id.tv_BusinessName)
    TextView tvBusinessName;
    @BindView(R.id.tv_BusinessAddress)
    TextView tvBusinessAddress;
    @BindView(R.id.layout)
    ConstraintLayout layout;

    private Context context;
    private LoadingDialog loadingDialog;

    private ImageLoader imageLoader;

    private String businessId;//商家id

    /**
     * Stays empty when no daren profile is stored or the goods have no products; in the first case
     * no QR code is drawn at all.
     */
    private String url = "";//二维码链接

    private HttpCall getBusinessInfoHttpCall;

    /**
     * goodsInfo travels as a Parcelable extra, read back with getParcelableExtra in InitView.
     */
    public static void startIntent(Context context, String businessId, HpmActivityGoodsInfo goodsInfo) {
        Intent intent = new Intent(context, HpmTgGoodsSharePosterActivity.class);
        intent.putExtra("BusinessId", businessId);
        intent.putExtra("HpmActivityGoodsInfo", goodsInfo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_share_poster);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView must run first because it sets context and businessId, which getBusinessInfo
        // uses.
        InitView();
        getBusinessInfo(businessId);
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        loadingDialog = new LoadingDialog(context);
        businessId = getIntent().getStringExtra("BusinessId");
        // Must be present: its absence, or a null back colour, makes the next lines throw
        // NullPointerException.
        HpmActivityGoodsInfo goodsInfo = getIntent().getParcelableExtra("HpmActivityGoodsInfo");
        String backColor = goodsInfo.getBackColor();
        // Only values containing "#" are applied; other values leave the layout background
        // unchanged. A 4-character value gets each of its three digits doubled, so "#1a2" becomes
        // "#11aa22". Color.parseColor throws on any other format it cannot parse.
        if (backColor.contains("#")) {
            if (backColor.length() == 4) {
                backColor = backColor.replaceAll("(\\w)", "$1$1");
            }
            layout.setBackgroundColor(Color.parseColor(backColor));
        }
        tvActivityEndTime.setText("活动截止日期：" + goodsInfo.getEndTime());
        Glide.with(context)
                .asBitmap()
                .load("http://files.example:80/" + goodsInfo.getPoster())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        // Example: a 750 x 1334 bitmap gives a rate of about 1.779; on a
                        // 1080-pixel-wide screen the view becomes 1080 x 1921, stretched with
                        // FIT_XY.
                        double imageWidth = bitmap.getWidth();
                        double imageHeight = bitmap.getHeight();
                        double imageRate = imageHeight / imageWidth;
                        //获取屏幕可用宽度的像素大小
                        DisplayMetrics dm = context.getResources().getDisplayMetrics();
                        double screenWidth = dm.widthPixels;
                        //根据图片的宽高比调整最终显示的大小，这样在大多数设备上能够显示尽可能大的图片,高度自适应缩放
                        ViewGroup.LayoutParams headParams = imagePoster.getLayoutParams();
                        headParams.width = (int) screenWidth;
                        headParams.height = (int) (screenWidth * imageRate);
                        imagePoster.setScaleType(ImageView.ScaleType.FIT_XY);
                        imagePoster.setLayoutParams(headParams);
                        imagePoster.setImageBitmap(bitmap);
                    }
                });
        imageLoader.loadImage("http://files.example:80/" + goodsInfo.getPoster(), imagePoster);
        HpmDarenDetail darenInfo = PersistenceUtil.getDarenInfo(context);
        if (darenInfo != null) {
            // More than one product links to the activity's jump page by activity id; exactly one
            // links to that product's detail page by its goods id; none leaves url empty.
            if (goodsInfo.getProducts().size() > 1) {
                url = "http://share.example/project/hiCat/?shareID=" + darenInfo.getId() + "&refID=" + darenInfo.getUserId() + "#/store/jumpProduct/" + goodsInfo.getId();
            } else if (goodsInfo.getProducts().size() > 0) {
                url = "http://share.example/project/hiCat/?shareID=" + darenInfo.getId() + "&refID=" + darenInfo.getUserId() + "#/store/productDetail/" + ((HpmActivityGoodsInfo.ProductsBean) goodsInfo.getProducts().get(0)).getGoodsId();
            }
            // The QR code is 80dp square in pixels. It is drawn after the portrait bitmap loads,
            // because that bitmap is passed to createQRCode; if the portrait fails to load, it is
            // drawn without it.
            int pix = ScreenUtils.dp2px(context, 80);
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example:80/" + darenInfo.getPortrait())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            imageEwm.setImageBitmap(EncodingHandler.createQRCode(url, pix, pix, bitmap));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageEwm.setImageBitmap(EncodingHandler.createQRCode(url, pix, pix, null));
                        }
                    });
        }
    }

    private void getBusinessInfo(String businessId) {
        HashMap<String, String> param = new HashMap<>();
        // Unlike the other calls, this one passes the stored session.
        getBusinessInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetail/" + businessId, param, "Get");
        getBusinessInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Only a passing status fills the texts; otherwise they keep their layout values.
                if (Utils.checkStatus(status)) {
                    HpmBusinessDetail detail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    tvBusinessName.setText(detail.getName());
                    tvBusinessAddress.setText(detail.getAddress());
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


    /***
     *
     * 截取scrollview的屏幕
     ** */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        // The bitmap takes the scroll view's width and the summed height of its children, so
        // content scrolled out of view is included. RGB_565 drops alpha, so transparent areas come
        // out opaque. Bitmap.createBitmap throws if either size is zero, e.g. before layout.
        int h = 0;
        Bitmap bitmap = null;
        // 获取scrollView实际高度
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h,
                Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片
     *
     * @param context
     * @param bmp
     */
    private void saveImageToGallery(Context context, Bitmap bmp) {
        // 首先保存图片
        File appDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Each save gets a new name from the current time in milliseconds.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The loading dialog is dismissed on success, on a false return and in the catch
            // block, so no path leaves it showing.
            boolean compress = bmp.compress(Bitmap.CompressFormat.PNG, 80, fos);
            if (compress) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存成功");
            } else {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存失败");
            }
            fos.flush();
            fos.close();
            // 最后通知图库更新
            Uri uri = Uri.fromFile(file);
            // The broadcast asks the media scanner to index the file so it appears in the gallery.
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            ToastUtil.showToast(context, "保存失败");
        }
    }

    @OnClick({R.id.tv_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Share://分享
                // The grant arrives as a Boolean; the loading dialog is shown before the capture
                // and dismissed inside saveImageToGallery.
                RxPermissions permissions = new RxPermissions(this);
                permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            loadingDialog.show();
                            saveImageToGallery(context, getScrollViewBitmap(scrollView));
                        } else {
                            ToastUtil.showToast(context, "请前往设置开启存储权限");
                        }
                    }
                });
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null only if getBusinessInfo never ran.
        if (getBusinessInfoHttpCall != null) {
            getBusinessInfoHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
