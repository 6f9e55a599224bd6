/*
 * Wires the photo image and the delete frame of one album cell into the holder's fields by
 * resource id, and clears them on unbind. A second unbind throws, because target is null by then.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.member.AlbumsPhotoAdapter.AlbumsPhotoViewHolder;

public class AlbumsPhotoAdapter$AlbumsPhotoViewHolder_ViewBinding implements Unbinder {
  private AlbumsPhotoViewHolder target;

  @UiThread
  public AlbumsPhotoAdapter$AlbumsPhotoViewHolder_ViewBinding(
      AlbumsPhotoViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, when the holder is created.
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.fl_delete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'fl_delete'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumsPhotoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind fails the check above.
    this.target = null;

    target.iv_photo = null;
    target.fl_delete = null;
  }
}
