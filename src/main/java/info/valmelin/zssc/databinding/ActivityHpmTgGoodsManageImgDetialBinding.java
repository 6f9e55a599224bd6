/*
 * Inflates R.layout.activity_hpm_tg_goods_manage_img_detial and keeps typed references to seven
 * required descendants of its FrameLayout root. Both inflate overloads end in bind. bind calls the
 * private constructor only after every lookup has succeeded, so each public field is non-null for
 * the whole life of an instance. A layout that lacks any of the seven ids makes bind throw instead
 * of returning a partial binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;

import info.valmelin.zssc.R;

public final class ActivityHpmTgGoodsManageImgDetialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivVerfity;

  @NonNull
  public final RecyclerView rvGoodsImgDetail;

  @NonNull
  public final Toolbar tbGoodsImgDetailOperation;

  /**
   * A second Toolbar, separate from tbGoodsImgDetailOperation; each is found by its own id.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every argument has been checked.
   */
  private ActivityHpmTgGoodsManageImgDetialBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAdd, @NonNull ImageView ivCancle,
      @NonNull ImageView ivDelete, @NonNull ImageView ivVerfity,
      @NonNull RecyclerView rvGoodsImgDetail, @NonNull Toolbar tbGoodsImgDetailOperation,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAdd = fabAdd;
    this.ivCancle = ivCancle;
    this.ivDelete = ivDelete;
    this.ivVerfity = ivVerfity;
    this.rvGoodsImgDetail = rvGoodsImgDetail;
    this.tbGoodsImgDetailOperation = tbGoodsImgDetailOperation;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTgGoodsManageImgDetialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root is built without a container's layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTgGoodsManageImgDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the inflated root itself rather
    // than parent, because bind needs that root. Parent is still passed so that its layout params
    // apply.
    View root = inflater.inflate(R.layout.activity_hpm_tg_goods_manage_img_detial, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTgGoodsManageImgDetialBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.fab_add;
      // Example: if fab_add is found but iv_cancle is not, the break leaves id at R.id.iv_cancle.
      // The later lookups are skipped, and the message names iv_cancle.
      FloatingActionButton fabAdd = ViewBindings.findChildViewById(rootView, id);
      if (fabAdd == null) {
        break missingId;
      }

      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_verfity;
      ImageView ivVerfity = ViewBindings.findChildViewById(rootView, id);
      if (ivVerfity == null) {
        break missingId;
      }

      id = R.id.rv_goods_img_detail;
      RecyclerView rvGoodsImgDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsImgDetail == null) {
        break missingId;
      }

      id = R.id.tb_goods_img_detail_operation;
      Toolbar tbGoodsImgDetailOperation = ViewBindings.findChildViewById(rootView, id);
      if (tbGoodsImgDetailOperation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root fails here with
      // ClassCastException.
      return new ActivityHpmTgGoodsManageImgDetialBinding((FrameLayout) rootView, fabAdd, ivCancle,
          ivDelete, ivVerfity, rvGoodsImgDetail, tbGoodsImgDetailOperation, toolbar);
    }
    // Reached only through a break; getResourceName turns the failed id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
