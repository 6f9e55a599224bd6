/*
 * A FrameLayout that inflates an image with a delete button over it and hands both views out
 * through getters, so callers set the picture and the click handling themselves; the delete
 * button's visibility is toggled by the show and hide methods.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import info.valmelin.zssc.R;

public class AddImageView extends FrameLayout {

  private ImageView iv_image;
  private ImageView iv_delete;

  public AddImageView(Context context) {
    this(context, null);
  }

  public AddImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Attaching the inflated layout to this frame lets the findViewById calls below find both
    // children.
    LayoutInflater.from(context).inflate(R.layout.add_image_view, this, true);
    iv_image = (ImageView) findViewById(R.id.iv_image);
    iv_delete = (ImageView) findViewById(R.id.btn_delete);
  }

  public ImageView getImage() {
    return iv_image;
  }

  public ImageView getDelete() {
    return iv_delete;
  }

  public void showDeleteButton() {
    iv_delete.setVisibility(VISIBLE);
  }

  public void hideDeleteButton() {
    iv_delete.setVisibility(GONE);
  }
}
