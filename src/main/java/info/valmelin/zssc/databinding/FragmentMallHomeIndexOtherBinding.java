/*
 * Binds the fragment_mall_home_index_other layout, whose LinearLayout root holds an XBanner, two
 * TabLayouts and a ViewPager, to typed fields. inflate builds the tree without attaching it,
 * optionally adds it to the parent, then calls bind. bind finds the four children in a fixed order
 * and either returns a complete binding or throws naming the first missing ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;

public final class FragmentMallHomeIndexOtherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final XBanner banner;

    /**
     * The two tab strips are held separately and bound by their own IDs, tabLayout1 and
     * tabLayout2; bind checks tabLayout1 first.
     */
    @NonNull
    public final TabLayout tabLayout1;

    @NonNull
    public final TabLayout tabLayout2;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMallHomeIndexOtherBinding(@NonNull LinearLayout rootView,
            @NonNull XBanner banner, @NonNull TabLayout tabLayout1, @NonNull TabLayout tabLayout2,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.banner = banner;
        this.tabLayout1 = tabLayout1;
        this.tabLayout2 = tabLayout2;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMallHomeIndexOtherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMallHomeIndexOtherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach in every call, so the parent only supplies layout
        // params; the addView below does the attaching, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_mall_home_index_other, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMallHomeIndexOtherBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks to the throw with id left at that view's ID; for example,
        // banner found but tabLayout2 missing leaves id equal to R.id.tabLayout2.
        missingId: {
            id = R.id.banner;
            XBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.tabLayout1;
            TabLayout tabLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout1 == null) {
                break missingId;
            }

            id = R.id.tabLayout2;
            TabLayout tabLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout2 == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a LinearLayout.
            return new FragmentMallHomeIndexOtherBinding((LinearLayout) rootView, banner, tabLayout1,
                    tabLayout2, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
