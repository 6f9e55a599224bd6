/*
 * Binds listview_account_group_item, a LinearLayout with an ImageView and a TextView, giving
 * callers typed access to both. bind resolves iv_arrow and then title, and either one missing
 * aborts with a NullPointerException naming its id. Both inflate overloads end in that same call.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ListviewAccountGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView title;

  private ListviewAccountGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewAccountGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewAccountGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When a parent is given it supplies layout params for the root,
    // and attachToParent then adds the view explicitly.
    View root = inflater.inflate(R.layout.listview_account_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewAccountGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // If iv_arrow resolves but title does not, the break after this lookup leaves id equal to
      // R.id.title, and that name appears in the message.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below it.
      return new ListviewAccountGroupItemBinding((LinearLayout) rootView, ivArrow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
