/*
 * Binds the editable card-case list item: a LinearLayout root with a delete icon, an image and an
 * EditText. inflate builds the tree from the layout resource and hands it to bind. bind resolves
 * the three children in order and keeps them with the root in final fields. The first child it
 * cannot find is named in a NullPointerException and no binding is returned.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmEditCardCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  /**
   * An EditText despite the tv prefix, so the view under tv_name must be editable for binding to
   * succeed.
   */
  @NonNull
  public final EditText tvName;

  private RecyclerviewHpmEditCardCaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delete, @NonNull ImageView image, @NonNull EditText tvName) {
    this.rootView = rootView;
    this.delete = delete;
    this.image = image;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmEditCardCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmEditCardCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so only the parent's layout params apply. Attaching is left
    // to the flag check.
    View root = inflater.inflate(R.layout.recyclerview_hpm_edit_card_case, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmEditCardCaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each missing lookup breaks out with id at the failing ID. Full success returns from inside
    // the block, so the throwing code runs only for an absent view.
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The assignment casts to EditText. A plain TextView under tv_name would throw a
      // ClassCastException rather than reach the missing-view path.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast.
      return new RecyclerviewHpmEditCardCaseBinding((LinearLayout) rootView, delete, image, tvName);
    }
    // Example: if delete is missing, lookup stops at the first step, so image and tv_name are
    // never checked and only delete is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
