/*
 * Binds the R.layout.activity_local_video_manage layout: a LinearLayout root holding two image
 * views, a RecyclerView inside or alongside a SmartRefreshLayout, and two separate Toolbar views.
 * inflate builds the tree and forwards its root to bind. bind checks all six ids in field order,
 * and the first one missing ends the search with a NullPointerException naming it. Otherwise the
 * views are stored once through the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;

public final class ActivityLocalVideoManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancle;

  @NonNull
  public final ImageView ivVerfity;

  @NonNull
  public final RecyclerView rvLoalVideoManage;

  @NonNull
  public final SmartRefreshLayout srfLocalVideoManage;

  /**
   * This is a second Toolbar, distinct from the toolbar field, and it is looked up by its own id.
   */
  @NonNull
  public final Toolbar toobarVideo;

  /**
   * Both toolbars are required. A layout variant that drops either one makes bind throw.
   */
  @NonNull
  public final Toolbar toolbar;

  private ActivityLocalVideoManageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancle, @NonNull ImageView ivVerfity,
      @NonNull RecyclerView rvLoalVideoManage, @NonNull SmartRefreshLayout srfLocalVideoManage,
      @NonNull Toolbar toobarVideo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivCancle = ivCancle;
    this.ivVerfity = ivVerfity;
    this.rvLoalVideoManage = rvLoalVideoManage;
    this.srfLocalVideoManage = srfLocalVideoManage;
    this.toobarVideo = toobarVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalVideoManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalVideoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the inflated layout's root view, not the parent. That root is
    // what bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_local_video_manage, parent, false);
    // attachToParent true needs a non-null parent. Otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalVideoManageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups go in field order. id always holds the last id tried, so a break reports the
    // first gap; if rvLoalVideoManage is missing, for example, the refresh layout and both
    // toolbars are not checked.
    missingId: {
      id = R.id.iv_cancle;
      ImageView ivCancle = ViewBindings.findChildViewById(rootView, id);
      if (ivCancle == null) {
        break missingId;
      }

      id = R.id.iv_verfity;
      ImageView ivVerfity = ViewBindings.findChildViewById(rootView, id);
      if (ivVerfity == null) {
        break missingId;
      }

      id = R.id.rv_loal_video_manage;
      RecyclerView rvLoalVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (rvLoalVideoManage == null) {
        break missingId;
      }

      id = R.id.srf_local_video_manage;
      // The refresh layout and the RecyclerView are found independently from rootView, so the
      // binding does not depend on how the two are nested.
      SmartRefreshLayout srfLocalVideoManage = ViewBindings.findChildViewById(rootView, id);
      if (srfLocalVideoManage == null) {
        break missingId;
      }

      // Each toolbar is matched by its own id, so the two are told apart by id and not by type.
      id = R.id.toobar_video;
      Toolbar toobarVideo = ViewBindings.findChildViewById(rootView, id);
      if (toobarVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All six views are passed in field order. The LinearLayout cast throws ClassCastException
      // for any other root type.
      return new ActivityLocalVideoManageBinding((LinearLayout) rootView, ivCancle, ivVerfity,
          rvLoalVideoManage, srfLocalVideoManage, toobarVideo, toolbar);
    }
    // The message shows the resource name, for example "<package>:id/toobar_video" when only that
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
