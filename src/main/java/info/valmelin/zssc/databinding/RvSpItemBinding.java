/*
 * Gives typed access to the seven child views of rv_sp_item: six TextViews and a nested
 * LinearLayout named ll_btns. The static inflate overloads build the tree and pass it to bind,
 * which resolves each child in turn and only then calls the private constructor. Because of this,
 * every public field of a returned binding is non-null, and holders can set text or listeners
 * without checking.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RvSpItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnStatus;

  @NonNull
  public final LinearLayout llBtns;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvLxr;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private RvSpItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnStatus,
      @NonNull LinearLayout llBtns, @NonNull TextView tvAgree, @NonNull TextView tvCompany,
      @NonNull TextView tvLxr, @NonNull TextView tvReject, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.llBtns = llBtns;
    this.tvAgree = tvAgree;
    this.tvCompany = tvCompany;
    this.tvLxr = tvLxr;
    this.tvReject = tvReject;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvSpItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvSpItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is left to the check below so that it
    // happens at most once.
    View root = inflater.inflate(R.layout.rv_sp_item, parent, false);
    // Passing true with a null parent fails at addView, so the parent is required whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvSpItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so the error names the missing view.
    int id;
    // Lookups follow field order, from btn_status to tv_time, and stop at the first null. If both
    // tv_company and tv_time are missing, only tv_company is reported.
    missingId: {
      id = R.id.btn_status;
      TextView btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.ll_btns;
      LinearLayout llBtns = ViewBindings.findChildViewById(rootView, id);
      if (llBtns == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_lxr;
      TextView tvLxr = ViewBindings.findChildViewById(rootView, id);
      if (tvLxr == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a different root throws
      // ClassCastException here.
      return new RvSpItemBinding((LinearLayout) rootView, btnStatus, llBtns, tvAgree, tvCompany,
          tvLxr, tvReject, tvTime);
    }
    // id still holds the lookup that broke out of the block, so the message names exactly one
    // missing view, the first in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
