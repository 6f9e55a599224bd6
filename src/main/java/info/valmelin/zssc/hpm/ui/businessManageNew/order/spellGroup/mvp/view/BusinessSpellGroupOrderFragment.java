/*
 * Shows one status-filtered page of spell group orders for the business stored in the persisted
 * user info, in a RecyclerView inside a SmartRefreshLayout. newInstance puts the status into the
 * fragment arguments, and onCreate reads it back. initView builds the presenter over the shared
 * model instance. initData, run from onActivityCreated, reads the business id and requests the
 * first page. Orders delivered through the view contract are appended to the list the adapter was
 * given. Loading, error and timeout callbacks appear as a loading view, log lines and toasts.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragment;
import info.valmelin.zssc.hpm.bean.spellGroup.client.HpmPublicSpellGroupGetOrdersBean;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.model.HpmBusinessSpellGroupOrderModel;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.presenter.HpmBusinessSpellGroupOrderContract;
import info.valmelin.zssc.hpm.ui.businessManageNew.order.spellGroup.mvp.presenter.HpmBusinessSpellGroupOrderPresenter;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.List;

public class BusinessSpellGroupOrderFragment extends BaseFragment implements HpmBusinessSpellGroupOrderContract.View {
    /**
     * This Bundle key is shared by newInstance and onCreate, so both must use the same spelling.
     */
    private static final String ARG_STATUE = "statue";
    private SmartRefreshLayout mSrfBusinessSpellGroupOrder;
    private RecyclerView mRvBusinessSpellGroupOrder;
    private Integer mStatus;
    private Integer mBusinessId;
    private HpmBusinessSpellGroupOrderContract.Presenter mPresenter;
    /**
     * Starts at 1, and initData sends it with the first request.
     */
    private Integer mPageIndex = 1;
    private HpmBusinessSpellGroupOrderModel mModel;
    private List<HpmPublicSpellGroupGetOrdersBean> mPublicSpellGroupGetOrders;
    private HpmBusinessSpellGroupOrderAdapter mBusinessSpellGroupOrderAdapter;

    public BusinessSpellGroupOrderFragment() {
        // Required empty public constructor
    }

    public static BusinessSpellGroupOrderFragment newInstance(Integer status) {
        BusinessSpellGroupOrderFragment fragment = new BusinessSpellGroupOrderFragment();
        Bundle args = new Bundle();
        // putInt unboxes status, so passing null throws NullPointerException here.
        args.putInt(ARG_STATUE, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_business_spell_group_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mStatus stays null and the request goes out with a null status.
        if (getArguments() != null) {
            mStatus = getArguments().getInt(ARG_STATUE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        mSrfBusinessSpellGroupOrder = view.findViewById(R.id.srf_business_spell_group_order);
        mRvBusinessSpellGroupOrder = view.findViewById(R.id.rv_business_spell_group_order);
        mModel = HpmBusinessSpellGroupOrderModel.getInstance(getContext());
        mPresenter = new HpmBusinessSpellGroupOrderPresenter(mModel, this);

        mRvBusinessSpellGroupOrder.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvBusinessSpellGroupOrder.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(),10)));
        // The adapter shares this list object. setBusinessSpellGroupOrdersToView appends to it in
        // place. Assigning a new list here later would leave the adapter showing the old one.
        mPublicSpellGroupGetOrders = new ArrayList<>();
        mBusinessSpellGroupOrderAdapter = new HpmBusinessSpellGroupOrderAdapter(getContext(),mPublicSpellGroupGetOrders);
        mRvBusinessSpellGroupOrder.setAdapter(mBusinessSpellGroupOrderAdapter);
    }

    @Override
    protected void initData() {
        // parseInt throws NumberFormatException if the stored id is not a decimal integer.
        // initData needs mPresenter, so initView must have run before onActivityCreated calls
        // this.
        mBusinessId = Integer.parseInt(PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId());
        mPresenter.getBusinessSpellGroupOrders(mStatus, null, mBusinessId, mPageIndex);
    }

    @Override
    public void callEndSetAllData() {

    }

    @Override
    public void setPresenter(HpmBusinessSpellGroupOrderContract.Presenter presenter) {

    }

    @Override
    public void setBusinessSpellGroupOrdersToView(List<HpmPublicSpellGroupGetOrdersBean> hpmPublicSpellGroupGetOrdersBeans) {
        // Appends rather than replaces, so each delivered result grows the list.
        // notifyDataSetChanged then rebinds every row.
        mPublicSpellGroupGetOrders.addAll(hpmPublicSpellGroupGetOrdersBeans);
        mBusinessSpellGroupOrderAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        this.LoadingViewShow();
    }

    @Override
    public void hideLoading() {
        this.LoadingViewDismiss();
    }

    @Override
    public void showError(String tag, String msg) {
        Log.e(tag,msg);
        ToastUtil.showToast(getContext(),msg);
    }

    @Override
    public void showTimeOut(String tag) {
        Log.e(tag,getString(R.string.requset_time_out));
        ToastUtil.showToast(getContext(),getString(R.string.requset_time_out));
    }

    @Override
    public boolean isActive() {
        // isAdded is false before attach and after removal. The presenter checks it so getString
        // and toasts are not reached on a detached fragment, where getString throws
        // IllegalStateException.
        return this.isAdded();
    }
}
