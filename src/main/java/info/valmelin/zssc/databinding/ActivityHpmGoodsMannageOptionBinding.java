/*
 * Binds a layout whose LinearLayout root holds another LinearLayout, a RecyclerView and a Toolbar.
 * inflate delegates to bind, which resolves the three ids in turn, throws an exception naming the
 * first missing one, or else passes all three views to the private constructor. Every public field
 * is therefore non-null in any instance a caller receives.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmGoodsMannageOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddGoodsOption;

  @NonNull
  public final RecyclerView rvOption;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The root and llAddGoodsOption share the LinearLayout type, but they are separate views: one is
   * the whole layout, the other a child found by id.
   */
  private ActivityHpmGoodsMannageOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddGoodsOption, @NonNull RecyclerView rvOption,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.llAddGoodsOption = llAddGoodsOption;
    this.rvOption = rvOption;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmGoodsMannageOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmGoodsMannageOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attachToRoot to false keeps the return value as the layout root, and parent only
    // contributes layout params. If attachToParent is true, parent is used directly and must not
    // be null.
    View root = inflater.inflate(R.layout.activity_hpm_goods_mannage_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmGoodsMannageOptionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order is the add-option container, the list, then the toolbar. That order decides
    // which id the exception reports when several are missing.
    missingId: {
      id = R.id.ll_add_goods_option;
      LinearLayout llAddGoodsOption = ViewBindings.findChildViewById(rootView, id);
      if (llAddGoodsOption == null) {
        break missingId;
      }

      id = R.id.rv_option;
      RecyclerView rvOption = ViewBindings.findChildViewById(rootView, id);
      if (rvOption == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any other type than LinearLayout throws ClassCastException at this cast.
      return new ActivityHpmGoodsMannageOptionBinding((LinearLayout) rootView, llAddGoodsOption,
          rvOption, toolbar);
    }
    // id names the view whose lookup returned null, turned into a package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
