/*
 * Holds typed references to the views of the activity_enterprise_hbgl layout: three FrameLayouts,
 * a MyGridView, three LinearLayouts, five TextViews and the Toolbar. inflate creates the hierarchy
 * and passes its root to bind. bind resolves thirteen children in a fixed order and either builds
 * the instance or throws, naming the first id it did not find. getRoot returns the same
 * LinearLayout that bind received, so the caller can place it in the window or in a parent.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;

public final class ActivityEnterpriseHbglBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameFujian;

  @NonNull
  public final FrameLayout frameWeizhi;

  @NonNull
  public final FrameLayout frameXiangji;

  @NonNull
  public final MyGridView gridImage;

  @NonNull
  public final LinearLayout lineRizhi;

  @NonNull
  public final LinearLayout lineYuebao;

  @NonNull
  public final LinearLayout lineZhoubao;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRizhi;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvYuebao;

  @NonNull
  public final TextView tvZhoubao;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private ActivityEnterpriseHbglBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameFujian, @NonNull FrameLayout frameWeizhi,
      @NonNull FrameLayout frameXiangji, @NonNull MyGridView gridImage,
      @NonNull LinearLayout lineRizhi, @NonNull LinearLayout lineYuebao,
      @NonNull LinearLayout lineZhoubao, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvRizhi, @NonNull TextView tvWz, @NonNull TextView tvYuebao,
      @NonNull TextView tvZhoubao) {
    this.rootView = rootView;
    this.frameFujian = frameFujian;
    this.frameWeizhi = frameWeizhi;
    this.frameXiangji = frameXiangji;
    this.gridImage = gridImage;
    this.lineRizhi = lineRizhi;
    this.lineYuebao = lineYuebao;
    this.lineZhoubao = lineZhoubao;
    this.title = title;
    this.toolbar = toolbar;
    this.tvRizhi = tvRizhi;
    this.tvWz = tvWz;
    this.tvYuebao = tvYuebao;
    this.tvZhoubao = tvZhoubao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseHbglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseHbglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflater returns the layout's own root rather than parent, while
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_enterprise_hbgl, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseHbglBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each lookup assigns id before searching, so a break leaves id pointing at the view that
      // was not found. The order here also fixes which view is reported when several are missing.
      id = R.id.frame_fujian;
      FrameLayout frameFujian = ViewBindings.findChildViewById(rootView, id);
      if (frameFujian == null) {
        break missingId;
      }

      id = R.id.frame_weizhi;
      FrameLayout frameWeizhi = ViewBindings.findChildViewById(rootView, id);
      if (frameWeizhi == null) {
        break missingId;
      }

      id = R.id.frame_xiangji;
      FrameLayout frameXiangji = ViewBindings.findChildViewById(rootView, id);
      if (frameXiangji == null) {
        break missingId;
      }

      id = R.id.grid_image;
      // findChildViewById returns its result typed by the assignment, so a grid_image view of
      // another class fails here with ClassCastException rather than taking the null break.
      MyGridView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.line_rizhi;
      LinearLayout lineRizhi = ViewBindings.findChildViewById(rootView, id);
      if (lineRizhi == null) {
        break missingId;
      }

      id = R.id.line_yuebao;
      LinearLayout lineYuebao = ViewBindings.findChildViewById(rootView, id);
      if (lineYuebao == null) {
        break missingId;
      }

      id = R.id.line_zhoubao;
      LinearLayout lineZhoubao = ViewBindings.findChildViewById(rootView, id);
      if (lineZhoubao == null) {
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

      id = R.id.tv_rizhi;
      TextView tvRizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvRizhi == null) {
        break missingId;
      }

      id = R.id.tv_wz;
      TextView tvWz = ViewBindings.findChildViewById(rootView, id);
      if (tvWz == null) {
        break missingId;
      }

      id = R.id.tv_yuebao;
      TextView tvYuebao = ViewBindings.findChildViewById(rootView, id);
      if (tvYuebao == null) {
        break missingId;
      }

      id = R.id.tv_zhoubao;
      TextView tvZhoubao = ViewBindings.findChildViewById(rootView, id);
      if (tvZhoubao == null) {
        break missingId;
      }

      // Arguments are positional and several share a type, such as five TextViews and three
      // FrameLayouts, so swapping two still compiles. The cast requires the root to be a
      // LinearLayout.
      return new ActivityEnterpriseHbglBinding((LinearLayout) rootView, frameFujian, frameWeizhi,
          frameXiangji, gridImage, lineRizhi, lineYuebao, lineZhoubao, title, toolbar, tvRizhi,
          tvWz, tvYuebao, tvZhoubao);
    }
    // If line_rizhi and tv_wz are both absent, id still holds line_rizhi's id when the block is
    // left, so the message names only that one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
