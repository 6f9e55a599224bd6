/*
 * Connects the activity's view fields to views found under a given root and routes clicks on the
 * remark row, group row and remove button to onViewClicked. Binding with only the activity uses
 * its window's decor view as the root. Every lookup is required, so a missing view fails when
 * binding rather than later. unbind clears the fields and the listeners, and it can run only once.
 */
package info.valmelin.zssc.hpm.ui.friend.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmMyFriendInfoActivity_ViewBinding implements Unbinder {
    private HpmMyFriendInfoActivity target;

    /**
     * Kept so that unbind can detach each click listener.
     */
    private View view2131297921;
    private View view2131297920;
    private View view2131299781;

    public HpmMyFriendInfoActivity_ViewBinding(HpmMyFriendInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmMyFriendInfoActivity_ViewBinding(final HpmMyFriendInfoActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field in the error raised when the view is missing or
        // has the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_Remark, "field 'tvRemark'", TextView.class);
        target.tvFriendClass = Utils.findRequiredViewAsType(source, R.id.tv_FriendClass, "field 'tvFriendClass'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_FriendRemark, "method 'onViewClicked'");
        view2131297921 = view;
        // DebouncingOnClickListener passes each click to doClick, which forwards the clicked view
        // so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_FriendClass, "method 'onViewClicked'");
        view2131297920 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_RemoveFriend, "method 'onViewClicked'");
        view2131299781 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmMyFriendInfoActivity target = this.target;
        // A second unbind finds target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvName = null;
        target.tvRemark = null;
        target.tvFriendClass = null;

        // Removing the listeners drops their references to the activity, so the views no longer
        // keep it reachable.
        view2131297921.setOnClickListener(null);
        view2131297921 = null;
        view2131297920.setOnClickListener(null);
        view2131297920 = null;
        view2131299781.setOnClickListener(null);
        view2131299781 = null;
    }
}
