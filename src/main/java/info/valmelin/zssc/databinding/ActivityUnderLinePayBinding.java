/*
 * Holds typed references to the eight views of the activity_under_line_pay layout, whose root is a
 * LinearLayout. inflate creates the tree without letting the inflater attach it, adds it to a
 * parent if asked, and then calls bind. bind finds each child by id in a fixed order and builds
 * the binding only when all are present. The binding holds references only: reading the amount
 * typed into etMoney or handling taps is left to whoever owns the binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityUnderLinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to id et_money; the binding does no parsing or checking of the text typed here.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUseCoupon;

  private ActivityUnderLinePayBinding(@NonNull LinearLayout rootView, @NonNull EditText etMoney,
      @NonNull ImageView ivPortrait, @NonNull ImageView ivSwitch, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvConfirm, @NonNull TextView tvName,
      @NonNull TextView tvUseCoupon) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivPortrait = ivPortrait;
    this.ivSwitch = ivSwitch;
    this.title = title;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
    this.tvName = tvName;
    this.tvUseCoupon = tvUseCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnderLinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnderLinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root of this layout, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_under_line_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnderLinePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First in the lookup order, so a layout missing et_money is reported as missing et_money
      // whatever else is absent.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The id keeps its mixed case, tv_useCoupon; if the id is renamed in the layout, that shows
      // up here as a missing-view exception.
      id = R.id.tv_useCoupon;
      TextView tvUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCoupon == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; several TextView parameters sit side
      // by side, so swapping two would still compile but bind the wrong views.
      return new ActivityUnderLinePayBinding((LinearLayout) rootView, etMoney, ivPortrait, ivSwitch,
          title, toolbar, tvConfirm, tvName, tvUseCoupon);
    }
    // Example: a layout without tv_confirm leaves id at that value after the break, and the
    // message ends with id/tv_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
