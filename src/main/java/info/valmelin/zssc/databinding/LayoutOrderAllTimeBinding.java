/*
 * Binds the layout_order_all_time tree: a LinearLayout root with four text views for create, deal,
 * delivery and pay times. inflate produces the tree and calls bind. bind resolves each text view
 * by id in the order create, deal, delivery, pay and throws on the first one absent, so a layout
 * missing two of them reports only the earlier one.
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

import info.valmelin.zssc.R;

public final class LayoutOrderAllTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDealTime;

  @NonNull
  public final TextView tvDeliveryTime;

  @NonNull
  public final TextView tvPayTime;

  private LayoutOrderAllTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDealTime,
      @NonNull TextView tvDeliveryTime, @NonNull TextView tvPayTime) {
    this.rootView = rootView;
    this.tvCreateTime = tvCreateTime;
    this.tvDealTime = tvDealTime;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvPayTime = tvPayTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderAllTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderAllTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent when one is given, even though attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.layout_order_all_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderAllTimeBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that, after a break, it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_deal_time;
      TextView tvDealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDealTime == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      return new LayoutOrderAllTimeBinding((LinearLayout) rootView, tvCreateTime, tvDealTime,
          tvDeliveryTime, tvPayTime);
    }
    // For example, with tv_deal_time absent the lookups stop after two and id holds
    // R.id.tv_deal_time, so the message ends with its resource name. tv_delivery_time and
    // tv_pay_time are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
