/*
 * The constructor casts the root view to ImageView, so the view passed in must be an ImageView or
 * construction throws ClassCastException.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public class HpmBannerImageHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;

    public HpmBannerImageHolder(View view) {
        super(view);
        this.imageView = (ImageView) view;
    }
}
