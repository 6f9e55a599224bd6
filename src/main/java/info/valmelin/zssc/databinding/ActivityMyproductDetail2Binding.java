/*
 * Ties the views of the activity_myproduct_detail2 layout to typed final fields, so callers reach
 * each child without their own lookups. Instances come only from bind, and both inflate overloads
 * reach it after inflating the layout. bind looks up 26 child ids one at a time and, on success,
 * hands the root and every child to the private constructor. If any lookup comes back null, no
 * binding is built and bind throws a NullPointerException naming the first absent id. The root
 * must be a LinearLayout, and getRoot returns it unchanged.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * 对应 activity_myproduct_detail2.xml 的 ViewBinding 类
 */
public final class ActivityMyproductDetail2Binding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed through getRoot; bind fills it by
     * casting the view it is given to LinearLayout.
     */
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is final and assigned once in the constructor from a lookup that
     * bind has already checked for null, so none of them is null on a built binding.
     */
    @androidx.annotation.NonNull
    public final TextView btnEditProduct;
    @androidx.annotation.NonNull
    public final TextView btnShelf;
    @androidx.annotation.NonNull
    public final FrameLayout fragmentContainer;
    @androidx.annotation.NonNull
    public final ImageView ivLog;
    @androidx.annotation.NonNull
    public final ImageView ivRank;
    /**
     * Typed as RoundedImageView, so the view under this id must be that class or a subclass, or
     * the lookup's assignment throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public final RoundedImageView ivSellerPortrait;
    @androidx.annotation.NonNull
    public final LinearLayout llCouponContent;
    @androidx.annotation.NonNull
    public final LinearLayout llFeedback;
    @androidx.annotation.NonNull
    public final LinearLayout llMall;
    @androidx.annotation.NonNull
    public final LinearLayout llName;
    @androidx.annotation.NonNull
    public final LinearLayout llShare;
    @androidx.annotation.NonNull
    public final LinearLayout llSharePrice;
    @androidx.annotation.NonNull
    public final LinearLayout llSpecification;
    @androidx.annotation.NonNull
    public final NestedScrollView nestedScrollView;
    @androidx.annotation.NonNull
    public final RecyclerView rvImgDetail;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final TextView tvAsk;
    @androidx.annotation.NonNull
    public final TextView tvDescription;
    @androidx.annotation.NonNull
    public final TextView tvDianjia;
    @androidx.annotation.NonNull
    public final TextView tvOrderSold;
    @androidx.annotation.NonNull
    public final TextView tvOriginalPrice;
    @androidx.annotation.NonNull
    public final TextView tvSellerName;
    @androidx.annotation.NonNull
    public final TextView tvSpace;
    @androidx.annotation.NonNull
    public final TextView txtName;
    @androidx.annotation.NonNull
    public final TextView txtPrice;

    /**
     * Private so that bind is the only way to build an instance; it stores its arguments as given
     * and checks nothing, relying on bind to have rejected nulls.
     */
    private ActivityMyproductDetail2Binding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView btnEditProduct,
            @androidx.annotation.NonNull TextView btnShelf,
            @androidx.annotation.NonNull FrameLayout fragmentContainer,
            @androidx.annotation.NonNull ImageView ivLog,
            @androidx.annotation.NonNull ImageView ivRank,
            @androidx.annotation.NonNull RoundedImageView ivSellerPortrait,
            @androidx.annotation.NonNull LinearLayout llCouponContent,
            @androidx.annotation.NonNull LinearLayout llFeedback,
            @androidx.annotation.NonNull LinearLayout llMall,
            @androidx.annotation.NonNull LinearLayout llName,
            @androidx.annotation.NonNull LinearLayout llShare,
            @androidx.annotation.NonNull LinearLayout llSharePrice,
            @androidx.annotation.NonNull LinearLayout llSpecification,
            @androidx.annotation.NonNull NestedScrollView nestedScrollView,
            @androidx.annotation.NonNull RecyclerView rvImgDetail,
            @androidx.annotation.NonNull TextView title,
            @androidx.annotation.NonNull Toolbar toolbar,
            @androidx.annotation.NonNull TextView tvAsk,
            @androidx.annotation.NonNull TextView tvDescription,
            @androidx.annotation.NonNull TextView tvDianjia,
            @androidx.annotation.NonNull TextView tvOrderSold,
            @androidx.annotation.NonNull TextView tvOriginalPrice,
            @androidx.annotation.NonNull TextView tvSellerName,
            @androidx.annotation.NonNull TextView tvSpace,
            @androidx.annotation.NonNull TextView txtName,
            @androidx.annotation.NonNull TextView txtPrice
    ) {
        this.rootView = rootView;
        this.btnEditProduct = btnEditProduct;
        this.btnShelf = btnShelf;
        this.fragmentContainer = fragmentContainer;
        this.ivLog = ivLog;
        this.ivRank = ivRank;
        this.ivSellerPortrait = ivSellerPortrait;
        this.llCouponContent = llCouponContent;
        this.llFeedback = llFeedback;
        this.llMall = llMall;
        this.llName = llName;
        this.llShare = llShare;
        this.llSharePrice = llSharePrice;
        this.llSpecification = llSpecification;
        this.nestedScrollView = nestedScrollView;
        this.rvImgDetail = rvImgDetail;
        this.title = title;
        this.toolbar = toolbar;
        this.tvAsk = tvAsk;
        this.tvDescription = tvDescription;
        this.tvDianjia = tvDianjia;
        this.tvOrderSold = tvOrderSold;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSellerName = tvSellerName;
        this.tvSpace = tvSpace;
        this.txtName = txtName;
        this.txtPrice = txtPrice;
    }

    /**
     * Narrows the ViewBinding return type from View to LinearLayout, so callers get the layout's
     * root without a cast.
     */
    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the returned root belongs to no view group and the
     * caller must place getRoot() itself.
     */
    @androidx.annotation.NonNull
    public static ActivityMyproductDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true and a null
     * parent, addView is called on null and throws.
     */
    @androidx.annotation.NonNull
    public static ActivityMyproductDetail2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so that LayoutInflater returns the layout's own root
        // rather than parent; passing parent still lets the inflater build layout params of the
        // parent's type for that root.
        View root = inflater.inflate(R.layout.activity_myproduct_detail2, parent, false);
        if (attachToParent) {
            // Adding the view by hand after inflation gives the same tree as attachToRoot true,
            // while root stays the value handed to bind.
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child still throws even though the root is
        // already inside parent.
        return bind(root);
    }

    /**
     * Takes an already inflated root, such as the one inflate passes in; rootView must be a
     * LinearLayout with every listed id below it, or a ClassCastException or NullPointerException
     * results.
     */
    @androidx.annotation.NonNull
    public static ActivityMyproductDetail2Binding bind(@androidx.annotation.NonNull View rootView) {
        // 绑定各个子View
        int id;
        // The labeled block lets each failed lookup jump straight to the throw while id still
        // holds the value that failed, and only a full pass reaches the return. The label and the
        // String local after the block share a name, which Java allows because labels and
        // variables live in separate namespaces.
        missingId: {
            // Lookups run in this fixed order and stop at the first null. If ll_feedback were
            // absent, the first seven views would be found, id would hold R.id.ll_feedback at the
            // break, and the 18 ids after it would never be searched.
            id = R.id.btn_edit_product;
            // findChildViewById is generic in its return type, so the declared variable type fixes
            // the expected class; a view of an unrelated class under this id throws
            // ClassCastException here rather than yielding null.
            TextView btnEditProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnEditProduct == null) break missingId;

            id = R.id.btn_shelf;
            TextView btnShelf = ViewBindings.findChildViewById(rootView, id);
            if (btnShelf == null) break missingId;

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) break missingId;

            id = R.id.iv_log;
            ImageView ivLog = ViewBindings.findChildViewById(rootView, id);
            if (ivLog == null) break missingId;

            id = R.id.iv_rank;
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) break missingId;

            id = R.id.iv_seller_portrait;
            RoundedImageView ivSellerPortrait = ViewBindings.findChildViewById(rootView, id);
            if (ivSellerPortrait == null) break missingId;

            id = R.id.ll_coupon_content;
            LinearLayout llCouponContent = ViewBindings.findChildViewById(rootView, id);
            if (llCouponContent == null) break missingId;

            id = R.id.ll_feedback;
            LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llFeedback == null) break missingId;

            id = R.id.ll_mall;
            LinearLayout llMall = ViewBindings.findChildViewById(rootView, id);
            if (llMall == null) break missingId;

            id = R.id.ll_name;
            LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
            if (llName == null) break missingId;

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) break missingId;

            id = R.id.ll_share_price;
            LinearLayout llSharePrice = ViewBindings.findChildViewById(rootView, id);
            if (llSharePrice == null) break missingId;

            id = R.id.ll_specification;
            LinearLayout llSpecification = ViewBindings.findChildViewById(rootView, id);
            if (llSpecification == null) break missingId;

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) break missingId;

            id = R.id.rv_img_detail;
            RecyclerView rvImgDetail = ViewBindings.findChildViewById(rootView, id);
            if (rvImgDetail == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.tv_ask;
            TextView tvAsk = ViewBindings.findChildViewById(rootView, id);
            if (tvAsk == null) break missingId;

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) break missingId;

            id = R.id.tv_dianjia;
            TextView tvDianjia = ViewBindings.findChildViewById(rootView, id);
            if (tvDianjia == null) break missingId;

            id = R.id.tv_order_sold;
            TextView tvOrderSold = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderSold == null) break missingId;

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) break missingId;

            id = R.id.tv_seller_name;
            TextView tvSellerName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellerName == null) break missingId;

            id = R.id.tv_space;
            TextView tvSpace = ViewBindings.findChildViewById(rootView, id);
            if (tvSpace == null) break missingId;

            id = R.id.txt_name;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) break missingId;

            id = R.id.txt_price;
            TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
            if (txtPrice == null) break missingId;

            // The cast needs rootView itself to be a LinearLayout; the lookups above only searched
            // below it, so a root of another type fails here with ClassCastException after all 26
            // finds succeed.
            return new ActivityMyproductDetail2Binding((LinearLayout) rootView, btnEditProduct, btnShelf,
                    fragmentContainer, ivLog, ivRank, ivSellerPortrait, llCouponContent, llFeedback, llMall,
                    llName, llShare, llSharePrice, llSpecification, nestedScrollView, rvImgDetail, title,
                    toolbar, tvAsk, tvDescription, tvDianjia, tvOrderSold, tvOriginalPrice, tvSellerName,
                    tvSpace, txtName, txtPrice);
        }
        // The message names the resource in package:type/entry form, for example "Missing required
        // view with ID: info.valmelin.zssc:id/btn_shelf".
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName runs only on the failure path, turning the numeric id into its name for
        // the message; throwing instead of returning null means callers never receive a
        // half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
