/*
 * startIntent packs the picture list and start index into the intent; onCreate builds one
 * ImageView per entry up front, hands them to a ViewPager through an adapter that only attaches
 * and detaches those same views, and keeps the counter in step through a page listener. The pages
 * list is the shared state: the adapter, showCount and save all index into it by pager position.
 * It is filled before the adapter is set, so getCount is right from the first layout.
 */
package info.valmelin.zssc.hpm.ui.photo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ActivityHpmImageCircleBinding;
import info.valmelin.zssc.model.MainConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Full-screen pictures (goods, shop, comment images) to swipe through, opened at the tapped one,
 * with an "n/total" counter and a button that saves the shown picture.
 */
public class HpmImageCircleActivity extends AppCompatActivity {
    /**
     * Extra keys written by startIntent and read by onCreate; both sides must use the same
     * strings.
     */
    private static final String IMAGES = "Images";
    private static final String POSITION = "Position";

    private ActivityHpmImageCircleBinding binding;
    /**
     * One view per picture, built once in onCreate; pager positions index straight into this list.
     */
    private final ArrayList<ImageView> pages = new ArrayList<>();

    public static void startIntent(Context context, ArrayList<String> images, int position) {
        Intent intent = new Intent(context, HpmImageCircleActivity.class);
        intent.putStringArrayListExtra(IMAGES, images);
        intent.putExtra(POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHpmImageCircleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Null when the activity is started without the extra; then no pages are built and the
        // counter stays empty.
        ArrayList<String> images = getIntent().getStringArrayListExtra(IMAGES);
        ImageLoader imageLoader = ImageLoader.with(this);
        if (images != null) {
            for (String url : images) {
                ImageView page = new ImageView(this);
                page.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping a picture closes the viewer.
                page.setOnClickListener(v -> finish());
                // Callers pass the pictures' names as the server stores them: the file host goes
                // before each.
                imageLoader.loadImage(url.startsWith("http") ? url : MainConfig.ImageUrlAddress + url, page);
                pages.add(page);
            }
        }
        // Pages are never recreated: instantiateItem attaches the prebuilt view and returns it as
        // the page key, so isViewFromObject compares by identity, and destroyItem only detaches
        // it, keeping its loaded picture for a swipe back.
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showCount(position);
            }
        });
        // Clamps the start index. For example, Position 5 with 3 pages gives min(5, 2) = 2, and a
        // negative value gives 0. With no pages, min(..., -1) = -1 is raised to 0.
        int position = Math.max(0, Math.min(getIntent().getIntExtra(POSITION, 0), pages.size() - 1));
        binding.viewPager.setCurrentItem(position, false);
        // Called by hand because setCurrentItem to the item already shown, such as 0, does not
        // fire onPageSelected.
        showCount(position);
        binding.tvSave.setOnClickListener(v -> save());
    }

    private void showCount(int position) {
        // The counter is 1-based, so the third of five pages shows "3/5"; it is blank when there
        // are no pages.
        binding.tvCount.setText(pages.isEmpty() ? "" : (position + 1) + "/" + pages.size());
    }

    /** Saves the shown picture as a JPEG under the app's pictures folder. */
    private void save() {
        // Without pages, getCurrentItem would index an empty list.
        if (pages.isEmpty()) {
            return;
        }
        Drawable drawable = pages.get(binding.viewPager.getCurrentItem()).getDrawable();
        // Only a bitmap-backed drawable can be compressed. A null drawable, before the picture has
        // loaded, also fails this test, and the user only gets a toast.
        if (!(drawable instanceof BitmapDrawable)) {
            Toast.makeText(this, "图片尚未加载完成", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Named by the current time in milliseconds, so each save writes a new file in the app's
        // own external pictures directory.
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            Toast.makeText(this, "图片保存到" + file.getAbsolutePath(), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "保存失败", Toast.LENGTH_SHORT).show();
        }
    }
}
