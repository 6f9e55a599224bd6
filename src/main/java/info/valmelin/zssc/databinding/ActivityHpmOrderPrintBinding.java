/*
 * Wraps the activity_hpm_order_print layout in an object whose public fields hold its ten required
 * child views. Either inflate overload builds the view tree and passes the root to bind. bind
 * looks up each child by id in a fixed order and then wraps the root. The first id it cannot find
 * ends the search with an exception naming that id. Instances never change after construction, and
 * getRoot gives the view a caller places on screen.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderPrintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPsd;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCountPrice;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvPrint;

    /**
     * Private, so bind is the only caller. bind gets here only after all ten lookups returned a
     * view, which is what the NonNull marks on the fields rely on.
     */
    private ActivityHpmOrderPrintBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPsd,
            @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView tvAddress,
            @NonNull TextView tvCountPrice, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderTime,
            @NonNull TextView tvPay, @NonNull TextView tvPayType, @NonNull TextView tvPrint) {
        this.rootView = rootView;
        this.llPsd = llPsd;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCountPrice = tvCountPrice;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderTime = tvOrderTime;
        this.tvPay = tvPay;
        this.tvPayType = tvPayType;
        this.tvPrint = tvPrint;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the parent supply layout params.
        // LayoutInflater then still returns the inflated layout itself rather than the parent, and
        // bind needs that layout as its root.
        View root = inflater.inflate(R.layout.activity_hpm_order_print, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must not be null or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderPrintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break from this labelled block skips the return below and lands on the error path,
        // with id still set to the view that was not found.
        missingId: {
            id = R.id.ll_Psd;
            LinearLayout llPsd = ViewBindings.findChildViewById(rootView, id);
            if (llPsd == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Order decides what is reported: if both tv_Address and tv_Print were absent, the
            // search stops here and the message names tv_Address.
            id = R.id.tv_Address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_CountPrice;
            TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPrice == null) {
                break missingId;
            }

            id = R.id.tv_OrderCode;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_OrderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_Pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_PayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            id = R.id.tv_Print;
            TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
            if (tvPrint == null) {
                break missingId;
            }

            // The root is cast only after every child is found, so a root that is not a
            // LinearLayout fails here with a ClassCastException.
            return new ActivityHpmOrderPrintBinding((LinearLayout) rootView, llPsd, recyclerView, toolbar, tvAddress,
                    tvCountPrice, tvOrderCode, tvOrderTime, tvPay, tvPayType, tvPrint);
        }
        // Turns the numeric id into its resource name, such as one ending in id/tv_Print, so the
        // message names the view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
