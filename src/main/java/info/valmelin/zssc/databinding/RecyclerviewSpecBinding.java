/*
 * Binds a specification row with a LinearLayout root and four required TextViews for count,
 * preferential price, price and spec name. inflate loads R.layout.recyclerview_spec, optionally
 * attaches it, and calls bind, which resolves the four ids in a fixed order. The binding is only
 * created when every lookup succeeds; otherwise a NullPointerException names the first missing id.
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

public final class RecyclerviewSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSpecName;

  private RecyclerviewSpecBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvSpecName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
    this.tvSpecName = tvSpecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewSpecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the row detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view the row itself. attachToParent true adds it to
    // the parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.recyclerview_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewSpecBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // For example, with tv_Price missing but tv_Count and tv_PreferentialPrice found, the block
      // exits at the third lookup and the message names tv_Price; tv_SpecName is never searched.
      id = R.id.tv_Count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_Price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_SpecName;
      TextView tvSpecName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecName == null) {
        break missingId;
      }

      // All four views are non-null here, and the cast needs a LinearLayout root.
      return new RecyclerviewSpecBinding((LinearLayout) rootView, tvCount, tvPreferentialPrice,
          tvPrice, tvSpecName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
