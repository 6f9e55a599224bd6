/*
 * Connects the activity's view fields to views found under a root view and routes taps on the
 * confirm and back views to its onClick through debouncing listeners; unbind reverses both.
 */
package info.valmelin.zssc.hpm.ui.main.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class AddDistributionActivity_ViewBinding implements Unbinder {
    private AddDistributionActivity target;

    /**
     * The two clicked views are kept so unbind can remove their listeners.
     */
    private View view7f0900be;
    private View view7f090080;

    public AddDistributionActivity_ViewBinding(AddDistributionActivity target) {
        // With no root given, the window's decor view is searched, so the layout must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public AddDistributionActivity_ViewBinding(final AddDistributionActivity target, View source) {
        this.target = target;

        target.rlMainMessage = Utils.findRequiredViewAsType(source, R.id.rl_main_message, "field 'rlMainMessage'", SmartRefreshLayout.class);
        target.rvRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_main_RecyclerView, "field 'rvRecyclerView'", RecyclerView.class);
        target.addNumber = Utils.findRequiredViewAsType(source, R.id.add_number, "field 'addNumber'", TextView.class);
        View view;
        // The confirm view is both stored in a field and given a click listener; back only gets a
        // listener, since the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.add_sure, "field 'addSure' and method 'onClick'");
        target.addSure = Utils.castView(view, R.id.add_sure, "field 'addSure'", TextView.class);
        view7f090080 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
        view7f0900be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddDistributionActivity target = this.target;
        // A second unbind throws, because the first call clears the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.rlMainMessage = null;
        target.rvRecyclerView = null;
        target.addNumber = null;
        target.addSure = null;
        // Listeners are removed so the views no longer call into the released activity.
        view7f090080.setOnClickListener(null);
        view7f090080 = null;
        view7f0900be.setOnClickListener(null);
        view7f0900be = null;
    }
}
