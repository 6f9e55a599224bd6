/*
 * Hosts the order confirmation fragment. It passes the fragment the product list, the amount list,
 * the global config and the type, all read from the starting intent.
 */
package info.valmelin.zssc.page.mall;

import android.os.Bundle;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.ConfirmOrderFragment;
import info.valmelin.zssc.page.BaseActivity;

/**
 * Order confirmation: hosts ConfirmOrderFragment with the extras the product and cart screens give
 * ("product", "productamount", "globalConfig", "type").
 */
public class ConfirmOrderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_fragment_host);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("确认订单");
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ConfirmOrderFragment.newInstance(
                    getIntent().getParcelableArrayListExtra("product"),
                    getIntent().getParcelableArrayListExtra("productamount"),
                    getIntent().getParcelableExtra("globalConfig"),
                    getIntent().getStringExtra("type"))).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes the screen and reports the event as handled, so no further navigation runs.
        finish();
        return true;
    }
}
