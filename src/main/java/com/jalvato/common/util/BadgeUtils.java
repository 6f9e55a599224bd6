/*
 * Swaps each tab of a TabLayout for a BadgeLayout from the given or a default builder. Each badge
 * holds a TextView that copies the tab's text and text colors, and the badges are returned in tab
 * order so callers can reach them by tab index.
 */
package com.jalvato.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jalvato.common.widget.BadgeLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class BadgeUtils {

    public static ArrayList<BadgeLayout> setupWithTabLayout(TabLayout tabLayout) {
        return setupWithTabLayout(tabLayout, new BadgeLayout.Builder(tabLayout.getContext()));
    }

    public static ArrayList<BadgeLayout> setupWithTabLayout(TabLayout tabLayout, BadgeLayout.Builder builder) {
        Context context = tabLayout.getContext();
        ArrayList<BadgeLayout> list = new ArrayList<>(tabLayout.getTabCount());
        BadgeLayout badge;
        TextView title;
        // 6dp converted to pixels for the screen density and used as padding on every side; at
        // density 2.0 it is 12 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                context.getResources().getDisplayMetrics());
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            badge = builder.build();
            title = new TextView(context);
            title.setText(tab.getText());
            title.setEllipsize(TextUtils.TruncateAt.END);
            title.setGravity(Gravity.CENTER);
            title.setMaxLines(2);
            // The tab color state list is kept, so the title follows the selected state that the
            // badge passes down to its children.
            title.setTextColor(tabLayout.getTabTextColors());
            badge.addView(title);
            badge.setPadding(margin, margin, margin, margin);
            // Copies the tab's current selection onto its new custom view, so the already selected
            // tab starts out selected.
            if (tab.isSelected()) {
                badge.setSelected(true);
            }
            tab.setCustomView(badge);
            list.add(badge);
        }

        return list;
    }

}
