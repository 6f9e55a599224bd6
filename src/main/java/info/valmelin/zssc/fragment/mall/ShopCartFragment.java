/*
 * Shows the signed-in user's cart grouped by seller and lets the user select, edit, delete and
 * check out items, keeping a running total in tv_price. A refresh clears shopCartHashMap and
 * refills it from ShopCart.GetShopCarts. The adapter holds that same SparseArray, keyed by
 * contiguous group index, so it renders whatever the fragment puts there. Adapter callbacks change
 * selection, quantity and specification in place, then either shift the shown total by a delta or
 * recompute it with refreshPrice. Checkout opens a purchase dialog whose callbacks fetch the
 * global config, regroup the selected items by seller and start ConfirmOrderActivity, and a result
 * code of 10 from it reloads the cart.
 */
package info.valmelin.zssc.fragment.mall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.AmountAndProductID;
import info.valmelin.zssc.model.EditShopCartApi;
import info.valmelin.zssc.model.EditShopCartNum;
import info.valmelin.zssc.model.EditShopCartSpaceNum;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.IdAndProductID;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ProductList;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.model.SpecificationDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.ConfirmOrderActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.ShopCartAdapter;
import info.valmelin.zssc.view.widget.ShopCartSelectView;
import info.valmelin.zssc.view.widget.buy_pop_bottom_choose_dialog;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 购物车
 */
public class ShopCartFragment extends LoadingViewBaseFragment implements OnRefreshListener,
        OnLoadMoreListener, View.OnClickListener, SpecificationDialogFragment.OnChooseSpecification, buy_pop_bottom_choose_dialog.OnBuyChooseListener {


    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    /**
     * Filled by getGlobalDetail when the view is created. onChooseSpace refuses to open the
     * specification dialog while it is still null.
     */
    public GlobalConfigDetail mGlobalConfigDetail;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.fl_selectAllShopCart)
    LinearLayout fl_selectAllShopCart;
    @BindView(R.id.selectAllShopCart)
    ShopCartSelectView selectAllShopCart;
    @BindView(R.id.tv_manager)
    TextView tv_manager;
    @BindView(R.id.ll_delete)
    LinearLayout ll_delete;
    @BindView(R.id.ll_sy)
    LinearLayout ll_sy;
    /**
     * 按商家分组的购物车
     */
    private SparseArray<List<ShopCart>> shopCartHashMap = new SparseArray<>();
    /**
     * Created in onCreateView and handed shopCartHashMap by reference, so in-place changes to the
     * map and its ShopCart objects show up after a notify call.
     */
    private ShopCartAdapter adapter;
    /**
     * Each HttpCall field holds the latest request of its kind so onDestroyView can cancel it.
     * Starting a new request of the same kind replaces the reference.
     */
    private HttpCall getShopCartsHttpCall;
    private HttpCall deleteShopCart;
    private String price = "0.00";
    /**
     * 全局配置(状态)
     */
    private HttpCall globalConfigCall;
    /**
     * 全局配置
     */
    private GlobalConfigDetail globalConfig;
    private HttpCall editShopCartHttpCall;
    private HttpCall editShopCartNum;
    private HttpCall onConfirmChangeSpace;


    public static ShopCartFragment newInstance() {
        return new ShopCartFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 注册广播
     *
     */
    private LocalBroadcastManager manager = null;

    /**
     * Registers receiverShopCart with the process-local LocalBroadcastManager for the
     * BroadcastShopCart action. It runs on each onCreateView and is undone in onDestroyView, which
     * is why manager is kept in a field.
     */
    private void registerShopCartBroadcast() {
        //实例化本地广播
        manager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(BroadcastShopCart);
        manager.registerReceiver(receiverShopCart, intentFilter);
    }

    /**
     * Local broadcast action that makes this cart reload. The receiver compares the incoming
     * action to it exactly.
     */
    public static final String BroadcastShopCart = "zlsq_shopcart";
    /**
     * 缓存下商品的规格
     */
    private Map<String, SpecificationDetail> specificationDetailMap = new HashMap<>();
    private BroadcastReceiver receiverShopCart = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("view", "testtestBroadcast=" + intent.getAction());
            // Starts the refresh animation. This fragment is the layout's OnRefreshListener, so
            // the refresh leads to onRefresh and a full reload from the server.
            if (intent.getAction().equals(BroadcastShopCart)) {
                swipeToLoadLayout.setRefreshing(true);
            }
        }
    };

    /**
     * Loads the global config asynchronously. The result is stored only if the host activity is
     * still alive. Failures and session timeouts leave mGlobalConfigDetail as it was.
     */
    private void getGlobalDetail() {
        GlobalConfigDetail configDetail = new GlobalConfigDetail();
        configDetail.getDetail(getContext());
        configDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    mGlobalConfigDetail = globalConfigDetail;
                }
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_cart, container, false);
        // Views must be bound before the setup below, which reads swipeToLoadLayout, swipe_target
        // and tv_price.
        ButterKnife.bind(this, view);
        getGlobalDetail();
        registerShopCartBroadcast();
        adapter = new ShopCartAdapter(getContext());
        // Callbacks address an item by groupPosition, the SparseArray key, and childPosition, its
        // index in that seller's list. They change the shared ShopCart objects directly, and they
        // notify by groupPosition, so one adapter row stands for a whole seller group.
        adapter.setOnSelectCallback(new ShopCartAdapter.OnSelectCallback() {
            @Override
            public void onSingleSelect(int groupPosition, int childPosition) {
                //TODO 子选
                ShopCart shopCart = shopCartHashMap.get(groupPosition).get(childPosition);
                // select holds the state before the toggle, so false here means the item has just
                // been selected and its cost must be added.
                boolean select = shopCart.isSelect();
                shopCart.setSelect(!select);
                adapter.notifyItemChanged(groupPosition);
                //todo:获得元素的价格进行计算
                String price = shopCart.getPrice();
                price = Utils.formatClientDecimal(price);
                String lastPrice = tv_price.getText().toString();
                // Selecting adds price × num to the shown total and deselecting subtracts it, both
                // at scale 2 with half-even rounding. For example, with 10.00 shown, a unit price
                // of 3.50 and num 2, selecting gives 17.00 and deselecting again gives 10.00. new
                // BigDecimal throws NumberFormatException if tv_price does not hold a plain
                // decimal string.
                if (!select) {
                    price = new BigDecimal(price)
                            .multiply(new BigDecimal(shopCart.getNum()))
                            .add(new BigDecimal(lastPrice))
                            .setScale(2, RoundingMode.HALF_EVEN)
                            .toPlainString();
                } else {
                    //-
                    price = new BigDecimal(lastPrice).subtract(new BigDecimal(price).multiply(new BigDecimal(shopCart.getNum()))).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                }
                tv_price.setText(price);
                //TODO:全选联动
                boolean isAllSelect = true;
                // Every item is rescanned after each toggle. The bottom select-all box is ticked
                // only when every item in every group is selected, and with no groups at all the
                // flag stays true.
                for (int i = 0; i < shopCartHashMap.size(); i++) {
                    List<ShopCart> group = shopCartHashMap.get(i);
                    for (ShopCart child : group) {
                        if (!child.isSelect()) {
                            isAllSelect = false;
                        }
                    }
                }
                if (isAllSelect) {
                    selectAllShopCart.select(true);
                } else {
                    selectAllShopCart.select(false);
                }
            }

            @Override
            public void onAllSelect(int groupPosition, boolean newAllSelect) {
                // Group toggle. Only children whose state actually flips count toward the delta,
                // so items that were already in the new state are not added or removed twice.
                List<ShopCart> group = shopCartHashMap.get(groupPosition);
                String price = "0";
                for (ShopCart child : group) {
                    // The group subtotal covers every child whose state changes, at scale 2. For
                    // example, 3.00 × 2 plus 1.50 × 1 gives 7.50.
                    if (child.isSelect() != newAllSelect) {
                        price = new BigDecimal(price).add(new BigDecimal(child.getPrice()).multiply(new BigDecimal(child.getNum()))).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                    }
                    child.setSelect(newAllSelect);
                }
                adapter.notifyItemChanged(groupPosition);
                // The group delta is added to or subtracted from the shown total. For example, a
                // 7.50 delta on top of 2.00 gives 9.50, and unselecting the same group returns it
                // to 2.00.
                String lastPrice = tv_price.getText().toString();
                price = Utils.formatClientDecimal(price);
                if (newAllSelect) {
                    price = new BigDecimal(price).add(new BigDecimal(lastPrice)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                } else {
                    price = new BigDecimal(lastPrice).subtract(new BigDecimal(price)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                }
                tv_price.setText(price);
                //TODO:全选联动
                boolean isAllSelect = true;
                // The same select-all rescan as after a single toggle, done once the whole group
                // has flipped.
                for (int i = 0; i < shopCartHashMap.size(); i++) {
                    List<ShopCart> group1 = shopCartHashMap.get(i);
                    for (ShopCart child : group1) {
                        if (!child.isSelect()) {
                            isAllSelect = false;
                        }
                    }
                }
                if (isAllSelect) {
                    selectAllShopCart.select(true);
                } else {
                    selectAllShopCart.select(false);
                }
            }

            @Override
            public void onEditShopCart(int groupPosition, int childPosition) {
                //todo:编辑购物车
                ShopCart shopCart = shopCartHashMap.get(groupPosition).get(childPosition);
                // Only marks the item as being edited for the adapter to redraw. Nothing is sent
                // to the server until onCompleteEditShopCart.
                shopCart.setOnEdit(true);
                adapter.notifyItemChanged(groupPosition);
            }

            @Override
            public void onCompleteEditShopCart(int groupPosition, int childPosition, int num, String space) {
                //todo:完成编辑购物车
                ShopCart shopCart = shopCartHashMap.get(groupPosition).get(childPosition);
                //是否需要修改规格
                if (!shopCart.isEditSpace()) {
                    // Quantity-only edit. The request goes out first, and the local item changes
                    // only when the server reports success.
                    editShopCartNum(shopCart, String.valueOf(num), groupPosition);
                } else {
                    //需要修改规格 TODO:修改规格
                    if (specificationDetailMap.containsKey(shopCart.getID())) {
                        // isEditSpace is set by onChangeSpecification, which also caches the
                        // chosen SpecificationDetail under this cart ID. The cached detail
                        // supplies the product and specification IDs for the request.
                        SpecificationDetail specificationDetail = specificationDetailMap.get(shopCart.getID());
                        onConfirmChangeSpace(num, shopCart.getID(), specificationDetail);
                    } else {
                        // No cached specification exists for this cart, so nothing is sent and the
                        // item just leaves edit mode.
                        shopCart.setOnEdit(false);
                        adapter.notifyItemChanged(groupPosition);
                    }

                }
            }

            @Override
            public void onChooseSpace(int num, int groupPosition, int childPosition) {
                //todo:选择更多规格
                if (mGlobalConfigDetail == null) {
                    Toast.makeText(getContext(), "请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                ShopCart shopCart = shopCartHashMap.get(groupPosition).get(childPosition);
                // A MyProduct is built from the cart's product fields to seed the dialog. The cart
                // ID travels with it, and onChangeSpecification later matches the shopCartID it
                // receives against the cart list.
                MyProduct product = new MyProduct();
                product.setID(shopCart.getProductID());
                product.setPicture(shopCart.getProductSpace().getPicture());
                product.setAmount(shopCart.getAmount());
                product.setPrice(shopCart.getPrice());
                SpecificationDialogFragment.newInstanceOnEdit(num, product, mGlobalConfigDetail, shopCart.getID())
                        .show(getChildFragmentManager(), null);
            }

            @Override
            public void onProductClick(int groupPosition, int childPosition) {
                //todo:商品点击
                ShopCart shopCart = shopCartHashMap.get(groupPosition).get(childPosition);
                // Fetches the product by ID and opens its detail page when the fetch succeeds.
                ProductDetail(shopCart.getProductID());
            }

            @Override
            public void onShopClick(String SellerID, String SellerName) {
                //todo:商家点击
                CategoryDetailActivity.startIntentSeller(getContext(), SellerName, SellerID, true);
            }
        });
        adapter.setData(shopCartHashMap);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        /**
         * 设置分隔线
         */
        int dp_16 = getResources().getDimensionPixelSize(R.dimen.dp_16);
        swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row, including the last one, gets dp_16 of bottom spacing.
                outRect.bottom = dp_16;
            }
        });
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Triggers the first load the same way a pull-to-refresh does.
        swipeToLoadLayout.setRefreshing(true);
        return view;
    }

    private HttpCall getProductCall;

    /**
     * Requests Product.GetDetail through the HttpCall form that takes no session. On an accepted
     * status it opens ProductDetailActivity with the parsed MyProduct as the "product" extra, and
     * failures and timeouts do nothing. The call is kept in getProductCall so onDestroyView can
     * cancel it.
     */
    private void ProductDetail(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("ID", id);
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    MyProduct myProduct = gson.fromJson(dataObject, MyProduct.class);
                    Intent intent = new Intent(getContext(), ProductDetailActivity.class);
                    intent.putExtra("product", myProduct);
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
     * 编辑数量
     */
    private void editShopCartNum(final ShopCart shopCart, final String num, final int groupPosition) {
        // Shows the loading view, and each callback path dismisses it.
        LoadingViewShow();
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        EditShopCartNum request = new EditShopCartNum();
        request.setId(shopCart.getID());
        request.setUserId(String.valueOf(userDetailInfo.getId()));
        request.setNum(num);
        // The EditShopCartNum request is serialized to UTF-8 JSON and sent by PUT to
        // ShopCart/ChangeShopCartNum with the stored session.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(request, EditShopCartNum.class));
        editShopCartNum = new HttpCall(PersistenceUtil.getSession(getContext()), "ShopCart/ChangeShopCartNum", body, "put");
        editShopCartNum.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // Local state changes only after the server accepts. A rejected or failed
                    // request leaves the item in edit mode with its old number.
                    shopCart.setNum(String.valueOf(num));
                    shopCart.setOnEdit(false);
                    adapter.notifyItemChanged(groupPosition);
                    // Recomputed from scratch because the new num changes this item's share of the
                    // total if it is selected.
                    refreshPrice();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Sums price × num over every selected item in all groups, with no rounding along the way, and
     * shows the result through Utils.formatClientDecimal. For example, selected items at 2.50 × 2
     * and 1.25 × 1 give 6.25. With nothing selected the sum stays at 0.00.
     */
    private void refreshPrice() {
        String price = "0.00";
        for (int i = 0; i < shopCartHashMap.size(); i++) {
            List<ShopCart> group = shopCartHashMap.get(i);
            for (ShopCart child : group) {
                if (child.isSelect()) {
                    price = new BigDecimal(price).add(new BigDecimal(child.getPrice()).multiply(new BigDecimal(child.getNum()))).toPlainString();
                }
            }
        }
        tv_price.setText(Utils.formatClientDecimal(price));
    }


    /**
     * Sends quantity, product ID and specification ID for one cart item to
     * ShopCart/ChangeShopCart. It returns without a request when no user is stored. On success
     * only the status is checked, and the local list is left untouched.
     */
    private void editShopCart(final int groupPosition, final int childPosition, final String newNum, String id, String productId, String spaceId) {
        UserDetailInfo users_detail = PersistenceUtil.getUserDetailInfo(getContext());
        if (users_detail == null) {
            return;
        }
        LoadingViewShow();
        EditShopCartApi api = new EditShopCartApi();
        api.setUserId(String.valueOf(users_detail.getId()));
        api.setNum(newNum);
        api.setId(id);
        api.setProductId(productId);
        api.setProductSpaceId(spaceId);
        String json = new Gson().toJson(api, EditShopCartApi.class);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), json);
        editShopCartHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "ShopCart/ChangeShopCart", body, false);
        editShopCartHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                Utils.checkStatus(GsonUtil.getStatus(response.body()));
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Loads every cart item for the stored user and groups them by seller into shopCartHashMap,
     * which onRefresh has just cleared. Without a stored user it only stops the refresh indicator.
     */
    private void getShopCarts() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (userDetailInfo == null) {
            Utils.stopRefresh(swipeToLoadLayout);
            return;
        }
        Map<String, String> map = new HashMap<>();
        getShopCartsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "ShopCart.GetShopCarts/" + userDetailInfo.getId(), map, "Get");
        getShopCartsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Each of the three callbacks stops the indicator first, whatever the outcome.
                Utils.stopRefresh(swipeToLoadLayout);
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<ShopCart>>() {
                    }.getType();
                    Gson gson = new Gson();
                    List<ShopCart> products = gson.fromJson(dataObject, type);
                    /**
                     * 按商家分组
                     */
                    if (products != null && products.size() > 0) {
                        // Groups are keyed 0, 1, 2 and so on, in order of first appearance. An
                        // item joins the group whose first item has the same seller ID; otherwise
                        // a new group is put at key size(). Keys therefore stay contiguous, which
                        // the get(i) loops across this class rely on. For example, sellers A, B, A
                        // give group 0 = [A, A] and group 1 = [B].
                        for (ShopCart cart : products) {
                            String sellerID = cart.getSeller().getID();
                            if (shopCartHashMap.size() == 0) {
                                /**
                                 * 0组
                                 */
                                List<ShopCart> hold = new ArrayList<>();
                                hold.add(cart);
                                shopCartHashMap.put(0, hold);
                            } else {
                                boolean isNeedAdd = true;
                                for (int i = 0; i < shopCartHashMap.size(); i++) {
                                    List<ShopCart> shopCartList = shopCartHashMap.get(i);
                                    if (shopCartList.get(0).getSeller().getID().equals(sellerID)) {
                                        shopCartList.add(cart);
                                        isNeedAdd = false;
                                        break;
                                    }
                                }
                                if (isNeedAdd) {
                                    List<ShopCart> hold = new ArrayList<>();
                                    hold.add(cart);
                                    shopCartHashMap.put(shopCartHashMap.size(), hold);
                                }
                            }
                        }
                    }
                }

                /**
                 * 刷新列表
                 */
                tv_price.setText("0.00");
                // The total resets to 0.00 on every outcome, and the list is redrawn from whatever
                // the map holds now. After a failure that is the empty map left by onRefresh.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
                tv_price.setText("0.00");
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                tv_price.setText("0.00");
                adapter.notifyDataSetChanged();
                restoreSession();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Cancels each request still referenced by a field and unregisters the broadcast receiver,
        // so those requests do not report into a destroyed view.
        super.onDestroyView();
        if (getShopCartsHttpCall != null) {
            getShopCartsHttpCall.cancel();
        }
        if (deleteShopCart != null) {
            deleteShopCart.cancel();
        }
        if (globalConfigCall != null) {
            globalConfigCall.cancel();
        }
        //反注册广播
        if (manager != null) {
            manager.unregisterReceiver(receiverShopCart);
        }
        if (editShopCartHttpCall != null) {
            editShopCartHttpCall.cancel();
        }
        if (editShopCartNum != null) {
            editShopCartNum.cancel();
        }
        if (onConfirmChangeSpace != null) {
            onConfirmChangeSpace.cancel();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
    }

    /**
     * 刷新购物车
     */
    @Override
    public void onRefresh() {
        // The map is cleared before the request rather than when the response arrives. That keeps
        // the adapter's data empty while loading and lets getShopCarts build groups starting from
        // key 0.
        shopCartHashMap.clear();
        getShopCarts();
    }


    @Override
    public void onLoadMore() {
        // There is no paging, so a pull-up only stops the load-more indicator.
        Utils.stopRefresh(swipeToLoadLayout);
    }

    /**
     * 管理订单
     */
    public void managerCart() {
        ll_delete.setVisibility(View.VISIBLE);
    }

    /**
     * 完成订单
     */
    public void completeCart() {
        ll_delete.setVisibility(View.GONE);
    }

    /**
     * True while the bottom bar is in its normal mode. Taps on tv_manager flip it.
     */
    boolean notManaging = true;

    @OnClick({R.id.tv_manager, R.id.fl_selectAllShopCart, R.id.tv_delete, R.id.btn_createorder})
    @Override
    public void onClick(View v) {
        // Handles the four bottom-bar views wired by @OnClick.
        switch (v.getId()) {
            case R.id.tv_manager:
                // notManaging being true means the next tap enters manage mode, which shows the
                // delete bar. The following tap leaves it.
                if (notManaging) {
                    tv_manager.setText("完成");
                    managerCart();
                    notManaging = false;
                } else {
                    tv_manager.setText("管理");
                    completeCart();
                    notManaging = true;
                }
                break;
            case R.id.tv_delete:
                //todo:删除
                ArrayList<String> deleteIDs = new ArrayList<>();
                // Collects the IDs of every selected item across all groups. An empty list makes
                // deleteShopCart return without sending a request.
                for (int i = 0; i < shopCartHashMap.size(); i++) {
                    List<ShopCart> group = shopCartHashMap.get(i);
                    for (ShopCart child : group) {
                        if (child.isSelect()) {
                            deleteIDs.add(child.getID());
                        }
                    }
                }
                deleteShopCart(deleteIDs);
                break;
            case R.id.fl_selectAllShopCart:
                // isAllSelect is the box's state before this tap. The tap inverts it and selects
                // or clears every item, then sets the total to the full sum of price × num or to
                // 0.00. For example, items at 4.00 × 1 and 2.25 × 2 give 8.50.
                boolean allSelect = selectAllShopCart.isAllSelect();
                String price = "0.00";
                for (int i = 0; i < shopCartHashMap.size(); i++) {
                    List<ShopCart> shopCarts = shopCartHashMap.get(i);
                    for (ShopCart shopCart : shopCarts) {
                        shopCart.setSelect(!allSelect);
                        if (!allSelect) {
                            price = new BigDecimal(price).add(new BigDecimal(shopCart.getPrice()).multiply(new BigDecimal(shopCart.getNum()))).toPlainString();
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                selectAllShopCart.select(!allSelect);
                if (!allSelect) {
                    tv_price.setText(Utils.formatClientDecimal(price));
                } else {
                    tv_price.setText("0.00");
                }
                break;
            case R.id.btn_createorder:
                //TODO:判断是否选择
                boolean isSelect = false;
                // Checkout requires at least one selected item in some group.
                for (int i = 0; i < shopCartHashMap.size(); i++) {
                    List<ShopCart> shopCarts = shopCartHashMap.get(i);
                    for (ShopCart shopCart : shopCarts) {
                        if (shopCart.isSelect()) {
                            isSelect = true;
                        }
                    }
                }
                if (!isSelect) {
                    Toast.makeText(getContext(), "请选择结算商品", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The displayed total, in yuan, is passed to the purchase dialog.
                price = tv_price.getText().toString();
                // globalConfig is cached after the first successful fetch below, so later
                // checkouts open the dialog straight away.
                if (globalConfig != null) {
                    buy_pop_bottom_choose_dialog.newInstance(price, globalConfig).show(getChildFragmentManager(), null);
                    return;
                }
                GlobalConfigDetail configDetail = new GlobalConfigDetail();
                // price is assigned more than once, so it is not effectively final and the
                // listener cannot capture it. The copy can be captured.
                String finalPrice = price;
                // The dialog opens only if a config arrives while the activity is still alive.
                // Failures and timeouts show nothing.
                configDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
                    @Override
                    public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                        if (globalConfigDetail != null && getActivity() != null && !getActivity().isFinishing()) {
                            globalConfig = globalConfigDetail;
                            buy_pop_bottom_choose_dialog.newInstance(finalPrice, globalConfig).show(getChildFragmentManager(), null);
                        }
                    }

                    @Override
                    public void onFail() {

                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
                configDetail.getDetail(getContext());
                break;
        }
    }

    /**
     * Hold the flags from the last successful globalConfigGetDetail. addCount reads them to choose
     * the order type extra.
     */
    private boolean useOrGetCoupon;
    private boolean isSwitch;

    /**
     * Fetches the global config, then builds the order from the selected items and starts
     * ConfirmOrderActivity for a result with RequestConfirmOrder. A useCoupon of true gives type
     * 积分购买. Otherwise an isSwitch of true gives 积分换货, and anything else gives 获取积分.
     */
    private void globalConfigGetDetail(final boolean useCoupon, final boolean isSwitch) {
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(getContext()), "GlobalConfig.GetDetail", map, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    // The flags are stored only when the response status is accepted.
                    useOrGetCoupon = useCoupon;
                    ShopCartFragment.this.isSwitch = isSwitch;
                    JsonElement jsonBody = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    GlobalConfig config = gson.fromJson(jsonBody, GlobalConfig.class);
                    /**
                     * 获取商品列表
                     */
                    ArrayList<IdAndProductID> products = new ArrayList<>();
                    /**
                     * 重新组合
                     */
                    amountAndProductIDs.clear();
                    // Only selected items go forward. They are regrouped by seller into
                    // ShopCartOrDirectProduct entries in order of first appearance, matched on
                    // each entry's stored seller ID. For example, selected items from sellers B,
                    // A, B give [B with 2 items, A with 1 item].
                    List<ShopCart> shopCartList = new ArrayList<>();
                    for (int i = 0; i < shopCartHashMap.size(); i++) {
                        List<ShopCart> cartGroup = shopCartHashMap.get(i);
                        for (ShopCart shopCart : cartGroup) {
                            if (shopCart.isSelect()) {
                                shopCartList.add(shopCart);
                            }
                        }
                    }
                    //todo:分组重组
                    ArrayList<ShopCartOrDirectProduct> shopCartOrDirectProducts = new ArrayList<>();
                    for (ShopCart shopCart : shopCartList) {
                        if (shopCartOrDirectProducts.size() == 0) {
                            ShopCartOrDirectProduct group = new ShopCartOrDirectProduct();
                            group.setSellerID(shopCart.getSeller().getID());
                            group.getShopCart().add(shopCart);
                            shopCartOrDirectProducts.add(group);
                        } else {
                            boolean isNeedAdd = true;
                            for (ShopCartOrDirectProduct product : shopCartOrDirectProducts) {
                                if (product.getSellerID().equals(shopCart.getSeller().getID())) {
                                    product.getShopCart().add(shopCart);
                                    isNeedAdd = false;
                                    break;
                                }
                            }
                            if (isNeedAdd) {
                                ShopCartOrDirectProduct group = new ShopCartOrDirectProduct();
                                group.setSellerID(shopCart.getSeller().getID());
                                group.getShopCart().add(shopCart);
                                shopCartOrDirectProducts.add(group);
                            }
                        }
                    }
                    /**
                     * 区分下是兑换还是使用优惠券
                     */
                    Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
                    intent.putExtra("product", shopCartOrDirectProducts);
                    intent.putExtra("productamount", amountAndProductIDs);
                    intent.putExtra("globalConfig", config);
                    if (useCoupon) {
                        intent.putExtra("type", "积分购买");
                    } else if (isSwitch) {
                        intent.putExtra("type", "积分换货");
                    } else {
                        intent.putExtra("type", "获取积分");
                    }
                    // If the activity returns result code 10 for this request, onActivityResult
                    // reloads the cart.
                    startActivityForResult(intent, RequestConfirmOrder);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Number of per-product detail requests still outstanding from getProductList. addCount
     * decrements it and acts when it reaches zero.
     */
    private int count = 0;
    private ArrayList<AmountAndProductID> amountAndProductIDs = new ArrayList<>();

    /**
     * 新的商品列表
     */
    private ArrayList<ProductList> productLists;

    /**
     * Builds one ProductList per distinct id among the inputs, in first-seen order, then sends one
     * Product.GetDetail request for each input; the responses come back together in addCount. For
     * example, inputs with ids X, Y, X give two lists and three requests, so count starts at 3. An
     * empty input sends nothing and leaves count at 0.
     */
    private void getProductList(ArrayList<IdAndProductID> products) {
        count = products.size();
        productLists = new ArrayList<>();
        for (IdAndProductID product : products) {
            if (productLists.size() == 0) {
                ProductList productList = new ProductList();
                productList.setId(product.getId());
                productLists.add(productList);
            } else {
                boolean isNeedAdd = true;
                for (ProductList list : productLists) {
                    if (list.getId().equals(product.getId())) {
                        isNeedAdd = false;
                        break;
                    }
                }
                if (isNeedAdd) {
                    ProductList productList = new ProductList();
                    productList.setId(product.getId());
                    productLists.add(productList);
                }
            }
        }
        /**
         * 根据第二次分类进行拉取商品
         */
        if (count > 0) {
            LoadingViewShow();
            for (IdAndProductID product : products) {
                getProductDetail(product.getProductID());
            }
        }
    }

    /**
     * Synchronized on this fragment, so decrements from separate callbacks cannot interleave. Each
     * product is appended to every ProductList whose id equals the product's seller ID. When the
     * last response arrives, it starts ConfirmOrderActivity with the lists, globalConfig and the
     * type chosen from useOrGetCoupon and isSwitch.
     */
    private synchronized void addCount(MyProduct product) {
        count--;
        for (ProductList list : productLists) {
            if (list.getId().equals(product.getSellerID())) {
                list.getMyProducts().add(product);
            }
        }
        if (count == 0) {
            LoadingViewDismiss();
            Intent intent = new Intent(getContext(), ConfirmOrderActivity.class);
            intent.putExtra("product", productLists);
            intent.putExtra("productamount", amountAndProductIDs);
            intent.putExtra("globalConfig", globalConfig);
            if (useOrGetCoupon) {
                intent.putExtra("type", "积分购买");
            } else if (isSwitch) {
                intent.putExtra("type", "积分换货");
            } else {
                intent.putExtra("type", "获取积分");
            }
            startActivity(intent);
        }
    }

    /**
     * Fetches one product with the session, and every callback acts only while the host activity
     * is alive. The status is compared case-insensitively to OK, and only a non-null data object
     * is passed to addCount.
     */
    private void getProductDetail(String productID) {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("ID", productID);
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "Product.GetDetail", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    LoadingViewDismiss();
                    String status = GsonUtil.getStatus(response.body());
                    if (status.toUpperCase().equals("OK")) {
                        JsonElement dataObject = GsonUtil.getDataObject(response.body());
                        if (dataObject != null) {
                            Gson gson = new Gson();
                            MyProduct myProduct = gson.fromJson(dataObject, MyProduct.class);
                            addCount(myProduct);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onSessionTimeOut() {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    LoadingViewDismiss();
                    restoreSession();
                }
            }
        });
    }

    /**
     * 删除购物车商品
     */
    private void deleteShopCart(ArrayList<String> deleteIDs) {
        // Deletes all the items in one request by joining their IDs with commas into the IDs query
        // parameter. For example, IDs 5 and 9 give ?IDs=5,9. The user ID goes in the path and the
        // method is Delete. Nothing is sent without a stored user.
        UserDetailInfo users_detail = PersistenceUtil.getUserDetailInfo(getContext());
        if (users_detail == null) {
            return;
        }
        String id = "";
        for (String iID : deleteIDs) {
            if (TextUtils.isEmpty(id)) {
                id = iID;
            } else {
                id += (",");
                id += iID;
            }
        }
        // An empty ID list produces an empty join, and no request is sent.
        if (TextUtils.isEmpty(id)) {
            return;
        }
        LoadingViewShow();
        HashMap<String, String> map = new HashMap<>();
        deleteShopCart = new HttpCall(PersistenceUtil.getSession(getContext()), "ShopCart/RemoveShopCarts/" + users_detail.getId() + "?IDs=" + id, map, "Delete");
        deleteShopCart.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Toast.makeText(getContext(), "删除成功", Toast.LENGTH_SHORT).show();
                    // On success the cart reloads through the refresh animation, so deleted items
                    // disappear and the total resets. The guard skips this only when the layout is
                    // both loading more and refreshing.
                    if ((!swipeToLoadLayout.isLoadingMore()) || (!swipeToLoadLayout.isRefreshing())) {
                        swipeToLoadLayout.setRefreshing(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Sends the new quantity with the cached specification's product and specification IDs to
     * ShopCart/ChangeShopCart by PUT. On success refreshShopCartItem writes the specification into
     * the local item, ends its edit state and recomputes the total.
     */
    private void onConfirmChangeSpace(final int num, final String id, final SpecificationDetail specificationDetail) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        LoadingViewShow();
        EditShopCartSpaceNum request = new EditShopCartSpaceNum();
        request.setNum(String.valueOf(num));
        request.setUserId(String.valueOf(userDetailInfo.getId()));
        request.setId(id);
        request.setProductId(specificationDetail.getProductID());
        request.setProductSpaceId(specificationDetail.getID());
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(request, EditShopCartSpaceNum.class));
        onConfirmChangeSpace = new HttpCall(PersistenceUtil.getSession(getContext()), "ShopCart/ChangeShopCart", body, "put");
        onConfirmChangeSpace.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    refreshShopCartItem(id, String.valueOf(num), specificationDetail, true);
                    Toast.makeText(getContext(), "更新规格成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    /**
     * Finds the first item with the given cart ID across all groups. It copies the specification's
     * picture, price, product ID, stock, ID and name onto that item and clears isEditSpace, so a
     * later edit sends only the quantity. Both loops stop at the first match, and an unknown ID
     * changes nothing.
     */
    private void refreshShopCartItem(String id, String num, SpecificationDetail specificationDetail, boolean isEndEditItem) {
        boolean isSuccess = false;
        for (int i = 0; i < shopCartHashMap.size(); i++) {
            for (int j = 0; j < shopCartHashMap.get(i).size(); j++) {
                if (shopCartHashMap.get(i).get(j).getID().equals(id)) {
                    shopCartHashMap.get(i).get(j).setNum(String.valueOf(num));
                    shopCartHashMap.get(i).get(j).setPicture(specificationDetail.getPicture());
                    shopCartHashMap.get(i).get(j).setPrice(specificationDetail.getPrice());
                    shopCartHashMap.get(i).get(j).setProductID(specificationDetail.getProductID());
                    shopCartHashMap.get(i).get(j).setEditSpace(false);
                    shopCartHashMap.get(i).get(j).getProductSpace().setPicture(specificationDetail.getPicture());
                    shopCartHashMap.get(i).get(j).getProductSpace().setStock(specificationDetail.getStock());
                    shopCartHashMap.get(i).get(j).getProductSpace().setID(specificationDetail.getID());
                    shopCartHashMap.get(i).get(j).getProductSpace().setName(specificationDetail.getSpace());
                    if (isEndEditItem) {
                        shopCartHashMap.get(i).get(j).setOnEdit(false);
                    }
                    // Notifies by group index i, because one adapter row covers the whole group.
                    adapter.notifyItemChanged(i);
                    refreshPrice();
                    isSuccess = true;
                    break;
                }
            }
            if (isSuccess) {
                break;
            }
        }
    }

    /**
     * Request code used when globalConfigGetDetail starts ConfirmOrderActivity. onActivityResult
     * pairs it with result code 10.
     */
    private static final int RequestConfirmOrder = 11;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 10 for this request reloads the cart. Any other result keeps the current
        // list and selection.
        if (requestCode == RequestConfirmOrder && resultCode == 10) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Receives the specification chosen in the edit dialog. It caches the specification by cart
     * ID, then gives the matching item the new quantity, price and specification locally with
     * isEditSpace set, and recomputes the total. Nothing reaches the server until
     * onCompleteEditShopCart sends it through onConfirmChangeSpace.
     */
    @Override
    public void onChangeSpecification(int num, String shopCartID, SpecificationDetail specificationDetail, int nextDoType) {
        specificationDetailMap.put(shopCartID, specificationDetail);
        boolean isSuccess = false;
        for (int i = 0; i < shopCartHashMap.size(); i++) {
            for (int j = 0; j < shopCartHashMap.get(i).size(); j++) {
                if (shopCartHashMap.get(i).get(j).getID().equals(shopCartID)) {
                    shopCartHashMap.get(i).get(j).setNum(String.valueOf(num));
                    shopCartHashMap.get(i).get(j).setPicture(specificationDetail.getPicture());
                    shopCartHashMap.get(i).get(j).setPrice(specificationDetail.getPrice());
                    shopCartHashMap.get(i).get(j).setProductID(specificationDetail.getProductID());
                    shopCartHashMap.get(i).get(j).setEditSpace(true);
                    shopCartHashMap.get(i).get(j).getProductSpace().setPicture(specificationDetail.getPicture());
                    shopCartHashMap.get(i).get(j).getProductSpace().setStock(specificationDetail.getStock());
                    shopCartHashMap.get(i).get(j).getProductSpace().setID(specificationDetail.getID());
                    shopCartHashMap.get(i).get(j).getProductSpace().setName(specificationDetail.getSpace());
                    adapter.notifyItemChanged(i);
                    refreshPrice();
                    isSuccess = true;
                    break;
                }
            }
            if (isSuccess) {
                break;
            }
        }
    }

    /**
     * Purchase-dialog choice. With at least one selected item, it loads the config and opens the
     * order as 积分购买; otherwise it only shows a toast.
     */
    @Override
    public void chooseUseCoupon() {
        boolean isSelect = false;
        for (int i = 0; i < shopCartHashMap.size(); i++) {
            List<ShopCart> shopCarts = shopCartHashMap.get(i);
            for (ShopCart shopCart : shopCarts) {
                if (shopCart.isSelect()) {
                    isSelect = true;
                }
            }
        }
        if (isSelect) {
            globalConfigGetDetail(true, false);
        } else {
            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onChooseSpecification(int num, String specificationName, String price, String cover, String spaceId, String spacePicture, int nextDoType) {
        //不处理
    }

    /**
     * Purchase-dialog choice. With at least one selected item, it loads the config and opens the
     * order as 获取积分; otherwise it only shows a toast.
     */
    @Override
    public void chooseGetCoupon() {
        boolean isSelect = false;
        for (int i = 0; i < shopCartHashMap.size(); i++) {
            List<ShopCart> shopCarts = shopCartHashMap.get(i);
            for (ShopCart shopCart : shopCarts) {
                if (shopCart.isSelect()) {
                    isSelect = true;
                }
            }
        }
        if (isSelect) {
            globalConfigGetDetail(false, false);
        } else {
            Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
        }
    }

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
