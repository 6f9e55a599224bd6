/*
 * Loads one tab's orders page by page from the server and shows them through the adapter. onCreate
 * reads the status and user type from the arguments built by newInstance. initView sets up the
 * adapter over the fragment's own list, and initData asks for page 1. The refresh and load-more
 * gestures reset or advance pageIndex before asking again. Each reply appends its kept rows, first
 * emptying the list when it is page 1, and then toggles the no-data label.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.ordering.HpmOrderingStatusBean;
import info.valmelin.zssc.hpm.ui.ordering.orderingStatus.orderingInfo.HpmOrderingInfoActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EwmDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

public class OrderingStatusChildFragment extends BaseFragmentNormal {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private Context context;
    private LoadingDialog loadingDialog;

    private ChooseDialog cancelOrderDialog;
    private EwmDialog ewmDialog;

    private String userType;
    private String mStatus;
    private int mPosition = -1;

    /**
     * The page the next request asks for, starting at 1; refresh resets it and load-more raises it
     * before the request is sent.
     */
    private int pageIndex = 1;
    /**
     * Last page index whose reply was applied to the list, 0 when none yet.
     */
    private int loadedPageIndex = 0;
    private HpmOrderingStatusAdapter adapter;
    /**
     * This is the same list object the adapter holds, so replies change it in place and then
     * notify the adapter.
     */
    private List<HpmOrderingStatusBean> list = new ArrayList<>();

    private HttpCall getOrderingStatusHttpCall;
    private HttpCall canCelOrderHttpCall;


    public static OrderingStatusChildFragment newInstance(String status, String userType) {
        OrderingStatusChildFragment orderingStatusChildFragment = new OrderingStatusChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Status", status);
        bundle.putString("UserType", userType);
        orderingStatusChildFragment.setArguments(bundle);
        return orderingStatusChildFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, the status, user type and context stay null.
        if (getArguments() == null) {
            return;
        }
        mStatus = getArguments().getString("Status");
        userType = getArguments().getString("UserType");
        context = getContext();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ordering_status_child;
    }

    @Override
    protected void initView(View content, Bundle savedInstanceState) {
        ButterKnife.bind(this, content);
        loadingDialog = new LoadingDialog(getContext());

        adapter = new HpmOrderingStatusAdapter(getContext());
        adapter.setList(list);
        adapter.setUserType(userType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmOrderingStatusAdapter.HpmOnItemClickListener() {
            @Override
            public void OnItemClick(int position, HpmOrderingStatusBean bean) {
                // Opens the order detail with the bean's status and id; both button callbacks do
                // nothing here.
                HpmOrderingInfoActivity.startIntent(context, bean.getStatus(), bean.getId());
            }

            @Override
            public void OnText1Click(int position, HpmOrderingStatusBean bean) {
            }

            @Override
            public void OnText2Click(int position, HpmOrderingStatusBean bean) {
            }
        });
    }

    @Override
    protected void initData() {
        getOrderingStatus();
    }

    @Override
    protected void initLinstener() {
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            // The list is cleared when the first page arrives, so it replaces the rows
            // instead of extending them. finishRefresh runs straight away, not when data arrives.
            pageIndex = 1;
            getOrderingStatus();
            refreshlayout.finishRefresh(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            getOrderingStatus();
            // As with refresh, the load-more spinner stops at once, before the reply is in.
            refreshlayout.finishLoadMore(true);
        });
    }

    private void getOrderingStatus() {
        Map<String, String> map = new HashMap<>();
        map.put("status", mStatus);
        // The page size is fixed at 15. Rows are filtered after they arrive, so a page can add
        // fewer than 15 rows, or none.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("orderType", "3");
        // requireNonNull throws if the fragment is no longer attached to a context when a request
        // starts.
        getOrderingStatusHttpCall = new HttpCall(PersistenceUtil.getSession(Objects.requireNonNull(getContext())),
                "HaiPaiMao/Order/GetOrdersForBusiness", map, "Get");

        getOrderingStatusHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Records the page that succeeded so a later failure can roll pageIndex back
                    // to it.
                    loadedPageIndex = pageIndex;
                    // Page 1 replaces the rows: the list is cleared before parsing, so an empty or
                    // null reply leaves it empty and shows the no-data label.
                    if (pageIndex == 1) {
                        list.clear();
                        adapter.notifyDataSetChanged();
                    }
                    List<HpmOrderingStatusBean> bean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmOrderingStatusBean>>() {
                    }.getType());
                    if (bean != null) {
                        // 只保留状态为 0、1、6 且带有买家信息的订单
                        for (int i = 0; i < bean.size(); i++) {
                            if ((bean.get(i).getStatus() == HpmOrderingStatusInterface.ALL ||
                                    bean.get(i).getStatus() == HpmOrderingStatusInterface.TO_PAY || bean.get(i).getStatus() == HpmOrderingStatusInterface.DONE_COMPLETE)
                                    && bean.get(i).getBuyer() != null) {
                                list.add(bean.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }


                    // The label follows the whole list, not this page, so a load-more page that
                    // adds nothing keeps it hidden when earlier rows exist.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Rolls back a failed page. After page 2 has loaded, a failed load-more for page 3
                // resets pageIndex to 2, so the next load-more asks for 3 again. Before any
                // success it resets to 0, and a load-more then asks for page 1.
                pageIndex = loadedPageIndex;
                if (getContext() != null) {
                    // Checked because the reply can arrive after the fragment has been detached.
                    Toast.makeText(getContext(), t.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
