/*
 * Lets the user create a new product and submits it in two steps. The screen first loads a global
 * config, and only after it arrives are the two picture lists wired to their adapters. The user
 * fills in name, prices, stock, type, category, specifications, attributes and share percent, and
 * each picked picture is uploaded right away, with the returned path stored in a list. confirm()
 * posts the product JSON. On success, batchCreateSpace() posts one record per attribute for the
 * new product ID, then returns result 700 and finishes. A session timeout sets configPending or
 * confirmPending so onLoginSuccess can repeat the interrupted step.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.ds;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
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
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.ChooseCategoryActivity;
import info.valmelin.zssc.page.member.ChooseSpecificationActivity;
import info.valmelin.zssc.page.member.ProductAttributeActivity;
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
 * Implements the upload dialog, image picker and share-percent callback interfaces, so picker and
 * dialog results arrive as method calls on this activity.
 */
public class ZlscGoodsManageInfoAddActivity extends LoadingViewBaseActivity implements View.OnClickListener, UploadCircleImageDialogFragment.OnImagePickResult, SharePercentChooseDialogFragment.OnSharePercentItemClick, ImagePickerFragment.OnResultListener {
    /**
     * Caps detail pictures at 20; onItemAdd compares it against a list size that includes the
     * trailing null entry.
     */
    private static final int DetailImageLimit = 20;
    /**
     * Request codes for the category, specification and attribute chooser screens;
     * onActivityResult switches on them to decide which extras to read.
     */
    private static final int CategoryResult = 1001;
    private static final int SpecificationResult = 1002;
    private static final int AttributeResult =  1003;

    private static final int TYPE_CATEGORY = 10;
    private static final int TYPE_SUB_CATEGORY = 11;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_product_img)
    RecyclerView rv_product_img;
    @BindView(R.id.cb_Shelves)
    CheckBox cb_Shelves;
    @BindView(R.id.rv_product_detail)
    RecyclerView rv_product_detail;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_product_category)
    TextView tv_product_category;
    @BindView(R.id.tv_specification)
    TextView tv_specification;
    @BindView(R.id.tv_specification_attributes)
    TextView tv_specification_attributes;
    @BindView(R.id.et_original_price)
    EditText et_original_price;
    @BindView(R.id.tv_integral)
    TextView tv_integral;
    @BindView(R.id.tv_share_percent)
    TextView tv_share_percent;
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.et_num)
    EditText et_num;
    @BindView(R.id.et_remark)
    EditText et_remark;
    private PicturesAdapter adapter;
    /**
     * Tracked so a new main-picture batch can cancel the previous batch, and so onDestroy can
     * cancel whatever is still pending.
     */
    private List<Call<String>> multipartUploadCalls = new ArrayList<>();                //多图上传
    /**
     * Same role as multipartUploadCalls, for detail-picture batches; cleared before each new
     * batch.
     */
    private List<Call<String>> multipartDetailUploadCalls = new ArrayList<>();          //多图上传详情图
    /**
     * Routes the shared photo callbacks (onTakePhoto, onMultipartPhoto, onSinglePhoto): true sends
     * results to the detail merge, false fills main slots. It keeps its value until the next add
     * tap sets it again.
     */
    private boolean isDetailChoosePicture = false;

    private ConfirmDialog confirmDialog;
    /**
     * Main pictures, fixed at four slots, where an empty string marks a free slot. Uploads write
     * paths into free slots, and at submit the first non-empty entry becomes the product's main
     * picture.
     */
    private List<String> pictures;
    /**
     * Detail pictures in display order, ending in an empty entry after initViews and after each
     * merge. Null or empty entries are skipped when the comma-joined list is built for submission.
     */
    private List<String> detailPictures;

    private HttpCall categoryHttpCall;
    private HttpCall confirmHttpCall;
    private ArrayList<Category> categories;
    /**
     * Parent category picked in chooseFatherCategory; chooseSubCategory uses it to find the
     * sub-category list.
     */
    private String chooseFatherCategoryID;
    /**
     * Category ID sent with the product; onActivityResult sets it from the category chooser's
     * categoryID extra.
     */
    private String chooseSubCategoryID;

    private OptionsPickerBuilder optionPicker;
    /**
     * Labels "0" to "20" built once with optionPicker, so a picker index equals the percent it
     * shows.
     */
    private ArrayList<String> items;

    private String categoryName;
    private String subCategoryName;
    /**
     * Specification groups from the specification chooser. A group name joined to a sub-space name
     * with "-" forms the key that matches a ProductAttribute name.
     */
    private ArrayList<SpecificationSpace> specificationSpaces = new ArrayList<SpecificationSpace>();
    /**
     * Price and stock entries, one per group-sub key. Kept in step with specificationSpaces in
     * onActivityResult, replaced whole by the attribute screen's result, checked in isAllRight and
     * sent by batchCreateSpace.
     */
    private ArrayList<ProductAttribute> productAttributes = new ArrayList<ProductAttribute>();
    /**
     * Local copy of the created product, built by setMyProduct once the create call returns an ID
     * and handed back in the result Intent.
     */
    private MyProduct myProduct;

    /**
     * Adapter position of the tapped detail add cell; merged detail paths are inserted at this
     * index. It is -1 until the first tap.
     */
    private int detailClickPosition = -1;
    /**
     * Number of uploads still unanswered in the current batch; each callback decrements it, and
     * the loading view closes at zero or below.
     */
    private int multipartUploadCount = 0;
    private int multipartDetailUploadCount = 0;

    private DetailPicturesAdapter detailAdapter;
    private int productCategoryPosition;
    private int subPosition;
    /**
     * Loaded config whose payment percent drives the price conversion for the first two product
     * type labels; mDetail is the loader kept for retrying after login.
     */
    private GlobalConfigDetail mGlobalConfigDetail;
    private GlobalConfigDetail mDetail;
    /**
     * Set by a session timeout during the config load or the create call, and cleared by
     * onLoginSuccess before it repeats that step.
     */
    private boolean configPending = false;
    private boolean confirmPending = false;
    private HttpCall batchCreateSpaceHttpCall;
    private String categoryID;


    /**
     * Seeds four empty main slots and blocks the screen with the loading view, then requests the
     * config. initViews runs only on a non-null successful result, so both picture lists get their
     * adapters only once the config is known.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_page_add_or_edit_product);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBar(); // 标题相关
        // Four empty strings give four free slots; ImagePick counts the non-empty ones to decide
        // how many more may be picked.
        pictures = new ArrayList<>(4);
        pictures.add("");
        pictures.add("");
        pictures.add("");
        pictures.add("");
        detailPictures = new ArrayList<>();
        LoadingViewShow();
        mDetail = new GlobalConfigDetail();
        mDetail.setOnGetDetail(new GlobalConfigDetail.OnGetDetail() {
            @Override
            public void onSuccess(GlobalConfigDetail detail) {
                // Each config callback dismisses the loading view first, since onCreate showed it
                // before the request.
                LoadingViewDismiss();
                if (detail != null) {
                    mGlobalConfigDetail = detail;
                    initViews(); // 适配器
                }
            }

            @Override
            public void onFail() {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Marks the config load as interrupted, so onLoginSuccess calls getDetail again
                // after the session is restored.
                configPending = true;
                restoreSession();
            }
        });
        mDetail.getDetail(this);
    }

    /**
     * Wires the detail list (vertical, with add and delete callbacks) and the main-picture grid to
     * their adapters, over the same lists that the upload callbacks and confirm read.
     */
    private void initViews() {
        detailAdapter = new DetailPicturesAdapter(this);
        detailAdapter.setOnDetailPictureItemClick(new DetailPicturesAdapter.OnDetailPictureItemClick() {
            @Override
            public void onItemAdd(int position) {
                // A size above 20, counting the trailing empty entry, blocks any further add with
                // a toast.
                if (detailPictures.size() > DetailImageLimit) {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "最多上传" + DetailImageLimit + "张详情图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Tells the shared photo callbacks to take the detail branch, and records where
                // the merged paths will be inserted.
                isDetailChoosePicture = true;
                detailClickPosition = position;
                // Subtracts the trailing entry from the size before working out the allowance; a
                // list of 5 pictures plus the empty entry (size 6) allows 20 - 5 = 15 more picks.
                int multiChooseNumber = DetailImageLimit - (detailPictures.size() - 1);
                UploadCircleImageDialogFragment.newInstance(multiChooseNumber).show(getSupportFragmentManager(), null);
            }

            @Override
            public void onItemDel(final int position) {
                new ConfirmDialog(ZlscGoodsManageInfoAddActivity.this, "确认删除这张图片吗?", new ConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(DialogInterface dialog, int which) {
                        // With exactly two entries (one picture plus the trailing entry), slot 0
                        // is set to null and the last entry is dropped, leaving a single null
                        // entry. Otherwise the tapped entry is removed and its row is animated
                        // out.
                        if (detailPictures.size() >= position) {
                            if (detailPictures.size() == 2){
                                detailPictures.set(0, null);
                                detailAdapter.notifyItemChanged(0);
                                detailPictures.remove(detailPictures.size() - 1);
                                detailAdapter.notifyItemRemoved(detailPictures.size() - 1);
                            }else{
                                detailPictures.remove(position);
                                detailAdapter.notifyItemRemoved(position);
                            }
                        }
                    }
                });
            }
        });
        // Adds the trailing null before the adapter first sees the list; merges later keep an
        // empty entry at the end.
        detailPictures.add(null);
        detailAdapter.setData(detailPictures);
        rv_product_detail.setNestedScrollingEnabled(false);
        rv_product_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_product_detail.setAdapter(detailAdapter);
        adapter = new PicturesAdapter(this);
        adapter.addOnPictureItemClickListener(new PicturesAdapter.OnPictureClickListener() {
            @Override
            public void onAddPicture(int position) {
                // Clears the detail flag so the photo callbacks fill main slots rather than the
                // detail list.
                isDetailChoosePicture = false;
                ImagePick(position);
            }

            @Override
            public void onRemovePicture(int position) {
                ImageDelete(position);
            }
        });
        adapter.setData(pictures);
        // Four grid columns match the four slots; a divider color of 0 is fully transparent in
        // ARGB, so only its spacing shows.
        rv_product_img.setLayoutManager(new GridLayoutManager(this, 4));
        rv_product_img.addItemDecoration(new VerticalDividerItemDecoration.Builder(this)
                .color(0)
                .sizeResId(R.dimen.BlockRightMargin)
                .build());
        rv_product_img.setAdapter(adapter);
    }


    /**
     * Positions below 100 address main slots; 100 and above address detail entries offset by 100,
     * so 102 clears detailPictures[2]. Clearing writes an empty string instead of removing, which
     * keeps the main list at four slots.
     */
    private void ImageDelete(final int position) {
        confirmDialog = new ConfirmDialog(this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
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
     * Installs the toolbar as the action bar with an empty title and a back chevron; the home tap
     * is handled in onOptionsItemSelected.
     */
    private void initActionBar(){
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
        // Home behaves like the system back button; the event is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * 删除详情图片的点击事件
     * @param position
     */
    private void DetailImageDelete(final int position) {
        // Always treats the position as a detail index offset by 100, so 103 clears
        // detailPictures[3] to an empty string.
        confirmDialog = new ConfirmDialog(this, "确认删除图片", new ConfirmDialog.OnConfirmListener() {
            @Override
            public void onConfirm(DialogInterface dialog, int which) {
                detailPictures.set(position - 100, "");
                detailAdapter.notifyItemChanged(position - 100);
            }
        });
    }

    /**
     * 单独图片裁剪
     * @param position 上传图片的位置
     */
    private void DetailImagePick(int position) {
        // Requests a square 1:1 crop with a 600x600 output. The fragment is added with a tag and
        // no container, and its result comes back through onImagePicked or onImagePickError.
        ImagePickerFragment imagePickerFragment = new ImagePickerFragment.Builder(position)
                .doCrop(1, 1)
                .setOutputSize(600, 600, true, true) // 输出尺寸，宽600，高600
                .build();
        getSupportFragmentManager().beginTransaction().add(imagePickerFragment, "picker").commit();
    }


    /**
     * The tapped position is not used: it counts filled slots and offers the remainder, so two
     * filled slots allow 4 - 2 = 2 picks. The results arrive through the photo callbacks further
     * down, which fill empty slots in order.
     */
    private void ImagePick(int position) {
        int size = 0;
        for (String s : pictures) {
            if (!TextUtils.isEmpty(s)) {
                size++;
            }
        }
        UploadCircleImageDialogFragment.newInstance(4 - size).show(getSupportFragmentManager(), null);
    }

    @Override
    public void onImagePicked(int position, File... file) {
        // Uploads only the first file; the position keeps the below-100 / offset-by-100 meaning
        // used in uploadProductImage.
        uploadProductImage(file[0], position);
        Log.i("view", "testtest" + position);
    }


    @Override
    public void onImagePickError(int position, ImagePickerFragment.Error error) {

    }

    /**
     * Latest single-image upload, kept so onDestroy can cancel it.
     */
    private Call<String> uploadCall;

    /**
     * 上传商品图片
     *
     * @param file
     * @param position
     */
    private void uploadProductImage(File file, final int position) {
        // Builds a multipart map whose key embeds the file name into the part header, so the part
        // is sent as upfile with the original file name; the params map stays empty.
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        map.put("upfile\"; filename=\"" + file.getName(), requestBody);
        HashMap<String, String> params = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(params, map);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Success needs a status equal to OK, ignoring case; the path is then read from
                // the uploadPath string of the data object.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    String path = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                    // Same routing as ImageDelete: below 100 fills a main slot, otherwise detail
                    // index position - 100.
                    if (position < 100) {
                        pictures.set(position, path);
                        adapter.notifyItemChanged(position);
                    } else {
                        detailPictures.set(position - 100, path);
                        detailAdapter.notifyItemChanged(position - 100);
                    }
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Cancels every tracked call before super.onDestroy. The multipart failure callbacks check
     * isCanceled and skip their toast and count for these calls.
     */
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

        if (batchCreateSpaceHttpCall != null){
            batchCreateSpaceHttpCall.cancel();
        }

        for (Call call : multipartUploadCalls) {
            call.cancel();
        }

        for (Call call : multipartDetailUploadCalls) {
            call.cancel();
        }

        super.onDestroy();
    }

    /**
     * When the user dismisses the loading view, only the create and category calls are told
     * through loadingViewBackCancel; upload calls keep running.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {
        if (confirmHttpCall != null) {
            confirmHttpCall.loadingViewBackCancel();
        }

        if (categoryHttpCall != null) {
            categoryHttpCall.loadingViewBackCancel();
        }
    }

    /**
     * After login, an interrupted config load is repeated and an interrupted submission resumes
     * through confirm() once isAllRight() passes again.
     */
    @Override
    public void onLoginSuccess() {
        if (configPending) {
            configPending = false;
            // Shows the loading view again, because the session-timeout path dismissed it before
            // the login screen.
            LoadingViewShow();
            mDetail.getDetail(this);
        }
        // 登录成功后继续的操作
        if (confirmPending) {
            confirmPending = false;
            // Validation runs again before resubmitting, as on a normal confirm tap.
            if (isAllRight()) {
                confirm();
            }
        }
    }


    /**
     * Dispatches the confirm button and the five chooser fields; picture taps go through the
     * adapters instead.
     */
    @OnClick({R.id.btn_confirm,R.id.tv_product_category, R.id.tv_specification, R.id.tv_integral, R.id.tv_share_percent, R.id.tv_specification_attributes})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // confirm itself does no checks, so it is only reached after isAllRight passes.
                if (isAllRight()) {
                    confirm();
                }
                break;
            case R.id.tv_integral:
                chooseIntegral();
                break;
            case R.id.tv_product_category:
                ChooseCategoryActivity.startIntentForResult(this, CategoryResult);
                break;
            case R.id.tv_specification:
                ChooseSpecificationActivity.startIntentForResult(this, SpecificationResult, specificationSpaces);
                break;
            case R.id.tv_share_percent:
                // The picker builder is set up once, with options "0" to "20". The chosen text is
                // sent as ShareRewardPercent.
                if (optionPicker == null) {
                    optionPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // options1 is an index into items, and since items holds
                            // String.valueOf(i) at index i, the label equals the chosen percent.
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
                    items = new ArrayList<>();
                    for (int i = 0; i <= 20; i++) {
                        items.add(String.valueOf(i));
                    }
                }
                // Builds a view from the cached builder on each tap and attaches the same 21
                // labels.
                OptionsPickerView pvOptions = optionPicker.build();
                pvOptions.setPicker(items);
                pvOptions.show();
                break;
            case R.id.tv_specification_attributes:
                // The attribute screen receives the product type label, so it is blocked until a
                // type has been chosen.
                String integral = tv_integral.getText().toString().trim();
                if (TextUtils.isEmpty(integral)){
                    Toast.makeText(this,"请选择商品类型",Toast.LENGTH_SHORT).show();
                    return;
                }
                ProductAttributeActivity.startIntentForResult(this, AttributeResult,specificationSpaces, productAttributes, integral);
                break;
        }
    }


    /**
     * Sets up a GET to Category.GetDetailList with empty params. On OK status, the listener parses
     * the data array into categories and opens the parent chooser; every other path toasts, and
     * all but the timeout dismiss the loading view.
     */
    private void chooseProductCategory() {
        LoadingViewShow();
        HashMap<String, String> params = new HashMap<String, String>();
        categoryHttpCall = new HttpCall("Category.GetDetailList", params, "Get");
        categoryHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).equals("OK")) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    Type typeToken = new TypeToken<ArrayList<Category>>() {}.getType();
                    // The TypeToken keeps the ArrayList<Category> element type for Gson; a null
                    // parse result skips the chooser.
                    categories = new Gson().fromJson(data, typeToken);
                    if (categories != null) {
                        chooseFatherCategory();
                    }
                } else {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                }
                LoadingViewDismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.alert_product_category_error, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                restoreSession();
            }
        });
    }

    private void chooseFatherCategory() {
        // Labels are built in list order, so a chosen position indexes straight back into
        // categories.
        final String[] data = new String[categories.size()];
        for (int i = 0; i < categories.size(); i++) {
            data[i] = categories.get(i).getName();
        }
        SingleChooseDialog singleChooseDialog = new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseFatherCategoryID = categories.get(position).getID();
                tv_product_category.setText(data[position]);
                // Picking a parent resets the sub-category ID, so a child chosen under a previous
                // parent is not kept.
                chooseSubCategoryID = "";
            }
        });
    }

    /**
     * Finds the parent whose ID equals chooseFatherCategoryID by a linear scan; it returns quietly
     * when none matches or the parent has no sub list.
     */
    private void chooseSubCategory() {
        Category category = null;
        for (Category temp : categories) {
            if (temp.getID().equals(chooseFatherCategoryID)) {
                category = temp;
                break;
            }
        }
        if (category == null) return;
        final List<Category.SubCategoryListBean> subCategoryList = category.getSubCategoryList();
        if (subCategoryList == null) return;
        String[] data = new String[subCategoryList.size()];
        for (int i = 0; i < subCategoryList.size(); i++) {
            data[i] = subCategoryList.get(i).getName();
        }
        SingleChooseDialog singleChooseDialog = new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                chooseSubCategoryID = subCategoryList.get(position).getID();
            }
        });
    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure. Joining the four slots
     * with no separator gives an empty string only when every slot is empty.
     */
    private boolean isAllRight() {
        if (TextUtils.join("", pictures).isEmpty()) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.alert_upload_image, Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_name.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.alert_product_name_empty, Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(tv_integral.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.alert_product_integral_empty, Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(tv_product_category.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请选择商品分类", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_price.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请输入商品价格", Toast.LENGTH_SHORT).show();
            return false;
        } else if (TextUtils.isEmpty(et_original_price.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请输入商品原价", Toast.LENGTH_SHORT).show();
            return false;
        }
        else if (TextUtils.isEmpty(et_num.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请输入商品数量", Toast.LENGTH_SHORT).show();
            return false;
        }else if (TextUtils.isEmpty(tv_share_percent.getText().toString().trim())) {
            Toast.makeText(ZlscGoodsManageInfoAddActivity.this,"请选择分享比例",Toast.LENGTH_SHORT).show();
            return false;
        }else{

            // Every attribute needs a price and a stock above zero, both parsed as doubles; with
            // an empty attribute list, validation passes on the earlier fields alone.
            for (ProductAttribute productAttribute : productAttributes){
                if (Double.parseDouble(productAttribute.getPrice()) <= 0){
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                    return false;
                }
                if (Double.parseDouble(productAttribute.getKc()) <= 0){
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, "请设置商品属性", Toast.LENGTH_SHORT).show();
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Offers six fixed type labels and writes the chosen one into tv_integral, and does nothing
     * when no user info is stored. The label text is later sent as the product type and compared
     * against the first two labels for price conversion.
     */
    private void chooseIntegral() {
        final UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this); // 用户信息
        if (userDetailInfo == null) return;                                            // 用户为空直接返回
        final String[] data = new String[]{"精选商品", "海量商品", "换货商品", "特价商品", "会员商品","自贸商品"};
        SingleChooseDialog singleChooseDialog = new SingleChooseDialog(this, data, new SingleChooseDialog.OnItemClickListener() {
            @Override
            public void OnClick(int position) {
                tv_integral.setText(data[position]);
            }
        });
    }


    /**
     * Builds the local product handed back to the caller from the same fields confirm sends.
     * Non-empty main slots keep their order as the detail picture list, and the first of them
     * becomes the picture.
     */
    private void setMyProduct(String id) {
        myProduct = new MyProduct();
        myProduct.setID(id);
        List<String> tempDetailPicture = new ArrayList<>();
        String tempCirclePicture = "";
        for (int i = 0; i < this.pictures.size(); i++) {
            if (!TextUtils.isEmpty(this.pictures.get(i))) {
                tempDetailPicture.add(this.pictures.get(i));
                if (TextUtils.isEmpty(tempCirclePicture)) tempCirclePicture = this.pictures.get(i);
            }
        }
        List<String> detailPictureList = new ArrayList<>();
        for (int i = 0; i < this.detailPictures.size(); i++) {
            if (!TextUtils.isEmpty(detailPictures.get(i))) {
                detailPictureList.add(this.detailPictures.get(i));
            }
        }
        myProduct.setDetailPicture(tempDetailPicture);
        myProduct.setDetailPictureList(detailPictureList);
        myProduct.setName(et_name.getText().toString());
        myProduct.setPicture(tempCirclePicture);
        myProduct.setCategoryID(chooseSubCategoryID);
        myProduct.setOriginalPrice(Utils.formatServiceMoney(et_original_price.getText().toString()));
        BigDecimal bigDecimal = new BigDecimal(et_price.getText().toString());
        // Entered price times 100, rounded half-even to a whole number: 12.345 gives 1234.5, which
        // rounds to 1234.
        String price = bigDecimal.multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
        myProduct.setPrice(price);
        myProduct.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        myProduct.setOrderCount("0");
        // Stores the negation of the checkbox as text: "false" when checked, "true" when not.
        myProduct.setIsSoldOut(String.valueOf(cb_Shelves.isChecked() ? false : true));
        myProduct.setType(tv_integral.getText().toString());
        myProduct.setDescription(et_remark.getText().toString());
    }




    /**
     * First copies each sub-space picture onto its matching attribute, then posts the ProductApi
     * JSON to Product/CreateProduct with the stored session. On OK with data, it builds myProduct
     * and chains into batchCreateSpace, leaving the loading view up until that call answers.
     */
    private void confirm() {
        for (SpecificationSpace specificationSpace : specificationSpaces){
            String firsSpaceName = specificationSpace.getName();
            // Matches on the same group-sub key as onActivityResult. A local image file path wins
            // over an existing picture, and only the first attribute with that name is updated.
            for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()){
                String name = firsSpaceName + "-" + subSpace.getName();
                for (ProductAttribute productAttribute : productAttributes){
                    if (productAttribute.getName().equals(name)){
                        if (!TextUtils.isEmpty(subSpace.getImgFilePath())){
                            productAttribute.setImageFile(subSpace.getImgFilePath());
                        }else{
                            if (!TextUtils.isEmpty(subSpace.getPicture())){
                                productAttribute.setImage(subSpace.getPicture());
                            }
                        }
                        break;
                    }
                }
            }
        }

        LoadingViewShow();
        StringBuilder tempDetailPicture = new StringBuilder();
        String detailPictureList = "";
        String tempCirclePicture = "";
        // Joins the non-empty main slots with commas and keeps the first as the main picture, so
        // slots [a, "", b, ""] give "a,b" with a as the picture; the trailing comma is then
        // removed.
        for (String path : pictures) {
            if (!TextUtils.isEmpty(path)) {
                tempDetailPicture.append(path).append(",");
                if (TextUtils.isEmpty(tempCirclePicture)) tempCirclePicture = path;
            }
        }
        if (tempDetailPicture.length() > 0) {
            tempDetailPicture.deleteCharAt(tempDetailPicture.length() - 1);
        }
        // Null and empty entries, including the trailing one, are skipped; the trailing comma is
        // trimmed only when at least one path was added.
        for (String path : detailPictures) {
            if (!TextUtils.isEmpty(path)) {
                detailPictureList += path + ",";
            }
        }
        if (!TextUtils.isEmpty(detailPictureList)) {
            detailPictureList = detailPictureList.substring(0, detailPictureList.length() - 1);
        }
        String session = PersistenceUtil.getSession(this);
        ProductApi product = new ProductApi();
        product.setName(et_name.getText().toString());
        product.setPicture(tempCirclePicture);
        product.setCategoryID(chooseSubCategoryID);
        // The original price is sent in hundredths, so 9.99 becomes 999.
        product.setOriginalPrice(new BigDecimal(100).multiply(new BigDecimal(et_original_price.getText().toString())).setScale(0, RoundingMode.HALF_EVEN).toPlainString());


        String type = tv_integral.getText().toString();
        // For the first two type labels, the entered price is grossed up by the payment percent:
        // price / (1 - percent/100), rounded to 2 places, then times 100. With percent 20, 8.00 /
        // 0.80 = 10.00, sent as 1000; with percent 15, 10 / 0.85 = 11.76, sent as 1176.
        if (type.equals("精选商品") || type.equals("海量商品")){
            product.setPrice(new BigDecimal(et_price.getText().toString()).divide(new BigDecimal(1).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent()).divide(new BigDecimal(100), 2, RoundingMode.HALF_EVEN)), 2, RoundingMode.HALF_EVEN)
                    .multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString());
        }else{
            // Other types send the entered price times 100, so 12.50 becomes 1250.
            BigDecimal bigDecimal = new BigDecimal(et_price.getText().toString());
            String price = bigDecimal.multiply(new BigDecimal(100)).setScale(0, RoundingMode.HALF_EVEN).toPlainString();
            product.setPrice(price);
        }


        // Stock is sent as the entered number normalised by BigDecimal, so "007" becomes "7".
        product.setAmount(new BigDecimal(et_num.getText().toString()).toPlainString());
        product.setDetailPicture(tempDetailPicture.toString());
        product.setDetailPictureList(detailPictureList);
        // Sent as 0 when cb_Shelves is checked and 1 when it is not.
        product.setIsSoldOut(cb_Shelves.isChecked() ? String.valueOf(0) : String.valueOf(1));
        product.setType(tv_integral.getText().toString());
        product.setDescription(et_remark.getText().toString());
        product.setShareRewardPercent(tv_share_percent.getText().toString());
        // Serialised explicitly as ProductApi and sent as a UTF-8 JSON body.
        RequestBody create = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(product, ProductApi.class));
        confirmHttpCall = new HttpCall(session, "Product/CreateProduct", create, false);
        confirmHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The product counts as created only when the status is OK and the data element is
                // non-null; the loading view then stays up for batchCreateSpace to close.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement data = GsonUtil.getDataObject(response.body());
                    if (data != null) {
                        // Reads the data element as a plain string and uses it as the new product
                        // ID for both myProduct and the space records.
                        String productID = data.getAsString();
                        setMyProduct(productID);
                        Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.mall_my_mall_upload_new_product_success, Toast.LENGTH_SHORT).show();
                        if (myProduct != null){
                            batchCreateSpace(myProduct.getID());
                        }
                    }
                } else {
                    LoadingViewDismiss();
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.mall_my_mall_upload_new_product_fail, Toast.LENGTH_SHORT).show();
                LoadingViewDismiss();
            }
            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                // Marks the submission so onLoginSuccess revalidates and calls confirm again once
                // the session is restored.
                confirmPending = true;
                restoreSession();
            }
        });
    }

    /**
     * Sends one record per attribute, with its name as the space plus its price, stock, the new
     * product ID and the stored user ID. An attribute with a local image file sends that file
     * decoded and encoded as Base64; the others send an empty picture. With no attributes, the
     * body is an empty JSON array.
     */
    private void batchCreateSpace(String productID){
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(this);
        ArrayList<BatchCreateSpaceApi> list = new ArrayList<>();
        for (ProductAttribute productAttribute : productAttributes){
            BatchCreateSpaceApi batchCreateSpaceApi = new BatchCreateSpaceApi();
            batchCreateSpaceApi.setPrice(productAttribute.getPrice());
            if (!TextUtils.isEmpty(productAttribute.getImageFile())){
                batchCreateSpaceApi.setPicture(Utils.Bitmap2StrByBase64(BitmapFactory.decodeFile(productAttribute.getImageFile())));
            }else{
                batchCreateSpaceApi.setPicture("");
            }
            batchCreateSpaceApi.setSpace(productAttribute.getName());
            batchCreateSpaceApi.setStock(productAttribute.getKc());
            batchCreateSpaceApi.setProductId(productID);
            batchCreateSpaceApi.setUserId(userDetailInfo.getID());
            list.add(batchCreateSpaceApi);
        }
        // The TypeToken keeps the element type of the list for Gson.
        Type listType = new TypeToken<ArrayList<BatchCreateSpaceApi>>() {}.getType();
        String json = new Gson().toJson(list, listType);
        RequestBody create = RequestBody.create(Utils.createUtf8MediaType(), json);
        batchCreateSpaceHttpCall = new HttpCall(PersistenceUtil.getSession(this), "ProductSpace/BatchCreateSpace", create, false);
        batchCreateSpaceHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                LoadingViewDismiss();
                // Only a status accepted by Utils.checkStatus ends the screen; any other status
                // just dismisses the loading view and leaves the form as it was.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Intent intent = new Intent();
                    intent.putExtra("add_or_edit_product", "add_product");
                    intent.putExtra("add_product", myProduct);
                    // The caller receives result code 700, with add_or_edit_product set to
                    // add_product and the built product under add_product.
                    ZlscGoodsManageInfoAddActivity.this.setResult(700, intent);
                    ZlscGoodsManageInfoAddActivity.this.finish();
                }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                LoadingViewDismiss();
            }

            @Override
            public void onSessionTimeOut() {
                LoadingViewDismiss();
                restoreSession();
            }
        });
    }


    /**
     * Sends the user to the login screen as the only task after clearing stored data, and finishes
     * this activity.
     */
    private void startLoginActivitySessionTimeOut() {
        PersistenceUtil.clear(this); // 清空持久化数据
        Intent intent = new Intent(this, UserLoginActivity.class); // session超时，跳转登录界面
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // 这里清空整个栈
        startActivity(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case CategoryResult:
                if (data != null){
                    // The chooser returns the sub-category ID, which is the ID sent, plus both
                    // names for a "parent-sub" label.
                    chooseSubCategoryID = data.getStringExtra("categoryID");
                    categoryName = data.getStringExtra("categoryName");
                    subCategoryName = data.getStringExtra("subCategoryName");
                    tv_product_category.setText(categoryName + "-" + subCategoryName);
                }
                break;
            case SpecificationResult:
                if (data != null){
                    // The returned list replaces the current groups; an empty list also drops
                    // every configured attribute and blanks the label.
                    specificationSpaces = data.getParcelableArrayListExtra("specificationSpaces");          // 从规格空间传来的
                    if (specificationSpaces.size() == 0){
                        productAttributes.clear();                                                          // 清空已配置参数
                        tv_specification.setText("");
                        break;
                    }
                    // The label lists each group-sub key followed by ";", so Color{Red, Blue} and
                    // Size{L} give Color-Red;Color-Blue;Size-L;.
                    StringBuilder sb = new StringBuilder();
                    for (SpecificationSpace specificationSpace : specificationSpaces){
                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()){
                            String name = specificationSpace.getName() + "-" + subSpace.getName();
                            sb.append(name + ";");
                        }
                    }
                    // First pass: adds a blank attribute for each key that has none, so keys
                    // already priced keep their price and stock.
                    for (SpecificationSpace specificationSpace : specificationSpaces){
                        for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()){
                            String name = specificationSpace.getName() + "-" + subSpace.getName();

                            // 已设置过的属性保留，找不到的属性需要新添加
                            boolean isHas = false;
                            for (ProductAttribute productAttribute : productAttributes){
                                if (productAttribute.getName().equals(name)){
                                    isHas = true;
                                    break;
                                }
                            }

                            // 一个都没有，说明是新的属性，先添加
                            if (isHas == false) {
                                ProductAttribute productAttribute = new ProductAttribute();
                                productAttribute.setName(name);
                                productAttributes.add(productAttribute);
                            }
                        }
                    }


                    // Keys that disappeared are collected first and removed afterwards with
                    // removeAll, since removing from productAttributes while iterating it would
                    // throw ConcurrentModificationException.
                    List<ProductAttribute> removeProductAttribute = new ArrayList<>();

                    // 删除规格中已不存在的属性
                    for (ProductAttribute productAttribute : productAttributes){
                        boolean isHas = false;
                        for (SpecificationSpace specificationSpace : specificationSpaces){
                            for (SpecificationSpace.SubSpace subSpace : specificationSpace.getSubSpace()){
                                String name = specificationSpace.getName() + "-" + subSpace.getName();
                                if (productAttribute.getName().equals(name)){
                                    isHas = true;
                                    break;
                                }
                            }
                            if (isHas) {
                                break;
                            }
                        }

                        if (isHas == false){
                            // 说明这个属性没找到，记录下来待删除
                            removeProductAttribute.add(productAttribute);
                        }
                    }

                    productAttributes.removeAll(removeProductAttribute);
                    tv_specification.setText(sb);
                }
                break;
            case AttributeResult:
                if (data != null){
                    // The attribute screen's list replaces productAttributes entirely.
                    productAttributes = data.getParcelableArrayListExtra("productAttributes");
                    // On a non-empty list, the stock field becomes the sum of all stocks and the
                    // price field comes from the lowest attribute price; the price field is then
                    // locked.
                    if (productAttributes != null && productAttributes.size() > 0){

                        tv_specification_attributes.setText("设置成功");

                        // 获取最小值的价格
                        double minPrice = Double.MAX_VALUE;
                        int kc = 0;
                        for (ProductAttribute productAttribute : productAttributes){
                            double price = Double.parseDouble(productAttribute.getPrice());
                            if (price < minPrice){
                                minPrice = price;
                            }

                            // Stocks are added as ints, so 3, 5 and 2 put 10 in et_num.
                            kc += Integer.parseInt(productAttribute.getKc());
                        }

                        et_num.setText(String.valueOf(kc));


                        // 其它商品取所有属性中的最小价格，精选和海量商品的价格需要按支付比例重新计算
                        String type = tv_integral.getText().toString();
                        // For the first two type labels, the lowest price is multiplied by (100 -
                        // percent)/100, divided by 100 and shown to 2 places: 5000 with percent 20
                        // gives 5000 * 0.8 / 100 = 40.00.
                        if (type.equals("精选商品") || type.equals("海量商品")){
                            BigDecimal bigDecimal = new BigDecimal(minPrice);
                            BigDecimal shownPrice = bigDecimal.multiply(new BigDecimal(100).subtract(new BigDecimal(mGlobalConfigDetail.getPaymentPercent())).divide(new BigDecimal(100)));
                            shownPrice = shownPrice.divide(new BigDecimal(100));
                            et_price.setText(shownPrice.setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                        }else{
                            // Other types show the lowest price itself to 2 places, half-even, so
                            // 12.345 shows as 12.34.
                            et_price.setText(BigDecimal.valueOf(minPrice).setScale(2, RoundingMode.HALF_EVEN).toPlainString());
                        }

                        // 设置价格不可编辑
                        et_price.setEnabled(false);
                    }
                }
                break;
        }
    }

    /**
     * Decrements under the activity lock; once the count reaches zero or below, the main batch is
     * over and the loading view closes.
     */
    private synchronized void multipartUploadComplete() {
        multipartUploadCount--;
        if (multipartUploadCount <= 0) {
            LoadingViewDismiss();
        }
    }

    /**
     * Uses the same multipart form as uploadProductImage, but tracks the call for cancellation. A
     * successful path goes straight into its reserved slot, and every outcome except a cancelled
     * failure decrements the batch count.
     */
    private synchronized void multipartUploadCirclePicture(File file, final int position) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        map.put("upfile\"; filename=\"" + file.getName(), requestBody);
        HashMap<String, String> params = new HashMap<>();
        Call<String> upload = MainManager.getMainInterfaceUpload().upload(params, map);
        multipartUploadCalls.add(upload);
        upload.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    String path = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                    pictures.set(position, path);
                    adapter.notifyItemChanged(position);
                    multipartUploadComplete();
                } else {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancelled call, from a newer batch or from onDestroy, skips both the toast and
                // the decrement, because the count already belongs to the newer batch.
                if (!call.isCanceled()) {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartUploadComplete();
                }
            }
        });
    }

    /**
     * When the last detail upload answers, merges the collected paths into detailPictures. The
     * size is read once: if the list was a single empty entry, the first path fills slot 0, and
     * each other path is inserted at detailClickPosition. With [null], position 0 and the map
     * yielding p0 then p1, the result is [p1, p0], then a null is appended.
     */
    private synchronized void multipartDetailUploadComplete() {
        multipartDetailUploadCount--;
        if (multipartDetailUploadCount <= 0) {

            if (tmpDetailPictureUpload.size() > 0) {
                int size = detailPictures.size();
                for (Map.Entry<Integer, String> integerStringEntry : tmpDetailPictureUpload.entrySet()) {
                    if (size == 1 && TextUtils.isEmpty(detailPictures.get(0))) {
                        detailPictures.set(0, integerStringEntry.getValue());
                        detailAdapter.notifyItemChanged(0);
                    } else if (detailClickPosition == 0) {
                        detailPictures.add(0, integerStringEntry.getValue());
                        detailAdapter.notifyItemInserted(0);
                    } else {
                        detailPictures.add(detailClickPosition, integerStringEntry.getValue());
                        detailAdapter.notifyItemInserted(detailClickPosition);
                    }
                }
                // Appends a null when the last entry holds a path, so the list again ends in an
                // empty entry.
                if (!TextUtils.isEmpty(detailPictures.get(detailPictures.size() - 1)) && detailPictures.size() >= 1) {
                    detailPictures.add(null);
                    detailAdapter.notifyItemInserted(detailPictures.size() - 1);
                }
            }
            LoadingViewDismiss();
        }
    }

    /**
     * Each returned path is collected rather than placed; a failed upload toasts and still counts
     * as answered, so the merge goes ahead with the paths that did arrive.
     */
    private synchronized void multipartUploadDetailPicture(File file, final int position) {
        Map<String, RequestBody> map = new HashMap<>();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        map.put("upfile\"; filename=\"" + file.getName(), requestBody);
        HashMap<String, String> params = new HashMap<>();
        Call<String> upload = MainManager.getMainInterfaceUpload().upload(params, map);
        multipartDetailUploadCalls.add(upload);
        upload.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    String path = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                    // Detail paths are keyed by arrival order and merged only after all
                    // uploads complete.
                    tmpDetailPictureUpload.put(tmpDetailPictureUpload.size(), path);
                    multipartDetailUploadComplete();
                } else {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartDetailUploadComplete();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (!call.isCanceled()) {
                    Toast.makeText(ZlscGoodsManageInfoAddActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
                    multipartDetailUploadComplete();
                }
            }
        });
    }


    /**
     * Paths from the current detail batch, cleared before each batch; the keys count up from 0 in
     * arrival order.
     */
    private Map<Integer, String> tmpDetailPictureUpload = new HashMap<>();

    /**
     * A camera shot is a batch of one. Any earlier batch of the same kind is cancelled, then the
     * compressed file goes either to the first empty main slot or to the detail merge.
     */
    @Override
    public void onTakePhoto(File file) {
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            // The count is set before the upload starts, so that the callback's single decrement
            // brings it to zero.
            multipartUploadCount = 1;
            for (Call call : multipartUploadCalls) {
                call.cancel();
            }
            multipartUploadCalls.clear();
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(file.getAbsolutePath()), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            tmpDetailPictureUpload.clear();
            multipartDetailUploadCount = 1;
            for (Call call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(file.getAbsolutePath()), detailClickPosition);
        }
    }

    /**
     * Fills empty main slots in order, so slots [a, "", b, ""] with two picks place them at 1 and
     * 3; index stops advancing once the files run out.
     */
    @Override
    public void onMultipartPhoto(ArrayList<PickImages> files) {
        if (!isDetailChoosePicture) {
            if (files == null || files.size() == 0) {
                return;
            }
            LoadingViewShow();
            multipartUploadCount = files.size();
            for (Call call : multipartUploadCalls) {
                call.cancel();
            }
            multipartUploadCalls.clear();
            int index = 0;
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i)) && files.size() - 1 >= index) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(files.get(index++).getImage()), i);
                }
            }
        } else {
            // Each picked image starts its own upload, and the merge waits for files.size()
            // answers.
            LoadingViewShow();
            tmpDetailPictureUpload.clear();
            multipartDetailUploadCount = files.size();
            for (Call call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            for (PickImages file : files) {
                multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(file.getImage()), detailClickPosition);
            }
        }
    }

    @Override
    public void onSinglePhoto(String path) {
        // Follows the same routing as onTakePhoto, starting from a file path instead of a File.
        if (!isDetailChoosePicture) {
            LoadingViewShow();
            multipartUploadCount = 1;
            for (Call call : multipartUploadCalls) {
                call.cancel();
            }
            multipartUploadCalls.clear();
            for (int i = 0; i < pictures.size(); i++) {
                if (TextUtils.isEmpty(pictures.get(i))) {
                    multipartUploadCirclePicture(ChangeProductPictureUtil.compressImage(path), i);
                    break;
                }
            }
        } else {
            LoadingViewShow();
            tmpDetailPictureUpload.clear();
            multipartDetailUploadCount = 1;
            for (Call call : multipartDetailUploadCalls) {
                call.cancel();
            }
            multipartDetailUploadCalls.clear();
            multipartUploadDetailPicture(ChangeProductPictureUtil.compressImage(path), detailClickPosition);
        }
    }


    /**
     * 分享比例
     * @param result
     */
    @Override
    public void onSharePercentItemClick(String result) {
        // Writes the share percent chosen in the dialog into the same label that the options
        // picker sets.
        tv_share_percent.setText(result);
    }

    /**
     * Login failure leaves configPending and confirmPending as they were.
     */
    @Override
    public void onLoginFail() {
    }
}
