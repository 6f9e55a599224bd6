/*
 * Draws a row of round dots that follows a ViewPager, with one dot for each distinct page.
 * setupWithViewPager builds the dots, registers this view as a page-change listener and colors the
 * current page. Each scroll callback then blends colors from the normal dot color to the selected
 * one. An InfiniteViewPagerAdapter gets one dot per unique item, and pager positions are reduced
 * modulo that count.
 */
package info.valmelin.zssc.view.widget;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.InfiniteViewPagerAdapter;

public class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    /**
     * ArgbEvaluator holds no state, so a single static instance is shared by every indicator.
     */
    private static ArgbEvaluator mEvaluator = new ArgbEvaluator();
    private Context context;
    private int mSelectedDotColor = Color.WHITE;
    private int mNormalDotColor = Color.GRAY;
    private int mMarginBetweenDots = 10;
    private int mDotSize = 10;
    private int mCount = 0;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(HORIZONTAL);
        // Both the dot size and the gap default to 8dp, which replaces the field values of 10
        // before any attributes are read.
        mDotSize = mMarginBetweenDots = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
            if (a != null) {
                // Styleable index 3 holds the selected color, 2 the normal color, 1 the gap and 0
                // the dot size; each falls back to the current value.
                mSelectedDotColor = a.getColor(3, mSelectedDotColor);
                mNormalDotColor = a.getColor(2, mNormalDotColor);
                mMarginBetweenDots = a.getDimensionPixelSize(1, mMarginBetweenDots);
                mDotSize = a.getDimensionPixelSize(0, mDotSize);
                a.recycle();
            }
        }
    }

    /**
     * Only stores the colors; the dots pick them up at the next setPosition call, for example on
     * the next scroll.
     */
    public void setColor(int mSelectedDotColor, int mNormalDotColor) {
        this.mSelectedDotColor = mSelectedDotColor;
        this.mNormalDotColor = mNormalDotColor;
    }

    public void setupWithViewPager(ViewPager viewPager) {
        final PagerAdapter adapter = viewPager.getAdapter();
        if (adapter == null)
            throw new IllegalArgumentException("ViewPager does not have a PagerAdapter set");
        setDotsFromPagerAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // The current page is colored right away with offset 0; the modulo maps a large
        // infinite-pager position onto a dot.
        if (adapter.getCount() > 0)
            setPosition(viewPager.getCurrentItem() % mCount, 0);
    }

    public void setDotsFromPagerAdapter(PagerAdapter adapter) {
        final LayoutParams params = new LayoutParams(mDotSize, mDotSize);
        // An infinite adapter reports its unique count, so the number of dots matches the distinct
        // pages rather than the large virtual count.
        mCount = adapter instanceof InfiniteViewPagerAdapter ? ((InfiniteViewPagerAdapter) adapter).getUniqueItemCount() : adapter.getCount();
        RoundedImageView dotView;
        // Old dots are removed first, so calling this again rebuilds the row instead of adding to
        // it.
        removeAllViews();
        for (int i = 0; i < mCount; i++) {
            dotView = new RoundedImageView(context);
            // The background is mutated to the oval shape too, because setPosition colors the dots
            // through setBackgroundColor.
            dotView.mutateBackground(true);
            dotView.setOval(true);
            addView(dotView, params);
            if (i == 0) {
                params.setMargins(mMarginBetweenDots, 0, 0, 0);
            }
        }
    }

    /**
     * For example, with 4 dots, position 1 and offset 0.25: dot 1 becomes 75% of the way to the
     * selected color, dot 2 becomes 25%, dot 0 is reset to normal and dot 3 is set to normal.
     */
    private void setPosition(int position, float positionOffset) {
        if (position >= mCount) {
            setPosition(position % mCount, positionOffset);
            return;
        }
        // Returns without coloring when no dot exists at that index.
        if (position >= getChildCount())
            return;

        ((ImageView) getChildAt(position)).setBackgroundColor((Integer) mEvaluator.evaluate(1 - positionOffset, mNormalDotColor, mSelectedDotColor));
        if (positionOffset > 0)
            ((ImageView) getChildAt((position + 1) % mCount)).setBackgroundColor((Integer) mEvaluator.evaluate(positionOffset, mNormalDotColor, mSelectedDotColor));
        // When scrolling from the last dot, dot 0 holds the wrapped blend, so the lower bound of 1
        // keeps it from being reset to normal.
        for (int i = position - 1; i >= (positionOffset > 0 && position == mCount - 1 ? 1 : 0); i--) {
            getChildAt(i).setBackgroundColor(mNormalDotColor);
        }
        // Starts after the one or two dots already colored: position+1 when the pager is settled,
        // position+2 while it is mid-scroll.
        for (int i = positionOffset == 0 ? position + 1 : position + 2; i < getChildCount(); i++) {
            getChildAt(i).setBackgroundColor(mNormalDotColor);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager position is reduced modulo the dot count before coloring.
        setPosition(position % mCount, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
