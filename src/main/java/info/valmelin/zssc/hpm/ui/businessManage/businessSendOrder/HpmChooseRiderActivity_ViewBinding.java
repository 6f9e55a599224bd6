/*
 * Connects HpmChooseRiderActivity to its layout. The constructor looks up the toolbar and the
 * three clickable rows under a root view, and routes each row's clicks to the activity's
 * onViewClicked; unbind undoes all of this. The one-argument constructor uses the window's decor
 * view as that root. Every lookup is required, so a layout missing any of these ids fails at
 * construction rather than later with a null.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSendOrder;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChooseRiderActivity_ViewBinding implements Unbinder {
    private HpmChooseRiderActivity target;

    /**
     * The rows are not fields on the activity, so these references exist only so unbind can detach
     * their listeners.
     */
    private View viewYxMd;
    private View viewTbMd;
    private View viewScMd;

    public HpmChooseRiderActivity_ViewBinding(HpmChooseRiderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmChooseRiderActivity_ViewBinding(final HpmChooseRiderActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        viewYxMd = Utils.findRequiredView(source, R.id.linear_YxMd, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run
        // on the main thread, so a quick double tap calls onViewClicked once.
        viewYxMd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewTbMd = Utils.findRequiredView(source, R.id.linear_TbMd, "method 'onViewClicked'");
        viewTbMd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        viewScMd = Utils.findRequiredView(source, R.id.linear_ScMd, "method 'onViewClicked'");
        viewScMd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmChooseRiderActivity target = this.target;
        // Clearing is one-shot: a second unbind throws instead of passing silently, so it must be
        // called exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;

        viewYxMd.setOnClickListener(null);
        viewYxMd = null;
        viewTbMd.setOnClickListener(null);
        viewTbMd = null;
        viewScMd.setOnClickListener(null);
        viewScMd = null;
    }
}
