/*
 * Builds the screen where a seller creates a new product: it collects images, name, type,
 * category, prices, stock, share percent and specification attributes, then sends them to the
 * server in two steps. A global config is fetched first, and the picture lists are wired up only
 * once it arrives. Picked images are compressed and uploaded one call each, and the returned
 * server paths are written into a fixed four-slot main list or a growing detail list. Pressing
 * confirm validates the form, posts the product, and then posts one specification record per
 * attribute using the product ID returned. State shared across these steps includes the picture
 * lists, the attribute list, the upload counters and the myProduct field, which marks that the
 * product itself has already been created.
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
import info.valmelin.zssc.model.Category;
import info.valmelin.zssc.model.GlobalConfigDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.PickImages;
import info.valmelin.zssc.model.ProductApi;
import info.valmelin.zssc.model.ProductAttribute;
import info.valmelin.zssc.model.SpecificationSpace;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChooseCategoryActivity;
import info.valmelin.zssc.page.member.ChooseSpecificationActivity;
import info.valmelin.zssc.page.member.ProductAttributeActivity;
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
 * Activity that also acts as the callback target for the image picker, the image-source dialog and
 * the share-percent dialog, so every picked image or chosen percent arrives through the overrides
 * below.
 */
public class AddNewProduct extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener, View.OnClickListener, UploadCircleImageDialogFragment.OnImagePickResult, SharePercentChooseDialogFragment.OnSharePercentItemClick {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_product_img)
    RecyclerView rv_product_img;
    @BindView(R.id.rv_product_detail)
    RecyclerView rv_product_detail;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_product_category)
    TextView tv_product_category;
    @BindView(R.id.et_original_price)
    EditText et_original_price;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.tv_share_percent)
    TextView tv_share_percent;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_specification_attributes)
    TextView tv_specification_attributes;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.cb_Shelves)
    CheckBox cb_Shelves;
    /**
     * Adapter for the main-picture grid; it is bound to the pictures list in initViews.
     */
    private PicturesAdapter adapter;
    private DetailPicturesAdapter detailAdapter;
    /**
     * Main product images: exactly four slots, where an empty string marks a free slot and a
     * filled one holds the server path returned by an upload.
     */
    private List<String> pictures;
    /**
     * Detail images in display order; an entry that is null or empty marks a slot to fill, and
     * initViews seeds it with one null entry.
     */
    private List<String> detailPictures;
    /**
     * Only the latest single-image upload is held here, so onDestroy can cancel it.
     */
    private Call<String> uploadCall;
    private HttpCall categoryHttpCall;
    private HttpCall confirmHttpCall;
    private HttpCall batchCreateSpaceHttpCall;
    /**
     * In-flight main and detail uploads, cancelled whenever a new pick starts and again in
     * onDestroy, so a stale response cannot change the current counters.
     */
    private List<Call<String>> multipartUploadCalls = new ArrayList<>();
    private List<Call<String>> multipartDetailUploadCalls = new ArrayList<>();
    /**
     * Maximum number of detail images; it is also passed to the source dialog as the pick count.
     */
    private static final int DetailImageLimit = 20;
    private static final int TYPE_CATEGORY = 10;
    private static final int TYPE_SUB_CATEGORY = 11;
    /**
     * Request codes for the category, specification and attribute screens; onActivityResult
     * switches on them.
     */
    private static final int CategoryResult = 1001;
    private static final int SpecificationResult = 1002;
    private static final int AttributeResult = 1003;
    private String chooseFatherCategoryID;
    private String chooseSubCategoryID;
    private int productCategoryPosition;
    private ArrayList<Category> categories;
    private ConfirmDialog confirmDialog;
    private OptionsPickerBuilder optionPicker;
    private ArrayList<String> items;
    private String categoryID, categoryName, subCategoryName;
    private MyProduct myProduct;
    /**
     * Routes the next picker result: true sends it to the detail list, false sends it to the four
     * main slots.
     */
    private boolean isDetailChoosePicture = false;
    /**
     * Specification groups returned by the specification screen; each group-and-sub pair names one
     * attribute as "group-sub".
     */
    private ArrayList<SpecificationSpace> specificationSpaces = new ArrayList<>();
    /**
     * One entry per "group-sub" name, each carrying a price and a stock value (Kc); kept in step
     * with specificationSpaces in onActivityResult.
     */
    private ArrayList<ProductAttribute> productAttributes = new ArrayList<>();
    /**
     * Detail slot that was tapped; uploaded detail images are inserted at this index, and -1 means
     * none has been tapped yet.
     */
    private int detailClickPosition = -1;

    /**
     * Number of outstanding main and detail uploads; each completion decrements its counter, and
     * the loading view closes when it reaches zero.
     */
    private int multipartUploadCount = 0;
    private int multipartDetailUploadCount = 0;
    /** Set when the product or its specifications timed out, so that only then does a restored session save again. */
    private boolean confirmAfterLogin = false;
    /**
     * Key is the detail slot position passed to the upload and value is the returned server path;
     * it is merged into detailPictures when all detail uploads finish.
     */
    private Map<Integer, String> tmpDetailPictureUpload = new HashMap<>();//存放多张详情图上传

    private int subPosition;/*子分类选择的位置*/

    /**
     * Server config whose payment percent drives the price markup in confirm and the price shown
     * after attributes are set; it stays null until the config call succeeds.
     */
    private GlobalConfigDetail mGlobalConfigDetail;

    /**
     * Sets up the layout and toolbar, creates the picture lists and loads the global config,
     * showing a loading view until the config callback arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_page_add_or_edit_product);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);//透明化状态栏
        initActionBar();

        // Four empty strings give the grid four free slots, and free-slot checks elsewhere rely on
        // TextUtils.isEmpty.
        pictures = new ArrayList<>(4);
        pictures.add("");
        pictures.add("");
        pictures.add("");
        pictures.add("");
        detailPictures = new ArrayList<>();
        // The loading view is closed by whichever of the three config callbacks runs.
        LoadingViewShow();
        //获取商品配置
        GlobalConfigDetail globalConfigDetail = new GlobalConfigDetail();
        globalConfigDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail globalConfigDetail) {
            LoadingViewDismiss();
            if (globalConfigDetail!=null){
                mGlobalConfigDetail = globalConfigDetail;
                // The picture lists are wired only after the config arrives, so a failed or null
                // config leaves both adapters unset.
                initViews();
            }
            }

            @Override
            public void onFail() {
            LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
            LoadingViewDismiss();
            // On a session timeout the loading view is closed first, then the session is restored;
            // confirmAfterLogin stays false, so onLoginSuccess does not submit.
            restoreSession();
            }
        });
        globalConfigDetail.getDetail(this);

    }

    /**
     * Creates both picture adapters and binds them to their lists and RecyclerViews; the detail
     * list gains its first null placeholder here.
     */
    private void initViews() {
        //详情图片适配器
        detailAdapter = new DetailPicturesAdapter(this);
        detailAdapter.setOnDetailPictureItemClick(new DetailPicturesAdapter.OnDetailPictureItemClick() {
            @Override
            public void onItemAdd(int position) {
                // The size includes the trailing placeholder, so the check compares the current
                // entry count with DetailImageLimit before the picker opens.
                if (detailPictures.size() > DetailImageLimit) {
                    Toast.makeText(AddNewProduct.this, "最多上传" + DetailImageLimit + "张详情图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Remembers that the next picker result belongs to the detail list and at which
                // slot it should be inserted.
                isDetailChoosePicture = true;
                detailClickPosition = position;
                UploadCircleImageDialogFragment fragment = UploadCircleImageDialogFragment.newInstance(DetailImageLimit);
                fragment.show(getSupportFragmentManager(), null);
            }

            @Override
            public void onItemDel(final int position) {
                // Deletion happens only after the user confirms in the dialog; the position is
                // captured when the dialog is created.
                new ConfirmDialog(AddNewProduct.this, "确认删除这张图片吗?", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which) {
                        if (detailPictures.size() < position) {
                            return;
                        }
                        // With two entries the list is one picture plus the trailing placeholder,
                        // so slot 0 becomes null and the last entry is removed; for example [url,
                        // null] becomes [null].
                        if (detailPictures.size() == 2) {
                            detailPictures.set(0, null);
                            detailAdapter.notifyItemChanged(0);

                            detailPictures.remove(detailPictures.size() - 1);
                            detailAdapter.notifyItemRemoved(detailPictures.size());
                            return;
                        }
                        // Any other size removes the tapped entry and shifts the later ones up by
                        // one.
                        detailPictures.remove(position);
                        detailAdapter.notifyItemRemoved(position);
                    }
                });
            }
        });
        // The null entry is the add slot the adapter shows at the end of the list.
        detailPictures.add(null);
        detailAdapter.setData(detailPictures);
        // Nested scrolling is turned off because the detail list sits inside a larger scrolling
        // page.
        rv_product_detail.setNestedScrollingEnabled(false);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_product_detail.setAdapter(detailAdapter);

        //商品图片适配器
        adapter = new PicturesAdapter(this);
        adapter.addOnPictureItemClickListener(new PicturesAdapter.OnPictureClickListener() {
            @Override
            public void onAddPicture(int position) {
                // A tap on the main grid routes the next picker result to the four main slots.
                isDetailChoosePicture = false;
                ImagePick(position);
            }

            @Override
            public void onRemovePicture(int position) {
                ImageDelete(position);
            }
        });
        adapter.setData(pictures);
        // Four columns, so the four main slots sit in one row.
        rv_product_img.setLayoutManager(new GridLayoutManager(this, 4));
        rv_product_img.addItemDecoration(new VerticalDividerItemDecoration.Builder(this).color(Color.TRANSPARENT).sizeResId(R.dimen.BlockRightMargin).build());
        rv_product_img.setAdapter(adapter);
    }

    /**
     * Clears an image slot after the user confirms; positions below 100 address the main slots,
     * and 100 or above address detail slot position minus 100.
     */
    private void ImageDelete(final int position) {
        confirmDialog = new ConfirmDialog(AddNewProduct.this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                // Example: position 2 clears main slot 2, and position 103 clears detail slot 3.
                if (position < 100) {
                    pictures.set(position, "");
                    adapter.notifyItemChanged(position);
                } else {
                    detailPictures.set(position - 100, "");
                    detailAdapter.notifyItemChanged(position - 100);
                }
            }
        });
    }

    /**
     * Installs the toolbar as the action bar with an empty title and a custom back chevron.
     */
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
        // The toolbar's up arrow behaves like the back button; the event is still passed to the
        // superclass.
        if (item.getItemId() == android.R.id.home) onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    private void DetailImageDelete(final int position) {
        confirmDialog = new ConfirmDialog(AddNewProduct.this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                detailPictures.set(position - 100, "");
                detailAdapter.notifyItemChanged(position - 100);
            }
        });
    }

    private void DetailImagePick(int id) {
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(id)
                .doCrop(1, 1).setOutputSize(600, 600, true, true).build();
        getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
    }

    /**
     * Opens the image-source dialog, allowing only as many picks as there are free main slots.
     */
    private void ImagePick(int id) {
        int count = 0;

        for (String str : pictures) {
            if (!TextUtils.isEmpty(str)) {
                count++;
            }
        }

        // Example: slots ["a", "", "b", ""] give two filled, so 4 - 2 = 2 images may be picked.
        count = 4 - count;
        UploadCircleImageDialogFragment fragment = UploadCircleImageDialogFragment.newInstance(count);
        fragment.show(getSupportFragmentManager(), null);

    }

    /**
     * Only the first file is uploaded, and requestCode is passed on as the slot position.
     */
    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        uploadProductImage(imageFiles[0], requestCode);
        Log.i("view", "testtest" + requestCode);
    }

    /**
     * Uploads one file as a multipart body and stores the returned path in the main or detail
     * list, depending on position.
     */
    private void uploadProductImage(File file, final int position) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The map key carries a filename inside the part name, so the part header built from it
        // names the field "upfile" and includes the file's own name.
        params.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> getProperty = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(getProperty, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The status is compared ignoring case; on OK, the path comes from the
                // "uploadPath" field of the response data object.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String image = jsonObject.get("uploadPath").getAsString();

                    // Same offset rule as ImageDelete: below 100 is a main slot, and 100 or above
                    // is a detail slot minus 100.
                    if (position < 100) {
                        pictures.set(position, image);
                        adapter.notifyItemChanged(position);
                    } else {
                        detailPictures.set(position - 100, image);
                        detailAdapter.notifyItemChanged(position - 100);
                    }

                    Toast.makeText(AddNewProduct.this, R.string.upload_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Cancels every request this screen may still have in flight before the activity is destroyed.
     */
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

        if (batchCreateSpaceHttpCall != null) {
            batchCreateSpaceHttpCall.cancel();
        }

        // Cancelling a Retrofit call delivers onFailure with the call marked cancelled; the
        // multipart handlers check that flag and do not count it as a completion.
        for (Call<String> call : multipartUploadCalls) {
            call.cancel();
        }

        for (Call<String> call : multipartDetailUploadCalls) {
            call.cancel();
        }

        // The superclass call comes last, after all requests have been cancelled.
        super.onDestroy();
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (confirmHttpCall != null) {
            confirmHttpCall.loadingViewBackCancel();
        }

        if (categoryHttpCall != null) {
            categoryHttpCall.loadingViewBackCancel();
        }


    }

    @Override
    public void onLoginSuccess() {
        // After a fresh login, this resubmits by calling confirm() directly, without running
        // isAllRight again, if the product or its specifications timed out.
        if (confirmAfterLogin) {
            confirm();
        }
    }

    @Override
    @OnClick({R.id.btn_confirm, R.id.tv_product_category, R.id.tv_integral, R.id.tv_specification, R.id.tv_specification_attributes, R.id.tv_share_percent})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // Submission happens only when every required field passes validation.
                if (isAllRight()) {
                    confirm();
                }
                break;
            case R.id.tv_product_category:
                // The chosen category comes back through onActivityResult with CategoryResult.
                ChooseCategoryActivity.startIntentForResult(this, CategoryResult);

                break;
            case R.id.tv_integral:
                chooseIntegral();
                break;
            case R.id.tv_specification:
                // The current groups are passed in, so the specification screen opens with the
                // earlier choices.
                ChooseSpecificationActivity.startIntentForResult(this, SpecificationResult, specificationSpaces);
                break;
            case R.id.tv_specification_attributes:

                // The attribute screen needs the product type, so a type must be chosen first;
                // otherwise a toast is shown and nothing opens.
                String productType = tv_integral.getText().toString().trim();

                if (TextUtils.isEmpty(productType)) {
                    Toast.makeText(this, "请选择商品类型", Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductAttributeActivity.startIntentForResult(this, AttributeResult, specificationSpaces, productAttributes,productType);
                break;
            case R.id.tv_share_percent:
                // The picker builder and its item list are created on the first click only and
                // reused after that.
                if (optionPicker == null) {
                    optionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3, View v) {
                            tv_share_percent.setText(items.get(options1));
                        }
                    }).setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    });
                    optionPicker.setSubmitText("确定");
                    optionPicker.setCancelText("取消");
                    optionPicker.setTitleText("分享比例");

                    // Share percent options are the strings "0" through "20", 21 items in all; the
                    // selected index maps straight to its text, so index 5 shows "5".
                    items = new ArrayList<>();
                    for (int i = 0; i <= 20; i++) {
                        items.add(String.valueOf(i));
                    }
                }
                // A new picker view is built from the cached builder on every click.
                OptionsPickerView pickerView = optionPicker.build();
                pickerView.setPicker(items);

                pickerView.show();
                break;
        }
    }

    private void chooseProductCategory() {
        LoadingViewShow();
        HashMap<String, String> getProperty = new HashMap<>();
        categoryHttpCall = new HttpCall("Category.GetDetailList", getProperty, "Get");
        categoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).equals("OK")){
                    JsonElement dataObject = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<ArrayList<Category>>(){}.getType();
                    categories = new Gson().fromJson(dataObject, type);
                    if (categories != null) {
                        chooseFatherCategory();
                    }
                }else {
                    Toast.makeText(AddNewProduct.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                }

                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddNewProduct.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void chooseFatherCategory() {
        final String[] data = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            data[i] = categories.get(i).getName();
        }
        new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseFatherCategoryID = categories.get(position).getID();
                tv_product_category.setText(data[position]);
                chooseSubCategoryID = "";
            }
        });
    }

    private void chooseSubCategory() {
        Category category = null;
        for (Category category1 : categories) {
            if (category1.getID().equals(chooseFatherCategoryID)) {
                category = category1;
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

        String[] data = new String[subCategoryList.size()];
        for (int i = 0; i < subCategoryList.size(); i++) {
            data[i] = subCategoryList.get(i).getName();
        }

        new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseSubCategoryID = subCategoryList.get(position).getID();
            }
        });
    }

    /**
     * Checks the form in a fixed order and stops at the first problem with a toast: a main image,
     * then name, type, category, market price, price, stock and share percent, then each
     * attribute's price and stock.
     */
    private boolean isAllRight() {
        // the list always holds 4 slots, so check that at least one image was uploaded
        boolean hasPicture = false;
        for (String picture : pictures) {
            if (!TextUtils.isEmpty(picture)) {
                hasPicture = true;
                break;
            }
        }
        if (!hasPicture) {
            Toast.makeText(this, R.string.alert_upload_image, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(this, R.string.alert_product_name_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(tv_integral.getText().toString().trim())) {
            Toast.makeText(this, R.string.alert_product_integral_empty, Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(tv_product_category.getText().toString().trim())) {
            Toast.makeText(this, "请选择商品分类", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_original_price.getText().toString().trim())) {
            Toast.makeText(this, "请输入市场价格", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            Toast.makeText(this, "请输入商品价格", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
            Toast.makeText(this, "请输入商品数量", Toast.LENGTH_SHORT).show();
            return false;
        }


        if (TextUtils.isEmpty(tv_share_percent.getText().toString().trim())) {
            Toast.makeText(this, "请选择分享比例", Toast.LENGTH_SHORT).show();
            return false;
        }

        // Every attribute must have a price and a stock greater than zero; an empty attribute list
        // passes this check.
        for(ProductAttribute productAttribute:productAttributes) {
            if (Double.parseDouble(productAttribute.getPrice()) <=0) {
                Toast.makeText(this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                return false;
            }

            if (Double.parseDouble(productAttribute.getKc()) <=0) {
                Toast.makeText(this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Lets the user pick one of six fixed product types; the chooser opens only if stored user
     * details exist.
     */
    private void chooseIntegral() {
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        // Without stored user details the method returns, and no chooser is shown.
        if (userDetailInfo == null) {
            return;
        }

        final String[] data = new String[]{"精选商品", "海量商品", "换货商品", "特价商品", "会员商品", "自贸商品"};


        new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                // The chosen text is sent later as the product type, and it decides which price
                // formula confirm and the attribute result use.
                tv_integral.setText(data[position]);
            }
        });

    }

    /**
     * Builds the local MyProduct returned to the caller, using the ID the server assigned; it also
     * marks the product as created, and confirm uses that as a signal.
     */
    private void setMyProduct(String ID) {
        myProduct = new MyProduct();
        myProduct.setID(ID);
        List<String> strings = new ArrayList<>();
        String firstImageUrl = "";
        // Keeps only the filled main slots in order, and the first filled one becomes the cover
        // picture.
        for (int i = 0; i < pictures.size(); i++) {
            if (!TextUtils.isEmpty(pictures.get(i))) {
                strings.add(pictures.get(i));
                if (TextUtils.isEmpty(firstImageUrl)) {
                    firstImageUrl = pictures.get(i);
                }
            }
        }

        List<String> detailStrings = new ArrayList<>();
        for (int i = 0; i < detailPictures.size(); i++) {
            if (!TextUtils.isEmpty(detailPictures.get(i))) {
                detailStrings.add(detailPictures.get(i));
            }
        }

        myProduct.setDetailPicture(strings);
        myProduct.setDetailPictureList(detailStrings);
        myProduct.setName(et_name.getText().toString());
        myProduct.setPicture(firstImageUrl);

        // The sub-category ID set by the category screen is what is stored as the product
        // category.
        myProduct.setCategoryID(chooseSubCategoryID);
        myProduct.setOriginalPrice(Utils.formatServiceDecimal(et_original_price.getText().toString()));
        // The entered price is turned into cents with half-even rounding and no markup; for
        // example 12.345 becomes 1234.5, which rounds to 1234.
        String price = new BigDecimal(et_price.getText().toString()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
        myProduct.setPrice(price);
        myProduct.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        myProduct.setOrderCount(String.valueOf(0));
        // Here the sold-out flag is the string "true" when the shelves box is unchecked and
        // "false" when it is checked.
        myProduct.setIsSoldOut(String.valueOf(!cb_Shelves.isChecked()));
        myProduct.setType(tv_integral.getText().toString());
        myProduct.setDescription(et_remark.getText().toString());

    }

    /**
     * Creates the product, then its specification records; it is called from the confirm button
     * after validation, and from onLoginSuccess after a timeout.
     */
    private void confirm() {
        confirmAfterLogin = false;

        // This copies each sub-space image onto the attribute with the same "parent-sub" name.
        // batchCreateSpace turns each attribute price into cents when it builds the request. A
        // local file path wins over a picture URL, because only the file path is later encoded and
        // sent by batchCreateSpace.
        for (SpecificationSpace specificationSpace : specificationSpaces) {
            String parent = specificationSpace.getName();
            for (SpecificationSpace.SubSpace sub : specificationSpace.getSubSpace()) {
                String attributeName = parent + "-" + sub.getName();
                for (ProductAttribute productAttribute : productAttributes) {
                    if (productAttribute.getName().equals(attributeName)) {
                        if (!TextUtils.isEmpty(sub.getImgFilePath())) {
                            productAttribute.setImageFile(sub.getImgFilePath());
                        } else if (!TextUtils.isEmpty(sub.getPicture())) {
                            productAttribute.setImage(sub.getPicture());
                        }
                        break;
                    }
                }
            }
        }


        // The loading view stays up until the product call fails or the specification call
        // finishes.
        LoadingViewShow();

        // Once a product ID exists, only the specifications are sent again, so a retry does not
        // create the product a second time.
        if (myProduct != null) {
            batchCreateSpace(myProduct.getID());
            return;
        }

        // Joins the filled main slots with commas and keeps the first as the cover picture.
        StringBuilder sb = new StringBuilder();
        String firstImageUrl = "";
        for (String str : pictures) {
            if (!TextUtils.isEmpty(str)) {
                sb.append(str).append(",");
                if (TextUtils.isEmpty(firstImageUrl)) {
                    firstImageUrl = str;
                }
            }
        }
        // Drops the trailing comma: "a,b," becomes "a,b".
        sb.deleteCharAt(sb.length() - 1);   //删除最后一个逗号
        String urls = "";

        // Detail paths are joined the same way, but the trim is guarded, so no detail images gives
        // an empty string.
        for (String str : detailPictures) {
            if (!TextUtils.isEmpty(str)) {
                urls += str + ",";
            }
        }
        if (!TextUtils.isEmpty(urls)) {
            urls = urls.substring(0, urls.length() - 1);
        }
        // The stored session token authenticates the create call.
        String token = PersistenceUtil.getSession(this);
        ProductApi productApi = new ProductApi();
        productApi.setName(et_name.getText().toString());
        productApi.setPicture(firstImageUrl);
        productApi.setCategoryID(chooseSubCategoryID);
        // The market price is sent in cents with half-even rounding; for example 99.99 becomes
        // 9999.
        productApi.setOriginalPrice(new BigDecimal(100).multiply(new BigDecimal(et_original_price.getText().toString())).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        String productType = tv_integral.getText().toString();
        // For the first two type names in the chooser, the sent price is raised so that removing
        // the configured payment percent gives back the entered price.
        if (productType.equals("精选商品") ||
                productType.equals("海量商品")) {
            /*价格 = 输入的价格/（1-后台配置的比例）*/
            BigDecimal dbProductPrice = new BigDecimal(et_price.getText().toString());//输入的商品价格
            BigDecimal paymentPercent = new BigDecimal(mGlobalConfigDetail.getPaymentPercent());//后台输入的折扣
            BigDecimal hundredPercent = new BigDecimal(100);//100%
            BigDecimal b3 = new BigDecimal(1);
            BigDecimal div = paymentPercent.divide(hundredPercent, 2, RoundingMode.HALF_EVEN);
            /*（1-商品后台输入的折扣）*/
            BigDecimal c1 = b3.subtract(div);
            // Example: input 90 with payment percent 10 gives 10/100 = 0.10 and 1 - 0.10 = 0.90,
            // so 90 / 0.90 = 100.00, which is sent as "10000" cents.
            BigDecimal nonPoint = dbProductPrice.divide(c1, 2, RoundingMode.HALF_EVEN);
            productApi.setPrice(nonPoint.multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        } else {
            // Other types send the entered price times 100, rounded half-even with no markup; for
            // example 5.5 becomes "550".
            productApi.setPrice(new BigDecimal(et_price.getText().toString()).multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        }
        productApi.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        productApi.setDetailPicture(sb.toString());
        productApi.setDetailPictureList(urls);
        // Here the sold-out flag is "0" when the shelves box is checked and "1" when it is not.
        productApi.setIsSoldOut(cb_Shelves.isChecked() ? String.valueOf(0) : String.valueOf(1));
        productApi.setType(tv_integral.getText().toString());
        productApi.setDescription(et_remark.getText().toString());
        productApi.setShareRewardPercent(tv_share_percent.getText().toString());

        // The whole ProductApi is sent as a UTF-8 JSON body.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(productApi, ProductApi.class));
        confirmHttpCall = new HttpCall(token, "Product/CreateProduct", body, false);
        confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On OK, the response data holds the new product ID as a plain string; the loading
                // view stays up for the specification call.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement element = GsonUtil.getDataObject(response.body());
                    if (element != null) {
                        String ID = element.getAsString();
                        // Storing myProduct first means a later timeout in the specification call
                        // retries only that call.
                        setMyProduct(ID);
                        Toast.makeText(AddNewProduct.this, R.string.mall_my_mall_upload_new_product_success, Toast.LENGTH_SHORT).show();
                        if (myProduct != null) {
                            batchCreateSpace(myProduct.getID());
                        }
                    }

                } else {
                    // A non-OK status closes the loading view, and myProduct stays null, so a new
                    // confirm creates the product again.
                    LoadingViewDismiss();
                    Toast.makeText(AddNewProduct.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddNewProduct.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                // Flags the timeout so that onLoginSuccess submits again after the user logs back
                // in.
                LoadingViewDismiss();
                confirmAfterLogin = true;
                restoreSession();
            }
        });

    }

    //创建商品属性
    private void batchCreateSpace(String productID) {
        // Sends one BatchCreateSpaceApi per attribute, tied to the given product ID and the stored
        // user; an empty attribute list sends an empty JSON array.
        UserDetailInfo info = PersistenceUtil.getUserDetailInfo(this);
        ArrayList<BatchCreateSpaceApi> apiArrayList = new ArrayList<>();
        // Each attribute's price goes through Utils.formatServiceDecimal, and its stock (Kc) is
        // sent as stored.
        for (ProductAttribute productAttribute : productAttributes) {
            BatchCreateSpaceApi api = new BatchCreateSpaceApi();
            api.setPrice(Utils.formatServiceDecimal(productAttribute.getPrice()));
            if (!TextUtils.isEmpty(productAttribute.getImageFile())) {
                // A local image file is decoded into a bitmap and sent as a Base64 string;
                // attributes without a file get an empty picture.
                Bitmap bitmap = BitmapFactory.decodeFile(productAttribute.getImageFile());
                api.setPicture(Utils.Bitmap2StrByBase64(bitmap));
            } else {
                api.setPicture("");
            }
            api.setSpace(productAttribute.getName());
            api.setStock(productAttribute.getKc());
            api.setProductId(productID);
            // The user ID comes from the stored user details read at the top of the method.
            api.setUserId(String.valueOf(info.getId()));
            apiArrayList.add(api);
        }

        // The TypeToken keeps the element type, so Gson serializes the list as an array of
        // BatchCreateSpaceApi.
        Type type = new TypeToken<ArrayList<BatchCreateSpaceApi>>() {}.getType();
        String json = new Gson().toJson(apiArrayList, type);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), json);

        // This call reads the session token again, so a token restored after a timeout is used.
        batchCreateSpaceHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/BatchCreateSpace", body, false);
        batchCreateSpaceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Success returns the created product to the caller with result code 700 and
                // closes the screen.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Intent data = new Intent();
                    data.putExtra("add_or_edit_product", "add_product");
                    data.putExtra("add_product", myProduct);
                    // Result code 700 and the "add_or_edit_product" extra set to "add_product"
                    // tell the caller which action completed; the created product rides in the
                    // "add_product" extra.
                    setResult(700, data);
                    AddNewProduct.this.finish();
                } else {
                    Toast.makeText(AddNewProduct.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
                Toast.makeText(AddNewProduct.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
                // A timeout here also sets confirmAfterLogin, and because myProduct is already
                // set, the resubmit after login skips straight to batchCreateSpace.
                LoadingViewDismiss();
                confirmAfterLogin = true;
                restoreSession();
            }
        });

    }

    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this);
        Intent intent = new Intent(this, UserLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Applies results from the category, specification and attribute screens; a null intent leaves
     * the current state untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CategoryResult:
                // The shown label is "category-subcategory", and only the sub-category ID is kept
                // for submission.
                if (data == null) return;
                chooseSubCategoryID = data.getStringExtra("categoryID");
                categoryName = data.getStringExtra("categoryName");
                subCategoryName = data.getStringExtra("subCategoryName");
                tv_product_category.setText(categoryName + "-" + subCategoryName);
                break;
            case SpecificationResult:
                if (data == null) return;
                // The specification result replaces the stored groups, and the attribute list is
                // then brought in line with them.
                specificationSpaces = data.getParcelableArrayListExtra("specificationSpaces");
                //判断没有规格属性的时候清空规格属性数据
                if (specificationSpaces.size() == 0) {
                    // With no groups left, all attributes and the label are cleared, and the
                    // switch is left early.
                    productAttributes.clear();
                    tv_specification.setText("");
                    return;
                }
                // The label lists every "group-sub" name followed by a semicolon; for example
                // Color{Red, Blue} shows "Color-Red;Color-Blue;".
                StringBuilder builder = new StringBuilder();
                //将新的属性名加入
                for (SpecificationSpace specificationSpace : specificationSpaces) {
                    String parent = specificationSpace.getName();
                    for (SpecificationSpace.SubSpace sub : specificationSpace.getSubSpace()) {
                        String attributeName = parent + "-" + sub.getName();
                        builder.append(attributeName + ";");
                    }
                }

                //添加规格属性数据
                for (SpecificationSpace specificationSpace : specificationSpaces) {
                    // Adds an empty attribute for each new "group-sub" name; attributes that
                    // already exist keep their price and stock.
                    String parent = specificationSpace.getName();
                    for (SpecificationSpace.SubSpace sub : specificationSpace.getSubSpace()) {
                        String attributeName = parent + "-" + sub.getName();
                        boolean isExists = false;
                        for (ProductAttribute productAttribute : productAttributes) {
                            if (productAttribute.getName().equals(attributeName)) {
                                isExists = true;
                                break;
                            }
                        }
                        if (!isExists) {
                            ProductAttribute productAttribute = new ProductAttribute();
                            productAttribute.setName(attributeName);
                            productAttributes.add(productAttribute);
                        }
                    }
                }

                //移除规格属性数据
                List<ProductAttribute> deletes = new ArrayList<>();
                // Collects attributes whose name matches no current "group-sub" pair, so removed
                // specifications drop their attributes.
                for (ProductAttribute productAttribute : productAttributes) {
                    boolean canDelete = true;
                    for (SpecificationSpace specificationSpace : specificationSpaces) {
                        for (SpecificationSpace.SubSpace sub : specificationSpace.getSubSpace()) {
                            String parent = specificationSpace.getName();
                            String attributeName = parent + "-" + sub.getName();
                            if (productAttribute.getName().equals(attributeName)) {
                                canDelete = false;
                                break;
                            }
                        }
                        if (!canDelete) {
                            break;
                        }
                    }

                    if (canDelete) {
                        deletes.add(productAttribute);
                    }
                }
                // Removal happens after the loop, because removing entries during the loop would
                // break the iteration.
                productAttributes.removeAll(deletes);
                tv_specification.setText(builder);
                break;
            case AttributeResult:
                if (data == null) return;
                // The attribute screen returns the full list; an empty or missing list returns
                // early and leaves the label unchanged.
                productAttributes = data.getParcelableArrayListExtra("productAttributes");
                if (productAttributes == null || productAttributes.size() <= 0) return;
                tv_specification_attributes.setText("设置成功");
                // Finds the lowest attribute price and the total stock; for example prices 30, 20,
                // 25 with stock 5, 2, 0 give a minimum of 20 and a total of 7.
                double mixPrice = Double.MAX_VALUE;
                int integer = 0;
                for (ProductAttribute singleProduct : productAttributes) {
                    double price = Double.parseDouble(singleProduct.getPrice());
                    if (price < mixPrice) {
                        mixPrice = price;
                    }

                    //累计数量
                    integer += Integer.parseInt(singleProduct.getKc());
                }

                // The stock field shows the sum of all attribute stocks.
                et_num.setText(String.valueOf(integer));

                // For the first two type names, the lowest price is scaled by (100 - payment
                // percent) / 100; whatever Utils.formatServiceDecimal returns for that value is
                // then divided by 100 and rounded half-even to two places.
                String productType = tv_integral.getText().toString();
                if (productType.equals("精选商品") || productType.equals("海量商品")) {
                    if (mGlobalConfigDetail == null) return;
                    BigDecimal b1 = new BigDecimal(mixPrice);//设置属性中的最低价格
                    BigDecimal b2 = new BigDecimal(100);
                    // Example: payment percent 10 gives 100 - 10 = 90, and 90 / 100 = 0.9, which
                    // multiplies the lowest price.
                    BigDecimal paymentPercent = new BigDecimal(mGlobalConfigDetail.getPaymentPercent());
                    /*（100-paymentPercent）*/
                    BigDecimal subtract = b2.subtract(paymentPercent);
                    /*（100-paymentPercent）/100*/
                    BigDecimal divide = subtract.divide(b2);
                    /*b1*（（100-paymentPercent）/100）*/
                    et_price.setText(new BigDecimal(Utils.formatServiceDecimal(String.valueOf(b1.multiply(divide)))).divide(b2).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                } else {
                    // Other types show the lowest attribute price as is.
                    et_price.setText(String.valueOf(mixPrice));
                }
                // The price field is locked after attributes are set, so the price stays derived
                // from them.
                et_price.setEnabled(false);
                break;
            default:
                break;
        }
    }

    /**
     * Synchronized on the activity, like the other counter and upload methods here.
     */
    private synchronized void multipartUploadComplete() {
        --multipartUploadCount;
        // Each finished main-picture upload decrements the counter, and the loading view closes
        // once it reaches zero. Failed responses call this too.
        if (multipartUploadCount <= 0) {
            LoadingViewDismiss();
        }
    }

    /**
     * Uploads one detail image and records its returned path in tmpDetailPictureUpload under the
     * given slot position; the merge into the list waits for the counter.
     */
    private synchronized void multipartUploadDetailPicture(File file, final int position) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        params.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> getProperty = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(getProperty, params);
        multipartDetailUploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String image = jsonObject.get("uploadPath").getAsString();
                    // The path is stored under the slot position, and a later upload for the same
                    // position replaces an earlier one in the map.
                    tmpDetailPictureUpload.put(position, image);
                    multipartDetailUploadComplete();
                } else {
                    Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartDetailUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                // A cancelled call is not counted, because cancellation comes from a new pick that
                // has already reset the counter.
                if (!call.isCanceled()) {
                    multipartDetailUploadComplete();
                }
            }
        });
    }

    /**
     * When the outstanding detail count reaches zero, merges the uploaded paths into
     * detailPictures, keeps the trailing add slot, and closes the loading view.
     */
    private synchronized void multipartDetailUploadComplete() {
        --multipartDetailUploadCount;
        if (multipartDetailUploadCount <= 0) {

            // With no successful uploads, the list is left unchanged and only the loading view
            // closes.
            if (tmpDetailPictureUpload.size() > 0) {
                int oldSize = detailPictures.size();
                for (Map.Entry<Integer, String> entry : tmpDetailPictureUpload.entrySet()) {
                    // Example: a list of [null] with one upload sets slot 0 to the path, giving
                    // [url]; the placeholder is then appended, giving [url, null].
                    if (oldSize == 1 && TextUtils.isEmpty(detailPictures.get(0))) {
                        detailPictures.set(0, entry.getValue());
                        detailAdapter.notifyItemChanged(0);
                    } else if (detailClickPosition == 0) {
                        detailPictures.add(0, entry.getValue());
                        detailAdapter.notifyItemInserted(0);
                    } else {
                        detailPictures.add(detailClickPosition, entry.getValue());
                        detailAdapter.notifyItemInserted(detailClickPosition);
                    }
                }

                // If the last entry now holds a picture, a null add slot is appended, so the user
                // can keep adding images.
                if (!TextUtils.isEmpty(detailPictures.get(detailPictures.size() - 1)) && detailPictures.size() >= 1) {
                    detailPictures.add(null);
                    detailAdapter.notifyItemInserted(detailPictures.size() - 1);
                }
            }

            // The loading view closes whether or not any upload succeeded.
            LoadingViewDismiss();
        }
    }

    /**
     * Uploads one main image into the given slot, and counts the call as complete on success, on a
     * non-OK status, or on an uncancelled failure.
     */
    private synchronized void multipartUploadCirclePicture(File file, final int position) {
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        params.put("upfile\"; filename=\"" + file.getName(), fileBody);

        HashMap<String, String> getProperty = new HashMap<>();
        Call<String> call = MainManager.getMainInterfaceUpload().upload(getProperty, params);
        multipartUploadCalls.add(call);
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String image = jsonObject.get("uploadPath").getAsString();
                    pictures.set(position, image);
                    adapter.notifyItemChanged(position);
                    // The slot is filled and redrawn before the counter is decremented.
                    multipartUploadComplete();
                } else {
                    Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddNewProduct.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                // A cancelled call leaves the counter alone, because the pick that cancelled it
                // has already reset it.
                if (!call.isCanceled()) {
                    multipartUploadComplete();
                }
            }
        });
    }

    /**
     * Handles a camera photo: it is compressed, then uploaded either to the first free main slot
     * or to the tapped detail slot.
     */
    @Override
    public void onTakePhoto(File photo) {
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            // Compress image in main UI thread
            multipartUploadCount = 1;
            // Earlier main uploads are cancelled and the list cleared before the new one starts,
            // so only this upload counts toward closing the loading view.
            for (Call<String> call : multipartUploadCalls) {
                call.cancel();
            }
            multipartUploadCalls.clear();
            // The photo goes into the lowest free slot only; if all four slots are filled, nothing
            // is uploaded.
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(photo.getAbsolutePath()), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            // Compress image in main UI thread
            multipartDetailUploadCount = 1;
            // Detail mode also drops earlier uploads and clears the pending map, so the merge sees
            // only this pick.
            for (Call<String> call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            // The pending map is cleared before the new upload starts.
            tmpDetailPictureUpload.clear();
            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(photo.getAbsolutePath()), detailClickPosition);
        }
    }

    /**
     * Handles a multi-image pick: main mode fills free slots in order, and detail mode uploads
     * every photo at the tapped detail position.
     */
    @Override
    public void onMultipartPhoto(ArrayList<PickImages> photos) {
        if (!isDetailChoosePicture) {
            // An empty or missing pick in main mode does nothing, so no loading view is shown.
            if (photos == null || photos.size() == 0) {
                return;
            }


            LoadingViewShow();
            multipartUploadCount = photos.size();
            for (Call<String> call : multipartUploadCalls) {
                call.cancel();
            }

            int j = 0;
            multipartUploadCalls.clear();
            // Photos fill free slots in pick order; for example slots ["a", "", "b", ""] with
            // three photos put photo 0 in slot 1 and photo 1 in slot 3, and the loop then ends.
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    if (photos.size() - 1 < j) {
                        break;
                    }
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(photos.get(j).getImage()), i);

                    j++;
                }
            }
        } else {
            LoadingViewShow();
            multipartDetailUploadCount = 1;
            for (Call<String> call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            tmpDetailPictureUpload.clear();
            // Each photo is compressed and uploaded with the same detailClickPosition.
            for (PickImages photo : photos) {
                multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(photo.getImage()), detailClickPosition);
            }
        }
    }

    /**
     * Handles a single picked path the same way as onTakePhoto, using a path string instead of a
     * File.
     */
    @Override
    public void onSinglePhoto(String photo) {
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            // Compress image in main UI thread
            multipartUploadCount = 1;
            for (Call<String> call : multipartUploadCalls) {
                call.cancel();
            }
            multipartUploadCalls.clear();
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(photo), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            // Compress image in main UI thread
            multipartDetailUploadCount = 1;
            for (Call<String> call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            tmpDetailPictureUpload.clear();
            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(photo), detailClickPosition);
        }
    }

    /**
     * A picker error leaves all slots and counters unchanged.
     */
    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    /**
     * A failed login leaves the form as it is; confirmAfterLogin keeps its value.
     */
    @Override
    public void onLoginFail() {

    }

    /**
     * The share-percent dialog writes its chosen text into the same field as the options picker;
     * isAllRight requires it and confirm sends it as the share reward percent.
     */
    @Override
    public void onSharePercentItemClick(String text) {
        tv_share_percent.setText(text);
    }
}
