/*
 * Drives a screen for publishing a new dish or editing an existing one. It loads the item's detail
 * by id and fills the form, and it uploads picked photos into a four-slot image grid. On save it
 * sends one JSON body to Save or Modify, then may run a spec chain: fetch specs (new items only),
 * remove the listed spec ids, batch-save the specs returned by the spec editor, and finish. State
 * is shared across these asynchronous callbacks: goodsImageList slots ("" means empty), the two
 * spec lists, mGoodsId, UploadCount and one loadingDialog. Any failing step dismisses that dialog.
 */
package info.valmelin.zssc.hpm.ui.ordering.orderingSetting;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecEdit;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.uploadGoods.HpmUploadGoodsImageAdapter;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wmGoodsClass.HpmWmGoodsClassManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmGoodsManageEditSpec1Activity;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.ui.photo.fragment.UploadCircleImageDialogPhotoFragment;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.LoadingDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.Constant;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.util.ChangeProductPictureUtil;

import java.io.File;
import java.util.ArrayList;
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
 * Receives photo-pick results from UploadCircleImageDialogPhotoFragment through the
 * OnImagePickResult callbacks onTakePhoto, onEditPhoto and onMultipartPhoto.
 */
public class HpmGoodsInfoEditAcitivity extends LoadingViewBaseActivity implements UploadCircleImageDialogPhotoFragment.OnImagePickResult {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_GoodsClass) //分类
            TextView tvGoodsClass;
    @BindView(R.id.et_GoodsCount) //数量
            EditText etGoodsCount;
    @BindView(R.id.et_GoodsPrice) //市场价
            EditText etGoodsPrice;
    @BindView(R.id.et_GoodsPreferentialPrice) //折扣价
            EditText etGoodsPreferentialPrice;
    @BindView(R.id.tv_GoodsSpace) //规格
            TextView tvGoodsSpace;
    @BindView(R.id.et_GoodsName) //名称
            EditText etGoodsName;
    @BindView(R.id.tv_GoodsContent) //内容
            TextView tvGoodsContent;
    @BindView(R.id.cb_IsHot)
    CheckBox cbIsHot; //热销
    @BindView(R.id.cb_IsMandatory)
    CheckBox cbIsMandatory; //必选
    /**
     * The checked state is the inverse of the item's IsSoldOut flag: setContent checks it when the
     * item is not sold out, and editGoods sends the negation.
     */
    @BindView(R.id.cb_IsSoldOut)
    CheckBox cbIsSoldOut;
    /**
     * This box alone decides whether the body carries an "Online" or an "Offline" key; setContent
     * never sets it from the loaded detail.
     */
    @BindView(R.id.cb_isOnline) //上架
            CheckBox cbisOnline;


    private Context context;
    /**
     * Stays null when the detail request fails or returns a non-OK status, and setContent then
     * builds the form for a new item.
     */
    private HpmBusinessGoodsBean hpmBusinessGoodsBean;
    private HttpCall getDetailHttpCall, postGoodsHttpCall, putGoodsHttpCall, getGoodsSpecHttpCall;
    private boolean isEditGoods;
    private LoadingDialog loadingDialog;
    private String goodsName;
    /**
     * Counts outstanding image uploads; each finished or failed upload decrements it, and the
     * loading dialog is dismissed at zero or below.
     */
    private int UploadCount = 0;
    /**
     * mGoodsId starts from the intent extra, is replaced by the loaded detail's id, and after a
     * Save by the id the server returns; classId changes only through the class picker result or
     * the loaded detail.
     */
    private Integer mGoodsId = 0, classId = 0;
    /**
     * In-flight upload calls, kept so a new pick can cancel them before it starts its own uploads.
     */
    private List<Call<String>> uploadCalls;
    private HpmUploadGoodsImageAdapter goodsImageAdapter;
    /**
     * One entry per grid slot: an uploaded URL, or "" for an empty slot; deleting a photo blanks
     * its slot instead of removing it, so positions stay stable.
     */
    private List<String> goodsImageList = new ArrayList<>();
    /**
     * Specs handed back by the spec editor (resultCode 1002); null until then, and only this list
     * is batch-saved.
     */
    private List<HpmGoodsSpecs> resultHpmGoodsSpecsList;
    /**
     * Specs already stored on the server, taken from the detail or fetched after a Save; their ids
     * are the ones removed before the batch save.
     */
    private ArrayList<HpmGoodsSpecs> hpmGoodsSpecsList = new ArrayList<>();

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_info_edit);
        uploadCalls = new ArrayList<>();
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        init();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    private void init() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        // getIntExtra falls back to 0 when no "goodsId" extra was passed, as with the one-argument
        // startIntent.
        mGoodsId = getIntent().getIntExtra("goodsId", 0);
        getGoodsMangeInfo();
    }

    private void getGoodsMangeInfo() {
        HashMap<String, String> map = new HashMap<>();
        // The goods id is a path segment; the map is empty because GetDetail needs no query
        // parameters.
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/GetDetail/" + mGoodsId, map, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // setContent runs on a non-OK status and on failure as well, so the form and image
                // grid are always built; only the bean stays null.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    hpmBusinessGoodsBean = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessGoodsBean.class);
                }
                setContent();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                setContent();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void setContent() {
        // The title set here is read back in editGoods to choose between Save and Modify, so these
        // two strings must match the cases there exactly.
        if (hpmBusinessGoodsBean == null) {
            title.setText("发布菜品");
            for (int i = 0; i < 4; i++) {
                goodsImageList.add("");
            }
        } else {
            title.setText("添加菜品");
            if (hpmBusinessGoodsBean.getPictures() != null) {
                goodsImageList.addAll(hpmBusinessGoodsBean.getPictures());
            }
            // Pads up to four slots: two pictures get two "" entries appended, and no pictures
            // four. Five or more are kept as they are.
            int size = goodsImageList.size();
            if (size < 4) {
                for (int i = 0; i < 4 - size; i++) {
                    goodsImageList.add("");
                }
            }
            // Inverted on purpose: checked means in stock, and editGoods negates it back into
            // IsSoldOut.
            if (hpmBusinessGoodsBean.getIsSoldOut()) {
                cbIsSoldOut.setChecked(false);
            } else {
                cbIsSoldOut.setChecked(true);
            }
            cbIsHot.setChecked(hpmBusinessGoodsBean.getIsHot());
            cbIsMandatory.setChecked(hpmBusinessGoodsBean.getIsMandatory());


            mGoodsId = hpmBusinessGoodsBean.getId();
            classId = hpmBusinessGoodsBean.getClassId();
            etGoodsName.setText(hpmBusinessGoodsBean.getName());
            goodsName = hpmBusinessGoodsBean.getName();
            // Stock is shown as a whole number; intValue drops any fraction.
            etGoodsCount.setText(String.valueOf(hpmBusinessGoodsBean.getStock().intValue()));
            tvGoodsClass.setText(hpmBusinessGoodsBean.getClassName());
            tvGoodsContent.setText(hpmBusinessGoodsBean.getGrouponContent());
            etGoodsPrice.setText(Utils.formatClientDecimal(hpmBusinessGoodsBean.getPrice()));
            etGoodsPreferentialPrice.setText(Utils.formatClientDecimal(hpmBusinessGoodsBean.getPreferentialPrice()));


            if (hpmBusinessGoodsBean.getSpecs() != null) {
                if (hpmBusinessGoodsBean.getSpecs().size() > 0) {
                    List<String> space = new ArrayList<>();
                    for (HpmBusinessGoodsBean.SpecsBean specsBean : hpmBusinessGoodsBean.getSpecs()) {
                        // Each spec string is split at "," and each part at "-", keeping the text
                        // before the first "-"; for example "a-1,b-2" yields "a" and "b".
                        String[] ks = specsBean.getSpec().split(",");
                        for (String k : ks) {
                            String[] ms = k.split("-");
                            space.add(ms[0]);
                        }

                        // Copies each server spec, keeping its id, into hpmGoodsSpecsList;
                        // deleteGoodsSpec later removes these ids on the server.
                        HpmGoodsSpecs bean = new HpmGoodsSpecs();
                        bean.setId(specsBean.getId());
                        bean.setPicture(specsBean.getPicture());
                        bean.setPreferentialPrice(specsBean.getPreferentialPrice());
                        bean.setPrice(specsBean.getPrice());
                        bean.setStock(specsBean.getStock());
                        bean.setSpace(specsBean.getSpec());
                        bean.setGoodsId(specsBean.getGoodsId());
                        hpmGoodsSpecsList.add(bean);
                    }


                    // Removes repeated names while keeping first-seen order; specs "a-1,b-2" and
                    // "a-3,b-4" give a, b, a, b, which becomes a, b.
                    List<String> temp = new ArrayList<>();
                    for (String k : space) {
                        if (!temp.contains(k)) {
                            temp.add(k);
                        }
                    }

                    StringBuilder builder = new StringBuilder();
                    for (String s : temp) {
                        builder.append(s).append(",");
                    }

                    // Drops the trailing comma from the join, so a, b is shown as "a,b"; the
                    // enclosing size check keeps the builder non-empty.
                    tvGoodsSpace.setText(builder.toString().substring(0, builder.toString().length() - 1));
                }
            }
        }

        // The adapter is created only after goodsImageList holds at least four slots, and the grid
        // shows four columns.
        goodsImageAdapter = new HpmUploadGoodsImageAdapter(context);
        goodsImageAdapter.setList(goodsImageList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(goodsImageAdapter);

        goodsImageAdapter.setOnItemClickListener(new HpmUploadGoodsImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position is ignored; imagePick fills empty slots in order, starting
                // with the first empty one.
                imagePick();
            }

            @Override
            public void onDeleteClick(int position) {
                imageDelete(position);
            }
        });
    }

    /**
     * Class, spec and content each open another screen, and their results return through
     * onActivityResult; Save first passes checkRight.
     */
    @OnClick({R.id.tv_GoodsContent, R.id.tv_GoodsSpace, R.id.tv_GoodsClass, R.id.btn_Save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_GoodsClass:
                HpmWmGoodsClassManageActivity.startIntent(this);
                break;
            case R.id.btn_Save:
                if (checkRight()) {
                    editGoods();
                }
                break;
            case R.id.tv_GoodsSpace:
                // Hands the currently known server specs to the spec editor, which answers with
                // resultCode 1002.
                HpmGoodsManageEditSpec1Activity.startIntent(this, hpmGoodsSpecsList);
                break;
            case R.id.tv_GoodsContent:
                HpmEditContentActivity.startIntent(this, tvGoodsContent.getText().toString().trim());
                break;
        }
    }

    /**
     * 编辑商品
     */
    private void editGoods() {
        Map<String, Object> map = new HashMap<>();

        // mGoodsId is an Integer, so the comparison with "" is never true; Id is sent whenever
        // mGoodsId is non-null, including 0 for a new item.
        if (!(mGoodsId == null || mGoodsId.equals(""))) {
            map.put("Id", mGoodsId);
        }
        // Only filled slots are sent; a grid of "u1", "", "u3", "" sends the two URLs in slot
        // order.
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (!goodsImageList.get(i).equals(""))
                pictures.add(goodsImageList.get(i));
        }
        map.put("Pictures", pictures);
        map.put("Name", etGoodsName.getText().toString());
        map.put("ClassId", classId);
        map.put("PreferentialPrice", Utils.removeTwoDecimal(Utils.formatServiceDecimal(etGoodsPreferentialPrice.getText().toString())));
        map.put("Price", Utils.removeTwoDecimal(Utils.formatServiceDecimal(etGoodsPrice.getText().toString())));
        map.put("Stock", etGoodsCount.getText().toString());
        map.put("GrouponContent", tvGoodsContent.getText().toString());
        map.put("IsGroupon", false);
        // The body carries exactly one of the two keys, "Online" or "Offline", and never both.
        if (cbisOnline.isChecked()) {
            map.put("Online", true);
        } else {
            map.put("Offline", true);
        }

        map.put("IsSoldOut", !cbIsSoldOut.isChecked());
        map.put("IsMandatory", cbIsMandatory.isChecked());
        map.put("IsHot", cbIsHot.isChecked());


        // The same JSON body serves both Save and Modify; only the endpoint differs.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));

        // If the title matches neither string, as when the detail request has not returned yet, no
        // request is sent and the loading dialog is not shown.
        switch (title.getText().toString().trim()) {
            case "发布菜品":
                loadingDialog.show();
                saveGoods(requestBody);
                break;
            case "添加菜品":
                loadingDialog.show();
                putGoods(requestBody);
                break;
        }
    }

    /**
     * 保存商品
     *
     * @param requestBody
     */
    private void saveGoods(RequestBody requestBody) {
        // On success the response data carries the new goods id, which later spec calls need.
        postGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/Save", requestBody, false);
        postGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The data element's text is parsed as an int; data 42 yields mGoodsId 42.
                    mGoodsId = Integer.parseInt(String.valueOf(GsonUtil.getDataObject(response.body())));
                    // A non-empty spec label means specs were chosen, so the chain fetches the new
                    // item's server specs before removing and re-saving them; the loading dialog
                    // stays up through that chain.
                    if (!TextUtils.isEmpty(tvGoodsSpace.getText().toString().trim())) {
                        getGoodsSpec(mGoodsId);
                    } else {
                        ToastUtil.showToast(context, "保存成功");
                        String GoodsClass = tvGoodsClass.getText().toString().trim();
                        Intent intent = new Intent();
                        intent.putExtra("GoodsClass", GoodsClass);
                        // Returns the chosen class name to the caller together with
                        // RESULT_BUSINESS_EDIT_GOODS.
                        setResult(Constant.RESULT_BUSINESS_EDIT_GOODS, intent);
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
     * 编辑商品
     *
     * @param requestBody
     */
    private void putGoods(RequestBody requestBody) {
        // Sends the same body as Save to Modify; the body includes Id so the server can find the
        // item.
        putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsManage/Modify", requestBody, "put");
        putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The spec chain runs only when the spec editor handed back specs (its 1002
                    // result); specs not opened there are left as they are.
                    if (resultHpmGoodsSpecsList != null) {
                        deleteGoodsSpec();
                    } else {
                        ToastUtil.showToast(context, "保存成功");
                        String GoodsClass = tvGoodsClass.getText().toString().trim();
                        Intent intent = new Intent();
                        intent.putExtra("GoodsClass", GoodsClass);
                        setResult(Constant.RESULT_BUSINESS_EDIT_GOODS, intent);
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

    /*
     * 获取规格
     * */
    private void getGoodsSpec(Integer mGoodsId) {
        HashMap<String, String> map = new HashMap<>();
        // Lists the specs the server holds for the given goods id; the parameter shadows the field
        // of the same name.
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/GetSpaces/" + mGoodsId, map, "Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmGoodsSpecs> hpmGoodsSpecs = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());

                    if (hpmGoodsSpecs != null) {
                        // Appends to any specs already known rather than replacing them, so every
                        // known id goes into the removal call.
                        hpmGoodsSpecsList.addAll(hpmGoodsSpecs);
                    }
                    // Continues the chain even when the server returned no specs; deleteGoodsSpec
                    // then skips straight to postGoodsSpec.
                    deleteGoodsSpec();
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
     * 编辑规格
     */
    private void deleteGoodsSpec() {
        // Removal runs only when existing specs are known; otherwise the chain moves on to the
        // batch save.
        if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() > 0) {
            StringBuilder ids = new StringBuilder();
            for (HpmGoodsSpecs specs : hpmGoodsSpecsList) {
                if (specs.getId() != null) {
                    ids.append(specs.getId()).append(",");
                }
            }

            // Joins the non-null ids with commas and drops the last one; ids 7 and 9 give "7,9".
            String idString = ids.toString().substring(0, ids.toString().length() - 1);

            HashMap<String, String> map = new HashMap<>();
            // Reuses the putGoodsHttpCall field, so onDestroy cancels whichever chain call was
            // started last.
            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/Remove/" + mGoodsId + "/" + idString, map, "Delete");
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        // New specs are saved only after the old ones are removed, so the item
                        // does not end up with both sets.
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

    private void postGoodsSpec() {
        // With no spec-editor result there is nothing to batch-save, and the else branch finishes
        // at once.
        if (resultHpmGoodsSpecsList != null) {
            List<HpmGoodsSpecEdit> hpmGoodsSpecEditList = new ArrayList<>();
            for (HpmGoodsSpecs specs : resultHpmGoodsSpecsList) {
                HpmGoodsSpecEdit goodsSpecEdit = new HpmGoodsSpecEdit();

                // Specs created in the editor may carry no goods id; they take mGoodsId, which
                // after a Save holds the new item's id.
                if (specs.getGoodsId() == null) {
                    goodsSpecEdit.setGoodsId(mGoodsId);
                } else {
                    goodsSpecEdit.setGoodsId(specs.getGoodsId());
                }

                goodsSpecEdit.setSpaceId(specs.getId());
                goodsSpecEdit.setSpec(specs.getSpace());
                // A spec without its own picture takes slot 0; checkRight has already required
                // that slot to be filled.
                if (specs.getPicture() == null) {
                    goodsSpecEdit.setPicture(goodsImageList.get(0));
                } else {
                    goodsSpecEdit.setPicture(specs.getPicture());
                }
                goodsSpecEdit.setPrice(specs.getPrice());
                goodsSpecEdit.setPreferentialPrice(specs.getPreferentialPrice());
                goodsSpecEdit.setStock(specs.getStock());

                hpmGoodsSpecEditList.add(goodsSpecEdit);
            }


            RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(hpmGoodsSpecEditList));
            // Sends the whole list in one request; on a non-OK status the screen stays open with
            // the form intact.
            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/GoodsSpec/BatchSave", requestBody, false);
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        ToastUtil.showToast(context, "保存成功");
                        // Unlike the finish paths in saveGoods and putGoods, this result carries
                        // no GoodsClass extra.
                        setResult(Constant.RESULT_BUSINESS_EDIT_GOODS);
                        finish();
                    } else {
                        ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                    }
                    // Runs after finish on success as well, so the dialog is closed before the
                    // screen goes away.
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
            ToastUtil.showToast(context, "保存成功");
            setResult(Constant.RESULT_BUSINESS_EDIT_GOODS);
            finish();
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown per tap.
     */
    private boolean checkRight() {
        if (TextUtils.isEmpty(etGoodsName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入菜品名称");
            return false;
        }

        if (TextUtils.isEmpty(etGoodsPreferentialPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入折扣价格");
            return false;
        }

        if (TextUtils.isEmpty(etGoodsPrice.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入市场价格");
            return false;
        }

        if (TextUtils.isEmpty(etGoodsCount.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入库存数量");
            return false;
        }

        if (TextUtils.isEmpty(tvGoodsClass.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择菜品分类");
            return false;
        }

        // Only slot 0 is checked: a grid of "", "u2" fails even though one photo exists.
        if (goodsImageList.get(0).equals("")) {
            ToastUtil.showToast(context, "请上传菜品图片");
            return false;
        }

        return true;
    }

    /**
     * Uploads one compressed file and writes the returned URL into the given slot; callers set
     * UploadCount before calling.
     */
    private synchronized void uploadGoodsImage(File file, int position) {
        Map<String, RequestBody> picturesMap = new HashMap<>();
        RequestBody pictureRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Retrofit puts a PartMap key into the part's Content-Disposition, so embedding the quotes
        // makes the header carry name="upfile" together with the file's name.
        picturesMap.put("upfile\"; filename=\"" + file.getName(), pictureRequestBody);

        HashMap<String, String> mapUrl = new HashMap<>();
        Call<String> postImageCall = MainManager.getMainInterfaceUpload().upload(mapUrl, picturesMap);
        // Recorded before enqueue so that a later pick can cancel this upload.
        uploadCalls.add(postImageCall);
        postImageCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The URL is read from the "uploadPath" field of the data object;
                    // requireNonNull throws if data is missing.
                    String imageUrl = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    goodsImageList.set(position, imageUrl);
                    goodsImageAdapter.notifyItemChanged(position);

                    // Only a successful upload counts down here; a non-OK status dismisses the
                    // dialog at once instead.
                    multipartUploadComplete();
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(context, "上传失败");
                // Calls cancelled by a newer pick do not count down, because that pick has already
                // reset UploadCount for its own uploads.
                if (!call.isCanceled()) {
                    multipartUploadComplete();
                }
            }
        });
    }

    private synchronized void multipartUploadComplete() {
        UploadCount--;

        // Uses <= 0 rather than == 0 so the dialog still closes if extra callbacks push the count
        // below zero.
        if (UploadCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 打开设置各种图片源弹窗
     */
    private void imagePick() {
        // Counts filled slots; with one photo the picker is offered 4 - 1 = 3.
        int imageNum = 0;
        for (String s : goodsImageList) {
            if (!TextUtils.isEmpty(s)) {
                imageNum += 1;
            }
        }

        // With four or more photos filled, the first argument is 0 or less.
        UploadCircleImageDialogPhotoFragment chooseTypeDialogFragment = UploadCircleImageDialogPhotoFragment.newInstance(4 - imageNum, 5, 3);
        chooseTypeDialogFragment.show(getSupportFragmentManager(), null);
    }

    /*
     * 删除照片
     * */
    private void imageDelete(int position) {
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {

                // Blanks the slot rather than removing it, so the grid keeps its size and the next
                // pick can refill this position.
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
    public void onTakePhoto(String paths) {//拍照返回
        // Cancels earlier uploads first, so two picks never write into the same empty slot.
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();

        // One photo means one upload; the loop stops at the first empty slot, and if no slot is
        // empty no upload starts.
        UploadCount = 1;

        for (int i = 0; i < goodsImageList.size(); i++) {
            if (TextUtils.isEmpty(goodsImageList.get(i))) {
                uploadGoodsImage(ChangeProductPictureUtil.compressImage(paths), i);
                break;
            }
        }
    }

    @Override
    public void onEditPhoto(String paths) {//单片返回
        loadingDialog.show();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        UploadCount = 1;
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (TextUtils.isEmpty(goodsImageList.get(i))) {
                uploadGoodsImage(ChangeProductPictureUtil.compressImage(paths), i);
                break;
            }
        }
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> paths) {//多片返回
        // An empty or null pick returns before the dialog is shown, so nothing stays on screen.
        if (paths == null || paths.size() <= 0) {
            return;
        }

        loadingDialog.show();

        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();

        // Expects one upload per picked path.
        UploadCount = paths.size();

        int pathIndex = 0;
        // Fills empty slots in order, one path each; with slots "u1", "", "u3", "" and two paths,
        // path 0 goes to slot 1 and path 1 to slot 3, and paths beyond the empty slots are not
        // uploaded.
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (TextUtils.isEmpty(goodsImageList.get(i))) {
                if (paths.size() - 1 >= pathIndex) {//size=0到size-1
                    uploadGoodsImage(ChangeProductPictureUtil.compressImage(paths.get(pathIndex).getImage()), i);
                    pathIndex++;
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Dispatches on resultCode rather than requestCode, so each child screen is told apart by
        // the code it returns.
        switch (resultCode) {
            case Constant.RESULT_EDIT_CONTENT:
                if (data != null) {
                    String Content = data.getStringExtra("Content");
                    tvGoodsContent.setText(Content);
                }
                break;
            // 1001 is the class picker's result; the id is kept for the body and the name fills
            // the label that checkRight requires.
            case 1001:
                if (data != null) {
                    int ClassId = data.getIntExtra("ClassId", 0);
                    classId = ClassId;
                    String ClassName = data.getStringExtra("ClassName");
                    tvGoodsClass.setText(ClassName);
                }
                break;
            case 1002:
                if (data != null) {
                    // Setting this list is what makes putGoods run the spec chain and lets
                    // postGoodsSpec batch-save.
                    resultHpmGoodsSpecsList = data.getParcelableArrayListExtra("HpmGoodsSpecsArrayList");
                    List<String> spaces = new ArrayList<>();
                    List<String> temp = new ArrayList<>();
                    int count = 0;
                    for (HpmGoodsSpecs specs : resultHpmGoodsSpecsList) {
                        String[] ks = specs.getSpace().split(",");
                        for (String k : ks) {
                            String[] ms = k.split("-");
                            spaces.add(ms[0]);
                        }

                        // The stock field becomes the sum over all specs; stocks 3 and 5 give 8.
                        count += specs.getStock().intValue();
                        // Each pass overwrites both price fields, so the last spec's prices
                        // remain.
                        etGoodsPreferentialPrice.setText(Utils.formatClientDecimal(specs.getPreferentialPrice()));
                        etGoodsPrice.setText(Utils.formatClientDecimal(specs.getPrice()));
                    }
                    etGoodsCount.setText(String.valueOf(count));

                    for (String k : spaces) {
                        if (!temp.contains(k)) {
                            temp.add(k);
                        }
                    }

                    StringBuilder builder = new StringBuilder();
                    for (String s : temp) {
                        builder.append(s).append(",");
                    }

                    // Joins the distinct names as in setContent; an empty returned list would
                    // leave the builder empty and this substring would throw.
                    tvGoodsSpace.setText(builder.toString().substring(0, builder.toString().length() - 1));
                }
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Hides the keyboard before finishing; super is still called afterwards with the same
            // item.
            SoftKeyboardUtil.hideSoftKeyboard(this);
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cancels the save, modify or chain call and the spec fetch; putGoodsHttpCall holds only
        // the most recently started of the modify, removal and batch-save calls.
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

    /**
     * Opens the screen without a goodsId, so the detail request asks for id 0; request code 1.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmGoodsInfoEditAcitivity.class);
        activity.startActivityForResult(intent, 1);
    }

    /**
     * Opens the screen for an existing item under request code 100; init reads the id back with
     * getIntExtra.
     */
    public static void startIntent(Activity activity, Integer goodsId) {
        Intent intent = new Intent(activity, HpmGoodsInfoEditAcitivity.class);
        intent.putExtra("goodsId", goodsId);
        activity.startActivityForResult(intent, 100);
    }
}
