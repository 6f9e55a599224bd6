/*
 * Binds the rv_curriculum_scroll_item layout, whose root is a HorizontalScrollView rather than a
 * LinearLayout, and exposes its single required SchoolKCContainer child. The inflate overloads
 * create the tree and pass it to bind. bind either finds ll_kc_container below the root and builds
 * the binding, or throws a NullPointerException naming that ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.SchoolKCContainer;

public final class RvCurriculumScrollItemBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final SchoolKCContainer llKcContainer;

  private RvCurriculumScrollItemBinding(@NonNull HorizontalScrollView rootView,
      @NonNull SchoolKCContainer llKcContainer) {
    this.rootView = rootView;
    this.llKcContainer = llKcContainer;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvCurriculumScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvCurriculumScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to derive layout params; the root is added to parent below only if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.rv_curriculum_scroll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvCurriculumScrollItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      id = R.id.ll_kc_container;
      // The found view must be a SchoolKCContainer; a different view type under this ID fails with
      // ClassCastException when it is assigned, not with the missing-view error.
      SchoolKCContainer llKcContainer = ViewBindings.findChildViewById(rootView, id);
      if (llKcContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a HorizontalScrollView.
      return new RvCurriculumScrollItemBinding((HorizontalScrollView) rootView, llKcContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
