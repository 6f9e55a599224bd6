/*
 * Connects ProductTypeTablayoutFragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's matching field and routes clicks on the four
 * tab rows to the fragment's onClick. The row views are kept in fields of this binding so unbind
 * can remove their listeners later. unbind reverses the work once, nulling the fragment fields and
 * the stored rows; until then the binding holds the fragment in target.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class ProductTypeTablayoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state is what makes a second
   * unbind throw.
   */
  private ProductTypeTablayoutFragment target;

  /**
   * Kept so unbind can detach the listener set on the ll_zonghe row; the next three fields do the
   * same for the other rows.
   */
  private View viewZonghe;

  private View viewJiage;

  private View viewXiaoliang;

  private View viewLeixing;

  public ProductTypeTablayoutFragment_ViewBinding(final ProductTypeTablayoutFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted string names the field in that error.
    target.tv_zhonghe = Utils.findRequiredViewAsType(source, R.id.tv_zhonghe, "field 'tv_zhonghe'", TextView.class);
    target.line_zhonghe = Utils.findRequiredView(source, R.id.line_zhonghe, "field 'line_zhonghe'");
    target.tv_jiage = Utils.findRequiredViewAsType(source, R.id.tv_jiage, "field 'tv_jiage'", TextView.class);
    target.v_jiage = Utils.findRequiredViewAsType(source, R.id.v_jiage, "field 'v_jiage'", ImageView.class);
    target.line_jiage = Utils.findRequiredView(source, R.id.line_jiage, "field 'line_jiage'");
    target.tv_xiaoliang = Utils.findRequiredViewAsType(source, R.id.tv_xiaoliang, "field 'tv_xiaoliang'", TextView.class);
    target.v_xiaoliang = Utils.findRequiredViewAsType(source, R.id.v_xiaoliang, "field 'v_xiaoliang'", ImageView.class);
    target.line_xiaoliang = Utils.findRequiredView(source, R.id.line_xiaoliang, "field 'line_xiaoliang'");
    target.tv_leixing = Utils.findRequiredViewAsType(source, R.id.tv_leixing, "field 'tv_leixing'", TextView.class);
    target.v_leixing = Utils.findRequiredViewAsType(source, R.id.v_leixing, "field 'v_leixing'", ImageView.class);
    target.line_leixing = Utils.findRequiredView(source, R.id.line_leixing, "field 'line_leixing'");
    target.ll_type_layout = Utils.findRequiredViewAsType(source, R.id.ll_type_layout, "field 'll_type_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_zonghe, "method 'onClick'");
    viewZonghe = view;
    // DebouncingOnClickListener collapses a rapid double tap into one call, so a toggling row is
    // not flipped twice by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four rows share the fragment's onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_jiage, "method 'onClick'");
    viewJiage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xiaoliang, "method 'onClick'");
    viewXiaoliang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_leixing, "method 'onClick'");
    viewLeixing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProductTypeTablayoutFragment target = this.target;
    // A second call fails at once instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any onClick or resetTab call on the fragment would hit null
    // views.
    target.tv_zhonghe = null;
    target.line_zhonghe = null;
    target.tv_jiage = null;
    target.v_jiage = null;
    target.line_jiage = null;
    target.tv_xiaoliang = null;
    target.v_xiaoliang = null;
    target.line_xiaoliang = null;
    target.tv_leixing = null;
    target.v_leixing = null;
    target.line_leixing = null;
    target.ll_type_layout = null;

    // Removing each listener breaks the anonymous listener's link back to the fragment.
    viewZonghe.setOnClickListener(null);
    viewZonghe = null;
    viewJiage.setOnClickListener(null);
    viewJiage = null;
    viewXiaoliang.setOnClickListener(null);
    viewXiaoliang = null;
    viewLeixing.setOnClickListener(null);
    viewLeixing = null;
  }
}
