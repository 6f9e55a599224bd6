/*
 * Runs the screen for creating or editing an activity post, with a cover, title, content, a list
 * of image, text and product rows, a sign-up switch, cost, address and a grid of display images. A
 * non-empty "id" extra selects edit mode: the detail is fetched first and initData fills the form,
 * while without it the form starts blank. Child screens hand values back through onActivityResult,
 * matched on the result code, and the picker fragment hands files to onImagePicked, which sends
 * each to one of four uploads by request code. Row-level actions store the tapped row in
 * clickPosition before a dialog, picker or upload is started, and the later callback reads it to
 * insert into or edit baseBeans, the list the adapter shows. Submitting turns the form into a
 * SaveActive or EditActive JSON body, and a success status sets the result code and closes the
 * screen.
 */
package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsBean;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.EditActive;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.ImgBase64;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.NewsActivityDetail;
import info.valmelin.zssc.model.SaveActive;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.member.HeadLineProduct.ChooseJoinBusinessActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.HeadlineChooseDialogFragment;
import info.valmelin.zssc.view.ImageListView;
import info.valmelin.zssc.view.adapter.member.AddOrEditActiveAdapter;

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
 * 添加/编辑活动
 */
public class AddOrEditActiveActivity extends LoadingViewBaseActivity implements View.OnClickListener, HeadlineChooseDialogFragment.HeadlineItemClick, ImagePickerNoCropFragment.OnResultListener {

    /**
     * Result code handed to the caller after a successful add; ResultEditActive is the one handed
     * back after a successful edit.
     */
    public static final int ResultAddActive = 101;
    public static final int ResultEditActive = 102;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_headline)
    RecyclerView rv_headline;
    @BindView(R.id.fl_headline_img)
    FrameLayout fl_headline_img;
    @BindView(R.id.iv_headline)
    ImageView iv_headline;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    @BindView(R.id.iv_start)
    ImageView iv_start;
    @BindView(R.id.imgListView)
    ImageListView imgListView;
    @BindView(R.id.tv_active_time)
    TextView tv_active_time;
    @BindView(R.id.tv_active_cost)
    TextView tv_active_cost;
    @BindView(R.id.tv_active_area)
    TextView tv_active_area;
    /**
     * Adapter row numbers run one ahead of baseBeans indices, so row p shows baseBeans[p - 1]
     * throughout this class.
     */
    private AddOrEditActiveAdapter adapter;

    /**
     * onActivityResult compares these against the result code rather than the request code, so the
     * value given to EditInputActivity.startIntent is what marks which field came back.
     */
    private final int EditTitle = 101;
    private final int EditItem = 103;
    private final int EditContent = 104;
    private final int EditInputCost = 105;
    private final int TextType = 102;
    /**
     * Request codes for the image picker fragment; onImagePicked compares them to pick the upload
     * that handles the chosen file.
     */
    private final int PickCover = 1001;
    private int pickImage = 1002;
    private int editImage = 1003;
    private int GroupImg = 1004;

    /**
     * Adapter row of the last add or edit action, read later when an upload or child screen
     * returns, so another row action started in between redirects that result.
     */
    private int clickPosition;

    /**
     * Mixed rows: ImgsBean rows carry an image and/or describe text, ProductsBean and
     * HpmProductsBean rows carry a chosen product; submit splits them by type.
     */
    private List<NewsActivityDetail.BaseBean> baseBeans = new ArrayList<>();

    /**
     * Server path of a cover uploaded on this screen; while empty, an edit keeps the loaded cover
     * and an add sends no cover.
     */
    private String uploadPath;

    /**
     * Set only from the address chooser result; only addActiveSubmit reads it, for the address and
     * coordinates.
     */
    private PoiInfo poiInfo;
    /**
     * Sign-up switch state, flipped by iv_start and sent as the string "true" or "false".
     */
    private boolean isSignUp;

    /**
     * Shared by the cover upload and the content-image upload, so onDestroy cancels only whichever
     * of the two was started last.
     */
    private Call<String> uploadCall;
    private HttpCall saveHttpCall;

    /**
     * Upload that replaces the image of an existing row.
     */
    private Call<String> editCall;
    /**
     * Non-empty means edit mode; it decides the submit path and is sent as the id of the record to
     * modify.
     */
    private String newActivityId;
    /**
     * Stays null until the detail request succeeds; in edit mode the cover and title taps are
     * ignored while it is null.
     */
    private NewsActivityDetail newsActivityDetail;
    private HttpCall getDetailHttpCall;
    private HttpCall saveActivityImgHttpCall;
    private BusinessCardBean mBusinessCardBean;

    /**
     * Launches with request code 0; pass a null or empty id to open the add form.
     */
    public static void startIntent(Activity activity, String id, BusinessCardBean mBusinessCardBean) {
        Intent intent = new Intent(activity, AddOrEditActiveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("mBusinessCardBean", mBusinessCardBean);
        activity.startActivityForResult(intent, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before the views are bound, and the id chosen here also decides the
        // branch below.
        newActivityId = getIntent().getStringExtra("id");
        mBusinessCardBean = getIntent().getParcelableExtra("mBusinessCardBean");
        setContentView(R.layout.activity_add_or_edit_active);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        initViews();
        // In edit mode initData is not called here but from the detail callback, once the data
        // exists.
        if (!TextUtils.isEmpty(newActivityId)) {
            //编辑活动页面
            getActiveDetail();
        } else {
            //添加活动页面
            initData();
        }


    }

    /**
     * Fills the form for one of two modes; in add mode only the default cover and the off switch
     * icon are set, since the other fields start empty.
     */
    private void initData() {
        if (newsActivityDetail == null) {
            //添加活动页面
            //封面图
            iv_headline.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.headline_bg_default));
            iv_start.setVisibility(View.VISIBLE);
            iv_start.setImageResource(R.drawable.button_close);
        } else {
            //编辑活动页面
            //封面图
            ImageLoader.with(this)
                    .loadImage("http://files.app.example:80/" + newsActivityDetail.getCover(), iv_headline);
            //标题
            tv_title.setText(newsActivityDetail.getTitle());
            // Rows are rebuilt as all images first, then products, then the second product kind,
            // so every image row comes before every product row when the form is loaded.
            List<NewsActivityDetail.BaseBean> list = new ArrayList<>();
            if (newsActivityDetail.getImgs() != null && newsActivityDetail.getImgs().size() > 0) {
                list.addAll(newsActivityDetail.getImgs());
            }
            if (newsActivityDetail.getProducts() != null && newsActivityDetail.getProducts().size() > 0) {
                list.addAll(newsActivityDetail.getProducts());
            }
            if (newsActivityDetail.getHaiPaiMaoProducts() != null && newsActivityDetail.getHaiPaiMaoProducts().size() > 0) {
                list.addAll(newsActivityDetail.getHaiPaiMaoProducts());
            }
            // The adapter is notified only after every group is appended, with one full refresh.
            baseBeans.addAll(list);
            adapter.notifyDataSetChanged();

            tv_content.setText(newsActivityDetail.getContent());
            iv_start.setVisibility(View.VISIBLE);
            // Only the text "true", in any letter case, turns the switch on; null or any other
            // value leaves it off.
            isSignUp = Boolean.parseBoolean(newsActivityDetail.getIsSignUp());
            if (isSignUp) {
                iv_start.setImageResource(R.drawable.button_open);
            } else {
                iv_start.setImageResource(R.drawable.button_close);
            }
            // The same image list also feeds the display grid, so each loaded image appears both
            // as a row and as a grid image; editActiveSubmit drops the duplicates by path.
            imgListView.setData(newsActivityDetail.getImgs());
            imgListView.notifyItemDataChanged();

            tv_active_time.setText(newsActivityDetail.getActivityTime());
            tv_active_cost.setText(newsActivityDetail.getCost());
            tv_active_area.setText(newsActivityDetail.getAddress());
        }

    }

    /**
     * Sends a GET to Activity/GetDetail with the id; a success status parses the data object and
     * fills the form, while failure and session timeout leave the form empty.
     */
    private void getActiveDetail() {
        Map map = new HashMap();
        map.put("id", newActivityId);
        getDetailHttpCall = new HttpCall("Activity/GetDetail", map, "Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetDetail=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A null parse result skips initData, so the screen stays in the not-loaded
                    // state with cover and title taps blocked.
                    newsActivityDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), NewsActivityDetail.class);
                    if (newsActivityDetail != null) {
                        initData();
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

    private void initViews() {
        // The header is half as tall as the screen is wide, for example 1080 px wide gives 540 px
        // tall.
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = width / 2;
        fl_headline_img.setLayoutParams(new LinearLayout.LayoutParams(width, height));

        adapter = new AddOrEditActiveAdapter(this);
        adapter.setOnActiveItemClickListener(new AddOrEditActiveAdapter.OnActiveItemClickListener() {
            @Override
            public void onAddItemClick(int position) {
                // Kept so the chosen headline item, text or product is inserted just below this
                // row when it returns.
                clickPosition = position;
                HeadlineChooseDialogFragment.newInstance().show(getSupportFragmentManager(), null);
            }

            @Override
            public void onDeleteItemClick(int position) {
                // Row p maps to list index p - 1; tapping row 2 removes baseBeans[1] and animates
                // row 2 away.
                baseBeans.remove(position - 1);
                adapter.notifyItemRemoved(position);
            }

            @Override
            public void onEditImageClick(int position) {
                // The replacement image goes to this row once editImage's upload returns.
                clickPosition = position;
                chooseImage(editImage);
            }

            @Override
            public void onEditTextClick(int position) {
                clickPosition = position;
                // The cast requires an image/text row here, and its current describe becomes the
                // editor's starting text; the edited text returns under EditItem.
                NewsActivityDetail.BaseBean baseBean = baseBeans.get(clickPosition - 1);

                EditInputActivity.startIntent(AddOrEditActiveActivity.this, EditItem, ((NewsActivityDetail.ImgsBean) baseBean).getDescribe());
            }
        });

        adapter.setData(baseBeans);

        rv_headline.setLayoutManager(new LinearLayoutManager(this));
        rv_headline.setAdapter(adapter);


        // Adding to the display grid opens the picker with GroupImg, whose file goes to
        // uploadActivityImg; removing and tapping need no work here.
        imgListView.setOnGroupNotifyItemClick(new ImageListView.OnGroupNotifyItemClick() {
            @Override
            public void onAddGroupNotifyItem() {
                chooseImage(GroupImg);
            }

            @Override
            public void onRemoveGroupNotifyItem() {

            }

            @Override
            public void onGroupNotifyItemClick() {

            }


        });
        imgListView.init(0, true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow closes without setting a result, so the caller receives the default
        // result rather than 101 or 102.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getDetailHttpCall != null) {
            getDetailHttpCall.cancel();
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
        if (saveActivityImgHttpCall != null) {
            saveActivityImgHttpCall.cancel();
        }
    }

    /**
     * ButterKnife routes taps on each listed view id to this method.
     */
    @OnClick({R.id.iv_headline, R.id.tv_title, R.id.tv_Content, R.id.tv_send, R.id.iv_start, R.id.ll_active_area, R.id.ll_cost})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_headline:
                // In edit mode a new cover cannot be picked until the detail has loaded.
                if (!TextUtils.isEmpty(newActivityId) && newsActivityDetail == null) {
                    return;
                }
                chooseImage(PickCover);
                break;
            case R.id.tv_title:
                // In add mode the editor opens empty; in edit mode it opens with the loaded title,
                // not with the text tv_title currently shows.
                String title = "";
                if (!TextUtils.isEmpty(newActivityId)) {
                    if (newsActivityDetail == null) {
                        return;
                    } else {
                        title = newsActivityDetail.getTitle();
                    }
                }
                EditInputActivity.startIntent(this, EditTitle, title);
                break;
            case R.id.tv_Content:
                // Content opens with the text currently shown, so earlier edits carry over.
                EditInputActivity.startIntent(this, EditContent, tv_content.getText().toString());
                break;
            case R.id.tv_send:
                // The mode, not the form contents, decides whether Activity/Save or
                // Activity/Modify is called.
                if (!TextUtils.isEmpty(newActivityId)) {
                    editActiveSubmit();
                } else {
                    addActiveSubmit();
                }
                break;
            case R.id.iv_start:
                // Only the flag and its icon change here; the value is sent at submit.
                if (isSignUp) {
                    iv_start.setImageResource(R.drawable.button_close);
                    isSignUp = false;
                } else {
                    iv_start.setImageResource(R.drawable.button_open);
                    isSignUp = true;
                }
                break;
            case R.id.ll_active_area:
                // The chosen place comes back under result code 10101.
                AddressChooseActivity.startIntent(this, null);
                break;
            case R.id.ll_cost:
                // The cost editor always starts at "0" with decimal input, and its value returns
                // under EditInputCost.
                EditInputActivity.startIntent(this, EditInputCost, "0", InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
    }

    /**
     * Builds a SaveActive from what the views show and POSTs it to Activity/Save; unlike
     * editActiveSubmit, it makes no title or cover check first.
     */
    private void addActiveSubmit() {
        SaveActive saveActive = new SaveActive();
        saveActive.setContent(tv_content.getText().toString());
        if (!TextUtils.isEmpty(uploadPath)) {
            saveActive.setCover(uploadPath);
        }

        saveActive.setTitle(tv_title.getText().toString());
        saveActive.setCost(tv_active_cost.getText().toString());
        if (isSignUp) {
            saveActive.setIsSignUp(String.valueOf(true));
        } else {
            saveActive.setIsSignUp(String.valueOf(false));
        }
        // Coordinates are sent as strings, latitude first, so a place at 31.2, 121.5 becomes
        // ["31.2", "121.5"].
        if (poiInfo != null) {
            saveActive.setAddress(poiInfo.getAddress());
            List<String> point = new ArrayList<>();
            point.add(String.valueOf(poiInfo.location.latitude));
            point.add(String.valueOf(poiInfo.location.longitude));
            saveActive.setPoint(point);
        }
        // baseBeans is walked once per row type, and each output list keeps the rows' relative
        // order.
        List<SaveActive.ImgsBean> imgs = new ArrayList<>();
        List<SaveActive.ProductsBean> products = new ArrayList<>();
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.ImgsBean) {
                SaveActive.ImgsBean imgsBean = new SaveActive.ImgsBean();
                imgsBean.setImg(((NewsActivityDetail.ImgsBean) bean).getImg());
                imgsBean.setDescribe(((NewsActivityDetail.ImgsBean) bean).getDescribe());
                imgs.add(imgsBean);
            }
        }
        //添加活动内容图片
        saveActive.setImgs(imgs);
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.ProductsBean) {
                SaveActive.ProductsBean productsBean = new SaveActive.ProductsBean();
                productsBean.setProductId(((NewsActivityDetail.ProductsBean) bean).getProductId());
                productsBean.setImg(((NewsActivityDetail.ProductsBean) bean).getImg());
                products.add(productsBean);
            }
        }

        //添加活动展示图
        List<SaveActive.ImgsBean> imgs1 = new ArrayList<>();
        // Display images from imgListView carry only their path; no describe is sent for them.
        // They are appended after the content images, in the list already set as Imgs, as on edit.
        List<NewsActivityDetail.ImgsBean> activityNotifyImgs = imgListView.getImages();
        for (NewsActivityDetail.ImgsBean imgsBean : activityNotifyImgs) {
            SaveActive.ImgsBean imgsBean1 = new SaveActive.ImgsBean();
            imgsBean1.setImg(imgsBean.getImg());
            imgs1.add(imgsBean1);
        }
        imgs.addAll(imgs1);
        saveActive.setProducts(products);

        List<SaveActive.HpmProductsBean> hpmProductsBeanList = new ArrayList<>();
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.HpmProductsBean) {
                SaveActive.HpmProductsBean hpmProductsBean = new SaveActive.HpmProductsBean();
                hpmProductsBean.setProductId(((NewsActivityDetail.HpmProductsBean) bean).getProductId());
                hpmProductsBean.setImg(((NewsActivityDetail.HpmProductsBean) bean).getImg());
                hpmProductsBeanList.add(hpmProductsBean);
            }
        }
        saveActive.setHaiPaiMaoProducts(hpmProductsBeanList);

        // The body is Gson JSON with a UTF-8 media type, sent with the stored session.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(saveActive, SaveActive.class));
        saveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Activity/Save", body, false);
        saveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestSave=" + response.body());
                // A status that fails the check is shown to the user as-is, and the form stays
                // open for another try.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The caller receives ResultAddActive before this screen closes.
                    AddOrEditActiveActivity.this.setResult(ResultAddActive);
                    AddOrEditActiveActivity.this.finish();
                } else {
                    Toast.makeText(AddOrEditActiveActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddOrEditActiveActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Builds an EditActive and PUTs it to Activity/Modify; activity time, address, point, cost and
     * url are always sent blank here, whatever the form shows.
     */
    private void editActiveSubmit() {
        EditActive editActive = new EditActive();
        editActive.setActivityTime("");
        editActive.setAddress("");
        editActive.setPoint(null);
        editActive.setCost("");
        editActive.setId(newActivityId);
        // An empty title shows a prompt and ends the submit before any request is built.
        if (!TextUtils.isEmpty(tv_title.getText().toString())) {
            editActive.setTitle(tv_title.getText().toString());
        } else {
            Toast.makeText(AddOrEditActiveActivity.this, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }

        // A cover uploaded here wins, otherwise the loaded cover is reused, and with neither the
        // submit stops with a prompt.
        if (!TextUtils.isEmpty(uploadPath)) {
            editActive.setCover(uploadPath);
        } else {
            if (TextUtils.isEmpty(newsActivityDetail.getCover())) {
                Toast.makeText(AddOrEditActiveActivity.this, "请输入封面图片", Toast.LENGTH_SHORT).show();
                return;
            }
            editActive.setCover(newsActivityDetail.getCover());
        }
        editActive.setContent(tv_content.getText().toString());

        editActive.setUrl("");

        List<EditActive.ProductsBean> products = new ArrayList<>();
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.ProductsBean) {
                EditActive.ProductsBean productsBean = new EditActive.ProductsBean();
                productsBean.setProductId(((NewsActivityDetail.ProductsBean) bean).getProductId());
                productsBean.setImg(((NewsActivityDetail.ProductsBean) bean).getImg());
                products.add(productsBean);
            }
        }
        editActive.setProducts(products);

        List<EditActive.HpmProductsBean> hpmProducts = new ArrayList<>();
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.HpmProductsBean) {
                EditActive.HpmProductsBean hpmProductsBean = new EditActive.HpmProductsBean();
                hpmProductsBean.setProductId(((NewsActivityDetail.HpmProductsBean) bean).getProductId());
                hpmProductsBean.setImg(((NewsActivityDetail.HpmProductsBean) bean).getImg());
                hpmProducts.add(hpmProductsBean);
            }
        }
        editActive.setHaiPaiMaoProducts(hpmProducts);

        // Content rows come first, keeping their describe text, and their paths are collected to
        // filter the grid images below.
        List<EditActive.ImgsBean> imgs = new ArrayList<>();
        List<String> contentImgPaths = new ArrayList<>();
        for (NewsActivityDetail.BaseBean bean : baseBeans) {
            if (bean instanceof NewsActivityDetail.ImgsBean) {
                EditActive.ImgsBean imgsBean = new EditActive.ImgsBean();
                imgsBean.setImg(((NewsActivityDetail.ImgsBean) bean).getImg());
                imgsBean.setDescribe(((NewsActivityDetail.ImgsBean) bean).getDescribe());
                imgs.add(imgsBean);
                contentImgPaths.add(((NewsActivityDetail.ImgsBean) bean).getImg());
            }
        }
        // Grid images whose path already matches a content row are skipped; rows a.jpg, b.jpg and
        // grid a.jpg, c.jpg send a.jpg, b.jpg, c.jpg.
        List<NewsActivityDetail.ImgsBean> detailImage = imgListView.getImages();
        for (NewsActivityDetail.ImgsBean imgsBean : detailImage) {
            if (contentImgPaths.contains(imgsBean.getImg())) {
                continue;
            }
            EditActive.ImgsBean imgsBean1 = new EditActive.ImgsBean();
            imgsBean1.setImg(imgsBean.getImg());
            imgs.add(imgsBean1);
        }
        editActive.setImgs(imgs);

        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(editActive, EditActive.class));
        // Same response handling as the add path, but success returns ResultEditActive.
        saveHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Activity/Modify", body, "put");
        saveHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestModify=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    AddOrEditActiveActivity.this.setResult(ResultEditActive);
                    AddOrEditActiveActivity.this.finish();
                } else {
                    Toast.makeText(AddOrEditActiveActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(AddOrEditActiveActivity.this, "保存失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Each child screen's result code selects the field it fills; a canceled child returns code 0,
     * which matches no case, so data is never read then.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case EditTitle:
                // Every input editor result carries its text in the "info" extra.
                String title = data.getStringExtra("info");
                tv_title.setText(title);
                break;
            case EditContent:
                String content = data.getStringExtra("info");
                tv_content.setText(content);
                break;
            case EditInputCost:
                String cost = data.getStringExtra("info");
                tv_active_cost.setText(cost);
                break;
            case EditItem:
                String item = data.getStringExtra("info");
                // Edits list index clickPosition - 1 and refreshes row clickPosition, keeping that
                // row's image.
                NewsActivityDetail.BaseBean baseBean = baseBeans.get(clickPosition - 1);
                ((NewsActivityDetail.ImgsBean) baseBean).setDescribe(item);
                adapter.notifyItemChanged(clickPosition);
                break;
            case TextType:
                String text = data.getStringExtra("info");
                NewsActivityDetail.ImgsBean productsBean = new NewsActivityDetail.ImgsBean();
                productsBean.setDescribe(text);
                // Insert at list index clickPosition, which is adapter row clickPosition + 1, so
                // clickPosition 2 puts the text into baseBeans[2], shown as row 3 just under the
                // tapped row.
                baseBeans.add(clickPosition, productsBean);
                adapter.notifyItemInserted(clickPosition + 1);
                break;
            // Code 111 brings back a product from the product chooser; its id, picture, prices and
            // name are copied into a new row at the same spot text goes.
            case 111:
                MyProduct myProduct = data.getParcelableExtra("myProduct");
                NewsActivityDetail.ProductsBean myProductBean = new NewsActivityDetail.ProductsBean();
                myProductBean.setProductId(myProduct.getID());
                myProductBean.setImg(myProduct.getPicture());
                myProductBean.setPrice(myProduct.getPrice());
                myProductBean.setOriginalPrice(myProduct.getOriginalPrice());
                myProductBean.setName(myProduct.getName());
                baseBeans.add(clickPosition, myProductBean);
                adapter.notifyItemInserted(clickPosition + 1);
                break;
            // Code 112 brings back the second product kind, whose numeric id and prices are turned
            // into strings, with the preferential price stored as originalPrice.
            case 112:
                HpmGoodsBean hpmGoodsBean = data.getParcelableExtra("HpmGoodsBean");
                NewsActivityDetail.HpmProductsBean hpmGoodsProductBean = new NewsActivityDetail.HpmProductsBean();
                hpmGoodsProductBean.setProductId(String.valueOf(hpmGoodsBean.getId()));
                hpmGoodsProductBean.setImg(hpmGoodsBean.getPicture());
                hpmGoodsProductBean.setPrice(String.valueOf(hpmGoodsBean.getPrice()));
                hpmGoodsProductBean.setOriginalPrice(String.valueOf(hpmGoodsBean.getPreferentialPrice()));
                hpmGoodsProductBean.setName(hpmGoodsBean.getName());
                baseBeans.add(clickPosition, hpmGoodsProductBean);
                adapter.notifyItemInserted(clickPosition + 1);
                break;
            case 10101:
                // The place is kept for addActiveSubmit and its address is shown.
                poiInfo = data.getParcelableExtra("poiInfo");
                tv_active_area.setText(poiInfo.getAddress());
                break;

        }


    }

    @Override
    public void onImagePicked(int requestCode, File... imageFiles) {
        if (requestCode == PickCover) {
            uploadFile(imageFiles[0]);
        } else if (requestCode == pickImage) {
            uploadImage(imageFiles[0]);
        } else if (requestCode == editImage) {
            editImage(imageFiles[0]);
        } else if (requestCode == GroupImg) {
            uploadActivityImg(imageFiles[0]);
        }

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerNoCropFragment.Error error) {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    /**
     * Sends the image as base64 in JSON to Activity/SaveImg; with a success status, the data
     * element is read as a plain path string and added to the grid, and failures add nothing.
     */
    private void uploadActivityImg(File imageFile) {
        ImgBase64 imgBase64 = new ImgBase64();

        imgBase64.setImgBase64(Utils.fileToBase64(imageFile));
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(imgBase64, ImgBase64.class));

        saveActivityImgHttpCall = new HttpCall(PersistenceUtil.getSession(this), "Activity/SaveImg", body, false);
        saveActivityImgHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        String path = jsonElement.getAsString();
                        imgListView.addImg(path);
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

    /**
     * Uploads the file as multipart and, when the status is "OK" in any case, replaces the image
     * of row clickPosition with the returned uploadPath, keeping its describe text.
     */
    private void editImage(File imageFile) {
        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        fileParts.put("upfile\"; filename=\"" + imageFile.getName(), requestFile);
        Map<String, String> map = new HashMap<>();
        editCall = MainManager.getMainInterfaceUpload()
                .upload(map, fileParts);
        editCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    // clickPosition is read when the response arrives, not when the picker opened.
                    NewsActivityDetail.BaseBean baseBean = baseBeans.get(clickPosition - 1);

                    ((NewsActivityDetail.ImgsBean) baseBean).setImg(uploadPath);

                    adapter.notifyItemChanged(clickPosition);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads like editImage, but a success inserts a new image row under the tapped row instead
     * of replacing one.
     */
    private void uploadImage(File imageFile) {
        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        fileParts.put("upfile\"; filename=\"" + imageFile.getName(), requestFile);
        Map<String, String> map = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload()
                .upload(map, fileParts);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {
                    JsonObject jsonObject = GsonUtil.getDataObject(response.body()).getAsJsonObject();
                    String uploadPath = jsonObject.get("uploadPath").getAsString();
                    NewsActivityDetail.ImgsBean productsBean = new NewsActivityDetail.ImgsBean();
                    productsBean.setImg(uploadPath);
                    baseBeans.add(clickPosition, productsBean);
                    adapter.notifyItemInserted(clickPosition + 1);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * Uploads the cover; a success stores the path for submit and shows it in the header, while a
     * failure leaves the previous cover in place.
     */
    private void uploadFile(File imageFile) {
        Map<String, RequestBody> fileParts = new HashMap<>();
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("application/octet-stream"), imageFile);
        fileParts.put("upfile\"; filename=\"" + imageFile.getName(), requestFile);
        Map<String, String> map = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload()
                .upload(map, fileParts);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (GsonUtil.getStatus(response.body()).toUpperCase().equals("OK")) {

                    JsonElement jsonElement = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath");
                    uploadPath = jsonElement.getAsString();

                    //封面图
                    ImageLoader.with(AddOrEditActiveActivity.this)
                            .loadImage("http://files.app.example:80/" + uploadPath, iv_headline);
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * The add dialog's choices, 1 for image, 2 for text and 3 for a product, each insert at
     * clickPosition when their result returns; any other position does nothing.
     */
    @Override
    public void onHeadlineItemClick(int position) {
        if (position == 1) {
            chooseImage(pickImage);
        } else if (position == 2) {
            EditInputActivity.startIntent(this, TextType, "");
        } else if (position == 3) {
            ChooseJoinBusinessActivity.startIntent(this);
        }
    }

    /**
     * Adds the picker fragment without a container under the tag "picker"; its request code comes
     * back through onImagePicked.
     */
    private void chooseImage(int requestCode) {
        final ImagePickerNoCropFragment picker = new ImagePickerNoCropFragment.Builder(requestCode)
                .build();
        getSupportFragmentManager()
                .beginTransaction()
                .add(picker, "picker")
                .commit();
    }
}
