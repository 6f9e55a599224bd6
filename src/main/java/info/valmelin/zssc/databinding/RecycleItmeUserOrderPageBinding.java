/*
 * Binds the many views of one order row layout to typed fields: header views, a nested
 * RecyclerView for the order's goods, three included price layouts wrapped in their own binding
 * classes, and two sets of action text views whose names start with tvUserTg and tvUserWm. The
 * inflate methods create the row's view tree and pass it to bind, which looks up 27 child IDs in a
 * fixed order, binds each included layout through its own binding class, and uses the root itself
 * as llItemView. If any lookup returns null, bind throws an exception naming that ID; otherwise it
 * calls the private constructor, which only stores the references.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

// ViewBinding for recycle_itme_user_order_page.xml
public final class RecycleItmeUserOrderPageBinding implements ViewBinding {
    /**
     * Root of the row; it is the same object as llItemView, since bind passes the cast root for
     * both.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivArrowRight;
    @NonNull
    public final LinearLayout llAllPrice;
    @NonNull
    public final LinearLayout llGoodsCount;
    /**
     * Not looked up by ID: bind reuses the root view, so this field and getRoot() always return
     * one object.
     */
    @NonNull
    public final LinearLayout llItemView;
    @NonNull
    public final LinearLayout llOrderGoods;
    /**
     * A binding for an included layout rather than a plain view; bind creates it from the view
     * found under R.id.ll_preferential, and that layout's children are reached through this
     * object.
     */
    @NonNull
    public final LayoutTextPreferentialBinding llPreferential;
    @NonNull
    public final LayoutTextRealPaymentBinding llRealPayment;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LayoutTextTotalPriceBinding llTotalPrice;
    @NonNull
    public final LinearLayout llUserTgOption;
    @NonNull
    public final LinearLayout llUserWmOption;
    @NonNull
    public final RoundedImageView rivPortrait;
    /**
     * bind only locates this list; it sets no adapter or layout manager, so callers must supply
     * both before it shows anything.
     */
    @NonNull
    public final RecyclerView rvOrderGoods;
    @NonNull
    public final TextView tvGoodsCount;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTgWm;
    @NonNull
    public final TextView tvTrueTake;
    /**
     * The tvUserTg and tvUserWm fields form two sets of action views with matching suffixes; bind
     * requires every one of them, so both sets must exist in the layout each time it is inflated.
     */
    @NonNull
    public final TextView tvUserTgCancleOrder;
    @NonNull
    public final TextView tvUserTgCommant;
    @NonNull
    public final TextView tvUserTgPay;
    @NonNull
    public final TextView tvUserTgRefundAfter;
    @NonNull
    public final TextView tvUserTgTestCoupons;
    @NonNull
    public final TextView tvUserWmCancleOrder;
    @NonNull
    public final TextView tvUserWmCommant;
    @NonNull
    public final TextView tvUserWmConfirmDelivery;
    @NonNull
    public final TextView tvUserWmPay;
    @NonNull
    public final TextView tvUserWmRefundAfter;

    /**
     * Private, so bind is the only caller; it receives 28 views or bindings and stores them
     * without further checks.
     */
    private RecycleItmeUserOrderPageBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivArrowRight,
            @NonNull LinearLayout llAllPrice,
            @NonNull LinearLayout llGoodsCount,
            @NonNull LinearLayout llItemView,
            @NonNull LinearLayout llOrderGoods,
            @NonNull LayoutTextPreferentialBinding llPreferential,
            @NonNull LayoutTextRealPaymentBinding llRealPayment,
            @NonNull LinearLayout llTop,
            @NonNull LayoutTextTotalPriceBinding llTotalPrice,
            @NonNull LinearLayout llUserTgOption,
            @NonNull LinearLayout llUserWmOption,
            @NonNull RoundedImageView rivPortrait,
            @NonNull RecyclerView rvOrderGoods,
            @NonNull TextView tvGoodsCount,
            @NonNull TextView tvName,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTgWm,
            @NonNull TextView tvTrueTake,
            @NonNull TextView tvUserTgCancleOrder,
            @NonNull TextView tvUserTgCommant,
            @NonNull TextView tvUserTgPay,
            @NonNull TextView tvUserTgRefundAfter,
            @NonNull TextView tvUserTgTestCoupons,
            @NonNull TextView tvUserWmCancleOrder,
            @NonNull TextView tvUserWmCommant,
            @NonNull TextView tvUserWmConfirmDelivery,
            @NonNull TextView tvUserWmPay,
            @NonNull TextView tvUserWmRefundAfter
    ) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.llAllPrice = llAllPrice;
        this.llGoodsCount = llGoodsCount;
        this.llItemView = llItemView;
        this.llOrderGoods = llOrderGoods;
        this.llPreferential = llPreferential;
        this.llRealPayment = llRealPayment;
        this.llTop = llTop;
        this.llTotalPrice = llTotalPrice;
        this.llUserTgOption = llUserTgOption;
        this.llUserWmOption = llUserWmOption;
        this.rivPortrait = rivPortrait;
        this.rvOrderGoods = rvOrderGoods;
        this.tvGoodsCount = tvGoodsCount;
        this.tvName = tvName;
        this.tvStatus = tvStatus;
        this.tvTgWm = tvTgWm;
        this.tvTrueTake = tvTrueTake;
        this.tvUserTgCancleOrder = tvUserTgCancleOrder;
        this.tvUserTgCommant = tvUserTgCommant;
        this.tvUserTgPay = tvUserTgPay;
        this.tvUserTgRefundAfter = tvUserTgRefundAfter;
        this.tvUserTgTestCoupons = tvUserTgTestCoupons;
        this.tvUserWmCancleOrder = tvUserWmCancleOrder;
        this.tvUserWmCommant = tvUserWmCommant;
        this.tvUserWmConfirmDelivery = tvUserWmConfirmDelivery;
        this.tvUserWmPay = tvUserWmPay;
        this.tvUserWmRefundAfter = tvUserWmRefundAfter;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItmeUserOrderPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the caller adds getRoot() to a parent and the
        // root's layout_ attributes are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItmeUserOrderPageBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if given, only shapes the layout params because attachToRoot is false; the
        // explicit add below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recycle_itme_user_order_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItmeUserOrderPageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets each failed lookup jump to the error path with id still holding
        // the ID that was not found; because lookups run in this order, only the first missing
        // view is reported.
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
                break missingId;
            }
            id = R.id.ll_all_price;
            LinearLayout llAllPrice = ViewBindings.findChildViewById(rootView, id);
            if (llAllPrice == null) {
                break missingId;
            }
            id = R.id.ll_goods_count;
            LinearLayout llGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (llGoodsCount == null) {
                break missingId;
            }

            // The root layout itself is the item view
            LinearLayout llItemView = (LinearLayout) rootView;
            // The root was cast to LinearLayout just above, so a root of another type has already
            // thrown ClassCastException here, unless one of the first three lookups failed first
            // and was reported as missing.
            id = R.id.ll_order_goods;
            LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
            if (llOrderGoods == null) {
                break missingId;
            }
            // An included layout is first found as a plain View, so a missing include is reported
            // under its own ID through the labeled block before any nested binding is attempted.
            id = R.id.ll_preferential;
            View viewllPreferential = ViewBindings.findChildViewById(rootView, id);
            if (viewllPreferential == null) {
                break missingId;
            }

            // The nested bind checks the include's own children; any exception it throws leaves
            // this method directly instead of through the error path below.
            LayoutTextPreferentialBinding bindingllPreferential =
                    LayoutTextPreferentialBinding.bind(viewllPreferential);
            id = R.id.ll_real_payment;
            View viewllRealPayment = ViewBindings.findChildViewById(rootView, id);
            if (viewllRealPayment == null) {
                break missingId;
            }

            LayoutTextRealPaymentBinding bindingllRealPayment =
                    LayoutTextRealPaymentBinding.bind(viewllRealPayment);
            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.ll_total_price;
            View viewllTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (viewllTotalPrice == null) {
                break missingId;
            }

            LayoutTextTotalPriceBinding bindingllTotalPrice =
                    LayoutTextTotalPriceBinding.bind(viewllTotalPrice);
            // The two option containers are checked here, before any of the action text views, so
            // a layout missing both a container and one of its buttons reports the container's ID.
            id = R.id.ll_user_tg_option;
            LinearLayout llUserTgOption = ViewBindings.findChildViewById(rootView, id);
            if (llUserTgOption == null) {
                break missingId;
            }

            id = R.id.ll_user_wm_option;
            LinearLayout llUserWmOption = ViewBindings.findChildViewById(rootView, id);
            if (llUserWmOption == null) {
                break missingId;
            }

            id = R.id.riv_portrait;
            RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
            if (rivPortrait == null) {
                break missingId;
            }

            id = R.id.rv_order_goods;
            RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvOrderGoods == null) {
                break missingId;
            }

            id = R.id.tv_goods_count;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_tg_wm;
            TextView tvTgWm = ViewBindings.findChildViewById(rootView, id);
            if (tvTgWm == null) {
                break missingId;
            }

            id = R.id.tv_true_take;
            TextView tvTrueTake = ViewBindings.findChildViewById(rootView, id);
            if (tvTrueTake == null) {
                break missingId;
            }

            id = R.id.tv_user_tg_cancle_order;
            TextView tvUserTgCancleOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTgCancleOrder == null) {
                break missingId;
            }

            id = R.id.tv_user_tg_commant;
            TextView tvUserTgCommant = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTgCommant == null) {
                break missingId;
            }

            id = R.id.tv_user_tg_pay;
            TextView tvUserTgPay = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTgPay == null) {
                break missingId;
            }

            id = R.id.tv_user_tg_refund_after;
            TextView tvUserTgRefundAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTgRefundAfter == null) {
                break missingId;
            }

            id = R.id.tv_user_tg_test_coupons;
            TextView tvUserTgTestCoupons = ViewBindings.findChildViewById(rootView, id);
            if (tvUserTgTestCoupons == null) {
                break missingId;
            }

            id = R.id.tv_user_wm_cancle_order;
            TextView tvUserWmCancleOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWmCancleOrder == null) {
                break missingId;
            }

            id = R.id.tv_user_wm_commant;
            TextView tvUserWmCommant = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWmCommant == null) {
                break missingId;
            }

            id = R.id.tv_user_wm_confirm_delivery;
            TextView tvUserWmConfirmDelivery = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWmConfirmDelivery == null) {
                break missingId;
            }

            id = R.id.tv_user_wm_pay;
            TextView tvUserWmPay = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWmPay == null) {
                break missingId;
            }

            id = R.id.tv_user_wm_refund_after;
            TextView tvUserWmRefundAfter = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWmRefundAfter == null) {
                break missingId;
            }

            // Arguments are matched by position, and many neighbouring parameters are TextViews,
            // so swapping two of them still compiles while binding the wrong views; llItemView is
            // passed as both the root and the llItemView field.
            return new RecycleItmeUserOrderPageBinding(llItemView, ivArrowRight, llAllPrice,
                    llGoodsCount, llItemView, llOrderGoods, bindingllPreferential, bindingllRealPayment,
                    llTop, bindingllTotalPrice, llUserTgOption, llUserWmOption, rivPortrait, rvOrderGoods,
                    tvGoodsCount, tvName, tvStatus, tvTgWm, tvTrueTake, tvUserTgCancleOrder,
                    tvUserTgCommant, tvUserTgPay, tvUserTgRefundAfter, tvUserTgTestCoupons,
                    tvUserWmCancleOrder, tvUserWmCommant, tvUserWmConfirmDelivery, tvUserWmPay,
                    tvUserWmRefundAfter);
        }
        // Reached only through a break, so id is the ID whose lookup returned null, and
        // getResourceName turns it into a readable name, for example one ending in
        // id/tv_user_wm_pay.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
