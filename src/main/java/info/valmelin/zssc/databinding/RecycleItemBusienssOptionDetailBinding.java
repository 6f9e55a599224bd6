/*
 * Binds an option detail item that has a FrameLayout root holding a title, a rounded image and a
 * UIFlowLayout. inflate turns the layout into views and passes the root to bind. bind checks the
 * three children by ID in declared order and either returns a binding that holds them all or
 * throws naming the first one it could not find. The fields never change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.UIFlowLayout;

public final class RecycleItemBusienssOptionDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final UIFlowLayout flBusinessChildOptionDetail;

  @NonNull
  public final RoundedImageView rivParentDelete;

  @NonNull
  public final TextView tvTitle;

  private RecycleItemBusienssOptionDetailBinding(@NonNull FrameLayout rootView,
      @NonNull UIFlowLayout flBusinessChildOptionDetail,
      @NonNull RoundedImageView rivParentDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flBusinessChildOptionDetail = flBusinessChildOptionDetail;
    this.rivParentDelete = rivParentDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusienssOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attach, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusienssOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the inflater's attach argument is fixed at false; the caller's attachToParent choice is
    // carried out by the addView call instead.
    View root = inflater.inflate(R.layout.recycle_item_busienss_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusienssOptionDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the order of the fields: fl_business_child_option_detail, then
      // riv_parent_delete, then tv_title. A null result jumps straight past the return to the
      // throw.
      UIFlowLayout flBusinessChildOptionDetail = ViewBindings.findChildViewById(rootView, R.id.fl_business_child_option_detail);
      if (flBusinessChildOptionDetail == null) {
        id = R.id.fl_business_child_option_detail;
        break missingId;
      }

      // The found view is cast to RoundedImageView on assignment, so a different view class under
      // this ID fails with ClassCastException rather than with the missing-view error.
      RoundedImageView rivParentDelete = ViewBindings.findChildViewById(rootView, R.id.riv_parent_delete);
      if (rivParentDelete == null) {
        id = R.id.riv_parent_delete;
        break missingId;
      }

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // Unlike the other rows, this root is cast to FrameLayout, so the layout's outer view must
      // be a FrameLayout or this cast throws.
      return new RecycleItemBusienssOptionDetailBinding((FrameLayout) rootView,
          flBusinessChildOptionDetail, rivParentDelete, tvTitle);
    }
    // getResourceName gives the full name, for example "info.valmelin.zssc:id/tv_title", which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
