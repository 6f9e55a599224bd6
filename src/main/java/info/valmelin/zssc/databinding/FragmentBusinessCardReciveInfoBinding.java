/*
 * Binds a LinearLayout-rooted layout to four LinearLayout children (ll_fans, ll_msg, ll_renqi,
 * ll_tonghua) and three TextView children (tv_fans, tv_msg, tv_renqi). Callers use inflate, which
 * inflates the layout and calls bind, or call bind directly on an existing tree. bind resolves all
 * seven ids in a fixed order and returns a binding only if every one is found, so each public
 * field of a returned instance is non-null. ll_tonghua has no matching TextView in this binding,
 * unlike the other three containers.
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

import info.valmelin.zssc.R;

public final class FragmentBusinessCardReciveInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llFans;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llRenqi;

    @NonNull
    public final LinearLayout llTonghua;

    @NonNull
    public final TextView tvFans;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvRenqi;

    /**
     * The constructor is private and is reached only from bind after every lookup has succeeded.
     */
    private FragmentBusinessCardReciveInfoBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llFans, @NonNull LinearLayout llMsg,
            @NonNull LinearLayout llRenqi, @NonNull LinearLayout llTonghua,
            @NonNull TextView tvFans, @NonNull TextView tvMsg, @NonNull TextView tvRenqi) {
        this.rootView = rootView;
        this.llFans = llFans;
        this.llMsg = llMsg;
        this.llRenqi = llRenqi;
        this.llTonghua = llTonghua;
        this.tvFans = tvFans;
        this.tvMsg = tvMsg;
        this.tvRenqi = tvRenqi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessCardReciveInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardReciveInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets attachToRoot false. parent is still passed, so the root can
        // take layout params from it, and the view is added with addView only when attachToParent
        // is true. A null parent in that case throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_business_card_recive_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardReciveInfoBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labeled block collects all lookup failures in one place. Because id is
            // reassigned before each search, a break leaves it set to the view that was not found.
            // Lookups run in field order, so with ll_msg and tv_renqi both missing, ll_msg is
            // reported.
            id = R.id.ll_fans;
            LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
            if (llFans == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_renqi;
            LinearLayout llRenqi = ViewBindings.findChildViewById(rootView, id);
            if (llRenqi == null) {
                break missingId;
            }

            id = R.id.ll_tonghua;
            LinearLayout llTonghua = ViewBindings.findChildViewById(rootView, id);
            if (llTonghua == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_renqi;
            TextView tvRenqi = ViewBindings.findChildViewById(rootView, id);
            if (tvRenqi == null) {
                break missingId;
            }

            // This line is reached only after all seven lookups found a view. The cast requires
            // the tree's root to be a LinearLayout and throws ClassCastException otherwise.
            return new FragmentBusinessCardReciveInfoBinding((LinearLayout) rootView, llFans, llMsg,
                    llRenqi, llTonghua, tvFans, tvMsg, tvRenqi);
        }
        // This line is reached only through a break, so id holds the missing view's id.
        // getResourceName converts it to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
