/*
 * Binds the shop cart screen's view tree to typed fields. inflate builds the tree from
 * R.layout.activity_shop_cart and hands its root to bind. bind looks up the container, title and
 * toolbar by id, then either returns a binding holding all three or throws naming the first id it
 * could not find. The fields are final and set once in the private constructor, so a binding
 * exists only when every required view was present.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityShopCartBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final FrameLayout flContainer;

  public final TextView title;

  public final Toolbar toolbar;

  private ActivityShopCartBinding(
      LinearLayout rootView,
      FrameLayout flContainer,
      TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopCartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopCartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent without attaching lets the inflater take layout parameters from parent. The
    // attach is done by addView below, so bind always receives the layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopCartBinding bind(View rootView) {
    int id;
    missingId:
    {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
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
      return new ActivityShopCartBinding((LinearLayout) rootView, flContainer, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
