/*
 * Binds the views of the activity_pick_images layout to typed fields: a LinearLayout, a
 * RecyclerView, a title TextView and a toolbar. inflate creates the tree from the layout and
 * passes the root to bind, which looks up each child by id. It builds the binding only when all
 * four are present and otherwise throws with the first missing id's name. bind only locates the
 * RecyclerView; nothing here sets an adapter or layout manager, so callers must configure it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityPickImagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChoosePicturePath;

  @NonNull
  public final RecyclerView rvPickimage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityPickImagesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChoosePicturePath, @NonNull RecyclerView rvPickimage,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llChoosePicturePath = llChoosePicturePath;
    this.rvPickimage = rvPickimage;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the inflated root, not the parent, is what
    // reaches bind. Attaching with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pick_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickImagesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups stop at the first null. id keeps that view's id for the error, so, for example, a
    // missing rv_pickimage is reported even if title is also missing.
    missingId: {
      id = R.id.ll_choosePicturePath;
      LinearLayout llChoosePicturePath = ViewBindings.findChildViewById(rootView, id);
      if (llChoosePicturePath == null) {
        break missingId;
      }

      id = R.id.rv_pickimage;
      // The generic lookup casts to RecyclerView at this assignment, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      RecyclerView rvPickimage = ViewBindings.findChildViewById(rootView, id);
      if (rvPickimage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the top of the layout.
      return new ActivityPickImagesBinding((LinearLayout) rootView, llChoosePicturePath, rvPickimage,
          title, toolbar);
    }
    // The raw id is turned into its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
