/*
 * Binds the delivery order screen's view fields on the activity to views found by resource id, and
 * attaches click listeners to five views. Every listener calls the activity's single onViewClicked
 * with the clicked view, so the activity tells the sources apart by id. All lookups run in the
 * constructor and fail at once if any required view is missing or has the wrong type. The
 * clickable views are kept in fields so that unbind can detach their listeners after nulling the
 * activity's fields. A second unbind is rejected.
 */
package info.valmelin.zssc.hpm.ui.palceOrder.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public class HpmWmGoodsSubmitOrderActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is set to null by the first unbind, which is how a repeat call is
     * detected.
     */
    private HpmWmGoodsSubmitOrderActivity target;

    /**
     * These five references exist only for unbind: four clickable views also live in activity
     * fields, but tv_Submit does not.
     */
    private View layoutAddressView;
    private View tvTimeView;
    private View tvActuallyPaidView;
    private View tvDiscountView;
    private View tvSubmitView;

    public HpmWmGoodsSubmitOrderActivity_ViewBinding(HpmWmGoodsSubmitOrderActivity target) {
        // The default root is the window's decor view, so this form needs the activity's content
        // already inflated.
        this(target, target.getWindow().getDecorView());
    }

    public HpmWmGoodsSubmitOrderActivity_ViewBinding(final HpmWmGoodsSubmitOrderActivity target, View source) {
        this.target = target;

        // A missing id or a view of an unexpected class throws here, naming the quoted field, so a
        // layout change surfaces at bind time rather than at first use.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        View view;
        // For a view that is both a field and a click source, the same found view is cast into the
        // field and also stored here for listener removal.
        view = Utils.findRequiredView(source, R.id.layout_Address, "field 'layoutAddress' and method 'onViewClicked'");
        target.layoutAddress = Utils.castView(view, R.id.layout_Address, "field 'layoutAddress'", ConstraintLayout.class);
        layoutAddressView = view;
        // The debouncing listener drops clicks that arrive before it re-arms on the main thread,
        // which keeps a double tap from triggering onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every click source funnels into this one method, so adding a clickable view
                // means handling its id there.
                target.onViewClicked(p0);
            }
        });
        target.layoutToStore = Utils.findRequiredViewAsType(source, R.id.layout_ToStore, "field 'layoutToStore'", ConstraintLayout.class);
        target.imageAddress = Utils.findRequiredViewAsType(source, R.id.image_Address, "field 'imageAddress'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_Address, "field 'tvAddress'", TextView.class);
        target.tvAddAddress = Utils.findRequiredViewAsType(source, R.id.tv_AddAddress, "field 'tvAddAddress'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_Phone, "field 'tvPhone'", TextView.class);
        // tv_Time follows the same pattern as layout_Address: one lookup serves both the field and
        // the click handler.
        view = Utils.findRequiredView(source, R.id.tv_Time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_Time, "field 'tvTime'", TextView.class);
        tvTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_Phone, "field 'etPhone'", EditText.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_SubTotal, "field 'tvSubTotal'", TextView.class);
        target.layoutFreight = Utils.findRequiredViewAsType(source, R.id.layout_Freight, "field 'layoutFreight'", FrameLayout.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_Freight, "field 'tvFreight'", TextView.class);
        target.layoutBoxPrice = Utils.findRequiredViewAsType(source, R.id.layout_box_price, "field 'layoutBoxPrice'", FrameLayout.class);
        target.tvBoxPrice = Utils.findRequiredViewAsType(source, R.id.tv_box_price, "field 'tvBoxPrice'", TextView.class);
        target.pvCountPrice = Utils.findRequiredViewAsType(source, R.id.pv_CountPrice, "field 'pvCountPrice'", PriceView.class);
        // tv_ActuallyPaid is clickable here, unlike the plain text field bound from the same id in
        // the old activity's binding.
        view = Utils.findRequiredView(source, R.id.tv_ActuallyPaid, "field 'tvActuallyPaid' and method 'onViewClicked'");
        target.tvActuallyPaid = Utils.castView(view, R.id.tv_ActuallyPaid, "field 'tvActuallyPaid'", TextView.class);
        tvActuallyPaidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.layoutDiscountType = Utils.findRequiredViewAsType(source, R.id.layout_discountType, "field 'layoutDiscountType'", LinearLayout.class);
        target.tvDiscountTitle = Utils.findRequiredViewAsType(source, R.id.tv_DiscountTitle, "field 'tvDiscountTitle'", TextView.class);
        // tv_Discount is bound the same way as in the old activity's binding and shares its
        // onViewClicked path.
        view = Utils.findRequiredView(source, R.id.tv_Discount, "field 'tvDiscount' and method 'onViewClicked'");
        target.tvDiscount = Utils.castView(view, R.id.tv_Discount, "field 'tvDiscount'", TextView.class);
        tvDiscountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.imageArrow = Utils.findRequiredViewAsType(source, R.id.image_Arrow, "field 'imageArrow'", ImageView.class);
        // tv_Submit is only a click source with no activity field, so tvSubmitView is the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_Submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        HpmWmGoodsSubmitOrderActivity target = this.target;
        // The guard reads this.target into a local first, so the fields below can still be cleared
        // after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected while the activity lives on. Any use of
        // these fields after unbind will hit null.
        target.toolbar = null;
        target.tabLayout = null;
        target.layoutAddress = null;
        target.layoutToStore = null;
        target.imageAddress = null;
        target.tvName = null;
        target.tvAddress = null;
        target.tvAddAddress = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.etPhone = null;
        target.tvBusinessName = null;
        target.recyclerView = null;
        target.tvSubTotal = null;
        target.layoutFreight = null;
        target.tvFreight = null;
        target.layoutBoxPrice = null;
        target.tvBoxPrice = null;
        target.pvCountPrice = null;
        target.tvActuallyPaid = null;
        target.spinner = null;
        target.layoutDiscountType = null;
        target.tvDiscountTitle = null;
        target.tvDiscount = null;
        target.imageArrow = null;

        // Each listener holds the activity through the captured target, so removing them breaks
        // the views' link back to it. These five pairs must match the five listeners set in the
        // constructor.
        layoutAddressView.setOnClickListener(null);
        layoutAddressView = null;
        tvTimeView.setOnClickListener(null);
        tvTimeView = null;
        tvActuallyPaidView.setOnClickListener(null);
        tvActuallyPaidView = null;
        tvDiscountView.setOnClickListener(null);
        tvDiscountView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
