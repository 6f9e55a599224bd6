/*
 * Attaches an EmojiFragment to its inflated layout. The constructor finds the rv_emoji
 * RecyclerView in the source view and stores it on the fragment. unbind clears that field and the
 * stored target, so a second unbind call throws instead of silently doing nothing.
 */
package info.valmelin.zssc.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager.EmojiFragment;

public class EmojiViewPager$EmojiFragment_ViewBinding implements Unbinder {
  private EmojiFragment target;

  @UiThread
  public EmojiViewPager$EmojiFragment_ViewBinding(EmojiFragment target, View source) {
    this.target = target;

    target.rv_emoji = Utils.findRequiredViewAsType(source, R.id.rv_emoji, "field 'rv_emoji'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_emoji = null;
  }
}
