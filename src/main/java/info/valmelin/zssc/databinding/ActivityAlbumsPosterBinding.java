/*
 * Binds the albums-poster layout: a toolbar, a card container, two images and two text views.
 * inflate creates R.layout.activity_albums_poster and sends its root to bind. bind looks each view
 * up by id in a fixed order. It builds the binding only when all six exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityAlbumsPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSmallQrcode;

  /**
   * The card container itself, a LinearLayout distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ActivityAlbumsPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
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

  /**
   * Passing no parent means the root's LayoutParams are not derived from any container.
   */
  @NonNull
  public static ActivityAlbumsPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. The explicit addView afterwards means a true attachToParent needs
   * a non-null parent.
   */
  @NonNull
  public static ActivityAlbumsPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_albums_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches below rootView, and the first null stops the rest. For example, with
   * tv_name and tv_save both absent, id is R.id.tv_name at the break, so only that id is named in
   * the error.
   */
  @NonNull
  public static ActivityAlbumsPosterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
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

      // Every argument has been null-checked above. The cast of rootView throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityAlbumsPosterBinding((LinearLayout) rootView, ivImg, ivSmallQrcode, llCard,
          toolbar, tvName, tvSave);
    }
    // Builds a package:type/entry name from the failing id so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
