/*
 * Builds a share poster for a promotion and saves a capture of it to the device gallery. InitView
 * fills the layout from the HpmActivityGoodsInfo extra: background color, end date, a poster sized
 * to the screen width, and, when a daren profile is saved, a QR code linking to the promotion or
 * its single product. getBusinessInfo then fills the business name and address from the server.
 * Tapping share asks for storage permission, draws the whole scroll view into a bitmap and writes
 * it to a file announced to the media scanner.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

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
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.scan.encode.EncodingHandler;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

public class HpmTgGoodsSharePosterActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    ScrollView scrollView;//截图控件
    @BindView(R.id.layout)
    ConstraintLayout layout;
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

    private Context context;
    private String businessId;
    /**
     * QR link, read later by the QR callbacks; it stays empty when the promotion has no products.
     */
    private String url = "";
    private ImageLoader imageLoader;
    private LoadingDialog loadingDialog;//加载Dialog
    private HttpCall getBusinessInfoHttpCall;

    /**
     * InitView reads both extras back and uses the goods info's fields directly, so callers must
     * pass a non-null hpmActivityGoodsInfo.
     */
    public static void startIntent(Context context, String businessId, HpmActivityGoodsInfo hpmActivityGoodsInfo) {
        Intent starter = new Intent(context, HpmTgGoodsSharePosterActivity.class);
        starter.putExtra("BusinessId", businessId);
        starter.putExtra("HpmActivityGoodsInfo", hpmActivityGoodsInfo);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_share_poster);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        InitView();
        // InitView must run first because it sets businessId and context, which this request uses.
        getBusinessInfo(businessId);
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        loadingDialog = new LoadingDialog(context);

        businessId = getIntent().getStringExtra("BusinessId");
        HpmActivityGoodsInfo hpmActivityGoodsInfo = getIntent().getParcelableExtra("HpmActivityGoodsInfo");

        //region 背景颜色
        String color = hpmActivityGoodsInfo.getBackColor();
        // Colors without "#" leave the layout background unchanged. A 4-character value gets each
        // of its three digits doubled, so "#f0a" becomes "#ff00aa" for Color.parseColor.
        if (color.contains("#")) {
            if (color.length() == 4) {
                color = color.replaceAll("(\\w)", "$1$1");
            }
            // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException
            // for other strings, which is why 4-character values are expanded first.
            layout.setBackgroundColor(Color.parseColor(color));
        }
        //endregion

        //region 截至时间
        tvActivityEndTime.setText("活动截止日期：" + hpmActivityGoodsInfo.getEndTime());
        //endregion

        //region 海报
        Glide.with(context)
                .asBitmap()
                .load("http://files.example:80/" + hpmActivityGoodsInfo.getPoster())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //变更图片宽高
                        double width = resource.getWidth();
                        double height = resource.getHeight();
                        // Scales the poster to the full screen width and keeps its aspect ratio: a
                        // 1000x1500 bitmap on a 1080-pixel-wide screen gives ratio 1.5 and a
                        // 1080x1620 view.
                        double ratio = height / width;
                        double w = context.getResources().getDisplayMetrics().widthPixels;
                        ViewGroup.LayoutParams layoutParams = imagePoster.getLayoutParams();
                        layoutParams.width = (int) (w);
                        layoutParams.height = (int) (w * ratio);
                        // FIT_XY fills the view exactly, which does not distort the image because
                        // the view now has the image's proportions.
                        imagePoster.setScaleType(ImageView.ScaleType.FIT_XY);
                        imagePoster.setLayoutParams(layoutParams);
                        imagePoster.setImageBitmap(resource);
                    }
                });

        imageLoader.loadImage("http://files.example:80/" + hpmActivityGoodsInfo.getPoster(), imagePoster);
        //endregion

        //region 二维码
        HpmDarenDetail darenDetail = PersistenceUtil.getDarenInfo(context);
        // The QR code is only made when a daren profile is saved, since the link carries the
        // sharer's ids.
        if (darenDetail != null) {
            //商品链接
            if (hpmActivityGoodsInfo.getProducts().size() > 1) {
                // More than one product links to the promotion's jump page by activity id, and
                // exactly one product links straight to its detail page. Both links carry the
                // daren id as shareID and the user id as refID.
                url = "http://share.example/project/app/?shareID=" + darenDetail.getId() + "&refID=" + darenDetail.getUserId();
                url = url + "#/store/jumpProduct/" + hpmActivityGoodsInfo.getId();
            } else if (hpmActivityGoodsInfo.getProducts().size() > 0) {
                String goodsId = String.valueOf(hpmActivityGoodsInfo.getProducts().get(0).getGoodsId());
                url = "http://share.example/project/app/?shareID=" + darenDetail.getId() + "&refID=" + darenDetail.getUserId();
                url += "#/store/productDetail/" + goodsId;
            }

            // The QR code is an 80dp square. It is drawn once the portrait bitmap has loaded, with
            // the portrait passed to createQRCode, or without it when the portrait fails to load.
            int pix = ScreenUtil.dp2px(context, 80);
            Glide.with(context)
                    .asBitmap()
                    .load("http://files.example:80/" + darenDetail.getPortrait())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // url is read when the callback runs, after it was assigned above.
                            imageEwm.setImageBitmap(EncodingHandler.createQRCode(url, pix, pix, resource));
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            imageEwm.setImageBitmap(EncodingHandler.createQRCode(url, pix, pix, null));
                        }
                    });
        }

        //endregion
    }

    private void getBusinessInfo(String businessId) {
        Map<String, String> params = new HashMap<>();
        String httpUrl = "HaiPaiMao/Business/GetDetail" + "/" + businessId;
        // This request carries the session stored by PersistenceUtil.
        getBusinessInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), httpUrl, params, "Get");
        getBusinessInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a failed status or a network failure, the name and address views keep their
                // layout text, and no error is shown.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessDetail businessDetail;
                    businessDetail = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    tvBusinessName.setText(businessDetail.getName());//商家名称
                    tvBusinessAddress.setText(businessDetail.getAddress());//商家地址
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * 生成scrollview的图片
     */
    public static Bitmap getScrollViewBitmap(ScrollView scrollView) {
        int h = 0;
        Bitmap bitmap;
        // Summing the children's heights gives the full content height rather than the visible
        // height, so content scrolled out of view is captured too.
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();// 获得高度
        }
        // RGB_565 stores 2 bytes per pixel and no alpha, so a 1080x3000 capture takes 6,480,000
        // bytes. createBitmap throws if the width or the summed height is 0, for example before
        // layout.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * 保存图片到本地
     */
    private void saveImageToGallery(Context context, Bitmap bmp) {
        // Images go into an "hpm" folder at the root of external storage; mkdir creates only that
        // last folder.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        // Millisecond timestamps give each save its own file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File imageFile = new File(file, fileName);
        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
            // PNG is lossless, so the quality value 80 has no effect. The loading dialog shown
            // before the capture is dismissed on every path, including the exception path below.
            if (bmp.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存成功");
            } else {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存失败");
            }
            fos.flush();
            fos.close();
            Uri uri = Uri.fromFile(imageFile);// 获取这个图片的uri
            //通知相册更新
            context.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        } catch (Exception e) {
            e.printStackTrace();
            loadingDialog.dismiss();
            ToastUtil.showToast(context, "保存失败");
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Home closes the poster, and the item still goes to the superclass.
            this.finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick({R.id.tv_Share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Share:

                RxPermissions rxPermissions = new RxPermissions(this);
                // Permission is requested on each tap, and the capture runs only once it is
                // granted.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // The dialog is shown before the capture and dismissed inside
                                    // saveImageToGallery.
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
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a screen that is destroyed before getBusinessInfo created the
        // request.
        if (getBusinessInfoHttpCall != null) {
            getBusinessInfoHttpCall.cancel();
        }
    }
}
