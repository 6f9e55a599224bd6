/*
 * Binds the activity_hpm_red_envelope_manage_edit layout to final references for fourteen child
 * views: a Button, five EditText inputs, an image, a LinearLayout row, two switches, two time
 * labels, a title and a Toolbar. inflate builds the tree, and bind looks each view up by id,
 * stopping at the first one absent and throwing with its name. bind calls the private constructor
 * only when all fourteen are present, so a returned binding has no null fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityHpmRedEnvelopeManageEditBinding implements ViewBinding {
  /**
   * Root handed back by getRoot, cast from the view given to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etDays;

  @NonNull
  public final EditText etMinimumCharge;

  @NonNull
  public final EditText etTotal;

  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final LinearLayout llBindGoods;

  /**
   * swReceive and switchDays are the framework android.widget.Switch, not an AndroidX switch, so
   * code reading them must use that type.
   */
  @NonNull
  public final Switch swReceive;

  @NonNull
  public final Switch switchDays;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvReceiveEndTime;

  @NonNull
  public final TextView tvReceiveStartTime;

  /**
   * Private; callers obtain instances through inflate or bind, which pass arguments in this exact
   * order, so any reordering here must be matched in bind.
   */
  private ActivityHpmRedEnvelopeManageEditBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull EditText etAmount, @NonNull EditText etCardName,
      @NonNull EditText etDays, @NonNull EditText etMinimumCharge, @NonNull EditText etTotal,
      @NonNull RoundedImageView ivImg, @NonNull LinearLayout llBindGoods,
      @NonNull Switch swReceive, @NonNull Switch switchDays, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvReceiveEndTime,
      @NonNull TextView tvReceiveStartTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAmount = etAmount;
    this.etCardName = etCardName;
    this.etDays = etDays;
    this.etMinimumCharge = etMinimumCharge;
    this.etTotal = etTotal;
    this.ivImg = ivImg;
    this.llBindGoods = llBindGoods;
    this.swReceive = swReceive;
    this.switchDays = switchDays;
    this.title = title;
    this.toolbar = toolbar;
    this.tvReceiveEndTime = tvReceiveEndTime;
    this.tvReceiveStartTime = tvReceiveStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here because with true the inflater would return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_hpm_red_envelope_manage_edit, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, as addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each id is written to the shared local before its lookup, so after a break it names exactly
    // the view that failed.
    missingId: {
      id = R.id.btn_Save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_Amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_CardName;
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_Days;
      EditText etDays = ViewBindings.findChildViewById(rootView, id);
      if (etDays == null) {
        break missingId;
      }

      id = R.id.et_MinimumCharge;
      EditText etMinimumCharge = ViewBindings.findChildViewById(rootView, id);
      if (etMinimumCharge == null) {
        break missingId;
      }

      id = R.id.et_Total;
      EditText etTotal = ViewBindings.findChildViewById(rootView, id);
      if (etTotal == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundedImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ll_bind_goods;
      LinearLayout llBindGoods = ViewBindings.findChildViewById(rootView, id);
      if (llBindGoods == null) {
        break missingId;
      }

      id = R.id.sw_receive;
      Switch swReceive = ViewBindings.findChildViewById(rootView, id);
      if (swReceive == null) {
        break missingId;
      }

      id = R.id.switch_Days;
      Switch switchDays = ViewBindings.findChildViewById(rootView, id);
      if (switchDays == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // R.id.toolbar is a single app-wide int shared with other layouts, but the search is limited
      // to views under rootView, so only this layout's toolbar is found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ReceiveEndTime;
      TextView tvReceiveEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ReceiveStartTime;
      TextView tvReceiveStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveStartTime == null) {
        break missingId;
      }

      // Reached only after fourteen non-null lookups; the LinearLayout cast is the one step left
      // that can throw.
      return new ActivityHpmRedEnvelopeManageEditBinding((LinearLayout) rootView, btnSave, etAmount,
          etCardName, etDays, etMinimumCharge, etTotal, ivImg, llBindGoods, swReceive, switchDays,
          title, toolbar, tvReceiveEndTime, tvReceiveStartTime);
    }
    // Turns the failing int id into its package:type/entry name, so the message points at the
    // layout entry, for example et_Days when that EditText is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
