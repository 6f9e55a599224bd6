/*
 * Wraps the activity_vip_auth view tree in one object whose public fields reach its required
 * children directly. inflate builds the tree from R.layout.activity_vip_auth and then calls bind,
 * which also accepts a tree built elsewhere. bind looks up each required child by id and throws
 * when any is absent; otherwise it hands the root and all eighteen children to the private
 * constructor. A returned binding therefore always has every listed view present. getRoot returns
 * that root, typed as LinearLayout, and the fields never change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * Each public field is final and set once by the private constructor, so one instance describes
 * one inflated tree; reinflating needs a new binding.
 */
public final class ActivityVipAuthBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Every public field is bound to the child whose id is its name in snake_case, e.g.
     * ivSelectFudao to R.id.iv_select_fudao and tvVipType to R.id.tv_vip_type.
     */
    @NonNull
    public final ImageView ivSelectFudao;
    @NonNull
    public final ImageView ivSelectJxs;
    @NonNull
    public final ImageView ivSelectReal;
    @NonNull
    public final ImageView ivSelectShare;
    @NonNull
    public final ImageView ivSelectXueyuan;
    @NonNull
    public final LinearLayout llFudao;
    @NonNull
    public final LinearLayout llHuiyuan;
    @NonNull
    public final LinearLayout llJxs;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llXueyuan;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDetailFudao;
    @NonNull
    public final TextView tvDetailJxs;
    @NonNull
    public final TextView tvDetailShare;
    @NonNull
    public final TextView tvDetailXueyuan;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvVipType;

    /**
     * Private so instances come only from bind, where every argument has been checked for null;
     * many parameters share a type, so their order must match the call in bind exactly.
     */
    private ActivityVipAuthBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectFudao,
            @NonNull ImageView ivSelectJxs, @NonNull ImageView ivSelectReal, @NonNull ImageView ivSelectShare,
            @NonNull ImageView ivSelectXueyuan, @NonNull LinearLayout llFudao, @NonNull LinearLayout llHuiyuan,
            @NonNull LinearLayout llJxs, @NonNull LinearLayout llShare, @NonNull LinearLayout llXueyuan,
            @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvDetailFudao,
            @NonNull TextView tvDetailJxs, @NonNull TextView tvDetailShare, @NonNull TextView tvDetailXueyuan,
            @NonNull TextView tvNext, @NonNull TextView tvVipType) {
        this.rootView = rootView;
        this.ivSelectFudao = ivSelectFudao;
        this.ivSelectJxs = ivSelectJxs;
        this.ivSelectReal = ivSelectReal;
        this.ivSelectShare = ivSelectShare;
        this.ivSelectXueyuan = ivSelectXueyuan;
        this.llFudao = llFudao;
        this.llHuiyuan = llHuiyuan;
        this.llJxs = llJxs;
        this.llShare = llShare;
        this.llXueyuan = llXueyuan;
        this.title = title;
        this.toolbar = toolbar;
        this.tvDetailFudao = tvDetailFudao;
        this.tvDetailJxs = tvDetailJxs;
        this.tvDetailShare = tvDetailShare;
        this.tvDetailXueyuan = tvDetailXueyuan;
        this.tvNext = tvNext;
        this.tvVipType = tvVipType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no container LayoutParams and is returned
     * unattached.
     */
    @NonNull
    public static ActivityVipAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only so the inflater can build LayoutParams for it; attaching is left to
        // addView below, so the root is never added twice.
        View root = inflater.inflate(R.layout.activity_vip_auth, parent, false);
        // With attachToParent true, parent must be non-null since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks children one at a time in a fixed order and stops at the first absent one; with both
     * tv_next and tv_vip_type missing, the exception names tv_next, the earlier lookup.
     */
    @NonNull
    public static ActivityVipAuthBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id in "id" for the error message.
        int id;
        missingId: {
            id = R.id.iv_select_fudao;
            // findChildViewById is generic, so the cast to ImageView happens at this assignment; a
            // view of another class under this id throws ClassCastException rather than counting
            // as missing.
            ImageView ivSelectFudao = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectFudao == null) {
                break missingId;
            }

            id = R.id.iv_select_jxs;
            ImageView ivSelectJxs = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectJxs == null) {
                break missingId;
            }

            id = R.id.iv_select_real;
            ImageView ivSelectReal = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectReal == null) {
                break missingId;
            }

            id = R.id.iv_select_share;
            ImageView ivSelectShare = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectShare == null) {
                break missingId;
            }

            id = R.id.iv_select_xueyuan;
            ImageView ivSelectXueyuan = ViewBindings.findChildViewById(rootView, id);
            if (ivSelectXueyuan == null) {
                break missingId;
            }

            id = R.id.ll_fudao;
            LinearLayout llFudao = ViewBindings.findChildViewById(rootView, id);
            if (llFudao == null) {
                break missingId;
            }

            id = R.id.ll_huiyuan;
            LinearLayout llHuiyuan = ViewBindings.findChildViewById(rootView, id);
            if (llHuiyuan == null) {
                break missingId;
            }

            id = R.id.ll_jxs;
            LinearLayout llJxs = ViewBindings.findChildViewById(rootView, id);
            if (llJxs == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.ll_xueyuan;
            LinearLayout llXueyuan = ViewBindings.findChildViewById(rootView, id);
            if (llXueyuan == null) {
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

            id = R.id.tv_detail_fudao;
            TextView tvDetailFudao = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailFudao == null) {
                break missingId;
            }

            id = R.id.tv_detail_jxs;
            TextView tvDetailJxs = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailJxs == null) {
                break missingId;
            }

            id = R.id.tv_detail_share;
            TextView tvDetailShare = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailShare == null) {
                break missingId;
            }

            id = R.id.tv_detail_xueyuan;
            TextView tvDetailXueyuan = ViewBindings.findChildViewById(rootView, id);
            if (tvDetailXueyuan == null) {
                break missingId;
            }

            id = R.id.tv_next;
            TextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_vip_type;
            TextView tvVipType = ViewBindings.findChildViewById(rootView, id);
            if (tvVipType == null) {
                break missingId;
            }

            // The root itself must be a LinearLayout, or this cast throws ClassCastException even
            // when every child was found.
            return new ActivityVipAuthBinding((LinearLayout) rootView, ivSelectFudao, ivSelectJxs, ivSelectReal,
                    ivSelectShare, ivSelectXueyuan, llFudao, llHuiyuan, llJxs, llShare, llXueyuan, title, toolbar,
                    tvDetailFudao, tvDetailJxs, tvDetailShare, tvDetailXueyuan, tvNext, tvVipType);
        }
        // Reached only through a break, so id holds the failed lookup; getResourceName turns the
        // integer into a readable package:type/name string.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here, with the id named, surfaces a renamed or removed view when the binding is
        // made rather than when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
