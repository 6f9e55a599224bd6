/*
 * Holds typed references to one list row: a LinearLayout root with a RoundedImageView and four
 * TextViews. Callers get an instance from inflate, which builds recycle_view_hpm_discount_card and
 * hands its root to bind, or by calling bind on a view they already have. bind looks up every
 * child by ID and stops at the first ID it cannot find. Otherwise it passes all references to the
 * private constructor, so each public field is set once and is never null afterwards.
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

public final class RecycleViewHpmDiscountCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  private RecycleViewHpmDiscountCardBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvCreateTime,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.rivPortrait = rivPortrait;
    this.tvCreateTime = tvCreateTime;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleViewHpmDiscountCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleViewHpmDiscountCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from the
    // parent. Any attaching is done by addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycle_view_hpm_discount_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleViewHpmDiscountCardBinding bind(@NonNull View rootView) {
    // Each required child must be present; the first missing one is reported by its ID.
    int id;
    // The labeled block lets a failed lookup break out with id still holding the ID that failed;
    // only a full set of views reaches the return. For example, if tv_money and tv_name are both
    // absent, the break at tv_money leaves id as R.id.tv_money, and the message names it.
    missingId: {
      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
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

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // children were found.
      return new RecycleViewHpmDiscountCardBinding((LinearLayout) rootView, rivPortrait,
          tvCreateTime, tvMoney, tvName, tvRecharge);
    }
    // getResourceName turns the int ID into its package:type/entry name for the message. It throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
