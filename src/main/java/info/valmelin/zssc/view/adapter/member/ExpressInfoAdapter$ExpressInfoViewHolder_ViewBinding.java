/*
 * Connects the two text views of a delivery-trace row holder to the matching views in the row
 * layout, and later clears them. The constructor looks up each id inside the source view. unbind
 * drops the references and can succeed only once for each binding.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ExpressInfoAdapter$ExpressInfoViewHolder_ViewBinding implements Unbinder {
  private ExpressInfoAdapter.ExpressInfoViewHolder target;

  public ExpressInfoAdapter$ExpressInfoViewHolder_ViewBinding(
      ExpressInfoAdapter.ExpressInfoViewHolder target, View source) {
    this.target = target;

    target.tv_express_area = Utils.findRequiredViewAsType(source, R.id.tv_express_area, "field 'tv_express_area'", TextView.class);
    target.tv_express_time = Utils.findRequiredViewAsType(source, R.id.tv_express_time, "field 'tv_express_time'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpressInfoAdapter.ExpressInfoViewHolder target = this.target;
    // A second call fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_express_area = null;
    target.tv_express_time = null;
  }
}
