/*
 * Tests the view model's round trip through its database: an observer is attached before the
 * insert, and the test waits on the main looper until the list it receives is no longer empty,
 * then checks its one row.
 */
package info.valmelin.zssc.database.groupApply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The group applications' own database: a request inserted through the view model is listed. */
@RunWith(RobolectricTestRunner.class)
public class GroupApplyViewModelTest {

    @Test
    public void anInsertedGroupApplyIsListed() throws Exception {
        GroupApplyViewModel model = new GroupApplyViewModel(RuntimeEnvironment.getApplication());
        GroupApply apply = new GroupApply();
        apply.toUsername = "zjsq_9";
        apply.appKey = "key";
        apply.userId = 42L;
        apply.reason = "想买茶";
        AtomicReference<List<GroupApply>> listed = new AtomicReference<>();
        model.getAllGroupApply().observeForever(listed::set);

        model.insertGroupApply(apply);
        // The loop runs while nothing or an empty list has arrived: each round sleeps 20 ms so
        // work on other threads can finish, then drains the main looper, which delivers the
        // LiveData value; 100 rounds cap the wait near two seconds.
        for (int i = 0; i < 100 && (listed.get() == null || listed.get().isEmpty()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(1, listed.get().size());
        assertEquals("想买茶", listed.get().get(0).reason);
    }
}
