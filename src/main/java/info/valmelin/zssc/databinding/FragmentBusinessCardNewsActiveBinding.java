/*
 * Binds a LinearLayout-rooted layout to its single ViewFlipper child. The inflate overloads
 * inflate the layout and pass its root to bind. bind returns a binding only when the child with id
 * viewFlipper exists, and otherwise throws a NullPointerException naming that id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentBusinessCardNewsActiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewFlipper viewFlipper;

    private FragmentBusinessCardNewsActiveBinding(@NonNull LinearLayout rootView,
            @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessCardNewsActiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardNewsActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false. If attachToParent is true, parent must be non-null,
        // because the view is added manually with addView.
        View root = inflater.inflate(R.layout.fragment_business_card_news_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardNewsActiveBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so that the break leaves it holding the missing id for
            // the exception message below.
            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout, and any other root type throws
            // ClassCastException.
            return new FragmentBusinessCardNewsActiveBinding((LinearLayout) rootView, viewFlipper);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
