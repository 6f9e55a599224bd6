/*
 * Shows one takeaway goods item. It reads the goods id from the launching intent and fetches the
 * goods detail, then fetches the first three comments once that request ends, whether it succeeded
 * or failed without being cancelled. The detail response fills the name, the first spec's prices,
 * the sales figure, the description and a picture banner, and keeps goodsName and goodsPicture for
 * sharing and spec choice. Tapping add-to-cart fetches the specs and either returns the first spec
 * at once or opens a spec dialog, whose choice arrives in onChooseSpec; both paths set result code
 * 1001 with Num and HpmGoodsSpecs extras and finish. onDestroy cancels any request that was made.
 */
package info.valmelin.zssc.hpm.ui.goods.wm;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.stx.xhb.xbanner.XBanner;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.comment.HpmComments;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsDetailBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.comment.activity.HpmCommentsActivity;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.DrawLineTextView;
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

/**
 * Implements the spec dialog callback so that a spec chosen in SpecDialogFragment comes back here
 * as a quantity and a spec.
 */
public class HpmWmGoodsInfoActivity extends LoadingViewBaseActivity implements SpecDialogFragment.OnChooseGoodsSpec {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.banner)
    XBanner banner;//商品图片
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;//商品名称
    @BindView(R.id.image_Share)
    ImageView imageShare;//分享
    @BindView(R.id.tv_Sales)
    TextView tvSales;//销量
    @BindView(R.id.tv_PreferentialPrice)
    TextView tvPreferentialPrice;//商品优惠价格
    @BindView(R.id.tv_Price)
    DrawLineTextView tvPrice;//商品原价格
    @BindView(R.id.tv_AddShop)
    TextView tvAddShop;//加入购物车
    @BindView(R.id.tv_GoodsContent)
    TextView tvGoodsContent;//商品详细介绍
    @BindView(R.id.tv_MoreCommTents)
    TextView tvMoreCommTents;//更多评论
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;

    private Context context;
    private ImageLoader imageLoader;

    private String goodsId;//商品ID
    /**
     * Stays null until the detail request succeeds, so sharing or adding to cart before then
     * passes null.
     */
    private String goodsName;//商品名称
    /**
     * Set only when the detail has at least one picture, and used as both the share image and the
     * spec dialog image.
     */
    private String goodsPicture;//商品封面图片
    private HttpCall getGoodsDetailHttpCall;
    private HttpCall getGoodsSpecHttpCall;//获取规格参数
    private HttpCall getCommentsHttpCall;
    private HpmCommentsAdapter adapter;


    /**
     * Only this overload asks for a result (request code 100), so only a caller started through it
     * receives the 1001 result carrying the chosen spec.
     */
    public static void startIntent(Fragment context, String goodsId) {
        Intent intent = new Intent(context.getContext(), HpmWmGoodsInfoActivity.class);
        intent.putExtra("GoodsId", goodsId);
        context.startActivityForResult(intent, 100);
    }

    public static void startIntent(Context context, String goodsId) {
        Intent intent = new Intent(context, HpmWmGoodsInfoActivity.class);
        intent.putExtra("GoodsId", goodsId);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_wm_goods_info);
        // Binding must follow setContentView, because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before getGoodsDetail, because the comment request chained after it needs
        // goodsId and the adapter.
        InitView();
        getGoodsDetail();
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        goodsId = getIntent().getStringExtra("GoodsId");
        adapter = new HpmCommentsAdapter(context);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context,
                LinearLayoutManager.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    //获取外卖商品详情
    private void getGoodsDetail() {
        Map<String, String> params = new HashMap<>();
        // The request carries the stored session, appends goodsId to the path, and sends no query
        // parameters.
        getGoodsDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "HaiPaiMao/Goods/GetDetail/" + goodsId, params, "Get");
        getGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is parsed from the raw body. When the check fails, the views keep
                // their layout content, but comments are still requested below.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    final HpmGoodsDetailBean hpmGoodsDetailBean = new Gson().fromJson(GsonUtil.getDataObject
                            (response.body()), HpmGoodsDetailBean.class);
                    goodsName = hpmGoodsDetailBean.getName();
                    tvGoodsName.setText(hpmGoodsDetailBean.getName());//商品名称
                    // Prices and the sales figure all come from spec index 0, so with a null or
                    // empty spec list these three views are left untouched.
                    if (hpmGoodsDetailBean.getSpecs() != null && hpmGoodsDetailBean.getSpecs().size() > 0) {
                        tvPrice.setText("￥" + Utils.formatClientDecimal(hpmGoodsDetailBean.getSpecs().get(0).getPrice()));
                        tvPreferentialPrice.setText("￥" + Utils.formatClientDecimal(hpmGoodsDetailBean.getSpecs().get(0).getPreferentialPrice()));
                        //销量指数：浏览量、实际销量、规格折扣单价
                        tvSales.setText("销量指数：" + Utils.goodSalesVolume(String.valueOf(hpmGoodsDetailBean.getBrowse()),
                                String.valueOf(hpmGoodsDetailBean.getSalesVolume()), String.valueOf(hpmGoodsDetailBean.getSpecs().get(0).getPreferentialPrice())));
                    }
                    // A null, empty or whitespace-only description falls back to the placeholder
                    // text.
                    if (hpmGoodsDetailBean.getGrouponContent() != null && hpmGoodsDetailBean.getGrouponContent().trim().length() > 0) {
                        tvGoodsContent.setText(hpmGoodsDetailBean.getGrouponContent());
                    } else {
                        tvGoodsContent.setText("暂无描述");
                    }
                    if (hpmGoodsDetailBean.getPirctures() != null && hpmGoodsDetailBean.getPirctures().size() > 0) {
                        goodsPicture = hpmGoodsDetailBean.getPirctures().get(0);
                        //商品图片
                        banner.setData(hpmGoodsDetailBean.getPirctures(), null);
                        banner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // position indexes the same list passed to setData, and each
                                // picture path is appended to a fixed upload host.
                                imageLoader.loadImage("http://upfiles.shop.example:80/" + hpmGoodsDetailBean.getPirctures().get(position),
                                        (ImageView) view);
                            }
                        });
                        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, int position) {
                                //查看大图
                                HpmImageCircleActivity.startIntent(HpmWmGoodsInfoActivity.this.context,
                                        new ArrayList<>(hpmGoodsDetailBean.getPirctures()), position);
                            }
                        });
                    }
                }
                //读取评论
                getComments();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancellation comes from onDestroy; returning here skips the toast and the
                // follow-up comment request for a closing screen.
                if (call.isCanceled()) {
                    return;
                }
                ToastUtil.showToast(context, "网络异常，请稍后重试");
                getComments();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取规格
    private void getGoodsSpec(String goodsId, final String goodsName, final String goodsPicture) {
        Map<String, String> params = new HashMap<>();
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/GoodsSpec/GetSpaces/" + goodsId, params, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken keeps the generic element type, so Gson builds HpmGoodsSpecs
                    // objects rather than maps.
                    List<HpmGoodsSpecs> spec = new Gson().fromJson(GsonUtil.getDataObject
                            (response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());
                    if (spec != null && spec.size() > 0) {
                        // If the first spec's name equals the goods name, it is returned directly
                        // with quantity 1 and no dialog. For example, goods "Rice" whose first
                        // spec is "Rice" finishes at once; a first spec named "Large" opens the
                        // dialog with every spec.
                        if (spec.get(0).getSpace().equals(goodsName)) {
                            // Reuses the launching intent, so the result also carries the original
                            // GoodsId extra back to the caller.
                            Intent intent = getIntent();
                            intent.putExtra("Num", 1);
                            intent.putExtra("HpmGoodsSpecs", spec.get(0));
                            setResult(1001, intent);
                            finish();
                        } else {
                            // The dialog receives the cover picture and a copy of the spec list;
                            // its choice returns through onChooseSpec.
                            SpecDialogFragment fragment = SpecDialogFragment.newInstance(goodsPicture, new ArrayList<>(spec));
                            fragment.show(getSupportFragmentManager(), "外卖规格");
                        }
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

    //选择好规格并返回
    @Override
    public void onChooseSpec(int num, HpmGoodsSpecs hpmGoodsSpecs) {
        // Builds the same result as the direct path in getGoodsSpec, but with the quantity picked
        // in the dialog.
        Intent intent = getIntent();
        intent.putExtra("Num", num);
        intent.putExtra("HpmGoodsSpecs", hpmGoodsSpecs);
        setResult(1001, intent);
        finish();
    }

    //读取3条评论
    private void getComments() {
        Map<String, String> params = new HashMap<>();
        // Requests only the first page of three comments; the full list opens from the
        // more-comments button.
        params.put("pageSize", "3");
        params.put("pageIndex", "1");
        getCommentsHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "HaiPaiMao/CommentUtils/GetGoodsComments/" + goodsId, params, "Get");
        getCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmComments> list = new Gson().fromJson(GsonUtil.getDataObject
                            (response.body()), new TypeToken<List<HpmComments>>() {
                    }.getType());
                    // A null or empty list leaves tvNoData as the layout set it.
                    if (list != null && list.size() > 0) {
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                        tvNoData.setVisibility(View.GONE);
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

    //分享商品信息
    private void shareGoods() {
        // The share link combines the current user's id with goodsId, while the picture and title
        // are whatever the detail request has stored so far.
        String url = "http://shop.example/project/hiCat/?shareID=" + PersistenceUtil.getDarenInfo(this).getId() +
                "#/store/productDetail/" + goodsId;
        ShareDialog dialog = new ShareDialog(context, goodsPicture, url, goodsName, "我在嗨哌猫发现了一个不错的商品，快来看看吧");
        dialog.show();
    }

    @OnClick({R.id.image_Share, R.id.tv_AddShop, R.id.tv_MoreCommTents})
    public void onViewClicked(View view) {
        // One handler serves the three views bound through @OnClick, told apart by view id.
        switch (view.getId()) {
            case R.id.image_Share:
                //分享
                shareGoods();
                break;
            case R.id.tv_AddShop:
                //添加购物车
                //选规格参数
                getGoodsSpec(goodsId, goodsName, goodsPicture);
                break;
            case R.id.tv_MoreCommTents:
                //更多评论
                HpmCommentsActivity.startIntent(context, goodsId, "商品");
                break;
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Autoplay starts again when the screen becomes visible.
        banner.startAutoPlay();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with onStart so the banner does not keep scrolling while the screen is hidden.
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call is cancelled only if its request was created; the detail listener ignores
        // cancelled calls, so teardown causes no toast or chained request.
        if (getGoodsDetailHttpCall != null) {
            getGoodsDetailHttpCall.cancel();
        }
        if (getCommentsHttpCall != null) {
            getCommentsHttpCall.cancel();
        }
        if (getGoodsSpecHttpCall != null) {
            getGoodsSpecHttpCall.cancel();
        }
    }
}
