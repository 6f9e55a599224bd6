/*
 * Watches scrolling of a RecyclerView with a LinearLayoutManager and calls LoadMore once the last
 * item is on screen, then stays quiet until the item count grows past the last recorded count.
 */
package info.valmelin.zssc.view.recyclerview;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView加载更多
 */

public  abstract class RecyclerViewLoadMoreListener extends RecyclerView.OnScrollListener {

    private int previousTotleItemCount = 0;//上次加载数据的前总数据
    private int visibleItemCount;//屏幕可见view个数
    private int firstVisibleItemCount;//第一个可见view的位置
    private int totleItemCount;//总数据个数
    /**
     * Set when LoadMore is called and cleared only by a later scroll that sees more items, so a
     * load that adds nothing stops further calls.
     */
    private boolean isLoading = false;//防抖勾子

    private LinearLayoutManager mLinearLayoutManager;

    public RecyclerViewLoadMoreListener(LinearLayoutManager linearLayoutManager){
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        visibleItemCount = recyclerView.getChildCount();
        totleItemCount = mLinearLayoutManager.getItemCount();
        firstVisibleItemCount = mLinearLayoutManager.findFirstVisibleItemPosition();

        if (isLoading){
            // Example: the first call happens at 20 items while previous is still 0; once 40 items
            // exist the flag clears and previous becomes 40.
            if (totleItemCount > previousTotleItemCount){
                isLoading = false;
                previousTotleItemCount = totleItemCount;
            }
        }
        // True when the first visible position plus the visible child count reaches the item
        // count, e.g. 20 items, first 15, 5 visible gives 0.
        if (!isLoading && (totleItemCount - visibleItemCount - firstVisibleItemCount <= 0)) {
            isLoading = true;
            LoadMore();
        }
    }


    /**这里应该注意到，如果回调函数直接执行网络请求，会导致onScrolled卡顿
        解决方法就是确定onScrolled只执行判断，接口开线程*/
    public abstract void LoadMore();
}
