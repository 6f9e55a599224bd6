package info.valmelin.zssc;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import info.valmelin.zssc.model.MainConfig;

import org.robolectric.RuntimeEnvironment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;

import server.ZsscServer;

/**
 * The start command (README): runs the server's stand-in (stubs/server) on a free port and points
 * the app at it, starts the manifest's launcher under Robolectric, agrees to the consent dialog,
 * follows each screen the app opens and saves a PNG of each under target/screens. With
 * -Dlogin=PHONE/PASSWORD it types them into the login screen, logs in, and follows the home shell
 * and each of its bottom tabs.
 * Run it with: mvn test -Dtest=StartApp [-Dlogin=13800000001/123456]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static ZsscServer server;
    private static String before;
    private final File dir = new File("target/screens");
    private int shot;

    /** Before the sandbox's application reads MainConfig, whose addresses are fixed once read. */
    @BeforeClass
    public static void startServer() throws Exception {
        server = ZsscServer.start(0, Path.of("stubs/server"));
        before = System.getProperty("zssc.server");
        System.setProperty("zssc.server", "http://localhost:" + server.port() + "/");
    }

    /** Gives the job tests that come after their TestServer's address back. */
    @AfterClass
    public static void stopServer() {
        server.stop();
        if (before != null) System.setProperty("zssc.server", before);
    }

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // MainConfig keeps the address it read first: the stand-in's, as this sandbox is StartApp's own
        assertTrue("the app is not pointed at the stand-in: " + MainConfig.ServiceAddress,
                MainConfig.ServiceAddress.startsWith(System.getProperty("zssc.server")));
        String login = System.getProperty("login", "");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0).get(0);
        Intent intent = launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Dialog seen = null;
        for (int screen = 0; screen < 6 && intent != null; screen++) {
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            settle(50);
            String name = activity.getClass().getSimpleName();
            save(activity.getWindow().getDecorView(), name);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog != seen && dialog.isShowing()) {
                seen = dialog;
                save(dialog.getWindow().getDecorView(), name + "-dialog");
                View agree = dialog.findViewById(R.id.tv_agree);
                if (agree != null) Tap.tap(agree);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (name.equals("HpmMainHomeActivity")) {
                followTabs(activity);
                return;
            }
            if (name.equals("UserLoginActivity") && login.contains("/")) {
                logIn(activity, login.substring(0, login.indexOf('/')), login.substring(login.indexOf('/') + 1));
            }
            intent = shadowOf(activity).getNextStartedActivity();
            for (int i = 0; intent == null && login.contains("/") && i < 250; i++) {
                TestServer.settle();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            if (intent == null && name.equals("UserLoginActivity") && login.contains("/")) {
                save(activity.getWindow().getDecorView(), name + "-refused");
                System.out.println("login refused: " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    /** Types the phone and password, agrees to the terms and taps login, as a user would. */
    private void logIn(Activity activity, String phone, String password) throws Exception {
        ((TextView) activity.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) activity.findViewById(R.id.et_password)).setText(password);
        android.widget.CheckBox agreement = activity.findViewById(R.id.cb_agreement);
        if (!agreement.isChecked()) Tap.tap(agreement);
        save(activity.getWindow().getDecorView(), "UserLoginActivity-filled");
        Tap.tap(activity.findViewById(R.id.btn_login_or_code));
    }

    /** The home shell as it opens, then each of its bottom tabs (tab1..tab5, those it has). */
    private void followTabs(Activity activity) throws Exception {
        for (int i = 1; i <= 5; i++) {
            int id = activity.getResources().getIdentifier("tab" + i, "id", activity.getPackageName());
            View tab = id == 0 ? null : activity.findViewById(id);
            if (tab == null || !tab.isShown()) continue;
            Tap.tap(tab);
            settle(100);
            save(activity.getWindow().getDecorView(), "HpmMainHomeActivity-tab" + i);
            // what lies below the fold, as a user scrolls: the home tab's shops come after its banners
            View list = scrollable(activity.getWindow().getDecorView());
            for (int page = 1; page <= 10 && list != null && list.canScrollVertically(1); page++) {
                list.scrollBy(0, list.getHeight() * 4 / 5);
                settle(20);
                save(activity.getWindow().getDecorView(), "HpmMainHomeActivity-tab" + i + "-scrolled" + page);
            }
            Intent opened = shadowOf(activity).getNextStartedActivity();
            if (opened != null) System.out.println("tab" + i + " opened " + opened.getComponent());
        }
    }

    /** The largest shown view that scrolls down, or null. */
    private static View scrollable(View view) {
        View best = null;
        if (view.isShown() && view.canScrollVertically(1)) best = view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollable(group.getChildAt(i));
                if (found != null && (best == null || found.getHeight() > best.getHeight())) best = found;
            }
        }
        return best;
    }

    /** Lets the answers of the stand-in reach the screen. */
    private static void settle(int times) {
        for (int i = 0; i < times; i++) TestServer.settle();
    }

    private void save(View view, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, (++shot) + "-" + name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved " + new File(dir, shot + "-" + name + ".png"));
    }
}
