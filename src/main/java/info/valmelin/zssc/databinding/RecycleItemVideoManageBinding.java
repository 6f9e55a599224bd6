/*
 * Binds the video management row layout recycle_item_video_manage, whose root is a SwipeMenuLayout
 * from the swipemenulib library, to typed fields. inflate builds the tree and passes the root to
 * bind. bind resolves nine children by id in a fixed order and builds the holder only when every
 * one is found; otherwise it throws with the resource name of the first missing child.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

import info.valmelin.zssc.R;

public final class RecycleItemVideoManageBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout llVideoManage;

  @NonNull
  public final RoundedImageView rivVideoManage;

  /**
   * This is android.widget.Switch, the platform switch. bind assigns whatever view carries
   * sw_is_enable to this type, so a view of another class with that id fails with
   * ClassCastException at assignment.
   */
  @NonNull
  public final Switch swIsEnable;

  @NonNull
  public final Switch swIsSahre;

  @NonNull
  public final TextView tvVideoBindGoods;

  @NonNull
  public final TextView tvVideoManageDelete;

  @NonNull
  public final TextView tvVideoManageMofity;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView tvVideoRemark;

  private RecycleItemVideoManageBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout llVideoManage, @NonNull RoundedImageView rivVideoManage,
      @NonNull Switch swIsEnable, @NonNull Switch swIsSahre, @NonNull TextView tvVideoBindGoods,
      @NonNull TextView tvVideoManageDelete, @NonNull TextView tvVideoManageMofity,
      @NonNull TextView tvVideoName, @NonNull TextView tvVideoRemark) {
    this.rootView = rootView;
    this.llVideoManage = llVideoManage;
    this.rivVideoManage = rivVideoManage;
    this.swIsEnable = swIsEnable;
    this.swIsSahre = swIsSahre;
    this.tvVideoBindGoods = tvVideoBindGoods;
    this.tvVideoManageDelete = tvVideoManageDelete;
    this.tvVideoManageMofity = tvVideoManageMofity;
    this.tvVideoName = tvVideoName;
    this.tvVideoRemark = tvVideoRemark;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. With attachToParent true the explicit addView attaches, so a
    // null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_video_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemVideoManageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, from ll_video_manage through tv_video_remark, and the
      // first null ends the search. Later children are not examined, so the message names only one
      // missing view even when several are absent.
      id = R.id.ll_video_manage;
      LinearLayout llVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (llVideoManage == null) {
        break missingId;
      }

      id = R.id.riv_video_manage;
      RoundedImageView rivVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (rivVideoManage == null) {
        break missingId;
      }

      id = R.id.sw_is_enable;
      Switch swIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (swIsEnable == null) {
        break missingId;
      }

      id = R.id.sw_is_sahre;
      Switch swIsSahre = ViewBindings.findChildViewById(rootView, id);
      if (swIsSahre == null) {
        break missingId;
      }

      id = R.id.tv_video_bind_goods;
      TextView tvVideoBindGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoBindGoods == null) {
        break missingId;
      }

      id = R.id.tv_video_manage_delete;
      TextView tvVideoManageDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoManageDelete == null) {
        break missingId;
      }

      id = R.id.tv_video_manage_mofity;
      TextView tvVideoManageMofity = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoManageMofity == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.tv_video_remark;
      TextView tvVideoRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoRemark == null) {
        break missingId;
      }

      // The root is cast to SwipeMenuLayout. If the layout's root is another class this throws
      // ClassCastException, not the missing-view error.
      return new RecycleItemVideoManageBinding((SwipeMenuLayout) rootView, llVideoManage,
          rivVideoManage, swIsEnable, swIsSahre, tvVideoBindGoods, tvVideoManageDelete,
          tvVideoManageMofity, tvVideoName, tvVideoRemark);
    }
    // Example: if only tv_video_remark is missing, all eight earlier lookups succeed, id holds
    // R.id.tv_video_remark, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
