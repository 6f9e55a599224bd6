/*
 * Binds the layout_order_daifukuan tree: a LinearLayout root, also exposed as llDfk, with text
 * views for cancel and pay. inflate builds the tree and calls bind. bind casts the root, then
 * looks up tv_cancelOrder and tv_payOrder in that order, throwing NullPointerException with the
 * first missing view's resource name.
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

public final class LayoutOrderDaifukuanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDfk;

  @NonNull
  public final TextView tvCancelOrder;

  @NonNull
  public final TextView tvPayOrder;

  private LayoutOrderDaifukuanBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDfk,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvPayOrder) {
    this.rootView = rootView;
    this.llDfk = llDfk;
    this.tvCancelOrder = tvCancelOrder;
    this.tvPayOrder = tvPayOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderDaifukuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDaifukuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent whenever parent is non-null, whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.layout_order_daifukuan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderDaifukuanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast first, so a root of another type throws ClassCastException before either
      // lookup. llDfk and rootView are the same object.
      LinearLayout llDfk = (LinearLayout) rootView;

      id = R.id.tv_cancelOrder;
      TextView tvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      // This lookup runs only if tv_cancelOrder was found, so when both are absent the exception
      // names only tv_cancelOrder.
      id = R.id.tv_payOrder;
      TextView tvPayOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPayOrder == null) {
        break missingId;
      }

      return new LayoutOrderDaifukuanBinding((LinearLayout) rootView, llDfk, tvCancelOrder,
          tvPayOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
