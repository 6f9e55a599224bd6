/*
 * Opens the shop's join-group goods screen for BusinessId 9 with canned answers for the shop's
 * goods and for JoinGroup/GetGoodies, whose two rows are Noodles and Rice. One test taps a row's
 * own tv_IsJoinGroup and checks that SetGoods carries that row's goods id and price. The other
 * refreshes down to one row and checks that a price typed into the remaining row sends SetPrice.
 * Both depend on each row's views acting on the goods at their own position.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's join-group goods, each put into a group by its own button. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessJoinGroupActivityTest {

    @Test
    public void theJoinButtonOfARowSendsThatRowsGoods() {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":5,\"Name\":\"Noodles\"},{\"Id\":6,\"Name\":\"Rice\"}]}");
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"5\",\"Name\":\"Noodles\",\"Price\":1500},{\"Id\":\"6\",\"Name\":\"Rice\",\"Price\":800}]}");
        TestServer.answer("JoinGroup/SetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":null}");
        // The business id is read from the BusinessId extra, with a capital B, unlike the
        // joinGroup list's businessId.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessJoinGroupActivity.class).putExtra("BusinessId", "9");
        HpmBusinessJoinGroupActivity activity = Robolectric.buildActivity(HpmBusinessJoinGroupActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));
        RecyclerView rows = activity.findViewById(R.id.rv_JionGroup);
        // Both rows must be present so that position 1, Rice, has a holder to tap.
        assertEquals(2, rows.getAdapter().getItemCount());

        Tap.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_IsJoinGroup));
        String join = TestServer.await("JoinGroup/SetGoods");
        assertNotNull("the goods are put into a group", join);
        // Rice's Id 6 and Price 800 come from its GetGoodies row; the GetGoods answer carries no
        // price.
        assertTrue(join, join.contains("goodsId=6") && join.contains("price=800"));
    }

    @Test
    public void aPriceTypedInARowAfterARefreshIsTakenFromThatRow() throws Exception {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":5,\"Name\":\"Noodles\"},{\"Id\":6,\"Name\":\"Rice\"}]}");
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "[{\"Id\":\"5\",\"Name\":\"Noodles\",\"Price\":1500},{\"Id\":\"6\",\"Name\":\"Rice\",\"Price\":800}]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessJoinGroupActivity.class).putExtra("BusinessId", "9");
        HpmBusinessJoinGroupActivity activity = Robolectric.buildActivity(HpmBusinessJoinGroupActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));
        RecyclerView rows = activity.findViewById(R.id.rv_JionGroup);
        // Taps the whole Rice row before the refresh; the price typed after the refresh must still
        // go out for the row it is typed in.
        Tap.tap(rows.findViewHolderForAdapterPosition(1).itemView);

        TestServer.reset(); // Rice has left the group goods
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":5,\"Name\":\"Noodles\"}]}");
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"5\",\"Name\":\"Noodles\",\"Price\":1500}]}");
        SmartRefreshLayout layout = activity.findViewById(R.id.refreshLayout);
        // The refresh listener is a private field of SmartRefreshLayout, so it is read by
        // reflection and called directly, as a pull-down would.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);
        ((OnRefreshListener) listener.get(layout)).onRefresh(layout);
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));
        // Measuring and laying out by hand makes the RecyclerView bind the refreshed single row,
        // so position 0 has a holder to type into.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 2000);
        // After the refresh only Noodles is left, so the list must hold one row, not the earlier
        // two.
        assertEquals(1, rows.getAdapter().getItemCount());

        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.et_JionGroupPrice)).setText("1200");
        assertNotNull("the price is sent", TestServer.await("JoinGroup/SetPrice"));
    }
}
