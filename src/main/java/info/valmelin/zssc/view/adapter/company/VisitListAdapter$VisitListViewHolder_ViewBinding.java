/*
 * Looks up the company, tv_lxr, time and status TextViews of a visit row and assigns them to the
 * holder's fields, then clears them when unbind runs; a second unbind is rejected.
 */
package info.valmelin.zssc.view.adapter.company;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class VisitListAdapter$VisitListViewHolder_ViewBinding implements Unbinder {
    private VisitListAdapter.VisitListViewHolder target;

    public VisitListAdapter$VisitListViewHolder_ViewBinding(VisitListAdapter.VisitListViewHolder target, View source) {
        this.target = target;

        target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
        target.tv_lxr = Utils.findRequiredViewAsType(source, R.id.tv_lxr, "field 'tv_lxr'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        // The status field comes from the btn_status id rather than an id named after the field.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'tv_status'", TextView.class);

    }

    @Override
    public void unbind() {
        VisitListAdapter.VisitListViewHolder target = this.target;
        // Throws if an earlier call already cleared the bindings.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_company = null;
        target.tv_lxr = null;
        target.tv_time = null;
        target.tv_status = null;

    }
}
