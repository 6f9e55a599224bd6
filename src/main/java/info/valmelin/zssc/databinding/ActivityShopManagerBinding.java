/*
 * Binds the shop manager screen's views (R.layout.activity_shop_manager) to typed public fields.
 * inflate creates the tree and passes its root to bind, which resolves ten ids in a fixed order
 * inside a labeled block. The first lookup that returns null breaks out to the throw, while a full
 * set reaches the constructor, which stores each view once. Callers get the root through getRoot
 * and individual views through the fields.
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.widget.ShopBrowsesUserPortraitContainerLinearLayout;

public final class ActivityShopManagerBinding implements ViewBinding {

  private final LinearLayout rootView;

  public final LinearLayout llDpsz;

  public final LinearLayout llDpyl;

  public final LinearLayout llJmgl;

  /**
   * Typed as the app's own container class, so the layout element with id ll_portrait must be that
   * class. Any other type makes the generic lookup's result fail to assign, with a
   * ClassCastException.
   */
  public final ShopBrowsesUserPortraitContainerLinearLayout llPortrait;

  public final LinearLayout llSpgl;

  public final LinearLayout llZjll;

  public final RecyclerView rvStoreBrowsesProduct;

  public final TextView title;

  public final Toolbar toolbar;

  public final TextView tvNum;

  private ActivityShopManagerBinding(
      LinearLayout rootView,
      LinearLayout llDpsz,
      LinearLayout llDpyl,
      LinearLayout llJmgl,
      ShopBrowsesUserPortraitContainerLinearLayout llPortrait,
      LinearLayout llSpgl,
      LinearLayout llZjll,
      RecyclerView rvStoreBrowsesProduct,
      TextView title,
      Toolbar toolbar,
      TextView tvNum) {
    this.rootView = rootView;
    this.llDpsz = llDpsz;
    this.llDpyl = llDpyl;
    this.llJmgl = llJmgl;
    this.llPortrait = llPortrait;
    this.llSpgl = llSpgl;
    this.llZjll = llZjll;
    this.rvStoreBrowsesProduct = rvStoreBrowsesProduct;
    this.title = title;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityShopManagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. The inflater itself is never asked to
   * attach, so the view handed to bind is always the layout's own root, not parent.
   */
  public static ActivityShopManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityShopManagerBinding bind(View rootView) {
    // id is reassigned before every lookup so that, after a break, it still holds the id that was
    // not found. Lookups run in field order, so if both ll_dpsz and tv_num are absent, the message
    // names ll_dpsz.
    int id;
    missingId:
    {
      id = R.id.ll_dpsz;
      LinearLayout llDpsz = ViewBindings.findChildViewById(rootView, id);
      if (llDpsz == null) {
        break missingId;
      }
      id = R.id.ll_dpyl;
      LinearLayout llDpyl = ViewBindings.findChildViewById(rootView, id);
      if (llDpyl == null) {
        break missingId;
      }
      id = R.id.ll_jmgl;
      LinearLayout llJmgl = ViewBindings.findChildViewById(rootView, id);
      if (llJmgl == null) {
        break missingId;
      }
      id = R.id.ll_portrait;
      ShopBrowsesUserPortraitContainerLinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }
      id = R.id.ll_spgl;
      LinearLayout llSpgl = ViewBindings.findChildViewById(rootView, id);
      if (llSpgl == null) {
        break missingId;
      }
      id = R.id.ll_zjll;
      LinearLayout llZjll = ViewBindings.findChildViewById(rootView, id);
      if (llZjll == null) {
        break missingId;
      }
      id = R.id.rv_store_browses_product;
      RecyclerView rvStoreBrowsesProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreBrowsesProduct == null) {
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
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout. Any other root throws
      // ClassCastException here, after all ten lookups have succeeded.
      return new ActivityShopManagerBinding((LinearLayout) rootView, llDpsz, llDpyl, llJmgl,
          llPortrait, llSpgl, llZjll, rvStoreBrowsesProduct, title, toolbar, tvNum);
    }
    // getResourceName returns "package:type/entry", for example "info.valmelin.zssc:id/tv_num". It
    // throws if the id has no resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
