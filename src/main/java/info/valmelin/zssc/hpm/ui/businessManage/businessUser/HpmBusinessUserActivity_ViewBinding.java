/*
 * Binds HpmBusinessUserActivity's four @BindView fields to views found by id under a root view,
 * and clears them again on unbind. The one-argument constructor uses the activity window's decor
 * view as that root. findRequiredViewAsType fails if a view is missing or has the wrong type,
 * naming the field in its message.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessUser;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmBusinessUserActivity_ViewBinding implements Unbinder {
    private HpmBusinessUserActivity target;

    public HpmBusinessUserActivity_ViewBinding(HpmBusinessUserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmBusinessUserActivity_ViewBinding(HpmBusinessUserActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_NoData, "field 'tvNoData'", TextView.class);
        target.tvAddUser = Utils.findRequiredViewAsType(source, R.id.tv_AddUser, "field 'tvAddUser'", TextView.class);
    }

    @Override
    public void unbind() {
        HpmBusinessUserActivity target = this.target;
        // A second unbind throws, because the first call nulls target; the local copy lets the
        // fields still be cleared after that.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.expandableListView = null;
        target.tvNoData = null;
        target.tvAddUser = null;
    }
}
