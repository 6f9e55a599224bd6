/*
 * Drives the order review screen, giving canned answers for the upload, goods-review and
 * shop-review endpoints and reading the JSON bodies that are sent. setUp opens the activity with
 * ids for goods 3, order 90 and business 7 and fills both text boxes, so each test only answers
 * endpoints and taps the publish menu item. The tests cover an uploaded picture reaching the goods
 * review's Images, a refused goods review stopping before the shop review, two overlapping picture
 * picks, and a retried shop review that does not resend the saved goods review.
 */
package info.valmelin.zssc.hpm.ui.comment.activity.orderComment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Reviewing an order sends the goods review (with its uploaded picture), then the shop review. */
@RunWith(RobolectricTestRunner.class)
public class HpmOrderTgCommentActivityTest {
    /**
     * Rebuilt for each test in setUp, so no test sees another's pictures or sent state.
     */
    private HpmOrderTgCommentActivity activity;

    @Before
    public void setUp() {
        TestServer.reset();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmOrderTgCommentActivity.class)
                .putExtra("GoodsId", "3").putExtra("OrderId", "90").putExtra("BusinessId", "7")
                .putExtra("ImageGoods", "g.jpg").putExtra("ImageBusiness", "b.jpg");
        activity = Robolectric.buildActivity(HpmOrderTgCommentActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_Goods)).setText("好吃");
        ((EditText) activity.findViewById(R.id.et_Business)).setText("干净");
    }

    @Test
    public void goodsReviewWithPictureThenShopReview() throws Exception {
        // The upload answer's uploadPath is what the goods review has to carry in Images.
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"data\":{\"uploadPath\":\"/up/a.jpg\"}}");
        TestServer.answer("HaiPaiMao/Comment/SaveGoodsComment", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("HaiPaiMao/Comment/SaveBusinessComment", "{\"status\":\"OK\",\"data\":null}");
        File picture = File.createTempFile("goods", ".jpg");
        Files.write(picture.toPath(), "picture".getBytes());
        // Calling onImagePicked directly starts the upload at once, so the await below finds the
        // File.Upload request without any picker screen.
        activity.onImagePicked(1, picture); // the picker's answer for the first goods slot
        assertNotNull(TestServer.await("File.Upload"));

        // Publishing sends the goods review first, and the shop review is awaited after it.
        shadowOf(activity).clickMenuItem(R.id.menu_fabu);
        JsonObject goods = body(TestServer.await("HaiPaiMao/Comment/SaveGoodsComment"));
        assertEquals("90", goods.get("OrderId").getAsString());
        assertEquals("3", goods.get("GoodsId").getAsString());
        // No rating is touched, so 5 is the score the form starts with.
        assertEquals("5", goods.get("Score").getAsString());
        assertEquals("好吃", goods.get("Content").getAsString());
        assertEquals("/up/a.jpg", goods.getAsJsonArray("Images").get(0).getAsString());
        JsonObject shop = body(TestServer.await("HaiPaiMao/Comment/SaveBusinessComment"));
        assertEquals("7", shop.get("BusinessId").getAsString());
        assertEquals("干净", shop.get("Content").getAsString());
        // The picture went to the goods slot, so the shop review's Images is empty rather than
        // missing.
        assertEquals(0, shop.getAsJsonArray("Images").size());
        // Both reviews were accepted, so the screen closes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedGoodsReviewSendsNoShopReview() {
        // Only the goods endpoint is answered, with status Error.
        TestServer.answer("HaiPaiMao/Comment/SaveGoodsComment", "{\"status\":\"Error\",\"message\":\"x\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_fabu);
        TestServer.await("HaiPaiMao/Comment/SaveGoodsComment");
        // A null here means no shop-review request was recorded after the goods review was
        // refused.
        assertNull(TestServer.await("SaveBusinessComment"));
        // The screen stays open so the user can try again.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void picturesPickedForTwoSlotsAtOnceAreBothSent() throws Exception {
        TestServer.answer("File.Upload", "{\"status\":\"OK\",\"data\":{\"uploadPath\":\"/up/a.jpg\"}}");
        TestServer.answer("HaiPaiMao/Comment/SaveGoodsComment", "{\"status\":\"OK\",\"data\":null}");
        TestServer.answer("HaiPaiMao/Comment/SaveBusinessComment", "{\"status\":\"OK\",\"data\":null}");
        File picture = File.createTempFile("goods", ".jpg");
        Files.write(picture.toPath(), "picture".getBytes());
        // Both picks are made before any settling, so the second upload starts while the first is
        // still waiting for its answer.
        activity.onImagePicked(1, picture); // the second pick comes before the first upload answers
        activity.onImagePicked(2, picture);
        // Settles up to 250 rounds until two upload requests are recorded, then 15 more rounds let
        // both answers be handled before publishing.
        for (int i = 0; i < 250 && count("File.Upload") < 2; i++) TestServer.settle();
        for (int i = 0; i < 15; i++) TestServer.settle();

        shadowOf(activity).clickMenuItem(R.id.menu_fabu);
        JsonObject goods = body(TestServer.await("HaiPaiMao/Comment/SaveGoodsComment"));
        // One path per slot, so both pictures reach Images even though their uploads overlapped.
        assertEquals(2, goods.getAsJsonArray("Images").size());
    }

    @Test
    public void aShopReviewSentAgainDoesNotRepeatTheSavedGoodsReview() {
        TestServer.answer("HaiPaiMao/Comment/SaveGoodsComment", "{\"status\":\"OK\",\"data\":null}");
        // The goods review is accepted and the shop review refused, so the first publish stops
        // halfway and leaves the screen open.
        TestServer.answer("HaiPaiMao/Comment/SaveBusinessComment", "{\"status\":\"Error\",\"message\":\"x\"}");
        shadowOf(activity).clickMenuItem(R.id.menu_fabu);
        assertNotNull(TestServer.await("HaiPaiMao/Comment/SaveBusinessComment"));
        assertFalse(activity.isFinishing());

        // A new answer replaces the refusal, so the second publish can succeed.
        TestServer.answer("HaiPaiMao/Comment/SaveBusinessComment", "{\"status\":\"OK\",\"data\":null}");
        shadowOf(activity).clickMenuItem(R.id.menu_fabu);
        // Settles up to 250 rounds until the screen starts finishing.
        for (int i = 0; i < 250 && !activity.isFinishing(); i++) TestServer.settle();
        assertTrue(activity.isFinishing());
        assertEquals(2, count("SaveBusinessComment"));
        // The goods review was saved once and is not sent again on the retry.
        assertEquals(1, count("SaveGoodsComment"));
    }

    /**
     * Counts recorded requests whose text contains action, so a short name like SaveGoodsComment
     * matches the full path.
     */
    private static long count(String action) {
        return TestServer.requests().stream().filter(r -> r.contains(action)).count();
    }

    private static JsonObject body(String request) {
        // Parses from the first '{' onward, dropping whatever text comes before the JSON body in
        // the recorded request; a request with no brace makes indexOf return -1 and substring
        // throw.
        return JsonParser.parseString(request.substring(request.indexOf('{'))).getAsJsonObject();
    }
}
