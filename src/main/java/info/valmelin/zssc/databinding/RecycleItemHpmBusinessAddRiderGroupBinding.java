/*
 * Binds the recycle_item_hpm_business_add_rider_group layout, rooted in a LinearLayout, to a tick
 * ImageView, a RoundedImageView portrait and six TextViews. The inflate overloads inflate the
 * layout and pass the root to bind. bind finds the eight children in declaration order and, if all
 * are present, hands them to the private constructor. Otherwise it stops at the first missing id
 * and throws a NullPointerException naming it.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemHpmBusinessAddRiderGroupBinding implements ViewBinding {
  /**
   * Root typed as LinearLayout; bind casts the received view to it, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvArea;

  /**
   * Looked up by R.id.tv_city in lower case, which is a separate id from the R.id.tv_City used by
   * the header binding.
   */
  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvJudgeStar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so only bind can construct, after checking every argument for null.
   */
  private RecycleItemHpmBusinessAddRiderGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTick, @NonNull RoundedImageView rivPortrait, @NonNull TextView tvArea,
      @NonNull TextView tvCity, @NonNull TextView tvJudgeStar, @NonNull TextView tvPhone,
      @NonNull TextView tvRiderName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.rivPortrait = rivPortrait;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvJudgeStar = tvJudgeStar;
    this.tvPhone = tvPhone;
    this.tvRiderName = tvRiderName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as LinearLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmBusinessAddRiderGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds the root wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmBusinessAddRiderGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is done below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.recycle_item_hpm_business_add_rider_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any addView, so a missing view throws with the root already attached.
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmBusinessAddRiderGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order below decides the reported id: with iv_tick present but riv_portrait and tv_score
    // missing, the block is left at riv_portrait, and tv_score is never checked.
    missingId: {
      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_judge_star;
      TextView tvJudgeStar = ViewBindings.findChildViewById(rootView, id);
      if (tvJudgeStar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view; the root cast happens here.
      return new RecycleItemHpmBusinessAddRiderGroupBinding((LinearLayout) rootView, ivTick,
          rivPortrait, tvArea, tvCity, tvJudgeStar, tvPhone, tvRiderName, tvScore);
    }
    // Turns the int id kept from the failed lookup into a resource name, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
