/*
 * Binds the views of one list row layout to typed fields, so callers can reach a price view, a
 * rounded image and five text views without their own lookups. Callers create it through either
 * inflate method, which builds the row's view tree and passes it to bind, or by calling bind on a
 * tree they inflated themselves. bind looks up each child ID in a fixed order and creates the
 * object only when all seven are found; otherwise it throws an exception naming the first ID that
 * was not found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.DimensionView;

// ViewBinding for recycle_item_write_offs_user_list.xml
public final class RecycleItemWriteOffsUserListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final DimensionView dvPrice;
    @NonNull
    public final RoundedImageView rivGoodsImg;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvShareCode;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvUserName;

    /**
     * Private, so bind is the only path that creates an instance, and every field it fills has
     * already been checked non-null.
     */
    private RecycleItemWriteOffsUserListBinding(
            @NonNull LinearLayout rootView,
            @NonNull DimensionView dvPrice,
            @NonNull RoundedImageView rivGoodsImg,
            @NonNull TextView tvGoodsName,
            @NonNull TextView tvShareCode,
            @NonNull TextView tvStatus,
            @NonNull TextView tvTime,
            @NonNull TextView tvUserName
    ) {
        this.rootView = rootView;
        this.dvPrice = dvPrice;
        this.rivGoodsImg = rivGoodsImg;
        this.tvGoodsName = tvGoodsName;
        this.tvShareCode = tvShareCode;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleItemWriteOffsUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to resolve the root element's layout_
        // attributes against, so they are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleItemWriteOffsUserListBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is passed with attachToRoot false so LayoutInflater builds layout params
        // suited to that parent without adding the view; the add is then done explicitly, which
        // needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.recycle_item_write_offs_user_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleItemWriteOffsUserListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block to the error path, with id still
        // holding the ID that was not found; lookups run in this order, so when several views are
        // missing only the first is reported.
        missingId: {
            id = R.id.dv_price;
            DimensionView dvPrice = ViewBindings.findChildViewById(rootView, id);
            if (dvPrice == null) {
                break missingId;
            }
            id = R.id.riv_goods_img;
            RoundedImageView rivGoodsImg = ViewBindings.findChildViewById(rootView, id);
            if (rivGoodsImg == null) {
                break missingId;
            }
            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }
            id = R.id.tv_share_code;
            TextView tvShareCode = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCode == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }
            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast requires the root itself to
            // be a LinearLayout, or it throws ClassCastException.
            return new RecycleItemWriteOffsUserListBinding((LinearLayout) rootView, dvPrice, rivGoodsImg, tvGoodsName,
                    tvShareCode, tvStatus, tvTime, tvUserName);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view, for example one ending in id/tv_time when only that lookup returned
        // null.
        String missingId = rootView.getResources()
                .getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
