/*
 * Binds the activity_hpm_goods_info_edit layout to fifteen typed views. These are a button, four
 * checkboxes, four edit texts, a RecyclerView, a title, a toolbar and three text views. inflate
 * builds the tree and optionally adds it to a parent, then passes the root to bind. bind resolves
 * every id in a fixed order and builds the holder through the private constructor only after all
 * fifteen are found. The first absent id stops the process with a NullPointerException naming that
 * resource.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmGoodsInfoEditBinding implements ViewBinding {
  /**
   * Only getRoot reads this field. Each public field holds a direct reference to a view inside
   * this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbIsHot;

  @NonNull
  public final CheckBox cbIsMandatory;

  @NonNull
  public final CheckBox cbIsOnline;

  @NonNull
  public final CheckBox cbIsSoldOut;

  @NonNull
  public final EditText etGoodsCount;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final EditText etGoodsPreferentialPrice;

  @NonNull
  public final EditText etGoodsPrice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvGoodsClass;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsSpace;

  /**
   * Parameters are positional and several share a type: four CheckBoxes, four EditTexts and four
   * TextViews. Reordering them here or in bind compiles but binds fields to the wrong views.
   */
  private ActivityHpmGoodsInfoEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckBox cbIsHot, @NonNull CheckBox cbIsMandatory, @NonNull CheckBox cbIsOnline,
      @NonNull CheckBox cbIsSoldOut, @NonNull EditText etGoodsCount, @NonNull EditText etGoodsName,
      @NonNull EditText etGoodsPreferentialPrice, @NonNull EditText etGoodsPrice,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvGoodsClass, @NonNull TextView tvGoodsContent,
      @NonNull TextView tvGoodsSpace) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cbIsHot = cbIsHot;
    this.cbIsMandatory = cbIsMandatory;
    this.cbIsOnline = cbIsOnline;
    this.cbIsSoldOut = cbIsSoldOut;
    this.etGoodsCount = etGoodsCount;
    this.etGoodsName = etGoodsName;
    this.etGoodsPreferentialPrice = etGoodsPreferentialPrice;
    this.etGoodsPrice = etGoodsPrice;
    this.recyclerView = recyclerView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvGoodsClass = tvGoodsClass;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsSpace = tvGoodsSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are generated for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root stays the layout's own view. The parent, if any,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_hpm_goods_info_edit, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsInfoEditBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // Lookups run in the order of the field list, which decides which id the exception reports.
      // With btn_Save present and both cb_IsHot and tv_GoodsSpace absent, only cb_IsHot is named.
      id = R.id.btn_Save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_IsHot;
      CheckBox cbIsHot = ViewBindings.findChildViewById(rootView, id);
      if (cbIsHot == null) {
        break missingId;
      }

      id = R.id.cb_IsMandatory;
      CheckBox cbIsMandatory = ViewBindings.findChildViewById(rootView, id);
      if (cbIsMandatory == null) {
        break missingId;
      }

      // This id starts with a lowercase i unlike the other three checkbox ids, so it must match
      // the layout exactly as written.
      id = R.id.cb_isOnline;
      CheckBox cbIsOnline = ViewBindings.findChildViewById(rootView, id);
      if (cbIsOnline == null) {
        break missingId;
      }

      id = R.id.cb_IsSoldOut;
      CheckBox cbIsSoldOut = ViewBindings.findChildViewById(rootView, id);
      if (cbIsSoldOut == null) {
        break missingId;
      }

      id = R.id.et_GoodsCount;
      EditText etGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsCount == null) {
        break missingId;
      }

      id = R.id.et_GoodsName;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      // Both price fields are EditTexts next to each other in the argument list. The ids here are
      // what keep them apart.
      id = R.id.et_GoodsPreferentialPrice;
      EditText etGoodsPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.et_GoodsPrice;
      EditText etGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsPrice == null) {
        break missingId;
      }

      // A view of another type carrying this id throws ClassCastException at this assignment
      // rather than breaking out.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_GoodsClass;
      TextView tvGoodsClass = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsClass == null) {
        break missingId;
      }

      id = R.id.tv_GoodsContent;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_GoodsSpace;
      TextView tvGoodsSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpace == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's outermost view is not a
      // LinearLayout. It runs only after all fifteen lookups succeeded.
      return new ActivityHpmGoodsInfoEditBinding((LinearLayout) rootView, btnSave, cbIsHot,
          cbIsMandatory, cbIsOnline, cbIsSoldOut, etGoodsCount, etGoodsName,
          etGoodsPreferentialPrice, etGoodsPrice, recyclerView, title, toolbar, tvGoodsClass,
          tvGoodsContent, tvGoodsSpace);
    }
    // id holds the constant of the lookup that came back null, because each step assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
