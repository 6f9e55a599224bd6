/*
 * Checks the layout of one danmu comment row, and that the shop video screen's chat button works
 * without a video. The first test inflates the row, fills it through its view binding, then
 * measures and lays it out in a 1080-wide vertical container. It then compares positions taken
 * relative to the row with left() and top(). The second test builds the screen from an
 * HpmBusinessDetail that holds only an id.
 */
package info.valmelin.zssc.hpm.ui.business.videoDetial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ViewBusinessVideoDanmuCommentsBinding;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A shop video's comment rows read across the video, in a light colour, as wide as their text. */
@RunWith(RobolectricTestRunner.class)
public class HpmBusinessVideoDetailActivityTest {

    @Test
    public void aDanmuRowReadsAcrossInALightColourAsWideAsItsText() {
        // Inflated, sized and added as the danmu handler does, into a container as wide as the screen.
        LinearLayout container = new LinearLayout(RuntimeEnvironment.getApplication());
        container.setOrientation(LinearLayout.VERTICAL);
        // Inflated with a null parent, so the row is given explicit wrap_content params before it
        // is added.
        View row = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(R.layout.view_business_video_danmu_comments, null);
        row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ViewBusinessVideoDanmuCommentsBinding binding = ViewBusinessVideoDanmuCommentsBinding.bind(row);
        binding.tvUsername.setText("Lin");
        binding.tvComments.setText("Nice shop, good tea");
        container.addView(row);
        // Exactly 1080 wide, at most 1920 high. The layout call then uses the measured height, so
        // child positions are the real ones.
        container.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        container.layout(0, 0, 1080, container.getMeasuredHeight());

        View portrait = binding.rivPortrait;
        for (TextView text : new TextView[] {binding.tvUsername, binding.tvComments}) {
            // Each text must start at or right of the portrait's right edge and begin above its
            // bottom, so it sits on the portrait's line, on a single line.
            assertTrue("beside the portrait", left(text, row) >= left(portrait, row) + portrait.getWidth());
            assertTrue("on the portrait's line", top(text, row) < top(portrait, row) + portrait.getHeight());
            assertEquals(1, text.getLineCount());
            // Color.luminance runs from 0 to 1, and above 0.7 counts as light.
            assertTrue("light text", Color.luminance(text.getCurrentTextColor()) > 0.7f);
        }
        assertTrue("the comment follows the name", left(binding.tvComments, row) >= left(binding.tvUsername, row) + binding.tvUsername.getWidth());
        // The comment's right edge, taken from the row's left, must equal the row's width, so the
        // wrap_content row ends where the comment ends.
        assertEquals("as wide as its text", left(binding.tvComments, row) + binding.tvComments.getWidth(), row.getWidth());
    }

    @Test
    public void withoutAVideoTheChatButtonStillOpensTheChat() {
        HpmBusinessDetail shop = new HpmBusinessDetail();
        shop.setId("9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HpmBusinessVideoDetailActivity.class)
                .putExtra("HpmBusinessDetail", shop);
        HpmBusinessVideoDetailActivity activity = Robolectric.buildActivity(HpmBusinessVideoDetailActivity.class, intent).setup().get();
        // The shop has no video, yet the button must start HpmChat2Activity with the shop id under
        // Id.
        activity.findViewById(R.id.iv_comments).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HpmChat2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("9", next.getStringExtra("Id"));
    }

    /**
     * Adds getLeft up the parent chain until root, giving the view's x inside root. For example,
     * left 10 inside a parent at 48 gives 58. root must be the view or one of its ancestors.
     */
    private static int left(View view, View root) {
        return view == root ? 0 : view.getLeft() + left((View) view.getParent(), root);
    }

    /**
     * The same walk for y, adding getTop.
     */
    private static int top(View view, View root) {
        return view == root ? 0 : view.getTop() + top((View) view.getParent(), root);
    }
}
