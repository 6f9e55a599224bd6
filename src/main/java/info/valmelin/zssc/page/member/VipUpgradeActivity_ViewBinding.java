/*
 * Connects VipUpgradeActivity to its layout by looking up the toolbar and the four price labels by
 * id and storing them in the activity's fields. It also puts a click listener on each of the eight
 * tier rows and pay buttons, and that listener forwards the clicked view to the activity's
 * onClick. It keeps references to those eight views so unbind can detach the listeners and clear
 * the activity's fields, and unbind may run only once.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class VipUpgradeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private VipUpgradeActivity target;

    /**
     * One field per clickable view, kept only so unbind can remove its listener.
     */
    private View view7f090734;
    private View view7f090980;
    private View view7f090706;
    private View view7f09097f;
    private View view7f090835;
    private View view7f090982;
    private View view7f09075f;
    private View view7f090981;

    /**
     * Searches from the window's decor view, so setContentView must already have run.
     */
    public VipUpgradeActivity_ViewBinding(VipUpgradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VipUpgradeActivity_ViewBinding(final VipUpgradeActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type; the quoted
        // description goes into that error message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tv_level1 = Utils.findRequiredViewAsType(source, R.id.tv_level1, "field 'tv_level1'", TextView.class);
        target.tv_level2 = Utils.findRequiredViewAsType(source, R.id.tv_level2, "field 'tv_level2'", TextView.class);
        target.tv_level3 = Utils.findRequiredViewAsType(source, R.id.tv_level3, "field 'tv_level3'", TextView.class);
        target.tv_level4 = Utils.findRequiredViewAsType(source, R.id.tv_level4, "field 'tv_level4'", TextView.class);
        // The same local variable is reused for each clickable view, so each one is copied into
        // its own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.ll_gr, "method 'onClick'");
        view7f090734 = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a double tap on a pay button does not open two payment screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_gr, "method 'onClick'");
        view7f090980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_cs, "method 'onClick'");
        view7f090706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_cs, "method 'onClick'");
        view7f09097f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_xy, "method 'onClick'");
        view7f090835 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_xy, "method 'onClick'");
        view7f090982 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_jxs, "method 'onClick'");
        view7f09075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_jxs, "method 'onClick'");
        view7f090981 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        VipUpgradeActivity target = this.target;
        // A second call throws instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later call sees the bindings as released.
        this.target = null;

        // After this the activity must not touch these views through its fields.
        target.toolbar = null;
        target.tv_level1 = null;
        target.tv_level2 = null;
        target.tv_level3 = null;
        target.tv_level4 = null;

        // Removing each listener drops the anonymous object that captures the activity, so the
        // views no longer keep it referenced.
        view7f090734.setOnClickListener(null);
        view7f090734 = null;
        view7f090980.setOnClickListener(null);
        view7f090980 = null;
        view7f090706.setOnClickListener(null);
        view7f090706 = null;
        view7f09097f.setOnClickListener(null);
        view7f09097f = null;
        view7f090835.setOnClickListener(null);
        view7f090835 = null;
        view7f090982.setOnClickListener(null);
        view7f090982 = null;
        view7f09075f.setOnClickListener(null);
        view7f09075f = null;
        view7f090981.setOnClickListener(null);
        view7f090981 = null;
    }
}
