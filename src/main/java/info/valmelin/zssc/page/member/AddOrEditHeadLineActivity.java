/*
 * Lets a user compose a new headline or edit an existing one, then sends it to the server: a
 * title, a cover image, and an ordered list of image/text entries plus at most one product. Given
 * a headline id, the screen fetches the detail first and builds the list only after that; with no
 * id, it builds an empty list at once. Clicks on rows and toolbar views open an item-type dialog,
 * an input screen, a product chooser or an image picker. Their answers return through
 * onHeadlineItemClick, onActivityResult and onImagePicked, which edit baseBeanList at the row
 * remembered in clickPosition. Picked images are uploaded first and only the returned server path
 * is kept; on send the list is split by type into a SaveHeadline or EditHeadline JSON body.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.EditHeadline;
import info.valmelin.zssc.model.HeadLineDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.SaveHeadline;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.HeadLineProduct.ChooseJoinBusinessActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.HeadlineChooseDialogFragment;
import info.valmelin.zssc.view.adapter.member.AddOrEditHeadLineAdapter;

import java.io.File;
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
 * Serves as both the item-type dialog's click target and the image picker's result listener, so
 * both report back to this instance.
 */
public class AddOrEditHeadLineActivity extends LoadingViewBaseActivity implements HeadlineChooseDialogFragment.HeadlineItemClick, ImagePickerNoCropFragment.OnResultListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Send)
    TextView tvSend;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.tv_ChangeBgImg)
    TextView tvChangeBgImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.image_HeadLineBg)
    ImageView imageHeadLineBg;
    /**
     * Assigned only in initView, so it stays null until the list is built; the save callbacks'
     * toasts rely on initView having run, which the Send guard ensures in edit mode.
     */
    private Context context;
    private HttpCall getHeadLineDetailHttpCall;
    private HttpCall saveHttpCall;
    /**
     * Null or empty means add mode; otherwise edit mode, and the same id is sent back in the
     * modify request.
     */
    private String headlineId;
    /**
     * Null until the detail fetch succeeds; in edit mode it gates send, title and cover clicks and
     * supplies the fallback cover.
     */
    private HeadLineDetail headLineDetail;
    /**
     * Set as the result on finish so the caller, which launches with request code 0, can tell an
     * add from an edit.
     */
    public static final int ResultAddHeadline = 101;
    public static final int ResultEditHeadline = 102;
    private AddOrEditHeadLineAdapter adapter;
    private ImageLoader imageLoader;
    private BusinessCardBean mBusinessCardBean;
    /**
     * Passed to EditInputActivity; onActivityResult matches these values against the returned
     * result code, not the request code.
     */
    private final int EditTitle = 101;
    private final int EditItem = 103;
    private final int TextType = 102;
    /**
     * Request codes handed to the picker and routed in onImagePicked: 1001 replaces the cover,
     * 1002 adds a new image row, 1003 replaces the image of the clicked row.
     */
    private final int PickCover = 1001;
    /**
     * Adapter position of the last clicked row; the list index is one less, as the handlers use
     * clickPosition - 1. It is kept between opening a dialog, picker or screen and handling its
     * answer, so another click in between changes where the answer lands.
     */
    private int clickPosition;
    private int pickImage = 1002;
    private int editImage = 1003;
    /**
     * Server path of the uploaded cover; set only by uploadFile and read by both submit methods.
     */
    private String uploadPath;
    /**
     * Shared by uploadImage and uploadFile, so it holds only the latest of the two for
     * cancellation.
     */
    private Call<String> uploadCall;
    private Call<String> editCall;
    /**
     * Ordered headline content: ImgsBean rows (image, text or both), ProductsBean and
     * HaiPaiMaoProductsBean. It is changed here and followed by matching adapter notifications.
     */
    private List<HeadLineDetail.BaseBean> baseBeanList = new ArrayList<>();

    /**
     * A null or empty headlineId opens the screen in add mode.
     */
    public static void startIntent(Activity activity, String headlineId, BusinessCardBean mBusinessCardBean) {
        Intent intent = new Intent(activity, AddOrEditHeadLineActivity.class);
        intent.putExtra("HeadlineId", headlineId);
        intent.putExtra("mBusinessCardBean", mBusinessCardBean);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_or_edit_head_line);
        ButterKnife.bind(this);
        headlineId = getIntent().getStringExtra("HeadlineId");
        // A non-empty id means edit mode: building the view waits for the detail fetch.
        if (!TextUtils.isEmpty(headlineId)) {
            getHeadLineDetail();
        } else {
            initView(null);
        }
    }


    /**
     * Sets up context, loader and adapter, then fills the list from a loaded detail. All its imgs
     * come first in order, then only the first product if any; a detail with 3 imgs and 2 products
     * gives 4 rows.
     */
    private void initView(HeadLineDetail headLineDetail) {
        context = this;
        imageLoader = ImageLoader.with((Context) this);
        adapter = new AddOrEditHeadLineAdapter(context);
        adapter.setData(baseBeanList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        if (headLineDetail != null) {
            tvTitle.setText(headLineDetail.getTitle());
            // The cover is a relative path, so it is prefixed with the file host to load it.
            imageLoader.loadImage("http://files.example:80/" + headLineDetail.getCover(), imageHeadLineBg);
            if (headLineDetail.getImgs() != null && headLineDetail.getImgs().size() > 0) {
                baseBeanList.addAll(headLineDetail.getImgs());
            }
            if (headLineDetail.getProducts() != null && headLineDetail.getProducts().size() > 0) {
                baseBeanList.add(headLineDetail.getProducts().get(0));
            }
            adapter.notifyDataSetChanged();
        }
        // Adapter positions run one ahead of list indices, so these handlers subtract one to reach
        // the item.
        adapter.setOnHeadlineItemClickListener(new AddOrEditHeadLineAdapter.OnHeadlineItemClickListener() {
            @Override
            public void onAddItemClick(int position) {
                // Remembered so the item type chosen in the dialog is inserted just after this
                // row.
                clickPosition = position;
                HeadlineChooseDialogFragment.newInstance().show(getSupportFragmentManager(), null);
            }

            @Override
            public void onDeleteItemClick(int position) {
                // Deleting adapter position 4 removes list index 3 and notifies position 4.
                baseBeanList.remove(position - 1);
                adapter.notifyItemRemoved(position);
            }


            @Override
            public void onEditTextClick(int position) {
                clickPosition = position;
                HeadLineDetail.BaseBean baseBean = baseBeanList.get(clickPosition - 1);
                // The cast assumes this click comes from an ImgsBean row; the EditItem result
                // writes the new text back into that same row.
                EditInputActivity.startIntent(AddOrEditHeadLineActivity.this, EditItem, ((HeadLineDetail.ImgsBean) baseBean).getDescribe());
            }

            // The three bottom add actions are left empty.
            @Override
            public void onBottomAddImageItemClick(int position) {
            }

            @Override
            public void onBottomAddTextItemClick(int position) {
            }

            @Override
            public void onBottomAddAdItemClick(int position) {
            }

            @Override
            public void onEditImageClick(int position) {
                clickPosition = position;
                // The editImage code makes onImagePicked route the file to editImage, which
                // replaces the image of this row.
                ImagePickerNoCropFragment picker = new ImagePickerNoCropFragment.Builder(editImage).build();
                getSupportFragmentManager().beginTransaction().add(picker, "picker").commit();
            }
        });


    }

    /**
     * Requests HeadLine/GetDetail with the id as its only parameter. On an accepted status it
     * parses the data object into headLineDetail and builds the view. Failure and timeout do
     * nothing, so headLineDetail stays null and the edit-mode buttons stay inert.
     */
    private void getHeadLineDetail() {
        Map<String, String> map = new HashMap<>();
        map.put("id", headlineId);
        getHeadLineDetailHttpCall = new HttpCall("HeadLine/GetDetail", map, "Get");
        getHeadLineDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    headLineDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HeadLineDetail.class);
                    initView(headLineDetail);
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


    @Override
    public void onHeadlineItemClick(int type) {
        // Type 1 picks an image, type 2 opens an empty text input, and type 3 opens the product
        // chooser.
        switch (type) {
            case 1:
                chooseImage(pickImage);
                break;
            case 2:
                EditInputActivity.startIntent(this, TextType, "");
                break;
            case 3:
                // Only one product of either kind is allowed: any existing ProductsBean or
                // HaiPaiMaoProductsBean blocks the chooser and shows a toast instead.
                boolean canAdd = true;
                for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
                    if (baseBean instanceof HeadLineDetail.ProductsBean || baseBean instanceof HeadLineDetail.HaiPaiMaoProductsBean) {
                        canAdd = false;
                        break;
                    }
                }
                if (!canAdd) {
                    Toast.makeText(this, "最多添加一个商品", Toast.LENGTH_SHORT).show();
                } else {
                    ChooseJoinBusinessActivity.startIntent(this);
                }
                break;
        }
    }


    /**
     * Routes the toolbar views; in edit mode each branch returns early until the detail has
     * loaded.
     */
    @OnClick({R.id.tv_ChangeBgImg, R.id.tv_Send, R.id.tv_Title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_Send:
                if (!TextUtils.isEmpty(headlineId)) {
                    // the detail must be loaded before an existing headline can be edited
                    if (headLineDetail == null) {
                        return;
                    }
                    editHeadlineSubmit();
                } else {
                    addHeadlineSubmit();
                }
                break;
            case R.id.tv_Title:
                // Add mode starts the input empty; edit mode starts it from the loaded detail's
                // title.
                String title = "";
                if (!TextUtils.isEmpty(headlineId)) {
                    if (headLineDetail == null) {
                        return;
                    }
                    title = headLineDetail.getTitle();
                }
                EditInputActivity.startIntent(this, EditTitle, title);
                break;
            case R.id.tv_ChangeBgImg:
                // Same guard as Send: an edit-mode cover change waits for the detail.
                if (!TextUtils.isEmpty(headlineId) && headLineDetail == null) {
                    return;
                }
                chooseImage(PickCover);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch keys on the result code returned by the launched screen; codes 111 and 112
        // carry a chosen product.
        switch (resultCode) {
            case EditTitle:
                String title = null;
                if (data != null) {
                    title = data.getStringExtra("info");
                }
                // With no intent data the title is set to null, which clears the view.
                tvTitle.setText(title);
                break;
            case TextType:
                String info = null;
                if (data != null) {
                    info = data.getStringExtra("info");
                }
                HeadLineDetail.ImgsBean imgsBean = new HeadLineDetail.ImgsBean();
                imgsBean.setDescribe(info);
                // Inserting at list index clickPosition puts the item just after the clicked row.
                // Clicking adapter position 2 (list index 1) inserts at list index 2, which is
                // adapter position 3.
                baseBeanList.add(clickPosition, imgsBean);
                adapter.notifyItemInserted(clickPosition + 1);
                break;
            case EditItem:
                String edit = null;
                if (data != null) {
                    edit = data.getStringExtra("info");
                }
                // Casts back to ImgsBean at the row chosen in onEditTextClick and replaces only
                // its description.
                HeadLineDetail.ImgsBean baseBean = (HeadLineDetail.ImgsBean) baseBeanList.get(clickPosition - 1);
                baseBean.setDescribe(edit);
                adapter.notifyItemChanged(clickPosition);

                break;
            case 111:
                if (data != null) {
                    // The product is converted to a ProductsBean that keeps id, picture, both
                    // prices and name for display; only id and img are later sent.
                    MyProduct myProduct = data.getParcelableExtra("myProduct");
                    HeadLineDetail.ProductsBean productsBean = new HeadLineDetail.ProductsBean();
                    productsBean.setProductId(myProduct.getID());
                    productsBean.setImg(myProduct.getPicture());
                    productsBean.setPrice(myProduct.getPrice());
                    productsBean.setOriginalPrice(myProduct.getOriginalPrice());
                    productsBean.setName(myProduct.getName());
                    baseBeanList.add(clickPosition, productsBean);
                    adapter.notifyItemInserted(clickPosition + 1);
                }
                break;
            case 112:
                if (data != null) {
                    // The HpmGoodsBean preferential price is stored as originalPrice and its price
                    // as price; the numeric id becomes a string.
                    HpmGoodsBean HpmGoodsBean = data.getParcelableExtra("HpmGoodsBean");
                    HeadLineDetail.HaiPaiMaoProductsBean productsBean = new HeadLineDetail.HaiPaiMaoProductsBean();
                    productsBean.setImg(HpmGoodsBean.getPicture());
                    productsBean.setName(HpmGoodsBean.getName());
                    productsBean.setOriginalPrice(String.valueOf(HpmGoodsBean.getPreferentialPrice()));
                    productsBean.setPrice(String.valueOf(HpmGoodsBean.getPrice()));
                    productsBean.setProductId(String.valueOf(HpmGoodsBean.getId()));
                    baseBeanList.add(clickPosition, productsBean);
                    adapter.notifyItemInserted(clickPosition + 1);
                }
                break;
        }

    }

    /**
     * Adds a headless picker fragment tagged "picker"; its result arrives in onImagePicked with
     * the same request code.
     */
    private void chooseImage(int requestCode) {
        ImagePickerNoCropFragment picker = new ImagePickerNoCropFragment.Builder(requestCode).build();
        getSupportFragmentManager().beginTransaction().add(picker, "picker").commit();
    }

    /**
     * Pick errors are ignored, so nothing changes on screen.
     */
    @Override
    public void onImagePickError(int requestCode, ImagePickerNoCropFragment.Error error) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home leaves without saving or setting a result.
            case android.R.id.home:
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Cancels outstanding requests so their callbacks don't touch the views of a destroyed
        // activity.
        super.onDestroy();
        if (getHeadLineDetailHttpCall != null) {
            getHeadLineDetailHttpCall.cancel();
        }
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        if (saveHttpCall != null) {
            saveHttpCall.cancel();
        }
        if (editCall != null) {
            editCall.cancel();
        }
    }


    /**
     * Builds a SaveHeadline: the cover only if one was uploaded, and the title from the view text.
     * Three passes over the list then split it by type, keeping order within each type, though the
     * body does not record the order between types. For products only id and img are sent.
     */
    private void addHeadlineSubmit() {
        SaveHeadline saveHeadline = new SaveHeadline();
        if (!TextUtils.isEmpty(uploadPath)) {
            saveHeadline.setCover(uploadPath);
        }
        saveHeadline.setTitle(tvTitle.getText().toString());
        List<SaveHeadline.ImgsBean> imgsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            // A text-only row sends a null img and an image-only row a null describe.
            if (baseBean instanceof HeadLineDetail.ImgsBean) {
                SaveHeadline.ImgsBean imgsBean = new SaveHeadline.ImgsBean();
                imgsBean.setImg(((HeadLineDetail.ImgsBean) baseBean).getImg());
                imgsBean.setDescribe(((HeadLineDetail.ImgsBean) baseBean).getDescribe());
                imgsBeans.add(imgsBean);
            }
        }
        saveHeadline.setImgs(imgsBeans);
        List<SaveHeadline.ProductsBean> productsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            if (baseBean instanceof HeadLineDetail.ProductsBean) {
                SaveHeadline.ProductsBean productsBean = new SaveHeadline.ProductsBean();
                productsBean.setProductId(((HeadLineDetail.ProductsBean) baseBean).getProductId());
                productsBean.setImg(((HeadLineDetail.ProductsBean) baseBean).getImg());
                productsBeans.add(productsBean);
            }
        }
        saveHeadline.setProducts(productsBeans);
        List<SaveHeadline.HaiPaiMaoProductsBean> haiPaiMaoProductsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            if (baseBean instanceof HeadLineDetail.HaiPaiMaoProductsBean) {
                SaveHeadline.HaiPaiMaoProductsBean productsBean = new SaveHeadline.HaiPaiMaoProductsBean();
                productsBean.setProductId(((HeadLineDetail.HaiPaiMaoProductsBean) baseBean).getProductId());
                productsBean.setImg(((HeadLineDetail.HaiPaiMaoProductsBean) baseBean).getImg());
                haiPaiMaoProductsBeans.add(productsBean);
            }
        }
        saveHeadline.setHaiPaiMaoProducts(haiPaiMaoProductsBeans);
        // Serialized with Gson as a UTF-8 JSON request body.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(saveHeadline, SaveHeadline.class));

        // Sent to HeadLine/Save with the stored session.
        saveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HeadLine/Save", requestBody, false);
        saveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // An accepted status toasts, sets ResultAddHeadline and finishes; otherwise the
                // status string from the body is shown as a toast.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();
                    setResult(ResultAddHeadline);
                    finish();
                } else {
                    Toast.makeText(AddOrEditHeadLineActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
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


    /**
     * Same body as addHeadlineSubmit, plus the headline id, sent to HeadLine/Modify as a put. It
     * runs only after the Send guard, so headLineDetail is non-null here.
     */
    private void editHeadlineSubmit() {
        EditHeadline saveHeadline = new EditHeadline();
        // Without a new upload the loaded cover is sent back, so an edit keeps its existing cover.
        if (!TextUtils.isEmpty(uploadPath)) {
            saveHeadline.setCover(uploadPath);
        } else {
            saveHeadline.setCover(headLineDetail.getCover());
        }
        saveHeadline.setTitle(tvTitle.getText().toString());
        List<SaveHeadline.ImgsBean> imgsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            if (baseBean instanceof HeadLineDetail.ImgsBean) {
                SaveHeadline.ImgsBean imgsBean = new SaveHeadline.ImgsBean();
                imgsBean.setImg(((HeadLineDetail.ImgsBean) baseBean).getImg());
                imgsBean.setDescribe(((HeadLineDetail.ImgsBean) baseBean).getDescribe());
                imgsBeans.add(imgsBean);
            }
        }
        saveHeadline.setImgs(imgsBeans);
        List<SaveHeadline.ProductsBean> productsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            if (baseBean instanceof HeadLineDetail.ProductsBean) {
                SaveHeadline.ProductsBean productsBean = new SaveHeadline.ProductsBean();
                productsBean.setProductId(((HeadLineDetail.ProductsBean) baseBean).getProductId());
                productsBean.setImg(((HeadLineDetail.ProductsBean) baseBean).getImg());
                productsBeans.add(productsBean);
            }
        }
        saveHeadline.setProducts(productsBeans);
        List<SaveHeadline.HaiPaiMaoProductsBean> haiPaiMaoProductsBeans = new ArrayList<>();
        for (HeadLineDetail.BaseBean baseBean : baseBeanList) {
            if (baseBean instanceof HeadLineDetail.HaiPaiMaoProductsBean) {
                SaveHeadline.HaiPaiMaoProductsBean productsBean = new SaveHeadline.HaiPaiMaoProductsBean();
                productsBean.setProductId(((HeadLineDetail.HaiPaiMaoProductsBean) baseBean).getProductId());
                productsBean.setImg(((HeadLineDetail.HaiPaiMaoProductsBean) baseBean).getImg());
                haiPaiMaoProductsBeans.add(productsBean);
            }
        }
        saveHeadline.setHaiPaiMaoProducts(haiPaiMaoProductsBeans);
        saveHeadline.setId(headlineId);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(saveHeadline, EditHeadline.class));

        saveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "HeadLine/Modify", requestBody, "put");
        saveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On success it sets ResultEditHeadline so the caller can tell this apart from an
                // add.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Toast.makeText(context, "编辑成功", Toast.LENGTH_SHORT).show();
                    setResult(ResultEditHeadline);
                    finish();
                } else {
                    Toast.makeText(AddOrEditHeadLineActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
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

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        // Only the first file is used, whatever the picker returns.
        if (requestCode == PickCover) {
            uploadFile(imageFiles[0]);
        } else if (requestCode == pickImage) {
            uploadImage(imageFiles[0]);
        } else if (requestCode == editImage) {
            editImage(imageFiles[0]);
        }

    }

    /**
     * Uploads the file and stores the returned path in the clicked row's ImgsBean, keeping its
     * description.
     */
    private void editImage(File imageFile) {
        Map<String, RequestBody> fileMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        // The part key splices a filename parameter into the part name, so the server receives the
        // file's name with the upload.
        fileMap.put("upfile" + "\"; filename=\"" + imageFile.getName(), body);

        Map<String, String> map = new HashMap<>();
        editCall = MainManager.getMainInterfaceUpload().upload(map, fileMap);
        editCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // The status is compared to "OK" ignoring case, and the stored path is read from
                // the data object's uploadPath string.
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    JsonObject object = null;
                    if (jsonElement != null) {
                        object = jsonElement.getAsJsonObject();
                    }
                    JsonElement element = object.get("uploadPath");
                    // This local uploadPath shadows the field, so the cover is not affected.
                    String uploadPath = element.getAsString();
                    HeadLineDetail.ImgsBean baseBean = (HeadLineDetail.ImgsBean) baseBeanList.get(clickPosition - 1);
                    baseBean.setImg(uploadPath);
                    adapter.notifyItemChanged(clickPosition);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


    /**
     * Uploads the file, then inserts a new image-only ImgsBean after the clicked row.
     * clickPosition is read when the response arrives, not when the image was picked.
     */
    private void uploadImage(File imageFile) {
        Map<String, RequestBody> fileMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        fileMap.put("upfile" + "\"; filename=\"" + imageFile.getName(), body);

        Map<String, String> map = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(map, fileMap);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    JsonObject object = null;
                    if (jsonElement != null) {
                        object = jsonElement.getAsJsonObject();
                    }
                    JsonElement element = object.get("uploadPath");
                    String uploadPath = element.getAsString();
                    HeadLineDetail.ImgsBean imgsBean = new HeadLineDetail.ImgsBean();
                    imgsBean.setImg(uploadPath);
                    // Same rule as other inserts: list index clickPosition, notified at adapter
                    // position clickPosition + 1.
                    baseBeanList.add(clickPosition, imgsBean);
                    adapter.notifyItemInserted(clickPosition + 1);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads a new cover and keeps its server path in the field, so the next submit sends it.
     */
    private void uploadFile(File imageFile) {
        Map<String, RequestBody> fileMap = new HashMap<>();
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        fileMap.put("upfile" + "\"; filename=\"" + imageFile.getName(), body);

        Map<String, String> map = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(map, fileMap);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    JsonObject object = null;
                    if (jsonElement != null) {
                        object = jsonElement.getAsJsonObject();
                    }
                    JsonElement element = object.get("uploadPath");
                    uploadPath = element.getAsString();
                    // Shows the uploaded cover from the file host as a preview.
                    ImageLoader.with(AddOrEditHeadLineActivity.this).loadImage("http://files.example:80/" + uploadPath, imageHeadLineBg);

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The loading-view and login callbacks are left empty.
     */
    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
