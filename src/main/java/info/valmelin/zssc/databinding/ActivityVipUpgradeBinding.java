/*
 * Wraps the activity_vip_upgrade view tree: four LinearLayout containers (llCs, llGr, llJxs,
 * llXy), four pay TextViews with matching suffixes, four level TextViews, a title and a Toolbar.
 * Both inflate overloads end in bind, which resolves the fourteen children in declaration order.
 * bind builds the object only when all are present, and otherwise throws with the first absent id.
 * The fields are final, so a binding reflects exactly one tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityVipUpgradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout llCs;
    @NonNull
    public final LinearLayout llGr;
    /**
     * R.id.ll_jxs is also bound by ActivityVipAuthBinding; each binding searches only under its
     * own root, so the shared id causes no clash.
     */
    @NonNull
    public final LinearLayout llJxs;
    @NonNull
    public final LinearLayout llXy;
    /**
     * The pay fields share suffixes with the ll fields, e.g. payCs and llCs, but bind looks each
     * up independently and nothing here requires one to sit inside the other.
     */
    @NonNull
    public final TextView payCs;
    @NonNull
    public final TextView payGr;
    @NonNull
    public final TextView payJxs;
    @NonNull
    public final TextView payXy;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The digit is part of each id, R.id.tv_level1 through R.id.tv_level4, so a fifth level needs
     * a new field, constructor parameter, lookup and constructor argument.
     */
    @NonNull
    public final TextView tvLevel1;
    @NonNull
    public final TextView tvLevel2;
    @NonNull
    public final TextView tvLevel3;
    @NonNull
    public final TextView tvLevel4;

    /**
     * Most child parameters share the type TextView or LinearLayout, so swapping two in bind's
     * call would still compile and bind the wrong views.
     */
    private ActivityVipUpgradeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCs,
            @NonNull LinearLayout llGr, @NonNull LinearLayout llJxs, @NonNull LinearLayout llXy,
            @NonNull TextView payCs, @NonNull TextView payGr, @NonNull TextView payJxs, @NonNull TextView payXy,
            @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvLevel1, @NonNull TextView tvLevel2,
            @NonNull TextView tvLevel3, @NonNull TextView tvLevel4) {
        this.rootView = rootView;
        this.llCs = llCs;
        this.llGr = llGr;
        this.llJxs = llJxs;
        this.llXy = llXy;
        this.payCs = payCs;
        this.payGr = payGr;
        this.payJxs = payJxs;
        this.payXy = payXy;
        this.title = title;
        this.toolbar = toolbar;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvLevel3 = tvLevel3;
        this.tvLevel4 = tvLevel4;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so attachToParent must stay false on this path.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies LayoutParams only; addView below attaches, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_vip_upgrade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipUpgradeBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id in "id" for the error message.
        int id;
        missingId: {
            // Lookups follow field order, so with both ll_cs and pay_xy missing the message names
            // ll_cs.
            id = R.id.ll_cs;
            LinearLayout llCs = ViewBindings.findChildViewById(rootView, id);
            if (llCs == null) {
                break missingId;
            }

            id = R.id.ll_gr;
            LinearLayout llGr = ViewBindings.findChildViewById(rootView, id);
            if (llGr == null) {
                break missingId;
            }

            id = R.id.ll_jxs;
            LinearLayout llJxs = ViewBindings.findChildViewById(rootView, id);
            if (llJxs == null) {
                break missingId;
            }

            id = R.id.ll_xy;
            LinearLayout llXy = ViewBindings.findChildViewById(rootView, id);
            if (llXy == null) {
                break missingId;
            }

            id = R.id.pay_cs;
            // The generic lookup casts at this assignment, so a non-TextView under pay_cs throws
            // ClassCastException rather than being treated as missing.
            TextView payCs = ViewBindings.findChildViewById(rootView, id);
            if (payCs == null) {
                break missingId;
            }

            id = R.id.pay_gr;
            TextView payGr = ViewBindings.findChildViewById(rootView, id);
            if (payGr == null) {
                break missingId;
            }

            id = R.id.pay_jxs;
            TextView payJxs = ViewBindings.findChildViewById(rootView, id);
            if (payJxs == null) {
                break missingId;
            }

            id = R.id.pay_xy;
            TextView payXy = ViewBindings.findChildViewById(rootView, id);
            if (payXy == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_level1;
            TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel1 == null) {
                break missingId;
            }

            id = R.id.tv_level2;
            TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel2 == null) {
                break missingId;
            }

            id = R.id.tv_level3;
            TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel3 == null) {
                break missingId;
            }

            id = R.id.tv_level4;
            TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel4 == null) {
                break missingId;
            }

            // Requires the layout's top element to be a LinearLayout.
            return new ActivityVipUpgradeBinding((LinearLayout) rootView, llCs, llGr, llJxs, llXy, payCs, payGr,
                    payJxs, payXy, title, toolbar, tvLevel1, tvLevel2, tvLevel3, tvLevel4);
        }
        // Only reached via break, so id names the failed lookup, here turned into a
        // package:type/name string by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
