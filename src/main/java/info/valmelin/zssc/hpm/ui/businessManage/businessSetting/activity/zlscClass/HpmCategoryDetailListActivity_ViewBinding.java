/*
 * Wires the three @BindView fields of HpmCategoryDetailListActivity to the views with matching
 * IDs, looking them up under a root view. unbind() clears those fields, and a second call throws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.zlscClass;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmCategoryDetailListActivity_ViewBinding implements Unbinder {
    private HpmCategoryDetailListActivity target;

    public HpmCategoryDetailListActivity_ViewBinding(HpmCategoryDetailListActivity target) {
        // Uses the window's decor view as the root, so all views in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public HpmCategoryDetailListActivity_ViewBinding(HpmCategoryDetailListActivity target, View source) {
        this.target = target;

        // ButterKnife throws if the ID is missing or the view has a different type; the quoted
        // field name goes into that error message.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_Title, "field 'tbTitle'", Toolbar.class);
        target.rvLeftCategoryDetailList = Utils.findRequiredViewAsType(source, R.id.rv_LeftCategoryDetailList, "field 'rvLeftCategoryDetailList'", RecyclerView.class);
        target.rvRightSubCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_RightSubCategoryList, "field 'rvRightSubCategoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HpmCategoryDetailListActivity target = this.target;
        // The target is nulled on the first unbind, so a second call fails here instead of
        // clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.rvLeftCategoryDetailList = null;
        target.rvRightSubCategoryList = null;

    }
}
