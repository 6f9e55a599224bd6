/*
 * Shows a group-buy goods item together with the other goods of the same merchant, one tab and one
 * pager page per item. onCreate reads the goods id from the launch intent, and getGoodsDetail
 * loads that item. On success it stores the name and first picture for sharing and passes the
 * merchant id to getBusinessGoods. That second call lists the merchant's goods, moves the launched
 * item to the front and hands the list to initTabLayout, which builds one HpmTgGoodsDetailFragment
 * per item. The share menu action reads the stored name and image, and onDestroy cancels both
 * calls.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.tg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.adapter.HpmAdapter.FragmentAdapter;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.bean.goods.HpmGoods;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsInfo;
import info.valmelin.zssc.hpm.ui.goods.fragment.HpmTgGoodsDetailFragment;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTgGoodsDetailActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private Context context;

    private ImageLoader imageLoader;

    //商品分享链接图片、标题
    private String goodsImage;
    private String goodsName;

    /**
     * Read from the "GoodsId" extra in initView and used in both the request path and the share
     * link; getBusinessGoods parses it with Integer.valueOf, so it must be numeric.
     */
    private String goodsId;//当前商品id

    /**
     * Both calls are kept in fields so onDestroy can cancel them.
     */
    private HttpCall getGoodsDetailHttpCall;//获取商品信息接口
    private HttpCall getBusinessGoodsHttpCall;//获取该商家拥有的全部商品

    /**
     * titleList and fragmentList are index-aligned: entry i of each belongs to the same goods
     * item, and FragmentAdapter receives both lists.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The extra key "GoodsId" must match the one initView reads.
     */
    public static void startIntent(Context context, String GoodsId) {
        Intent intent = new Intent(context, HpmTgGoodsDetailActivity.class);
        intent.putExtra("GoodsId", GoodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_detail);
        ButterKnife.bind(this);
        StatusBarUtils.fixLightStatusBar(this);
        StatusBarUtils.tintStatusBar(this, ContextCompat.getColor(this, R.color.grey_200));
        initActionBarBlackIcon(toolbar);
        // initView must run first because it sets goodsId, which this request uses.
        initView();
        //根据商品id获取该商品所属商家ID，并查出该商家拥有的全部商品
        getGoodsDetail(goodsId);
    }

    private void initView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        goodsId = getIntent().getStringExtra("GoodsId");
    }

    /**
     * Appends to titleList and fragmentList without clearing them, so a second call would add
     * every page again. A single item hides the tab strip because there is nothing to switch to;
     * an empty list adds no pages and leaves the strip visible.
     */
    private void initTabLayout(List<HpmGoods> goodsList) {
        if (goodsList.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < goodsList.size(); i++) {
            titleList.add(goodsList.get(i).getName());
            HpmTgGoodsDetailFragment fragment = new HpmTgGoodsDetailFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own goods id as a string under the same "GoodsId" key.
            bundle.putString("GoodsId", String.valueOf(goodsList.get(i).getId()));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), titleList, fragmentList);
        // Keeps up to five pages on each side of the current one alive, so with up to eleven items
        // no page is torn down while swiping.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(fragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getGoodsDetail(String localActGoodsId) {
        HashMap<String, String> param = new HashMap<>();
        getGoodsDetailHttpCall = new HttpCall("HaiPaiMao/Goods/GetDetail/" + localActGoodsId, param, "Get");
        getGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Only a passing status continues. Otherwise, and on timeout or failure below,
                // nothing follows, so getBusinessGoods never runs and no tabs are built.
                if (Utils.checkStatus(status)) {
                    HpmGoodsInfo goodsInfo = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmGoodsInfo.class);
                    goodsName = goodsInfo.getName();
                    // goodsImage stays null when the picture list is null or empty, and the share
                    // dialog then receives null.
                    if (goodsInfo.getPirctures() != null && goodsInfo.getPirctures().size() > 0) {
                        goodsImage = goodsInfo.getPirctures().get(0);
                    }
                    getBusinessGoods(goodsInfo.getBusinessId());
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    private void getBusinessGoods(String businessId) {
        HashMap<String, String> param = new HashMap<>();
        // The single page of up to 999 goods is meant to hold the merchant's whole list;
        // goodsType=2 is sent as given.
        getBusinessGoodsHttpCall = new HttpCall("HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=2&pageIndex=1&pageSize=999", param, "Get");
        getBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    List<HpmGoods> goodsList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoods>>() {
                    }.getType());
                    //将当前商品显示在第一个
                    if (goodsList != null) {
                        List<HpmGoods> hpmGoodsList = new ArrayList<>();
                        // Example: ids [5, 7, 9] with goodsId "7" give [7, 5, 9], and the other
                        // items keep their order. If the id matched twice, the later match would
                        // end up first.
                        for (int i = 0; i < goodsList.size(); i++) {
                            if (goodsList.get(i).getId() == Integer.valueOf(goodsId)) {
                                hpmGoodsList.add(0, goodsList.get(i));
                            } else {
                                hpmGoodsList.add(goodsList.get(i));
                            }
                        }
                        initTabLayout(hpmGoodsList);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The link always uses the launched goodsId, not the tab shown. Name and image are still null
     * if the detail request has not succeeded. Without a stored daren profile the login screen
     * opens instead of the dialog.
     */
    private void shareGoods() {
        HpmDarenDetail darenInfo = PersistenceUtil.getDarenInfo(this);
        if (darenInfo != null) {
            String darenId = String.valueOf(darenInfo.getId());
            String goodsUrl = "http://share.example/project/hiCat/?shareID=" + darenId + "#/store/productDetail/" + goodsId;
            new ShareDialog(context, goodsImage, goodsUrl, goodsName, "我在嗨哌猫发现了一个不错的商品，快来看看吧").show();
        } else {
            UserLoginActivity.startIntent(context, false);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_black, menu);
        // The share item uses a custom action view, so its click is handled on that view and
        // reaches shareGoods directly rather than through onOptionsItemSelected.
        menu.findItem(R.id.menu_share).getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGoods();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow closes the screen.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is null only if its request was never created; getBusinessGoodsHttpCall stays
        // null when the detail request did not succeed.
        if (getGoodsDetailHttpCall != null) {
            getGoodsDetailHttpCall.cancel();
        }
        if (getBusinessGoodsHttpCall != null) {
            getBusinessGoodsHttpCall.cancel();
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
