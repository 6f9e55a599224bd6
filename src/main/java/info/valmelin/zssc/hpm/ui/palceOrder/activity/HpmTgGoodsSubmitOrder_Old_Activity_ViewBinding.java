/*
 * Connects the order activity's view fields to views found by resource id under a root view, and
 * routes clicks on two of them to the activity's onViewClicked. The constructor does every lookup
 * up front. The binding keeps the activity and the two clickable views so that unbind can clear
 * the activity's fields and detach the listeners. unbind may run only once per binding.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmTgGoodsSubmitOrder_Old_Activity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. Null means the bindings were cleared, which makes a
     * second unbind throw.
     */
    private HpmTgGoodsSubmitOrder_Old_Activity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    private View tvDiscountView;
    private View btnSubmitView;

    public HpmTgGoodsSubmitOrder_Old_Activity_ViewBinding(HpmTgGoodsSubmitOrder_Old_Activity target) {
        // Searches the window's decor view, so the activity's content view must already be set or
        // the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public HpmTgGoodsSubmitOrder_Old_Activity_ViewBinding(final HpmTgGoodsSubmitOrder_Old_Activity target, View source) {
        this.target = target;

        // Each required lookup throws, naming the quoted field, when the id is absent under source
        // or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
        target.tvPreferentialPrice = Utils.findRequiredViewAsType(source, R.id.tv_PreferentialPrice, "field 'tvPreferentialPrice'", TextView.class);
        target.tvGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_GoodsCount, "field 'tvGoodsCount'", TextView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_SubTotal, "field 'tvSubTotal'", TextView.class);
        target.tvActuallyPaid = Utils.findRequiredViewAsType(source, R.id.tv_ActuallyPaid, "field 'tvActuallyPaid'", TextView.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_UserName, "field 'etUserName'", EditText.class);
        target.etUserPhone = Utils.findRequiredViewAsType(source, R.id.et_UserPhone, "field 'etUserPhone'", EditText.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_Remark, "field 'etRemark'", EditText.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_DiscountTitle, "field 'tvDiscountTitle'", TextView.class);
        View view;
        // The view is looked up once, then cast for the field and given a listener, so a single
        // lookup serves both the field and the click method.
        view = Utils.findRequiredView(source, R.id.tv_Discount, "field 'tvDiscount' and method 'onViewClicked'");
        target.tvDiscount = Utils.castView(view, R.id.tv_Discount, "field 'tvDiscount'", TextView.class);
        tvDiscountView = view;
        // The debouncing listener ignores repeat clicks until the main thread re-enables it, so a
        // quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so that one onViewClicked can tell tv_Discount
                // from btn_Submit by its id.
                target.onViewClicked(p0);
            }
        });
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_Arrow, "field 'imageArrow'", ImageView.class);
        // btn_Submit has no field on the activity, so btnSubmitView is the only reference to it.
        view = Utils.findRequiredView(source, R.id.btn_Submit, "method 'onViewClicked'");
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmTgGoodsSubmitOrder_Old_Activity target = this.target;
        // Clearing this.target before the fields makes any later unbind fail here instead of
        // nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.imageGoods = null;
        target.tvGoodsName = null;
        target.tvPreferentialPrice = null;
        target.tvGoodsCount = null;
        target.tvSubTotal = null;
        target.tvActuallyPaid = null;
        target.etUserName = null;
        target.etUserPhone = null;
        target.etRemark = null;
        target.spinner = null;
        target.tvDiscountTitle = null;
        target.tvDiscount = null;
        target.imageArrow = null;

        // The listeners capture the final target, so detaching them stops these views from keeping
        // the activity reachable.
        tvDiscountView.setOnClickListener(null);
        tvDiscountView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
