/*
 * Maps the activity_hpm_business_table_manage layout onto typed fields. These are two
 * FloatingActionButton instances from the com.getbase library, an image view, a RecyclerView
 * wrapped by a SmartRefreshLayout, a title, a toolbar and a table-number text view. Unlike most
 * bindings here, the root is a FrameLayout, and getRoot returns it as such. inflate creates the
 * tree and calls bind, which checks eight ids in order and builds the instance only if all
 * resolve. A missing id ends in a NullPointerException that names it.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityHpmBusinessTableManageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton fabAddTable;

  @NonNull
  public final FloatingActionButton fabSave;

  @NonNull
  public final ImageView ivQrCode;

  /**
   * The list inside the refresh layout. Its name is spelled as in the layout id rv_tabale_manage,
   * and renaming either side breaks the match.
   */
  @NonNull
  public final RecyclerView rvTabaleManage;

  @NonNull
  public final SmartRefreshLayout smfTabaleManage;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTableNumber;

  /**
   * Private, so a binding exists only after bind has found all eight views. The parameter order
   * must match the call in bind.
   */
  private ActivityHpmBusinessTableManageBinding(@NonNull FrameLayout rootView,
      @NonNull FloatingActionButton fabAddTable, @NonNull FloatingActionButton fabSave,
      @NonNull ImageView ivQrCode, @NonNull RecyclerView rvTabaleManage,
      @NonNull SmartRefreshLayout smfTabaleManage, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView tvTableNumber) {
    this.rootView = rootView;
    this.fabAddTable = fabAddTable;
    this.fabSave = fabSave;
    this.ivQrCode = ivQrCode;
    this.rvTabaleManage = rvTabaleManage;
    this.smfTabaleManage = smfTabaleManage;
    this.title = title;
    this.toolbar = toolbar;
    this.tvTableNumber = tvTableNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmBusinessTableManageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmBusinessTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A given parent only contributes layout params,
    // and attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_hpm_business_table_manage, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmBusinessTableManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each null check means a break leaves the failing id in place for the
    // message below. Ids after the failing one are not looked up.
    missingId: {
      id = R.id.fab_add_table;
      FloatingActionButton fabAddTable = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTable == null) {
        break missingId;
      }

      id = R.id.fab_save;
      FloatingActionButton fabSave = ViewBindings.findChildViewById(rootView, id);
      if (fabSave == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.rv_tabale_manage;
      RecyclerView rvTabaleManage = ViewBindings.findChildViewById(rootView, id);
      if (rvTabaleManage == null) {
        break missingId;
      }

      id = R.id.smf_tabale_manage;
      SmartRefreshLayout smfTabaleManage = ViewBindings.findChildViewById(rootView, id);
      if (smfTabaleManage == null) {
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

      id = R.id.tv_table_number;
      TextView tvTableNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTableNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new ActivityHpmBusinessTableManageBinding((FrameLayout) rootView, fabAddTable, fabSave,
          ivQrCode, rvTabaleManage, smfTabaleManage, title, toolbar, tvTableNumber);
    }
    // Example: if both buttons and iv_qr_code are found but rv_tabale_manage is not, id holds
    // R.id.rv_tabale_manage, and its resource name appears in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
