/*
 * Binds rv_specification_detail_item: a SpecificationDetailContainer, a name TextView and a plain
 * View named v_bottom, under a LinearLayout root. Both inflate overloads end in bind, which looks
 * up the three children in that order and creates the binding only when all are present. When one
 * is absent, it throws and names the first missing id.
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
import info.valmelin.zssc.view.widget.SpecificationDetailContainer;

public final class RvSpecificationDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Its type is the app's own container widget, so the view declared under ll_container must be
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SpecificationDetailContainer llContainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBottom;

  private RvSpecificationDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull SpecificationDetailContainer llContainer, @NonNull TextView tvName,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvName = tvName;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSpecificationDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSpecificationDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attach is kept false; the root is attached below
    // only on request.
    View root = inflater.inflate(R.layout.rv_specification_detail_item, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSpecificationDetailItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // id is set before each search so that a break leaves it naming the missing view. For example,
    // a missing v_bottom is reported only after ll_container and tv_name have been found.
    missingId: {
      id = R.id.ll_container;
      SpecificationDetailContainer llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root is cast, so the layout's top element must be a LinearLayout.
      return new RvSpecificationDetailItemBinding((LinearLayout) rootView, llContainer, tvName,
          vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
