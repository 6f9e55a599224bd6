package info.valmelin.zssc.hpm.ui.order.activity.order2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.order.fragment.OrderFragment;
import info.valmelin.zssc.page.BaseActivity;

/**
 * 我的订单 / 订单管理: hosts OrderFragment for the user ("User") or the business ("Business"),
 * opened on the status tab index (0 全部, 1 待付款, 2 待使用, 3 待评价, 4 售后, 5 已完成).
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
        setContentView(R.layout.activity_page_fragment_host);
        initActionBarWhiteIcon(findViewById(R.id.toolbar));
        String userType = getIntent().getStringExtra(USER_TYPE);
        ((TextView) findViewById(R.id.title)).setText("Business".equals(userType) ? "订单管理" : "我的订单");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container,
                    OrderFragment.newInstance(userType, getIntent().getIntExtra(INDEX, 0))).commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
