/*
 * Binds the rv_choose_specification2 layout. Under the LinearLayout root, bind finds a nested
 * LinearLayout container and two TextViews by id. Both inflate overloads end in bind, which throws
 * a NullPointerException naming the first id it cannot find, in the order ll_container,
 * tv_confirm, tv_name.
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

public final class RvChooseSpecification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  private RvChooseSpecification2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvConfirm, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChooseSpecification2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChooseSpecification2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false here. The parent only shapes the root's layout params, and
    // the addView below does any attaching, so it requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.rv_choose_specification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChooseSpecification2Binding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.ll_container;
      // Unlike the root, the container is looked up by id beneath rootView. findChildViewById
      // never matches the root itself, so it must be a distinct descendant.
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children were found before the root is cast, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new RvChooseSpecification2Binding((LinearLayout) rootView, llContainer, tvConfirm,
          tvName);
    }
    // Reached only through a break, so id holds whichever lookup failed. For example, if
    // tv_confirm is absent, the message names tv_confirm even when tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
