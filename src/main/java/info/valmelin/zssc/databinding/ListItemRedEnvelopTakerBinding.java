/*
 * Binds list_item_red_envelop_taker, whose LinearLayout root holds a rounded image, three
 * TextViews and a plain View, to final fields. The static inflate overloads funnel into bind,
 * which checks five ids in order. A holder is built only once all five resolve; otherwise the name
 * of the first failing id goes into a NullPointerException.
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

public final class ListItemRedEnvelopTakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTakeTime;

  @NonNull
  public final TextView tvUsername;

  /**
   * Typed only as View, so the lookup accepts any widget class found under v_line.
   */
  @NonNull
  public final View vLine;

  private ListItemRedEnvelopTakerBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvMoney, @NonNull TextView tvTakeTime,
      @NonNull TextView tvUsername, @NonNull View vLine) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvMoney = tvMoney;
    this.tvTakeTime = tvTakeTime;
    this.tvUsername = tvUsername;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRedEnvelopTakerBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container; the same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemRedEnvelopTakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same tree as attaching directly, and
    // keeps the single bind call at the end for both cases.
    View root = inflater.inflate(R.layout.list_item_red_envelop_taker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRedEnvelopTakerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_take_time;
      TextView tvTakeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeTime == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.v_line;
      // The last lookup. If every earlier one succeeded and only v_line is absent, id is
      // R.id.v_line when the block is left, and the exception names that entry.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new ListItemRedEnvelopTakerBinding((LinearLayout) rootView, rivImg, tvMoney,
          tvTakeTime, tvUsername, vLine);
    }
    // Runs only after a break. The labelled block returns on success, so control never reaches
    // this point with all views found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
