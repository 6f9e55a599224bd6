/*
 * Holds typed references to the views of the activity_hpm_wm_goods_submit_order layout, so callers
 * reach them through fields instead of repeated id lookups. Callers either use inflate, which
 * builds the tree and hands its root to bind, or call bind on a tree that is already inflated.
 * bind looks up the thirty-seven child views by id in a fixed order. Only when every one is found
 * does it pass them, with the root, to the private constructor; the first id that cannot be found
 * ends the lookup with an exception. Every field is final and set once.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.priceView.PriceView;

public final class ActivityHpmWmGoodsSubmitOrderBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, so callers can read the root but cannot replace it
   * once the binding exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only EditText among the bound views, so it is the one field here the user can type into;
   * every other text field is a TextView.
   */
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutActuallyPaid;

  @NonNull
  public final ConstraintLayout layoutAddress;

  @NonNull
  public final FrameLayout layoutBoxPrice;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutDiscountType;

  @NonNull
  public final FrameLayout layoutFreight;

  /**
   * layoutToStore, layoutToStore1 and layoutToStore2 are three distinct ConstraintLayouts under
   * three separate ids; none is derived from another.
   */
  @NonNull
  public final ConstraintLayout layoutToStore;

  @NonNull
  public final ConstraintLayout layoutToStore1;

  @NonNull
  public final ConstraintLayout layoutToStore2;

  /**
   * PriceView is a project view type; the binding only stores the instance found under
   * pv_CountPrice and calls nothing on it.
   */
  @NonNull
  public final PriceView pvCountPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActuallyPaid;

  @NonNull
  public final TextView tvAddAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoxPrice;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubTotal;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTime;

  /**
   * view1 to view4 are held as plain View, so callers get only the base View API for them, such as
   * visibility, unless they cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor itself just stores the thirty-eight references without checking them.
   */
  private ActivityHpmWmGoodsSubmitOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPhone, @NonNull ImageView imageAddress, @NonNull ImageView imageArrow,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutActuallyPaid,
      @NonNull ConstraintLayout layoutAddress, @NonNull FrameLayout layoutBoxPrice,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutDiscountType,
      @NonNull FrameLayout layoutFreight, @NonNull ConstraintLayout layoutToStore,
      @NonNull ConstraintLayout layoutToStore1, @NonNull ConstraintLayout layoutToStore2,
      @NonNull PriceView pvCountPrice, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinner, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvActuallyPaid, @NonNull TextView tvAddAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvBoxPrice, @NonNull TextView tvBusinessName,
      @NonNull TextView tvDiscount, @NonNull TextView tvDiscountTitle, @NonNull TextView tvFreight,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSubTotal,
      @NonNull TextView tvSubmit, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvTime, @NonNull View view1, @NonNull View view2, @NonNull View view3,
      @NonNull View view4) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.imageAddress = imageAddress;
    this.imageArrow = imageArrow;
    this.layout = layout;
    this.layoutActuallyPaid = layoutActuallyPaid;
    this.layoutAddress = layoutAddress;
    this.layoutBoxPrice = layoutBoxPrice;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscountType = layoutDiscountType;
    this.layoutFreight = layoutFreight;
    this.layoutToStore = layoutToStore;
    this.layoutToStore1 = layoutToStore1;
    this.layoutToStore2 = layoutToStore2;
    this.pvCountPrice = pvCountPrice;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvAddAddress = tvAddAddress;
    this.tvAddress = tvAddress;
    this.tvBoxPrice = tvBoxPrice;
    this.tvBusinessName = tvBusinessName;
    this.tvDiscount = tvDiscount;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvFreight = tvFreight;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSubTotal = tvSubTotal;
    this.tvSubmit = tvSubmit;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTime = tvTime;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance that bind received, so the fields point into exactly
    // the tree the caller displays.
    return rootView;
  }

  @NonNull
  public static ActivityHpmWmGoodsSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout_ attributes get no parent to turn them
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmWmGoodsSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, even when the caller asks to attach, because with true the
    // inflater returns parent instead of the new root and bind would search the wrong view. parent
    // is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_hpm_wm_goods_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmWmGoodsSubmitOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup stores its id in id before searching and breaks out of this labeled block on a
    // null result. After the block, id therefore holds exactly the id that was missing. If all
    // thirty-seven views are found, the return inside the block is reached and the code after it
    // never runs.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported; for example, with both tv_Freight and tv_Phone missing, the message names
      // tv_Freight.
      id = R.id.et_Phone;
      // The result is assigned to the declared type. A view of an incompatible type under this id
      // therefore fails here with a ClassCastException rather than giving null.
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.image_Address;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.image_Arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_actuallyPaid;
      LinearLayout layoutActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (layoutActuallyPaid == null) {
        break missingId;
      }

      id = R.id.layout_Address;
      ConstraintLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layout_box_price;
      FrameLayout layoutBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoxPrice == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discountType;
      LinearLayout layoutDiscountType = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscountType == null) {
        break missingId;
      }

      id = R.id.layout_Freight;
      FrameLayout layoutFreight = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreight == null) {
        break missingId;
      }

      id = R.id.layout_ToStore;
      ConstraintLayout layoutToStore = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStore == null) {
        break missingId;
      }

      id = R.id.layout_ToStore1;
      ConstraintLayout layoutToStore1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStore1 == null) {
        break missingId;
      }

      id = R.id.layout_ToStore2;
      ConstraintLayout layoutToStore2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutToStore2 == null) {
        break missingId;
      }

      id = R.id.pv_CountPrice;
      PriceView pvCountPrice = ViewBindings.findChildViewById(rootView, id);
      if (pvCountPrice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The toolbar id is also looked up by the other bindings here. Each binding searches only
      // under its own rootView, so the shared id does not make them interfere.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ActuallyPaid;
      TextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_AddAddress;
      TextView tvAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAddress == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_box_price;
      TextView tvBoxPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxPrice == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_Discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_DiscountTitle;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_Freight;
      TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
      if (tvFreight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_SubTotal;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      id = R.id.tv_Submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_Text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_Text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Reached only when all thirty-seven lookups returned non-null. The cast requires the
      // layout's root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ActivityHpmWmGoodsSubmitOrderBinding((LinearLayout) rootView, etPhone, imageAddress,
          imageArrow, layout, layoutActuallyPaid, layoutAddress, layoutBoxPrice, layoutDiscount,
          layoutDiscountType, layoutFreight, layoutToStore, layoutToStore1, layoutToStore2,
          pvCountPrice, recyclerView, spinner, tabLayout, toolbar, tvActuallyPaid, tvAddAddress,
          tvAddress, tvBoxPrice, tvBusinessName, tvDiscount, tvDiscountTitle, tvFreight, tvName,
          tvPhone, tvSubTotal, tvSubmit, tvText1, tvText2, tvTime, view1, view2, view3, view4);
    }
    // getResourceName turns the numeric id back into its full name in package:type/entry form; for
    // example, a missing layout_Freight gives a name ending in id/layout_Freight.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never hands out a partly filled binding, so
    // callers need no null checks on its result or fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
