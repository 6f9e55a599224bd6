/*
 * Exercises editing one's own card in place on BusinessCardDetailActivity, opened by card ID 12.
 * setUp stores user 7 with card 12 and answers the card, headline, Modify and GetMyBusinessCard
 * requests. Each test opens the page, settles the replies, and taps ll_edit to open the editor. It
 * feeds input through the editor's callbacks and taps ll_edit again to save. The editor helper
 * searches three levels of nested fragment managers. It returns null after saving, which shows the
 * page has left edit mode.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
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
 * My own business card is edited in place, saved with
 * BusinessCard/Modify, and reloaded once saved; its tab line offers a headline and an activity.
 * Edited without a new portrait, it is sent with its old one, fetched from the address the server
 * setting names.
 */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardChangeViewFragmentTest {

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        PersistenceUtil.setIsLogin(context, true);
        // The card's portrait is card/12.png; the second test expects exactly this path to be
        // fetched as GET /card/12.png.
        TestServer.answer("BusinessCard/GetBusinessCard/12", "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\","
                + "\"name\":\"Li Ming\",\"phone\":\"13800000001\",\"company\":\"Tea House\",\"email\":\"li@example.com\","
                + "\"userProfile\":\"Tea\",\"companyProfile\":\"Shop\",\"portrait\":\"card/12.png\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("BusinessCard/Modify", "{\"status\":\"OK\",\"data\":null}");
        // GetMyBusinessCard is the reload the first test awaits after Modify succeeds.
        TestServer.answer("BusinessCard/GetMyBusinessCard", "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
    }

    @Test
    public void myCardIsEditedInPlaceAndReloaded() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCardDetailActivity.class)
                .putExtra("id", "12").putExtra("idType", "BusinessCardId");
        BusinessCardDetailActivity activity = Robolectric.buildActivity(BusinessCardDetailActivity.class, intent).setup().get();
        TestServer.await("BusinessCard/GetBusinessCard/12");
        // Five settle rounds let the card and headline replies reach the views before visibility
        // is checked.
        for (int i = 0; i < 5; i++) TestServer.settle();
        // On one's own card the tab line shows both the headline entry and the start-activity
        // entry.
        assertTrue(activity.findViewById(R.id.ll_headline).isShown());
        assertTrue(activity.findViewById(R.id.tv_startActive).isShown());

        // The same ll_edit control opens the editor here and saves when tapped a second time.
        Tap.tap(activity.findViewById(R.id.ll_edit));
        BusinessCardEditFragment editor = editor(activity);
        assertNotNull(editor);
        // The editor starts filled from the loaded card, here with its company.
        assertEquals("Tea House", ((TextView) editor.requireView().findViewById(R.id.tv_company)).getText().toString());

        // The portrait the picker hands back.
        File portrait = File.createTempFile("portrait", ".png");
        try (FileOutputStream out = new FileOutputStream(portrait)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Passes a real 4x4 PNG to the editor's picked-image callback with request code 11, the
        // same code BusinessCardFragmentTest uses.
        editor.onImagePicked(11, portrait);
        Tap.tap(activity.findViewById(R.id.ll_edit));

        String modify = TestServer.await("BusinessCard/Modify");
        // The Modify body must carry card ID 12 and the company loaded from the server, which was
        // left unchanged.
        assertTrue(modify, modify.contains("\"ID\":\"12\"") && modify.contains("Tea House"));
        assertNotNull(TestServer.await("BusinessCard/GetMyBusinessCard"));
        // After saving and reloading, no editor fragment is left and the edit container is GONE.
        assertNull(editor(activity));
        assertEquals(View.GONE, activity.findViewById(R.id.ll_edit_container).getVisibility());
    }

    @Test
    public void aCardEditedWithoutANewPortraitIsSentWithItsOldOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BusinessCardDetailActivity.class)
                .putExtra("id", "12").putExtra("idType", "BusinessCardId");
        BusinessCardDetailActivity activity = Robolectric.buildActivity(BusinessCardDetailActivity.class, intent).setup().get();
        TestServer.await("BusinessCard/GetBusinessCard/12");
        for (int i = 0; i < 5; i++) TestServer.settle();

        Tap.tap(activity.findViewById(R.id.ll_edit));
        BusinessCardEditFragment editor = editor(activity);
        assertNotNull(editor);
        // Result code 3 is the company field: BusinessCardFragmentTest fills fields 1 to 6 in
        // order, and its third word is the company.
        editor.onActivityResult(0, 3, new Intent().putExtra("info", "华联商行二店"));
        Tap.tap(activity.findViewById(R.id.ll_edit));

        // With no new picture picked, the old portrait is downloaded from the server before Modify
        // is sent.
        assertNotNull("the old portrait is fetched from the server", TestServer.await("GET /card/12.png"));
        String modify = TestServer.await("BusinessCard/Modify");
        assertNotNull("the edit is sent", modify);
        // (?s) lets .* span line breaks; the pattern needs portraitBase64 to hold a non-empty
        // string.
        assertTrue(modify, modify.contains("华联商行二店") && modify.matches("(?s).*\"portraitBase64\":\"[^\"]+\".*"));
    }

    /**
     * Searches activity fragments, then their children, then grandchildren, where the editor sits;
     * returns the first match, or null when there is no editor.
     */
    private static BusinessCardEditFragment editor(BusinessCardDetailActivity activity) {
        for (Fragment card : activity.getSupportFragmentManager().getFragments()) {
            for (Fragment child : card.getChildFragmentManager().getFragments()) {
                for (Fragment f : child.getChildFragmentManager().getFragments()) {
                    if (f instanceof BusinessCardEditFragment) return (BusinessCardEditFragment) f;
                }
            }
        }
        return null;
    }
}
