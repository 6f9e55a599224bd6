/*
 * Gives typed access to one image view inside a layout whose root is a LinearLayout. Either
 * inflate overload creates the layout and passes the root to bind. bind looks up the image by its
 * ID and returns a binding holding both views, or throws with the missing view's resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmGoodsMangeTgContentImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageGoodsContent;

  private RecyclerviewHpmGoodsMangeTgContentImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageGoodsContent) {
    this.rootView = rootView;
    this.imageGoodsContent = imageGoodsContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmGoodsMangeTgContentImageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false for attaching, so the inflated root has no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmGoodsMangeTgContentImageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for its layout parameters, and the view is attached below only on
    // request. Requesting attachment with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.recyclerview_hpm_goods_mange_tg_content_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmGoodsMangeTgContentImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID left in id.
    int id;
    // The single lookup either reaches the return or breaks out with id still set to
    // R.id.image_GoodsContent, so that is the only name the error can report.
    missingId: {
      id = R.id.image_GoodsContent;
      ImageView imageGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (imageGoodsContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new RecyclerviewHpmGoodsMangeTgContentImageBinding((LinearLayout) rootView,
          imageGoodsContent);
    }
    // Converts the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
