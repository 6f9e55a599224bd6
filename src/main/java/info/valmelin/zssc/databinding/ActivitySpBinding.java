/*
 * Binds the R.layout.activity_sp screen, which pairs a TabLayout with a ViewPager alongside a
 * toolbar and title, to typed fields. inflate builds the tree and passes its root to bind. bind
 * looks up tabLayout, title, toolbar and viewPager in that order, and returns a binding holding
 * all four or throws a NullPointerException naming the first id it did not find. Linking the tabs
 * to the pager is not done here.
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

public final class ActivitySpBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final TextView title;

  public final Toolbar toolbar;

  public final ViewPager viewPager;

  private ActivitySpBinding(
      LinearLayout rootView,
      TabLayout tabLayout,
      TextView title,
      Toolbar toolbar,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.title = title;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySpBinding bind(View rootView) {
    int id;
    missingId:
    {
      // tabLayout and viewPager are camel-case ids, unlike snake-case ids such as tv_phone, and
      // must match the layout's id attributes exactly.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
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
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new ActivitySpBinding((LinearLayout) rootView, tabLayout, title, toolbar, viewPager);
    }
    // getResourceName turns the failing int id back into its full resource name for the message.
    // It throws instead if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
