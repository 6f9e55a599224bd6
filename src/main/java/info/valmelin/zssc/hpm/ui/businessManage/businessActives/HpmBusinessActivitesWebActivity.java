/*
 * Shows one business event as a web page and lets the user share it. startIntent passes the event
 * as a parcelable extra, and onCreate binds the views and calls InitView. InitView reads the
 * event, enables JavaScript and DOM storage, and loads a page address built from the event id and
 * the stored access token. A share action in the toolbar opens ShareDialog with the event's
 * picture, title and instructions and a second address that carries only the id.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessActives;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmEvents;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.PersistenceUtil;

public class HpmBusinessActivitesWebActivity extends LoadingViewBaseActivity {

    /**
     * Injected by ButterKnife.bind in onCreate, so they are null before that call.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.webView)
    WebView webView;
    private Context context;

    /**
     * Copied from the event in InitView, and read later by shareEvent.
     */
    private String id;
    private String title;
    private String description;
    private String picture;
    private String url;
    private String shareUrl;

    /**
     * The extra key "HpmEvents" must match the key that InitView reads back.
     */
    public static void startIntent(Context context,HpmEvents hpmEvents) {
        Intent intent = new Intent(context, HpmBusinessActivitesWebActivity.class);
        intent.putExtra("HpmEvents",hpmEvents);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_event_web);
        // Binding has to follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();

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

    private void InitView(){
        context = this;

        // This activity is expected to be opened through startIntent; without the extra, the
        // getters on the next lines would be called on null.
        HpmEvents hpmEvents = getIntent().getParcelableExtra("HpmEvents");
        id = hpmEvents.getId();
        title = hpmEvents.getTitle();
        description = hpmEvents.getInstructions();
        picture = hpmEvents.getPicture();

        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);//启用DOM存储
        settings.setJavaScriptEnabled(true);//如果访问的页面中有Javascript，则必须设置WebView使用Js。默认禁用
        settings.setSupportZoom(true);//用于设置WebView是否使用二三指放大缩小，一些特殊情况不允许使用多指放大缩小功能。
        settings.setBlockNetworkImage(false);//解决图片不显示
        // The viewing address carries both the id and the access token (as the "s" parameter),
        // while the share address below carries only the id, so the token is not put into shared
        // links.
        url = "http://events.example/project/sjhd/index.html?id="+id+"&s="+PersistenceUtil.getAccessToken(context)+"#/home";
        shareUrl = "http://events.example/project/sjhd/index.html?id="+id+"#/home";
        webView.loadUrl(url);
    }

    /**
     * 分享活动
     */
    private void shareEvent(){
        ShareDialog shareDialog = new ShareDialog(context,picture,shareUrl,title,description);
        shareDialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_white, menu);
        MenuItem item = menu.findItem(R.id.menu_share);//分享菜单
        // The share item uses a custom action view, so its click arrives through this listener
        // rather than through onOptionsItemSelected.
        item.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareEvent();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the page. Other items fall through to the superclass.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
