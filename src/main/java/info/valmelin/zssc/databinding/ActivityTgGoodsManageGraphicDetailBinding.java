/*
 * Holds typed references to the views of the activity_tg_goods_manage_graphic_detail layout, which
 * is rooted in a LinearLayout. inflate turns the layout into a view tree and always hands its root
 * to bind. bind searches below that root for fab_add_graphic_detail, ll_add_graphic_detail,
 * rv_graphic_detail, title and toolbar, in that order. Only when all five are found does it call
 * the private constructor, so every public field of a returned binding is set.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.getbase.floatingactionbutton.FloatingActionButton;

import info.valmelin.zssc.R;

public final class ActivityTgGoodsManageGraphicDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the FloatingActionButton from com.getbase.floatingactionbutton; a view with this id
   * of any other class makes bind throw ClassCastException at its lookup.
   */
  @NonNull
  public final FloatingActionButton fabAddGraphicDetail;

  @NonNull
  public final LinearLayout llAddGraphicDetail;

  @NonNull
  public final RecyclerView rvGraphicDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityTgGoodsManageGraphicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton fabAddGraphicDetail,
      @NonNull LinearLayout llAddGraphicDetail, @NonNull RecyclerView rvGraphicDetail,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.fabAddGraphicDetail = fabAddGraphicDetail;
    this.llAddGraphicDetail = llAddGraphicDetail;
    this.rvGraphicDetail = rvGraphicDetail;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTgGoodsManageGraphicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTgGoodsManageGraphicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the call returns this layout's root; attachToParent true with
    // a null parent then fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_tg_goods_manage_graphic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTgGoodsManageGraphicDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this first lookup fails, the search stops at once and the error names
      // fab_add_graphic_detail, even when later ids are missing too.
      id = R.id.fab_add_graphic_detail;
      FloatingActionButton fabAddGraphicDetail = ViewBindings.findChildViewById(rootView, id);
      if (fabAddGraphicDetail == null) {
        break missingId;
      }

      id = R.id.ll_add_graphic_detail;
      LinearLayout llAddGraphicDetail = ViewBindings.findChildViewById(rootView, id);
      if (llAddGraphicDetail == null) {
        break missingId;
      }

      id = R.id.rv_graphic_detail;
      RecyclerView rvGraphicDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvGraphicDetail == null) {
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

      return new ActivityTgGoodsManageGraphicDetailBinding((LinearLayout) rootView,
          fabAddGraphicDetail, llAddGraphicDetail, rvGraphicDetail, title, toolbar);
    }
    // Converts the numeric id left by the failed lookup into its readable resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
