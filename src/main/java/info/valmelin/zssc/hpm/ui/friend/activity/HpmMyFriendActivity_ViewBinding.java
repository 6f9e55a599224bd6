/*
 * ButterKnife binding for HpmMyFriendActivity that fills the toolbar and expandable friend list
 * fields from a root view, and nulls both on unbind, which may run only once.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

/** Binds the friend list screen's views into its fields. */
public class HpmMyFriendActivity_ViewBinding implements Unbinder {
    private HpmMyFriendActivity target;

    public HpmMyFriendActivity_ViewBinding(HpmMyFriendActivity target) {
        // The window decor view is the search root, so the content view must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public HpmMyFriendActivity_ViewBinding(HpmMyFriendActivity target, View source) {
        this.target = target;

        // Throws if either id is absent or its view is of another class, naming the field in the
        // message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
    }

    @Override
    public void unbind() {
        HpmMyFriendActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.expandableListView = null;
    }
}
