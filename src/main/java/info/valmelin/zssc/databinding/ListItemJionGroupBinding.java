/*
 * Holds typed references into list_item_jion_group: a rounded image and three TextViews under a
 * LinearLayout root. inflate creates the view tree without attaching it and adds it to the parent
 * if asked. bind then resolves the four children in a fixed order and either returns a holder or
 * throws for the first id it cannot find.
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

public final class ListItemJionGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvJionGroupGoodsGroupPrice;

  @NonNull
  public final TextView tvJionGroupGoodsOriginalPrice;

  @NonNull
  public final TextView tvJionGroupName;

  private ListItemJionGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull TextView tvJionGroupGoodsGroupPrice,
      @NonNull TextView tvJionGroupGoodsOriginalPrice, @NonNull TextView tvJionGroupName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvJionGroupGoodsGroupPrice = tvJionGroupGoodsGroupPrice;
    this.tvJionGroupGoodsOriginalPrice = tvJionGroupGoodsOriginalPrice;
    this.tvJionGroupName = tvJionGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemJionGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemJionGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params for the root without
    // attaching it. Attaching is done separately, so both overloads share one bind path.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.list_item_jion_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemJionGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_img;
      // findChildViewById searches beneath rootView, not the root itself. It returns null when no
      // descendant has the id, and that null is what triggers the break.
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_JionGroupGoodsGroupPrice;
      TextView tvJionGroupGoodsGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJionGroupGoodsGroupPrice == null) {
        break missingId;
      }

      id = R.id.tv_JionGroupGoodsOriginalPrice;
      TextView tvJionGroupGoodsOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvJionGroupGoodsOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_JionGroupName;
      TextView tvJionGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvJionGroupName == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views. The cast assumes the layout
      // root is a LinearLayout.
      return new ListItemJionGroupBinding((LinearLayout) rootView, ivImg, tvJionGroupGoodsGroupPrice,
          tvJionGroupGoodsOriginalPrice, tvJionGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
