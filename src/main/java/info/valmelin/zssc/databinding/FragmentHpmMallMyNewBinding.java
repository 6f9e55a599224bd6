/*
 * Holds typed references to the twenty child views of the fragment_hpm_mall_my_new layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, and callers with an already inflated
 * view can also call bind directly. bind finds each child by its R.id and passes all of them to
 * the private constructor. Every field is final and set once there, and getRoot returns that same
 * LinearLayout on each call. If any required child is missing, bind throws instead of returning a
 * binding with some fields unset.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.ArcView;

public final class FragmentHpmMallMyNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the root cannot be swapped after
   * construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The app's own view class from its view package, required under R.id.arc_view.
   */
  @NonNull
  public final ArcView arcView;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageRank;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final LinearLayout llAfterSales;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llMyOrderAll;

  @NonNull
  public final LinearLayout llPortrait;

  @NonNull
  public final LinearLayout llToCommant;

  @NonNull
  public final LinearLayout llToPay;

  @NonNull
  public final LinearLayout llToUse;

  @NonNull
  public final RoundedImageView rivPortrait;

  /**
   * This class sets no adapter or layout manager on the list; it only holds the reference.
   */
  @NonNull
  public final RecyclerView rvMainMyItem;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvHonourEnjoy;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvWait;

  /**
   * Private, so instances come only from bind. The arguments follow the field order, and passing
   * two views of the same type in swapped positions would compile but bind them to the wrong
   * fields.
   */
  private FragmentHpmMallMyNewBinding(@NonNull LinearLayout rootView, @NonNull ArcView arcView,
      @NonNull ImageView imageMessage, @NonNull ImageView imageRank, @NonNull ImageView ivSetting,
      @NonNull FrameLayout layout, @NonNull LinearLayout llAfterSales,
      @NonNull LinearLayout llMyAccount, @NonNull LinearLayout llMyOrderAll,
      @NonNull LinearLayout llPortrait, @NonNull LinearLayout llToCommant,
      @NonNull LinearLayout llToPay, @NonNull LinearLayout llToUse,
      @NonNull RoundedImageView rivPortrait, @NonNull RecyclerView rvMainMyItem,
      @NonNull TextView tvBalance, @NonNull TextView tvCoupon, @NonNull TextView tvHonourEnjoy,
      @NonNull TextView tvMessageNum, @NonNull TextView tvUsername, @NonNull TextView tvWait) {
    // Stored without checks, because bind has already rejected every null lookup before it reaches
    // the constructor.
    this.rootView = rootView;
    this.arcView = arcView;
    this.imageMessage = imageMessage;
    this.imageRank = imageRank;
    this.ivSetting = ivSetting;
    this.layout = layout;
    this.llAfterSales = llAfterSales;
    this.llMyAccount = llMyAccount;
    this.llMyOrderAll = llMyOrderAll;
    this.llPortrait = llPortrait;
    this.llToCommant = llToCommant;
    this.llToPay = llToPay;
    this.llToUse = llToUse;
    this.rivPortrait = rivPortrait;
    this.rvMainMyItem = rvMainMyItem;
    this.tvBalance = tvBalance;
    this.tvCoupon = tvCoupon;
    this.tvHonourEnjoy = tvHonourEnjoy;
    this.tvMessageNum = tvMessageNum;
    this.tvUsername = tvUsername;
    this.tvWait = tvWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmMallMyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams for the
    // root, so the root's XML size attributes only take effect once the view is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmMallMyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, inflate would return the
    // parent instead of the layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_hpm_mall_my_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent. Calling with attachToParent true and a null parent throws a
      // NullPointerException on this line.
      parent.addView(root);
    }
    // Inflation and binding share one code path, so the lookup rules in bind apply to both entry
    // points.
    return bind(root);
  }

  @NonNull
  public static FragmentHpmMallMyNewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below.
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. For example, if arc_view is found but image_message is not, id holds
      // R.id.image_message at the throw.
      id = R.id.arc_view;
      // findChildViewById searches the root's descendants and returns null when nothing has this
      // ID. If the view found has a different type, assigning it to the typed local throws a
      // ClassCastException instead.
      ArcView arcView = ViewBindings.findChildViewById(rootView, id);
      if (arcView == null) {
        break missingId;
      }

      id = R.id.image_message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_Rank;
      ImageView imageRank = ViewBindings.findChildViewById(rootView, id);
      if (imageRank == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.ll_after_sales;
      LinearLayout llAfterSales = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSales == null) {
        break missingId;
      }

      id = R.id.ll_my_Account;
      LinearLayout llMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (llMyAccount == null) {
        break missingId;
      }

      id = R.id.ll_my_order_all;
      LinearLayout llMyOrderAll = ViewBindings.findChildViewById(rootView, id);
      if (llMyOrderAll == null) {
        break missingId;
      }

      id = R.id.ll_portrait;
      LinearLayout llPortrait = ViewBindings.findChildViewById(rootView, id);
      if (llPortrait == null) {
        break missingId;
      }

      id = R.id.ll_to_commant;
      LinearLayout llToCommant = ViewBindings.findChildViewById(rootView, id);
      if (llToCommant == null) {
        break missingId;
      }

      id = R.id.ll_to_pay;
      LinearLayout llToPay = ViewBindings.findChildViewById(rootView, id);
      if (llToPay == null) {
        break missingId;
      }

      id = R.id.ll_to_use;
      LinearLayout llToUse = ViewBindings.findChildViewById(rootView, id);
      if (llToUse == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.rv_main_my_item;
      RecyclerView rvMainMyItem = ViewBindings.findChildViewById(rootView, id);
      if (rvMainMyItem == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_coupon;
      TextView tvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tv_honour_enjoy;
      TextView tvHonourEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (tvHonourEnjoy == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_wait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the view passed to bind is not a LinearLayout,
      // even when every child lookup succeeded.
      return new FragmentHpmMallMyNewBinding((LinearLayout) rootView, arcView, imageMessage,
          imageRank, ivSetting, layout, llAfterSales, llMyAccount, llMyOrderAll, llPortrait,
          llToCommant, llToPay, llToUse, rivPortrait, rvMainMyItem, tvBalance, tvCoupon,
          tvHonourEnjoy, tvMessageNum, tvUsername, tvWait);
    }
    // Turns the numeric ID into its full resource name, of the form package:id/tv_wait, so the
    // message names the view in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so the exception always reports exactly one missing ID: the
    // first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
