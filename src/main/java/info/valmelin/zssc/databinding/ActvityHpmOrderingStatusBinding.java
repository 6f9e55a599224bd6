/*
 * Gives typed, final references to the tab strip, toolbar and pager of the
 * actvity_hpm_ordering_status layout. Either inflate method ends in bind, which looks up the three
 * children in order. bind returns an instance only when all three exist. Linking the tabs to the
 * pager is left to the caller, because nothing here connects them.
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

public final class ActvityHpmOrderingStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tbOrderingStatusTabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager vpOrderingStatusViewPager;

  /**
   * Reachable only from bind, so each stored view has already been checked for null.
   */
  private ActvityHpmOrderingStatusBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tbOrderingStatusTabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager vpOrderingStatusViewPager) {
    this.rootView = rootView;
    this.tbOrderingStatusTabLayout = tbOrderingStatusTabLayout;
    this.toolbar = toolbar;
    this.vpOrderingStatusViewPager = vpOrderingStatusViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActvityHpmOrderingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityHpmOrderingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout attributes but never attaches through the inflater;
    // addView below does that when asked.
    View root = inflater.inflate(R.layout.actvity_hpm_ordering_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityHpmOrderingStatusBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any null lookup jump straight to the error code with id still set to the id
    // that failed.
    missingId: {
      id = R.id.tb_OrderingStatusTabLayout;
      TabLayout tbOrderingStatusTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tbOrderingStatusTabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vp_OrderingStatusViewPager;
      ViewPager vpOrderingStatusViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpOrderingStatusViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActvityHpmOrderingStatusBinding((LinearLayout) rootView,
          tbOrderingStatusTabLayout, toolbar, vpOrderingStatusViewPager);
    }
    // For example, a layout without the pager breaks at vp_OrderingStatusViewPager, and
    // getResourceName turns that id into the full name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
