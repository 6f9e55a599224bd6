/*
 * Binds the fragment_mall_home_mine2 layout, a LinearLayout root with twenty named child views, to
 * typed public fields. inflate builds the tree, adds it to the parent only when asked, and calls
 * bind. bind looks up each child by ID in a fixed order, keeping the current ID in one variable,
 * and hands them all to the private constructor. A single missing child ends the lookup and throws
 * with that child's resource name, so callers get either a complete binding or an exception.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class FragmentMallHomeMine2Binding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayout, so the layout's root must be one; getRoot
     * returns it with that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flBack;

    /**
     * Typed LinearLayout, so the view with ID fl_xiaoxi must be one; the generic lookup in bind
     * casts the result to this type.
     */
    @NonNull
    public final LinearLayout flXiaoxi;

    @NonNull
    public final ImageView ivBack;

    /**
     * Typed RoundedImageView rather than ImageView, so the layout's iv_portrait must be that
     * class.
     */
    @NonNull
    public final RoundedImageView ivPortrait;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivXiaoxi;

    @NonNull
    public final LinearLayout llDfh;

    @NonNull
    public final LinearLayout llDfk;

    @NonNull
    public final LinearLayout llDpj;

    @NonNull
    public final LinearLayout llDsh;

    @NonNull
    public final LinearLayout llHyzq;

    @NonNull
    public final LinearLayout llMyorders;

    @NonNull
    public final LinearLayout llQyzq;

    @NonNull
    public final LinearLayout llSh;

    @NonNull
    public final LinearLayout llShdz;

    @NonNull
    public final LinearLayout llSy;

    @NonNull
    public final LinearLayout llUserinfo;

    @NonNull
    public final LinearLayout llWddjq;

    @NonNull
    public final TextView tvMessageNum;

    @NonNull
    public final TextView tvName;

    /**
     * Private so instances come only from bind, after every argument was found; it stores the
     * references with no further checks.
     */
    private FragmentMallHomeMine2Binding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flBack, @NonNull LinearLayout flXiaoxi,
            @NonNull ImageView ivBack, @NonNull RoundedImageView ivPortrait, @NonNull ImageView ivRank,
            @NonNull ImageView ivXiaoxi, @NonNull LinearLayout llDfh, @NonNull LinearLayout llDfk,
            @NonNull LinearLayout llDpj, @NonNull LinearLayout llDsh, @NonNull LinearLayout llHyzq,
            @NonNull LinearLayout llMyorders, @NonNull LinearLayout llQyzq,
            @NonNull LinearLayout llSh, @NonNull LinearLayout llShdz, @NonNull LinearLayout llSy,
            @NonNull LinearLayout llUserinfo, @NonNull LinearLayout llWddjq,
            @NonNull TextView tvMessageNum, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.flBack = flBack;
        this.flXiaoxi = flXiaoxi;
        this.ivBack = ivBack;
        this.ivPortrait = ivPortrait;
        this.ivRank = ivRank;
        this.ivXiaoxi = ivXiaoxi;
        this.llDfh = llDfh;
        this.llDfk = llDfk;
        this.llDpj = llDpj;
        this.llDsh = llDsh;
        this.llHyzq = llHyzq;
        this.llMyorders = llMyorders;
        this.llQyzq = llQyzq;
        this.llSh = llSh;
        this.llShdz = llShdz;
        this.llSy = llSy;
        this.llUserinfo = llUserinfo;
        this.llWddjq = llWddjq;
        this.tvMessageNum = tvMessageNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallHomeMine2Binding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the root's layout_ attributes are not
        // applied and the caller must add getRoot to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallHomeMine2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params, and the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.fragment_mall_home_mine2, parent, false);
        // Needs a non-null parent when true, since addView is invoked on it directly; bind then
        // runs on the already attached root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallHomeMine2Binding bind(@NonNull View rootView) {
        // Updated before each lookup so that, after a break, it names the view that was not found.
        int id;
        // Labeled block used as an early exit: each null result breaks here, skipping the
        // constructor call at the end of the block.
        missingId: {
            // Lookups run in this order, so the first absent ID wins: with both fl_back and
            // tv_name missing, only fl_back is reported.
            id = R.id.fl_back;
            FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
            if (flBack == null) {
                break missingId;
            }

            id = R.id.fl_xiaoxi;
            LinearLayout flXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (flXiaoxi == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_portrait;
            // The generic lookup casts to RoundedImageView here; a plain ImageView with this ID
            // would throw ClassCastException rather than the missing-view error.
            RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivPortrait == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_xiaoxi;
            ImageView ivXiaoxi = ViewBindings.findChildViewById(rootView, id);
            if (ivXiaoxi == null) {
                break missingId;
            }

            id = R.id.ll_dfh;
            LinearLayout llDfh = ViewBindings.findChildViewById(rootView, id);
            if (llDfh == null) {
                break missingId;
            }

            id = R.id.ll_dfk;
            LinearLayout llDfk = ViewBindings.findChildViewById(rootView, id);
            if (llDfk == null) {
                break missingId;
            }

            id = R.id.ll_dpj;
            LinearLayout llDpj = ViewBindings.findChildViewById(rootView, id);
            if (llDpj == null) {
                break missingId;
            }

            id = R.id.ll_dsh;
            LinearLayout llDsh = ViewBindings.findChildViewById(rootView, id);
            if (llDsh == null) {
                break missingId;
            }

            id = R.id.ll_hyzq;
            LinearLayout llHyzq = ViewBindings.findChildViewById(rootView, id);
            if (llHyzq == null) {
                break missingId;
            }

            id = R.id.ll_myorders;
            LinearLayout llMyorders = ViewBindings.findChildViewById(rootView, id);
            if (llMyorders == null) {
                break missingId;
            }

            id = R.id.ll_qyzq;
            LinearLayout llQyzq = ViewBindings.findChildViewById(rootView, id);
            if (llQyzq == null) {
                break missingId;
            }

            id = R.id.ll_sh;
            LinearLayout llSh = ViewBindings.findChildViewById(rootView, id);
            if (llSh == null) {
                break missingId;
            }

            id = R.id.ll_shdz;
            LinearLayout llShdz = ViewBindings.findChildViewById(rootView, id);
            if (llShdz == null) {
                break missingId;
            }

            id = R.id.ll_sy;
            LinearLayout llSy = ViewBindings.findChildViewById(rootView, id);
            if (llSy == null) {
                break missingId;
            }

            id = R.id.ll_userinfo;
            LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
            if (llUserinfo == null) {
                break missingId;
            }

            id = R.id.ll_wddjq;
            LinearLayout llWddjq = ViewBindings.findChildViewById(rootView, id);
            if (llWddjq == null) {
                break missingId;
            }

            id = R.id.tv_message_num;
            TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null views; the root cast happens
            // here, after the children were found.
            return new FragmentMallHomeMine2Binding((LinearLayout) rootView, flBack, flXiaoxi,
                    ivBack, ivPortrait, ivRank, ivXiaoxi, llDfh, llDfk, llDpj, llDsh, llHyzq,
                    llMyorders, llQyzq, llSh, llShdz, llSy, llUserinfo, llWddjq, tvMessageNum,
                    tvName);
        }
        // getResourceName gives the package-qualified name; if ll_shdz were absent, id equals
        // R.id.ll_shdz and the message names package:id/ll_shdz.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException matches the @NonNull fields: the binding refuses to exist with
        // any of them null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
