/*
 * Attaches badges to a one-tab TabLayout through BadgeUtils, then measures and lays out the first
 * tab's badge for the counts 1 and 100 and compares the size of the text view that shows each
 * count.
 */
package com.jalvato.common.widget;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.jalvato.common.util.BadgeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tab's badge is at least as wide as it is tall and grows with its count. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text is measured by its glyphs
public class BadgeLayoutTest {

    /** The badge's count view, once the tab is measured. */
    private static View measured(BadgeLayout badge, String count) {
        // Both sides are capped at 400 pixels with AT_MOST, so the badge takes its own size up to
        // that limit.
        badge.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        // Laying out at the measured size gives the children their final bounds.
        badge.layout(0, 0, badge.getMeasuredWidth(), badge.getMeasuredHeight());
        for (int i = 0; i < badge.getChildCount(); i++) {
            View child = badge.getChildAt(i);
            // The count view is found by its text, which must equal the count just set.
            if (child instanceof TextView && count.equals(((TextView) child).getText().toString())) return child;
        }
        // Fails the test when no child TextView shows that count.
        throw new AssertionError("no badge");
    }

    @Test
    public void aBadgeWidensForALongerCount() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TabLayout tabs = new TabLayout(activity);
        tabs.addTab(tabs.newTab().setText("Orders"));
        // Padding is set to 8, 2, 8, 2 as given, and get(0) takes the badge of the one tab added.
        BadgeLayout badge = BadgeUtils.setupWithTabLayout(tabs, new BadgeLayout.Builder(activity).setPadding(8, 2, 8, 2)).get(0);
        badge.setBadgeVisibility(true);

        badge.setBadgeCount(1);
        View one = measured(badge, "1");
        // A one-digit badge is at least as wide as it is tall.
        assertTrue(one.getMeasuredWidth() >= one.getMeasuredHeight());
        int oneWide = one.getMeasuredWidth();

        badge.setBadgeCount(100);
        View hundred = measured(badge, "100");
        // On failure the message shows both widths.
        assertTrue(hundred.getMeasuredWidth() + " <= " + oneWide, hundred.getMeasuredWidth() > oneWide);
    }
}
