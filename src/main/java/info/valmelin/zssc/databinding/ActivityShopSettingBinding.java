/*
 * Binds the shop setting screen (R.layout.activity_shop_setting) to typed public fields: a rounded
 * portrait image, several row containers, a backgrounds list, the title, the toolbar and two text
 * views. inflate builds the view tree and passes its root to bind, which resolves ten ids in field
 * order and builds the binding only when all of them are found. A missing id exits the labeled
 * block early and becomes a NullPointerException whose message carries that id's resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityShopSettingBinding implements ViewBinding {

  private final LinearLayout rootView;

  /**
   * RoundedImageView comes from the imported rounded image library. The layout element with id
   * iv_portrait must be that class, or the assignment in bind throws ClassCastException.
   */
  public final RoundedImageView ivPortrait;

  public final LinearLayout llName;

  /**
   * A plain LinearLayout here, while the field found by the same R.id.ll_portrait in the shop
   * manager binding has a custom container type. The id is shared, but the expected type depends
   * on the layout being bound.
   */
  public final LinearLayout llPortrait;

  public final LinearLayout llProductSearch;

  public final LinearLayout llShowProducts;

  public final RecyclerView rvBackgrounds;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvName;

  public final TextView tvShopSearch;

  private ActivityShopSettingBinding(
      LinearLayout rootView,
      RoundedImageView ivPortrait,
      LinearLayout llName,
      LinearLayout llPortrait,
      LinearLayout llProductSearch,
      LinearLayout llShowProducts,
      RecyclerView rvBackgrounds,
      TextView title,
      Toolbar toolbar,
      TextView tvName,
      TextView tvShopSearch) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.llName = llName;
    this.llPortrait = llPortrait;
    this.llProductSearch = llProductSearch;
    this.llShowProducts = llShowProducts;
    this.rvBackgrounds = rvBackgrounds;
    this.title = title;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvShopSearch = tvShopSearch;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityShopSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopSettingBinding bind(View rootView) {
    int id;
    // Each break leaves id at the value that just failed. With the lookups in this order, a layout
    // lacking both tv_name and iv_portrait reports iv_portrait.
    missingId:
    {
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }
      id = R.id.ll_portrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }
      id = R.id.ll_product_search;
      LinearLayout llProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (llProductSearch == null) {
        break missingId;
      }
      id = R.id.ll_show_products;
      LinearLayout llShowProducts = ViewBindings.findChildViewById(rootView, id);
      if (llShowProducts == null) {
        break missingId;
      }
      id = R.id.rv_backgrounds;
      RecyclerView rvBackgrounds = ViewBindings.findChildViewById(rootView, id);
      if (rvBackgrounds == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_shop_search;
      TextView tvShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvShopSearch == null) {
        break missingId;
      }
      // Reached only when all ten lookups returned views. The cast to LinearLayout requires the
      // layout's root element to be one.
      return new ActivityShopSettingBinding((LinearLayout) rootView, ivPortrait, llName, llPortrait,
          llProductSearch, llShowProducts, rvBackgrounds, title, toolbar, tvName, tvShopSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
