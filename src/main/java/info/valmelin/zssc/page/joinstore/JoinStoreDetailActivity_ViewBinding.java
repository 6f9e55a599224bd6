/*
 * Connects JoinStoreDetailActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each required view by id and stores it on the target. It then
 * attaches click listeners to the agree and reject views that forward to target.onClick. unbind
 * reverses this by clearing the target's fields and detaching both listeners, and it may run only
 * once.
 */
package info.valmelin.zssc.page.joinstore;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class JoinStoreDetailActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the bindings as already released.
     */
    private JoinStoreDetailActivity target;

    /**
     * The agree and reject views are kept so unbind can remove the listeners set on them.
     */
    private View view7f090e0f;
    private View view7f090fc2;

    public JoinStoreDetailActivity_ViewBinding(JoinStoreDetailActivity target) {
        // Uses the window's decor view as the search root, so every id must exist somewhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public JoinStoreDetailActivity_ViewBinding(final JoinStoreDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field if the layout has no view with that id
        // or the view is of another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
        target.tv_contact_phone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'tv_contact_phone'", TextView.class);
        target.tv_contact_address = Utils.findRequiredViewAsType(source, R.id.tv_contact_address, "field 'tv_contact_address'", TextView.class);
        target.tv_contact_email = Utils.findRequiredViewAsType(source, R.id.tv_contact_email, "field 'tv_contact_email'", TextView.class);
        target.tv_contact_time = Utils.findRequiredViewAsType(source, R.id.tv_contact_time, "field 'tv_contact_time'", TextView.class);
        target.tv_apply_status = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tv_apply_status'", TextView.class);
        target.tv_apply_time = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tv_apply_time'", TextView.class);
        target.tv_apply_remark = Utils.findRequiredViewAsType(source, R.id.tv_apply_remark, "field 'tv_apply_remark'", TextView.class);
        target.ll_status = Utils.findRequiredViewAsType(source, R.id.ll_status, "field 'll_status'", LinearLayout.class);
        // The description string names the bound method, so a missing agree or reject view is
        // reported against onClick.
        view = Utils.findRequiredView(source, R.id.tv_agree, "method 'onClick'");
        view7f090e0f = view;
        // DebouncingOnClickListener ignores taps that arrive before the previous one has been
        // handled, so rapid repeated taps reach onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_reject, "method 'onClick'");
        view7f090fc2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        JoinStoreDetailActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.iv_portrait = null;
        target.tv_name = null;
        target.tv_contact = null;
        target.tv_contact_phone = null;
        target.tv_contact_address = null;
        target.tv_contact_email = null;
        target.tv_contact_time = null;
        target.tv_apply_status = null;
        target.tv_apply_time = null;
        target.tv_apply_remark = null;
        target.ll_status = null;

        // Detaching the listeners drops their references to the target activity.
        view7f090e0f.setOnClickListener(null);
        view7f090e0f = null;
        view7f090fc2.setOnClickListener(null);
        view7f090fc2 = null;
    }
}
