/*
 * Binds a layout with two image views and an editable text field to final fields. The inflate
 * overloads create the layout and call bind on the root. bind looks up delete, image and tv_name
 * in that order. It returns a binding only when all three are present, and otherwise throws naming
 * the first one not found.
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

public final class RecyclerviewHpmGroupManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView image;

  @NonNull
  public final EditText tvName;

  private RecyclerviewHpmGroupManageBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerviewHpmGroupManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root view gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmGroupManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that a given parent only contributes layout parameters.
    // attachToParent set to true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.recyclerview_hpm_group_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmGroupManageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // Lookup order is delete, image, tv_name. If delete is missing, the other two are never
    // searched and R.id.delete is what gets reported.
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
      // The view found under tv_name is assigned to an EditText, so a view of any other type with
      // that ID throws ClassCastException here rather than taking the break.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, or ClassCastException is thrown.
      return new RecyclerviewHpmGroupManageBinding((LinearLayout) rootView, delete, image, tvName);
    }
    // The ID left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
