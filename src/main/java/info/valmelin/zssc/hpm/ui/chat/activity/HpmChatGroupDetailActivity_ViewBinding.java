/*
 * Wires HpmChatGroupDetailActivity's views into its fields and routes clicks on the clear text and
 * the exit button to its onViewClicked, which branches on the view id. unbind reverses this: it
 * nulls every field, removes both click listeners, and may run only once.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmChatGroupDetailActivity_ViewBinding implements Unbinder {
  private HpmChatGroupDetailActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's own fields are cleared.
   */
  private View tvClear;

  private View btnOut;

  public HpmChatGroupDetailActivity_ViewBinding(HpmChatGroupDetailActivity target) {
    // Without an explicit source, lookups run against the window's decor view, so setContentView
    // must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  public HpmChatGroupDetailActivity_ViewBinding(final HpmChatGroupDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMemnerCount = Utils.findRequiredViewAsType(source, R.id.tv_memner_count, "field 'tvMemnerCount'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", ImageView.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_GroupName, "field 'tvGroupName'", TextView.class);
    target.tvGroupId = Utils.findRequiredViewAsType(source, R.id.tv_GroupId, "field 'tvGroupId'", TextView.class);
    target.switch1 = Utils.findRequiredViewAsType(source, R.id.switch1, "field 'switch1'", Switch.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_Clear, "method 'onViewClicked'");
    tvClear = view;
    // Butter Knife's debouncing listener drops extra clicks that arrive in quick succession, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnOut, "method 'onViewClicked'");
    btnOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HpmChatGroupDetailActivity target = this.target;
    // Calling unbind a second time throws, because the target was nulled on the first call.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.tvMemnerCount = null;
    target.recyclerView = null;
    target.imagePortrait = null;
    target.tvGroupName = null;
    target.tvGroupId = null;
    target.switch1 = null;

    tvClear.setOnClickListener(null);
    tvClear = null;
    btnOut.setOnClickListener(null);
    btnOut = null;
  }
}
