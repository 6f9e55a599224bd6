/*
 * Binds the express_info_item layout and exposes its LinearLayout root and two text views. inflate
 * creates the tree and passes the root to bind, which checks that both IDs resolve before it
 * builds the holder. A caller that already has an inflated view of this layout can skip inflation
 * and call bind alone.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ExpressInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both text views are resolved once in bind, so later reads are plain field accesses with no
   * tree search.
   */
  @NonNull
  public final TextView tvExpressArea;

  @NonNull
  public final TextView tvExpressTime;

  private ExpressInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExpressArea,
      @NonNull TextView tvExpressTime) {
    this.rootView = rootView;
    this.tvExpressArea = tvExpressArea;
    this.tvExpressTime = tvExpressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the item root is what gets bound
    // rather than the parent. parent must be non-null when attachToParent is set.
    View root = inflater.inflate(R.layout.express_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressInfoItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.tv_express_area;
      TextView tvExpressArea = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressArea == null) {
        break missingId;
      }

      id = R.id.tv_express_time;
      TextView tvExpressTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressTime == null) {
        break missingId;
      }

      return new ExpressInfoItemBinding((LinearLayout) rootView, tvExpressArea, tvExpressTime);
    }
    // Control reaches here only through a break, and id names the absent view. For example, it is
    // tv_express_time when only the area view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
