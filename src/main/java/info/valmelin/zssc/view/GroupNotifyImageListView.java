/*
 * Shows a four-column grid of group notice images with a trailing "add" cell. setData stores the
 * caller's list by reference, and notifyItemDataChanged rebuilds all cells from it. addImg appends
 * one image, and a delete tap removes one. Both edit that same list, so the caller sees the
 * changes. Cell taps, add taps and removals are reported through OnGroupNotifyItemClick, and
 * getImages returns the current images renumbered by position.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.gridlayout.widget.GridLayout;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.GroupNotify;

import java.util.ArrayList;
import java.util.List;

public class GroupNotifyImageListView extends GridLayout {

    private OnGroupNotifyItemClick mOnGroupNotifyItemClick;

    private List<GroupNotify.GroupNoticeImgsBean> groupNoticeImgsBeans = new ArrayList<>();

    private final ImageLoader imageLoader;
    private int width;
    private int dp16;
    private int itemWidth;
    private int itemHeight;

    public GroupNotifyImageListView(Context context) {
        this(context, null);
    }

    public GroupNotifyImageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupNotifyImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Cell size comes from the full screen width, not the view's measured width: each cell is
        // width / 4 pixels square.
        width = context.getResources().getDisplayMetrics().widthPixels;
        dp16 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        itemWidth = width / 4 - dp16 * 2;
        itemHeight = width / 4 - dp16;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Builds one cell at grid index index and appends it as the last child. With add true it is
     * the add button; otherwise it shows groupNoticeImgsBeans.get(index), so that element must
     * exist.
     */
    public void init(final int index, boolean add) {
        LayoutParams layoutParams;
        View v = View.inflate(getContext(), R.layout.layout_group_notify_add_img, null);
        FrameLayout ll_add = v.findViewById(R.id.ll_add);
        FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(width / 4, width / 4);
        ll_add.setLayoutParams(layoutParams1);
        // Half of dp_16 on each side makes a gap of one dp_16 between neighbouring cells.
        ll_add.setPadding(dp16 / 2, dp16 / 2, dp16 / 2, dp16 / 2);

        ImageView iv_add = v.findViewById(R.id.iv_add);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        iv_add.setLayoutParams(layoutParams2);
        iv_add.setScaleType(ImageView.ScaleType.FIT_XY);
        LinearLayout ll_delete = v.findViewById(R.id.ll_delete);
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParams3.gravity = Gravity.BOTTOM;
        ll_delete.setLayoutParams(layoutParams3);

        // The add cell hides the delete bar and only reports the tap; it changes nothing itself.
        if (add) {
            iv_add.setImageResource(R.drawable.add);
            ll_delete.setVisibility(GONE);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnGroupNotifyItemClick != null)
                        mOnGroupNotifyItemClick.onAddGroupNotifyItem();
                }
            });
        } else {
            ll_delete.setVisibility(VISIBLE);
            ll_delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is looked up at tap time, not taken from index, so it stays
                    // right after earlier removals. The child and list positions must stay aligned
                    // for the list removal to hit the same image.
                    int position = GroupNotifyImageListView.this.indexOfChild(v);
                    GroupNotifyImageListView.this.removeViewAt(position);
                    groupNoticeImgsBeans.remove(position);
                    if (mOnGroupNotifyItemClick != null)
                        mOnGroupNotifyItemClick.onRemoveGroupNotifyItem();
                }
            });
            // Relative image paths are joined to a fixed base address before loading.
            imageLoader.loadImage("http://upfiles.example:80/" + groupNoticeImgsBeans.get(index).getImg(), iv_add);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnGroupNotifyItemClick != null)
                        mOnGroupNotifyItemClick.onGroupNotifyItemClick();
                }
            });
        }
        // Index maps to row index / 4 and column index % 4, e.g. index 5 is row 1, column 1.
        Spec rowSpec = spec(index / 4, 1f);
        Spec columnSpec = spec(index % 4, 1f);
        layoutParams = new LayoutParams(rowSpec, columnSpec);
        layoutParams.height = width / 4;
        layoutParams.width = width / 4;
        addView(v);
    }

    public void setOnGroupNotifyItemClick(OnGroupNotifyItemClick onGroupNotifyItemClick) {
        this.mOnGroupNotifyItemClick = onGroupNotifyItemClick;
    }

    /**
     * Stores the list itself, not a copy; a null list makes notifyItemDataChanged do nothing.
     */
    public void setData(List<GroupNotify.GroupNoticeImgsBean> groupNoticeImgsBeans) {
        this.groupNoticeImgsBeans = groupNoticeImgsBeans;
    }

    /**
     * Rebuilds every cell from the data. A null list returns early and leaves the current
     * views untouched.
     */
    public void notifyItemDataChanged() {
        if (groupNoticeImgsBeans == null)
            return;
        removeAllViews();
        int photoCount = groupNoticeImgsBeans.size();
        int ceil = photoCount / 4;
        int ost = photoCount % 4;
        // Reserves a row for the add cell: 4 photos give ceil 1, ost 0, so 2 rows with the add
        // cell alone on the second; 5 photos give ceil 1, ost 1, so 2 rows.
        int rowCount = (ost == 0 || (photoCount > 4 && ost != 0)) ? (ceil + 1) : ceil;
        setRowCount(rowCount);

        for (int i = 0; i < groupNoticeImgsBeans.size(); i++) {
            init(i, false);
        }
        // The add cell is always built last, so it sits at child index photoCount after all the
        // photos.
        init(photoCount, true);
    }

    public void addImg(String replaceBgUrl) {
        // Drops the add cell, which sits at index size after the photos; the grid must already
        // have been built by notifyItemDataChanged.
        removeViewAt(groupNoticeImgsBeans.size());

        GroupNotify.GroupNoticeImgsBean imageBean = new GroupNotify.GroupNoticeImgsBean();
        imageBean.setImg(replaceBgUrl);
        // The new image's order is its position: with 3 images it gets "3".
        imageBean.setOrder(String.valueOf(groupNoticeImgsBeans.size()));
        groupNoticeImgsBeans.add(imageBean);

        init(groupNoticeImgsBeans.size() - 1, false);
        init(groupNoticeImgsBeans.size(), true);
    }

    public interface OnGroupNotifyItemClick {
        void onGroupNotifyItemClick();

        void onAddGroupNotifyItem();

        void onRemoveGroupNotifyItem();
    }

    /**
     * Returns new beans with order renumbered from 0. After deleting the second of three images,
     * the remaining two get "0" and "1" whatever orders they had before.
     */
    public List<GroupNotify.GroupNoticeImgsBean> getImages() {
        List<GroupNotify.GroupNoticeImgsBean> ccFileUploadBeanList = new ArrayList<>();
        for (int i = 0; i < groupNoticeImgsBeans.size(); i++) {
            GroupNotify.GroupNoticeImgsBean ccFileUploadBean = new GroupNotify.GroupNoticeImgsBean();
            ccFileUploadBean.setOrder(String.valueOf(i));
            ccFileUploadBean.setImg(groupNoticeImgsBeans.get(i).getImg());
            ccFileUploadBeanList.add(ccFileUploadBean);
        }
        return ccFileUploadBeanList;
    }
}
