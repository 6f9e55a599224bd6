/*
 * Loads AdvertisementProductActivity for store uid 1 with two canned replies and checks the extra
 * amount shown on the product's row. One reply is the global config holding paymentPercent; the
 * other is one product from Product.Search. The amount comes from the product price and the
 * configured percent, so both replies are set before setup().
 */
package info.valmelin.zssc.page.member.HeadLineProduct.chooseGoods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A joined store's products, to pick one for a headline. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisementProductActivityTest {

    @Test
    public void aProductShowsItsAmountToTheCent() {
        TestServer.reset();
        // paymentPercent 2.5 is the percent taken of a product's price.
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"2.5\"}}");
        // price "379" is in fen, that is 3.79 yuan.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"ID\":\"3\",\"name\":\"Tea\","
                + "\"price\":\"379\",\"originalPrice\":\"500\",\"type\":\"精选商品\",\"sellerName\":\"Tea House\"}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdvertisementProductActivity.class).putExtra("uid", "1");
        AdvertisementProductActivity activity = Robolectric.buildActivity(AdvertisementProductActivity.class, intent).setup().get();
        // The search request is awaited before the list is read.
        assertNotNull(TestServer.await("Product.Search"));
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        // 3.79 yuan at 2.5 percent is 9.475 fen: 0.09 yuan
        TextView amount = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_yqls);
        assertEquals("另需0.09元", amount.getText().toString());
    }
}
