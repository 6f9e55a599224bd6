/*
 * Binds the rv_businesscardclips_item layout to typed view references. Both inflate overloads
 * build the view tree and pass its root to bind, which looks up three TextViews by id in a fixed
 * order (tv_del, tv_modify, tv_name) and wraps them with the LinearLayout root in an immutable
 * holder. A view that was inflated elsewhere can go straight to bind, so bind's checks apply on
 * every path.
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

public final class RvBusinesscardclipsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  private RvBusinesscardclipsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDel,
      @NonNull TextView tvModify, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvDel = tvDel;
    this.tvModify = tvModify;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvBusinesscardclipsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvBusinesscardclipsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false here, so the parent only supplies layout params to the root.
    // Attaching is done by the explicit addView, which requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.rv_businesscardclips_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvBusinesscardclipsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = ViewBindings.findChildViewById(rootView, id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than the missing-view error.
      return new RvBusinesscardclipsItemBinding((LinearLayout) rootView, tvDel, tvModify, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
