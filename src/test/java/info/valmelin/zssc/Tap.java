package info.valmelin.zssc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

/** A user's tap in the job tests: only on a view that is shown and has a size, as on a screen. */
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
        view.performClick();
        TestServer.settle();
    }
}
