/*
 * Binds the activity_order layout's root LinearLayout and four children to final fields, following
 * the same inflate-then-bind path as the other binding. bind checks tabLayout, title, toolbar and
 * viewPager in that order and throws a NullPointerException naming the first one missing.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

/**
 * 对应 activity_order.xml 的 ViewBinding 类
 * 包含：TabLayout + ViewPager + Toolbar
 */
public final class ActivityOrderBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final TextView title;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;

    private ActivityOrderBinding(@androidx.annotation.NonNull LinearLayout rootView,
                                 @androidx.annotation.NonNull TabLayout tabLayout,
                                 @androidx.annotation.NonNull TextView title,
                                 @androidx.annotation.NonNull Toolbar toolbar,
                                 @androidx.annotation.NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null; the root is added before bind runs, so a
     * failed bind leaves it attached.
     */
    @androidx.annotation.NonNull
    public static ActivityOrderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so root is the layout's own root, which bind then casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ActivityOrderBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // If viewPager were the missing view, tabLayout, title and toolbar would be found, id
        // would hold R.id.viewPager at the break, and the message would name that id.
        missingId: {
            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) break missingId;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) break missingId;

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) break missingId;

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;

            // Reached only when all four lookups return non-null; a root that is not a
            // LinearLayout fails this cast.
            return new ActivityOrderBinding((LinearLayout) rootView, tabLayout, title, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name of the first absent id, resolved only on this
        // failure path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
