package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.BusinessCardDetailActivity;
import info.valmelin.zssc.page.member.MemberHome3Activity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J56: "my card" on the member home loads the user's business card and shows it. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardFragmentTest {

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        PersistenceUtil.setIsLogin(context, true);
    }

    @Test
    public void myCardShowsTheLoadedCard() {
        MemberHome3Activity home = Robolectric.buildActivity(MemberHome3Activity.class).setup().get();
        Tap.tap(home.findViewById(R.id.ll_wdmp));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BusinessCardDetailActivity.class.getName(), next.getComponent().getClassName());

        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        BusinessCardDetailActivity card = Robolectric.buildActivity(BusinessCardDetailActivity.class, next).setup().get();
        String request = TestServer.await("BusinessCard/GetUserBusinessCard");
        assertTrue(request, request.contains("userId=7"));
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        assertEquals("Li Ming", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
    }
}
