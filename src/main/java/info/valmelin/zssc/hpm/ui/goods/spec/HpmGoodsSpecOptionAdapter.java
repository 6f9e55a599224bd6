/*
 * Shows a goods detail's spec and option sections as rows of one RecyclerView, each row holding
 * its own nested list. Every MultiLayoutBean reports a view type: 0 creates a SpecViewHolder from
 * the first layout id in the base adapter's id list, and 1 creates an OptionViewHolder from the
 * second. Binding casts the item to SpecLaypoutBean or OptionLaypoutBean and passes its list to
 * the nested adapter. Clicks in either nested list go out through the single mOnItemClickListener,
 * which both public setters write. Each holder's initView must run before setListContent, because
 * it creates the nested adapter that setListContent uses.
 */
package info.valmelin.zssc.hpm.ui.goods.spec;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nightonke.boommenu.Util;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.ui.goods.spec.option.HpmOptionDetailAdapter;
import info.valmelin.zssc.hpm.ui.goods.spec.option.OptionLaypoutBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsSpecOptionAdapter extends BaseRecycleViewAdapter<MultiLayoutBean, BaseRecycleViewAdapter.ViewHolder>{
    //规格布局
    public static final int VIEW_TYPE_SPEC = 0;
    //选项布局
    public static final int VIEW_TYPE_OPTION = 1;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * viewIds must hold at least two layout ids: index 0 for specs and index 1 for options.
     */
    public HpmGoodsSpecOptionAdapter(Context context, List<Integer> viewIds, List<MultiLayoutBean> list) {
        super(context, viewIds, list);
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // Type values come from getItemViewType, which is each bean's own getViewType; any other
        // value yields a null holder.
        if (viewType == VIEW_TYPE_SPEC){
            return new SpecViewHolder(mLayoutInflater.inflate(mViewIdList.get(0), parent, false));
        }else if (viewType == VIEW_TYPE_OPTION){
            return new OptionViewHolder(mLayoutInflater.inflate(mViewIdList.get(1), parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof SpecViewHolder) {
            // The cast assumes a bean at a spec-type position is a SpecLaypoutBean; a bean of a
            // different class at that position throws ClassCastException.
            SpecLaypoutBean specLaypoutBean = (SpecLaypoutBean) mList.get(position);
            ((SpecViewHolder)holder).setListContent(specLaypoutBean.getList());
        }else if (holder instanceof  OptionViewHolder){
            OptionLaypoutBean optionLaypoutBean = (OptionLaypoutBean)mList.get(position);
            ((OptionViewHolder)holder).setListContent(optionLaypoutBean.getList());
        }
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        // The base result is discarded; only the bean's own view type counts.
        super.getItemViewType(position);
        return mList.get(position).getViewType();
    }

    @Override
    public List<MultiLayoutBean> getList() {
        return super.getList();
    }

    @Override
    public void setList(List<MultiLayoutBean> list) {
        super.setList(list);
    }

    class OptionViewHolder extends ViewHolder {

        private RecyclerView mRvOption;
        private HpmOptionDetailAdapter mHpmOptionDetailAdapter;
        /**
         * This one list object is handed to the nested adapter and refilled in place on each bind.
         */
        private List<HpmGoodsDetailBean.OptionsBean> mOptionsBeans = new ArrayList<>();

        public OptionViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void initView(View convertView) {
            mRvOption = (RecyclerView)convertView.findViewById(R.id.rv_option);
            mRvOption.setLayoutManager(new LinearLayoutManager(mContext));
            mHpmOptionDetailAdapter = new HpmOptionDetailAdapter(mContext, mOptionsBeans, R.layout.recycle_item_option);
            mRvOption.setAdapter(mHpmOptionDetailAdapter);
            // The nested adapter supplies both the parent and child positions, which are passed on
            // unchanged.
            mHpmOptionDetailAdapter.setOnItemClickListener(new HpmOptionDetailAdapter.OnItemClickListener() {
                @Override
                public void onOptionSelect(int parentPosition,int childPositon) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.onItemOptionClick(parentPosition,childPositon);
                    }
                }
            });
        }

        @Override
        public void setContent(Object info) {

        }

        @Override
        public void setListContent(List list) {
            mOptionsBeans.clear();
            if (list != null && list.size() > 0) {
                // New options replace those from earlier binds of this holder. A null or empty
                // list shows no options.
                mOptionsBeans.addAll(list);
            }
            // The same list object is passed each time, so the nested adapter sees the refilled
            // contents; notifyDataSetChanged then redraws all option rows.
            mHpmOptionDetailAdapter.setList(mOptionsBeans);
            mHpmOptionDetailAdapter.notifyDataSetChanged();
        }

        public void setContent(List<HpmGoodsDetailBean.OptionsBean> list) {

        }
    }

    class SpecViewHolder extends ViewHolder {
        private RecyclerView mRvSpec;
        private HpmGoodsSpecsAdapter mGoodsSpecsAdapter;
        //被选择的规格item
        private int mCurSpecPosition;
        /**
         * 规格列表
         */
        private List<HpmGoodsSpecs> mGoodsSpecsList = new ArrayList<>();

        public SpecViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void initView(View convertView) {
            mGoodsSpecsAdapter = new HpmGoodsSpecsAdapter(mContext);
            mRvSpec = (RecyclerView) convertView.findViewById(R.id.rv_spec);
            mRvSpec.setLayoutManager(new LinearLayoutManager(mContext));
            // Adds a bottom spacing decoration built from 5 dp, converted to pixels by Util.dp2px.
            mRvSpec.addItemDecoration(new ItemDecorationVerticalBottom(Util.dp2px(5)));
            mRvSpec.setAdapter(mGoodsSpecsAdapter);
            // The position passed on is the spec's position inside the nested list, not this row's
            // position in the outer list.
            mGoodsSpecsAdapter.setOnItemClickListener(new HpmGoodsSpecsAdapter.OnItemClickListener() {
                @Override
                public void OnItemClick(View v, int position) {
                    if (mOnItemClickListener != null){
                        mOnItemClickListener.OnItemSpecClick(v,position);
                    }
                }
            });
        }

        @Override
        public void setContent(Object info) {

        }

        @Override
        public void setListContent(List list) {
            // The spec list is handed over directly, unlike the option holder, which copies its
            // list into a holder-owned list.
            mGoodsSpecsAdapter.setList(list);
            mGoodsSpecsAdapter.notifyDataSetChanged();
        }
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    /**
     * Writes the same field as setOnItemClickListener, so whichever setter runs last decides the
     * listener.
     */
    public void setOnItemSpecClickListener(OnItemClickListener onItemClickListener){this.mOnItemClickListener = onItemClickListener;}
    public interface OnItemClickListener{
        public void OnItemSpecClick(View view,int position);
        public void onItemOptionClick(int parentPosition,int childPositon);
    }

}
