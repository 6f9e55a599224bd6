/*
 * Inflates the dlg_fragment_hpm_business_card_use_record layout and binds its close ImageView, its
 * ListView and its amount TextView under a FrameLayout root. An instance is built only through
 * inflate or bind, and the private constructor receives views that bind has already confirmed are
 * non-null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class DlgFragmentHpmBusinessCardUseRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * This is a ListView rather than a RecyclerView, so its rows come from an
   * android.widget.ListAdapter set on this field.
   */
  @NonNull
  public final ListView lvBusinessCardUserRecord;

  @NonNull
  public final TextView tvAmount;

  private DlgFragmentHpmBusinessCardUseRecordBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull ListView lvBusinessCardUserRecord,
      @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvBusinessCardUserRecord = lvBusinessCardUserRecord;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFragmentHpmBusinessCardUseRecordBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFragmentHpmBusinessCardUseRecordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives this layout's own root. When
    // attachToParent is true the parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.dlg_fragment_hpm_business_card_use_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFragmentHpmBusinessCardUseRecordBinding bind(@NonNull View rootView) {
    int id;
    // Checks run iv_close, lv_business_card_user_record, tv_amount. A view missing at any step
    // breaks out with id still set to that step's id, so a layout lacking both the ListView and
    // tv_amount reports only the ListView.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_business_card_user_record;
      ListView lvBusinessCardUserRecord = ViewBindings.findChildViewById(rootView, id);
      if (lvBusinessCardUserRecord == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new DlgFragmentHpmBusinessCardUseRecordBinding((FrameLayout) rootView, ivClose,
          lvBusinessCardUserRecord, tvAmount);
    }
    // The resource name replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
