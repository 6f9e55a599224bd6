/*
 * Checks that the mall home's first tab turns its hot-goods row over time. The test answers the
 * product search with six goods and answers the slide-show, activity and config requests with
 * canned data. It then adds the fragment to a bare activity and waits until the row at adapter
 * position 3 is laid out. After running the main looper for three seconds, it taps that row's
 * first image and expects the detail request to name hot2. TestServer holds shared static state,
 * so it is reset before answers are registered and again before the click.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.TestServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall home's first tab: its hot-goods row turns to the next goods every two seconds. */
@RunWith(RobolectricTestRunner.class)
public class MallHomeIndexFirstFragmentTest {

    /**
     * Wraps comma-joined JSON objects in the OK envelope; an empty string gives an empty data
     * array, as the activities answer uses.
     */
    private static String list(String items) {
        return "{\"status\":\"OK\",\"message\":\"\",\"data\":[" + items + "]}";
    }

    @Test
    public void theHotGoodsTurnToTheNextGoods() {
        TestServer.reset();
        StringBuilder goods = new StringBuilder();
        // Builds hot0 to hot5, all of one type; only i = 0 gets no leading comma, so the array
        // stays valid JSON, e.g. i = 1 appends ",{\"ID\":\"hot1\"...".
        for (int i = 0; i < 6; i++) {
            goods.append(i == 0 ? "" : ",").append("{\"ID\":\"hot").append(i).append("\",\"type\":\"精选商品\",\"price\":\"1000\",\"originalPrice\":\"1200\",\"name\":\"Tea ").append(i)
                    .append("\",\"picture\":\"p").append(i).append(".jpg\"}");
        }
        // Both the dotted and the slashed form of the search path get the same goods, so either
        // request form is answered.
        TestServer.answer("Product.Search", list(goods.toString()));
        TestServer.answer("Product/Search", list(goods.toString()));
        // Five empty objects make a slide show of five entries.
        TestServer.answer("MallSlideShowAD.GetDetailList", list("{},{},{},{},{}"));
        TestServer.answer("Activity/GetActivitys", list(""));
        TestServer.answer("GlobalConfig/GetDetail",
                "{\"status\":\"OK\",\"message\":\"\",\"data\":{\"paymentPercent\":\"30\",\"acquirePercent\":\"10\"}}");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MallHomeIndexFirstFragment first = MallHomeIndexFirstFragment.newInstance();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, first).commitNow();
        assertNotNull(TestServer.await("GlobalConfig/GetDetail"));
        RecyclerView list = first.requireView().findViewById(R.id.recyclerView);
        View hot = null;
        // Polls at most 100 rounds, settling the server each time, because the row exists only
        // once replies are delivered and laid out; if it never appears, hot stays null and the
        // click below fails.
        for (int i = 0; i < 100 && hot == null; i++) {
            TestServer.settle();
            hot = list.getLayoutManager().findViewByPosition(3);
        }

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // the timer's second tick
        // Clearing recorded requests here means the detail request awaited below can only come
        // from the click.
        TestServer.reset();
        hot.findViewById(R.id.image_1).performClick();
        String detail = TestServer.await("Product.GetDetail");
        // The assertion message is the whole request, so a failure shows which ID was sent
        // instead.
        assertTrue(detail, detail.contains("ID=hot2"));
    }
}
