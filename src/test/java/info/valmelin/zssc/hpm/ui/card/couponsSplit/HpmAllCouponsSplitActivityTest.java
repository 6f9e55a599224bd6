/*
 * Builds one split coupon from JSON and lists it in HpmAllCouponsSplitActivity through the
 * coupons_split extra. It then checks that tapping its row requests a QR code from the server.
 */
package info.valmelin.zssc.hpm.ui.card.couponsSplit;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A tapped split coupon's QR code is asked of the app's server. */
@RunWith(RobolectricTestRunner.class)
public class HpmAllCouponsSplitActivityTest {

    @Test
    public void aTappedCouponAsksItsQrCodeOfTheServer() {
        TestServer.reset();
        HpmCouponsSplitBean coupon = HpmCouponsSplitBean.objectFromData(
                "{\"shareCode\":\"AB12\",\"orderId\":7,\"takeTime\":\"2026-12-10 11:00:00\",\"goods\":{\"name\":\"Tea\",\"picture\":\"\"}}");
        ArrayList<HpmCouponsSplitBean> list = new ArrayList<>();
        list.add(coupon);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmAllCouponsSplitActivity.class)
                .putParcelableArrayListExtra("coupons_split", list);
        HpmAllCouponsSplitActivity activity = Robolectric.buildActivity(HpmAllCouponsSplitActivity.class, intent).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_all_coupons_split);
        // The row appears only after the list is laid out, so the test settles up to 50 times
        // first.
        for (int i = 0; i < 50 && rows.getChildCount() == 0; i++) TestServer.settle();
        Tap.tap(rows.getChildAt(0));
        // The QR content joins the coupon's shareCode AB12 and orderId 7 as grouponCode:AB12
        // orderId:7.
        assertNotNull(TestServer.await("API/QRCode/GetQRCode?content=grouponCode:AB12 orderId:7"));
    }
}
