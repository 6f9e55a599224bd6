/*
 * Binds the views of the recycle_item_option layout to typed final fields. Both inflate overloads
 * create the layout and hand its root to bind. bind looks up the flow layout and the title text by
 * id, throws a NullPointerException naming the first id it cannot find, and otherwise calls the
 * private constructor, so every instance has all its fields set.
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
import info.valmelin.zssc.hpm.view.UIFlowLayout;

public final class RecycleItemOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIFlowLayout flChildOptionDetail;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemOptionBinding(@NonNull LinearLayout rootView,
      @NonNull UIFlowLayout flChildOptionDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flChildOptionDetail = flChildOptionDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only with attach set to false, so the root gets layout params
   * that suit the parent without being added to it. Adding happens afterwards, and passing true
   * with a null parent fails at addView.
   */
  @NonNull
  public static RecycleItemOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.fl_child_option_detail;
      UIFlowLayout flChildOptionDetail = ViewBindings.findChildViewById(rootView, id);
      if (flChildOptionDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups have passed.
      return new RecycleItemOptionBinding((LinearLayout) rootView, flChildOptionDetail, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
