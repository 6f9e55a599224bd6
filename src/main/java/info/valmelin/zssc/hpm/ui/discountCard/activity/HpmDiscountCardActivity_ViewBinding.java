/*
 * ButterKnife binding for HpmDiscountCardActivity: construction fills the toolbar, refresh layout
 * and recycler view fields, and unbind nulls them so the activity no longer holds the views.
 */
package info.valmelin.zssc.hpm.ui.discountCard.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

/** Binds the discount-card list screen's views into its fields. */
public class HpmDiscountCardActivity_ViewBinding implements Unbinder {
    private HpmDiscountCardActivity target;

    public HpmDiscountCardActivity_ViewBinding(HpmDiscountCardActivity target) {
        // Searches the whole window decor view, so the activity's content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public HpmDiscountCardActivity_ViewBinding(HpmDiscountCardActivity target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given class; the
        // quoted field name goes into that message.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HpmDiscountCardActivity target = this.target;
        // unbind works once; a second call throws because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
