package info.valmelin.zssc.hpm.ui.order.activity.order2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleActivity;
import info.valmelin.zssc.hpm.ui.order.fragment.OrderFragment;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.mall.MyBuyProductsActivity;

/**
 * 我的订单 / 订单管理: hosts OrderFragment for the user ("User") or the business ("Business"),
 * opened on the status tab index (0 全部, 1 待付款, 2 待使用, 3 待评价, 4 售后, 5 已完成). The 商城订单 tab
 * opens the mall orders and the 售后 menu item the after-sales records.
 */
public class HpmOrderActivity extends BaseActivity {
    private static final String USER_TYPE = "UserType";
    private static final String INDEX = "Index";

    public static void startIntent(Context context, String userType) {
        startIntent(context, userType, 0);
    }

    public static void startIntent(Context context, String userType, int index) {
        Intent intent = new Intent(context, HpmOrderActivity.class);
        intent.putExtra(USER_TYPE, userType);
        intent.putExtra(INDEX, index);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_order2);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        String userType = getIntent().getStringExtra(USER_TYPE);
        ((TextView) findViewById(R.id.title)).setText("Business".equals(userType) ? "订单管理" : "我的订单");
        TabLayout kinds = findViewById(R.id.tabLayout1);
        kinds.addTab(kinds.newTab().setText("嗨哌猫订单"));
        kinds.addTab(kinds.newTab().setText("商城订单"));
        kinds.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 1) {//商城订单
                    MyBuyProductsActivity.startIntent(HpmOrderActivity.this, true);
                    overridePendingTransition(0, 0);
                    kinds.getTabAt(0).select();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    OrderFragment.newInstance(userType, getIntent().getIntExtra(INDEX, 0))).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_after_sales, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_after_sales) {//售后
            HpmOrderAfterSaleActivity.startIntent(this, getIntent().getStringExtra(USER_TYPE));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
