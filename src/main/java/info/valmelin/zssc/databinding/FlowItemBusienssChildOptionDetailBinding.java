/*
 * Binds the flow_item_busienss_child_option_detail layout to typed fields: a LinearLayout root
 * holding a delete container, a RoundedImageView and a content text. Both inflate overloads end in
 * bind. bind resolves the three children by id in a fixed order and builds the instance only when
 * all are present; otherwise it throws a NullPointerException naming the first missing id.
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
 * View binding for flow_item_busienss_child_option_detail.xml.
 */
public final class FlowItemBusienssChildOptionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final RoundedImageView rivDelete;

  @NonNull
  public final TextView tvContent;

  /**
   * Holds references to views of one inflated tree, not copies, so changes made through these
   * fields act on the displayed views.
   */
  private FlowItemBusienssChildOptionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDelete, @NonNull RoundedImageView rivDelete,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llDelete = llDelete;
    this.rivDelete = rivDelete;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemBusienssChildOptionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemBusienssChildOptionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent separately,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.flow_item_busienss_child_option_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemBusienssChildOptionDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      // findChildViewById searches every descendant below the root, not only direct children, so
      // riv_delete may sit inside ll_delete.
      id = R.id.riv_delete;
      RoundedImageView rivDelete = ViewBindings.findChildViewById(rootView, id);
      if (rivDelete == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new FlowItemBusienssChildOptionDetailBinding((LinearLayout) rootView, llDelete,
          rivDelete, tvContent);
    }
    // Turns the int id into its resource name; if only tv_content is absent, the message reads
    // Missing required view with ID: package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
