/*
 * Edits an existing product passed in through the intent, loading the global config first because
 * its payment percent drives every price conversion on the screen. Once the config arrives, the
 * activity builds the picture lists, fills the form, resolves the category label and loads the
 * product's specification details. From those details it derives the shared lists of specification
 * groups and per-combination attributes, which the chooser screens later replace through
 * onActivityResult. Confirm validates the form, posts the product update and then splits the
 * attributes into remove, update and create batches. It finishes only after all three have
 * reported through addCount. A session timeout sets a pending flag, and onLoginSuccess replays
 * that step after the session is restored.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.ds;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.BatchCreateSpaceApi;
import info.valmelin.zssc.model.BatchUpdateSpace;
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.ProductApi;
import info.valmelin.zssc.model.ProductAttribute;
import info.valmelin.zssc.model.SpecificationDetail;
import info.valmelin.zssc.model.SpecificationSpace;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.mall.myMall.MyProductDetailActivity;
import info.valmelin.zssc.page.member.ChooseCategoryActivity;
import info.valmelin.zssc.page.member.ChooseSpecificationActivity;
import info.valmelin.zssc.page.member.ProductAttributeActivity;
import info.valmelin.zssc.page.member.ProductSendActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.view.ConfirmDialog;
import info.valmelin.zssc.view.SharePercentChooseDialogFragment;
import info.valmelin.zssc.view.SingleChooseDialog;
import info.valmelin.zssc.view.adapter.mall.DetailPicturesAdapter;
import info.valmelin.zssc.view.adapter.mall.PicturesAdapter;
import info.valmelin.zssc.view.util.ChangeProductPictureUtil;
import info.valmelin.zssc.view.widget.UploadCircleImageDialogFragment;

import java.io.File;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives picker, upload-dialog and share-percent callbacks directly, so the results of every
 * dialog it opens come back into this activity's shared lists and counters.
 */
public class ZlscGoodsManageInfoEditActivity extends LoadingViewBaseActivity
        implements View.OnClickListener, ImagePickerFragment.OnResultListener,
        UploadCircleImageDialogFragment.OnImagePickResult,
        SharePercentChooseDialogFragment.OnSharePercentItemClick {

    /**
     * Intent extra key for the MyProduct parcelable; onCreate closes the screen when the extra is
     * absent.
     */
    public static final String TAG_PRODUCT = "myProduct";
    private static final int TYPE_CATEGORY = 10;
    private static final int TYPE_SUB_CATEGORY = 11;
    /**
     * Caps the detail-image picker. The detail list always ends with one null add slot, so the
     * free capacity is the limit minus (size - 1). For example, 5 images plus the slot give size 6
     * and 20 - 5 = 15 selectable images.
     */
    private static final int DetailImageLimit = 20;
    /**
     * Request codes for the category, specification and attribute screens, each handled by its own
     * case in onActivityResult.
     */
    private static final int CategoryResult = 1001;
    private static final int SpecificationResult = 1002;
    private static final int AttributeResult = 1003;//商品属性
    /**
     * Routes the shared picker callbacks (onTakePhoto, onMultipartPhoto, onSinglePhoto) to either
     * the four main slots (false) or the detail list (true). It must be set before the upload
     * dialog is shown.
     */
    private boolean isDetailChoosePicture = false;
    /**
     * Calls in flight for the current main-picture batch. They are cancelled and cleared whenever
     * a new batch starts and in onDestroy, so stale responses cannot decrement the new batch's
     * counter.
     */
    private List<Call<String>> multipartUploadCalls = new ArrayList<>();
    /**
     * Same role as multipartUploadCalls, for detail-picture uploads.
     */
    private List<Call<String>> multipartDetailUploadCalls = new ArrayList<>();
    /**
     * Call objects are kept in fields so onDestroy can cancel any that are still running.
     */
    private HttpCall getSpecification;//获取商品所属规格
    private HttpCall batchUpdateSpace;//更新商品属性
    private HttpCall batchCreateSpaceHttpCall;//增加商品属性
    private HttpCall removeAllSpacesHttpCall;
    /**
     * Groups such as "Color" holding sub spaces such as "Red", rebuilt from the loaded details'
     * "Group-Sub" names. The list is replaced wholesale by the specification chooser result.
     */
    private ArrayList<SpecificationSpace> specificationSpaces = new ArrayList<>();
    /**
     * Second, independent parse of the server details. onActivityResult never prunes it, so
     * confirm can still look up the server ID of every detail that existed when the screen opened.
     */
    private ArrayList<SpecificationDetail> orignalSpecificationDetails = new ArrayList<>();
    /**
     * Stays null until the specification load returns data. onActivityResult prunes entries whose
     * names no longer match a chosen combination.
     */
    private ArrayList<SpecificationDetail> specificationDetails;
    /**
     * One entry per "Group-Sub" combination, matched to groups, details and server IDs by exact
     * name string. It carries the image, price and Kc value that confirm sends.
     */
    private ArrayList<ProductAttribute> productAttributes = new ArrayList<>();

    @BindView(R.id.rv_product_img)
    RecyclerView rv_product_img;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_product_category)
    TextView tv_product_category;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.et_original_price)
    EditText et_original_price;
    @BindView(R.id.cb_Shelves)
    CheckBox cb_Shelves;
    @BindView(R.id.rv_product_detail)
    RecyclerView rv_product_detail;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_specification_attributes)
    TextView tv_specification_attributes;
    @BindView(R.id.tv_share_percent)
    TextView tv_share_percent;


    /**
     * Server paths of detail images, always followed by one trailing null entry that the adapter
     * shows as the add button.
     */
    private List<String> detailPictures;
    /**
     * Category tree from the last category load, each with its sub-category list.
     */
    private ArrayList<Category> categories;
    private PicturesAdapter adapter;
    private DetailPicturesAdapter detailAdapter;

    private HttpCall categoryHttpCall;

    /**
     * Single upload started by uploadProductImage; onDestroy cancels it.
     */
    private Call<String> uploadCall;
    private String chooseFatherCategoryID;
    /**
     * Starts as the product's own category ID and is replaced by the category chooser result. An
     * empty value makes confirm keep the product's original category.
     */
    private String chooseSubCategoryID;
    private String chooseSpaceID;

    /**
     * Parcelable copy from the intent. setProductValue overwrites it in place after a successful
     * save.
     */
    private MyProduct myProduct;
    /**
     * Null until the config load succeeds. Views are only initialised after that, so every
     * payment-percent calculation can rely on it.
     */
    private GlobalConfigDetail mGlobalConfigDetail;

    private String categoryID;
    private String categoryName;
    private String subCategoryName;

    /**
     * Exactly four main-picture slots, where "" marks an empty slot. Index positions stay fixed,
     * so uploads and deletions use set rather than add or remove.
     */
    private List<String> pictures;

    /**
     * Kept so onDestroy and onLoadingViewDismiss can cancel the save request.
     */
    private HttpCall confirmHttpCall;
    private ConfirmDialog confirmDialog;
    /**
     * Built lazily on the first tap of the share-percent label and reused for later taps.
     */
    private OptionsPickerBuilder optionPicker;
    private OptionsPickerView pvOptions;
    /**
     * Each flag marks one step cut short by a session timeout. onLoginSuccess reads it to rerun
     * that step.
     */
    private boolean confirmPending = false;
    private boolean specificationPending = false;
    private boolean configPending = false;
    /**
     * Loader object kept so onLoginSuccess can repeat the same config fetch with the same
     * listener.
     */
    private GlobalConfigDetail globalConfigDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing can be edited without the product, so the screen closes before any view is
        // bound.
        myProduct = getIntent().getParcelableExtra(TAG_PRODUCT);
        if (myProduct == null) {
            finish();
            return;
        }

        setContentView(R.layout.mall_page_add_or_edit_product);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);

        initActionBar();

        // Four empty placeholders make every slot index valid for set(), and let ImagePick count
        // filled slots.
        pictures = new ArrayList<>(4);
        pictures.add("");
        pictures.add("");
        pictures.add("");
        pictures.add("");

        detailPictures = new ArrayList<>();

        // The loading view stays up until the config call answers. Each of the three listener
        // paths dismisses it.
        LoadingViewShow();
        globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail gcd) {
                LoadingViewDismiss();
                // A null config leaves the form unbuilt and empty, with only the loading view
                // dismissed.
                if (gcd != null) {
                    mGlobalConfigDetail = gcd;
                    // Order matters. initViews creates the adapters and lists, setViews fills the
                    // fields and starts the category lookup, and getSpecification fills the
                    // attribute lists.
                    initViews();//初始化图片列表
                    setViews();//赋值
                    getSpecification();//获取商品规格
                }
            }

            @Override
            public void onFail() {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Lets onLoginSuccess show the loading view again and repeat this config fetch.
                configPending = true;
                restoreSession();
            }
        });
        globalConfigDetail.getDetail(this);
    }

    private void setViews() {

        et_name.setText(myProduct.getName());
        // The category label is filled asynchronously once the category list arrives.
        getProductCategory();
        // The label shows the product type, but the price branches below and in confirm test
        // myProduct.getType(), not the label.
        tv_integral.setText(myProduct.getType());

        // Stored price is in cents and the field shows it in yuan, net of the payment percent for
        // "精选商品" and "海量商品" only.
        // Example: price "10000", percent "6" gives 1 - 0.06 = 0.94, then 10000 × 0.94 / 100 =
        // 94.00. The percent is cut to two decimals, so "6.5" becomes 0.06 under HALF_EVEN.
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
            et_price.setText(new BigDecimal(myProduct.getPrice()).multiply(new BigDecimal(1).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN))).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString());
        } else {
            // Any other type only converts cents to yuan; "1999" becomes 19.99.
            et_price.setText(new BigDecimal(myProduct.getPrice()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN).toPlainString());
        }
        // The price is read-only here. It is recomputed from the lowest attribute price when the
        // attribute screen returns.
        et_price.setEnabled(false);
        et_original_price.setText(Utils.formatClientMoney(myProduct.getOriginalPrice()));
        et_num.setText(myProduct.getAmount());

        et_remark.setText(myProduct.getDescription());
        // parseBoolean gives true only for "true", ignoring case. Any other value, null included,
        // leaves the product on the shelf, so the checkbox is checked.
        boolean IsSoldOut = Boolean.parseBoolean(myProduct.getIsSoldOut());

        if (IsSoldOut) {
            cb_Shelves.setChecked(false);
        } else {
            cb_Shelves.setChecked(true);
        }

        // An empty share percent leaves the label as it was, and isAllRight then requires the user
        // to choose one.
        if (!TextUtils.isEmpty(myProduct.getShareRewardPercent()))
            tv_share_percent.setText(myProduct.getShareRewardPercent());
    }

    private void initViews() {
        // The detail adapter fires add and delete callbacks with its own row positions, which
        // index straight into detailPictures.
        detailAdapter = new DetailPicturesAdapter(this);
        detailAdapter.setOnDetailPictureItemClick(new DetailPicturesAdapter.OnDetailPictureItemClick() {
            @Override
            public void onItemAdd(int position) {

                // The size includes the trailing null slot, so 20 images plus the slot (size 21)
                // are needed before this toast blocks another add.
                if(detailPictures.size()>20){

                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this,"最多上传20张详情图片",Toast.LENGTH_SHORT).show();
                    return;

                }

                // Both values are set before the dialog opens. The picker callbacks read the flag
                // to pick the detail branch, and use the position as the insertion point for the
                // uploaded images.
                isDetailChoosePicture = true;
                detailClickPosition = position;
                //详情图片可以多选
                UploadCircleImageDialogFragment.newInstance(DetailImageLimit - (detailPictures.size() - 1)).show(getSupportFragmentManager(), null);
            }

            @Override
            public void onItemDel(int position) {
                new ConfirmDialog(ZlscGoodsManageInfoEditActivity.this, "确认删除这张图片吗?", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which) {
                        // With one image left plus the add slot (size 2), the list is reduced to a
                        // single null entry. Otherwise the chosen row is removed directly.
                        if (detailPictures.size() >= position) {
                            if (detailPictures.size() == 2) {
                                detailPictures.set(0, null);
                                detailAdapter.notifyItemChanged(0);
                                detailPictures.remove(detailPictures.size() - 1);
                                detailAdapter.notifyItemRemoved(detailPictures.size() - 1);
                            } else {
                                detailPictures.remove(position);
                                detailAdapter.notifyItemRemoved(position);
                            }

                        }
                    }
                });
            }
        });
        // Only non-empty stored paths are copied, then the null add slot is appended as the last
        // entry.
        for (int i = 0; i < myProduct.getDetailPictureList().size(); i++) {
            if (!TextUtils.isEmpty(myProduct.getDetailPictureList().get(i))) {
                detailPictures.add(myProduct.getDetailPictureList().get(i));
            }
        }
        detailPictures.add(null);
        detailAdapter.setData(detailPictures);
        rv_product_detail.setNestedScrollingEnabled(false);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_product_detail.setAdapter(detailAdapter);


        // The main-picture adapter shows the four slots, with add and remove callbacks by slot
        // position.
        adapter = new PicturesAdapter(this);
        adapter.addOnPictureItemClickListener(new PicturesAdapter.OnPictureClickListener() {
            @Override
            public void onAddPicture(int position) {
                // Clearing the flag sends this picker's results to the main-picture upload path.
                isDetailChoosePicture = false;
                ImagePick(position);
            }

            @Override
            public void onRemovePicture(int position) {
                ImageDelete(position);
            }
        });
        // Stored main pictures are copied into the four slots by index, so the stored list is
        // expected to hold at most four entries. Empty entries leave the slot at "".
        for (int i = 0; i < myProduct.getDetailPicture().size(); i++) {
            if (!TextUtils.isEmpty(myProduct.getDetailPicture().get(i))) {
                pictures.set(i, myProduct.getDetailPicture().get(i));
            }
        }
        adapter.setData(pictures);

        // Four columns put all four main slots in one row, with transparent dividers for spacing.
        rv_product_img.setLayoutManager(new GridLayoutManager(this, 4));
        rv_product_img.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .color(Color.TRANSPARENT)
                .sizeResId(R.dimen.BlockRightMargin)
                .build());
        rv_product_img.setAdapter(adapter);
    }

    /**
     * Choices "0" to "20" for the share-percent picker, filled when the picker is first built.
     */
    private ArrayList<String> items;
    private int subPosition;

    private void getSpecification() {

        Map<String, String> getSpecificationParams = new HashMap<>();
        getSpecificationParams.put("productId", myProduct.getID());

        // GET of the product's specification details, authenticated with the stored session.
        getSpecification = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/GetSpaces", getSpecificationParams, "Get");
        getSpecification.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // A non-OK status leaves the specification labels and lists untouched.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    Log.i("view", "testtestGetSpaces=" + response.body());

                    JsonElement jSpecificationDetails = GsonUtil.getDataObject(response.body());

                    if (jSpecificationDetails != null) {
                        Type specificationDetailType = new TypeToken<List<SpecificationDetail>>() {
                        }.getType();

                        // Parsed twice on purpose, giving two separate lists: one is pruned as the
                        // specifications change, the other keeps the server state for the save
                        // diff.
                        specificationDetails = new Gson().fromJson(jSpecificationDetails, specificationDetailType);
                        orignalSpecificationDetails = new Gson().fromJson(jSpecificationDetails, specificationDetailType);
                        double minPrice = Double.MAX_VALUE;
                        String specificationText = "";
                        // Each server detail becomes one attribute. Its price is converted for
                        // display with formatClientMoney and its Kc is filled from the detail's
                        // stock.
                        if (specificationDetails.size() > 0) {
                            for (SpecificationDetail specificationDetail : specificationDetails) {

                                String spaceName = specificationDetail.getSpace();
                                ProductAttribute productAttribute = new ProductAttribute();
                                productAttribute.setName(spaceName);
                                productAttribute.setImage(specificationDetail.getPicture());
                                productAttribute.setPrice(Utils.formatClientMoney(specificationDetail.getPrice()));
                                productAttribute.setKc(specificationDetail.getStock());
                                productAttributes.add(productAttribute);

                                // Builds the comma-separated label of all detail names shown in
                                // tv_specification.
                                if (TextUtils.isEmpty(specificationText)) {
                                    specificationText = spaceName;
                                } else {
                                    specificationText = specificationText + "," + spaceName;
                                }

                                // A detail name lists comma-separated "Group-Sub" pairs. For
                                // example, "Color-Red,Size-XL" gives the pairs "Color-Red" and
                                // "Size-XL". Each pair must contain "-", because index 1 is read.
                                String[] spaceNames = spaceName.split(",");

                                for (String s : spaceNames) {
                                    String[] subStrings = s.split("-");//红色-XL

                                    boolean isAdd = false;

                                    // When the group already exists, the sub space is added only
                                    // if its name is new, so repeated pairs across details
                                    // collapse into one entry that keeps the first detail's
                                    // picture.
                                    for (SpecificationSpace specificationSpace : specificationSpaces) {
                                        if (specificationSpace.getName().equals(subStrings[0])) {
                                            boolean isSubAdd = false;
                                            for (SpecificationSpace.SubSpace existingSubSpace : specificationSpace.getSubSpace()) {
                                                if (existingSubSpace.getName().equals(subStrings[1])) {
                                                    isSubAdd = true;
                                                    break;
                                                }
                                            }

                                            if (!isSubAdd) {
                                                SpecificationSpace.SubSpace subSpace = new SpecificationSpace.SubSpace();
                                                subSpace.setName(subStrings[1]);
                                                subSpace.setPicture(specificationDetail.getPicture());
                                                specificationSpace.getSubSpace().add(subSpace);
                                            }

                                            isAdd = true;
                                        }
                                    }

                                    // The first time a group name appears, a new group is created
                                    // holding this one sub space.
                                    if (!isAdd) {
                                        SpecificationSpace specificationSpace = new SpecificationSpace();
                                        specificationSpace.setName(subStrings[0]);
                                        SpecificationSpace.SubSpace subSpace = new SpecificationSpace.SubSpace();
                                        subSpace.setName(subStrings[1]);
                                        subSpace.setPicture(specificationDetail.getPicture());
                                        specificationSpace.getSubSpace().add(subSpace);
                                        specificationSpaces.add(specificationSpace);
                                    }
                                }

                                double price = Double.parseDouble(specificationDetail.getPrice());
                                if (price < minPrice) {
                                    minPrice = price;
                                }

                            }

                            tv_specification.setText(specificationText);
                            tv_specification_attributes.setText("设置");
                        } else {
                            chooseSpaceID = "0";
                            tv_specification_attributes.setText( "设置");
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                // A cancel from onDestroy is ignored. Any other failure closes the screen, because
                // editing depends on the loaded specifications.
                if (call.isCanceled()) {
                    return;
                }
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, "获取商品规格失败", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onSessionTimeOut() {
                // Lets onLoginSuccess run this load again once the session is restored.
                specificationPending = true;
                restoreSession();
            }
        });

    }

    private void DetailImageDelete(final int position) {
        confirmDialog = new ConfirmDialog(this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                detailPictures.set(position - 100, "");
                detailAdapter.notifyItemChanged(position - 100);
            }
        });
    }

    private void DetailImagePick(int position) {
        //详情图片不可多选
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(position)
                .doCrop(1, 1)
                .setOutputSize(1200, 1200, true, true)
                .build();
        getSupportFragmentManager()
                .beginTransaction()
                .add(imagePickerFragment, "picker")
                .commit();
    }

    private void ImageDelete(final int position) {
        // Confirming clears the slot to "" instead of removing it, keeping the four fixed
        // positions. confirm later skips empty slots.
        confirmDialog = new ConfirmDialog(this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                pictures.set(position, "");
                adapter.notifyItemChanged(position);
            }
        });
    }

    private void ImagePick(int position) {
        //统计已选图片数，最多4张
        int choosePictureCount = 0;
        for (String i : pictures) {
            if (!TextUtils.isEmpty(i)) {
                choosePictureCount++;
            }
        }

        UploadCircleImageDialogFragment.newInstance(4 - choosePictureCount).show(getSupportFragmentManager(),null);
    }

    private void initActionBar() {
        // Uses the layout toolbar as the action bar, with an empty title and a left-chevron up
        // arrow.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("");
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_chevron_left_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow behaves like the back button.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Every request and upload still running is cancelled so no callback updates views of a
        // destroyed activity. The multipart callbacks check isCanceled and skip their counters.
        if (uploadCall != null) uploadCall.cancel();
        if (categoryHttpCall != null) categoryHttpCall.cancel();
        if (confirmHttpCall != null) confirmHttpCall.cancel();
        if (getSpecification != null) getSpecification.cancel();
        if (batchUpdateSpace != null) batchUpdateSpace.cancel();
        if (batchCreateSpaceHttpCall != null) batchCreateSpaceHttpCall.cancel();
        if (removeAllSpacesHttpCall != null) removeAllSpacesHttpCall.cancel();

        for (Call<String> c : multipartUploadCalls) {
            c.cancel();
        }
        for (Call<String> c : multipartDetailUploadCalls) {
            c.cancel();
        }

        super.onDestroy();
    }

    @OnClick({R.id.btn_confirm, R.id.tv_product_category, R.id.tv_integral, R.id.tv_specification, R.id.tv_specification_attributes,R.id.tv_share_percent})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The save starts only when every required field passes validation.
                if(isAllRight()) {
                    confirm();
                }
                break;
            case R.id.tv_product_category:
                // The chosen category comes back as extras handled under CategoryResult.
                ChooseCategoryActivity.startIntentForResult(this, CategoryResult);
                break;
            case R.id.tv_integral:
                chooseIntegral();
                break;
            case R.id.tv_specification:
                // The current groups are handed to the chooser, which returns a full replacement
                // list under SpecificationResult.
                ChooseSpecificationActivity.startIntentForResult(this, myProduct.getID(), SpecificationResult, specificationSpaces);
                break;
            case R.id.tv_specification_attributes:
                // Without groups, the attribute screen starts from an empty list of custom
                // attributes.
                if (specificationSpaces == null || specificationSpaces.size() == 0) {
                    productAttributes = new ArrayList<>();//自定义商品属性
                } else {
                    // Before opening the attribute screen, each sub space's image is copied onto
                    // the attribute named "Group-Sub". A local file path wins over a server
                    // picture, and only the first attribute with that name is updated.
                    for (SpecificationSpace specificationSpace : specificationSpaces) {
                        String spaceName = specificationSpace.getName();
                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                            String spaceImgName = spaceName + "-" + subSpace.getName();

                            for (ProductAttribute productAttribute : productAttributes) {
                                if (productAttribute.getName().equals(spaceImgName)) {
                                    if(!TextUtils.isEmpty(subSpace.getImgFilePath())){
                                        productAttribute.setImageFile(subSpace.getImgFilePath());
                                    }else if(!TextUtils.isEmpty(subSpace.getPicture())){
                                        productAttribute.setImage(subSpace.getPicture());
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                // The current type label goes to the attribute screen along with the groups and
                // attributes.
                String type = tv_integral.getText().toString().trim();
                ProductAttributeActivity.startIntentForResult(this, AttributeResult, specificationSpaces, productAttributes, type);
                break;
            case R.id.tv_share_percent:

                // The picker's selected first-level index maps straight into items, so index 5
                // sets the label to "5".
                if (optionPicker == null) {
                    optionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            //返回的分别是三个级别的选中位置
                            tv_share_percent.setText(items.get(options1));
                        }
                    });

                    optionPicker.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int option2, int options3) {

                        }
                    });

                    optionPicker.setSubmitText("确定");
                    optionPicker.setCancelText("取消");
                    // 标题
                    optionPicker.setTitleText("分享比例");

                    pvOptions = optionPicker.build();
                    items = new ArrayList<>();

                    // Inclusive bound gives 21 choices, "0" through "20".
                    for (int i = 0; i <= 20; i++) {
                        items.add(String.valueOf(i));
                    }

                    pvOptions.setPicker(items);
                }
                pvOptions.show();
                break;
        }
    }

    private void chooseIntegral() {
        // Without stored user details the type chooser does not open.
        if (PersistenceUtil.getUserDetailInfo(this) == null)
            return;
        final String[] data = {"精选商品", "海量商品", "换货商品", "特价商品", "会员商品","自贸商品"};
        new SingleChooseDialog(ZlscGoodsManageInfoEditActivity.this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // Only the label changes here. confirm sends this label as the new type, while the
                // price formulas keep testing myProduct.getType().
                tv_integral.setText(data[position]);
            }
        });
    }

    private void getProductCategory() {
        //读取myProduct的categoryID
        chooseSubCategoryID = myProduct.getCategoryID();
        chooseProductCategory(true);
    }

    private void chooseProductCategory(final boolean init) {
        LoadingViewShow();
        Map<String, String> categorysParams = new HashMap<>();
        // The category list request is built without a session argument and with an empty
        // parameter map.
        new HttpCall("Category.GetDetailList", categorysParams, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Responses arriving while the activity is finishing are dropped before any view
                // is touched.
                if (isFinishing()) {
                    return;
                }

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    JsonElement jData = GsonUtil.getDataObject(response.body());

                    Type listType = new TypeToken<List<Category>>() {
                    }.getType();

                    categories = new Gson().fromJson(jData, listType);

                    if (categories != null) {

                        // On the initial load, each category's sub-list is searched for the
                        // product's sub-category ID. The first match sets the parent ID and a
                        // "Parent-Sub" label, and both loops stop. With no match, the label stays
                        // unchanged.
                        if (init) {
                            boolean isCategory = false;
                            for (Category category : categories) {

                                for (Category.SubCategoryListBean subCategoryListBean : category.getSubCategoryList()) {
                                    Log.i("view", "testtest" + chooseSubCategoryID);
                                    Log.i("view", "testtestsubCategoryListBean=" + subCategoryListBean.getID());
                                    if (subCategoryListBean.getID().equals(chooseSubCategoryID)) {
                                        isCategory = true;
                                        chooseFatherCategoryID = category.getID();
                                        tv_product_category.setText(category.getName() + "-" + subCategoryListBean.getName());
                                        break;
                                    }
                                }

                                if (isCategory) {
                                    break;
                                }

                            }
                        } else {
                            chooseFatherCategory();
                        }

                    }

                } else {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                }
                // Reached on both the OK and non-OK paths, so the loading view is dismissed either
                // way.
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                if (isFinishing()) {
                    return;
                }
                LoadingViewDismiss();
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                if (isFinishing()) {
                    return;
                }
                LoadingViewDismiss();
                // No pending flag is set here, so onLoginSuccess does not repeat the category
                // lookup.
                restoreSession();
            }
        });
    }

    private void chooseFatherCategory() {

        final String[] data = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            data[i] = categories.get(i).getName();
        }

        new SingleChooseDialog(ZlscGoodsManageInfoEditActivity.this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseFatherCategoryID = categories.get(position).getID();
                tv_product_category.setText(data[position]);
                chooseSubCategoryID = "";
            }
        });

    }

    private void chooseSubCategory() {
        Category currentCategory = null;
        for (Category category : categories) {
            if (category.getID().equals(chooseFatherCategoryID)) {
                currentCategory = category;
                break;
            }
        }
        if (currentCategory == null)
            return;

        final List<Category.SubCategoryListBean> subCategoryList = currentCategory.getSubCategoryList();
        if (subCategoryList == null)
            return;

        final String[] data = new String[subCategoryList.size()];
        for (int i = 0; i < subCategoryList.size(); i++) {
            data[i] = subCategoryList.get(i).getName();
        }

        new SingleChooseDialog(ZlscGoodsManageInfoEditActivity.this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseSubCategoryID = subCategoryList.get(position).getID();
            }
        });

    }

    /**
     * 编辑完产品后的确认按钮，写入更改后的商品内容到服务器
     */
    private void confirm() {

        //根据productSpaces，遍历设置productAttributes
        for (SpecificationSpace specificationSpace : specificationSpaces) {
            // Same image sync as in onClick. It runs again because the groups may have been
            // replaced since the attribute screen was last opened.
            String spaceName = specificationSpace.getName();
            for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                String spaceImgName = spaceName + "-" + subSpace.getName();

                for (ProductAttribute productAttribute : productAttributes) {
                    if (productAttribute.getName().equals(spaceImgName)) {
                        if(!TextUtils.isEmpty(subSpace.getImgFilePath())){
                            productAttribute.setImageFile(subSpace.getImgFilePath());
                        }else if(!TextUtils.isEmpty(subSpace.getPicture())){
                            productAttribute.setImage(subSpace.getPicture());
                        }
                        break;
                    }
                }
            }
        }

        // Dismissed by the failure paths below, or by addCount once all three specification
        // branches have reported.
        LoadingViewShow();

        // Non-empty main slots are joined with commas, and the first one becomes the cover
        // picture.
        final StringBuilder stringBuilder = new StringBuilder();
        List<String> strings = new ArrayList<>();
        String productImg = "";
        for (String string : pictures) {
            if (!TextUtils.isEmpty(string)) {
                stringBuilder.append(string).append(",");
                strings.add(string);

                if (TextUtils.isEmpty(productImg)) {
                    productImg = string;
                }
            }
        }
        // isAllRight guarantees at least one non-empty slot, so there is always a trailing comma
        // to delete here.
        stringBuilder.deleteCharAt(stringBuilder.length() - 1);

        // The null add slot and empty entries are skipped. The trailing comma is cut only when at
        // least one path was added.
        String detailPicture = "";

        for (String string : detailPictures) {
            if (!TextUtils.isEmpty(string)) {
                detailPicture = detailPicture + string + ",";
            }
        }
        if (!TextUtils.isEmpty(detailPicture))
            detailPicture = detailPicture.substring(0, detailPicture.length() - 1);

        String session = PersistenceUtil.getSession(this);
        ProductApi productApi = new ProductApi();
        productApi.setProductID(myProduct.getID());
        productApi.setName(et_name.getText().toString());
        productApi.setPicture(productImg);
        // An empty chosen sub-category keeps the product's original category.
        String categoryID = TextUtils.isEmpty(chooseSubCategoryID) ? myProduct.getCategoryID() : chooseSubCategoryID;
        productApi.setCategoryID(categoryID);
        // Yuan to cents, rounded to whole cents; "12.5" becomes 1250.
        productApi.setOriginalPrice(new BigDecimal(100).multiply(new BigDecimal(et_original_price.getText().toString())).setScale(0, RoundingMode.HALF_EVEN).toPlainString());

        // Reverses the display conversion in setViews. The price is divided by the rate, kept to
        // two decimals, then multiplied by 100. With percent 6, 94.00 / 0.94 = 100.00, sent as
        // 10000.
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
            productApi.setPrice(new BigDecimal(et_price.getText().toString()).divide(new BigDecimal(1).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN)), 2, RoundingMode.HALF_EVEN).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        } else {
            // Other types only scale yuan to cents; 19.99 becomes 1999.
            productApi.setPrice(new BigDecimal(et_price.getText().toString()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        }

        // Normalises the stock text through BigDecimal, so non-numeric input throws
        // NumberFormatException.
        productApi.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        productApi.setDetailPicture(stringBuilder.toString());
        productApi.setDetailPictureList(detailPicture);

        // Checked means on the shelf and is sent as "0"; unchecked is sent as "1".
        String isSoldOut = cb_Shelves.isChecked() ? String.valueOf(0) : String.valueOf(1);
        productApi.setIsSoldOut(isSoldOut);
        productApi.setType(tv_integral.getText().toString());
        productApi.setDescription(et_remark.getText().toString());

        productApi.setShareRewardPercent(tv_share_percent.getText().toString());

        Gson gson = new Gson();
        // The whole ProductApi is sent as a UTF-8 JSON body.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), gson.toJson(productApi, ProductApi.class));
        confirmHttpCall = new HttpCall(session, "Product/UpdateProduct", requestBody, false);
        confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is uppercased before comparing, so any casing of "ok" counts as
                // success.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    // The local product copy is updated first, before the three specification
                    // batches start.
                    setProductValue();

                    ArrayList<BatchCreateSpaceApi> batchCreateSpaces = new ArrayList<>();
                    ArrayList<BatchUpdateSpace> batchUpdateSpaces = new ArrayList<>();
                    // The userId for update and create entries comes from the stored user details.
                    UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(ZlscGoodsManageInfoEditActivity.this);

                    //判断当前的规格是否存在于原始规格中，不存在原始规格中，则为需要清空的规格
                    HashMap<String, String> removeAllSpacesParams = new HashMap<>();
                    HashMap<String, String> updateSpacesParams = new HashMap<>();

                    // Each original detail is classified by whether an attribute has exactly its
                    // name: a match goes to the update map and no match to the remove map, both
                    // keyed by name with the server ID as value. For example, originals Red(7) and
                    // Blue(8) with attributes Red and Green give update {Red:7} and remove
                    // {Blue:8}, and Green is created.
                    for (SpecificationDetail specificationDetail : orignalSpecificationDetails) {
                        boolean isNeedRemove = true;
                        for (ProductAttribute productAttribute : productAttributes) {
                            if (specificationDetail.getSpace().equals(productAttribute.getName())) {
                                isNeedRemove = false;
                                break;
                            }
                        }

                        if (isNeedRemove) {
                            removeAllSpacesParams.put(specificationDetail.getSpace(), specificationDetail.getID());
                        } else {
                            updateSpacesParams.put(specificationDetail.getSpace(), specificationDetail.getID());
                        }
                    }

                    // An attribute whose name matches an original detail is updated with that ID;
                    // every other attribute is created for the product.
                    for (ProductAttribute productAttribute : productAttributes) {
                        if (updateSpacesParams.containsKey(productAttribute.getName())) {//更新属性
                            BatchUpdateSpace updateSpace = new BatchUpdateSpace();
                            updateSpace.setUserId(userDetailInfo.getID());
                            updateSpace.setStock(productAttribute.getKc());
                            // A locally chosen image file is decoded and sent as Base64. Without
                            // one, an empty picture string is sent.
                            if(!TextUtils.isEmpty(productAttribute.getImageFile())){
                                updateSpace.setPicture(Utils.Bitmap2StrByBase64(BitmapFactory.decodeFile(productAttribute.getImageFile())));//图片转码写入
                            }else{
                                updateSpace.setPicture("");
                            }
                            // Attribute prices are sent in cents, price × 100, so "12.50" becomes
                            // 1250, as they are loaded.
                            updateSpace.setPrice(new BigDecimal(productAttribute.getPrice()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
                            // The server ID looked up from the update map ties this update to the
                            // existing detail.
                            updateSpace.setSpace(productAttribute.getName());
                            updateSpace.setSpaceId(updateSpacesParams.get(productAttribute.getName()));
                            batchUpdateSpaces.add(updateSpace);
                        } else {//增加属性
                            BatchCreateSpaceApi batchCreateSpace = new BatchCreateSpaceApi();
                            batchCreateSpace.setProductId(myProduct.getID());
                            batchCreateSpace.setStock(productAttribute.getKc());
                            if(!TextUtils.isEmpty(productAttribute.getImageFile())){
                                batchCreateSpace.setPicture(Utils.Bitmap2StrByBase64(BitmapFactory.decodeFile(productAttribute.getImageFile())));//图片转码写入
                            }else{
                                batchCreateSpace.setPicture("");
                            }
                            // Create prices for these two types are the attribute price times 100.
                            // Other types multiply by (100 - percent), so "10" with percent 6
                            // becomes 10 × 94 = 940.
                            if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
                                batchCreateSpace.setPrice(new BigDecimal(productAttribute.getPrice()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
                            } else {
                                batchCreateSpace.setPrice(new BigDecimal(productAttribute.getPrice()).multiply(new BigDecimal(100).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()))).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
                            }
                            batchCreateSpace.setUserId(userDetailInfo.getID());
                            batchCreateSpace.setSpace(productAttribute.getName());
                            batchCreateSpaces.add(batchCreateSpace);
                        }
                    }

                    // Each of the three branches produces exactly one addCount, either from its
                    // request callback or immediately when there is nothing to send. This is what
                    // lets the counter reach three.
                    if (removeAllSpacesParams.size() > 0) {
                        removeAllSpaces(removeAllSpacesParams);
                    } else {
                        addCount();
                    }

                    if (batchUpdateSpaces.size() > 0) {
                        batchUpdateSpace(batchUpdateSpaces);
                    } else {
                        addCount();
                    }

                    if (batchCreateSpaces.size() > 0) {
                        batchCreateSpace(batchCreateSpaces);
                    } else {
                        addCount();
                    }

                } else {//编辑商品失败
                    // On a non-OK update, no specification batch runs and the screen stays open.
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.mall_my_mall_edit_product_fail, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }


            @Override
            public void onFailure(Call<String> call, Throwable e) {
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.mall_my_mall_edit_product_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Lets onLoginSuccess validate again and retry the whole save.
                confirmPending = true;
                restoreSession();
            }
        });
    }

    /**
     * Synchronized counter of finished specification branches. At three it dismisses the loading
     * view, refreshes whichever product screens have a live static instance, and closes this
     * screen.
     */
    private synchronized void addCount() {
        count++;
        if (count == 3) {
            LoadingViewDismiss();
            if (MyProductDetailActivity.instance != null) {
                MyProductDetailActivity.instance.refreshProduct();
            }

            if(ProductSendActivity.instance != null){
                ProductSendActivity.instance.onRefreshProduct();
            }

            if(ShopPreviewActivity.instance != null){
                ShopPreviewActivity.instance.refreshProduct();
            }
            finish();
        }
    }

    /**
     * Branches finished for the save; addCount acts when this reaches 3.
     */
    private int count = 0;
    /**
     * Responses still expected in the current main-picture batch. It is set when a batch starts
     * and decremented per finished upload.
     */
    private int multipartUploadCount = 0;
    /**
     * Same counter for the current detail-picture batch.
     */
    private int multipartDetailUploadCount = 0;

    private void removeAllSpaces(Map<String, String> removeAllSpacesParams) {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        HashMap<String, String> params = new HashMap<>();
        String spaceIds = "";

        // IDs are joined with commas in HashMap order, so {Blue:8, Black:9} gives "8,9" or "9,8".
        for (Map.Entry<String, String> stringStringEntry : removeAllSpacesParams.entrySet()) {
            if (TextUtils.isEmpty(spaceIds)) {
                spaceIds = stringStringEntry.getValue();
            } else {
                spaceIds = spaceIds + "," + stringStringEntry.getValue();
            }
        }

        // DELETE with productId, userId and the ID list carried in the path's query string. The
        // parameter map stays empty.
        removeAllSpacesHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/BatchRemoveSpaces" + "?productId=" + myProduct.getID() + "&userId=" + userDetailInfo.getID() + "&spaceIds=" + spaceIds, params, "Delete");
        removeAllSpacesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            // Success, failure and timeout each count once, so the save finishes whether or not
            // the delete went through.
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                addCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                addCount();
            }

            @Override
            public void onSessionTimeOut() {
                // Counts toward completion and restores the session, but sets no pending flag, so
                // this delete is not retried.
                addCount();
                restoreSession();
            }
        });
    }

    private void batchUpdateSpace(ArrayList<BatchUpdateSpace> batchUpdateSpaces) {

        // The whole list is serialised as one JSON array and sent in a single request.
        Type batchUpdateSpaceType = new TypeToken<List<BatchUpdateSpace>>() {}.getType();
        String jsonbatchUpdateSpaceType = new Gson().toJson(batchUpdateSpaces, batchUpdateSpaceType);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),jsonbatchUpdateSpaceType);
        batchUpdateSpace = new HttpCall(PersistenceUtil.getSession(this),"ProductSpace/BatchUpdateSpace",requestBody,false);
        batchUpdateSpace.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    addCount();
                } else {
                    // A non-OK status shows the raw status text and still counts toward
                    // completion.
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                    addCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                addCount();
            }

            @Override
            public void onSessionTimeOut() {
                addCount();
                restoreSession();
            }
        });
    }

    private void batchCreateSpace(ArrayList<BatchCreateSpaceApi> batchCreateSpaces) {
        // The create list is serialised as a JSON array, one request for all new combinations.
        Type batchCreateSpaceType = new TypeToken<ArrayList<BatchCreateSpaceApi>>() {}.getType();
        String jsonBatchCreateSpace = new Gson().toJson(batchCreateSpaces, batchCreateSpaceType);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),jsonBatchCreateSpace);
        batchCreateSpaceHttpCall = new HttpCall(PersistenceUtil.getSession(this),"ProductSpace/BatchCreateSpace",requestBody,false);
        batchCreateSpaceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Every status counts here, so the screen can close once all three branches have
                // reported.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    addCount();
                } else {
                    addCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                addCount();
            }

            @Override
            public void onSessionTimeOut() {
                addCount();
                restoreSession();
            }
        });
    }

    private void setProductValue() {

        // Mirrors the saved form into myProduct, leaving out the null add slot and empty detail
        // entries.
        List<String> detailPictureList = new ArrayList<>();
        for (int i = 0; i < detailPictures.size(); i++) {
            if (!TextUtils.isEmpty(detailPictures.get(i))) {
                detailPictureList.add(detailPictures.get(i));
            }
        }
        myProduct.setDetailPictureList(detailPictureList);
        myProduct.setName(et_name.getText().toString());

        String price = "";
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
            // For these two types the stored price is the field value times (100 + percent); 94.00
            // with percent 6 becomes 94 × 106 = 9964.
            price = new BigDecimal(et_price.getText().toString()).multiply(new BigDecimal(100).add(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()))).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
        } else if (myProduct.getType().equals("换货商品") || myProduct.getType().equals("特价商品") || myProduct.getType().equals("自贸商品")) {
            price = new BigDecimal(et_price.getText().toString()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
        }

        myProduct.setPrice(price);
        myProduct.setOriginalPrice(Utils.formatServiceMoney(et_original_price.getText().toString()));
        myProduct.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());

        // The category is overwritten only when one was chosen on this screen.
        if (!TextUtils.isEmpty(chooseSubCategoryID)) {
            myProduct.setCategoryID(chooseSubCategoryID);
        }

        // Stored as "false" or "true", the same strings setViews parses with parseBoolean.
        if (cb_Shelves.isChecked()) {
            myProduct.setIsSoldOut(String.valueOf(false));
        } else {
            myProduct.setIsSoldOut(String.valueOf(true));
        }
        myProduct.setType(tv_integral.getText().toString());
        myProduct.setDescription(et_remark.getText().toString());

    }

    private boolean isAllRight(){
        // Joining the four slots gives "" only when all are empty. This check is what confirm's
        // deleteCharAt relies on.
        if(TextUtils.isEmpty(TextUtils.join("", pictures))) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_upload_image, Toast.LENGTH_SHORT).show();
            return false;
        }
        // Checks run in order and the first failure shows its toast and stops. The price and stock
        // checks share one message resource.
        if(TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_name_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(tv_integral.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_integral_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(tv_product_category.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, "请选择商品分类", Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(et_price.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_category_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(et_num.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.alert_product_category_empty, Toast.LENGTH_SHORT).show();
            return false;
        }
        if(TextUtils.isEmpty(tv_share_percent.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoEditActivity.this, "请选择分享比例", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Every attribute must have a price and a Kc value that parse as numbers greater than
        // zero.
        for (ProductAttribute productAttribute:
                productAttributes) {
            if(Double.parseDouble(productAttribute.getPrice())<=0){
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                return false;
            }
            if(Double.parseDouble(productAttribute.getKc())<=0){
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // When the loading view is dismissed by the user, the save and category calls are told
        // through loadingViewBackCancel.
        if (confirmHttpCall != null) {
            confirmHttpCall.loadingViewBackCancel();
        }
        if (categoryHttpCall != null) {
            categoryHttpCall.loadingViewBackCancel();
        }
    }

    /**
     * After a session restore, an interrupted config or spec load is repeated and an interrupted
     * save is retried in full.
     */
    @Override
    public void onLoginSuccess() {
        // Each flag is cleared before its step reruns, so another timeout during the retry can set
        // it again.
        if (configPending) {
            configPending = false;
            LoadingViewShow();
            globalConfigDetail.getDetail(this);
        }
        if (specificationPending) {
            specificationPending = false;
            getSpecification();
        }
        if (confirmPending) {
            confirmPending = false;
            // The save is validated again before retrying, because the form may have changed since
            // the interrupted attempt.
            if (isAllRight()) {
                confirm();
            }
        }
    }

    @Override
    public void onLoginFail() {}


    @Override
    public void onImagePicked(int position, File... f) {

        // Only the first picked file is uploaded, to the position the picker was opened with.
        uploadProductImage(f[0], position);
        Log.i("view","testtest"+position);
    }

    @Override
    public void onImagePickError(int position, ImagePickerFragment.Error e) {

    }

    private void uploadProductImage(File file, final int position) {
        Map<String, RequestBody> multipartMap = new HashMap<>();

        // The part name embeds a filename, so the multipart part carries the file's own name
        // alongside the raw bytes.
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        multipartMap.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> params = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(params, multipartMap);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement uploadJson = GsonUtil.getDataObject(response.body());
                    // The server path is read from the uploadPath field of the response's data
                    // object.
                    String imagePath = uploadJson.getAsJsonObject().get("uploadPath").getAsString();

                    // Positions below 100 address a main slot. Higher positions address
                    // detailPictures at position - 100, so 103 updates detail index 3.
                    if (position < 100) {
                        pictures.set(position, imagePath);
                        adapter.notifyItemChanged(position);
                    } else {
                        detailPictures.set(position - 100, imagePath);//详情图片位置需减去100
                        detailAdapter.notifyItemChanged(position - 100);
                    }
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_success, Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this);
        Intent loginActivity = new Intent(this, UserLoginActivity.class);
        loginActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginActivity);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CategoryResult:
                // Null data means the chooser returned nothing, and the current selection is kept.
                if (data != null) {
                    // The returned sub-category ID replaces the choice, and the label is rebuilt
                    // as "Category-Sub" from the extras.
                    chooseSubCategoryID = data.getStringExtra("categoryID");
                    categoryName = data.getStringExtra("categoryName");
                    subCategoryName = data.getStringExtra("subCategoryName");
                    tv_product_category.setText(categoryName + "-" + subCategoryName);
                }
                break;
            case SpecificationResult:
                if (data != null) {
                    // The returned groups replace the list; the attributes and details are then
                    // realigned to them.
                    specificationSpaces = data.getParcelableArrayListExtra("specificationSpaces");

                    //数据有变动，同步商品属性的变动
                    if (specificationSpaces.size() == 0) {
                        productAttributes.clear();
                        tv_specification.setText("");
                    } else {//先生成所有商品属性，和原属性对比，再增量添加到productAttributes
                        // The label becomes "Group-Sub;" per combination, for example
                        // "Color-Red;Size-XL;", unlike the comma-joined label set when loading.
                        StringBuilder stringBuilder = new StringBuilder();

                        for (SpecificationSpace productSpace : specificationSpaces) {
                            for (SpecificationSpace.SubSpace subSpace : productSpace.getSubSpace()) {
                                String productSpaceName = productSpace.getName() + "-" + subSpace.getName();
                                stringBuilder.append(productSpaceName + ";");
                            }
                        }

                        // Combinations without an attribute get a new entry holding only the name.
                        // Existing entries keep their price, Kc and image.
                        for (SpecificationSpace productSpace : specificationSpaces) {
                            for (SpecificationSpace.SubSpace subSpace : productSpace.getSubSpace()) {
                                String productSpaceName = productSpace.getName() + "-" + subSpace.getName();
                                boolean isExist = false;
                                for (ProductAttribute productAttribute : productAttributes) {
                                    if (productAttribute.getName().equals(productSpaceName)) {
                                        isExist = true;
                                        break;
                                    }
                                }

                                if (!isExist) {
                                    ProductAttribute productAttribute = new ProductAttribute();
                                    productAttribute.setName(productSpaceName);
                                    productAttributes.add(productAttribute);
                                }
                            }
                        }

                        // Attributes whose name matches no current combination are collected and
                        // then removed together, so the loop above never removes while iterating.
                        List<ProductAttribute> listProductAttribute = new ArrayList<>();

                        //对比各规格，得到需要移除的属性
                        for (ProductAttribute productAttribute : productAttributes) {
                            boolean isExist = false;
                            for (SpecificationSpace productSpace : specificationSpaces) {
                                for (SpecificationSpace.SubSpace subSpace : productSpace.getSubSpace()) {
                                    String productSpaceName = productSpace.getName() + "-" + subSpace.getName();
                                    if (productAttribute.getName().equals(productSpaceName)) {
                                        isExist = true;
                                        break;
                                    }
                                }
                            }
                            if (!isExist) {
                                listProductAttribute.add(productAttribute);
                            }
                        }

                        productAttributes.removeAll(listProductAttribute);

                        //判断当前的规格是否存在于原始规格中，不存在原始规格中，则为需要清空的规格
                        if(specificationDetails!=null) {
                            List<SpecificationDetail> removeSpecificationDetail = new ArrayList<>();
                            for (SpecificationDetail specificationDetail : specificationDetails) {
                                boolean isNeedRemove = true;
                                for (SpecificationSpace productSpace : specificationSpaces) {
                                    for (SpecificationSpace.SubSpace subSpace : productSpace.getSubSpace()) {
                                        String productSpaceName = productSpace.getName() + "-" + subSpace.getName();
                                        if (specificationDetail.getSpace().equals(productSpaceName)) {
                                            isNeedRemove = false;
                                            break;
                                        }
                                    }
                                }

                                if (isNeedRemove) {
                                    removeSpecificationDetail.add(specificationDetail);
                                }
                            }

                            specificationDetails.removeAll(removeSpecificationDetail);
                        }

                        tv_specification.setText(stringBuilder);
                    }
                }
                break;
            case AttributeResult:
                if (data != null) {
                    // The attribute screen returns the complete list, which replaces the current
                    // one.
                    productAttributes = data.getParcelableArrayListExtra("productAttributes");
                    if(productAttributes!=null && productAttributes.size() > 0){
                        tv_specification_attributes.setText("设置成功");

                        // The lowest attribute price becomes the product price; prices 12.5 and
                        // 9.9 give 9.9.
                        double minPrice = Double.MAX_VALUE;

                        for (ProductAttribute productAttribute : productAttributes) {
                            double price = Double.parseDouble(productAttribute.getPrice());
                            if (price < minPrice) {
                                minPrice = price;
                            }
                        }

                        // With percent 6 the rate is 0.94, so a lowest attribute price of 100 shows
                        // as 94.00.
                        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
                            // The rate is 1 minus the percent as a fraction, with the percent
                            // rounded to two decimals.
                            String rate = new BigDecimal(1).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN)).toPlainString();

                            String s = rate;
                            String multiply = new BigDecimal(minPrice).multiply(new BigDecimal(s)).setScale(2, RoundingMode.HALF_EVEN).toPlainString();
                            et_price.setText(multiply);
                        } else {
                            // valueOf uses the double's shortest decimal form, so 9.9 shows as
                            // 9.90.
                            et_price.setText(BigDecimal.valueOf(minPrice).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                        }

                        // Stays read-only, since this field is only derived from attribute prices.
                        et_price.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * Row index where the user tapped add in the detail list. Uploaded detail images are inserted
     * here; it is -1 before the first tap.
     */
    private int detailClickPosition = -1;

    @Override
    public void onTakePhoto(File file) {
        // Main branch: cancels the previous batch, expects one response and uploads the compressed
        // photo into the first empty slot.
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            multipartUploadCount = 1;

            for (Call<String> c : multipartUploadCalls) {
                c.cancel();
            }
            multipartUploadCalls.clear();

            //将标题图片上传到服务器
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(file.getAbsolutePath()), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            // Detail branch: restarts the batch with one expected response and a cleared staging
            // map, keyed by the tapped row.
            multipartDetailUploadCount = 1;

            for (Call<String> c : multipartDetailUploadCalls) {
                c.cancel();
            }
            multipartDetailUploadCalls.clear();

            tmpDetailPictureUpload.clear();

            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(file.getAbsolutePath()), detailClickPosition);
        }
    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> list) {
        // With an empty or null pick list there is nothing to upload, and the loading view is
        // never shown.
        if (!isDetailChoosePicture) {//上传多个标题图片
            if (list == null || list.size() == 0)
                return;

            LoadingViewShow();
            multipartUploadCount = list.size();

            for (Call<String> c : multipartUploadCalls) {
                c.cancel();
            }
            multipartUploadCalls.clear();

            int position = 0;

            // Empty slots are filled in order with the picks until either runs out. Slots
            // ["a","","b",""] with two picks send pick 0 to slot 1 and pick 1 to slot 3.
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i)) && list.size() - 1 >= position) {
                    String nativePath = list.get(position++).getImage();
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(nativePath), i);
                }
            }
        } else {//上传多个详情图片
            LoadingViewShow();
            multipartDetailUploadCount = list.size();

            for (Call<String> c : multipartDetailUploadCalls) {
                c.cancel();
            }
            multipartDetailUploadCalls.clear();

            tmpDetailPictureUpload.clear();

            // Each pick is staged under the key detailClickPosition + i, and is placed only when
            // the whole batch has reported.
            for (int i = 0; i < list.size(); i++) {
                multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(list.get(i).getImage()), detailClickPosition + i);
            }
        }

    }

    @Override
    public void onSinglePhoto(String fileURI) {
        //上传选中的单张图片
        if (!isDetailChoosePicture) {
            // Same flow as onTakePhoto, with the file taken from the picker's path instead of a
            // camera file.
            LoadingViewShow();
            multipartUploadCount = 1;

            for (Call<String> c : multipartUploadCalls) {
                c.cancel();
            }
            multipartUploadCalls.clear();

            //将标题图片上传到服务器
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(fileURI), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            multipartDetailUploadCount = 1;

            for (Call<String> c : multipartDetailUploadCalls) {
                c.cancel();
            }
            multipartDetailUploadCalls.clear();

            tmpDetailPictureUpload.clear();

            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(fileURI), detailClickPosition);
        }

    }

    /**
     * Synchronized decrement. The loading view closes once no main-picture responses remain.
     */
    private synchronized void multipartUploadComplete() {
        multipartUploadCount--;
        if (multipartUploadCount <= 0) {
            LoadingViewDismiss();
        }
    }

    private synchronized void multipartUploadCirclePicture(File file, final int position) {
        Map<String, RequestBody> multipartMap = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        multipartMap.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> params = new HashMap<>();

        Call<String> new_multipartUpload = MainManager.getMainInterfaceUpload().upload(params, multipartMap);
        // Tracked so a later batch or onDestroy can cancel it.
        multipartUploadCalls.add(new_multipartUpload);

        new_multipartUpload.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement uploadJson = GsonUtil.getDataObject(response.body());
                    String imagePath = uploadJson.getAsJsonObject().get("uploadPath").getAsString();

                    // The uploaded path goes straight into its target slot and only that cell is
                    // redrawn.
                    pictures.set(position, imagePath);
                    adapter.notifyItemChanged(position);

                    multipartUploadComplete();
                } else {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                // Cancelled calls belong to a replaced batch, so they neither toast nor decrement
                // the current counter.
                if (!call.isCanceled()) {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartUploadComplete();
                }
            }
        });
    }

    /**
     * Uploaded detail paths keyed by their intended position, held until the batch completes and
     * then inserted together.
     */
    private Map<Integer, String> tmpDetailPictureUpload = new HashMap<>();

    private synchronized void multipartDetailUploadComplete() {
        multipartDetailUploadCount--;
        if (multipartDetailUploadCount <= 0) {
            if (tmpDetailPictureUpload.size() > 0) {
                // Captures the size before inserting. When the list held only the empty add slot,
                // the path fills slot 0 instead of being inserted.
                int detailPicturesSize = detailPictures.size();

                for (Map.Entry<Integer, String> tmp : tmpDetailPictureUpload.entrySet()) {
                    if (detailPicturesSize == 1 && TextUtils.isEmpty(detailPictures.get(0))) {
                        detailPictures.set(0, tmp.getValue());//位于第一个空图片的位置
                        detailAdapter.notifyItemChanged(0);
                    } else {
                        // Every staged path is inserted at detailClickPosition, so each later
                        // insert lands ahead of the earlier ones. From [a, null] with a tap at 1,
                        // x then y give [a, y, x, null].
                        if (detailClickPosition == 0) {
                            detailPictures.add(0, tmp.getValue());
                            detailAdapter.notifyItemInserted(0);
                        } else {
                            detailPictures.add(detailClickPosition, tmp.getValue());
                            detailAdapter.notifyItemInserted(detailClickPosition);
                        }
                    }
                }

                //最后修正位置
                if (!TextUtils.isEmpty(detailPictures.get(detailPictures.size() - 1)) && detailPictures.size() >= 1) {
                    detailPictures.add(null);
                    detailAdapter.notifyItemInserted(detailPictures.size() - 1);
                }
            }
            // The loading view closes even when every upload in the batch failed.
            LoadingViewDismiss();
        }
    }

    private synchronized void multipartUploadDetailPicture(File file, final int position) {
        Map<String, RequestBody> multipartMap = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        multipartMap.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> params = new HashMap<>();
        Call<String> new_multipartDetailUpload = MainManager.getMainInterfaceUpload().upload(params, multipartMap);
        // Tracked so a later detail batch or onDestroy can cancel it.
        multipartDetailUploadCalls.add(new_multipartDetailUpload);

        new_multipartDetailUpload.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement uploadJson = GsonUtil.getDataObject(response.body());
                    String imagePath = uploadJson.getAsJsonObject().get("uploadPath").getAsString();

                    // The path is staged, not placed, so the list changes only once every upload
                    // in the batch has answered.
                    tmpDetailPictureUpload.put(position, imagePath);

                    multipartDetailUploadComplete();
                } else {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartDetailUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable e) {
                // A cancelled call belongs to a replaced batch and does not touch the current
                // counter.
                if (!call.isCanceled()) {
                    Toast.makeText(ZlscGoodsManageInfoEditActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartDetailUploadComplete();
                }
            }
        });
    }

    @Override
    public void onSharePercentItemClick(String percent) {
        // Result of the share-percent dialog fragment, written straight to the same label the
        // picker uses.
        tv_share_percent.setText(percent);
    }
}
