/*
 * Connects StoreConsumptionActivity's annotated fields to the views in its layout and routes
 * clicks on the back view to its onClick handler. The constructor looks up each view by id. unbind
 * reverses this by clearing every field and the click listener, after which the binding cannot be
 * used again.
 */
package info.valmelin.zssc.hpm.ui.order.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public class StoreConsumptionActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value marks the binding as already released.
     */
    private StoreConsumptionActivity target;

    /**
     * Kept so that unbind can remove the listener from the back view.
     */
    private View view2131296446;

    /**
     * Uses the window's decor view as the search root, so setContentView must already have run.
     */
    public StoreConsumptionActivity_ViewBinding(StoreConsumptionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public StoreConsumptionActivity_ViewBinding(final StoreConsumptionActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is missing from the layout
        // or the view has another type. A layout change therefore fails here at bind time rather
        // than as a null later on.
        target.mBusinessOrder = Utils.findRequiredViewAsType(source,R.id.smf_business_order,"field 'mBusinessOrder'",SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source,R.id.rv_business_order,"field 'mRecyclerView'",RecyclerView.class);
        target.orderNumber = Utils.findRequiredViewAsType(source,R.id.Order_number,"field 'orderNumber'",TextView.class);
        target.orderStatusText = Utils.findRequiredViewAsType(source,R.id.orderStatusText,"field 'orderStatusText'",TextView.class);
        target.orderTimeText = Utils.findRequiredViewAsType(source,R.id.orderTimeText,"field 'orderTimeText'",TextView.class);
        target.orderPaymentText = Utils.findRequiredViewAsType(source,R.id.orderPaymentText,"field 'orderPaymentText'",TextView.class);
        target.orderNotesText = Utils.findRequiredViewAsType(source,R.id.orderNotesText,"field 'orderNotesText'",TextView.class);
        target.orderAssembleText = Utils.findRequiredViewAsType(source,R.id.orderAssembleText,"field 'orderAssembleText'",TextView.class);
        target.orderPackageText = Utils.findRequiredViewAsType(source,R.id.orderPackageText,"field 'orderPackageText'",TextView.class);
        target.orderCouponsText = Utils.findRequiredViewAsType(source,R.id.orderCouponsText,"field 'orderCouponsText'",TextView.class);
        target.orderFreightText = Utils.findRequiredViewAsType(source,R.id.orderFreightText,"field 'orderFreightText'",TextView.class);
        target.orderPaymentMethodText = Utils.findRequiredViewAsType(source,R.id.orderPaymentMethodText,"field 'orderPaymentMethodText'",TextView.class);
        target.orderMoneyText = Utils.findRequiredViewAsType(source,R.id.orderMoneyText,"field 'orderMoneyText'",TextView.class);
        target.orderCostText = Utils.findRequiredViewAsType(source,R.id.orderCostText,"field 'orderCostText'",TextView.class);
        target.orderCostLayout = Utils.findRequiredViewAsType(source,R.id.orderCostLayout,"field 'orderCostLayout'",LinearLayout.class);
        view = Utils.findRequiredView(source,R.id.back,"method 'onClick'");
        view2131296446 =view;
        // The debouncing listener ignores a repeat click that lands before the previous one has
        // been handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        StoreConsumptionActivity target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }


        // The target reference is dropped first, so the null check above catches any later call.
        this.target = null;

        target.mBusinessOrder = null;
        target.mRecyclerView = null;
        target.orderNumber = null;
        target.orderStatusText = null;
        target.orderTimeText = null;
        target.orderPaymentText = null;
        target.orderNotesText = null;
        target.orderAssembleText = null;
        target.orderPackageText = null;
        target.orderCouponsText = null;
        target.orderFreightText = null;
        target.orderPaymentMethodText = null;
        target.orderMoneyText = null;
        target.orderCostText = null;
        target.orderCostLayout = null;

        // Removing the listener drops the anonymous class's reference to the activity.
        view2131296446.setOnClickListener(null);
        view2131296446 =null;
    }
}
