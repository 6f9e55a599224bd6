package info.valmelin.zssc.r3leadscratch;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/** Scratch: PNGs of layouts, deleted at the end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class R3LeadShots {
    @Test
    public void shots() throws Exception {
        Activity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        a.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        File dir = new File("/tmp/r3lead/screens");
        dir.mkdirs();
        for (String name : System.getProperty("r3shots", "").split(",")) {
            try {
                int id = a.getResources().getIdentifier(name, "layout", a.getPackageName());
                FrameLayout parent = new FrameLayout(a);
                View v = a.getLayoutInflater().inflate(id, parent, true);
                int w = 720, h = 1280;
                v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
                v.layout(0, 0, w, h);
                Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(b);
                c.drawColor(Color.WHITE);
                v.draw(c);
                try (FileOutputStream o = new FileOutputStream(new File(dir, name + ".png"))) {
                    b.compress(Bitmap.CompressFormat.PNG, 100, o);
                }
            } catch (Throwable t) {
                System.out.println("SHOT FAIL " + name + " " + t);
            }
        }
    }
}
