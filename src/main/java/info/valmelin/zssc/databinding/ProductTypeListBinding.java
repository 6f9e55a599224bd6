/*
 * Wraps the product_type_list layout, a LinearLayout root holding five TextViews. bind looks them
 * up in a fixed order, all, hh, hl, jx, tj, and throws on the first miss, so a returned binding
 * has all five views set.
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

public final class ProductTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvHh;

  @NonNull
  public final TextView tvHl;

  @NonNull
  public final TextView tvJx;

  @NonNull
  public final TextView tvTj;

  private ProductTypeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAll,
      @NonNull TextView tvHh, @NonNull TextView tvHl, @NonNull TextView tvJx,
      @NonNull TextView tvTj) {
    this.rootView = rootView;
    this.tvAll = tvAll;
    this.tvHh = tvHh;
    this.tvHl = tvHl;
    this.tvJx = tvJx;
    this.tvTj = tvTj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent only for layout params; the flag decides attaching below, which
    // fails if the parent is null.
    View root = inflater.inflate(R.layout.product_type_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTypeListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order and stop at the first miss; e.g. if tv_jx and tv_tj are both absent,
    // tv_all, tv_hh and tv_hl pass, the break leaves id at R.id.tv_jx, and tv_tj is never checked.
    missingId: {
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_hh;
      TextView tvHh = ViewBindings.findChildViewById(rootView, id);
      if (tvHh == null) {
        break missingId;
      }

      id = R.id.tv_hl;
      TextView tvHl = ViewBindings.findChildViewById(rootView, id);
      if (tvHl == null) {
        break missingId;
      }

      id = R.id.tv_jx;
      TextView tvJx = ViewBindings.findChildViewById(rootView, id);
      if (tvJx == null) {
        break missingId;
      }

      id = R.id.tv_tj;
      TextView tvTj = ViewBindings.findChildViewById(rootView, id);
      if (tvTj == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a non-LinearLayout root throws ClassCastException
      // rather than the missing-id exception.
      return new ProductTypeListBinding((LinearLayout) rootView, tvAll, tvHh, tvHl, tvJx, tvTj);
    }
    // Resolves the int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
