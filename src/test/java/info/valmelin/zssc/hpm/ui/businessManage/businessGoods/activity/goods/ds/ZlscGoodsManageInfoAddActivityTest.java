/*
 * One Robolectric test starts the add-goods activity, answers its GlobalConfig load, sets the
 * goods type text, and returns one spec from the attribute screen as an activity result. It then
 * checks the price field the activity fills from that result.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.ds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.ProductAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The seller adds a goods (Product/CreateProduct, then its specs). */
@RunWith(RobolectricTestRunner.class)
public class ZlscGoodsManageInfoAddActivityTest {

    /** A 特价商品's price shows the cheapest spec price as it was typed, in yuan. */
    @Test
    public void theCheapestSpecPriceIsShownAsTyped() {
        TestServer.reset();
        // The activity fetches GlobalConfig on start, and the test waits for that call before
        // going on.
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"10\"}}");
        ZlscGoodsManageInfoAddActivity activity = Robolectric.buildActivity(ZlscGoodsManageInfoAddActivity.class).setup().get();
        // Waiting here lets the config answer be handled before the type text is set.
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));
        ((TextView) activity.findViewById(R.id.tv_integral)).setText("特价商品");

        // Tapping starts the attribute screen; its intent is taken from the shadow below.
        Tap.tap(activity.findViewById(R.id.tv_specification_attributes));
        ProductAttribute box = new ProductAttribute();
        box.setName("规格-一盒");
        // The price is in yuan with two decimals, the form the attribute screen sends back.
        box.setPrice("128.00"); // as ProductAttributeActivity returns it
        box.setKc("50");
        ArrayList<ProductAttribute> attributes = new ArrayList<>();
        attributes.add(box);
        // Feeds a RESULT_OK answer to the intent just started, with the one spec under
        // "productAttributes".
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("productAttributes", attributes));
        // With one spec it is the cheapest, and its price must appear exactly as typed: not
        // "12800", and not reformatted.
        assertEquals("128.00", ((TextView) activity.findViewById(R.id.et_price)).getText().toString());
    }
}
