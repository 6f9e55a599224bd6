/*
 * Binds the activity_hpm_red_envelope_detail layout to final, typed references for its root and
 * nine child views. Both inflate overloads build the view tree and pass its root to bind, which
 * finds each child by id in a fixed order and hands them all to the private constructor. A binding
 * is returned only when every lookup succeeds; at the first missing view bind throws instead. The
 * references are set once, so a binding keeps pointing at the same views for its lifetime.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityHpmRedEnvelopeDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed as LinearLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUse;

  @NonNull
  public final LinearLayout llExamplesOthers;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMinimumCharge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvValidity;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private ActivityHpmRedEnvelopeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUse, @NonNull LinearLayout llExamplesOthers,
      @NonNull RoundedImageView rivImg, @NonNull Toolbar toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvMinimumCharge, @NonNull TextView tvName, @NonNull TextView tvOverdue,
      @NonNull TextView tvValidity) {
    this.rootView = rootView;
    this.btnUse = btnUse;
    this.llExamplesOthers = llExamplesOthers;
    this.rivImg = rivImg;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvMinimumCharge = tvMinimumCharge;
    this.tvName = tvName;
    this.tvOverdue = tvOverdue;
    this.tvValidity = tvValidity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from it
    // without adding the root; the root is added below only when asked.
    View root = inflater.inflate(R.layout.activity_hpm_red_envelope_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declared order, so when several views are absent the message names the first,
    // for example btn_use ahead of tv_validity.
    missingId: {
      id = R.id.btn_use;
      Button btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.ll_examples_others;
      LinearLayout llExamplesOthers = ViewBindings.findChildViewById(rootView, id);
      if (llExamplesOthers == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_minimum_charge;
      TextView tvMinimumCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumCharge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_overdue;
      TextView tvOverdue = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdue == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      return new ActivityHpmRedEnvelopeDetailBinding((LinearLayout) rootView, btnUse,
          llExamplesOthers, rivImg, toolbar, tvContent, tvMinimumCharge, tvName, tvOverdue,
          tvValidity);
    }
    // id still holds the lookup that came back null, and is turned here into its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
