/*
 * Shows a titled web page inside the app. startIntent packs the title and url extras. onCreate
 * shows the title, turns on JavaScript and loads the url in the WebView, whose client loads any
 * link the page follows in that same view. With no url extra nothing loads, and the up arrow
 * closes the screen.
 */
package info.valmelin.zssc.page.company;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;

/** Shows a web page of the enterprise zone: the "title" and "url" extras. */
public class CompanyWebActivity extends BaseActivity {

    public static void startIntent(Context context, String title, String url) {
        Intent intent = new Intent(context, CompanyWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_web);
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
        // A null url leaves the WebView blank instead of calling loadUrl.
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
