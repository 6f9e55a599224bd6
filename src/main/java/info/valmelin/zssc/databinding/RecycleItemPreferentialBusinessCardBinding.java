/*
 * Binds the recycle_item_preferential_business_card layout to typed final fields: a
 * RoundedImageView, a PriceView, a radio button and a name text under a LinearLayout root. inflate
 * builds the layout and hands the root to bind. bind looks up the four ids in declaration order
 * and throws a NullPointerException naming the first missing one. With all four found, it
 * constructs the instance.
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
import info.valmelin.zssc.view.priceView.PriceView;

public final class RecycleItemPreferentialBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final PriceView pvPreferentialMoney;

  @NonNull
  public final RadioButton radio;

  @NonNull
  public final TextView tvName;

  private RecycleItemPreferentialBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImg, @NonNull PriceView pvPreferentialMoney,
      @NonNull RadioButton radio, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImg = ivImg;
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
  public static RecycleItemPreferentialBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only decides the root's layout params. The explicit
   * addView for attachToParent true needs a non-null parent.
   */
  @NonNull
  public static RecycleItemPreferentialBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_preferential_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view counts as found only if its id is present and the result can be assigned to the
   * declared type. With iv_img present but radio missing, id holds radio at the break, so radio is
   * the name reported.
   */
  @NonNull
  public static RecycleItemPreferentialBusinessCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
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

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new RecycleItemPreferentialBusinessCardBinding((LinearLayout) rootView, ivImg,
          pvPreferentialMoney, radio, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
