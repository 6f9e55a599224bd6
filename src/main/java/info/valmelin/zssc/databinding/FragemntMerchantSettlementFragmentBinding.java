/*
 * Holds direct references to the nineteen child views of the merchant settlement layout and to its
 * NestedScrollView root, so callers reach them as fields instead of calling findViewById. A layout
 * enters through one of the two inflate methods, which both end in bind, or through bind on a view
 * that is already inflated. bind resolves every required ID beneath the root before the private
 * constructor runs, so an instance exists only when all nineteen lookups succeeded. Otherwise a
 * NullPointerException names the first absent ID. The object keeps no state besides these final
 * references.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * View binding for the NestedScrollView root of
 * <code>fragemnt_merchant_settlement_fragment.xml</code>.
 */
public final class FragemntMerchantSettlementFragmentBinding implements ViewBinding {
  /**
   * Outermost view of the layout, kept private and exposed only through getRoot; bind casts
   * whatever view it is given to this type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView billTv;

  @NonNull
  public final TextView cardManagement;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final ConstraintLayout commodityManagement;

  @NonNull
  public final TextView commodityManagementTitle;

  @NonNull
  public final TextView commodityManagementTv;

  @NonNull
  public final TextView distributionManagement;

  @NonNull
  public final TextView envelopeTv;

  /**
   * Only a handle to the list in this layout: the binding sets no adapter or layout manager on it,
   * so the caller has to supply both.
   */
  @NonNull
  public final RecyclerView fragmentRecyclerView;

  @NonNull
  public final TextView groupManagement;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final RelativeLayout headRelativeLayout;

  @NonNull
  public final ConstraintLayout marketing;

  @NonNull
  public final TextView marketingTitle;

  @NonNull
  public final LinearLayout openShop;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that only bind can build an instance; bind passes each argument only after checking
   * it against null, which is what backs the NonNull marks on the public fields.
   */
  private FragemntMerchantSettlementFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView billTv, @NonNull TextView cardManagement, @NonNull ImageView codeImg,
      @NonNull ConstraintLayout codeLayout, @NonNull TextView codeTitle,
      @NonNull ConstraintLayout commodityManagement,
      @NonNull TextView commodityManagementTitle, @NonNull TextView commodityManagementTv,
      @NonNull TextView distributionManagement, @NonNull TextView envelopeTv,
      @NonNull RecyclerView fragmentRecyclerView, @NonNull TextView groupManagement,
      @NonNull RoundedImageView headImg, @NonNull RelativeLayout headRelativeLayout,
      @NonNull ConstraintLayout marketing, @NonNull TextView marketingTitle,
      @NonNull LinearLayout openShop, @NonNull TextView textName, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.billTv = billTv;
    this.cardManagement = cardManagement;
    this.codeImg = codeImg;
    this.codeLayout = codeLayout;
    this.codeTitle = codeTitle;
    this.commodityManagement = commodityManagement;
    this.commodityManagementTitle = commodityManagementTitle;
    this.commodityManagementTv = commodityManagementTv;
    this.distributionManagement = distributionManagement;
    this.envelopeTv = envelopeTv;
    this.fragmentRecyclerView = fragmentRecyclerView;
    this.groupManagement = groupManagement;
    this.headImg = headImg;
    this.headRelativeLayout = headRelativeLayout;
    this.marketing = marketing;
    this.marketingTitle = marketingTitle;
    this.openShop = openShop;
    this.textName = textName;
    this.textTitle = textTitle;
  }

  /**
   * Returns the view to hand to a host, for example from a fragment's onCreateView, or to add to a
   * container; every child field sits inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the root is
   * inflated with no parent from which to build its layout params, and nothing is attached.
   */
  @NonNull
  public static FragemntMerchantSettlementFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced by addView.
   */
  @NonNull
  public static FragemntMerchantSettlementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets a non-null parent supply layout params for the
    // root, while the separate addView below decides whether it is attached; either way the
    // binding wraps the new root, not the parent.
    View root = inflater.inflate(R.layout.fragemnt_merchant_settlement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragemntMerchantSettlementFragmentBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the ID just
    // tried, so the code after the block knows which view to report; reaching the return inside
    // the block means all nineteen were found.
    missingId: {
      id = R.id.bill_tv;
      // The expected type comes from the local variable; if a view with this ID exists but is not
      // a TextView, the assignment throws ClassCastException instead of breaking out.
      TextView billTv = ViewBindings.findChildViewById(rootView, id);
      if (billTv == null) {
        break missingId;
      }

      id = R.id.card_management;
      TextView cardManagement = ViewBindings.findChildViewById(rootView, id);
      if (cardManagement == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = ViewBindings.findChildViewById(rootView, id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.code_layout;
      ConstraintLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.commodity_management;
      ConstraintLayout commodityManagement = ViewBindings.findChildViewById(rootView, id);
      if (commodityManagement == null) {
        break missingId;
      }

      id = R.id.commodity_management_title;
      TextView commodityManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (commodityManagementTitle == null) {
        break missingId;
      }

      id = R.id.commodity_management_tv;
      TextView commodityManagementTv = ViewBindings.findChildViewById(rootView, id);
      if (commodityManagementTv == null) {
        break missingId;
      }

      id = R.id.distribution_management;
      TextView distributionManagement = ViewBindings.findChildViewById(rootView, id);
      if (distributionManagement == null) {
        break missingId;
      }

      // With several views absent, only the earliest check is reported: if envelope_tv and
      // open_shop are both missing, the break happens here and open_shop is never looked up.
      id = R.id.envelope_tv;
      TextView envelopeTv = ViewBindings.findChildViewById(rootView, id);
      if (envelopeTv == null) {
        break missingId;
      }

      id = R.id.fragment_recyclerView;
      RecyclerView fragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.group_management;
      TextView groupManagement = ViewBindings.findChildViewById(rootView, id);
      if (groupManagement == null) {
        break missingId;
      }

      id = R.id.head_img;
      RoundedImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_relativeLayout;
      RelativeLayout headRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headRelativeLayout == null) {
        break missingId;
      }

      id = R.id.marketing;
      ConstraintLayout marketing = ViewBindings.findChildViewById(rootView, id);
      if (marketing == null) {
        break missingId;
      }

      id = R.id.marketing_title;
      TextView marketingTitle = ViewBindings.findChildViewById(rootView, id);
      if (marketingTitle == null) {
        break missingId;
      }

      id = R.id.open_shop;
      LinearLayout openShop = ViewBindings.findChildViewById(rootView, id);
      if (openShop == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a NestedScrollView; any other root type
      // throws ClassCastException even when every child was found.
      return new FragemntMerchantSettlementFragmentBinding((NestedScrollView) rootView, billTv,
          cardManagement, codeImg, codeLayout, codeTitle, commodityManagement,
          commodityManagementTitle, commodityManagementTv, distributionManagement, envelopeTv,
          fragmentRecyclerView, groupManagement, headImg, headRelativeLayout, marketing,
          marketingTitle, openShop, textName, textTitle);
    }
    // getResourceName gives the package:type/entry form. For example,
    // "info.valmelin.zssc:id/bill_tv" when bill_tv is the first ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it propagates to whoever called bind or either
    // inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
