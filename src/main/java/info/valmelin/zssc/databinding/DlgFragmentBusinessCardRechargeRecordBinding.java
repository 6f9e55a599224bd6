/*
 * Inflates the dlg_fragment_business_card_recharge_record layout and binds its close ImageView,
 * its RecyclerView and its SmartRefreshLayout under a FrameLayout root. The inflate overloads
 * build the view tree and pass it to bind. bind looks up all three children by id and either
 * returns a binding holding them or throws, naming the first one absent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class DlgFragmentBusinessCardRechargeRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvBusinessCardRechargeRecord;

  @NonNull
  public final SmartRefreshLayout srfBusinessCardRechargeRecord;

  private DlgFragmentBusinessCardRechargeRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvBusinessCardRechargeRecord,
      @NonNull SmartRefreshLayout srfBusinessCardRechargeRecord) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvBusinessCardRechargeRecord = rvBusinessCardRechargeRecord;
    this.srfBusinessCardRechargeRecord = srfBusinessCardRechargeRecord;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentBusinessCardRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout parameters from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentBusinessCardRechargeRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards yields the layout's own
    // root rather than the parent, which is the view bind needs. attachToParent true with a null
    // parent throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.dlg_fragment_business_card_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentBusinessCardRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run iv_close, then the RecyclerView, then the refresh layout, and the block is
    // left at the first null, so only that id reaches the message.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_business_card_recharge_record;
      RecyclerView rvBusinessCardRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvBusinessCardRechargeRecord == null) {
        break missingId;
      }

      id = R.id.srf_business_card_recharge_record;
      SmartRefreshLayout srfBusinessCardRechargeRecord = ViewBindings.findChildViewById(rootView, id);
      if (srfBusinessCardRechargeRecord == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new DlgFragmentBusinessCardRechargeRecordBinding((FrameLayout) rootView, ivClose,
          rvBusinessCardRechargeRecord, srfBusinessCardRechargeRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
