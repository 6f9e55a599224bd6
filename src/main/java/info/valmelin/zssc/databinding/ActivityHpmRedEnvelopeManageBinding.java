/*
 * Binds the activity_hpm_red_envelope_manage layout to final references for its root, three
 * LinearLayout rows, their three TextViews and a Toolbar. inflate creates the tree and delegates
 * to bind. bind resolves the seven children by id and passes them to the private constructor only
 * when none is missing. If a child is missing, bind throws a NullPointerException naming that id,
 * so callers never receive a partly filled binding.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmRedEnvelopeManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind produces it by casting the view it is given, so the layout's root
   * must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBusinessRedEnvelope;

  @NonNull
  public final LinearLayout llInviteRedEnvelop;

  @NonNull
  public final LinearLayout llPlatformRedEnvelope;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBusinessRedEnvelope;

  @NonNull
  public final TextView tvInviteRedEnvelop;

  @NonNull
  public final TextView tvPlatformRedEnvelope;

  private ActivityHpmRedEnvelopeManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBusinessRedEnvelope, @NonNull LinearLayout llInviteRedEnvelop,
      @NonNull LinearLayout llPlatformRedEnvelope, @NonNull Toolbar toolbar,
      @NonNull TextView tvBusinessRedEnvelope, @NonNull TextView tvInviteRedEnvelop,
      @NonNull TextView tvPlatformRedEnvelope) {
    this.rootView = rootView;
    this.llBusinessRedEnvelope = llBusinessRedEnvelope;
    this.llInviteRedEnvelop = llInviteRedEnvelop;
    this.llPlatformRedEnvelope = llPlatformRedEnvelope;
    this.toolbar = toolbar;
    this.tvBusinessRedEnvelope = tvBusinessRedEnvelope;
    this.tvInviteRedEnvelop = tvInviteRedEnvelop;
    this.tvPlatformRedEnvelope = tvPlatformRedEnvelope;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, because with true it would return the
    // parent; the root is added by hand below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_hpm_red_envelope_manage, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmRedEnvelopeManageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The block ends normally only through the return below; every break leads to the throw after
    // it, with id set to the view that was not found.
    missingId: {
      id = R.id.ll_business_red_envelope;
      LinearLayout llBusinessRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llBusinessRedEnvelope == null) {
        break missingId;
      }

      id = R.id.ll_invite_red_envelop;
      LinearLayout llInviteRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (llInviteRedEnvelop == null) {
        break missingId;
      }

      id = R.id.ll_platform_red_envelope;
      LinearLayout llPlatformRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (llPlatformRedEnvelope == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_business_red_envelope;
      TextView tvBusinessRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessRedEnvelope == null) {
        break missingId;
      }

      id = R.id.tv_invite_red_envelop;
      TextView tvInviteRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRedEnvelop == null) {
        break missingId;
      }

      id = R.id.tv_platform_red_envelope;
      TextView tvPlatformRedEnvelope = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRedEnvelope == null) {
        break missingId;
      }

      // All seven lookups succeeded, so the LinearLayout cast is the only step left that can fail.
      return new ActivityHpmRedEnvelopeManageBinding((LinearLayout) rootView,
          llBusinessRedEnvelope, llInviteRedEnvelop, llPlatformRedEnvelope, toolbar,
          tvBusinessRedEnvelope, tvInviteRedEnvelop, tvPlatformRedEnvelope);
    }
    // getResourceName gives the qualified name in package:type/entry form rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
