/*
 * Covers the 加盟 button on ShopPreviewActivity, which looks up the signed-in user's join
 * applications and opens either the application's status screen or the join form. setUp stores a
 * user detail and answers the shop's product search. It then opens the preview for shop 6 and
 * waits for that search, so each test taps only after the preview has loaded. The tests differ
 * only in whether GetApplysForUser returns an entry whose storeId is 6. When it does, the status
 * screen is built from the started intent and its confirm button dissolves the membership.
 */
package info.valmelin.zssc.page.joinstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.company.enterprisewebsite.JoinActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A shop's 加盟 button opens my application to that shop when I have one (its state; once
 * agreed it can be dissolved through UserJoinStore/UserCancel), and the form to apply otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinStoreStatusActivityTest {
    /**
     * The shop preview built in setUp for store id 6, shared by both tests.
     */
    private ShopPreviewActivity shop;

    @Before
    public void setUp() {
        TestServer.reset();
        // Stores a user detail with id 42 so the screens below act as a signed-in user.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42}");
        // The preview asks for products as it opens; awaiting that request below ensures it has
        // finished loading first.
        TestServer.answer("Product.Search", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopPreviewActivity.class)
                .putExtra("id", "6").putExtra("name", "Tea House").putExtra("portrait", "p.png");
        shop = Robolectric.buildActivity(ShopPreviewActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("Product.Search"));
    }

    @Test
    public void anAgreedMembershipIsDissolved() {
        // Two applications are returned; only the one whose storeId is 6 matches the opened shop,
        // and its status is 2.
        TestServer.answer("UserJoinStore/GetApplysForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"storeId\":\"9\",\"status\":\"1\"},{\"storeId\":\"6\",\"status\":\"2\"}]}");
        TestServer.answer("UserJoinStore/GetApplyDetail/6", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"storeName\":\"Tea House\",\"statusText\":\"已同意\",\"status\":\"2\"}}");
        TestServer.answer("UserJoinStore/UserCancel/6", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        Tap.tap(shop.findViewById(R.id.tv_JiaMeng));
        // The lookup request carries the shop's id as storeId.
        assertTrue(TestServer.await("UserJoinStore/GetApplysForUser").contains("storeId=6"));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(JoinStoreStatusActivity.class.getName(), next.getComponent().getClassName());

        JoinStoreStatusActivity status = Robolectric.buildActivity(JoinStoreStatusActivity.class, next).setup().get();
        assertNotNull(TestServer.await("UserJoinStore/GetApplyDetail/6"));
        // Status 2 with statusText 已同意 is expected to render as 加盟成功, with 解除 on the confirm
        // button.
        assertEquals("加盟成功", ((TextView) status.findViewById(R.id.btn_status)).getText().toString());
        TextView confirm = status.findViewById(R.id.tv_confirm);
        assertEquals("解除", confirm.getText().toString());
        Tap.tap(confirm);
        // Dissolving is sent as a DELETE to the store-specific UserCancel path.
        assertTrue(TestServer.await("UserJoinStore/UserCancel/6").startsWith("DELETE"));
        assertEquals("解除成功", ShadowToast.getTextOfLatestToast());
        // After the success toast the status screen closes itself.
        assertTrue(status.isFinishing());
    }

    @Test
    public void withoutAnApplicationTheFormOpens() {
        // Only store 9 has an application, so nothing matches shop 6 and the form must open.
        TestServer.answer("UserJoinStore/GetApplysForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"storeId\":\"9\",\"status\":\"1\"}]}");
        Tap.tap(shop.findViewById(R.id.tv_JiaMeng));
        assertNotNull(TestServer.await("UserJoinStore/GetApplysForUser"));
        Intent next = shadowOf(shop).getNextStartedActivity();
        assertEquals(JoinActivity.class.getName(), next.getComponent().getClassName());
        // The form receives the shop's id as its id extra.
        assertEquals("6", next.getStringExtra("id"));
    }
}
