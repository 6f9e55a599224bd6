/*
 * Wraps any content in a FrameLayout that also holds a small text badge showing a count. The badge
 * child is created with the layout and added first. It is then styled from XML attributes or, for
 * layouts made in code, by the nested Builder. It is pushed to the front whenever other children
 * are added or inflation finishes, so it draws on top. Negative margins matching the container's
 * padding, renewed on each padding change, place the badge at the outer edge rather than inside
 * the padded area.
 */
package com.jalvato.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.jalvato.common.R;

public class BadgeLayout extends FrameLayout {
    private int mCount = 0;
    /**
     * The initializer runs after the FrameLayout constructor returns, so getContext() is already
     * set; while that superclass constructor runs, the field is still null.
     */
    private BadgeView mBadgeView = new BadgeView(getContext());
    /**
     * Mirrors the badge child's visibility and is kept in step only through setBadgeVisibility.
     */
    private boolean mBadgeVisibility;

    public BadgeLayout(@NonNull Context context) {
        this(context, null);
    }

    public BadgeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Added before any XML children, so without the bringToFront calls below it would be drawn
        // beneath them.
        addView(mBadgeView, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // With no attrs, the badge gets no background, text size, colour, padding or gravity here;
        // Builder.build sets those instead.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BadgeLayout);
            if (array != null) {
                mBadgeView.setBackground(array.hasValue(R.styleable.BadgeLayout_bl_badgeBackground)
                        ? array.getDrawable(R.styleable.BadgeLayout_bl_badgeBackground)
                        : ContextCompat.getDrawable(getContext(), R.drawable.badgeview_default_background)
                );
                // The fallback is 11sp converted to pixels and truncated, so a scaled density of
                // 2.0 gives 22px. The size is applied in pixels because getDimensionPixelSize has
                // already converted it.
                mBadgeView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                        array.getDimensionPixelSize(
                                R.styleable.BadgeLayout_bl_badgeTextSize,
                                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics())
                        )
                );
                mBadgeView.setTextColor(array.getColor(R.styleable.BadgeLayout_bl_badgeTextColor, Color.WHITE));

                // Each side uses its own attribute if present, else bl_badgeTextPadding, else 0;
                // for example, padding 4px with paddingLeft 8px gives 8, 4, 4, 4.
                int nextTextPadding = array.getDimensionPixelSize(R.styleable.BadgeLayout_bl_badgeTextPadding, 0);
                mBadgeView.setPadding(
                        array.getDimensionPixelSize(R.styleable.BadgeLayout_bl_badgeTextPaddingLeft, nextTextPadding),
                        array.getDimensionPixelSize(R.styleable.BadgeLayout_bl_badgeTextPaddingTop, nextTextPadding),
                        array.getDimensionPixelSize(R.styleable.BadgeLayout_bl_badgeTextPaddingRight, nextTextPadding),
                        array.getDimensionPixelSize(R.styleable.BadgeLayout_bl_badgeTextPaddingBottom, nextTextPadding)
                );

                // Defaults to top-right; the cast holds because addView above gave the badge
                // FrameLayout parameters.
                int gravity = array.getInt(R.styleable.BadgeLayout_bl_badgeGravity, Gravity.TOP | Gravity.RIGHT);
                ((LayoutParams) mBadgeView.getLayoutParams()).gravity = gravity;
                array.recycle();
            }
        }

        // Runs after the XML padding has been applied, so the margins reflect it even if
        // setPadding is never called later.
        fixBadgeViewPosition();

        if (isInEditMode()) {
            setBadgeVisibility(true);
            setBadgeCount(99);
        } else {
            setBadgeVisibility(false);
            setBadgeCount(0);
        }
    }

    public void setBadgeCount(int badgeCount) {
        // A repeated count skips setText; because mCount starts at 0, a first call with 0 leaves
        // the badge text as it was.
        if (this.mCount == badgeCount) return;
        this.mCount = badgeCount;
        this.mBadgeView.setText(String.valueOf(badgeCount));
    }

    public boolean isBadgeVisible() {
        return this.mBadgeVisibility;
    }

    public void setBadgeVisibility(boolean visible) {
        this.mBadgeVisibility = visible;
        if (visible) {
            this.mBadgeView.setVisibility(View.VISIBLE);
        } else {
            this.mBadgeView.setVisibility(View.GONE);
        }
    }

    /**
     * 根据容器的Padding适配BadgeView的位置
     */
    private void fixBadgeViewPosition() {
        // If the superclass constructor reaches an overridden setPadding, mBadgeView is still null
        // then, and the check lets that call pass; the constructor repeats the fix later. For
        // example, a left padding of 16px gives a left margin of -16px, which puts the badge's
        // left edge at the container's left edge.
        if (mBadgeView != null && mBadgeView.getLayoutParams() != null) {
            // 改变BadgeView的位置
            ((LayoutParams) mBadgeView.getLayoutParams()).setMargins(
                    -getPaddingLeft(),
                    -getPaddingTop(),
                    -getPaddingRight(),
                    -getPaddingBottom()
            );
        }
        // 不裁剪Padding区域，使BadgeView可以显示在Padding内
        setClipToPadding(false);
    }

    /**
     * Both padding setters re-run the margin fix so the badge stays at the outer edge.
     */
    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        this.fixBadgeViewPosition();
    }

    @Override
    public void setPaddingRelative(int start, int top, int end, int bottom) {
        super.setPaddingRelative(start, top, end, bottom);
        this.fixBadgeViewPosition();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // XML children are added after the badge, so it is raised again once they are all
        // inflated.
        mBadgeView.bringToFront();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Covers children added in code after inflation.
        mBadgeView.bringToFront();
    }

    /**
     * Builds a BadgeLayout in code, where the attrs path is skipped, and applies the collected
     * badge styling to it. Text size is in sp, because TextView.setTextSize(float) uses that unit;
     * padding is in pixels, and unset sides are 0.
     */
    public static class Builder {
        private final Context context;
        private Drawable mBackground = null;
        private int mTextSize = 11;
        private int mTextColor = Color.WHITE;
        private int mGravity = Gravity.TOP | Gravity.RIGHT;
        private int mPaddingLeft;
        private int mPaddingTop;
        private int mPaddingRight;
        private int mPaddingBottom;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setBackground(Drawable drawable) {
            this.mBackground = drawable;
            return this;
        }

        public Builder setTextSize(int size) {
            this.mTextSize = size;
            return this;
        }

        public Builder setTextColor(@ColorInt int color) {
            this.mTextColor = color;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.mGravity = gravity;
            return this;
        }

        public Builder setPadding(int left, int top, int right, int bottom) {
            this.mPaddingLeft = left;
            this.mPaddingTop = top;
            this.mPaddingRight = right;
            this.mPaddingBottom = bottom;
            return this;
        }

        public BadgeLayout build() {
            BadgeLayout layout = new BadgeLayout(context);
            if (mBackground == null) {
                mBackground = ContextCompat.getDrawable(context, R.drawable.badgeview_default_background);
            }
            // mutate gives this badge its own drawable state, so later changes to it don't show in
            // other users of the same drawable resource.
            layout.mBadgeView.setBackground(mBackground.mutate());
            layout.mBadgeView.setTextColor(mTextColor);
            layout.mBadgeView.setTextSize(mTextSize);
            layout.mBadgeView.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
            if (layout.mBadgeView.getLayoutParams() != null) {
                ((LayoutParams) layout.mBadgeView.getLayoutParams()).gravity = mGravity;
            }
            return layout;
        }
    }

    /**
     * 仅用于显示提醒信息
     */
    private static class BadgeView extends AppCompatTextView {
        public BadgeView(@NonNull Context context) {
            this(context, null);
        }

        public BadgeView(@NonNull Context context, @Nullable AttributeSet attrs) {
            super(context, attrs);
            this.setGravity(Gravity.CENTER); // 保证View里的内容正确居中。
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // A text narrower than it is tall is measured again at its height as width; a 20px-wide,
            // 30px-tall single digit becomes 30px wide, keeping the badge at least square, while a
            // longer count keeps its own width.
            // 宽度不小于高度
            if (getMeasuredWidth() < getMeasuredHeight()) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY), heightMeasureSpec);
            }
        }
    }
}
