/*
 * Binds R.layout.activity_invite_red_envelop: a LinearLayout root with a RecyclerView
 * rv_invite_red_envelop, a SmartRefreshLayout srf_invite_red_envelop, a title TextView and a
 * Toolbar. inflate creates the tree and calls bind, which looks up the four views in that order.
 * bind either returns a binding with all four set or throws NullPointerException naming the first
 * missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityInviteRedEnvelopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInviteRedEnvelop;

  /**
   * Bound from srf_invite_red_envelop. The lookup result is cast to the imported
   * SmartRefreshLayout class, so the layout must use that class for this id.
   */
  @NonNull
  public final SmartRefreshLayout srfInviteRedEnvelop;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityInviteRedEnvelopBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInviteRedEnvelop, @NonNull SmartRefreshLayout srfInviteRedEnvelop,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.rvInviteRedEnvelop = rvInviteRedEnvelop;
    this.srfInviteRedEnvelop = srfInviteRedEnvelop;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and attachToParent false.
   */
  @NonNull
  public static ActivityInviteRedEnvelopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRedEnvelopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only shapes the root's layout params; whether the root gets attached depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.activity_invite_red_envelop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRedEnvelopBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Example: if rv_invite_red_envelop is found but srf_invite_red_envelop is missing, id equals
    // R.id.srf_invite_red_envelop at the break and the exception names it. title and toolbar are
    // never looked up.
    missingId: {
      id = R.id.rv_invite_red_envelop;
      RecyclerView rvInviteRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteRedEnvelop == null) {
        break missingId;
      }

      id = R.id.srf_invite_red_envelop;
      SmartRefreshLayout srfInviteRedEnvelop = ViewBindings.findChildViewById(rootView, id);
      if (srfInviteRedEnvelop == null) {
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

      return new ActivityInviteRedEnvelopBinding((LinearLayout) rootView, rvInviteRedEnvelop,
          srfInviteRedEnvelop, title, toolbar);
    }
    // Runs only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
