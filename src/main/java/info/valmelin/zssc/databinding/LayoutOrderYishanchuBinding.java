/*
 * Binds the layout_order_yishanchu layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which resolves the one required child TextView or throws naming it. The root
 * LinearLayout is exposed twice, as rootView and as llDelete.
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

public final class LayoutOrderYishanchuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final TextView tvDelete;

  private LayoutOrderYishanchuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderYishanchuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderYishanchuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, which
    // is what bind expects, while the parent still supplies layout params; attaching is done by
    // hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_yishanchu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderYishanchuBinding bind(@NonNull View rootView) {
    // The root view itself is the llDelete container.
    LinearLayout llDelete = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new LayoutOrderYishanchuBinding((LinearLayout) rootView, llDelete, tvDelete);
    }
    // Converts the numeric ID to its package:type/entry resource name, so the message ends in
    // id/tv_delete when that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
