/*
 * Gives typed access to the views of the activity_hpm_order_info_wm layout, including two map
 * widgets and a RecyclerView. Either inflate overload leads to bind, which requires all 24 child
 * views in a fixed order before calling the private constructor. Each call builds a new instance
 * that shares no state with earlier ones. The binding only holds references; adapters, listeners
 * and map setup are left to the caller.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyMapView;

public final class ActivityHpmOrderInfoWmBinding implements ViewBinding {
    /**
     * This is the inflated root, not searched for but cast in bind, and exposed only through
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnText1;

    @NonNull
    public final TextView btnText2;

    @NonNull
    public final TextView btnTextPhone1;

    @NonNull
    public final TextView btnTextPhone2;

    @NonNull
    public final LinearLayout layoutFreight;

    /**
     * This field has the app's own MyMapView type and is a separate view from mapView. Both ids
     * must be present for bind to succeed.
     */
    @NonNull
    public final MyMapView layoutMapView;

    @NonNull
    public final LinearLayout layoutPeiSong;

    @NonNull
    public final LinearLayout layoutRemark;

    @NonNull
    public final LinearLayout layoutZiTi;

    /**
     * mapView is the AMap MapView class, so the element with id mapView must be that class or a
     * subclass to pass the typed assignment in bind.
     */
    @NonNull
    public final MapView mapView;

    /**
     * The binding only holds the RecyclerView; setting its adapter and layout manager is left to
     * the caller.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBusinessName;

    @NonNull
    public final TextView tvCountPrice;

    @NonNull
    public final TextView tvFreight;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOrderStatus1;

    @NonNull
    public final TextView tvOrderStatus2;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPeiSongAddress;

    @NonNull
    public final TextView tvPlaceOrderType;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvZiTiAddress;

    /**
     * The constructor stores each reference without checks and is reached only from bind once
     * every lookup has succeeded.
     */
    private ActivityHpmOrderInfoWmBinding(@NonNull LinearLayout rootView, @NonNull TextView btnText1,
            @NonNull TextView btnText2, @NonNull TextView btnTextPhone1, @NonNull TextView btnTextPhone2,
            @NonNull LinearLayout layoutFreight, @NonNull MyMapView layoutMapView,
            @NonNull LinearLayout layoutPeiSong, @NonNull LinearLayout layoutRemark,
            @NonNull LinearLayout layoutZiTi, @NonNull MapView mapView, @NonNull RecyclerView recyclerView,
            @NonNull Toolbar toolbar, @NonNull TextView tvBusinessName, @NonNull TextView tvCountPrice,
            @NonNull TextView tvFreight, @NonNull TextView tvOrderCode, @NonNull TextView tvOrderStatus1,
            @NonNull TextView tvOrderStatus2, @NonNull TextView tvOrderTime, @NonNull TextView tvPay,
            @NonNull TextView tvPeiSongAddress, @NonNull TextView tvPlaceOrderType, @NonNull TextView tvRemark,
            @NonNull TextView tvZiTiAddress) {
        this.rootView = rootView;
        this.btnText1 = btnText1;
        this.btnText2 = btnText2;
        this.btnTextPhone1 = btnTextPhone1;
        this.btnTextPhone2 = btnTextPhone2;
        this.layoutFreight = layoutFreight;
        this.layoutMapView = layoutMapView;
        this.layoutPeiSong = layoutPeiSong;
        this.layoutRemark = layoutRemark;
        this.layoutZiTi = layoutZiTi;
        this.mapView = mapView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvBusinessName = tvBusinessName;
        this.tvCountPrice = tvCountPrice;
        this.tvFreight = tvFreight;
        this.tvOrderCode = tvOrderCode;
        this.tvOrderStatus1 = tvOrderStatus1;
        this.tvOrderStatus2 = tvOrderStatus2;
        this.tvOrderTime = tvOrderTime;
        this.tvPay = tvPay;
        this.tvPeiSongAddress = tvPeiSongAddress;
        this.tvPlaceOrderType = tvPlaceOrderType;
        this.tvRemark = tvRemark;
        this.tvZiTiAddress = tvZiTiAddress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout every time; a caller passes it to setContentView or a
        // container.
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderInfoWmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root element's layout size attributes are not turned into
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderInfoWmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, because with true the inflater would return the parent,
        // not the layout root, and bind's search and cast would act on the wrong view.
        View root = inflater.inflate(R.layout.activity_hpm_order_info_wm, parent, false);
        if (attachToParent) {
            // Attaching happens here, after inflation and before any lookup. If bind then fails,
            // the root remains in the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderInfoWmBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup, so a break carries the first missing id. For
            // example, with the four button ids present and layout_Freight absent, it reports
            // layout_Freight, and nothing after it is searched.
            id = R.id.btn_Text1;
            TextView btnText1 = ViewBindings.findChildViewById(rootView, id);
            if (btnText1 == null) {
                break missingId;
            }

            id = R.id.btn_Text2;
            TextView btnText2 = ViewBindings.findChildViewById(rootView, id);
            if (btnText2 == null) {
                break missingId;
            }

            id = R.id.btn_TextPhone1;
            TextView btnTextPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (btnTextPhone1 == null) {
                break missingId;
            }

            id = R.id.btn_TextPhone2;
            TextView btnTextPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (btnTextPhone2 == null) {
                break missingId;
            }

            id = R.id.layout_Freight;
            LinearLayout layoutFreight = ViewBindings.findChildViewById(rootView, id);
            if (layoutFreight == null) {
                break missingId;
            }

            id = R.id.layout_MapView;
            // A view with this id that is not a MyMapView throws a ClassCastException on this
            // assignment, not the missing-view exception.
            MyMapView layoutMapView = ViewBindings.findChildViewById(rootView, id);
            if (layoutMapView == null) {
                break missingId;
            }

            id = R.id.layout_PeiSong;
            LinearLayout layoutPeiSong = ViewBindings.findChildViewById(rootView, id);
            if (layoutPeiSong == null) {
                break missingId;
            }

            id = R.id.layout_Remark;
            LinearLayout layoutRemark = ViewBindings.findChildViewById(rootView, id);
            if (layoutRemark == null) {
                break missingId;
            }

            id = R.id.layout_ZiTi;
            LinearLayout layoutZiTi = ViewBindings.findChildViewById(rootView, id);
            if (layoutZiTi == null) {
                break missingId;
            }

            id = R.id.mapView;
            // Unlike layoutMapView, this lookup is typed to the AMap MapView itself.
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_BusinessName;
            TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessName == null) {
                break missingId;
            }

            id = R.id.tv_CountPrice;
            TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPrice == null) {
                break missingId;
            }

            id = R.id.tv_Freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_OrderCode;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_OrderStatus1;
            TextView tvOrderStatus1 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus1 == null) {
                break missingId;
            }

            id = R.id.tv_OrderStatus2;
            TextView tvOrderStatus2 = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus2 == null) {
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

            id = R.id.tv_PeiSongAddress;
            TextView tvPeiSongAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvPeiSongAddress == null) {
                break missingId;
            }

            id = R.id.tv_PlaceOrderType;
            TextView tvPlaceOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOrderType == null) {
                break missingId;
            }

            id = R.id.tv_Remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_ZiTiAddress;
            TextView tvZiTiAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvZiTiAddress == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all 24 lookups have succeeded; a root of
            // any other class throws a ClassCastException here.
            return new ActivityHpmOrderInfoWmBinding((LinearLayout) rootView, btnText1, btnText2, btnTextPhone1,
                    btnTextPhone2, layoutFreight, layoutMapView, layoutPeiSong, layoutRemark, layoutZiTi, mapView,
                    recyclerView, toolbar, tvBusinessName, tvCountPrice, tvFreight, tvOrderCode, tvOrderStatus1,
                    tvOrderStatus2, tvOrderTime, tvPay, tvPeiSongAddress, tvPlaceOrderType, tvRemark, tvZiTiAddress);
        }
        // This line is reached only through a break, since a successful lookup chain returns
        // inside the block. The message carries the full "package:id/entry" resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
