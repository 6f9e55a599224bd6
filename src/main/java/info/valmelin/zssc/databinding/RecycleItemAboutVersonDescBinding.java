/*
 * Binds layout recycle_item_about_verson_desc, a LinearLayout root with two TextViews, into
 * non-null fields. inflate builds the tree and bind resolves both children by ID before creating
 * the binding. It throws a NullPointerException naming the first missing child.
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

public final class RecycleItemAboutVersonDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVersionDesc;

  @NonNull
  public final TextView tvVersionName;

  private RecycleItemAboutVersonDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVersionDesc, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.tvVersionDesc = tvVersionDesc;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemAboutVersonDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemAboutVersonDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so bind gets the new root; with attachToParent true the root is added to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.recycle_item_about_verson_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemAboutVersonDescBinding bind(@NonNull View rootView) {
    int id;
    // tv_version_desc is checked before tv_version_name, so if both are absent only
    // tv_version_desc is named in the exception.
    missingId: {
      id = R.id.tv_version_desc;
      TextView tvVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDesc == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecycleItemAboutVersonDescBinding((LinearLayout) rootView, tvVersionDesc,
          tvVersionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
