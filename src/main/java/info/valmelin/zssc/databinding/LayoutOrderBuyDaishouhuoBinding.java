/*
 * Binds the layout_order_buy_daishouhuo tree, a LinearLayout root with the text views
 * tv_look_wuliu and tv_querenshouhuo, and exposes them as final fields. inflate creates the tree
 * from the resource and passes it to bind. bind looks up tv_look_wuliu, then tv_querenshouhuo, and
 * throws NullPointerException naming the first one absent.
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

public final class LayoutOrderBuyDaishouhuoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLookWuliu;

  @NonNull
  public final TextView tvQuerenshouhuo;

  private LayoutOrderBuyDaishouhuoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLookWuliu, @NonNull TextView tvQuerenshouhuo) {
    this.rootView = rootView;
    this.tvLookWuliu = tvLookWuliu;
    this.tvQuerenshouhuo = tvQuerenshouhuo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBuyDaishouhuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBuyDaishouhuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true the addView below does it,
    // so parent must not be null in that case.
    View root = inflater.inflate(R.layout.layout_order_buy_daishouhuo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBuyDaishouhuoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_look_wuliu;
      TextView tvLookWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWuliu == null) {
        break missingId;
      }

      id = R.id.tv_querenshouhuo;
      TextView tvQuerenshouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuerenshouhuo == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException even after both lookups succeed.
      return new LayoutOrderBuyDaishouhuoBinding((LinearLayout) rootView, tvLookWuliu,
          tvQuerenshouhuo);
    }
    // getResourceName turns the numeric id back into its full resource name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
