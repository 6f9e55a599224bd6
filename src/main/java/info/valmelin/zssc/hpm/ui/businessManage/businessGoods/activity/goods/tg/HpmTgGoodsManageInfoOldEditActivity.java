/*
 * Lets a merchant publish a new group-buy product or edit an existing one. InitView fills the form
 * from an optional goods bean in the launch intent. The resulting title text, "发布团购" for new or
 * "编辑团购" for edit, then steers every later branch. Photo-fragment callbacks upload each picked
 * file and write the returned path into a four-slot cover list or an appended detail-image list.
 * Save runs isAllRight, builds one JSON body in editGoods and sends it as Save or Modify. When a
 * spec summary is shown, success chains into removing old specs and batch-saving new ones before
 * setResult(773) and finish.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecEdit;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmGoodsManageEditSpec1Activity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods.HpmUploadGoodsContentImageAdapter;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods.HpmUploadGoodsImageAdapter;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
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
 * 拼拼猫-商户端-商品管理-修改商品信息Activity
 */
public class HpmTgGoodsManageInfoOldEditActivity extends LoadingViewBaseActivity
        implements UploadCircleImageDialogPhotoFragment.OnImagePickResult {

    @BindView(R.id.btn_Save)
    Button btnSave;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;
    /**
     * 上传图片Adapter
     */
    private HpmUploadGoodsImageAdapter goodsImageAdapter;
    /**
     * 上传图片RecyclerView
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * 商品规格
     */
    @BindView(R.id.tv_GoodsSpace)
    TextView tvGoodsSpace;
    /**
     * 选择商品规格结果集合
     */
    private List<HpmGoodsSpecs> resultHpmGoodsSpecsList;
    /**
     * 选择商品规格结果New集合
     */
    private ArrayList<HpmGoodsSpecs> hpmGoodsSpecsList = new ArrayList<>();

    @BindView(R.id.et_Content)
    EditText etContent;

    @BindView(R.id.tv_name)
    EditText etName;//团购标题

    @BindView(R.id.et_PreferentialPrice)
    EditText etPreferentialPrice;//团购价格

    @BindView(R.id.et_Price)
    EditText etPrice;//平台价格

    @BindView(R.id.et_Day)
    EditText etDay;//有效期

    @BindView(R.id.et_Time)
    EditText etTime;//使用时间

    @BindView(R.id.et_Rule)
    EditText etRule;//使用规则

    @BindView(R.id.et_Stock)
    EditText etStock;

    @BindView(R.id.et_Level1)
    EditText etLevel1;

    @BindView(R.id.et_Level2)
    EditText etLevel2;

    /**
     * 请求编辑商品信息Http
     */
    private HttpCall getGoodsMangeInfoHttpCall;

    private HttpCall postGoodsHttpCall;
    /**
     * Reused for the Modify request and later for the spec Remove and BatchSave requests, so at
     * any moment it holds only the most recent of those calls; onDestroy cancels just that one.
     */
    private HttpCall putGoodsHttpCall;

    private HttpCall getGoodsSpecHttpCall;

    /**
     * Inverted meaning: checked means the goods are NOT sold out. InitView checks it when
     * isSoldOut() is false, and editGoods maps checked to setSoldOut(false).
     */
    @BindView(R.id.cb_IsSoldOut)
    CheckBox IsSoldOut;

    @BindView(R.id.cb_IsOnline)
    CheckBox cbIsOnline;

    @BindView(R.id.IsHolidayUsed)
    CheckBox IsHolidayUsed;

    @BindView(R.id.IsStaffRebate)
    CheckBox IsStaffRebate;
    /**
     * 上传图片路径集合
     */
    private List<String> goodsImageList = new ArrayList<>();
    /**
     * 上传详情图片路径集合
     */
    private List<HpmBusinessGoodsBean.ContentBean> goodsContentImageList = new ArrayList<>();

    /**
     * 上下文
     */
    private Context context;
    /**
     * 上传图片Adapter
     */
    private HpmUploadGoodsContentImageAdapter goodsContentImageAdapter;
    /**
     * 上传图片RecyclerView
     */
    @BindView(R.id.recyclerView_ContentImage)
    RecyclerView recyclerViewContentImage;


    /**
     * 是否为上传商品详情图片
     */
    private boolean isContentImage = false;

    /**
     * Shown by the three photo callbacks before uploading. Dismissed when multipartUploadComplete
     * counts down to zero, or at once on any upload or request error.
     */
    private LoadingDialog loadingDialog;

    /**
     * 上传次数
     */
    private int UploadCount = 0;

    /**
     * 上传图片请求
     */
    private List<Call<String>> uploadCalls = new ArrayList<>();

    /**
     * Puts the bean under the same extra key InitView reads and starts the target for a result
     * with request code 100. onActivityResult here switches on result codes, not request codes.
     */
    public static void startIntent(Activity context, HpmBusinessGoodsBean HpmBusinessGoodsBean) {
        Intent intent = new Intent(context, HpmTgGoodsManageInfoEditActivity.class);
        intent.putExtra("HpmBusinessGoodsBean", HpmBusinessGoodsBean);
        context.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_tg_goods_manage_edit);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    /**
     * Picker results for validity days and usable hours. "" means not chosen yet, which the
     * end-picker callbacks test. In edit mode InitView seeds them from the bean's groupon rule,
     * and editGoods sends these fields, not the text in etDay/etTime.
     */
    private String tvDay1 = "";
    private String tvDay2 = "";
    private String tvTime1 = "";
    private String tvTime2 = "";

    /**
     * Must run after ButterKnife.bind, since it writes into the bound views. A non-null bean means
     * edit mode: it sets the title, fills every field and rebuilds the spec list. Without a bean
     * the screen starts empty with four blank image slots. Both paths end by wiring the two image
     * adapters to the shared lists.
     */
    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        Intent intent = getIntent();
        // 回显数据
        HpmBusinessGoodsBean GoodsBean = intent.getParcelableExtra("HpmBusinessGoodsBean");

        if (GoodsBean != null) {
            title.setText("编辑团购");
            if (GoodsBean.getPictures() != null) {
                goodsImageList.addAll(GoodsBean.getPictures());
                int size = goodsImageList.size();
                // Keeps the cover grid at exactly four slots, with "" marking an empty one.
                // Example: a bean with 1 picture gets 3 blanks appended, giving ["p1","","",""]. A
                // bean with no picture list adds nothing here.
                if (size < 4) {
                    for (int i = 0; i < 4 - size; i++) {
                        goodsImageList.add("");
                    }
                }
            }
            // goodsId is needed later for the Modify body and for the spec Remove and BatchSave
            // requests.
            goodsId = GoodsBean.getId();
            etName.setText(GoodsBean.getName());
            goodsName = GoodsBean.getName();
            etPrice.setText(Utils.formatClientMoney(GoodsBean.getPrice()));
            etPreferentialPrice.setText(Utils.formatClientMoney(GoodsBean.getPreferentialPrice()));
            etStock.setText(GoodsBean.getStock());

            etContent.setText(GoodsBean.getGrouponContent());
            // Precondition for edit mode: the bean's groupon rule must be present, and its start
            // and end times must have at least 10 characters. Only the date part is kept.
            etRule.setText(GoodsBean.getGrouponRule().getRule());

            tvTime1 = GoodsBean.getGrouponRule().getUseStartTime();
            tvTime2 = GoodsBean.getGrouponRule().getUseEndTime();
            // substring(0, 10) keeps the leading ten characters, the length of the yyyy-MM-dd
            // pattern that getDay produces. So reloaded and newly picked days share one format.
            tvDay1 = GoodsBean.getGrouponRule().getStartTime().substring(0, 10);
            tvDay2 = GoodsBean.getGrouponRule().getEndTime().substring(0, 10);

            etDay.setText(tvDay1 + "至" + tvDay2);
            etTime.setText(tvTime1 + "-" + tvTime2);

            if (GoodsBean.getGraphicDetail() != null) {
                goodsContentImageList.addAll(GoodsBean.getGraphicDetail());

            }

            if (GoodsBean.getRebate() != null) {
                etLevel1.setText(GoodsBean.getRebate().getRebateLevel1());
                etLevel2.setText(GoodsBean.getRebate().getRebateLevel2());
            }
            // The checkbox is checked when the goods are available, the opposite of the bean's
            // sold-out flag.
            if (!GoodsBean.isSoldOut()) {
                IsSoldOut.setChecked(true);
            }
            if (GoodsBean.isOnline()) {
                cbIsOnline.setChecked(true);
            }
            if (GoodsBean.getGrouponRule().isIsHolidayUsed()) {
                IsHolidayUsed.setChecked(true);
            }
            if (GoodsBean.isStaffRebate()) {
                IsStaffRebate.setChecked(true);
            }

            // 如果设置了规格
            if (GoodsBean.getSpecs() != null && GoodsBean.getSpecs().size() > 0) {

                // Builds the summary shown in tvGoodsSpace from the existing specs. It also copies
                // each spec into hpmGoodsSpecsList, which both seeds the spec editor and lists the
                // IDs deleteGoodsSpec later removes.
                List<String> arrayList = new ArrayList<>();
                for (HpmBusinessGoodsBean.SpecsBean specsBean : GoodsBean.getSpecs()) {
                    String spec = specsBean.getSpec();
                    String[] speces = spec.split(",");
                    for (String str : speces) {
                        // Each spec string is comma-separated "attribute-value" pairs, and only
                        // the attribute name is kept. Example: "Color-Red,Size-L" yields "Color"
                        // and "Size".
                        arrayList.add(str.split("-")[0]);
                    }

                    // composite specs
                    HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                    hpmGoodsSpecs.setId(specsBean.getId());
                    hpmGoodsSpecs.setPicture(specsBean.getPicture());
                    hpmGoodsSpecs.setPreferentialPrice(specsBean.getPreferentialPrice());
                    hpmGoodsSpecs.setPrice(specsBean.getPrice());
                    hpmGoodsSpecs.setStock(specsBean.getStock());
                    hpmGoodsSpecs.setSpec(specsBean.getSpec());
                    hpmGoodsSpecs.setGoodsId(specsBean.getGoodsId());

                    hpmGoodsSpecsList.add(hpmGoodsSpecs);
                }

                // remove duplicate attribute
                List<String> arrayList2 = new ArrayList<>();
                // Order-preserving de-duplication. Attributes repeated across specs such as
                // "Color","Size","Color","Size" reduce to "Color","Size".
                for (String str : arrayList) {
                    if (!arrayList2.contains(str)) {
                        arrayList2.add(str);
                    }
                }

                StringBuilder sb = new StringBuilder();
                for (String str : arrayList2) {
                    sb.append(str).append(",");
                }
                // Drops the trailing comma added by the loop, so "Color,Size," is shown as
                // "Color,Size". This branch only runs when there is at least one spec.
                tvGoodsSpace.setText(sb.toString().substring(0, sb.toString().length() - 1));
            }

        } else {
            title.setText("发布团购");
            // New goods start with four empty cover slots, matching the padded edit case.
            for (int i = 0; i < 4; i++) {
                goodsImageList.add("");
            }
        }


        // Goods Image Adapter
        goodsImageAdapter = new HpmUploadGoodsImageAdapter(context);
        // The adapter is given the same list instance that uploads and deletes mutate. That is why
        // later code only calls set or add on goodsImageList and then notifies the adapter.
        goodsImageAdapter.setList(goodsImageList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(goodsImageAdapter);

        // Goods Detail Image Adapter
        goodsContentImageAdapter = new HpmUploadGoodsContentImageAdapter(context);
        goodsContentImageAdapter.setList(goodsContentImageList);
        recyclerViewContentImage.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerViewContentImage.setAdapter(goodsContentImageAdapter);

        // Goods Image Listener
        goodsImageAdapter.setOnItemClickListener(new HpmUploadGoodsImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Routes the next photo callback to the cover grid. Only an empty slot opens the
                // picker; tapping a filled slot does nothing here.
                isContentImage = false;
                boolean isImage = goodsImageList.get(position).equals("");
                if (isImage) {
                    imagePick();
                }
            }

            @Override
            public void onDeleteClick(int position) {
                imageDelete(position);
            }
        });

        // Goods Detail Image Listener
        goodsContentImageAdapter.setOnItemClickListener(new HpmUploadGoodsContentImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final ChooseDialog chooseDialog = new ChooseDialog(context);
                chooseDialog.setMessageStr("确认删除该照片？");
                chooseDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
                    @Override
                    public void onYesOnclick() {
                        // Removes the tapped detail image from the shared list and hands the list
                        // back to the adapter so the view refreshes.
                        goodsContentImageList.remove(position);
                        goodsContentImageAdapter.notifyItemChanged(position);
                        goodsContentImageAdapter.setList(goodsContentImageList);
                        chooseDialog.dismiss();
                    }
                });
                chooseDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
                    @Override
                    public void onNoClick() {
                        chooseDialog.dismiss();
                    }
                });
                chooseDialog.show();
            }
        });

    }

    /**
     * 保存信息
     */
    private void editGoods() {

        HpmBusinessGoodsBean HpmBusinessGoodsBean = new HpmBusinessGoodsBean();
        // Only edit mode sends the existing ID. A new goods body has no ID, so the server's Save
        // endpoint creates it.
        if (title.getText().equals("编辑团购")) {
            HpmBusinessGoodsBean.setId(goodsId);
        }

        // Goods Image
        List<String> imagesArrangeArrayList = new ArrayList<>();
        // Compacts the slots so empty ones are not sent. Example: ["a","","b",""] becomes
        // ["a","b"].
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (!goodsImageList.get(i).equals("")) {
                imagesArrangeArrayList.add(goodsImageList.get(i));
            }
        }
        HpmBusinessGoodsBean.setPictures(imagesArrangeArrayList);
        HpmBusinessGoodsBean.setName(etName.getText().toString());

        // Price text goes through Utils.formatServiceMoney and then Utils.removeTwoDecimal. This
        // is the reverse direction of the Utils.formatClientMoney used when InitView displays
        // prices.
        HpmBusinessGoodsBean.setPrice(Utils.removeTwoDecimal(Utils.formatServiceMoney(etPrice.getText().toString())));

        HpmBusinessGoodsBean.setPreferentialPrice(Utils.removeTwoDecimal(Utils.formatServiceMoney(etPreferentialPrice.getText().toString())));
        HpmBusinessGoodsBean.setStock(etStock.getText().toString());

        HpmBusinessGoodsBean.setGroupon(true);

        if (cbIsOnline.isChecked()) {
            HpmBusinessGoodsBean.setOnline(true);
        } else {
            HpmBusinessGoodsBean.setOnline(false);
        }
        // Checked means available, so it maps to soldOut false (see IsSoldOut).
        if (IsSoldOut.isChecked()) {
            HpmBusinessGoodsBean.setSoldOut(false);
        } else {
            HpmBusinessGoodsBean.setSoldOut(true);
        }
        if (IsStaffRebate.isChecked()) {
            HpmBusinessGoodsBean.setStaffRebate(true);
        } else {
            HpmBusinessGoodsBean.setStaffRebate(false);
        }
        HpmBusinessGoodsBean.setContent(goodsContentImageList);


        // The groupon package always has exactly one entry. It mirrors the title, stock, content
        // text and platform price from the form.
        List<HpmBusinessGoodsBean.GrouponGoodsBean> grouponGoods = new ArrayList<>();

        HpmBusinessGoodsBean.GrouponGoodsBean goodsBean = new HpmBusinessGoodsBean.GrouponGoodsBean();
        goodsBean.setName(etName.getText().toString());
        goodsBean.setNum(etStock.getText().toString());
        goodsBean.setContent(etContent.getText().toString());
        goodsBean.setPrice(Utils.removeTwoDecimal(Utils.formatServiceMoney(etPrice.getText().toString())));
        grouponGoods.add(goodsBean);
        HpmBusinessGoodsBean.setGrouponGoods(grouponGoods);



        HpmBusinessGoodsBean.setGrouponContent(etContent.getText().toString());
        HpmBusinessGoodsBean.GrouponRuleBean groupOnRule = new HpmBusinessGoodsBean.GrouponRuleBean();
        // Dates and hours come from the picker fields, not from the displayed text. In edit mode
        // they hold the reloaded bean values unless the user picks new ones.
        groupOnRule.setStartTime(tvDay1);
        groupOnRule.setEndTime(tvDay2);
        groupOnRule.setUseStartTime(tvTime1);
        groupOnRule.setUseEndTime(tvTime2);


        if (IsHolidayUsed.isChecked()) {
            groupOnRule.setIsHolidayUsed(true);
        }else {
            groupOnRule.setIsHolidayUsed(false);
        }

        groupOnRule.setRule(etRule.getText().toString());

        HpmBusinessGoodsBean.setGrouponRule(groupOnRule);

        HpmBusinessGoodsBean.RebateBean Rebate = new HpmBusinessGoodsBean.RebateBean();

        Rebate.setRebateLevel1(etLevel1.getText().toString());
        Rebate.setRebateLevel2(etLevel2.getText().toString());

        HpmBusinessGoodsBean.setRebate(Rebate);
        // POST
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(HpmBusinessGoodsBean));
        // Chooses the endpoint from the title set in InitView. Any other title text would send
        // nothing.
        switch (title.getText().toString()) {
            case "发布团购":
                saveGoods(requestBody);
                break;
            case "编辑团购":
                putGoods(requestBody);
                break;
        }

    }

    private String goodsId;
    private String goodsName;//商品名称

    /**
     * 保存商品
     */
    private void saveGoods(RequestBody requestBody) {
        postGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/Save", requestBody, false);
        postGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // For a new goods, the response data is its new ID. The spec requests that
                    // follow need it.
                    goodsId = String.valueOf(GsonUtil.getDataObject(response.body()));
                    // A spec summary on screen means specs were chosen before the goods existed.
                    // The server's spec list is fetched so any existing spec IDs are removed
                    // before the batch save.
                    if (!TextUtils.isEmpty(tvGoodsSpace.getText().toString().trim())) {
                        getGoodsSpec(goodsId);
                    } else {
                        ToastUtil.showToast(context, "保存成功");
                        setResult(773);
                        finish();
                    }
                } else {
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
     * 编辑商品信息
     */
    private void putGoods(RequestBody requestBody) {
        putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/Modify", requestBody, "put");
        putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // In edit mode, a non-empty summary alone is not enough to rewrite specs.
                    // resultHpmGoodsSpecsList is only set when the spec screen returns result
                    // 1002.
                    if (!TextUtils.isEmpty(tvGoodsSpace.getText().toString().trim())) {
                        // The spec requests run only when the spec screen returned a new spec
                        // list. Otherwise the save ends here without touching specs.
                        if (resultHpmGoodsSpecsList != null) {
                            deleteGoodsSpec();
                        } else {
                            ToastUtil.showToast(context, "保存成功");
                            setResult(773);
                            finish();
                        }
                    } else {
                        ToastUtil.showToast(context, "保存成功");
                        setResult(773);
                        finish();
                    }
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

    /**
     * 请求商品规格
     *
     * @param id 商品Id
     */
    private void getGoodsSpec(String id) {
        HashMap<String, String> mRequestBody = new HashMap<>();
        // GET request carrying an empty parameter map; the goods ID is part of the path.
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/GetSpaces/" + id, mRequestBody, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<HpmGoodsSpecs> hpmGoodsSpecsList = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmGoodsSpecs>>() {
                            }.getType());
                    if (hpmGoodsSpecsList != null) {
                        // The local list shadows the field, so the qualified this is needed.
                        // Fetched specs are appended to any already held, and all their IDs are
                        // sent to deleteGoodsSpec.
                        HpmTgGoodsManageInfoOldEditActivity.this.hpmGoodsSpecsList.addAll(hpmGoodsSpecsList);
                        deleteGoodsSpec();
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
     * 删除商品规格
     */
    private void deleteGoodsSpec() {
        // Removes every previously known spec ID before the new set is saved. With nothing to
        // remove it goes straight to postGoodsSpec.
        if (this.hpmGoodsSpecsList != null && this.hpmGoodsSpecsList.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (HpmGoodsSpecs hpmGoodsSpecs : hpmGoodsSpecsList) {
                if (hpmGoodsSpecs.getId() != null) {
                    sb.append(hpmGoodsSpecs.getId()).append(",");
                }
            }
            // Joins the non-null IDs with commas and cuts the last comma, so IDs 11 and 12 become
            // "11,12". This string is placed in the Remove path after the goods ID.
            String productSpec = sb.toString().substring(0, sb.toString().length() - 1);
            HashMap<String, String> mRequestBody = new HashMap<>();
            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/Remove/" + goodsId + "/" + productSpec, mRequestBody, "Delete");
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        postGoodsSpec();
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
        } else {
            postGoodsSpec();
        }
    }

    /**
     * 添加商品规格
     */
    private void postGoodsSpec() {
        // Null means the spec screen never returned a result, so no specs are sent and the save
        // simply completes.
        if (resultHpmGoodsSpecsList != null) {
            List<HpmGoodsSpecEdit> hpmGoodsSpecEdits = new ArrayList<>();
            for (HpmGoodsSpecs hpmGoodsSpecs : resultHpmGoodsSpecsList) {
                HpmGoodsSpecEdit hpmGoodsSpecEdit = new HpmGoodsSpecEdit();
                // Specs created in the editor for a goods saved just now have no goodsId yet. They
                // take the ID from the Save response or from the edit bean.
                if (hpmGoodsSpecs.getGoodsId() == null) {
                    hpmGoodsSpecEdit.setGoodsId(goodsId);
                } else {
                    hpmGoodsSpecEdit.setGoodsId(hpmGoodsSpecs.getGoodsId());
                }
                hpmGoodsSpecEdit.setSpaceId(hpmGoodsSpecs.getId());
                hpmGoodsSpecEdit.setSpec(hpmGoodsSpecs.getSpec());
                // A spec without its own picture falls back to the first cover slot. isAllRight
                // guarantees that slot is filled before saving.
                if (hpmGoodsSpecs.getPicture() == null) {
                    hpmGoodsSpecEdit.setPicture(goodsImageList.get(0));
                } else {
                    hpmGoodsSpecEdit.setPicture(hpmGoodsSpecs.getPicture());
                }
                hpmGoodsSpecEdit.setPrice(hpmGoodsSpecs.getPrice());
                hpmGoodsSpecEdit.setPreferentialPrice(hpmGoodsSpecs.getPreferentialPrice());
                hpmGoodsSpecEdit.setStock(hpmGoodsSpecs.getStock());
                hpmGoodsSpecEdits.add(hpmGoodsSpecEdit);
            }
            RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(hpmGoodsSpecEdits));

            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/BatchSave", requestBody, false);
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        ToastUtil.showToast(context, "保存成功");
                        setResult(773);
                        finish();
                    } else {
                        ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                    }
                    // Dismissed on both outcomes. On a status error the screen stays open with the
                    // server message so the user can retry.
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
        } else {
            // Same success ending as the other paths: result code 773 tells the caller the goods
            // changed.
            ToastUtil.showToast(context, "保存成功");
            setResult(773);
            finish();
        }
    }

    /**
     * 判断必填信息
     */
    private boolean isAllRight() {
        // 商品图片
        if (goodsImageList.get(0).equals("")) {
            // Only slot 0 is checked. Deleting the first cover image blocks saving until that slot
            // is filled again, even when later slots hold pictures.
            ToastUtil.showToast(context, "请上传商品图片");
            return false;
        }

        // Checks run in form order and stop at the first miss, so the user sees one toast at a
        // time.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入团购名称");
            return false;
        }

        if (TextUtils.isEmpty(etPreferentialPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入折扣价格");
            return false;
        }

        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入市场价格");
            return false;
        }

        if (TextUtils.isEmpty(etStock.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入库存数量");
            return false;
        }

        if (TextUtils.isEmpty(etTime.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择使用时间");
            return false;
        }

        if (TextUtils.isEmpty(etDay.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择有效期");
            return false;
        }


        // The two rebate levels are required text but are not checked as numbers here. They are
        // sent as typed.
        if (TextUtils.isEmpty(etLevel1.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入一级返利");
            return false;
        }

        if (TextUtils.isEmpty(etLevel2.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入二级返利");
            return false;
        }

        return true;
    }

    /*
     *  返回按钮
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Hides the soft keyboard before closing, so it does not stay open over the previous
        // screen.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels in-flight requests so their callbacks do not touch views or call finish on a
        // destroyed activity. Upload calls in uploadCalls are not part of this list.
        if (getGoodsMangeInfoHttpCall != null) {
            getGoodsMangeInfoHttpCall.cancel();
        }
        if (postGoodsHttpCall != null) {
            postGoodsHttpCall.cancel();
        }
        if (putGoodsHttpCall != null) {
            putGoodsHttpCall.cancel();
        }
        if (getGoodsSpecHttpCall != null) {
            getGoodsSpecHttpCall.cancel();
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

    /**
     * 同步上传一张图片完成
     */
    private synchronized void multipartUploadComplete() {
        // Counts finished uploads down from the total set by the photo callback. The loading
        // dialog closes only after the last one succeeds. Example: picking 3 images sets 3, and
        // the third success reaches 0.
        UploadCount--;
        if (UploadCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 上传商品图片
     *
     * @param file     file
     * @param position position
     */
    private synchronized void uploadGoodsImage(File file, final int position) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The map key is the form field name "upfile" with a quoted filename attribute built from
        // file.getName() appended. The part therefore carries the file's own name.
        params.put("upfile" + "\"; filename=\"" + file.getName(), photoRequestBody);
        HashMap<String, String> headers = new HashMap<>();
        // Sent with an empty header map. The call is recorded so a newer pick can cancel it.
        Call<String> call = MainManager.getMainInterfaceUpload().upload(headers, params);
        uploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject jsonObject = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();

                    // Writes the server path into the exact slot chosen by the caller, so parallel
                    // uploads cannot overwrite each other's slots.
                    goodsImageList.set(position, uploadPath);
                    goodsImageAdapter.notifyItemChanged(position);
                    multipartUploadComplete();
                } else {
                    // A failed status closes the dialog at once, without decrementing UploadCount.
                    // The slot stays "" and can be picked again.
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "上传失败");
            }
        });
    }

    /**
     * 上传商品详情图片
     *
     * @param file file
     */
    private synchronized void uploadContentImage(File file) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        params.put("upfile" + "\"; filename=\"" + file.getName(), photoRequestBody);
        HashMap<String, String> headers = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(headers, params);
        uploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonObject jsonObject = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();

                    // Detail images are appended in completion order, so several parallel uploads
                    // may land in a different order than they were picked.
                    HpmBusinessGoodsBean.ContentBean imgList = new HpmBusinessGoodsBean.ContentBean();
                    imgList.setImg(uploadPath);
                    goodsContentImageList.add(imgList);
                    goodsContentImageAdapter.notifyDataSetChanged();
                    multipartUploadComplete();
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "上传失败");
            }
        });
    }

    /**
     * 图片删除
     */
    private void imageDelete(final int position) {
        final ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Deleting a cover image leaves an empty slot in place rather than shrinking the
                // list. The grid therefore keeps four slots, and the next pick refills the first
                // empty one.
                goodsImageList.set(position, "");
                goodsImageAdapter.notifyItemChanged(position);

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

    @Override
    public void onTakePhoto(String path) {
        // Each new pick cancels unfinished uploads from the previous pick and clears their records
        // before starting.
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        // A single photo means a single upload to wait for.
        UploadCount = 1;
        if (!isContentImage) {
            // Fills the first empty cover slot only. Example: slots ["a","","",""] put the photo
            // in slot 1.
            for (int i = 0; i < goodsImageList.size(); i++) {
                if (TextUtils.isEmpty(goodsImageList.get(i))) {
                    uploadGoodsImage(ChangeProductPictureUtil.compressImage(path), i);
                    break;
                }
            }
        } else {
            uploadContentImage(ChangeProductPictureUtil.compressImage(path));
        }
    }

    @Override
    public void onEditPhoto(String path) {
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        UploadCount = 1;
        if (!isContentImage) {
            for (int i = 0; i < goodsImageList.size(); i++) {
                if (TextUtils.isEmpty(goodsImageList.get(i))) {
                    uploadGoodsImage(ChangeProductPictureUtil.compressImage(path), i);
                    break;
                }
            }
        } else {
            uploadContentImage(ChangeProductPictureUtil.compressImage(path));
        }
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> pickImages) {
        if (pickImages != null && pickImages.size() > 0) {
            loadingDialog.show();
            for (Call<String> call : uploadCalls) {
                call.cancel();
            }
            uploadCalls.clear();
            // The expected completion count equals the number of picked images. Every pick leads
            // to one upload as long as enough empty slots exist, and imagePick caps the pick count
            // at the number of free slots.
            UploadCount = pickImages.size();
            if (isContentImage) {
                for (int i = 0; i < pickImages.size(); i++) {
                    uploadContentImage(ChangeProductPictureUtil.compressImage(pickImages.get(i).getImage()));
                }
            } else {
                int index = 0;
                for (int i = 0; i < goodsImageList.size(); i++) {
                    // Pairs picked images with empty slots in order. Example: slots
                    // ["a","","b",""] and two picks send pick 0 to slot 1 and pick 1 to slot 3.
                    if (TextUtils.isEmpty(goodsImageList.get(i))
                            && (pickImages.size() - 1) >= index) {
                        uploadGoodsImage(ChangeProductPictureUtil.compressImage(pickImages.get(index).getImage()), i);
                        index++;
                    }
                }
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view v
     */
    @OnClick({R.id.btn_Save, R.id.et_Rule, R.id.et_Content,
            R.id.tv_GoodsSpace, R.id.ll_AddContentImage, R.id.et_Time, R.id.et_Day
    })
    public void onViewClicked(View view) {
        // One handler for all clickable fields. Text fields such as content, rule, time and
        // validity open editors or pickers instead of being typed into directly.
        switch (view.getId()) {
            case R.id.et_Time:
                InitTimeView();
                break;
            case R.id.et_Day:
                InitDayView();
                break;
            case R.id.btn_Save:
                if (isAllRight()) {
                    editGoods();
                }
                break;
            // 内容
            case R.id.et_Content:
                // editType records which field the shared text editor is filling. onActivityResult
                // reads it when result 760 comes back.
                editType = "内容";
                HpmEditContentActivity.startIntent(HpmTgGoodsManageInfoOldEditActivity.this, etContent.getText().toString().trim());
                break;
            // 规则
            case R.id.et_Rule:
                editType = "规则";
                HpmEditContentActivity.startIntent(HpmTgGoodsManageInfoOldEditActivity.this, etRule.getText().toString().trim());
                break;
            // 规格
            case R.id.tv_GoodsSpace:
                // Passes the current spec list to the spec editor, whose answer arrives as result
                // code 1002.
                HpmGoodsManageEditSpec1Activity.startIntent(this, hpmGoodsSpecsList);
                break;
            case R.id.ll_AddContentImage:
                // Routes the next photo callback to the detail-image list, which appends instead
                // of filling slots.
                isContentImage = true;
                imagePick();
                break;
            default:
                break;
        }
    }

    private void imagePick() {
        if (!isContentImage) {
            int number = 0;
            for (String image : goodsImageList) {
                if (!TextUtils.isEmpty(image)) {
                    number++;
                }
            }
            // Allows only as many picks as there are empty cover slots. Example: two filled slots
            // allow 4 - 2 = 2 more images.
            UploadCircleImageDialogPhotoFragment.newInstance(4 - number, 2, 1).show(getSupportFragmentManager(), null);
        } else {
            // Detail images have no slot limit here, so each pick allows up to 10 images.
            UploadCircleImageDialogPhotoFragment.newInstance(10, 2, 1).show(getSupportFragmentManager(), null);
        }
    }

    private void InitTimeView() {
//截止时间
        TimePickerView pvTime2 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The end-time callback is the only one that updates etTime. It does so only when
                // a start time has already been stored, so the start picker's choice must be
                // confirmed first; otherwise a failure toast is shown.
                tvTime2 = getTime(date);
                if (!tvTime1.equals("") && !tvTime2.equals("")) {
                    etTime.setText(tvTime1 + "-" + tvTime2);
                } else {
                    ToastUtil.showToast(HpmTgGoodsManageInfoOldEditActivity.this.context, "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("截止时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18).build();
        // Both pickers open preset to the current time and show hour and minute only. The end
        // picker is built and shown before the start picker.
        pvTime2.setDate(Calendar.getInstance());
        pvTime2.show();


//起始时间
        TimePickerView pvTime1 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Only stores the start time. The displayed range changes on the next end-time
                // selection.
                tvTime1 = getTime(date);
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("起始时间")
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18).build();
        pvTime1.setDate(Calendar.getInstance());
        pvTime1.show();
    }

    private String getTime(Date date) {
        // 24-hour hour and minute. A time of 9:05 PM becomes "21:05", and a range reads like
        // "09:00-21:05".
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }


    private void InitDayView() {

        TimePickerView pvDay2 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Same rule as the time range: the validity text "start至end" is written only when
                // a start date is already stored.
                tvDay2 = getDay(date);
                if (!tvDay1.equals("") && !tvDay2.equals("")) {
                    etDay.setText(tvDay1 + "至" + tvDay2);
                } else {
                    ToastUtil.showToast(HpmTgGoodsManageInfoOldEditActivity.this.context, "时间选择失败");
                }
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("截止日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18).build();
        pvDay2.setDate(Calendar.getInstance());
        pvDay2.show();

        // Start-date picker, built and shown after the end-date picker. It only records tvDay1.
        TimePickerView pvDay1 = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                tvDay1 = getDay(date);
            }
        }).setDividerColor(Color.DKGRAY)
                .setTitleText("起始日期")
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "", "", "")
                .isCenterLabel(true)
                .setContentTextSize(18).build();
        pvDay1.setDate(Calendar.getInstance());
        pvDay1.show();
    }

    private String getDay(Date date) {
        // Produces the ten-character date that InitView's substring also yields, so both sources
        // fit the same rule fields.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 修改编辑的类型："内容" 或 "规则"
     */
    private String editType;

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on the result code that the child screen sets, not on the request code: 1002
        // for specs, 760 for edited text.
        switch (resultCode) {
            // 选择商品规格结果
            case 1002:
                if (data != null) {
                    // Stored for postGoodsSpec and for the edit-mode check in putGoods. Its
                    // presence is what makes a later save rewrite the specs.
                    resultHpmGoodsSpecsList = data.getParcelableArrayListExtra("HpmGoodsSpecsArrayList");
                    int totalCount = 0;
                    // 防止重复
                    List<String> arrayList = new ArrayList<>();
                    for (HpmGoodsSpecs goodsSpecs : resultHpmGoodsSpecsList) {
                        String spec = goodsSpecs.getSpec();
                        String[] specArray = spec.split(",");
                        for (String str : specArray) {
                            arrayList.add(str.split("-")[0]);
                        }
                        // Each spec's stock must parse as an int. Total stock is their sum, so
                        // specs with stock "5" and "3" set etStock to "8".
                        int count = Integer.parseInt(goodsSpecs.getStock());
                        totalCount = totalCount + count;
                        // Overwritten on every pass, so the form ends up showing the prices of the
                        // last spec in the list.
                        etPreferentialPrice.setText(Utils.formatClientMoney(goodsSpecs.getPreferentialPrice()));
                        etPrice.setText(Utils.formatClientMoney(goodsSpecs.getPrice()));
                    }
                    etStock.setText(String.valueOf(totalCount));

                    // 防止商品属性重复
                    List<String> arrayList2 = new ArrayList<>();
                    for (String str : arrayList) {
                        if (!arrayList2.contains(str)) {
                            arrayList2.add(str);
                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    for (String str : arrayList2) {
                        sb.append(str).append(",");
                    }
                    // Rebuilds the attribute summary the same way as InitView. This non-empty text
                    // is what later makes a save run the spec requests.
                    tvGoodsSpace.setText(sb.toString().substring(0, sb.toString().length() - 1));
                }
                break;
            // 修改 商品内容，规则
            case 760:
                if (data != null) {
                    // Writes the edited text back to whichever field opened the editor, as
                    // recorded in editType.
                    switch (editType) {
                        case "内容":
                            etContent.setText(data.getStringExtra("Content"));
                            break;
                        case "规则":
                            etRule.setText(data.getStringExtra("Content"));
                            break;
                            default:
                    }
                }
                break;

        }
    }
}
