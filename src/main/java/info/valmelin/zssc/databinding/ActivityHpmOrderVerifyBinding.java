/*
 * Connects the activity_hpm_order_verify layout to eleven typed fields: a Button, an EditText, two
 * images, a toolbar and six text labels. inflate produces the view tree, and bind checks each
 * required id beneath the LinearLayout root in turn. It returns a filled binding only when all are
 * present. Otherwise it stops at the first absent id and throws with that id's resource name, so
 * callers can rely on every field being non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etOrderCode;

    @NonNull
    public final ImageView imageGoods;

    /**
     * Typed as RoundedImageView from the roundedimageview library, so the layout must use that
     * class or a subclass under image_Portrait.
     */
    @NonNull
    public final RoundedImageView imagePortrait;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvGoodsCount;

    @NonNull
    public final TextView tvGoodsCreateTime;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSaoMa;

    /**
     * Private; only bind constructs an instance, and only after every lookup has succeeded.
     */
    private ActivityHpmOrderVerifyBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etOrderCode, @NonNull ImageView imageGoods, @NonNull RoundedImageView imagePortrait,
            @NonNull Toolbar toolbar, @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsCreateTime,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice, @NonNull TextView tvName,
            @NonNull TextView tvSaoMa) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etOrderCode = etOrderCode;
        this.imageGoods = imageGoods;
        this.imagePortrait = imagePortrait;
        this.toolbar = toolbar;
        this.tvGoodsCount = tvGoodsCount;
        this.tvGoodsCreateTime = tvGoodsCreateTime;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.tvName = tvName;
        this.tvSaoMa = tvSaoMa;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderVerifyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflated layout as the return value. With a parent,
        // the parent still provides layout params.
        View root = inflater.inflate(R.layout.activity_hpm_order_verify, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderVerifyBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        // A break leaves this block early and goes to the error lines that follow it.
        missingId: {
            id = R.id.btn_Confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_OrderCode;
            EditText etOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (etOrderCode == null) {
                break missingId;
            }

            id = R.id.image_Goods;
            ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
            if (imageGoods == null) {
                break missingId;
            }

            id = R.id.image_Portrait;
            // The generic lookup is cast to RoundedImageView, so a plain ImageView with this id
            // would throw ClassCastException here.
            RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
            if (imagePortrait == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_GoodsCount;
            TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCount == null) {
                break missingId;
            }

            id = R.id.tv_GoodsCreateTime;
            TextView tvGoodsCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsCreateTime == null) {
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

            // Lookups stop at the first failure: if tv_name and tv_SaoMa were both absent, the
            // message would name tv_name only.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_SaoMa;
            TextView tvSaoMa = ViewBindings.findChildViewById(rootView, id);
            if (tvSaoMa == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a LinearLayout passes all lookups and
            // then fails here with ClassCastException.
            return new ActivityHpmOrderVerifyBinding((LinearLayout) rootView, btnConfirm, etOrderCode, imageGoods,
                    imagePortrait, toolbar, tvGoodsCount, tvGoodsCreateTime, tvGoodsName, tvGoodsPrice, tvName, tvSaoMa);
        }
        // Converts the numeric id to its resource name, e.g. one ending in id/tv_SaoMa, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means a required id was missing from the layout, not that an
        // argument was null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
