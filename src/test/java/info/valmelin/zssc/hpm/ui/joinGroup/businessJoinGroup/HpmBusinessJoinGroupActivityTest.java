package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;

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
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessJoinGroupActivity.class).putExtra("BusinessId", "9");
        HpmBusinessJoinGroupActivity activity = Robolectric.buildActivity(HpmBusinessJoinGroupActivity.class, intent).setup().get();
        assertNotNull(TestServer.await("JoinGroup/GetGoodies"));
        RecyclerView rows = activity.findViewById(R.id.rv_JionGroup);
        assertEquals(2, rows.getAdapter().getItemCount());

        Tap.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_IsJoinGroup));
        String join = TestServer.await("JoinGroup/SetGoods");
        assertNotNull("the goods are put into a group", join);
        assertTrue(join, join.contains("goodsId=6") && join.contains("price=800"));
    }
}
