/*
 * Wraps the activity_vip_upgrade_info view tree, exposing a title TextView, a Toolbar and the
 * tvInfo TextView as final fields. Both inflate overloads finish in bind, which looks the three up
 * in that order and throws naming the first absent id. Otherwise bind builds the binding around
 * the root cast to LinearLayout.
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

import info.valmelin.zssc.R;

public final class ActivityVipUpgradeInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Bound to R.id.tv_info; the binding stores it but sets no text.
     */
    @NonNull
    public final TextView tvInfo;

    private ActivityVipUpgradeInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
            @NonNull Toolbar toolbar, @NonNull TextView tvInfo) {
        this.rootView = rootView;
        this.title = title;
        this.toolbar = toolbar;
        this.tvInfo = tvInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVipUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only informs the root's LayoutParams; attaching happens in addView, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_vip_upgrade_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVipUpgradeInfoBinding bind(@NonNull View rootView) {
        // A missing child view breaks out of the block, leaving its id in "id" for the error message.
        int id;
        missingId: {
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

            // Last lookup, so if title and tv_info are both absent the exception names title
            // instead.
            id = R.id.tv_info;
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
                break missingId;
            }

            // A non-LinearLayout root throws ClassCastException here even with all children found.
            return new ActivityVipUpgradeInfoBinding((LinearLayout) rootView, title, toolbar, tvInfo);
        }
        // id still holds the lookup that broke out, resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
