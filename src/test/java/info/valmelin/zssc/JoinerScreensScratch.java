package info.valmelin.zssc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.page.mall.ChiHeWanLeActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/** Scratch: PNGs of the joiner's host screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JoinerScreensScratch {
    private static final String ORDER = "{\"Id\":90,\"Code\":\"C90\",\"Status\":7,\"StatusText\":\"待收货\",\"OrderType\":2,"
            + "\"PaymentMoney\":3000,\"TotalMoney\":3000,\"Freight\":0,\"Business\":{\"Id\":9,\"Name\":\"Tea House\",\"Images\":[\"a.jpg\"]},"
            + "\"Goods\":[{\"Id\":5,\"Name\":\"Tea set\",\"Count\":\"1\"}]}";

    private void shot(Activity a, String name) throws Exception {
        for (int i = 0; i < 20; i++) TestServer.settle();
        View view = a.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("/tmp/joiner/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots() throws Exception {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        TestServer.answer("HaiPaiMao/Order/GetOrdersForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":[" + ORDER + "," + ORDER.replace("90", "92") + "]}");
        TestServer.answer("HaiPaiMao/Order/GetOrdersForBusiness", "{\"status\":\"OK\",\"message\":\"\",\"data\":[" + ORDER.replace("\"OrderType\":2", "\"OrderType\":1").replace("\"Status\":7", "\"Status\":2,\"PickUp\":false,\"Delivery\":{\"State\":1,\"StateText\":\"配送中\"}") + "]}");
        Intent u = new Intent(RuntimeEnvironment.getApplication(), HpmOrderActivity.class).putExtra("UserType", "User").putExtra("Index", 0);
        shot(Robolectric.buildActivity(HpmOrderActivity.class, u).setup().get(), "order2_user");
        Intent b = new Intent(RuntimeEnvironment.getApplication(), HpmOrderActivity.class).putExtra("UserType", "Business").putExtra("Index", 0);
        shot(Robolectric.buildActivity(HpmOrderActivity.class, b).setup().get(), "order2_business");
        shot(Robolectric.buildActivity(ChiHeWanLeActivity.class).setup().get(), "mall_home");
    }
}
