/*
 * Drives MyProductDetailActivity under Robolectric against answers scripted on TestServer. Each
 * test resets the server, saves user 42, scripts Product.GetDetail and one shelf endpoint, opens
 * the screen with the product ID in the myProductID extra, and waits for the detail request before
 * touching any view. The first test checks how the loaded product is shown and that taking it off
 * the shelf flips the button. The second checks that putting the product back on the shelf also
 * changes the product later handed to EditProductActivity.
 */
package info.valmelin.zssc.page.mall.myMall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's own product as MyPostedProductsActivity opens it: its pictures, and its shelf
 * button offering what the product's state allows (on the shelf: take it off).
 */
@RunWith(RobolectricTestRunner.class)
public class MyProductDetailActivityTest {

    @Test
    public void aProductOnTheShelfIsTakenOff() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        // The price comes in cents, so 1250 must show as ¥12.50. The two detailPicture entries
        // become the ViewPager's pages, and the single detailPictureList entry is the one item of
        // the detail list.
        TestServer.answer("Product.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"3\",\"name\":\"Tea\","
                + "\"price\":\"1250\",\"originalPrice\":\"1500\",\"isSoldOut\":\"false\",\"sellerID\":\"42\","
                + "\"detailPicture\":[\"up/a.jpg\",\"up/b.jpg\"],\"detailPictureList\":[\"up/c.jpg\"]}}");
        TestServer.answer("User.RemoveProductFromShelf", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProductDetailActivity.class)
                .putExtra("myProductID", "3");
        MyProductDetailActivity activity = Robolectric.buildActivity(MyProductDetailActivity.class, intent).setup().get();
        // The detail request must carry the extra's value as ID=3. Settling afterwards lets the
        // answer reach the views before they are read.
        assertTrue(TestServer.await("Product.GetDetail").contains("ID=3"));
        TestServer.settle();
        assertEquals("¥12.50", ((TextView) activity.findViewById(R.id.tv_price)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vp_event)).getAdapter().getCount());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_img_detail)).getAdapter().getItemCount());

        TextView shelf = activity.findViewById(R.id.btn_shelf);
        assertEquals("下架", shelf.getText().toString());
        Tap.tap(shelf);
        assertTrue(TestServer.await("User.RemoveProductFromShelf").contains("productID=3"));
        // Once the removal answer settles, the same button offers the opposite action, 上架, and a
        // toast confirms the removal.
        TestServer.settle();
        assertEquals("上架", shelf.getText().toString());
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
    }

    /** The product put back on the shelf is edited as on the shelf, and no longer shows 已下架. */
    @Test
    public void aProductPutOnTheShelfIsEditedAsOnIt() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        // With isSoldOut true the product starts off the shelf, so the first tap on the shelf
        // button sends User.AddProductToShelf instead.
        TestServer.answer("Product.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"3\",\"name\":\"Tea\","
                + "\"price\":\"1250\",\"originalPrice\":\"1500\",\"isSoldOut\":\"true\",\"sellerID\":\"42\"}}");
        TestServer.answer("User.AddProductToShelf", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyProductDetailActivity.class)
                .putExtra("myProductID", "3");
        MyProductDetailActivity activity = Robolectric.buildActivity(MyProductDetailActivity.class, intent).setup().get();
        TestServer.await("Product.GetDetail");
        Tap.tap(activity.findViewById(R.id.btn_shelf));
        TestServer.await("User.AddProductToShelf");
        assertEquals(View.GONE, activity.findViewById(R.id.tv_sold_out).getVisibility());
        Tap.tap(activity.findViewById(R.id.btn_edit_product));
        // The product passed to the edit screen must carry isSoldOut false. This means the screen
        // changes its own copy of the product after the shelf call, rather than handing on the
        // value it loaded.
        MyProduct edited = shadowOf(activity).getNextStartedActivity().getParcelableExtra(EditProductActivity.TAG_PRODUCT);
        assertEquals("false", edited.getIsSoldOut());
    }
}
