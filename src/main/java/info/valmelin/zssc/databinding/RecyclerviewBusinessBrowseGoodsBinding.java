/*
 * Binds the recyclerview_business_browse_goods layout to typed fields: inflate builds the view
 * tree and passes its root to bind. bind finds four required child views by id and stores them,
 * with the root, in one immutable object. A layout that lacks any of those ids fails inside bind
 * rather than on later use.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewBusinessBrowseGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final TextView tvBrowseCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final View view;

  /**
   * Private, so every instance comes from bind, and only after all four lookups have succeeded.
   */
  private RecyclerviewBusinessBrowseGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageGoods, @NonNull TextView tvBrowseCount,
      @NonNull TextView tvGoodsName, @NonNull View view) {
    this.rootView = rootView;
    this.imageGoods = imageGoods;
    this.tvBrowseCount = tvBrowseCount;
    this.tvGoodsName = tvGoodsName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBusinessBrowseGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBusinessBrowseGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams for the root, and attaching is done by hand below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.recyclerview_business_browse_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBusinessBrowseGoodsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null. The break skips the return and reaches the throw with id
    // still naming that view; for example, it holds R.id.tv_BrowseCount if only the image was
    // found.
    missingId: {
      id = R.id.image_Goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.tv_BrowseCount;
      TextView tvBrowseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseCount == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Because of the cast, a root of any other type throws ClassCastException.
      return new RecyclerviewBusinessBrowseGoodsBinding((ConstraintLayout) rootView, imageGoods,
          tvBrowseCount, tvGoodsName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
