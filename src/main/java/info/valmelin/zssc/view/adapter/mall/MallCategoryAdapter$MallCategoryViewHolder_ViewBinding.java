/*
 * ButterKnife binding for the mall category column holder. The constructor finds seven views by id
 * and assigns them to the holder's fields: the column container, plus a container, icon and label
 * for each of the two category slots. unbind clears all seven fields and can run only once.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class MallCategoryAdapter$MallCategoryViewHolder_ViewBinding implements Unbinder {
  private MallCategoryAdapter.MallCategoryViewHolder target;

  public MallCategoryAdapter$MallCategoryViewHolder_ViewBinding(MallCategoryAdapter.MallCategoryViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // field name is used in that error message.
    target.ll_categoryContent = Utils.findRequiredViewAsType(source, R.id.ll_categoryContent, "field 'll_categoryContent'", LinearLayout.class);
    target.ll_category1 = Utils.findRequiredViewAsType(source, R.id.ll_category1, "field 'll_category1'", LinearLayout.class);
    target.iv_category1 = Utils.findRequiredViewAsType(source, R.id.iv_category1, "field 'iv_category1'", ImageView.class);
    target.tv_category1 = Utils.findRequiredViewAsType(source, R.id.tv_category1, "field 'tv_category1'", TextView.class);
    target.ll_category2 = Utils.findRequiredViewAsType(source, R.id.ll_category2, "field 'll_category2'", LinearLayout.class);
    target.iv_category2 = Utils.findRequiredViewAsType(source, R.id.iv_category2, "field 'iv_category2'", ImageView.class);
    target.tv_category2 = Utils.findRequiredViewAsType(source, R.id.tv_category2, "field 'tv_category2'", TextView.class);
  }

  @Override
  public void unbind() {
    MallCategoryAdapter.MallCategoryViewHolder target = this.target;
    // The first unbind sets target to null, so a second call throws here instead of touching the
    // holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.ll_categoryContent = null;
    target.ll_category1 = null;
    target.iv_category1 = null;
    target.tv_category1 = null;
    target.ll_category2 = null;
    target.iv_category2 = null;
    target.tv_category2 = null;
  }
}
