/*
 * Lets a merchant publish a new takeaway goods item or edit an existing one. The parcelable bean
 * in the launching intent sets the mode: without it the page starts blank, and with it the form is
 * filled and the item's specs are fetched. Each picture the merchant picks is compressed and
 * uploaded on its own call, and the returned paths go into goodsImageList. imgListNum_4 mirrors at
 * most the first four of those paths for the banner grid. On save, isAllRight checks the form,
 * savaModifyGoods builds a JSON body, and the title text decides between the save and modify
 * requests, while the class, spec and image-detail pages report back through onActivityResult.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmSpecDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.imageDetial.HpmGoodsImageDetialActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods.HpmUploadGoodsImageAdapter;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
import info.valmelin.zssc.hpm.utils.LogPrintUtils;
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
 * Description : 外卖的商品编辑页
 */
public class HpmWmGoodsManageInfoEditActivity extends LoadingViewBaseActivity implements View.OnClickListener
        , UploadCircleImageDialogPhotoFragment.OnImagePickResult {
    private Toolbar toolbar; //导航栏
    private TextView title;
    private EditText etGoodsName; //名称
    private EditText etGoodsClass; //分组
    private RecyclerView rvBanner; //顶部轮播
    private LinearLayout llSpecDetail; //规格详情
    private ImageView ivAddGoodsImg; //商品图片+号
    private LinearLayout llGoodsImgDetail; //商品详情图片
    private TextView tvImageNum; //图片数量

    private EditText etPrice; //市场价格
    private EditText etPreferentialPrice; //折扣价格
    private EditText etStock; //库存数量
    private EditText etGrouponContent; //团购内容

    private Switch swOnline; //上下架
    private Switch swIsSoldOut; //商品售完
    private Switch swForPurchasing; //限购
    private LinearLayout llLimit; //限购layout
    private EditText etLimiteCount; //限购数量
    private EditText etStartTime; //开始时间
    private EditText etEndTime; //结束时间

    private Button btnSave; //保存提交

    private HttpCall postGoodsHttpCall;
    private HttpCall putGoodsHttpCall;
    private int UploadCount = 0;
    /**
     * Empty string means the goods item does not exist on the server yet. It is set from the bean
     * in edit mode and from the response after a successful save, and savaModifyGoods sends it as
     * Id only when it is non-empty.
     */
    private String goodsId = "";
    private String goodsName;
    private String goodsClass = "";
    /**
     * Sent as ClassId on save. In edit mode it is the string form of the bean's class id, and it
     * is replaced by the ClassId extra that the class page returns.
     */
    private String classId ="";
    /**
     * Full ordered list of uploaded picture paths, which is what gets sent and previewed.
     * savaModifyGoods drops any empty-string entries before sending.
     */
    private List<String> goodsImageList = new ArrayList<>();
    /**
     * Backing list of the banner adapter, holding at most four paths. In publish mode it starts
     * with a single empty-string placeholder, which the first successful upload overwrites.
     */
    private List<String> imgListNum_4 = new ArrayList<>();
    private List<Call<String>> uploadCalls = new ArrayList<>();
    /**
     * Upload calls that may still be in flight. They are cancelled when a new pick starts and in
     * onDestroy, so late responses from an old batch are ignored.
     */
    private List<Call<String>> uploadGoodsImageCalls = new ArrayList<>();
    /**
     * Number of uploads in the current batch that have not yet succeeded. multipartUploadComplete
     * dismisses the loading dialog once this reaches zero.
     */
    private int uploadImageCount = 0;

    private List<HpmGoodsSpecs> resultHpmGoodsSpecsList;

    private HpmUploadGoodsImageAdapter goodsImageAdapter_Num_4;
    private HttpCall getGoodsSpecHttpCall;
    /**
     * Specs passed to and received from the spec page. It is filled by getGoodsSpec or by the spec
     * page result. After a successful save, the add-spec prompt appears only while this list is
     * empty.
     */
    private ArrayList<HpmGoodsSpecs> goodsSpecsList =new ArrayList<>();

    private String strStartTime = "";
    private String strEndTime = "";

    /**
     * Created on the first successful save that has no specs and reused after that. Its yes/no
     * listeners are set again on every use.
     */
    private ChooseDialog chooseDialog;
    private LoadingDialog loadingDialog;

    /**
     * Opens the page with request code 100 and the bean under the key "HpmBusinessGoodsBean".
     * Passing a null bean makes initData choose publish mode.
     */
    public static void startIntent(Activity activity, HpmBusinessGoodsBean hpmBusinessGoodsBean){
        Intent intent = new Intent(activity, HpmWmGoodsManageInfoEditActivity.class);
        intent.putExtra("HpmBusinessGoodsBean", hpmBusinessGoodsBean);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData writes into the views and the
        // adapter that initView creates. Listeners are attached last, after the form holds its
        // starting values.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_wm_goods_manage_info_edit);
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        etGoodsName = findViewById(R.id.et_goods_name);
        etGoodsClass = findViewById(R.id.et_goods_calss);
        rvBanner = findViewById(R.id.rv_banner);
        llSpecDetail = findViewById(R.id.ll_spec_detail);
        ivAddGoodsImg = findViewById(R.id.iv_add_goods_img);
        llGoodsImgDetail = findViewById(R.id.ll_goods_img_detail);
        tvImageNum = findViewById(R.id.tv_image_num);
        etPrice = findViewById(R.id.et_price);
        etPreferentialPrice = findViewById(R.id.et_preferential_price);
        etStock = findViewById(R.id.et_stock);
        etGrouponContent = findViewById(R.id.et_groupon_content);
        swOnline = findViewById(R.id.sw_online);
        swIsSoldOut = findViewById(R.id.sw_is_sold_out);
        swForPurchasing = findViewById(R.id.sw_for_purchasing);
        llLimit = findViewById(R.id.ll_limit);
        etLimiteCount = findViewById(R.id.et_limite_count);
        etStartTime = findViewById(R.id.et_start_time);
        etEndTime = findViewById(R.id.et_end_time);
        btnSave = findViewById(R.id.btn_save);

        //顶部返回
        initActionBarWhiteIcon(toolbar);

        // A single loading dialog is shared by the save, modify and upload flows. Each of those
        // paths dismisses it on success and on failure.
        loadingDialog = new LoadingDialog(getContext());

        //顶部轮播
        goodsImageAdapter_Num_4 = new HpmUploadGoodsImageAdapter(getContext());
        goodsImageAdapter_Num_4.setList(imgListNum_4);
        rvBanner.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvBanner.setAdapter(goodsImageAdapter_Num_4);

        // Adds spacing to items that do not fill a whole row. Odd layout positions get left 5 and
        // right 10, and even positions get left 10 and right 5, so position 3 gets left 5 and
        // right 10. Every item gets a top offset of 10 pixels.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
                GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                int column = gridLayoutManager.getSpanCount();
                int viewAdapterPosition = (((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition());
                int position = viewAdapterPosition;
                if (params.getSpanSize() != column) {
                    //左右间距
                    if (position % 2 == 1) {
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
        rvBanner.addItemDecoration(decoration);
    }

    private void initData() {
        // A missing extra means publish mode and a present one means edit mode. The title text set
        // here is later read by savaModifyGoods to choose the request.
        HpmBusinessGoodsBean hpmBusinessGoodsBean = getIntent().getParcelableExtra("HpmBusinessGoodsBean");
        //null-添加、有值-编辑
        if (hpmBusinessGoodsBean == null) {
            title.setText("发布商品");
            // The empty-string placeholder gives the grid one item before any upload.
            // uploadGoodsImageBanner overwrites it when the first path comes back.
            imgListNum_4.add("");
            goodsImageAdapter_Num_4.notifyDataSetChanged();
        } else {
            title.setText("编辑商品");
            if (hpmBusinessGoodsBean.getPictures() != null) {
                goodsImageList.addAll(hpmBusinessGoodsBean.getPictures());
                toImgListNum4();
                goodsImageAdapter_Num_4.notifyDataSetChanged();
            }
            // Shows the full picture count, not the banner's capped one. Six pictures show as 6
            // while the banner holds only four.
            setImgNum(goodsImageList.size());
            goodsId = String.valueOf(hpmBusinessGoodsBean.getId());
            classId = String.valueOf(hpmBusinessGoodsBean.getClassId());
            etGoodsName.setText(hpmBusinessGoodsBean.getName());
            goodsName = hpmBusinessGoodsBean.getName();
            etGoodsClass.setText(hpmBusinessGoodsBean.getClassName());
            // Numeric values are turned into strings by appending "" and then formatted for
            // display. savaModifyGoods converts them back with formatSendMoney.
            etPrice.setText(Utils.formatClientMoney(hpmBusinessGoodsBean.getPrice() + ""));
            etPreferentialPrice.setText(Utils.formatClientMoney(hpmBusinessGoodsBean.getPreferentialPrice() + ""));
            etGrouponContent.setText(hpmBusinessGoodsBean.getGrouponContent());
            //请求规格
            getGoodsSpec();

            if (hpmBusinessGoodsBean.isOnline()) {
                swOnline.setChecked(true);
            } else {
                swOnline.setChecked(false);
            }
            if (hpmBusinessGoodsBean.isSoldOut()) {
                swIsSoldOut.setChecked(true);
            } else {
                swIsSoldOut.setChecked(false);
            }
            // getPurchaseLimit() is read without a null check here. An item flagged with a
            // purchase limit therefore needs a limit object holding the count and both times.
            if (hpmBusinessGoodsBean.getIsPurchaseLimit()) {
                swForPurchasing.setChecked(true);
                llLimit.setVisibility(View.VISIBLE);
                etLimiteCount.setText(hpmBusinessGoodsBean.getPurchaseLimit().getCount() + "");
                etStartTime.setText(hpmBusinessGoodsBean.getPurchaseLimit().getStartTime());
                etEndTime.setText(hpmBusinessGoodsBean.getPurchaseLimit().getEndTime());
            } else {
                swForPurchasing.setClickable(false);
                llLimit.setVisibility(View.GONE);
            }
        }

        //顶部轮播
        goodsImageAdapter_Num_4 = new HpmUploadGoodsImageAdapter(getContext());
        goodsImageAdapter_Num_4.setList(imgListNum_4);
        rvBanner.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvBanner.setAdapter(goodsImageAdapter_Num_4);
    }

    private void initListener() {
        // Every clickable control is routed to the single onClick switch, keyed on the view id.
        ivAddGoodsImg.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        llGoodsImgDetail.setOnClickListener(this);
        etGoodsClass.setOnClickListener(this);
        llSpecDetail.setOnClickListener(this);
        swForPurchasing.setOnClickListener(this);
        etStartTime.setOnClickListener(this);
        etEndTime.setOnClickListener(this);
    }

    //获取规格
    public void getGoodsSpec() {
        Map<String, Object> map = new HashMap<>();
        // Sends a Get request with an empty parameter map. The goods id is appended to the path,
        // so in publish mode the path ends in an empty id.
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsSpec/GetSpaces/" + goodsId, map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // The TypeToken lets Gson build a List of HpmGoodsSpecs from the data part of
                    // the response.
                    List<HpmGoodsSpecs> hpmGoodsSpecsList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());
                    // The list is cleared only after a successful status, so a failed status
                    // leaves the previous specs and row visibility unchanged.
                    goodsSpecsList.clear();
                    if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
                        for (HpmGoodsSpecs specs : hpmGoodsSpecsList) {
                            HpmGoodsSpecs resultHpmGoodsSpecs = new HpmGoodsSpecs();
                            resultHpmGoodsSpecs.setId(specs.getId());
                            resultHpmGoodsSpecs.setGoodsId(specs.getGoodsId());
                            // Both setSpec and setSpace receive getSpace(), so each copy carries
                            // the spec name under both fields.
                            resultHpmGoodsSpecs.setSpec(specs.getSpace());
                            resultHpmGoodsSpecs.setSpace(specs.getSpace());
                            // Prices pass through formatShowMoney, so the spec page receives them
                            // in display form rather than the raw server form.
                            resultHpmGoodsSpecs.setPreferentialPrice(Utils.formatShowMoney(specs.getPreferentialPrice()));
                            resultHpmGoodsSpecs.setPrice(Utils.formatShowMoney(specs.getPrice()));
                            resultHpmGoodsSpecs.setStock(specs.getStock());
                            resultHpmGoodsSpecs.setPicture(specs.getPicture());
                            goodsSpecsList.add(resultHpmGoodsSpecs);
                        }
                        // The spec row is shown only when at least one spec came back; an empty or
                        // null list hides it.
                        llSpecDetail.setVisibility(View.VISIBLE);
                    } else {
                        llSpecDetail.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // On a network failure only the loading dialog is dismissed; the spec list and the
                // row stay as they were.
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void setImgNum(int imgNum) {
        // Appends the unit character to the count, so 3 becomes "3张".
        tvImageNum.setText(String.valueOf(imgNum) + "张");
    }

    private void toImgListNum4() {
        // Appends the first min(size, 4) paths without clearing imgListNum_4 first. Six paths add
        // four entries and two paths add two. Callers that rebuild the banner clear it before
        // calling.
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

    private void imagePick() {
        // The picks come back through the OnImagePickResult callbacks onTakePhoto, onEditPhoto and
        // onMultipartPhoto, which this activity implements.
        UploadCircleImageDialogPhotoFragment.newInstance(100, 5, 3)
                .show(getSupportFragmentManager(), null);
    }

    private void imagePickSpecImg(int requestCode) {
        //参数为request code
        ImagePickerFragment fragment = new ImagePickerFragment.Builder(requestCode)
                .doCrop(2, 1)
                .setOutputSize(0, 0, true, false)
                .build();
        getSupportFragmentManager().beginTransaction().add(fragment, "picker").commit();
    }

    /**
     * 开始时间
     */
    private void initStartTimeView() {
        // The setType flags show year, month, day, hour and minute and hide seconds. The chosen
        // date is formatted by getDay, kept in strStartTime and written into the start field.
        final TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                strStartTime = getDay(date);
                if (!strStartTime.equals("")) {
                    etStartTime.setText(strStartTime);
                } else {
                    ToastUtil.showToast(getContext(), "时间选择失败");
                }
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("开始日期")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        // Resets the wheel to the current time on every open, so an earlier selection is not shown
        // again.
        pvTime.setDate(Calendar.getInstance());//弹出时重新设置为当前时间
        pvTime.show();
    }

    /**
     * 结束时间
     */
    public void initEndTimeView() {
        // Mirrors the start picker but writes to strEndTime and the end field. Nothing here
        // compares the end time with the start time.
        final TimePickerView pvTime = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                strEndTime = getDay(date);
                if (!strEndTime.equals("")) {
                    etEndTime.setText(strEndTime);
                } else {
                    ToastUtil.showToast(getContext(), "时间选择失败");
                }
            }
        })
                .setDividerColor(Color.DKGRAY)
                .setTitleText("结束日期")
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();
        pvTime.setDate(Calendar.getInstance());//弹出时重新设置为当前时间
        pvTime.show();
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    private String getDay(Date date) {
        // HH gives 24-hour hours, so a choice of half past two in the afternoon ends in "14:30".
        // The format uses the device's default locale and time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_add_goods_img:
                //添加图片
                imagePick();
                break;

            case R.id.ll_goods_img_detail:
                //详情图片预览
                if (goodsImageList != null && goodsImageList.size() > 0) {
                    HpmGoodsImageDetialActivity.startIntent(getActivity(), goodsImageList);
                }
                break;

            case R.id.ll_spec_detail:
                //商品规格
                HpmSpecDetialActivity.startIntent(getActivity(), goodsId, goodsSpecsList);
                break;

            case R.id.et_goods_calss:
                //商品分类
                HpmWmGoodsClassManageActivity.startIntent(HpmWmGoodsManageInfoEditActivity.this);
                break;

            case R.id.sw_for_purchasing:
                //限购开关
                if (llLimit.getVisibility() == View.GONE) {
                    llLimit.setVisibility(View.VISIBLE);
                } else {
                    llLimit.setVisibility(View.GONE);
                }
                break;

            case R.id.et_start_time:
                //开始时间
                initStartTimeView();
                break;

            case R.id.et_end_time:
                //结束时间
                initEndTimeView();
                break;

            case R.id.btn_save:
                //提交保存
                if (isAllRight()) {
                    savaModifyGoods();
                }
                break;
        }
    }

    public boolean isAllRight() {
        // Checks run in order and the first failure wins: picture, name, discount price, market
        // price, then stock. An empty list or an empty first entry counts as having no picture,
        // and the text fields are trimmed before the empty test.
        if (goodsImageList.isEmpty() || goodsImageList.get(0).equals("")) {
            ToastUtil.showToast(getContext(), "请上传商品图片");
            return false;
        } else if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
            ToastUtil.showToast(getContext(), "请输入外卖名称");
            return false;
        } else if (TextUtils.isEmpty(etPreferentialPrice.getText().toString().trim())) {
            ToastUtil.showToast(getContext(), "请输入折扣价格");
            return false;
        } else if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtil.showToast(getContext(), "请输入市场价格");
            return false;
        } else if (TextUtils.isEmpty(etStock.getText().toString().trim())) {
            ToastUtil.showToast(getContext(), "请输入库存数量");
            return false;
        }
        return true;
    }

    /**
     * 保存修改提交
     */
    private void savaModifyGoods() {
        Map<String, Object> map = new HashMap<>();
        // Id is included for existing goods and also after a save has filled goodsId from the
        // response.
        if (!goodsId.equals("")) {
            map.put("Id", goodsId);
        }

        // Empty-string entries are skipped so that placeholders are never sent as picture paths.
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (!goodsImageList.get(i).equals("")) {
                pictures.add(goodsImageList.get(i));
            }
        }
        map.put("Pictures", pictures);
        map.put("Name", etGoodsName.getText().toString());
        map.put("ClassId", classId);
        // Both prices are converted from display form with formatSendMoney, the reverse of the
        // formatting done when the form was filled.
        map.put("Price", Utils.formatSendMoney(etPrice.getText().toString()));
        map.put("PreferentialPrice", Utils.formatSendMoney(etPreferentialPrice.getText().toString()));
        // Stock, name and group-buy content are sent as raw text. The flags are sent as the
        // strings "true" and "false", and IsGroupon is always "false".
        map.put("Stock", etStock.getText().toString());
        map.put("GrouponContent", etGrouponContent.getText().toString());
        map.put("IsGroupon", "false");
        if (swOnline.isChecked()) {
            map.put("Online", "true");
        } else {
            map.put("Online", "false");
        }
        if (swIsSoldOut.isChecked()) {
            map.put("IsSoldOut", "true");
        } else {
            map.put("IsSoldOut", "false");
        }
        if (swForPurchasing.isChecked()) {
            map.put("IsPurchaseLimit", "true");
            HpmBusinessGoodsBean.PurchaseLimitBean purchaseLimitBean = new HpmBusinessGoodsBean.PurchaseLimitBean();
            // Integer.parseInt needs a whole-number count in the limit field; empty or non-numeric
            // text throws NumberFormatException here. The two times are sent exactly as shown in
            // their fields.
            purchaseLimitBean.setCount(Integer.parseInt(etLimiteCount.getText().toString()));
            purchaseLimitBean.setStartTime(etStartTime.getText().toString());
            purchaseLimitBean.setEndTime(etEndTime.getText().toString());
            map.put("PurchaseLimit", purchaseLimitBean);
        } else {
            map.put("IsPurchaseLimit", "false");
        }

        LogPrintUtils.printMap("savaModifyGoods", map);
        // Gson serializes the whole map, including the pictures list and the nested limit bean, to
        // JSON, and the body is sent as UTF-8.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        // The mode comes from the title text set in initData. Any other text sends nothing, and
        // the loading dialog is shown only on the two matching branches.
        switch (title.getText().toString().trim()) {
            case "发布商品":
                loadingDialog.show();
                saveGoods(requestBody);
                break;

            case "编辑商品":
                loadingDialog.show();
                modifyGoods(requestBody);
                break;
        }
    }

    private void saveGoods(RequestBody requestBody) {
        // Posts the body to the save path using the session stored for this context.
        postGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/Save", requestBody, false);
        postGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Keeps the string form of the returned data as goodsId, so a following spec
                    // page or save refers to the new item.
                    String successGoodsId = String.valueOf(GsonUtil.getDataObject(response.body()));
                    goodsId = successGoodsId;
                    ToastUtil.showToast(getContext(), "保存成功");
                    // 888 - 115 evaluates to 773, which is the result code the launching page
                    // receives.
                    setResult(888 - 115);
                    // If specs already exist the page stays open after saving. Otherwise the
                    // dialog offers to open the spec page for the new id, and choosing no finishes
                    // the page.
                    if (goodsSpecsList.size() == 0){
                        if (chooseDialog == null) {
                            chooseDialog = new ChooseDialog(getContext());
                            chooseDialog.setMessageStr("是否添加商品规格？\r\n 注：不添加默认会生成一个默认规格");
                        }
                        chooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
                            @Override
                            public void onYesOnclick() {
                                HpmSpecDetialActivity.startIntent(getActivity(), goodsId, goodsSpecsList);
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
                    // On a failed status the status text from the response is shown as the toast.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
                // Reached on both status outcomes, so the dialog closes whether the save was
                // accepted or not.
                loadingDialog.dismiss();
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

    private void modifyGoods(RequestBody requestBody) {
        // Sends the body with "put" to the modify path. On success it shows a centered toast, sets
        // result 773 and closes the page.
        putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/Modify", requestBody, "put");
        putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(getContext(), "修改成功");
                    setResult(888 - 115);
                    finish();
                } else {
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the page without saving; the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Counts down the pending uploads and dismisses the dialog at zero or below. For a batch of
     * three, the dialog closes after the third success.
     */
    private synchronized void multipartUploadComplete() {
        uploadImageCount--;
        if (uploadImageCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    private synchronized void uploadGoodsImageBanner(File uploadFile) {
        Map<String, RequestBody> uploadFiles = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), uploadFile);
        // The map key embeds the file name, so the part header reads name="upfile" followed by the
        // filename, and the body is sent as an octet stream.
        uploadFiles.put("upfile\"; filename=\"" + uploadFile.getName(), requestFile);
        Map<String, String> params = new HashMap<>();
        Call<String> uploadCall = MainManager.getMainInterfaceUpload().upload(params, uploadFiles);
        // The call is recorded before it is enqueued, so a later pick or onDestroy can cancel it.
        uploadGoodsImageCalls.add(uploadCall);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The path is read from the uploadPath member of the data object.
                    // requireNonNull throws if the response carries no data.
                    String uploadPath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject()
                            .get("uploadPath").getAsString();
                    //刷新上传
                    goodsImageList.add(uploadPath);
                    // The banner grows only while it holds fewer than four entries. With only the
                    // placeholder present, [""] becomes [a]; after that, [a] becomes [a, b].
                    if (imgListNum_4 != null && imgListNum_4.size()<4) {
                        if (imgListNum_4.size() == 1 && "".equals(imgListNum_4.get(0))) {
                            imgListNum_4.set(0, uploadPath);
                        } else {
                            imgListNum_4.add(uploadPath);
                        }
                        goodsImageAdapter_Num_4.notifyItemChanged(goodsImageList.size() - 1);
                    }
                    setImgNum(goodsImageList.size());
                    // Only successful uploads count down. A failed status dismisses the dialog at
                    // once and shows a toast.
                    multipartUploadComplete();
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(getContext(), "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Cancelled calls end here quietly, so superseded uploads neither toast nor touch
                // the dialog.
                if (call.isCanceled()) {
                    return;
                }
                loadingDialog.dismiss();
                ToastUtil.showToast(getContext(), "上传失败");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode first and then, in two of the cases, on requestCode.
        switch (resultCode) {
            case Activity.RESULT_OK:
                //图片详情回调
                if (requestCode == 101) {
                    goodsImageList.clear();
                    // The list object is replaced by the returned ArrayList, and the count label
                    // uses the separate ResultImgListSize extra, defaulting to 0. The banner is
                    // then rebuilt from the new list.
                    goodsImageList = data.getStringArrayListExtra("ResultImgList");
                    setImgNum(data.getIntExtra("ResultImgListSize", 0));
                    imgListNum_4.clear();
                    toImgListNum4();
                    goodsImageAdapter_Num_4.notifyDataSetChanged();
                }
                break;

            case 1001:
                //商品分类回调
                if (requestCode == 100) {
                    // The class name is shown in the field and the class id is kept for the next
                    // save.
                    goodsClass = data.getStringExtra("ClassName");
                    classId = data.getStringExtra("ClassId");
                    etGoodsClass.setText(goodsClass);
                }
                break;

            case 1030:
                //商品规格回调
                goodsSpecsList.clear();
                goodsSpecsList.addAll(data.getParcelableArrayListExtra("GoodsSpecsList"));
                llSpecDetail.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Returns this activity so anonymous listeners and the dialogs can reach it; getContext below
     * does the same for a Context.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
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
    public void onTakePhoto(String imagePath) {
        // Shows loading, cancels and forgets any earlier uploads, and resets the pending count to
        // one before compressing the image and uploading it.
        loadingDialog.show();
        for (Call<String> call:
                uploadGoodsImageCalls) {
            call.cancel();
        }
        uploadGoodsImageCalls.clear();
        uploadImageCount = 1;
        uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(imagePath));
    }

    @Override
    public void onEditPhoto(String imagePath) {
        // Follows the same steps as onTakePhoto for an edited image: cancel earlier uploads, set
        // the pending count to one, then compress and upload.
        loadingDialog.show();
        for (Call<String> call:
                uploadGoodsImageCalls) {
            call.cancel();
        }
        uploadGoodsImageCalls.clear();
        uploadImageCount = 1;
        uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(imagePath));
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> imagePath) {
        // A null or empty pick is ignored. The pending count is set to the batch size before any
        // call is enqueued, so an early response cannot reach zero too soon.
        if (imagePath != null && imagePath.size() > 0) {
            loadingDialog.show();
            for (Call<String> call:
                    uploadGoodsImageCalls) {
                call.cancel();
            }
            uploadGoodsImageCalls.clear();
            uploadImageCount = imagePath.size();
            for (int i = 0; i < imagePath.size(); i++) {
                uploadGoodsImageBanner(ChangeProductPictureUtil.compressImage(imagePath.get(i).getImage()));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels uploads still in flight; their onFailure sees isCanceled and returns without
        // touching the views of the destroyed page.
        super.onDestroy();
        for (Call<String> call : uploadGoodsImageCalls) {
            call.cancel();
        }
    }

}
