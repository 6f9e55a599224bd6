// Stand-in for com.stx.xhb.xbanner.XBanner (XBanner, not served): a paging banner of ImageViews, one per
// model given to setData; the app's XBannerAdapter loads each page, a tap goes to the OnItemClickListener,
// and the pages turn every few seconds until stopAutoPlay().
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
  private static final long AUTO_PLAY_INTERVAL = 5000;

  public interface XBannerAdapter {
    void loadBanner(XBanner banner, Object model, View view, int position);
  }

  public interface OnItemClickListener {
    void onItemClick(XBanner banner, int position);
  }

  private final ViewPager pager;
  private final List<Object> models = new ArrayList<>();
  private XBannerAdapter bannerAdapter;
  private OnItemClickListener itemClickListener;
  private boolean autoPlay = true;
  private final Runnable turnPage = new Runnable() {
    @Override
    public void run() {
      if (models.size() > 1) {
        // From the last page this stub jumps back to the first, whereas the library keeps
        // scrolling forward through a looping pager.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % models.size());
      }
      scheduleAutoPlay();
    }
  };

  public XBanner(Context context) {
    this(context, null);
  }

  public XBanner(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public XBanner(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    pager = new ViewPager(context);
    pager.setAdapter(new Pages());
    addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
  }

  /** The models of the pages; tips (captions) are not shown. */
  public void setData(List<?> models, List<String> tips) {
    this.models.clear();
    if (models != null) {
      this.models.addAll(models);
    }
    refresh();
    pager.setCurrentItem(0, false);
    scheduleAutoPlay();
  }

  public void setmAdapter(XBannerAdapter adapter) {
    bannerAdapter = adapter;
    refresh();
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    itemClickListener = listener;
  }

  public void startAutoPlay() {
    autoPlay = true;
    scheduleAutoPlay();
  }

  public void stopAutoPlay() {
    autoPlay = false;
    removeCallbacks(turnPage);
  }

  private void scheduleAutoPlay() {
    removeCallbacks(turnPage);
    if (autoPlay && models.size() > 1) {
      postDelayed(turnPage, AUTO_PLAY_INTERVAL);
    }
  }

  private void refresh() {
    PagerAdapter adapter = pager.getAdapter();
    pager.setAdapter(null);
    pager.setAdapter(adapter);
  }

  @Override
  protected void onDetachedFromWindow() {
    removeCallbacks(turnPage);
    super.onDetachedFromWindow();
  }

  private final class Pages extends PagerAdapter {
    @Override
    public int getCount() {
      return models.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
      ImageView page = new ImageView(container.getContext());
      page.setScaleType(ImageView.ScaleType.CENTER_CROP);
      page.setOnClickListener(v -> {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(XBanner.this, position);
        }
      });
      container.addView(page, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.MATCH_PARENT));
      if (bannerAdapter != null) {
        bannerAdapter.loadBanner(XBanner.this, models.get(position), page, position);
      }
      return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      container.removeView((View) object);
    }
  }
}
