/*
 * Gives typed, final references to the six views that bind requires in the activity_hongyan_poster
 * layout. inflate builds the tree from that layout and hands the root to bind, which can also be
 * called on a tree that already exists. bind checks each ID in a fixed order and returns a binding
 * only when all six are found; otherwise it throws with the name of the first one it could not
 * find.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHongyanPosterBinding implements ViewBinding {
  /**
   * Top view of the layout, the same object that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSmallQrcode;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private, so only bind creates instances, after checking each view for null.
   */
  private ActivityHongyanPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
      @NonNull ImageView ivSmallQrcode, @NonNull LinearLayout llCard, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.ivSmallQrcode = ivSmallQrcode;
    this.llCard = llCard;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHongyanPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHongyanPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself, which bind needs; the
    // parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_hongyan_poster, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHongyanPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID; with both ll_card
    // and tv_save absent, ll_card is reported.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_small_qrcode;
      ImageView ivSmallQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivSmallQrcode == null) {
        break missingId;
      }

      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new ActivityHongyanPosterBinding((LinearLayout) rootView, ivImg, ivSmallQrcode,
          llCard, toolbar, tvName, tvSave);
    }
    // The message uses the package:type/entry name, so a missing iv_img ends in id/iv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
