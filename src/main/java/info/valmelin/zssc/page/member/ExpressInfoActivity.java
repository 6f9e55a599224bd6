package info.valmelin.zssc.page.member;

import android.os.Bundle;

import info.valmelin.zssc.model.MyOrder;

/**
 * The delivery tracking of an order given whole (the "order" extra): ExpressInfo2Activity, given
 * the order's id and carrier.
 */
public class ExpressInfoActivity extends ExpressInfo2Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MyOrder order = getIntent().getParcelableExtra("order");
        if (order != null) {
            getIntent().putExtra("orderID", order.getID());
            getIntent().putExtra("shipType", order.getShipType());
        }
        super.onCreate(savedInstanceState);
    }
}
