/*
 * Inflates the dlg_fragment_order_remark layout and binds its Button, remark EditText, close
 * ImageView and remark-count TextView under a FrameLayout root. The inflate overloads feed the
 * built tree to bind. bind checks each child by id and throws if any is absent, so a returned
 * binding always holds four non-null views.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DlgFragmentOrderRemarkBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvRemarkCount;

  private DlgFragmentOrderRemarkBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnDetermine, @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull TextView tvRemarkCount) {
    this.rootView = rootView;
    this.btnDetermine = btnDetermine;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.tvRemarkCount = tvRemarkCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentOrderRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentOrderRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent only afterwards and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_fragment_order_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentOrderRemarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow id name order, with btn_determine first. The first null exits the block with
    // id naming that view, and that id is the one reported.
    missingId: {
      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_remark_count;
      TextView tvRemarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DlgFragmentOrderRemarkBinding((FrameLayout) rootView, btnDetermine, etRemark,
          ivClose, tvRemarkCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
