/*
 * Screen that lists a business's goods that are also join-group goods, and lets the user submit a
 * row's goods with its price or type a number per row. onCreate reads the business id, then builds
 * a paged goods request (goods type 2, 15 per page). Each non-empty page is added to tgGoodsList
 * and triggers the join-group goods request. That result is filtered to ids present in tgGoodsList
 * and written into the list the adapter shares. Pull-to-refresh goes back to page 1, load-more
 * moves to the next page, and row callbacks from the adapter lead to the SetGoods and SetPrice
 * calls.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.vellarex.rn.printet.util.ToastUtil;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.jionGroup.HpmJionGroupGoodsBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家拼团
 */
public class HpmBusinessJoinGroupActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_JionGroup)
    RecyclerView rvJionGroup;

    /**
     * Set to this activity in initView and used as the Context for toasts, session lookups and the
     * adapter.
     */
    private Context context;

    private HpmBusinessJoinGroupAdapter hpmBusinessJoinGroupAdapter;

    /**
     * Business id from the "BusinessId" extra; it is read in initView, so it is set before
     * onCreate builds the first goods request.
     */
    private String mBusinessId;

    /**
     * Each request method replaces its field with a new call object, so each field holds only the
     * latest call of its kind; the join-group list call uses the access token, the others the
     * session.
     */
    private HttpCallTools getJoinGroupGoodsHttpCall;
    private HttpCall getBusinessTgGoodsHttpCall;
    private HttpCall setJionGroupGoodsHttpCall;
    private HttpCall setJionGroupGoodsPriceHttpCall;

    /**
     * Same list instance handed to the adapter in initView: it is cleared and refilled in place
     * and the adapter is then notified, so assigning a new list object here would leave the
     * adapter showing the old one.
     */
    private List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList = new ArrayList<>();

    /**
     * Business goods from every page loaded since the last page-1 response; used only as the id
     * filter for the join-group rows.
     */
    private List<HpmGoodsBean> tgGoodsList = new ArrayList<>();

    /**
     * 1-based page number sent as pageIndex; refresh sets it back to 1 and load-more raises it
     * before each request.
     */
    private int pageIndex = 1;
    private int curPosition = 0; // 当前点击的Item

    /**
     * Starts this screen with the business id under the "BusinessId" key, the same key initView
     * reads.
     */
    public static void startIntent(Context context, String businessId) {
        Intent intent = new Intent(context, HpmBusinessJoinGroupActivity.class);
        intent.putExtra("BusinessId", businessId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: it binds the views, reads mBusinessId and creates the adapter
        // that initLinstener registers callbacks on and that the goods request later fills.
        initView();
        initLinstener();
        getBusinessTgGoods(mBusinessId);
    }

    /**
     * 加载视图
     */
    private void initView() {
        setContentView(R.layout.activity_hpm_business_jion_group);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        mBusinessId = getIntent().getStringExtra("BusinessId");
        rvJionGroup.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps a reference to mHpmJionGroupGoodsBeanList, so later in-place changes
        // appear after notifyDataSetChanged.
        hpmBusinessJoinGroupAdapter = new HpmBusinessJoinGroupAdapter(context, mHpmJionGroupGoodsBeanList);
        rvJionGroup.setAdapter(hpmBusinessJoinGroupAdapter);
    }

    /**
     * 设置监听
     */
    private void initLinstener() {
        initRefreshLayout();
        initAdapter();
    }

    private void initRefreshLayout() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh requests again from the first page, and finishRefresh runs at
                // once rather than when the response arrives.
                pageIndex = 1;
                getBusinessTgGoods(mBusinessId);
                refreshlayout.finishRefresh(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout m_RefreshLayout) {
                // pageIndex is raised before the request. Each non-empty page is added to
                // tgGoodsList (the first page replaces it), so all loaded goods are kept for matching.
                pageIndex++;
                getBusinessTgGoods(mBusinessId);
                refreshLayout.finishLoadMore(true);
            }
        });
    }

    private void initAdapter() {
        hpmBusinessJoinGroupAdapter.setOnItemClickLinstener(new HpmBusinessJoinGroupAdapter.OnItemClick() {
            @Override
            public void onTvIsJoinGroup(int position) {
                // The goods sent are those of the row whose button was tapped.
                addBusinessjionGroup(mHpmJionGroupGoodsBeanList.get(position).getId(), mHpmJionGroupGoodsBeanList.get(position).getPrice());
            }

            @Override
            public void onClick(HpmBusinessJoinGroupAdapter.MyViewHolder holder, View v, int position) {
                // Only records the tapped row; a row tap starts no request.
                curPosition = position;
            }
        });

        hpmBusinessJoinGroupAdapter.setOnEditTextTextChanged(new HpmBusinessJoinGroupAdapter.OnEditTextTextChanged() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(int position, Editable s) {
                // Runs for each edit of a row's input, except the clearing done while binding. For
                // example, "12" gives goodsCount 12 and calls setJionGroupGoods with that row's
                // goods id and 12.
                String tempValue = s.toString();

                // Empty or non-numeric text throws NumberFormatException, so after the toast
                // no request is made.
                int goodsCount = 0;
                try {
                    goodsCount = Integer.valueOf(tempValue);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(context, "请输入数字!");
                    return;
                }

                setJionGroupGoods(mHpmJionGroupGoodsBeanList.get(position).getId(), goodsCount);
            }
        });

    }

    /**
     * 添加商家拼团
     *
     * @param csGoodsId 商品Id
     */
    private void addBusinessjionGroup(String csGoodsId, int Price) {
        // The price is sent as the decimal text of the int, e.g. 15 becomes "15", next to the
        // goods id under goodsId.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", csGoodsId);
        params.put("price", String.valueOf(Price));
        setJionGroupGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JoinGroup/SetGoods", params, "Post");
        setJionGroupGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The raw response body is shown as a toast with no status check; failure and
                // session timeout do nothing.
                ToastUtil.showToast(context, response.body());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取拼团商品列表
     */
    private void getBusinessJoinGroupGoodsList() {
        HashMap<String, String> params = new HashMap<>();
        // Built with an empty params map and the access token, unlike the session-based calls in
        // this class.
        getJoinGroupGoodsHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "JoinGroup/GetGoodies", params, "Get");
        getJoinGroupGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Nothing changes unless the status check passes, so on a failed status the screen
                // keeps its previous rows.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmJionGroupGoodsBean> mList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmJionGroupGoodsBean>>() {
                    }.getType());
                    // Cleared before filling, so each response rebuilds the rows from scratch
                    // against all of tgGoodsList.
                    mHpmJionGroupGoodsBeanList.clear();
                    for (int i = 0; i < mList.size(); i++) {
                        // A join-group item is kept when its string id equals the text of a
                        // business goods id, e.g. "42" matches goods id 42; the inner loop does
                        // not stop at a match, so a goods id present twice in tgGoodsList adds the
                        // item twice.
                        for (int j = 0; j < tgGoodsList.size(); j++) {
                            if (mList.get(i).getId().equals(String.valueOf(tgGoodsList.get(j).getId()))) {
                                mHpmJionGroupGoodsBeanList.add(mList.get(i));
                            }
                        }
                    }
                    hpmBusinessJoinGroupAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取商家商品列表
     */
    private void getBusinessTgGoods(String mBusinessSessionId) {
        Map<String, String> params = new HashMap<>();
        params.put("businessId", mBusinessSessionId);
        // Fixed filter values: goodsType "2" and 15 goods per page, along with the current
        // pageIndex.
        params.put("goodsType", "2");
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", "15");
        getBusinessTgGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Goods/GetGoods", params, "Get");
        getBusinessTgGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsBean> mGoodsBeanList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new cn.jmessage.support.google.gson.reflect.TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    // An empty page changes nothing: the goods are not cleared even on page 1, and
                    // the join-group list is not requested again.
                    if (mGoodsBeanList.size() > 0) {
                        // Only a page-1 response replaces the accumulated goods; later pages
                        // append to them.
                        if (pageIndex == 1) {
                            tgGoodsList.clear();
                        }
                        tgGoodsList.addAll(mGoodsBeanList);
                        // Requested after each non-empty page, so the join-group rows are
                        // re-filtered against all pages loaded so far.
                        getBusinessJoinGroupGoodsList();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 设置拼团商品价格
     */
    private void setJionGroupGoods(String goodsId, int jionGrpupPrice) {
        HashMap<String, String> params = new HashMap<>();
        // Post call to JoinGroup/SetPrice with the session; its success handler only runs the
        // status check and shows nothing.
        setJionGroupGoodsPriceHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JoinGroup/SetPrice", params, "Post");
        setJionGroupGoodsPriceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Utils.checkStatus(GsonUtil.getStatus(response.body()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Base-class hook with no work here; the login result hooks below are empty as well.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation sets result code 7756 and finishes; super still receives the item
            // afterwards.
            setResult(7756);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }


}
