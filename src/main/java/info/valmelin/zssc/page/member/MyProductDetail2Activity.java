/*
 * Shows one product with its seller, coupon rows and image carousel, lets the user put it on or
 * take it off their shelf or open it for editing, and starts the cart, order and chat flows from
 * it. onCreate fetches the product named by the "productId" extra into mProduct. init and
 * initViews then fill the page, and getGlobalDetail loads the global rules into
 * mGlobalConfigDetail, which the coupon rows and the specification paths need. Purchase actions go
 * through getSpecification or a SpecificationDialogFragment, whose callback onChooseSpecification
 * stores quantity, total price and chosen specification in fields and dispatches on a numeric code
 * to addToShopCartApi, tejiabuy or a globalConfigGetDetail overload that opens
 * ConfirmOrderActivity. Shelf changes update mProduct and hand the edited product back to the
 * caller through setResult, and onDestroy cancels the requests kept in fields.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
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
import androidx.fragment.app.Fragment;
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

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.CircleFragment;
import info.valmelin.zssc.fragment.mall.SpecificationDialogFragment;
import info.valmelin.zssc.model.AddConversion;
import info.valmelin.zssc.model.AmountAndProductID;
import info.valmelin.zssc.model.GlobalConfig;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.ProductList;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.model.ShopCartOrDirectProduct;
import info.valmelin.zssc.model.SpecificationDetail;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.ConfirmOrderActivity;
import info.valmelin.zssc.page.mall.FeedbackActivity;
import info.valmelin.zssc.page.mall.ShopCartActivity;
import info.valmelin.zssc.page.mall.myMall.EditProductActivity;
import info.valmelin.zssc.share.Share;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.mall.MyProductImageDetailAdapter;
import info.valmelin.zssc.view.widget.buy_pop_bottom_choose_dialog;

import java.io.IOException;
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
import retrofit2.Response;

/**
 * Acts as the click listener for the bound buttons, as the callback target of
 * SpecificationDialogFragment and as the buy dialog's listener. The dialogs therefore report back
 * into the shared fields below instead of returning values, and later steps read those fields.
 */
public class MyProductDetail2Activity extends LoadingViewBaseActivity implements View.OnClickListener, SpecificationDialogFragment.OnChooseSpecification, buy_pop_bottom_choose_dialog.OnBuyChooseListener {
    public static final String TAG_PRODUCT = "product";
    /**
     * This is set in onCreate, holds the most recently created page and is cleared when that page
     * is destroyed.
     */
    public static MyProductDetail2Activity instance;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txt_name)
    TextView txt_name;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.btn_shelf)
    TextView btn_shelf;
    @BindView(R.id.btn_edit_product)
    TextView btn_edit_product;
    @BindView(R.id.rv_img_detail)
    RecyclerView rv_img_detail;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_original_price)
    TextView tv_original_price;
    @BindView(R.id.tv_order_sold)
    TextView tv_order_sold;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.iv_log)
    ImageView iv_log;
    @BindView(R.id.tv_seller_name)
    TextView tv_seller_name;
    @BindView(R.id.iv_seller_portrait)
    RoundedImageView iv_seller_portrait;
    @BindView(R.id.tv_space)
    TextView tv_space;
    @BindView(R.id.ll_coupon_content)
    LinearLayout ll_coupon_content;
    @BindView(R.id.iv_rank)
    ImageView iv_rank;
    @BindView(R.id.tv_dianjia)
    TextView tv_dianjia;
    @BindView(R.id.ll_share)
    LinearLayout ll_share;
    @BindView(R.id.ll_share_price)
    LinearLayout ll_share_price;
    /**
     * Created in init, once the product has loaded; it is null before that.
     */
    ImageLoader imageLoader;
    /**
     * Null until getGlobalDetail's callback stores the loaded rules. While it is null,
     * specification, getSpecification, switchUseCoupon and buyGetCoupon show a retry toast and
     * stop.
     */
    public GlobalConfigDetail mGlobalConfigDetail;
    private String productId;
    /**
     * Quantity chosen in the specification dialog; it stays 1 when the product has no
     * specifications and the flow skips the dialog.
     */
    private int num = 1;
    /**
     * Kept so onDestroy can dismiss its dialog.
     */
    private Share share;
    /**
     * Set by getProductByID. Apart from addToShelf and outOfShelf, the methods below use it
     * without a null check, so they rely on the product having loaded first.
     */
    private MyProduct mProduct;
    private MyProductImageDetailAdapter imageDetailAdapter;
    /**
     * Stored so onDestroy can cancel a pending shelf request.
     */
    private HttpCall addToShelfShelfCall, removeFromShelfCall;
    /**
     * globalConfigCall is shared by both globalConfigGetDetail overloads, so each new request
     * replaces the reference and onLoadingViewDismiss and onDestroy reach only the latest one.
     */
    private HttpCall getProductCall, getSpecification, globalConfigCall;
    private HttpCall joinShopCart;
    /**
     * Null means the specifications were never fetched; an empty list means the product has none,
     * which lets the purchase paths skip the dialog.
     */
    private List<SpecificationDetail> specificationDetails;
    /**
     * price starts as the formatted unit price from initViews and is replaced by the quantity
     * total in onChooseSpecification; it is sent to ConfirmOrderActivity and read by
     * getGlobalDetail's coupon math. chooseSpaceID stays empty until a specification is chosen,
     * except that the cart path with no specifications sets it to "0".
     */
    private String price, chooseSpaceID, chooseSpacePicture;
    /**
     * Set in init when the share reward percent is above zero; share() then computes a reward
     * amount to pass to shareProduct.
     */
    private boolean shareRewardBoolean = false;

    /**
     * Uses request code 0 so the result this page records in changeButton (code 700) reaches the
     * caller; the "productId" extra is the key onCreate reads.
     */
    public static void startIntent(Activity activity, String productId) {
        Intent intent = new Intent(activity, MyProductDetail2Activity.class);
        intent.putExtra("productId", productId);
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Same as the Activity overload, but the result is delivered to the fragment instead.
     */
    public static void startIntent(Fragment fragment, String productId) {
        Intent intent = new Intent(fragment.getContext(), MyProductDetail2Activity.class);
        intent.putExtra("productId", productId);
        fragment.startActivityForResult(intent, 0);
    }

    /**
     * sharePrice is the reward amount computed in share(), or null when the product has no share
     * reward.
     */
    private void shareProduct(String sharePrice) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // Stored in the share field so onDestroy can dismiss whatever dialog it shows.
        share = new Share(this, sharePrice);
        String picture = mProduct.getPicture();
        String name = mProduct.getName();

        String url = "http://mall.example/weixin/index.html?pagelist=home,productDetail&productID=" + mProduct.getID() +
                "&refID=" + userDetailInfo.getId();
        String miniPath = "pages/productDetail/productDetail?productID=" + mProduct.getID() + "&refID=" + userDetailInfo.getId();
    }

    /**
     * 不需要实现的方法
     *
     * @param num
     * @param shopCartId
     * @param specificationDetail
     * @param nextDoType
     */
    @Override
    public void onChangeSpecification(int num, String shopCartId, SpecificationDetail specificationDetail, int nextDoType) {

    }

    /**
     * 选好规格后
     *
     * @param num         购买数量
     * @param chooseSpace 选中的型号名称
     * @param price       价格
     * @param stock       库存
     * @param chooseID    型号ID
     * @param nextDoType  后续操作:10 加入购物车,15 购买
     */
    @Override
    public void onChooseSpecification(int num, String chooseSpace, String price, String stock, String chooseID, String spacePicture, int nextDoType) {
        // The dialog's choices are kept in fields because the follow-up steps (tejiabuy and the
        // order builders) read chooseSpaceID, num, chooseSpacePicture and tv_space instead of
        // taking parameters.
        chooseSpaceID = chooseID;
        this.num = num;
        this.chooseSpacePicture = spacePicture;
        // The total is unit price × quantity kept to two places with half-even rounding; for
        // example price "19.90" and num 3 give "59.70". A price that is not a plain decimal string
        // makes the BigDecimal constructor throw NumberFormatException.
        String priceAll = new BigDecimal(price).multiply(new BigDecimal(num)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
        this.price = priceAll;
        // tv_space now holds the chosen name, and its non-empty text is what makes the order
        // builders attach a ProductSpaceBean.
        tv_space.setText(chooseSpace);
        // The codes match those passed to SpecificationDialogFragment.newInstance: 10 from
        // addToShopCart, 11 from buyGetCoupon, 12 from tejiagoumai, 13 from yiquanhuanhuo, 14 from
        // switchUseCoupon, 15 from zhijiegoumai. Any other code only updates the fields and
        // tv_space.
        if (nextDoType == 10) {
            addToShopCartApi();
        } else if (nextDoType == 11) {
            // Code 11 leads to type 获取积分, 13 to 积分换货, and 15 uses the no-argument overload that
            // sends 立即购买.
            globalConfigGetDetail(false, false);
        } else if (nextDoType == 12) {
            tejiabuy();
        } else if (nextDoType == 13) {
            globalConfigGetDetail(false, true);
        } else if (nextDoType == 14) {
            // The flags (true, true) reach the usedCoupon branch first, so this sends type 积分购买 to
            // ConfirmOrderActivity.
            globalConfigGetDetail(true, true);
        } else if (nextDoType == 15) {
            globalConfigGetDetail();
        }
    }

    /**
     * Buy dialog choice that enters the switchUseCoupon flow, with its login, rules and
     * specification checks.
     */
    @Override
    public void chooseUseCoupon() {
        switchUseCoupon();
    }

    /**
     * Buy dialog choice that enters the buyGetCoupon flow, with the same checks as
     * switchUseCoupon.
     */
    @Override
    public void chooseGetCoupon() {
        buyGetCoupon();
    }


    /**
     * Renders a Drawable into a new Bitmap of its intrinsic size. Opaque drawables get RGB_565,
     * which has no alpha and uses 2 bytes per pixel against 4 for ARGB_8888. The drawable must
     * report a positive intrinsic width and height; drawables without one report -1, and
     * Bitmap.createBitmap throws IllegalArgumentException for sizes under 1.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // 取 drawable 的长宽
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();

        // 取 drawable 的颜色格式
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888: Bitmap.Config.RGB_565;
        // 建立对应 bitmap
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        // 建立对应 bitmap 的画布
        Canvas canvas = new Canvas(bitmap);
        // Without these bounds the drawable would draw into whatever bounds it already had, empty
        // by default, so the bitmap would stay blank or be only partly covered.
        drawable.setBounds(0, 0, w, h);
        // 把 drawable 内容画到画布中
        drawable.draw(canvas);
        return bitmap;
    }

    private Bitmap returnBitmap(String urlpath) {
        URL url = null;
        Bitmap bitmap = null;
        try {
            url = new URL(urlpath);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");//请求方法
            conn.setReadTimeout(5000);
            conn.setConnectTimeout(5000);
            conn.connect();
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                bitmap = BitmapFactory.decodeStream(conn.getInputStream());
                Log.i("", "testtest网络请求成功");
            } else {
                Log.v("tag", "testtest网络请求失败");
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so other pages can reach this one while it is alive; onDestroy
        // clears it.
        instance = this;
        // Read from the extra that both startIntent overloads set.
        productId = getIntent().getStringExtra("productId");
        setContentView(R.layout.activity_myproduct_detail2);
        // Binding must follow setContentView and precede getProductByID, whose callback fills the
        // bound views.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // The rest of the page waits for this request; init runs only from its success callback.
        getProductByID();
    }

    /**
     * A status other than OK (compared case-insensitively, because of toUpperCase) or a missing
     * data object shows get_fail and closes the page. A transport failure only hides the loading
     * view and leaves the page unfilled.
     */
    private void getProductByID() {
        LoadingViewShow();
        Map<String, String> map = new HashMap<>();
        map.put("ID", productId);
        // Product.GetDetail with the ID from the intent; the call object is kept so onDestroy can
        // cancel it.
        getProductCall = new HttpCall("Product.GetDetail", map, "Get");
        getProductCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    if (dataObject != null) {
                        // Gson maps the data object onto MyProduct; init must follow because it
                        // reads mProduct.
                        mProduct = new Gson().fromJson(dataObject, MyProduct.class);
                        init();
                    } else {
                        Toast.makeText(MyProductDetail2Activity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                } else {
                    Toast.makeText(MyProductDetail2Activity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
                    finish();
                }
                // Runs after finish() as well, because finish only schedules the close and the
                // loading view still has to be hidden.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }
        });
    }

    /**
     * Fills the parts of the page that depend on the user and the product, then starts the global
     * rules load.
     */
    private void init() {
        imageLoader = ImageLoader.with(this);

        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // With no stored user details the page asks for a new login and closes; it returns before
        // getGlobalDetail, so nothing else is loaded.
        if (userDetailInfo == null) {
            reLogin(this);
            finish();
            return;
        }

        int rank = userDetailInfo.getRank();
        // Ranks 1 to 4 each pick a badge image and show it; any other rank leaves iv_rank as laid
        // out.
        switch (rank) {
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

        // The percent must be an integer string, or parseInt throws NumberFormatException. Exactly
        // one of the two share rows is shown: the price row when the percent is above zero, the
        // plain row otherwise, including zero and negative values.
        if (Integer.parseInt(mProduct.getShareRewardPercent()) > 0) {
            shareRewardBoolean = true;
            ll_share_price.setVisibility(View.VISIBLE);
        } else {
            ll_share.setVisibility(View.VISIBLE);
        }

        // getType must not be null here, or equals throws. Only the first three types set a badge;
        // 自贸商品 and any other type leave iv_log as laid out.
        if(mProduct.getType().equals("精选商品")){
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.jxuan);
        }else if(mProduct.getType().equals("特价商品")){
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.temai);
        }else if(mProduct.getType().equals("换货商品")){
            iv_log.setVisibility(View.VISIBLE);
            iv_log.setImageResource(R.drawable.hh);
        }else if(mProduct.getType().equals("自贸商品")){

        }

        // Ranks is a comma-separated list. The first entry equal to "2" or "5" decides the tag and
        // stops the scan, so "1,5,2" shows the "5" tag. Entries with spaces, such as " 2", do not
        // match because the split is on commas only, and with no match the tag is hidden.
        if (!TextUtils.isEmpty(mProduct.getRanks())) {
            boolean dmd = false;
            String dmds = mProduct.getRanks();
            Log.i("view", "testtestRanks=" + dmds);
            String[] dmdss = dmds.split(",");

            for (String str : dmdss) {
                if (str.equals("2")) {
                    tv_dianjia.setVisibility(View.VISIBLE);
                    tv_dianjia.setText("店长推荐");
                    tv_dianjia.setBackgroundResource(R.drawable.cxsj);
                    tv_dianjia.setTextColor(ContextCompat.getColor(this, R.color.red_500));
                    dmd = true;
                    break;
                } else if (str.equals("5")) {
                    tv_dianjia.setVisibility(View.VISIBLE);
                    tv_dianjia.setText("诚信商家");
                    tv_dianjia.setBackgroundResource(R.drawable.dztj);
                    tv_dianjia.setTextColor(ContextCompat.getColor(this, R.color.yellow_300));
                    dmd = true;
                    break;
                }
            }
            if (!dmd) {
                tv_dianjia.setVisibility(View.GONE);
            }
        } else {
            tv_dianjia.setVisibility(View.GONE);
        }

        tv_seller_name.setText(mProduct.getSellerName());
        // The stored portrait path is appended to a fixed upload host to form the image address.
        imageLoader.loadPortrait("http://upfiles.mall.example:80/" + mProduct.getSellerPortrait(), iv_seller_portrait);
        // initViews also sets price, which getGlobalDetail's coupon math reads, so it has to run
        // before getGlobalDetail.
        initViews();

        getGlobalDetail();
    }


    /**
     * The toolbar's home arrow behaves as Back; the event is still passed on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The cart item uses an action view, so its clicks are attached to that view instead of
     * reaching onOptionsItemSelected. The menu item must define an action view, or getActionView
     * returns null and setOnClickListener throws.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.product_detail_menu, menu);
        MenuItem item = menu.findItem(R.id.product_detail_menu);
        View actionView = item.getActionView();
        actionView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopCartActivity.startIntent(MyProductDetail2Activity.this);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Fills the text fields and the detail image list from mProduct, and seeds price with the
     * formatted unit price that onChooseSpecification may later replace with a quantity total.
     */
    private void initViews() {
        txt_name.setText(mProduct.getName());
        txt_price.setText(Utils.formatClientDecimal(mProduct.getPrice()));
        tv_original_price.setText("市场价:￥" + Utils.formatClientDecimal(mProduct.getOriginalPrice()));
        tv_order_sold.setText(mProduct.getOrderCount());
        price = Utils.formatClientDecimal(mProduct.getPrice());
        // OR-ing the flag adds the strike-through while keeping whatever other paint flags are
        // already set.
        tv_original_price.getPaint().setFlags(tv_original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        if (TextUtils.isEmpty(mProduct.getDescription())) {
            tv_description.setVisibility(View.GONE);
        } else {
            tv_description.setText(mProduct.getDescription());
        }
        // parseBoolean is true only for "true" in any letter case; null and any other text count
        // as false, so one of the two branches always runs. The label chosen here matches the
        // action btn_shelf takes in onClick.
        if (Boolean.parseBoolean(mProduct.getIsSoldOut())) {
            btn_shelf.setText(R.string.mall_my_mall_product_is_add_to_shelf);
        } else if (!Boolean.parseBoolean(mProduct.getIsSoldOut())) {
            btn_shelf.setText(R.string.mall_my_mall_product_not_to_shelf);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyProductDetail2Activity.this);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_img_detail.setLayoutManager(linearLayoutManager);
        // Nested scrolling is turned off so the outer NestedScrollView scrolls the whole page with
        // the list laid out at full height inside it.
        rv_img_detail.setHasFixedSize(true);
        rv_img_detail.setNestedScrollingEnabled(false);
        rv_img_detail.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 10 px gap below every detail image; the value is in pixels, not dp.
                outRect.bottom = 10;
            }
        });
        imageDetailAdapter = new MyProductImageDetailAdapter(this);
        imageDetailAdapter.setData(mProduct.getDetailPictureList());
        rv_img_detail.setAdapter(imageDetailAdapter);
        // Posted so the scroll reset runs after the pending layout of the newly filled list, and
        // the page starts at the top.
        nestedScrollView.post(new Runnable() {
            @Override
            public void run() {
                nestedScrollView.scrollTo(0, 0);
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (globalConfigCall != null) {
            globalConfigCall.loadingViewBackCancel();
        }
    }

    @Override
    public void onLoginSuccess() {
        Toast.makeText(this, R.string.retry, Toast.LENGTH_SHORT).show();
        LoadingViewDismiss();
    }

    @Override
    public void onLoginFail() {
        LoadingViewDismiss();
    }

    /**
     * Cancels each stored request that was started and dismisses the share dialog before the page
     * goes.
     */
    @Override
    protected void onDestroy() {
        if (globalConfigCall != null) {
            globalConfigCall.cancel();
        }
        if (getSpecification != null) {
            getSpecification.cancel();
        }
        if (joinShopCart != null) {
            joinShopCart.cancel();
        }
        if (share != null) {
            share.dismissDialog();
        }
        if (getProductCall != null) {
            getProductCall.cancel();
        }
        if (addToShelfShelfCall != null) {
            addToShelfShelfCall.cancel();
        }
        if (removeFromShelfCall != null) {
            removeFromShelfCall.cancel();
        }
        // Cleared only while it still points to this page, so a newer page that has already
        // replaced it keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    /**
     * Opens the dialog without a follow-up code, unlike getSpecification and the buy paths, which
     * pass one.
     */
    @OnClick(R.id.tv_specification)
    void specification() {
        if (mGlobalConfigDetail == null) {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        SpecificationDialogFragment specificationDialogFragment = SpecificationDialogFragment.newInstance(this.mProduct, mGlobalConfigDetail);
        specificationDialogFragment.show(getSupportFragmentManager(), null);
    }

    /**
     * Uses the product ID, so mProduct must already be loaded.
     */
    @OnClick(R.id.tv_feedback)
    void feedback() {
        FeedbackActivity.startIntent(this, mProduct.getID());
    }

    /**
     * 获取全局规则详情
     */
    private void getGlobalDetail() {
        // Loads the global rules asynchronously; the result arrives in the listener attached
        // below.
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.getDetail(this);
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail gc) {

                // A finishing page ignores the result, leaving mGlobalConfigDetail null.
                if (!isFinishing()) {
                    // Stored even when null, in which case the purchase paths keep asking the user
                    // to retry.
                    mGlobalConfigDetail = gc;
                    if (gc != null) {
                        // For these three types the page shows two rows: the voucher gained by a
                        // direct purchase and the price after vouchers are used.
                        if (mProduct.getType().equals("精选商品") || mProduct.getType().equals("海量商品") || mProduct.getType().equals("海选商品")) {
                            // size8 reads dp_16 and serves as the side margin of each row; size4
                            // is the top and bottom margin.
                            int size8 = getResources().getDimensionPixelSize(R.dimen.dp_16);
                            int size4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
                            ll_coupon_content.setVisibility(View.VISIBLE);
                            View getCoupon = View.inflate(MyProductDetail2Activity.this, R.layout.layout_product_detail_jingxuan_buy_get_coupon, null);
                            LinearLayout.LayoutParams getCouponParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            getCouponParams.setMargins(size8, size4, size8, size4);
                            getCoupon.setLayoutParams(getCouponParams);

                            TextView tv_getCouponHead = getCoupon.findViewById(R.id.tv_getCoupontiphead);
                            TextView tv_getCoupon = getCoupon.findViewById(R.id.tv_getCoupon);
                            TextView tv_getCouponEnd = getCoupon.findViewById(R.id.tv_getCoupontipend);

                            tv_getCouponHead.setText("直接购买获赠");
                            // Voucher gained is price × the formatted acquire percent, rounded
                            // half-even to two places; if price is "100.00" and the formatted
                            // percent is "0.05", the row shows 5.00. The percent is used as a
                            // factor here, not divided by 100 like the payment percent below.
                            String getCouponMoney = new BigDecimal(price).multiply(new BigDecimal(Utils.formatClientDecimal(gc.getAcquirePercent()))).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                            tv_getCoupon.setText(getCouponMoney);
                            tv_getCouponEnd.setText("代金券");
                            ll_coupon_content.addView(getCoupon);

                            // Vouchers used is price × payment percent / 100, two places,
                            // half-even; with price "100.00" and a payment percent of "30" this
                            // gives 30.00.
                            String usedCoupon = new BigDecimal(price).multiply(new BigDecimal(gc.getPaymentPercent())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                            View backCoupon = View.inflate(MyProductDetail2Activity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params2.setMargins(size8, size4, size8, size4);
                            backCoupon.setLayoutParams(params2);

                            TextView tv_backCouponHead = backCoupon.findViewById(R.id.tv_backCoupontiphead);
                            TextView tv_backCoupon = backCoupon.findViewById(R.id.tv_backCoupon);
                            TextView tv_backCouponEnd = backCoupon.findViewById(R.id.tv_backCoupontipend);

                            tv_backCouponHead.setText("券后价");
                            // Price after vouchers is the formatted unit price minus the vouchers
                            // used, so 100.00 − 30.00 = 70.00 in the example above. Until
                            // onChooseSpecification runs, price and this formatted unit price are
                            // the same value.
                            String backCoupon2 = new BigDecimal(Utils.formatClientDecimal(mProduct.getPrice())).subtract(new BigDecimal(usedCoupon)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                            tv_backCoupon.setTextSize(18);
                            tv_backCoupon.setText(backCoupon2);
                            tv_backCouponEnd.setText("元");
                            ll_coupon_content.addView(backCoupon);


                        } else if (mProduct.getType().equals("换货商品")) {
                            int size8 = getResources().getDimensionPixelSize(R.dimen.dp_16);
                            int size4 = getResources().getDimensionPixelSize(R.dimen.dp_4);

                            ll_coupon_content.setVisibility(View.VISIBLE);
                            // Here usedCoupon is the amount left after vouchers: price − price ×
                            // (switch payment percent + switch fee percent) / 100. With price
                            // "200.00" and percents 20 and 5, the vouchers come to 200.00 × 25 /
                            // 100 = 50.00, leaving 150.00.
                            String usedCoupon = new BigDecimal(price).subtract(new BigDecimal(price).multiply(new BigDecimal(gc.getSwitchPaymentPercent()).add(new BigDecimal(gc.getSwicthFeePercent()))).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                            View backCoupon = View.inflate(MyProductDetail2Activity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params2.setMargins(size8, size4, size8, size4);
                            backCoupon.setLayoutParams(params2);

                            TextView tv_backCouponHead = backCoupon.findViewById(R.id.tv_backCoupontiphead);
                            TextView tv_backCoupon = backCoupon.findViewById(R.id.tv_backCoupon);
                            TextView tv_backCouponEnd = backCoupon.findViewById(R.id.tv_backCoupontipend);

                            tv_backCouponHead.setText("券后价");
                            // usedCoupon already holds the remainder, so it is shown as it
                            // stands. Continuing the example above, this shows 150.00.
                            String backCoupon2 = usedCoupon;
                            tv_backCoupon.setText(backCoupon2);
                            tv_backCouponEnd.setText("元");
                            ll_coupon_content.addView(backCoupon);
                        } else if (mProduct.getType().equals("自贸商品")){
                            int size8 = getResources().getDimensionPixelSize(R.dimen.dp_16);
                            int size4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
                            ll_coupon_content.setVisibility(View.VISIBLE);
                            View backCoupon = View.inflate(MyProductDetail2Activity.this, R.layout.layout_product_detail_usedcoupon_back, null);
                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params2.setMargins(size8, size4, size8, size4);
                            backCoupon.setLayoutParams(params2);

                            TextView tv_backCouponHead = backCoupon.findViewById(R.id.tv_backCoupontiphead);
                            TextView tv_backCoupon = backCoupon.findViewById(R.id.tv_backCoupon);
                            TextView tv_backCouponEnd = backCoupon.findViewById(R.id.tv_backCoupontipend);

                            tv_backCouponHead.setText("直接购买获赠");
                            // Free-trade products show one row, the voucher gained: formatted unit
                            // price × (direct pay fee percent / 100). Dividing by 100 always gives
                            // a terminating decimal, so the divide without a scale cannot throw;
                            // 80.00 with 10 gives 8.00.
                            String backCoupon2 = new BigDecimal(Utils.formatClientDecimal(mProduct.getPrice())).multiply(new BigDecimal(mGlobalConfigDetail.getDirectPayFeePercent()).divide(new BigDecimal(100))).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
                            tv_backCoupon.setText(backCoupon2);
                            tv_backCouponEnd.setText("代金券");
                            ll_coupon_content.addView(backCoupon);
                        }

                    }
                    //轮播图
                    ArrayList<String> string = new ArrayList<>();
                    // The carousel gets its own list filled from the detail pictures, so
                    // CircleFragment does not hold mProduct's list.
                    string.addAll(mProduct.getDetailPicture());
                    // 特价商品 and 自贸商品 get a carousel without the yqls caption; every other type gets
                    // a caption built from a need amount.
                    if (!mProduct.getType().equals("特价商品") && !mProduct.getType().equals("自贸商品")) {
                        if (mProduct.getType().equals("换货商品")) {
                            // Same sum of switch percents as the row above, but applied to the raw
                            // mProduct.getPrice() and divided by 100 once more at the end. With
                            // getPrice "20000" and percents 20 and 5: 20000 × 25 / 100 = 5000.00,
                            // 20000 − 5000.00 = 15000.00, then / 100 gives 150.00.
                            String usedCouponPercent = new BigDecimal(gc.getSwitchPaymentPercent()).add(new BigDecimal(gc.getSwicthFeePercent())).toPlainString();
                            String usedCouponAccount = new BigDecimal(mProduct.getPrice()).multiply(new BigDecimal(usedCouponPercent)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString();//消耗代金券额度
                            String need = new BigDecimal(mProduct.getPrice()).subtract(new BigDecimal(usedCouponAccount)).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragmentContainer, CircleFragment.newInstance(string, getString(R.string.yqls,need)))
                                    .commit();
                        } else {
                            // The divide keeps price (cents) × percent / 100 to two places,
                            // shown in yuan. For example, "199" × "30" = 5970, and 5970 / 100 is
                            // 59.70, shown as 0.60.
                            String need = Utils.formatClientDecimal(new BigDecimal(mProduct.getPrice()).multiply(new BigDecimal(gc.getPaymentPercent())).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                            getSupportFragmentManager().beginTransaction()
                                    .add(R.id.fragmentContainer, CircleFragment.newInstance(string, getString(R.string.yqls, need)))
                                    .commit();
                        }
                    } else {
                        getSupportFragmentManager().beginTransaction()
                                .add(R.id.fragmentContainer, CircleFragment.newInstance(string))
                                .commit();
                    }
                }
            }

            // Failures and session timeouts leave mGlobalConfigDetail null, so the purchase paths
            // keep showing the retry toast.
            @Override
            public void onFail() {

            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }

    /**
     * 加入购物车
     */
    private void addToShopCartApi() {
        // Sends the chosen product, specification and quantity as a JSON body; chooseSpaceID is
        // the dialog's ID, or "0" when getSpecification found no specifications.
        LoadingViewShow();
        JoinCartParams joinCartParams = new JoinCartParams();
        joinCartParams.setProductId(mProduct.getID());
        joinCartParams.setProductSpaceId(chooseSpaceID);
        joinCartParams.setNum(String.valueOf(num));
        // Gson writes the JoinCartParams field names as keys, giving a body such as
        // {"ProductId":"p1","ProductSpaceId":"0","Num":"2"}; with Gson's default settings null
        // fields are left out.
        String paramsStr = new Gson().toJson(joinCartParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr);

        joinShopCart = new HttpCall(PersistenceUtil.getSession(this), "ShopCart/JoinShopCart", requestBody, false);
        joinShopCart.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Only a passing status shows the success toast; any other status just closes the
                // loading view.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(MyProductDetail2Activity.this, "加入购物车成功", Toast.LENGTH_SHORT).show();
                    // The same intent goes out both as a system broadcast and through
                    // LocalBroadcastManager, so receivers registered either way hear about the
                    // cart change.
                    Intent intent = new Intent("zlsq_shopcart");
                    sendBroadcast(intent);
                    LocalBroadcastManager.getInstance(MyProductDetail2Activity.this).sendBroadcast(intent);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }
        });
    }

    /**
     * Fetches the product's specifications, then either opens the dialog with the follow-up code
     * for type or, when the list is empty, runs the follow-up at once. Unknown type strings open
     * the dialog without a code when specifications exist and do nothing when there are none.
     * Failures and session timeouts are ignored, and no loading view is shown.
     */
    private void getSpecification(String type) {
        if (mGlobalConfigDetail == null) {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("productId", mProduct.getID());
        getSpecification = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/GetSpaces", params, "Get");
        getSpecification.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                // Utils.checkStatus decides success here, unlike the plain "OK" comparisons in the
                // shelf calls.
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    if (dataObject != null) {
                        Type specificationDetailType = new TypeToken<List<SpecificationDetail>>() {
                        }.getType();
                        // Kept for later clicks; once it is set, switchUseCoupon and buyGetCoupon
                        // skip this request.
                        specificationDetails = new Gson().fromJson(dataObject, specificationDetailType);
                        // A non-empty list lets the user choose first; the dialog reports back
                        // through onChooseSpecification with the code passed here.
                        if (specificationDetails.size() > 0) {
                            // These codes must stay in step with the dispatch in
                            // onChooseSpecification.
                            if (type.equals("addToShopCart")) {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 10);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            } else if (type.equals("buyGetCoupon")) {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 11);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            } else if (type.equals("tejiagoumai")) {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 12);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            } else if (type.equals("yiquanhuanhuo")) {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 13);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            } else if (type.equals("switchUseCoupon")) {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 14);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            } else if(type.equals("zhijiegoumai")){
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 15);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            }else {
                                SpecificationDialogFragment specificationDialogFragment =
                                        SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail);
                                specificationDialogFragment.show(getSupportFragmentManager(), null);
                            }
                        } else {
                            // An empty list skips the dialog: each known type runs its follow-up
                            // at once with the current num and tv_space, so no specification is
                            // attached unless one was chosen earlier.
                            if (type.equals("addToShopCart")) {
                                // The cart request goes out with "0" as the specification ID when
                                // the product has none.
                                chooseSpaceID = "0";
                                addToShopCartApi();
                            } else if (type.equals("buyGetCoupon")) {
                                globalConfigGetDetail(false,false);
                            } else if (type.equals("switchUseCoupon")){
                                globalConfigGetDetail(true,true);
                            } else if (type.equals("tejiagoumai")){
                                tejiabuy();
                            } else if (type.equals("yiquanhuanhuo")){
                                globalConfigGetDetail(false,true);
                            } else if (type.equals("zhijiegoumai")){
                                globalConfigGetDetail();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Both share buttons use this handler, and login is checked first.
     */
    @OnClick({R.id.tv_share_reward, R.id.tv_share_reward2})
    void share() {
        if (notLogin()) return;
        if (shareRewardBoolean) {
            // Reward = (price / 100) × (percent / 100), each divided to two places. With getPrice
            // "19900" and a percent of "15": 199.00 × 0.15 = 29.8500, set to 29.85. Since init
            // parses the percent as an integer, cutting percent / 100 to two places loses nothing.
            String sharePrice = new BigDecimal(new BigDecimal(mProduct.getPrice()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN).toPlainString())
                    .multiply(new BigDecimal(mProduct.getShareRewardPercent()).divide(new BigDecimal(100), 2, BigDecimal.ROUND_HALF_EVEN)).setScale(2, BigDecimal.ROUND_HALF_EVEN).toPlainString();
            shareProduct(sharePrice);

        } else {
            shareProduct(null);
        }
    }


    /**
     * 特价商品购买
     */
    private void tejiabuy(){
        // Builds a one-item order and opens ConfirmOrderActivity directly, with no global config
        // request, marked with type 特价购买.
        Intent intent = new Intent(this, ConfirmOrderActivity.class);
        ArrayList<ProductList> productListArrayList = new ArrayList<>();
        ProductList singleProductList = new ProductList();
        singleProductList.setId(mProduct.getSellerID());
        singleProductList.getMyProducts().add(mProduct);
        productListArrayList.add(singleProductList);
        ArrayList<ShopCartOrDirectProduct> shopCartOrDirectProductArrayList = new ArrayList<>();
        ShopCartOrDirectProduct shopCartOrDirectProduct = new ShopCartOrDirectProduct();
        shopCartOrDirectProduct.setSellerID(mProduct.getSellerID());
        ArrayList<ShopCart> shopCartList = new ArrayList<>();
        ShopCart shopCart = new ShopCart();
        shopCart.setAmount(mProduct.getAmount());
        shopCart.setNum(String.valueOf(num));
        shopCart.setID("0");
        shopCart.setPicture(mProduct.getPicture());
        shopCart.setPrice(mProduct.getPrice());
        shopCart.setProductID(mProduct.getID());
        // A specification is attached only when tv_space has text, which onChooseSpecification
        // sets; its stock field is filled with the chosen quantity.
        if(!TextUtils.isEmpty(tv_space.getText().toString())){
            ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
            productSpaceBean.setID(chooseSpaceID);
            productSpaceBean.setName(tv_space.getText().toString());
            productSpaceBean.setStock(String.valueOf(num));
            productSpaceBean.setPicture(chooseSpacePicture);
            shopCart.setProductSpace(productSpaceBean);
        }else {
            shopCart.setProductSpace(null);
        }
        ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
        sellerBean.setID(mProduct.getSellerID());
        sellerBean.setName(mProduct.getSellerName());
        sellerBean.setPortrait(mProduct.getSellerPortrait());
        shopCart.setSeller(sellerBean);
        shopCart.setTitle(mProduct.getName());
        shopCartList.add(shopCart);
        shopCartOrDirectProduct.setShopCart(shopCartList);
        shopCartOrDirectProductArrayList.add(shopCartOrDirectProduct);

        // ConfirmOrderActivity receives the extras "product", "productamount", "price" and "type";
        // the amount entry is the fixed string "1", while the quantity travels in the ShopCart
        // num.
        intent.putExtra("product", shopCartOrDirectProductArrayList);
        ArrayList<AmountAndProductID> amountAndProductIDArrayList = new ArrayList<>();
        AmountAndProductID amountAndProductID = new AmountAndProductID();
        amountAndProductID.setAmount("1");
        amountAndProductID.setProductId(mProduct.getID());
        amountAndProductIDArrayList.add(amountAndProductID);
        intent.putExtra("productamount", amountAndProductIDArrayList);
        // price is the total from onChooseSpecification, or the formatted unit price when no
        // dialog ran.
        intent.putExtra("price", price);
        intent.putExtra("type", "特价购买");
        startActivity(intent);
    }

    /**
     * 获取全局信息
     */
    private void globalConfigGetDetail() {
        // Direct purchase: fetches the global config, then builds the same one-item order as
        // tejiabuy with the config added and type 立即购买. A status that fails the check opens
        // nothing but still hides the loading view.
        LoadingViewShow();
        HashMap<String, String> params = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(this), "GlobalConfig.GetDetail", params, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                // This overload hides the loading view before restoring the session.
                LoadingViewDismiss();
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    // The parsed config goes to ConfirmOrderActivity as the "globalConfig" extra.
                    GlobalConfig globalConfig = new Gson().fromJson(dataObject, GlobalConfig.class);
                    Intent intent = new Intent(MyProductDetail2Activity.this, ConfirmOrderActivity.class);
                    ArrayList<ProductList> productListArrayList = new ArrayList<>();
                    ProductList singleProductList = new ProductList();
                    singleProductList.getMyProducts().add(mProduct);
                    singleProductList.setId(mProduct.getSellerID());
                    productListArrayList.add(singleProductList);
                    ArrayList<ShopCartOrDirectProduct> shopCartOrDirectProductArrayList = new ArrayList<>();
                    ShopCartOrDirectProduct shopCartOrDirectProduct = new ShopCartOrDirectProduct();
                    shopCartOrDirectProduct.setSellerID(mProduct.getSellerID());
                    ArrayList<ShopCart> shopCartList = new ArrayList<>();
                    ShopCart shopCart = new ShopCart();
                    shopCart.setAmount(mProduct.getAmount());
                    shopCart.setNum(String.valueOf(num));
                    shopCart.setID("0");
                    shopCart.setPicture(mProduct.getPicture());
                    shopCart.setPrice(mProduct.getPrice());
                    shopCart.setProductID(mProduct.getID());
                    if(!TextUtils.isEmpty(tv_space.getText().toString())){
                        ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
                        productSpaceBean.setID(chooseSpaceID);
                        productSpaceBean.setName(tv_space.getText().toString());
                        productSpaceBean.setStock(String.valueOf(num));
                        productSpaceBean.setPicture(chooseSpacePicture);
                        shopCart.setProductSpace(productSpaceBean);
                    }else {
                        shopCart.setProductSpace(null);
                    }
                    ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
                    sellerBean.setID(mProduct.getSellerID());
                    sellerBean.setName(mProduct.getSellerName());
                    sellerBean.setPortrait(mProduct.getSellerPortrait());
                    shopCart.setSeller(sellerBean);
                    shopCart.setTitle(mProduct.getName());
                    shopCartList.add(shopCart);
                    shopCartOrDirectProduct.setShopCart(shopCartList);
                    shopCartOrDirectProductArrayList.add(shopCartOrDirectProduct);

                    intent.putExtra("product", shopCartOrDirectProductArrayList);
                    ArrayList<AmountAndProductID> amountAndProductIDArrayList = new ArrayList<>();
                    AmountAndProductID amountAndProductID = new AmountAndProductID();
                    amountAndProductID.setAmount("1");
                    amountAndProductID.setProductId(mProduct.getID());
                    amountAndProductIDArrayList.add(amountAndProductID);
                    intent.putExtra("productamount", amountAndProductIDArrayList);
                    intent.putExtra("price", price);
                    intent.putExtra("globalConfig", globalConfig);
                    intent.putExtra("type","立即购买");
                    startActivity(intent);
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }
        });
    }



    /**
     * 积分换货
      */
    private void switchUseCoupon() {
        // Decides between three states: specifications not fetched (fetch them with the
        // switchUseCoupon follow-up), specifications present but none chosen (open the dialog with
        // code 14), or nothing left to choose (go straight to the order). A chooseSpaceID of "0"
        // from the cart path counts as chosen.
        if (notLogin()) return;
        if (mGlobalConfigDetail == null) {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (specificationDetails == null) {
            getSpecification("switchUseCoupon");
        } else if (specificationDetails.size() > 0 && TextUtils.isEmpty(chooseSpaceID)) {
            SpecificationDialogFragment specificationDialogFragment =
                    SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 14);
            specificationDialogFragment.show(getSupportFragmentManager(), null);
        } else {
            globalConfigGetDetail(true,true);
        }
    }


    /**
     * 积分购物
     */
    void buyGetCoupon() {
        // Same three-way choice as switchUseCoupon, using code 11 and the (false, false) order
        // type 获取积分.
        if (notLogin()) return;
        if (mGlobalConfigDetail == null) {
            Toast.makeText(this, "请重试", Toast.LENGTH_SHORT).show();
            return;
        }
        if (specificationDetails == null) {
            getSpecification("buyGetCoupon");
        } else if (specificationDetails.size() > 0 && TextUtils.isEmpty(chooseSpaceID)) {
            SpecificationDialogFragment specificationDialogFragment =
                    SpecificationDialogFragment.newInstance(mProduct, mGlobalConfigDetail, 11);
            specificationDialogFragment.show(getSupportFragmentManager(), null);
        } else {
            globalConfigGetDetail(false,false);
        }
    }

    /**
     * 获取全局信息后按类型进入确认订单
     */
    void globalConfigGetDetail(boolean usedCoupon,boolean isSwitch ) {
        // Fetches the global config and opens ConfirmOrderActivity with the one-item order,
        // picking the type from the flags: usedCoupon true gives 积分购买, otherwise isSwitch true
        // gives 积分换货, and both false give 获取积分. So (true, true) and (true, false) send the same
        // type.
        LoadingViewShow();
        HashMap<String, String> params = new HashMap<>();
        globalConfigCall = new HttpCall(PersistenceUtil.getSession(this), "GlobalConfig.GetDetail", params, "Get");
        globalConfigCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                // Unlike the no-argument overload, the loading view is not hidden here.
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    GlobalConfig globalConfig = new Gson().fromJson(dataObject, GlobalConfig.class);
                    Intent intent = new Intent(MyProductDetail2Activity.this, ConfirmOrderActivity.class);
                    ArrayList<ProductList> productListArrayList = new ArrayList<>();
                    ProductList singleProductList = new ProductList();
                    singleProductList.getMyProducts().add(mProduct);
                    singleProductList.setId(mProduct.getSellerID());
                    productListArrayList.add(singleProductList);
                    ArrayList<ShopCartOrDirectProduct> shopCartOrDirectProductArrayList = new ArrayList<>();
                    ShopCartOrDirectProduct shopCartOrDirectProduct = new ShopCartOrDirectProduct();
                    shopCartOrDirectProduct.setSellerID(mProduct.getSellerID());
                    ArrayList<ShopCart> shopCartList = new ArrayList<>();
                    ShopCart shopCart = new ShopCart();
                    shopCart.setAmount(mProduct.getAmount());
                    shopCart.setNum(String.valueOf(num));
                    shopCart.setID("0");
                    shopCart.setPicture(mProduct.getPicture());
                    shopCart.setPrice(mProduct.getPrice());
                    shopCart.setProductID(mProduct.getID());
                    if(!TextUtils.isEmpty(tv_space.getText().toString())){
                        ShopCart.ProductSpaceBean productSpaceBean = new ShopCart.ProductSpaceBean();
                        productSpaceBean.setID(chooseSpaceID);
                        productSpaceBean.setName(tv_space.getText().toString());
                        productSpaceBean.setStock(String.valueOf(num));
                        productSpaceBean.setPicture(chooseSpacePicture);
                        shopCart.setProductSpace(productSpaceBean);
                    }else {
                        shopCart.setProductSpace(null);
                    }
                    ShopCart.SellerBean sellerBean = new ShopCart.SellerBean();
                    sellerBean.setID(mProduct.getSellerID());
                    sellerBean.setName(mProduct.getSellerName());
                    sellerBean.setPortrait(mProduct.getSellerPortrait());
                    shopCart.setSeller(sellerBean);
                    shopCart.setTitle(mProduct.getName());
                    shopCartList.add(shopCart);
                    shopCartOrDirectProduct.setShopCart(shopCartList);
                    shopCartOrDirectProductArrayList.add(shopCartOrDirectProduct);

                    intent.putExtra("product", shopCartOrDirectProductArrayList);
                    ArrayList<AmountAndProductID> amountAndProductIDArrayList = new ArrayList<>();
                    AmountAndProductID amountAndProductID = new AmountAndProductID();
                    amountAndProductID.setAmount("1");
                    amountAndProductID.setProductId(mProduct.getID());
                    amountAndProductIDArrayList.add(amountAndProductID);
                    intent.putExtra("productamount", amountAndProductIDArrayList);
                    intent.putExtra("price", price);
                    intent.putExtra("globalConfig", globalConfig);
                    if(usedCoupon){
                        intent.putExtra("type","积分购买");
                    }else if(isSwitch){
                        intent.putExtra("type","积分换货");
                    }else {
                        intent.putExtra("type","获取积分");
                    }
                    startActivity(intent);
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }
        });
    }


    /**
     * Refreshes the shelf label from the new IsSoldOut value and records the updated product as
     * this page's result.
     */
    private void changeButton() {
        if (Boolean.parseBoolean(mProduct.getIsSoldOut())) {
            btn_shelf.setText(R.string.mall_my_mall_product_is_add_to_shelf);
        } else if (!Boolean.parseBoolean(mProduct.getIsSoldOut())) {
            btn_shelf.setText(R.string.mall_my_mall_product_not_to_shelf);
        }
        Intent intent = new Intent();
        intent.putExtra("add_or_edit_product", "edit_product");
        intent.putExtra("edit_product", mProduct);
        // 700 is the result code the caller receives; the extras tell it the product was edited
        // and carry mProduct.
        setResult(700, intent);
    }

    @OnClick({R.id.ll_mall, R.id.tv_ask, R.id.btn_shelf, R.id.btn_edit_product})
    @Override
    public void onClick(View v) {
        // tv_ask is the only case that checks login; the shelf and edit actions run without that
        // check.
        switch (v.getId()) {
            case R.id.ll_mall:
                mall();
                break;
            case R.id.tv_ask:
                if (notLogin()) return;
                ask();
                break;
            case R.id.btn_shelf:
                // The label and the action come from the same IsSoldOut value: a sold-out product
                // is put on the shelf, any other is taken off.
                if (Boolean.parseBoolean(mProduct.getIsSoldOut())) {
                    addToShelf();
                } else if (!Boolean.parseBoolean(mProduct.getIsSoldOut())) {
                    outOfShelf();
                }
                break;
            case R.id.btn_edit_product:
                Intent intent = new Intent(this, EditProductActivity.class);
                // The product travels as an intent extra, so MyProduct must be Serializable or
                // Parcelable for this call to compile.
                intent.putExtra(EditProductActivity.TAG_PRODUCT, mProduct);
                startActivity(intent);
                break;
        }
    }

    /**
     * Returns true when the user is not logged in, passing this class and mProduct to the base
     * helper; each caller returns at once on true.
     */
    private boolean notLogin() {
        return startLoginActivityIsNotLoginWithNotFinish(this, MyProductDetail2Activity.class, new HashMap<String, Object>(), mProduct);
    }


    private void addToShelf() {
        // Unlike most handlers here, this one guards against a product that has not loaded.
        if (mProduct == null) return;
        LoadingViewShow();
        String s = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("productID", mProduct.getID());
        // Posts the session and the product ID to User.AddProductToShelf.
        addToShelfShelfCall = new HttpCall(s, "User.AddProductToShelf", map, "Post");
        addToShelfShelfCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSessionTimeOut() {
                // Restores the session without hiding the loading view.
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status must be exactly "OK" here, with no case folding as in getProductByID.
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    // The local flag is flipped only after the server accepts, so the label and
                    // the next btn_shelf action follow the server's state.
                    mProduct.setIsSoldOut(String.valueOf(false));
                    changeButton();
                    Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_add_to_shelf_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_add_to_shelf_fail, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_add_to_shelf_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }


        });
    }

    private void outOfShelf() {
        if (mProduct == null) return;
        LoadingViewShow();
        String s = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("productID", mProduct.getID());
        removeFromShelfCall = new HttpCall(s, "User.RemoveProductFromShelf", map, "Post");
        removeFromShelfCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    // Taking the product off the shelf marks it sold out, so btn_shelf then offers
                    // to put it back.
                    mProduct.setIsSoldOut(String.valueOf(true));
                    changeButton();
                    Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_remove_from_shelf_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_remove_from_shelf_fail, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(MyProductDetail2Activity.this, R.string.mall_my_mall_product_remove_from_shelf_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }
        });
    }

    /**
     * Opens the seller's shop page with the seller ID, name and portrait from mProduct.
     */
    private void mall() {
        ShopPreviewActivity.startIntent(this, mProduct.getSellerID(), mProduct.getSellerName(), mProduct.getSellerPortrait());
    }

    /**
     * Asks the server for a conversation with the seller and opens ChatActivity with its ID. No
     * loading view is shown, the call is not kept for cancelling, and a failure is ignored.
     */
    private void ask() {
        String s = PersistenceUtil.getSession(this);
        Map<String, String> map = new HashMap<>();
        map.put("resiverID", mProduct.getSellerID());
        new HttpCall(s, "User.AddConversation", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type conversionType = new TypeToken<AddConversion>() {
                    }.getType();
                    AddConversion addConversion = new Gson().fromJson(dataObject, conversionType);
                    // A response with no data leaves addConversion null, and nothing opens.
                    if (addConversion != null) {
                        ChatActivity.startIntent(MyProductDetail2Activity.this, R.style.App_Theme_Red, mProduct.getSellerName(), addConversion.ID, mProduct.getSellerPortrait(), mProduct.getSellerID(), mProduct);
                    }
                }
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Body for the cart request: Gson serializes the capitalized field names as JSON keys, so
     * renaming a field changes the key the server receives. All three values are strings,
     * including Num.
     */
    public static class JoinCartParams {
        String ProductId;
        String ProductSpaceId;
        String Num;

        public String getProductId() {
            return ProductId;
        }

        public void setProductId(String productId) {
            ProductId = productId;
        }

        public String getProductSpaceId() {
            return ProductSpaceId;
        }

        public void setProductSpaceId(String productSpaceId) {
            ProductSpaceId = productSpaceId;
        }

        public String getNum() {
            return Num;
        }

        public void setNum(String num) {
            Num = num;
        }
    }
}
