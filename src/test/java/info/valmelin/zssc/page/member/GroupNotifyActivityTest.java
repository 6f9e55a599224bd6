/*
 * Tests the group notice list screen in two flows. The first opens the list, waits for its request
 * and clears the recorded requests. It then feeds back the editor's success result and checks that
 * the list is asked for again. The second stores a logged-in user, opens the business card screen,
 * taps its group notice entry, and builds the notice list from the intent that screen started. It
 * then opens a notice and checks that the card travels on to the detail screen.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A notice published from 红雁's 新建 shows among the ones I sent; a notice opened from 红雁 on
 * my card carries my card, which its share buttons read.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNotifyActivityTest {

    @Test
    public void aPublishedNoticeReloadsTheSentList() {
        TestServer.reset();
        TestServer.answer("GroupNotice/GetMyGroupNotices", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        GroupNotifyActivity activity = Robolectric.buildActivity(GroupNotifyActivity.class).setup().get();
        assertNotNull(TestServer.await("GroupNotice/GetMyGroupNotices"));
        // Clearing the requests means the await below can only match a request sent after the
        // result.
        TestServer.requests().clear();

        // The menu item with id 1 starts the notice editor for a result.
        shadowOf(activity).clickMenuItem(1);
        Intent editor = shadowOf(activity).getNextStartedActivityForResult().intent;
        // SendGroupNotifySuccess with no data is the result the editor sets after publishing.
        shadowOf(activity).receiveResult(editor, EditOrAddGroupNotifyActivity.SendGroupNotifySuccess, null);
        assertNotNull("the sent list is asked for again", TestServer.await("GroupNotice/GetMyGroupNotices"));
    }

    @Test
    public void aNoticeOpenedFromMyCardCarriesMyCard() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // The stored businessCardID 12 is the card ID the detail screen must receive at the end.
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        PersistenceUtil.setIsLogin(context, true);
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        BusinessCardDetailActivity card = Robolectric.buildActivity(BusinessCardDetailActivity.class,
                new Intent().putExtra("id", "7").putExtra("idType", "UserId")).setup().get();
        // Waiting for the headlines request means the card screen has loaded before its group
        // notice entry is tapped.
        assertNotNull(TestServer.await("HeadLine/GetUserHeadLines/7"));
        Tap.tap(card.findViewById(R.id.ll_group_notice));
        Intent notices = shadowOf(card).getNextStartedActivity();

        TestServer.answer("GroupNotice/GetMyGroupNotices",
                "{\"status\":\"OK\",\"data\":[{\"Id\":\"5\",\"Title\":\"Tea party\",\"NoticeTime\":\"2026-12-01 09:00\"}]}");
        // Built from the intent the card screen started, so the extras that screen set reach the
        // notice list.
        GroupNotifyActivity activity = Robolectric.buildActivity(GroupNotifyActivity.class, notices).setup().get();
        assertNotNull(TestServer.await("GroupNotice/GetMyGroupNotices"));
        RecyclerView sent = activity.findViewById(R.id.swipe_target);
        sent.measure(0, 0);
        // Measuring, then laying out at 1080 by 1920, gives the list child views, so getChildAt(0)
        // is the one notice answered.
        sent.layout(0, 0, 1080, 1920);
        Tap.tap(sent.getChildAt(0));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HongYanDetailActivity.class.getName(), detail.getComponent().getClassName());
        BusinessCardBean shared = detail.getParcelableExtra("mBusinessCardBean");
        assertNotNull("the card the share buttons read", shared);
        // ID 12 matches both the card answer and the stored user's businessCardID.
        assertEquals("12", shared.getID());
    }
}
