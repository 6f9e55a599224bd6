/*
 * Binds the TabLayout, Toolbar and ViewPager of the activity_hpm_ordering_setting layout, whose
 * root is a LinearLayout. inflate creates the tree and passes its root to bind. bind builds the
 * binding only after all three views are found, so callers get non-null references.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderingSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the Material components TabLayout, so the view under R.id.tabLayout must be that
   * class or a subclass of it.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The type is androidx.viewpager ViewPager, so a ViewPager2 under this id would fail the
   * implicit cast in bind.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityHpmOrderingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmOrderingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the inflater returns the layout root, not parent. Attaching through
   * addView needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityHpmOrderingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_ordering_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id ends the lookups and becomes the NullPointerException message. The root
   * must be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityHpmOrderingSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With both tabLayout and viewPager missing, only tabLayout is reported, because it is
      // checked first.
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after the three lookups all return non-null.
      return new ActivityHpmOrderingSettingBinding((LinearLayout) rootView, tabLayout, toolbar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
