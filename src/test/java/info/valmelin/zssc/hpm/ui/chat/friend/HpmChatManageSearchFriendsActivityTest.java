/*
 * Checks the friend-search screen built from the shop's browse records. It reads the stored user
 * and shop, requests browses for that shop over 30 days, and shows one row per distinct browsing
 * user, leaving out the signed-in user.
 */
package info.valmelin.zssc.hpm.ui.chat.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking chat users from the shop's browsers: each browser once, the signed-in user left out. */
@RunWith(RobolectricTestRunner.class)
public class HpmChatManageSearchFriendsActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void listsEachBrowserOnceWithoutTheSignedInUser() {
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(app, "{\"id\":1}");
        // User id 1 and shop Id 1 are both stored; user 1 also appears among the browses so that
        // it can be left out.
        PersistenceUtil.saveBusinessDetailForUserInfo(app, "{\"Id\":\"1\"}");
        TestServer.answer("HaiPaiMao/BrowseRecord/GetBusinessBrowses", "{\"status\":\"OK\",\"data\":{\"BusinessId\":\"1\","
                + "\"BrowseTotal\":\"5\",\"Users\":[{\"UserId\":\"4\",\"UserName\":\"赵顾客\",\"Portrait\":\"browse/4.png\"},"
                + "{\"UserId\":\"1\",\"UserName\":\"张店主\",\"Portrait\":\"browse/1.png\"},"
                + "{\"UserId\":\"3\",\"UserName\":\"王达人\",\"Portrait\":\"browse/3.png\"},"
                + "{\"UserId\":\"4\",\"UserName\":\"赵顾客\",\"Portrait\":\"browse/4.png\"},"
                + "{\"UserId\":\"2\",\"UserName\":\"李骑手\",\"Portrait\":\"browse/2.png\"}]}}");
        HpmChatManageSearchFriendsActivity activity =
                Robolectric.buildActivity(HpmChatManageSearchFriendsActivity.class).setup().get(); // it reads no extras
        // businessId comes from the stored shop detail, not from intent extras, and days is fixed
        // at 30.
        String request = TestServer.await("GetBusinessBrowses");
        assertTrue(request, request.contains("businessId=1&days=30"));

        RecyclerView rows = activity.findViewById(R.id.rv_chat_manage_search_friend);
        List<String> names = new ArrayList<>();
        // Only attached children are read; all three rows fit on screen, so every row is counted.
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.tv_username)).getText().toString());
        }
        // Trace: the browses give UserIds 4, 1, 3, 4, 2. Dropping the signed-in 1 and the second 4
        // leaves three names, in the order of UserId 2, 3, 4.
        assertEquals(Arrays.asList("李骑手", "王达人", "赵顾客"), names);
    }
}
