/*
 * Edits an existing product that arrives as a parcelable extra, and closes at once when that extra
 * is missing. Loading starts with the global config, because its payment percent drives every net
 * and gross price conversion; only after it arrives are the form, the picture lists and the
 * product's saved specification rows filled in. Pictures, category, type, specifications,
 * attributes and share percent are changed through dialogs, child screens and upload callbacks,
 * which all write into the shared fields pictures, detailPictures, specificationSpaces and
 * productAttributeList. Saving first validates the form and posts the product update. Once that
 * succeeds, the specification rows are split into remove, update and create batches, and the
 * screen refreshes other open product screens and finishes after all three batches have reported
 * through addCount.
 */
package info.valmelin.zssc.page.mall.myMall;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.google.gson.JsonObject;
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
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChooseCategoryActivity;
import info.valmelin.zssc.page.member.ChooseSpecificationActivity;
import info.valmelin.zssc.page.member.ProductAttributeActivity;
import info.valmelin.zssc.page.member.ProductSendActivity;
import info.valmelin.zssc.page.member.ShopPreviewActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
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
 * Besides view clicks, this screen receives results from the image picker fragment, the
 * multi-image upload dialog and the share percent dialog. The upload dialog's callbacks go either
 * to the main grid or to the detail list, depending on isDetailChoosePicture.
 */
public class EditProductActivity extends LoadingViewBaseActivity
        implements View.OnClickListener, ImagePickerFragment.OnResultListener, UploadCircleImageDialogFragment.OnImagePickResult, SharePercentChooseDialogFragment.OnSharePercentItemClick {

    /**
     * Intent extra key for the MyProduct being edited; onCreate finishes before any layout when it
     * is absent.
     */
    public static final String TAG_PRODUCT = "myProduct";

    /**
     * Passed to the upload dialog as its selection limit and checked in onItemAdd against
     * detailPictures. That list's size includes the trailing null add-slot, so a size of 21 means
     * 20 pictures, and any further add is refused with a toast.
     */
    private static final int DetailImageLimit = 20;
    private static final int TYPE_CATEGORY = 10;
    private static final int TYPE_SUB_CATEGORY = 11;

    /**
     * Request codes for the three child screens; onActivityResult switches on them to tell the
     * category, specification and attribute results apart.
     */
    private static final int CategoryResult = 1001;
    private static final int SpecificationResult = 1002;
    private static final int AttributeResult = 1003;


    /**
     * Set just before each upload dialog opens: true from the detail list's add item, false from
     * the main grid. onTakePhoto, onMultipartPhoto and onSinglePhoto read it to decide where the
     * uploaded path goes.
     */
    private boolean isDetailChoosePicture = false;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_product_detail)
    RecyclerView rv_product_detail;
    @BindView(R.id.rv_product_img)
    RecyclerView rv_product_img;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_product_category)
    TextView tv_product_category;
    @BindView(R.id.et_original_price)
    EditText et_original_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_sales_price)
    EditText et_sales_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.cb_Shelves)
    CheckBox cb_Shelves;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_specification_attributes)
    TextView tv_specification_attributes;
    @BindView(R.id.tv_share_percent)
    TextView tv_share_percent;
    private ArrayList<Category> categories;
    /**
     * Set from the parent category whose sub list contains chooseSubCategoryID, found in
     * chooseProductCategory.
     */
    private String chooseFatherCategoryID;
    /**
     * Starts as the product's own category in getProductCategory and is replaced by the category
     * screen's result. When it is empty, confirm and setProductValue fall back to the product's
     * stored category ID.
     */
    private String chooseSubCategoryID;
    private String chooseSpaceID;
    private HttpCall categoryHttpCall;
    private HttpCall confirmHttpCall;
    private HttpCall getSpecification;
    private HttpCall batchUpdateSpace;
    private HttpCall batchCreateSpaceHttpCall;
    private HttpCall removeAllSpacesHttpCall;
    /**
     * The product being edited. chooseIntegral changes its type before saving, which steers every
     * price branch that tests getType, and setProductValue writes the saved values back into it.
     */
    private MyProduct myProduct;
    private PicturesAdapter adapter;
    /**
     * Exactly four main picture slots, matching the four grid columns. An empty string marks a
     * free slot, and the slot index is the grid position that uploads write to.
     */
    private List<String> pictures;
    private Call<String> uploadCall;
    private ConfirmDialog confirmDialog;
    /**
     * Detail picture paths in display order, followed by a null entry that the adapter shows as
     * the add button. Deletes and inserts keep that placeholder as the last entry.
     */
    private List<String> detailPictures;
    private ArrayList<String> items;
    private OptionsPickerBuilder optionPicker;
    private OptionsPickerView sharePercentPicker;
    private DetailPicturesAdapter detailAdapter;
    /**
     * Upload calls of the current main-grid batch. A new batch cancels and clears them, and
     * onDestroy cancels whatever is left; the detail list below works the same way.
     */
    private List<Call<String>> multipartUploadCalls = new ArrayList<>();
    private List<Call<String>> multipartDetailUploadCalls = new ArrayList<>();
    /**
     * Specification groups, each a name with sub values. They are rebuilt from the server rows in
     * getSpecification and replaced by the specification screen's result; a group Color with subs
     * Red and Blue stands for the pairs "Color-Red" and "Color-Blue".
     */
    private ArrayList<SpecificationSpace> specificationSpaces = new ArrayList<>();
    private ArrayList<SpecificationDetail> specificationDetails;//以前已设置过的规格
    /**
     * This is parsed a second time from the same JSON so that it is a separate list.
     * specificationDetails is pruned in onActivityResult, while this list keeps the server state
     * that confirm() diffs against to choose remove, update or create. It stays empty while the
     * specs are not loaded.
     */
    private ArrayList<SpecificationDetail> orignalSpecificationDetails = new ArrayList<>();//以前已设置过的规格
    /**
     * One entry per specification name holding price, stock (getKc) and picture. confirm diffs
     * this list, not specificationDetails, against the original rows.
     */
    private ArrayList<ProductAttribute> productAttributeList = new ArrayList<>();//选择完规格之后的属性列表
    private GlobalConfigDetail globalConfigDetail;
    /**
     * Position of the tapped add item in the detail list; multipartDetailUploadComplete inserts
     * new paths there.
     */
    private int detailClickPosition = -1;

    /**
     * Number of specification steps (remove, update, create) that have reported; addCount finishes
     * the screen when it reaches three.
     */
    private int count = 0;
    /**
     * Set when the product update itself timed out, so that only then does a restored session run
     * the save again.
     */
    private boolean confirmAfterLogin = false;
    private String categoryName;
    private String subCategoryName;
    private int subPosition;
    private String categoryID;
    /**
     * Uploads still expected in the current main batch; multipartUploadComplete hides loading once
     * it drops to zero or below.
     */
    private int multipartUploadCount = 0;
    private int multipartDetailUploadCount = 0;
    /**
     * Uploaded detail paths waiting to be inserted, keyed by the position given to
     * multipartUploadDetailPicture and cleared at the start of each detail batch.
     */
    private Map<Integer, String> tmpDetailPictureUpload = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The product must come from the launching intent; without it the screen finishes before
        // layout, so nothing below runs with a null myProduct.
        myProduct = getIntent().getParcelableExtra(TAG_PRODUCT);

        if (myProduct == null) {
            finish();
            return;
        }

        setContentView(R.layout.mall_page_add_or_edit_product);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(EditProductActivity.this);
        initActionBar();
        // Four empty slots are created up front so that uploads and the copy in initViews can set
        // entries by index instead of adding them.
        pictures = new ArrayList<>(4);
        pictures.add("");
        pictures.add("");
        pictures.add("");
        pictures.add("");
        detailPictures = new ArrayList<>();
        // The loading view stays up until the config call answers. The views are filled only after
        // success, because setViews and the later price maths read the payment percent from the
        // config.
        LoadingViewShow();
        // This local variable shadows the field. The field is assigned inside onSuccess before
        // initViews, setViews and getSpecification run, and those three depend on it.
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
                LoadingViewDismiss();
                // A null config leaves the form unfilled, just as onFail does.
                if (globalConfigDetail != null) {
                    EditProductActivity.this.globalConfigDetail = globalConfigDetail;
                    initViews();
                    setViews();
                    getSpecification();
                }
            }

            @Override
            public void onFail() {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Only the loading view is hidden before the session restore. onLoginSuccess
                // reruns just the save, and only when confirmAfterLogin is set, so the config is
                // not fetched again here.
                restoreSession();
            }
        });
        globalConfigDetail.getDetail(EditProductActivity.this);
    }

    /**
     * Copies the product into the form fields and starts the category lookup, which fills the
     * category label asynchronously.
     */
    private void setViews() {
        //商品名称
        et_name.setText(myProduct.getName());
        //商品分类
        getProductCategory();
        //类型
        tv_integral.setText(myProduct.getType());
        //销售价
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
            // For 精选商品 and 海量商品, et_sales_price shows the client-formatted price and et_price
            // shows the net after the payment percent. Every other type shows the same
            // client-formatted value in both fields.
            et_sales_price.setText(Utils.formatClientDecimal(myProduct.getPrice()));
            String rmb = myProduct.getPrice();
            String percent = globalConfigDetail.getPaymentPercent();

            BigDecimal one_b = new BigDecimal(1);
            BigDecimal percent_b = new BigDecimal(percent);
            BigDecimal hundred_b = new BigDecimal(100);
            BigDecimal rmb_b = new BigDecimal(rmb);

            // The percent is cut to two decimals before it is subtracted from one; the raw price
            // times that factor is then divided by 100. With percent "10" and price "10000": 10 /
            // 100 = 0.10, 1 − 0.10 = 0.90, 10000 × 0.90 = 9000.00, and 9000.00 / 100 = 90.00. With
            // percent "12.5", HALF_EVEN gives 0.12, so the factor is 0.88.
            BigDecimal temp_b = percent_b.divide(hundred_b, 2, RoundingMode.HALF_EVEN);
            temp_b = one_b.subtract(temp_b);
            BigDecimal total = rmb_b.multiply(temp_b);
            total = total.divide(hundred_b, 2, RoundingMode.HALF_EVEN);
            et_price.setText(total.toPlainString());
        } else {
            et_sales_price.setText(Utils.formatClientDecimal(myProduct.getPrice()));
            et_price.setText(Utils.formatClientDecimal(myProduct.getPrice()));
        }
        //原价
        et_original_price.setText(Utils.formatClientDecimal(myProduct.getOriginalPrice()));
        //库存
        et_num.setText(myProduct.getAmount());
        //商品详情
        et_remark.setText(myProduct.getDescription());
        //上下架
        if (Boolean.parseBoolean(myProduct.getIsSoldOut())) {
            cb_Shelves.setChecked(false);
        } else {
            cb_Shelves.setChecked(true);
        }
        // An empty share percent leaves the label blank, and isAllRight then refuses to save until
        // one is chosen.
        if (!TextUtils.isEmpty(myProduct.getShareRewardPercent())) {
            tv_share_percent.setText(myProduct.getShareRewardPercent());
        }
    }

    private void initViews() {
        // Detail pictures are shown in a vertical list whose add and delete items report their
        // adapter position here.
        detailAdapter = new DetailPicturesAdapter(this);
        detailAdapter.setOnDetailPictureItemClick(new DetailPicturesAdapter.OnDetailPictureItemClick() {
            @Override
            public void onItemAdd(int position) {
                if (detailPictures.size() > DetailImageLimit) {
                    Toast.makeText(EditProductActivity.this, "最多上传" + DetailImageLimit + "张详情图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The flag and the position must be set before the dialog opens. The dialog's
                // callbacks arrive later and read them to route the uploads into the detail list
                // at this position.
                isDetailChoosePicture = true;
                detailClickPosition = position;
                UploadCircleImageDialogFragment dialogFragment = UploadCircleImageDialogFragment.newInstance(DetailImageLimit);
                dialogFragment.show(getSupportFragmentManager(), null);
            }

            @Override
            public void onItemDel(int position) {
                new ConfirmDialog(EditProductActivity.this, "确认删除这张图片吗?", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which) {

                        // With exactly two entries (one picture and the null add-slot), the
                        // picture slot is set to null and the last entry is removed, so ["a",
                        // null] becomes [null]. Longer lists remove the entry at the tapped
                        // position.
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

        // Empty entries in the product's list are skipped, so only real paths reach the adapter.
        for (int i = 0; i < myProduct.getDetailPictureList().size(); i++) {
            if (!TextUtils.isEmpty(myProduct.getDetailPictureList().get(i))) {
                detailPictures.add(myProduct.getDetailPictureList().get(i));
            }
        }

        // The trailing null is the add-slot; the adapter, the upload code and the delete code all
        // expect it to be last.
        detailPictures.add(null);
        detailAdapter.setData(detailPictures);
        rv_product_detail.setNestedScrollingEnabled(false);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(EditProductActivity.this));
        rv_product_detail.setAdapter(detailAdapter);


        adapter = new PicturesAdapter(this);
        adapter.addOnPictureItemClickListener(new PicturesAdapter.OnPictureClickListener() {

            @Override
            public void onAddPicture(int position) {
                //上图
                isDetailChoosePicture = false;
                // ImagePick ignores the tapped position and only counts free slots. The uploads
                // later fill the first empty slots in order, which need not include the tapped
                // one.
                ImagePick(position);
            }

            @Override
            public void onRemovePicture(int position) {
                //删除图片
                ImageDelete(position);
            }
        });


        // Copies each non-empty main picture into the slot with the same index, so the product's
        // list is expected to hold at most four entries.
        for (int i = 0; i < myProduct.getDetailPicture().size(); i++) {
            if (!TextUtils.isEmpty(myProduct.getDetailPicture().get(i))) {
                pictures.set(i, myProduct.getDetailPicture().get(i));
            }
        }

        adapter.setData(pictures);
        rv_product_img.setLayoutManager(new GridLayoutManager(EditProductActivity.this, 4));
        // A transparent vertical divider spaces the four grid columns.
        rv_product_img.addItemDecoration(new VerticalDividerItemDecoration.Builder(EditProductActivity.this)
                .color(Color.TRANSPARENT)
                .sizeResId(R.dimen.BlockRightMargin)
                .build());
        rv_product_img.setAdapter(adapter);


    }

    /**
     * Fetches the product's saved specification rows, builds productAttributeList and
     * specificationSpaces from them, and sets the two specification labels.
     */
    private void getSpecification() {


        Map<String, String> maps = new HashMap<>();
        maps.put("productId", myProduct.getID());
        getSpecification = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/GetSpaces", maps, "Get");
        getSpecification.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Results are used only when Utils.checkStatus accepts the status and the data
                // element is non-null. The failure and timeout callbacks are empty, so the labels
                // then stay as they were.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Log.i("view", "testtestGetSpaces=" + response.body());

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null && !jsonElement.isJsonNull()) {
                        Type type = new TypeToken<List<SpecificationDetail>>() {
                        }.getType();
                        specificationDetails = new Gson().fromJson(jsonElement, type);
                        orignalSpecificationDetails = new Gson().fromJson(jsonElement, type);
                        if (specificationDetails.size() > 0) {
                            String spaceString = "";
                            double cheapPrice = Double.MAX_VALUE;
                            // Each row's space string is a comma-separated list of "name-value"
                            // pairs. For rows "Color-Red,Size-L" and "Color-Blue,Size-L": the
                            // attribute list gets one entry per row, named by the whole string;
                            // the label becomes "Color-Red,Size-L,Color-Blue,Size-L"; and
                            // specificationSpaces becomes Color[Red, Blue] and Size[L].
                            for (SpecificationDetail specificationSpace : specificationDetails) {
                                String space = specificationSpace.getSpace();

                                ProductAttribute productAttribute = new ProductAttribute();
                                productAttribute.setName(space);
                                productAttribute.setImage(specificationSpace.getPicture());

                                // The attribute price is kept in client format here; confirm
                                // converts it back with formatServiceDecimal before sending.
                                productAttribute.setPrice(Utils.formatClientDecimal(specificationSpace.getPrice()));
                                productAttribute.setKc(specificationSpace.getStock());
                                productAttributeList.add(productAttribute);
                                if (TextUtils.isEmpty(spaceString)) {
                                    spaceString = space;
                                } else {
                                    spaceString = spaceString + "," + space;
                                }
                                // Every comma-separated part must contain a hyphen. A part without
                                // one leaves ss with a single element, and reading ss[1] then
                                // throws.
                                String[] strings = space.split(",");
                                for (String s : strings) {
                                    String[] ss = s.split("-");
                                    boolean isExist = false;
                                    for (SpecificationSpace specificationSpaceLocal : specificationSpaces) {
                                        // A sub value is added to an existing group only once. Its
                                        // picture comes from the first row that introduced it, and
                                        // later rows with the same value do not change it.
                                        if (specificationSpaceLocal.getName().equals(ss[0])) {
                                            isExist = true;
                                            boolean isExistSon = false;
                                            for (SpecificationSpace.SubSpace subSpace : specificationSpaceLocal.getSubSpace()) {
                                                if (subSpace.getName().equals(ss[1])) {
                                                    isExistSon = true;
                                                }
                                            }
                                            if (!isExistSon) {
                                                SpecificationSpace.SubSpace sonSp = new SpecificationSpace.SubSpace();
                                                sonSp.setName(ss[1]);
                                                sonSp.setPicture(specificationSpace.getPicture());
                                                specificationSpaceLocal.getSubSpace().add(sonSp);
                                            }
                                        }
                                    }


                                    if (!isExist) {
                                        SpecificationSpace specificationSpaceLocal = new SpecificationSpace();
                                        specificationSpaceLocal.setName(ss[0]);
                                        SpecificationSpace.SubSpace sonSp = new SpecificationSpace.SubSpace();
                                        sonSp.setName(ss[1]);
                                        sonSp.setPicture(specificationSpace.getPicture());
                                        specificationSpaceLocal.getSubSpace().add(sonSp);
                                        specificationSpaces.add(specificationSpaceLocal);
                                    }


                                }

                                double priceD = Double.parseDouble(specificationSpace.getPrice());
                                if (priceD < cheapPrice) {
                                    cheapPrice = priceD;
                                }

                            }
                            // Both labels are set only when at least one row came back; with an
                            // empty list only the attributes label is set.
                            tv_specification.setText(spaceString);
                            tv_specification_attributes.setText("设置");
                        } else {
                            chooseSpaceID = "0";
                            tv_specification_attributes.setText("设置");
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

    private void DetailImageDelete(int id) {
        confirmDialog = new ConfirmDialog(EditProductActivity.this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                detailPictures.set(id - 100, "");
                detailAdapter.notifyItemChanged(id - 100);
            }
        });
    }

    private void DetailImagePick(int requestCode) {
        ImagePickerFragment pickerFragment = new ImagePickerFragment.Builder(requestCode)
                .doCrop(1, 1)
                .setOutputSize(1200, 1200, true, true)
                .build();

        getSupportFragmentManager()
                .beginTransaction()
                .add(pickerFragment, "picker")
                .commit();
    }

    private void ImageDelete(int id) {
        confirmDialog = new ConfirmDialog(EditProductActivity.this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {

                pictures.set(id, "");
                adapter.notifyItemChanged(id);

            }
        });
    }

    private void ImagePick(int requestCode) {
        int count = 0;
        for (String picture : pictures) {
            if (!TextUtils.isEmpty(picture)) {
                count++;
            }
        }

        int currentCount = 4 - count;
        UploadCircleImageDialogFragment dialogFragment = UploadCircleImageDialogFragment.newInstance(currentCount);
        dialogFragment.show(getSupportFragmentManager(), null);
    }

    private void initActionBar() {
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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        if (uploadCall != null) {
            uploadCall.cancel();
        }

        if (categoryHttpCall != null) {
            categoryHttpCall.cancel();
        }

        if (confirmHttpCall != null) {
            confirmHttpCall.cancel();
        }

        if (getSpecification != null) {
            getSpecification.cancel();
        }

        if (batchUpdateSpace != null) {
            batchUpdateSpace.cancel();
        }

        if (batchCreateSpaceHttpCall != null) {
            batchCreateSpaceHttpCall.cancel();
        }

        if (removeAllSpacesHttpCall != null) {
            removeAllSpacesHttpCall.cancel();
        }

        for (Call<String> stringCall : multipartUploadCalls) {
            stringCall.cancel();
        }

        for (Call<String> stringCall : multipartDetailUploadCalls) {
            stringCall.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_confirm, R.id.tv_product_category, R.id.tv_integral, R.id.tv_specification, R.id.tv_specification_attributes, R.id.tv_share_percent})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm://发布
                // The save runs only after isAllRight passes. That check is what guarantees a
                // non-empty picture slot for the comma trimming in confirm.
                if (isAllRight()) {
                    confirm();
                }
                break;
            case R.id.tv_product_category://商品分类
                ChooseCategoryActivity.startIntentForResult(EditProductActivity.this, CategoryResult);
                break;
            case R.id.tv_integral://类别
                chooseIntegral();
                break;
            case R.id.tv_specification://规格
                // The current groups are handed to the chooser so it opens with them selected; the
                // result comes back under SpecificationResult.
                ChooseSpecificationActivity.startIntentForResult(EditProductActivity.this, myProduct.getID(), SpecificationResult, specificationSpaces);
                break;
            case R.id.tv_specification_attributes://规格属性
                // Before the attribute screen opens, each attribute whose name equals a "name-sub"
                // pair takes that sub's local image file if one is set, otherwise its server
                // picture. The first matching attribute ends the search for that sub. With no
                // groups, the attribute list is replaced by an empty one.
                if (specificationSpaces == null || specificationSpaces.size() == 0) {
                    productAttributeList = new ArrayList<>();
                } else {
                    for (SpecificationSpace specificationSpace : specificationSpaces) {
                        String spa = specificationSpace.getName();
                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                            String spaceString = spa + "-" + subSpace.getName();
                            for (ProductAttribute productAttribute : productAttributeList) {
                                if (productAttribute.getName().equals(spaceString)) {
                                    if (!TextUtils.isEmpty(subSpace.getImgFilePath())) {
                                        productAttribute.setImageFile(subSpace.getImgFilePath());
                                    } else {
                                        if (!TextUtils.isEmpty(subSpace.getPicture())) {
                                            productAttribute.setImage(subSpace.getPicture());
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                    }
                }

                // The type label is passed along so that the attribute screen receives the current
                // product type.
                String integralSite = tv_integral.getText().toString().trim();
                ProductAttributeActivity.startIntentForResult(EditProductActivity.this, AttributeResult, specificationSpaces, productAttributeList, integralSite);
                break;
            case R.id.tv_share_percent:
                // The picker is built on the first tap only, and shown on every tap.
                if (optionPicker == null) {
                    optionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            tv_share_percent.setText(items.get(options1));
                        }

                    });

                    optionPicker.setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {

                        }
                    });
                    optionPicker.setSubmitText("确定");
                    optionPicker.setCancelText("取消");
                    optionPicker.setTitleText("分享比例");

                    sharePercentPicker = optionPicker.build();
                    items = new ArrayList<>();

                    // Options "0" to "20" make 21 entries, so the picked index equals the percent
                    // shown; the label is set from items.get(options1).
                    for (int i = 0; i <= 20; i++) {
                        items.add(String.valueOf(i));


                    }
                    sharePercentPicker.setPicker(items);
                }
                sharePercentPicker.show();

                break;
        }
    }

    private void chooseIntegral() {
        // Nothing opens when no user detail info is stored.
        final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(EditProductActivity.this);

        if (userDetailInfo == null) {
            return;
        }

        final String[] items = new String[]{"精选商品", "海量商品", "换货商品", "特价商品", "会员商品", "自贸商品"};

        new SingleChooseDialog(EditProductActivity.this, items, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // The label and myProduct's type change together, so the type-dependent price
                // branches in confirm and setProductValue, and in the specification batches,
                // follow the new type.
                tv_integral.setText(items[position]);
                myProduct.setType(items[position]);
            }
        });
    }

    private void getProductCategory() {
        // The product's current category ID seeds the lookup, and chooseProductCategory(true)
        // resolves it into a "parent-sub" label.
        chooseSubCategoryID = myProduct.getCategoryID();
        chooseProductCategory(true);
    }

    private void chooseProductCategory(final boolean isClick) {


        // The full category tree is loaded on every call. Loading is hidden on every path that
        // does not return early because the activity is finishing.
        LoadingViewShow();
        Map<String, String> maps = new HashMap<>();
        new HttpCall("Category.GetDetailList", maps, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Callbacks that arrive while the activity is finishing return before touching any
                // view.
                if (isFinishing()) {
                    return;
                }

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<Category>>() {
                    }.getType();
                    categories = new Gson().fromJson(jsonElement, type);

                    if (categories != null) {
                        // The nested loops stop at the first sub category whose ID equals
                        // chooseSubCategoryID and set the parent ID and a label such as
                        // "Food-Fruit". When nothing matches, the label stays as it was.
                        if (isClick) {
                            boolean isExist = false;
                            for (Category category : categories) {
                                for (Category.SubCategoryListBean subCategoryListBean : category.getSubCategoryList()) {
                                    Log.i("view", "testtest" + chooseSubCategoryID);
                                    Log.i("view", "testtestsubCategoryListBean=" + subCategoryListBean.getID());
                                    if (subCategoryListBean.getID().equals(chooseSubCategoryID)) {
                                        chooseFatherCategoryID = category.getID();
                                        tv_product_category.setText(category.getName() + "-" + subCategoryListBean.getName());
                                        isExist = true;
                                        break;
                                    }
                                }
                                if (isExist) {
                                    break;
                                }
                            }
                        } else {
                            chooseFatherCategory();
                        }

                    }

                } else {
                    // A refused status shows the category error toast.
                    Toast.makeText(EditProductActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (isFinishing()) {
                    return;
                }
                LoadingViewDismiss();
                Toast.makeText(EditProductActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                if (isFinishing()) {
                    return;
                }
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }

    private void chooseFatherCategory() {
        String[] items;
        items = new String[categories.size()];

        for (int i = 0; i < categories.size(); i++) {
            items[i] = categories.get(i).getName();
        }

        new SingleChooseDialog(EditProductActivity.this, items, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseFatherCategoryID = categories.get(position).getID();
                tv_product_category.setText(items[position]);
                chooseSubCategoryID = "";

            }
        });
    }


    private void chooseSubCategory() {


        Category category = null;
        for (Category categoryLocal : categories) {
            if (categoryLocal.getID().equals(chooseFatherCategoryID)) {
                category = categoryLocal;
                break;
            }
        }

        if (category == null) {
            return;
        }

        final List<Category.SubCategoryListBean> subCategoryList = category.getSubCategoryList();

        if (subCategoryList == null) {
            return;
        }

        String[] items;
        items = new String[subCategoryList.size()];


        for (int i = 0; i < subCategoryList.size(); i++) {
            items[i] = subCategoryList.get(i).getName();
        }

        new SingleChooseDialog(EditProductActivity.this, items, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {


                chooseSubCategoryID = subCategoryList.get(position).getID();
            }
        });

    }

    private void confirm() {
        // Cleared first, so that only a timeout of this attempt's product update, and not of a
        // later step, makes onLoginSuccess run the save again.
        confirmAfterLogin = false;

        // Same image sync as before the attribute screen opens: each matching attribute takes the
        // sub's local file path if present, otherwise its server picture, so the create and update
        // batches see the latest choice.
        for (SpecificationSpace specificationSpace : specificationSpaces) {


            String spa = specificationSpace.getName();
            for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                String spaceString = spa + "-" + subSpace.getName();
                for (ProductAttribute productAttribute : productAttributeList) {
                    if (productAttribute.getName().equals(spaceString)) {
                        if (!TextUtils.isEmpty(subSpace.getImgFilePath())) {
                            productAttribute.setImageFile(subSpace.getImgFilePath());
                        } else {
                            if (!TextUtils.isEmpty(subSpace.getPicture())) {
                                productAttribute.setImage(subSpace.getPicture());
                            }
                        }
                        break;
                    }
                }
            }
        }
        LoadingViewShow();
        StringBuilder pictureBuilder = new StringBuilder();
        List<String> pictureList = new ArrayList<>();
        String picture = "";
        // Non-empty slots are joined in slot order, and the first one becomes the cover picture.
        // For slots ["a", "", "b", ""] the builder holds "a,b," and picture is "a".
        for (String pic : pictures) {
            if (!TextUtils.isEmpty(pic)) {
                pictureBuilder.append(pic).append(",");
                pictureList.add(pic);
                if (TextUtils.isEmpty(picture)) {
                    picture = pic;
                }
            }
        }

        // Removes the trailing comma, giving "a,b". If every slot were empty, the builder would be
        // empty and this call would throw; the picture check in isAllRight rules that case out.
        pictureBuilder.deleteCharAt(pictureBuilder.length() - 1);


        String detailPicture = "";
        // isEmpty skips the null add-slot and any empty entries; a non-empty result has its
        // trailing comma cut just below.
        for (String str : detailPictures) {
            if (!TextUtils.isEmpty(str)) {
                detailPicture += str + ",";
            }
        }

        if (!TextUtils.isEmpty(detailPicture)) {
            detailPicture = detailPicture.substring(0, detailPicture.length() - 1);
        }


        String sessionID = PersistenceUtil.getSession(EditProductActivity.this);


        ProductApi productApi = new ProductApi();
        productApi.setProductID(myProduct.getID());
        productApi.setName(et_name.getText().toString());
        productApi.setPicture(picture);
        // An empty chooseSubCategoryID means no new category was picked, so the product's stored
        // category is sent instead.
        productApi.setCategoryID(TextUtils.isEmpty(chooseSubCategoryID) ? myProduct.getCategoryID() : chooseSubCategoryID);

        //SetScale（位数，预设精度）
        BigDecimal temp2 = new BigDecimal(100);
        // Prices are sent as whole hundredths: "12.34" becomes 1234, and "12.345" becomes 1234.5,
        // which HALF_EVEN rounds to 1234. Non-numeric text throws NumberFormatException.
        temp2 = temp2.multiply(new BigDecimal(et_original_price.getText().toString()));
        temp2 = temp2.setScale(0, RoundingMode.HALF_EVEN);
        productApi.setOriginalPrice(temp2.toPlainString());
        // For 精选商品 and 海量商品, et_price holds the net, so it is grossed up before sending. With
        // percent "10" and et_price "90": the factor is 1 − 0.10 = 0.90, 90 / 0.90 = 100.00, and ×
        // 100 gives 10000.00, scaled to 10000. This reverses the setViews example.
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
            BigDecimal orig = new BigDecimal(et_price.getText().toString());
            BigDecimal percent = new BigDecimal(globalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN);
            BigDecimal temp = new BigDecimal(1);// 1
            BigDecimal temp3 = temp.subtract(percent);
            BigDecimal temp4 = orig.divide(temp3, 2, RoundingMode.HALF_EVEN);
            BigDecimal temp5 = new BigDecimal(100);
            temp4 = temp4.multiply(temp5);
            temp4 = temp4.setScale(0, RoundingMode.HALF_EVEN);
            productApi.setPrice(temp4.toPlainString());
        } else {
            // Every other type sends et_price × 100 rounded to a whole number, so "19.99" gives
            // 1999.
            temp2 = new BigDecimal(100);
            temp2 = temp2.multiply(new BigDecimal(et_price.getText().toString()));
            temp2 = temp2.setScale(0, RoundingMode.HALF_EVEN);
            productApi.setPrice(temp2.toPlainString());
        }
        // Passing the text through BigDecimal normalises the stock, so "007" is sent as "7".
        productApi.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        productApi.setDetailPicture(pictureBuilder.toString());
        productApi.setDetailPictureList(detailPicture);
        // A checked on-shelf box sends "0" and an unchecked one sends "1".
        productApi.setIsSoldOut(cb_Shelves.isChecked() ? String.valueOf(0) : String.valueOf(1));
        productApi.setType(tv_integral.getText().toString());
        productApi.setDescription(et_remark.getText().toString());
        productApi.setShareRewardPercent(tv_share_percent.getText().toString());

        MediaType stringType = Utils.createUtf8MediaType();
        Gson gson = new Gson();
        String parameterRequest = gson.toJson(productApi, ProductApi.class);
        RequestBody list = RequestBody.create(stringType, parameterRequest);
        // The product is posted as a UTF-8 JSON body under the current session.
        confirmHttpCall = new HttpCall(sessionID, "Product/UpdateProduct", list, false);
        confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is compared with "OK" ignoring case. Only then is the local copy
                // updated and are the specification batches built.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    setProductValue();
                    ArrayList<BatchCreateSpaceApi> batchCreateSpaces = new ArrayList<BatchCreateSpaceApi>();
                    ArrayList<BatchUpdateSpace> batchUpdateSpaces = new ArrayList<BatchUpdateSpace>();
                    final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(EditProductActivity.this);


                    Map<String, String> needRemove = new HashMap<>();
                    Map<String, String> needUpate = new HashMap<>();
                    // Original rows whose space equals some attribute name are updated under their
                    // ID, and the rest are removed. With original rows A and B and attributes B
                    // and C, A is removed and B is updated, while C, absent from needUpate, is
                    // created.
                    for (SpecificationDetail specificationDetail : orignalSpecificationDetails) {
                        boolean isExist = false;
                        for (ProductAttribute productAttribute : productAttributeList) {
                            if (specificationDetail.getSpace().equals(productAttribute.getName())) {
                                isExist = true;
                                break;
                            }
                        }
                        if (!isExist) {
                            needRemove.put(specificationDetail.getSpace(), specificationDetail.getID());
                        } else {
                            needUpate.put(specificationDetail.getSpace(), specificationDetail.getID());
                        }
                    }


                    for (ProductAttribute productAttribute : productAttributeList) {
                        if (needUpate.containsKey(productAttribute.getName())) {
                            BatchUpdateSpace batchUpdateSpace = new BatchUpdateSpace();
                            // The user ID comes from the stored user detail info read just above.
                            batchUpdateSpace.setUserId(String.valueOf(userDetailInfo.getId()));
                            batchUpdateSpace.setStock(productAttribute.getKc());
                            // Only a local file is sent, decoded and Base64-encoded; an attribute
                            // without one sends an empty picture.
                            if (!TextUtils.isEmpty(productAttribute.getImageFile())) {//从本地取
                                Bitmap decodeFile = BitmapFactory.decodeFile(productAttribute.getImageFile());
                                String sb = Utils.Bitmap2StrByBase64(decodeFile);
                                batchUpdateSpace.setPicture(sb);
                            } else {
                                batchUpdateSpace.setPicture("");
                            }

                            // Both branches convert the client price with formatServiceDecimal.
                            String tmpPrice = productAttribute.getPrice();
                            if (!myProduct.getType().equals("精选商品") && !myProduct.getType().equals("海量商品")) {
                                tmpPrice = Utils.formatServiceDecimal(productAttribute.getPrice());
                            } else {
                                tmpPrice = Utils.formatServiceDecimal(productAttribute.getPrice());
                            }
                            batchUpdateSpace.setPrice(tmpPrice);
                            batchUpdateSpace.setSpace(productAttribute.getName());
                            batchUpdateSpace.setSpaceId(needUpate.get(productAttribute.getName()));
                            batchUpdateSpaces.add(batchUpdateSpace);
                        } else {
                            BatchCreateSpaceApi batchCreateSpaceApi = new BatchCreateSpaceApi();
                            batchCreateSpaceApi.setProductId(myProduct.getID());
                            batchCreateSpaceApi.setStock(productAttribute.getKc());
                            if (!TextUtils.isEmpty(productAttribute.getImageFile())) {//从本地取
                                Bitmap decodeFile = BitmapFactory.decodeFile(productAttribute.getImageFile());
                                String sb = Utils.Bitmap2StrByBase64(decodeFile);
                                batchCreateSpaceApi.setPicture(sb);

                            } else {
                                batchCreateSpaceApi.setPicture("");
                            }
                            // As for updates, every type sends price × 100, so 50 gives 5000,
                            // rounded to a whole number.
                            String tmpPrice = "";
                            if (!myProduct.getType().equals("精选商品") && !myProduct.getType().equals("海量商品")) {
                                tmpPrice = Utils.formatServiceDecimal(productAttribute.getPrice());
                            } else {
                                tmpPrice = new BigDecimal(productAttribute.getPrice()).multiply(new BigDecimal(100))
                                        .setScale(0, RoundingMode.HALF_EVEN)
                                        .toPlainString();

                            }


                            batchCreateSpaceApi.setPrice(tmpPrice);
                            batchCreateSpaceApi.setUserId(String.valueOf(userDetailInfo.getId()));
                            batchCreateSpaceApi.setSpace(productAttribute.getName());
                            batchCreateSpaces.add(batchCreateSpaceApi);
                        }
                    }


                    // Each of the three steps either starts its call or counts itself at once, so
                    // addCount runs three times once every call has answered. With nothing to
                    // remove or update and one new attribute, two counts happen here and the third
                    // comes from the create call.
                    if (needRemove.size() > 0) {
                        removeAllSpaces(needRemove);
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


                } else {
                    // A refused update shows the failure toast and hides loading, and no
                    // specification batch is sent.
                    Toast.makeText(EditProductActivity.this, R.string.mall_my_mall_edit_product_fail, Toast.LENGTH_SHORT).show();
                    LoadingViewDismiss();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(EditProductActivity.this, R.string.mall_my_mall_edit_product_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {

                LoadingViewDismiss();
                // Records that the product update itself timed out, so that onLoginSuccess runs
                // confirm again.
                confirmAfterLogin = true;
                restoreSession();
            }
        });

    }

    /**
     * Synchronized because all three batch callbacks report here. On the third report, loading is
     * hidden, every other product screen that still has a live static instance is told to refresh,
     * and this screen finishes.
     */
    private synchronized void addCount() {
        count++;
        if (count == 3) {
            LoadingViewDismiss();
            if (MyProductDetailActivity.instance != null) {
                MyProductDetailActivity.instance.refreshProduct();
            }

            if (ProductSendActivity.instance != null) {
                ProductSendActivity.instance.onRefreshProduct();
            }
            if (ShopPreviewActivity.instance != null) {
                ShopPreviewActivity.instance.refreshProduct();
            }
            finish();

        }
    }

    /**
     * The IDs are comma-joined in HashMap iteration order and sent in the query string of a Delete
     * call with an empty map. Success, failure and timeout all count the step; a refused status
     * is shown, as for updates and creates.
     */
    private void removeAllSpaces(Map<String, String> needRemove) {
        final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(EditProductActivity.this);
        Map<String, String> map = new HashMap<>();
        String ids = "";
        // The IDs are comma-joined, so IDs 5 and 9 become "5,9", in whatever order the HashMap
        // yields them.
        for (Map.Entry<String, String> stringStringEntry : needRemove.entrySet()) {
            if (TextUtils.isEmpty(ids)) {
                ids = stringStringEntry.getValue();
            } else {
                ids += "," + stringStringEntry.getValue();
            }
        }
        // Every parameter, including the comma-joined IDs, is appended to the path, and the map
        // sent along is empty.
        removeAllSpacesHttpCall = new HttpCall(PersistenceUtil.getSession(EditProductActivity.this),
                "ProductSpace/BatchRemoveSpaces?productId=" + myProduct.getID() + "&userId=" + userDetailInfo.getId() + "&spaceIds=" + ids, map, "Delete");
        removeAllSpacesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (!Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(EditProductActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
                addCount();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addCount();
            }

            @Override
            public void onSessionTimeOut() {
                // A timeout counts the step before the session restore, so the screen can still
                // finish. confirm is not rerun, because confirmAfterLogin is false at this point.
                addCount();
                restoreSession();
            }
        });
    }

    /**
     * Sends the whole update list as one UTF-8 JSON array. Every outcome counts the step, and a
     * refused status is also shown as a toast.
     */
    private void batchUpdateSpace(ArrayList<BatchUpdateSpace> batchUpdateSpaces) {
        Type type = new TypeToken<List<BatchUpdateSpace>>() {
        }.getType();
        Gson gson = new Gson();
        String json = gson.toJson(batchUpdateSpaces, type);
        MediaType stringType = Utils.createUtf8MediaType();
        RequestBody list = RequestBody.create(stringType, json);

        batchUpdateSpace = new HttpCall(PersistenceUtil.getSession(EditProductActivity.this), "ProductSpace/BatchUpdateSpace", list, false);
        batchUpdateSpace.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Both branches count the step; they differ only in the toast that shows the
                // returned status.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    addCount();
                } else {
                    Toast.makeText(EditProductActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                    addCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addCount();
            }

            @Override
            public void onSessionTimeOut() {
                // As in the other batches, a timeout counts the step and then restores the
                // session.
                addCount();
                restoreSession();
            }
        });
    }

    /**
     * Serialises the create list the same way. A refused status, failure and timeout count the
     * step too.
     */
    private void batchCreateSpace(ArrayList<BatchCreateSpaceApi> batchCreateSpaces) {
        Type type = new TypeToken<ArrayList<BatchCreateSpaceApi>>() {
        }.getType();
        Gson gson = new Gson();
        String json = gson.toJson(batchCreateSpaces, type);
        MediaType stringType = Utils.createUtf8MediaType();
        RequestBody list = RequestBody.create(stringType, json);

        batchCreateSpaceHttpCall = new HttpCall(PersistenceUtil.getSession(EditProductActivity.this), "ProductSpace/BatchCreateSpace", list, false);
        batchCreateSpaceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    addCount();
                } else {
                    Toast.makeText(EditProductActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                    addCount();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                addCount();

            }

            @Override
            public void onSessionTimeOut() {
                addCount();
                restoreSession();
            }
        });


    }

    /**
     * Writes the saved form values back into myProduct; it is called only after the update
     * returned OK.
     */
    private void setProductValue() {
        List<String> detailPicturesNew = new ArrayList<>();
        // Keeps only non-empty detail paths, so the null add-slot is not stored on the product.
        for (int i = 0; i < detailPictures.size(); i++) {
            if (!TextUtils.isEmpty(detailPictures.get(i))) {
                detailPicturesNew.add(detailPictures.get(i));
            }
        }
        myProduct.setDetailPictureList(detailPicturesNew);
        myProduct.setName(et_name.getText().toString());
        String price = "";
        // For 精选商品 and 海量商品 the price becomes et_price × (100 + percent), scaled to a whole
        // number: et_price "90" with percent "10" gives 90 × 110 = 9900.
        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {

            String percent = globalConfigDetail.getPaymentPercent();

            BigDecimal percent_b = new BigDecimal(percent);
            BigDecimal hundred_b = new BigDecimal(100);
            BigDecimal rmb_b = new BigDecimal(et_price.getText().toString());

            BigDecimal total = hundred_b.add(percent_b);
            total = rmb_b.multiply(total);
            total = total.setScale(0, RoundingMode.HALF_EVEN);
            price = total.toPlainString();
        } else if (myProduct.getType().equals("换货商品") || myProduct.getType().equals("特价商品") || myProduct.getType().equals("自贸商品")) {

            // For 换货商品, 特价商品 and 自贸商品 the price is et_price × 100, so "19.99" gives 1999. Any
            // other type, such as 会员商品, stores an empty price.
            BigDecimal temp2 = new BigDecimal(100);
            temp2 = temp2.multiply(new BigDecimal(et_price.getText().toString()));
            temp2 = temp2.setScale(0, RoundingMode.HALF_EVEN);

            price = temp2.toPlainString();
        }

        myProduct.setPrice(price);
        myProduct.setOriginalPrice(Utils.formatServiceDecimal(et_original_price.getText().toString()));
        myProduct.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        // The category is replaced only when a sub category was chosen.
        if (!TextUtils.isEmpty(chooseSubCategoryID)) {
            myProduct.setCategoryID(chooseSubCategoryID);
        }
        // Reverses the mapping in setViews: checked stores "false" and unchecked stores "true".
        if (cb_Shelves.isChecked()) {
            myProduct.setIsSoldOut(String.valueOf(false));
        } else {
            myProduct.setIsSoldOut(String.valueOf(true));
        }

        myProduct.setType(tv_integral.getText().toString());
        myProduct.setDescription(et_remark.getText().toString());
    }


    /**
     * Checks run in order; the first failure shows a toast and returns false. The picture check
     * needs at least one filled main picture slot. Each attribute needs a price and a stock
     * above zero, parseDouble throws on empty text, and an empty attribute list passes.
     */
    private boolean isAllRight() {

        // Joining the four slots with no separator gives an empty string only when every slot is
        // empty.
        if (TextUtils.join("", pictures).isEmpty()) {
            Toast.makeText(EditProductActivity.this, R.string.alert_upload_image, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, R.string.alert_product_name_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_integral.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, R.string.alert_product_integral_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_product_category.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, "请选择商品分类", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, R.string.alert_product_category_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, R.string.alert_product_category_empty, Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(tv_share_percent.getText().toString().trim())) {
            Toast.makeText(EditProductActivity.this, "请选择分享比例", Toast.LENGTH_SHORT).show();
        } else {

            for (ProductAttribute productAttribute : productAttributeList) {
                if (Double.parseDouble(productAttribute.getPrice()) <= 0) {
                    Toast.makeText(EditProductActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                    return false;
                }

                if (Double.parseDouble(productAttribute.getKc()) <= 0) {
                    Toast.makeText(EditProductActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        // Dismissing the loading view asks the save call to cancel, if one exists.
        if (confirmHttpCall != null) {
            confirmHttpCall.loadingViewBackCancel();
        }
        if (categoryHttpCall != null) {
            categoryHttpCall.loadingViewBackCancel();
        }
    }

    /**
     * After a session restore, the whole save runs again if the product update timed out.
     */
    @Override
    public void onLoginSuccess() {
        if (confirmAfterLogin) {
            confirm();
        }
    }

    @Override
    public void onLoginFail() {
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onImagePicked(int requestCode, File... imageFile) {

        // Only the first file is uploaded, to the slot that requestCode encodes.
        uploadProductImage(imageFile[0], requestCode);
        Log.i("view", "testtest" + requestCode);
    }

    private void uploadProductImage(File imageFile, final int requestCode) {

        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        // The key closes the part name early and appends a filename, so for photo.jpg it reads
        // upfile"; filename="photo.jpg. Both batch upload methods build the key the same way.
        fileParts.put("upfile\"; filename=\"" + imageFile.getName(), requestFile);

        Map<String, String> parameters = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(parameters, fileParts);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    // Codes below 100 address main slots directly. Codes from 100 up address
                    // detail entries offset by 100, so 102 writes detailPictures index 2.
                    if (requestCode < 100) {
                        pictures.set(requestCode, uploadPath);
                        adapter.notifyItemChanged(requestCode);
                    } else {
                        detailPictures.set(requestCode - 100, uploadPath);
                        detailAdapter.notifyItemChanged(requestCode - 100);
                    }
                    Toast.makeText(EditProductActivity.this, R.string.upload_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(EditProductActivity.this);
        Intent intent = new Intent(EditProductActivity.this, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        EditProductActivity.this.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked; each case acts only when data is non-null.
        switch (requestCode) {
            case CategoryResult:
                if (data != null) {
                    // The child screen returns the sub category ID plus both names, which are
                    // shown as "parent-sub".
                    chooseSubCategoryID = data.getStringExtra("categoryID");
                    categoryName = data.getStringExtra("categoryName");
                    subCategoryName = data.getStringExtra("subCategoryName");
                    tv_product_category.setText(categoryName + "-" + subCategoryName);
                }
                break;
            case SpecificationResult:
                if (data != null) {
                    // The returned groups replace the current ones. An empty result clears the
                    // label and every attribute, then returns before specificationDetails is
                    // pruned.
                    specificationSpaces = data.getParcelableArrayListExtra("specificationSpaces");
                    if (specificationSpaces.size() == 0) {
                        tv_specification.setText("");
                        productAttributeList.clear();
                        return;
                    }
                    // Builds the label from every pair, each followed by ";", so Color[Red, Blue]
                    // gives "Color-Red;Color-Blue;".
                    StringBuilder stringBuilder = new StringBuilder();
                    for (SpecificationSpace specificationSpace : specificationSpaces) {

                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                            String spaceString = specificationSpace.getName() + "-" + subSpace.getName();
                            stringBuilder.append(spaceString + ";");
                        }
                    }

                    // Each pair without an attribute gets a new one with only its name set, so its
                    // price and stock must still be entered on the attribute screen.
                    for (SpecificationSpace specificationSpace : specificationSpaces) {

                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                            String spaceString = specificationSpace.getName() + "-" + subSpace.getName();
                            boolean isExist = false;
                            for (ProductAttribute productAttribute : productAttributeList) {
                                if (productAttribute.getName().equals(spaceString)) {
                                    isExist = true;
                                    break;
                                }
                            }

                            if (!isExist) {
                                ProductAttribute productAttribute = new ProductAttribute();
                                productAttribute.setName(spaceString);
                                productAttributeList.add(productAttribute);
                            }
                        }
                    }
                    // an attribute is kept only if some selected specification still contains it
                    List<ProductAttribute> removeProductAttribute = new ArrayList<>();
                    for (ProductAttribute productAttribute : productAttributeList) {

                        boolean isNeedRemove = true;
                        for (SpecificationSpace specificationSpace : specificationSpaces) {
                            for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                                String spaceString = specificationSpace.getName() + "-" + subSpace.getName();
                                if (productAttribute.getName().equals(spaceString)) {
                                    isNeedRemove = false;
                                    break;
                                }
                            }
                        }
                        if (isNeedRemove) {
                            removeProductAttribute.add(productAttribute);
                        }

                    }

                    productAttributeList.removeAll(removeProductAttribute);
                    // specificationDetails is pruned by the same rule, while
                    // orignalSpecificationDetails keeps every row for the diff in confirm. A null
                    // list means the rows never loaded.
                    if (specificationDetails != null) {
                        List<SpecificationDetail> removeSpecificationDetail = new ArrayList<>();
                        for (SpecificationDetail specificationDetail : specificationDetails) {

                            boolean isNeedRemoveSpecification = true;
                            for (SpecificationSpace specificationSpace : specificationSpaces) {
                                for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()) {
                                    String spaceString = specificationSpace.getName() + "-" + subSpace.getName();
                                    if (specificationDetail.getSpace().equals(spaceString)) {
                                        isNeedRemoveSpecification = false;
                                        break;
                                    }
                                }
                            }
                            if (isNeedRemoveSpecification) {
                                removeSpecificationDetail.add(specificationDetail);
                            }

                        }
                        specificationDetails.removeAll(removeSpecificationDetail);
                    }
                    tv_specification.setText(stringBuilder);

                }
                break;
            case AttributeResult:
                if (data != null) {
                    // The returned list replaces the current one. The lowest price fills both
                    // price fields, which are then locked; for example, 12.5 and 9.9 show "9.9",
                    // and 10 shows "10.0". For 精选商品 and 海量商品 et_price gets its net, as in
                    // setViews. An empty list replaces the attributes but leaves the label and
                    // prices unchanged.
                    productAttributeList = data.getParcelableArrayListExtra("productAttributes");
                    if (productAttributeList != null && productAttributeList.size() > 0) {
                        tv_specification_attributes.setText("设置成功");
                        double cheapPrice = Double.MAX_VALUE;
                        for (ProductAttribute productAttribute : productAttributeList) {

                            double priceD = Double.parseDouble(productAttribute.getPrice());
                            if (priceD < cheapPrice) {
                                cheapPrice = priceD;
                            }
                        }
                        if (myProduct.getType().equals("精选商品") || myProduct.getType().equals("海量商品")) {
                            BigDecimal percent = new BigDecimal(globalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN);
                            et_sales_price.setText(String.valueOf(cheapPrice));
                            et_price.setText(new BigDecimal(String.valueOf(cheapPrice)).multiply(new BigDecimal(1).subtract(percent)).setScale(2, RoundingMode.HALF_EVEN).toPlainString());

                        } else {
                            et_sales_price.setText(String.valueOf(cheapPrice));
                            et_price.setText(String.valueOf(cheapPrice));
                        }
                        // Both price fields stay disabled for the rest of this screen, so the
                        // price can then change only through the attribute list.
                        et_sales_price.setEnabled(false);
                        et_price.setEnabled(false);


                    }
                }
                break;
        }
    }

    @Override
    public void onTakePhoto(File file) {

        // On the main grid path, one photo is compressed and uploaded into the first empty slot,
        // and the count of one lets that single completion hide loading.
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            multipartUploadCount = 1;
            // Earlier uploads of the same list are cancelled and dropped before the new batch
            // starts, so only the latest batch writes into the slots.
            for (Call<String> stringCall : multipartUploadCalls) {
                stringCall.cancel();
            }

            multipartUploadCalls.clear();

            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    File resultFile = ChangeProductPictureUtil.compressImage(file.getAbsolutePath());
                    multipartUploadCirclePicture(resultFile, i);
                    break;
                }
            }
        } else {
            // On the detail path, pending paths are cleared first, and the compressed photo is
            // uploaded for insertion at detailClickPosition.
            LoadingViewShow();
            multipartDetailUploadCount = 1;
            for (Call<String> stringCall : multipartDetailUploadCalls) {
                stringCall.cancel();
            }

            multipartDetailUploadCalls.clear();
            tmpDetailPictureUpload.clear();
            File resultFile = ChangeProductPictureUtil.compressImage(file.getAbsolutePath());
            multipartUploadDetailPicture(resultFile, detailClickPosition);
        }

    }

    @Override
    public void onMultipartPhoto(ArrayList<PickImages> file) {

        if (!isDetailChoosePicture) {
            if (file == null || file.size() == 0) {
                return;
            }
            LoadingViewShow();
            // One upload per picked file, assigned in order to the empty slots; files beyond the
            // free slots are not uploaded. For slots ["a", "", "b", ""] and two files, the first
            // goes to slot 1 and the second to slot 3.
            multipartUploadCount = file.size();

            for (Call<String> stringCall : multipartUploadCalls) {
                stringCall.cancel();
            }

            multipartUploadCalls.clear();

            int position = 0;
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    if (file.size() - 1 >= position) {
                        String image = file.get(position++).getImage();
                        File resultFile = ChangeProductPictureUtil.compressImage(image);
                        multipartUploadCirclePicture(resultFile, i);
                    }
                }
            }
        } else {
            LoadingViewShow();
            multipartDetailUploadCount = 1;
            for (Call<String> stringCall : multipartDetailUploadCalls) {
                stringCall.cancel();
            }

            multipartDetailUploadCalls.clear();
            tmpDetailPictureUpload.clear();

            // Every picked file is uploaded for the same position, detailClickPosition.
            for (PickImages pickImages : file) {
                File resultFile = ChangeProductPictureUtil.compressImage(pickImages.getImage());
                multipartUploadDetailPicture(resultFile, detailClickPosition);
            }
        }

    }

    @Override
    public void onSinglePhoto(String file) {

        // Routes the same way as onTakePhoto, starting from a file path instead of a File.
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            multipartUploadCount = 1;
            for (Call<String> stringCall : multipartUploadCalls) {
                stringCall.cancel();
            }

            multipartUploadCalls.clear();

            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    File resultFile = ChangeProductPictureUtil.compressImage(file);
                    multipartUploadCirclePicture(resultFile, i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            multipartDetailUploadCount = 1;
            for (Call<String> stringCall : multipartDetailUploadCalls) {
                stringCall.cancel();
            }

            multipartDetailUploadCalls.clear();
            tmpDetailPictureUpload.clear();
            File resultFile = ChangeProductPictureUtil.compressImage(file);
            multipartUploadDetailPicture(resultFile, detailClickPosition);
        }

    }

    private synchronized void multipartUploadComplete() {

        // Synchronized so that counts from different callbacks do not interleave; loading is
        // hidden once the count is zero or below.
        multipartUploadCount--;
        if (multipartUploadCount <= 0) {
            LoadingViewDismiss();

        }
    }

    private synchronized void multipartUploadCirclePicture(File file, final int position) {
        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);
        fileParts.put("upfile\"; filename=\"" + file.getName(), requestFile);

        Map<String, String> parameters = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(parameters, fileParts);
        multipartUploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    // The slot is set only after an OK status, and then the batch count is
                    // lowered.
                    pictures.set(position, uploadPath);
                    adapter.notifyItemChanged(position);

                    multipartUploadComplete();
                } else {
                    Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private synchronized void multipartDetailUploadComplete() {

        multipartDetailUploadCount--;
        if (multipartDetailUploadCount <= 0) {
            // When the batch is done, the pending paths are placed. A list holding just one empty
            // entry has that entry replaced; otherwise each path is inserted at
            // detailClickPosition.
            if (tmpDetailPictureUpload.size() > 0) {
                int size = detailPictures.size();
                for (Map.Entry<Integer, String> integerStringEntry : tmpDetailPictureUpload.entrySet()) {
                    if (size == 1 && TextUtils.isEmpty(detailPictures.get(0))) {
                        detailPictures.set(0, integerStringEntry.getValue());
                        detailAdapter.notifyItemChanged(0);
                    } else {
                        if (detailClickPosition == 0) {
                            detailPictures.add(0, integerStringEntry.getValue());
                            detailAdapter.notifyItemInserted(0);
                        } else {
                            detailPictures.add(detailClickPosition, integerStringEntry.getValue());
                            detailAdapter.notifyItemInserted(detailClickPosition);
                        }
                    }
                }
                // A new null add-slot is appended when the last entry is now a path. For [null]
                // and an upload "p", [null] becomes ["p"] and then ["p", null]. For ["a", null]
                // with a tap at position 1, the list becomes ["a", "p", null], whose last entry is
                // already null.
                if (!TextUtils.isEmpty(detailPictures.get(detailPictures.size() - 1)) && detailPictures.size() >= 1) {
                    detailPictures.add(null);
                    detailAdapter.notifyItemInserted(detailPictures.size());
                }
            }
            LoadingViewDismiss();
        }
    }

    private synchronized void multipartUploadDetailPicture(File file, final int position) {
        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), file);
        fileParts.put("upfile\"; filename=\"" + file.getName(), requestFile);

        Map<String, String> parameters = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(parameters, fileParts);
        multipartDetailUploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    // The path waits in the map until the batch completes, and is inserted into
                    // the list then.
                    tmpDetailPictureUpload.put(position, uploadPath);
                    multipartDetailUploadComplete();
                } else {
                    Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

                Toast.makeText(EditProductActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSharePercentItemClick(String percent) {
        // The value chosen in the dialog becomes the share percent label that confirm sends.
        tv_share_percent.setText(percent);
    }
}
