/*
 * Shows a goods item and the other goods of the same business as swipeable tabs, and shares the
 * goods on the current tab. onCreate reads the goods id from the intent and requests its detail.
 * That response supplies the share name and image, plus the business id, which drives a second
 * request for the business's goods. That list is reordered so the opened goods comes first, and
 * initTabLayout then builds one TgGoodsDetailFragment per goods. mGoodsId, mGoodsName, mGoodsImage
 * and mIndex are shared state: the detail response sets them, tab changes overwrite them, and
 * shareGoods reads them.
 */
package info.valmelin.zssc.hpm.ui.goods.tg;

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
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.share.HpmShareBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ShareDialogFragment;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmTgGoodsDetailActivity extends LoadingViewBaseActivity {

    /**
     * Intent extra keys written by startIntent; initView reads GOODS_ID back.
     */
    private static final String GOODS_ID = "GoodsId";
    private static final String INDEX = "Index";

    private Context context;
    private ImageLoader mImageLoader;
    private HttpCall mGetGoodsDetailHttpCall;
    private HttpCall mGetBusinessGoodsHttpCall;

    private String mGoodsId;
    private String mGoodsImage;
    private String mGoodsName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private List<String> mTitleList = new ArrayList<>();//标题集合
    private List<Fragment> mFragments = new ArrayList<>();//Fragment集合
    /**
     * Position of the selected tab; initTabLayout applies it only when it is below the number of
     * goods.
     */
    private Integer mIndex = null;
    /**
     * Goods of the same business with the opened goods first. The list is in the same order as
     * mTitleList and mFragments, so one tab position indexes all three.
     */
    private List<HpmGoodsBean> mGoods = new ArrayList<>();//商品


    public static void startIntent(Context context, String goodsId) {
        Intent starter = new Intent(context, HpmTgGoodsDetailActivity.class);
        starter.putExtra(GOODS_ID, goodsId);
        context.startActivity(starter);
    }

    public static void startIntent(Context context, String goodsId, Integer Index) {
        Intent starter = new Intent(context, HpmTgGoodsDetailActivity.class);
        starter.putExtra(GOODS_ID, goodsId);
        // Same as the two-argument form, with the Index extra added.
        starter.putExtra(INDEX, Index);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_detail);
        ButterKnife.bind(this);
        StatusBarUtils.fixLightStatusBar(this);
        StatusBarUtils.tintStatusBar(this, ContextCompat.getColor(this, R.color.grey_200));
        initActionBarBlackIcon(toolbar);


        // initView must run first because it sets mGoodsId from the intent, and the request below
        // uses that id.
        initView();
        getGoodsDetail(mGoodsId);//获取商品详情

    }

    private void initView() {
        context = this;
        mImageLoader = ImageLoader.with((Context) this);

        mGoodsId = getIntent().getStringExtra(GOODS_ID);
        // The opened goods is moved to the first tab, so that tab is selected whatever index the
        // caller passed.
        mIndex = 0;
    }

    private void initTabLayout() {

        // A single goods needs no tab strip, so the strip is hidden; the ViewPager still shows its
        // one page.
        if (mGoods.size() == 1) {
            tabLayout.setVisibility(View.GONE);
        }

        for (int i = 0; i < mGoods.size(); i++) {
            mTitleList.add(mGoods.get(i).getName());
            TgGoodsDetailFragment tgGoodsDetailFragment = new TgGoodsDetailFragment();

            Bundle bundle = new Bundle();
            // Each fragment gets its goods id as a string under the same "GoodsId" key that the
            // activity's intent uses.
            bundle.putString("GoodsId", String.valueOf(mGoods.get(i).getId()));
            tgGoodsDetailFragment.setArguments(bundle);

            mFragments.add(tgGoodsDetailFragment);
        }

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager(), mTitleList, mFragments);
        // Keeps up to five pages on each side of the current one alive, so nearby fragments are
        // not recreated when swiping back.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);

        //设置index
        if (mIndex != null && mIndex < mGoods.size()) {
            // With an empty goods list, mIndex 0 is not below size 0, so no tab is selected and
            // getTabAt is never called on a missing tab.
            tabLayout.getTabAt(mIndex).select();
            viewPager.setCurrentItem(mIndex);
        }

        // The listener is added after the first selection, so it does not fire for tab 0. The
        // share fields then keep the values from the detail response, which describe the opened
        // goods once it sits first.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                mIndex = tab.getPosition();
                // Keeps the share fields in step with the visible tab, so shareGoods shares the
                // goods being viewed. On a tab change the image comes from getPicture, not from
                // the detail's first picture.
                mGoodsImage = mGoods.get(mIndex).getPicture();
                mGoodsId = String.valueOf(mGoods.get(mIndex).getId());
                mGoodsName = mGoods.get(mIndex).getName();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    //region 获取商品详情

    /**
     * 获取商品详情
     *
     * @param goodsId 商品id
     */
    private void getGoodsDetail(String goodsId) {
        Map<String, String> params = new HashMap<>();
        // The goods id goes into the path; params stays empty.
        String httpUrl = "HaiPaiMao/Goods/GetDetail/" + goodsId;
        mGetGoodsDetailHttpCall = new HttpCall(httpUrl, params, "Get");
        mGetGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    HpmGoodsDetailBean goodsBean = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmGoodsDetailBean.class);
                    mGoodsName = goodsBean.getName();
                    // With no pictures, mGoodsImage stays null until a tab change sets it.
                    if (goodsBean.getPirctures() != null && goodsBean.getPirctures().size() > 0) {
                        mGoodsImage = goodsBean.getPirctures().get(0);
                    }

                    // The business-goods request needs this response's business id, so it is only
                    // made after a successful detail response.
                    getBusinessGoods(goodsBean.getBusinessId());
                } else {
                    // On a failed status, the status text itself is shown as the toast.
                    ToastUtil.showCenterToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A call cancelled in onDestroy shows no error.
                if (!call.isCanceled()) {
                    ToastUtil.showCenterToast(context, "网络异常，请稍后重试");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
    //endregion

    //region 获取商家商品

    /**
     * 获取商家商品
     */
    private void getBusinessGoods(int businessId) {
        Map<String, String> params = new HashMap<>();
        // pageIndex 1 with pageSize 999 asks for the business's goods in a single page; goodsType
        // is fixed at 2.
        String httpUrl = "HaiPaiMao/Goods/GetGoods?businessId=" + businessId + "&goodsType=2&pageIndex=1&pageSize=999";
        mGetBusinessGoodsHttpCall = new HttpCall(httpUrl, params, "Get");
        mGetBusinessGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsBean> hpmGoodsBeans;
                    hpmGoodsBeans = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsBean>>() {
                    }.getType());
                    if (hpmGoodsBeans != null) {
                        // 当前商品排在第一位
                        List<HpmGoodsBean> temp = new ArrayList<>();
                        for (int i = 0; i < hpmGoodsBeans.size(); i++) {
                            // A match is inserted at the front and every other goods is appended
                            // in order, so ids 5, 9, 7 with opened id 9 give 9, 5, 7. If nothing
                            // matches, the order is unchanged. A non-numeric mGoodsId makes
                            // Integer.valueOf throw NumberFormatException.
                            if (hpmGoodsBeans.get(i).getId().equals(Integer.valueOf(mGoodsId))) {
                                temp.add(0, hpmGoodsBeans.get(i));
                            } else {
                                temp.add(hpmGoodsBeans.get(i));
                            }
                        }

                        // Tabs are built only after the list is filled, since initTabLayout reads
                        // mGoods for titles, fragments and the index check.
                        mGoods.addAll(temp);

                        initTabLayout();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showCenterToast(context, "网络异常，请稍后重试");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    //endregion

    //region 分享
    private void shareGoods() {
        // Sharing needs the saved daren profile; without it, the user is sent to the login screen
        // instead.
        HpmDarenDetail darenDetail = PersistenceUtil.getDarenInfo(this);
        if (darenDetail != null) {
            //商品链接
            String productUrl = "http://share.example/project/app/?shareID=" + darenDetail.getId() + "#/store/productDetail/" + mGoodsId;
            //分享其他
            HpmShareBean hpmShareBean = new HpmShareBean(mGoodsImage, productUrl, mGoodsName,
                    "我在嗨哌猫发现了一个不错的商品，快来看看吧", ShareDialogFragment.ShareWay.ALL);
            // The link embeds the daren id and the current mGoodsId, so it follows the selected
            // tab; mGoodsId and mIndex are also handed to the dialog.
            ShareDialogFragment dialogFragment = ShareDialogFragment.newInstance(context, hpmShareBean,mGoodsId,mIndex);
            dialogFragment.show(getSupportFragmentManager(), "分享商品");
        } else {
            UserLoginActivity.startIntent(context, false);
        }
    }
    //endregion

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share_black, menu);

        MenuItem menuItem = menu.findItem(R.id.menu_share);
        View actionView = menuItem.getActionView();
        // The share item is an action view, and its clicks do not reach onOptionsItemSelected, so
        // the listener is set on the view itself.
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareGoods();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {

            // Home closes the screen, and the item is still passed on to the superclass.
            this.finish();

        }
        return super.onOptionsItemSelected(item);
    }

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
        // The business-goods request exists only after a successful detail response, so either
        // field may still be null here.
        if (mGetGoodsDetailHttpCall != null) {
            mGetGoodsDetailHttpCall.cancel();
        }
        if (mGetBusinessGoodsHttpCall != null) {
            mGetBusinessGoodsHttpCall.cancel();
        }
    }
}
