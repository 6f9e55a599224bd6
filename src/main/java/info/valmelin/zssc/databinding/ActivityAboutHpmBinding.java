/*
 * Binds the about screen layout, holding a RoundedImageView logo, two LinearLayout rows, a toolbar
 * and a version-name TextView under a LinearLayout root. inflate always funnels into bind, so the
 * same five-id check applies whether the caller inflates the layout or already has a view. An
 * instance exists only if all five ids resolve.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityAboutHpmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this view as RoundedImageView or a subclass; a plain ImageView with id
   * iv_logo would make the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivLogo;

  @NonNull
  public final LinearLayout llCheckUpdate;

  @NonNull
  public final LinearLayout llVersionDec;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvVersionName;

  private ActivityAboutHpmBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivLogo, @NonNull LinearLayout llCheckUpdate,
      @NonNull LinearLayout llVersionDec, @NonNull Toolbar toolbar,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llCheckUpdate = llCheckUpdate;
    this.llVersionDec = llVersionDec;
    this.toolbar = toolbar;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutHpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutHpmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached below when asked, so the value
    // handed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_about_hpm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutHpmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run in field order; with both ll_version_dec and tv_version_name missing, the
      // checks stop at ll_version_dec and only it is named in the message.
      id = R.id.iv_logo;
      RoundedImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_check_update;
      LinearLayout llCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llCheckUpdate == null) {
        break missingId;
      }

      id = R.id.ll_version_dec;
      LinearLayout llVersionDec = ViewBindings.findChildViewById(rootView, id);
      if (llVersionDec == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutHpmBinding((LinearLayout) rootView, ivLogo, llCheckUpdate, llVersionDec,
          toolbar, tvVersionName);
    }
    // Resolves the failing numeric id to its package:id/name form for the message; id is still the
    // value set just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
