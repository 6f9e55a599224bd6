/*
 * Connects the view fields of HpmOrderingInfoActivity to the views in its layout by id, and clears
 * them again. The one-argument constructor searches the window's decor view. The two-argument one
 * looks up each id under the given root and casts it to the field's type. unbind nulls the target
 * reference and all fifteen fields, and a second call throws.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmOrderingInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and it is checked to detect a repeated unbind.
     */
    private HpmOrderingInfoActivity target;

    public HpmOrderingInfoActivity_ViewBinding(HpmOrderingInfoActivity target) {
        // Using the decor view as the root means ids anywhere in the window are found. This only
        // works after the activity has called setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public HpmOrderingInfoActivity_ViewBinding(HpmOrderingInfoActivity target, View source) {
        this.target = target;

        // Each lookup takes the id, a field description used in the error if the view is missing
        // or of another type, and the expected class.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tvDeskNum = Utils.findRequiredViewAsType(source, R.id.tv_DeskNum, "field 'tvDeskNum'", TextView.class);
        target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_BusinessName, "field 'tvBusinessName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_Date, "field 'tvDate'", TextView.class);
        target.tvOrderingId = Utils.findRequiredViewAsType(source, R.id.tv_OrderingId, "field 'tvOrderingId'", TextView.class);
        target.tvFlavors = Utils.findRequiredViewAsType(source, R.id.tv_Flavors, "field 'tvFlavors'", TextView.class);
        target.tvMealNum = Utils.findRequiredViewAsType(source, R.id.tv_MealNum, "field 'tvMealNum'", TextView.class);
        target.rvOrderingStatusBill = Utils.findRequiredViewAsType(source, R.id.rv_OrderingStatusBill, "field 'rvOrderingStatusBill'", RecyclerView.class);
        target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_BillNum, "field 'tvBillNum'", TextView.class);
        target.llTotal = Utils.findRequiredViewAsType(source, R.id.ll_Total, "field 'llTotal'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_Total, "field 'tvTotal'", TextView.class);
        target.llCheckoutPerson = Utils.findRequiredViewAsType(source, R.id.ll_CheckoutPerson, "field 'llCheckoutPerson'", LinearLayout.class);
        target.tvCheckoutPerson = Utils.findRequiredViewAsType(source, R.id.tv_CheckoutPerson, "field 'tvCheckoutPerson'", TextView.class);
        target.ivCheckoutQRCode = Utils.findRequiredViewAsType(source, R.id.iv_CheckoutQRCode, "field 'ivCheckoutQRCode'", ImageView.class);
        // The lookups are independent of each other, so the order of these lines has no effect.
        target.tvTitlePrint = Utils.findRequiredViewAsType(source, R.id.tv_TitlePrint, "field 'tvTitlePrint'", TextView.class);
    }

    @Override
    public void unbind() {
        HpmOrderingInfoActivity target = this.target;
        // Calling unbind a second time fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first, so any later unbind reaches the check above.
        this.target = null;

        target.toolbar = null;
        target.tvDeskNum = null;
        target.tvBusinessName = null;
        target.tvDate = null;
        target.tvOrderingId = null;
        target.tvFlavors = null;
        target.tvMealNum = null;
        target.rvOrderingStatusBill = null;
        target.tvBillNum = null;
        target.llTotal = null;
        target.tvTotal = null;
        target.llCheckoutPerson = null;
        target.tvCheckoutPerson = null;
        target.ivCheckoutQRCode = null;
        target.tvTitlePrint = null;
    }
}
