/*
 * Shows one paged list of group-buy orders for a single status and loads it through a
 * SpellGroupPresenter backed by the shared SpellGroupModel. The presenter reports back through
 * setSpellGroupUserOrdersToView, showError and showTimeOut. A refresh resets the page to 1 and
 * empties the list, while load-more moves to the next page. The isAdd flag decides whether
 * incoming rows are appended with a range insert or shown with a full redraw. Failed load-more
 * requests roll the page number back, and tapping a row opens the detail screen for the current
 * user's entry in that group.
 */
package info.valmelin.zssc.hpm.ui.order.spellGroup.mvp.view;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragment;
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

public class HpmSpellGroupOrderFragment extends HpmBaseFragment implements SpellGroupContract.View {

    private static final String ARG_STATUS = "status";
    private SmartRefreshLayout mSrfSpellGroupOrder;
    private RecyclerView mRvSpellGroupOrder;

    /**
     * Set from arguments in onCreate; stays 0 when there are none.
     */
    private Integer mStatus =0;

    /**
     * Page numbers start at 1; refresh returns to 1 and load-more adds 1.
     */
    private int mPageIndex = 1;

    /**
     * 重新刷新时清除原有的将要载入的数据
     */
    private List<HpmSpellGroupUserOrdersBean> mSpellGroupOrdersBeans = new ArrayList<>();


    private HpmSpellGroupOrderAdapter mSpellGroupOrderAdapter;

    private LoadingView mLoadingView;

    /**
     * 是否将要加载的数据添加到当前列表中的末尾
     */
    private Boolean isAdd = false;

    private SpellGroupContract.Presenter mPresenter;

    /**
     * MVP
     */
    private SpellGroupModel mSpellGroupModel;

    public HpmSpellGroupOrderFragment() {
        // Required empty public constructor
    }


    /**
     * The status is boxed but putInt unboxes it, so a null status cannot be stored.
     */
    public static HpmSpellGroupOrderFragment newInstance(Integer status) {
        HpmSpellGroupOrderFragment fragment = new HpmSpellGroupOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STATUS, status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUS);
        }
        // The first request is issued here in onCreate, before initView has built the list and
        // adapter.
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

        // The loading view is created only here, so showLoading and hideLoading do nothing until
        // initView has run, which is why they check for null.
        mLoadingView = new LoadingView(getContext());
        mLoadingView.setMessage(getString(R.string.label_loading));

        mSpellGroupOrderAdapter = new HpmSpellGroupOrderAdapter(getContext(), mSpellGroupOrdersBeans);
        mRvSpellGroupOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds 10 dp of spacing to each row.
        mRvSpellGroupOrder.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10.0F)));
        mRvSpellGroupOrder.setAdapter(mSpellGroupOrderAdapter);

        initListener();
    }

    @Override
    protected void initData() {
        mSpellGroupModel = SpellGroupModel.getInstance(getContext());
        mPresenter = new SpellGroupPresenter(this,mSpellGroupModel);
        //获取当前订单
        mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
        isAdd = false;
    }

    protected void initListener() {
        /**
         * 刷新事件
         */
        mSrfSpellGroupOrder.setOnRefreshListener(refreshLayout -> {
            /**
             * 重置所有数据
             */
            mPageIndex = 1;
            // The old rows are cleared and redrawn before the new request, so the list is empty
            // while page 1 reloads.
            mSpellGroupOrdersBeans.clear();
            mSpellGroupOrderAdapter.notifyDataSetChanged();
            mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
            isAdd = false;
            // The refresh indicator is closed right away rather than when the data arrives.
            refreshLayout.finishRefresh();
        });

        /**
         * 加载事件
         */
        mSrfSpellGroupOrder.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 this requests page 3.
            mPageIndex++;
            mPresenter.getSpellGroupUserOrders(mStatus, null, null, mPageIndex);
            isAdd = true;
            // Like refresh, the spinner is stopped immediately, not on result.
            refreshLayout.finishLoadMore();
        });

        mSpellGroupOrderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // Looks up the tapped row's details and resolves the current user's order code;
                // when none matches, the tap does nothing.
                String orderId = getSelfOrderId(mSpellGroupOrdersBeans.get(position).getDetails());

                if (orderId != null) {
                    HpmSpellGroupOrderDetailActivity.startIntent(getContext(),orderId);
                }
            }
        });
    }

    /**
     * Returns either the presenter built in initData or one set later through setPresenter.
     */
    public SpellGroupContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(SpellGroupContract.Presenter presenter) {
        // Replaces the presenter created in initData.
        mPresenter = presenter;
    }

    @Override
    public void setSpellGroupUserOrdersToView(List<HpmSpellGroupUserOrdersBean> orders) {
        // Append path: with 10 rows already shown and 10 new ones, rows 10 to 19 are reported as
        // inserted, so the existing rows are not rebound.
        if (isAdd) {
            int tempSize = mSpellGroupOrdersBeans.size();
            mSpellGroupOrdersBeans.addAll(orders);
            mSpellGroupOrderAdapter.notifyItemRangeInserted(tempSize, orders.size());
        } else {
            // Also appends, but redraws everything; after a refresh the list was just cleared, so
            // only the new page is shown.
            mSpellGroupOrdersBeans.addAll(orders);
            mSpellGroupOrderAdapter.notifyDataSetChanged();
        }
    }



    /**
     * 获取个人本次开团(订单)的orderId;
     * @param detailsBeans
     * @return String 本次开团的orderId;
     */
    private String getSelfOrderId(List<HpmSpellGroupUserOrdersBean.DetailsBean> detailsBeans) {
        // Reads the logged-in user's id from stored user details and compares it with each buyer
        // id using equals, so boxed values are compared by value.
        Integer selfUserId = PersistenceUtil.getUserDetailInfo(getContext()).getId();
        for (HpmSpellGroupUserOrdersBean.DetailsBean orderInfo: detailsBeans
        ) {
            if (orderInfo.getBuyerId().equals(selfUserId)) {
                // Returns the detail code of the first entry whose buyer is the current user.
                return orderInfo.getDetailCode();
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
        LogUtils.logError("getSpellGroupUserOrders", errorMsg);
        ToastUtil.showToast(getContext(), errorMsg);
        // A failed load-more rolls the page back, e.g. a failed page 3 returns the index to 2, so
        // the next load-more asks for page 3 again; a failed refresh keeps page 1.
        if (isAdd) {
            mPageIndex--;
        }

        if (mLoadingView != null) {
            mLoadingView.hide();
        }
    }

    @Override
    public void showTimeOut() {
        LogUtils.logError("getSpellGroupUserOrders", getString(R.string.requset_time_out));
        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
        // Same rollback as showError, so a timed-out page is requested again on the next
        // load-more.
        if (isAdd) {
            mPageIndex--;
        }
    }

    @Override
    public boolean isActive() {
        // Reports whether the fragment is currently added to an activity.
        return isAdded();
    }
}
