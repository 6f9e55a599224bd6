/*
 * Lets a merchant edit the list of specs for one goods item: each row has a name, prices, stock,
 * minimum purchase quantity and a picture, and each row is saved, changed or deleted on the server
 * on its own. The list arrives as an intent extra and is shared with the adapter, which reports
 * row edits and button taps back through listeners that write into that same list. A new row is
 * created with a POST, and the list is then fetched again so the row can learn the id the server
 * gave it; rows that already have an id are sent as a PUT. A row's picture is first picked and
 * cropped, then uploaded, and the returned path is stored on the row. Pressing home returns the
 * edited list to the caller.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationVerticalBottom;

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
 * 海拍猫商品规格管理
 */
public class HpmSpecDetialActivity extends LoadingViewBaseActivity implements View.OnClickListener, ImagePickerFragment.OnResultListener {

    private Toolbar mToolbar;
    private TextView mTitle;
    private RecyclerView mRvSpecDetail;
    private LinearLayout mLlAddGoodsSpace;
    /**
     * Built over mGoodsSpecs itself, so every edit a listener makes to that list is what the
     * adapter shows after the next notify call.
     */
    private HpmGoodsManageSingleSpecAdapter mSpecAdapter;
    /**
     * The one list of rows shared by the activity and the adapter; adapter positions are indexes
     * into it.
     */
    private List<HpmGoodsSpecs> mGoodsSpecs = new ArrayList<>();
    /**
     * Read from the intent in initData, with 0 when the extra is absent; sent as GoodsId on save
     * and used in the fetch path.
     */
    private Integer mGoodsId;

    /**
     * The list must be an ArrayList, because it is cast before being put in the intent; the caller
     * gets the result back under request code 100, with result code 1030 when home is pressed.
     */
    public static void startIntent(Activity activty, Integer goodsId, List<HpmGoodsSpecs> mGoodsSpecs) {
        Intent intent = new Intent(activty, HpmSpecDetialActivity.class);
        intent.putExtra("GoodsId", goodsId);
        intent.putParcelableArrayListExtra("GoodsSpecsList", (ArrayList<? extends Parcelable>) mGoodsSpecs);
        activty.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_hpm_spec_detial);
        // initView has to run first, because initData calls notifyDataSetChanged on the adapter
        // that initView creates.
        initView();
        initData();
    }

    private void initView() {

        mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        mTitle = (TextView) this.findViewById(R.id.title);
        mRvSpecDetail = (RecyclerView) this.findViewById(R.id.rv_spec_detail);
        mLlAddGoodsSpace = (LinearLayout) this.findViewById(R.id.ll_add_goods_space);

        initActionBarWhiteIcon(mToolbar);

        mRvSpecDetail.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mRvSpecDetail.addItemDecoration(new ItemDecorationVerticalBottom(10));

        // The adapter is built while the list is still empty; initData fills it afterwards.
        mSpecAdapter = new HpmGoodsManageSingleSpecAdapter(getContext(), mGoodsSpecs);
        mRvSpecDetail.setAdapter(mSpecAdapter);

        initListener();
    }

    private void initListener() {

        mLlAddGoodsSpace.setOnClickListener(this);

        mSpecAdapter.setOnItemClickListener(new HpmGoodsManageSingleSpecAdapter.OnItemClickListner() {
            @Override
            public void onDelete(int pos) {
                // Deleting needs no validation; removeSpec drops the row locally whether or not a
                // server call is made.
                removeSpec(pos);
            }

            @Override
            public void onAddImg(int pos) {
                // Before picking an image, every field except the picture must be filled in; the
                // row position is passed as the picker's request code so the upload knows which
                // row to update.
                if (checkSpecNotEmpty2(pos)) {
                    ImagePick(pos);
                }
            }

            @Override
            public void onSavaOrModifySpec(int pos) {
                if (checkSpecNotEmpty(pos)) {
                    // A row with no id has never been saved, so it goes to the save endpoint; any
                    // other row is changed in place on the server under its id.
                    if (mGoodsSpecs.get(pos).getId() == null || TextUtils.isEmpty(String.valueOf(mGoodsSpecs.get(pos).getId()))) {
                        savaSpec(pos, mGoodsSpecs.get(pos));
                    } else {
                        modifySpec(String.valueOf(mGoodsSpecs.get(pos).getId()), mGoodsSpecs.get(pos));
                    }
                }
            }
        });

        mSpecAdapter.setOnItemTextChangedListener(new HpmGoodsManageSingleSpecAdapter.OnItemTextChangedListener() {

            @Override
            public void OnGoodsSpecNameChanged(String spec, int pos) {
                // Each text callback writes straight into the shared row, so nothing is stored
                // apart from the list.
                mGoodsSpecs.get(pos).setSpace(spec);
            }

            @Override
            public void OnPriceChanged(String price, int pos) {
                // Integer.parseInt throws NumberFormatException if the formatted text is not a
                // whole-number string.
                mGoodsSpecs.get(pos).setPrice(Integer.parseInt(Utils.formatSendDecimal(price)));
            }

            @Override
            public void OnPreferentialPriceChanged(String preferentialPrice, int pos) {
                mGoodsSpecs.get(pos).setPreferentialPrice(Integer.parseInt(Utils.formatSendDecimal(preferentialPrice)));
            }

            @Override
            public void OnMemberPriceChanged(String memberPrice, int pos) {
                mGoodsSpecs.get(pos).setMemberPrice(Integer.parseInt(Utils.formatSendDecimal(memberPrice)));
            }

            @Override
            public void OnStockChanged(String stock, int pos) {
                // Stock is a count, kept as the entered value truncated toward zero: "2.5"
                // becomes 2.
                mGoodsSpecs.get(pos).setStock(Double.valueOf(stock).intValue());
            }

            @Override
            public void OnOfflinePriceChanged(String offlinePrice, int pos) {
                mGoodsSpecs.get(pos).setOfflinePrice(Integer.parseInt(Utils.formatSendDecimal(offlinePrice)));
            }

            @Override
            public void OnPurchaseQuantityChanged(String purchaseQuantity, int pos) {
                // Parsed with parseInt directly, unlike stock, so a value such as "2.5" throws
                // here instead of being truncated.
                mGoodsSpecs.get(pos).setMinSalesVolumes(Integer.parseInt(purchaseQuantity));
            }
        });
    }

    private void initData() {
        mGoodsId = getIntent().getIntExtra("GoodsId", 0);
        // The list extra must be present: ArrayList.addAll throws NullPointerException on a null
        // collection, so this screen expects to be opened through startIntent.
        mGoodsSpecs.addAll(getIntent().<HpmGoodsSpecs>getParcelableArrayListExtra("GoodsSpecsList"));
        mSpecAdapter.notifyDataSetChanged();
    }

    /**
     * Runs its checks in field order, stops at the first one that fails, shows that field's toast
     * and returns false; it is used before a save or modify and before a new row is added.
     */
    private boolean checkSpecNotEmpty(int position) {
        HpmGoodsSpecs specs = mGoodsSpecs.get(position);
        if (TextUtils.isEmpty(specs.getSpace())) {
            ToastUtil.showCenterToast(getContext(), "请输入型号");
            return false;
        }
        if (TextUtils.isEmpty(String.valueOf(specs.getPrice()))) {
            ToastUtil.showCenterToast(getContext(), "请添加商品价格");
            return false;
        }
        if (TextUtils.isEmpty(String.valueOf(specs.getPreferentialPrice()))) {
            ToastUtil.showCenterToast(getContext(), "请添加优惠价格");
            return false;
        }
        if (TextUtils.isEmpty(String.valueOf(specs.getMemberPrice()))) {
            ToastUtil.showCenterToast(getContext(), "请添加会员价格");
            return false;
        }
        if (TextUtils.isEmpty(String.valueOf(specs.getStock()))) {
            ToastUtil.showCenterToast(getContext(), "请添加库存");
            return false;
        }
        if (TextUtils.isEmpty(String.valueOf(specs.getOfflinePrice()))) {
            ToastUtil.showCenterToast(getContext(), "请添加线下价格");
            return false;
        }
        // The picture is set only by a successful upload in uploadImg, so a row cannot pass this
        // check until its image has been uploaded.
        if (TextUtils.isEmpty(specs.getPicture())) {
            ToastUtil.showCenterToast(getContext(), "请添加图片");
            return false;
        }
        return true;
    }

    /**
     * Checks a row before an image is picked; the picture itself is not checked, but the minimum
     * purchase quantity is.
     */
    private boolean checkSpecNotEmpty2(int position) {
        HpmGoodsSpecs specs = mGoodsSpecs.get(position);
        if (TextUtils.isEmpty(specs.getSpace())) {
            ToastUtil.showCenterToast(getContext(), "请输入型号,再添加图片");
            return false;
        }
        // String.valueOf on a null Integer gives "null", so this prefix test catches a field that
        // has never been entered; for example, a row with a name and prices but a null stock stops
        // at the stock toast.
        if (String.valueOf(specs.getPrice()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加商品价格,再添加图片");
            return false;
        }
        if (String.valueOf(specs.getPreferentialPrice()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加优惠价格,再添加图片");
            return false;
        }
        if (String.valueOf(specs.getMemberPrice()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加会员价格,再添加图片");
            return false;
        }
        if (String.valueOf(specs.getStock()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加库存,再添加图片");
            return false;
        }
        if (String.valueOf(specs.getOfflinePrice()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加线下价格,再添加图片");
            return false;
        }
        if (String.valueOf(specs.getMinSalesVolumes()).startsWith("null")) {
            ToastUtil.showCenterToast(getContext(), "请添加起购数量,再添加图片");
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_add_goods_space:
                // With two or more rows, the last row must pass the full check before another is
                // added; with zero or one row, a blank row is added without any check.
                if (mGoodsSpecs.size() > 1) {
                    if (checkSpecNotEmpty(mGoodsSpecs.size() - 1)) {
                        addNewSpec();
                    }
                } else {
                    addNewSpec();
                }
                break;
        }
    }

    /**
     * 增加规格
     */
    public void addNewSpec() {
        // The new row has no id, so saving it later goes to the save endpoint rather than the
        // modify one.
        HpmGoodsSpecs space = new HpmGoodsSpecs();

        // Taken before the add, this size is the index of the new row; for example, with 3 rows it
        // is 3.
        int insertPosition = mGoodsSpecs.size();
        mGoodsSpecs.add(space);

        // 复位当前规格状态
        mSpecAdapter.newSpecifications = false;
        // uploadImg sets this flag back to true after a picture is stored on a row.
        mSpecAdapter.notifyItemInserted(insertPosition);
        mRvSpecDetail.scrollToPosition(mGoodsSpecs.size() - 1);
    }

    /**
     * 保存规格
     */
    public void savaSpec(final int position, final HpmGoodsSpecs info1) {
        // Sends the goods id with the row fields; the response does not carry the new id, so
        // updateCurSpec is run afterwards to find it.
        Map<String, String> params = new HashMap<>();
        params.put("GoodsId", String.valueOf(mGoodsId));
        params.put("Spec", info1.getSpace());
        params.put("Stock", String.valueOf(info1.getStock()));
        params.put("Price", info1.getPrice().toString());
        params.put("PreferentialPrice", info1.getPreferentialPrice().toString());
        params.put("MemberPrice", info1.getMemberPrice().toString());
        params.put("OfflinePrice", String.valueOf(info1.getOfflinePrice()));
        params.put("Picture", info1.getPicture());
        params.put("MinSalesVolumes", info1.getMinSalesVolumes().toString());
        LogUtils.logStringMap("SavaOrModifySpec", params);

        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), json);

        // The string map goes out as the POST parameters.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsSpec/Save", params, "Post");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // The status is read from the body, and only a status that Utils.checkStatus
                // accepts leads on to the refetch.
                String code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(code)) {
                    LogUtils.logResponse("SavaOrModifySpec", response);
                    // The position is captured at save time and tells the refetch which row should
                    // receive the new id.
                    updateCurSpec(position);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "保存失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }


    /**
     * 更改已保存的规格
     */
    public void modifySpec(String id, HpmGoodsSpecs info1) {
        // The row's existing id is sent as SpaceId, and its fields go as a JSON body in a PUT; the
        // row is left as it is locally, and a toast reports the result.
        Map<String, String> params = new HashMap<>();
        params.put("SpaceId", id);
        params.put("Spec", info1.getSpace());
        params.put("Stock", String.valueOf(info1.getStock()));
        params.put("Price", String.valueOf(info1.getPrice()));
        params.put("PreferentialPrice", String.valueOf(info1.getPreferentialPrice()));
        params.put("MemberPrice", String.valueOf(info1.getMemberPrice()));
        params.put("OfflinePrice", String.valueOf(info1.getOfflinePrice()));
        params.put("Picture", info1.getPicture());
        params.put("MinSalesVolumes", info1.getMinSalesVolumes().toString());
        LogUtils.logStringMap("SavaOrModifySpec", params);

        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), json);

        // This call sends the JSON body rather than the params map.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsSpec/Modify", requestBody, "put");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("SavaOrModifySpec", response);
                String code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(code)) {
                    ToastUtil.showCenterToast(getContext(), "修改成功");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "修改失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });

    }

    /**
     * Fetches every spec of this goods item so that the row at position can pick up the id the
     * server assigned when it was saved.
     */
    private void updateCurSpec(final int position) {
        HashMap<String, String> params = new HashMap<>();
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsSpec/GetSpaces/" + mGoodsId, params, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(code)) {
                    Gson gson = new Gson();
                    // The data part of the body is parsed as a list of specs; if parsing gives
                    // null, nothing changes.
                    List<HpmGoodsSpecs> data = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmGoodsSpecs>>() {
                    }.getType());
                    if (data != null) {
                        // Unsaved rows are not on the server, so the fetched index need not be the
                        // row's. The row just saved is the fetched spec of its name whose id no row
                        // holds yet.
                        for (HpmGoodsSpecs spec : data) {
                            // Example: rows are A (id 5) and B (no id, just saved) and the fetch
                            // returns [5:A, 7:B]; 5 is already held so it is skipped, while 7 is
                            // not held and its name matches B, so row B gets id 7. If nothing
                            // matches, the row keeps no id and no toast is shown.
                            boolean isHeld = false;
                            for (HpmGoodsSpecs row : mGoodsSpecs) {
                                if (spec.getId() != null && spec.getId().equals(row.getId())) {
                                    isHeld = true;
                                    break;
                                }
                            }
                            if (!isHeld && TextUtils.equals(spec.getSpace(), mGoodsSpecs.get(position).getSpace())) {
                                mGoodsSpecs.get(position).setId(spec.getId());
                                mSpecAdapter.notifyItemChanged(position);
                                // The save toast appears only after the refetch finds the saved
                                // spec.
                                ToastUtil.showCenterToast(getContext(), "保存成功");
                                break;
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "获取规格失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 删除规格
     */
    public void removeSpec(final int position) {
        // Only a row that has an id exists on the server, so only that case sends a DELETE; its
        // outcome is reported by toast alone.
        if (mGoodsSpecs.get(position).getId() != null && !TextUtils.isEmpty(String.valueOf(mGoodsSpecs.get(position).getId()))) {
            final String url = "HaiPaiMao/GoodsSpec/Remove/" + mGoodsSpecs.get(position).getId();
            HashMap<String, String> params = new HashMap<>();
            HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), url, params, "Delete");
            httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                    String code = GsonUtil.getStatus(response.body());
                    if (Utils.checkStatus(code)) {
                        ToastUtil.showCenterToast(getContext(), "删除成功");
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    ToastUtil.showCenterToast(getContext(), "删除失败");
                }

                @Override
                public void onSessionTimeOut() {

                }
            });
        }
        // The row is removed locally straight away, without waiting for the server's answer.
        mGoodsSpecs.remove(position);
        mSpecAdapter.notifyItemRemoved(position);
        // Rebinds the rows after the removed one, since their indexes have each dropped by one;
        // for example, removing index 1 of 4 rows rebinds indexes 1 and 2 of the remaining 3, so
        // their callbacks report the new positions.
        mSpecAdapter.notifyItemRangeChanged(position, mGoodsSpecs.size() - position);
    }

    /**
     * Returns the activity itself, which is the context used for toasts, the session and the
     * adapter.
     */
    public Context getContext() {
        return this;
    }

    /**
     * ImagePicker注册
     */
    private void ImagePick(final int requestCode) {
        // The request code is the row position, and it comes back unchanged in onImagePicked.
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(requestCode)
                .doCrop(2, 1)
                .setOutputSize(0, 0, true, true)
                .build();

        // Added as a fragment with no container under the tag "picker"; it reports back through
        // this activity's OnResultListener methods.
        getSupportFragmentManager().beginTransaction()
                .add(imagePickerFragment, "picker")
                .commit();

    }

    /**
     * 添加图片,上传
     */
    private void uploadImg(File file, final int position) {

        // Retrofit builds each part's header as form-data; name="key", so the quote inside the key
        // closes the name and adds a filename; for a.jpg the header reads name="upfile";
        // filename="a.jpg".
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestFile = okhttp3.RequestBody.create(MediaType.parse("application/octet-stream"), file);
        map.put("upfile\"; filename=\"" + file.getName(), requestFile);

        HashMap<String, String> params = new HashMap<>();
        retrofit2.Call call = MainManager.getMainInterfaceUpload().upload(params, map);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                String code = GsonUtil.getStatus(response.body());
                if (Utils.checkStatus(code)) {
                    // requireNonNull throws if the success body has no data object.
                    JsonObject jsonObject = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    // The uploaded path is stored only on the local row; the server gets it when
                    // that row is next saved or modified.
                    mGoodsSpecs.get(position).setPicture(uploadPath);
                    // Set true after a picture is stored, the reverse of the reset in addNewSpec.
                    mSpecAdapter.newSpecifications = true;
                    mSpecAdapter.notifyItemChanged(position);
                }
            }

            @Override
            public void onFailure(retrofit2.Call call, Throwable t) {
                ToastUtil.showCenterToast(getContext(), "图片上传失败");
            }
        });
    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        // Only the first picked file is uploaded, and requestCode is the row position set in
        // ImagePick.
        uploadImg(imageFiles[0], requestCode);
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item sets a result here: the whole list, including ids found after saves
        // and any unsaved edits, goes back with result code 1030.
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("GoodsSpecsList", (ArrayList<? extends Parcelable>) mGoodsSpecs);
            setResult(1030, intent);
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
}
