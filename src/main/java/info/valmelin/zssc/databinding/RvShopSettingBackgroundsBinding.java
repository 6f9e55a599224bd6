/*
 * Binds the rv_shop_setting_backgrounds layout, giving typed access to an ImageView named image
 * and a nested LinearLayout named ll_add. Inflation always goes through bind, which looks up image
 * first and ll_add second and builds the binding only if both are found. If a view is absent, the
 * result is a NullPointerException that names it.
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

public final class RvShopSettingBackgroundsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout llAdd;

  private RvShopSettingBackgroundsBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull LinearLayout llAdd) {
    this.rootView = rootView;
    this.image = image;
    this.llAdd = llAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvShopSettingBackgroundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvShopSettingBackgroundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without the view being attached; attachment is done
    // explicitly below.
    View root = inflater.inflate(R.layout.rv_shop_setting_backgrounds, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must supply the parent
    // in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvShopSettingBackgroundsBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // id is updated before each search so that the throw below can name whichever view was missing
    // first. If image is missing, ll_add is never looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so the layout's top element must be a
      // LinearLayout.
      return new RvShopSettingBackgroundsBinding((LinearLayout) rootView, image, llAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
