/*
 * Connects ConvenienceHomeActivity's annotated view fields to views found in a source view tree,
 * and routes clicks on the my-mall row to the activity's onClick. Constructing the binding with
 * only the activity uses its window decor view as the source. unbind clears every field it set and
 * removes the click listener. It may run only once, and a second call throws.
 */
package info.valmelin.zssc.page.convenience;

import android.view.View;

import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvato.common.widget.AutoScrollViewPager;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ViewPagerIndicator;

public class ConvenienceHomeActivity_ViewBinding implements Unbinder {
    private ConvenienceHomeActivity target;

    private View rlMyMallView;

    public ConvenienceHomeActivity_ViewBinding(ConvenienceHomeActivity target) {
        // The window's decor view contains the whole layout, so every bound ID is looked up inside
        // it.
        this(target, target.getWindow().getDecorView());
    }

    public ConvenienceHomeActivity_ViewBinding(final ConvenienceHomeActivity target, View source) {
        this.target = target;

        // Each required lookup fails with the quoted field name if the ID is missing or the view
        // has a different type.
        target.percentFrameLayout = Utils.findRequiredViewAsType(source, R.id.percentFrameLayout, "field 'percentFrameLayout'",
                PercentFrameLayout.class);

        target.mVpEvent = Utils.findRequiredViewAsType(source, R.id.vp_event, "field 'mVpEvent'",
                AutoScrollViewPager.class);

        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'",
                ViewPagerIndicator.class);

        target.rv_convenience_link = Utils.findRequiredViewAsType(source, R.id.rv_convenience_link, "field 'rv_convenience_link'",
                RecyclerView.class);

        // The row is kept in a field so unbind can remove its listener later.
        rlMyMallView = Utils.findRequiredView(source, R.id.rl_my_mall, "method 'onClick'");
        // The debouncing listener collapses rapid repeated taps into one onClick call.
        rlMyMallView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ConvenienceHomeActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.percentFrameLayout = null;

        target.mVpEvent = null;

        target.mIndicator = null;

        target.rv_convenience_link = null;

        rlMyMallView.setOnClickListener(null);
        rlMyMallView = null;
    }
}
