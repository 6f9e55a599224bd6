/*
 * Binds the shoppe_item layout, whose LinearLayout root holds an ImageView and a TextView. bind
 * looks up the two children by id and throws a NullPointerException naming the first one it cannot
 * find. The root itself is exposed twice, as getRoot and as the shoppeItem field.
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

public final class ShoppeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView shoppeImg;

  @NonNull
  public final LinearLayout shoppeItem;

  @NonNull
  public final TextView shoppeTxt;

  private ShoppeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView shoppeImg,
      @NonNull LinearLayout shoppeItem, @NonNull TextView shoppeTxt) {
    this.rootView = rootView;
    this.shoppeImg = shoppeImg;
    this.shoppeItem = shoppeItem;
    this.shoppeTxt = shoppeTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shoppe_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the throw after this block can report which view was
    // absent.
    missingId: {
      id = R.id.shoppe_img;
      ImageView shoppeImg = ViewBindings.findChildViewById(rootView, id);
      if (shoppeImg == null) {
        break missingId;
      }

      // shoppeItem is the root view itself, taken by cast with no lookup, so it needs no null
      // check and is the same object as rootView.
      LinearLayout shoppeItem = (LinearLayout) rootView;

      id = R.id.shoppe_txt;
      TextView shoppeTxt = ViewBindings.findChildViewById(rootView, id);
      if (shoppeTxt == null) {
        break missingId;
      }

      // Only reached once both children exist; the root must be a LinearLayout or the cast throws.
      return new ShoppeItemBinding((LinearLayout) rootView, shoppeImg, shoppeItem, shoppeTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
