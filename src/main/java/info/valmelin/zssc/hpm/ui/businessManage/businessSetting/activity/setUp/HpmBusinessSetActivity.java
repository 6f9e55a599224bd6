/*
 * A settings screen where a merchant edits their shop profile. On create it loads the shop's
 * details from the server into the form and checks whether the shop is in the discount-card
 * alliance. Two four-slot image lists feed two grids: shop banner images and licence photos.
 * Picking an image for a slot uploads it at once and stores the returned URL in that slot. Save
 * checks the required fields and sends one JSON update with every field. If no shop detail can be
 * loaded, the latest shop application is fetched and a dialog offers to open the matching
 * application screen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.setUp;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.jalvato.common.fragment.ImagePickerFragment;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageUrl;
import info.valmelin.zssc.hpm.base.adapter.HpmPicture.HpmPapersPictureAdapter;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.map.HpmMapAddress;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessRankActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.HpmBusinessChooseClassActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmUploadBusinessImageAdapter;
import info.valmelin.zssc.hpm.ui.edit.HpmEditContentActivity;
import info.valmelin.zssc.hpm.ui.map.activity.HpmMapPioActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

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
 * Takes picker callbacks through ImagePickerFragment.OnResultListener. The boolean
 * isBannerUploadImg, set when a grid slot is tapped, tells onImagePicked which of the two lists
 * gets the uploaded URL.
 */
public class HpmBusinessSetActivity extends LoadingViewBaseActivity implements ImagePickerFragment.OnResultListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.et_BusinessName)
    EditText etBusinessName;
    @BindView(R.id.et_BusinessPhone)
    EditText etBusinessPhone;
    @BindView(R.id.et_BusinessHoursStart)
    EditText etBusinessHoursStart;
    @BindView(R.id.et_BusinessHoursEnd)
    EditText etBusinessHoursEnd;
    @BindView(R.id.et_ClassName)
    EditText etClassName;
    @BindView(R.id.switch_Goods)
    Switch switchGoods;
    @BindView(R.id.switch_Cards)
    Switch switchCards;
    @BindView(R.id.switch_red_packet)
    Switch switchRedPacket;
    @BindView(R.id.switch_discout_card)
    Switch switchDiscoutCard;
    @BindView(R.id.recyclerView_BusinessPicture)
    RecyclerView recyclerViewBusinessPicture;
    /**
     * Filled only by a successful detail fetch; isAllRight treats null as "no shop yet" and shows
     * the application prompt instead of saving.
     */
    private String businessId;
    /**
     * Starts from the fetched detail and is replaced when a category is chosen on the category
     * screen; sent as ClassId on save.
     */
    private String classId;
    @BindView(R.id.et_PerCustomerTransaction)
    EditText etPerCustomerTransaction;
    @BindView(R.id.et_Freight)
    EditText etFreight;
    @BindView(R.id.et_FreightStart)
    EditText etFreightStart;
    @BindView(R.id.ll_Wm)
    LinearLayout llWm;
    @BindView(R.id.et_DeliveryEndTime)
    EditText etDeliveryEndTime;
    @BindView(R.id.et_DeliveryStartTime)
    EditText etDeliveryStartTime;
    @BindView(R.id.et_Notice)
    EditText etNotice;
    @BindView(R.id.et_LongestDistance)
    EditText etLongestDistance;
    @BindView(R.id.et_BusinessAddress)
    EditText etBusinessAddress;
    @BindView(R.id.recyclerView_Papers)
    RecyclerView recyclerViewPapers;//证件轮播图
    /**
     * Starts empty, so the fetched detail's points are the only entries; a map pick clears it and
     * stores longitude then latitude as strings, and it goes out as Point on save.
     */
    private List<String> pointList = new ArrayList<>();
    /**
     * Region ids from the fetched detail, overwritten together with pointList when a new address
     * is picked on the map.
     */
    private String cityId, countyId, provinceId;
    @BindView(R.id.tv_Save)
    TextView tvSave;
    /**
     * Both adapters are given the same list objects the upload callbacks change in place, so a
     * notifyItemChanged is enough to redraw a slot.
     */
    private HpmUploadBusinessImageAdapter uploadBannerAdapter;
    private HpmPapersPictureAdapter papersAdapter;
    private ChooseDialog deleteDialog;
    private Context context;
    /**
     * Set just before the picker opens: true for a banner slot, false for a licence slot.
     * onImagePicked reads it to choose the upload method.
     */
    private boolean isBannerUploadImg = false;
    /**
     * Always holds at least four entries, one per banner slot; an empty string marks a free slot,
     * so indexes stay lined up with the grid positions.
     */
    private List<String> picturesList = new ArrayList<>();//轮播图
    /**
     * Four slots in fixed order: ID front, ID back, business licence, hygiene licence.
     * putBusinessModify reads them by index 0 to 3, so the order must not change.
     */
    private List<HpmTextImageUrl> paperList = new ArrayList<>();//证件轮播图

    @BindView(R.id.et_LegalPerson)
    EditText etLegalPerson;
    @BindView(R.id.et_LegalPersonPhone)
    EditText etLegalPersonPhone;

    /**
     * Holds only the most recent upload; a new pick replaces the reference, so onDestroy cancels
     * only the last upload started.
     */
    private Call<String> uploadCall;

    /**
     * Opened for a result with request code 100, so the calling activity gets the code set on a
     * successful save.
     */
    public static void startIntent(Activity activity) {
        Intent intent = new Intent(activity, HpmBusinessSetActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    /**
     * Used when only a Context is at hand; no result comes back to the caller.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmBusinessSetActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView has to run first: it binds the views and loads the stored businessDetail that
     * getIsJionedDiscountCard reads for the user id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        getBusinessForUser();//获取商家信息
        getIsJionedDiscountCard();
    }

    /**
     * Builds both image grids from their placeholder lists and wires the take-out switch and the
     * keyboard listener. Server data arrives later and fills the same lists.
     */
    private void initView() {
        setContentView(R.layout.activity_hpm_business_set);

        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);

        context = this;
        // Copy stored on the device, not the server response; the discount-card methods use its
        // user id, name and images.
        businessDetail = PersistenceUtil.getBusinessDetailForUserInfo(this);
        // Four empty strings give the banner grid four tappable empty slots before any server data
        // arrives.
        for (int i = 0; i < 4; i++) {
            picturesList.add("");
        }
        // Each licence slot starts as an entry with empty text and URL; the fetch or an upload
        // replaces it with a labelled one.
        for (int i = 0; i < 4; i++) {
            paperList.add(new HpmTextImageUrl("", ""));
        }
        uploadBannerAdapter = new HpmUploadBusinessImageAdapter(context);
        uploadBannerAdapter.setList(picturesList);
        recyclerViewBusinessPicture.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewBusinessPicture.setAdapter(uploadBannerAdapter);
        uploadBannerAdapter.setOnItemClickListener(new HpmUploadBusinessImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {//添加或替换轮播图图片
                // The grid position doubles as the picker request code, which onImagePicked later
                // uses as the slot index.
                isBannerUploadImg = true;
                ImagePick(position);
            }

            @Override
            public void onDeleteClick(int position) {//删除轮播图图片
                ImageDelete(position);
            }
        });

        papersAdapter = new HpmPapersPictureAdapter(context);
        papersAdapter.setList(paperList);
        recyclerViewPapers.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerViewPapers.setAdapter(papersAdapter);
        papersAdapter.setOnItemClickListener(new HpmPapersPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Licence slots use the same picker, so this false flag is the only thing that
                // sends the picked file to uploadPaperImg.
                isBannerUploadImg = false;
                ImagePick(position);
            }
        });


        // Hides the take-out block (price, freight, notice, delivery times, distance) when off.
        // setChecked during the detail fetch fires this too, so loading data also sets the block's
        // visibility.
        switchGoods.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                llWm.setVisibility(View.VISIBLE);
            } else {
                llWm.setVisibility(View.GONE);
            }
        });

        // Hides the Save button while the soft keyboard is open so it does not float above the
        // keyboard.
        SoftKeyboardUtil.addOnSoftKeyBoardListener(this, new SoftKeyboardUtil.SoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {//弹出软键盘
                tvSave.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {//隐藏软键盘
                // Shows it again 50 ms after the keyboard hides, which gives the layout time to
                // settle before the button comes back.
                new Handler().postDelayed(() -> tvSave.setVisibility(View.VISIBLE), 50);

            }
        });

    }

    /**
     * The slot index i is the builder's argument; onImagePicked gets it back as requestCode and
     * treats it as the slot to fill. Crop is fixed at 5:3 and output at 1200 by 1200.
     */
    private void ImagePick(int i) {//添加图片
        ImagePickerFragment pick = new ImagePickerFragment.Builder(i)
                .doCrop(5, 3)
                .setOutputSize(1200, 1200, true, true).build();
        // Added as a headless fragment tagged "picker"; it reports back through this activity's
        // OnResultListener methods.
        getSupportFragmentManager().beginTransaction().add(pick, "picker").commit();
    }

    /**
     * Only the first file is used, whatever the number picked. requestCode is the slot index
     * passed to ImagePick.
     */
    @Override
    public void onImagePicked(final int requestCode, File... photos) {
        if (isBannerUploadImg) {
            uploadBannerImg(photos[0], requestCode);
        } else {
            uploadPaperImg(photos[0], requestCode);
        }
    }

    @Override
    public void onImagePickError(int i, ImagePickerFragment.Error error) {

    }


    /**
     * Uploads one banner image as multipart data and, on a good status, writes the returned
     * uploadPath into slot position of picturesList. Nothing changes on a bad status.
     */
    private void uploadBannerImg(File file, int position) {//上传图片，图片转成url地址
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // The quotes in the key end the part's name early, so in a multipart name="…" header it
        // reads as name="upfile"; filename="photo.jpg" for a file called photo.jpg.
        params.put("upfile\"; filename=\"" + file.getName(), requestFile);

        HashMap<String, String> parames = new HashMap<>();
        // No form fields are sent, only the file part; the call object is kept so onDestroy can
        // cancel it.
        uploadCall = MainManager.getMainInterfaceUpload().upload(parames, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // requireNonNull throws if the status is good but the data object is missing,
                // rather than storing a null path.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Positions 0 to 3 each overwrite their slot; any other position changes
                    // nothing, though the notify below still runs.
                    String imagePath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    switch (position) {
                        case 0:
                            picturesList.set(0, imagePath);
                            break;
                        case 1:
                            picturesList.set(1, imagePath);
                            break;
                        case 2:
                            picturesList.set(2, imagePath);
                            break;
                        case 3:
                            picturesList.set(3, imagePath);
                            break;
                    }
                    // Redraws only the changed cell; the adapter holds this same list, so it sees
                    // the new URL.
                    uploadBannerAdapter.notifyItemChanged(position);
                }
            }


            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // A cancel from onDestroy also ends in onFailure; the check keeps a failure toast
                // from showing after the screen has closed.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });

    }

    /**
     * Same upload as the banner version, but the URL goes into paperList with the fixed label for
     * that slot, so each slot's label stays with its index on save.
     */
    private void uploadPaperImg(File file, int position) {//上传图片，图片转成url地址

        Map<String, RequestBody> params = new HashMap<>();
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        params.put("upfile\"; filename=\"" + file.getName(), requestFile);

        HashMap<String, String> parames = new HashMap<>();
        uploadCall = MainManager.getMainInterfaceUpload().upload(parames, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                // Each position gets its own Chinese label (ID front, ID back, business licence,
                // hygiene licence), matching the order putBusinessModify reads.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String imagePath = Objects.requireNonNull(GsonUtil.getDataObject(response.body())).getAsJsonObject().get("uploadPath").getAsString();
                    switch (position) {
                        case 0:
                            paperList.set(0, new HpmTextImageUrl("法人身份证照正面", imagePath));
                            break;
                        case 1:
                            paperList.set(1, new HpmTextImageUrl("法人身份证照背面", imagePath));
                            break;
                        case 2:
                            paperList.set(2, new HpmTextImageUrl("营业执照", imagePath));
                            break;
                        case 3:
                            paperList.set(3, new HpmTextImageUrl("卫生许可证", imagePath));
                            break;
                    }
                    // An upload to a slot outside 0 to 3 leaves paperList unchanged.
                    papersAdapter.notifyItemChanged(position);
                }
            }


            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败");
                }
            }
        });

    }


    /**
     * Loaded from storage in initView; the server fetch below fills a local of the same name, so
     * this field keeps the stored copy.
     */
    private HpmBusinessDetail businessDetail;
    private HttpCall getBusinessDetailForUserHttpCall;

    /**
     * Fetches this user's shop detail with the session and fills the form, both image lists and
     * the ids sent on save. On a bad status it shows the status and checks the shop's application
     * instead.
     */
    private void getBusinessForUser() {//获取商家详情
        Map<String, String> parames = new HashMap<>();
        getBusinessDetailForUserHttpCall = new HttpCall(PersistenceUtil.getSession(context),
                "HaiPaiMao/Business/GetDetailForUser", parames, "Get");
        getBusinessDetailForUserHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) {
                LogUtils.logResponse("getBusinessForUser", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // This local hides the field of the same name, so only the form, ids and lists
                    // take the server values; the discount-card calls go on using the stored copy.
                    HpmBusinessDetail businessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    businessId = businessDetail.getId();
                    classId = businessDetail.getClassId();
                    cityId = businessDetail.getCityId();
                    countyId = businessDetail.getCountyId();
                    provinceId = businessDetail.getProvinceId();
                    // addAll on a list that starts empty, so after one fetch it holds just the
                    // server points.
                    pointList.addAll(businessDetail.getPoint());
                    // Replaces the placeholders only when the server has images; with none the
                    // four empty slots stay and the user can add up to four.
                    if (businessDetail.getImages() != null && businessDetail.getImages().size() > 0) {//判断是否有轮播图
                        picturesList.clear();
                        int num;
                        num = businessDetail.getImages().size();
                        picturesList.addAll(businessDetail.getImages());
                        // Pads back up to four slots, e.g. 2 images give [a, b, "", ""]. Five or
                        // more images are all kept with no padding, giving extra cells.
                        if (num < 4) {//补齐轮播区
                            for (int i = 0; i < (4 - num); i++) {
                                picturesList.add("");
                            }
                        }
                    }
                    uploadBannerAdapter.setList(picturesList);
                    uploadBannerAdapter.notifyDataSetChanged();

                    etBusinessName.setText(businessDetail.getName());
                    etBusinessPhone.setText(businessDetail.getPhone());
                    etBusinessHoursStart.setText(businessDetail.getBusinessHoursStart());
                    etBusinessHoursEnd.setText(businessDetail.getBusinessHoursEnd());
                    etBusinessAddress.setText(businessDetail.getAddress());

                    // Take-out fields are filled only when take-out is on. Checking the switch
                    // also shows the take-out block through its listener.
                    if (businessDetail.isIsOpenTakeOut()) {
                        switchGoods.setChecked(true);
                        etPerCustomerTransaction.setText(Utils.formatClientDecimal(businessDetail.getPerCustomerTransaction()));
                        etFreightStart.setText(Utils.formatClientDecimal(businessDetail.getFreightStart()));
                        etFreight.setText(Utils.formatClientDecimal(businessDetail.getFreight()));
                        etNotice.setText(businessDetail.getNotice());
                        etDeliveryStartTime.setText(businessDetail.getDeliveryStartTime());
                        etDeliveryEndTime.setText(businessDetail.getDeliveryEndTime());
                        etLongestDistance.setText(businessDetail.getLongestDistance());
                    } else {//关闭外卖商品
                        switchGoods.setChecked(false);
                    }

                    if (businessDetail.isAllowCard()) {
                        switchCards.setChecked(true);
                    } else {
                        switchCards.setChecked(false);
                    }

                    etClassName.setText(businessDetail.getClassName());

                    etLegalPerson.setText(businessDetail.getLegalPerson());
                    etLegalPersonPhone.setText(businessDetail.getLegalPersonPhone());


                    // Only non-null URLs replace the empty placeholders, so a slot the server
                    // lacks stays uploadable with an empty URL.
                    if (businessDetail.getIDCardNumber1() != null) {
                        paperList.set(0, new HpmTextImageUrl("法人身份证照正面", businessDetail.getIDCardNumber1()));
                    }
                    if (businessDetail.getIDCardNumber2() != null) {
                        paperList.set(1, new HpmTextImageUrl("法人身份证照背面", businessDetail.getIDCardNumber2()));
                    }
                    if (businessDetail.getBusinessLicense() != null) {
                        paperList.set(2, new HpmTextImageUrl("营业执照", businessDetail.getBusinessLicense()));
                    }
                    if (businessDetail.getHygieneLicense() != null) {
                        paperList.set(3, new HpmTextImageUrl("卫生许可证", businessDetail.getHygieneLicense()));
                    }
                    papersAdapter.notifyDataSetChanged();

                } else {
                    // Reached when the user has no shop detail; the application lookup decides
                    // which prompt, if any, to show.
                    ToastUtil.showCenterToast(getBaseContext(), GsonUtil.getStatus(response.body()));
                    getBusinessApply();
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

            }

        });

    }

    private String mBusinessApplyId;
    private int mBusinessLevel;
    private ChooseDialog mChooseDialog;
    /**
     * Text status of the most recent application; "未申请" (not applied) is set here when the server
     * lists none.
     */
    private String mBusinessApplyStatus = "";

    /**
     * Asks for one application (page 1, size 1), the first entry the server lists, and passes its
     * status text to businessStatus. A bad status or a network failure shows nothing.
     */
    private void getBusinessApply() {

        Map<String, String> parame = new HashMap<>();
        parame.put("pageSize", "1");
        parame.put("pageIndex", "1");
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessApply/GetApplys", parame, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) {
                LogUtils.logResponse("getBusinessApply", response);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessApply> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessApply>>() {
                    }.getType());
                    // Keeps the id so the "申请" (in review) prompt can open that application.
                    if (list != null && list.size() > 0) {
                        mBusinessApplyId = String.valueOf(list.get(0).getId());
                        mBusinessApplyStatus = list.get(0).getStatusText();
                    } else {
                        mBusinessApplyStatus = "未申请";
                    }
                    businessStatus(mBusinessApplyStatus);
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

            }
        });
    }

    /**
     * Maps an application status to a prompt: not applied, in review, or rejected. Any other
     * status text shows nothing.
     */
    private void businessStatus(String status) {
        switch (status) {
            case "未申请":
                chooseDialog("尚未注册店铺，是否申请？", "未申请");
                break;
            case "申请":
                chooseDialog("店铺正在审核中，是否查看？", "申请");
                break;
            case "不通过":
                chooseDialog("店铺申请失败，是否重新申请？", "不通过");
                break;
        }
    }

    private HttpCall putBusinessModifyHttpCall;

    /**
     * Builds the full update map from the form and sends it as a UTF-8 JSON PUT with the session.
     * Run only after isAllRight passes, so businessId is set.
     */
    private void putBusinessModify() {//修改商家详情

        Map<String, Object> parames = new HashMap<>();

        parames.put("Id", businessId);
        parames.put("Name", etBusinessName.getText().toString());
        parames.put("Phone", etBusinessPhone.getText().toString());

        parames.put("ProvinceId", provinceId);
        parames.put("CityId", cityId);
        parames.put("CountyId", countyId);
        parames.put("Address", etBusinessAddress.getText().toString());
        // Sent as a list, giving a JSON array such as ["lon", "lat"] after a map pick.
        parames.put("Point", pointList);
        parames.put("BusinessHoursEnd", etBusinessHoursEnd.getText().toString());
        parames.put("BusinessHoursStart", etBusinessHoursStart.getText().toString());

        parames.put("LegalPerson", etLegalPerson.getText().toString());
        parames.put("LegalPersonPhone", etLegalPersonPhone.getText().toString());

        // A slot never filled sends an empty string, the placeholder URL set in initView.
        parames.put("IDCardNumber1", paperList.get(0).getImageUrl());//法人身份证正面
        parames.put("IDCardNumber2", paperList.get(1).getImageUrl());//法人身份证反面

        parames.put("BusinessLicense", paperList.get(2).getImageUrl());//营业执照
        parames.put("HygieneLicense", paperList.get(3).getImageUrl());//卫生许可证

        parames.put("ClassId", classId);

        // Empty slots are left out, so banners [a, "", c, ""] go up as [a, c]; a deleted middle
        // image moves later ones forward on the next load.
        List<String> pictures = new ArrayList<>();
        for (int i = 0; i < picturesList.size(); i++) {
            if (!picturesList.get(i).equals("")) {
                pictures.add(picturesList.get(i));
            }
        }

        parames.put("Images", pictures);

        // This value is replaced by the red-packet block below, which always writes IsAllowCard.
        if (switchCards.isChecked()) {
            parames.put("IsAllowCard", true);
        }
        if (switchGoods.isChecked()) {
            parames.put("IsOpenTakeOut", true);
            parames.put("PerCustomerTransaction", Utils.removeTwoDecimal(Utils.formatServiceDecimal(etPerCustomerTransaction.getText().toString())));
            parames.put("FreightStart", Utils.removeTwoDecimal(Utils.formatServiceDecimal(etFreightStart.getText().toString())));
            parames.put("Freight", Utils.removeTwoDecimal(Utils.formatServiceDecimal(etFreight.getText().toString())));
            parames.put("DeliveryStartTime", etDeliveryStartTime.getText().toString());
            parames.put("DeliveryEndTime", etDeliveryEndTime.getText().toString());

            parames.put("Notice", etNotice.getText().toString());
            parames.put("LongestDistance", etLongestDistance.getText().toString());
        }
        // Final IsAllowCard is redPacket OR cards: red packet on gives true; red packet off copies
        // the cards switch. Take-out fields are left out entirely when take-out is off.
        if (switchRedPacket.isChecked()) {//开启红包
            parames.put("IsAllowCard", true);
        } else {//关闭红包
            parames.put("IsAllowCard", switchCards.isChecked());
        }


        // Gson serializes the mixed map, so the lists become JSON arrays and the flags JSON
        // booleans.
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(parames));
        putBusinessModifyHttpCall = new HttpCall(PersistenceUtil.getSession(this),
                "HaiPaiMao/Business/Modify", body, "put");
        putBusinessModifyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) {

                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "保存成功");
                    // Caller opened with startIntent(Activity) gets this result code in its
                    // onActivityResult after a successful save.
                    setResult(0x01E4C);
                    finish();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }

            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "保存失败");
                }
            }
        });
    }


    /**
     * One dialog is reused; message and both listeners are reset each call, so the yes button
     * always acts on the latest applyType.
     */
    private void chooseDialog(String messageStr, final String applyType) {
        if (mChooseDialog == null) {
            mChooseDialog = new ChooseDialog(getContext());
        }
        mChooseDialog.setMessageStr(messageStr);
        mChooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // In review opens the application detail for mBusinessApplyId; not applied and
                // rejected both open the rank screen to start a new application.
                switch (applyType) {
                    case "申请":
                        HpmBusinessApplyActivity.startIntent(getActivity(), mBusinessApplyId, "店铺申请");
                        break;
                    case "未申请":
                    case "不通过":
                        HpmBusinessRankActivity.startIntent(getActivity(), mBusinessLevel, false);
                        break;
                }
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {

                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.show();
    }


    //五折联盟加盟判断
    public void getIsJionedDiscountCard() {
        // Uses the stored detail's user id in the path and the access token (not the session),
        // through HttpCallTools.
        String url = "Discount/GetApply" + "/" + businessDetail.getUserId();
        Map<String, String> parames = new HashMap<>();
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), url, parames, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // A good status still needs this exact message ("no member shop record") to
                    // mean not joined; any other message sets the switch on. A bad status leaves
                    // the switch as it was.
                    if ("无加盟商户记录".equals(GsonUtil.getMessage(response.body()).toString())) {
                        switchDiscoutCard.setChecked(false);
                    } else {
                        switchDiscoutCard.setChecked(true);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {

            }
        });

    }

    //五折联盟加盟
    public void jionDiscountCard() {
        // Sends the stored shop's user id, name and first image as the join request. sortId is
        // fixed at "1".
        Map<String, String> parames = new HashMap<>();
        parames.put("sortId", "1");
        parames.put("shopId", businessDetail.getUserId());
        parames.put("shopname", businessDetail.getName());
        // Reads images from the stored detail, not the banner grid, so images uploaded on this
        // screen but not yet saved and reloaded do not count. The switch is turned back off so it
        // matches.
        if (businessDetail.getImages() == null || businessDetail.getImages().isEmpty()) {
            switchDiscoutCard.setChecked(false);
            ToastUtil.showCenterToast(context, "请先上传商家图片");
            return;
        }
        // Only the first stored image is sent as the shop image.
        parames.put("shopImage", businessDetail.getImages().get(0));
        LogUtils.logStringMap("jionDiscountCard", parames);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(parames));
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Discount/BusinessApply", body, false);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "加入五折联盟成功");
                } else {
                    ToastUtil.showCenterToast(context, GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                ToastUtil.showCenterToast(context, "加入五折联盟失败");

            }
        });
    }


    //五折联盟退盟
    public void exitDiscountCard() {
        // Leaves with just the user id as shopid, sent as JSON.
        Map<String, String> parames = new HashMap<>();

        parames.put("shopid", businessDetail.getUserId());
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(parames));

        LogUtils.logStringMap("exitDiscountCard", parames);
        HttpCallTools httpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context), "Discount/BusinessCancel", body, false);
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSessionTimeOut() {

            }

            @Override
            public void onSuccess(@NonNull Call<String> call, @NonNull Response<String> response) throws Exception {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showCenterToast(context, "退出五折联盟成功");
                } else {
                    ToastUtil.showCenterToast(context, GsonUtil.getMessage(response.body()));
                }
            }

            @Override
            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                // The switch was already turned off by the click, so a network failure turns it
                // back on to show the shop is still a member.
                switchDiscoutCard.setChecked(true);
                ToastUtil.showCenterToast(context, "退出五折联盟失败");
            }
        });
    }

    /**
     * Shows an hour-and-minute picker set to now and writes the pick as HH:mm into the field that
     * timeType names. An unknown timeType writes nothing.
     */
    private void timePickView(final String timeType) {
        TimePickerView pvTime = new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String selectTime = getTime(date);
                switch (timeType) {
                    case "营业时间":
                        etBusinessHoursStart.setText(selectTime);
                        break;
                    case "肆业时间":
                        etBusinessHoursEnd.setText(selectTime);
                        break;
                    case "配送开始时间":
                        etDeliveryStartTime.setText(selectTime);
                        break;
                    case "配送结束时间":
                        etDeliveryEndTime.setText(selectTime);
                }


            }
        })

                .setDividerColor(Color.DKGRAY)

                .setType(new boolean[]{false, false, false, true, true, false})

                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setContentTextSize(18)
                .build();

        // Opens at the current time, not at the time already in the field.
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }

    /**
     * 24-hour format with zero padding, e.g. 9:05 in the evening becomes "21:05". A new
     * SimpleDateFormat each call, in the default locale.
     */
    private String getTime(Date date) {//格式化为时:分
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        return format.format(date);
    }

    /**
     * Confirms, then empties a banner slot in place rather than removing it, so the grid keeps
     * four slots and later indexes do not move.
     */
    private void ImageDelete(final int position) {//Banner图片删除
        if (deleteDialog == null) {
            deleteDialog = new ChooseDialog(context);
            deleteDialog.setMessageStr("确认删除照片?");
        }

        deleteDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // Listeners are rebound each call, so the position captured here is the slot
                // tapped most recently.
                picturesList.set(position, "");
                uploadBannerAdapter.notifyItemChanged(position);
                deleteDialog.dismiss();

            }
        });

        deleteDialog.setNoOnclickListener("取消", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                deleteDialog.dismiss();
            }
        });

        deleteDialog.show();
    }

    /**
     * Checks fields in order and stops at the first gap with a toast. Take-out fields are checked
     * only when that switch is on.
     */
    private boolean isAllRight() {
        // No loaded detail means there is no shop to modify, so this shows the application prompt
        // rather than a field message.
        if (businessId == null) {
            getBusinessApply();
            return false;
        }
        // Only slot 0 is required: [a, "", "", ""] passes, but ["", b, "", ""] fails even though
        // an image exists.
        if (TextUtils.isEmpty(picturesList.get(0))) {
            ToastUtil.showToast(context, "请上传商家图片");
            return false;
        }
        if (TextUtils.isEmpty(etBusinessName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入商家名称");
            return false;
        }
        if (TextUtils.isEmpty(etBusinessPhone.getText().toString().trim())) {
            ToastUtil.showToast(context, "请输入商家电话");
            return false;
        }
        if (TextUtils.isEmpty(etBusinessHoursStart.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择营业时间");
            return false;
        }
        if (TextUtils.isEmpty(etBusinessHoursEnd.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择肆业时间");
            return false;
        }


        // Fields hidden with the take-out block are not required when it is off; they are also not
        // sent then.
        if (switchGoods.isChecked()) {
            if (TextUtils.isEmpty(etPerCustomerTransaction.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入客单价");
                return false;
            }

            if (TextUtils.isEmpty(etFreightStart.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输起送价");
                return false;
            }
            if (TextUtils.isEmpty(etFreight.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入运费");
                return false;
            }

            if (TextUtils.isEmpty(etNotice.getText().toString().trim())) {
                ToastUtil.showToast(context, "请输入公告");
                return false;
            }

            if (TextUtils.isEmpty(etDeliveryStartTime.getText().toString().trim())) {
                ToastUtil.showToast(context, "请选择配送开始时间");
                return false;
            }

            if (TextUtils.isEmpty(etDeliveryEndTime.getText().toString().trim())) {
                ToastUtil.showToast(context, "请选择配送结束时间");
                return false;
            }
        }
        if (TextUtils.isEmpty(etClassName.getText().toString().trim())) {
            ToastUtil.showToast(context, "请选择分类名称");
            return false;
        }

        return true;
    }

    /**
     * Tapping an address, time, category or notice field opens a picker or another screen instead
     * of typing. The category and notice screens report back through onActivityResult.
     */
    @OnClick({R.id.et_BusinessAddress, R.id.et_BusinessHoursStart, R.id.et_BusinessHoursEnd, R.id.et_DeliveryStartTime
            , R.id.et_DeliveryEndTime, R.id.et_ClassName, R.id.et_Notice
            , R.id.tv_Save, R.id.switch_discout_card})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.et_BusinessAddress:
                HpmMapPioActivity.startIntent(this);
                break;
            case R.id.et_BusinessHoursStart:
                timePickView("营业时间");
                break;
            case R.id.et_BusinessHoursEnd:
                timePickView("肆业时间");
                break;

            case R.id.et_DeliveryStartTime:
                timePickView("配送开始时间");
                break;

            case R.id.et_DeliveryEndTime:
                timePickView("配送结束时间");
                break;

            case R.id.et_ClassName:
                HpmBusinessChooseClassActivity.startIntent(this);
                break;
            case R.id.et_Notice:
                HpmEditContentActivity.startIntent(this, etNotice.getText().toString().trim());
                break;
            // A Switch toggles before its click listener runs, so isChecked here is the new state:
            // on means join, off means leave.
            case R.id.switch_discout_card:
                if (switchDiscoutCard.isChecked()) {
                    jionDiscountCard();
                } else {
                    exitDiscountCard();
                }
                break;

            case R.id.tv_Save:
                if (isAllRight()) {
                    putBusinessModify();
                }
                break;
        }
    }

    /**
     * Dispatches on resultCode, not requestCode, since each child screen returns its own code: the
     * notice editor sends Content, the category screen sends BusinessClassId and BusinessClass,
     * and the map screen sends HpmMapAddress.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case 0x02F8:
                if (data != null) {
                    etNotice.setText(data.getStringExtra("Content"));
                }
                break;
            case 0x0303:
                if (data != null) {
                    classId = data.getStringExtra("BusinessClassId");
                    etClassName.setText(data.getStringExtra("BusinessClass"));
                }
                break;
            case 0x304:
                if (data != null) {
                    HpmMapAddress hpmAMapAddress = (HpmMapAddress) data.getParcelableExtra("HpmMapAddress");
                    if (hpmAMapAddress != null) {
                        // Clears before adding so the list holds exactly one point as longitude
                        // then latitude, e.g. ["121.47", "31.23"].
                        pointList.clear();
                        pointList.add(hpmAMapAddress.getLongitude().toString());
                        pointList.add(hpmAMapAddress.getLatitude().toString());
                        cityId = hpmAMapAddress.getCityId();
                        countyId = hpmAMapAddress.getCountyId();
                        provinceId = hpmAMapAddress.getProvinceId();

                        etBusinessAddress.setText(hpmAMapAddress.getProvince() + hpmAMapAddress.getCity() + hpmAMapAddress.getCounty() + hpmAMapAddress.getSnippet());
                    }

                    // The confirm dialog opens on any map result with data, using the new address
                    // or, if the parcel is missing, the current text; the user can edit the
                    // address before it is kept.
                    final EditTextDialog dialog = new EditTextDialog(context);
                    dialog.setTitle("确认地址");
                    dialog.setInputType(InputType.TYPE_CLASS_TEXT);
                    dialog.setMessage(etBusinessAddress.getText().toString());
                    dialog.setOnClickListener(new EditTextDialog.onClickListener() {
                        @Override
                        public void onYesOnclick(String str) {
                            etBusinessAddress.setText(str);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();

                }
            // The map case has no break and runs on into this default, which only breaks, so
            // nothing more happens.
            default:
                break;
        }
    }


    /**
     * The toolbar home button hides the keyboard before finishing so it does not stay open over
     * the previous screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            //返回键
            SoftKeyboardUtil.hideSoftKeyboard(this);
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


    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Cancels the detail fetch, the save and the latest upload; their failure callbacks see
     * isCanceled and skip toasts. The application lookup and the discount-card calls keep no
     * reference and are not cancelled here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (getBusinessDetailForUserHttpCall != null) {
            getBusinessDetailForUserHttpCall.cancel();
        }
        if (putBusinessModifyHttpCall != null) {
            putBusinessModifyHttpCall.cancel();
        }
        if (uploadCall != null) {
            uploadCall.cancel();
        }
    }

    /**
     * Both return this activity, so code inside listeners can get the Activity or Context for
     * starting screens and building dialogs.
     */
    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

}
