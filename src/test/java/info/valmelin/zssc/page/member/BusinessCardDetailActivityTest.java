package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J57: a headline published from 发头条 on my card shows among the card's headlines. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardDetailActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        PersistenceUtil.setIsLogin(context, true);
    }

    @Test
    public void aPublishedHeadlineShowsOnMyCard() {
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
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
        TestServer.requests().clear();
        shadowOf(card).receiveResult(editor, AddOrEditHeadLineActivity.ResultAddHeadline, null);
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        assertEquals(2, titles(card));
    }

    /** The shown headline rows of the card. */
    private static int titles(BusinessCardDetailActivity card) {
        return count(card.findViewById(R.id.fl_container));
    }

    private static int count(View v) {
        if (!v.isShown()) return 0;
        int n = v.getId() == R.id.tv_title && v instanceof TextView && ((TextView) v).getText().length() > 0 ? 1 : 0;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += count(((ViewGroup) v).getChildAt(i));
        return n;
    }
}
