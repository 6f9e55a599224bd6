/*
 * Wraps one inflated activity_hpm_video_manage_detial layout and keeps direct references to nine
 * of its child views. Either inflate overload inflates the layout and passes the root to bind,
 * which looks up each required child by id and only then calls the private constructor; bind also
 * accepts a root inflated elsewhere. A missing child ends binding with a NullPointerException
 * naming the first missing id, so a returned object never holds a null field. getRoot hands back
 * the LinearLayout root for the caller to display.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmVideoManageDetialBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etVideoName;

  @NonNull
  public final EditText etVideoRemark;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivVideoDetailMore;

  @NonNull
  public final Switch swIsEnable;

  @NonNull
  public final Switch swIsSahre;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  private ActivityHpmVideoManageDetialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etVideoName, @NonNull EditText etVideoRemark, @NonNull ImageView ivCover,
      @NonNull ImageView ivVideoDetailMore, @NonNull Switch swIsEnable, @NonNull Switch swIsSahre,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.etVideoName = etVideoName;
    this.etVideoRemark = etVideoRemark;
    this.ivCover = ivCover;
    this.ivVideoDetailMore = ivVideoDetailMore;
    this.swIsEnable = swIsEnable;
    this.swIsSahre = swIsSahre;
    this.title = title;
    this.toolbar = toolbar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmVideoManageDetialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmVideoManageDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true LayoutInflater returns the
    // parent instead of the new root and bind would search from the wrong view; parent still
    // supplies the layout params.
    View root = inflater.inflate(R.layout.activity_hpm_video_manage_detial, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmVideoManageDetialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in this fixed order, so if both iv_cover and toolbar are absent, id still holds
    // R.id.iv_cover when the break fires and only that id is reported.
    missingId: {
      id = R.id.et_video_name;
      EditText etVideoName = ViewBindings.findChildViewById(rootView, id);
      if (etVideoName == null) {
        break missingId;
      }

      id = R.id.et_video_remark;
      EditText etVideoRemark = ViewBindings.findChildViewById(rootView, id);
      if (etVideoRemark == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_video_detail_more;
      ImageView ivVideoDetailMore = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDetailMore == null) {
        break missingId;
      }

      id = R.id.sw_is_enable;
      // The found view is cast to android.widget.Switch on assignment; a view of another class
      // under this id throws ClassCastException instead of the missing-view error.
      Switch swIsEnable = ViewBindings.findChildViewById(rootView, id);
      if (swIsEnable == null) {
        break missingId;
      }

      id = R.id.sw_is_sahre;
      Switch swIsSahre = ViewBindings.findChildViewById(rootView, id);
      if (swIsSahre == null) {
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

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Requires the root itself to be a LinearLayout; any other class throws ClassCastException,
      // and only after all nine children were found.
      return new ActivityHpmVideoManageDetialBinding((LinearLayout) rootView, etVideoName,
          etVideoRemark, ivCover, ivVideoDetailMore, swIsEnable, swIsSahre, title, toolbar,
          videoView);
    }
    // The name has the package:type/entry form, for example "info.valmelin.zssc:id/et_video_name".
    // An id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
