/*
 * Binds the views of the activity_my_mall layout to typed fields: four LinearLayout rows, a title
 * text and a toolbar. inflate builds the tree from the layout and passes its root to bind. bind
 * looks each view up beneath that root in a fixed order and either returns a complete binding or
 * throws on the first missing id. Callers use getRoot to install the tree and the public fields to
 * reach the rows.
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

public final class ActivityMyMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rlMyTemai;

  @NonNull
  public final LinearLayout rlMyVip;

  @NonNull
  public final LinearLayout rlMyZimao;

  @NonNull
  public final LinearLayout rlProductSend;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind, which passes only non-null
   * views.
   */
  private ActivityMyMallBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rlMyTemai,
      @NonNull LinearLayout rlMyVip, @NonNull LinearLayout rlMyZimao,
      @NonNull LinearLayout rlProductSend, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rlMyTemai = rlMyTemai;
    this.rlMyVip = rlMyVip;
    this.rlMyZimao = rlMyZimao;
    this.rlProductSend = rlProductSend;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is no container to derive layout parameters from and nothing to attach
    // to, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is left to the branch below, so a true flag
    // leads to exactly one addView.
    View root = inflater.inflate(R.layout.activity_my_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in this order, so when both rl_my_vip and title are missing, the block breaks at
    // rl_my_vip and only that name reaches the exception.
    missingId: {
      id = R.id.rl_my_temai;
      LinearLayout rlMyTemai = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTemai == null) {
        break missingId;
      }

      id = R.id.rl_my_vip;
      LinearLayout rlMyVip = ViewBindings.findChildViewById(rootView, id);
      if (rlMyVip == null) {
        break missingId;
      }

      id = R.id.rl_my_zimao;
      LinearLayout rlMyZimao = ViewBindings.findChildViewById(rootView, id);
      if (rlMyZimao == null) {
        break missingId;
      }

      id = R.id.rl_product_send;
      LinearLayout rlProductSend = ViewBindings.findChildViewById(rootView, id);
      if (rlProductSend == null) {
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

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityMyMallBinding((LinearLayout) rootView, rlMyTemai, rlMyVip, rlMyZimao,
          rlProductSend, title, toolbar);
    }
    // Reached only through a break, so id still holds the value of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
