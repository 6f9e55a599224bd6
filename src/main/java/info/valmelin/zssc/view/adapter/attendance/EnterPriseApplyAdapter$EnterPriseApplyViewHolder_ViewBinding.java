/*
 * Attaches the three TextView fields of an enterprise application row to views in the row layout,
 * and releases them again on unbind, which is allowed only once.
 */
package info.valmelin.zssc.view.adapter.attendance;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class EnterPriseApplyAdapter$EnterPriseApplyViewHolder_ViewBinding implements Unbinder {
    private EnterPriseApplyAdapter.EnterPriseApplyViewHolder target;

    public EnterPriseApplyAdapter$EnterPriseApplyViewHolder_ViewBinding(EnterPriseApplyAdapter.EnterPriseApplyViewHolder target, View source) {
        this.target = target;

        target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
        // The status field is looked up under the btn_status id, not an id matching its name, so
        // the view with that id must be a TextView or the required lookup fails.
        target.tv_status = Utils.findRequiredViewAsType(source, R.id.btn_status, "field 'tv_status'", TextView.class);
        target.tv_del = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tv_del'", TextView.class);

    }

    @Override
    public void unbind() {
        EnterPriseApplyAdapter.EnterPriseApplyViewHolder target = this.target;
        // Throws on a repeated call because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_top = null;
        target.tv_status = null;
        target.tv_del = null;

    }
}
