/*
 * Looks up ChatActivity's views in a source view tree, writes them into the activity's fields, and
 * routes taps on four views to the activity's onClick. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. unbind undoes both
 * jobs: it nulls the fields and removes the listeners, and it may run only once per binding.
 */
package info.valmelin.zssc.page.member;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager;
import info.valmelin.zssc.view.ViewPagerPoint;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  /**
   * Kept only so unbind can detach this view's listener. The other three view fields below do the
   * same for views that are clicked but not stored on the activity.
   */
  private View ivEmojiView;

  private View ivDelView;

  private View tvSendView;

  private View tvTxtSendView;

  public ChatActivity_ViewBinding(ChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatActivity_ViewBinding(final ChatActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the tree or the view is not of the
    // given class. The quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipe_target = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipe_target'", RecyclerView.class);
    target.ll_emoji = Utils.findRequiredViewAsType(source, R.id.ll_emoji, "field 'll_emoji'", LinearLayout.class);
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.vp_emoji = Utils.findRequiredViewAsType(source, R.id.vp_emoji, "field 'vp_emoji'", EmojiViewPager.class);
    target.viewPagerPoint = Utils.findRequiredViewAsType(source, R.id.viewPagerPoint, "field 'viewPagerPoint'", ViewPagerPoint.class);
    target.ll_input = Utils.findRequiredViewAsType(source, R.id.ll_input, "field 'll_input'", LinearLayout.class);
    // The emoji button is both stored and clickable. It is found untyped once, cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'iv_emoji' and method 'onClick'");
    target.iv_emoji = Utils.castView(view, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
    ivEmojiView = view;
    // Debouncing ignores further clicks on any debounced view until the main thread handles its
    // next queued message, so a double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // layout_card is taken as a plain View, with no type check.
    target.layout_card = Utils.findRequiredView(source, R.id.layout_card, "field 'layout_card'");
    view = Utils.findRequiredView(source, R.id.iv_del, "method 'onClick'");
    ivDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txt_send, "method 'onClick'");
    tvTxtSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    // Clearing target before the views makes a second unbind fail here instead of acting on nulled
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.swipe_target = null;
    target.ll_emoji = null;
    target.et_input = null;
    target.vp_emoji = null;
    target.viewPagerPoint = null;
    target.ll_input = null;
    target.iv_emoji = null;
    target.layout_card = null;

    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    ivDelView.setOnClickListener(null);
    ivDelView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    tvTxtSendView.setOnClickListener(null);
    tvTxtSendView = null;
  }
}
