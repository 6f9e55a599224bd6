/*
 * Shows the signed-in merchant's goods as a paged, filterable list and lets them put checked goods
 * on or pull them off the shelf in bulk. The fields keyword, isSoldOut, orderByName and start hold
 * the current query. The search box, sort tabs, status popup, pull-to-refresh and post-batch
 * success all change these and call getData, which clears the list and reloads page 0; load-more
 * instead bumps start and appends. Each product's check flag, set by item taps or the select-all
 * checkbox, is what the sold-out button reads to build its comma-joined ID list.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.zlsc;

import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.adapter.ZlscGoodsManageAdapter;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.GoodsManagePopWindow;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.myMall.AddNewProduct;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ZlscGoodsManageActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.tv_GoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.et_Search)
    EditText etSearch;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layout_GoodsStatus)
    LinearLayout layoutGoodsStatus;
    @BindView(R.id.tv_GoodsStatus)
    TextView tvGoodsStatus;
    @BindView(R.id.layout_SoldOut)
    FrameLayout layoutSoldOut;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.btn_SoldOut)
    Button btnSoldOut;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.image_Edit)
    ImageView imageEdit;
    @BindView(R.id.tv_PushGoods)
    TextView tvPushGoods;
    @BindView((R.id.tv_Back))
    TextView tvBack;

    private Context context;
    private HttpCall postBatchPutOnHttpCall;
    private HttpCall postBatchPullOffHttpCall;

    private LoadingDialog loadingDialog;

    private ZlscGoodsManageAdapter adapter;
    private HttpCall getProductCall;
    private UserDetailInfo userDetailInfo;
    private HttpCall getGoodsHttpCall;
    /**
     * Single backing list shared with the adapter via setList, so clearing or appending here and
     * then notifying the adapter is how the screen updates.
     */
    private List<MyProduct> list = new ArrayList<>();
    /**
     * Search text captured from etSearch on Enter; empty means no keyword parameter is sent.
     */
    private String keyword = "";
    /**
     * Status filter sent as isSoldOut: "" for all, "false" for on-shelf, "true" for off-shelf, set
     * from the status popup.
     */
    private String isSoldOut = "";
    /**
     * Sort field from the tabs: "" (no orderByName parameter), "price" or "orderCount"; direction
     * is always ascending.
     */
    private String orderByName = "";
    private int checkNum = 0;
    private int goodType = 0;

    /**
     * Request code for the add-product screen; onActivityResult checks only the result code, so
     * this value is not read back.
     */
    private static final int RequestAddProduct = 0xb;

    private String[] strType = {"全部", "团购", "外卖"};
    /**
     * Labels for the status popup (All, On shelf, Off shelf); the popup position indexes both this
     * array and the isSoldOut choice.
     */
    private String[] strSoldOut = {"全部", "上架", "下架"};
    private Map<Integer, String> map;

    private int order = 0;
    /**
     * Page counter sent as "start": 0 for a fresh query, raised by one per load-more, and lowered
     * again when that page's request fails.
     */
    private int start = 0;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, ZlscGoodsManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zlsc_business_goods);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before getProduct, which needs userDetailInfo and the adapter set up here.
        InitView();

        getProduct(keyword, isSoldOut, orderByName);
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
        // Tabs are added before the selection listener is registered, so the first tab's automatic
        // selection does not trigger getData; onCreate issues the first load itself.
        tabLayout.addTab(tabLayout.newTab().setText("综合"));
        tabLayout.addTab(tabLayout.newTab().setText("价格"));
        tabLayout.addTab(tabLayout.newTab().setText("销量"));

        adapter = new ZlscGoodsManageAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ZlscGoodsManageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyProduct myProduct, int position) {
                // In selection mode a tap toggles the product's check flag and redraws just that
                // row; otherwise it fetches the product's detail.
                if (adapter.isShowImageCheck()) {//显示勾选框
                    if (myProduct.isCheck()) {
                        myProduct.setCheck(false);
                    } else {
                        myProduct.setCheck(true);
                    }
                    adapter.notifyItemChanged(position);
                } else {//不显示为查看详情
                    getProductDetail(myProduct.getID());
                }
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab index maps to the sort field: 0 clears it, 1 sorts by price, 2 by order
                // count; any change reloads from page 0 via getData.
                int position = tab.getPosition();
                switch (position) {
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
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
                // The refresh indicator is closed at once, not when the request answers.
                refreshLayout.finishRefresh(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request; onFailure rolls it back, so a failed
                // page can be retried by loading more again.
                start++;
                getProduct(keyword, isSoldOut, orderByName);
                refreshLayout.finishLoadMore(true);
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only a hardware-style Enter key-down triggers a search; editor actions with a
                // null event fall through and return false so default handling applies.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN) {   //修改回车键功能
                    keyword = etSearch.getText().toString().trim();
                    getData();
                    return true;
                }
                return false;
            }
        });

        //添加单个选中和全部选中
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Select-all applies the checkbox state to every product currently loaded, not to
                // unloaded pages.
                for (MyProduct product : list) {
                    if (isChecked) {
                        product.setCheck(true);
                    } else {
                        product.setCheck(false);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Resets the query to its first page: cancels any search still running so its results cannot
     * append after the clear, empties the list, zeroes start and searches again with the current
     * keyword, status and sort.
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
     * Product.Search
     * 搜索商品
     */
    private void getProduct(String keyword, String isSoldOut, String orderByName) {
        // Without stored user info no request is made, so the list and the empty-state view stay
        // as they were.
        if (userDetailInfo == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();

        params.put("uid", String.valueOf(userDetailInfo.getId()));

        // Page size is fixed at 15 items per request.
        params.put("count", "15");
        params.put("start", String.valueOf(start));


        // isSoldOut is always sent, even when empty for the "all" filter, while orderByName and
        // keyword are added only when non-empty.
        params.put("isSoldOut", isSoldOut);
        params.put("orderBy", "asc");

        if (!TextUtils.isEmpty(orderByName)) {
            params.put("orderByName", orderByName);
        }
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }

        // The new call replaces the field so getData and onDestroy can cancel whichever search was
        // issued last.
        getGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product.Search", params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response whose status does not pass checkStatus is ignored: nothing is
                // appended and the counters stay unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<MyProduct> myProducts = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MyProduct>>() {
                            }.getType());
                    if (myProducts != null) {
                        // Results are appended, which is how load-more builds up pages; getData is
                        // what clears for a new query.
                        list.addAll(myProducts);
                        adapter.notifyDataSetChanged();
                    }
                    if (list.size() > 0) {
                        tvNoData.setVisibility(View.GONE);
                    } else {
                        tvNoData.setVisibility(View.VISIBLE);
                    }
                    // The count shows how many items are loaded so far, not a server total: after
                    // two full pages it reads 30.
                    tvGoodsCount.setText(Html.fromHtml("共<font color='#D81B36'>" + list.size() + "</font>件商品"));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call (from getData or onDestroy) leaves start alone, since getData
                // has already reset it; only a real failure on a later page undoes the load-more
                // increment.
                if (!call.isCanceled() && start > 0) {
                    start--;
                }
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * Fetches one product without a session and, on a passing status, opens the detail screen with
     * the parsed product as the "myProduct" extra; failures do nothing visible.
     */
    private void getProductDetail(String productID) {
        Map<String, String> params = new HashMap<>();
        params.put("ID", productID);
        getProductCall = new HttpCall("Product/GetDetail", params, "Get");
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
     * Puts the given comma-separated product IDs on the shelf, passing them in the query string
     * with an empty body; the loading dialog shown by the caller is dismissed on every outcome
     * except session timeout.
     */
    private void batchPutOn(String productIds) {
        HashMap<String, String> params = new HashMap<>();

        postBatchPutOnHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product/BatchPutOnShelves?productIDs=" + productIds, params, "Post");
        postBatchPutOnHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // getData clears the list first; unchecking the select-all box afterwards
                    // fires its listener only if it was checked, and then finds an empty list to
                    // reset.
                    getData();
                    checkbox.setChecked(false);
                    ToastUtil.showToast(context, "上架成功");
                } else {
                    // On a rejected status the status value itself is shown as the toast text.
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
     * Same flow as batchPutOn for pulling products off the shelf: success reloads page 0 and
     * unchecks select-all, and a rejected status or a failure shows a toast.
     */
    private void batchPutOff(String productIds) {
        HashMap<String, String> params = new HashMap<>();

        postBatchPullOffHttpCall = new HttpCall(PersistenceUtil.getSession(context), "Product/BatchPullOffShelves?productIDs=" + productIds, params, "Post");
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

    private void goodsStatusPopWindow() {
        // The window is dimmed while the popup is open; onDisMissClick restores full opacity.
        setBackgroundAlpha(0.5f);
        final GoodsManagePopWindow popWindow = new GoodsManagePopWindow(context);
        // The popup gets its own copy of the labels as a list.
        popWindow.setList(new ArrayList<>(Arrays.asList(strSoldOut)));
        popWindow.setViews(layoutGoodsStatus);
        popWindow.setOnItemClickListener(new GoodsManagePopWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Choosing All leaves selection mode and hides the edit icon and batch bar; On
                // shelf offers a pull-off button and Off shelf a put-on button, since the button
                // text later decides which batch call runs.
                switch (position) {
                    case 0:
                        isSoldOut = "";
                        adapter.setShowImageCheck(false);
                        tvGoodsStatus.setText(strSoldOut[position]);
                        adapter.notifyDataSetChanged();
                        imageEdit.setVisibility(View.INVISIBLE);
                        layoutSoldOut.setVisibility(View.GONE);
                        break;
                    case 1:
                        isSoldOut = "false";
                        tvGoodsStatus.setText(strSoldOut[position]);
                        btnSoldOut.setText("下架");
                        imageEdit.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        isSoldOut = "true";
                        tvGoodsStatus.setText(strSoldOut[position]);
                        btnSoldOut.setText("上架");
                        imageEdit.setVisibility(View.VISIBLE);
                        break;
                }
                // Every choice reloads from page 0 with the new isSoldOut value.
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
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha float
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha ranges from 0.0 (transparent) to 1.0 (opaque) and applies to the whole activity
        // window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }


    /**
     * One ButterKnife click handler dispatches on the view ID for the status filter, add-product,
     * edit toggle, batch button and back.
     */
    @OnClick({R.id.layout_GoodsStatus, R.id.tv_PushGoods, R.id.image_Edit, R.id.btn_SoldOut, R.id.tv_Back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_GoodsStatus:
                //筛选 商品状态
                goodsStatusPopWindow();
                break;
            case R.id.tv_Back:
                onBackPressed();
                break;
            case R.id.tv_PushGoods:
                //上架商品
                Intent intent = new Intent(this, AddNewProduct.class);
                startActivityForResult(intent, RequestAddProduct);
                break;
            case R.id.image_Edit:
                // The edit icon toggles selection mode: the batch bar's visibility and the
                // adapter's checkbox display are switched together so they stay in step.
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
                // The dialog is shown before the IDs are collected; every path below either
                // dismisses it here or leaves that to the batch callbacks.
                loadingDialog.show();
                StringBuilder builder = new StringBuilder();
                for (MyProduct product : list
                ) {
                    if (product.isCheck()) {
                        // Each checked product adds its ID plus a comma: IDs "a1" and "b2" give
                        // "a1,b2,", and the substring below trims this to "a1,b2".
                        builder.append(product.getID()).append(",");
                    }
                }
                String productID = builder.toString();
                // nothing selected: no trailing comma to strip
                if (productID.isEmpty()) {
                    loadingDialog.dismiss();
                    break;
                }
                // The button's current text, set by the status popup, selects the operation: "上架"
                // puts on the shelf and "下架" pulls off.
                String soldOut = btnSoldOut.getText().toString();
                if (soldOut.equals("上架")) {
                    //批量上架
                    batchPutOn(productID.substring(0, productID.length() - 1));
                } else if (soldOut.equals("下架")) {
                    //批量下架
                    batchPutOff(productID.substring(0, productID.length() - 1));
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with code 774 (an edit) or 700 (AddNewProduct's new product) reloads the list,
        // whatever the request code was.
        if (resultCode == 774 || resultCode == 700) {
            getData();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home arrow closes the screen the same way as the back text; super still
        // runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The keyboard is hidden before finishing so it does not stay open over the previous
        // screen.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        finish();
        // Passing 0 for both animations makes the close happen without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All four calls are cancelled so no callback touches views or starts activities after the
        // screen is gone.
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

    /**
     * The loading-view and login callbacks required by the base activity are left empty, so those
     * events have no effect here.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
