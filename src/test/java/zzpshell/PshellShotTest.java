package zzpshell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainHomeActivity;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainBusinessFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.HpmMainMoneyFragment;
import info.valmelin.zssc.hpm.ui.main.fragment.MainMyFragment;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderLoginActivity;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PshellShotTest {
    static void shot(View v, String name) {
        try {
            Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream(new File("/tmp/pshell/screens", name + ".png"))) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            System.out.println("SHOT FAIL " + name + " " + e);
        }
    }

    static void login() {
        TestServer.reset();
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Wang\",\"rank\":0,\"coupon\":\"0\",\"balance\":\"0\",\"freezeMoney\":\"0\",\"storedValueCardFreezeMoney\":\"0\"}");
        PersistenceUtil.saveDarenInfo(RuntimeEnvironment.getApplication(), "{\"Id\":\"3\"}");
    }

    static View tab(HpmMainHomeActivity shell, Class<?> c) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) if (c.isInstance(f)) return f.getView();
        return null;
    }

    static void follow(Activity from, String prefix) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            String n = i.getComponent().getClassName();
            n = n.substring(n.lastIndexOf('.') + 1);
            try {
                Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
                TestServer.settle();
                shot(a.getWindow().getDecorView(), prefix + "_" + n);
                System.out.println("SHOT OK " + prefix + "_" + n);
            } catch (Throwable t) {
                System.out.println("SHOT FAIL " + n + " " + t);
            }
        }
    }

    @Test
    public void my() {
        login();
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab5));
        TestServer.settle();
        View my = tab(shell, MainMyFragment.class);
        RecyclerView rv = my.findViewById(R.id.rv_main_my_item);
        System.out.println("MY rows laid out " + rv.getChildCount() + " of " + rv.getAdapter().getItemCount() + " h=" + rv.getHeight());
        shot(shell.getWindow().getDecorView(), "my_tab");
        View content = ((ViewGroup) rv.getParent().getParent()).getChildAt(0);
        shot((View) rv.getParent(), "my_tab_full");
    }

    @Test
    public void daren() {
        login();
        com.elbezo.daren.DarenManager.getInstance().reset();
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"7\",\"UserId\":\"42\","
                + "\"Level\":1,\"Name\":\"Amy\",\"Phone\":\"138\"}}");
        TestServer.answer("ShareDaRenFans/GetFllowFans",
                "{\"status\":\"OK\",\"total\":2,\"data\":[{\"daRenId\":1,\"name\":\"A\"},{\"daRenId\":2,\"name\":\"B\"}]}");
        TestServer.answer("Distribution/DaRenStore/Get/7",
                "{\"status\":\"OK\",\"data\":{\"title\":\"Amy's\",\"introduce\":\"hello\",\"picture\":\"\"}}");
        org.robolectric.android.controller.ActivityController<AppCompatActivity> c = Robolectric.buildActivity(AppCompatActivity.class);
        c.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity a = c.setup().get();
        com.elbezo.daren.MainMoneyFragment f = new com.elbezo.daren.MainMoneyFragment();
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        for (int i = 0; i < 50; i++) { TestServer.settle(); org.robolectric.shadows.ShadowLooper.idleMainLooper(); try { Thread.sleep(50); } catch (Exception e) { } }
        shot(a.getWindow().getDecorView(), "daren_money");
        shot(f.getView().findViewById(com.elbezo.daren.R.id.content), "daren_header_full");
        com.elbezo.daren.DarenManager.getInstance().reset();
        login();
        AppCompatActivity b = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        b.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
    }

    @Test
    public void riderLogin() {
        login();
        Activity a = Robolectric.buildActivity(HpmRiderLoginActivity.class).setup().get();
        shot(a.getWindow().getDecorView(), "rider_login");
    }

    @Test
    public void money() {
        login();
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"7\",\"UserId\":\"42\",\"Level\":1,"
                + "\"Name\":\"Amy\",\"LevelName\":\"分享达人\",\"Portrait\":\"p.png\",\"Phone\":\"138\"}}");
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab2));
        TestServer.settle();
        shot(shell.getWindow().getDecorView(), "money_tab");
        View t = tab(shell, HpmMainMoneyFragment.class);
        int[] ids = {R.id.layout_Head, R.id.ll_Hhr, R.id.ll_Cyz, R.id.ll_Fxdr, R.id.image_Video, R.id.image_FxDr};
        for (int id : ids) {
            try { Tap.tap(t.findViewById(id)); } catch (Throwable e) { System.out.println("TAP FAIL " + e); }
            follow(shell, "money");
        }
        RecyclerView rv = t.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            try { Tap.tap(rv.findViewHolderForAdapterPosition(i).itemView); } catch (Throwable e) { System.out.println("TAP FAIL " + i + " " + e); }
            follow(shell, "money" + i);
        }
    }

    @Test
    public void business() throws Exception {
        login();
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        TestServer.answer("HaiPaiMao/Business/GetDetailForUser", "{\"status\":\"OK\",\"message\":\"\",\"data\":"
                + "{\"Id\":\"7\",\"Name\":\"Tea House\",\"Level\":2,\"LevelName\":\"Gold\",\"Images\":[]}}");
        HpmMainHomeActivity shell = Robolectric.buildActivity(HpmMainHomeActivity.class).setup().get();
        Tap.tap(shell.findViewById(R.id.tab3));
        TestServer.settle();
        shot(shell.getWindow().getDecorView(), "business_tab");
        View t = tab(shell, HpmMainBusinessFragment.class);
        if (t == null) { System.out.println("NO BUSINESS TAB"); return; }
        enabled.setBoolean(null, true);
        try { Tap.tap(t.findViewById(R.id.ll_whole_view)); } catch (Throwable e) { System.out.println("TAP FAIL " + e); }
        follow(shell, "biz");
        RecyclerView rv = t.findViewById(R.id.recyclerView);
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            enabled.setBoolean(null, true);
            try { Tap.tap(rv.findViewHolderForAdapterPosition(i).itemView); } catch (Throwable e) { System.out.println("TAP FAIL " + i + " " + e); }
            follow(shell, "biz" + i);
        }
    }
}
