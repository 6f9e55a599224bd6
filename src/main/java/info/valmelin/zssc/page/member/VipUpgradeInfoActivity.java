/*
 * Shows a membership level's title and description, both passed in as extras by startIntent and
 * set straight into the shared text layout; nothing is loaded, and Up navigation just finishes.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.BaseActivity;

/** What a membership level gives: its name as the title and its description. */
public class VipUpgradeInfoActivity extends BaseActivity {

    public static void startIntent(Activity activity, String title, String info) {
        Intent intent = new Intent(activity, VipUpgradeInfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("info", info);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_text);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_content)).setText(getIntent().getStringExtra("info"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
