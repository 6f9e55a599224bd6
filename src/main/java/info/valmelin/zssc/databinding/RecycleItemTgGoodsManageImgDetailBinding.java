/*
 * Binds the recycle_item_tg_goods_manage_img_detail item, a FrameLayout with a CheckBox and a
 * RoundedImageView. inflate creates the tree and defers to bind, which finds both children by id
 * and throws if either is missing. The two fields point at the live views, so the checkbox state
 * read from cbCheckbox is what the user sees.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemTgGoodsManageImgDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox cbCheckbox;

  @NonNull
  public final RoundedImageView rivImg;

  /**
   * Private; only bind constructs it, after both children are confirmed non-null.
   */
  private RecycleItemTgGoodsManageImgDetailBinding(@NonNull FrameLayout rootView,
      @NonNull CheckBox cbCheckbox, @NonNull RoundedImageView rivImg) {
    this.rootView = rootView;
    this.cbCheckbox = cbCheckbox;
    this.rivImg = rivImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemTgGoodsManageImgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item; with no parent the root's layout_ attributes are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemTgGoodsManageImgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the FrameLayout itself; addView follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.recycle_item_tg_goods_manage_img_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemTgGoodsManageImgDetailBinding bind(@NonNull View rootView) {
    int id;
    // cb_checkbox is checked before riv_img; if both are absent, the message names cb_checkbox
    // because id still holds it at the break.
    missingId: {
      id = R.id.cb_checkbox;
      CheckBox cbCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckbox == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException only after both lookups pass.
      return new RecycleItemTgGoodsManageImgDetailBinding((FrameLayout) rootView, cbCheckbox,
          rivImg);
    }
    // getResourceName maps the failed numeric id back to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
