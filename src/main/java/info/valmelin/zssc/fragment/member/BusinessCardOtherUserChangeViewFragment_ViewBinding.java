/*
 * Wires the views of BusinessCardOtherUserChangeViewFragment. It finds the mode label and the two
 * action views in the inflated layout, stores the label in the fragment's field, and routes clicks
 * on all three to the fragment's onClick. The views are kept in fields so that unbind can remove
 * the listeners, clear the label and drop the target. A second unbind throws.
 */
package info.valmelin.zssc.fragment.member;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class BusinessCardOtherUserChangeViewFragment_ViewBinding implements Unbinder {
  private BusinessCardOtherUserChangeViewFragment target;

  private View view2131300348;

  private View view2131299847;

  private View view2131300332;

  public BusinessCardOtherUserChangeViewFragment_ViewBinding(
      final BusinessCardOtherUserChangeViewFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the ID is missing, so the layout must
    // contain all three views.
    view = Utils.findRequiredView(source, R.id.tv_simple_type, "field 'tv_simple_type' and method 'onClick'");
    target.tv_simple_type = Utils.castView(view, R.id.tv_simple_type, "field 'tv_simple_type'", TextView.class);
    view2131300348 = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_to_clip, "method 'onClick'");
    view2131299847 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_card, "method 'onClick'");
    view2131300332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BusinessCardOtherUserChangeViewFragment target = this.target;
    // Clearing target first makes any later call fail here, before it can reach fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_simple_type = null;

    view2131300348.setOnClickListener(null);
    view2131300348 = null;
    view2131299847.setOnClickListener(null);
    view2131299847 = null;
    view2131300332.setOnClickListener(null);
    view2131300332 = null;
  }
}
