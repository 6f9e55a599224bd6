/*
 * Shows a paged, filterable list of goods fetched from the server and lets the user select items
 * and act on the selection in bulk. Search text, sold-out status, goods type and the sort tab are
 * kept in fields. Any change to them calls refreshData, which resets to page 1, clears the list
 * and the selection, then refetches; load-more instead bumps pageIndex and appends to the same
 * list. Selected goods ids gather in listAdd from item taps and the check-all box. The bottom
 * button's action follows the status filter: add goods, pull off shelves or put on shelves.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.dialog.HpmGoodsManageGroundingDialog;
import info.valmelin.zssc.dialog.HpmGoodsManageTypeDialog;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.adapter.HpmGoodsManageNewsAdapter;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen opened through startActivity below; the login and loading-view callbacks required by
 * LoadingViewBaseActivity are left empty.
 */
public class HpmGoodsManageNewsActivity extends LoadingViewBaseActivity {

    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.check_all)
    CheckBox checkAll;
    @BindView(R.id.grounding_bt)
    TextView groundingBt;
    @BindView(R.id.tv_GoodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_GoodsStatus)
    TextView tvGoodsStatus;
    @BindView(R.id.layout_GoodsType)
    LinearLayout layoutGoodsType;
    @BindView(R.id.layout_GoodsStatus)
    LinearLayout layoutGoodsStatus;
    private LoadingDialog loadingDialog;


    private HpmGoodsManageNewsAdapter hpmGoodsManageNewsAdapter;
    /**
     * Current query parameters, re-sent by getGoods on every fetch; the status popup sets
     * isSoldOut to "", "false" or "true", and that value also decides what the bottom button does.
     */
    private String goodsName = "";
    private String isSoldOut = "";
    /**
     * 0 for all, 1 for takeout, 2 for group purchase, as set by the type popup callbacks.
     */
    private int goodsType = 0;
    /**
     * Equals the selected sort tab position: 0 overall, 1 price, 2 sales.
     */
    private int order = 0;
    /**
     * One-based page number; reset to 1 by refreshData and incremented by load-more before
     * fetching.
     */
    private int pageIndex = 1;
    /**
     * Holds every page loaded since the last refresh and is the list handed to the adapter, so
     * adapter positions index into it directly.
     */
    private List<HpmGoodsManage> listData = new ArrayList<>();

    /**
     * Ids of the selected goods, in the order they were selected; sent as a JSON array by addGoods
     * and joined into goodsIds for the batch shelf calls.
     */
    private List<Integer> listAdd = new ArrayList<>();

    private HttpCall getGoodsHttpCall;
    private HttpCall postBatchPullOffHttpCall;//批量下架
    private HttpCall postBatchPutOnHttpCall;//批量上架
    /**
     * Built by stringBuffer with a trailing comma, for example ids 5 and 9 give "5,9,", so callers
     * cut off the last character.
     */
    private String goodsIds;//批量上架、下架拼接字符串
    private HpmGoodsManageTypeDialog hpmGoodsManageTypeDialog;
    private HpmGoodsManageGroundingDialog hpmGoodsManageGroundingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_manage_news);
        initView();
        initData();
    }

    private void initView() {
        ButterKnife.bind(this);
        loadingDialog = new LoadingDialog(this);

        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));

        // Both popups are built once with the initial goodsType 0 and isSoldOut "", then reused on
        // every click because the popups are built with isDestroyOnDismiss(false).
        hpmGoodsManageTypeDialog = new HpmGoodsManageTypeDialog(this, goodsType);
        hpmGoodsManageGroundingDialog = new HpmGoodsManageGroundingDialog(this, isSoldOut);

        // The adapter is not attached to the RecyclerView here; getGoods attaches it after the
        // first successful load.
        hpmGoodsManageNewsAdapter = new HpmGoodsManageNewsAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        //切换排序方式
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position is used as the order code unchanged, so the tab order must
                // match the server's sort codes.
                order = tab.getPosition();
                refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // finishRefresh is called right away rather than when the request returns; the loading
            // dialog shown by getGoods covers the wait.
            refreshData();
            refreshLayout.finishRefresh(true);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before the request, so the next page is appended to
            // listData. The load-more indicator is also closed immediately.
            pageIndex++;
            getGoods(goodsName, isSoldOut, order, goodsType);
            refreshLayout.finishLoadMore(true);
        });
        //搜索
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only an Enter key-down event triggers a search; an IME action button delivers a null
            // event, so it is not consumed and no search is run.
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                goodsName = etSearch.getText().toString().trim();
                refreshData();
                return true;
            }
            return false;
        });
        //item子布局监听
        hpmGoodsManageNewsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click toggles the item's selected flag, and the id is then added to or
                // removed from listAdd so the selection matches the checkboxes.
                listData.get(position).setSelected(!listData.get(position).isSelected());
                if (listData.get(position).isSelected()) {//当item勾选状态时候添加商品id
                    listAdd.add(listData.get(position).getId());
                } else {
                    listAdd.remove(listData.get(position).getId());
                }
                hpmGoodsManageNewsAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // The order matters: the page resets, check-all is cleared, and the list is emptied and
        // redrawn so old rows vanish at once. The selection is cleared so ids chosen under the old
        // filter cannot be acted on. Only then is page 1 fetched.
        pageIndex = 1;
        checkAll.setChecked(false);
        listData.clear();
        hpmGoodsManageNewsAdapter.notifyDataSetChanged();
        listAdd.clear();
        getGoods(goodsName, isSoldOut, order, goodsType);
    }

    private void initData() {
        getGoods(goodsName, isSoldOut, order, goodsType);
    }

    @OnClick({R.id.toolbar_back, R.id.layout_GoodsType, R.id.layout_GoodsStatus, R.id.check_all, R.id.grounding_bt})
    public void onViewClick(View view) {
        if (view.getId() == R.id.layout_GoodsType) {
            // A new popup wrapper is built on every click around the same dialog, and the click
            // interface is set again each time, replacing the previous one.
            new XPopup.Builder(this).isDestroyOnDismiss(false)
                    .atView(layoutGoodsType)    // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asCustom(hpmGoodsManageTypeDialog)
                    .show();
            // 设置回调函数
            hpmGoodsManageTypeDialog.setClickInterface(new HpmGoodsManageTypeDialog.clickInterface() {
                //全部
                @Override
                public void typeAll() {
                    // Each choice sets the type code, updates the label and refetches from page 1.
                    goodsType = 0;
                    tvGoodsType.setText("全部");
                    refreshData();
                }

                //团购
                @Override
                public void typePurchase() {
                    goodsType = 2;
                    tvGoodsType.setText("团购");
                    refreshData();
                }

                //外卖
                @Override
                public void typeTake() {
                    goodsType = 1;
                    tvGoodsType.setText("外卖");
                    refreshData();
                }
            });
        } else if (view.getId() == R.id.layout_GoodsStatus) {
            new XPopup.Builder(this).isDestroyOnDismiss(false)
                    .atView(layoutGoodsStatus)    // 依附于所点击的View，内部会自动判断在上方或者下方显示
                    .asCustom(hpmGoodsManageGroundingDialog)
                    .show();
            // 设置回调函数
            hpmGoodsManageGroundingDialog.setClickInterface(new HpmGoodsManageGroundingDialog.groundingInterface() {
                //全部
                @Override
                public void typeAll() {
                    // An empty status means no status filter; the bottom button then adds the
                    // selected goods.
                    isSoldOut = "";
                    tvGoodsStatus.setText("全部");
                    groundingBt.setText("添加商品");
                    refreshData();

                }

                //上架
                @Override
                public void typeGrounding() {
                    // "false" selects goods currently on shelves, so the bottom button becomes the
                    // pull-off action.
                    isSoldOut = "false";
                    tvGoodsStatus.setText("上架");
                    groundingBt.setText("下架");
                    refreshData();
                }

                //下架
                @Override
                public void typeUndercarriage() {
                    // "true" selects goods taken off shelves, so the bottom button becomes the
                    // put-on action.
                    isSoldOut = "true";
                    tvGoodsStatus.setText("下架");
                    groundingBt.setText("上架");
                    refreshData();
                }
            });
        } else if (view.getId() == R.id.check_all) {
            // By the time this runs the click has already toggled the checkbox. Its new state is
            // applied to every loaded item, including earlier pages. The contains check stops an
            // id that was tapped individually from being added twice.
            if (listData.size() > 0) {
                for (HpmGoodsManage manage : listData) {
                    manage.setSelected(checkAll.isChecked());
                    if (manage.isSelected()) {
                        if (!listAdd.contains(manage.getId())) {
                            listAdd.add(manage.getId());
                        }
                    } else {
                        listAdd.remove(manage.getId());
                    }
                }
                hpmGoodsManageNewsAdapter.notifyDataSetChanged();
            }
        } else if (view.getId() == R.id.grounding_bt) {
            // Dispatches on the status value set by the status popup: "" goes to addGoods, "false"
            // to deleteBelow and "true" to addTop.
            if (isSoldOut == "") {//全部商品中添加商品按钮
                addGoods();
            } else if (isSoldOut == "false") {//已上架商品中下架商品按钮
                deleteBelow();
            } else if (isSoldOut == "true") {//已下架商品上架按钮
                addTop();
            }
        } else if (view.getId() == R.id.toolbar_back) {
            finish();
        }
    }


    /**
     * 添加商品
     */
    private void addGoods() {
        // With nothing selected, a toast is shown and no request is made.
        if (listAdd.size() < 1) {
            ToastUtil.showToast(this, "请选择添加的商品");
            return;
        }
        loadingDialog.show();
        // The body is JSON such as {"goodsids":[3,7]}. It goes through HttpCallTools with the
        // access token, unlike the other requests, which use HttpCall with the session.
        Map<String, List<Integer>> map = new HashMap<>();
        map.put("goodsids", listAdd);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(this), "JoinGroup/AddGoods", requestBody, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("addSpellGroup", response);
                if (GsonUtil.checkReponseStatus(response)) {
                    ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "添加商品成功");
                    // On success the screen closes instead of refreshing.
                    finish();
                } else {
                    ToastUtil.showCenterToast(HpmGoodsManageNewsActivity.this, GsonUtil.getStatus(response.body()));
                }
                // The dialog is dismissed whether or not the server reported success.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(HpmGoodsManageNewsActivity.this, getString(R.string.add_fail));
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showCenterToast(HpmGoodsManageNewsActivity.this, getString(R.string.requset_time_out));
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * @param goodsName   商品名称
     * @param isSoldOut   商品状态(true查找已下架商品，false查找已上架商品，空则全部
     * @param order       排序（0综合1价格2销量
     * @param goodsType   商品类型（1外卖2团购
     */
    private void getGoods(String goodsName, String isSoldOut, int order, int goodsType) {
        // Every fetch shows the loading dialog, and each of the three callback paths dismisses it.
        loadingDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("goodsName", goodsName);
        // The page size is fixed at 15, and the page number comes from the pageIndex field rather
        // than from a parameter.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("order", String.valueOf(order));
        map.put("goodsType", String.valueOf(goodsType));
        map.put("isSoldOut", String.valueOf(isSoldOut));
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsManage/GetGoods", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // When the status check fails, listData is left as it was and nothing is shown.
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Only the data part of the response is parsed into a list of goods. A null
                    // result is skipped, so an empty page adds nothing.
                    List<HpmGoodsManage> listRes = new Gson().fromJson(
                            GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsManage>>() {
                            }.getType());
                    if (listRes != null) {
                        listData.addAll(listRes);
                        // The adapter is given the full accumulated list, not just this page. It
                        // is set on the RecyclerView on the first successful load only.
                        hpmGoodsManageNewsAdapter.setNewData(listData);
                        if (recyclerView.getAdapter() != hpmGoodsManageNewsAdapter) {
                            recyclerView.setAdapter(hpmGoodsManageNewsAdapter);
                        }
                    }
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 下架
     */
    private void deleteBelow() {
        if (listAdd.size() < 1) {
            ToastUtil.showToast(this, "请选择下架的商品");
            return;
        }
        loadingDialog.show();
        // The guard above ensures listAdd is non-empty, so goodsIds ends in a comma. The substring
        // drops that comma and the ids go in the URL path, for example [5,9] becomes
        // ".../BatchPullOffShelves/5,9".
        stringBuffer();
        // All parameters are in the path, so an empty map is passed.
        HashMap<String, String> map = new HashMap<>();
        postBatchPullOffHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsManage/BatchPullOffShelves/" + goodsIds.substring(0, goodsIds.length() - 1), map, "Post");
        postBatchPullOffHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // On success refreshData refetches page 1 under the current filter and clears
                    // the selection.
                    refreshData();
                    ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "下架成功");
                } else {
                    // When the server rejects the request, its own message is shown.
                    ToastUtil.showToast(HpmGoodsManageNewsActivity.this, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "下架失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "下架失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 上架
     */
    private void addTop() {
        if (listAdd.size() < 1) {
            ToastUtil.showToast(this, "请选择上架的商品");
            return;
        }
        loadingDialog.show();
        // Same id-joining and path format as deleteBelow, but sent to the put-on-shelves endpoint.
        stringBuffer();
        HashMap<String, String> map = new HashMap<>();
        postBatchPutOnHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/GoodsManage/BatchPutOnShelves/" + goodsIds.substring(0, goodsIds.length() - 1), map, "Post");
        postBatchPutOnHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Refetches the current filter from page 1 and clears the selection.
                    refreshData();
                    ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "上架成功");
                } else {
                    ToastUtil.showToast(HpmGoodsManageNewsActivity.this, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "上架失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(HpmGoodsManageNewsActivity.this, "上架失败");
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * 循环添加商品id字符串
     */
    private void stringBuffer() {

        // Each id is appended in listAdd order, followed by a comma.
        StringBuilder stringBuilder = new StringBuilder();
        for (Integer i : listAdd) {
            stringBuilder.append(i).append(",");
        }
        goodsIds = stringBuilder.toString();

    }

    /**
     * These are required by LoadingViewBaseActivity; this screen does nothing on login results or
     * when the loading view is dismissed.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever of the three stored requests were started. The addGoods request is not
        // kept in a field, so it is not cancelled here.
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        if (postBatchPullOffHttpCall != null) {
            postBatchPullOffHttpCall.cancel();
        }
        if (postBatchPutOnHttpCall != null) {
            postBatchPutOnHttpCall.cancel();
        }
        // Dismisses the two reusable popups created in initView.
        if (hpmGoodsManageTypeDialog != null) {
            hpmGoodsManageTypeDialog.dismiss();
        }
        if (hpmGoodsManageGroundingDialog != null) {
            hpmGoodsManageGroundingDialog.dismiss();
        }
    }

    /**
     * Starts the screen with no extras, so every filter begins at its default.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, HpmGoodsManageNewsActivity.class);
        activity.startActivity(intent);
    }

}
