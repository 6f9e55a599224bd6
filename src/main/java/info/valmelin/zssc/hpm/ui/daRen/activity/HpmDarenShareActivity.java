/*
 * Opens a web page that draws a share card for one user, and lets the user send an invite link
 * through a share dialog. startIntent passes the share id, image URL, user name and user id.
 * initView builds the page URL from them, sets up the WebView, ties the progress bar to the
 * loading progress, and lets pull-to-refresh reload the page. The invite button builds the dialog
 * once and then shows it. JavaScript is turned off in onStop and back on in onResume.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class HpmDarenShareActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.progressbar)
    ProgressBar progressbar;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Kept as a field so onStop and onResume can switch JavaScript off and on.
     */
    private WebSettings webSettings;
    private String username, userId, shareId, imageUrl;
    /**
     * Built on the first invite tap and reused after that.
     */
    private ShareDialog dialog;

    public static void startIntent(Activity activity, String shareId, String imageUrl, String username, String userId) {
        Intent intent = new Intent(activity, HpmDarenShareActivity.class);
        intent.putExtra("ShareId", shareId);
        intent.putExtra("ImageUrl", imageUrl);
        intent.putExtra("UserName", username);
        intent.putExtra("UserId", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_share_daren);
        ButterKnife.bind(this);

        initActionBarWhiteIcon(toolbar);

        initView();
    }

    private void initView() {
        shareId = getIntent().getStringExtra("ShareId");
        imageUrl = getIntent().getStringExtra("ImageUrl");
        username = getIntent().getStringExtra("UserName");
        userId = getIntent().getStringExtra("UserId");

        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // With LOAD_NO_CACHE, every load, including a refresh, fetches the page from the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // The four values are appended as they are. The string is never reassigned, so the refresh
        // listener can capture it.
        String url = "https://share.example/project/canvas/index.html?shareID=" + shareId + "&img=" + imageUrl + "&name=" + username + "&refID=" + userId ;
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides; below that it shows and tracks the 0–100 progress value.
                if (newProgress == 100) {
                    progressbar.setVisibility(View.GONE);
                } else {
                    progressbar.setVisibility(View.VISIBLE);
                    progressbar.setProgress(newProgress);
                }
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh reloads the same page with all four values. It ends the
                // refresh at once rather than when the page finishes loading.
                webView.loadUrl(url);
                refreshlayout.finishRefresh(true);
            }
        });
    }

    @OnClick(R.id.tv_Invite)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Invite:
                shareDaren();
                break;
        }
    }

    private void shareDaren() {
        // Because the dialog is built only once, its link is fixed at the first tap and carries
        // only shareId and img, not the name or refID that the page URL has.
        if (dialog == null)
            dialog = new ShareDialog(HpmDarenShareActivity.this, imageUrl,
                    "http://share.example/project/canvas/index.html?shareID=" + shareId +
                            "&img=" + imageUrl,
                            "免费成为分享达人",
                    "免费加入做点副业轻松月入三五千，快来看看吧！");
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Home closes the screen without setting a result, because this screen is opened with
            // startActivity.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Paired with onResume; onResume also runs right after onCreate, when JavaScript is
        // already on.
        webSettings.setJavaScriptEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        webSettings.setJavaScriptEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
}
