/*
 * Shows one status tab of business orders as a paged, pull-to-refresh list. newInstance stores the
 * status code and user type as arguments, onCreate reads them back, and initView binds the views
 * and hands the shared list to the adapter. getOrderingStatus requests one page of 15 orders for
 * mStatus and appends only the orders it keeps. Refresh clears the list and restarts at page 1,
 * while load-more advances pageIndex. The list, the adapter and pageIndex are state shared between
 * the refresh listeners and the HTTP callbacks.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingStatus;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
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

public class HpmOrderingStatusChildFragment extends HpmBaseFragmentNormal {

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    /**
     * Status code taken from the arguments and sent as the "status" query value. It stays null if
     * no arguments were set.
     */
    private String mStatus;
    private int mPosition = -1;
    private Context context;
    /**
     * One-based page number sent with each request. Refresh resets it to 1, and a failed request
     * never drops it below 1.
     */
    private int pageIndex = 1;
    /**
     * Single list instance given to the adapter in initView. Every update mutates it in place and
     * then notifies the adapter, so reassigning it would disconnect the adapter.
     */
    private List<HpmOrderingStatusBean> list = new ArrayList<>();
    private HpmOrderingStatusAdapter adapter;
    private LoadingDialog loadingDialog;
    private ChooseDialog cancelOrderDialog;
    private EwmDialog ewmDialog;
    private HttpCall getOrderingStatusHttpCall;
    private HttpCall canCelOrderHttpCall;
    private String userType;

    public static HpmOrderingStatusChildFragment newInstance(String index, String userType) {
        HpmOrderingStatusChildFragment fragment = new HpmOrderingStatusChildFragment();

        Bundle args = new Bundle();
        args.putString("Status", index);
        args.putString("UserType", userType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, mStatus, userType and context all stay null. context is later passed
        // to HpmOrderingInfoActivity on item click.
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
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);

        loadingDialog = new LoadingDialog(getContext());

        adapter = new HpmOrderingStatusAdapter(getContext());
        adapter.setList(list);
        adapter.setUserType(userType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmOrderingStatusAdapter.HpmOnItemClickListener() {
            @Override
            public void OnItemClick(int position, HpmOrderingStatusBean bean) {
                // A tap opens the order info screen with the tapped bean's status and id.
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
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The previous page request is cancelled before the list is cleared and pageIndex
                // is reset, then page 1 is fetched again.
                if (getOrderingStatusHttpCall != null) {
                    getOrderingStatusHttpCall.cancel();
                }
                list.clear();
                adapter.notifyDataSetChanged();
                pageIndex = 1;
                getOrderingStatus();
                // The refresh indicator is closed right after the request starts, not when its
                // response arrives. The same holds for finishLoadMore below.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, e.g. page 2 after the first load.
                // onFailure steps the index back, so a failed fetch does not skip a page.
                pageIndex++;
                getOrderingStatus();
                refreshLayout.finishLoadMore(true);
            }
        });

    }


    private void getOrderingStatus() {

        // Example: mStatus "1" on the second load-more gives status=1, pageSize=15, pageIndex=2,
        // orderType=3.
        Map<String, String> map = new HashMap<>();
        map.put("status", mStatus);
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("orderType", "3");

        // requireNonNull throws if the fragment has no Context when a fetch starts, for example
        // after it is detached.
        getOrderingStatusHttpCall = new HttpCall(PersistenceUtil.getSession(Objects.requireNonNull(getContext())), "HaiPaiMao/Order/GetOrdersForBusiness", map, "Get");
        getOrderingStatusHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Beans are parsed and appended only when the response status passes
                // Utils.checkStatus. The data object is read as a JSON array of orders.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String data = GsonUtil.getDataObject(response.body()).toString();
                    List<HpmOrderingStatusBean> eBeanList = new Gson().fromJson(data, new TypeToken<List<HpmOrderingStatusBean>>() {
                    }.getType());

                    if (eBeanList != null) {
                        for (int i = 0; i < eBeanList.size(); i++) {
                            // Only orders with status 0, 1 or 6 and a non-null buyer are kept. A
                            // full page of 15 can therefore add fewer rows, or none, while
                            // pageIndex still advances.
                            if (eBeanList.get(i).getStatus() == 0 || eBeanList.get(i).getStatus() == 1 || eBeanList.get(i).getStatus() == 6) {
                                if (eBeanList.get(i).getBuyer() != null) {
                                    list.add(eBeanList.get(i));
                                }
                            }
                        }

                        adapter.notifyDataSetChanged();
                    }
                    // The empty-state text is updated after a successful status check or a
                    // failure. On a bad status its visibility stays as it was.
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (pageIndex > 1) {
                    pageIndex--;
                }
                tvNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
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
