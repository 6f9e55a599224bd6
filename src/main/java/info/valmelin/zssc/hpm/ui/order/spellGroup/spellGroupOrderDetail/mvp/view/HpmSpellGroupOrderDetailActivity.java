/*
 * Shows one group-buy order's detail as a single mixed list of rows: goods info first, then the
 * group info, then pages of group goods. The order id comes in as an intent extra. Every onResume
 * reads it and asks the presenter for the order detail. When that detail arrives, and no load-more
 * is running, the activity asks for the goods detail and the current page of group goods. Each
 * setter callback stores its bean and tags it with an adapter view type, and callEndSetAllData
 * rebuilds the row list in that fixed order. During load-more, isLoad sends incoming goods into a
 * buffer, and loadMore then appends that buffer to the end of the list.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.multiLayout.MultiLayoutBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.spellGroupDetail.SpellGroupDetailBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.model.SpellGroupOrderDetailModel;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter.SpellGroupOrderDetailContract;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.presenter.SpellGroupOrderDetailPresenter;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

/**
 * View half of the order-detail MVP contract; the presenter drives it through the setter and
 * show/hide callbacks below.
 */
public class HpmSpellGroupOrderDetailActivity extends BaseActivity implements SpellGroupOrderDetailContract.View {

    /**
     * Extra key for the order id: startIntent writes it and initData reads it back.
     */
    private static final String ARG_ORDER_ID = "arg_order_id";

    //设置View
    private Toolbar mToolbar;
    private TextView mTitle;

    private SmartRefreshLayout mSrlSpellGroupOrderDetail;
    private RecyclerView mRvSpellGroupOrderDetail;

    //定义适配器
    private HpmSpellGroupOrderDetailAdapter mSpellGroupOrderDetailAdapter;

    //ms
    private SpellGroupOrderDetailModel mModel;

    //mp
    private SpellGroupOrderDetailContract.Presenter mPresenter;

    //参数
    private String mOrderId;

    //bean
    private HpmGoodsDetailBean mGoodsDetailBean;
    /**
     * Set by the detail callback. Load-more does nothing while this is null, because the business
     * id used for goods paging comes from it.
     */
    private SpellGroupDetailBean mSpellGroupDetailBean;

    //适配器的数据
    private List<MultiLayoutBean> mMultiLayouts = new ArrayList<>();

    /**
     * 1-based goods page. Pull-to-refresh resets it to 1 and each load-more adds one before its
     * request, so after two load-mores page 3 is requested.
     */
    private Integer mSpellGroupGoodsPageIndex = 1;
    /**
     * Goods received while isLoad is false; emptied on each such detail response, before the goods
     * request goes out.
     */
    private List <HpmSpellGroupGoodsManageBean> mSpellGroupGoodsManageBeans = new ArrayList<>();

    //判断是否加载更多
    private volatile boolean isLoad = false;
    //缓冲区
    private List <HpmSpellGroupGoodsManageBean> bufferToAddSpellGroupGoods = new ArrayList<>();

    /**
     * 开启拼团订单详情页面的静态入口
     * @param context
     * @param orderId
     */
    public static void startIntent (Context context, String orderId) {
        Intent intent = new Intent (context, HpmSpellGroupOrderDetailActivity.class);
        intent.putExtra (ARG_ORDER_ID, orderId);
        // Only the order id is passed; everything else is fetched by the presenter once the page
        // resumes.
        context.startActivity (intent);
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // initView must run before initListener, since the listeners attach to the refresh layout
        // and the adapter that initView creates.
        setContentView (R.layout.activity_hpm_spell_group_order_detail);
        initView ();
        initListener ();
    }

    @Override
    protected void onResume () {
        super.onResume ();
        // Loading from onResume means the detail is requested again every time the page comes back
        // to the foreground.
        initData ();
    }

    @Override
    public void initView () {
        //绑定View
        mToolbar = (Toolbar) findViewById (R.id.toolbar);
        mTitle = (TextView) findViewById (R.id.title);

        mSrlSpellGroupOrderDetail = (SmartRefreshLayout) findViewById (R.id.srl_spell_group_order_detail);
        mRvSpellGroupOrderDetail = (RecyclerView) findViewById (R.id.rv_spell_group_order_detail);

        //设置ActionBar
        initActionBarWhiteIcon (mToolbar);

        //初始m层和p层
        mModel = new SpellGroupOrderDetailModel (getContext ());
        // The presenter gets this view and the model; setPresenter can later replace it.
        mPresenter = new SpellGroupOrderDetailPresenter (this, mModel);

        //设置适配器
        mRvSpellGroupOrderDetail.setLayoutManager (new LinearLayoutManager (getContext ()));
        // 10 dp of spacing, converted to pixels for the item decoration.
        mRvSpellGroupOrderDetail.addItemDecoration (new ItemDecorationNormalTlr (Utils.dp2px (getContext (), 10)));
        // The adapter gets mMultiLayouts itself, so the clears and adds in this class show up as
        // adapter rows.
        mSpellGroupOrderDetailAdapter = new HpmSpellGroupOrderDetailAdapter (getContext (), mMultiLayouts);
        mRvSpellGroupOrderDetail.setAdapter (mSpellGroupOrderDetailAdapter);
    }

    @Override
    public void initListener () {
        //设置刷新加载监听器
        mSrlSpellGroupOrderDetail.setOnRefreshListener (refreshLayout -> {
            //下拉刷新
            mSpellGroupGoodsPageIndex = 1;
            // Empties the rows at once, so old content is gone before the new detail response
            // rebuilds them.
            mMultiLayouts.clear ();
            mSpellGroupOrderDetailAdapter.notifyDataSetChanged ();
            // With isLoad false, the coming detail callback requests the goods detail and page 1
            // again, and goods go to the main list instead of the buffer.
            isLoad = false;
            if (mOrderId != null) {
                mPresenter.getSpellGroupOrderDetail (mOrderId);
            }
            // Ends the spinner right away instead of waiting for the requests to finish.
            refreshLayout.finishRefresh ();
        });

        mSrlSpellGroupOrderDetail.setOnLoadMoreListener (refreshLayout -> {
            //上拉加载
            if (mSpellGroupDetailBean == null) {
                refreshLayout.finishLoadMore ();
                return;
            }
            // Advances the page and sets isLoad before the request, so the goods that come back
            // are routed to the buffer.
            mSpellGroupGoodsPageIndex += 1;
            isLoad = true;
            //清空缓冲区
            bufferToAddSpellGroupGoods.clear ();
            if (mOrderId != null) {
                // This needs mSpellGroupDetailBean from an earlier detail response, checked at
                // the start of this listener.
                mPresenter.getSpellGroupGoods (mSpellGroupDetailBean.getBusinessid (), mSpellGroupGoodsPageIndex);
            }
            // As with refresh, the footer is closed without waiting for the result.
            refreshLayout.finishLoadMore ();
        });

        //设置适配器的监听
        mSpellGroupOrderDetailAdapter.setOnItemClick (new HpmSpellGroupOrderDetailAdapter.OnItemClick () {
            @Override
            public void onToSpellGroup (Integer goodsId) {
                //跳转到拼团详情页面
                HpmTgGoodsDetailActivity.startIntent (getContext (), goodsId.toString ());
            }
        });
    }

    @Override
    public void initData () {
        //设置传值的获得和当前页面的更新
        Intent intent = getIntent ();
        if (intent != null) {
            // Reads from getIntent() again, which returns the same intent checked above.
            mOrderId = getIntent ().getStringExtra (ARG_ORDER_ID);
            if (mOrderId != null) {
                mPresenter.getSpellGroupOrderDetail (mOrderId);
            }
        }

    }

    @Override
    public void setPresenter (SpellGroupOrderDetailContract.Presenter presenter) {
        mPresenter = presenter;
    }

    public SpellGroupOrderDetailContract.Presenter getPresenter () {
        return mPresenter;
    }

    @Override
    public void setSpellGroupOrderDetailToBean (SpellGroupDetailBean spellGroupDetailBean) {
        mSpellGroupDetailBean = spellGroupDetailBean;
        // The adapter needs this bean to pick the spec shown in the goods-info row.
        mSpellGroupOrderDetailAdapter.setHpmSpellGroupDetailBean (spellGroupDetailBean);
        // During load-more only the bean is updated; the goods list and goods detail are not
        // requested again.
        if (!isLoad) {
            mSpellGroupGoodsManageBeans.clear ();
            mPresenter.getGoodsDetail (spellGroupDetailBean.getGoodsId ());
            mPresenter.getSpellGroupGoods (spellGroupDetailBean.getBusinessid (), mSpellGroupGoodsPageIndex);
        }
    }

    @Override
    public void setGoodsDetailToBean (HpmGoodsDetailBean goodsDetailBean) {
        // A null goods detail leaves the previous mGoodsDetailBean in place.
        if (goodsDetailBean != null) {
            //设置type
            goodsDetailBean.setViewType (HpmSpellGroupOrderDetailAdapter.VIEW_TYPE_GOODS_INFO);
            mGoodsDetailBean = goodsDetailBean;
        }
        if (mSpellGroupDetailBean != null) {
            // The view type lets the adapter's getItemViewType choose the group-info layout for
            // this row.
            mSpellGroupDetailBean.setViewType (HpmSpellGroupOrderDetailAdapter.VIEW_TYPE_SPELL_GROUP_INFO);
        }
    }

    @Override
    public void setSpellGroupGoodsToBean (List <HpmSpellGroupGoodsManageBean> spellGroupGoodsManageBeans) {
        //如果不是多类型的话可以直接添加到集合中
        if (spellGroupGoodsManageBeans != null) {
            for (HpmSpellGroupGoodsManageBean spellGroupGoodsManageBean : spellGroupGoodsManageBeans) {
                // Each goods bean is tagged as a goods row, then sent to the main list on the
                // first-page path or to the buffer during load-more.
                spellGroupGoodsManageBean.setViewType (HpmSpellGroupOrderDetailAdapter.VIEW_TYPE_SPELL_GROUP_GOODS);
                if (!isLoad) {
                    this.mSpellGroupGoodsManageBeans.add (spellGroupGoodsManageBean);
                } else {
                    bufferToAddSpellGroupGoods.add (spellGroupGoodsManageBean);
                }
            }
        }
    }

    @Override
    public void callEndSetAllData () {
        // Rebuilds the rows in order: goods info, group info, goods. For example, both beans plus
        // 3 goods give 5 rows at positions 0 to 4.
        mMultiLayouts.clear ();
        if (mGoodsDetailBean != null) {
            mMultiLayouts.add (mGoodsDetailBean);
        }
        if (mSpellGroupDetailBean != null) {
            mMultiLayouts.add (mSpellGroupDetailBean);
        }
        if (mSpellGroupGoodsManageBeans != null) {
            mMultiLayouts.addAll (mSpellGroupGoodsManageBeans);
        }
        mSpellGroupOrderDetailAdapter.notifyDataSetChanged ();
    }

    @Override
    public void loadMore () {
        // Appends only when load-more is active and the buffer has items. For example, with 5 rows
        // and 3 buffered goods, rows 5 to 7 are reported as inserted.
        if (bufferToAddSpellGroupGoods != null && bufferToAddSpellGroupGoods.size () > 0 && isLoad) {
            int currentStart = mMultiLayouts.size ();
            mMultiLayouts.addAll (bufferToAddSpellGroupGoods);
            mSpellGroupOrderDetailAdapter.notifyItemRangeInserted (currentStart, bufferToAddSpellGroupGoods.size ());
        }
    }

    @Override
    public void showError (String key, String errorMsg) {
        // Dismisses the loading view first so an error never leaves it on screen, then logs the
        // message and shows it as a toast.
        LoadingViewDismiss ();
        LogUtils.logError (key, errorMsg);
        ToastUtil.showCenterToast (getContext (), errorMsg);
    }

    @Override
    public void showTimeout (String key) {
        LoadingViewDismiss ();
        // Same handling as showError, with the timeout string resource as the message.
        LogUtils.logError (key, getString (R.string.requset_time_out));
        ToastUtil.showCenterToast (getContext (), getString (R.string.requset_time_out));
    }

    @Override
    public void showLoading () {
        LoadingViewShow ();
    }

    @Override
    public void hideLoading () {
        LoadingViewDismiss ();
    }

    @Override
    public boolean isActive () {
        // Lets the presenter skip view updates once the activity is finishing.
        return !isFinishing ();
    }

    @Override
    public Activity getActivity () {
        return this;
    }

    @Override
    public Context getContext () {
        return this;
    }
}
