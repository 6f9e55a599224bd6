/*
 * Covers the card page reached from the member home, in three tests. The first follows the intent
 * ll_wdmp starts, checks that the card request is sent by the stored user id, and checks that a
 * save reloads the user and stores the new card ID. The second stores a user without a card and
 * answers the card request as not found, which makes the page host the editor in fl_container. It
 * then fills the editor, saves through menu item 1, and checks the card now shows as the user's
 * own. The third checks that a headline-added result refetches headlines and that the shown rows
 * grow from one to two.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.AddOrEditHeadLineActivity;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.page.member.MemberHome3Activity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/**
 * "My card" on the member home loads the user's business card and shows it; a user without a
 * card gets the card editor in add mode, and once saved the new card shows as their own. A
 * headline published from 发头条 on my card shows among its headlines.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardFragmentTest {

    @Before
    public void setUp() {
        // TestServer is static, so resetting it first drops answers and requests left by any
        // earlier test.
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        PersistenceUtil.setIsLogin(context, true);
    }

    @Test
    public void myCardShowsTheLoadedCard() {
        MemberHome3Activity home = Robolectric.buildActivity(MemberHome3Activity.class).setup().get();
        Tap.tap(home.findViewById(R.id.ll_wdmp));
        // The intent home started is reused to build the card page, so the page gets exactly the
        // extras home sent.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessCardDetailActivity.class.getName(), next.getComponent().getClassName());

        // These answers are registered before the card page is built, because it requests its card
        // and headlines during setup.
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        BusinessCardDetailActivity card = Robolectric.buildActivity(BusinessCardDetailActivity.class, next).setup().get();
        String request = TestServer.await("BusinessCard/GetUserBusinessCard");
        // The card is asked for by userId=7, the stored user's id.
        assertTrue(request, request.contains("userId=7"));
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        assertEquals("Li Ming", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        // a card added from my own card becomes my card
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"13\"}}");
        // Calling the success callback directly reloads the user; the businessCardID 13 from
        // User.GetUserInfo then replaces the stored 12.
        card.onSaveBusinessCardSuccess();
        assertNotNull(TestServer.await("User.GetUserInfo"));
        assertEquals("13", PersistenceUtil.getUserDetailInfo(card).getBusinessCardID());
    }

    @Test
    public void myCardWithoutACardOpensTheEditorAndShowsTheSavedCardAsMine() throws Exception {
        // Overwrites setUp's user with one that has no businessCardID.
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Li\"}");
        // A non-OK status with null data is the no-card answer; the page reacts by putting the
        // editor in fl_container.
        TestServer.answer("BusinessCard/GetUserBusinessCard", "{\"status\":\"没有找到\",\"message\":\"没有找到\",\"data\":null}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCardDetailActivity.class)
                .putExtra("id", "7").putExtra("idType", "UserId");
        BusinessCardDetailActivity card = Robolectric.buildActivity(BusinessCardDetailActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("BusinessCard/GetUserBusinessCard"));
        BusinessCardEditFragment editor = (BusinessCardEditFragment) card.getSupportFragmentManager().findFragmentById(R.id.fl_container);
        assertNotNull("the editor in add mode", editor);

        File portrait = File.createTempFile("portrait", ".png");
        try (FileOutputStream out = new FileOutputStream(portrait)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        editor.onImagePicked(11, portrait);
        // Result codes 1 to 6 each fill one field with words[field - 1], e.g. field 3 puts "Tea
        // House".
        String[] words = {"Li Ming", "13900000007", "Tea House", "li@example.com", "Tea", "Shop"};
        for (int field = 1; field <= 6; field++) {
            editor.onActivityResult(0, field, new Intent().putExtra("info", words[field - 1]));
        }
        // The whole save chain is answered before the menu tap: Save, then user info naming card
        // 12, then the card and its headlines.
        TestServer.answer("BusinessCard/Save", "{\"status\":\"OK\",\"data\":\"files/p.png\"}");
        TestServer.answer("User.GetUserInfo", "{\"status\":\"OK\",\"data\":{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}}");
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\",\"company\":\"Tea House\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        // clickMenuItem returns true only when the page handles item 1.
        assertTrue(shadowOf(card).clickMenuItem(1));

        String save = TestServer.await("BusinessCard/Save");
        assertTrue(save, save.contains("Li Ming") && save.contains("Tea House"));
        assertNotNull(TestServer.await("User.GetUserInfo"));
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        // The stored user now carries card 12, taken from the reloaded user info.
        assertEquals("12", PersistenceUtil.getUserDetailInfo(card).getBusinessCardID());
        assertEquals("Li Ming", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // tv_add_mp is shown only on the user's own card, so it marks the saved card as theirs.
        assertTrue("my own card's add control", card.findViewById(R.id.tv_add_mp).isShown());
    }

    @Test
    public void aPublishedHeadlineShowsOnMyCard() {
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
        // The first load returns one headline, so one title row is expected.
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[{\"Id\":\"1\",\"Title\":\"Old news\",\"HeadLineTime\":\"2026-12-01 10:00:00\"}]}");
        BusinessCardDetailActivity card = Robolectric.buildActivity(BusinessCardDetailActivity.class,
                new Intent().putExtra("id", "7").putExtra("idType", "UserId")).setup().get();
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        assertEquals(1, titles(card));

        Tap.tap(card.findViewById(R.id.ll_headline));
        Intent editor = shadowOf(card).getNextStartedActivity();
        assertEquals(AddOrEditHeadLineActivity.class.getName(), editor.getComponent().getClassName());
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[{\"Id\":\"2\",\"Title\":\"New dish\",\"HeadLineTime\":\"2026-12-16 10:00:00\"},"
                + "{\"Id\":\"1\",\"Title\":\"Old news\",\"HeadLineTime\":\"2026-12-01 10:00:00\"}]}");
        // Clearing recorded requests makes the next await wait for the refetch the result
        // triggers, not the first load.
        TestServer.requests().clear();
        // Delivering ResultAddHeadline for the editor's intent makes the card fetch its headlines
        // again, now two.
        shadowOf(card).receiveResult(editor, AddOrEditHeadLineActivity.ResultAddHeadline, null);
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        assertEquals(2, titles(card));
    }

    /** The shown headline rows of the card. */
    private static int titles(BusinessCardDetailActivity card) {
        // Counts from fl_container, so only headline rows inside the card's container are
        // included.
        return count(card.findViewById(R.id.fl_container));
    }

    /**
     * Recurses through the tree. A hidden view, with everything under it, counts 0. A view counts
     * 1 only if it is a TextView with id tv_title and non-empty text, so a row with a blank title
     * is not counted.
     */
    private static int count(View v) {
        if (!v.isShown()) return 0;
        int n = v.getId() == R.id.tv_title && v instanceof TextView && ((TextView) v).getText().length() > 0 ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
