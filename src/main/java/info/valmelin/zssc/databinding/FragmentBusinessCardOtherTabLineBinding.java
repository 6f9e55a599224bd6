/*
 * Wraps a LinearLayout-rooted layout that exposes no child views, so the binding holds only its
 * root. The inflate overloads inflate the layout and call bind, which wraps whatever view it
 * receives without looking up any child.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.valmelin.zssc.R;

public final class FragmentBusinessCardOtherTabLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private FragmentBusinessCardOtherTabLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBusinessCardOtherTabLineBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBusinessCardOtherTabLineBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToRoot false, and it is added to parent only when
        // attachToParent is true. That case needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_business_card_other_tab_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBusinessCardOtherTabLineBinding bind(@NonNull View rootView) {
        // No child lookup runs here, so this explicit check is the only guard against a null root,
        // and it throws NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new FragmentBusinessCardOtherTabLineBinding((LinearLayout) rootView);
    }
}
