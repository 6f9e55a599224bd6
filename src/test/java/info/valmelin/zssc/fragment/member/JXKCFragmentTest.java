/*
 * Opens the course fragment from the member home's ll_sxy entry, with a logged-in user 7. The
 * first test confirms a reservation through the fragment's callback and expects a POST carrying
 * the phone. The second answers three course classes and waits for the first class to load. It
 * then taps the third class tab and expects a request for class 2603.
 */
package info.valmelin.zssc.fragment.member;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ViewGroup;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.page.member.MemberHome3Activity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A confirmed course reservation is sent with the name and phone typed. */
@RunWith(RobolectricTestRunner.class)
public class JXKCFragmentTest {

    @Test
    public void aConfirmedReservationIsSent() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\"}");
        PersistenceUtil.setIsLogin(context, true);
        TestServer.answer("Curriculum/GetCurriculumBigClass", "{\"status\":\"OK\",\"data\":[]}");
        TestServer.answer("Curriculum/CurriculumConsultingReservation", "{\"status\":\"OK\",\"data\":null}");
        MemberHome3Activity home = Robolectric.buildActivity(MemberHome3Activity.class).setup().get();
        // The tap puts JXKCFragment into android.R.id.content, where it is looked up below.
        Tap.tap(home.findViewById(R.id.ll_sxy));
        TestServer.settle();
        JXKCFragment courses = (JXKCFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);

        // Calling onConfirm with phone and name directly skips the input dialog.
        courses.onConfirm("13900000000", "Wang");

        String request = TestServer.await("Curriculum/CurriculumConsultingReservation");
        // String.valueOf keeps the message usable when the request is null; the request must be a
        // POST containing the phone.
        assertTrue(String.valueOf(request), request != null && request.startsWith("POST") && request.contains("13900000000"));
    }

    @Test
    public void tappingAClassTabLoadsThatClass() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\"}");
        PersistenceUtil.setIsLogin(context, true);
        TestServer.answer("Curriculum/GetCurriculumBigClass", "{\"status\":\"OK\",\"data\":["
                + "{\"ID\":\"2601\",\"name\":\"经营管理\"},{\"ID\":\"2602\",\"name\":\"营销推广\"},{\"ID\":\"2603\",\"name\":\"门店运营\"}]}");
        MemberHome3Activity home = Robolectric.buildActivity(MemberHome3Activity.class).setup().get();
        Tap.tap(home.findViewById(R.id.ll_sxy));
        // Opening the page loads the first class, 2601; waiting for it keeps that request from
        // being mistaken for the tab's.
        TestServer.await("bigClassId=2601");
        JXKCFragment courses = (JXKCFragment) home.getSupportFragmentManager().findFragmentById(android.R.id.content);
        ViewGroup tabs = courses.getView().findViewById(R.id.ll_kc_container);

        // Child index 2 is the third tab, whose class ID is 2603.
        Tap.tap(tabs.getChildAt(2));

        assertTrue(String.valueOf(TestServer.requests()), TestServer.await("bigClassId=2603") != null);
    }
}
