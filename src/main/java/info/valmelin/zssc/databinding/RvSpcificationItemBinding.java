/*
 * Binds rv_spcification_item, whose rows have a close frame, a name and a plain View named
 * v_Select, and exposes the root a second time as llContainer. Inflation leads into bind, which
 * looks up three children by id in order and fails with the first missing id. The container field
 * needs no lookup because it is the root view itself.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvSpcificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so callers can use it without a cast for visibility or background but must
   * cast for anything more specific.
   */
  @NonNull
  public final View vSelect;

  private RvSpcificationItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flClose,
      @NonNull LinearLayout llContainer, @NonNull TextView tvName, @NonNull View vSelect) {
    this.rootView = rootView;
    this.flClose = flClose;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSpcificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSpcificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params;
    // attaching is done explicitly below when asked for.
    View root = inflater.inflate(R.layout.rv_spcification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSpcificationItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.fl_close;
      FrameLayout flClose = ViewBindings.findChildViewById(rootView, id);
      if (flClose == null) {
        break missingId;
      }

      // llContainer is the root view itself, so it and getRoot() are the same object, and there is
      // no id to report if it were missing.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id keeps the capital S of v_Select. A layout that declares it under any other spelling
      // leaves this lookup null and triggers the missing-view error.
      id = R.id.v_Select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast twice, here and for llContainer above, and both casts require a
      // LinearLayout root.
      return new RvSpcificationItemBinding((LinearLayout) rootView, flClose, llContainer, tvName,
          vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
