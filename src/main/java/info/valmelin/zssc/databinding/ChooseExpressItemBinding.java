/*
 * Binds the express-choice item layout: a RelativeLayout root with an image looked up as
 * rb_express and a text view tv_express. inflate creates the tree and delegates to bind. bind
 * requires both IDs and stores them with the root, or throws naming the first one absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ChooseExpressItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView by bind, so only ImageView methods are available through this field.
   */
  @NonNull
  public final ImageView rbExpress;

  @NonNull
  public final TextView tvExpress;

  private ChooseExpressItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView rbExpress,
      @NonNull TextView tvExpress) {
    this.rootView = rootView;
    this.rbExpress = rbExpress;
    this.tvExpress = tvExpress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the layout's own RelativeLayout root; addView then attaches
    // it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.choose_express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseExpressItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.rb_express;
      ImageView rbExpress = ViewBindings.findChildViewById(rootView, id);
      if (rbExpress == null) {
        break missingId;
      }

      id = R.id.tv_express;
      TextView tvExpress = ViewBindings.findChildViewById(rootView, id);
      if (tvExpress == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires rootView to be this layout's
      // RelativeLayout root.
      return new ChooseExpressItemBinding((RelativeLayout) rootView, rbExpress, tvExpress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
