/*
 * Maps the activity_hpm_goods_daren_comment layout onto typed fields: one EditText, five
 * ImageViews, a StarView and a toolbar. inflate turns the layout into a view tree and routes its
 * root through bind. bind resolves the eight ids one by one and returns a holder only when every
 * one is present. Otherwise it throws, naming the first id it could not resolve.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.StarView;

public final class ActivityHpmGoodsDarenCommentBinding implements ViewBinding {
  /**
   * Held privately and returned unchanged by getRoot. Callers pass it to setContentView or add it
   * to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGoods;

  @NonNull
  public final ImageView imageGoods;

  @NonNull
  public final ImageView imageGoods1;

  @NonNull
  public final ImageView imageGoods2;

  @NonNull
  public final ImageView imageGoods3;

  @NonNull
  public final ImageView imageGoods4;

  @NonNull
  public final StarView starView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityHpmGoodsDarenCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGoods, @NonNull ImageView imageGoods, @NonNull ImageView imageGoods1,
      @NonNull ImageView imageGoods2, @NonNull ImageView imageGoods3,
      @NonNull ImageView imageGoods4, @NonNull StarView starView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.etGoods = etGoods;
    this.imageGoods = imageGoods;
    this.imageGoods1 = imageGoods1;
    this.imageGoods2 = imageGoods2;
    this.imageGoods3 = imageGoods3;
    this.imageGoods4 = imageGoods4;
    this.starView = starView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsDarenCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsDarenCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for LayoutParams only, because attachToRoot is false here.
    View root = inflater.inflate(R.layout.activity_hpm_goods_daren_comment, parent, false);
    // Requires a non-null parent when true. Otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsDarenCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      id = R.id.et_Goods;
      EditText etGoods = ViewBindings.findChildViewById(rootView, id);
      if (etGoods == null) {
        break missingId;
      }

      id = R.id.image_Goods;
      ImageView imageGoods = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods == null) {
        break missingId;
      }

      // The five image ids are checked as image_Goods, then image_Goods1 up to image_Goods4. If
      // image_Goods2 is absent, id holds its constant when the block exits, and image_Goods3 and
      // image_Goods4 are never looked up.
      id = R.id.image_Goods1;
      ImageView imageGoods1 = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods1 == null) {
        break missingId;
      }

      id = R.id.image_Goods2;
      ImageView imageGoods2 = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods2 == null) {
        break missingId;
      }

      id = R.id.image_Goods3;
      ImageView imageGoods3 = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods3 == null) {
        break missingId;
      }

      id = R.id.image_Goods4;
      ImageView imageGoods4 = ViewBindings.findChildViewById(rootView, id);
      if (imageGoods4 == null) {
        break missingId;
      }

      id = R.id.starView;
      // The view found under starView must be a StarView or a subclass. Any other type throws
      // ClassCastException at this assignment rather than reaching the missing-id path.
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The five ImageViews share a type, so swapping two of them here would compile and silently
      // mismatch fields and views.
      return new ActivityHpmGoodsDarenCommentBinding((LinearLayout) rootView, etGoods, imageGoods,
          imageGoods1, imageGoods2, imageGoods3, imageGoods4, starView, toolbar);
    }
    // Reached only through a break, so id is always the constant of a view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
