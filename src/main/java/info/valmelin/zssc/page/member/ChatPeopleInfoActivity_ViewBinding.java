/*
 * Binds ChatPeopleInfoActivity's toolbar, portrait and name views from a source tree and forwards
 * taps on the four option rows to its onClick, whose switch tells them apart by id. The
 * one-argument form searches the window's decor view, so the content view must already be set.
 * unbind nulls the three fields and detaches the four listeners, and it throws if called twice.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public class ChatPeopleInfoActivity_ViewBinding implements Unbinder {
  private ChatPeopleInfoActivity target;

  /**
   * Kept only so unbind can remove their listeners; these rows are never stored on the activity.
   */
  private View llMallView;

  private View llBusinessCardView;

  private View llMsgBanView;

  private View llClearMsgView;

  public ChatPeopleInfoActivity_ViewBinding(ChatPeopleInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatPeopleInfoActivity_ViewBinding(final ChatPeopleInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, and the message names
    // the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_portrait = Utils.findRequiredViewAsType(source, R.id.iv_portrait, "field 'iv_portrait'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mall, "method 'onClick'");
    llMallView = view;
    // A debounced listener ignores taps until the main thread handles its next queued message, so
    // a quick double tap cannot open the shop or card page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_business_card, "method 'onClick'");
    llBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_msg_ban, "method 'onClick'");
    llMsgBanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_msg, "method 'onClick'");
    llClearMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatPeopleInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views so that a repeated unbind stops at the check above.
    this.target = null;

    target.toolbar = null;
    target.iv_portrait = null;
    target.tv_name = null;

    llMallView.setOnClickListener(null);
    llMallView = null;
    llBusinessCardView.setOnClickListener(null);
    llBusinessCardView = null;
    llMsgBanView.setOnClickListener(null);
    llMsgBanView = null;
    llClearMsgView.setOnClickListener(null);
    llClearMsgView = null;
  }
}
