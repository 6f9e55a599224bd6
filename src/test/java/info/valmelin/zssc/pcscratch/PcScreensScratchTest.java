package info.valmelin.zssc.pcscratch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class PcScreensScratchTest {
    static final File DIR = new File("/tmp/pconsumer/screens");

    static void save(View view, String name) throws Exception {
        DIR.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void settle() {
        for (int i = 0; i < 30; i++) TestServer.settle();
    }

    static void shoot(Activity a, String name) throws Exception {
        settle();
        save(a.getWindow().getDecorView(), name);
    }

    @Test
    public void rows() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout box = new LinearLayout(a);
        box.setOrientation(LinearLayout.VERTICAL);
        a.setContentView(box);
        LayoutInflater inf = LayoutInflater.from(a);
        for (int id : new int[]{R.layout.recyclerview_hpm_after_sale, R.layout.recycle_item_hpm_order_goods,
                R.layout.recyclerview_hpm_business_tg, R.layout.recyclerview_hpm_comments}) {
            box.addView(inf.inflate(id, box, false));
            View sep = new View(a);
            sep.setBackgroundColor(Color.GRAY);
            box.addView(sep, new LinearLayout.LayoutParams(-1, 4));
        }
        shoot(a, "rows");
        box.removeAllViews();
        for (int id : new int[]{R.layout.list_item_city_pick_cur_city_and_counties, R.layout.list_item_city_pick_select_city_location,
                R.layout.list_item_city_pick_recent_city, R.layout.list_item_city_pick_all_city, R.layout.city_list_grid_item_layout,
                R.layout.list_item_city_pick_cur_city_item_county, R.layout.recyclerview_alliance_coupom_ui, R.layout.recyclerview_hpm_alliance_coupon,
                R.layout.list_item_verification_vouchers_detial}) {
            View v = inf.inflate(id, box, false);
            box.addView(v);
            View sep = new View(a);
            sep.setBackgroundColor(Color.GRAY);
            box.addView(sep, new LinearLayout.LayoutParams(-1, 4));
        }
        shoot(a, "rows2");
    }

    static <T extends Activity> T open(Class<T> c, Intent i) {
        if (i == null) i = new Intent(RuntimeEnvironment.getApplication(), c);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void userOrders() throws Exception {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":90,"
                + "\"Code\":\"C90\",\"Status\":1,\"StatusText\":\"待付款\",\"OrderType\":2,\"PaymentMoney\":2500,\"TotalMoney\":3000,\"Freight\":0,"
                + "\"Business\":{\"Id\":9,\"Name\":\"茶馆\",\"Images\":[\"shop.jpg\"]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"茶具\",\"Count\":\"1\",\"Price\":3000,\"SpecName\":\"大号\"}]},"
                + "{\"Id\":91,\"Code\":\"C91\",\"Status\":3,\"StatusText\":\"已完成\",\"OrderType\":1,\"PaymentMoney\":3000,\"TotalMoney\":3000,\"Freight\":300,"
                + "\"Delivery\":{\"State\":4},\"Business\":{\"Id\":9,\"Name\":\"面馆\",\"Images\":[\"shop.jpg\"]},"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"牛肉面\",\"Count\":\"1\"},{\"Id\":6,\"Name\":\"小菜\",\"Count\":\"1\"},{\"Id\":7,\"Name\":\"汤\",\"Count\":\"1\"}]}]}");
        HpmMainHomeActivity home = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(home.findViewById(R.id.tab5));
        Tap.tap(home.findViewById(R.id.ll_my_order_all));
        Intent next = shadowOf(home).getNextStartedActivity();
        Activity orders = Robolectric.buildActivity((Class<Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
        shoot(orders, "user_orders");
    }

    @Test
    public void cardScreens() throws Exception {
        TestServer.reset();
        TestServer.answer("BusinessCard/UserGetCards", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"8\",\"Remaining\":\"1500\","
                + "\"CardMess\":{\"BusinessId\":\"70\",\"ShopName\":\"茶馆\",\"PayScale\":[{\"PayMoney\":\"10000\",\"Money\":\"11000\"},"
                + "{\"PayMoney\":\"20000\",\"Money\":\"23000\"},{\"PayMoney\":\"50000\",\"Money\":\"60000\"}]}}]}");
        shoot(open(info.valmelin.zssc.hpm.ui.discountCard.activity.HpmDiscountCardActivity.class, null), "discount_card");
        java.util.ArrayList<info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean> cards = new java.util.ArrayList<>(
                info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(
                "[{\"Id\":\"77\",\"CardModelId\":\"5\",\"Remaining\":30.0,\"CardMess\":{\"BusinessId\":7,\"ShopName\":\"茶馆\","
                        + "\"PayScale\":[{\"PayMoney\":10000,\"Money\":12000},{\"PayMoney\":20000,\"Money\":26000}]}}]"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmAllBusinessCardActicity.class)
                .putExtra("businesscardlist", cards);
        Activity all = open(info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmAllBusinessCardActicity.class, i);
        shoot(all, "all_business_card");
        RecyclerView rows = all.findViewById(R.id.rc_all_business_card);
        Tap.tap(rows.getChildAt(0).findViewById(R.id.tv_recharge));
        settle();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        save(d.getWindow().getDecorView(), "recharge_dialog");
    }

    @Test
    public void misc() throws Exception {
        TestServer.reset();
        shoot(open(info.valmelin.zssc.hpm.ui.allianceCoupon.activity.AllianceCouponActivity.class, null), "alliance_coupon");
        shoot(open(info.valmelin.zssc.hpm.ui.allianceCoupon.activity.MyAllianceCouponActivity.class, null), "alliance_coupon_my");
        info.valmelin.zssc.model.util.PersistenceUtil.saveUserLocation(RuntimeEnvironment.getApplication(), "{\"Latitude\":\"30.2\",\"Longitude\":\"120.1\",\"CityId\":\"330100\"}");
        TestServer.answer("HaiPaiMao/AllianceBusiness/GetBusinesses", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"BusinessId\":1,\"Name\":\"洗车店\",\"Distance\":1.5},{\"BusinessId\":2,\"Name\":\"洗车二店\",\"Distance\":2.5}]}");
        shoot(open(info.valmelin.zssc.hpm.ui.card.xiChe.HpmXiChe9GridActivity.class, null), "xiche");
        info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean b = info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean
                .objectFromData("{\"Id\":1,\"CardId\":2,\"Name\":\"红包\",\"Amount\":500,\"MinimumCharge\":2000,\"BusinessId\":9,\"BusinessName\":\"茶馆\",\"EndTime\":\"2030-01-01 00:00:00\"}");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmRedEnvelopeDetailActivity.class)
                .putExtra("HpmUserRedEnvelopeBean", b);
        shoot(open(info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmRedEnvelopeDetailActivity.class, i), "red_envelope_detail");
    }

    @Test
    public void orderLists() throws Exception {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/AfterSale/getAfterSalesRecords", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":3,\"GoodsName\":\"茶具\",\"Amount\":1250,\"AfterSalesType\":\"退款\",\"StatusText\":\"处理中\"}]}");
        shoot(open(info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.order.activity.afterSale.HpmOrderAfterSaleActivity.class).putExtra("UserType", "User")), "after_sale_list");
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[]}");
        shoot(open(info.valmelin.zssc.hpm.ui.order.activity.HpmOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.order.activity.HpmOrderActivity.class).putExtra("UserType", "User")), "old_orders_empty");
        TestServer.answer("HaiPaiMao/Goods/GetGoods", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":5,\"Name\":\"双人套餐\",\"Price\":10000,\"PreferentialPrice\":8000,\"SalesVolume\":12}]}");
        shoot(open(info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessMoreTgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessMoreTgActivity.class).putExtra("BusinessId", "9")), "more_tg");
    }

    @Test
    public void more() throws Exception {
        TestServer.reset();
        TestServer.answer("BusinessCard/UserGetCardModels", "{\"status\":\"OK\",\"message\":\"\",\"data\":[{\"Id\":\"5\",\"ShopName\":\"茶馆\",\"Title\":\"会员卡\",\"EndTime\":\"2030-01-01\"}]}");
        shoot(open(info.valmelin.zssc.hpm.ui.discountCard.activity.HpmDiscountCardBuyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.discountCard.activity.HpmDiscountCardBuyActivity.class).putExtra("UserId", "9")), "discount_card_buy");
        java.util.ArrayList<info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean> l = new java.util.ArrayList<>();
        l.add(info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmUserRedEnvelopeBean
                .objectFromData("{\"Id\":1,\"CardId\":2,\"Name\":\"红包\",\"Amount\":500,\"MinimumCharge\":2000,\"BusinessId\":9,\"BusinessName\":\"茶馆\",\"EndTime\":\"2030-01-01 00:00:00\"}"));
        shoot(open(info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmAllRedEnvelopesActicity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.card.redEnvelope.HpmAllRedEnvelopesActicity.class).putParcelableArrayListExtra("user_red_envelope", l)), "all_red_envelopes");
    }

    @Test
    public void store() throws Exception {
        TestServer.reset();
        TestServer.answer("HaiPaiMao/Order/GetDetailForBusiness/90", "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"Id\":90,\"Code\":\"C90\",\"StatusText\":\"已完成\","
                + "\"OrderTime\":\"2026-01-01 10:00\",\"Payment\":{\"PaymentTime\":\"2026-01-01 10:01\",\"Price\":2500},\"Remark\":\"少辣\",\"BoxPrice\":100,"
                + "\"Card\":{\"Price\":500},\"Freight\":0,\"ClientText\":\"微信\",\"TotalCost\":1000,"
                + "\"Goods\":[{\"Id\":5,\"Name\":\"牛肉面\",\"SpecName\":\"大碗\",\"Count\":2,\"Price\":1500}]}}");
        shoot(open(info.valmelin.zssc.hpm.ui.order.activity.StoreConsumptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.order.activity.StoreConsumptionActivity.class)
                        .putExtra("detailId", 90).putExtra("storeType", "User")), "store_consumption");
    }

    @Test
    public void city() throws Exception {
        TestServer.reset();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), info.valmelin.zssc.hpm.ui.address.activity.HpmCitySelectionActivity.class);
        shoot(open(info.valmelin.zssc.hpm.ui.address.activity.HpmCitySelectionActivity.class, i), "city");
    }
}
