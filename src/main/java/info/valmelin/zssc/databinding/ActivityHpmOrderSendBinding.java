/*
 * Binds the activity_hpm_order_send layout to final fields: its four required children are a
 * RecyclerView, a SmartRefreshLayout, a toolbar and a no-data label. inflate builds the tree and
 * passes its root to bind. bind finds each child by id and throws, naming the id, as soon as one
 * is absent.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoData;

    private ActivityHpmOrderSendBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull Toolbar toolbar, @NonNull TextView tvNoData) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmOrderSendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmOrderSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only lends layout params here. Because attachToRoot is false, the inflater
        // returns the new layout. Adding it to parent happens separately below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_hpm_order_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmOrderSendBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the first missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            // Typed as the refresh library's SmartRefreshLayout, so the layout must declare that
            // class or a subclass under this id.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_NoData;
            TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            // The root itself is cast, so bind accepts only a LinearLayout root.
            return new ActivityHpmOrderSendBinding((LinearLayout) rootView, recyclerView, refreshLayout, toolbar,
                    tvNoData);
        }
        // Maps the id back to its resource name, for example one ending in id/tv_NoData, for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
