/*
 * Binds the item_face layout, a RelativeLayout root containing an image view with id item_iv_face.
 * The inflate overloads build the tree and pass it to bind, which resolves that one child and
 * throws a NullPointerException with its resource name if it is absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

/**
 * A view binding class for the layout file R.layout.item_face,
 * providing direct, null-safe access to views that have IDs in the view.
 */
public final class ItemFaceBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, so bind's cast requires the layout's root to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemIvFace;

  private ItemFaceBinding(@NonNull RelativeLayout rootView, @NonNull ImageView itemIvFace) {
    this.rootView = rootView;
    this.itemIvFace = itemIvFace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attachToParent true with a null parent fails at addView
    // below.
    View root = inflater.inflate(R.layout.item_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With a single lookup, any failure leaves id equal to R.id.item_iv_face for the message.
    missingId: {
      id = R.id.item_iv_face;
      ImageView itemIvFace = ViewBindings.findChildViewById(rootView, id);
      if (itemIvFace == null) {
        break missingId;
      }

      // Reached only when item_iv_face was found; a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new ItemFaceBinding((RelativeLayout) rootView, itemIvFace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
