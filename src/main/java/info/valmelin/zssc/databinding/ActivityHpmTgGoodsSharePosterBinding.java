/*
 * Inflates R.layout.activity_hpm_tg_goods_share_poster and binds ten required descendants of its
 * LinearLayout root to public final fields. inflate hands the new root to bind, which looks up the
 * ten ids in a fixed order and builds the instance only when none is missing; otherwise it throws,
 * naming the first absent id. The fields and root are final and never change after construction,
 * so one binding can be kept for as long as its views are.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmTgGoodsSharePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageEwm;

  @NonNull
  public final ImageView imagePoster;

  /**
   * Typed ConstraintLayout, so bind fails with ClassCastException if the view under this id is of
   * another type.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView text;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvActivityEndTime;

  @NonNull
  public final TextView tvBusinessAddress;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvShare;

  /**
   * The ten view arguments are positional and five are TextViews, so their order must match bind's
   * call exactly or those views would be silently swapped.
   */
  private ActivityHpmTgGoodsSharePosterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageEwm, @NonNull ImageView imagePoster,
      @NonNull ConstraintLayout layout, @NonNull ScrollView scrollView, @NonNull TextView text,
      @NonNull Toolbar toolbar, @NonNull TextView tvActivityEndTime,
      @NonNull TextView tvBusinessAddress, @NonNull TextView tvBusinessName,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imageEwm = imageEwm;
    this.imagePoster = imagePoster;
    this.layout = layout;
    this.scrollView = scrollView;
    this.text = text;
    this.toolbar = toolbar;
    this.tvActivityEndTime = tvActivityEndTime;
    this.tvBusinessAddress = tvBusinessAddress;
    this.tvBusinessName = tvBusinessName;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmTgGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmTgGoodsSharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root rather than parent, which is the view
    // bind must receive; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_hpm_tg_goods_share_poster, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmTgGoodsSharePosterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run from image_Ewm through tv_Share and stop at the first miss. Example: with both
      // text and tv_Share absent, the break happens at text, so only text is reported.
      id = R.id.image_Ewm;
      ImageView imageEwm = ViewBindings.findChildViewById(rootView, id);
      if (imageEwm == null) {
        break missingId;
      }

      id = R.id.image_Poster;
      ImageView imagePoster = ViewBindings.findChildViewById(rootView, id);
      if (imagePoster == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Like every lookup here, this searches below rootView, so the root's own id is never
      // matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_ActivityEndTime;
      TextView tvActivityEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityEndTime == null) {
        break missingId;
      }

      id = R.id.tv_BusinessAddress;
      TextView tvBusinessAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessAddress == null) {
        break missingId;
      }

      id = R.id.tv_BusinessName;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_Share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new ActivityHpmTgGoodsSharePosterBinding((LinearLayout) rootView, imageEwm, imagePoster,
          layout, scrollView, text, toolbar, tvActivityEndTime, tvBusinessAddress, tvBusinessName,
          tvShare);
    }
    // Only a break reaches here; id still holds the failed lookup, which getResourceName renders
    // as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
