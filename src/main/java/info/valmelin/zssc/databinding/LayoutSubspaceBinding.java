/*
 * Binds layout_subspace to six typed child views under a LinearLayout root: one LinearLayout, two
 * ImageViews and three TextViews. inflate creates the view tree and passes its root to bind. bind
 * resolves the children in a fixed order, deletepic through uploadpic, stopping at the first one
 * that is absent. All six must exist for a binding to be returned; otherwise bind throws, naming
 * the missing ID.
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

public final class LayoutSubspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deletepic;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvDeleteimg;

  @NonNull
  public final TextView tvSubname;

  @NonNull
  public final ImageView uploadimg;

  @NonNull
  public final TextView uploadpic;

  private LayoutSubspaceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout deletepic,
      @NonNull ImageView ivSelect, @NonNull TextView tvDeleteimg, @NonNull TextView tvSubname,
      @NonNull ImageView uploadimg, @NonNull TextView uploadpic) {
    this.rootView = rootView;
    this.deletepic = deletepic;
    this.ivSelect = ivSelect;
    this.tvDeleteimg = tvDeleteimg;
    this.tvSubname = tvSubname;
    this.uploadimg = uploadimg;
    this.uploadpic = uploadpic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than parent depends on this false; attaching is done below
    // and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubspaceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so after any break it names the child that was
    // not found.
    missingId: {
      id = R.id.deletepic;
      // The result type is inferred from the variable, so deletepic is expected to be a
      // LinearLayout; a different view type under this ID would fail with ClassCastException.
      LinearLayout deletepic = ViewBindings.findChildViewById(rootView, id);
      if (deletepic == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_deleteimg;
      TextView tvDeleteimg = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteimg == null) {
        break missingId;
      }

      // Reached only if deletepic, iv_select and tv_deleteimg were all found; for example, if
      // tv_subname is missing, uploadimg and uploadpic are never looked up and the error names
      // tv_subname.
      id = R.id.tv_subname;
      TextView tvSubname = ViewBindings.findChildViewById(rootView, id);
      if (tvSubname == null) {
        break missingId;
      }

      id = R.id.uploadimg;
      ImageView uploadimg = ViewBindings.findChildViewById(rootView, id);
      if (uploadimg == null) {
        break missingId;
      }

      // Last lookup: uploadpic is held as a TextView while uploadimg above is an ImageView, so
      // their declared types differ.
      id = R.id.uploadpic;
      TextView uploadpic = ViewBindings.findChildViewById(rootView, id);
      if (uploadpic == null) {
        break missingId;
      }

      // Runs only after all six children resolved; the root cast requires a LinearLayout.
      return new LayoutSubspaceBinding((LinearLayout) rootView, deletepic, ivSelect, tvDeleteimg,
          tvSubname, uploadimg, uploadpic);
    }
    // Resolves the failing ID to its package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
