package info.valmelin.zssc.hpm.ui.joinGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J15: the spell-group goods list comes from JoinGroup/GetGoodies; a tapped row opens that goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class HpmJoinGroupAcvitityTest {

    @Test
    public void listsTheGoodsAndOpensTheTappedOne() {
        TestServer.reset();
        TestServer.answer("JoinGroup/GetGoodies", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":\"11\",\"Name\":\"Tea\",\"GroupPrice\":\"9.9\",\"Price\":20,\"Image\":\"t.jpg\"},"
                + "{\"Id\":\"12\",\"Name\":\"Cake\",\"GroupPrice\":\"15\",\"Price\":30,\"Image\":\"c.jpg\"}]}");
        HpmJoinGroupAcvitity activity = Robolectric.buildActivity(HpmJoinGroupAcvitity.class).setup().get();
        String request = TestServer.await("JoinGroup/GetGoodies");
        assertTrue(request, request.contains("pageIndex=1") && request.contains("pageSize=15"));

        RecyclerView rows = activity.findViewById(R.id.rv_JionGroupGoods);
        layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        View second = rows.getChildAt(1);
        assertEquals("Cake", ((TextView) second.findViewById(R.id.tv_JionGroupName)).getText().toString());
        assertEquals("￥15", ((TextView) second.findViewById(R.id.tv_JionGroupGoodsGroupPrice)).getText().toString());
        second.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmJionGroupDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("goodsId"));
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }
}
