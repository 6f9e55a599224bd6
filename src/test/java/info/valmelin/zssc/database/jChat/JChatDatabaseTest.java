/*
 * Both tests use the one instance that getInstance returns. The first writes and reads rows
 * straight through the DAOs on a worker thread and hands the three results back in one array. The
 * second writes a join request on a worker, then asks JChatViewModel for it and waits on the main
 * looper for the callback.
 */
package info.valmelin.zssc.database.jChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import info.valmelin.zssc.database.friend.Friend;
import info.valmelin.zssc.database.groupApply.GroupApply;
import info.valmelin.zssc.database.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The local IM tables the login fills: the signed-in user is found again, friends by name or uid, a join request by its keys. */
@RunWith(RobolectricTestRunner.class)
public class JChatDatabaseTest {

    @Test
    public void userAndFriendRowsAreFoundAgain() throws Exception {
        JChatDatabase db = JChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        AtomicReference<Object[]> found = new AtomicReference<>();
        // Room refuses queries on the main thread.
        Thread worker = new Thread(() -> {
            db.userDao().insert(new User("alice", "key"));
            db.friendDao().insert(new Friend("bob", "", "Bobby", "key", null, "Bob", "B", 7L));
            // The lookups show which keys count: alice under another app key yields null, while
            // the friend lookup with a name that matches no row is still expected to return bob
            // through key and uid 7.
            found.set(new Object[]{db.userDao().doFind("alice", "key"), db.userDao().doFind("alice", "other"),
                    db.friendDao().doFind("nobody", "key", 7L)});
        });
        worker.start();
        // join makes the worker's writes and its array visible to the asserts on this thread.
        worker.join();
        assertEquals("alice", ((User) found.get()[0]).username);
        assertNull(found.get()[1]);
        assertEquals("bob", ((Friend) found.get()[2]).username);
    }

    @Test
    public void aStoredGroupApplyIsHandedToTheListener() throws Exception {
        JChatDatabase db = JChatDatabase.getInstance(RuntimeEnvironment.getApplication());
        GroupApply apply = new GroupApply();
        apply.toUsername = "zjsq_9";
        apply.appKey = "key";
        apply.userId = 42L;
        apply.reason = "想买茶";
        Thread worker = new Thread(() -> db.groupApplyDao().insert(apply));
        worker.start();
        worker.join();
        JChatViewModel model = new JChatViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<GroupApply> found = new AtomicReference<>();
        model.setOnGroupApplyResultCallBack(found::set);
        model.findGroupApply("zjsq_9", "key", 42L);
        // The answer comes through the callback, which the test waits for by sleeping 20 ms and
        // draining the main looper, up to 100 rounds; a callback that never comes leaves null and
        // fails with a NullPointerException.
        for (int i = 0; i < 100 && found.get() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("想买茶", found.get().reason);
    }
}
