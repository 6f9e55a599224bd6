/*
 * Base for RecyclerView adapters that keep a context, an inflater, an image loader, a data list
 * and listener fields for subclasses. onCreateViewHolder inflates the layout id given to a
 * constructor into mRecycleItemView and then returns null. Subclasses therefore call it through
 * super and wrap that view in their own holder. onBindViewHolder only installs click forwarding,
 * and getItemCount follows mList, which setList can swap.
 */
package info.valmelin.zssc.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.model.OnDataOperationListener;
import info.valmelin.zssc.model.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description RecyclerView.Adapter基类
 **/
public class BaseRecycleViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * Not final, because onCreateViewHolder fills it from the parent when it is null.
     */
    public Context mContext;
    public final LayoutInflater mLayoutInflater;
    public final ImageLoader mImageLoader;

    // 子项View
    protected View mRecycleItemView;
    // 子项布局Id
    protected int mRecycleItemViewId = 0;
    // 要渲染的数据源
    protected List<T> mList;
    // 要渲染的多组数据源
    protected List<List<T>> mDataList;
    // 要渲染的多组数据源对应的ItemViewId集合
    protected List<Integer> mViewIdList;
    // 子项Id对应List<>多组数据源的Map集合
    protected Map<Integer, List<T>> mMapViewIdToMutilBeanLists;

    // 数据操作监听
    protected OnDataOperationListener mOnDataOperationListener;
    // 子项点击监听
    protected OnItemClickListener mOnItemClickListener;


    /**
     * Leaves mRecycleItemViewId at 0, so onCreateViewHolder inflates nothing unless a subclass
     * sets the id.
     */
    public BaseRecycleViewAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.with(context);
    }

    /**
     * 创建单组数据方法
     *
     * @param context
     * @param viewId
     */
    public BaseRecycleViewAdapter(Context context, int viewId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.with(context);
        mRecycleItemViewId = viewId;
    }

    /**
     * 有参数的构造函数
     *
     * @param context 上下文
     * @param list    数据源
     */
    public BaseRecycleViewAdapter(Context context, List<T> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.with(context);
        this.mList = list;
    }

    /**
     * 有参数的构造函数
     *
     * @param context 上下文
     * @param list    数据源
     * @param viewId  要渲染的子项Id
     */
    public BaseRecycleViewAdapter(Context context, List<T> list, int viewId) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.with(context);
        this.mList = list;
        mRecycleItemViewId = viewId;
    }

    /**
     * 创建多组数据方法
     *
     * @param context
     * @param viewIdList
     * @param lists
     */
    public BaseRecycleViewAdapter(Context context, List<Integer> viewIdList, List<T> lists) {
        // mList keeps the caller's reference, but the view ids are copied into a new list. Later
        // changes to the caller's id list therefore do not reach this adapter.
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mImageLoader = ImageLoader.with(context);
        this.mList = lists;
        this.mViewIdList = new ArrayList<>();
        for (int i = 0; i < viewIdList.size(); i++) {
            mViewIdList.add(viewIdList.get(i));
        }
    }

    /**
     * Each call overwrites mRecycleItemView, so a subclass must read it right after super returns.
     * With an id of 0 the previous view stays in the field.
     */
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        if (mRecycleItemViewId != 0) {
            mRecycleItemView = mLayoutInflater.inflate(mRecycleItemViewId, parent, false);
        }
        return null;
    }

    /**
     * The position forwarded is the one given at this bind and is not re-read at click time. The
     * holder is passed as well, so the listener can ask it for its current position.
     */
    @Override
    public void onBindViewHolder(VH holder, final int position) {
        // 设置点击监听
        holder.itemView.setOnClickListener(v->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position, holder);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so an adapter built without data shows no rows.
        return mList == null ? 0 : mList.size();
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * 通用ViewHolder内部类
     * - 实现initView方法初始化子项中的控件
     * - 实现setContent方法给子项设置数据
     *
     * @param <T>
     */
    public abstract class ViewHolder<T> extends RecyclerView.ViewHolder {

        private Boolean mIsInit = true;

        /**
         * initView runs inside this constructor, before the subclass's field initializers. Any
         * field that initView assigns must have no initializer, or that initializer will overwrite
         * it afterwards.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        /**
         * 初始化子项中的控件
         *
         * @param itemView
         */
        public abstract void initView(View itemView);

        /**
         * 给子项设置数据
         *
         * @param content
         */
        public abstract void setContent(T content);

        /**
         * 给子项设置数据（有些子项控件依赖 List<>中的多条数据,这时就用这个）
         *
         * @param content
         */
        public abstract void setListContent(List<T> content);

        /**
         * 初始化RecycleView Adapter
         *
         * @param content
         */
        public abstract void initAdapter(T content);
    }

    /**
     * Only swaps the reference and calls no notify method, so the caller must trigger the refresh.
     */
    public void setList(List<T> list) {
        this.mList = list;
    }

    public View getRecycleItemView() {
        return mRecycleItemView;
    }

    public void setRecycleItemView(View mRecycleItemView) {
        this.mRecycleItemView = mRecycleItemView;
    }

    public OnDataOperationListener getOnDataOperationListener() {
        return mOnDataOperationListener;
    }

    public void setOnDataOperationListener(OnDataOperationListener mOnDataOperationListener) {
        this.mOnDataOperationListener = mOnDataOperationListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    /**
     * The listeners installed in onBindViewHolder read this field at click time, so it can be set
     * or changed after binding.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

}
