/*
 * Creates a new dish (goods item) or edits an existing one: the form is filled from an optional
 * HpmBusinessGoodsBean extra, and the title text set at load decides which save request runs.
 * Pictures live in goodsImageList, a list of slots where an empty string means a free slot. That
 * list is shared by the grid adapter, the picker callbacks and the asynchronous upload callbacks,
 * which write the uploaded paths into it. Saving runs as a chain of requests: isAllRight, then
 * editGoods, then saveGoods or putGoods, then optionally getGoodsSpec, deleteGoodsSpec and
 * postGoodsSpec. The chain ends with setResult(773) and finish. Child screens for class, content
 * and specs report back through onActivityResult, keyed on their result codes.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.wm;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecEdit;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec.HpmGoodsManageEditSpec1Activity;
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
 * Implements OnImagePickResult so the picker dialog opened by imagePick hands the chosen images to
 * onTakePhoto, onEditPhoto or onMultipartPhoto.
 */
public class HpmWmGoodsManageInfoEdit_old_Activity extends LoadingViewBaseActivity implements UploadCircleImageDialogPhotoFragment.OnImagePickResult {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.et_GoodsName)
    EditText etGoodsName;
    @BindView(R.id.et_GoodsPrice)
    EditText etGoodsPrice;
    @BindView(R.id.et_GoodsPreferentialPrice)
    EditText etGoodsPreferentialPrice;
    @BindView(R.id.et_GoodsCount)
    EditText etGoodsCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_GoodsClass)
    TextView tvGoodsClass;
    @BindView(R.id.tv_GoodsContent)
    TextView tvGoodsContent;
    @BindView(R.id.tv_GoodsSpace)
    TextView tvGoodsSpace;
    /**
     * When checked, the item is on sale. InitView checks it when the bean is not sold out, and
     * editGoods sends IsSoldOut as the opposite of this box.
     */
    @BindView(R.id.cb_IsSoldOut)
    CheckBox IsSoldOut;
    private HpmUploadGoodsImageAdapter goodsImageAdapter;
    /**
     * Counts the uploads still pending for the latest pick. multipartUploadComplete decrements it
     * and dismisses the loading dialog once it reaches zero or less.
     */
    private int UploadCount = 0;

    private Context context;
    private LoadingDialog loadingDialog;
    private HttpCall postGoodsHttpCall;
    /**
     * Reused in turn for the Modify, Remove and BatchSave requests, so only the most recent of
     * these is held for onDestroy to cancel.
     */
    private HttpCall putGoodsHttpCall;
    private HttpCall getGoodsSpecHttpCall;

    /**
     * 商品ID、分类ID
     */
    private String goodsId = "", classId = "";
    /**
     * One entry per picture cell, padded to four in InitView. An empty string marks a free slot,
     * upload callbacks store the returned path at their slot, and editGoods sends only the filled
     * slots.
     */
    private List<String> goodsImageList = new ArrayList<>();
    /**
     * Uploads started by the current pick. They are cancelled when a new pick starts and in
     * onDestroy.
     */
    private List<Call<String>> uploadCalls = new ArrayList<>();
    /**
     * Specs already stored for the goods: taken from the bean in InitView, or fetched from the
     * server by getGoodsSpec after a create. deleteGoodsSpec removes their ids, and the list is
     * handed to the spec editor.
     */
    private ArrayList<HpmGoodsSpecs> hpmGoodsSpecsList = new ArrayList<>();
    /**
     * Set only in edit mode. putGoods compares it with the spec summary text to decide whether
     * specs must be rewritten.
     */
    private String goodsName;
    /**
     * Specs returned by the spec editor under result code 1002. It stays null until then, and
     * while null postGoodsSpec saves no specs.
     */
    private List<HpmGoodsSpecs> resultHpmGoodsSpecsList;


    /**
     * Starts with request code 100. Passing a null bean opens the screen in create mode, since
     * InitView then finds no extra.
     */
    public static void startIntent(Activity activity, HpmBusinessGoodsBean goodsBean) {
        Intent intent = new Intent(activity, HpmWmGoodsManageInfoEdit_old_Activity.class);
        intent.putExtra("HpmBusinessGoodsBean", goodsBean);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_waimai_edit_old);
        // Binding must happen before InitView, which reads the bound views.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
    }

    private void InitView() {
        context = this;
        loadingDialog = new LoadingDialog(context);
        // A missing bean means create mode. The title text set here is what editGoods later
        // switches on to pick Save or Modify.
        HpmBusinessGoodsBean hpmBusinessGoodsBean = getIntent().getParcelableExtra("HpmBusinessGoodsBean");
        if (hpmBusinessGoodsBean == null) {
            title.setText("发布菜品");
            // Four slots match the four-column grid and the 4 - size limit used by imagePick.
            for (int i = 0; i < 4; i++) {
                goodsImageList.add("");
            }
        } else {
            title.setText("编辑菜品");
            if (hpmBusinessGoodsBean.getPictures() != null) {
                goodsImageList.addAll(hpmBusinessGoodsBean.getPictures());
                // Pads existing pictures up to four slots. For example, two pictures get two empty
                // slots added; five or more are kept without padding.
                int size = goodsImageList.size();
                if (size < 4) {
                    for (int i = 0; i < 4 - size; i++) {
                        goodsImageList.add("");
                    }
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    goodsImageList.add("");
                }
            }
            // The box shows availability, so it is set to the opposite of the sold-out flag.
            if (hpmBusinessGoodsBean.isSoldOut()) {
                IsSoldOut.setChecked(false);
            } else {
                IsSoldOut.setChecked(true);
            }
            goodsId = String.valueOf(hpmBusinessGoodsBean.getId());
            classId = String.valueOf(hpmBusinessGoodsBean.getClassId());
            etGoodsName.setText(hpmBusinessGoodsBean.getName());
            goodsName = hpmBusinessGoodsBean.getName();
            etGoodsCount.setText(hpmBusinessGoodsBean.getStock());
            tvGoodsClass.setText(hpmBusinessGoodsBean.getClassName());
            tvGoodsContent.setText(hpmBusinessGoodsBean.getGrouponContent());
            // Prices are shown through Utils.formatClientMoney; editGoods converts them back with
            // Utils.formatServiceMoney before sending.
            etGoodsPrice.setText(Utils.formatClientMoney(String.valueOf(hpmBusinessGoodsBean.getPrice())));
            etGoodsPreferentialPrice.setText(Utils.formatClientMoney(String.valueOf(hpmBusinessGoodsBean.getPreferentialPrice())));
            // Builds the spec summary. Each spec string is split at commas, the text before the
            // first '-' of each part is kept, duplicates are dropped in first-seen order, and the
            // rest are joined with commas. For example, "Large-Hot,Sweet-Less" and "Large-Cold"
            // give "Large,Sweet".
            if (hpmBusinessGoodsBean.getSpecs() != null && hpmBusinessGoodsBean.getSpecs().size()>0){
                List<String> specList = new ArrayList<>();
                for (HpmBusinessGoodsBean.SpecsBean spec : hpmBusinessGoodsBean.getSpecs()) {
                    String[] split = spec.getSpec().split(",");
                    for (String s : split) {
                        String[] split1 = s.split("-");
                        specList.add(split1[0]);
                    }
                    // Copies each spec with its fields as strings, so the list can go to the spec
                    // editor and its ids can later be removed by deleteGoodsSpec.
                    HpmGoodsSpecs hpmGoodsSpecs = new HpmGoodsSpecs();
                    hpmGoodsSpecs.setId(String.valueOf(spec.getId()));
                    hpmGoodsSpecs.setPicture(spec.getPicture());
                    hpmGoodsSpecs.setPreferentialPrice(String.valueOf(spec.getPreferentialPrice()));
                    hpmGoodsSpecs.setPrice(String.valueOf(spec.getPrice()));
                    hpmGoodsSpecs.setStock(String.valueOf(spec.getStock()));
                    hpmGoodsSpecs.setSpec(spec.getSpec());
                    hpmGoodsSpecs.setGoodsId(String.valueOf(spec.getGoodsId()));
                    hpmGoodsSpecsList.add(hpmGoodsSpecs);
                }
                List<String> resultList = new ArrayList<>();
                for (String s : specList) {
                    if (!resultList.contains(s)){
                        resultList.add(s);
                    }
                }
                StringBuilder builder = new StringBuilder();
                for (String s : resultList) {
                    builder.append(s).append(",");
                }
                // Removes the trailing comma that the loop above adds after the last name.
                tvGoodsSpace.setText(builder.toString().substring(0,builder.toString().length()-1));
            }
        }
        goodsImageAdapter = new HpmUploadGoodsImageAdapter(context);
        goodsImageAdapter.setList(goodsImageList);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(goodsImageAdapter);
        // A tap on any cell opens the picker. New images fill the first free slots rather than the
        // tapped one.
        goodsImageAdapter.setOnItemClickListener(new HpmUploadGoodsImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                imagePick();
            }

            @Override
            public void onDeleteClick(int position) {
                imageDelete(position);
            }
        });
    }

    /**
     * Collects the form into a map that Gson turns into the JSON body for either Save or Modify.
     */
    private void editGoods() {
        Map<String, Object> parmas = new HashMap<>();
        // goodsId is empty only in create mode, so Id is sent only when editing.
        if (!goodsId.equals("")) {
            parmas.put("Id", goodsId);
        }
        // Keeps only the filled slots, in order. For example, slots [a, "", b, ""] send [a, b].
        List<String> list = new ArrayList<>();
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (!goodsImageList.get(i).equals("")) {
                list.add(goodsImageList.get(i));
            }
        }
        parmas.put("Pictures", list);
        parmas.put("Name", etGoodsName.getText().toString());
        parmas.put("ClassId", classId);
        // Prices go through Utils.formatServiceMoney and then Utils.removeTwoDecimal, the reverse
        // direction of the formatClientMoney used when filling the form.
        parmas.put("PreferentialPrice", Utils.removeTwoDecimal(Utils.formatServiceMoney(etGoodsPreferentialPrice.getText().toString())));
        parmas.put("Price", Utils.removeTwoDecimal(Utils.formatServiceMoney(etGoodsPrice.getText().toString())));
        parmas.put("Stock", etGoodsCount.getText().toString());
        parmas.put("GrouponContent", tvGoodsContent.getText().toString());
        // Every save sends IsGroupon false and Online true, whatever the loaded bean held.
        parmas.put("IsGroupon", false);
        parmas.put("Online", true);
        // Inverse of the checkbox: checked means on sale, so IsSoldOut is false.
        if (IsSoldOut.isChecked()) {
            parmas.put("IsSoldOut", false);
        } else {
            parmas.put("IsSoldOut", true);
        }

        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(parmas));
        // The title set in InitView selects the request. Any other title text sends nothing and
        // leaves the dialog hidden.
        switch (title.getText().toString().trim()) {
            case "发布菜品":
                loadingDialog.show();
                saveGoods(requestBody);
                break;
            case "编辑菜品":
                loadingDialog.show();
                putGoods(requestBody);
                break;
        }
    }

    /**
     * POSTs the new goods. On success the data element's text becomes goodsId, so the spec
     * requests that follow address the new item. If a spec summary is shown, the chain continues
     * to getGoodsSpec; otherwise the screen closes with result 773.
     */
    private void saveGoods(RequestBody requestBody) {
        postGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/GoodsManage/Save", requestBody, false);
        postGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    goodsId = String.valueOf(GsonUtil.getDataObject(response.body()));
                    if (!TextUtils.isEmpty(tvGoodsSpace.getText().toString().trim())){
                        getGoodsSpec(goodsId);
                    }else{
                        ToastUtil.showToast(context, "保存成功");
                        setResult(773);
                        finish();
                    }
                } else {
                    loadingDialog.dismiss();
                    // On a failed status, the status text itself is shown to the user.
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "保存失败");
            }
        });
    }

    /**
     * PUTs the edited goods. Specs are rewritten only when the spec editor returned a list, the
     * summary is non-empty and it differs from the name loaded at start; otherwise the screen
     * closes with result 773.
     */
    private void putGoods(RequestBody requestBody) {
        putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/GoodsManage/Modify", requestBody, "put");
        putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    if (resultHpmGoodsSpecsList != null && !TextUtils.isEmpty(tvGoodsSpace.getText().toString().trim()) && !goodsName.equals(tvGoodsSpace.getText().toString().trim())){
                        deleteGoodsSpec();
                    }else{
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
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }
    /**
     * GETs the specs the server holds for the new goods and appends them to hpmGoodsSpecsList.
     * deleteGoodsSpec then removes those ids before the batch save writes the edited set.
     */
    private void getGoodsSpec(String goodsId) {
        HashMap<String,Object> parmas = new HashMap<>();
        getGoodsSpecHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/GoodsSpec/GetSpaces/" + goodsId,
                parmas,"Get");
        getGoodsSpecHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                    // The data element is parsed as a JSON array of HpmGoodsSpecs. A null result
                    // appends nothing, and the chain still moves on to deleteGoodsSpec.
                    List<HpmGoodsSpecs> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());
                    if (list != null){
                        hpmGoodsSpecsList.addAll(list);
                    }
                    deleteGoodsSpec();
                }else{
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
            }

            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Removes all stored specs in one DELETE whose path ends with their ids joined by commas. For
     * example, ids 5 and 9 give "Remove/<goodsId>/5,9". On success, or when no specs are stored,
     * it continues to postGoodsSpec.
     */
    private void deleteGoodsSpec(){
        if (hpmGoodsSpecsList != null && hpmGoodsSpecsList.size() >0){
            StringBuilder builder = new StringBuilder();
            for (HpmGoodsSpecs hpmGoodsSpecs : hpmGoodsSpecsList) {
                // Specs without an id were never stored, so they are left out of the path.
                if (hpmGoodsSpecs.getId() != null){
                    builder.append(hpmGoodsSpecs.getId()).append(",");
                }
            }
            // Drops the trailing comma after the last id.
            String result = builder.toString().substring(0,builder.toString().length()-1);
            HashMap<String,Object> parmas = new HashMap<>();
            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/GoodsSpec/Remove/" + goodsId + "/" + result,
                    parmas,"Delete");
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    String status = GsonUtil.getStatus(response.body());
                    if (Utils.checkStatus(status)){
                        postGoodsSpec();
                    }else{
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                    }

                }

                @Override
                public void onSessionTimeOut() {

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loadingDialog.dismiss();
                }
            });
        }else{
            postGoodsSpec();
        }
    }

    /**
     * Sends the editor's specs to BatchSave as a JSON array of HpmGoodsSpecEdit. Specs with no
     * goodsId get the current goodsId, which is the new id after a create. If the editor never
     * returned, the screen just closes with result 773.
     */
    private void postGoodsSpec(){
        if (resultHpmGoodsSpecsList != null ){
            List<HpmGoodsSpecEdit> specEdits = new ArrayList<>();
            for (HpmGoodsSpecs specs : resultHpmGoodsSpecsList) {
                HpmGoodsSpecEdit specEdit = new HpmGoodsSpecEdit();
                if (specs.getGoodsId() == null){
                    specEdit.setGoodsId(goodsId);
                }else{
                    specEdit.setGoodsId(specs.getGoodsId());
                }

                specEdit.setSpaceId(specs.getId());
                specEdit.setSpec(specs.getSpec());
                if (specs.getPicture() == null){
                    // A spec without its own picture falls back to the first slot, which
                    // isAllRight requires to be filled before any save starts.
                    specEdit.setPicture(goodsImageList.get(0));
                }else{
                    specEdit.setPicture(specs.getPicture());
                }
                specEdit.setPrice(specs.getPrice());
                specEdit.setPreferentialPrice(specs.getPreferentialPrice());
                specEdit.setStock(specs.getStock());
                specEdits.add(specEdit);
            }
            RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),new Gson().toJson(specEdits));
            putGoodsHttpCall = new HttpCall(PersistenceUtil.getSession(context),"HaiPaiMao/GoodsSpec/BatchSave",requestBody,false);
            putGoodsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))){
                        ToastUtil.showToast(context,"保存成功");
                        setResult(773);
                        finish();
                    }else{
                        ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                    }
                    // Here the dialog is dismissed on both outcomes, whereas earlier steps dismiss
                    // it only on failure and leave it shown for the next request.
                    loadingDialog.dismiss();
                }

                @Override
                public void onSessionTimeOut() {

                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    loadingDialog.dismiss();
                }
            });
        }else{
            ToastUtil.showToast(context,"保存成功");
            setResult(773);
            finish();
        }
    }


    //判断商品信息是否完整，完整才能发布
    private boolean isAllRight() {
        // Checks run in order and stop at the first missing field, showing one toast for it. Only
        // the first picture slot is checked.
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
        if (goodsImageList.get(0).equals("")) {
            ToastUtil.showToast(context, "请上传菜品图片");
            return false;
        }
        return true;
    }

    /**
     * Class, content and spec taps open child screens whose results come back through
     * onActivityResult. Save runs only after validation passes.
     */
    @OnClick({R.id.btn_Save, R.id.tv_GoodsContent, R.id.tv_GoodsSpace, R.id.tv_GoodsClass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_GoodsClass:
                HpmWmGoodsClassManageActivity.startIntent(this);
                break;
            case R.id.tv_GoodsContent:
                HpmEditContentActivity.startIntent(this, tvGoodsContent.getText().toString().trim());
                break;
            case R.id.tv_GoodsSpace:
                // The editor receives the stored specs; what it returns arrives under result code
                // 1002.
                HpmGoodsManageEditSpec1Activity.startIntent(this,hpmGoodsSpecsList);
                break;
            case R.id.btn_Save:
                if (isAllRight()) {
                    editGoods();
                }
                break;
        }
    }

    /**
     * 上传商品图片
     */
    private synchronized void uploadGoodsImage(File file, int position) {
        Map<String, RequestBody> fileParams = new HashMap<>();
        RequestBody fileRequest = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Retrofit places the map key inside the part's name="..." header, so embedding ";
        // filename=" adds a filename parameter carrying the file name.
        fileParams.put("upfile\"; filename=\"" + file.getName(), fileRequest);
        HashMap<String, String> dataParams = new HashMap<>();
        Call<String> uploadCall = MainManager.getMainInterfaceUpload().upload(dataParams, fileParams);
        // Kept so that a later pick or onDestroy can cancel it.
        uploadCalls.add(uploadCall);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(status)) {
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    String uploadPath = Objects.requireNonNull(dataObject).getAsJsonObject().get("uploadPath").getAsString();
                    goodsImageList.set(position, uploadPath);
                    goodsImageAdapter.notifyItemChanged(position);
                    multipartUploadComplete();
                } else {
                    // On a failed status the dialog is dismissed directly, without going through
                    // multipartUploadComplete, so UploadCount is not decremented.
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "上传失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by a new pick or by onDestroy end here silently. A new pick has
                // already reset UploadCount, so the count is not changed.
                if (call.isCanceled()) {
                    return;
                }
                ToastUtil.showToast(context, "上传失败");
                multipartUploadComplete();
            }
        });
    }

    /**
     * For example, picking three images sets UploadCount to 3, and the dialog closes after the
     * third completion brings it to 0.
     */
    private synchronized void multipartUploadComplete() {
        UploadCount--;
        if (UploadCount <= 0) {
            loadingDialog.dismiss();
        }
    }

    //选择图片
    private void imagePick() {
        // Counts the filled slots so that the picker allows only the remaining ones. For example,
        // one filled slot lets up to three images be picked.
        int size = 0;
        for (String s : goodsImageList) {
            if (!TextUtils.isEmpty(s)) {
                size = size + 1;
            }
        }
        UploadCircleImageDialogPhotoFragment.newInstance(4 - size, 5, 3).show(getSupportFragmentManager(), null);
    }

    //删除图片
    private void imageDelete(int position) {
        // A confirmed delete empties the slot instead of removing it, so there are still four
        // cells and the other pictures keep their positions.
        ChooseDialog dialog = new ChooseDialog(this);
        dialog.setMessageStr("确认删除照片?");
        dialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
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
    public void onTakePhoto(String imagePath) {
        // A single photo: pending uploads are cancelled, the counter is set to 1, and the
        // compressed image goes into the first free slot.
        loadingDialog.show();
        //如果重新添加图片，中断正在上传的图片
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        UploadCount = 1;
        //将图片按顺序添加
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (TextUtils.isEmpty(goodsImageList.get(i))) {
                File newFile = ChangeProductPictureUtil.compressImage(imagePath);
                uploadGoodsImage(newFile, i);
                break;
            }
        }
    }

    @Override
    public void onEditPhoto(String imagePath) {
        // Handled the same way as onTakePhoto: cancels pending uploads and uploads one compressed
        // image into the first free slot.
        loadingDialog.show();
        //如果重新添加图片，中断正在上传的图片
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
        UploadCount = 1;
        //将图片按顺序添加
        for (int i = 0; i < goodsImageList.size(); i++) {
            if (TextUtils.isEmpty(goodsImageList.get(i))) {
                File newFile = ChangeProductPictureUtil.compressImage(imagePath);
                uploadGoodsImage(newFile, i);
                break;
            }
        }
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> imagePath) {
        if (imagePath != null && imagePath.size() > 0) {
            loadingDialog.show();
            //如果重新添加图片，中断正在上传的图片
            for (Call<String> call : uploadCalls) {
                call.cancel();
            }
            uploadCalls.clear();
            // The counter starts at the number of picked images, and each completed upload
            // decrements it.
            UploadCount = imagePath.size();
            // j indexes the next picked image. For example, slots [a, "", "", ""] with two images
            // upload into slots 1 and 2, and j ends at 2. Images beyond the free slots are not
            // uploaded.
            int j = 0;
            //将选择后的图片按顺序添加
            for (int i = 0; i < goodsImageList.size(); i++) {
                if (TextUtils.isEmpty(goodsImageList.get(i))) {
                    if (imagePath.size() - 1 >= j) {
                        File newFile = ChangeProductPictureUtil.compressImage(imagePath.get(j).getImage());
                        uploadGoodsImage(newFile, i);
                        j++;
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is dispatched on the child's result code, not the request code. 1001 carries
        // the class, 760 the content, and 1002 the edited specs.
        switch (resultCode) {
            case 1001:
                if (data != null) {
                    classId = data.getStringExtra("ClassId");
                    tvGoodsClass.setText(data.getStringExtra("ClassName"));
                }
                break;
            case 760:
                if (data != null) {
                    tvGoodsContent.setText(data.getStringExtra("Content"));
                }
                break;
            case 1002:
                if (data!= null){
                    // Stored for putGoods and postGoodsSpec, which save these specs after the
                    // goods request succeeds.
                    resultHpmGoodsSpecsList = data.getParcelableArrayListExtra("HpmGoodsSpecsArrayList");
                    List<String> specList = new ArrayList<>();
                    int count = 0;
                    for (HpmGoodsSpecs hpmGoodsSpecs : resultHpmGoodsSpecsList) {
                        String[] split = hpmGoodsSpecs.getSpec().split(",");
                        for (String s : split) {
                            String[] s2 = s.split("-");
                            specList.add(s2[0]);
                        }
                        // The stock field becomes the sum of all spec stocks. For example, "3" and
                        // "5" give 8.
                        int stock = Integer.parseInt(hpmGoodsSpecs.getStock());
                        count += stock;
                        // Prices are overwritten on each pass, so the fields end up holding the
                        // last spec's prices.
                        etGoodsPreferentialPrice.setText(Utils.formatClientMoney(hpmGoodsSpecs.getPreferentialPrice()));
                        etGoodsPrice.setText(Utils.formatClientMoney(hpmGoodsSpecs.getPrice()));
                    }
                    etGoodsCount.setText(String.valueOf(count));
                    // Builds the summary the same way as InitView: first part before '-',
                    // duplicates removed, joined with commas.
                    List<String> resultList = new ArrayList<>();
                    for (String s : specList) {
                        if (!resultList.contains(s)){
                            resultList.add(s);
                        }
                    }
                    StringBuilder builder = new StringBuilder();
                    for (String s : resultList) {
                        builder.append(s).append(",");
                    }
                    tvGoodsSpace.setText(builder.toString().substring(0,builder.toString().length()-1));
                }
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar home button hides the keyboard before closing. The item is still passed on
        // to the superclass.
        if (item.getItemId() == android.R.id.home) {
            SoftKeyboardUtils.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels the held requests and every pending upload. Upload callbacks ignore cancelled
        // calls, so they do not touch the closing screen.
        super.onDestroy();
        if (postGoodsHttpCall != null)
            postGoodsHttpCall.cancel();
        if (putGoodsHttpCall != null) putGoodsHttpCall.cancel();
        if (getGoodsSpecHttpCall != null) getGoodsSpecHttpCall.cancel();
        for (Call<String> call : uploadCalls) {
            call.cancel();
        }
        uploadCalls.clear();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

}
