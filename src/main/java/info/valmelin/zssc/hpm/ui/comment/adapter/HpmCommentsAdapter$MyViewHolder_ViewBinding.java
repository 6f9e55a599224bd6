/*
 * Binds one comment row's holder fields to the views inside that row and clears them again on
 * unbind. Each id is looked up under source and cast to the field's type; a missing or mismatched
 * view makes the lookup throw, with the field named in the message.
 */
package info.valmelin.zssc.hpm.ui.comment.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;

public class HpmCommentsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HpmCommentsAdapter.MyViewHolder target;

  /**
   * source is the row's item view, so ids resolve only within that row.
   */
  public HpmCommentsAdapter$MyViewHolder_ViewBinding(HpmCommentsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.imagePortrait = Utils.findRequiredViewAsType(source, R.id.image_Portrait, "field 'imagePortrait'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.starView = Utils.findRequiredViewAsType(source, R.id.starView, "field 'starView'", StarView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_Time, "field 'tvTime'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_Text, "field 'tvText'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields makes a repeated unbind throw instead of silently
    // succeeding.
    HpmCommentsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imagePortrait = null;
    target.tvName = null;
    target.starView = null;
    target.tvTime = null;
    target.tvText = null;
    target.gridView = null;
  }
}
