/*
 * Shows one status tab of the user's group-buy orders as a pull-to-refresh, load-more list. The
 * fragment owns the order list, builds the model and presenter, and acts as the presenter's view.
 * The first page is requested in onCreate, refresh clears the list and refetches page 1, and
 * load-more requests the next page. The isAdd flag, set with each request, tells the result
 * handler whether to append rows and tells the error handlers whether to step the page index back.
 * Tapping a row opens the detail screen for the current user's own order in that group.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragment;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmSpellGroupUserOrdersBean;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.model.SpellGroupModel;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.presenter.SpellGroupContract;
import info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.presenter.SpellGroupPresenter;
import info.valmelin.zssc.hpm.ui.order.spellGroup.spellGroupOrderDetail.mvp.view.HpmSpellGroupOrderDetailActivity;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.LoadingView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼团订单列表界面
 */
public class SpellGroupOrderFragment extends BaseFragment implements SpellGroupContract.View {

    /**
     * Bundle key under which newInstance stores the status and onCreate reads it back.
     */
    private static final String ARG_STATUS = "status";

    /** 控件刷新 */
    private SmartRefreshLayout mSrfSpellGroupOrder;
    /** 控件列表 */
    private RecyclerView mRvSpellGroupOrder;
    /** 加载进度条 */
    private LoadingView mLoadingView;

    private HpmSpellGroupOrderAdapter mSpellGroupOrderAdapter;
    /** 拼团订单的数据 */
    private List<HpmSpellGroupUserOrdersBean> mSpellGroupOrdersBeans;

    /** 拼团MVP模块 */
    private SpellGroupContract.Presenter mPresenter;
    private SpellGroupModel mSpellGroupModel;

    /** 状态 */
    private Integer mStatus = 0;
    /** 页数 */
    private int mPageIndex = 1;
    /** 是否增加到最后 */
    private Boolean isAdd;

    public static SpellGroupOrderFragment newInstance(Integer status) {
        SpellGroupOrderFragment fragment = new SpellGroupOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is created here, before initView, because the adapter is built around this same
     * instance and every later change is made to it in place.
     */
    public SpellGroupOrderFragment() {
        this.mSpellGroupOrdersBeans = new ArrayList<>();
        this.isAdd = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
        // The first request starts in onCreate, before initView has created mLoadingView, which is
        // why the loading methods null-check it.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_spell_group_order;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSrfSpellGroupOrder = view.findViewById(R.id.srf_spell_group_order);
        mRvSpellGroupOrder = view.findViewById(R.id.rv_spell_group_order);
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getString(R.string.label_loading));
        // 初始化列表适配器
        mSpellGroupOrderAdapter = new HpmSpellGroupOrderAdapter(getContext(), mSpellGroupOrdersBeans);
        mRvSpellGroupOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSpellGroupOrder.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(),
                10.0F)));
        mRvSpellGroupOrder.setAdapter(mSpellGroupOrderAdapter);

        // 监听事件
        initListener();
    }

    @Override
    protected void initData() {
        mSpellGroupModel = SpellGroupModel.getInstance(getContext());
        // Each initData call builds a fresh presenter bound to this fragment as its view.
        mPresenter = new SpellGroupPresenter(this, mSpellGroupModel);
        // 获得用户的拼团订单
        mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
        isAdd = false;
    }

    protected void initListener() {
        mSrfSpellGroupOrder.setOnRefreshListener(refreshLayout -> {
            // 刷新
            mPageIndex = 1;
            // Clearing here turns the non-append path of setSpellGroupUserOrdersToView into a
            // replace; without it a refresh would duplicate rows. The adapter is notified of the
            // cleared list at once.
            mSpellGroupOrdersBeans.clear();
            mSpellGroupOrderAdapter.notifyDataSetChanged();
            mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
            isAdd = false;
            // The refresh indicator closes right after the request is issued, not when results
            // arrive; the LoadingView shown through onStart covers the wait.
            refreshLayout.finishRefresh();
        });
        // 上拉加载更多
        mSrfSpellGroupOrder.setOnLoadMoreListener(refreshLayout -> {
            // The index advances before the request; a failed or timed-out request steps it back
            // so the next pull asks for the same page again.
            mPageIndex ++;
            mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
            isAdd = true;
            refreshLayout.finishLoadMore();
        });
        // 设置列表点击事件
        mSpellGroupOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // The position comes from the bound row and indexes the same list the adapter
                // shows. With no matching own order, the tap does nothing.
                String orderId = getSelfOrderId(mSpellGroupOrdersBeans.get(position).getDetails());
                if (orderId != null) {
                    // 获得当前用户的订单编号就跳转到订单详情界面
                    HpmSpellGroupOrderDetailActivity.startIntent(getContext(), orderId);
                }
            }
        });
    }

    public SpellGroupContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SpellGroupContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void setSpellGroupUserOrdersToView(List<HpmSpellGroupUserOrdersBean> spellGroupUserOrdersBeans) {
        if (isAdd) {
            // Append path: with 10 rows shown and 10 new ones, rows 10 to 19 are reported inserted
            // and existing rows stay in place.
            int currentSize = mSpellGroupOrdersBeans.size();
            mSpellGroupOrdersBeans.addAll(spellGroupUserOrdersBeans);
            mSpellGroupOrderAdapter.notifyItemRangeInserted(currentSize, spellGroupUserOrdersBeans.size());
        } else {
            // This path also only adds. A caller wanting a replace clears the list first, as
            // refresh does.
            mSpellGroupOrdersBeans.addAll(spellGroupUserOrdersBeans);
            mSpellGroupOrderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 获得自己的订单编号
     * @param detailsBeans
     * @return
     */
    private String getSelfOrderId(List<HpmSpellGroupUserOrdersBean.DetailsBean> detailsBeans) {
        // The logged-in user's stored id is matched against each buyer. The first matching
        // detail's code is returned, or null if none matches.
        Integer userId = PersistenceUtil.getUserDetailInfo(getContext()).getId();
        for (HpmSpellGroupUserOrdersBean.DetailsBean detailsBean : detailsBeans) {
            if (detailsBean.getBuyerId().equals(userId)) {
                return detailsBean.getDetailCode();
            }
        }
        return null;
    }

    @Override
    public void showLoading() {
        if (mLoadingView != null) {
            mLoadingView.show();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showError(String errorMsg) {
        // 获得拼团订单失败
        LogUtils.logError("getSpellGroupUserOrders", errorMsg);
        ToastUtil.showToast(getContext(), errorMsg);
        // A failure on a load-more undoes its page increment, so the same page is retried.
        revertPageIndex();
        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showTimeOut() {
        // 获得拼团订单超时
        LogUtils.logError("getSpellGroupUserOrders", getString(R.string.requset_time_out));
        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
        // Timeout also rolls back the page but leaves hiding the loader to the presenter, which
        // calls hideLoading right after.
        revertPageIndex();
    }

    /**
     * 加载更多失败时回退页数
     */
    private void revertPageIndex() {
        // Example: pulling from page 2 sets the index to 3. If that request fails, the index
        // returns to 2 and isAdd clears, so a second failure callback cannot step it back again.
        if (isAdd) {
            mPageIndex --;
            isAdd = false;
        }
    }

    @Override
    public boolean isActive() {
        // Active means attached to an activity, the condition the presenter checks before each UI
        // call.
        return isAdded();
    }

}
