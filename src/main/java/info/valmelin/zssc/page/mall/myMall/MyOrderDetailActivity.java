package info.valmelin.zssc.page.mall.myMall;

import android.os.Bundle;

import info.valmelin.zssc.model.MyOrder;
import info.valmelin.zssc.page.mall.OrderDetail2Activity;

/**
 * An order of my mall's order management (the "order" extra), seen as its seller:
 * OrderDetail2Activity, given the order's id.
 */
public class MyOrderDetailActivity extends OrderDetail2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyOrder order = getIntent().getParcelableExtra("order");
        if (order != null) {
            getIntent().putExtra("orderID", order.getID());
            getIntent().putExtra("sellOrBuy", Sell);
        }
        super.onCreate(savedInstanceState);
    }
}
