/*
 * Binds the layout activity_hpm_business_discount_card_limit_goods, exposing its root
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and a Toolbar as final fields. inflate turns
 * the resource into a view tree and passes the root to bind. bind resolves the three ids in order
 * and calls the private constructor only when all are found. At the first absent id, bind throws a
 * NullPointerException with that id's resource name, so a caller never receives a partly filled
 * binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessDiscountCardLimitGoodsBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a LinearLayout rather than a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDiscountCardLimitGoods;

    @NonNull
    public final SmartRefreshLayout srfDiscountCardLimitGoods;

    @NonNull
    public final Toolbar toolbar;

    private ActivityHpmBusinessDiscountCardLimitGoodsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvDiscountCardLimitGoods,
            @NonNull SmartRefreshLayout srfDiscountCardLimitGoods, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.rvDiscountCardLimitGoods = rvDiscountCardLimitGoods;
        this.srfDiscountCardLimitGoods = srfDiscountCardLimitGoods;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardLimitGoodsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attach; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardLimitGoodsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed for attach even when attaching is wanted, so inflate returns the
        // layout's own root for bind instead of returning parent; the manual addView below then
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_hpm_business_discount_card_limit_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmBusinessDiscountCardLimitGoodsBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rv_discount_card_limit_goods;
            RecyclerView rvDiscountCardLimitGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvDiscountCardLimitGoods == null) {
                break missingId;
            }

            id = R.id.srf_discount_card_limit_goods;
            // If the id is present but belongs to a view that is not a SmartRefreshLayout, this
            // assignment fails with ClassCastException, not with the missing-view message.
            SmartRefreshLayout srfDiscountCardLimitGoods = ViewBindings.findChildViewById(rootView, id);
            if (srfDiscountCardLimitGoods == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityHpmBusinessDiscountCardLimitGoodsBinding((LinearLayout) rootView,
                    rvDiscountCardLimitGoods, srfDiscountCardLimitGoods, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
