/*
 * Lets a merchant create or edit a group-buy product. When a HpmBusinessGoodsBean arrives in the
 * intent, the form is filled from it and its specs are fetched; when none arrives, the screen
 * starts empty in create mode. Picked images are uploaded one request per file, and the returned
 * paths collect in goodsImageList, with up to four of them mirrored into the grid list
 * imgListNum_4. On save, the title text decides the mode: it chooses whether the id is sent and
 * whether the JSON goes to the Save or the Modify path. Child screens for graphic detail, image
 * detail, the text editor and specs report back through onActivityResult, which matches on result
 * codes first and request codes second.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg.content.HpmTgGoodsManageContentActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmSpecDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.imageDetial.HpmGoodsImageDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods.HpmUploadGoodsImageAdapter;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
import info.valmelin.zssc.hpm.utils.DataUtils;
import info.valmelin.zssc.hpm.utils.SoftKeyboardUtils;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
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
 * Implements two picker callback interfaces. Only the UploadCircleImageDialogPhotoFragment
 * callbacks (onTakePhoto, onEditPhoto, onMultipartPhoto) start uploads; both ImagePickerFragment
 * callbacks are empty.
 */
public class HpmTgGoodsManageInfoEditActivity extends
        LoadingViewBaseActivity implements UploadCircleImageDialogPhotoFragment.OnImagePickResult,
        ImagePickerFragment.OnResultListener {

    /**
     * These strings are headings and also the mode flag. initData sets the title to one of them,
     * and savaModifyGoods compares the title against them to pick the id handling and the
     * endpoint, so both places must use the same constants.
     */
    private static final String TITLE_SAVE_TG = "发布团购";
    private static final String TITLE_MODIFY_TG = "编辑团购";

    private Toolbar toolbar;
    private TextView title;
    private EditText etGoodsName;
    private RecyclerView rvBanner;
    private ImageView ivAddGoodsImg;
    private Button btnSaveGoods;
    private TextView tvImageNum;
    private LinearLayout llGoodsImgDetail;
    private LinearLayout llSpecDetail;
    private LoadingDialog loadingDialog;
    private Context context;
    private EditText etPrice;
    private EditText etPreferentialPrice;
    private EditText etStock;
    private EditText etContent;
    private EditText etUseRule;
    private EditText etUseTime;
    private EditText etPeriodValidity;
    private EditText etLevel1Rebate;
    private EditText etLevel2Rebate;
    private Switch swIsSoldOut;//选中表示未售罄
    private Switch swHolidayUsed;
    private Switch swStaffRebate;//是否员工返利
    private LinearLayout llAddGraphicDetail;
    private LinearLayout llOffline;//线下价格，默认隐藏
    private EditText etOfflinePrice;//线下价格
    private Switch swOffline;//是否有线下价格，默认无
    private Switch swForPurchasing;//是否开启限购，默认为无
    private LinearLayout llLimit;//限购布局，默认隐藏
    private EditText etLimiteCount;//限购数量
    private EditText etStartTime;//开始购买
    private EditText etEndTime;//结束购买

    private LayoutInflater layoutInflater;
    /**
     * Graphic detail blocks sent as the bean's content. They are filled from the bean in edit mode
     * and replaced wholesale when the content screen returns RESULT_OK for request 100.
     */
    private ArrayList<HpmBusinessGoodsBean.ContentBean> graphicDetailList;
    private HttpCall getGoodsMangeInfoHttpCall;
    private HttpCall saveGoodsHttpCall;
    private String goodsId;
    private String goodsName;
    /**
     * Backing list of the grid adapter, holding at most four paths. In create mode it starts as a
     * single empty string that acts as a placeholder slot, and the first successful upload
     * overwrites that slot.
     */
    private List<String> imgListNum_4;
    private HpmUploadGoodsImageAdapter goodsImageAdapter_Num_4;
    /**
     * All uploaded image paths, in upload order. This list feeds the image count label, the image
     * detail screen and the pictures sent on save; empty strings are dropped when saving.
     */
    private List<String> goodsImageList;
    ChooseDialog chooseDialog;
    /**
     * Upload calls started by the latest pick. Every new pick cancels and clears them before it
     * starts, and onDestroy cancels any that remain.
     */
    private List<Call<String>> uploadGoodsImageCalls;
    private HttpCall batchSaveGoodsSpacHttpCall;
    private HttpCall batchModifyGoodsSpacHttpCall;
    private boolean isAllSaveSuccess = false;
    /**
     * Validity period bounds, shown as start + "至" + end. In edit mode they hold the first ten
     * characters of the server values; when a picker sets them they come from getDay, which adds
     * hours and minutes.
     */
    private String tvTgStartTime = "", tvTgEndTime = "";
    /**
     * Daily use window bounds in HH:mm form from getTime, shown as start + "-" + end in etUseTime.
     */
    private String tvUseStartTime = "", tvUseEndTime = "";
    /**
     * Specs for this product. getGoodsSpec and the 1030 result both clear and refill this list in
     * place instead of replacing it. saveGoods checks whether it is empty to decide whether to
     * offer adding specs.
     */
    private List<HpmGoodsSpecs> goodsSpecList;
    private Call<String> uploadCall;
    /**
     * Purchase-limit start and end values written by getDay in the two limit pickers. They are
     * shown in etStartTime and etEndTime, and the save code reads those text boxes rather than
     * these fields.
     */
    private String strStartTime = "";
    private String strEndTime = "";

    /**
     * Starts the screen for a result with request code 100 and puts the bean under the key
     * "HpmBusinessGoodsBean"; a null bean opens create mode. Both the Save and the Modify success
     * paths set result code 773.
     */
    public static void startIntent(Activity mainActivity, HpmBusinessGoodsBean bean) {
        Intent intent = new Intent(mainActivity, HpmTgGoodsManageInfoEditActivity.class);
        intent.putExtra("HpmBusinessGoodsBean", bean);
        mainActivity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. initView creates the lists, the adapter and the view references that
        // initData fills, and initListener attaches to views found in initView.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_tg_goods_manage_edit_new);
        // ButterKnife binds the @OnClick method onViewClicked; the fields are still looked up with
        // findViewById below.
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        title = (TextView) findViewById(R.id.title);
        etGoodsName = (EditText) findViewById(R.id.et_goods_name);
        rvBanner = (RecyclerView) findViewById(R.id.rv_banner);
        ivAddGoodsImg = (ImageView) findViewById(R.id.iv_add_goods_img);
        tvImageNum = (TextView) findViewById(R.id.tv_image_num);
        llGoodsImgDetail = (LinearLayout) findViewById(R.id.ll_goods_img_detail);
        llSpecDetail = (LinearLayout) findViewById(R.id.ll_spec_detail);
        etPrice = (EditText) findViewById(R.id.et_price);
        etPreferentialPrice = (EditText) findViewById(R.id.et_preferential_price);
        etStock = (EditText) findViewById(R.id.et_stock);
        etContent = (EditText) findViewById(R.id.et_content);
        etUseRule = (EditText) findViewById(R.id.et_use_rule);
        etUseTime = (EditText) findViewById(R.id.et_use_time);
        etPeriodValidity = (EditText) findViewById(R.id.et_period_validity);
        etLevel1Rebate = (EditText) findViewById(R.id.et_level_1_rebate);
        etLevel2Rebate = (EditText) findViewById(R.id.et_level_2_rebate);
        swIsSoldOut = (Switch) findViewById(R.id.sw_is_sold_out);
        swHolidayUsed = (Switch) findViewById(R.id.sw_holiday_used);
        swStaffRebate = (Switch) findViewById(R.id.sw_staff_rebate);
        llAddGraphicDetail = (LinearLayout) findViewById(R.id.ll_add_graphic_detail);
        llLimit = (LinearLayout) findViewById(R.id.ll_limit);
        etLimiteCount = (EditText) findViewById(R.id.et_limite_count);
        etStartTime = (EditText) findViewById(R.id.et_start_time);
        etEndTime = (EditText) findViewById(R.id.et_end_time);
        swOffline = (Switch) findViewById(R.id.sw_offline);
        llOffline = (LinearLayout) findViewById(R.id.ll_offline);
        etOfflinePrice = (EditText) findViewById(R.id.et_offline_price);
        swForPurchasing = (Switch) findViewById(R.id.sw_for_purchasing);

        btnSaveGoods = (Button) findViewById(R.id.btn_save_goods);

        initActionBarWhiteIcon(toolbar);

        context = this;
        layoutInflater = LayoutInflater.from(this);
        loadingDialog = new LoadingDialog(context);
        graphicDetailList = new ArrayList<>();
        goodsImageList = new ArrayList<>();
        imgListNum_4 = new ArrayList<>();
        uploadGoodsImageCalls = new ArrayList<>();
        goodsSpecList = new ArrayList<>();

        // The grid has four columns and is fed only imgListNum_4, which every code path caps at
        // four entries, so it shows one row of thumbnails. The full set is reached through
        // llGoodsImgDetail.
        goodsImageAdapter_Num_4 = new HpmUploadGoodsImageAdapter(context);
        goodsImageAdapter_Num_4.setList(imgListNum_4);
        rvBanner.setLayoutManager(new GridLayoutManager(context, 4));
        rvBanner.setAdapter(goodsImageAdapter_Num_4);

        // Spacing for grid cells. Every cell gets a top offset of 10. A cell narrower than a full
        // row also gets 10 on its outer side and 5 on its inner side, chosen by the parity of its
        // layout position. Example: position 3 gives 3 % 2 = 1, so left is 5 and right is 10;
        // position 0 gives left 10 and right 5.
        RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams)
                        view.getLayoutParams();
                int spanCount = gridLayoutManager.getSpanCount();
                int childAdapterPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                // This method sets no left or right offset for a cell that spans the whole row.
                if (layoutParams.getSpanSize() != spanCount) {
                    int i = childAdapterPosition % 2;
                    if (i == 1) {
                        outRect.left = 5;
                        outRect.right = 10;
                    } else {
                        outRect.left = 10;
                        outRect.right = 5;
                    }
                }
                outRect.top = 10;
            }
        };

        rvBanner.addItemDecoration(itemDecoration);
    }

    public void initData() {
        // A non-null bean means edit mode: the form is filled from the bean and its specs are
        // requested. Otherwise create mode puts one empty placeholder in the grid.
        HpmBusinessGoodsBean tgGoodsBean = getIntent().getParcelableExtra("HpmBusinessGoodsBean");
        if (tgGoodsBean != null) {
            title.setText(TITLE_MODIFY_TG);
            // The pictures are copied into goodsImageList, and then toImgListNum4 mirrors the
            // first four of them into the grid list.
            if (tgGoodsBean.getPictures() != null) {
                goodsImageList.addAll(tgGoodsBean.getPictures());
                toImgListNum4();
            }
            goodsId = String.valueOf(tgGoodsBean.getId());
            etGoodsName.setText(tgGoodsBean.getName());
            goodsName = tgGoodsBean.getName();
            setImgNum(goodsImageList.size());
            // Prices are shown in the form produced by Utils.formatShowMoney; savaModifyGoods
            // converts them back with Utils.formatSendMoney before sending.
            etPrice.setText(Utils.formatShowMoney(String.valueOf(tgGoodsBean.getPrice())));
            etPreferentialPrice.setText(Utils.formatShowMoney(String.valueOf(tgGoodsBean.getPreferentialPrice())));
            etStock.setText(tgGoodsBean.getStock());
            etContent.setText(tgGoodsBean.getGrouponContent());
            // Edit mode dereferences getGrouponRule() with no null check. It also needs the rule's
            // start and end times to be at least ten characters long, because substring(0, 10)
            // keeps only the leading yyyy-MM-dd part of a value written in getDay's format.
            etUseRule.setText(tgGoodsBean.getGrouponRule().getRule());
            tvUseStartTime = tgGoodsBean.getGrouponRule().getUseStartTime();
            tvUseEndTime = tgGoodsBean.getGrouponRule().getUseEndTime();
            tvTgStartTime = tgGoodsBean.getGrouponRule().getStartTime().substring(0, 10);
            tvTgEndTime = tgGoodsBean.getGrouponRule().getEndTime().substring(0, 10);
            etPeriodValidity.setText(tvTgStartTime + "至" + tvTgEndTime);
            etUseTime.setText(tvUseStartTime + "-" + tvUseEndTime);
            if (tgGoodsBean.getGraphicDetail() != null) {
                graphicDetailList.addAll(tgGoodsBean.getGraphicDetail());
            }
            if (tgGoodsBean.getRebate() != null) {
                etLevel1Rebate.setText(tgGoodsBean.getRebate().getRebateLevel1());
                etLevel2Rebate.setText(tgGoodsBean.getRebate().getRebateLevel2());
            }
            // The switch is inverted: a product that is not sold out turns it on.
            if (!tgGoodsBean.isSoldOut()) {
                swIsSoldOut.setChecked(true);
            }
            if (tgGoodsBean.getGrouponRule().isIsHolidayUsed()) {
                swHolidayUsed.setChecked(true);
            }
            if (tgGoodsBean.isStaffRebate()) {
                swStaffRebate.setChecked(true);
            }
            // With a purchase limit, the limit section is shown and filled with its count and
            // times. Without one, the switch is marked non-clickable.
            if (tgGoodsBean.isPurchaseLimit()) {
                swForPurchasing.setChecked(true);
                llLimit.setVisibility(View.VISIBLE);
                etLimiteCount.setText(String.valueOf(tgGoodsBean.getPurchaseLimit().getCount()));
                etStartTime.setText(tgGoodsBean.getPurchaseLimit().getStartTime());
                etEndTime.setText(tgGoodsBean.getPurchaseLimit().getEndTime());
            } else {
                swForPurchasing.setClickable(false);
            }
            // The offline price is shown in display money form only when the bean is marked
            // offline; otherwise the section is hidden and the switch is turned off.
            if (tgGoodsBean.isOffline()) {
                swOffline.setChecked(true);
                llOffline.setVisibility(View.VISIBLE);
                etOfflinePrice.setText(Utils.formatShowMoney(tgGoodsBean.getOfflinePrice()));
            } else {
                swOffline.setChecked(false);
                llOffline.setVisibility(View.GONE);
            }
            // Fetches the existing specs asynchronously; the spec row's visibility is set when the
            // reply arrives.
            getGoodsSpec(goodsId);
        } else {
            title.setText(TITLE_SAVE_TG);
            // Create mode starts the grid with one empty slot. The first upload fills this slot
            // instead of appending after it.
            imgListNum_4.add("");
            goodsImageAdapter_Num_4.notifyDataSetChanged();
        }
    }

    private void initListener() {
        ivAddGoodsImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imagePick();
            }
        });
        // Opens the image detail screen only when at least one image exists. That screen's result
        // comes back as RESULT_OK with request code 101, carrying the new list and its size.
        llGoodsImgDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (goodsImageList != null && goodsImageList.size() > 0) {
                    HpmGoodsImageDetialActivity.startIntent(getActivity(), goodsImageList);
                }
            }
        });
        llSpecDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getGoodsSpec(goodsId);
                // onActivityResult treats result code 1030 with a "GoodsSpecsList" extra as the
                // updated spec list.
                HpmSpecDetialActivity.startIntent(getActivity(), goodsId, goodsSpecList);
            }
        });
        // Shows a toast on every change that leaves a non-integer value, but it does not block or
        // revert the text. isAllRight enforces the integer rule when the user saves.
        etLevel1Rebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!DataUtils.isInteger(s.toString())) {
                        ToastUtil.showCenterToast(context, "请输入正确的一级返利,数字为整数");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLevel2Rebate.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!DataUtils.isInteger(s.toString())) {
                        ToastUtil.showCenterToast(context, "请输入正确的二级返利，数字为整数");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 保存商品信息
     */
    private void savaModifyGoods() {
        // Builds a fresh bean from the form instead of editing the loaded one. Fields not set
        // below stay null, and Gson leaves null fields out of its output by default.
        HpmBusinessGoodsBean tgGoodsBean = new HpmBusinessGoodsBean();

        //若为编辑商品，传商品id
        if (title.getText().equals(TITLE_MODIFY_TG)) {
            tgGoodsBean.setId(goodsId);
        }

        //商品图片的网络地址
        List<String> finallyImageList = new ArrayList<>();
        // Skips empty strings, such as the create-mode placeholder, so only real upload paths are
        // sent.
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (!goodsImageList.get(i).equals("")) {
                finallyImageList.add(goodsImageList.get(i));
            }
        }
        tgGoodsBean.setName(etGoodsName.getText().toString());
        tgGoodsBean.setPictures(finallyImageList);
        tgGoodsBean.setPrice(Utils.formatSendMoney(etPrice.getText().toString()));
        tgGoodsBean.setPreferentialPrice(Utils.formatSendMoney(etPreferentialPrice.getText().toString()));
        tgGoodsBean.setStock(etStock.getText().toString());
        // Every save from this screen marks the product as a group-buy and as online.
        tgGoodsBean.setGroupon(true);
        tgGoodsBean.setOnline(true);
        // The switch is inverted again: checked sends soldOut = false.
        if (swIsSoldOut.isChecked()) {
            tgGoodsBean.setSoldOut(false);
        } else {
            tgGoodsBean.setSoldOut(true);
        }
        if (swStaffRebate.isChecked()) {
            tgGoodsBean.setStaffRebate(true);
        } else {
            tgGoodsBean.setStaffRebate(false);
        }

        tgGoodsBean.setContent(graphicDetailList);

        // A single groupon goods entry repeats the name, stock, original price and content; this
        // screen never builds more than one.
        List<HpmBusinessGoodsBean.GrouponGoodsBean> grouponGoodsList = new ArrayList<>();
        HpmBusinessGoodsBean.GrouponGoodsBean grouponGoodsBean = new HpmBusinessGoodsBean.GrouponGoodsBean();
        grouponGoodsBean.setName(etGoodsName.getText().toString());
        grouponGoodsBean.setNum(etStock.getText().toString());
        grouponGoodsBean.setPrice(Utils.formatSendMoney(etPrice.getText().toString()));
        grouponGoodsBean.setContent(etContent.getText().toString());
        grouponGoodsList.add(grouponGoodsBean);
        tgGoodsBean.setGrouponGoods(grouponGoodsList);
        tgGoodsBean.setGrouponContent(etContent.getText().toString());

        HpmBusinessGoodsBean.GrouponRuleBean grouponRuleBean = new HpmBusinessGoodsBean.GrouponRuleBean();
        // The rule times come from the fields written by initData or by the pickers, not from the
        // text boxes.
        grouponRuleBean.setStartTime(tvTgStartTime);
        grouponRuleBean.setEndTime(tvTgEndTime);
        grouponRuleBean.setUseStartTime(tvUseStartTime);
        grouponRuleBean.setUseEndTime(tvUseEndTime);
        if (swHolidayUsed.isChecked()) {
            grouponRuleBean.setIsHolidayUsed(true);
        } else {
            grouponRuleBean.setIsHolidayUsed(false);
        }
        // When the limit switch is on, Integer.parseInt throws NumberFormatException if the count
        // box is empty or not a whole number. The limit times are sent as the raw text of their
        // boxes.
        if (swForPurchasing.isChecked()) {
            tgGoodsBean.setIsPurchaseLimit(true);
            HpmBusinessGoodsBean.PurchaseLimitBean purchaseLimitBean = new HpmBusinessGoodsBean.PurchaseLimitBean();
            purchaseLimitBean.setCount(Integer.parseInt(etLimiteCount.getText().toString()));
            purchaseLimitBean.setStartTime(etStartTime.getText().toString());
            purchaseLimitBean.setEndTime(etEndTime.getText().toString());
            tgGoodsBean.setPurchaseLimit(purchaseLimitBean);
        } else {
            tgGoodsBean.setIsPurchaseLimit(false);
        }
        grouponRuleBean.setRule(etUseRule.getText().toString());
        tgGoodsBean.setGrouponRule(grouponRuleBean);

        HpmBusinessGoodsBean.RebateBean rebateBean = new HpmBusinessGoodsBean.RebateBean();
        // isAllRight replaces an empty rebate box with "0", so these values are integer strings
        // whenever the save goes through the button.
        rebateBean.setRebateLevel1(etLevel1Rebate.getText().toString());
        rebateBean.setRebateLevel2(etLevel2Rebate.getText().toString());
        tgGoodsBean.setRebate(rebateBean);

        if (swOffline.isChecked()) {
            tgGoodsBean.setOffline(true);
            tgGoodsBean.setOfflinePrice(Utils.formatSendMoney(etOfflinePrice.getText().toString()));
        } else {
            tgGoodsBean.setOffline(false);
        }

        String json = new Gson().toJson(tgGoodsBean);

        RequestBody saveTgGoodsRequestBody = RequestBody.create
                (Utils.createUtf8MediaType(), json);
        // The title text chooses the endpoint. A title that matches neither constant sends
        // nothing.
        switch (title.getText().toString()) {
            case TITLE_SAVE_TG:
                saveGoods(saveTgGoodsRequestBody);
                break;
            case TITLE_MODIFY_TG:
                modifyGoods(saveTgGoodsRequestBody);
                break;
        }
    }

    /**
     * Creates the request for the GoodsManage/Save path with the JSON body. On a good status, the
     * returned data object becomes goodsId, so the spec screen can attach specs to the new
     * product, and result 773 is set. If no specs exist yet, the user is asked whether to add
     * them: yes opens the spec screen, no finishes the screen. If specs already exist, the screen
     * stays open.
     */
    private void saveGoods(RequestBody saveGoodsRequestBody) {
        saveGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao" + "/GoodsManage" + "/Save", saveGoodsRequestBody, false);
        saveGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    goodsId = String.valueOf(GsonUtil.getDataObject(response.body()));
                    ToastUtil.showToast(context, "保存成功");
                    setResult(773);
                    if (goodsSpecList.size() == 0) {
                        // The dialog is created once and reused; its yes and no listeners are set
                        // again on each successful save.
                        if (chooseDialog == null) {
                            chooseDialog = new ChooseDialog(context);
                            chooseDialog.setMessageStr(
                                    "是否添加商品规格？" +
                                            "\r\n " +
                                            "注：不添加默认会生成一个默认规格");
                        }
                        chooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
                            @Override
                            public void onYesOnclick() {
                                HpmSpecDetialActivity.startIntent(getActivity(), goodsId, goodsSpecList);
                                chooseDialog.dismiss();
                            }
                        });
                        chooseDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
                            @Override
                            public void onNoClick() {
                                finish();
                                chooseDialog.dismiss();
                            }
                        });
                        chooseDialog.show();
                    }

                } else {
                    // On a bad status, the status value itself is shown to the user.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                    loadingDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "保存失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Creates the request for the GoodsManage/Modify path with the method "put". A good status
     * sets result 773 and closes the screen; a bad status shows the status. Either failure hides
     * the loading dialog.
     */
    private void modifyGoods(RequestBody modifyGoodsRequestBody) {
        batchSaveGoodsSpacHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao" + "/GoodsManage" + "/Modify", modifyGoodsRequestBody, "put");
        batchSaveGoodsSpacHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "修改成功");
                    setResult(773);
                    finish();
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    //获取团购商品规格列表
    private void getGoodsSpec(String goodsId) {
        Map<String, Object> map = new HashMap<>();
        HttpCall getGoodsSpecHttpCall = new HttpCall
                (PersistenceUtil.getSession(context),
                        "HaiPaiMao" + "/GoodsSpec" + "/GetSpaces/" + goodsId,
                        map, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Parses the data element of the reply as a JSON array of HpmGoodsSpecs
                    // through a TypeToken.
                    List<HpmGoodsSpecs> temp = new Gson().fromJson
                            (GsonUtil.getDataObject(response.body()),
                                    new TypeToken<List<HpmGoodsSpecs>>() {
                                    }.getType());
                    // The clear happens only after a good status, so a failed request keeps the
                    // previous list.
                    goodsSpecList.clear();
                    if (temp != null && temp.size() > 0) {
                        for (HpmGoodsSpecs specs : temp) {
                            HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                            hpmGoodsSpecs.setId(specs.getId());
                            hpmGoodsSpecs.setGoodsId(specs.getGoodsId());
                            // Both spec and space are filled from getSpace(). The prices are
                            // converted to display form here, just as initData does for the
                            // product prices.
                            hpmGoodsSpecs.setSpec(specs.getSpace());
                            hpmGoodsSpecs.setSpace(specs.getSpace());
                            hpmGoodsSpecs.setPreferentialPrice(Utils.formatShowMoney(specs.getPreferentialPrice()));
                            hpmGoodsSpecs.setPrice(Utils.formatShowMoney(specs.getPrice()));
                            hpmGoodsSpecs.setStock(specs.getStock());
                            hpmGoodsSpecs.setPicture(specs.getPicture());
                            goodsSpecList.add(hpmGoodsSpecs);
                        }
                        llSpecDetail.setVisibility(View.VISIBLE);
                    } else {
                        llSpecDetail.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 商品信息确认
     */
    private boolean isAllRight() {
        // Fails when there are no images, or when the first entry is the empty placeholder.
        if (goodsImageList == null || goodsImageList.size() < 1
                || goodsImageList.get(0).equals("")) {
            ToastUtil.showToast(context, "请上传商品图片");
            return false;
        }
        if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入团购名称");
            return false;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())
                || !DataUtils.isDouble(etPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "商品价格为空或则错误");
            return false;
        }
        if (TextUtils.isEmpty(etPreferentialPrice.getText().toString().trim())
                || !DataUtils.isDouble(etPreferentialPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "优惠价格为空或则错误");
            return false;
        }
        if (TextUtils.isEmpty(etStock.getText().toString().trim())
                || !DataUtils.isInteger(etStock.getText().toString().trim())) {
            ToastUtil.showToast(context, "库存为空或则错误");
            return false;
        }
        if (TextUtils.isEmpty(etUseTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择使用时间");
            return false;
        }
        if (TextUtils.isEmpty(etPeriodValidity.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择有效期");
            return false;
        }

        if (TextUtils.isEmpty(etLevel1Rebate.getText().toString().trim())) {
            etLevel1Rebate.setText("0");
        } else if (!DataUtils.isInteger(etLevel1Rebate.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入正确的数字，数字为整数");
            return false;
        }
        if (TextUtils.isEmpty(etLevel2Rebate.getText().toString().trim())) {
            etLevel2Rebate.setText("0");
        } else if (!DataUtils.isInteger(etLevel2Rebate.getText().toString().trim())) {
            ToastUtil.showCenterToast(context, "请输入正确的数字，数字为整数");
            return false;
        }
        return true;
    }

    /**
     * Counts down the uploads in the current batch and hides the loading dialog when the count
     * reaches zero. Example: picking three images sets the count to 3, and the dialog closes after
     * the third successful response.
     */
    private synchronized void multipartUploadComplete() {
        uploadImageCount--;
        if (uploadImageCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 上传商品图片
     */

    private synchronized void uploadGoodsImageBanner(File imageFile) {
        // Sends one file as a multipart upload. The map key carries the file name into the part
        // header: when the key is quoted as name="key", a file named photo.jpg produces
        // name="upfile"; filename="photo.jpg".
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody file = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        map.put("upfile\"; filename=\"" + imageFile.getName(), file);
        Map<String, String> mapString = new HashMap<>();
        Call<String> imageUploadCall = MainManager.getMainInterfaceUpload().upload(mapString, map);
        // The call is recorded so that the next pick or onDestroy can cancel it.
        uploadGoodsImageCalls.add(imageUploadCall);
        imageUploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On a good status, the "uploadPath" string inside the data object is appended to
                // goodsImageList and to the grid while the grid holds fewer than four entries.
                // Then the count label is updated and the batch counter goes down by one. A bad
                // status hides the dialog at once, even if other uploads in the batch are still
                // pending.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String path = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    goodsImageList.add(path);
                    if (imgListNum_4 != null && imgListNum_4.size() < 4) {
                        // Example: the create-mode grid [""] becomes [p1] after the first upload,
                        // and later uploads append p2 and so on up to four entries.
                        if (imgListNum_4.size() == 1 && "".equals(imgListNum_4.get(0))) {
                            imgListNum_4.set(0, path);
                        } else {
                            imgListNum_4.add(path);
                        }
                        goodsImageAdapter_Num_4.notifyItemChanged(goodsImageList.size() - 1);
                    }
                    setImgNum(goodsImageList.size());
                    multipartUploadComplete();
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable throwable) {
                // Cancelled calls are ignored, so cancelling an older batch neither hides the
                // dialog nor shows an error while a new batch is running.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "上传失败");
            }
        });
    }

    private void imageDelete(final int position) {
        final ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                goodsImageList.remove(position);
                goodsImageAdapter_Num_4.notifyItemRemoved(position);
                dialog.cancel();
            }
        });
        dialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Number of uploads still outstanding in the current batch. The pick callbacks set it, and
     * multipartUploadComplete lowers it.
     */
    private int uploadImageCount = 0;

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
    }

    /**
     * Shows the dialog and cancels any earlier uploads. It then sets the batch size to one and
     * uploads the compressed image.
     */
    @Override
    public void onTakePhoto(String uri) {
        loadingDialog.show();
        for (Call<String> temp : uploadGoodsImageCalls) {
            temp.cancel();
        }
        uploadGoodsImageCalls.clear();
        uploadImageCount = 1;
        uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(uri));
    }

    @Override
    public void onEditPhoto(String uri) {
        loadingDialog.show();
        for (Call<String> temp : uploadGoodsImageCalls) {
            temp.cancel();
        }
        uploadGoodsImageCalls.clear();
        uploadImageCount = 1;
        uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(uri));
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> uri) {
        if (uri != null && uri.size() > 0) {
            loadingDialog.show();
            for (Call<String> temp : uploadGoodsImageCalls) {
                temp.cancel();
            }
            uploadGoodsImageCalls.clear();
            uploadImageCount = uri.size();
            for (int i = 0; i < uri.size(); i++) {
                uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(uri.get(i).getImage()));
            }
        }
    }

    //团购使用时间
    private void initTimeView() {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvUseEndTime = getTime(date);
                if (!tvUseStartTime.equals("") && !tvUseEndTime.equals("")) {
                    etUseTime.setText(tvUseStartTime + "-" + tvUseEndTime);
                } else {
                    ToastUtil.showToast(context, "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("截止时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);

        pvTime.show();

        TimePickerView timePickerView1 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvUseStartTime = getTime(date);
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("起始时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        timePickerView1.setDate(Calendar.getInstance());
        timePickerView1.show();
    }

    //团购有效期
    private void initDayView() {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                tvTgEndTime = getDay(date);
                if (!tvTgStartTime.equals("") && !tvTgEndTime.equals("")) {
                    etPeriodValidity.setText(tvTgStartTime + "至" + tvTgEndTime);
                } else {
                    ToastUtil.showToast(context, "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("截止日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);

        pvTime.show();

        TimePickerView timePickerView1 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tvTgStartTime = getDay(date);
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("起始日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        timePickerView1.setDate(Calendar.getInstance());
        timePickerView1.show();
    }

    /**
     * Formats as 24-hour HH:mm, for example 14:05.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("HH" + ":" + "mm");
        return format.format(date);
    }

    /**
     * Formats as "yyyy-MM-dd HH:mm". The 10-character prefix that initData keeps from the server
     * values matches the date part of this format.
     */
    private String getDay(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * ButterKnife routes clicks here. Saving runs validation first and builds the request only if
     * every check passes. Before the content or rule editor opens, editType is set so that
     * onActivityResult knows which box receives the editor's 760 result. The two switches flip
     * their section's visibility on each click instead of reading isChecked.
     */
    @OnClick({R.id.ll_add_graphic_detail,
            R.id.sw_for_purchasing,
            R.id.sw_offline,
            R.id.btn_save_goods,
            R.id.et_period_validity,
            R.id.et_use_time,
            R.id.et_use_rule,
            R.id.et_content,
            R.id.et_start_time,
            R.id.et_end_time
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save_goods:
                if (isAllRight()) {
                    savaModifyGoods();
                }
                break;
            case R.id.ll_add_graphic_detail:
                HpmTgGoodsManageContentActivity.startIntent(getActivity(), graphicDetailList);
                break;
            case R.id.et_use_time:
                initTimeView();//团购使用时间
                break;
            case R.id.et_period_validity:
                initDayView();//团购有效期
                break;
            case R.id.et_content:
                editType = "内容";
                HpmEditContentActivity.startIntent(this, etContent.getText().toString().trim());
                break;
            case R.id.et_use_rule:
                editType = "规则";
                HpmEditContentActivity.startIntent(this, etUseRule.getText().toString().trim());
                break;
            case R.id.sw_for_purchasing://选择限购
                if (llLimit.getVisibility() == View.GONE) {
                    llLimit.setVisibility(View.VISIBLE);
                } else {
                    llLimit.setVisibility(View.GONE);
                }
                break;
            case R.id.sw_offline:
                if (llOffline.getVisibility() == View.GONE) {
                    llOffline.setVisibility(View.VISIBLE);
                } else {
                    llOffline.setVisibility(View.GONE);
                }
                break;
            case R.id.et_start_time://开始购买
                initStartTimeView();
                break;
            case R.id.et_end_time:
                initEndTimeView();
                break;
        }
    }

    //限购开始时间
    private void initStartTimeView() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                strStartTime = getDay(date);
                if (!strStartTime.equals("")) {
                    etStartTime.setText(strStartTime);
                } else {
                    ToastUtil.showToast(getContext(), "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("开始日期")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }

    //结束时间
    public void initEndTimeView() {
        TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                strEndTime = getDay(date);
                if (!strEndTime.equals("")) {
                    etEndTime.setText(strEndTime);
                } else {
                    ToastUtil.showToast(getContext(), "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("结束日期")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }


    /**
     * Opens the image source dialog, which reports back through the OnImagePickResult callbacks
     * implemented in this class.
     */
    private void imagePick() {
        UploadCircleImageDialogPhotoFragment fragment = UploadCircleImageDialogPhotoFragment.newInstance(100, 2, 1);
        fragment.show(getSupportFragmentManager(), null);
    }

    private void ImagePick(int requestCode) {
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(requestCode)
                .doCrop(2, 1)
                .setOutputSize(0, 0, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }


    /**
     * 更改商品内容信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 100) {
                    graphicDetailList = data.getParcelableArrayListExtra("contentList");
                } else if (requestCode == 101) {
                    goodsImageList = data.getStringArrayListExtra("ResultImgList");
                    // The count label uses the size extra sent by the image detail screen rather
                    // than the size of the returned list.
                    setImgNum(data.getIntExtra("ResultImgListSize", 0));
                    // toImgListNum4 only appends, so the grid list is cleared first to avoid
                    // keeping old entries.
                    imgListNum_4.clear();
                    toImgListNum4();
                    goodsImageAdapter_Num_4.notifyDataSetChanged();
                }
                break;
            case 760:
                if (data != null) {
                    // Relies on the editType set in onViewClicked before the editor was launched;
                    // a null editType would throw in this string switch.
                    switch (editType) {
                        case "规则":
                            etUseRule.setText(data.getStringExtra("Content"));
                            break;
                        case "内容":
                            etContent.setText(data.getStringExtra("Content"));
                            break;
                    }
                }
                break;
            case 1030:
                goodsSpecList.clear();
                // Refills the list in place and shows the spec row even when the returned list is
                // empty.
                goodsSpecList.addAll(data.getParcelableArrayListExtra("GoodsSpecsList"));
                llSpecDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onImagePicked(int requestCode, File... files) {
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    /**
     * Example: a count of 3 shows "3张".
     */
    private void setImgNum(int Count) {
        tvImageNum.setText(String.valueOf(Count) + "张");
    }

    /**
     * Appends the first min(4, size) paths without clearing the list first. Example: six images
     * add the first four, and two images add both.
     */
    private void toImgListNum4() {
        if (goodsImageList.size() >= 4) {
            for (int i = 0; i < 4; i++) {
                imgListNum_4.add(goodsImageList.get(i));
            }
        } else {
            for (int i = 0; i < goodsImageList.size(); i++) {
                imgListNum_4.add(goodsImageList.get(i));
            }
        }
    }

    /**
     * Either "内容" or "规则"; it marks which text box the editor result fills.
     */
    private String editType;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button hides the soft keyboard before closing the screen.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getGoodsMangeInfoHttpCall != null) {
            getGoodsMangeInfoHttpCall.cancel();
        }
        if (saveGoodsHttpCall != null) {
            saveGoodsHttpCall.cancel();
        }
        if (batchSaveGoodsSpacHttpCall != null) {
            batchSaveGoodsSpacHttpCall.cancel();
        }
        if (batchModifyGoodsSpacHttpCall != null) {
            batchModifyGoodsSpacHttpCall.cancel();
        }
        if (saveGoodsHttpCall != null) {
            saveGoodsHttpCall.cancel();
        }
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        for (Call<String> temp : uploadGoodsImageCalls) {
            temp.cancel();
        }
    }

    @Override
    public void onLoginSuccess() {
    }

    @Override
    public void onLoginFail() {
    }

    /**
     * Returns this activity for the anonymous listeners above, where a bare this would refer to
     * the listener instead.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }
}
