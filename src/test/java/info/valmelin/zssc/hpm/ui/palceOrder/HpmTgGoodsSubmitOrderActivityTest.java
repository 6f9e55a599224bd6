package info.valmelin.zssc.hpm.ui.palceOrder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmTgGoodsSubmitOrderActivity;
import info.valmelin.zssc.model.MainManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/** J10: confirming a group-buy checkout sends HaiPaiMao/Order/PlaceOrder7/{business} with the chosen goods. */
@RunWith(RobolectricTestRunner.class)
public class HpmTgGoodsSubmitOrderActivityTest {
    private final Map<String, String> bodies = new ConcurrentHashMap<>();

    @Test
    public void submitSendsPlaceOrderWithTheGoods() throws Exception {
        answerLocally();
        HpmGoodsSpecs specs = new HpmGoodsSpecs();
        specs.setId(11);
        specs.setGoodsId(3);
        specs.setPreferentialPrice(1500);
        specs.setRemark("large");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmTgGoodsSubmitOrderActivity.class)
                .putExtra("business_id", "7").putExtra("goods_name", "Tea").putExtra("number", 2)
                .putExtra("express", false).putExtra("goods_specs", specs);
        ActivityController<HpmTgGoodsSubmitOrderActivity> controller =
                Robolectric.buildActivity(HpmTgGoodsSubmitOrderActivity.class, intent);
        controller.get().setTheme(R.style.AppTheme);
        HpmTgGoodsSubmitOrderActivity activity = controller.setup().get();

        activity.findViewById(R.id.tv_determine_pay).performClick();
        String body = waitForBody("API/HaiPaiMao/Order/PlaceOrder7/7");

        JsonObject order = JsonParser.parseString(body).getAsJsonObject();
        assertEquals("5", order.get("PurchaseType").getAsString());
        JsonObject goods = order.getAsJsonArray("Goods").get(0).getAsJsonObject();
        assertEquals(11, goods.get("SpaceId").getAsInt());
        assertEquals(3, goods.get("GoodsId").getAsInt());
        assertEquals("2", goods.get("Amount").getAsString());
        assertTrue(activity.isFinishing());
    }

    /** Points MainManager's Retrofit at an interceptor that records each request and answers "OK". */
    private void answerLocally() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request request = chain.request();
            Buffer buffer = new Buffer();
            if (request.body() != null) request.body().writeTo(buffer);
            bodies.put(request.url().encodedPath(), buffer.readUtf8());
            String data = request.url().encodedPath().contains("PlaceOrder7")
                    ? "{\"OrderId\":\"90\",\"Code\":\"C90\",\"PayMoney\":3000}" : "[]";
            return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200)
                    .message("OK").body(ResponseBody.create(MediaType.parse("application/json"),
                            "{\"status\":\"OK\",\"data\":" + data + "}")).build();
        }).build();
        Field field = MainManager.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        field.set(null, new Retrofit.Builder().baseUrl("http://localhost/").client(client)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create()).build());
    }

    private String waitForBody(String pathEnd) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Map.Entry<String, String> e : bodies.entrySet()) {
                if (e.getKey().endsWith(pathEnd)) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idle();
                    return e.getValue();
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no request to " + pathEnd + " in " + bodies.keySet());
    }
}
