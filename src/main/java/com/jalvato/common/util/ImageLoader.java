/*
 * Wraps a Glide RequestManager with one method per kind of image, each loading a resource id,
 * file, URL or Uri into an ImageView with all disk caching on. All methods whose names start with
 * load, except loadImageGao, apply CenterInsideTransformation, so images larger than the view are
 * shrunk and smaller ones keep their size. The variants differ mainly in the drawable shown when a
 * load fails or its source is null.
 */
package com.jalvato.common.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalvato.common.R;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class ImageLoader {
    private Context context;
    /**
     * Request manager from Glide.with, shared by all load methods; its lifecycle follows whatever
     * context or fragment was passed to the constructor.
     */
    private RequestManager mManager;

    public ImageLoader(Context context) {
        this.context = context;
        mManager = Glide.with(context);
    }

    private ImageLoader(Activity context) {
        this.context = context;
        mManager = Glide.with(context);
    }

    private ImageLoader(FragmentActivity context) {
        this.context = context;
        mManager = Glide.with(context);
    }

    private ImageLoader(Fragment context) {
        // getActivity() is null for a fragment not attached to an activity, so context may be null
        // here.
        this.context = context.getActivity();
        mManager = Glide.with(context);
    }

    public static ImageLoader with(Context context) {
        // Using the application context binds requests to the application lifecycle, so they are
        // not paused or cleared with an Activity and no Activity is held.
        return new ImageLoader(context.getApplicationContext());
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(activity.getApplicationContext());
    }

    public static ImageLoader with(FragmentActivity activity) {
        return new ImageLoader(activity.getApplicationContext());
    }

    public static ImageLoader with(Fragment fragment) {
        // The fragment must be attached; otherwise getActivity() returns null and this call throws
        // a NullPointerException.
        return new ImageLoader(fragment.getActivity().getApplicationContext());
    }

    /**
     * A resource larger than the view is fitted inside it, while a smaller one is shown at its own
     * size.
     */
    public void loadImage(int resourceId, ImageView imageView) {
        mManager.load(resourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public void loadImage(File file, ImageView imageView) {
        mManager.load(file)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public void loadImage(String url, ImageView imageView) {
        // dontAnimate shows the result with no transition, unlike the resource and file variants.
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterInsideTransformation(context))
                .dontAnimate()
                .into(imageView);
    }

    public void loadImage(Uri uri, ImageView imageView) {
        mManager.load(uri)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterInsideTransformation(context))
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Applies BlurTransformation with its default settings instead of CenterInsideTransformation.
     */
    public void loadImageGao(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new BlurTransformation())
                .into(imageView);
    }

    /**
     * error covers a failed load and fallback a null url; both show the grey add icon.
     */
    public void loadAddImage(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.ic_add_grey_24dp)
                .fallback(R.drawable.ic_add_grey_24dp)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public void loadAddImage(File file, ImageView imageView) {
        mManager.load(file)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.ic_add_grey_24dp)
                .fallback(R.drawable.ic_add_grey_24dp)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    /**
     * Same as loadAddImage(String) apart from the empty-category icon.
     */
    public void loadCategoryImage(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.ic_category_empty_24dp)
                .fallback(R.drawable.ic_category_empty_24dp)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    /**
     * loadPortrait and loadHpmPortrait below follow the same pattern, each with its own drawable
     * for failures and null urls.
     */
    public void loadBankCard(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.bank_card_color_image)
                .fallback(R.drawable.bank_card_color_image)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public void loadPortrait(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.default_portrait)
                .fallback(R.drawable.default_portrait)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public void loadHpmPortrait(String url, ImageView imageView) {
        mManager.load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .fitCenter()
                .error(R.drawable.hpm_logo)
                .fallback(R.drawable.hpm_logo)
                .transform(new CenterInsideTransformation(context))
                .into(imageView);
    }

    public String getLoadImageFile(Uri uri){

        return null;
    }

}
