/*
 * Binds the toolbar, recycler view and refresh layout of HpmActivitiesGoodsChildActivity to its
 * fields by id, throwing if any is missing. unbind nulls them again and may run only once; no
 * click listeners are attached, so none need detaching.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.hd;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmActivitiesGoodsChildActivity_ViewBinding implements Unbinder {

    private HpmActivitiesGoodsChildActivity target;

    public HpmActivitiesGoodsChildActivity_ViewBinding(HpmActivitiesGoodsChildActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public HpmActivitiesGoodsChildActivity_ViewBinding(HpmActivitiesGoodsChildActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HpmActivitiesGoodsChildActivity target = this.target;
        // The first unbind nulls target, so a second one throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
