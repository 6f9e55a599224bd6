/*
 * Shows a business's rider-invitation QR code. startIntent passes the business id as the
 * "BusinessId" extra. onCreate binds the views, and InitView reads that id. getQRCode then asks
 * the server to render the invitation content as an image and puts the returned bitmap into the
 * image view. The toolbar home button closes the screen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRider;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

/**
 * 介绍:商家邀请骑手的页面
 */
public class HpmBusinessInviteRiderActivity extends LoadingViewBaseActivity {

    private Context context;

    //控件
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_QRCode)
    ImageView imageQRCode;
    //常规参数
    private String businessId;

    /**
     * The "BusinessId" key must match the one InitView reads back from the intent.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessInviteRiderActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_invite_rider);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        // InitView must run before getQRCode because it sets both the context Glide loads with and
        // the businessId field that onCreate passes in.
        InitView();
        getQRCode(businessId);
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

    private void InitView() {
        context = HpmBusinessInviteRiderActivity.this;
        businessId = getIntent().getStringExtra("BusinessId");
    }

    //获取邀请二维码
    private void getQRCode(String businessId) {
        // The server builds the image from the content query parameter, which embeds the business
        // id as shopID. The %23 is a percent-encoded '#', so it stays inside the content value
        // instead of ending the query. The empty LazyHeaders add no request headers.
        GlideUrl glideUrl = new GlideUrl(MainConfig.ServiceAddress + "QRCode/GetQRCode?content=https://shop.example/project/hiCat/%23/riderRegist?shopID=" + businessId, new LazyHeaders.Builder().build());
        // The bitmap is loaded asynchronously and set on the image view only once it is ready. If
        // the load fails, nothing is set.
        Glide.with(context).asBitmap()
                .load(glideUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageQRCode.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The home button closes this screen, and the item still goes on to the superclass
            // handler.
            case android.R.id.home:
                finish();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
