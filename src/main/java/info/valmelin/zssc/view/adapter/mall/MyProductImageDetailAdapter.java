/*
 * Shows a vertical list of product detail images, each stretched to the screen width with a height
 * that keeps the picture's aspect ratio. Tapping an image opens a full-screen viewer. Each holder
 * keeps its current Glide target, so rebinding cancels the previous load before the next one
 * starts. A separate static helper downloads and decodes a bitmap synchronously over
 * HttpURLConnection.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.ImageViewTouchActivity;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class MyProductImageDetailAdapter extends
        RecyclerView.Adapter<MyProductImageDetailAdapter.MyProductImageDetailViewHolder> {


    private final LayoutInflater layoutInflater;
    /**
     * Relative image paths; each one is appended to a fixed host prefix when loaded. Null means no
     * rows.
     */
    private List<String> mList;
    /**
     * Used for Glide requests, resources and starting the viewer activity, so an Activity context
     * is expected.
     */
    private Context context;
    private final ImageLoader imageLoader;

    public MyProductImageDetailAdapter(Context context) {
        this.layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
        this.context = context;
    }

    public void setData(List<String> list) {
        this.mList = list;
    }

    @Override
    public MyProductImageDetailAdapter.MyProductImageDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyProductImageDetailAdapter.MyProductImageDetailViewHolder(layoutInflater.inflate(R.layout.myproduct_image_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MyProductImageDetailAdapter.MyProductImageDetailViewHolder holder, int position) {
        holder.setContent(mList.get(position));
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    class MyProductImageDetailViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        /**
         * The relative path bound most recently, which the click handler reads when clicked.
         */
        private String boundUrl;
        /**
         * The load currently tied to this holder, kept so the next bind can clear it.
         */
        private SimpleTarget<Bitmap> target;

        public MyProductImageDetailViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.product_detail_item);
            WindowManager wm = (WindowManager) itemView.getContext().getSystemService(Context.WINDOW_SERVICE);
            // The width is set up front so the image fills the display width before any bitmap
            // arrives. The height waits for the bitmap.
            int widthpx = wm.getDefaultDisplay().getWidth();
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(widthpx, ViewGroup.LayoutParams.WRAP_CONTENT);
            image.setLayoutParams(layoutParams);
        }

        public void setContent(String url) {
            // Clearing the old target stops an earlier, slower load from landing in a holder that
            // now shows a different url.
            if (target != null) {
                Glide.with(context).clear(target);
            }
            target = Glide.with(context)
                    .asBitmap() //必须添加 不然的话无法回掉 在马上用bitmap属性
                    .load("http://upfiles.app.example:80/" + url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            //这里就是得到的Bitmap
                            int intrinsicWidth = resource.getWidth();
                            int intrinsicHeight = resource.getHeight();
                            int width = context.getResources().getDisplayMetrics().widthPixels;
                            // The height is scaled by the same factor as the width: an 800 by 600
                            // bitmap on a 1080-pixel screen gives 600 * 1080 / 800 = 810.
                            // Multiplying first keeps integer division from rounding the ratio to
                            // a whole number.
                            int imgheight = (intrinsicHeight) * (width) / (intrinsicWidth);
                            // The existing params are edited in place before the bitmap is set.
                            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();
                            layoutParams.height=imgheight;
                            layoutParams.width=context.getResources().getDisplayMetrics().widthPixels;
                            image.setImageBitmap(resource);
                        }

                        // Clearing this load hands the bitmap back to Glide, so the image must let
                        // go of it.
                        @Override
                        public void onLoadCleared(Drawable placeholder) {
                            image.setImageDrawable(placeholder);
                        }

                    });
            // Only the relative path is stored, so the viewer receives it without the host prefix.
            boundUrl=url;
            image.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent goToImageCheck = new Intent(context, ImageViewTouchActivity.class);
                    goToImageCheck.putExtra("TAG_Image_URL", boundUrl);
                    context.startActivity(goToImageCheck);
                }
            });

        }
    }
    /**
     * Blocks until the whole image is read, so it must run off the main thread, where Android
     * rejects network access. Returns null on an I/O failure, and decodeStream itself returns null
     * for data it cannot decode.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            Log.e("src", src);
            URL url = new URL(src);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap;
            // The stream is closed even if decoding throws. The outer finally drops the connection
            // whether or not an exception occurred.
            try {
                myBitmap = BitmapFactory.decodeStream(input);
            } finally {
                input.close();
            }
            Log.e("Bitmap", "returned");
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("Exception", e.getMessage());
             return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

}
