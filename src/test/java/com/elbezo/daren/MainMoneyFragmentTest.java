package com.elbezo.daren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.RequestBody;
import retrofit2.Response;

/** J55: the money tab loads the signed-in daren, its fans and its store, and shows them. */
@RunWith(RobolectricTestRunner.class)
public class MainMoneyFragmentTest {
    final List<String> calls = new CopyOnWriteArrayList<>();
    Context context;

    @Test
    public void showsDarenProfileFansAndStore() {
        DarenManager.getInstance().reset();
        Utils.init(new FakeHttp());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        context = controller.get();
        controller.setup();
        MainMoneyFragment fragment = new MainMoneyFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();

        TextView name = fragment.getView().findViewById(R.id.name);
        long end = System.currentTimeMillis() + 5000;
        while (!"Amy".contentEquals(name.getText()) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        assertEquals("Amy", name.getText().toString());
        assertEquals("2", ((TextView) fragment.getView().findViewById(R.id.fans)).getText().toString());
        assertEquals("hello", ((TextView) fragment.getView().findViewById(R.id.info)).getText().toString());
        assertTrue(calls.toString(), calls.contains("Distribution/DaRenStore/Get/7"));
        assertTrue(calls.toString(), calls.contains("Distribution/DaRenGoodsClass/GetClasses/7"));
    }

    private class FakeHttp implements IHttp {
        @Override
        public Response<String> newCall(String path, Map<String, String> params, String method) {
            calls.add(path);
            switch (path) {
                case "ShareDaren/GetDaren":
                    return Response.success("{\"data\":{\"id\":7,\"userId\":42,\"name\":\"Amy\",\"phone\":\"138\"}}");
                case "ShareDaRenFans/GetFllowFans":
                    return Response.success("{\"total\":2,\"data\":[{\"daRenId\":1,\"name\":\"A\"},{\"daRenId\":2,\"name\":\"B\"}]}");
                case "Distribution/DaRenStore/Get/7":
                    return Response.success("{\"data\":{\"title\":\"Amy's\",\"introduce\":\"hello\",\"picture\":\"\"}}");
                default:
                    return Response.success("{\"data\":[]}");
            }
        }

        @Override
        public Response<String> newCall(String path, Map<String, RequestBody> params) {
            return Response.success("{}");
        }

        @Override
        public Context getContext() {
            return context;
        }

        @Override
        public Map<String, String> getAddressMap() {
            return new java.util.HashMap<>();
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
