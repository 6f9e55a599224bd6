/*
 * Binds layout recycle_busienss_order_status, whose LinearLayout root holds an ImageView, a
 * LinearLayout, two TextViews and a plain View. inflate turns the layout into a view tree and
 * gives its root to bind. bind fetches the five children by ID, one after another, and builds the
 * binding only when all are found. If any is missing it throws a NullPointerException naming that
 * child's resource.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleBusienssOrderStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconStatus;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvStatusText;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Declared as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private RecycleBusienssOrderStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconStatus, @NonNull LinearLayout llItem,
      @NonNull TextView tvStatusText, @NonNull TextView tvTableNumber, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivIconStatus = ivIconStatus;
    this.llItem = llItem;
    this.tvStatusText = tvStatusText;
    this.tvTableNumber = tvTableNumber;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleBusienssOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleBusienssOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the inflated root rather than parent; attaching
    // is done by hand afterwards, and needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_busienss_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleBusienssOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to the ID just tried. For example, if
    // iv_icon_status and tv_status_text were both absent, only iv_icon_status is reported, because
    // it is checked first.
    missingId: {
      id = R.id.iv_icon_status;
      ImageView ivIconStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIconStatus == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.tv_status_text;
      TextView tvStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusText == null) {
        break missingId;
      }

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting the root requires it to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new RecycleBusienssOrderStatusBinding((LinearLayout) rootView, ivIconStatus, llItem,
          tvStatusText, tvTableNumber, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
