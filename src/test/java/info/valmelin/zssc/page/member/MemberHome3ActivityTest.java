/*
 * Opens MemberHome3Activity as a logged-in user, taps the business school row, and checks both the
 * request for the first class's courses and what ends up on screen. setUp stores the user and the
 * login flag before each test. The shown helper walks the window's whole view tree, so the test
 * need not know which screen or fragment holds the tabs and courses.
 */
package info.valmelin.zssc.page.member;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The member home's 商学院 row opens the courses, with the classes as tabs and the first class's courses listed. */
@RunWith(RobolectricTestRunner.class)
public class MemberHome3ActivityTest {

    @Before
    public void setUp() {
        TestServer.reset();
        Context context = RuntimeEnvironment.getApplication();
        // User 7 and the login flag are saved before the activity is built.
        PersistenceUtil.saveUserDetailInfo(context, "{\"id\":7,\"name\":\"Li\"}");
        PersistenceUtil.setIsLogin(context, true);
    }

    @Test
    public void theSchoolShowsTheClassesAndTheirCourses() {
        TestServer.answer("Curriculum/GetCurriculumBigClass",
                "{\"status\":\"OK\",\"data\":[{\"ID\":\"1\",\"name\":\"Management\"},{\"ID\":\"2\",\"name\":\"Marketing\"}]}");
        // The course reply nests courses under a group: Team basics sits in Leading's curriculums
        // list.
        TestServer.answer("Curriculum/GetCurriculums", "{\"status\":\"OK\",\"data\":[{\"ID\":\"3\",\"name\":\"Leading\","
                + "\"curriculums\":[{\"ID\":\"4\",\"name\":\"Team basics\"}]}]}");
        MemberHome3Activity home = Robolectric.buildActivity(MemberHome3Activity.class).setup().get();

        Tap.tap(home.findViewById(R.id.ll_sxy));
        String request = TestServer.await("Curriculum/GetCurriculums");
        assertNotNull(request);
        // bigClassId is the ID of the first class in the reply, 1, not the second class's 2.
        assertTrue(request, request.contains("bigClassId=1"));
        // settle runs after the request is seen and before the views are read.
        TestServer.settle();
        View screen = home.getWindow().getDecorView();
        // Marketing is the second class, so this checks that all classes appear as tabs, not only
        // the selected one.
        assertTrue("the class tabs are shown", shown(screen, "Marketing"));
        assertTrue("the class's courses are shown", shown(screen, "Team basics"));
    }

    /**
     * Depth-first search for a TextView whose text equals the given string. contentEquals compares
     * against any CharSequence, styled text included.
     */
    private static boolean shown(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            // A match counts only if it is shown and laid out with a width above zero. A hidden or
            // unmeasured match returns false, and the parent's loop goes on to the next child.
            return view.isShown() && view.getWidth() > 0;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shown(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
