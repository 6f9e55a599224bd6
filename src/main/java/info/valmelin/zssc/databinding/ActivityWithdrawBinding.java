/*
 * Keeps direct references to the views of one inflated form layout: a LinearLayout root holding a
 * TopBar, an EditText, a TextView used as a confirm control, two LinearLayouts, two ImageViews and
 * three further TextViews. Both inflate overloads create the view tree and delegate to bind. bind
 * checks ten ids in a fixed sequence and either builds the instance or throws naming the first id
 * it could not find, so no field of a constructed binding is null. All fields are final and are
 * assigned once by the private constructor, which bind alone calls.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalvato.common.widget.TopBar;

import info.valmelin.zssc.R;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopBar appBarLayout;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivNextday;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llNextday;

  @NonNull
  public final LinearLayout llToday;

  @NonNull
  public final TextView tvReceiveName;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvTip;

  private ActivityWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TopBar appBarLayout, @NonNull TextView btnConfirm, @NonNull EditText etMoney,
      @NonNull ImageView ivNextday, @NonNull ImageView ivToday, @NonNull LinearLayout llNextday,
      @NonNull LinearLayout llToday, @NonNull TextView tvReceiveName,
      @NonNull TextView tvReceiveNum, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnConfirm = btnConfirm;
    this.etMoney = etMoney;
    this.ivNextday = ivNextday;
    this.ivToday = ivToday;
    this.llNextday = llNextday;
    this.llToday = llToday;
    this.tvReceiveName = tvReceiveName;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, and nothing attaches it,
    // so placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so this returns the inflated root rather
    // than the parent; the parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // The generic lookup casts to the declared type, so a view of a different class under this
      // id throws ClassCastException at this assignment.
      TopBar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_nextday;
      ImageView ivNextday = ViewBindings.findChildViewById(rootView, id);
      if (ivNextday == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.ll_nextday;
      LinearLayout llNextday = ViewBindings.findChildViewById(rootView, id);
      if (llNextday == null) {
        break missingId;
      }

      id = R.id.ll_today;
      LinearLayout llToday = ViewBindings.findChildViewById(rootView, id);
      if (llToday == null) {
        break missingId;
      }

      id = R.id.tv_receive_name;
      TextView tvReceiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveName == null) {
        break missingId;
      }

      id = R.id.tv_receive_num;
      TextView tvReceiveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNum == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Parameters are positional; the pairs of ImageViews, LinearLayouts and TextViews share
      // types, so a swapped argument would still compile.
      return new ActivityWithdrawBinding((LinearLayout) rootView, appBarLayout, btnConfirm, etMoney,
          ivNextday, ivToday, llNextday, llToday, tvReceiveName, tvReceiveNum, tvTip);
    }
    // Only the first missing id is reported: if iv_today and tv_tip were both absent, id would
    // still hold iv_today when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
