/*
 * Wires the image, text, delete frame and bottom add view of one image row into the holder's
 * fields by resource id, and clears them on unbind. unbind works once; after that target is null
 * and a second call throws.
 */
package info.valmelin.zssc.view.adapter.member;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.member.AddOrEditHeadLineAdapter.ImageViewHolder;

public class AddOrEditHeadLineAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  private ImageViewHolder target;

  @UiThread
  public AddOrEditHeadLineAdapter$ImageViewHolder_ViewBinding(ImageViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this throw while the holder is being
    // created.
    target.iv_headline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'iv_headline'", ImageView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.fl_delete = Utils.findRequiredViewAsType(source, R.id.fl_delete, "field 'fl_delete'", FrameLayout.class);
    target.v_add_bottom = Utils.findRequiredView(source, R.id.v_add_bottom, "field 'v_add_bottom'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a repeated unbind is caught by the check above.
    this.target = null;

    target.iv_headline = null;
    target.tv_add = null;
    target.fl_delete = null;
    target.v_add_bottom = null;
  }
}
