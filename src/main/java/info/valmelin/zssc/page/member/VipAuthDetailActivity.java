/*
 * Shows an information page for one membership option in a WebView. The page address and the title
 * both come from the type key passed in by VipAuthActivity, and links tapped inside the page open
 * in the same WebView.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

public class VipAuthDetailActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.webView)
    WebView webView;
    /**
     * The key from the launch extra, read once in onCreate and used only by the switch there.
     */
    private String type;

    /**
     * The key is expected to be one of VipAuthActivity's Share, Fudao, Xueyuan or Jxs constants;
     * any other value takes the default branch.
     */
    public static void startIntent(Activity activity,String type) {
        Intent intent = new Intent(activity, VipAuthDetailActivity.class);
        intent.putExtra("type",type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_vip_auth_detail);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);

        String url = "";
        // A switch on a String throws NullPointerException when type is null, as it would be if
        // the activity were started without the extra.
        switch (type){
            case VipAuthActivity.Share:
                url = "http://www.vipinfo.example/vip/vip1.html";
                title.setText("分享会员");
                break;
            case VipAuthActivity.Fudao:
                url = "http://www.vipinfo.example/vip/vip2.html";
                title.setText("辅导会员");
                break;
            case VipAuthActivity.Xueyuan:
                url = "http://www.vipinfo.example/vip/vip3.html";
                title.setText("学员");
                break;
            case VipAuthActivity.Jxs:
                url = "http://www.vipinfo.example/vip/vip4.html";
                title.setText("经销商");
                break;
            // Unknown keys clear the title and leave url empty, and that empty string is still
            // passed to loadUrl.
            default:
                title.setText("");
                break;
        }
        webView.loadUrl(url);
        // Loading the link in this view and returning true keeps navigation inside the WebView
        // instead of handing the link to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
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
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
