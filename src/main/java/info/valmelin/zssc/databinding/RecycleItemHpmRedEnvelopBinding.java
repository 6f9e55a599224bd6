/*
 * Binds the recycle_item_hpm_red_envelop layout to an object with typed fields for a nested
 * LinearLayout, a rounded image and five text views. Either inflate overload builds the tree and
 * hands its root to bind. bind searches for seven children in a fixed order, stops at the first
 * absent one and throws with its resource name. When all are present it casts the root to
 * LinearLayout and builds the instance, whose every field is then non-null.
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
 * Holds view references only; the constructor is private so instances come only from bind.
 */
public final class RecycleItemHpmRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by id, separate from the root, unlike the goods-spec binding where the bound
   * LinearLayout is the root itself.
   */
  @NonNull
  public final LinearLayout llDescribe;

  @NonNull
  public final RoundedImageView rivBusinessImg;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvOffDay;

  @NonNull
  public final TextView tvToUse;

  private RecycleItemHpmRedEnvelopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDescribe, @NonNull RoundedImageView rivBusinessImg,
      @NonNull TextView tvAmount, @NonNull TextView tvBusinessName, @NonNull TextView tvCardName,
      @NonNull TextView tvOffDay, @NonNull TextView tvToUse) {
    this.rootView = rootView;
    this.llDescribe = llDescribe;
    this.rivBusinessImg = rivBusinessImg;
    this.tvAmount = tvAmount;
    this.tvBusinessName = tvBusinessName;
    this.tvCardName = tvCardName;
    this.tvOffDay = tvOffDay;
    this.tvToUse = tvToUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmRedEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment; the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmRedEnvelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but unattached, so the return value is the inflated
    // root passed to bind.
    View root = inflater.inflate(R.layout.recycle_item_hpm_red_envelop, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmRedEnvelopBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order of lookups: ll_describe, riv_business_img, tv_amount, tv_business_name, tv_card_name,
    // tv_off_day, tv_to_use.
    missingId: {
      id = R.id.ll_describe;
      // The inferred LinearLayout type means a child with this id of another class throws
      // ClassCastException.
      LinearLayout llDescribe = ViewBindings.findChildViewById(rootView, id);
      if (llDescribe == null) {
        break missingId;
      }

      id = R.id.riv_business_img;
      RoundedImageView rivBusinessImg = ViewBindings.findChildViewById(rootView, id);
      if (rivBusinessImg == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_off_day;
      TextView tvOffDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOffDay == null) {
        break missingId;
      }

      id = R.id.tv_to_use;
      TextView tvToUse = ViewBindings.findChildViewById(rootView, id);
      if (tvToUse == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so every argument here is non-null.
      return new RecycleItemHpmRedEnvelopBinding((LinearLayout) rootView, llDescribe, rivBusinessImg,
          tvAmount, tvBusinessName, tvCardName, tvOffDay, tvToUse);
    }
    // If tv_amount and tv_to_use are both absent, id is tv_amount at the break, so tv_amount is
    // reported and tv_to_use never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
