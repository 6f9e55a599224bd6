/*
 * Binds a LinearLayout-rooted layout to three TextViews with ids tv_add_to_clip, tv_share_card and
 * tv_simple_type. The inflate overloads inflate the layout and delegate to bind. bind resolves the
 * three ids in that order and either returns a binding with all three fields non-null or throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentBusinessCardOtherUserChangeViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAddToClip;

    @NonNull
    public final TextView tvShareCard;

    @NonNull
    public final TextView tvSimpleType;

    private FragmentBusinessCardOtherUserChangeViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAddToClip, @NonNull TextView tvShareCard,
            @NonNull TextView tvSimpleType) {
        this.rootView = rootView;
        this.tvAddToClip = tvAddToClip;
        this.tvShareCard = tvShareCard;
        this.tvSimpleType = tvSimpleType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessCardOtherUserChangeViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardOtherUserChangeViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, and attachment is done afterwards by addView only when
        // requested. A null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.fragment_business_card_other_user_change_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardOtherUserChangeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step assigns id before the lookup, so breaking out of the block leaves id
            // naming the missing view. With both tv_share_card and tv_simple_type absent, only
            // tv_share_card is reported.
            id = R.id.tv_add_to_clip;
            TextView tvAddToClip = ViewBindings.findChildViewById(rootView, id);
            if (tvAddToClip == null) {
                break missingId;
            }

            id = R.id.tv_share_card;
            TextView tvShareCard = ViewBindings.findChildViewById(rootView, id);
            if (tvShareCard == null) {
                break missingId;
            }

            id = R.id.tv_simple_type;
            TextView tvSimpleType = ViewBindings.findChildViewById(rootView, id);
            if (tvSimpleType == null) {
                break missingId;
            }

            // This line is reached only when all three TextViews exist. The LinearLayout cast
            // fails with ClassCastException for any other root type.
            return new FragmentBusinessCardOtherUserChangeViewBinding((LinearLayout) rootView,
                    tvAddToClip, tvShareCard, tvSimpleType);
        }
        // This line is reached only by a break, so id is the unresolved one. getResourceName turns
        // it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
