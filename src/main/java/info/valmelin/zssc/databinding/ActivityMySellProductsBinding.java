/*
 * Binds the views of the activity_my_sell_products layout, a TabLayout, a toolbar, a back text
 * view and a ViewPager, to typed fields. inflate builds the tree and hands its root to bind, which
 * resolves the four ids beneath that root in order. The binding only holds references; it neither
 * links the tabs to the pager nor sets any content.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class ActivityMySellProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the TextView found by tv_Back; this binding attaches no click handling to it.
   */
  @NonNull
  public final TextView tvBack;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMySellProductsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull TextView tvBack,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySellProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySellProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps a non-null parent's layout parameters, and the branch
    // below decides whether to add the root.
    View root = inflater.inflate(R.layout.activity_my_sell_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySellProductsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The order tabLayout, toolbar, tv_Back, viewPager decides which id is named when several are
    // missing.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views, so every public field is set.
      return new ActivityMySellProductsBinding((LinearLayout) rootView, tabLayout, toolbar, tvBack,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException with the resource name appended to a fixed
    // prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
