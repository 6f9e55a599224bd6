/*
 * Opens ProductAttributeActivity with one attribute and product type 精选商品, then enters a bulk
 * price of "." and quantity 5. It checks that the confirm tap is refused with a toast. The global
 * config reply is an empty object and is awaited before the fields are filled.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.EditText;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.ProductAttribute;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The spec editor's bulk price: a price that is no number is refused with a message. */
@RunWith(RobolectricTestRunner.class)
public class ProductAttributeActivityTest {

    @Test
    public void aBulkPriceThatIsNoNumberIsRefused() {
        TestServer.reset();
        TestServer.answer("GlobalConfig/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{}}");
        ArrayList<ProductAttribute> attributes = new ArrayList<>();
        // The list holds one attribute built with the default constructor.
        attributes.add(new ProductAttribute());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductAttributeActivity.class)
                .putExtra("productAttributes", attributes).putExtra("productType", "精选商品");
        ProductAttributeActivity activity = Robolectric.buildActivity(ProductAttributeActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));

        ((EditText) activity.findViewById(R.id.et_price)).setText(".");
        ((EditText) activity.findViewById(R.id.et_num)).setText("5");
        // The quantity is a valid number, so the refusal comes only from the price.
        Tap.tap(activity.findViewById(R.id.btn_confirm));

        // The message also asks for exactly two decimal places.
        assertEquals("请输入正确的金额,且保留两位小数", ShadowToast.getTextOfLatestToast());
    }
}
