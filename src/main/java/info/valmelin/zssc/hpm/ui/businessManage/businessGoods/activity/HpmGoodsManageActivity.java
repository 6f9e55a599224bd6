/*
 * Lists a merchant's goods from the server one page at a time, filtered by name, shelf status and
 * type and sorted by a tab, and either manages them or lets a caller pick from them. Filter
 * changes, tab switches, searches, refreshes and successful batch actions all call getData, which
 * empties the shared list, resets to page 1 and clears picks before getGoods appends a page;
 * load-more only bumps pageIndex and appends. Three intent flags read in initView set the mode:
 * management with edit, batch shelf and publish actions, single pick that returns one goods at
 * once, or multi pick that counts picks in checkNum and returns them on confirm. The list,
 * adapter, checkNum and the pick map must stay in step across these calls.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.HpmGoodsManageAdapter;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.HpmPublishGoodsActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.zlsc.ZlscGoodsManageActivity;
import info.valmelin.zssc.hpm.view.GoodsManagePopWindow;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmGoodsManageActivity extends LoadingViewBaseActivity {

    /**
     * Every view field below is injected by ButterKnife.bind in initView, so each one stays null
     * until initView has run.
     */
    @BindView(R.id.btn_SoldOut)
    Button btnSoldOut;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.image_Edit)
    ImageView imageEdit;
    @BindView(R.id.layout_GoodsStatus)
    LinearLayout layoutGoodsStatus;
    @BindView(R.id.layout_GoodsType)
    LinearLayout layoutGoodsType;
    @BindView(R.id.layout_SoldOut)
    FrameLayout layoutSoldOut;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ChooseGoods)
    TextView tvChooseGoods;
    @BindView(R.id.tv_DianShang)
    TextView tvDianShang;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.tv_GoodsStatus)
    TextView tvGoodsStatus;
    @BindView(R.id.tv_GoodsType)
    TextView tvGoodsType;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.tv_release_goods)
    TextView releaseGoods;
    @BindView(R.id.layout_PushGoods)
    LinearLayout layoutPushGoods;

    /**
     * Set to this in initView and used as the context for dialogs, toasts, HTTP sessions and
     * popups.
     */
    private Context context;
    /**
     * The same instance is handed to the adapter through setList, so it is only mutated in place
     * (clear, addAll) and followed by a notify call; replacing the reference would leave the
     * adapter showing the old rows.
     */
    private List<HpmGoodsManage> list = new ArrayList<>();
    private HpmGoodsManageAdapter adapter;

    private LoadingDialog loadingDialog;

    /**
     * Search text sent with every page request; stays empty until the user submits a search, and
     * keeps its value across later filter changes.
     */
    private String goodsName = "";
    private String isSoldOut = "";//全部：空；上架：false；下架：true
    /**
     * Number of picks in multi-select mode, shown on tvChooseGoods as "确定（已选n）"; confirm does
     * nothing while it is 0, and getData resets it to 0.
     */
    private int checkNum = 0;
    private int goodsType = 0;//0:全部，1:外卖，2:团购
    private int order = 0;//0：综合，1：价格，2：销量
    /**
     * One-based page number sent to the server; getData resets it to 1 and load-more increments
     * it, so the second load-more requests page 3.
     */
    private int pageIndex = 1;

    private boolean isChooseGoods; //是否是选择商品
    private boolean isMultiSelect; //isMultiSelect 是否多选，true 多选，false 单选
    private boolean isChooseCardGoods;//是否是选择海派猫卡商品
    private ArrayList<String> cardGoodsList;//海派猫卡商品编号列表

    /**
     * Popup order differs from the goodsType codes (group-buy is item 1 here but code 2), so
     * goodsTypePopWindow maps positions to codes explicitly.
     */
    private String[] strType = {"全部", "团购", "外卖"};
    private String[] strSoldOut = {"全部", "上架", "下架"};
    /**
     * Only the latest call of each kind is kept in these fields, which onDestroy reads to cancel
     * them.
     */
    private HttpCall getGoodsHttpCall, postBatchPutOnHttpCall, postBatchPullOffHttpCall;
    /**
     * Created only in multi-select choose mode, so a null check tells getData whether picks exist.
     * Keys are adapter positions and values are goods ids; LinkedHashMap keeps the order in which
     * goods were picked.
     */
    private Map<Integer, String> map;

    /**
     * Caller receives the pick under request code 100 with result code
     * RESULT_BUSINESS_CHOOSE_GOOD; passing isChooseGoods false opens the plain management screen.
     */
    public static void startIntent(Activity activity, boolean isChooseGoods, boolean isMultiSelect) {
        Intent intent = new Intent(activity, HpmGoodsManageActivity.class);
        intent.putExtra("IsChooseGoods", isChooseGoods);
        intent.putExtra("IsMultiSelect", isMultiSelect);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * goodsList holds ids that were already chosen. It must be non-null when isChooseCardGoods is
     * true, because getGoods and the confirm handler both iterate it without a null check.
     */
    public static void startIntent(Activity activity, boolean isChooseGoods, boolean isMultiSelect, boolean isChooseCardGoods, ArrayList<String> goodsList) {
        Intent intent = new Intent(activity, HpmGoodsManageActivity.class);
        intent.putExtra("IsChooseGoods", isChooseGoods);
        intent.putExtra("IsMultiSelect", isMultiSelect);
        intent.putExtra("IsChooseCardGoods", isChooseCardGoods);
        intent.putStringArrayListExtra("CardGoodsList", goodsList);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first: the getGoods callback touches the adapter and bound views,
        // which only exist after it.
        initView();
        getGoods(goodsName, isSoldOut, order, goodsType);
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_business_goods);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;
        loadingDialog = new LoadingDialog(context);
        // All flags default to false, so a launch without extras opens the management mode.
        isChooseGoods = getIntent().getBooleanExtra("IsChooseGoods", false);
        isMultiSelect = getIntent().getBooleanExtra("IsMultiSelect", false);
        isChooseCardGoods = getIntent().getBooleanExtra("IsChooseCardGoods", false);

        // Tab positions 0, 1 and 2 equal the order codes sent to the server, which lets
        // onTabSelected use the position directly.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        adapter = new HpmGoodsManageAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Single-select choose mode matches neither branch, so it shows neither the confirm text
        // nor the publish bar; a tap returns at once.
        if (isChooseGoods) {
            if (isMultiSelect) {
                map = new LinkedHashMap<>();
                adapter.setShowImageCheck(true);
                adapter.notifyDataSetChanged();
                tvChooseGoods.setVisibility(View.VISIBLE);
            }
        }else {
            layoutPushGoods.setVisibility(View.VISIBLE);
        }
        if (isChooseCardGoods) {
            // Read only in card mode; in every other mode the field stays null and is never read.
            cardGoodsList = getIntent().getStringArrayListExtra("CardGoodsList");
        }
        adapter.setOnItemClickListener(new HpmGoodsManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmGoodsManage hpmBusinessGoods, int position) {
                if (isChooseGoods) {
                    if (isMultiSelect) {
                        // Card mode tracks picks through each row's selected flag alone and leaves
                        // map empty, because confirm later rebuilds the id list from the rows.
                        if (isChooseCardGoods) {
                            if (hpmBusinessGoods.isSelected()) {
                                checkNum--;
                                hpmBusinessGoods.setSelected(false);
                            } else {
                                checkNum++;
                                hpmBusinessGoods.setSelected(true);
                            }
                            adapter.notifyItemChanged(position);

                            if (checkNum > 0) {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.red_500));
                            } else {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.grey_600));
                            }
                            tvChooseGoods.setText("确定（已选" + checkNum + "）");
                        } else {
                            // Outside card mode every pick is recorded under its row position, so
                            // confirm can read ids from map without scanning the list; unpicking
                            // removes that position again.
                            if (hpmBusinessGoods.isSelected()) {
                                checkNum--;
                                hpmBusinessGoods.setSelected(false);
                                map.remove(position);
                            } else {
                                checkNum++;
                                hpmBusinessGoods.setSelected(true);
                                map.put(position, String.valueOf(hpmBusinessGoods.getId()));
                            }
                            adapter.notifyItemChanged(position);

                            if (checkNum > 0) {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.red_500));
                            } else {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.grey_600));
                            }
                            tvChooseGoods.setText("确定（已选" + checkNum + "）");
                        }
                    } else {
                        // Single pick writes GoodsId and GoodsName onto the launching intent and
                        // finishes, returning the result to startActivityForResult.
                        Intent intent = getIntent();
                        intent.putExtra("GoodsId", String.valueOf(hpmBusinessGoods.getId()));
                        intent.putExtra("GoodsName", hpmBusinessGoods.getName());
                        setResult(Constant.RESULT_BUSINESS_CHOOSE_GOOD, intent);
                        finish();
                    }
                } else {
                    // In the management mode the check images mean edit mode is on, so a tap only
                    // toggles selection for the batch shelf button; otherwise the tap opens the
                    // goods for editing.
                    if (adapter.isShowImageCheck()) {
                        if (hpmBusinessGoods.isSelected()) {
                            hpmBusinessGoods.setSelected(false);
                        } else {
                            hpmBusinessGoods.setSelected(true);
                        }
                        adapter.notifyItemChanged(position);
                    } else {
                        openGoods(hpmBusinessGoods.getId());
                    }
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int tabPosition = tab.getPosition();
                // Tab position maps one to one onto order (0 composite, 1 price, 2 sales); a
                // reload then starts from page 1.
                switch (tabPosition) {
                    case 0:
                        order = 0;
                        break;
                    case 1:
                        order = 1;
                        break;
                    case 2:
                        order = 2;
                        break;
                }
                getData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is closed right away, without waiting for getData's
                // response.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps all filters and only advances the page, so new rows are appended to those
                // already loaded.
                pageIndex++;
                getGoods(goodsName, isSoldOut, order, goodsType);
                refreshLayout.finishLoadMore(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search runs on the keyboard's search action, which comes without an event, and
                // on a KeyEvent with ENTER and ACTION_DOWN. Other editor actions return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || event != null) {
                    if (event == null || (event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                        goodsName = etSearch.getText().toString().trim();
                        getData();
                        return true;
                    }
                }
                return false;
            }
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all reaches only the rows loaded so far; pages loaded later arrive
                // unselected.
                for (HpmGoodsManage goodsManage : list) {
                    if (isChecked) {
                        goodsManage.setSelected(true);
                    } else {
                        goodsManage.setSelected(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /** Opens the goods in the publish screen, which edits group-buy and takeout goods alike. */
    private void openGoods(Integer goodsId) {
        // Goods id is appended to the path of a GET with no query parameters.
        HttpCall getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetDetail/" + goodsId, new HashMap<>(), "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Parses the response's data object into a full bean for the publish screen;
                    // the release button opens the same screen with null to create new goods.
                    HpmPublishGoodsActivity.start(HpmGoodsManageActivity.this,
                            new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessGoodsBean.class));
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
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
     * Resets paging and picks, then reloads page 1 with the current filters; every filter, tab,
     * search, refresh and batch success goes through here.
     */
    private void getData() {
        list.clear();
        adapter.notifyDataSetChanged();
        pageIndex = 1;
        // map exists only in multi-select choose mode, and tvChooseGoods is visible only there.
        // The reload rebuilds every row, so the position-keyed picks and the counter are cleared
        // to keep them from pointing at the wrong rows.
        if (map != null) {
            map.clear();
            checkNum = 0;
            tvChooseGoods.setText("确定（已选" + checkNum + "）");
            tvChooseGoods.setTextColor(getResources().getColor(R.color.grey_600));
        }
        getGoods(goodsName, isSoldOut, order, goodsType);
    }

    private void getGoods(String goodsName, String isSoldOut, int order, int goodsType) {
        // This local map holds only request parameters and hides the field of the same name that
        // stores picks.
        Map<String, String> map = new HashMap<>();
        map.put("goodsName", goodsName);
        // Page size is fixed at 15, so pageIndex 3 asks for the third block of 15 goods.
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("order", String.valueOf(order));
        map.put("goodsType", String.valueOf(goodsType));
        // isSoldOut is sent as "" for all goods, "false" for on-shelf goods or "true" for
        // off-shelf goods.
        map.put("isSoldOut", String.valueOf(isSoldOut));
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetGoods", map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // TypeToken supplies the generic list type that Gson needs to build
                    // HpmGoodsManage objects from the data array.
                    List<HpmGoodsManage> goodsManageList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsManage>>() {
                    }.getType());
                    // A null data array leaves the list unchanged, but the empty view and the
                    // count below are still refreshed.
                    if (goodsManageList != null) {
                        if (isChooseCardGoods) {
                            // Marks rows whose id appears in the pre-chosen ids. For example, with
                            // cardGoodsList ["12","40"] and a page holding id 40, only that row is
                            // selected, yet checkNum becomes 2 because it counts the list, not the
                            // matches.
                            for (int i = 0; i < cardGoodsList.size(); i++) {
                                for (int j = 0; j < goodsManageList.size(); j++) {
                                    if (cardGoodsList.get(i).equals(String.valueOf(goodsManageList.get(j).getId()))) {
                                        goodsManageList.get(j).setSelected(true);
                                    }
                                }
                            }
                            checkNum = cardGoodsList.size();
                            if (cardGoodsList.size() > 0) {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.red_500));
                            } else {
                                tvChooseGoods.setTextColor(getResources().getColor(R.color.grey_600));
                            }
                            tvChooseGoods.setText("确定（已选" + cardGoodsList.size() + "）");
                        }
                        list.addAll(goodsManageList);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    // Count shows the rows loaded so far, not a server total: after two full pages
                    // it reads 30.
                    tvGoodsCount.setText(Html.fromHtml("共<font color='#D81B36'>" + list.size() + "</font>件商品"));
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
     * goodsIds is a comma-joined list such as "5,9" placed in the URL path of a POST with an empty
     * body. On success the list reloads and select-all is unchecked; every outcome that returns
     * here dismisses the loading dialog shown by btn_SoldOut.
     */
    private void batchPutOn(String goodsIds) {
        Map<String, String> map = new HashMap<>();
        postBatchPutOnHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/BatchPutOnShelves/" + goodsIds, map, "Post");
        postBatchPutOnHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getData();
                    // Unchecking fires the select-all listener, which clears the selected flags on
                    // whatever rows list holds at that moment.
                    checkbox.setChecked(false);
                    ToastUtil.showToast(context, "上架成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "上架失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Mirrors batchPutOn with the pull-off endpoint and its own messages; it too reloads and
     * unchecks select-all on success.
     */
    private void batchPutOff(String goodsIds) {
        Map<String, String> map = new HashMap<>();
        postBatchPullOffHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/BatchPullOffShelves/" + goodsIds, map, "Post");
        postBatchPullOffHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getData();
                    checkbox.setChecked(false);
                    ToastUtil.showToast(context, "下架成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getMessage(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "下架失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Dims the window to half opacity while the type popup is open; onDisMissClick restores full
     * opacity.
     */
    private void goodsTypePopWindow() {
        setBackgroundAlpha(0.5f);
        final GoodsManagePopWindow popWindow = new GoodsManagePopWindow(context);
        popWindow.setList(new ArrayList<String>(Arrays.asList(strType)));
        popWindow.setViews(layoutGoodsStatus);
        popWindow.setOnItemClickListener(new GoodsManagePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Position 1 (团购) sets goodsType 2 and position 2 (外卖) sets 1, which matches the
                // code table on the goodsType field rather than the order of strType.
                switch (position) {
                    case 0:
                        goodsType = 0;
                        tvGoodsType.setText("全部");
                        break;
                    case 1:
                        goodsType = 2;
                        tvGoodsType.setText("团购");
                        break;
                    case 2:
                        goodsType = 1;
                        tvGoodsType.setText("外卖");
                        break;
                }
                popWindow.disMissPop();
                getData();
            }

            @Override
            public void onDisMissClick() {
                setBackgroundAlpha(1f);
            }
        });
        popWindow.showPop();
    }

    /**
     * Status popup sets isSoldOut and prepares batch actions. Choosing all turns edit mode off and
     * hides its controls; choosing a shelf status shows the edit icon and labels the batch button
     * with the opposite action.
     */
    private void goodsStatusPopWindow() {
        setBackgroundAlpha(0.5f);
        final GoodsManagePopWindow popWindow = new GoodsManagePopWindow(context);
        popWindow.setList(new ArrayList<String>(Arrays.asList(strSoldOut)));
        popWindow.setViews(layoutGoodsStatus);
        popWindow.setOnItemClickListener(new GoodsManagePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        isSoldOut = "";
                        adapter.setShowImageCheck(false);
                        tvGoodsStatus.setText("全部");
                        adapter.notifyDataSetChanged();
                        imageEdit.setVisibility(View.INVISIBLE);
                        layoutSoldOut.setVisibility(View.GONE);
                        break;
                    case 1:
                        isSoldOut = "false";
                        tvGoodsStatus.setText("上架");
                        // On-shelf goods can only be pulled off, so the button reads 下架; its label
                        // later decides which batch call btn_SoldOut makes.
                        btnSoldOut.setText("下架");
                        imageEdit.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        isSoldOut = "true";
                        tvGoodsStatus.setText("下架");
                        btnSoldOut.setText("上架");
                        imageEdit.setVisibility(View.VISIBLE);
                        break;
                }
                popWindow.disMissPop();
                getData();
            }

            @Override
            public void onDisMissClick() {
                setBackgroundAlpha(1f);
            }
        });
        popWindow.showPop();
    }

    /**
     * Changes the opacity of the whole activity window; 0.5 dims it behind a popup and 1 restores
     * it.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.layout_GoodsType, R.id.layout_GoodsStatus, R.id.image_Edit, R.id.btn_SoldOut,
            R.id.tv_DianShang, R.id.tv_release_goods,R.id.tv_ChooseGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_GoodsType:
                goodsTypePopWindow();
                break;
            case R.id.layout_GoodsStatus:
                goodsStatusPopWindow();
                break;
            case R.id.image_Edit:
                // Edit mode is tracked by the batch bar's visibility: showing the bar turns the
                // row check images on, and hiding it turns them off.
                if (layoutSoldOut.getVisibility() == View.GONE) {
                    adapter.setShowImageCheck(true);
                    layoutSoldOut.setVisibility(View.VISIBLE);
                } else {
                    adapter.setShowImageCheck(false);
                    layoutSoldOut.setVisibility(View.GONE);
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_SoldOut:
                loadingDialog.show();
                // Joins the ids of selected loaded rows with a trailing comma, for example "5,9,".
                StringBuilder stringBuilder = new StringBuilder();
                for (HpmGoodsManage goodsManage : list) {
                    if (goodsManage.isSelected()) {
                        stringBuilder.append(goodsManage.getId()).append(",");
                    }
                }
                String goodsIds = stringBuilder.toString();
                // nothing selected: no trailing comma to strip
                if (goodsIds.isEmpty()) {
                    loadingDialog.dismiss();
                    break;
                }
                // Button label decides the action: 上架 puts "5,9" on the shelves, 下架 pulls it off,
                // and any other label sends nothing.
                String soldOut = btnSoldOut.getText().toString();
                if (soldOut.equals("上架")) {
                    batchPutOn(goodsIds.substring(0, goodsIds.length() - 1));
                } else if (soldOut.equals("下架")) {
                    batchPutOff(goodsIds.substring(0, goodsIds.length() - 1));
                }
                break;
            case R.id.tv_DianShang:
                ZlscGoodsManageActivity.startIntent(context);
                // Passing 0, 0 switches screens without a transition animation.
                overridePendingTransition(0, 0);
                break;
            case R.id.tv_release_goods:
                HpmPublishGoodsActivity.start(this,null);
                break;
            case R.id.tv_ChooseGoods:
                // Confirm is ignored while nothing is picked.
                if (checkNum > 0) {
                    if (isChooseCardGoods) {
                        // Card mode replaces the passed-in id list with the ids of selected loaded
                        // rows and returns it under CardGoodsList.
                        cardGoodsList.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isSelected()) {
                                cardGoodsList.add(String.valueOf(list.get(i).getId()));
                            }
                        }
                        Intent cardIntent = getIntent();
                        cardIntent.putStringArrayListExtra("CardGoodsList", cardGoodsList);
                        setResult(Constant.RESULT_BUSINESS_CHOOSE_GOOD, cardIntent);
                        finish();
                    } else {
                        // Reads ids in pick order and joins each with a trailing comma, so picking
                        // ids 7 then 3 returns GoodsIds "7,3,".
                        Iterator<Map.Entry<Integer, String>> it = map.entrySet().iterator();
                        List<String> mapList = new ArrayList<>();
                        while (it.hasNext()) {
                            Map.Entry<Integer, String> entry = it.next();
                            mapList.add(entry.getValue());
                        }
                        StringBuilder goodsIdBuilder = new StringBuilder();
                        for (String string : mapList) {
                            goodsIdBuilder.append(string).append(",");
                        }
                        String ids = goodsIdBuilder.toString();
                        Intent intent = getIntent();
                        intent.putExtra("GoodsIds", ids);
                        setResult(Constant.RESULT_BUSINESS_CHOOSE_GOOD, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result with RESULT_BUSINESS_EDIT_GOODS reloads page 1, whatever the request
        // code, so edits made in the publish screen show up.
        if (resultCode == Constant.RESULT_BUSINESS_EDIT_GOODS) {
            getData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up arrow hides the soft keyboard before finishing; the item is still passed on to super.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels each stored list or batch call that was created, so pending requests of this
        // screen stop when it is destroyed.
        super.onDestroy();
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        if (postBatchPutOnHttpCall != null) {
            postBatchPutOnHttpCall.cancel();
        }
        if (postBatchPullOffHttpCall != null) {
            postBatchPullOffHttpCall.cancel();
        }
    }

    /**
     * Left empty: this screen takes no action when the base loading view is dismissed.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Left empty: login success and failure callbacks from the base activity trigger nothing here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
