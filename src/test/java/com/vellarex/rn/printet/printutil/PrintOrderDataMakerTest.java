package com.vellarex.rn.printet.printutil;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.vellarex.rn.printet.entity.GoodsEntity;
import com.vellarex.rn.printet.entity.OrderInfoEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The ESC/POS bytes of an ordering receipt on 58 mm paper. */
@RunWith(RobolectricTestRunner.class)
public class PrintOrderDataMakerTest {

    @Test
    public void printsOrderReceiptInEscPos() {
        GoodsEntity tea = new GoodsEntity();
        tea.setName("Tea");
        tea.setCount(2);
        tea.setPrice("12.5");
        Bitmap qr = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        OrderInfoEntity order = new OrderInfoEntity("Shop", "T3", "Mall", "A1", null, "2024-01-01 12:00", "",
                "mild", Collections.singletonList(tea), "25", "Pay code", qr, "0", null, "", "Ann", 2, "");

        List<byte[]> data = new PrintOrderDataMaker(RuntimeEnvironment.getApplication(), "A1", 384, 240,
                "订单状态订单", order).getPrintData(58);

        // reset and centre go first, on their own
        assertArrayEquals(new byte[]{0x1B, 0x40, 0x1B, 0x61, 0x01}, data.get(0));
        // one row per goods: name, count and price across the 32 columns
        String text = new String(data.get(1), Charset.forName("GBK"))
                + new String(data.get(2), Charset.forName("GBK"));
        assertTrue(text, text.contains("Tea             X2          12.5"));
        // the QR image: GS v 0 raster, 38 bytes a row, in chunks of at most 240 rows
        byte[] image = data.get(3);
        assertArrayEquals(new byte[]{0x1D, 0x76, 0x30, 0x00, 38, 0, (byte) 240, 0}, Arrays.copyOf(image, 8));
        assertEquals(8 + 38 * 240, image.length);
        assertEquals(8 + 38 * 60, data.get(4).length);
        // the receipt ends with feed and partial cut
        byte[] last = data.get(data.size() - 1);
        assertArrayEquals(new byte[]{0x1D, 0x56, 0x42, 0x00}, Arrays.copyOfRange(last, last.length - 4, last.length));

        assertNull(new PrintOrderDataMaker(null, "A1", 384, 240, "other", order).getPrintData(58));
    }
}
