/*
 * Holds typed references to the views of the fragment_product_type_tablayout layout, so callers
 * avoid repeated lookups by ID. A caller either inflates the layout through one of the two inflate
 * methods, both of which end in bind, or passes an already inflated root straight to bind. bind
 * looks up fifteen children by ID in a fixed order and takes the sixteenth reference,
 * llTypeLayout, from the root itself. Only when every lookup succeeds does it call the private
 * constructor, so each public field of a returned instance is non-null. All fields are final and
 * set once.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentProductTypeTablayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; llTypeLayout refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four line fields are typed as plain View, so callers get only View methods on them unless
   * they cast.
   */
  @NonNull
  public final View lineJiage;

  @NonNull
  public final View lineLeixing;

  @NonNull
  public final View lineXiaoliang;

  @NonNull
  public final View lineZhonghe;

  @NonNull
  public final LinearLayout llJiage;

  @NonNull
  public final LinearLayout llLeixing;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so this field and getRoot return
   * the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llTypeLayout;

  @NonNull
  public final LinearLayout llXiaoliang;

  @NonNull
  public final LinearLayout llZonghe;

  @NonNull
  public final TextView tvJiage;

  @NonNull
  public final TextView tvLeixing;

  @NonNull
  public final TextView tvXiaoliang;

  @NonNull
  public final TextView tvZhonghe;

  @NonNull
  public final ImageView vJiage;

  @NonNull
  public final ImageView vLeixing;

  @NonNull
  public final ImageView vXiaoliang;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup has
   * returned a view.
   */
  private FragmentProductTypeTablayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View lineJiage, @NonNull View lineLeixing, @NonNull View lineXiaoliang,
      @NonNull View lineZhonghe, @NonNull LinearLayout llJiage, @NonNull LinearLayout llLeixing,
      @NonNull LinearLayout llTypeLayout, @NonNull LinearLayout llXiaoliang,
      @NonNull LinearLayout llZonghe, @NonNull TextView tvJiage, @NonNull TextView tvLeixing,
      @NonNull TextView tvXiaoliang, @NonNull TextView tvZhonghe, @NonNull ImageView vJiage,
      @NonNull ImageView vLeixing, @NonNull ImageView vXiaoliang) {
    this.rootView = rootView;
    this.lineJiage = lineJiage;
    this.lineLeixing = lineLeixing;
    this.lineXiaoliang = lineXiaoliang;
    this.lineZhonghe = lineZhonghe;
    this.llJiage = llJiage;
    this.llLeixing = llLeixing;
    this.llTypeLayout = llTypeLayout;
    this.llXiaoliang = llXiaoliang;
    this.llZonghe = llZonghe;
    this.tvJiage = tvJiage;
    this.tvLeixing = tvLeixing;
    this.tvXiaoliang = tvXiaoliang;
    this.tvZhonghe = tvZhonghe;
    this.vJiage = vJiage;
    this.vLeixing = vLeixing;
    this.vXiaoliang = vXiaoliang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static FragmentProductTypeTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTypeTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and adds the view afterwards, because inflating with true would
    // return the parent rather than the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_product_type_tablayout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose tree holds all fifteen IDs below;
   * otherwise the cast throws ClassCastException, or a NullPointerException names the first ID not
   * found.
   */
  @NonNull
  public static FragmentProductTypeTablayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Labeled block: a failed lookup breaks past the return, leaving id holding the ID that
    // failed, which the code after the block turns into the message.
    missingId: {
      id = R.id.line_jiage;
      View lineJiage = ViewBindings.findChildViewById(rootView, id);
      if (lineJiage == null) {
        break missingId;
      }

      id = R.id.line_leixing;
      View lineLeixing = ViewBindings.findChildViewById(rootView, id);
      if (lineLeixing == null) {
        break missingId;
      }

      id = R.id.line_xiaoliang;
      View lineXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (lineXiaoliang == null) {
        break missingId;
      }

      id = R.id.line_zhonghe;
      View lineZhonghe = ViewBindings.findChildViewById(rootView, id);
      if (lineZhonghe == null) {
        break missingId;
      }

      id = R.id.ll_jiage;
      LinearLayout llJiage = ViewBindings.findChildViewById(rootView, id);
      if (llJiage == null) {
        break missingId;
      }

      id = R.id.ll_leixing;
      LinearLayout llLeixing = ViewBindings.findChildViewById(rootView, id);
      if (llLeixing == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it has no null check; the constructor
      // call repeats the same cast for rootView.
      LinearLayout llTypeLayout = (LinearLayout) rootView;

      id = R.id.ll_xiaoliang;
      LinearLayout llXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (llXiaoliang == null) {
        break missingId;
      }

      id = R.id.ll_zonghe;
      LinearLayout llZonghe = ViewBindings.findChildViewById(rootView, id);
      if (llZonghe == null) {
        break missingId;
      }

      id = R.id.tv_jiage;
      TextView tvJiage = ViewBindings.findChildViewById(rootView, id);
      if (tvJiage == null) {
        break missingId;
      }

      id = R.id.tv_leixing;
      TextView tvLeixing = ViewBindings.findChildViewById(rootView, id);
      if (tvLeixing == null) {
        break missingId;
      }

      id = R.id.tv_xiaoliang;
      TextView tvXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaoliang == null) {
        break missingId;
      }

      id = R.id.tv_zhonghe;
      TextView tvZhonghe = ViewBindings.findChildViewById(rootView, id);
      if (tvZhonghe == null) {
        break missingId;
      }

      id = R.id.v_jiage;
      ImageView vJiage = ViewBindings.findChildViewById(rootView, id);
      if (vJiage == null) {
        break missingId;
      }

      id = R.id.v_leixing;
      ImageView vLeixing = ViewBindings.findChildViewById(rootView, id);
      if (vLeixing == null) {
        break missingId;
      }

      id = R.id.v_xiaoliang;
      ImageView vXiaoliang = ViewBindings.findChildViewById(rootView, id);
      if (vXiaoliang == null) {
        break missingId;
      }

      return new FragmentProductTypeTablayoutBinding((LinearLayout) rootView, lineJiage,
          lineLeixing, lineXiaoliang, lineZhonghe, llJiage, llLeixing, llTypeLayout, llXiaoliang,
          llZonghe, tvJiage, tvLeixing, tvXiaoliang, tvZhonghe, vJiage, vLeixing, vXiaoliang);
    }
    // Example: if the first five lookups pass and ll_leixing is absent, id still holds
    // R.id.ll_leixing, and getResourceName yields a package:type/entry name ending in
    // id/ll_leixing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
