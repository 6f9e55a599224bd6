/*
 * Shows a swipeable full-screen gallery of the image paths passed in the ImgList extra and lets
 * the user save any image as a JPEG on external storage. ImageViewPagerAdapter builds every page
 * up front and loads each image from a fixed base address joined with its path. A page's save
 * button is wired only once Glide has delivered its bitmap. On API 23 and up, a save without write
 * permission stores the bitmap in the adapter and requests the permission.
 * onRequestPermissionsResult then reads that bitmap back and writes it with the activity's
 * savePicture.
 */
package info.valmelin.zssc.page.mall;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.UUID;

public class ImageCircleActivity extends LoadingViewBaseActivity {

    @BindView(R.id.vp_image)
    ViewPager vp_image;
    private ImageViewPagerAdapter adapter;

    /**
     * The list becomes the ImgList extra that InitView reads back; each entry is a path appended
     * to the adapter's base address.
     */
    public static void startIntent(Context context, ArrayList<String> imgList) {
        Intent intent = new Intent(context, ImageCircleActivity.class);
        intent.putExtra("ImgList", imgList);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_circle);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this, ContextCompat.getColor(this, R.color.grey_900));
        InitView();
    }

    private void InitView() {
        // Null when the extra is absent; the adapter then builds no views and getCount returns 0.
        ArrayList<String> imgList = getIntent().getStringArrayListExtra("ImgList");
        adapter = new ImageViewPagerAdapter(this, imgList);
        vp_image.setAdapter(adapter);
        vp_image.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Request code that ties the permission request made from a save button to the check in
     * onRequestPermissionsResult.
     */
    private static final int PermissionStorage = 201;

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * @param bmp 保存到本地
     */
    private void savePicture(Bitmap bmp) {
        // Writes only when external storage is mounted; a missing folder is created first, and the
        // write is skipped if that fails.
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zlsq/pictures/";
                File pictures = new File(picPath);
                boolean result = true;
                if (!pictures.exists()) {
                    result = pictures.mkdirs();
                }
                if (result) {
                    // A random UUID names each file, so saving the same image twice gives two
                    // files.
                    String fileName = picPath + UUID.randomUUID().toString() + ".jpg";
                    File file = new File(fileName);
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        // close runs in finally, so the stream is released even if compress or
                        // flush throws, and the exception still reaches the catch below.
                        out.close();
                    }
                    Uri uri = Uri.fromFile(file);
                    // Asks the media scanner to index the new file so it appears in gallery apps.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    sendBroadcast(intent);
                    // The success toast is skipped while the activity is finishing; the failure
                    // toast below has no such check.
                    if (!isFinishing()) {
                        Toast.makeText(this, "图片保存到" + fileName, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "图片保存失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PermissionStorage) {
            // An empty result array, which Android returns when the request is interrupted, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Uses the bitmap stored by the button that asked for the permission; if several
                // asked, only the last one stored is saved.
                Bitmap bitmap = adapter.getSavePictureBitmap();
                if (bitmap != null) {
                    savePicture(bitmap);
                }
            } else {
                Toast.makeText(this, "没有保存文件的权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Pager adapter that owns one prebuilt page per image and the bitmap waiting on a permission
     * grant.
     */
    class ImageViewPagerAdapter extends PagerAdapter {
        private final Context context;
        private ArrayList<View> views;
        /**
         * Set only when a save needs the storage permission first, and read back by the activity
         * after the user answers.
         */
        private Bitmap savePictureBitmap;

        public ImageViewPagerAdapter(Context context, ArrayList<String> imgList) {
            this.context = context;
            if (imgList != null) {
                views = new ArrayList<>();
                // Every page is inflated and its loads started here, in the constructor, rather
                // than lazily in instantiateItem.
                for (int i = 0; i < imgList.size(); i++) {
                    String imgUrl = imgList.get(i);
                    View view = View.inflate(context, R.layout.layout_image_circle, null);
                    final ImageView iv_circle = view.findViewById(R.id.iv_circle);
                    // Starts the visible load through ImageLoader; the Glide request below fetches
                    // the same address again as a bitmap for saving.
                    ImageLoader.with(context).loadImage("http://upfiles.example:80/" + imgUrl, iv_circle);
                    TextView tv_num = (TextView) view.findViewById(R.id.tv_num);
                    // One-based counter, so the third of five images reads 3/5.
                    tv_num.setText((i + 1) + "/" + imgList.size());
                    final TextView tv_save = (TextView) view.findViewById(R.id.tv_save);
                    Glide.with(context).asBitmap().load("http://upfiles.example:80/" + imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull final Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The decoded bitmap replaces whatever ImageLoader has shown.
                            iv_circle.setImageBitmap(resource);//填充图片
                            //填充完后,可以做保存操作
                            tv_save.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //保存图片
                                    //api 23 以上 需要动态加载文件权限;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        // The runtime check is needed only from API 23; older
                                        // versions save straight away.
                                        if (ActivityCompat.checkSelfPermission(ImageCircleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                            savePicture(resource);
                                        } else {
                                            // Stored before the request so
                                            // onRequestPermissionsResult can find the bitmap to
                                            // save.
                                            savePictureBitmap = resource;
                                            ActivityCompat.requestPermissions(ImageCircleActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PermissionStorage);
                                        }
                                    } else {
                                        savePicture(resource);
                                    }
                                }
                            });
                        }
                    });
                    views.add(view);
                }
            }
        }

        public Bitmap getSavePictureBitmap() {
            return savePictureBitmap;
        }

        /**
         * Unlike the activity's version, this one creates the folder before the mount check and
         * carries on whatever mkdirs returns; a folder it cannot write to ends in the catch block
         * with the failure toast.
         */
        private void savePicture(Bitmap bmp) {
            try {
                String picPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/zlsq/pictures/";
                new File(picPath).mkdirs();
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    String fileId = UUID.randomUUID().toString();
                    String fileName = picPath + fileId + ".jpg";
                    // Points at the same path as fileName, built from folder and name separately;
                    // fileName is used only for the toast.
                    File file = new File(picPath, fileId + ".jpg");
                    FileOutputStream out = new FileOutputStream(file);
                    try {
                        bmp.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        out.flush();
                    } finally {
                        out.close();
                    }
                    Uri uri = Uri.fromFile(file);
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri);
                    sendBroadcast(intent);
                    if (!isFinishing()) {
                        Toast.makeText(ImageCircleActivity.this, "图片保存到" + fileName, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(ImageCircleActivity.this, "图片保存失败", Toast.LENGTH_SHORT).show();
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Returns the view itself as the page key, which isViewFromObject relies on.
            container.addView(views.get(position));
            return views.get(position);

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Only detaches the view; it stays in views and is added again when the page returns.
            container.removeView(views.get(position));
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // An identity check works here because instantiateItem returns the page view as its
            // key.
            return view == o;
        }

        @Override
        public int getCount() {
            // Zero pages when no image list was passed.
            return views == null ? 0 : views.size();
        }
    }
}
