/*
 * Finds the seven views of a visit approval row (the ll_btns bar with its agree and reject
 * controls, plus the company, tv_lxr, time and status texts) and stores them in the holder. unbind
 * clears the same fields, and it may run only once.
 */
package info.valmelin.zssc.view.adapter.company;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class SpAdapter$SpViewHolder_ViewBinding implements Unbinder {
    private SpAdapter.SpViewHolder target;

    public SpAdapter$SpViewHolder_ViewBinding(SpAdapter.SpViewHolder target, View source) {
        this.target = target;

        target.ll_btns = Utils.findRequiredViewAsType(source, R.id.ll_btns, "field 'll_btns'", LinearLayout.class);
        target.tv_agree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tv_agree'", TextView.class);
        target.tv_reject = Utils.findRequiredViewAsType(source, R.id.tv_reject, "field 'tv_reject'", TextView.class);

        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_lxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tv_lxr'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // tv_status is read from the btn_status id, so the view with that id must be a TextView or
        // the required lookup fails.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'tv_status'", TextView.class);

    }

    @Override
    public void unbind() {
        SpAdapter.SpViewHolder target = this.target;
        // Guards against a second unbind, which would find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_btns = null;
        target.tv_agree = null;
        target.tv_reject = null;

        target.tv_company = null;
        target.tv_lxr = null;
        target.tv_time = null;
        target.tv_status = null;

    }
}
