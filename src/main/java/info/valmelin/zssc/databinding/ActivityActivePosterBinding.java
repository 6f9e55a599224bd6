/*
 * Binds the active-poster layout: a main image, a small QR-code image, a LinearLayout card, a
 * toolbar, and name and save TextViews under a LinearLayout root. inflate creates the tree, and
 * bind checks the six ids in order, building the holder only when all are present.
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

public final class ActivityActivePosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSmallQrcode;

  /**
   * The card container as a LinearLayout; declaring ll_card as any other ViewGroup type in the
   * layout would fail the cast in bind.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ActivityActivePosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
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
  public static ActivityActivePosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attach, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_active_poster, parent, false);
    // Attaching after inflating keeps root pointing at the layout root; a null parent here with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivePosterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // If both iv_small_qrcode and tv_save are missing, only iv_small_qrcode is reported, because
      // checking stops at the first absent id.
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

      // All six views were found; the cast assumes a LinearLayout root and throws
      // ClassCastException otherwise.
      return new ActivityActivePosterBinding((LinearLayout) rootView, ivImg, ivSmallQrcode, llCard,
          toolbar, tvName, tvSave);
    }
    // id still holds the failed lookup's value here, turned into its package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
