package info.valmelin.zssc.r3merchascratch;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import info.valmelin.zssc.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class R3MerchAScratchTest {
    static final File DIR = new File("/tmp/r3merchA/screens");

    static void save(View view, String name) throws Exception {
        DIR.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static String[] read(String f) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(f).toPath())).trim().split("\\s+");
        } catch (java.io.IOException e) {
            return new String[0];
        }
    }

    static final String[] SCREENS = read("/tmp/r3merchA/screens.txt");
    static final String[] ROWS = read("/tmp/r3merchA/rows.txt");

    @Test
    public void screens() throws Exception {
        Bitmap sheet = null; Canvas sc = null; int k = 0, sheetNo = 0;
        for (String n : SCREENS) {
            if (n.isEmpty()) continue;
            AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            int id = R.layout.class.getField(n).getInt(null);
            a.setContentView(LayoutInflater.from(a).inflate(id, null));
            ShadowLooper.idleMainLooper();
            View d = a.getWindow().getDecorView();
            save(d, n);
            if (sheet == null) { sheet = Bitmap.createBitmap(d.getWidth() * 4 / 3, d.getHeight() * 2 / 3, Bitmap.Config.ARGB_8888); sheet.eraseColor(Color.DKGRAY); sc = new Canvas(sheet); }
            sc.save(); sc.translate((k % 4) * d.getWidth() / 3f, (k / 4) * d.getHeight() / 3f); sc.scale(1 / 3.1f, 1 / 3.1f); d.draw(sc); sc.restore();
            if (++k == 8) { saveBmp(sheet, "sheet" + (sheetNo++)); sheet = null; k = 0; }
        }
        if (sheet != null) saveBmp(sheet, "sheet" + sheetNo);
    }

    static void saveBmp(Bitmap b, String name) throws Exception {
        try (FileOutputStream out = new FileOutputStream(new File(DIR, name + ".png"))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void rows() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout box = new LinearLayout(a);
        box.setOrientation(LinearLayout.VERTICAL);
        a.setContentView(box);
        for (String n : ROWS) {
            if (n.isEmpty()) continue;
            int id = R.layout.class.getField(n).getInt(null);
            box.addView(LayoutInflater.from(a).inflate(id, box, false));
            View sep = new View(a);
            sep.setBackgroundColor(Color.GRAY);
            box.addView(sep, new LinearLayout.LayoutParams(-1, 4));
        }
        ShadowLooper.idleMainLooper();
        save(a.getWindow().getDecorView(), "rows");
    }
}
