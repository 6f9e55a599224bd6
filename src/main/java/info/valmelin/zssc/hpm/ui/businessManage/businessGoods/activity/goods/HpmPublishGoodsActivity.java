/*
 * Lets a merchant publish a new product or edit an existing one through one form, then send it to
 * the server. The same screen serves both modes: a product passed in the intent switches it to
 * edit mode, and its fields are loaded into the form; with no product a new bean is created. On
 * save, the form is checked field by field. The values are then written into the shared bean by
 * basicSetData and the offline or online fill methods, and saveOrModifyGoods posts the bean as new
 * or sends a separate modify bean. Pictures are uploaded as soon as they are picked, and the
 * returned paths build up the listData list that becomes the product's pictures.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.HpmNewGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.adapter.HpmPublishGoodsAdapter;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wmGoodsClass.HpmWmGoodsClassManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmSpecDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.option.HpmGoodsMannageOptionActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.ImageSelectorUtlis;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.PointLengthFilter;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.util.ChangeProductPictureUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @Descrip: 发布/编辑商品共同界面
 */
public class HpmPublishGoodsActivity extends LoadingViewBaseNewActivity {
    private Toolbar mToolbar;
    private RecyclerView mRecyclerView;
    private ImageView addImage;
    private TextView numberImage;
    private TextView notImage;
    private ImageView addSpecification;
    private TextView clickSave;
    private TextView titleName;
    private HttpCall mSaveGoodsHttpCall; //新增保存网络请求
    private HttpCall mSaveGoodsSpacHttpCall; //修改保存网络请求
    /**
     * Shows the picture paths in listData as a horizontal list. In edit mode it is attached to the
     * RecyclerView at start-up; in add mode it is first attached when an upload response arrives.
     */
    private HpmPublishGoodsAdapter hpmPublishGoodsAdapter;
    //----基础信息----
    private EditText editGoodsName; //商品名称
    private EditText editGoodsSpecifications; //商品规格
    private EditText editMarketPrice; //市场价格
    private EditText editFavorablePrice; //优惠价格
    private EditText editMemberPrice; //会员价格
    private EditText editStock; //商品库存
    private EditText editGoodsSort; //商品排序
    private EditText editProductDescribe; //商品描述
    private TextView textProductClassify; //商品分类
    private TextView textProductSpecifications; //商品规格
    private RelativeLayout productClassifyLayout; //商品分类布局
    private RelativeLayout productSpecificationsLayout; //商品规格布局
    private Switch productOnlineSwitch; //线下销售开关
    private Switch onlineSwitch; //线上销售开关
    //----线下销售----
    private LinearLayoutCompat productArrivalPriceLayout; //商品到店价格布局
    private RelativeLayout mandatoryUponArrivalLayout; //商品到店付款布局
    private EditText editProductArrivalPrice; //商品到店价格
    private Switch mandatoryUponSwitch; //商品到店付款开关
    //----线上销售----
    private RelativeLayout groupBuyingLayout; //是否拼购布局
    private RelativeLayout takeOutLayout; //是否外卖布局
    private RelativeLayout groupBuyingStatus; //拼团是否显示
    private Switch groupBuyingSwitch; //拼团开关
    private Switch takeOutSwitch; //外卖开关
    private RelativeLayout groupPurchaseTimeLayout; //拼团日期布局
    private LinearLayoutCompat packLayout; //包装布局
    private EditText packPrice; //包装价格
    private Switch purchaseSwitch; //限购开关
    private RelativeLayout purchaseTimeLayout; //限购日期布局
    private LinearLayoutCompat purchaseNumberLayout;//限购数量布局
    private EditText editUsageRules; //使用规则
    private TextView groupPurchaseDate; //拼团日期
    private TextView discountTime; //优惠时间
    private EditText editFirstLevel; //一级
    private EditText editTowLevel; //二级
    private TextView purchaseData; //限购日期
    private EditText editPurchaseNumber; //限购数量
    private Switch switchProductHot; //商品爆款
    private RelativeLayout discountTimeLayout; //优惠布局
    private Switch switchHolidaysUniversal; //节假日通用
    private Switch switchGrounding; //下架开关
    private Switch switchLogistics; //物流开关

    /**
     * The one product bean this screen fills. In edit mode it is the intent extra; otherwise it is
     * a new bean. The save path writes the form into it, and the class and option results from
     * other screens are also stored in it.
     */
    private HpmBusinessGoodsBean mHpmBusinessGoodsBean;
    private TextView addGuiGe;
    /**
     * Holds the upload calls still in flight, so that a new picture selection and onDestroy can
     * cancel them.
     */
    private List<Call<String>> mUploadGoodsImageCalls = new ArrayList<>(); //上传图片Call
    /**
     * Server paths of the product pictures, in the order their uploads answered or were loaded. It
     * is both the adapter's data and the value saved as the bean's pictures.
     */
    private ArrayList<String> listData = new ArrayList<>();
    /**
     * Rebuilt from the server by each getGoodsSpec call and handed to the spec detail screen.
     */
    private List<HpmGoodsSpecs> mGoodsSpecList = new ArrayList<>();
    /**
     * Holds the last spec picture chosen; it is shown in addSpecification.
     */
    private String addSpecificationUrl = ""; //规格图片Url
    /**
     * Group-buy start and end dates as picker strings in the getDay format. They stay empty until
     * the picker sets them, and initData does not fill them.
     */
    private String startData = "";
    private String endData = "";
    /**
     * Discount window start and end as picker strings in the getTime format, written into the
     * group-buy rule by setLineSellData.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Purchase-limit start and end dates from the limit pickers, used only when the limit switch
     * is on.
     */
    private String startLimitData = "";
    private String endLimitData = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView looks up views. initData then writes into those
        // views and adapter, and listeners are attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_hpm_publish_goods);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRecyclerView = findViewById(R.id.mRecyclerView);
        addImage = findViewById(R.id.add_image);
        numberImage = findViewById(R.id.number_image);
        notImage = findViewById(R.id.not_image);

        addSpecification = findViewById(R.id.add_specification); //商品规格图片
        clickSave = findViewById(R.id.click_save); //点击保存
        editGoodsName = findViewById(R.id.edit_goods_name); //商品名称
        editGoodsSpecifications = findViewById(R.id.edit_goods_specifications); //商品规格
        editMarketPrice = findViewById(R.id.edit_market_price); //市场价格
        editFavorablePrice = findViewById(R.id.edit_favorable_price); //优惠价格
        editMemberPrice = findViewById(R.id.edit_member_price); //会员价格
        editStock = findViewById(R.id.edit_stock); //商品库存
        editGoodsSort = findViewById(R.id.edit_goods_sort); //商品排序
        editProductDescribe = findViewById(R.id.edit_product_describe); //商品描述
        textProductClassify = findViewById(R.id.text_product_classify); //商品分类
        textProductSpecifications = findViewById(R.id.text_product_specifications); //商品规格
        productClassifyLayout = findViewById(R.id.product_classify_layout); //商品分类
        productSpecificationsLayout = findViewById(R.id.product_specifications_layout); //商品规格
        productOnlineSwitch = findViewById(R.id.product_online_switch); //线下销售
        onlineSwitch = findViewById(R.id.online_switch); //线上销售
        productArrivalPriceLayout = findViewById(R.id.product_arrival_price_layout); //商品到店价格布局
        mandatoryUponArrivalLayout = findViewById(R.id.mandatory_upon_arrival_layout); //商品到店付款布局
        editProductArrivalPrice = findViewById(R.id.edit_product_arrival_price); //商品到店价格
        groupBuyingLayout = findViewById(R.id.group_buying_layout); //拼团布局
        takeOutLayout = findViewById(R.id.take_out_layout); //外卖布局
        groupBuyingStatus = findViewById(R.id.group_buying_status); //拼团是否显示
        groupBuyingSwitch = findViewById(R.id.group_buying_switch); //拼团开关
        takeOutSwitch = findViewById(R.id.take_out_switch);//外卖开关
        groupPurchaseTimeLayout = findViewById(R.id.group_purchase_time_layout); //拼团时间布局
        packLayout = findViewById(R.id.pack_layout); //包装布局
        purchaseSwitch = findViewById(R.id.purchase_switch); //限购开关
        purchaseTimeLayout = findViewById(R.id.purchase_time_layout); //限购时间布局
        purchaseNumberLayout = findViewById(R.id.purchase_number_layout);//限购数量布局
        packPrice = findViewById(R.id.pack_price); //包装价格
        editUsageRules = findViewById(R.id.edit_usage_rules); //使用规则
        groupPurchaseDate = findViewById(R.id.group_purchase_date); //拼团日期
        discountTime = findViewById(R.id.discount_time); //优惠时间
        editFirstLevel = findViewById(R.id.edit_first_level); //一级
        editTowLevel = findViewById(R.id.edit_tow_level); //二级
        purchaseData = findViewById(R.id.purchase_data); //限购日期
        editPurchaseNumber = findViewById(R.id.edit_purchase_number); //限购数量
        switchProductHot = findViewById(R.id.switch_product_hot); //商品爆款
        discountTimeLayout = findViewById(R.id.discount_time_layout); //优惠布局
        switchHolidaysUniversal = findViewById(R.id.switch_holidays_universal); //节假日通用
        switchGrounding = findViewById(R.id.switch_grounding); //下架
        switchLogistics = findViewById(R.id.switch_logistics); //物流
        titleName = findViewById(R.id.title); //标题
        mandatoryUponSwitch = findViewById(R.id.mandatory_upon_switch); //商品到店后必付
        addGuiGe = findViewById(R.id.add_gui_ge); //添加规格
        initActionBarWhiteIcon(mToolbar);
        // initData reads the same extra again, and that read decides between edit and add mode.
        mHpmBusinessGoodsBean = getIntent().getParcelableExtra("HpmBusinessGoodsBean");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        hpmPublishGoodsAdapter = new HpmPublishGoodsAdapter();
        editStock.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        editMarketPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        editFavorablePrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        // The same two-decimal filter goes on stock and on the three prices, which basicSetData
        // multiplies by 100.
        editMemberPrice.setFilters(new InputFilter[]{new PointLengthFilter(2)});
    }

    @Override
    public void initListener() {
        //添加图片
        addImage.setOnClickListener(v -> {
            // Opens a picker for at most 9 images, passing the current list. The chosen files come
            // back through onActivityResult and are uploaded there.
            ImageSelectorUtlis.ImageSelector(getActivity(), 9, listData);
        });

        hpmPublishGoodsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The size is checked before removal: removing the only picture leaves the list empty,
            // so the empty placeholder is shown again.
            if (listData.size() == 1) {
                notImage.setVisibility(View.VISIBLE);
            }
            // The position comes from the adapter, so it indexes listData directly because the
            // adapter shows that same list.
            listData.remove(position);
            numberImage.setText(listData.size() + "张");
            hpmPublishGoodsAdapter.notifyDataSetChanged();
        });

        //线下销售
        productOnlineSwitch.setOnClickListener(v -> {
            // The arrival price and pay-on-arrival rows follow the offline switch. The save checks
            // test the row's visibility, so hiding it also drops the arrival price requirement.
            productArrivalPriceLayout.setVisibility(productOnlineSwitch.isChecked() ? View.VISIBLE : View.GONE);
            mandatoryUponArrivalLayout.setVisibility(productOnlineSwitch.isChecked() ? View.VISIBLE : View.GONE);
        });

        //线上销售
        onlineSwitch.setOnClickListener(v -> {
            // The group-buy and take-out choices are shown only while online selling is on. The
            // save checks require one of them whenever the online switch is checked.
            groupBuyingLayout.setVisibility(onlineSwitch.isChecked() ? View.VISIBLE : View.GONE);
            takeOutLayout.setVisibility(onlineSwitch.isChecked() ? View.VISIBLE : View.GONE);
        });

        //是否拼购
        groupBuyingSwitch.setOnClickListener(v -> {
            // Group buying and take-out exclude each other: checking one unchecks the other.
            // setChecked does not run the other switch's click listener, so both visibility
            // helpers are called here. Example: checking group buying unchecks take-out, shows the
            // group-buy details and hides the pack price row.
            takeOutSwitch.setChecked(!groupBuyingSwitch.isChecked());
            showGroupBuyingSwitch();
            showTakeOutSwitch();
        });

        //是否外卖
        takeOutSwitch.setOnClickListener(v -> {
            // Mirror of the group-buying listener. Checking take-out unchecks group buying, hides
            // the group-buy details and shows the pack price row.
            groupBuyingSwitch.setChecked(!takeOutSwitch.isChecked());
            showGroupBuyingSwitch();
            showTakeOutSwitch();
        });
        //是否限购
        purchaseSwitch.setOnClickListener(v -> {
            // The limit date and count rows follow the limit switch. Their save checks also test
            // the switch itself, not only the rows' visibility.
            purchaseTimeLayout.setVisibility(purchaseSwitch.isChecked() ? View.VISIBLE : View.GONE);
            purchaseNumberLayout.setVisibility(purchaseSwitch.isChecked() ? View.VISIBLE : View.GONE);
        });

        addSpecification.setOnClickListener(v -> {
            // Picks a single image for the spec picture; it comes back in onActivityResult and is
            // only shown here.
            ImageSelectorUtlis.SingleImageSelector(getActivity());
        });

        //选择拼团日期
        groupPurchaseTimeLayout.setOnClickListener(v -> {
            // Opens the start date picker. Choosing a start date chains straight into the end date
            // picker, and only the end choice updates the visible text.
            startData();
        });
        //选择规格
        addGuiGe.setOnClickListener(v -> {
            // This button is made visible only in edit mode, so the product id used by
            // getGoodsSpec comes from a loaded product.
            getGoodsSpec();
        });
        //选择优惠时间
        discountTimeLayout.setOnClickListener(v -> {
            startTime();
        });
        //选择限购日期
        purchaseTimeLayout.setOnClickListener(v -> {
            startLimitData();
        });

        //保存
        clickSave.setOnClickListener(v -> {
            // Read once here because it is tested in one of the checks below.
            String editProductArrivalPriceStr = editProductArrivalPrice.getText().toString();
            // The checks form one else-if chain. Only the first failing check shows its message,
            // and any failure stops the save. The checks follow the order of the form.
            if (listData.size() == 0) {
                ToastUtil.showToast(getActivity(), "请上传轮播商品图~");
            }else if (editGoodsName.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入商品名称~");
            } else if (editMarketPrice.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入市场价格~");
            } else if (editFavorablePrice.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入优惠价格~");
            } else if (editMemberPrice.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入会员价格~");
            } else if (editStock.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入库存~");
            } else if (editGoodsSort.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入商品排序~");
            } else if (editProductDescribe.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入商品描述~");
            } else if (textProductClassify.getText().toString().contains("请选择分类")) {
                ToastUtil.showToast(getActivity(), "请选择分类~");
            }else if (!productOnlineSwitch.isChecked()&&!onlineSwitch.isChecked()){
                ToastUtil.showToast(getActivity(), "至少选择一种销售模式~");
            }else if (editProductArrivalPriceStr.isEmpty() && productArrivalPriceLayout.getVisibility() == View.VISIBLE) {
                ToastUtil.showToast(getActivity(), "请输入到店价格~");
            } else if (onlineSwitch.isChecked() && !groupBuyingSwitch.isChecked() && !takeOutSwitch.isChecked()) {
                ToastUtil.showToast(getActivity(), "请选择是否团购或者外卖~");
            } else if (packLayout.getVisibility() == View.VISIBLE && packPrice.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入包装价格~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && editUsageRules.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入团购使用规则~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && groupPurchaseDate.getText().toString().contains("请选择团购日期")) {
                ToastUtil.showToast(getActivity(), "请选择团购日期~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && discountTime.getText().toString().contains("请选择团购优惠时间")) {
                ToastUtil.showToast(getActivity(), "请选择团购优惠时间~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && editFirstLevel.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入团购一级返利比例~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && editTowLevel.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入团购二级返利比例~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && purchaseSwitch.isChecked() && purchaseData.getText().toString().contains("请选择限购日期")) {
                ToastUtil.showToast(getActivity(), "请选择限购日期~");
            } else if (groupBuyingStatus.getVisibility() == View.VISIBLE && purchaseSwitch.isChecked() && editPurchaseNumber.getText().toString().isEmpty()) {
                ToastUtil.showToast(getActivity(), "请输入限购数量~");
            } else {
                // basicSetData runs inside both fill methods, so with both modes on the common
                // fields are written twice with the same values. saveOrModifyGoods runs once, after the
                // bean is fully filled.
                if (productOnlineSwitch.isChecked() && onlineSwitch.isChecked()){
                    setOfflineSellData();
                    setLineSellData();
                    saveOrModifyGoods();
                }else if (productOnlineSwitch.isChecked()){
                    setOfflineSellData();
                    saveOrModifyGoods();
                }else if (onlineSwitch.isChecked()){
                    setLineSellData();
                    saveOrModifyGoods();
                }
            }
        });
        // The chosen class comes back in onActivityResult with request code 100 and result code
        // 1001, and carries the class name and id.
        productClassifyLayout.setOnClickListener(v -> {
            HpmWmGoodsClassManageActivity.startIntent(getActivity());
        });
        productSpecificationsLayout.setOnClickListener(v -> {
            // The bean's options list is cast to ArrayList for the intent. The edited options come
            // back with request code 100 and result code 1053.
            HpmGoodsMannageOptionActivity.startIntent(getActivity(), (ArrayList<HpmBusinessGoodsBean.OptionsBean>) mHpmBusinessGoodsBean.getOptions());
        });
    }

    @Override
    public void initData() {
        // A present extra means edit mode: the title, save button text and spec button change, and
        // every form field is loaded from the bean.
        mHpmBusinessGoodsBean = getIntent().getParcelableExtra("HpmBusinessGoodsBean");
        if (mHpmBusinessGoodsBean != null) {
            titleName.setText("编辑");
            clickSave.setText("确认编辑");
            addGuiGe.setVisibility(View.VISIBLE);
            // The loaded paths are copied into listData, so deletions and new uploads work on
            // listData. basicSetData then writes listData back as the pictures.
            for (String image : mHpmBusinessGoodsBean.getPictures()) {
                listData.add(image);
            }
            numberImage.setText(listData.size() + "张");
            hpmPublishGoodsAdapter.setNewData(listData);
            mRecyclerView.setAdapter(hpmPublishGoodsAdapter);
            notImage.setVisibility(View.GONE);
            editGoodsName.setText(mHpmBusinessGoodsBean.getName());
            // Prices arrive in hundredths and are shown divided by 100, e.g. 1999 becomes "19.99"
            // and 1200 becomes "12.0". basicSetData multiplies these back. Stock is a plain count.
            double price = Double.valueOf(mHpmBusinessGoodsBean.getPrice());
            editMarketPrice.setText(price / 100 + "");
            double preferentialPrice = Double.valueOf(mHpmBusinessGoodsBean.getPreferentialPrice());
            editFavorablePrice.setText(preferentialPrice / 100 + "");
            double memberPrice = Double.valueOf(mHpmBusinessGoodsBean.getMemberPrice());
            editMemberPrice.setText(memberPrice / 100 + "");
            // Stock and order are shown as the stored integers, unscaled.
            editStock.setText(mHpmBusinessGoodsBean.getStock() + "");
            editGoodsSort.setText(mHpmBusinessGoodsBean.getOrder() + "");
            editProductDescribe.setText(mHpmBusinessGoodsBean.getDescribe());
            switchProductHot.setChecked(mHpmBusinessGoodsBean.getIsHot());
            textProductClassify.setText(mHpmBusinessGoodsBean.getClassName());
            // Existing options only change the prompt text; the options themselves stay in the
            // bean and are passed on when the options screen is opened.
            if (mHpmBusinessGoodsBean.getOptions().size() > 0) {
                textProductSpecifications.setText("已有属性,是否修改或者添加新属性？");
            }
            //线下销售
            productOnlineSwitch.setChecked(mHpmBusinessGoodsBean.getOffline());
            if (mHpmBusinessGoodsBean.getOffline()) {
                // The arrival price is shown as stored, without the divide by 100 used for the
                // three prices. setOfflinePrice later reads it back as a whole number.
                editProductArrivalPrice.setText(mHpmBusinessGoodsBean.getOfflinePrice() + "");
                mandatoryUponSwitch.setChecked(mHpmBusinessGoodsBean.getIsMandatory());
                productArrivalPriceLayout.setVisibility(View.VISIBLE);
            }

            onlineSwitch.setChecked(mHpmBusinessGoodsBean.getOnline());
            if (mHpmBusinessGoodsBean.getOnline()) { //线上销售
                groupBuyingSwitch.setChecked(mHpmBusinessGoodsBean.getIsGroupon());
                // Take-out is loaded as the opposite of group buying, keeping the two switches
                // exclusive as their listeners do.
                takeOutSwitch.setChecked(!mHpmBusinessGoodsBean.getIsGroupon());
                groupBuyingLayout.setVisibility(View.VISIBLE);
                takeOutLayout.setVisibility(View.VISIBLE);
                if (mHpmBusinessGoodsBean.getIsGroupon()) {//拼团
                    groupBuyingStatus.setVisibility(View.VISIBLE);
                    HpmBusinessGoodsBean.GrouponRule grouponRule = mHpmBusinessGoodsBean.getGrouponRule();
                    HpmBusinessGoodsBean.Rebate rebate = mHpmBusinessGoodsBean.getRebate();
                    // The rule text, both time ranges and both rebate levels are loaded only when
                    // a rebate object exists, even though most of them come from the group-buy
                    // rule.
                    if (rebate != null) {
                        editUsageRules.setText(grouponRule.getRule());
                        groupPurchaseDate.setText(grouponRule.getStartTime() + "至" + grouponRule.getEndTime());
                        discountTime.setText(grouponRule.getUseStartTime() + "至" + grouponRule.getUseEndTime());
                        editFirstLevel.setText(rebate.getRebateLevel1() + "");
                        editTowLevel.setText(rebate.getRebateLevel2() + "");
                    }
                    // Holiday, sold-out and express flags are loaded only for group-buying goods.
                    // setLineSellData writes them back only in the same case.
                    switchHolidaysUniversal.setChecked(grouponRule.getIsHolidayUsed());
                    switchGrounding.setChecked(mHpmBusinessGoodsBean.getIsSoldOut());
                    switchLogistics.setChecked(mHpmBusinessGoodsBean.getExpress());

                    purchaseSwitch.setChecked(mHpmBusinessGoodsBean.getIsPurchaseLimit());
                    if (mHpmBusinessGoodsBean.getIsPurchaseLimit()) {
                        purchaseTimeLayout.setVisibility(View.VISIBLE);
                        purchaseNumberLayout.setVisibility(View.VISIBLE);
                        HpmBusinessGoodsBean.PurchaseLimit purchaseLimit = mHpmBusinessGoodsBean.getPurchaseLimit();
                        purchaseData.setText(purchaseLimit.getStartTime() + "至" + purchaseLimit.getEndTime());
                        editPurchaseNumber.setText(purchaseLimit.getCount() + "");
                    }
                } else {//外卖
                    packLayout.setVisibility(View.VISIBLE);
                    // The box price is shown as stored and is saved back as a whole number by
                    // setLineSellData.
                    packPrice.setText(mHpmBusinessGoodsBean.getBoxPrice() + "");
                }
            }
        } else {
            // Add mode: an empty bean collects the form on save, and the save button text keeps
            // saveOrModifyGoods on the add path.
            mHpmBusinessGoodsBean = new HpmBusinessGoodsBean();
        }
    }

    //线下销售
    private void setOfflineSellData() {
        basicSetData();
        // Unlike the three prices, the arrival price is stored as the whole number typed, without
        // scaling.
        mHpmBusinessGoodsBean.setOfflinePrice(Integer.parseInt(editProductArrivalPrice.getText().toString()));//到店价格
        mHpmBusinessGoodsBean.setIsMandatory(mandatoryUponSwitch.isChecked());//到店必付
    }

    //线上销售
    private void setLineSellData() {
        basicSetData();
        // The save checks guarantee exactly one of take-out or group buying is on here, because
        // the two switches exclude each other.
        if (takeOutSwitch.isChecked()) {//外卖
            mHpmBusinessGoodsBean.setBoxPrice(Integer.parseInt(packPrice.getText().toString()));//包装费
        } else {//拼团
            // A new rule object is built from the form and the picker strings, replacing any rule
            // loaded with the product.
            HpmBusinessGoodsBean.GrouponRule grouponRule = new HpmBusinessGoodsBean.GrouponRule();
            grouponRule.setRule(editUsageRules.getText().toString());
            // These strings are set only by the pickers, so they hold what was picked on this
            // screen, or stay empty if no picker was confirmed.
            grouponRule.setStartTime(startData);
            grouponRule.setEndTime(endData);
            grouponRule.setUseStartTime(startTime);
            grouponRule.setUseEndTime(endTime);
            grouponRule.setIsHolidayUsed(switchHolidaysUniversal.isChecked());
            mHpmBusinessGoodsBean.setGrouponRule(grouponRule);
            HpmBusinessGoodsBean.Rebate rebate = new HpmBusinessGoodsBean.Rebate();
            // Both rebate levels are parsed as whole numbers from their text fields.
            rebate.setRebateLevel1(Integer.parseInt(editFirstLevel.getText().toString()));
            rebate.setRebateLevel2(Integer.parseInt(editTowLevel.getText().toString()));
            mHpmBusinessGoodsBean.setRebate(rebate);
            mHpmBusinessGoodsBean.setIsSoldOut(switchGrounding.isChecked());//下架
            mHpmBusinessGoodsBean.setExpress(switchLogistics.isChecked());
            mHpmBusinessGoodsBean.setIsPurchaseLimit(purchaseSwitch.isChecked());
            // The limit object is replaced only when the switch is on. With it off, the flag is
            // saved as false and any loaded limit object is left in the bean as it was.
            if (purchaseSwitch.isChecked()) {
                HpmBusinessGoodsBean.PurchaseLimit purchaseLimit = new HpmBusinessGoodsBean.PurchaseLimit();
                purchaseLimit.setCount(Integer.parseInt(editPurchaseNumber.getText().toString()));
                purchaseLimit.setStartTime(startLimitData);
                purchaseLimit.setEndTime(endLimitData);
                mHpmBusinessGoodsBean.setPurchaseLimit(purchaseLimit);
            }
        }
    }

    //商品基础信息
    private void basicSetData() {
        mHpmBusinessGoodsBean.setPictures(listData);//图片
        mHpmBusinessGoodsBean.setName(editGoodsName.getText().toString());//商品名称
        // The three prices are typed in whole units and stored times 100, rounded to the fen, e.g. "12.5"
        // becomes 1250; stock is stored as the count typed. Text that Double.valueOf cannot
        // parse throws here, because the checks before saving only reject empty fields.
        mHpmBusinessGoodsBean.setPrice((int) Math.round(Double.valueOf(editMarketPrice.getText().toString()) * 100));//直购价
        mHpmBusinessGoodsBean.setMemberPrice((int) Math.round(Double.valueOf(editMemberPrice.getText().toString()) * 100));//会员价
        mHpmBusinessGoodsBean.setPreferentialPrice((int) Math.round(Double.valueOf(editFavorablePrice.getText().toString()) * 100));//优惠价
        // The stock text is parsed as a double and then truncated toward zero, so "5.5" is stored
        // as 5.
        mHpmBusinessGoodsBean.setStock(Double.valueOf(editStock.getText().toString()).intValue());//库存
        mHpmBusinessGoodsBean.setOrder(Integer.parseInt(editGoodsSort.getText().toString())); //商品排序
        mHpmBusinessGoodsBean.setDescribe(editProductDescribe.getText().toString()); //商品描述
        mHpmBusinessGoodsBean.setIsHot(switchProductHot.isChecked()); //是否是爆款
        mHpmBusinessGoodsBean.setOffline(productOnlineSwitch.isChecked()); //是否线下
        mHpmBusinessGoodsBean.setOnline(onlineSwitch.isChecked());//是否线上
        // The group-buy flag is written from its switch in every mode, including offline-only
        // saves.
        mHpmBusinessGoodsBean.setIsGroupon(groupBuyingSwitch.isChecked());//是否团购
    }


    //团购显示隐藏
    private void showGroupBuyingSwitch() {
        // Shows the group-buy rule, date, rebate and limit area only while group buying is
        // checked; the save checks rely on this visibility.
        groupBuyingStatus.setVisibility(groupBuyingSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    //外卖是否显示
    private void showTakeOutSwitch() {
        // Shows the pack price row only for take-out goods, which also makes the pack price
        // required on save.
        packLayout.setVisibility(takeOutSwitch.isChecked() ? View.VISIBLE : View.GONE);
    }

    //选择团购开始时间
    private void startData() {
        // Builds a date-only picker; its selection callback stores the start date and then opens
        // the end date picker.
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startData = getDay(date);
                endData();
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("起始日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        // The picker opens on the current date.
        pvTime.setDate(calendar);
        pvTime.show();
    }


    //选择团购结束时间
    private void endData() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endData = getDay(date);
                // The visible text is set only after both ends are chosen, so cancelling the
                // second picker leaves the earlier text in place.
                groupPurchaseDate.setText(startData + "至" + endData);
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("截止日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    //开始优惠时间
    private void startTime() {
        // Same chaining as startData but for a time of day. getContext and getActivity both return
        // this activity.
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                startTime = getTime(date);
                endTime();
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("起始时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    //截止优惠时间
    private void endTime() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endTime = getTime(date);
                discountTime.setText(startTime + "至" + endTime);
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("截止时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    //选择限购开始日期
    private void startLimitData() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores the limit start date and chains into the end date picker, like the
                // group-buy pickers.
                startLimitData = getDay(date);
                endLimitData();
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("起始日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    //选择限购结束日期
    private void endLimitData() {
        TimePickerView pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                endLimitData = getDay(date);
                // Fills the text that the limit date check compares against its prompt.
                purchaseData.setText(startLimitData + "至" + endLimitData);
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("截止日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    //新增/编辑保存，按按钮文字区分
    private void saveOrModifyGoods() {
        // The mode is taken from the save button text. initData sets that text to "确认编辑" only when
        // a product was passed in, so edit mode goes to modifyGoods and everything else to
        // saveGoods.
        String name = clickSave.getText().toString();
        if (name.contains("确认编辑")) { //编辑
            modifyGoods();
        } else { //新增
            saveGoods();
        }
    }


    //获取时间
    private String getTime(Date date) {
        // Formats with the default locale as two-digit 24-hour hour and minute, e.g. "14:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    //获取日期
    private String getDay(Date date) {
        // Formats as a four-digit year, two-digit month and two-digit day joined by hyphens, again
        // in the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 新增保存商品接口 （海拍猫）
     */
    private void saveGoods() {
        // The whole bean is sent as JSON, so every field set by basicSetData and the fill methods
        // goes with it, along with the class id and options from the other screens.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(mHpmBusinessGoodsBean));
        mSaveGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/Save", requestBody, false);
        mSaveGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // Sets the result for the screen that opened this one with start, then closes.
                setResult(Constant.RESULT_BUSINESS_EDIT_GOODS);
                ToastUtil.showToast(getContext(), "保存成功");
                finish();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), t.getMessage());
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(), "请求超时");
            }
        });
    }

    /**
     * 编辑修改保存商品 (海拍猫)
     */
    private void modifyGoods() {
        // Edit mode sends a separate bean type. Fields are copied one by one from the form-filled
        // bean, so a field only reaches the server if it is copied here.
        HpmNewGoodsBean hpmNewGoodsBean = new HpmNewGoodsBean();
        hpmNewGoodsBean.setId(mHpmBusinessGoodsBean.getId());
        hpmNewGoodsBean.setName(mHpmBusinessGoodsBean.getName());
        hpmNewGoodsBean.setPictures(mHpmBusinessGoodsBean.getPictures());
        hpmNewGoodsBean.setPrice(mHpmBusinessGoodsBean.getPrice());
        hpmNewGoodsBean.setMemberPrice(mHpmBusinessGoodsBean.getMemberPrice());
        hpmNewGoodsBean.setPreferentialPrice(mHpmBusinessGoodsBean.getPreferentialPrice());
        hpmNewGoodsBean.setClassId(mHpmBusinessGoodsBean.getClassId());
        hpmNewGoodsBean.setRichText(mHpmBusinessGoodsBean.getRichText());
        hpmNewGoodsBean.setSoldOut(mHpmBusinessGoodsBean.getIsSoldOut());
        hpmNewGoodsBean.setStock(mHpmBusinessGoodsBean.getStock());
        hpmNewGoodsBean.setGroupon(mHpmBusinessGoodsBean.getIsGroupon());
        hpmNewGoodsBean.setGrouponLimit(mHpmBusinessGoodsBean.getGrouponLimit());
        HpmNewGoodsBean.GrouponGoodsBean grouponGoodsBean = new HpmNewGoodsBean.GrouponGoodsBean();
        for (HpmBusinessGoodsBean.GrouponGoodsBean grouponGoods : mHpmBusinessGoodsBean.getGrouponGoods()) {
            grouponGoodsBean.setContent(grouponGoods.getContent());
            grouponGoodsBean.setNum(grouponGoods.getNum());
            grouponGoodsBean.setName(grouponGoods.getName());
            grouponGoodsBean.setPrice(grouponGoods.getPrice());
        }
        hpmNewGoodsBean.setGrouponContent(mHpmBusinessGoodsBean.getGrouponContent());
        HpmBusinessGoodsBean.GrouponRule grouponRule = mHpmBusinessGoodsBean.getGrouponRule();
        HpmBusinessGoodsBean.GrouponRule grouponRules = new HpmBusinessGoodsBean.GrouponRule();
        grouponRules.setRule(grouponRule.getRule());
        grouponRules.setIsHolidayUsed(grouponRule.getIsHolidayUsed());
        grouponRules.setEndTime(grouponRule.getEndTime());
        grouponRules.setStartTime(grouponRule.getStartTime());
        grouponRules.setUseEndTime(grouponRule.getUseEndTime());
        grouponRules.setUseStartTime(grouponRule.getUseStartTime());
        HpmBusinessGoodsBean.Rebate rebate = mHpmBusinessGoodsBean.getRebate();
        if (rebate != null) {
            HpmBusinessGoodsBean.Rebate rebates = new HpmBusinessGoodsBean.Rebate();
            rebates.setRebateLevel1(rebate.getRebateLevel1());
            rebates.setRebateLevel2(rebate.getRebateLevel2());
        }
        hpmNewGoodsBean.setActivity(mHpmBusinessGoodsBean.getActivity());
        hpmNewGoodsBean.setStaffRebate(mHpmBusinessGoodsBean.getStaffRebate().intValue());
        hpmNewGoodsBean.setStaffRebate(mHpmBusinessGoodsBean.getIsStaffRebate().booleanValue());
        hpmNewGoodsBean.setBoxPrice(mHpmBusinessGoodsBean.getBoxPrice());
        HpmNewGoodsBean.OptionsBean optionsBean = new HpmNewGoodsBean.OptionsBean();
        for (HpmBusinessGoodsBean.OptionsBean option : mHpmBusinessGoodsBean.getOptions()) {
            optionsBean.setName(option.getName());
            optionsBean.setValues(option.getValues());
        }
        hpmNewGoodsBean.setOrder(mHpmBusinessGoodsBean.getOrder());
        hpmNewGoodsBean.setOfflinePrice(mHpmBusinessGoodsBean.getOfflinePrice());
        hpmNewGoodsBean.setOnline(mHpmBusinessGoodsBean.getOnline());
        hpmNewGoodsBean.setOffline(mHpmBusinessGoodsBean.getOffline());
        hpmNewGoodsBean.setMandatory(mHpmBusinessGoodsBean.getIsMandatory());
        hpmNewGoodsBean.setHot(mHpmBusinessGoodsBean.getIsHot());
        hpmNewGoodsBean.setDescribe(mHpmBusinessGoodsBean.getDescribe());
        hpmNewGoodsBean.setPurchaseLimit(mHpmBusinessGoodsBean.getIsPurchaseLimit().booleanValue());
        HpmBusinessGoodsBean.PurchaseLimit purchaseLimit = mHpmBusinessGoodsBean.getPurchaseLimit();
        HpmNewGoodsBean.PurchaseLimitBean purchaseLimitBean = new HpmNewGoodsBean.PurchaseLimitBean();
        purchaseLimitBean.setCount(purchaseLimit.getCount());
        purchaseLimitBean.setEndTime(purchaseLimit.getEndTime());
        purchaseLimitBean.setStartTime(purchaseLimit.getStartTime());
        hpmNewGoodsBean.setExpress(mHpmBusinessGoodsBean.getExpress());
        // The request JSON is logged before sending, so the payload can be checked.
        LogUtils.logJson("参数打印", null, new Gson().toJson(hpmNewGoodsBean));
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(hpmNewGoodsBean));
        // Sent as a PUT to the modify endpoint, and kept in a field separate from the add request.
        mSaveGoodsSpacHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/Modify", requestBody, "put");
        mSaveGoodsSpacHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LogUtils.logResponse("savaModifyGoods", response);
                // Success is decided by the status inside the response body, not only by a
                // response arriving; a failing status is shown as a toast and the screen stays
                // open.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(getContext(), "修改成功");
                    setResult(Constant.RESULT_BUSINESS_EDIT_GOODS);
                    finish();
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "修改失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 上传轮播图片信息 接口
     */
    private synchronized void uploadGoodsImageBanner(File file) {
        // Builds a multipart upload with the file sent as raw bytes.
        Map<String, RequestBody> fileParams = new HashMap<>();
        RequestBody image = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The map key is used as the part name in the multipart header. The embedded quotes
        // therefore also add a filename attribute carrying the file's name.
        fileParams.put("upfile\"; filename=\"" + file.getName(), image);
        HashMap<String, String> params = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(params, fileParams);
        // The call is recorded before it is enqueued, so a cancel from receiveImgToUpload or
        // onDestroy can reach it.
        mUploadGoodsImageCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The stored path is read from the data object's uploadPath field. Each
                    // successful upload appends one entry, so listData ends up in order of
                    // response, not of selection.
                    String uploadPath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    listData.add(uploadPath);
                    numberImage.setText(listData.size() + "张");
                    hpmPublishGoodsAdapter.setNewData(listData);
                    // Re-attaching the adapter also covers add mode, where the adapter is not on
                    // the RecyclerView until the first upload answers.
                    mRecyclerView.setAdapter(hpmPublishGoodsAdapter);
                } else {
                    ToastUtil.showToast(getContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by a new selection or by onDestroy end here; they are ignored so
                // that no failure toast appears.
                if (call.isCanceled()) {
                    return;
                }
                ToastUtil.showToast(getContext(), "上传失败");
            }
        });
    }

    /**
     * 接收到需要上传的图片
     */
    public void receiveImgToUpload(ArrayList<String> images) {
        // A null or empty selection changes nothing: pending uploads keep running.
        if (images != null && images.size() > 0) {
            // Pending uploads from an earlier selection are cancelled first, so their paths are
            // not added to the new list.
            for (Call<String> c : mUploadGoodsImageCalls) {
                c.cancel();
            }
            mUploadGoodsImageCalls.clear();
            for (String image : images) {
                // Each image is compressed before its upload starts, and the uploads run in
                // parallel.
                File compressFile = ChangeProductPictureUtil.compressImage(image);
                uploadGoodsImageBanner(compressFile);
            }
        }
    }

    /**
     * 获取商品规格
     */
    private void getGoodsSpec() {
        Map<String, String> params = new HashMap<>();
        // Gets the spec list for the loaded product's id.
        HttpCall mHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsSpec/GetSpaces/" + mHpmBusinessGoodsBean.getId(), params, "Get");
        mHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsSpecs> goodsSpecs = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());
                    // Cleared on each successful response, so the list passed on holds only this
                    // response's specs.
                    mGoodsSpecList.clear();
                    if (goodsSpecs != null && goodsSpecs.size() > 0) {
                        for (HpmGoodsSpecs specsBean : goodsSpecs) {
                            // Each spec is copied field by field into a new object before being
                            // added to the list passed on.
                            HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                            hpmGoodsSpecs.setId(specsBean.getId());
                            hpmGoodsSpecs.setGoodsId(specsBean.getGoodsId());
                            hpmGoodsSpecs.setSpace(specsBean.getSpace());
                            hpmGoodsSpecs.setPreferentialPrice(specsBean.getPreferentialPrice());
                            hpmGoodsSpecs.setMemberPrice(specsBean.getMemberPrice());
                            hpmGoodsSpecs.setPrice(specsBean.getPrice());
                            hpmGoodsSpecs.setStock(specsBean.getStock());
                            hpmGoodsSpecs.setOfflinePrice(specsBean.getOfflinePrice());
                            hpmGoodsSpecs.setPicture(specsBean.getPicture());
                            hpmGoodsSpecs.setMemberPrice(specsBean.getMemberPrice());
                            hpmGoodsSpecs.setMinSalesVolumes(specsBean.getMinSalesVolumes());
                            mGoodsSpecList.add(hpmGoodsSpecs);
                        }
                    }
                    // The spec screen opens even when the product has no specs, with an empty
                    // list; a failing status opens nothing.
                    HpmSpecDetialActivity.startIntent(getActivity(), mHpmBusinessGoodsBean.getId(), mGoodsSpecList);
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "获取规格失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image selection result: the previous pictures are dropped and the new selection is
        // uploaded, so a new pick replaces the set rather than adding to it.
        if (requestCode == 1002 && data != null) { //选择图片
            listData.clear();
            notImage.setVisibility(View.GONE);
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            receiveImgToUpload(select_result);
        } else if (requestCode == 1001 && data != null) { //规格
            ArrayList<String> select_result = data.getStringArrayListExtra("select_result");
            for (String s : select_result) {
                addSpecificationUrl = s;
                GlideUtlis.loadUrl(this, addSpecificationUrl, addSpecification);
            }
        } else if (resultCode == 1001 && requestCode == 100 && data != null) {
            // Class picked on the class screen; its name replaces the placeholder that the save
            // check looks for.
            String classifyName = data.getStringExtra("ClassName");
            textProductClassify.setText(classifyName);
            // The id falls back to 0 when the result has no class id.
            mHpmBusinessGoodsBean.setClassId(data.getIntExtra("ClassId", 0));
        } else if (resultCode == 1053 && requestCode == 100 && data != null) {
            List<HpmBusinessGoodsBean.OptionsBean> optionsList = data.getParcelableArrayListExtra("optionsList");
            // An empty options list leaves the bean's options and the prompt text unchanged.
            if (optionsList.size() > 0) {
                textProductSpecifications.setText("已有属性,是否修改或者添加新属性？");
                mHpmBusinessGoodsBean.setOptions(optionsList);
            }
        }
    }

    /**
     * Opens this screen for the given product; passing null gives an intent extra of null, which
     * initData treats as add mode.
     */
    public static void start(Activity activity, HpmBusinessGoodsBean hpmBusinessGoodsBean) {
        Intent intent = new Intent(activity, HpmPublishGoodsActivity.class);
        intent.putExtra("HpmBusinessGoodsBean", hpmBusinessGoodsBean);
        // Started for a result with request code 100; on a successful save the screen sets
        // RESULT_BUSINESS_EDIT_GOODS before finishing.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    public Activity getActivity() {
        // Returns this activity; the pickers, selectors and toasts in this class use it as their
        // context.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The add request and all tracked uploads are cancelled when the screen closes, so their
        // callbacks do not act on a finished activity.
        if (mSaveGoodsHttpCall != null) {
            mSaveGoodsHttpCall.cancel();
        }
        // Cancelled uploads reach onFailure with isCanceled true and return without a toast.
        for (Call<String> c : mUploadGoodsImageCalls) {
            c.cancel();
        }
    }


}
