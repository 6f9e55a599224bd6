/*
 * Binds the layout activity_hpm_business_event: a root LinearLayout plus an inner LinearLayout, a
 * SmartRefreshLayout, a SwipeMenuRecyclerView, a Toolbar and a TextView. Every path to an instance
 * goes through bind, which looks up the five ids in declaration order and stops at the first one
 * missing. Views are held in public final fields, so each field refers to the same view for as
 * long as the binding is kept.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * An ordinary LinearLayout child found by id ll_empty, separate from the private root even
     * though both have the same type.
     */
    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final SwipeMenuRecyclerView swipeMenuRecyclerView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdd;

    private ActivityHpmBusinessEventBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llEmpty, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull SwipeMenuRecyclerView swipeMenuRecyclerView, @NonNull Toolbar toolbar,
            @NonNull TextView tvAdd) {
        this.rootView = rootView;
        this.llEmpty = llEmpty;
        this.refreshLayout = refreshLayout;
        this.swipeMenuRecyclerView = swipeMenuRecyclerView;
        this.toolbar = toolbar;
        this.tvAdd = tvAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHpmBusinessEventBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHpmBusinessEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here and done below by hand, so inflate yields the layout's
        // root instead of parent, while parent can still provide LayoutParams.
        View root = inflater.inflate(R.layout.activity_hpm_business_event, parent, false);
        if (attachToParent) {
            // Needs a non-null parent: when attachToParent is true and parent is null, this call
            // throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHpmBusinessEventBinding bind(@NonNull View rootView) {
        // The first missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.swipeMenuRecyclerView;
            // The type comes from the swipe library imported above; a view with this id but of
            // another class causes ClassCastException here.
            SwipeMenuRecyclerView swipeMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (swipeMenuRecyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_Add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            // Only reached once all five lookups have returned views.
            return new ActivityHpmBusinessEventBinding((LinearLayout) rootView, llEmpty, refreshLayout,
                    swipeMenuRecyclerView, toolbar, tvAdd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
