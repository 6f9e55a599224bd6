/*
 * Binds the row holder's single text view on construction and clears it on unbind, throwing if
 * unbind is called twice.
 */
package info.valmelin.zssc.hpm.ui.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class SearchAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.MyViewHolder target;

  public SearchAdapter$MyViewHolder_ViewBinding(SearchAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;
  }
}
