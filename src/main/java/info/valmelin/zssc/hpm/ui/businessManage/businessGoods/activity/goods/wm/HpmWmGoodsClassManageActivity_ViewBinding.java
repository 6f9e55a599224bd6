/*
 * Connects the activity's annotated fields and click method to the views in its layout. The
 * two-argument constructor looks up each required view in a source view, stores it on the target
 * and sends tv_add clicks to onViewClicked. unbind reverses this by clearing those fields and the
 * click listener, and it may be called only once.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wm;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;

public class HpmWmGoodsClassManageActivity_ViewBinding implements Unbinder {
    private HpmWmGoodsClassManageActivity target;

    private View tvAddView;

    public HpmWmGoodsClassManageActivity_ViewBinding(HpmWmGoodsClassManageActivity target) {
        // With no source given, the whole window's decor view is searched, which works once
        // setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    public HpmWmGoodsClassManageActivity_ViewBinding(final HpmWmGoodsClassManageActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeMenuRecyclerView, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
        target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
        // The view is kept so unbind can remove its listener after the target's field has been
        // cleared.
        tvAddView = view;
        // DebouncingOnClickListener ignores taps that come too close after the previous one, so a
        // double tap opens one add dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        HpmWmGoodsClassManageActivity target = this.target;
        // A second unbind throws, because target is set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeMenuRecyclerView = null;
        target.tvAdd = null;
        target.title = null;
        target.toolbar = null;

        tvAddView.setOnClickListener(null);
        tvAddView = null;
    }
}
