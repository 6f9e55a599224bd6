/*
 * Binds a LinearLayout row holding an animated GIF image, two price views, a radio button and a
 * text view, each as a final field of one holder. Either inflate overload creates the row from its
 * layout and hands it to bind. bind looks up every child under the root and returns the holder
 * only when all five are present; otherwise it throws before any holder exists. getRoot returns
 * the same LinearLayout that was passed to bind.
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

import pl.droidsonroids.gif.GifImageView;

public final class RecycleItemPreferentialRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GifImageView ivImg;

  @NonNull
  public final PriceView pvConditionsPrice;

  @NonNull
  public final PriceView pvPreferentialMoney;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvName;

  private RecycleItemPreferentialRedEnvelopBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivImg, @NonNull PriceView pvConditionsPrice,
      @NonNull PriceView pvPreferentialMoney, @NonNull RadioButton radio,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.pvConditionsPrice = pvConditionsPrice;
    this.pvPreferentialMoney = pvPreferentialMoney;
    this.radio = radio;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemPreferentialRedEnvelopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The one-argument form has no parent and never attaches, so the root gets no layout params
    // from a parent until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemPreferentialRedEnvelopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take the parent's layout params.
    // addView below attaches it at most once, and only on request.
    View root = inflater.inflate(R.layout.recycle_item_preferential_red_envelop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemPreferentialRedEnvelopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_img;
      GifImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.pv_conditions_price;
      PriceView pvConditionsPrice = ViewBindings.findChildViewById(rootView, id);
      // Example: if iv_img is found but pv_conditions_price is not, id still holds
      // R.id.pv_conditions_price when the break runs. The message then names that id, and the
      // remaining three lookups never run.
      if (pvConditionsPrice == null) {
        break missingId;
      }

      id = R.id.pv_preferential_money;
      PriceView pvPreferentialMoney = ViewBindings.findChildViewById(rootView, id);
      if (pvPreferentialMoney == null) {
        break missingId;
      }

      id = R.id.radio;
      RadioButton radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, and it is reached
      // only after all five children were found.
      return new RecycleItemPreferentialRedEnvelopBinding((LinearLayout) rootView, ivImg,
          pvConditionsPrice, pvPreferentialMoney, radio, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
