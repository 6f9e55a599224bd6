/*
 * Binds the R.layout.activity_ksl_poster layout, whose LinearLayout root contains two images, a
 * nested LinearLayout, a toolbar and two text views. Callers either inflate the layout, which then
 * passes its root to bind, or bind a view tree that already exists. bind requires all six children
 * and throws at the first absent one, in field order. The found views go to the private
 * constructor and stay fixed in final fields.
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

public final class ActivityKslPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivSmallQrcode;

  /**
   * This nested LinearLayout is a separate view from the root. getRoot returns the root, not this
   * one.
   */
  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  private ActivityKslPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg,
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
  public static ActivityKslPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKslPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root rather than the parent. bind
    // receives that root and casts it.
    View root = inflater.inflate(R.layout.activity_ksl_poster, parent, false);
    // Passing attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKslPosterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. For example, if ivImg and ivSmallQrcode exist but llCard
    // does not, the break leaves id equal to R.id.ll_card, and toolbar, tvName and tvSave are not
    // searched for.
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
      // Looking this up by id from rootView still works when the card is nested inside another
      // container, because the search covers the views below the root.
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

      // The constructor receives the six views in field order. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityKslPosterBinding((LinearLayout) rootView, ivImg, ivSmallQrcode, llCard,
          toolbar, tvName, tvSave);
    }
    // The exception message carries the resource name of the id that failed, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
