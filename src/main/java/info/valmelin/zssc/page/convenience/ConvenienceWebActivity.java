/*
 * Shows a titled link inside the app. onCreate reads the title and url extras, shows the title,
 * turns on JavaScript and loads the url in a WebView whose client follows links in the same view.
 * Callers put both extras on the intent themselves. A missing url loads nothing, and the up arrow
 * closes the screen.
 */
package info.valmelin.zssc.page.convenience;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;

/** Shows a convenience-service link: the "title" and "url" extras. */
public class ConvenienceWebActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convenience_web);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = findViewById(R.id.title);
        WebView webView = findViewById(R.id.webView);
        initActionBarWhiteIcon(toolbar);
        title.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView rather than in another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        String url = getIntent().getStringExtra("url");
        // Only a non-null url is loaded; otherwise the page stays empty.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
