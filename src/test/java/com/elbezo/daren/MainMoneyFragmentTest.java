/*
 * Hosts the daren money fragment in a bare AppCompatActivity and feeds it scripted server answers.
 * One test checks the profile, fan count, store text, class request and store button. Another
 * removes the fragment before any answer arrives and idles the looper. A third opens the store's
 * video page and taps a video that carries only an id. The waitFor helper pumps the test server
 * until a condition holds and is shared by the other daren tests.
 */
package com.elbezo.daren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elbezo.daren.activity.DarenStoreActivity;
import com.elbezo.daren.fragment.VideoFragment;

import info.valmelin.zssc.Tap;
import info.valmelin.zssc.TestServer;
import info.valmelin.zssc.util.PersistenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

/**
 * The daren money tab loads the signed-in daren (from the same ShareDaren/GetDaren answer the
 * app's money tab reads), its fans and its store, shows them, and opens the store's goods pool.
 */
@RunWith(RobolectricTestRunner.class)
public class MainMoneyFragmentTest {

    @Before
    public void setUp() {
        TestServer.reset();
        DarenManager.getInstance().reset();
        // Marks the user as signed in before each test.
        PersistenceUtil.setIsLogin(RuntimeEnvironment.getApplication(), true);
    }

    @Test
    public void showsDarenProfileFansAndStore() {
        // The daren's Id is 7, sent as a string, and the store and class requests below are keyed
        // to it.
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"7\",\"UserId\":\"42\","
                + "\"Level\":1,\"Name\":\"Amy\",\"Phone\":\"138\"}}");
        TestServer.answer("ShareDaRenFans/GetFllowFans",
                "{\"status\":\"OK\",\"total\":2,\"data\":[{\"daRenId\":1,\"name\":\"A\"},{\"daRenId\":2,\"name\":\"B\"}]}");
        TestServer.answer("Distribution/DaRenStore/Get/7",
                "{\"status\":\"OK\",\"data\":{\"title\":\"Amy's\",\"introduce\":\"hello\",\"picture\":\"\"}}");
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        AppCompatActivity activity = controller.setup().get();
        MainMoneyFragment fragment = new MainMoneyFragment();
        // commitNow attaches the fragment and creates its view before the next line, so getView()
        // is not null.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        TextView name = fragment.getView().findViewById(R.id.name);
        // Loading is asynchronous, so the test polls until the name arrives.
        waitFor(() -> "Amy".contentEquals(name.getText()));
        // The fan count shows 2, which matches both the answered total and the two entries.
        assertEquals("2", ((TextView) fragment.getView().findViewById(R.id.fans)).getText().toString());
        assertEquals("hello", ((TextView) fragment.getView().findViewById(R.id.info)).getText().toString());
        // The class list is requested with the same daren id, 7.
        assertNotNull(TestServer.await("Distribution/DaRenGoodsClass/GetClasses/7"));

        Tap.tap(fragment.getView().findViewById(R.id.shop));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DarenStoreActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void leavingTheTabBeforeItsFirstUpdateDoesNotCrash() {
        AppCompatActivity activity = startActivity();
        MainMoneyFragment fragment = new MainMoneyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Removing the fragment at once leaves any pending work with no view; idling the main
        // looper runs that work, and the test passes if nothing throws.
        activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tappingAStoreVideoWithoutItsVideoInfoDoesNotCrash() {
        TestServer.answer("ShareDaren/GetDaren", "{\"status\":\"OK\",\"data\":{\"Id\":\"7\",\"UserId\":\"42\","
                + "\"Level\":1,\"Name\":\"Amy\",\"Phone\":\"138\"}}");
        TestServer.answer("Distribution/DaRenStore/Get/7",
                "{\"status\":\"OK\",\"data\":{\"title\":\"Amy's\",\"introduce\":\"hello\",\"picture\":\"\"}}");
        // The single video carries only its id and no video info.
        TestServer.answer("Distribution/DaRenVideo/GetVideosForUser", "{\"status\":\"OK\",\"total\":1,\"data\":[{\"id\":3}]}");
        AppCompatActivity activity = startActivity();
        MainMoneyFragment fragment = new MainMoneyFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView name = fragment.getView().findViewById(R.id.name);
        waitFor(() -> "Amy".contentEquals(name.getText()));

        ((ViewPager2) fragment.getView().findViewById(R.id.pager)).setCurrentItem(2, false);
        // storeVideos is null until that page's fragment exists and is shown.
        waitFor(() -> storeVideos(fragment) != null && storeVideos(fragment).getChildCount() == 1);
        Tap.tap(storeVideos(fragment).getChildAt(0).findViewById(R.id.bg));

        // A tap on a video without its info starts no activity.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    private static AppCompatActivity startActivity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return controller.setup().get();
    }

    /** The list of the store's videos (the third page), once its page is shown. */
    private static RecyclerView storeVideos(MainMoneyFragment fragment) {
        // Several VideoFragment pages can be held at once, so only the one whose view is shown
        // counts.
        for (Fragment page : fragment.getChildFragmentManager().getFragments()) {
            if (page instanceof VideoFragment && page.getView() != null && page.getView().isShown()) {
                return page.getView().findViewById(R.id.list);
            }
        }
        return null;
    }

    /**
     * The other daren tests call this with their own conditions.
     */
    static void waitFor(BooleanSupplier done) {
        // Runs at most 250 settle rounds and stops as soon as done holds.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            TestServer.settle();
        }
        // One more settle follows even when done already holds, and then the assert fails the test
        // if it still does not.
        TestServer.settle();
        assertEquals(true, done.getAsBoolean());
    }
}
