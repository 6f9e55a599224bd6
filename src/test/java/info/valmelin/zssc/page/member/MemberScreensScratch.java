package info.valmelin.zssc.page.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Scratch: PNGs of the member helper's screens (not to be committed). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MemberScreensScratch {
    static final File DIR = new File("/tmp/member/screens");

    @Before
    public void setUp() {
        DIR.mkdirs();
        TestServer.reset();
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":42,\"name\":\"Li\",\"rank\":0}");
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
    }

    static final java.util.List<Bitmap> shots = new java.util.ArrayList<>();
    static final java.util.List<String> names = new java.util.ArrayList<>();

    static void flush() throws Exception {
        for (int start = 0; start < shots.size(); start += 4) {
            Bitmap all = Bitmap.createBitmap(4 * 360, 660, Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(all);
            c.drawColor(0xFFFFFFFF);
            android.graphics.Paint p = new android.graphics.Paint();
            p.setTextSize(14);
            p.setColor(0xFFFF0000);
            StringBuilder n = new StringBuilder();
            for (int i = start; i < Math.min(start + 4, shots.size()); i++) {
                Bitmap b = shots.get(i);
                c.drawBitmap(b, null, new android.graphics.Rect((i - start) * 360, 0, (i - start) * 360 + 356, 640), null);
                c.drawText(names.get(i), (i - start) * 360 + 4, 656, p);
                n.append(names.get(i).substring(0, Math.min(12, names.get(i).length()))).append('_');
            }
            try (FileOutputStream out = new FileOutputStream(new File(DIR, "M" + (start / 4) + "_" + n + ".png"))) {
                all.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    static void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shots.add(bitmap);
        names.add(name);
    }

    @Test
    public void card() throws Exception {
        if (System.getProperty("member.card") == null) return;
        PersistenceUtil.saveUserDetailInfo(RuntimeEnvironment.getApplication(), "{\"id\":7,\"name\":\"Li\",\"businessCardID\":\"12\"}");
        TestServer.answer("BusinessCard/GetUserBusinessCard",
                "{\"status\":\"OK\",\"data\":{\"ID\":\"12\",\"userID\":\"7\",\"name\":\"Li Ming\",\"company\":\"Acme\",\"phone\":\"138\",\"position\":\"CEO\",\"fans\":\"3\"}}");
        TestServer.answer("HeadLine/GetUserHeadLines/7", "{\"status\":\"OK\",\"data\":[]}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), BusinessCardDetailActivity.class);
        in.putExtra("id", "7");
        in.putExtra("idType", "UserId");
        Activity a = Robolectric.buildActivity(BusinessCardDetailActivity.class, in).setup().get();
        for (int i = 0; i < 10; i++) TestServer.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        save(a.getWindow().getDecorView(), "card");
        flush();
    }

    @Test
    public void rows() throws Exception {
        String only = System.getProperty("member.rows", "");
        if (only.isEmpty()) return;
        android.content.Context ctx = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        java.util.List<Bitmap> bs = new java.util.ArrayList<>();
        java.util.List<String> ns = new java.util.ArrayList<>();
        for (String name : only.split(",")) {
            try {
                int id = ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName());
                android.widget.FrameLayout parent = new android.widget.FrameLayout(ctx);
                View v = android.view.LayoutInflater.from(ctx).inflate(id, parent, false);
                parent.addView(v);
                parent.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.AT_MOST));
                parent.layout(0, 0, 360, parent.getMeasuredHeight());
                Bitmap b = Bitmap.createBitmap(360, Math.max(1, parent.getMeasuredHeight()), Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(0xFFFFFFFF);
                parent.draw(c);
                bs.add(b);
                ns.add(name);
            } catch (Throwable t) {
                System.out.println("FAIL row " + name + " " + t);
            }
        }
        int x = 0, y = 0, page = 0;
        Bitmap all = Bitmap.createBitmap(1440, 900, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(all);
        c.drawColor(0xFFDDDDDD);
        android.graphics.Paint p = new android.graphics.Paint();
        p.setTextSize(13);
        p.setColor(0xFFFF0000);
        for (int i = 0; i < bs.size(); i++) {
            Bitmap b = bs.get(i);
            int h = Math.min(b.getHeight(), 400) + 18;
            if (y + h > 900) { x += 360; y = 0; }
            if (x >= 1440) {
                try (FileOutputStream out = new FileOutputStream(new File(DIR, "R" + (page++) + ".png"))) { all.compress(Bitmap.CompressFormat.PNG, 100, out); }
                all = Bitmap.createBitmap(1440, 900, Bitmap.Config.ARGB_8888);
                c = new Canvas(all);
                c.drawColor(0xFFDDDDDD);
                x = 0; y = 0;
            }
            c.drawText(ns.get(i), x + 4, y + 13, p);
            c.drawBitmap(b, new android.graphics.Rect(0, 0, 360, Math.min(b.getHeight(), 400)),
                    new android.graphics.Rect(x, y + 16, x + 356, y + 16 + Math.min(b.getHeight(), 400)), null);
            y += h + 4;
        }
        try (FileOutputStream out = new FileOutputStream(new File(DIR, "R" + page + ".png"))) { all.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void screens() throws Exception {
        String only = System.getProperty("member.screens", "");
        for (String name : only.split(",")) {
            if (name.isEmpty()) continue;
            String extras = name.contains("|") ? name.substring(name.indexOf('|') + 1) : "";
            if (name.contains("|")) name = name.substring(0, name.indexOf('|'));
            String cls = name.contains(".") ? name : "page.member." + name;
            String simple = cls.substring(cls.lastIndexOf('.') + 1);
            try {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName("info.valmelin.zssc." + cls);
                Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
                for (String kv : extras.split(";")) if (kv.contains("=")) in.putExtra(kv.split("=")[0], kv.split("=", 2)[1]);
                Activity activity = Robolectric.buildActivity(type, in).setup().get();
                for (int i = 0; i < 10; i++) TestServer.settle();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                save(activity.getWindow().getDecorView(), simple);
                System.out.println("SHOT " + simple);
            } catch (Throwable t) {
                System.out.println("FAIL " + simple + " " + t);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                System.out.println("  cause " + c + " @ " + (c.getStackTrace().length > 0 ? c.getStackTrace()[0] : ""));
            }
        }
        flush();
    }
}
