/*
 * Serves a fixed list of ready-made views as ViewPager pages. The view itself is each page's key
 * object, so instantiateItem attaches and returns it, isViewFromObject matches by identity, and
 * destroyItem detaches it again.
 */
package info.valmelin.zssc.page.im;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** The pages of the emoji panel, one view each. */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> pageViews;

    public ViewPagerAdapter(List<View> pageViews) {
        this.pageViews = pageViews;
    }

    @Override
    public int getCount() {
        return pageViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // This only detaches the view. The list still holds it, so the same view instance is added
        // again when the page comes back.
        container.removeView(pageViews.get(position));
    }
}
