/*
 * ViewPager adapter that builds every carousel page up front in the constructor, one page per
 * picture path. Each page holds an image loaded from a fixed host prefix plus the path, and its
 * own row of dot indicators with one dot per picture. Pages live in viewList and are only added to
 * or removed from the pager's container by position. The page view itself is the key the pager
 * tracks. The pager calls carouselItemChange on a position change to move the focused dot.
 */
package info.valmelin.zssc.view.adapter.mall;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.CarouselViewPager;

import java.util.ArrayList;
import java.util.List;

public class CarouselAdapter extends PagerAdapter {
    private final ImageLoader imageLoader;
    private final List<View> viewList;

    /**
     * Only the dot row of the newly shown page is updated, because each page owns a separate row.
     * For example, going from page 0 to page 1 sets dot 0 to normal and dot 1 to focused inside
     * page 1's row.
     */
    public CarouselViewPager.CarouselItemChange carouselItemChange = new CarouselViewPager.CarouselItemChange() {

        @Override
        public void onItemChanged(int oldPosition, int positon) {

            LinearLayout carousel_item_dot = viewList.get(positon).findViewById(R.id.carousel_item_dot);
            ImageView imageOld = (ImageView) carousel_item_dot.getChildAt(oldPosition);
            ImageView imageNew = (ImageView) carousel_item_dot.getChildAt(positon);

            imageOld.setImageResource(R.drawable.dot_normal);
            imageNew.setImageResource(R.drawable.dot_focused);
        }
    };
    private final Context context;
    private final List<String> pictures;

    public CarouselAdapter(Context context, List<String> picture) {
        this.context = context;
        imageLoader = ImageLoader.with(context);

        viewList = new ArrayList<>();
        // A null list becomes an empty one, so getCount returns 0 and no pages or dots are built.
        if (picture == null) {
            pictures = new ArrayList<>();
        } else {
            pictures = picture;

            for (int i = 0; i < pictures.size(); i++) {
                View view = View.inflate(context, R.layout.carousel_item, null);
                LinearLayout carousel_item_dot = view.findViewById(R.id.carousel_item_dot);
                ImageView image = view.findViewById(R.id.carousel_item_image);
                LoadImage(image, i);

                // One LayoutParams object is shared by every dot in the row: 30 by 30 pixels.
                // setMargins changes that same object, so every dot gets 10 pixel side margins
                // even though the margins are set after setLayoutParams.
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(30, 30);
                // Every page gets one dot per picture. With 3 pictures, each of the 3 pages holds
                // 3 dots, all starting in the normal state.
                for (int i1 = 0; i1 < picture.size(); i1++) {
                    ImageView imageView = new ImageView(context);
                    imageView.setLayoutParams(dotParams);
                    dotParams.setMargins(10, 0, 10, 0);
                    imageView.setScaleType(ImageView.ScaleType.CENTER);
                    imageView.setImageResource(R.drawable.dot_normal);
                    carousel_item_dot.addView(imageView);
                }
                viewList.add(view);
            }
        }
    }

    private void LoadImage(ImageView imageView, int i) {
        // The image address is the fixed host prefix followed by the stored path for picture i.
        imageLoader.loadImage("http://files.example:80/" + pictures.get(i), imageView);
    }

    @Override
    public int getCount() {
        return pictures.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The view can be compared by identity because instantiateItem returns the page view
        // itself as the key.
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The same prebuilt view is reused every time. destroyItem only detaches it, so it can be
        // added again later.
        container.addView(viewList.get(position));
        return viewList.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(viewList.get(position));
    }
}
