/*
 * Wires the three bound views of HpmTgGoodsDetailActivity. A constructor looks each one up by id
 * in a root view and assigns it to the activity field, and unbind clears those fields and the
 * stored target.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.tg;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public class HpmTgGoodsDetailActivity_ViewBinding implements Unbinder {
    private HpmTgGoodsDetailActivity target;

    public HpmTgGoodsDetailActivity_ViewBinding(HpmTgGoodsDetailActivity target) {
        // Without an explicit root, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    public HpmTgGoodsDetailActivity_ViewBinding(HpmTgGoodsDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with the field name when the id is absent or the view has
        // another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        HpmTgGoodsDetailActivity target = this.target;
        if (target == null) {
            // A second unbind throws because the first one set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
