/*
 * Wraps the activity_visit_detail view tree in one object of final fields; its required children
 * are a Baidu MapView, an ImageView, a LinearLayout, a Toolbar and ten TextViews. inflate builds
 * the tree and hands it to bind, which finds the fourteen children in declaration order and throws
 * naming the first absent id. Otherwise bind passes them, with the root cast to LinearLayout, to
 * the private constructor. A returned binding therefore always has every listed view, including
 * the map, present.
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

import com.baidu.mapapi.map.MapView;

import info.valmelin.zssc.R;

public final class ActivityVisitDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Typed TextView despite the btn prefix, so only TextView methods are available through this
     * field without a cast.
     */
    @NonNull
    public final TextView btnStatus;
    @NonNull
    public final ImageView imageRemark;
    @NonNull
    public final LinearLayout llQd;
    /**
     * com.baidu.mapapi.map.MapView from the Baidu map SDK; the binding keeps the reference only
     * and does not forward lifecycle calls to it.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvCompanyName;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvQdsj;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvTime;

    /**
     * Ten parameters are TextView, so a swap in bind's constructor call would compile yet bind the
     * wrong views; keep the orders aligned.
     */
    private ActivityVisitDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
            @NonNull ImageView imageRemark, @NonNull LinearLayout llQd, @NonNull MapView mapView,
            @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvCompanyName,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvName,
            @NonNull TextView tvPhone, @NonNull TextView tvQdsj, @NonNull TextView tvRemark,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.btnStatus = btnStatus;
        this.imageRemark = imageRemark;
        this.llQd = llQd;
        this.mapView = mapView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCompanyName = tvCompanyName;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvQdsj = tvQdsj;
        this.tvRemark = tvRemark;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVisitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent shapes the root's LayoutParams only; addView below attaches, and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_visit_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVisitDetailBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id in "id" for the error message.
        int id;
        missingId: {
            // Lookups run in field order, so if both btn_status and tv_time are absent the message
            // names btn_status.
            id = R.id.btn_status;
            TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            id = R.id.image_remark;
            ImageView imageRemark = ViewBindings.findChildViewById(rootView, id);
            if (imageRemark == null) {
                break missingId;
            }

            id = R.id.ll_qd;
            LinearLayout llQd = ViewBindings.findChildViewById(rootView, id);
            if (llQd == null) {
                break missingId;
            }

            // The generic lookup casts to MapView here, so a different view class under
            // R.id.mapView throws ClassCastException instead of breaking out.
            id = R.id.mapView;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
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

            id = R.id.tv_company_name;
            TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // This id is R.id.tv_Content, mixed case unlike its neighbours, and must match the
            // layout's android:id exactly.
            id = R.id.tv_Content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_qdsj;
            TextView tvQdsj = ViewBindings.findChildViewById(rootView, id);
            if (tvQdsj == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityVisitDetailBinding((LinearLayout) rootView, btnStatus, imageRemark, llQd, mapView,
                    title, toolbar, tvCompanyName, tvConfirm, tvContent, tvName, tvPhone, tvQdsj, tvRemark, tvTime);
        }
        // Reached only through a break, so id is the failed lookup, shown as its package:type/name
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing at bind time makes a renamed or removed view show up when the screen is built,
        // not on first field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
