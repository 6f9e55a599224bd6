/*
 * Binds HpmChat3Activity's chat list and emoticon keyboard views into its fields through Butter
 * Knife lookups, and unbind clears them again. Each binding can be unbound only once.
 */
package info.valmelin.zssc.hpm.ui.chat.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.chat.define.XhsEmoticonsKeyBoard;

import jiguang.chat.view.listview.DropDownListView;

public class HpmChat3Activity_ViewBinding implements Unbinder {
  private HpmChat3Activity target;

  public HpmChat3Activity_ViewBinding(HpmChat3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HpmChat3Activity_ViewBinding(HpmChat3Activity target, View source) {
    this.target = target;

    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
  }

  @Override
  public void unbind() {
    HpmChat3Activity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target reference is dropped before the fields are nulled, so a second unbind call fails
    // the check above and throws instead of touching a cleared activity.
    this.target = null;

    target.lvChat = null;
    target.ekBar = null;
  }
}
