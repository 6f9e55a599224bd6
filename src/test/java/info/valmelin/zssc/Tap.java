package info.valmelin.zssc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * A user's tap in the job tests: only on a view that is shown and has a size, as on a screen.
 * With -Dscreens=DIR -Drobolectric.graphicsMode=NATIVE each tap first saves a PNG of the window
 * the user taps in, so the screens of every job's path can be looked at.
 */
public final class Tap {
    private Tap() {
    }

    /** Taps the view as a user would, then lets the app's answers in flight arrive. */
    public static void tap(View view) {
        assertNotNull("no such view", view);
        TestServer.settle();
        String name = view.getId() == View.NO_ID ? view.toString()
                : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " has no size (" + view.getWidth() + "x" + view.getHeight() + ")",
                view.getWidth() > 0 && view.getHeight() > 0);
        save(view, name);
        view.performClick();
        TestServer.settle();
    }

    private static int shot;

    private static void save(View view, String name) {
        String dir = System.getProperty("screens");
        if (dir == null) return;
        View window = view.getRootView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        String test = "";
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().endsWith("Test")) {
                test = frame.getClassName().substring(frame.getClassName().lastIndexOf('.') + 1) + "." + frame.getMethodName();
                break;
            }
        }
        File file = new File(dir, test + "-" + (++shot) + "-" + view.getContext().getClass().getSimpleName() + "-" + name.replaceAll("[^\\w.-]", "_") + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
