/*
 * Binds the row layout recycle_item_view_send_red_envelope to typed fields: a radio button, a
 * rounded image and five texts. inflate builds the tree and hands its root to bind. bind looks up
 * all seven children by id in order and either returns the holder or throws, naming the first one
 * absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemViewSendRedEnvelopeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id only. This class sets no listener or checked state, so selection across rows is
   * left to whoever uses the binding.
   */
  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMinMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendNum;

  private RecycleItemViewSendRedEnvelopeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbSelect, @NonNull RoundedImageView rivImg,
      @NonNull TextView tvCreateTime, @NonNull TextView tvMinMoney, @NonNull TextView tvMoney,
      @NonNull TextView tvName, @NonNull TextView tvSendNum) {
    this.rootView = rootView;
    this.rbSelect = rbSelect;
    this.rivImg = rivImg;
    this.tvCreateTime = tvCreateTime;
    this.tvMinMoney = tvMinMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSendNum = tvSendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemViewSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemViewSendRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the parent only lends layout parameters.
    // addView below attaches when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_view_send_red_envelope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemViewSendRedEnvelopeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null stops the search, so if rb_select and
      // tv_name are both missing only rb_select is reported.
      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      // riv_img is also an id in the goods-detail row layout, but the lookup is confined to this
      // root's tree, so the two layouts do not interfere.
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_min_money;
      TextView tvMinMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMinMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayout throws ClassCastException if the layout root has
      // another type.
      return new RecycleItemViewSendRedEnvelopeBinding((LinearLayout) rootView, rbSelect, rivImg,
          tvCreateTime, tvMinMoney, tvMoney, tvName, tvSendNum);
    }
    // getResourceName maps the numeric id back to its resource name. For example, a missing
    // tv_min_money gives a message ending in id/tv_min_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
