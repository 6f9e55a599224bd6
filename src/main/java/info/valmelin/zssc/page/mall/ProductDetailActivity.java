/*
 * Shows one mall product and runs the purchase routes that start from it. onCreate reads the
 * product from the launching intent and picks which badge, bottom bar and buttons to show from the
 * product's type string. It then starts two requests at once: the global detail parameters, whose
 * success adds coupon rows and the picture-circle fragment, and the product's specification list.
 * The cart and buy buttons wait until both have arrived. When specifications exist they open
 * SpecificationDialogFragment with a numeric nextDoType; the cart and exchange buttons do this
 * only if none is chosen yet. onChooseSpecification then dispatches on that number to the cart
 * request, the special-price order or one of the GlobalConfig requests that open
 * ConfirmOrderActivity, and the chosen price, quantity and specification id sit in shared fields
 * read by those builders.
 */
package info.valmelin.zssc.page.mall;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.CircleFragment;
import info.valmelin.zssc.fragment.mall.SpecificationDialogFragment;
import info.valmelin.zssc.model.AddConversion;
import info.valmelin.zssc.model.AmountAndProductID;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.LoginParams;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ProductList;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.model.SpecificationDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChatActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.share.Share;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.MyProductImageDetailAdapter;
import info.valmelin.zssc.view.widget.DialogTipFragment;
import info.valmelin.zssc.view.widget.buy_pop_bottom_choose_dialog;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;

import rx.functions.Action1;

/**
 * Besides handling view clicks, the activity is the callback target for the specification dialog
 * (onChooseSpecification, onChangeSpecification) and for the buy-option bottom dialog
 * (chooseUseCoupon, chooseGetCoupon), so those dialogs report back into the shared selection
 * fields below.
 */
public class ProductDetailActivity extends LoadingViewBaseActivity
        implements View.OnClickListener, SpecificationDialogFragment.OnChooseSpecification, buy_pop_bottom_choose_dialog.OnBuyChooseListener {
    /**
     * Static pointer to the live page, set in onCreate and cleared in onDestroy only while it
     * still points at that same object, so a newer page's reference survives an older page's
     * teardown.
     */
    public static ProductDetailActivity instance=null;
    public static final String TAG_PRODUCT = "product";
    @BindView(R.id.iv_log)
    ImageView iv_log;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.tv_switch)
    TextView tv_switch;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_order_sold)
    TextView tv_order_sold;
    @BindView(R.id.tv_space)
    TextView tv_space;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.rv_img_detail)
    RecyclerView rv_img_detail;
    @BindView(R.id.tv_dianjia)
    TextView tv_dianjia;
    @BindView(R.id.iv_rank)
    ImageView iv_rank;

    @BindView(R.id.tv_seller_name)
    TextView tv_seller_name;
    @BindView(R.id.iv_seller_portrait)
    RoundedImageView iv_seller_portrait;
    @BindView(R.id.tv_directbuyzixun)
    TextView tv_directbuyzixun;
    @BindView(R.id.tv_directbuyshop)
    TextView tv_directbuyshop;
    @BindView(R.id.tv_addtocart)
    TextView tv_addtocart;
    @BindView(R.id.btn_buy)
    TextView btn_buy;

    @BindView(R.id.btn_tejiabuy)
    TextView btn_tejiabuy;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share_price)
    LinearLayout ll_share_price;

    @BindView(R.id.ll_useorbuy)
    LinearLayout ll_useorbuy;
    @BindView(R.id.ll_directbuy)
    LinearLayout ll_directbuy;
    @BindView(R.id.ll_coupon_content)
    LinearLayout ll_coupon_content;
    @BindView(R.id.btn_directbuy)
    TextView btn_directbuy;

    /**
     * Product shown on the page, unparcelled from the intent; onCreate finishes the activity when
     * it is null, so every later method can dereference it.
     */
    private MyProduct mProduct;

    /**
     * Global parameters from GlobalConfigDetail; stays null until getGlobalDetail succeeds, and
     * each purchase button refuses to proceed while it is null.
     */
    public GlobalConfigDetail mGlobalConfigDetail;

    private Share share;
    /**
     * Comes from the "MonopolyBuy" intent extra or from the "params" extra; in onCreate it is one
     * of the conditions for the default button layout, and notLogin passes it on to the login
     * helper.
     */
    private boolean monopolyBuy;

    /**
     * Request handles are kept as fields so onDestroy can cancel whichever of them is still in
     * flight; the conversation request in ask is local and is not cancelled.
     */
    private HttpCall getSpecification;
    private HttpCall globalConfigCall;
    private HttpCall addToShopCartHttpCall;
    private HttpCall joinShopCart;
    ImageLoader imageLoader;
    /**
     * Stays null when the specification request fails, times out or returns no data; the buttons
     * treat null and an empty list the same way and skip the dialog.
     */
    private List<SpecificationDetail> specificationDetails;

    /**
     * Quantity from the last specification confirmation, defaulting to 1; written into the cart
     * request, the ShopCart entry and the specification stock field.
     */
    private int num=1;
    /**
     * Total computed only in tejiabuy as unit price times quantity; the GlobalConfig order
     * builders put whatever value it currently holds into their intents.
     */
    private Double amount;
    /**
     * Set from the dialog's confirmation; addToShopCart and switchBuy treat an empty value as
     * "nothing chosen yet" and open the dialog first.
     */
    private String chooseSpaceID;
    private String chooseSpacePicture;

    /**
     * Unit price as a decimal string, seeded in initViews from the formatted product price and
     * overwritten by each specification confirmation; BigDecimal and Double.parseDouble parse it,
     * so it must stay numeric.
     */
    private String price;
    private MyProductImageDetailAdapter imageDetailAdapter;
    /**
     * True when the product's share reward percent is above zero; share then computes a reward
     * amount instead of passing null.
     */
    private boolean shareRewardBoolean=false;

    private boolean switchBuy;
    //规格列表是否已请求完成
    private boolean getSpecifaction=false;
    /**
     * Set when the global detail request fails or the session times out, so
     * retryGlobalDetailIfFailed re-requests once per failure instead of on every tap.
     */
    private boolean globalDetailFailed=false;

    /**
     * Builds the share payload: the product picture and name, a fixed description, a web page URL
     * and a page path, each carrying the product id and the current user's id as refID. shareprice
     * is the reward amount computed in share, or null when the product has no reward. The Share
     * object is kept in a field so onDestroy can dismiss its dialog. userDetail is dereferenced
     * directly, so a stored user must exist.
     */
    private void shareProduct(String shareprice){
        UserDetailInfo userDetail= PersistenceUtil.getUserDetailInfo(this);
        String icon = mProduct.getPicture();
        String title = mProduct.getName();
        String description = "我在嗨哌猫发现了一个不错的商品，快来看看吧。";
        // Both links use the same query pair: productID identifies the item and refID the sharing
        // user.
        String webpageUrl = "http://mall.example/weixin/index.html?pagelist=home,productDetail&productID=" +mProduct.getID()+"&refID="+userDetail.getId();
        String path ="pages/productDetail/productDetail?"+"productID="+mProduct.getID()+"&refID="+userDetail.getId();
        String userid = String.valueOf(userDetail.getId());
        String productid = mProduct.getID();
        share = new Share(this,shareprice);
        share.shareDialog(icon,title,description,webpageUrl,path,userid,productid);
    }
    //规格,点确认要处理的事
    @Override
    public void onChooseSpecification(int num, String chooseSpace,String unitPrice, String stock, String chooseSpaceID, String spacePicture, int nextDoType) {
        // Both branches store the dialog's unit price, so any later order or coupon figure uses
        // the price of the chosen specification rather than the list price.
        if (mProduct.getType().equals("精选商品")||mProduct.getType().equals("海量商品")){
            price=unitPrice;
        }else {
            price=unitPrice;
        }
        // Selection fields are stored before dispatching because the order builders and
        // addToShopCartApi read them instead of taking parameters; the specification text also
        // decides whether a ProductSpaceBean is attached.
        this.chooseSpaceID = chooseSpaceID;
        this.num = num;
        this.chooseSpacePicture=spacePicture;
        tv_space.setText(chooseSpace);
        //确认后根据nextDoType执行对应操作
        if (nextDoType==10){
            addToShopCartApi();
        }else if (nextDoType==11){
            globalConfigGetDetail(false,false);
        }else if (nextDoType==12){
            tejiabuy();
        }else if (nextDoType==13){
            globalConfigGetDetail(false,true);
        }else if (nextDoType==14){
            globalConfigGetDetail(true,true);
        }else if (nextDoType==15){
            globalConfigGetDetail();
        }else if (nextDoType==16){
            // Code 16 does not order directly: it opens the buy-option dialog with the newly
            // chosen price, whose chooseUseCoupon or chooseGetCoupon callback then starts the
            // order.
            buy_pop_bottom_choose_dialog sbd = buy_pop_bottom_choose_dialog.newInstance(Utils.formatClientDecimal(price),mGlobalConfigDetail);
            sbd.show(getSupportFragmentManager(),null);
        }
    }

    @Override
    public void onChangeSpecification(int num, String chooseSpaceID, SpecificationDetail specificationDetail, int nextDoType) {
    }
    @Override
    public void chooseUseCoupon() {
        //积分购买
        switchUseCoupon();
    }
    @Override
    public void chooseGetCoupon() {
        //购买获积分
        buyGetCoupon();
    }

    /**
     * Renders a drawable at its intrinsic size into a new bitmap. Translucent or transparent
     * drawables get ARGB_8888 to keep alpha, and opaque ones use the smaller RGB_565.
     * Bitmap.createBitmap rejects a width or height of zero or less, so drawables without an
     * intrinsic size (which report -1) cannot be converted this way.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ?Bitmap.Config.ARGB_8888 :Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        // setBounds must precede draw, since a drawable paints only inside its bounds; without it
        // nothing lands on the canvas.
        drawable.setBounds(0,0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    //该方法是根据图片网络地址来获取到bitmap对象
    private Bitmap returnBitMap(String url){
        // Downloads an image synchronously and returns null on any failure: a malformed URL, a
        // connection or read error, or a status other than 200. The connection blocks the calling
        // thread for up to 5 seconds to connect and 5 seconds per read, so callers must not run it
        // on the main thread, where Android refuses network access.
        Bitmap bitmap = null;
        URL myfileUrl = null;

        try{
            myfileUrl = new URL(url);
        }catch (MalformedURLException e){
            e.printStackTrace();
        }
        // A malformed URL leaves myfileUrl null, so the method skips the network step and returns
        // null.
        if (myfileUrl!=null){
            HttpURLConnection conn = null;
            try{
                conn = (HttpURLConnection)
                        myfileUrl.openConnection();
                conn.setRequestMethod("GET");
                conn.setReadTimeout(5000);
                conn.setConnectTimeout(5000);

                conn.connect();
                HttpURLConnection connection = (HttpURLConnection) conn;
                int code = connection.getResponseCode();
                // Only HTTP 200 is decoded; redirects that are not followed and error statuses
                // fall through and leave the bitmap null.
                if (code==200){
                    InputStream is = conn.getInputStream();
                    bitmap = BitmapFactory.decodeStream(is);
                    Log.i("","testtest网络请求成功");
                }else {
                    Log.v("tag","testtest网络请求失败");
                }
            }catch (MalformedURLException e){
                e.printStackTrace();
            }catch (IOException e){
                e.printStackTrace();
            }
        }
        return bitmap;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the product check runs before setContentView, so a missing product
        // finishes the page without inflating or binding any views.
        super.onCreate(savedInstanceState);

        // Assigned before any early finish, so onDestroy's identity check still clears it when the
        // page closes at once.
        instance=this;

        Intent intent = getIntent();
        // Defaults to false when the extra is absent.
        monopolyBuy = intent.getBooleanExtra("MonopolyBuy",false);
        mProduct = intent.getParcelableExtra(TAG_PRODUCT);

        // The "product" extra is required even when a "params" extra is present, because this
        // check runs first.
        if (null == mProduct) {
            finish();
            return;
        }

        // When a LoginParams extra is present, its map overrides monopolyBuy and the product is
        // re-read from the "parcelable" extra. The map must hold a "MonopolyBuy" entry, because
        // casting to boolean unboxes the value and throws on null.
        LoginParams params = (LoginParams) getIntent().getSerializableExtra("params");
        if (params != null) {
            monopolyBuy = (boolean) params.getParams().get("MonopolyBuy");
            mProduct = getIntent().getParcelableExtra("parcelable");
        }
        // ButterKnife.bind must follow setContentView so that the @BindView fields find their
        // views.
        setContentView(R.layout.mall_page_product_detail);

        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        imageLoader = ImageLoader.with(this);
        //判断是谁
        UserDetailInfo user=PersistenceUtil.getUserDetailInfo(this);
        // A missing stored user sends the person to log in again and closes this page before any
        // request starts.
        if(user==null){
            reLogin(this);
            finish();
            return;
        }
        //判断会员等级
        switch (user.getRank()) {
            // Only ranks 1 to 4 show a badge; any other rank leaves iv_rank as the layout defines
            // it.
            case 1:
                iv_rank.setImageResource(R.drawable.vip1);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            case 2:
                iv_rank.setImageResource(R.drawable.vip2);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            case 3:
                iv_rank.setImageResource(R.drawable.vip3);
                iv_rank.setVisibility(View.VISIBLE);
                break;
            case 4:
                iv_rank.setImageResource(R.drawable.vip4);
                iv_rank.setVisibility(View.VISIBLE);
                break;
        }

        //分享标记isShareReward
        String sharereward=mProduct.getShareRewardPercent();
        // The percent must be a whole-number string, since Integer.parseInt throws on decimals
        // such as "2.5"; null or a value of zero or below shows the plain share button instead of
        // the reward one.
        if (sharereward!=null&&Integer.parseInt(sharereward)>0){
            shareRewardBoolean=true;
            //赠送cash显示按钮显示
            ll_share_price.setVisibility(View.VISIBLE);
        }else {
            //只是分享功能按钮显示
            ll_share.setVisibility(View.VISIBLE);
        }
        // The type string picks the bottom bar. "精选商品" gets the cart and buy buttons, "特价商品" the
        // special-price button, "换货商品" the exchange button and "自贸商品" the direct-buy button. Every
        // other type falls to the last branch, which always shows cart and buy and hides exchange.
        // Only the first three also show a type logo.
        if(mProduct.getType().equals("精选商品")) {
            //商品标记按钮
            ll_useorbuy.setVisibility(View.VISIBLE);
            tv_addtocart.setVisibility(View.VISIBLE);
            btn_buy.setVisibility(View.VISIBLE);
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.jxuan);
        }
        else if(mProduct.getType().equals("特价商品")){
            ll_directbuy.setVisibility(View.VISIBLE);
            btn_tejiabuy.setVisibility(View.VISIBLE);
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.temai);
        }
        else if (mProduct.getType().equals("换货商品")){
            ll_directbuy.setVisibility(View.VISIBLE);
            tv_switch.setVisibility(View.VISIBLE);
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.hh);
        }else if(mProduct.getType().equals("自贸商品")){
            ll_directbuy.setVisibility(View.VISIBLE);
            btn_directbuy.setVisibility(View.VISIBLE);
        }
        else {
            // Long.parseLong needs a numeric seller id when this branch runs, or it throws
            // NumberFormatException.
            if (monopolyBuy||mProduct.getType().equals("我的专卖")) {
                Log.i("view","testtest"+mProduct.getSellerID());
                Log.i("view","testtest"+ MainConfig.userID+"");
                if (Long.parseLong(mProduct.getSellerID()) != MainConfig.userID) {
                    ll_useorbuy.setVisibility(View.VISIBLE);
                    tv_addtocart.setVisibility(View.VISIBLE);
                    btn_buy.setVisibility(View.VISIBLE);
                    tv_switch.setVisibility(View.GONE);
                } else {
                    ll_useorbuy.setVisibility(View.VISIBLE);
                    tv_addtocart.setVisibility(View.VISIBLE);
                    btn_buy.setVisibility(View.VISIBLE);
                    tv_switch.setVisibility(View.GONE);
                }

            } else {
                ll_useorbuy.setVisibility(View.VISIBLE);
                tv_addtocart.setVisibility(View.VISIBLE);
                btn_buy.setVisibility(View.VISIBLE);
                tv_switch.setVisibility(View.GONE);
            }
        }
        //商品详情的一些标记
        if(!TextUtils.isEmpty(mProduct.getRanks())) {
            // Ranks arrive as a comma-separated list of codes. The loop stops at the first "2" or
            // "5", so "1,5,2" shows the label for 5, while a list with neither hides the label.
            String mranks = mProduct.getRanks();
            Log.i("view","testtestRanks=" + mranks);
            String[] ranks = mranks.split(",");
            //显示符合的标记
            boolean isTitle = false;
            for (String type : ranks){
                if(type.equals("2")){
                    tv_dianjia.setVisibility(View.VISIBLE);
                    tv_dianjia.setText("店长推荐");
                    tv_dianjia.setBackgroundResource( R.drawable.cxsj);
                    tv_dianjia.setTextColor(ContextCompat.getColor(this,R.color.red_500));
                    isTitle = true;
                    break;
                }else if(type.equals("5")){
                    tv_dianjia.setVisibility(View.VISIBLE);
                    tv_dianjia.setText("诚信商家");
                    tv_dianjia.setBackgroundResource( R.drawable.dztj);
                    tv_dianjia.setTextColor(ContextCompat.getColor(this,R.color.yellow_300));
                    isTitle = true;
                    break;
                }
            }
            if(!isTitle){
                tv_dianjia.setVisibility(View.GONE);
            }
        }else {
            tv_dianjia.setVisibility(View.GONE);
        }

        tv_seller_name.setText(mProduct.getSellerName());
        String path  = "http://files.mall.example:80/"+mProduct.getSellerPortrait();
        imageLoader.loadPortrait(path,iv_seller_portrait);
        // The labels are filled before the two requests start, since the global-detail callback
        // reads price, which initViews seeds. The global-detail and specification requests run
        // independently and either may finish first.
        initViews();
        //获取全局参数
        getGlobalDetail();
        //获取规格
        getSpecification();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar's up arrow) behaves like the back button; all items still go on to the
        // superclass.
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu item uses a custom action view, which takes its own clicks instead of routing
        // them to onOptionsItemSelected, so the cart link needs its own listener.
        getMenuInflater().inflate(R.menu.product_detail_menu, menu);
        final MenuItem item = menu.findItem(R.id.product_detail_menu);
        View actionView = item.getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShopCartActivity.startIntent(ProductDetailActivity.this);

            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fills the static product fields and sets price to the formatted product price, so coupon
     * math and the buy dialog have a value before any specification is chosen. An empty
     * description hides its row rather than showing a blank line.
     */
    private void initViews() {
        txt_name.setText(mProduct.getName());
        txt_price.setText(Utils.formatClientDecimal(mProduct.getPrice()));
        tv_original_price.setText("市场价:￥" + Utils.formatClientDecimal(mProduct.getOriginalPrice()));
        tv_order_sold.setText(mProduct.getOrderCount());
        //为规格用
        price = Utils.formatClientDecimal(mProduct.getPrice());

        // OR-ing the flag keeps the paint's existing flags, such as anti-aliasing, and adds the
        // strike-through for the market price.
        tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        if (TextUtils.isEmpty(mProduct.getDescription())) {
            tv_description.setVisibility(View.GONE);
        } else {
            tv_description.setText(mProduct.getDescription());
        }

        LinearLayoutManager imageDetailLayoutManager = new LinearLayoutManager(this);
        imageDetailLayoutManager.setSmoothScrollbarEnabled(true);
        imageDetailLayoutManager.setAutoMeasureEnabled(true);
        rv_img_detail.setLayoutManager(imageDetailLayoutManager);
        // The detail-image list sits inside a NestedScrollView with its own scrolling disabled, so
        // the outer view scrolls everything and the list measures to its full height.
        rv_img_detail.setHasFixedSize(true);
        rv_img_detail.setNestedScrollingEnabled(false);
        // Adds 10 pixels below each detail image as spacing.
        rv_img_detail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = 10;
            }
        });

        // The adapter receives the product's detail picture list once; nothing later replaces it.
        imageDetailAdapter = new MyProductImageDetailAdapter(this);
        imageDetailAdapter.setData(mProduct.getDetailPictureList());
        rv_img_detail.setAdapter(imageDetailAdapter);

        /**
         * 设置nestedScrollView默认滚动到顶部
         */
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so it runs after the first layout pass; by then the tall image list has
                // been measured and the page still opens at the top.
                nestedScrollView.scrollTo(0, 0);
            }
        });
    }


    /**
     * Dismissing the loading view hands the cancel to the pending GlobalConfig order request; cart
     * requests also use the loading view but are not passed this signal.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (globalConfigCall != null) {
            globalConfigCall.loadingViewBackCancel();
        }
    }

    /**
     * After a background re-login, the original action is not repeated; the user is told to retry
     * and the loading view is closed.
     */
    @Override
    public void onLoginSuccess() {
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    public void onLoginFail() {
        LoadingViewDismiss();
    }

    @Override
    protected void onDestroy() {
        // 防止用户取消时,请求仍然进行
        if (null != globalConfigCall) {
            // Each handle is null-checked because a request may never have started, such as the
            // cart request when the user never added to the cart.
            globalConfigCall.cancel();
        }
        if(addToShopCartHttpCall!=null){
            addToShopCartHttpCall.cancel();
        }
        if (getSpecification != null) {
            getSpecification.cancel();
        }
        if (joinShopCart != null) {
            joinShopCart.cancel();
        }
        if (null != share) {
            share.dismissDialog();
        }
        // The identity check keeps a newer page's reference when an older page is destroyed after
        // it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    //获取规格
    @OnClick(R.id.tv_space)
    void specification(){
        // Without global parameters the dialog cannot open; a failed load is retried here and the
        // user is asked to tap again once it arrives.
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail);
        sbd.show(getSupportFragmentManager(),null);
    }
    //售后服务
    @OnClick(R.id.ll_feedback)
    void feedback(){
        // Opens the after-sales page for this product's id.
        FeedbackActivity.startIntent(this,mProduct.getID());
    }


    //获取全局参数
    private void getGlobalDetail() {
        // The listener is attached after getDetail is called, so it relies on GlobalConfigDetail
        // delivering its result asynchronously after that return. Success stores the result, adds
        // the coupon rows for the product's type and adds the picture-circle fragment. Failure and
        // session timeout only set globalDetailFailed, leaving mGlobalConfigDetail null so the
        // buttons trigger a retry.
        GlobalConfigDetail detail = new GlobalConfigDetail();
        detail.getDetail(this);
        detail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                // The response can arrive after the user has left; a finishing activity must not
                // add views or fragments.
                if (isFinishing()) return;
                ProductDetailActivity.this.mGlobalConfigDetail = globalConfigDetail;
                //已加载完数据
                if (globalConfigDetail != null) {
                    // Three types share this branch and add two rows: a buy-get-coupon row whose
                    // text views are looked up but left as inflated, and an after-coupon price
                    // row.
                    if (mProduct.getType().equals("精选商品")||mProduct.getType().equals("海量商品")||mProduct.getType().equals("海选商品")) {
                        // Resource dimensions convert the dp values to pixels for the current
                        // screen before they are used as margins.
                        int length = getResources().getDimensionPixelSize(R.dimen.dp_16);
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                        View getCouponView = View.inflate(ProductDetailActivity.this, R.layout.layout_product_detail_jingxuan_buy_get_coupon, null);
                        LinearLayout.LayoutParams LinearLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        LinearLayoutParams2.setMargins(length, margin, length, margin);
                        getCouponView.setLayoutParams(LinearLayoutParams2);
                        TextView tvgettiphead = getCouponView.findViewById(R.id.tv_getCoupontiphead);
                        TextView tvaccoupon = getCouponView.findViewById(R.id.tv_getCoupon);
                        TextView tvgettipend = getCouponView.findViewById(R.id.tv_getCoupontipend);
                        ll_coupon_content.addView(getCouponView);

                        // Coupon value is price times PaymentPercent over 100, kept to two places
                        // with half-even rounding; with price 100.00 and percent 30 it is 3000.00
                        // / 100 = 30.00.
                        BigDecimal multiply = new BigDecimal(price).multiply(new BigDecimal(globalConfigDetail.getPaymentPercent()));
                        BigDecimal bigDecimal = multiply.divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN);
                        String realCoupon = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();

                        View backCouponView = View.inflate(ProductDetailActivity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                        LinearLayout.LayoutParams parentLinearLayoutParams2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        parentLinearLayoutParams2.setMargins(length, margin, length, margin);
                        backCouponView.setLayoutParams(parentLinearLayoutParams2);
                        TextView tvbacktiphead = backCouponView.findViewById(R.id.tv_backCoupontiphead);
                        TextView tvbackcoupon = backCouponView.findViewById(R.id.tv_backCoupon);
                        TextView tvbacktipend = backCouponView.findViewById(R.id.tv_backCoupontipend);
                        tvbacktiphead.setText("券后价");
                        // After-coupon price is the formatted product price minus the coupon
                        // value, so in the example above it is 100.00 - 30.00 = 70.00.
                        tvbackcoupon.setText(new BigDecimal(Utils.formatClientDecimal(mProduct.getPrice())).subtract((new BigDecimal(realCoupon))).setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString());
                        tvbackcoupon.setTextSize(18);
                        tvbacktipend.setText("元");
                        ll_coupon_content.addView(backCouponView);

                    } else if(mProduct.getType().equals("换货商品")){
                        //换货商品的券后价
                        int length = getResources().getDimensionPixelSize(R.dimen.dp_16);
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                        ll_coupon_content.setVisibility(View.VISIBLE);
                        // Here the value shown is the cut taken by the exchange and fee percents
                        // together, reached in two steps.
                        BigDecimal bigDecimal = new BigDecimal(price);
                        BigDecimal add = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent()).add(new BigDecimal(globalConfigDetail.getSwicthFeePercent()));
                        // Price 200.00 with exchange percent 20 and fee percent 5: the sum is 25,
                        // 200.00 x 25 / 100 = 50.00, and the remainder is 200.00 - 50.00 = 150.00.
                        BigDecimal subtract = bigDecimal.subtract(new BigDecimal(price).multiply(add).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN));
                        String realCoupon =subtract.setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString();

                        View backCouponView = View.inflate(ProductDetailActivity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                        LinearLayout.LayoutParams parentLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        parentLinearLayoutParams.setMargins(length, margin, length, margin);
                        backCouponView.setLayoutParams(parentLinearLayoutParams);
                        TextView tvbacktiphead = backCouponView.findViewById(R.id.tv_backCoupontiphead);
                        TextView tvbackcoupon = backCouponView.findViewById(R.id.tv_backCoupon);
                        TextView tvbacktipend = backCouponView.findViewById(R.id.tv_backCoupontipend);
                        tvbacktiphead.setText("券后价");

                        // Subtracting that remainder from the formatted product price gives back
                        // the percentage part: 200.00 - 150.00 = 50.00 is what the row shows.
                        BigDecimal backsubtract = new BigDecimal(Utils.formatClientDecimal(mProduct.getPrice())).subtract(new BigDecimal(realCoupon));
                        tvbackcoupon.setText(backsubtract.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                        tvbacktipend.setText("元");
                        ll_coupon_content.addView(backCouponView);
                    }else if (mProduct.getType().equals("自贸商品")){
                        //自贸商品直接购买获赠的代金券
                        int length = getResources().getDimensionPixelSize(R.dimen.dp_16);
                        int margin = getResources().getDimensionPixelSize(R.dimen.dp_4);
                        ll_coupon_content.setVisibility(View.VISIBLE);

                        View backCouponView = View.inflate(ProductDetailActivity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                        LinearLayout.LayoutParams parentLinearLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        parentLinearLayoutParams.setMargins(length, margin, length, margin);
                        backCouponView.setLayoutParams(parentLinearLayoutParams);
                        TextView tvbacktiphead = backCouponView.findViewById(R.id.tv_backCoupontiphead);
                        TextView tvbackcoupon = backCouponView.findViewById(R.id.tv_backCoupon);
                        TextView tvbacktipend = backCouponView.findViewById(R.id.tv_backCoupontipend);
                        tvbacktiphead.setText("直接购买获赠");

                        // Direct-buy voucher is price times DirectPayFeePercent over 100; dividing
                        // by 100 always terminates, so divide without a scale cannot throw. With
                        // price 88.00 and percent 5 it gives 4.40.
                        BigDecimal priceBigd = new BigDecimal(Utils.formatClientDecimal(mProduct.getPrice()));
                        BigDecimal directFrp = new BigDecimal(mGlobalConfigDetail.getDirectPayFeePercent());
                        BigDecimal PercentDevide = directFrp.divide(new BigDecimal(100));
                        BigDecimal multiply = priceBigd.multiply(PercentDevide);
                        tvbackcoupon.setText(multiply.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                        tvbacktipend.setText("代金券");
                        ll_coupon_content.addView(backCouponView);
                    }
                }

                // The picture list is copied into a raw ArrayList for the fragment. The fragment
                // is committed with state loss allowed because this callback can arrive after the
                // activity has saved its state, where a plain commit would throw.
                ArrayList products = new ArrayList<>();
                products.addAll(mProduct.getDetailPicture());
                //特价商品和自贸商品不显示金额
                if (mProduct.getType().equals("特价商品")||mProduct.getType().equals("自贸商品")){
                    // "特价商品" and "自贸商品" get the circle without an amount text.
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragmentContainer, CircleFragment.newInstance(products))
                            .commitAllowingStateLoss();
                }else if (mProduct.getType().equals("换货商品")){
                    //换货付款比例与手续费比例之和
                    String moner = new BigDecimal(globalConfigDetail.getSwitchPaymentPercent()).add(new BigDecimal(globalConfigDetail.getSwicthFeePercent())).toPlainString();
                    // This branch works on the raw product price rather than the formatted one.
                    // With "20000" and percents 20 and 5, the cut is 20000 x 25 / 100 = 5000.00.
                    String dayon =new BigDecimal(mProduct.getPrice()).multiply(new BigDecimal(moner)).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                    // The remainder is then divided by 100 at two places: (20000 - 5000.00) / 100
                    // = 150.00 fills the yqls string.
                    String mutle =new BigDecimal(mProduct.getPrice()).subtract(new BigDecimal(dayon)).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();

                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragmentContainer, CircleFragment.newInstance(products, ProductDetailActivity.this.getString(R.string.yqls, mutle)))
                            .commitAllowingStateLoss();
                }
                else {
                    //加积分数量显示：
                    BigDecimal originalPrice = new BigDecimal(mProduct.getPrice());
                    // Every type not matched above, including "精选商品", reaches this branch and
                    // shows the acquire-percent amount in the yqls string.
                    BigDecimal bpercent = new BigDecimal(globalConfigDetail.getAcquirePercent());
                    BigDecimal mutle1 = originalPrice.multiply(bpercent);
                    // The quotient, in cents, is kept to two places and shown in yuan. With
                    // price "379" and percent "2.5" it is 9.48, shown as 0.09.
                    BigDecimal resultt = mutle1.divide(new BigDecimal(100),2,RoundingMode.HALF_EVEN);
                    String result = Utils.formatClientDecimal(resultt.setScale(2,RoundingMode.HALF_EVEN).toPlainString());
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.fragmentContainer, CircleFragment.newInstance(products, ProductDetailActivity.this.getString(R.string.yqls, result)))
                            .commitAllowingStateLoss();
                }
            }

            @Override
            public void onFail() {
                // Only the flag is set; nothing retries automatically, and the next button tap
                // calls retryGlobalDetailIfFailed.
                globalDetailFailed = true;
            }

            @Override
            public void onSessionTimeOut() {
                globalDetailFailed = true;
            }
        });
    }

    /**
     * Clears the flag before re-requesting, so repeated taps while the retry is in flight do not
     * start more requests; a second failure sets it again.
     */
    private void retryGlobalDetailIfFailed() {
        if (globalDetailFailed) {
            globalDetailFailed = false;
            getGlobalDetail();
        }
    }

    //加入购物车
    @OnClick(R.id.tv_addtocart)
    void addToShopCart(){
        // The same gate comes first in each purchase button: without global parameters it retries
        // if the last load failed and asks the user to tap again.
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        // getSpecifaction turns true when the specification request ends, whether it succeeded or
        // not, so a failed request still lets the cart go ahead without a specification.
        if (getSpecifaction) {
            // The dialog opens only when specifications exist and none has been chosen yet; after
            // a choice, or with no specifications, the cart request goes straight out with the
            // current chooseSpaceID and num.
            if (specificationDetails != null && specificationDetails.size() > 0 && TextUtils.isEmpty(chooseSpaceID)) {
                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,10);
                sbd.show(getSupportFragmentManager(),null);
            }else {
                addToShopCartApi();
            }
        }else {
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Posts the product id, chosen specification id and quantity as JSON to ShopCart/JoinShopCart
     * behind the loading view. The response's status decides the outcome: an accepted status shows
     * a toast and sends "zlsq_shopcart" broadcasts, while other statuses only close the loading
     * view. The call is kept in joinShopCart so onDestroy can cancel it.
     */
    private void addToShopCartApi() {
        LoadingViewShow();
        // Gson writes the capitalised field names of JoinCartParams as the JSON keys; by default
        // it leaves out null fields, so ProductSpaceId is absent when no specification was chosen.
        JoinCartParams joinCartParams = new JoinCartParams();
        joinCartParams.setProductId(mProduct.getID());
        joinCartParams.setProductSpaceId(chooseSpaceID);
        joinCartParams.setNum(String.valueOf(num));
        Gson gson = new Gson();
        String data = gson.toJson(joinCartParams);
        RequestBody requestBody = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), data);

        joinShopCart = new HttpCall(PersistenceUtil.getSession(this),
                "ShopCart/JoinShopCart", requestBody, false);

        joinShopCart.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                LoadingViewDismiss();

                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    Toast.makeText(ProductDetailActivity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                    // The same intent goes out both system-wide and through LocalBroadcastManager,
                    // so receivers registered either way hear that the cart changed.
                    Intent intent=new Intent("zlsq_shopcart");
                    sendBroadcast(intent);
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ProductDetailActivity.this);
                    localBroadcastManager.sendBroadcast(intent);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // On session timeout the session is restored but the cart request is not resent.
                restoreSession();
            }

        });
    }

    //获取规格
    private void getSpecification(){
        // Loads the specification list for this product once, at page start. Every outcome sets
        // getSpecifaction, and only a successful status with data fills specificationDetails.
        Map<String, String> param = new HashMap<>();
        param.put("productId", mProduct.getID());
        getSpecification = new HttpCall(PersistenceUtil.getSession(this),
                "ProductSpace/GetSpaces", param, "Get");
        getSpecification.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        Type type = new TypeToken<List<SpecificationDetail>>() {
                        }.getType();
                        Gson gson = new Gson();
                        // TypeToken captures the generic List<SpecificationDetail> type, which a
                        // plain class literal cannot express, so Gson builds SpecificationDetail
                        // elements.
                        specificationDetails = gson.fromJson(data, type);
                    }
                }
                getSpecifaction=true;
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                getSpecifaction=true;
            }

            @Override
            public void onSessionTimeOut() {
                getSpecifaction=true;
            }
        });
    }

    //分享获取盈取金
    //分享按钮
    @OnClick({R.id.tv_directbuyfenxiang,R.id.tv_fenxiang})
    void share(){
        // Login is checked before asking for storage permission, and the permission result decides
        // whether sharing starts at all.
        if (notLogin()) return;
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean){
                            // With a reward, the amount is the price scaled down by 100 times the
                            // percent as a fraction, each step kept to two places with half-even
                            // rounding.
                            if (shareRewardBoolean){
                                //计算分享奖励=商品确认价*分享比例
                                String prices =new BigDecimal(mProduct.getPrice()).divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                                BigDecimal bigPrice =new BigDecimal(prices);
                                String shareProportion=mProduct.getShareRewardPercent();
                                BigDecimal Decimalone=new BigDecimal(shareProportion);
                                // The percent is rounded to two places as a fraction, so "10"
                                // gives 0.10 and "12.5" gives 0.125, which half-even rounding
                                // turns into 0.12.
                                BigDecimal Decimalnumber2=Decimalone.divide(new BigDecimal(100),2,BigDecimal.ROUND_HALF_EVEN);
                                // 25.00 x 0.10 = 2.5000, which the next line scales to "2.50" for
                                // shareProduct.
                                BigDecimal money=bigPrice.multiply(Decimalnumber2);
                                String monerStr = money.setScale(2,BigDecimal.ROUND_HALF_EVEN).toPlainString();
                                shareProduct(monerStr);
                            }else {
                                shareProduct(null);
                            }

                        }else {
                            // A denied permission shows a hint and no share dialog.
                            ToastUtil.showToast(ProductDetailActivity.this,"请前往设置开启存储权限");
                        }
                    }
                });


    }

    //换货
    @OnClick(R.id.tv_switch)
    void switchBuy(){
        // Exchange needs login, a stored user and a rank above zero, checked in that order before
        // the usual global-parameter and specification gates.
        if (notLogin()) return;
        UserDetailInfo user=PersistenceUtil.getUserDetailInfo(this);
        if (user==null) return;
        // A rank of zero or less shows a tip dialog and stops. intValue() means getRank returns a
        // boxed number, which must not be null here.
        if (user.getRank().intValue()<=0){
            DialogTipFragment.newInstance("提示","会员权限不足!").show(getSupportFragmentManager(),null);
            return;
        }
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        if (getSpecifaction) {
            // As with the cart, the dialog opens only if specifications exist and none is chosen;
            // code 13 brings the dialog back to globalConfigGetDetail(false,true).
            if (specificationDetails != null && specificationDetails.size() > 0 && TextUtils.isEmpty(chooseSpaceID)) {
                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,13);
                sbd.show(getSupportFragmentManager(),null);
            }else {
                globalConfigGetDetail(false,true);
            }
        }else {
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
        }
    }


    //积分购买
    @OnClick({R.id.btn_buy})
    void buy(){
        // This button does not order directly; it ends at the buy-option dialog, whose two choices
        // lead to switchUseCoupon or buyGetCoupon.
        if (notLogin()) return;
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"正在获取数据，请稍候重试",Toast.LENGTH_SHORT).show();
            return;
        }
        if (getSpecifaction) {
            // Unlike the cart, this opens the specification dialog whenever specifications exist,
            // even if one was chosen before; code 16 reopens the buy-option dialog with the new
            // price.
            if (specificationDetails != null && specificationDetails.size() > 0) {
                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,16);
                sbd.show(getSupportFragmentManager(),null);
            }else {

                // Without specifications the buy-option dialog opens with the current price, which
                // initViews seeded from the list price.
                buy_pop_bottom_choose_dialog sbd = buy_pop_bottom_choose_dialog.newInstance(Utils.formatClientDecimal(price),mGlobalConfigDetail);
                sbd.show(getSupportFragmentManager(),null);

            }
        }else {
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
        }
    }
    //特价购买
    @OnClick(R.id.btn_tejiabuy)
    void tejiaBuy() {
        // Login, global-parameter and specification gates as in the other buttons; code 12 returns
        // to tejiabuy after a choice.
        if (notLogin()) return;
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        if (getSpecifaction) {
            if (specificationDetails != null && specificationDetails.size() > 0) {
                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,12);
                sbd.show(getSupportFragmentManager(),null);
            }else {
                tejiabuy();
            }
        }else {
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Builds the special-price order locally and opens ConfirmOrderActivity without a GlobalConfig
     * request. The intent carries a one-item ShopCartOrDirectProduct list for the seller, one
     * AmountAndProductID entry, the unit price, the total and the type "特价购买".
     */
    private void tejiabuy() {
        Intent intent = new Intent(ProductDetailActivity.this, ConfirmOrderActivity.class);

        // products is filled but never put into the intent.
        List<ProductList> products = new ArrayList<>();
        ProductList list = new ProductList();
        list.setId(mProduct.getSellerID());
        list.getMyProducts().add(mProduct);
        products.add(list);

        ArrayList<ShopCartOrDirectProduct> mShopCarts = new ArrayList<>();
        ShopCartOrDirectProduct directProduct = new ShopCartOrDirectProduct();
        directProduct.setSellerID(mProduct.getSellerID());

        ArrayList<ShopCart> shopCartList = new ArrayList<>();
        ShopCart shopCart = new ShopCart();
        // The entry copies the product's own amount field, the chosen quantity and the current
        // unit price, so a specification choice changes the price sent to the order page.
        shopCart.setAmount(mProduct.getAmount());
        shopCart.setNum(String.valueOf(num));
        // Id "0" marks the entry as not coming from a stored cart row.
        shopCart.setID("0");
        shopCart.setPicture(mProduct.getPicture());
        shopCart.setPrice(price);
        // The total is a double product of the price and quantity: price "12.50" with num 3 gives
        // 37.5. A price that is not numeric makes parseDouble throw.
        amount = Double.parseDouble(price) * num;
        shopCart.setProductID(mProduct.getID());
        // Specification details are attached only when tv_space shows text, which
        // onChooseSpecification sets; the quantity doubles as the specification's stock value.
        if(!TextUtils.isEmpty(tv_space.getText().toString())){
            ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
            productSpaceBean.setID(chooseSpaceID);
            productSpaceBean.setName(tv_space.getText().toString());
            productSpaceBean.setStock(String.valueOf(num));
            productSpaceBean.setPicture(chooseSpacePicture);
            shopCart.setProductSpace(productSpaceBean);
        }
        else {
            shopCart.setProductSpace(null);
        }
        ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
        sellerBean.setID(mProduct.getSellerID());
        sellerBean.setName(mProduct.getSellerName());
        sellerBean.setPortrait(mProduct.getSellerPortrait());
        shopCart.setSeller(sellerBean);
        shopCart.setTitle(mProduct.getName());
        shopCartList.add(shopCart);
        directProduct.setShopCart(shopCartList);
        mShopCarts.add(directProduct);
        intent.putExtra("product", mShopCarts);

        ArrayList<AmountAndProductID> amountAndProductIDS = new ArrayList<>();
        AmountAndProductID amountAndProductID = new AmountAndProductID();
        // The amount here is fixed at "1" whatever the chosen quantity; num travels in the
        // ShopCart entry instead.
        amountAndProductID.setAmount("1");
        amountAndProductID.setProductId(mProduct.getID());
        amountAndProductIDS.add(amountAndProductID);
        intent.putExtra("productamount", amountAndProductIDS);

        intent.putExtra("price", price);
        intent.putExtra("amount", amount);

        intent.putExtra("type", "特价购买");
        startActivity(intent);
    }

    //直接购买
    @OnClick(R.id.btn_directbuy)
    void buyDirect(){
        // Direct buy follows the same gates; code 15 sends the dialog back to
        // globalConfigGetDetail().
        if (notLogin()) return;
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        if (getSpecifaction) {
            // Opens the specification dialog whenever specifications exist, and otherwise goes
            // straight to the order request.
            if (specificationDetails != null && specificationDetails.size() > 0) {
                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,15);
                sbd.show(getSupportFragmentManager(),null);
            }else {
                globalConfigGetDetail();
            }
        }else {
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
        }
    }

    //等到全局参数
    private void globalConfigGetDetail(){
        // Fetches GlobalConfig behind the loading view and, on an accepted status, opens
        // ConfirmOrderActivity for a direct purchase typed "立即购买". The order body matches
        // tejiabuy's, with the config added, but amount is not recomputed here and is passed as it
        // stands. The call is stored in globalConfigCall so dismissing the loading view or
        // destroying the page can stop it.
        LoadingViewShow();
        HashMap<String, String> param = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(this), "GlobalConfig.GetDetail",
                param, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // A rejected status only closes the loading view and does not navigate; the
                // dismiss at the end runs in both cases.
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    // The parsed config goes to the order page, which gets fresh values at
                    // purchase time rather than the copy loaded when this page opened.
                    GlobalConfig config = gson.fromJson(data, GlobalConfig.class);
                    Intent intent = new Intent(ProductDetailActivity.this, ConfirmOrderActivity.class);

                    List<ProductList> products = new ArrayList<>();
                    ProductList list = new ProductList();
                    list.getMyProducts().add(mProduct);
                    list.setId(mProduct.getSellerID());
                    products.add(list);

                    ArrayList<ShopCartOrDirectProduct> mShopCarts = new ArrayList<>();
                    ShopCartOrDirectProduct directProduct = new ShopCartOrDirectProduct();
                    directProduct.setSellerID(mProduct.getSellerID());

                    ArrayList<ShopCart> shopCartList = new ArrayList<>();
                    ShopCart shopCart = new ShopCart();
                    shopCart.setAmount(mProduct.getAmount());
                    shopCart.setNum(String.valueOf(num));
                    shopCart.setID("0");
                    shopCart.setPicture(mProduct.getPicture());
                    shopCart.setPrice(price);
                    shopCart.setProductID(mProduct.getID());
                    if(!TextUtils.isEmpty(tv_space.getText().toString())){
                        ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
                        productSpaceBean.setID(chooseSpaceID);
                        productSpaceBean.setName(tv_space.getText().toString());
                        productSpaceBean.setStock(String.valueOf(num));
                        productSpaceBean.setPicture(chooseSpacePicture);
                        shopCart.setProductSpace(productSpaceBean);
                    }
                    else {
                        shopCart.setProductSpace(null);
                    }
                    ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
                    sellerBean.setID(mProduct.getSellerID());
                    sellerBean.setName(mProduct.getSellerName());
                    sellerBean.setPortrait(mProduct.getSellerPortrait());
                    shopCart.setSeller(sellerBean);
                    shopCart.setTitle(mProduct.getName());
                    shopCartList.add(shopCart);
                    directProduct.setShopCart(shopCartList);
                    mShopCarts.add(directProduct);
                    intent.putExtra("product", mShopCarts);

                    ArrayList<AmountAndProductID> amountAndProductIDS = new ArrayList<>();
                    AmountAndProductID amountAndProductID = new AmountAndProductID();
                    amountAndProductID.setAmount("1");
                    amountAndProductID.setProductId(mProduct.getID());
                    amountAndProductIDS.add(amountAndProductID);
                    intent.putExtra("productamount", amountAndProductIDS);

                    intent.putExtra("price", price);
                    intent.putExtra("amount", amount);
                    intent.putExtra("globalConfig", config);
                    intent.putExtra("type", "立即购买");
                    startActivity(intent);

                }
                // The loading view closes after startActivity, so it stays up until the order page
                // has been requested.
                LoadingViewDismiss();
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
     * ButterKnife binds this handler to the six ids listed in the annotation. Shop entries open
     * the seller's storefront without a login check, and the three ask entries require login
     * before opening a conversation.
     */
    @Override
    @OnClick({R.id.tv_shop,R.id.ll_mall,R.id.tv_directbuyshop,R.id.tv_ask,R.id.tv_zixun,R.id.tv_directbuyzixun})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_shop:
            case R.id.ll_mall:
            case R.id.tv_directbuyshop:
                mall();
                break;
            case R.id.tv_ask:
            case R.id.tv_zixun:
            case R.id.tv_directbuyzixun:
                // Returning when notLogin is true stops the chat from opening for a guest.
                if(notLogin()) return;
                ask();
                break;
        }
    }

    /**
     * Delegates to the base activity's login helper, passing monopolyBuy under the key
     * "monopolyBuy" together with the product. Callers treat a true result as "stop here".
     */
    private boolean notLogin() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("monopolyBuy", monopolyBuy);
        return startLoginActivityIsNotLoginWithNotFinish
                (ProductDetailActivity.this, ProductDetailActivity.class, params, mProduct);
    }

    /**
     * Opens the seller's storefront with the seller id, name and portrait from the product.
     */
    private void mall() {
        ShopPreviewActivity.startIntent(ProductDetailActivity.this, mProduct.getSellerID(), mProduct.getSellerName(), mProduct.getSellerPortrait());
    }

    /**
     * Asks the server for a conversation with the seller and opens ChatActivity with its id. A
     * failed request, a status other than OK or a null parsed result leaves the user on this page
     * without a message.
     */
    private void ask() {
        final String session = PersistenceUtil.getSession(ProductDetailActivity.this);
        Map<String, String> params = new HashMap<>();
        // The parameter key "resiverID" is sent exactly as written.
        params.put("resiverID", mProduct.getSellerID());

        HttpCall addCvsHttpCall = new HttpCall(session, "User.AddConversation", params, "Get");
        addCvsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // The status is upper-cased before comparing, so "ok" and "OK" both count as
                // success.
                if (status.toUpperCase().equals("OK")) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<AddConversion>() {
                    }.getType();
                    Gson gson = new Gson();
                    AddConversion addConversion = gson.fromJson(data, type);
                    // The conversation id comes from the parsed response, while the seller's name,
                    // portrait and id and the product come from the page.
                    if (addConversion != null) {
                        ChatActivity.startIntent(ProductDetailActivity.this, R.style.App_Theme_Red,
                                mProduct.getSellerName(), addConversion.ID, mProduct.getSellerPortrait(),
                                mProduct.getSellerID(), mProduct);
                    }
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



    //获取规格（按不同的标签处理）
    @Deprecated
    private void getSpecificationOld(final String type) {
        // Marked deprecated: each call fetches the specifications again and picks the next step
        // from a string tag instead of a number. With specifications it opens the dialog with
        // codes 10 to 15, or plain for any other tag. Without them it runs the step directly, and
        // failures are ignored. It does not set getSpecifaction.
        if (mGlobalConfigDetail==null){
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("productId", mProduct.getID());
        getSpecification = new HttpCall(PersistenceUtil.getSession(this),
                "ProductSpace/GetSpaces", param, "Get");
        getSpecification.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        Type listType = new TypeToken<List<SpecificationDetail>>() {
                        }.getType();
                        Gson gson = new Gson();
                        specificationDetails = gson.fromJson(data, listType);
                        // Reaching size() requires a non-null list; the code relies on the data
                        // element having parsed to a list.
                        if (specificationDetails.size() > 0) {
                            if (type.equals("addToShopCart")) {
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,10);
                                sbd.show(getSupportFragmentManager(),null);
                            }else if (type.equals("buyGetCoupon")) {
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,11);
                                sbd.show(getSupportFragmentManager(),null);
                            }else if (type.equals("tejiagoumai")){
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,12);
                                sbd.show(getSupportFragmentManager(),null);
                            }else if (type.equals("yiquanhuanhuo")){
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,13);
                                sbd.show(getSupportFragmentManager(),null);
                            }else if (type.equals("switchUseCoupon")){
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,14);
                                sbd.show(getSupportFragmentManager(),null);
                            }else if (type.equals("zhijiegoumai")){
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail,15);
                                sbd.show(getSupportFragmentManager(),null);
                            }else{
                                SpecificationDialogFragment sbd = SpecificationDialogFragment.newInstance(mProduct,mGlobalConfigDetail);
                                sbd.show(getSupportFragmentManager(),null);
                            }
                        } else {
                            if (type.equals("addToShopCart")) {
                                // With no specifications the cart call uses id "0" rather than
                                // leaving chooseSpaceID empty.
                                chooseSpaceID="0";
                                addToShopCartApi();
                            }
                            else if (type.equals("buyGetCoupon")) {
                                globalConfigGetDetail(false,false);
                            }
                            else if (type.equals("switchUseCoupon")){
                                globalConfigGetDetail(true,true);
                            }
                            else if (type.equals("tejiagoumai")){
                                tejiabuy();
                            }
                            else if (type.equals("yiquanhuanhuo")){
                                globalConfigGetDetail(false,true);
                            }
                            else if (type.equals("zhijiegoumai")){
                                globalConfigGetDetail();
                            }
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

    //积分购买
    private void switchUseCoupon(){
        // Runs the "积分购买" order (globalConfigGetDetail(true,true)) after the login and
        // global-parameter gates; called from chooseUseCoupon.
        if (notLogin()) return;
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        globalConfigGetDetail(true,true);
    }

    //购买获积分
    void buyGetCoupon() {
        // Runs the "获取积分" order (globalConfigGetDetail(false,false)) behind the same gates; called
        // from chooseGetCoupon.
        if (notLogin()) return;
        if (mGlobalConfigDetail==null){
            retryGlobalDetailIfFailed();
            Toast.makeText(this,"请重试",Toast.LENGTH_SHORT).show();
            return;
        }
        globalConfigGetDetail(false,false);
    }


    //等到全局参数(积分购买，购买获积分和换货)
    void globalConfigGetDetail(final boolean useOrGetCoupon, final boolean isSwitch){
        // Same request and order body as globalConfigGetDetail(), but the two flags choose the
        // order type. useOrGetCoupon true means "积分购买" whatever isSwitch is. When it is false,
        // isSwitch picks "积分换货" and otherwise "获取积分". The call replaces globalConfigCall, so only
        // the latest GlobalConfig request can be cancelled.
        LoadingViewShow();
        HashMap<String, String> param = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(this), "GlobalConfig.GetDetail",
                param, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, retrofit2.Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Gson gson = new Gson();
                    GlobalConfig config = gson.fromJson(data, GlobalConfig.class);
                    Intent intent = new Intent(ProductDetailActivity.this, ConfirmOrderActivity.class);

                    List<ProductList> products = new ArrayList<>();
                    ProductList list = new ProductList();
                    list.getMyProducts().add(mProduct);
                    list.setId(mProduct.getSellerID());
                    products.add(list);

                    ArrayList<ShopCartOrDirectProduct> mShopCarts = new ArrayList<>();
                    ShopCartOrDirectProduct directProduct = new ShopCartOrDirectProduct();
                    directProduct.setSellerID(mProduct.getSellerID());

                    ArrayList<ShopCart> shopCartList = new ArrayList<>();
                    ShopCart shopCart = new ShopCart();
                    shopCart.setAmount(mProduct.getAmount());
                    shopCart.setNum(String.valueOf(num));
                    shopCart.setID("0");
                    shopCart.setPicture(mProduct.getPicture());
                    shopCart.setPrice(price);
                    shopCart.setProductID(mProduct.getID());
                    if(!TextUtils.isEmpty(tv_space.getText().toString())){
                        ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
                        productSpaceBean.setID(chooseSpaceID);
                        productSpaceBean.setName(tv_space.getText().toString());
                        productSpaceBean.setStock(String.valueOf(num));
                        productSpaceBean.setPicture(chooseSpacePicture);
                        shopCart.setProductSpace(productSpaceBean);
                    }
                    else {
                        shopCart.setProductSpace(null);
                    }
                    ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
                    sellerBean.setID(mProduct.getSellerID());
                    sellerBean.setName(mProduct.getSellerName());
                    sellerBean.setPortrait(mProduct.getSellerPortrait());
                    shopCart.setSeller(sellerBean);
                    shopCart.setTitle(mProduct.getName());
                    shopCartList.add(shopCart);
                    directProduct.setShopCart(shopCartList);
                    mShopCarts.add(directProduct);
                    intent.putExtra("product", mShopCarts);

                    ArrayList<AmountAndProductID> amountAndProductIDS = new ArrayList<>();
                    AmountAndProductID amountAndProductID = new AmountAndProductID();
                    amountAndProductID.setAmount("1");
                    amountAndProductID.setProductId(mProduct.getID());
                    amountAndProductIDS.add(amountAndProductID);
                    intent.putExtra("productamount", amountAndProductIDS);

                    intent.putExtra("price", price);
                    intent.putExtra("amount", amount);
                    intent.putExtra("globalConfig", config);
                    if (useOrGetCoupon){
                        //积分购买
                        intent.putExtra("type", "积分购买");
                    }else{
                        if (isSwitch){
                            //获取换货
                            intent.putExtra("type", "积分换货");
                        }else {
                            //获取积分
                            intent.putExtra("type", "获取积分");
                        }

                    }
                    startActivity(intent);
                }
                LoadingViewDismiss();
            }

            // A network failure closes the loading view without navigating; the user stays on the
            // product page.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }


    /**
     * JSON body for ShopCart/JoinShopCart, built and serialised by addToShopCartApi; Gson uses the
     * field names as the JSON keys.
     */
    public static class JoinCartParams {
        /**
         * Product id sent under the key "ProductId".
         */
        String ProductId;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        String ProductSpaceId;//规格

        public String getProductSpaceId() {
            return ProductSpaceId;
        }

        public void setProductSpaceId(String productSpaceId) {
            ProductSpaceId = productSpaceId;
        }

        /**
         * Quantity as a string, filled from num, so a default of 1 is sent as "1".
         */
        String Num;

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }
    }
}
