/*
 * Binds the views of the list_item_business_jion_group_goods_info layout to typed fields, so
 * callers reach the price input, the image and the three text views without their own lookups.
 * Either inflate overload creates the layout and hands its root to bind. bind looks up each
 * required child by id and builds the immutable holder, and it can also wrap a root inflated
 * elsewhere. A missing child stops binding with a NullPointerException naming that id, so every
 * public field is non-null once an instance exists.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ListItemBusinessJionGroupGoodsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etJionGroupPrice;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvIsJoinGroup;

  @NonNull
  public final TextView tvPrice;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private ListItemBusinessJionGroupGoodsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etJionGroupPrice, @NonNull RoundedImageView ivImg,
      @NonNull TextView tvGoodsName, @NonNull TextView tvIsJoinGroup, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etJionGroupPrice = etJionGroupPrice;
    this.ivImg = ivImg;
    this.tvGoodsName = tvGoodsName;
    this.tvIsJoinGroup = tvIsJoinGroup;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBusinessJionGroupGoodsInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBusinessJionGroupGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done separately below, so an attachToParent of true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_item_business_jion_group_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBusinessJionGroupGoodsInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so when several views are missing only the first is reported.
    // For example, if et_JionGroupPrice is found but iv_img is not, id still holds R.id.iv_img
    // when the break jumps to the throw.
    missingId: {
      id = R.id.et_JionGroupPrice;
      EditText etJionGroupPrice = ViewBindings.findChildViewById(rootView, id);
      if (etJionGroupPrice == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_GoodsName;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_IsJoinGroup;
      TextView tvIsJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvIsJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new ListItemBusinessJionGroupGoodsInfoBinding((LinearLayout) rootView, etJionGroupPrice,
          ivImg, tvGoodsName, tvIsJoinGroup, tvPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
