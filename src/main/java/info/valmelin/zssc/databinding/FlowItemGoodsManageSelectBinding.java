/*
 * Binds the flow_item_goods_manage_select layout to typed fields. The LinearLayout root doubles as
 * llItem, and beneath it bind finds a select container, two RoundedImageViews, a content text and
 * a status text by id. inflate produces the tree and passes its root to bind. bind checks the five
 * ids in a fixed order and throws a NullPointerException naming the first one absent, so every
 * constructed instance has all fields set.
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

/**
 * View binding for flow_item_goods_manage_select.xml.
 */
public final class FlowItemGoodsManageSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView and as the result of getRoot.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final RoundedImageView rivSelect;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private; bind is the only caller, and it calls only after all five lookups returned non-null.
   */
  private FlowItemGoodsManageSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSelect,
      @NonNull RoundedImageView rivImg, @NonNull RoundedImageView rivSelect,
      @NonNull TextView tvContent, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llSelect = llSelect;
    this.rivImg = rivImg;
    this.rivSelect = rivSelect;
    this.tvContent = tvContent;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemGoodsManageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemGoodsManageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching; the optional addView after
    // it needs parent to be non-null.
    View root = inflater.inflate(R.layout.flow_item_goods_manage_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemGoodsManageSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root view itself is the item container.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      // rivImg and rivSelect share a type, so only their ids, riv_img and riv_select, tell them
      // apart.
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.riv_select;
      RoundedImageView rivSelect = ViewBindings.findChildViewById(rootView, id);
      if (rivSelect == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means tv_status and the four ids before it all
      // resolved.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new FlowItemGoodsManageSelectBinding((LinearLayout) rootView, llItem, llSelect, rivImg,
          rivSelect, tvContent, tvStatus);
    }
    // Example: if riv_img and tv_status are both absent, the lookups stop at riv_img, and the
    // message ends with id/riv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
