/*
 * Signs in as user 42 over JMessageClient using the zjsq_ prefix, opens the chat screen toward
 * seller 5, and checks both what the seller side receives and what rows the list shows. sellerGot
 * reads the seller's copy of the conversation through ImServer, while ImServer.sendFrom plays the
 * replies of other users. row settles pending work before asking the layout manager for a row's
 * view. The product test answers User.SendMessage and Product.GetDetail before opening; the emoji
 * test opens the emoji pager and taps one cell.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.ImServer;
import cn.jpush.im.android.api.model.Message;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.view.EmojiViewPager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The buyer writes to the seller over JMessage ("zjsq_<seller id>"), sees the seller's replies, and sends the product asked about. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestServer.reset();
        // The stored user id 42 gives the login name zjsq_42, the name the seller's conversation
        // is looked up by below.
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":42}");
        JMessageClient.init(app, false);
        JMessageClient.login("zjsq_42", "pw", null);
        TestServer.settle();
    }

    private ChatActivity open(MyProduct product) {
        // resiverID 5 names the seller, so messages go to zjsq_5; the id extra c1 is the
        // conversation ID that the product send carries.
        Intent intent = new Intent(app, ChatActivity.class).putExtra("mallName", "Tea Shop").putExtra("id", "c1")
                .putExtra("resiverID", "5").putExtra("portrait", "p.png").putExtra("myProduct", product);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private static List<Message> sellerGot() {
        // Reads the conversation as the seller sees it, keyed by the buyer's name, to show that a
        // message arrived there.
        return ImServer.conversation("zjsq_5", ConversationType.single, "zjsq_42", false).getAllMessage();
    }

    private static View row(RecyclerView list, int position) {
        // Settles first so that posted list updates are laid out; findViewByPosition returns null
        // for a position that is not laid out.
        TestServer.settle();
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aTypedTextReachesTheSellerAndTheirReplyShows() {
        ChatActivity activity = open(null);
        assertEquals("Tea Shop", ((TextView) activity.findViewById(R.id.title)).getText().toString());

        EditText input = activity.findViewById(R.id.et_input);
        input.setText("你好");
        Tap.tap(activity.findViewById(R.id.tv_txt_send));
        assertEquals("你好", ((TextContent) sellerGot().get(0).getContent()).getText());
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        assertEquals(1, list.getAdapter().getItemCount());
        // The input field is emptied after a send.
        assertEquals("", input.getText().toString());

        ImServer.sendFrom("zjsq_5", ConversationType.single, "zjsq_42", new TextContent("有货"));
        TestServer.settle();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("有货", ((TextView) row(list, 1).findViewById(R.id.tv_sub)).getText().toString());
        // A message from another user, zjsq_6, must not add a row to this chat.
        ImServer.sendFrom("zjsq_6", ConversationType.single, "zjsq_42", new TextContent("别家"));
        TestServer.settle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void theProductAskedAboutIsSentAndShowsAsTheProduct() {
        MyProduct tea = new Gson().fromJson("{\"ID\":\"9\",\"name\":\"龙井\",\"price\":\"2000\"}", MyProduct.class);
        TestServer.answer("User.SendMessage", "{\"status\":\"OK\",\"message\":\"\",\"data\":\"m1\"}");
        TestServer.answer("Product.GetDetail", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"ID\":\"9\",\"name\":\"龙井\",\"price\":\"2000\"}}");
        ChatActivity activity = open(tea);
        RecyclerView list = activity.findViewById(R.id.swipe_target);
        View offer = row(list, 0);
        assertEquals("发送商品", ((TextView) offer.findViewById(R.id.tv_sub)).getText().toString());

        Tap.tap(offer);
        String request = TestServer.await("User.SendMessage");
        // The send carries the product as productID:9, together with the conversation ID taken
        // from the id extra.
        assertTrue(request, request.contains("messageContent=productID:9") && request.contains("conversationID=c1"));
        assertEquals("productID:9", ((TextContent) sellerGot().get(0).getContent()).getText());
        assertTrue(TestServer.await("Product.GetDetail").contains("ID=9"));
        // The offer row is gone, so the one item left is the sent product.
        assertEquals(1, list.getAdapter().getItemCount()); // the sent product, no more offer
        View sent = row(list, 0);
        // The price "2000" shows divided by 100 with two decimals, after the name: ￥20.00.
        assertEquals("龙井 ￥20.00", ((TextView) sent.findViewById(R.id.tv_sub)).getText().toString());

        Tap.tap(sent);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", ((MyProduct) detail.getParcelableExtra("product")).getID());
    }

    @Test
    public void theSixtySecondEmojiGoesIntoTheInputAsItsTag() {
        ChatActivity activity = open(null);
        Tap.tap(activity.findViewById(R.id.iv_emoji));
        EmojiViewPager pager = activity.findViewById(R.id.vp_emoji);
        pager.setCurrentItem(2); // the third page: emoji_49 to emoji_73 (no emoji_66)
        RecyclerView page = ((EmojiViewPager.EmojiVPAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.rv_emoji);
        // Trace: the page starts at emoji_49, and the missing emoji_66 comes after the tapped
        // cell, so position 13 is 49 + 13 = 62, which gives the tag [em_62].
        Tap.tap(row(page, 13));
        assertEquals("[em_62]", ((EditText) activity.findViewById(R.id.et_input)).getText().toString());
    }
}
