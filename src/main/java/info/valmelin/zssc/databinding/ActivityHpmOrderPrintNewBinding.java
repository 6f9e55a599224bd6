/*
 * Gives typed access to the views of the activity_hpm_order_print_new layout. Control runs from
 * either inflate overload into bind, which requires ten child views under the root and a
 * LinearLayout root before it builds the object. All fields are then fixed for the object's
 * lifetime. A missing child stops the lookups at that child and surfaces as a NullPointerException
 * carrying its resource name, so a layout change that drops an id fails as soon as binding runs.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderPrintNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPrint;

    @NonNull
    public final RecyclerView rvOrderPrintGoods;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCountPrice;

    @NonNull
    public final TextView tvDeliveryMethod;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTransactionType;

    /**
     * Only bind calls this, and only with views it has already checked for null.
     */
    private ActivityHpmOrderPrintNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrint,
            @NonNull RecyclerView rvOrderPrintGoods, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvCountPrice, @NonNull TextView tvDeliveryMethod, @NonNull TextView tvOrderCode,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPay, @NonNull TextView tvTransactionType) {
        this.rootView = rootView;
        this.btnPrint = btnPrint;
        this.rvOrderPrintGoods = rvOrderPrintGoods;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCountPrice = tvCountPrice;
        this.tvDeliveryMethod = tvDeliveryMethod;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvPay = tvPay;
        this.tvTransactionType = tvTransactionType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderPrintNewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the layout is inflated without container layout params and left detached for
        // the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderPrintNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated layout rather than
        // parent. Attaching is done by hand just below when asked.
        View root = inflater.inflate(R.layout.activity_hpm_order_print_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderPrintNewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // The block ends either by returning a binding or by a break that leaves id holding the
        // first view not found.
        missingId: {
            id = R.id.btn_print;
            // The lookup's generic result is cast to the declared type, so a view with this id
            // that is not a Button fails with ClassCastException instead of returning null.
            Button btnPrint = ViewBindings.findChildViewById(rootView, id);
            if (btnPrint == null) {
                break missingId;
            }

            id = R.id.rv_order_print_goods;
            RecyclerView rvOrderPrintGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderPrintGoods == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_count_price;
            TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPrice == null) {
                break missingId;
            }

            // Lookups run in a fixed order: if tv_delivery_method and tv_transaction_type were
            // both absent, only tv_delivery_method would be reported.
            id = R.id.tv_delivery_method;
            TextView tvDeliveryMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveryMethod == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_transaction_type;
            TextView tvTransactionType = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionType == null) {
                break missingId;
            }

            return new ActivityHpmOrderPrintNewBinding((LinearLayout) rootView, btnPrint, rvOrderPrintGoods, toolbar,
                    tvAddress, tvCountPrice, tvDeliveryMethod, tvOrderCode, tvOrderTime, tvPay, tvTransactionType);
        }
        // Reached only through a break, so id is always one of the ids looked up above.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers never receive a binding with a missing
        // field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
