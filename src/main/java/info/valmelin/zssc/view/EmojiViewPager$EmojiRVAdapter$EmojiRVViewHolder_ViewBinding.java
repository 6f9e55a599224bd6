/*
 * Attaches an emoji view holder to its item view. The constructor finds the iv_emoji ImageView in
 * the item view and assigns it to the holder, failing at once if the layout lacks that id. unbind
 * nulls the field and the target, so calling it twice throws.
 */
package info.valmelin.zssc.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.EmojiViewPager.EmojiRVAdapter.EmojiRVViewHolder;

public class EmojiViewPager$EmojiRVAdapter$EmojiRVViewHolder_ViewBinding implements Unbinder {
  private EmojiRVViewHolder target;

  @UiThread
  public EmojiViewPager$EmojiRVAdapter$EmojiRVViewHolder_ViewBinding(EmojiRVViewHolder target,
      View source) {
    this.target = target;

    target.iv_emoji = Utils.findRequiredViewAsType(source, R.id.iv_emoji, "field 'iv_emoji'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiRVViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_emoji = null;
  }
}
