/*
 * Binds rv_store_browses_item, exposing a rounded portrait image and a name TextView under a
 * LinearLayout root. The inflate overloads build the tree and pass it to bind, which looks up
 * iv_portrait and then tv_name. A binding is returned only when both are found; otherwise a
 * NullPointerException names the first id that could not be resolved.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RvStoreBrowsesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final TextView tvName;

  private RvStoreBrowsesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvStoreBrowsesItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvStoreBrowsesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, but attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.rv_store_browses_item, parent, false);
    // Requesting attachment with a null parent fails at addView, so the parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvStoreBrowsesItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // Lookup order decides the message: if both views are absent, iv_portrait is reported, because
    // the block exits before tv_name is searched.
    missingId: {
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException at this cast.
      return new RvStoreBrowsesItemBinding((LinearLayout) rootView, ivPortrait, tvName);
    }
    // id holds the failed lookup, and getResourceName turns it into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
