/*
 * Builds the about screen entirely in code, with no layout resource: a vertical column holding an
 * app bar with a titled top bar, above a web view that loads a fixed page. The status bar is
 * tinted before any views are built.
 */
package info.valmelin.zssc.page.member;

import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvato.common.util.StatusBarUtils;
import com.jalvato.common.widget.TopBar;
import com.google.android.material.appbar.AppBarLayout;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.tintStatusBar(this);
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        AppBarLayout appBarLayout = new AppBarLayout(this);
        TopBar topBar = new TopBar(this);
        topBar.setTitle("关于");
        appBarLayout.addView(topBar);
        rootLayout.addView(appBarLayout);
        WebView webView = new WebView(this);
        webView.loadUrl("http://company.example");
        // The web view is given full width and height so it fills the space the app bar leaves in
        // the vertical layout.
        rootLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(rootLayout);
    }
}
