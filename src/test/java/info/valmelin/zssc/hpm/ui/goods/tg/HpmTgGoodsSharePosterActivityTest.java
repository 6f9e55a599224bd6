/*
 * Covers the group-buy share poster screen, which is given a Gson-built HpmActivityGoodsInfo extra
 * and a BusinessId. One test blocks the poster folder with a plain file and checks that the save
 * reports failure and dismisses its loading dialog. Another checks that a three-digit BackColor is
 * expanded to six digits. A third stores a daren without a portrait and waits for the share-code
 * placeholder to be replaced by a drawn bitmap. poster builds the intent used by the last two
 * tests.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.widget.ImageView;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.HpmActivityGoodsInfo;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The group-buy share poster shows the activity's background colour and the daren's share code,
 * and is saved as a picture; a save that fails says so.
 */
@RunWith(RobolectricTestRunner.class)
public class HpmTgGoodsSharePosterActivityTest {

    @Test
    public void aPosterThatCannotBeWrittenSaysSoAndStopsLoading() throws Exception {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Business/GetDetail/9",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Name\":\"Tea House\",\"Address\":\"1 Main St\"}}");
        HpmActivityGoodsInfo goods = new Gson().fromJson("{\"Id\":5,\"EndTime\":\"2027-01-01\",\"Poster\":\"p.png\","
                + "\"BackColor\":\"#f0a\",\"Products\":[]}", HpmActivityGoodsInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsSharePosterActivity.class)
                .putExtra("BusinessId", "9").putExtra("HpmActivityGoodsInfo", goods);
        HpmTgGoodsSharePosterActivity activity =
                Robolectric.buildActivity(HpmTgGoodsSharePosterActivity.class, intent).setup().get();
        TestServer.await("HaiPaiMao/Business/GetDetail/9");
        // a file where the poster folder should be: the folder can't be made
        new File(Environment.getExternalStorageDirectory(), "hpm").createNewFile();
        // Write permission is granted right before the tap, so a missing permission cannot be what
        // makes the save fail.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        Tap.tap(activity.findViewById(R.id.tv_Share));
        // The save's loading dialog must be dismissed when the save fails. The toast text is the
        // screen's failure message.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aShorthandBackgroundColourDoublesEachDigit() {
        TestServer.reset();
        HpmTgGoodsSharePosterActivity activity = Robolectric.buildActivity(HpmTgGoodsSharePosterActivity.class,
                poster("{\"Id\":5,\"EndTime\":\"2027-01-01\",\"Poster\":\"p.png\",\"BackColor\":\"#f0a\",\"Products\":[]}"))
                .setup().get();

        ColorDrawable background = (ColorDrawable) activity.findViewById(R.id.layout).getBackground();
        // "#f0a" must become #ff00aa: each digit is doubled, f to ff, 0 to 00 and a to aa.
        // Color.parseColor accepts only the six- and eight-digit forms, so the screen has to
        // expand the shorthand before it is parsed.
        assertEquals(Color.parseColor("#ff00aa"), background.getColor());
    }

    @Test
    public void aDarenWithoutAPortraitStillGetsAShareCode() {
        TestServer.reset();
        // The saved daren has an Id and a UserId but no portrait field, which is the case under
        // test.
        PersistenceUtil.saveDarenInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"9\",\"UserId\":\"42\"}");
        HpmTgGoodsSharePosterActivity activity = Robolectric.buildActivity(HpmTgGoodsSharePosterActivity.class,
                poster("{\"Id\":5,\"EndTime\":\"2027-01-01\",\"Poster\":\"p.png\",\"BackColor\":\"#ffffff\","
                        + "\"Products\":[{\"GoodsId\":301}]}"))
                .setup().get();
        ImageView code = activity.findViewById(R.id.image_Ewm);

        // the layout's placeholder stands until the code is drawn
        for (int i = 0; i < 250 && !(code.getDrawable() instanceof BitmapDrawable); i++) TestServer.settle();
        // The loop polls up to 250 settles and stops as soon as a BitmapDrawable appears. If the
        // limit is reached, this assertion fails.
        assertTrue(code.getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Deserialises the goods JSON and pairs it with BusinessId 9 as the extras the poster screen
     * reads.
     */
    private static Intent poster(String goodsJson) {
        HpmActivityGoodsInfo goods = new Gson().fromJson(goodsJson, HpmActivityGoodsInfo.class);
        return new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsSharePosterActivity.class)
                .putExtra("BusinessId", "9").putExtra("HpmActivityGoodsInfo", goods);
    }
}
