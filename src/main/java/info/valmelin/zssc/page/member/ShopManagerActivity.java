/*
 * Builds the store owner's management screen. onCreate binds the views and then sets up two GET
 * requests, both keyed by the logged-in user's id sent as "storeId". The first
 * (StoreBrowseRecord/GetStoreBrowses) fills a row of recent visitor portraits and a total count.
 * The second (StoreBrowseRecord/GetStoreProductBrowses) fills a product list whose rows open a
 * per-product visitor screen. Both HttpCall objects are kept in fields so onDestroy can cancel
 * them, and five clickable entries open other management screens.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.StoreBrowses;
import info.valmelin.zssc.model.StoreProductBrowses;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.joinstore.JoinStoreListActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.StoreProductBrowsesAdapter;
import info.valmelin.zssc.view.widget.ShopBrowsesUserPortraitContainerLinearLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class ShopManagerActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    // 展示的最新窥屏用户
    @BindView(R.id.ll_portrait)
    ShopBrowsesUserPortraitContainerLinearLayout ll_portrait;
    /**
     * Receives the browse total from the GetStoreBrowses response, set only when that response has
     * at least one user.
     */
    @BindView(R.id.tv_num)
    TextView tv_num;
    /**
     * Last parsed GetStoreBrowses data; the posted portrait runnable reads users from this field
     * when it runs, not from a local copy.
     */
    private StoreBrowses storeBrowses;
    /**
     * Both request handles are kept so onDestroy can cancel whichever of them exists.
     */
    private HttpCall getStoreBrowsesHttpCall;
    private HttpCall getProductBrowsesHttpCall;
    private StoreProductBrowsesAdapter adapter;
    /**
     * Replaced on each successful product response and handed to a newly built adapter.
     */
    private List<StoreProductBrowses> storeProductBrowses;

    @BindView(R.id.rv_store_browses_product)
    RecyclerView rv_store_browses_product;

    /**
     * Carries no extras, because the store id is read from persisted user info inside the
     * activity.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, ShopManagerActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_manager);
        // Must follow setContentView so the bound views exist, and must precede
        // initActionBarWhiteIcon, which uses the bound toolbar.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        initActionBarWhiteIcon(toolbar);

        // The two requests do not depend on each other, so their order here does not matter.
        getStoreBrowses();
        getProductBrowses();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }


    /**
     * 获取窥屏的商品
     */
    private void getProductBrowses() {
        // The logged-in user's detail info is read from persistence, and its id is sent as the
        // store id.
        UserDetailInfo detailInfo = PersistenceUtil.getUserDetailInfo(this);
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(detailInfo.getId()));
        getProductBrowsesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "StoreBrowseRecord/GetStoreProductBrowses", params, "Get");
        getProductBrowsesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a response whose status passes Utils.checkStatus is parsed; any other
                // response leaves the list unchanged.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // An anonymous TypeToken subclass keeps the generic element type, so Gson
                    // builds StoreProductBrowses objects rather than untyped maps.
                    Type productBrowsesListType = new TypeToken<List<StoreProductBrowses>>() {
                    }.getType();
                    storeProductBrowses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), productBrowsesListType);
                    // A fresh adapter and layout manager are attached on every successful
                    // response.
                    adapter = new StoreProductBrowsesAdapter(ShopManagerActivity.this);
                    adapter.setData(storeProductBrowses);
                    adapter.setOnProductBrowsesItemClick(new StoreProductBrowsesAdapter.OnProductBrowsesItemClick() {
                        @Override
                        public void onProductBrowsesItemClick(StoreProductBrowses productBrowses) {
                            // 点击了窥屏商品
                            ProductUserBrowsesActivity.startIntent(ShopManagerActivity.this, productBrowses);
                        }
                    });
                    rv_store_browses_product.setLayoutManager(new LinearLayoutManager(ShopManagerActivity.this));
                    // Nested scrolling is turned off for this list so it does not take part in
                    // nested scrolling with a parent.
                    rv_store_browses_product.setNestedScrollingEnabled(false);
                    rv_store_browses_product.setAdapter(adapter);
                }
            }

            // Failure and session timeout do nothing here, so the list simply stays empty.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }


    /**
     * 获取最新窥屏用户
     */
    private void getStoreBrowses() {
        UserDetailInfo detailInfo = PersistenceUtil.getUserDetailInfo(this);
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(detailInfo.getId()));
        getStoreBrowsesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "StoreBrowseRecord/GetStoreBrowses", params, "Get");
        getStoreBrowsesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Responses that fail the status check leave both the portraits and the count
                // untouched.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestGetStoreBrowses=" + response.body());
                    storeBrowses = new Gson().fromJson(GsonUtil.getDataObject(response.body()), StoreBrowses.class);
                    // Portraits and count are shown only when there is at least one browsing user;
                    // null data or an empty list changes nothing.
                    if (storeBrowses != null && storeBrowses.getUsers() != null && storeBrowses.getUsers().size() > 0) {
                        // 展示正在浏览的商品的用户头像

                        ll_portrait.post(new Runnable() {
                            @Override
                            public void run() {
                                // Running through ll_portrait.post waits until the layout has been
                                // measured, so getWidth returns its real width rather than 0.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        int leftSize = ll_portrait.getWidth();
                                        int minSize = getResources().getDimensionPixelSize(R.dimen.dp_40);
                                        int minPaddingSize = getResources().getDimensionPixelSize(R.dimen.dp_8);
                                        // When the row is narrower than one dp_40 portrait, no
                                        // portraits are added at all.
                                        if (leftSize >= minSize) {
                                            for (int i = 0; i < storeBrowses.getUsers().size(); i++) {
                                                StoreBrowses.UsersBean userInfo = storeBrowses.getUsers().get(i);
                                                int width = ll_portrait.addUserPortrait(userInfo);
                                                // Portraits are added until the remaining width
                                                // falls below dp_40 + dp_8. For example, with a
                                                // width of 300 px, dp_40 = 40, dp_8 = 8 and 48 px
                                                // per portrait, the remaining width goes 252, 204,
                                                // 156, 108, 60, 12, and the loop stops after six
                                                // portraits.
                                                leftSize = leftSize - width;
                                                if (leftSize < minSize + minPaddingSize) {
                                                    // 最小间隔
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                });

                            }
                        });

                        // The count is set right away, without waiting for the posted portrait
                        // layout.
                        tv_num.setText(storeBrowses.getBrowseTotal());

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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the screen, and super is still called afterwards.
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancelling both calls stops their listeners from touching views after the activity is
        // gone.
        super.onDestroy();
        if (getStoreBrowsesHttpCall != null) {
            getStoreBrowsesHttpCall.cancel();
        }
        if (getProductBrowsesHttpCall != null) {
            getProductBrowsesHttpCall.cancel();
        }
    }

    /**
     * These LoadingViewBaseActivity callbacks are overridden here with no behaviour.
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
    @OnClick({R.id.ll_dpyl, R.id.ll_zjll, R.id.ll_jmgl, R.id.ll_dpsz, R.id.ll_spgl})
    public void onClick(View view) {
        switch (view.getId()) {
            // 店铺预览
            case R.id.ll_dpyl:
                // The store preview is opened for the logged-in user's own store, using their id,
                // name and portrait.
                UserDetailInfo detailInfo = PersistenceUtil.getUserDetailInfo(this);
                ShopPreviewActivity.startIntent(this, String.valueOf(detailInfo.getId()), detailInfo.getName(), detailInfo.getPortrait());
                break;
            case R.id.ll_zjll:
                StoreBrowsesActivity.startIntent(this);
                break;
            case R.id.ll_jmgl:
                JoinStoreListActivity.startIntent(this);
                break;
            case R.id.ll_dpsz:
                ShopSettingActivity.startIntent(this);
                break;
            case R.id.ll_spgl:
                ProductSendActivity.startIntent(this);
                break;
            default:
                break;
        }
    }
}
