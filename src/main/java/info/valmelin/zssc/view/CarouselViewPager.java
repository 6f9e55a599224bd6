/*
 * Runs a looping picture carousel on top of ViewPager. ScrollTask advances the shared currentItem
 * index modulo the page count and posts an empty message, and the handler then shows that page.
 * The page-change listener reports each newly selected page to the CarouselItemChange callback
 * together with the page shown before it. When scrolling goes idle after a drag that was not
 * released into a settle, the listener jumps between the first and last pages. The callback must
 * be set through setListener before any page is selected or setFirst is called, because both call
 * it without a null check.
 */
package info.valmelin.zssc.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * @descrpiton 可循环轮播的 ViewPager
 */
public class CarouselViewPager extends ViewPager {
    private int currentItem = 0;    //当前图片的索引号


    /**
     * 页面切换监听
     */
    public OnPageChangeListener listener = new OnPageChangeListener() {
        boolean isScroll = false;    //标识是否进入过放手滑动状态
        private int oldPosition = 0;    //上一个显示图片的位置

        @Override
        public void onPageScrollStateChanged(int state) {
            //空闲时在首尾之间循环切换
            switch (state) {
                // The states follow ViewPager's constants: 0 idle, 1 dragging, 2 settling. With
                // five pages, sitting idle on page 4 with no settle since the last drag jumps to
                // page 0, and sitting idle on page 0 jumps to page 4.
                case 0:
                    //空闲状态
                    if (getCurrentItem() == getAdapter().getCount() - 1 && !isScroll) {
                        setCurrentItem(0);
                    } else if (getCurrentItem() == 0 && !isScroll) {
                        setCurrentItem(getAdapter().getCount() - 1);
                    }

                    break;

                case 1:
                    //正在滑动
                    isScroll = false;
                    break;

                case 2:
                    //滑动，放开
                    isScroll = true;

                    break;
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            currentItem = position;

            // oldPosition starts at 0, so the first report after construction is (0, position).
            carouselItemChange.onItemChanged(oldPosition, currentItem);
            oldPosition = currentItem;
        }
    };
    private CarouselItemChange carouselItemChange;

    /**
     * 图片轮播  Handler 切换页面
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            setCurrentItem(currentItem);
        }
    };


    public CarouselViewPager(Context context) {
        this(context, null);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        addOnPageChangeListener(listener);
    }

    /**
     * 执行轮播图切换任务
     */
    public class ScrollTask implements Runnable {
        @Override
        public void run() {
            synchronized (this) {
                // With three pages and currentItem 2, (2 + 1) % 3 = 0 wraps back to the first
                // page. A page count of zero throws ArithmeticException here.
                currentItem = (currentItem + 1) % getAdapter().getCount();
                handler.obtainMessage().sendToTarget();
            }
        }
    }

    /**
     * 设置刷新
     * @param carouselItemChange 刷新接口
     */
    public void setListener(CarouselItemChange carouselItemChange) {
        this.carouselItemChange = carouselItemChange;
    }

    /**
     * 第一进入刷新
     */
    public void setFirst() {
        carouselItemChange.onItemChanged(0, 0);
    }

    public interface CarouselItemChange {
        /**
         * 对应轮播页面变化刷新对应目标视图
         * @param oldPosition 上一页位置
         * @param currentItem 当前位置
         */
        void onItemChanged(int oldPosition, int currentItem);
    }
}
