/*
 * Shows one seller's shop to a customer: a header built from the name and portrait passed in, a
 * product list and category tiles, each filled by its own server request. Every request goes
 * through HttpCall with a listener, and each reply is read the same way: check the status, then
 * turn the data part into models with Gson. The adapter reports taps through the
 * OnShopPreviewItemClickListener methods here, which open product, category, card, activity, chat
 * or join screens, mostly keyed by shopId. The static instance is set in onCreate and cleared in
 * onDestroy only while it still points here.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.AddConversion;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MallIndexModel;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ShopInfo;
import info.valmelin.zssc.model.UserApply;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.EnterPriseWonderfulActiveActivity;
import info.valmelin.zssc.page.company.enterprisewebsite.JoinActivity;
import info.valmelin.zssc.page.joinstore.JoinStoreStatusActivity;
import info.valmelin.zssc.page.mall.AllCategoryActivity;
import info.valmelin.zssc.page.mall.CategoryDetailActivity;
import info.valmelin.zssc.page.mall.ProductDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.ShopPreviewAdapter;
import info.valmelin.zssc.view.widget.ScrollRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A seller's shop as customers see it: name and portrait, and the products on sale (Product.Search
 * by the seller's id, pull down to reload) and category tiles. The bottom bar applies to join the
 * shop or opens the chat with the seller (客服).
 */
public class ShopPreviewActivity extends BaseActivity implements ShopPreviewAdapter.OnShopPreviewItemClickListener {
    public static ShopPreviewActivity instance;
    TextView title, tvRefresh, tvJiaMeng, tvKeFu;
    Toolbar toolbar;
    ImageView ivArrow, ivSuccess;
    ProgressBar progressbar;
    ScrollRecyclerView swipeTarget;
    SwipeToLoadLayout swipeToLoadLayout;
    LinearLayout llBottom;

    private ShopPreviewAdapter adapter;
    /**
     * The seller's user id from the "id" extra; the requests and screens here are keyed by it, and
     * it is compared as text with the viewer's numeric id.
     */
    private String shopId;

    /**
     * Only id selects the shop; name and portrait feed the title, the header and the chat screen.
     */
    public static void startIntent(Context context, String id, String name, String portrait) {
        Intent intent = new Intent(context, ShopPreviewActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", name);
        intent.putExtra("portrait", portrait);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_preview_page);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        instance = this;
        shopId = getIntent().getStringExtra("id");
        title.setText(getIntent().getStringExtra("name"));
        // The header is filled from the extras at once, so it shows before any request answers; no
        // request in this activity replaces it.
        ShopInfo info = new ShopInfo();
        info.setShopName(getIntent().getStringExtra("name"));
        info.setShopPortrait(getIntent().getStringExtra("portrait"));
        adapter = new ShopPreviewAdapter(this);
        adapter.setShopInfo(info);
        adapter.setOnShopPreviewItemClickListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        // Pull-down runs the same request as the first load, so a refresh replaces the whole
        // product list.
        swipeToLoadLayout.setOnRefreshListener(this::refreshProduct);
        // The two requests are independent and may answer in either order, since each fills its
        // own part of the adapter.
        refreshProduct();
        getShopCategory();
    }

    /** The category tiles, read as FriendHomeFragment reads them. */
    private void getShopCategory() {
        Map<String, String> map = new HashMap<>();
        map.put("start", "36");
        map.put("count", "5");
        new HttpCall("MallSlideShowAD.GetDetailList", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a status that is not OK, or on failure or session time-out, the tiles stay as
                // they were and nothing is shown to the user.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    adapter.setProductCategoryDetails(new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<MallIndexModel>>() {
                            }.getType()));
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

    public void refreshProduct() {
        Map<String, String> map = new HashMap<>();
        // Only the first 30 of the seller's products are asked for, from offset 0, with sold-out
        // ones excluded by isSoldOut; no later page is requested.
        map.put("uid", shopId);
        map.put("start", "0");
        map.put("count", "30");
        map.put("isSoldOut", "false");
        new HttpCall("Product.Search", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Every outcome, including failure and session time-out, stops the pull-down
                // spinner; the list itself changes only on an OK status.
                swipeToLoadLayout.setRefreshing(false);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<MyProduct> products = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<MyProduct>>() {
                    }.getType());
                    adapter.setProducts(products);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeToLoadLayout.setRefreshing(false);
            }

            @Override
            public void onSessionTimeOut() {
                swipeToLoadLayout.setRefreshing(false);
            }
        });
    }

    public void onViewClicked(View v) {
        // Any other view that reaches here, not only the customer-service button, opens the chat.
        if (v.getId() == R.id.tv_JiaMeng) {
            checkJoin();
        } else {
            askSeller();
        }
    }

    /** Opens the chat with the seller once the server has the conversation. */
    private void askSeller() {
        Map<String, String> map = new HashMap<>();
        // The conversation is created on the server first; the ID from its reply is what
        // ChatActivity opens, with the seller's name and portrait from the extras.
        map.put("resiverID", shopId);
        new HttpCall(PersistenceUtil.getSession(this), "User.AddConversation", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    AddConversion conversion = new Gson().fromJson(GsonUtil.getDataObject(response.body()), AddConversion.class);
                    // An OK status with no data opens nothing.
                    if (conversion != null) {
                        ChatActivity.startIntent(ShopPreviewActivity.this, R.style.App_Theme_Red, getIntent().getStringExtra("name"),
                                conversion.ID, getIntent().getStringExtra("portrait"), shopId);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                // restoreSession runs but the request is not repeated, so the user has to tap
                // again.
                restoreSession();
            }
        });
    }

    /** My own shop's product opens as its seller's page; another's, as FriendHomeFragment opens it. */
    @Override
    public void onProductItemClick(String id) {
        UserDetailInfo viewer = PersistenceUtil.getUserDetailInfo(this);
        // Without a stored viewer the product always opens as another seller's. Example: a viewer
        // with id 42 on shop "42" gets MyProductDetail2Activity at once, with no request; on shop
        // "7" the product is fetched first.
        if (viewer != null && shopId.equals(String.valueOf(viewer.getId()))) {
            MyProductDetail2Activity.startIntent(this, id);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("ID", id);
        new HttpCall("Product.GetDetail", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The detail page receives the parsed MyProduct as an extra; on a non-OK
                    // status, failure or time-out nothing opens.
                    startActivity(new Intent(ShopPreviewActivity.this, ProductDetailActivity.class).putExtra(ProductDetailActivity.TAG_PRODUCT,
                            new Gson().fromJson(GsonUtil.getDataObject(response.body()), MyProduct.class)));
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

    @Override
    public void onInfoItemClick(ShopInfo shopInfo) {
        // The tapped ShopInfo is not used; the card is looked up by shopId under the "UserId" key.
        BusinessCardDetailActivity.startIntent(this, shopId, "UserId");
    }

    @Override
    public void onCategoryItemClick(String categoryID, String categoryName) {
        // The all-categories tile is recognised by its name, not its id; any other tile opens that
        // category limited to this shop.
        if (categoryName.equals("全部分类")) {
            AllCategoryActivity.startIntentMyMall(this, shopId);
        } else {
            CategoryDetailActivity.startIntentType(this, categoryID, categoryName, shopId);
        }
    }

    @Override
    public void onJoinBtnClick(ShopInfo shopInfo) {
        checkJoin();
    }

    /**
     * As the enterprise site does: with an application of mine to this shop, its state; else the
     * form to apply.
     */
    private void checkJoin() {
        Map<String, String> map = new HashMap<>();
        map.put("storeId", shopId);
        // Only the first page of ten applications is checked. Example: with applications to stores
        // "7" and "12" and shopId "12", the status page opens; with no match, or a null list, the
        // join form opens. On a non-OK status neither opens.
        map.put("pageIndex", "1");
        map.put("pageSize", "10");
        new HttpCall(PersistenceUtil.getSession(this), "UserJoinStore/GetApplysForUser", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<UserApply> applys = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserApply>>() {
                    }.getType());
                    if (applys != null) {
                        for (UserApply apply : applys) {
                            if (shopId.equals(apply.getStoreId())) {
                                JoinStoreStatusActivity.startIntent(ShopPreviewActivity.this, shopId);
                                return;
                            }
                        }
                    }
                    JoinActivity.startIntent(ShopPreviewActivity.this, shopId);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    @Override
    public void onActiveClick(ShopInfo shopInfo) {
        UserDetailInfo viewer = PersistenceUtil.getUserDetailInfo(this);
        // isSelf is true only when a stored viewer's id equals shopId, the same test as
        // onProductItemClick.
        EnterPriseWonderfulActiveActivity.startIntent(this, shopId, viewer != null && String.valueOf(viewer.getId()).equals(shopId));
    }

    @Override
    public void onCategory(int position) {
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) {
            instance = null;
        }
    }
}
