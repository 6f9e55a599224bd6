/*
 * Gives typed access to the views of the activity_hpm_order_info_tg layout, so each view is looked
 * up once instead of on every use. Both inflate overloads lead to bind, which finds each required
 * child by its id and passes them all to the private constructor. bind can also be called on its
 * own for a view that was inflated elsewhere. The private constructor is called only from bind,
 * and only after all 33 child views were found, so a finished instance has every field set. If a
 * lookup fails, a NullPointerException is thrown and no partly filled binding is created.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderInfoTgBinding implements ViewBinding {
    /**
     * This is the inflated layout root itself, not one of its children, so bind does not search
     * for it; it casts the view it was given. It is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageGoods;

    /**
     * The layout element with id image_Portrait must be a RoundedImageView or a subclass of it, or
     * the typed assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final RoundedImageView imagePortrait;

    @NonNull
    public final LinearLayout layoutAddress;

    @NonNull
    public final ConstraintLayout layoutGoodsInfo;

    @NonNull
    public final ConstraintLayout layoutOrderStatus;

    @NonNull
    public final LinearLayout layoutUserInfo;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvApplyRefund;

    @NonNull
    public final TextView tvAppointment;

    @NonNull
    public final TextView tvBottomText;

    @NonNull
    public final TextView tvBusinessAddress;

    /**
     * This field is typed ImageView despite its tv prefix, so only ImageView methods are available
     * on it, and the layout element with id tv_BusinessPhone must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView tvBusinessPhone;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCountPrice;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserInfoText;

    /**
     * view1 to view4 are plain View, so only View-level calls such as visibility or background
     * work on them without a cast.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    private ActivityHpmOrderInfoTgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageArrow,
            @NonNull ImageView imageGoods, @NonNull RoundedImageView imagePortrait,
            @NonNull LinearLayout layoutAddress, @NonNull ConstraintLayout layoutGoodsInfo,
            @NonNull ConstraintLayout layoutOrderStatus, @NonNull LinearLayout layoutUserInfo,
            @NonNull Toolbar toolbar, @NonNull TextView tvApplyRefund, @NonNull TextView tvAppointment,
            @NonNull TextView tvBottomText, @NonNull TextView tvBusinessAddress, @NonNull ImageView tvBusinessPhone,
            @NonNull TextView tvContent, @NonNull TextView tvCountPrice, @NonNull TextView tvDay,
            @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull TextView tvName, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderId,
            @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
            @NonNull TextView tvRemark, @NonNull TextView tvRule, @NonNull TextView tvTime,
            @NonNull TextView tvUserInfoText, @NonNull View view1, @NonNull View view2, @NonNull View view3,
            @NonNull View view4) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.imageGoods = imageGoods;
        this.imagePortrait = imagePortrait;
        this.layoutAddress = layoutAddress;
        this.layoutGoodsInfo = layoutGoodsInfo;
        this.layoutOrderStatus = layoutOrderStatus;
        this.layoutUserInfo = layoutUserInfo;
        this.toolbar = toolbar;
        this.tvApplyRefund = tvApplyRefund;
        this.tvAppointment = tvAppointment;
        this.tvBottomText = tvBottomText;
        this.tvBusinessAddress = tvBusinessAddress;
        this.tvBusinessPhone = tvBusinessPhone;
        this.tvContent = tvContent;
        this.tvCountPrice = tvCountPrice;
        this.tvDay = tvDay;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvName = tvName;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatus = tvOrderStatus;
        this.tvOrderTime = tvOrderTime;
        this.tvPay = tvPay;
        this.tvRemark = tvRemark;
        this.tvRule = tvRule;
        this.tvTime = tvTime;
        this.tvUserInfoText = tvUserInfoText;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Returns the same LinearLayout on every call; this is the view a caller hands to
     * setContentView or adds to a container.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams from, so layout size
     * attributes on the root element are not applied.
     */
    @NonNull
    public static ActivityHpmOrderInfoTgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderInfoTgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater would return the parent
        // instead of the inflated root, and bind would then search and cast the wrong view.
        // Passing the parent still lets the inflater build LayoutParams of the parent's type for
        // the root.
        View root = inflater.inflate(R.layout.activity_hpm_order_info_tg, parent, false);
        if (attachToParent) {
            // addView appends the root as the parent's last child, after inflation and before any
            // lookup.
            parent.addView(root);
        }
        // If bind throws, a root that was attached above stays in the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderInfoTgBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups run in this fixed order, and id is overwritten before each one. For example,
            // if image_Arrow and image_Goods exist but image_Portrait does not, the break leaves
            // id equal to R.id.image_Portrait, and nothing after it is searched.
            id = R.id.image_Arrow;
            // findChildViewById returns null when rootView is not a ViewGroup, so such a root is
            // reported as missing image_Arrow. The typed local also forces a cast: a view with the
            // right id but the wrong class throws a ClassCastException here instead of breaking
            // out.
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.image_Goods;
            ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods == null) {
                break missingId;
            }

            id = R.id.image_Portrait;
            RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
            if (imagePortrait == null) {
                break missingId;
            }

            id = R.id.layout_Address;
            LinearLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
            if (layoutAddress == null) {
                break missingId;
            }

            id = R.id.layout_GoodsInfo;
            ConstraintLayout layoutGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutGoodsInfo == null) {
                break missingId;
            }

            id = R.id.layout_OrderStatus;
            ConstraintLayout layoutOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (layoutOrderStatus == null) {
                break missingId;
            }

            id = R.id.layout_UserInfo;
            LinearLayout layoutUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUserInfo == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The layout's toolbar must be the androidx.appcompat Toolbar; a platform
            // android.widget.Toolbar with this id fails the cast.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_ApplyRefund;
            TextView tvApplyRefund = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyRefund == null) {
                break missingId;
            }

            id = R.id.tv_Appointment;
            TextView tvAppointment = ViewBindings.findChildViewById(rootView, id);
            if (tvAppointment == null) {
                break missingId;
            }

            id = R.id.tv_BottomText;
            TextView tvBottomText = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomText == null) {
                break missingId;
            }

            id = R.id.tv_BusinessAddress;
            TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessAddress == null) {
                break missingId;
            }

            id = R.id.tv_BusinessPhone;
            ImageView tvBusinessPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessPhone == null) {
                break missingId;
            }

            id = R.id.tv_Content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_CountPrice;
            TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPrice == null) {
                break missingId;
            }

            id = R.id.tv_Day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tv_GoodsCount;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_GoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_GoodsPrice;
            TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            // The id is tv_name, lowercase unlike its neighbours. A layout that declares tv_Name
            // produces a different R constant and fails here.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_OrderCode;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_OrderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_OrderStatus;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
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

            id = R.id.tv_Remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_Rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_Time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_UserInfoText;
            TextView tvUserInfoText = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoText == null) {
                break missingId;
            }

            id = R.id.view1;
            // view1 to view4 accept any View subclass, so for these four ids only presence is
            // checked, never class.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast runs only after all 33 lookups have passed. A root that is not a
            // LinearLayout throws a ClassCastException here, not the missing-view exception.
            return new ActivityHpmOrderInfoTgBinding((LinearLayout) rootView, imageArrow, imageGoods, imagePortrait,
                    layoutAddress, layoutGoodsInfo, layoutOrderStatus, layoutUserInfo, toolbar, tvApplyRefund,
                    tvAppointment, tvBottomText, tvBusinessAddress, tvBusinessPhone, tvContent, tvCountPrice, tvDay,
                    tvGoodsCount, tvGoodsName, tvGoodsPrice, tvName, tvOrderCode, tvOrderId, tvOrderStatus, tvOrderTime,
                    tvPay, tvRemark, tvRule, tvTime, tvUserInfoText, view1, view2, view3, view4);
        }
        // The labeled block only ever leaves by return or break, so this line runs only after a
        // break. getResourceName yields the full "package:id/entry" form, for example ending in
        // ":id/tv_Rule" when tv_Rule is the first absent view.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException, and no binding object exists afterwards.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
