/*
 * Shows one business's takeaway menu as two linked lists: categories on the left, and on the right
 * a flat list where each category's title row is followed by its goods rows. Loading is chained:
 * onCreateView calls getGoodsClass, whose success calls getGoods, which builds both lists and then
 * calls getShopCarts to fill in cart quantities and the totals bar. Each cart change (add, change
 * count, remove) is sent to the server and, on success, reloads the whole cart through
 * getShopCarts, which replaces hpmShopCartsList with the server's list. Separately, the buyer's
 * location is obtained and sent to getCost to work out the delivery fee shown in the bar and
 * passed to checkout.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import info.valmelin.zssc.hpm.ui.goods.adapter.wm.HpmWmGoodsLeftAdapter;
import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.amap.api.location.AMapLocation;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsClass;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsLeft;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsNum;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsRight;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.goods.spec.HpmSpecDialogFragment;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmWmGoodsSubmitOrderActivity;
import info.valmelin.zssc.hpm.view.dialog.ShopCartDialog;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LocationUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * 外卖商品
 */
public class HpmWmGoodsFragment extends LoadingViewBaseFragment implements SpecDialogFragment.OnChooseGoodsSpec {
    /**
     * Left list of category names; tapping one highlights it and scrolls the right list to that
     * category's title row.
     */
    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    /**
     * Right list mixing category title rows and goods rows, in the order getGoods builds them.
     */
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;

    private HpmWmGoodsLeftAdapter leftAdapter;
    private HpmWmGoodsRightAdapter rightAdapter;
    /**
     * Business read from the fragment arguments under "HpmBusinessInfo"; its id, minimum order
     * amount, freight and point feed the requests here, and InitView skips the totals-bar setup
     * when it is null.
     */
    private HpmBusinessDetail hpmBusinessInfo;

    /**
     * Host activity, captured in InitView; it is the Context for requests and dialogs and is also
     * where the totals-bar views are looked up, since they live in the activity's layout rather
     * than this fragment's.
     */
    private Activity context;
    /**
     * Each request is kept in a field so onDestroyView can cancel the latest one of each kind;
     * starting another call of the same kind replaces the reference.
     */
    private HttpCall getGoodsHttpCall;
    private HttpCall getGoodsClassHttpCall;
    private HttpCall getShopCartsHttpCall;
    private HttpCall getGoodsSpecHttpCall;
    private HttpCall postJoinShopCartHttpCall;
    private HttpCall getBusinessDetailHttpCall;
    private HttpCall putChangeShopCartNumHttpCall;
    private HttpCall deleteRemoveShopCartHttpCall;
    private HttpCall deleteRemoveShopCartsHttpCall;

    private HpmSpecDialogFragment hpmSpecDialogFragment;

    private int pos;
    private int countGoods;
    /**
     * Cart total from the last getShopCarts: the sum of each row's price cut to an int times its
     * count.
     */
    private int countPrice;
    private int freightStartPrice;
    private int itemPosition = -1;
    /**
     * freightStartPrice minus countPrice; zero or less means the minimum order is met and checkout
     * is offered.
     */
    private int spreadPrice;
    private int screenWidth = 0;
    /**
     * Totals-bar views found in the host activity by InitView; they stay null when InitView skips
     * its setup.
     */
    private TextView tvCount,tvPrice,tvFreight,tvFreightStart;
    /**
     * Goods options keyed by the goods row's index in rightList; getGoods fills it, and
     * getGoodsSpec reads it with the position the right adapter reports.
     */
    private Map<Integer, List<HpmGoodsDetailBean.OptionsBean>> mapIndexOptions;
    /**
     * Each entry's leftId holds, as text, the rightList index of that category's title row.
     */
    private List<HpmWmGoodsLeft> leftList = new ArrayList<>();
    private List<HpmWmGoodsRight> rightList = new ArrayList<>();
    /**
     * Cart rows from the server, replaced as a whole on every successful getShopCarts; several
     * rows may share a goods id, as each carries its own spec and count.
     */
    private List<HpmShopCarts> hpmShopCartsList = new ArrayList<>();


    /**
     * Set from the business in InitView and used by the class, goods, cart and cost requests.
     */
    private String businessId = "";
    /**
     * Delivery fee: the business freight plus the distance cost from getCost. It stays 0 until a
     * location fix has been costed, and is passed as text to the order screen.
     */
    private Integer allFreight = 0;
    private String userId;

    private boolean IsActivity;

    /**
     * Buyer location as [longitude, latitude], rebuilt on each location fix and sent to getCost.
     */
    private List<Double> buyerPoint = new ArrayList<>();
    /**
     * Last cost returned by getCost, parsed as an int.
     */
    private Integer cost = 0;

    public HpmWmGoodsFragment() {
        // Created here so getGoods can put entries into it.
        mapIndexOptions = new HashMap<>();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments hpmBusinessInfo stays null.
            this.hpmBusinessInfo = bundle.getParcelable("HpmBusinessInfo");
        }


        // Boolean.valueOf yields true only for the text "true" in any case, so any other stored
        // value counts as logged out; being logged out only shows a toast and does not stop the
        // loading that follows.
        boolean isLogin = Boolean.valueOf(PersistenceUtil.getIsLogin(getContext()));

        if (!isLogin) {
            ToastUtil.showCenterToast(getContext(), getString(R.string.please_login));
        }
    }

    /**
     * Left empty: login success or failure and dismissing the loading view trigger nothing here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpm_business_waimai,container,false);
        // Binds the two RecyclerViews before InitView uses them.
        ButterKnife.bind(this, view);

        // InitView must run before getGoodsClass, because it sets businessId, which the class
        // request puts into its path.
        InitView();

        // Starts the load chain: classes, then goods, then cart.
        getGoodsClass();

        return view;
    }

    private void InitView() {
        context = getActivity();

        // Without an attached activity or a business, location, totals bar and checkout are not
        // set up, but both lists are still created below.
        if (context != null && hpmBusinessInfo != null) {
            //检查定位权限是否开启
            if (!Utils.checkLocationPermission(context)) {
                // Location starts only once the permission is granted, from the request's
                // callback.
                requestPermission();
            } else {
                //开启定位
                initLocation();
            }

            tvCount = context.findViewById(R.id.tv_Count);
            tvPrice = context.findViewById(R.id.tv_Price);
            tvFreight = context.findViewById(R.id.tv_Freight);
            tvFreightStart = context.findViewById(R.id.tv_FreightStart);

            businessId = hpmBusinessInfo.getId();
            // Integer.parseInt throws NumberFormatException unless the minimum order text is a
            // whole number, e.g. "20" gives 20.
            freightStartPrice = Integer.parseInt(hpmBusinessInfo.getFreightStart());

            // The cart dialog opens from this button only when the cart has rows.
            context.findViewById(R.id.showDialog).setOnClickListener(view -> {
                if (hpmShopCartsList.size() > 0) {
                    shopCartsDialog();
                }
            });

            context.findViewById(R.id.tv_FreightStart).setOnClickListener(view -> {
                // The label reads "结算" only when getShopCarts found spreadPrice at zero or below
                // and the cart non-empty, so checkout is offered only once the minimum is reached.
                if (tvFreightStart.getText().equals("结算")) {
                    // The order screen gets a new list holding the current cart rows, plus the
                    // delivery fee as text.
                    HpmWmGoodsSubmitOrderActivity.startIntent(HpmWmGoodsFragment.this,new ArrayList<>(hpmShopCartsList),String.valueOf(allFreight));
                }
            });
        }

        leftAdapter = new HpmWmGoodsLeftAdapter(context);
        leftAdapter.setList(leftList);

        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewLeft.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(position -> {
            HpmWmGoodsFragment.this.leftAdapter.setPos(position);
            leftAdapter.notifyDataSetChanged();
            // leftId is the title row's index in rightList, e.g. the second category after one
            // with two goods has leftId "3" (rows 0 title, 1 and 2 goods), so parseInt always sees
            // digits.
            String scrollId = leftList.get(position).getLeftId();
            int titlePosition = Integer.parseInt(scrollId);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerViewRight.getLayoutManager();
            if (linearLayoutManager != null) {
                // Offset 0 puts the title row at the top of the right list.
                linearLayoutManager.scrollToPositionWithOffset(titlePosition, 0);
            }
        });

        rightAdapter = new HpmWmGoodsRightAdapter(context);
        rightAdapter.setList(rightList);
        // Turns off the change cross-fade so rows redrawn after a quantity update do not blink;
        // the cast expects the right list's default animator, and requireNonNull throws if there
        // is none.
        Objects.requireNonNull(((DefaultItemAnimator) recyclerViewRight.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new HpmWmGoodsRightAdapter.OnItemClickListener() {

            @Override
            public void onChooseSpecClick(HpmWmGoodsRight hpmWmGoodsRight, int position) {

                // position is the row's index in rightList, the same key getGoods used in
                // mapIndexOptions, so the dialog receives this goods' options.
                getGoodsSpec(hpmWmGoodsRight.getGoodsId(),hpmWmGoodsRight.getGoodsName(),hpmWmGoodsRight.getGoodsPicture(), position);

            }

            @Override
            public void onItemClick(HpmWmGoodsRight hpmWmGoodsRight, int position) {
                // Opens the goods detail screen for this goods id.
                HpmWmGoodsInfoActivity.startIntent(HpmWmGoodsFragment.this, hpmWmGoodsRight.getGoodsId());
            }

            @Override
            public void onImageDelClick(HpmWmGoodsRight hpmWmGoodsRight, int position) {
                // Unlike the bar's button, this path opens the cart dialog without checking
                // whether the cart has rows.
                shopCartsDialog();
            }

        });
    }

    /**
     * Loads this business's cart with the session, then recomputes the total, the minimum-order
     * label, the count badge and each goods row's quantity. Every successful cart change ends up
     * here.
     */
    private void getShopCarts() {
        Map<String, String> params = new HashMap<>();
        params.put("businessId", businessId);
        getShopCartsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/ShoppingCart/GetShopCarts", params, "Get");
        LogUtils.logStringMap("getShopCarts",params);
        getShopCartsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("getShopCarts",response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Replaces the cart list with a new one; a null result skips all the updates
                    // below.
                    hpmShopCartsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmShopCarts>>() {}.getType());

                    if (hpmShopCartsList != null) {
                        countPrice = 0;

                        for (HpmShopCarts hsc : hpmShopCartsList) {
                            // Price is cut to an int before multiplying, e.g. rows at 12.5 × 2 and
                            // 3 × 1 give 12 * 2 + 3 = 27.
                            countPrice += hsc.getPrice().intValue() * hsc.getNum();
                        }

                        // freightStartPrice is the business's minimum order amount, set in InitView.
                        spreadPrice = freightStartPrice - countPrice;

                        // e.g. a minimum of 20 and a total of 27 give -7, so checkout is offered;
                        // a total of 15 gives 5 and the label asks for that much more.
                        if (spreadPrice <= 0) {
                            tvFreightStart.setText("结算");
                        } else {
                            String price = Utils.formatClientDecimal(String.valueOf(spreadPrice));
                            tvFreightStart.setText("差" + price + "元起送");
                        }
                        if (hpmShopCartsList.size()>0){
                            tvCount.setVisibility(View.VISIBLE);
                            // The badge shows the number of cart rows, not the sum of their
                            // counts.
                            tvCount.setText(String.valueOf(hpmShopCartsList.size()));
                        }else {
                            // An empty cart hides the badge and shows the plain minimum, replacing
                            // the text set above, so checkout is not offered for an empty cart
                            // even when the minimum is 0.
                            tvPrice.setText("￥0.00");
                            tvCount.setVisibility(View.GONE);
                            String price = Utils.formatClientDecimal(String.valueOf(freightStartPrice));
                            tvFreightStart.setText(price + "元起送");
                        }
                        tvPrice.setText("￥" +  Utils.formatClientDecimal(String.valueOf(countPrice)));

                        //按商品合并购物车中各规格的数量
                        List<HpmWmGoodsNum> hpmWmGoodsNumList = new ArrayList<>();

                        // Sums counts per goods id across spec rows, in order of first appearance;
                        // e.g. rows (goods 7, 2), (goods 7, 1), (goods 9, 1) give [7: 3, 9: 1].
                        boolean contains = false;


                        for (int i = 0; i < hpmShopCartsList.size(); i++) {
                            // The very first row takes the else branch, since there is nothing yet
                            // to search; every later row resets contains before its search.
                            if (hpmWmGoodsNumList.size() != 0) {
                                contains = false;
                                for (int j = 0; j < hpmWmGoodsNumList.size(); j++) {
                                    if (hpmWmGoodsNumList.get(j).getGoodsId().equals(hpmShopCartsList.get(i).getGoodsId())) {
                                        contains = true;
                                        hpmWmGoodsNumList.get(j).setNum(hpmWmGoodsNumList.get(j).getNum() + hpmShopCartsList.get(i).getNum());
                                        break;
                                    }
                                }
                                if (!contains) {
                                    HpmWmGoodsNum hpmWmGoodsNum = new HpmWmGoodsNum();
                                    hpmWmGoodsNum.setGoodsId(String.valueOf(hpmShopCartsList.get(i).getGoodsId()));
                                    hpmWmGoodsNum.setNum(hpmShopCartsList.get(i).getNum());
                                    hpmWmGoodsNumList.add(hpmWmGoodsNum);
                                }
                            } else {
                                HpmWmGoodsNum hpmWmGoodsNum = new HpmWmGoodsNum();
                                hpmWmGoodsNum.setGoodsId(String.valueOf(hpmShopCartsList.get(i).getGoodsId()));
                                hpmWmGoodsNum.setNum(hpmShopCartsList.get(i).getNum());
                                hpmWmGoodsNumList.add(hpmWmGoodsNum);
                            }
                        }
                        // Every row is reset to 0, then each row whose goods id matches an entry
                        // takes the summed quantity.
                        for (HpmWmGoodsRight hpmWmGoodsRight : rightList) {
                            hpmWmGoodsRight.setNum(0);
                            for (HpmWmGoodsNum hpmWmGoodsNum : hpmWmGoodsNumList) {
                                if (hpmWmGoodsNum.getGoodsId().equals(hpmWmGoodsRight.getGoodsId())) {
                                    hpmWmGoodsRight.setNum(hpmWmGoodsNum.getNum());
                                    break;
                                }
                            }
                        }
                        // Both lists are redrawn; title rows keep a count of 0 from the reset
                        // loop.
                        leftAdapter.notifyDataSetChanged();
                        rightAdapter.notifyDataSetChanged();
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
     * Fetches the business's goods categories without a session and passes them on to getGoods; a
     * failed call or bad status leaves both lists empty.
     */
    private void getGoodsClass() {
        Map<String, String> params = new HashMap<>();
        getGoodsClassHttpCall = new HttpCall("HaiPaiMao/GoodsClass/GetClassesForUser/" + businessId, params, "Get");
        getGoodsClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmGoodsClass> hpmGoodsClassList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsClass>>() {
                    }.getType());

                    if (hpmGoodsClassList != null) {
                        // Goods are fetched only after the categories, since getGoods groups them
                        // by category.
                        getGoods(hpmGoodsClassList);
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
     * Posts the business id, the business point and the buyer's [longitude, latitude] as JSON with
     * the access token, and turns the returned cost into the delivery-fee label. It is called only
     * from a location fix, so buyerPoint holds two values by then.
     */
    private void getCost(){

        Map<String, Object> params = new HashMap<>();
        params.put("businessId",businessId);
        params.put("businessPoint",hpmBusinessInfo.getPoint());
        params.put("buyerPoint",buyerPoint);

        LogUtils.logMap("getCost",params);

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Rider/GetCost", requestBody, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponseBody("getCost",response);
                if (GsonUtil.checkReponseStatus(response)) {
                    // The returned data must be whole-number text or parseInt throws; this
                    // onSuccess declares throws Exception.
                    cost = Integer.parseInt(GsonUtil.getDataObject(response.body()).toString());

                    // e.g. freight "3" and cost 2 give 5 and a fee label; freight "0" and cost 0
                    // give the free-delivery label.
                    allFreight = Integer.parseInt(hpmBusinessInfo.getFreight()) + cost;

                    if (allFreight > 0) {
                        tvFreight.setText("另需配送费￥：" + Utils.removeZeroAndDot(Utils.formatClientDecimal(allFreight)));
                    } else {
                        tvFreight.setText("免配送费");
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
     * 请求定位权限
     */
    private void requestPermission() {
        // RxPermissions asks for fine location and delivers the single result to call().
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean granted) {
                // On denial only a Snackbar appears; initLocation and getCost never run, so
                // allFreight stays 0 and the fee label is not set.
                if (granted) {
                    // 已经获取权限

                    //开启定位
                    initLocation();

                } else {
                    // 未获取权限
                    Snackbar.make(context.getWindow().getDecorView(), "请前往设置打开定位权限", Snackbar.LENGTH_LONG)
                            .setAction("确定", view -> ToastUtil.showToast(context, "请前往设置打开定位权限")).show();
                }
            }
        });
    }


    /**
     * 发起定位
     */
    private void initLocation() {
        // Asks LocationUtil for a fix; success feeds getCost, failure either retries or offers the
        // settings dialog.
        LocationUtil.getInstance().getLocation(context, new LocationUtil.MyLocationListener() {

            @Override
            public void onLocationSuccess(AMapLocation aMapLocation) {
                // Cleared first so a repeated fix replaces the point instead of growing the list;
                // longitude goes before latitude, the order getCost sends.
                buyerPoint.clear();
                buyerPoint.add(aMapLocation.getLongitude());
                buyerPoint.add(aMapLocation.getLatitude());
                getCost();
            }

            @Override
            public void onLocationFail(int errCode, String errInfo) {
                // With location services on, location is simply started again; with them off, the
                // user is asked to open the settings.
                if (LocationUtil.isLocationEnabled(context)) {
                    LocationUtil.startLocation();
                } else {
                    openGpsDialog();
                }
            }
        });
    }

    private void openGpsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setMessage("手机定位服务未开启，无法获取到您的准确位置信息，是否前往开启？");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("去开启", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Opens the system location settings with request code 2; onActivityResult checks
                // only the result codes 701 and 1001 and does not restart location on return.
                startActivityForResult(intent, 2);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }
    /**
     * Fetches up to 999 goods of goodsType 1 for this business in one page, builds leftList and
     * rightList category by category, then loads the cart. Goods whose class id matches no
     * category get no row.
     */
    private void getGoods(List<HpmGoodsClass> hpmGoodsClassList) {
        Map<String, String> params = new HashMap<>();
        String address = "HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=1&pageIndex=1&pageSize=999";
        getGoodsHttpCall = new HttpCall(address, params, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmGoodsBean> goodsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());

                    if (goodsList != null) {

                        // position and s both count rows added to rightList and always hold equal
                        // values; position becomes each category's leftId and s the
                        // mapIndexOptions key of each goods row.
                        int position = 0;
                        int s = 0;
                        for (HpmGoodsClass hgc : hpmGoodsClassList) {
                            HpmWmGoodsLeft hpmWmGoodsLeft = new HpmWmGoodsLeft();
                            // e.g. categories A (goods x, y) and B give rightList [A, x, y, B,
                            // ...], leftIds "0" and "3", and option keys 1 and 2 for x and y.
                            hpmWmGoodsLeft.setLeftId(String.valueOf(position));
                            hpmWmGoodsLeft.setTitle(hgc.getName());

                            leftList.add(hpmWmGoodsLeft);

                            position++;
                            s++;
                            HpmWmGoodsRight wmGoodsRightTitle = new HpmWmGoodsRight();
                            wmGoodsRightTitle.setTitle(true);
                            wmGoodsRightTitle.setTitle(hgc.getName());
                            rightList.add(wmGoodsRightTitle);

                            for (HpmGoodsBean hgb : goodsList) {

                                // The category id is turned into an Integer to compare with the
                                // goods' class id.
                                if (hgb.getClassId().equals(Integer.valueOf(hgc.getId()))) {

                                    HpmWmGoodsRight wmGoodsRightContent = new HpmWmGoodsRight();
                                    wmGoodsRightContent.setTitle(false);
                                    wmGoodsRightContent.setNum(0);
                                    wmGoodsRightContent.setGoodsId(String.valueOf(hgb.getId()));
                                    wmGoodsRightContent.setGoodsName(hgb.getName());
                                    wmGoodsRightContent.setGoodsPicture(hgb.getPicture());
                                    // The row shows the preferential price, while the member price
                                    // is taken from the first entry of the goods' spec list.
                                    wmGoodsRightContent.setGoodsPrice(String.valueOf(hgb.getPreferentialPrice()));
                                    wmGoodsRightContent.setMemberPrice(String.valueOf(hgb.getSpecs().get(0).getMemberPrice()));
                                    rightList.add(wmGoodsRightContent);

                                    List<HpmGoodsDetailBean.OptionsBean> optionList = new ArrayList<>();
                                    // Only goods with at least one option get a map entry; for the
                                    // rest mapIndexOptions.get returns null, and that null is what
                                    // the spec dialog receives.
                                    if (hgb.getOptions() != null && hgb.getOptions().size() > 0) {
                                        for (HpmGoodsBean.OptionsBean optionsBean : hgb.getOptions()) {
                                            HpmGoodsDetailBean.OptionsBean oneOptions = new HpmGoodsDetailBean.OptionsBean();
                                            oneOptions.setName(optionsBean.getName());
                                            oneOptions.setValues(optionsBean.getValues());
                                            optionList.add(oneOptions);
                                        }
                                        //以右侧列表中的位置为键保存商品选项
                                        mapIndexOptions.put(s, optionList);
                                    }

                                    s++;
                                    position++;

                                }
                            }
                        }

                        // The cart is loaded after the rows exist, since getShopCarts writes
                        // counts into them.
                        getShopCarts();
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
     * Fetches one goods' specs with the session and, when there are any, shows the spec dialog
     * with them and the options stored for row pos; the dialog's onSubmit turns the chosen specs
     * into cart requests.
     */
    private void getGoodsSpec(String goodsId, String goodsName, String goodsPicture, int pos) {
        Map<String, String> params = new HashMap<>();
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/GetSpaces/" + goodsId, params, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    List<HpmGoodsSpecs> hpmGoodsSpecsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {}.getType());

                    if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
                        hpmSpecDialogFragment = HpmSpecDialogFragment.newInstance(false,hpmGoodsSpecsList, mapIndexOptions.get(pos));
                        hpmSpecDialogFragment.setOnViewClickListener(new HpmSpecDialogFragment.OnViewClickListener() {
                            @Override
                            public void onSubmit(int pos, List<HpmGoodsSpecs> list) {
                                // Each chosen spec adds one unit: every cart row with the same
                                // spec id is set to its count plus one, and when none matches a
                                // new row with count 1 is posted; each request reloads the cart on
                                // its own success.
                                for (HpmGoodsSpecs hpmGoodsSpecs : list) {
                                    boolean contains = false;
                                    if (hpmShopCartsList.size() > 0) {
                                        for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                                            // Ids are compared as text, so boxed and primitive ids
                                            // of equal value match.
                                            if (String.valueOf(hpmShopCarts.getGoodsSpace().getId()).equals(String.valueOf(hpmGoodsSpecs.getId()))) {
                                                changeShopCartNum(hpmShopCarts.getId(),hpmShopCarts.getNum() + 1);
                                                Log.d("addToShopCartsChangeNum",hpmGoodsSpecs.getSpace());
                                                contains = true;
                                            }
                                        }
                                    }
                                    if (!contains) {
                                        joinShopCarts(1,hpmGoodsSpecs);
                                        Log.d("addToShopCartsAddNew",hpmGoodsSpecs.getSpace());
                                    }
                                }
                            }

                            @Override
                            public void OnSingleBuy(int pos, HpmGoodsSpecs hpmGoodsSpecs) {

                            }
                        });
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("GoodsSpecsList", (ArrayList<? extends Parcelable>) hpmGoodsSpecsList);
                        bundle.putParcelableArrayList("OptionsList", (ArrayList<? extends Parcelable>) mapIndexOptions.get(pos));
                        hpmSpecDialogFragment.setArguments(bundle);
                    }
                    hpmSpecDialogFragment.show(HpmWmGoodsFragment.this.getFragmentManager(), "外卖规格");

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
     * Posts a new cart row as JSON with Num, SpaceId, GoodsId and Remark and the session; success
     * reloads the cart, while a bad status is shown as a toast with the status text.
     */
    private void joinShopCarts(int num, HpmGoodsSpecs hpmGoodsSpecs) {
        Map<String, String> params = new HashMap<>();
        // num is 1 from the spec dialog, or the amount chosen in onChooseSpec or returned to
        // onActivityResult.
        params.put("Num", String.valueOf(num));
        params.put("SpaceId", String.valueOf(hpmGoodsSpecs.getId()));
        params.put("GoodsId", String.valueOf(hpmGoodsSpecs.getGoodsId()));
        params.put("Remark", hpmGoodsSpecs.getRemark());

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        LogUtils.logStringMap("joinShopCarts",params);
        postJoinShopCartHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/ShoppingCart/JoinShopCart", requestBody, false);
        postJoinShopCartHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                LogUtils.logResponse("joinShopCarts",response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getShopCarts();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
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
     * Sets a cart row's count with a PUT; num is the new total, not a delta, so callers pass the
     * old count plus or minus the change. Success reloads the cart; a failure changes nothing on
     * screen.
     */
    private void changeShopCartNum(Integer id, int num) {
        Map<String, String> params = new HashMap<>();
        params.put("Id", String.valueOf(id));
        params.put("Num", String.valueOf(num));

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(params));

        putChangeShopCartNumHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/ShoppingCart/changeShopCartNum", requestBody,  "put");
        putChangeShopCartNumHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getShopCarts();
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
     * Deletes one cart row, its id in the path; used when a row's count drops to 0 in the cart
     * dialog.
     */
    private void removeShopCart(Integer shopId) {
        Map<String, String> params = new HashMap<>();
        deleteRemoveShopCartHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/ShoppingCart/removeShopCart/" + shopId, params, "Delete");
        deleteRemoveShopCartHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getShopCarts();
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
     * Deletes several rows in one call; shopId is the row ids each followed by a comma, e.g. rows
     * 4 and 9 give "4,9,".
     */
    private void removeShopCarts(String shopId) {
        Map<String, String> params = new HashMap<>();
        deleteRemoveShopCartsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/ShoppingCart/RemoveShopCarts/" + shopId, params, "Delete");
        deleteRemoveShopCartsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getShopCarts();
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
     * One dialog is kept and reused; its list and listener are set again on every open.
     */
    private ShopCartDialog cartDialog;
    private void shopCartsDialog() {
        if (cartDialog == null) {
            cartDialog = new ShopCartDialog(context);
        }
        // getShopCarts assigns a new list object, so the current one is handed over again each
        // time the dialog opens.
        cartDialog.setList(hpmShopCartsList);
        cartDialog.setOnClickListener(new ShopCartDialog.OnClickListener() {
            @Override
            public void onAddClick(HpmShopCarts hpmShopCarts) {
                int num = hpmShopCarts.getNum() + 1;
                // The row's count changes locally first so the dialog shows it; the server is told
                // next and its success reloads the cart.
                hpmShopCarts.setNum(num);
                changeShopCartNum(hpmShopCarts.getId(),num);
            }

            @Override
            public void onDelClick(HpmShopCarts hpmShopCarts) {
                int num = hpmShopCarts.getNum() - 1;
                hpmShopCarts.setNum(num);
                // e.g. a count of 1 becomes 0, so the row is deleted rather than set to 0.
                if (num > 0) {
                    changeShopCartNum(hpmShopCarts.getId(),num);
                } else {
                    //删除
                    removeShopCart(hpmShopCarts.getId());
                }
            }

            @Override
            public void onDelAllClick() {
                StringBuilder stringBuilder = new StringBuilder();
                for (HpmShopCarts hpmShopCarts:hpmShopCartsList) {
                    stringBuilder.append(hpmShopCarts.getId() + ",");
                }
                removeShopCarts(stringBuilder.toString());
                // The dialog closes as soon as the request starts, without waiting for its result.
                cartDialog.dismiss();
            }
        });
        cartDialog.show();
    }

    /**
     * Callback from SpecDialogFragment: adds num units of a spec to the cart, raising the matching
     * row's count or posting a new row.
     */
    @Override
    public void onChooseSpec(int num, HpmGoodsSpecs hpmGoodsSpecs) {
        if (hpmShopCartsList.size() > 0) {
            boolean contains = false;
            for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                // Here the cart row is matched by goods and spec name rather than by spec id, and
                // only the first match is raised by num.
                if (hpmShopCarts.getGoodsId().equals(String.valueOf(hpmGoodsSpecs.getGoodsId()))
                        && hpmShopCarts.getGoodsSpace().getName().equals(hpmGoodsSpecs.getSpace())) {
                    contains = true;
                    changeShopCartNum(hpmShopCarts.getId(),hpmShopCarts.getNum() + num);
                    break;
                }
            }
            // No row matches this goods and spec name, so a new row with count num is posted.
            if (!contains) {
                joinShopCarts(num,hpmGoodsSpecs);
            }
        } else {
            // Empty cart: nothing to match, so a new row is posted straight away.
            joinShopCarts(num,hpmGoodsSpecs);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 701) {
            getShopCarts();
        } else if (resultCode == 1001){
            if (data != null) {
                // A missing "Num" extra gives 0.
                int num = data.getIntExtra("Num",0);
                HpmGoodsSpecs hpmGoodsSpecs = data.getParcelableExtra("HpmGoodsSpecs");
                if (hpmShopCartsList.size() > 0) {
                    boolean contains = false;
                    for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                        if (hpmShopCarts.getGoodsId().equals(String.valueOf(hpmGoodsSpecs.getGoodsId()))
                                && hpmShopCarts.getGoodsSpace().getName().equals(hpmGoodsSpecs.getSpace())) {
                            contains = true;
                            changeShopCartNum(hpmShopCarts.getId(),hpmShopCarts.getNum() + num);
                            break;
                        }
                    }
                    if (!contains) {
                        joinShopCarts(num,hpmGoodsSpecs);
                    }
                } else {
                    joinShopCarts(num,hpmGoodsSpecs);
                }
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the last stored request of each kind; the getCost request goes through a local
        // HttpCallTools and is not stored, so it is not cancelled here.
        if (getGoodsHttpCall != null) {
            getGoodsHttpCall.cancel();
        }
        if (getGoodsClassHttpCall != null) {
            getGoodsClassHttpCall.cancel();
        }
        if (getShopCartsHttpCall != null) {
            getShopCartsHttpCall.cancel();
        }
        if (getGoodsSpecHttpCall != null) {
            getGoodsSpecHttpCall.cancel();
        }
        if (postJoinShopCartHttpCall != null) {
            postJoinShopCartHttpCall.cancel();
        }
        if (getBusinessDetailHttpCall != null) {
            getBusinessDetailHttpCall.cancel();
        }
        if (putChangeShopCartNumHttpCall != null) {
            putChangeShopCartNumHttpCall.cancel();
        }
        if (postJoinShopCartHttpCall != null) {
            postJoinShopCartHttpCall.cancel();
        }
        if (deleteRemoveShopCartHttpCall != null) {
            deleteRemoveShopCartHttpCall.cancel();
        }
        if (deleteRemoveShopCartsHttpCall != null) {
            deleteRemoveShopCartsHttpCall.cancel();
        }
    }
}
