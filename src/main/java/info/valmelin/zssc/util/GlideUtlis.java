/*
 * Loads an image into an ImageView with Glide, from a URL string or a resource id, showing the app
 * logo drawable until the load finishes. The GIF variant also stores everything Glide decodes in
 * its disk cache.
 */
package info.valmelin.zssc.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import info.valmelin.zssc.R;

public class GlideUtlis {

    public static void loadUrl(Context context, String url, ImageView img) {
        String urlpath = url;
        Glide.with(context)
                .load(urlpath)
                .placeholder(R.drawable.hpm_logo)
                .into(img);
    }
    public static void loadUrl(Context context, int uid, ImageView img) {
        Glide.with(context)
                .load(uid)
                .placeholder(R.drawable.hpm_logo)
                .into(img);
    }

    public static void loadGifUrl(Context context, String url, ImageView img) {
        String urlpath = url;
        Glide.with(context)
                .load(urlpath)
                .placeholder(R.drawable.hpm_logo)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(img);
    }
}
