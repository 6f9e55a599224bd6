/*
 * Shows one business's takeaway menu as two linked lists and keeps that business's shopping cart
 * in step with the server. The left list holds categories; the right list is flat, with a header
 * row per category followed by that category's goods. Loading runs as a chain: InitView reads the
 * business, then categories are fetched, then all goods, then the cart, so each step already has
 * the businessId and rows the next one needs. Every cart change is sent to the server and, on
 * success, the whole cart is fetched again through getShopCarts, which recomputes the total,
 * threshold text, badge and per-row quantities. Each request is kept in a field so onDestroyView
 * can cancel it.
 */
package info.valmelin.zssc.hpm.ui.goods.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmGoods;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsClass;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsLeft;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsNum;
import info.valmelin.zssc.hpm.bean.goods.HpmWmGoodsRight;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
import info.valmelin.zssc.hpm.ui.goods.adapter.wm.HpmWmGoodsLeftAdapter;
import info.valmelin.zssc.hpm.ui.goods.adapter.wm.HpmWmGoodsRightAdapter;
import info.valmelin.zssc.hpm.ui.palceOrder.activity.HpmWmGoodsSubmitOrderActivity;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.ShopCartDialog;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the spec dialog callback, so a chosen spec and quantity arrive through onChooseSpec
 * and go through the same add-or-increment path as the activity result.
 */
public class HpmWmGoodsFragment extends LoadingViewBaseFragment implements SpecDialogFragment.OnChooseGoodsSpec {
    @BindView(R.id.recyclerViewLeft)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerViewRight)
    RecyclerView recyclerViewRight;
    private boolean IsActivity;
    private String userId;
    private String businessId;
    /**
     * Delivery fee as text from the business; InitView parses it as an integer to pick the label,
     * and it is passed unchanged to the checkout screen.
     */
    private String freight;
    /**
     * Threshold the cart total is compared against in getShopCarts to choose between the shortfall
     * text and the checkout label.
     */
    private int freightStartPrice;
    private HpmBusinessDetail hpmBusinessInfo;

    /**
     * These views are looked up on the host activity, not on this fragment's layout, so they exist
     * only if the activity's layout contains those ids.
     */
    private TextView tvCount, tvPrice, tvFreight, tvFreightStart;
    private Activity context;

    private HpmWmGoodsLeftAdapter leftAdapter;
    private HpmWmGoodsRightAdapter rightAdapter;

    private int screenWidth = 0;

    /**
     * One entry per category, in server order; each leftId holds the index of that category's
     * header row in rightList, as built in getGoods.
     */
    private List<HpmWmGoodsLeft> leftList = new ArrayList<>();
    /**
     * Header rows and goods rows in display order; the num on goods rows is overwritten with cart
     * quantities after every cart fetch.
     */
    private List<HpmWmGoodsRight> rightList = new ArrayList<>();
    private int pos;
    private int itemPosition = -1;
    /**
     * Replaced as a whole by each successful cart fetch; the cart dialog, checkout and the
     * add-or-increment lookups all read whatever this holds at that moment.
     */
    private List<HpmShopCarts> hpmShopCartsList = new ArrayList<>();
    /**
     * Created on first use and then reused, so each opening only refreshes its list and listener.
     */
    private ShopCartDialog cartDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments hpmBusinessInfo stays null, and InitView then skips every step that
        // needs the business.
        if (bundle != null) {
            hpmBusinessInfo = bundle.getParcelable("HpmBusinessInfo");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_hpm_business_waimai, container, false);
        ButterKnife.bind(this, rootView);
        // InitView must run before getGoodsClass, because it sets the businessId that the category
        // and goods URLs are built from.
        InitView();
        getGoodsClass();
        return rootView;
    }

    /**
     * Binds the activity-level cart bar and sets up both lists; the cart bar part runs only when
     * both the activity and the business are present, otherwise businessId, freight and the views
     * stay unset.
     */
    private void InitView() {
        context = getActivity();
        if (context != null && hpmBusinessInfo != null) {
            tvCount = context.findViewById(R.id.tv_Count);
            tvPrice = context.findViewById(R.id.tv_Price);
            tvFreight = context.findViewById(R.id.tv_Freight);
            tvFreightStart = context.findViewById(R.id.tv_FreightStart);

            businessId = hpmBusinessInfo.getId();
            freight = hpmBusinessInfo.getFreight();
            // Both the threshold and the fee must be integer strings, since Integer.parseInt
            // throws NumberFormatException on anything else, including decimals.
            freightStartPrice = Integer.parseInt(hpmBusinessInfo.getFreightStart());
            if (Integer.parseInt(freight) > 0) {
                tvFreight.setText("另需配送费￥：" + Utils.removeZeroAndDot(Utils.formatClientMoney(freight)));
            } else {
                tvFreight.setText("免配送费");
            }
            context.findViewById(R.id.tv_Contact).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HpmChat2Activity.startIntent(getContext(), businessId, "客服咨询");
                }
            });
            context.findViewById(R.id.showDialog).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cart dialog opens from the bar only when the last fetch found at least
                    // one entry.
                    if (hpmShopCartsList.size() > 0) {
                        shopCartsDialog();
                    }
                }
            });

            context.findViewById(R.id.tv_FreightStart).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checkout is allowed only when getShopCarts has set this label, i.e. when the
                    // cart total has reached the threshold; a copy of the list is passed so later
                    // cart fetches do not change what the order screen holds.
                    if (tvFreightStart.getText().equals("结算")) {
                        HpmWmGoodsSubmitOrderActivity.startIntent(HpmWmGoodsFragment.this, new ArrayList<>(hpmShopCartsList), freight);
                    }
                }
            });
        }


        leftAdapter = new HpmWmGoodsLeftAdapter(context);
        leftAdapter.setList(leftList);
        recyclerViewLeft.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewLeft.setAdapter(leftAdapter);

        leftAdapter.setOnItemClickListener(new HpmWmGoodsLeftAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Highlights the tapped category, then scrolls the right list so its header is at
                // the top. For example, with category A holding 2 goods, B's leftId is "3", so the
                // list scrolls to position 3, B's header.
                leftAdapter.setPos(position);
                leftAdapter.notifyDataSetChanged();
                int goodsClassFirstIndex = Integer.parseInt(leftList.get(position).getLeftId());
                LinearLayoutManager manager = (LinearLayoutManager) recyclerViewRight.getLayoutManager();
                if (manager != null) {
                    manager.scrollToPositionWithOffset(goodsClassFirstIndex, 0);
                }
            }
        });

        rightAdapter = new HpmWmGoodsRightAdapter(context);
        rightAdapter.setList(rightList);
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerViewRight.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerViewRight.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerViewRight.setAdapter(rightAdapter);

        rightAdapter.setOnItemClickListener(new HpmWmGoodsRightAdapter.OnItemClickListener() {
            @Override
            public void onChooseSpecClick(HpmWmGoodsRight model, int position) {
                // Choosing a spec on a goods row fetches that goods' specs and opens the spec
                // dialog when there are any.
                getGoodsSpec(model.getGoodsId(), model.getGoodsName(), model.getGoodsPicture());
            }

            @Override
            public void onImageDelClick(HpmWmGoodsRight model, int position) {
                // Unlike the bar button, this opens the cart dialog without checking that the cart
                // has entries.
                shopCartsDialog();
            }

            @Override
            public void onItemClick(HpmWmGoodsRight model, int position) {

            }
        });
    }

    /**
     * 购物车接口相关方法
     */
    private HttpCall getShopCartsHttpCall;

    /**
     * Fetches this business's cart with the user's session and refreshes everything that depends
     * on it: total, threshold label, badge, the per-goods counts on the right list and both
     * adapters. Every successful add, change or remove calls this again.
     */
    private void getShopCarts() {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        getShopCartsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/ShoppingCart/GetShopCarts", map, "Get");
        getShopCartsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A null parsed list skips the whole refresh, so the screen keeps showing the
                    // previous cart.
                    hpmShopCartsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmShopCarts>>() {
                            }.getType());
                    if (hpmShopCartsList != null) {
                        // The total restarts at zero on every fetch and sums price times quantity.
                        // For example, entries 500×2 and 300×1 give 1300; with a threshold of 2000
                        // the shortfall is 700, so the label asks for 700 more, while a total of
                        // 2000 or more gives a shortfall of 0 or less and the checkout label.
                        countPrice = 0;
                        for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                            countPrice += hpmShopCarts.getPrice() * hpmShopCarts.getNum();
                        }

                        spreadPrice = freightStartPrice - countPrice;
                        if (spreadPrice <= 0) {
                            tvFreightStart.setText("结算");
                        } else {
                            tvFreightStart.setText("差" + Utils.formatClientMoney(String.valueOf(spreadPrice)) + "元起送");
                        }
                        // The badge shows the number of cart entries, not the number of items, so
                        // 3 of one spec and 1 of another show 2.
                        if (hpmShopCartsList.size() > 0) {
                            tvCount.setVisibility(View.VISIBLE);
                            tvCount.setText(String.valueOf(hpmShopCartsList.size()));
                        } else {
                            tvPrice.setText("￥0.00");
                            tvCount.setVisibility(View.GONE);
                            tvFreightStart.setText(Utils.formatClientMoney(String.valueOf(freightStartPrice)) + "元起送");
                        }
                        tvPrice.setText("￥" + Utils.formatClientMoney(String.valueOf(countPrice)));

                        // 按商品汇总购物车中的数量
                        List<HpmWmGoodsNum> list = new ArrayList<>();
                        // One goods can sit in the cart under several specs, so quantities are
                        // summed per goodsId. For example, goods 7 with entries small×2 and
                        // large×1 becomes one entry with goodsId 7 and num 3.
                        for (int i = 0; i < hpmShopCartsList.size(); i++) {
                            if (list.size() != 0) {
                                boolean found = false;
                                for (int i1 = 0; i1 < list.size(); i1++) {
                                    if (list.get(i1).getGoodsId().equals(hpmShopCartsList.get(i).getGoodsId())) {
                                        list.get(i1).setNum(list.get(i1).getNum() + hpmShopCartsList.get(i).getNum());
                                        found = true;
                                        break;
                                    }
                                }
                                if (!found) {
                                    HpmWmGoodsNum hpmWmGoodsNum = new HpmWmGoodsNum();
                                    hpmWmGoodsNum.setGoodsId(hpmShopCartsList.get(i).getGoodsId());
                                    hpmWmGoodsNum.setNum(hpmShopCartsList.get(i).getNum());
                                    list.add(hpmWmGoodsNum);
                                }
                            } else {
                                HpmWmGoodsNum hpmWmGoodsNum = new HpmWmGoodsNum();
                                hpmWmGoodsNum.setGoodsId(hpmShopCartsList.get(i).getGoodsId());
                                hpmWmGoodsNum.setNum(hpmShopCartsList.get(i).getNum());
                                list.add(hpmWmGoodsNum);
                            }
                        }

                        // Each row is reset to 0, then rows whose goodsId appears in the summed
                        // list get their count. An empty cart resets every row, headers included, to 0.
                        for (HpmWmGoodsRight r : rightList) {
                            r.setNum(0);
                            for (HpmWmGoodsNum hpmWmGoodsNum : list) {
                                if (hpmWmGoodsNum.getGoodsId().equals(r.getGoodsId())) {
                                    r.setNum(hpmWmGoodsNum.getNum());
                                    break;
                                }
                            }
                        }
                        // Both adapters are fully refreshed because every goods row's count may
                        // have changed.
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

    private HttpCall getGoodsClassHttpCall;

    /**
     * Requests the categories without a session; on success the parsed list is handed straight to
     * getGoods, which needs it to group the goods.
     */
    private void getGoodsClass() {
        Map<String, String> map = new HashMap<>();
        getGoodsClassHttpCall = new HttpCall("HaiPaiMao/GoodsClass/GetClassesForUser/" + businessId,
                map, "Get");
        getGoodsClassHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsClass> hpmGoodsClassList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsClass>>() {
                            }.getType());
                    if (hpmGoodsClassList != null) {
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

    private HttpCall getGoodsHttpCall;

    /**
     * Fetches the goods and rebuilds both lists from the categories it is given, then starts the
     * cart fetch, whose counts need the goods rows to exist first.
     */
    private void getGoods(List<HpmGoodsClass> hpmGoodsClassList) {
        Map<String, String> map = new HashMap<>();
        // A page size of 999 in one page is how all of the business's goods are fetched in a
        // single request.
        getGoodsHttpCall = new HttpCall("HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=1&pageIndex=1&pageSize=999",
                map, "Get");
        getGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoods> hpmGoodsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoods>>() {
                            }.getType());
                    if (hpmGoodsList != null) {
                        // Clearing first means a repeated load replaces the rows instead of
                        // appending duplicates.
                        leftList.clear();
                        rightList.clear();
                        // Here i counts every row added to rightList, headers and goods, so each
                        // leftId is the position of its header. For example, category A with 2
                        // goods gives leftId "0" and uses positions 0–2; category B then gets
                        // leftId "3".
                        int i = 0;
                        for (HpmGoodsClass hpmGoodsClass : hpmGoodsClassList) {
                            HpmWmGoodsLeft left = new HpmWmGoodsLeft();
                            left.setLeftId(String.valueOf(i));
                            left.setTitle(hpmGoodsClass.getName());
                            leftList.add(left);
                            i++;

                            HpmWmGoodsRight right0 = new HpmWmGoodsRight();
                            right0.setTitle(true);
                            right0.setTitle(hpmGoodsClass.getName());
                            rightList.add(right0);

                            for (HpmGoods hpmGoods : hpmGoodsList) {
                                // Goods are matched to a category by comparing the goods' class id
                                // with the category id parsed as an integer; goods whose class id
                                // matches no category get no row.
                                if (hpmGoods.getClassId() == Integer.valueOf(hpmGoodsClass.getId())) {
                                    HpmWmGoodsRight right = new HpmWmGoodsRight();
                                    right.setTitle(false);
                                    right.setNum(0);
                                    right.setGoodsId(String.valueOf(hpmGoods.getId()));
                                    right.setGoodsName(hpmGoods.getName());
                                    right.setGoodsPicture(hpmGoods.getPicture());
                                    // The shown price is the preferential price, turned into text.
                                    right.setGoodsPrice(String.valueOf(hpmGoods.getPreferentialPrice()));
                                    rightList.add(right);
                                    i++;
                                }
                            }
                        }

                        //获取购物车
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
     * 规格弹窗相关方法
     */
    private HttpCall getGoodsSpecHttpCall;

    /**
     * Fetches the specs of one goods with the user's session and opens the spec dialog only when
     * at least one spec comes back; an empty or failed result shows nothing.
     */
    private void getGoodsSpec(String goodsId, final String goodsName, final String goodsPicture) {
        Map<String, String> map = new HashMap<>();
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/GoodsSpec/GetSpaces/" + goodsId, map, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsSpecs> hpmGoodsSpecsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsSpecs>>() {
                            }.getType());
                    if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
                        hpmSpecDialogFragment = new HpmSpecDialogFragment(hpmGoodsSpecsList);
                        hpmSpecDialogFragment.show(getFragmentManager(), "外卖规格");
                        hpmSpecDialogFragment.setOnViewClickListener(new HpmSpecDialogFragment.OnViewClickListener() {
                            @Override
                            public void onSubmit(List<HpmGoodsSpecs> list) {
                                // Each selected spec is matched to cart entries by spec id. There
                                // is no break, so every cart entry with that id is increased by
                                // one, each through its own request.
                                for (HpmGoodsSpecs succeedSpecs : list) {
                                    boolean hasInsert = false;
                                    if (hpmShopCartsList.size() > 0) {
                                        for (HpmShopCarts carts : hpmShopCartsList) {
                                            if (carts.getGoodsSpace().getId().equals(succeedSpecs.getId())) {
                                                changeShopCartNum(carts.getId(), carts.getNum() + 1);
                                                Log.d("addToShopCartsChangeNum", succeedSpecs.getSpace());
                                                hasInsert = true;
                                            }
                                        }
                                    }
                                    // A spec with no matching cart entry is added as a new entry
                                    // with quantity 1.
                                    if (!hasInsert) {
                                        joinShopCarts(1, succeedSpecs);
                                        Log.d("addToShopCartsAddNew", succeedSpecs.getSpace());
                                    }
                                }
                                // The dialog's view is hidden here rather than the dialog being
                                // dismissed.
                                hpmSpecDialogFragment.getView().setVisibility(View.GONE);
                            }

                            @Override
                            public void OnSingleBuy(HpmGoodsSpecs hpmGoodsSpecs) {
                            }

                        });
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
     * Sum of price times quantity from the most recent cart fetch.
     */
    private int countPrice;
    private int countGoods;
    private HttpCall postJoinShopCartHttpCall;
    private HpmSpecDialogFragment hpmSpecDialogFragment;
    private String freightStart;
    /**
     * Threshold minus cart total from the most recent fetch; zero or less enables checkout.
     */
    private int spreadPrice;

    /**
     * Adds a spec to the cart with the given quantity as a JSON body of Num, SpaceId and GoodsId.
     * On success the cart is fetched again; on a failed status the status text is shown as a
     * toast.
     */
    private void joinShopCarts(int num, HpmGoodsSpecs goodsSpecs) {
        Map<String, String> map = new HashMap<>();
        map.put("Num", String.valueOf(num));
        map.put("SpaceId", goodsSpecs.getId());
        map.put("GoodsId", goodsSpecs.getGoodsId());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        postJoinShopCartHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/ShoppingCart/JoinShopCart", requestBody, false);
        postJoinShopCartHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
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

    private HttpCall putChangeShopCartNumHttpCall;

    /**
     * Sets an entry's quantity to the given absolute value rather than adding to it, so callers
     * pass the new total, such as current plus one.
     */
    private void changeShopCartNum(String cartId, int num) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", cartId);
        map.put("Num", String.valueOf(num));
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        putChangeShopCartNumHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/ShoppingCart/changeShopCartNum", requestBody, "put");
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

    private HttpCall deleteRemoveShopCartHttpCall;

    /**
     * Removes one cart entry by putting its id in the URL path, then fetches the cart again on
     * success.
     */
    private void removeShopCart(String ids) {
        Map<String, String> map = new HashMap<>();
        deleteRemoveShopCartHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/ShoppingCart/removeShopCart/" + ids, map, "Delete");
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

    private HttpCall deleteRemoveShopCartsHttpCall;

    /**
     * The argument goes into the URL path as given; the clear-all action passes the joined cart
     * entry ids here.
     */
    private void removeShopCarts(String businessId) {
        Map<String, String> map = new HashMap<>();
        deleteRemoveShopCartsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/ShoppingCart/RemoveShopCarts/" + businessId, map, "Delete");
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
     * Fills the reused dialog with the current cart list and a new listener, so the callbacks
     * always act on the list from the latest fetch.
     */
    private void shopCartsDialog() {
        if (cartDialog == null) {
            cartDialog = new ShopCartDialog(context);
        }
        cartDialog.setList(hpmShopCartsList);
        cartDialog.setOnClickListener(new ShopCartDialog.OnClickListener() {
            @Override
            public void onAddClick(HpmShopCarts cart) {
                // The entry's count is changed locally right away, and the server is sent the new
                // total; the following fetch replaces the list with the server's state.
                int num = cart.getNum() + 1;
                cart.setNum(num);
                changeShopCartNum(cart.getId(), num);
            }

            @Override
            public void onDelClick(HpmShopCarts cart) {
                // Taking 1 from an entry with quantity 1 gives 0, so the entry is removed instead
                // of being set to 0; any higher quantity just goes down by one.
                int num = cart.getNum() - 1;
                cart.setNum(num);
                if (num > 0) {
                    changeShopCartNum(cart.getId(), num);
                } else {
                    removeShopCart(cart.getId());
                }
            }

            @Override
            public void onDelAllClick() {
                // Joins every entry id with a comma after each, so ids 12 and 15 give "12,15,"
                // with a trailing comma.
                StringBuilder cartIDs = new StringBuilder();

                for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                    cartIDs.append(hpmShopCarts.getId()).append(",");
                }

                removeShopCarts(cartIDs.toString());
                // The dialog closes at once, before the remove request answers.
                cartDialog.dismiss();
            }
        });
        cartDialog.show();
    }


    @Override
    public void onChooseSpec(int num, HpmGoodsSpecs goodsSpecs) {
        if (hpmShopCartsList.size() > 0) {
            boolean found = false;
            for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                if (hpmShopCarts.getGoodsId().equals(String.valueOf(goodsSpecs.getGoodsId()))
                        && hpmShopCarts.getGoodsSpace().getName().equals(goodsSpecs.getSpec())) {
                    found = true;
                    changeShopCartNum(hpmShopCarts.getId(), hpmShopCarts.getNum() + num);
                    break;
                }
            }
            if (!found) {
                joinShopCarts(num, goodsSpecs);
            }
        } else {
            joinShopCarts(num, goodsSpecs);
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch uses the result code, not the request code: 701 only reloads the cart, and
        // 1001 carries a quantity and a spec to add.
        switch (resultCode) {
            case 701:
                getShopCarts();
                break;
            case 1001:
                if (data != null) {
                    // A missing Num extra reads as 0, and the same goods-id-plus-spec-name match
                    // as onChooseSpec decides between increasing and adding.
                    int num = data.getIntExtra("Num", 0);
                    HpmGoodsSpecs hpmGoodsSpecs = data.getParcelableExtra("HpmGoodsSpecs");
                    if (hpmShopCartsList.size() > 0) {
                        boolean found = false;
                        for (HpmShopCarts hpmShopCarts : hpmShopCartsList) {
                            if (hpmShopCarts.getGoodsId().equals(String.valueOf(hpmGoodsSpecs.getGoodsId()))
                                    && hpmShopCarts.getGoodsSpace().getName().equals(hpmGoodsSpecs.getSpec())) {
                                found = true;
                                changeShopCartNum(hpmShopCarts.getId(), hpmShopCarts.getNum() + num);
                                break;
                            }
                        }
                        if (!found) {
                            joinShopCarts(num, hpmGoodsSpecs);
                        }
                    } else {
                        joinShopCarts(num, hpmGoodsSpecs);
                    }
                }
                break;
        }
    }

    /**
     * Cancels each stored request once the view is gone. Since each field holds only the latest
     * request of its kind, only those requests can be reached here.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getGoodsHttpCall != null)
            getGoodsHttpCall.cancel();
        if (getGoodsClassHttpCall != null)
            getGoodsClassHttpCall.cancel();
        if (getShopCartsHttpCall != null)
            getShopCartsHttpCall.cancel();
        if (getGoodsSpecHttpCall != null)
            getGoodsSpecHttpCall.cancel();
        if (postJoinShopCartHttpCall != null)
            postJoinShopCartHttpCall.cancel();
        if (getBusinessDetailHttpCall != null)
            getBusinessDetailHttpCall.cancel();
        if (putChangeShopCartNumHttpCall != null)
            putChangeShopCartNumHttpCall.cancel();
        if (postJoinShopCartHttpCall != null)
            postJoinShopCartHttpCall.cancel();
        if (deleteRemoveShopCartHttpCall != null)
            deleteRemoveShopCartHttpCall.cancel();
        if (deleteRemoveShopCartsHttpCall != null)
            deleteRemoveShopCartsHttpCall.cancel();
    }

    private HttpCall getBusinessDetailHttpCall;
}
