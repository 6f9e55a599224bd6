/*
 * Opens MyProductDetail2Activity for product 3 as the user who sells it, and checks that the edit
 * button hands the product to EditProductActivity. The saved user id 42 equals the reply's
 * sellerID 42. The test waits for Product.GetDetail and settles before tapping.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.mall.myMall.EditProductActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The seller's own product as ShopPreviewActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyProductDetail2ActivityTest {

    /** 编辑商品 opens the product in the edit screen. */
    @Test
    public void theEditButtonOpensTheProductToEdit() {
        TestServer.reset();
        // The user must be saved before the activity is built, since the reply's sellerID is
        // compared with this id.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        // The price fields are strings in fen, and detailPicture and detailPictureList each give
        // one picture path.
        TestServer.answer("Product.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"3\",\"name\":\"Tea\","
                + "\"price\":\"1250\",\"originalPrice\":\"1500\",\"isSoldOut\":\"false\",\"sellerID\":\"42\",\"type\":\"精选商品\","
                + "\"shareRewardPercent\":\"0\",\"detailPicture\":[\"up/a.jpg\"],\"detailPictureList\":[\"up/c.jpg\"]}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProductDetail2Activity.class).putExtra("productId", "3");
        MyProductDetail2Activity activity = Robolectric.buildActivity(MyProductDetail2Activity.class, intent).setup().get();
        assertNotNull(TestServer.await("Product.GetDetail"));
        // Settling after the request is seen and before the tap.
        TestServer.settle();

        Tap.tap(activity.findViewById(R.id.btn_edit_product));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertNotNull(edit);
        assertEquals(EditProductActivity.class.getName(), edit.getComponent().getClassName());
        // The product travels as a MyProduct parcelable under EditProductActivity.TAG_PRODUCT, and
        // its ID equals the productId extra, 3.
        MyProduct product = edit.getParcelableExtra(EditProductActivity.TAG_PRODUCT);
        assertEquals("3", product.getID());
    }
}
