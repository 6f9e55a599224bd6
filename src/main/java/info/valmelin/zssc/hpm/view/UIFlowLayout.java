/*
 * Flows its children into rows from left to right, and starts a new row when the next child plus
 * its margins would pass the available width. An adapter supplies the children. setUIFlowAdapter
 * links adapter and layout both ways, so notifyDataSetChanged can rebuild every child through
 * fill. onMeasure and onLayout walk the children with the same wrap rule and both skip GONE ones,
 * so the rows that are measured are the rows that are placed. Children carry MarginLayoutParams,
 * and their margins count toward each child's footprint.
 */
package info.valmelin.zssc.hpm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right, wrapping to a new row when one does not fit. The
 * children come from a UIFlowAdapter; notifyDataSetChanged on the adapter rebuilds them.
 */
public class UIFlowLayout extends ViewGroup {

    /**
     * Supplies the labels: getSize() of them, each built by getView.
     */
    public abstract static class UIFlowAdapter {
        /**
         * Back reference set by setUIFlowAdapter; until it is set, notifyDataSetChanged does
         * nothing.
         */
        private UIFlowLayout layout;

        public abstract int getSize();

        public abstract View getView(Context context, int position);

        /**
         * Overridable hook for a tap on a label; the layout sets no listener of its own (the
         * adapters attach theirs in getView), so this does nothing by default.
         */
        public void onLabelViewClick(View labelView, int position) {
        }

        public void notifyDataSetChanged() {
            if (layout != null) {
                layout.fill();
            }
        }
    }

    private UIFlowAdapter adapter;

    public UIFlowLayout(Context context) {
        super(context);
    }

    public UIFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUIFlowAdapter(UIFlowAdapter adapter) {
        this.adapter = adapter;
        // An adapter notifies one layout only: setting it on a second layout moves its refreshes
        // there.
        adapter.layout = this;
        fill();
    }

    /**
     * Removes every child and calls getView for each position, so views are rebuilt on every
     * refresh, never reused.
     */
    private void fill() {
        removeAllViews();
        for (int i = 0; i < adapter.getSize(); i++) {
            addView(adapter.getView(getContext(), i));
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * A false result makes addView convert plain LayoutParams through generateLayoutParams(p),
     * which keeps the MarginLayoutParams casts in onMeasure and onLayout valid.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // With no width limit, every child fits on one row.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Zero used space is passed, so each child may be as wide as the layout;
            // measureChildWithMargins removes the padding and margins from the spec.
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The lineWidth > 0 check never wraps onto an empty row, so a child wider than
            // maxWidth gets a row of its own. Example: maxWidth 300 and widths 120, 120, 120 give
            // rows of 240 and 120.
            if (lineWidth > 0 && lineWidth + w > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += w;
            lineHeight = Math.max(lineHeight, h);
        }
        // Closes the last row, because the loop only closes a row when a later child wraps.
        usedWidth = Math.max(usedWidth, lineWidth);
        height += lineHeight;
        // Except under EXACTLY, the width is the widest row plus the horizontal padding.
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize
                : usedWidth + getPaddingLeft() + getPaddingRight();
        // resolveSize caps the content height at an AT_MOST limit or replaces it under EXACTLY.
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right edge is in the layout's own coordinates; x and y start inside the padding.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // Same test as onMeasure: x > left padding means the row already holds a child, so an
            // oversized child still gets placed rather than looping.
            if (x > getPaddingLeft() && x + w > maxRight) {
                x = getPaddingLeft();
                y += lineHeight;
                lineHeight = 0;
            }
            // Places the child's box inside its margins; x then advances past its right margin as
            // well.
            child.layout(x + lp.leftMargin, y + lp.topMargin,
                    x + lp.leftMargin + child.getMeasuredWidth(), y + lp.topMargin + child.getMeasuredHeight());
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
