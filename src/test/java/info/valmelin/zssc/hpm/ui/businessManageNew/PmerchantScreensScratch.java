package info.valmelin.zssc.hpm.ui.businessManageNew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PmerchantScreensScratch {
    private final File dir = new File("/tmp/pmerchant/screens");

    @Test
    public void shots() throws Exception {
        dir.mkdirs();
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        PersistenceUtil.saveBusinessDetailForUserInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"7\"}");
        String only = System.getProperty("only", "");
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":["
                + "{\"Id\":31,\"OrderType\":1,\"Status\":2,\"StatusText\":\"已付款\",\"Business\":{\"Name\":\"Tea\"},\"Goods\":[]}]}");
        shot("tableOrders", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.order.HpmBusinessOrderActivity.startIntent(h, "Business", "桌位状态订单", "A1"));
        shot("tableStatus", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.tableStatus.HpmBusienssTableStatusActivity.startIntent(h, "7"));
        shot("orderingStatus", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.orderingStatus.HpmBusiensOrderingStatusActivity.startIntent(h, "7"));
        shot("settle", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.settleAccounts.HpmBusinessSettleAccountsStatusActivity.startIntent(h));
        shot("booking", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.bookingRoom.HpmBusinessBookingRoomActivity.startIntent(h));
        shot("tableManage", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.businessTableManage.HpmBusinessTableManageActivity.startIntent(h));
        shot("passThrough", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.passThroughSetting.HpmBusinessGoodsManagePassThroughSettingActivity.startIntent(h));
        shot("rank", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.rankManage.HpmBusinessRankManageActivity.startIntent(h));
        shot("monthly", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.HpmMonthlyBillsActivity.startIntent(h));
        shot("cards", only, h -> info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessCardVoucherActivity.startIntent(h, "7"));
        shot("device", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessDeviceConfig.HpmBusinessDeviceConfigActivity.startIntent(h));
        shot("hours", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessHours.HpmBusinessHoursActivity.startIntent(h));
        shot("spellGroup", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.HpmSpellGroupGoodsManageActivity.startIntent(h));
        shot("goods", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity.startIntent(h, false, false));
        shot("shopManage", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.BusinessManageActivity.startIntent(h, "7", false));
        shot("shopSet", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.setUp.HpmBusinessSetActivity.startIntent(h));
        shot("staff", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffActivity.startIntent(h, "7"));
        shot("riders", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessRider.HpmBusinessRiderActivity.startIntent(h, "7"));
        shot("statistics", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse.HpmBusinessStatisticsActivity.startIntent(h, "7"));
        shot("videos", only, h -> info.valmelin.zssc.hpm.ui.businessManage.businessVideo.HpmVideoManageActivity.startIntent(h));
        shot("rebate", only, h -> info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.HpmFanlideManageActivity.startIntent(h));
        shot("distribution", only, h -> info.valmelin.zssc.hpm.ui.chat.HpmChatManageActivity.startIntent(h));
    }

    @SuppressWarnings("unchecked")
    private void shot(String name, String only, Consumer<Activity> open) {
        if (!only.isEmpty() && !only.contains(name)) return;
        try {
            Activity host = Robolectric.buildActivity(Activity.class).setup().get();
            open.accept(host);
            Intent next = shadowOf(host).getNextStartedActivity();
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            Activity a = Robolectric.buildActivity(c, next).setup().get();
            for (int i = 0; i < 40; i++) TestServer.settle();
            View v = a.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SHOT " + name + " " + c.getSimpleName() + " " + v.getWidth() + "x" + v.getHeight());
        } catch (Throwable t) {
            System.out.println("SHOTFAIL " + name + " " + t);
            t.printStackTrace(System.out);
        }
    }
}
