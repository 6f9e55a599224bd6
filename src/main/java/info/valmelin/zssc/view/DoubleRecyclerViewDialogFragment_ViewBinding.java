/*
 * Looks up the two RecyclerViews of DoubleRecyclerViewDialogFragment in the inflated view and
 * assigns them to its fields, and clears those fields on unbind.
 */
package info.valmelin.zssc.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class DoubleRecyclerViewDialogFragment_ViewBinding implements Unbinder {
  private DoubleRecyclerViewDialogFragment target;

  public DoubleRecyclerViewDialogFragment_ViewBinding(
      DoubleRecyclerViewDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a RecyclerView.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_subcategory = Utils.findRequiredViewAsType(source, R.id.rv_subcategory, "field 'rv_subcategory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoubleRecyclerViewDialogFragment target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.rv_subcategory = null;
  }
}
