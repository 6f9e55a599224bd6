/*
 * Shows a merchant's product list with shelf-status filtering, sort tabs, keyword search, paging
 * and batch shelving. Filters live in the keyword, isSoldOut and orderByName fields. The status
 * popup, sort tabs, search box, pull-to-refresh, batch success and add-product result each update
 * a filter and call getData, which empties the list and resets start before getProduct asks
 * "Product.Search" for the first page. Load-more instead increments start and calls getProduct
 * directly, so pages pile up in the same list the adapter shows. In check mode the checked items'
 * IDs go to a batch shelve or pull-off endpoint, chosen by the button's label. onDestroy cancels
 * whichever of the four stored calls exist.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.adapter.ZlscGoodsManageAdapter;
import info.valmelin.zssc.hpm.utils.SoftKeyboardUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.GoodsManagePopWindow;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 商家商品管理页面
 */

public class ZlscGoodsManageActivity extends LoadingViewBaseActivity {
    /**
     * Request code for AddNewProduct; onActivityResult checks only the result code, not this
     * value.
     */
    private static final int RequestAddProduct = 11;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.btn_SoldOut)
    Button btnSoldOut;
    @BindView(R.id.layout_SoldOut)
    FrameLayout layoutSoldOut;
    @BindView(R.id.image_Edit)
    ImageView imageEdit;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.tv_Back)
    TextView tvBack;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_PushGoods)
    TextView tvPushGoods;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_GoodsStatus)
    TextView tvGoodsStatus;
    @BindView(R.id.layout_GoodsStatus)
    LinearLayout layoutGoodsStatus;
    private ZlscGoodsManageAdapter adapter;
    /**
     * Cleared, appended to and re-flagged in place, followed by adapter notifications; setList is
     * called only once, in InitView.
     */
    private List<MyProduct> list = new ArrayList<>();
    /**
     * Each field keeps the latest call of its kind so getData and onDestroy can cancel it;
     * creating a new call replaces the reference to an earlier one.
     */
    private HttpCall getGoodsHttpCall, getProductCall, postBatchPutOnHttpCall, postBatchPullOffHttpCall;
    private Context context;
    private UserDetailInfo userDetailInfo;
    /**
     * An empty string means no filter: getProduct omits keyword and orderByName when empty, but
     * always sends isSoldOut, even when it is empty.
     */
    private String keyword = "", isSoldOut = "", orderByName = "";
    private int checkNum = 0;
    private int goodType = 0;//商品类型
    private int order = 0;
    /**
     * Sent as the "start" parameter; getData sets it to 0, and each load-more adds one.
     */
    private int start = 0;
    private Map<Integer, String> map;

    private String[] strType = {"全部", "团购", "外卖"};
    /**
     * Order matches the popup's cases: 0 shows all, 1 sets isSoldOut to "false", 2 sets it to
     * "true".
     */
    private String[] strSoldOut = {"全部", "上架", "下架"};
    private LoadingDialog loadingDialog;

    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ZlscGoodsManageActivity.class));
    }

    /**
     * ButterKnife.bind must run before InitView, which uses the bound views; the first load uses
     * the empty default filters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zlsc_business_goods);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getProduct(keyword, isSoldOut, orderByName);
    }

    /**
     * context is set first because the loading dialog and the stored user info lookup both need
     * it.
     */
    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        userDetailInfo = PersistenceUtil.getUserDetailInfo(context);

        // The tabs are added before the selection listener is attached, so TabLayout's automatic
        // selection of the first tab does not start a second load next to the one in onCreate.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));
        adapter = new ZlscGoodsManageAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ZlscGoodsManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyProduct myProduct, int pos) {

                // In check mode a tap toggles the item's check flag and redraws only that row;
                // otherwise it fetches the product's detail.
                if (adapter.isShowImageCheck()) {
                    if (myProduct.isCheck()) {
                        myProduct.setCheck(false);
                    } else {
                        myProduct.setCheck(true);
                    }
                    adapter.notifyItemChanged(pos);
                } else {
                    getProductDetail(myProduct.getID());
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 clears orderByName, so the parameter is left out; 1 sorts by price
                // and 2 by orderCount, always with orderBy "asc".
                switch (tab.getPosition()) {
                    case 0:
                        orderByName = "";
                        break;
                    case 1:
                        orderByName = "price";
                        break;
                    case 2:
                        orderByName = "orderCount";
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
            public void onRefresh(RefreshLayout refreshlayout) {
                getData();
                // The refresh indicator is closed at once, without waiting for the request to
                // return.
                refreshlayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Unlike getData, this keeps the list and current filters, so the next page is
                // appended.
                start++;
                getProduct(keyword, isSoldOut, orderByName);
                refreshlayout.finishLoadMore(true);
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only a non-null Enter key-down event commits the search; a null event returns
                // false. Trimmed empty text clears the keyword filter.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    keyword = etSearch.getText().toString().trim();
                    getData();
                    return true;
                }
                return false;
            }
        });
        // Select-all sets or clears the flag on every loaded item, including ones from later
        // pages; a programmatic setChecked(false) after a batch action also lands here.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                for (MyProduct myProduct : list) {
                    if (b) {
                        myProduct.setCheck(true);
                    } else {
                        myProduct.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * The pending search is cancelled, the list cleared and start set to 0, so the request that
     * follows fills an empty list with page one of the current filters.
     */
    private void getData() {
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        list.clear();
        adapter.notifyDataSetChanged();
        start = 0;
        getProduct(keyword, isSoldOut, orderByName);
    }

    /**
     * @param keyword     关键字
     * @param isSoldOut   是否下架
     */
    private void getProduct(String keyword, String isSoldOut, String orderByName) {
        // Without stored user info nothing is requested, and the list and the no-data label stay
        // as they are.
        if (userDetailInfo == null) {
            return;
        }
        Map<String, String> pars = new HashMap<>();
        pars.put("uid", userDetailInfo.getID());
        // At most 15 items per request.
        pars.put("count", "15");
        pars.put("start", String.valueOf(start));
        pars.put("isSoldOut", isSoldOut);
        pars.put("orderBy", "asc");
        if (!TextUtils.isEmpty(orderByName)) {
            pars.put("orderByName", orderByName);
        }
        if (!TextUtils.isEmpty(keyword)) {
            pars.put("keyword", keyword);
        }
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product.Search", pars, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // On a good status the page is parsed and appended. The no-data label and the
                // count both reflect the whole loaded list, not the server's total: after pages of
                // 15, 15 and 4 the text reads 34.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<MyProduct> listTemp = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<MyProduct>>() {
                    }.getType());
                    if (listTemp != null) {
                        list.addAll(listTemp);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }

                    tvGoodsCount.setText(Html.fromHtml("共<font color='#D81B36'>" + list.size() + "</font>件商品"));
                }
            }

            // Failures and session timeouts leave the list and labels untouched.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 获取产品详情
     */
    private void getProductDetail(String ID) {
        Map<String, String> pars = new HashMap<>();
        pars.put("ID", ID);
        getProductCall = new HttpCall("Product/GetDetail", pars, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    MyProduct myProduct = new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class);
                    Intent intent = new Intent(context, MyProductDetailActivity.class);
                    intent.putExtra("myProduct", myProduct);
                    startActivity(intent);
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
     * 批量上架
     */
    private void batchPutOn(String ids) {
        Map<String, String> pars = new HashMap<>();
        postBatchPutOnHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product/BatchPutOnShelves?productIDs=" + ids, pars, "Post");
        postBatchPutOnHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Reloads with the current filters so shelved items leave the filtered view;
                    // the list is already cleared by the time the checkbox is reset.
                    getData();
                    checkbox.setChecked(false);
                    ToastUtil.showToast(context, "上架成功");
                } else {
                    // On a bad status, the status string from the response is shown as the
                    // message.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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
     * 批量下架
     */
    private void batchPutOff(String ids) {
        Map<String, String> pars = new HashMap<>();
        postBatchPullOffHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product/BatchPullOffShelves?productIDs=" + ids, pars, "Post");
        postBatchPullOffHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getData();
                    checkbox.setChecked(false);
                    ToastUtil.showToast(context, "下架成功");
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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
     * 商品状态
     */
    private void goodsStatusPopWindow() {
        setBackgroundAlpha(0.5f);
        GoodsManagePopWindow goodsTypePopWindow = new GoodsManagePopWindow(context);
        goodsTypePopWindow.setList(new ArrayList<>(Arrays.asList(strSoldOut)));
        goodsTypePopWindow.setViews(layoutGoodsStatus);
        goodsTypePopWindow.setOnItemClickListener(new GoodsManagePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The button label set here decides which batch endpoint onViewClicked calls:
                // listing on-shelf items offers pulling off, and listing off-shelf items offers
                // shelving.
                switch (pos) {
                    case 0:
                        // "All" leaves check mode and hides both the edit icon and the batch bar,
                        // since a mixed list has no single batch action.
                        isSoldOut = "";
                        adapter.setShowImageCheck(false);
                        tvGoodsStatus.setText("全部");
                        adapter.notifyDataSetChanged();
                        imageEdit.setVisibility(View.INVISIBLE);
                        layoutSoldOut.setVisibility(View.GONE);
                        break;
                    case 1:
                        // Cases 1 and 2 leave check mode and the batch bar's visibility as they
                        // were; only the label and the edit icon change.
                        isSoldOut = "false";
                        tvGoodsStatus.setText("上架");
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
                goodsTypePopWindow.disMissPop();
                // Every choice reloads from page one, including re-picking the current status.
                getData();
            }

            @Override
            public void onDisMissClick() {
                setBackgroundAlpha(1f);
            }
        });
        goodsTypePopWindow.showPop();
    }

    /**
     * Changes the alpha of this activity's whole window, not just a background view.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.layout_GoodsStatus, R.id.tv_Back, R.id.tv_PushGoods, R.id.image_Edit, R.id.btn_SoldOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_GoodsStatus:
                goodsStatusPopWindow();
                break;
            case R.id.tv_Back:
                onBackPressed();
                break;
            case R.id.tv_PushGoods:
                Intent pushIntent = new Intent(this, AddNewProduct.class);
                startActivityForResult(pushIntent, RequestAddProduct);
                break;
            // The batch bar's visibility serves as the check-mode state; check mode and the bar
            // are always switched together.
            case R.id.image_Edit:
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
                // The dialog is shown before IDs are collected, so the empty-selection path must
                // dismiss it.
                loadingDialog.show();
                StringBuilder goodsIds = new StringBuilder();
                for (MyProduct product : list) {
                    if (product.isCheck()) {
                        // Each checked ID gets a trailing comma, later cut off: IDs 7 and 9 build
                        // "7,9," and send "7,9".
                        goodsIds.append(product.getID()).append(",");
                    }
                }
                String ids = goodsIds.toString();
                // nothing selected
                if (ids.isEmpty()) {
                    loadingDialog.dismiss();
                    break;
                }
                // The label, set by the status popup, picks the action: "上架" shelves, "下架" pulls
                // off.
                String btnTxt = btnSoldOut.getText().toString();
                if (btnTxt.equals("上架")) {
                    batchPutOn(ids.substring(0, ids.length() - 1));
                } else if (btnTxt.equals("下架")) {
                    batchPutOff(ids.substring(0, ids.length() - 1));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Any activity returning result code 773 triggers a full reload, whatever the request
        // code.
        if (resultCode == 773) {
            getData();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button takes the same exit as the back key.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Hides the soft keyboard and finishes without calling super, with the exit transition set to
     * no animation.
     */
    @Override
    public void onBackPressed() {
        SoftKeyboardUtils.hideSoftKeyboard(this);
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Cancels each stored call that exists; only the most recent call of each kind is reachable
     * here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
        if (postBatchPutOnHttpCall != null) {
            postBatchPutOnHttpCall.cancel();
        }
        if (postBatchPullOffHttpCall != null) {
            postBatchPullOffHttpCall.cancel();
        }
    }
}
