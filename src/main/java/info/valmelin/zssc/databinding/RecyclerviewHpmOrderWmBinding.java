/*
 * Binds recyclerview_hpm_order_wm, whose ConstraintLayout root holds six TextViews, two
 * RoundedImageViews and one plain View, to final public fields. inflate builds the tree, and bind
 * resolves each id beneath the root. bind returns a binding only when all nine views are found;
 * otherwise it throws for the first one missing. Here the lookup order places tv_OrderTime between
 * tv_name and tv_Status, which decides which id is reported when several are absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmOrderWmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnText1;

  @NonNull
  public final TextView btnText2;

  @NonNull
  public final RoundedImageView imageGoods;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final TextView tvCountPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStatus;

  /**
   * Declared as plain View, so bind accepts any view class carrying R.id.view.
   */
  @NonNull
  public final View view;

  private RecyclerviewHpmOrderWmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnText1, @NonNull TextView btnText2, @NonNull RoundedImageView imageGoods,
      @NonNull RoundedImageView imagePortrait, @NonNull TextView tvCountPrice,
      @NonNull TextView tvName, @NonNull TextView tvOrderTime, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.imageGoods = imageGoods;
    this.imagePortrait = imagePortrait;
    this.tvCountPrice = tvCountPrice;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmOrderWmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmOrderWmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent in place of the new root. When
    // attachToParent is true, the addView below attaches the root and requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_order_wm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmOrderWmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break carries the failing id to the throw. If
    // tv_name and tv_OrderTime are both absent, tv_name is reported, because it is searched first.
    missingId: {
      id = R.id.btn_Text1;
      TextView btnText1 = ViewBindings.findChildViewById(rootView, id);
      if (btnText1 == null) {
        break missingId;
      }

      id = R.id.btn_Text2;
      TextView btnText2 = ViewBindings.findChildViewById(rootView, id);
      if (btnText2 == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      // The generic lookup result is cast to RoundedImageView on assignment, so a matching view of
      // another class throws ClassCastException before the null check.
      RoundedImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.tv_CountPrice;
      TextView tvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_OrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_Status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Runs only after all nine views are found; a root that is not a ConstraintLayout fails this
      // cast.
      return new RecyclerviewHpmOrderWmBinding((ConstraintLayout) rootView, btnText1, btnText2,
          imageGoods, imagePortrait, tvCountPrice, tvName, tvOrderTime, tvStatus, view);
    }
    // getResourceName converts the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
