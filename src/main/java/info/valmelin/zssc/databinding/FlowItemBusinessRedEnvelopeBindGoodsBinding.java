/*
 * Binds the flow_item_business_red_envelope_bind_goods layout to typed fields. llItem is the
 * LinearLayout root itself, and bind looks up a select container, a RoundedImageView and a content
 * text beneath it by id. inflate creates the tree and hands it to bind. bind either builds the
 * instance from all four views or throws, naming the first missing id.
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
 * View binding for flow_item_business_red_envelope_bind_goods.xml.
 */
public final class FlowItemBusinessRedEnvelopeBindGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot, exposed under its own field name.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RoundedImageView rivSelect;

  @NonNull
  public final TextView tvContent;

  private FlowItemBusinessRedEnvelopeBindGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem, @NonNull LinearLayout llSelect,
      @NonNull RoundedImageView rivSelect, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.llSelect = llSelect;
    this.rivSelect = rivSelect;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowItemBusinessRedEnvelopeBindGoodsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowItemBusinessRedEnvelopeBindGoodsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params; the view is added to parent afterwards, and
    // only when attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.flow_item_business_red_envelope_bind_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowItemBusinessRedEnvelopeBindGoodsBinding bind(@NonNull View rootView) {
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

      // rootView and llItem are the same view, passed twice: once as the root and once as the item
      // field.
      return new FlowItemBusinessRedEnvelopeBindGoodsBinding((LinearLayout) rootView, llItem,
          llSelect, rivSelect, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
