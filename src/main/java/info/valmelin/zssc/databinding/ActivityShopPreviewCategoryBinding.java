/*
 * Binds the shop preview category screen (R.layout.activity_shop_preview_category), which exposes
 * only a title and a toolbar. inflate builds the tree and calls bind, which looks up title, then
 * toolbar. It returns a binding holding both, with the root cast to LinearLayout, or throws with
 * the resource name of the first id it could not find.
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

import info.valmelin.zssc.R;

public final class ActivityShopPreviewCategoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView title;

  public final Toolbar toolbar;

  private ActivityShopPreviewCategoryBinding(
      LinearLayout rootView,
      TextView title,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopPreviewCategoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopPreviewCategoryBinding inflate(LayoutInflater inflater,
                                                           ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout parameters from parent.
    // Attaching, if asked for, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_shop_preview_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopPreviewCategoryBinding bind(View rootView) {
    int id;
    missingId:
    {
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
      return new ActivityShopPreviewCategoryBinding((LinearLayout) rootView, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
