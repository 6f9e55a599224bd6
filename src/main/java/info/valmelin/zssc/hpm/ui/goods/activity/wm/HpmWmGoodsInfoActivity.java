/*
 * Shows one takeaway item's detail page and hands the shopper's chosen spec and quantity back to
 * the caller. onCreate binds the views, reads the goods id from the launching intent and requests
 * the item detail. Once that request finishes, the first page of three comments is requested,
 * whether the detail succeeded or failed. The add button fetches the item's specs and either
 * returns the first spec at once or opens a spec dialog, whose choice comes back through
 * onChooseSpec. Both paths set result code 1001 on the launching intent and finish. The three
 * requests are kept in fields so onDestroy can cancel them.
 */
package info.valmelin.zssc.hpm.ui.goods.activity.wm;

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
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsInfo;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.comment.activity.HpmCommentsActivity;
import info.valmelin.zssc.hpm.ui.comment.adapter.HpmCommentsAdapter;
import info.valmelin.zssc.hpm.ui.photo.activity.HpmImageCircleActivity;
import info.valmelin.zssc.hpm.utils.DrawLineTextView;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.hpm.view.dialog.SpecDialogFragment;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 外卖商品
 */
public class HpmWmGoodsInfoActivity extends LoadingViewBaseActivity implements SpecDialogFragment.OnChooseGoodsSpec {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_AddShop)
    TextView tvAddShop;
    @BindView(R.id.image_Share)
    ImageView imageShare;
    @BindView(R.id.tv_Sales)
    TextView tvSales;
    @BindView(R.id.tv_PreferentialPrice)
    TextView tvPreferentialPrice;
    @BindView(R.id.tv_Price)
    DrawLineTextView tvPrice;
    @BindView(R.id.tv_GoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_NoData)
    TextView tvNoData;
    @BindView(R.id.tv_MoreCommTents)
    TextView tvMoreCommTents;


    private ImageLoader imageLoader;                        //图片加载器
    private Context context;                                //固定的上下文
    private String goodsId;                                 //商品id
    /**
     * Set only when the detail has at least one picture, so it stays null otherwise and is passed
     * on as null to the share dialog and the spec request.
     */
    private String goodsPicture;                            //商品首图
    private String goodsName;                               //商品名称
    private HttpCall getGoodsDetailHttpCall;                //商品详情
    private HttpCall getGoodsSpecHttpCall;                  //商品规格
    private HttpCall getCommentsHttpCall;                   //商品评论
    private HpmCommentsAdapter adapter;                     //商品评论


    /**
     * Request code 100 lets the fragment receive the result code 1001 this screen sets; the extra
     * key must match the one InitView reads.
     */
    public static void startIntent(Fragment fragment, String GoodsId) {
        Intent intent = new Intent(fragment.getContext(), HpmWmGoodsInfoActivity.class);
        intent.putExtra("GoodsId", GoodsId);
        fragment.startActivityForResult(intent, 100);
    }

    /**
     * A plain start asks for no result, so the spec this screen sets as its result is not
     * delivered back.
     */
    public static void startIntent(Context context, String GoodsId) {
        Intent intent = new Intent(context, HpmWmGoodsInfoActivity.class);
        intent.putExtra("GoodsId", GoodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_wm_goods_info);
        // Binding has to come before InitView and getGoodsDetail, because both use the bound
        // views.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        getGoodsDetail();
    }

    private void InitView() {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        // Without the extra this is null, and string concatenation then puts the text null into
        // every request path.
        goodsId = getIntent().getStringExtra("GoodsId");
        adapter = new HpmCommentsAdapter(context);
        /*评论*/
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    /*商品详情*/
    private void getGoodsDetail() {
        HashMap hashMap = new HashMap();
        // The goods id is carried in the path, so the parameter map is left empty.
        getGoodsDetailHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/Goods/GetDetail/" + goodsId,
                hashMap, "Get");
        getGoodsDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // Only the part that GsonUtil.getDataObject returns from the body is mapped to
                    // HpmGoodsInfo.
                    HpmGoodsInfo goodsInfo = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmGoodsInfo.class);
                    goodsName = goodsInfo.getName();
                    tvGoodsName.setText(goodsInfo.getName());
                    // Price, discounted price and sales index all come from the first spec; with
                    // no specs these three views keep their layout text.
                    if (goodsInfo.getSpecs() != null && goodsInfo.getSpecs().size() > 0) {
                        tvPrice.setText("￥" + Utils.formatClientMoney(goodsInfo.getSpecs().get(0).getPrice()));
                        tvPreferentialPrice.setText("￥" + Utils.formatClientMoney(goodsInfo.getSpecs().get(0).getPreferentialPrice()));
                        // Utils.goodSalesVolume combines the browse count, the sales volume and
                        // the first spec's discounted price.
                        tvSales.setText("销量指数：" + Utils.goodSalesVolume(goodsInfo.getBrowse(), goodsInfo.getSalesVolume(),
                                goodsInfo.getSpecs().get(0).getPreferentialPrice()));
                    }
                    // A description that is empty or only whitespace shows the placeholder text
                    // instead.
                    if (goodsInfo.getGrouponContent() != null && goodsInfo.getGrouponContent().trim().length() > 0) {
                        tvGoodsContent.setText(goodsInfo.getGrouponContent());
                    } else {
                        tvGoodsContent.setText("暂无描述");
                    }
                    if (goodsInfo.getPirctures() != null && goodsInfo.getPirctures().size() > 0) {
                        goodsPicture = goodsInfo.getPirctures().get(0);
                        // The list is handed to the banner, but the adapter below loads each image
                        // by position from goodsInfo itself.
                        banner.setData(goodsInfo.getPirctures(), null);
                        banner.setmAdapter(new XBanner.XBannerAdapter() {
                            @Override
                            public void loadBanner(XBanner banner, Object model, View view, int position) {
                                // Each picture entry is joined to a fixed host prefix before it is
                                // loaded into the banner page.
                                imageLoader.loadImage("http://upfiles.shop.example:80/" + goodsInfo.getPirctures().get(position), (ImageView) view);
                            }
                        });
                        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
                            @Override
                            public void onItemClick(XBanner banner, int position) {
                                // The viewer gets a copy of the picture list and the tapped index,
                                // so it opens on that picture.
                                HpmImageCircleActivity.startIntent(context, new ArrayList<>(goodsInfo.getPirctures()), position);
                            }
                        });
                    }
                }
                // Runs whenever a detail response arrives, even when its status check fails. It
                // also runs from onFailure, unless the request was cancelled as the screen closed.
                getComments();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // onDestroy cancels pending calls, so returning here keeps a toast and a new
                // comment request from starting after the screen is gone.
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

    /*商品规格*/
    private void getGoodsSpec(String id, final String goodsName, final String goodsPicture) {
        HashMap hashMap = new HashMap();
        // The session comes from context, which InitView has already set.
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/GetSpaces/" + id,
                hashMap, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsSpecs> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsSpecs>>() {
                            }.getType());
                    if (list != null && list.size() > 0) {
                        // When the first spec's name equals the goods name, that spec is returned
                        // at once with quantity 1 and no dialog is shown.
                        if(list.get(0).getSpec().equals(goodsName)){
                            // The launching intent is reused as the result, so the caller also
                            // gets its own GoodsId extra back.
                            Intent intent=getIntent();
                            intent.putExtra("Num",1);
                            intent.putExtra("HpmGoodsSpecs",list.get(0));
                            setResult(1001,intent);
                            finish();
                        }else{
                            // Otherwise the dialog gets the first picture and a copy of the whole
                            // list, and its choice arrives in onChooseSpec.
                            SpecDialogFragment.newInstance(goodsPicture, new ArrayList<>(list)).show(getSupportFragmentManager(), "外卖规格");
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

    /*选择规格回调*/
    @Override
    public void onChooseSpec(int num, HpmGoodsSpecs specs) {
        // Builds the same result as the direct path in getGoodsSpec, except that the quantity
        // comes from the dialog.
        Intent intent=getIntent();
        intent.putExtra("Num",num);
        intent.putExtra("HpmGoodsSpecs",specs);
        setResult(1001,intent);
        finish();
    }


    /*商品评论*/
    private void getComments() {
        Map map = new HashMap();
        // Only the first page of three comments is shown here; the full list opens in
        // HpmCommentsActivity.
        map.put("pageSize", "3");
        map.put("pageIndex", "1");
        getCommentsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HaiPaiMao/CommentUtils/GetGoodsComments/" + goodsId,
                map, "Get");
        getCommentsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmComments> list = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmComments>>() {
                            }.getType());
                    // An empty list or a failed status leaves tvNoData visible and the adapter
                    // unchanged.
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


    /*分享*/
    private void shareGoods() {
        // The link carries the current user's id from PersistenceUtil and the goods id.
        String shareUrl = "http://shop.example/project/hiCat/?shareID=" + PersistenceUtil.getDarenInfo(this).getId() + "#/store/productDetail/" + goodsId;
        // goodsPicture and goodsName are still null if the detail has not loaded yet.
        new ShareDialog(context, goodsPicture, shareUrl, goodsName, "我在嗨哌猫发现了一个不错的商品，快来看看吧").show();
    }

    @OnClick({R.id.image_Share, R.id.tv_AddShop, R.id.tv_MoreCommTents})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image_Share:
                shareGoods();
                break;
            case R.id.tv_AddShop:
                // Passes the current field values, so goodsName and goodsPicture may still be null
                // if the detail has not loaded yet.
                getGoodsSpec(goodsId, goodsName, goodsPicture);
                break;
            case R.id.tv_MoreCommTents:
                HpmCommentsActivity.startIntent(context, goodsId, "商品");
                break;
        }
    }

    /**
     * 头部返回键 点击事件
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // finish is called here, but the event is still passed on to the superclass.
        if (id == android.R.id.home) {
            finish();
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
    protected void onStop() {
        super.onStop();
        // Stops the banner's automatic paging while the screen is not visible.
        banner.stopAutoPlay();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each call field is set only once its request method has run, so the spec call in
        // particular may still be null here.
        if (getGoodsDetailHttpCall != null) {
            getGoodsDetailHttpCall.cancel();
        }
        if (getGoodsSpecHttpCall != null) {
            getGoodsSpecHttpCall.cancel();
        }
        if (getCommentsHttpCall != null) {
            getCommentsHttpCall.cancel();
        }
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
