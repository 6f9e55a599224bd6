/*
 * Holds typed references to the nine child views of recyclerview_hpm_order_tg, all under a
 * ConstraintLayout root: six TextViews, two RoundedImageViews and one plain View. inflate builds
 * the tree and hands it to bind. bind resolves every id beneath the root and either returns a
 * fully populated binding or throws for the first id it cannot resolve. Once construction
 * succeeds, no field is null.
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

public final class RecyclerviewHpmOrderTgBinding implements ViewBinding {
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
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Typed only as View, so callers get no widget-specific methods, and any view class with this id
   * passes bind.
   */
  @NonNull
  public final View view;

  private RecyclerviewHpmOrderTgBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnText1, @NonNull TextView btnText2, @NonNull RoundedImageView imageGoods,
      @NonNull RoundedImageView imagePortrait, @NonNull TextView tvCountPrice,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnText1 = btnText1;
    this.btnText2 = btnText2;
    this.imageGoods = imageGoods;
    this.imagePortrait = imagePortrait;
    this.tvCountPrice = tvCountPrice;
    this.tvGoodsCount = tvGoodsCount;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmOrderTgBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmOrderTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent is, so the call returns the inflated root
    // itself. The explicit addView then attaches it, and it throws NullPointerException if
    // attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_order_tg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmOrderTgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in constructor-argument order, and id is overwritten before each one. After a
    // break, id still holds the id that failed, for example R.id.tv_GoodsCount when that is the
    // first absent view.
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
      // The generic result is cast to RoundedImageView on assignment, so a view with this id but
      // of another class raises ClassCastException instead of reaching the null check.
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

      id = R.id.tv_GoodsCount;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only when all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast fails.
      return new RecyclerviewHpmOrderTgBinding((ConstraintLayout) rootView, btnText1, btnText2,
          imageGoods, imagePortrait, tvCountPrice, tvGoodsCount, tvName, tvStatus, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
