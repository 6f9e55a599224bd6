/*
 * Lists open group-buy orders, one row per order. Each row shows the first buyer's portrait, the
 * buyers' names joined by commas, how many people are still needed, and a join button. The join
 * button reports the row position to OnItemClickListener. Rows are read from the base class's
 * mList, which the constructor sets to the passed list, and getItemCount returns 0 when that list
 * is null.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.List;

public class HpmSpellGroupOrderAdapter extends BaseRecycleViewAdapter<HpmPublicSpellGroupGetOrdersBean,
        HpmSpellGroupOrderAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Set to the parent's height each time a holder is created; setOneItemHight can also overwrite
     * it.
     */
    private Integer mOneItemHight;

    public Integer getOneItemHight() {
        return mOneItemHight;
    }

    public void setOneItemHight(Integer oneItemHight) {
        mOneItemHight = oneItemHight;
    }

    public HpmSpellGroupOrderAdapter(Context context, List<HpmPublicSpellGroupGetOrdersBean> list) {
        super(context, list);
        super.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent,viewType);

        View view = mLayoutInflater.inflate(R.layout.recycle_item_spell_group_order, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        // parent is the RecyclerView, so this records its current height, which is 0 if it has not
        // been laid out yet.
        mOneItemHight = parent.getHeight();

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        holder.setContent(mList.get(position));

        // The listener captures the position at bind time. A holder rebound to another row gets a
        // new listener carrying the new position.
        holder.mTvToSpellGroup.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onToSpellGroup(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        super.getItemCount();
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void onToSpellGroup(int position);
    }

    class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView mRivPortrait;
        private TextView mTvName;
        private TextView mTvRemaineder;
        private TextView mTvToSpellGroup;

        public ViewHolder(View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mRivPortrait = itemView.findViewById(R.id.riv_portrait);
            mTvName = itemView.findViewById(R.id.tv_name);
            mTvRemaineder = itemView.findViewById(R.id.tv_remaineder);
            mTvToSpellGroup = itemView.findViewById(R.id.tv_to_spell_group);
        }

        @Override
        public void setContent(Object info) {
            HpmPublicSpellGroupGetOrdersBean hpmPublicSpellGroupGetOrdersBean = (HpmPublicSpellGroupGetOrdersBean) info;

            // The portrait comes from the first detail, so each order needs at least one detail.
            // The portrait path is appended to a fixed base address.
            mImageLoader.loadAddImage("http://static.example:80/" + hpmPublicSpellGroupGetOrdersBean.getDetails().get(0).getBuyerPortrait(), mRivPortrait);
            String name = "";
            // With several details the names are joined by commas, with none after the last:
            // buyers A, B and C give "A,B,C". With one detail, that name is used alone.
            for (int i = 0; i < hpmPublicSpellGroupGetOrdersBean.getDetails().size(); i++) {
                if (hpmPublicSpellGroupGetOrdersBean.getDetails().size() > 1) {
                    if (i != hpmPublicSpellGroupGetOrdersBean.getDetails().size() -1 ) {
                        name += hpmPublicSpellGroupGetOrdersBean.getDetails().get(i).getBuyerName() + ",";

                    } else {
                        name += hpmPublicSpellGroupGetOrdersBean.getDetails().get(i).getBuyerName();

                    }
                } else {
                    name = hpmPublicSpellGroupGetOrdersBean.getDetails().get(i).getBuyerName();
                }
            }
            // The remaining-people message appears only for a positive count; zero or a negative
            // count hides it.
            if (hpmPublicSpellGroupGetOrdersBean.getRemaineder() > 0) {
                mTvRemaineder.setVisibility(View.VISIBLE);
                mTvRemaineder.setText("还差 " + hpmPublicSpellGroupGetOrdersBean.getRemaineder() + " 人成团");
            } else {
                mTvRemaineder.setVisibility(View.GONE);
            }
            mTvName.setText(name);
        }

        @Override
        public void initAdapter(Object info) {

        }

        @Override
        public void setListContent(List list) {

        }
    }
}
