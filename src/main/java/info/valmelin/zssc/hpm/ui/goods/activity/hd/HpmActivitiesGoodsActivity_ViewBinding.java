/*
 * Binds the toolbar, recycler view and refresh layout of HpmActivitiesGoodsActivity to its fields
 * by id, throwing if any is missing. unbind nulls them again and may run only once.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.hd;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class HpmActivitiesGoodsActivity_ViewBinding implements Unbinder {

    private HpmActivitiesGoodsActivity target;

    public HpmActivitiesGoodsActivity_ViewBinding(HpmActivitiesGoodsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public HpmActivitiesGoodsActivity_ViewBinding(HpmActivitiesGoodsActivity target, View source) {
        this.target = target;

        // Views are looked up under source, which the one-argument constructor sets to the
        // window's decor view.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        HpmActivitiesGoodsActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
