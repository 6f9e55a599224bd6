/*
 * Adapter for the order detail list, showing three row layouts chosen by each bean's own
 * getViewType: goods info, group info and group goods. The list belongs to the owner, which
 * changes it and calls notify. The goods-info row uses the group detail bean from
 * setHpmSpellGroupDetailBean to find the spec to show. Each goods row sends clicks to the
 * OnItemClick listener with the goods id of the bean bound to that row. Each holder casts the
 * bound object to the bean class its layout expects.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.SpellGroupDetailBean;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;

import java.util.List;

/**
 * Rows are MultiLayoutBean items; the view type is read from each item, not from its position.
 */
public class HpmSpellGroupOrderDetailAdapter extends BaseRecycleViewAdapter<MultiLayoutBean, RecyclerView.ViewHolder> {

    /**
     * These values must match what the owner passes to setViewType. onCreateViewHolder and
     * getItemViewType both depend on them.
     */
    public final static int VIEW_TYPE_GOODS_INFO = 0;
    public final static int VIEW_TYPE_SPELL_GROUP_INFO = 1;
    public final static int VIEW_TYPE_SPELL_GROUP_GOODS = 2;

    //多类型
    private SpellGroupDetailBean mHpmSpellGroupDetailBean;

    public HpmSpellGroupOrderDetailAdapter (Context context, List <MultiLayoutBean> mList) {
        super (context, mList);
        // Keeps the caller's list reference, so later additions there become rows once the caller
        // notifies.
        this.mList = mList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder (ViewGroup parent, int viewType) {
        super.onCreateViewHolder (parent, viewType);

        if (viewType == VIEW_TYPE_GOODS_INFO) {
            return new HpmSpellGroupOrderDetailAdapter.GoodsInfoViewHolder (mLayoutInflater.inflate (R.layout.recycle_item_spell_grouporder_detail_goods_info, parent, false));
        } else if (viewType == VIEW_TYPE_SPELL_GROUP_INFO){
            return new HpmSpellGroupOrderDetailAdapter.SpellGroupInfoViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_spell_grouporder_detail_spell_group_info,
                    parent, false));
        } else if(viewType == VIEW_TYPE_SPELL_GROUP_GOODS) {
            return new HpmSpellGroupOrderDetailAdapter.SpellGroupGoodsViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_spell_grouporder_detail_spell_group_goods,
                    parent, false));
        }
        // Any view type other than the three constants gets no holder.
        return null;
    }

    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, int position) {
        // The holder's class decides which bean cast follows, so each layout binds only the bean
        // type that getItemViewType mapped to it.
        super.onBindViewHolder (holder, position);

        if (holder instanceof HpmSpellGroupOrderDetailAdapter.GoodsInfoViewHolder) {
            HpmSpellGroupOrderDetailAdapter.GoodsInfoViewHolder goodsHolder = (HpmSpellGroupOrderDetailAdapter.GoodsInfoViewHolder) holder;
            goodsHolder.setContent (mList.get (position));
        } else if (holder instanceof HpmSpellGroupOrderDetailAdapter.SpellGroupInfoViewHolder) {
            HpmSpellGroupOrderDetailAdapter.SpellGroupInfoViewHolder spellGroupInfoHolder = (HpmSpellGroupOrderDetailAdapter.SpellGroupInfoViewHolder) holder;
            spellGroupInfoHolder.setContent (mList.get (position));
        } else if (holder instanceof HpmSpellGroupOrderDetailAdapter.SpellGroupGoodsViewHolder) {
            HpmSpellGroupOrderDetailAdapter.SpellGroupGoodsViewHolder spellGroupGoodsHolder = (HpmSpellGroupOrderDetailAdapter.SpellGroupGoodsViewHolder) holder;
            spellGroupGoodsHolder.setContent (mList.get (position));
            // The cast holds because only VIEW_TYPE_SPELL_GROUP_GOODS rows get this holder.
            final HpmSpellGroupGoodsManageBean spellGroupGoods = (HpmSpellGroupGoodsManageBean) mList.get (position);
            // The listener is set again on every bind, so a recycled row always reports the goods
            // it shows now.
            spellGroupGoodsHolder.itemView.setOnClickListener (new View.OnClickListener () {
                @Override
                public void onClick (View v) {
                    if (mOnItemClick != null) {
                        // Uses the goods bound to this row, the one shown on screen.
                        mOnItemClick.onToSpellGroup (spellGroupGoods.getGoodsId ());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount () {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size ();
    }

    @Override
    public int getItemViewType (int position) {
        // The base result is discarded; the type comes from the bean. For example, rows [goods
        // detail, group detail, goods] give types 0, 1, 2.
        super.getItemViewType (position);
        //返回集合中第position个的布局类型
        MultiLayoutBean mlb = mList.get (position);
        return mlb.getViewType ();
    }

    /**
     * 自定义ViewHolder
     */
    class GoodsInfoViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView mRivGoodsImg;
        private TextView        mTvGoodsName;
        private TextView        mTvSpecName;
        private PriceView       mPvGoodsPrice;

        public GoodsInfoViewHolder (View itemView) {
            super (itemView);
            initView (itemView);
        }

        @Override
        public void initView (View itemView) {
            mRivGoodsImg = (RoundedImageView) itemView.findViewById (R.id.riv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById (R.id.tv_goods_name);
            mTvSpecName = (TextView) itemView.findViewById (R.id.tv_spec_name);
            mPvGoodsPrice = (PriceView) itemView.findViewById (R.id.pv_goods_price);
        }

        @Override
        public void setContent (Object obj) {
            // The image path is the first picture appended to the base address, so the pictures
            // list must have at least one entry.
            HpmGoodsDetailBean goodsDetailBean = (HpmGoodsDetailBean)obj;
            final String BASE_URL = "http://files.example:80/";
            //设置图片
            mImageLoader.loadAddImage(BASE_URL + goodsDetailBean.getPirctures().get(0),
                    mRivGoodsImg);
            //设置商品名称
            mTvGoodsName.setText (goodsDetailBean.getName ());
            //获得规格图与名称
            List<HpmGoodsDetailBean.SpecsBean> specs = goodsDetailBean.getSpecs ();
            // Spec name and price are set only once the group detail bean is known; until then
            // those views keep whatever they showed before.
            if (mHpmSpellGroupDetailBean != null) {
                for (HpmGoodsDetailBean.SpecsBean specsBean : specs) {
                    // Picks the spec whose id equals the group's getSpaceId. If more than one
                    // matches, the last one wins; if none does, the text is not changed.
                    if (mHpmSpellGroupDetailBean.getSpaceId ().equals (specsBean.getId ())) {
                        //设置规格名称
                        mTvSpecName.setText (specsBean.getSpec ());
                        //设置现在的价格
                        mPvGoodsPrice.setTextPrice(Utils.formatShowDecimal(Integer.valueOf(specsBean.getPrice())));
                    }
                }
            }
        }

        /**
         * Empty overrides the base holder requires; these rows bind a single object through
         * setContent.
         */
        @Override
        public void setListContent (List data) {

        }

        @Override
        public void initAdapter (Object at) {

        }
    }

    class SpellGroupInfoViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private TextView        mTvSpellGroupStatus;
        private TextView        mTvExtraText;
        private RoundedImageView    mRivUserPortain;
        private TextView        mTvUsername;
        private Button          mBtnSpellGroupOperate;

        public SpellGroupInfoViewHolder (View itemView) {
            super (itemView);
            initView (itemView);
        }

        @Override
        public void initView (View itemView) {
            mTvSpellGroupStatus = (TextView) itemView.findViewById (R.id.tv_spell_group_status);
            mTvExtraText = (TextView) itemView.findViewById (R.id.tv_extra_text);
            mRivUserPortain = (RoundedImageView) itemView.findViewById (R.id.riv_user_portain);
            mTvUsername = (TextView) itemView.findViewById (R.id.tv_username);
            mBtnSpellGroupOperate = (Button) itemView.findViewById (R.id.btn_spell_group_operate);
        }

        @Override
        public void setContent (Object obj) {
            SpellGroupDetailBean spellGroupDetailBean = (SpellGroupDetailBean)obj;
            final String BASE_URL = "http://files.example:80/";
            //设置拼团状态文字
            //设置拼团额外文字
            //设置拼单人操作文字
            switch (spellGroupDetailBean.getStatue ()) {
                // Status codes 0 to 5 each set the status text, the extra text and the button
                // label. Any other code leaves all three as they were, which on a recycled holder
                // is the previous row's text.
                case 0:
                    mTvSpellGroupStatus.setText ("未支付");
                    mTvExtraText.setText ("快点加入拼团吧~");
                    mBtnSpellGroupOperate.setText ("立即支付");
                    break;
                case 1:
                    mTvSpellGroupStatus.setText ("已支付");
                    mTvExtraText.setText ("支付成功，马上拼团了~");
                    mBtnSpellGroupOperate.setText ("已支付");
                    break;
                case 2:
                    mTvSpellGroupStatus.setText ("已下单");
                    mTvExtraText.setText("恭喜你，已经拼团成功了");
                    mBtnSpellGroupOperate.setText ("申请退款");
                    break;
                case 3:
                    mTvSpellGroupStatus.setText ("退款中");
                    mTvExtraText.setText("退款中，请稍后...");
                    mBtnSpellGroupOperate.setText ("拼团失败");
                    break;
                case 4:
                    mTvSpellGroupStatus.setText ("已退款");
                    mTvExtraText.setText("别气馁，下次还有机会");
                    mBtnSpellGroupOperate.setText ("拼团失败");
                    break;
                case 5:
                    mTvSpellGroupStatus.setText ("已过期");
                    mTvExtraText.setText("别气馁，下次还有机会");
                    mBtnSpellGroupOperate.setText ("拼团失败");
                    break;
                default:
                    break;
            }

            //设置拼单人图像
            mImageLoader.loadAddImage(BASE_URL + spellGroupDetailBean.getUser ().getPortrait (),
                    mRivUserPortain);

            //设置姓名
            mTvUsername.setText (spellGroupDetailBean.getUser ().getName ());

        }

        /**
         * Not used for this single-bean row.
         */
        @Override
        public void setListContent (List data) {

        }

        @Override
        public void initAdapter (Object at) {

        }
    }

    class SpellGroupGoodsViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private RoundedImageView    mRivGoodsImg;
        private TextView            mTvGoodsName;
        private PriceView           mPvGoodsPrice;
        private TextView            mTvCreateTime;
        private TextView            mTvToSpellGroup;
        private LinearLayout        mLlSpellGroupGoods;

        public SpellGroupGoodsViewHolder (View itemView) {
            super (itemView);
            initView (itemView);
        }

        @Override
        public void initView (View itemView) {
            mLlSpellGroupGoods = (LinearLayout) itemView.findViewById (R.id.ll_spell_group_goods);
            mRivGoodsImg = (RoundedImageView) itemView.findViewById (R.id.riv_goods_img);
            mTvGoodsName = (TextView) itemView.findViewById (R.id.tv_goods_name);
            mPvGoodsPrice = (PriceView) itemView.findViewById (R.id.pv_goods_price);
            mTvCreateTime = (TextView) itemView.findViewById (R.id.tv_create_time);
            mTvToSpellGroup = (TextView) itemView.findViewById (R.id.tv_to_spell_group);
        }

        @Override
        public void setContent (Object obj) {
            final String BASE_URL = "http://files.example:80/";
            // Unlike the goods-info row, the picture here is a single path on the goods bean,
            // appended straight to the base address.
            HpmSpellGroupGoodsManageBean spellGroupGoodsManageBean = (HpmSpellGroupGoodsManageBean)obj;
            //加载图片
            mImageLoader.loadAddImage(BASE_URL + spellGroupGoodsManageBean.getPicture(),
                    mRivGoodsImg);
            //设置名字
            mTvGoodsName.setText (spellGroupGoodsManageBean.getGoodsName ());
            //设置价钱
            mPvGoodsPrice.setTextPrice(Utils.formatShowDecimal(spellGroupGoodsManageBean.getPrice ()));
            //设置拼团创建时间
            mTvCreateTime.setText (spellGroupGoodsManageBean.getCreateTime ());


        }

        /**
         * Not used for this single-bean row.
         */
        @Override
        public void setListContent (List data) {

        }

        @Override
        public void initAdapter (Object at) {

        }
    }

    /**
     * Returns the group detail bean the goods-info row uses to match specs; null until the owner
     * sets it.
     */
    public SpellGroupDetailBean getHpmSpellGroupDetailBean () {
        return mHpmSpellGroupDetailBean;
    }

    /**
     * Call this before notifying, so the goods-info row binds with the current group bean;
     * changing it alone does not redraw any row.
     */
    public void setHpmSpellGroupDetailBean (SpellGroupDetailBean hpmSpellGroupDetailBean) {
        mHpmSpellGroupDetailBean = hpmSpellGroupDetailBean;
    }

    //点击事件的监听器
    private OnItemClick mOnItemClick;

    /**
     * Callback for taps on goods rows; only SpellGroupGoodsViewHolder triggers it.
     */
    public interface OnItemClick {
        void onToSpellGroup (Integer goodsId);
    }

    public void setOnItemClick (OnItemClick onItemClick) {
        // A null listener turns the goods-row taps into no-ops, because onClick checks for null.
        mOnItemClick = onItemClick;
    }
}
