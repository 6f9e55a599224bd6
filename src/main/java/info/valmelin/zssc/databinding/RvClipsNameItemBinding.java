/*
 * Inflates the rv_clips_name_item layout, or wraps a view tree already inflated from it, and keeps
 * the LinearLayout root and its one required TextView as final fields. Both inflate overloads end
 * in bind, which is the only caller of the private constructor, so every instance holds a non-null
 * tvEng; if tv_eng cannot be found, bind throws instead of returning.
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

public final class RvClipsNameItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEng;

  /**
   * Private so that an instance can exist only after bind has found every required child.
   */
  private RvClipsNameItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvEng) {
    this.rootView = rootView;
    this.tvEng = tvEng;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvClipsNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvClipsNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching still lets the inflater build layout params from parent,
    // so the root's width and height attributes take effect; attaching is done separately below.
    View root = inflater.inflate(R.layout.rv_clips_name_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvClipsNameItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports that child's ID.
    int id;
    missingId: {
      id = R.id.tv_eng;
      TextView tvEng = ViewBindings.findChildViewById(rootView, id);
      if (tvEng == null) {
        break missingId;
      }

      return new RvClipsNameItemBinding((LinearLayout) rootView, tvEng);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
