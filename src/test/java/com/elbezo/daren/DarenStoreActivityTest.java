package com.elbezo.daren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.elbezo.daren.activity.DarenStoreActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import okhttp3.RequestBody;
import retrofit2.Response;

/** J55: the daren store lists the goods-pool shops from the server and searches them by name. */
@RunWith(RobolectricTestRunner.class)
public class DarenStoreActivityTest {
    private static final String SHOPS = "{\"status\":\"\",\"total\":1,\"data\":[{\"goodsTotal\":1,"
            + "\"business\":{\"id\":5,\"name\":\"Tea House\",\"score\":4.7,\"orderCount\":12,\"distance\":1.234},"
            + "\"goods\":[{\"id\":9,\"commission\":150,\"goods\":{\"id\":3,\"name\":\"Green tea\",\"price\":1250,\"stock\":7}}]}]}";

    final List<String> calls = new CopyOnWriteArrayList<>();
    final List<Map<String, String>> params = new CopyOnWriteArrayList<>();
    Context context;

    @Test
    public void listsPoolShopsAndSearchesByName() {
        Utils.init(new FakeHttp());
        ActivityController<DarenStoreActivity> controller = Robolectric.buildActivity(DarenStoreActivity.class);
        DarenStoreActivity activity = controller.get();
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_DarkActionBar);
        context = activity;
        controller.setup();

        waitFor(() -> calls.size() == 1);
        assertEquals("Distribution/GoodsPool/GetBusinesses", calls.get(0));
        assertEquals("", params.get(0).get("name"));
        assertEquals("999", params.get(0).get("pageSize"));
        RecyclerView list = (RecyclerView) ((Fragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.recycler)).getView();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("Tea House", ((TextView) list.getChildAt(0).findViewById(R.id.shopName)).getText().toString());
        assertEquals("1.23km", ((TextView) list.getChildAt(0).findViewById(R.id.dis)).getText().toString());

        ((EditText) activity.findViewById(R.id.edit_query)).setText("tea");
        activity.findViewById(R.id.searchTxt).performClick();
        waitFor(() -> calls.size() == 2);
        assertEquals("tea", params.get(1).get("name"));
    }

    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    private class FakeHttp implements IHttp {
        @Override
        public Response<String> newCall(String path, Map<String, String> p, String method) {
            params.add(new HashMap<>(p));
            calls.add(path);
            return Response.success(SHOPS);
        }

        @Override
        public Response<String> newCall(String path, Map<String, RequestBody> p) {
            calls.add(path);
            return Response.success("{}");
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Map<String, String> getAddressMap() {
            return new HashMap<>();
        }

        @Override
        public Fragment getOrderFragment(int userId) {
            return new Fragment();
        }

        @Override
        public boolean isLogin() {
            return true;
        }

        @Override
        public void showDialog(String text) {
        }

        @Override
        public void dismiss() {
        }

        @Override
        public void registerDaren(Fragment fragment) {
        }

        @Override
        public void loadPortrait(String urlPortrait, ImageView icon) {
        }

        @Override
        public void loadPortraitGao(String urlPortrait, ImageView icon) {
        }

        @Override
        public void loadUri(Uri uri, ImageView icon) {
        }

        @Override
        public String getVideoUrl(String videoId) {
            return "";
        }

        @Override
        public void share(String picture, String title, String introduce, String path) {
        }

        @Override
        public void startLogin() {
        }
    }
}
