/*
 * Wraps an inflated list-item layout that has a LinearLayout root and gives typed access to its
 * two text views and its divider view. Both inflate overloads build the view tree and pass it to
 * bind. bind is the only place where children are found and checked, so a binding object exists
 * only when every required view was found.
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

import info.valmelin.zssc.R;

public final class RecycleItemBusinessPassThroughSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvPrinterNames;

  @NonNull
  public final View vLine;

  private RecycleItemBusinessPassThroughSettingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvGoodsName, @NonNull TextView tvPrinterNames, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvGoodsName = tvGoodsName;
    this.tvPrinterNames = tvPrinterNames;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so the root keeps default layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here, and the parent only supplies layout params. The
    // explicit addView below does the attaching, so attachToParent set to true with a null parent
    // throws a NullPointerException there.
    View root = inflater.inflate(R.layout.recycle_item_business_pass_through_setting, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessPassThroughSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_printer_names;
      TextView tvPrinterNames = ViewBindings.findChildViewById(rootView, id);
      if (tvPrinterNames == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout. Any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new RecycleItemBusinessPassThroughSettingBinding((LinearLayout) rootView, tvGoodsName,
          tvPrinterNames, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
