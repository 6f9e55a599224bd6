package info.valmelin.zssc.page.mall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.mall.ShopCartFragment;
import info.valmelin.zssc.page.BaseActivity;

/** The shopping cart, hosting ShopCartFragment. */
public class ShopCartActivity extends BaseActivity {

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ShopCartActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_page_fragment_host);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        ((TextView) findViewById(R.id.title)).setText("购物车");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, ShopCartFragment.newInstance()).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
