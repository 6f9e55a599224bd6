/*
 * Shows a list of image beans as a grid of square cells, each a quarter of the display width,
 * followed by one trailing add cell. notifyItemDataChanged rebuilds every cell from the list given
 * to setData. addImg swaps the add cell for a new image cell and then appends a new add cell. Both
 * rely on the children being the image cells in list order with the add cell last. Cell clicks go
 * to the OnGroupNotifyItemClick listener, deleting a cell removes the child and the list entry at
 * the same index, and getImages returns renumbered copies.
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
import info.valmelin.zssc.model.NewsActivityDetail;

import java.util.ArrayList;
import java.util.List;

public class ImageListView extends GridLayout {
    /**
     * width is the display width in pixels and dp16 is the pixel size of the dp_16 dimension; cell
     * sizes below are derived from both.
     */
    private int width, dp16, itemWidth, itemHeight;

    /**
     * Shares the list object handed to setData, so deletions and addImg change the caller's list
     * too.
     */
    private List<NewsActivityDetail.ImgsBean> imgsBeans = new ArrayList<>();

    private final ImageLoader imageLoader;

    public ImageListView(Context context) {
        this(context, null);
    }

    public ImageListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        width = context.getResources().getDisplayMetrics().widthPixels;
        dp16 = context.getResources().getDimensionPixelSize(R.dimen.dp_16);
        itemWidth = (width / 4) - 2 * dp16;
        itemHeight = (width / 4) - dp16;

        imageLoader = ImageLoader.with(context);
    }

    /**
     * Appends one cell at the end of the children whatever position is. For an image cell (isAdd
     * false), position must index imgsBeans, because the picture is taken from that entry.
     */
    public void init(final int position, boolean isAdd) {
        View view = View.inflate(getContext(), R.layout.layout_group_notify_add_img, null);

        FrameLayout llAdd = (FrameLayout) view.findViewById(R.id.ll_add);
        // The cell is a square of width / 4 with half of dp16 as padding on each side. For
        // example, width 1080 and dp16 48 give a 270 px cell with 24 px padding, leaving 222 px
        // for the picture.
        llAdd.setLayoutParams(new FrameLayout.LayoutParams(width / 4, width / 4));
        llAdd.setPadding(dp16 / 2, dp16 / 2, dp16 / 2, dp16 / 2);

        ImageView ivAdd = (ImageView) view.findViewById(R.id.iv_add);
        // The picture fills the cell inside the padding.
        ivAdd.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        ivAdd.setScaleType(ImageView.ScaleType.FIT_XY);

        LinearLayout llDelete = (LinearLayout) view.findViewById(R.id.ll_delete);
        // Full width by wrap content, pinned to the bottom of the cell as a delete
        // strip.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
        llDelete.setLayoutParams(layoutParams);

        // The add cell shows the add drawable, hides the delete strip, and reports clicks through
        // onAddGroupNotifyItem.
        if (isAdd) {
            ivAdd.setImageResource(R.drawable.add);
            llDelete.setVisibility(View.GONE);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnGroupNotifyItemClick != null) {
                        mOnGroupNotifyItemClick.onAddGroupNotifyItem();
                    }
                }
            });

        } else {
            llDelete.setVisibility(View.VISIBLE);
            llDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view and the list entry are removed at the cell's current index so
                    // children and data stay paired after earlier removals.
                    int index = indexOfChild(view);
                    removeViewAt(index);
                    imgsBeans.remove(index);

                    if (mOnGroupNotifyItemClick != null) {
                        mOnGroupNotifyItemClick.onRemoveGroupNotifyItem();
                    }
                }
            });

            // Builds the picture address from a fixed prefix joined with the bean's img value.
            imageLoader.loadImage("http://img.example:80/" + imgsBeans.get(position).getImg(), ivAdd);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnGroupNotifyItemClick != null) {
                        mOnGroupNotifyItemClick.onGroupNotifyItemClick();
                    }
                }
            });
        }

        // Row is position / 4 and column is position % 4, so position 5 gives row 1, column 1,
        // each with weight 1 and a size of width / 4.
        GridLayout.Spec rowSpec = GridLayout.spec(position / 4, 1f);
        GridLayout.Spec columnSpec = GridLayout.spec(position % 4, 1f);
        GridLayout.LayoutParams layoutParams1 = new GridLayout.LayoutParams(rowSpec, columnSpec);
        layoutParams1.height = width / 4;
        layoutParams1.width = width / 4;

        addView(view);
    }

    /**
     * Callbacks for the add cell, a deletion that has already been applied, and a click on an
     * image cell.
     */
    public interface OnGroupNotifyItemClick {
        void onAddGroupNotifyItem();

        void onRemoveGroupNotifyItem();

        void onGroupNotifyItemClick();
    }

    /**
     * May stay null; each click handler checks it before calling.
     */
    private OnGroupNotifyItemClick mOnGroupNotifyItemClick;

    public void setOnGroupNotifyItemClick(OnGroupNotifyItemClick onGroupNotifyItemClick) {
        mOnGroupNotifyItemClick = onGroupNotifyItemClick;
    }

    public void setData(List<NewsActivityDetail.ImgsBean> imgs) {
        // Only stores the list; call notifyItemDataChanged to rebuild the cells from it.
        imgsBeans = imgs;
    }

    /**
     * Does nothing for a null list, so existing cells stay; an empty list leaves the add cell alone.
     * Row count example: 4 images gives 2 rows, with the add cell alone in row 2. 5 images also
     * gives 2 rows.
     */
    public void notifyItemDataChanged() {
        if (imgsBeans != null) {
            // Clears the add cell along with the image cells, so the rebuild starts from an empty
            // grid.
            removeAllViews();
            int imageSize = imgsBeans.size();
            int col = imageSize / 4;
            int left = imageSize % 4;
            if (left == 0) {
                setRowCount(col + 1);
            } else {
                if (imageSize > 4) {
                    setRowCount(col + 1);
                } else {
                    setRowCount(col);
                }
            }

            // Cells are created in list order, so child index i matches imgsBeans index i.
            for (int i = 0; i < imgsBeans.size(); i++) {
                init(i, false);
            }

            // trailing "add" item
            init(imageSize, true);
        }
    }

    /**
     * Expects the children built by notifyItemDataChanged or by earlier addImg calls, so that the
     * add cell sits at index imgsBeans.size().
     */
    public void addImg(String path) {
        // remove the "add" item, it is appended again after the new image
        removeViewAt(imgsBeans.size());

        NewsActivityDetail.ImgsBean newImg = new NewsActivityDetail.ImgsBean();
        newImg.setImg(path);
        // The new order is the index the image takes; with 3 images already present, it gets "3".
        newImg.setOrder(String.valueOf(imgsBeans.size()));
        imgsBeans.add(newImg);

        // The image cell is appended at index size - 1 and the add cell after it at index size,
        // which restores the layout rule.
        init(imgsBeans.size() - 1, false);

        init(imgsBeans.size(), true);
    }

    /**
     * Returns fresh beans whose order is rewritten to the list index. If the second of three
     * images (orders 0, 1, 2) was deleted, the result has orders "0" and "1".
     */
    public List<NewsActivityDetail.ImgsBean> getImages() {
        List<NewsActivityDetail.ImgsBean> newImgs = new ArrayList<>();

        for (int i = 0; i < imgsBeans.size(); i++) {
            NewsActivityDetail.ImgsBean news = new NewsActivityDetail.ImgsBean();
            news.setOrder(String.valueOf(i));
            news.setImg(imgsBeans.get(i).getImg());

            newImgs.add(news);
        }

        return newImgs;
    }
}
