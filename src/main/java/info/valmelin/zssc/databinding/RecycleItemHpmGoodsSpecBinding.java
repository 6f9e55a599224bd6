/*
 * Turns the recycle_item_hpm_goods_spec layout into an object with typed references to its views.
 * inflate builds the view tree and passes its root to bind, which finds each required child by id
 * and returns a filled instance or throws if one is absent. bind can also be called directly on a
 * tree inflated elsewhere.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

/**
 * Instances come only from bind, since the constructor is private, so each field points at a view
 * that bind checked or at the root itself.
 */
public final class RecycleItemHpmGoodsSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvContent;

  private RecycleItemHpmGoodsSpecBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBg,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llBg = llBg;
    this.rivImg = rivImg;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemHpmGoodsSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemHpmGoodsSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its LayoutParams apply to the root, while false keeps inflate returning
    // the new root rather than parent.
    View root = inflater.inflate(R.layout.recycle_item_hpm_goods_spec, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemHpmGoodsSpecBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    LinearLayout llBg = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new RecycleItemHpmGoodsSpecBinding((LinearLayout) rootView, llBg, rivImg, tvContent);
    }
    // id still holds the last id tried, so with both children absent the message names riv_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
