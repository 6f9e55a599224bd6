/*
 * Reserves a strip above each item whose sort string differs from the item before it, and paints
 * that sort string on a grey band there. getItemOffsets and onDraw share startsGroup, so the space
 * made and the title drawn always match. The list is held by reference and read on every pass, so
 * it must stay in step with the adapter's positions.
 */
package info.valmelin.zssc.hpm.view.itemDecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import info.valmelin.zssc.hpm.bean.chat.ChatFriend;

/**
 * Puts a letter title above the first friend of each group of the (sorted) friend list; the
 * group is the friend's sort letter. The list is read at draw time, so later changes show.
 */
public class ChatFriendTitleItemDecoration extends RecyclerView.ItemDecoration {

    private final List<? extends ChatFriend> list;
    private final int titleHeight;
    private final int textPadding;
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChatFriendTitleItemDecoration(Context context, List<? extends ChatFriend> list) {
        this.list = list;
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are given in dp and turned into pixels: on a density-2 screen the band is 56 px
        // tall and the text sits 32 px in.
        titleHeight = (int) (28 * density);
        textPadding = (int) (16 * density);
        backgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        textPaint.setColor(Color.parseColor("#666666"));
        textPaint.setTextSize(14 * density);
    }

    /**
     * Returns null for positions outside the list, such as NO_POSITION (-1) for a view being
     * removed. A null sort becomes "", so neighbours with no sort share one group.
     */
    private String sortAt(int position) {
        if (position < 0 || position >= list.size()) {
            return null;
        }
        String sort = list.get(position).getSort();
        return sort == null ? "" : sort;
    }

    private boolean startsGroup(int position) {
        String sort = sortAt(position);
        // Position 0 always starts a group. Example: sorts A, A, B give titles above positions 0
        // and 2 only.
        return sort != null && (position == 0 || !TextUtils.equals(sort, sortAt(position - 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, startsGroup(position) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!startsGroup(position)) {
                continue;
            }
            // The band fills the gap getItemOffsets left above the child and ends at the child's
            // top edge.
            int bottom = child.getTop();
            int top = bottom - titleHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // Puts the baseline so the middle of the font's top-to-bottom extent lands at the
            // middle of the band; fm.top is negative, so subtracting it moves the baseline down.
            float baseline = top + (titleHeight - fm.bottom - fm.top) / 2f;
            c.drawText(sortAt(position), parent.getPaddingLeft() + textPadding, baseline, textPaint);
        }
    }
}
