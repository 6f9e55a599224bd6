/*
 * Binds the views of the activity_product_attribute2 layout: three EditText fields, a
 * LinearLayout, a RecyclerView, a toolbar and a TextView, under a LinearLayout root. inflate
 * builds the tree from the layout and hands the root to bind. bind looks up the seven children by
 * id, one after another, and constructs the binding only if all are found. Otherwise it throws an
 * exception naming the first absent id. The private constructor stores the views in public final
 * fields, so a binding never holds a null view.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityProductAttribute2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPreferentialPrice;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvConfirm;

  private ActivityProductAttribute2Binding(@NonNull LinearLayout rootView, @NonNull EditText etNum,
      @NonNull EditText etPreferentialPrice, @NonNull EditText etPrice,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etPreferentialPrice = etPreferentialPrice;
    this.etPrice = etPrice;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductAttribute2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductAttribute2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout parameters match it, while attach stays false and the
    // addView below does the attaching. That way bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_product_attribute2, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductAttribute2Binding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup and the block is left on the first null, so exactly one
    // id, the earliest missing in this order, ends up in the message.
    missingId: {
      // Resource ids are case-sensitive: et_Num is a different id from et_num, so the layout must
      // use this exact spelling, as with et_PreferentialPrice, et_Price and tv_Confirm.
      id = R.id.et_Num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_PreferentialPrice;
      EditText etPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.et_Price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Reached only with all seven views found; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayout.
      return new ActivityProductAttribute2Binding((LinearLayout) rootView, etNum,
          etPreferentialPrice, etPrice, layout, recyclerView, toolbar, tvConfirm);
    }
    // getResourceName gives the full resource name for the failing id, such as one ending in
    // id/et_Num, so the layout fix is easy to locate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
