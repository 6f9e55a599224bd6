/*
 * Drives AddOrEditActiveActivity, which builds an activity from a list of rows plus a picture
 * grid, and checks both what the screen shows and the JSON body it sends. Rows are added by
 * tapping the first row and then calling onHeadlineItemClick with an index. The chosen content
 * comes back through receiveResult under the request code the screen expects. Pictures enter
 * through onImagePicked, and each upload is answered by TestServer. A new activity is sent to
 * Activity/Save, while one opened with an id extra is loaded from Activity/GetDetail and sent to
 * Activity/Modify.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.view.ImageListView;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rows of an activity show, and are sent, in their order and kind. */
@RunWith(RobolectricTestRunner.class)
public class AddOrEditActiveActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
    }

    /**
     * Adds one shop goods row. It taps the first row, runs the queued main-thread work, picks item
     * 3, and returns a goods bean from the chooser under request code 112. It ends by measuring
     * the list and laying it out in a 480 by 4000 box, so RecyclerView binds the new rows as
     * children that getChildAt can reach.
     */
    private static void addGoods(AddOrEditActiveActivity activity, RecyclerView rows, int id, String name) {
        Tap.tap(rows.getChildAt(0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.onHeadlineItemClick(3);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        HpmGoodsBean goods = new HpmGoodsBean();
        goods.setId(id);
        goods.setName(name);
        goods.setPrice(100);
        goods.setPreferentialPrice(80);
        shadowOf(activity).receiveResult(chooser, 112, new Intent().putExtra("HpmGoodsBean", goods));
        shadowOf(Looper.getMainLooper()).idle();
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
    }

    @Test
    public void aGoodsAddedAtTheTopShowsAtTheTop() {
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_headline);
        addGoods(activity, rows, 1, "Braised pork");
        addGoods(activity, rows, 2, "Sweet and sour pork");
        // There are three children: the first row plus two goods rows. Each goods row is inserted
        // right below the first row. The second one added, Sweet and sour pork, therefore sits at
        // index 1, and the earlier one moves down to index 2.
        assertEquals(3, rows.getChildCount());
        assertEquals("Sweet and sour pork", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("Braised pork", ((TextView) rows.getChildAt(2).findViewById(R.id.tv_product_name)).getText().toString());
    }

    @Test
    public void aNewActivitySendsItsBodyThenItsPictures() throws Exception {
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"uploadPath\":\"up/body.jpg\"}}");
        TestServer.answer("Activity/SaveImg", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"up/grid.jpg\"}");
        TestServer.answer("Activity/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.rv_headline);
        Tap.tap(rows.getChildAt(0));
        // Item 2 opens a text editor. Its result, returned under request code 102 with the text in
        // info, becomes a description row.
        activity.onHeadlineItemClick(2);
        Intent editor = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(editor, 102, new Intent().putExtra("info", "Bring a friend"));
        Tap.tap(rows.getChildAt(0));
        // Request code 1002 puts the picked file in a row and uploads it through File.Upload. Code
        // 1004 below puts it in the picture grid instead, saved through Activity/SaveImg.
        activity.onImagePicked(1002, File.createTempFile("body", ".jpg")); // the picker's answer
        TestServer.await("File.Upload");
        activity.onImagePicked(1004, File.createTempFile("grid", ".jpg"));
        TestServer.await("Activity/SaveImg");

        Tap.tap(activity.findViewById(R.id.tv_send));
        // The body's Imgs array lists the rows first, in list order, and then the grid pictures.
        // The body picture was added after the description but inserted above it, so the array
        // reads up/body.jpg, Bring a friend, up/grid.jpg.
        String request = TestServer.await("\"Imgs\"");
        assertTrue(request, request.contains(
                "\"Imgs\":[{\"Img\":\"up/body.jpg\"},{\"Describe\":\"Bring a friend\"},{\"Img\":\"up/grid.jpg\"}]"));
    }

    @Test
    public void aNewActivitySendsItsShopGoodsAsShopGoods() {
        TestServer.answer("Activity/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class).setup().get();
        addGoods(activity, activity.findViewById(R.id.rv_headline), 1, "Braised pork");
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("Activity/Save");
        // Goods chosen from the shop go under HaiPaiMaoProducts, with the int id 1 sent as the
        // string "1", while Products stays an empty array.
        assertTrue(request, request.contains("\"Products\":[]") && request.contains("\"HaiPaiMaoProducts\":[{\"ProductId\":\"1\"}]"));
    }

    @Test
    public void aNewActivitySendsTheCostEntered() {
        TestServer.answer("Activity/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class).setup().get();
        Tap.tap(activity.findViewById(R.id.ll_cost));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        // The cost text 25.5, returned under request code 105, must be sent as the same string
        // rather than as a number.
        shadowOf(activity).receiveResult(editor, 105, new Intent().putExtra("info", "25.5"));
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("Activity/Save");
        assertTrue(request, request.contains("\"Cost\":\"25.5\""));
    }

    @Test
    public void anEditedActivityShowsItsShopGoodsAndSendsThemBack() {
        TestServer.answer("Activity/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Title\":\"Dinner\",\"Cover\":\"news/7.jpg\",\"Imgs\":[],\"Products\":[],"
                + "\"HaiPaiMaoProducts\":[{\"ProductId\":\"1\",\"Img\":\"goods/1.jpg\",\"Name\":\"Braised pork\",\"Price\":\"32\",\"OriginalPrice\":\"38\"}]}}");
        TestServer.answer("Activity/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        TestServer.await("Activity/GetDetail");
        RecyclerView rows = activity.findViewById(R.id.rv_headline);
        // The loaded goods row only exists as a child after this layout pass. It follows the first
        // row, at index 1.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 4000);
        assertEquals("Braised pork", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_product_name)).getText().toString());
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("Activity/Modify");
        // When sent back, the goods keep only Img and ProductId; its name and prices are left out
        // of the request.
        assertTrue(request, request.contains("\"HaiPaiMaoProducts\":[{\"Img\":\"goods/1.jpg\",\"ProductId\":\"1\"}]"));
    }

    @Test
    public void anEditedActivitySendsItsPicturesOnce() {
        TestServer.answer("Activity/GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Title\":\"Dinner\",\"Cover\":\"news/7.jpg\","
                + "\"Imgs\":[{\"Img\":\"news/a.jpg\"}],\"Products\":[],\"HaiPaiMaoProducts\":[]}}");
        TestServer.answer("Activity/Modify", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class,
                new Intent().putExtra("id", "7")).setup().get();
        TestServer.await("Activity/GetDetail");
        Tap.tap(activity.findViewById(R.id.tv_send));
        String request = TestServer.await("Activity/Modify");
        // The whole expected array is matched, so the loaded picture must appear exactly once and
        // not be added a second time when the activity is sent.
        assertTrue(request, request.contains("\"Imgs\":[{\"Img\":\"news/a.jpg\"}]"));
    }

    @Test
    public void aNewActivitySendsTheDisplayPictureLeftAfterTwoDeletes() throws Exception {
        AddOrEditActiveActivity activity = Robolectric.buildActivity(AddOrEditActiveActivity.class).setup().get();
        // Each pick is answered with its own path, up/a.jpg through up/c.jpg. The server is reset
        // before each pick, so each wait matches only that pick's SaveImg request.
        for (String name : new String[]{"a", "b", "c"}) {
            TestServer.reset();
            TestServer.answer("Activity/SaveImg", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"up/" + name + ".jpg\"}");
            activity.onImagePicked(1004, File.createTempFile("grid", ".jpg")); // the picker's answer
            TestServer.await("Activity/SaveImg");
        }
        ImageListView grid = activity.findViewById(R.id.imgListView);
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 1000);
        // Deleting child 0 removes a, which leaves b and c. The next layout pass rebinds the grid,
        // so child 1 is then c, and deleting it leaves only b.
        Tap.tap(grid.getChildAt(0).findViewById(R.id.ll_delete));
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 1000);
        Tap.tap(grid.getChildAt(1).findViewById(R.id.ll_delete));

        TestServer.reset();
        TestServer.answer("Activity/Save", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(activity.findViewById(R.id.tv_send));
        // The fresh reset means this request is the only one recorded, and its Imgs array must
        // hold up/b.jpg alone.
        String request = TestServer.await("Activity/Save");
        assertTrue(request, request.contains("\"Imgs\":[{\"Img\":\"up/b.jpg\"}]"));
    }
}
