package info.valmelin.zssc.database.jChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import info.valmelin.zssc.database.friend.Friend;
import info.valmelin.zssc.database.user.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The local IM tables the login fills: the signed-in user is found again, friends by name or uid. */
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
            found.set(new Object[]{db.userDao().doFind("alice", "key"), db.userDao().doFind("alice", "other"),
                    db.friendDao().doFind("nobody", "key", 7L)});
        });
        worker.start();
        worker.join();
        assertEquals("alice", ((User) found.get()[0]).username);
        assertNull(found.get()[1]);
        assertEquals("bob", ((Friend) found.get()[2]).username);
    }
}
