/*
 * Collects a merchant's store application and submits it as one JSON body. InitView sets up a
 * four-slot photo grid and a two-column grid of four identity and licence documents; in edit mode
 * the stored detail is fetched and fills both grids and the text fields. Tapping a slot opens a
 * picker fragment, and the picked file is uploaded so that the returned server path lands in the
 * slot's list entry. Address and class come back from other activities through onActivityResult
 * and set pointList, the region ids and classId. Save runs isAllRight and then modifyApply, which
 * sends every field in one PUT.
 */
package info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.fragment.ImagePickerFragment;
import com.jalvato.common.fragment.ImagePickerNoCropFragment;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageUrl;
import info.valmelin.zssc.hpm.base.adapter.HpmPicture.HpmPapersPictureAdapter;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApplyDetail;
import info.valmelin.zssc.hpm.bean.map.HpmMapAddress;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.HpmBusinessChooseClassActivity;
import info.valmelin.zssc.hpm.ui.map.activity.HpmMapPioActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.EditTextDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainManager;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.SoftKeyboardUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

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
 * 入驻申请提交页
 */
public class HpmBusinessApplyActivity extends LoadingViewBaseActivity implements ImagePickerNoCropFragment.OnResultListener, ImagePickerFragment.OnResultListener {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_Save)
    TextView tvSave;
    @BindView(R.id.recyclerView_BusinessPicture)
    RecyclerView recyclerViewBusinessPicture;
    @BindView(R.id.recyclerView_Papers)
    RecyclerView recyclerViewPapers;
    @BindView(R.id.et_BusinessName)
    EditText etBusinessName;
    @BindView(R.id.et_BusinessPhone)
    EditText etBusinessPhone;
    @BindView(R.id.et_ClassName)
    EditText etClassName;
    @BindView(R.id.et_BusinessAddress)
    EditText etBusinessAddress;
    @BindView(R.id.et_LegalPerson)
    EditText etLegalPerson;
    @BindView(R.id.et_LegalPersonPhone)
    EditText etLegalPersonPhone;


    //店铺的位置
    private List<Double> pointList = new ArrayList<>();
    /**
     * The two flags tell uploadImg whether the returned path goes into picturesList or into a
     * paperList entry.
     */
    private static final String IMGS_FLAG_PICTURE = "没点图片";
    private static final String IMGS_FLAG_PAPER = "纸质图片";

    private Context context;
    /**
     * Shows picturesList; an empty string in a slot means that slot has no photo yet.
     */
    private HpmBusinessImageAdapter businessImageAdapter;
    private HpmPapersPictureAdapter papersAdapter;

    //商家的照片
    private List<String> picturesList = new ArrayList<>();
    //商家的证件照片
    private List<HpmTextImageUrl> paperList = new ArrayList<>();

    /**
     * Built once on the first delete and then reused; ImageDelete replaces its button listeners on
     * every call.
     */
    private ChooseDialog deleteDialog;

    /**
     * Holds only the most recent upload, because each uploadImg call overwrites it, and onDestroy
     * cancels only that call.
     */
    private Call<String> uploadCall;
    private HttpCall postApplyBusinessHttpCall;

    private List<HpmBusinessApply> hpmBusinessApplyList;
    /**
     * Replaced in InitView by the ApplyId extra, then used as the path suffix of the detail
     * request and as the Id field of the modify body.
     */
    private String applyId = "";


    /**
     * 跳转
     */
    public static void startIntent(Activity activity,String ApplyId,String ApplyType) {
        // InitView reads both extras: ApplyId names the record, and ApplyType picks between
        // seeding empty document slots and loading the stored application.
        Intent intent = new Intent(activity, HpmBusinessApplyActivity.class);
        intent.putExtra("ApplyId",ApplyId);
        intent.putExtra("ApplyType",ApplyType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_apply);
        // Binding must come before InitView and initListener, since both use the bound views, and
        // the adapters must exist before the detail response calls notify on them.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        initListener();
        getBusinessApplyDetail();
    }

    private void InitView() {
        context = this;
        // ApplyType must match one of the two literals below; any other value leaves paperList
        // empty, so isAllRight rejects saving with the not-loaded message.
        String ApplyType = getIntent().getStringExtra("ApplyType");
        applyId = getIntent().getStringExtra("ApplyId");
        businessImageAdapter = new HpmBusinessImageAdapter(context);
        //添加4个空的图片地址
        for (int i = 0; i < 4; i++) {
            picturesList.add("");
        }
        businessImageAdapter.setList(picturesList);
        recyclerViewBusinessPicture.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerViewBusinessPicture.setAdapter(businessImageAdapter);


        papersAdapter = new HpmPapersPictureAdapter(context);
        recyclerViewPapers.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerViewPapers.setAdapter(papersAdapter);
        // Position matters for the documents: index 0 is the ID front, 1 the ID back, 2 the
        // business licence and 3 the hygiene licence, and the click switch, uploadImg, isAllRight
        // and modifyApply all rely on this order.
        if (ApplyType.equals("店铺申请")) {
            paperList.add(new HpmTextImageUrl("法人身份证照正面", ""));
            paperList.add(new HpmTextImageUrl("法人身份证照背面", ""));
            paperList.add(new HpmTextImageUrl("营业执照", ""));
            paperList.add(new HpmTextImageUrl("卫生许可证", ""));
        } else if (ApplyType.equals("店铺编辑")) {
            // In edit mode the detail request is made here and again from onCreate, so the
            // response handler must replace the lists rather than append to them.
            getBusinessApplyDetail();
        }
        // In edit mode paperList is still empty at this point; the detail response refills it
        // later and calls notifyDataSetChanged instead of setList.
        papersAdapter.setList(paperList);
        papersAdapter.notifyDataSetChanged();

    }

    //获取商家详细信息
    private HttpCall getApplyBusinessDetailHttpCall;
    /**
     * Makes a GET HttpCall on BusinessApply/GetDetail with applyId appended and an empty parameter
     * map; only a success with a passing status changes the form, while failure and session
     * timeout leave it as it was.
     */
    private void getBusinessApplyDetail() {
        Map<String, String> params = new HashMap<>();
        getApplyBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetDetail/" + applyId, params, "Get");
        getApplyBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response whose status fails checkStatus is ignored without a message, so the
                // form keeps its placeholders.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    HpmBusinessApplyDetail businessApplyDetail = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessApplyDetail.class);
                    // The point replaces what pointList holds, as the detail may come twice.
                    pointList.clear();
                    pointList.addAll(businessApplyDetail.getPoint());
                    // The region ids are kept for modifyApply until a map pick (result 772)
                    // replaces them.
                    cityId = businessApplyDetail.getCityId();
                    countyId = businessApplyDetail.getCountyId();
                    provinceId = businessApplyDetail.getProvinceId();
                    etBusinessName.setText(businessApplyDetail.getName());
                    etBusinessPhone.setText(businessApplyDetail.getPhone());
                    etClassName.setText(businessApplyDetail.getClassName());
                    classId = businessApplyDetail.getClassId();
                    etBusinessAddress.setText(businessApplyDetail.getAddress());
                    etLegalPerson.setText(businessApplyDetail.getLegalPerson());
                    etLegalPersonPhone.setText(businessApplyDetail.getLegalPersonPhone());
                    // The server's image list replaces the four empty placeholders, so the slot
                    // count now follows the stored record.
                    picturesList.clear();
                    picturesList.addAll(businessApplyDetail.getImages());
                    businessImageAdapter.notifyDataSetChanged();

                    // Rebuilt in the same fixed order that new applications use, so index-based
                    // code works the same in both modes.
                    paperList.clear();
                    paperList.add(new HpmTextImageUrl("法人身份证照正面", businessApplyDetail.getIDCardNumber1()));
                    paperList.add(new HpmTextImageUrl("法人身份证照背面", businessApplyDetail.getIDCardNumber2()));
                    paperList.add(new HpmTextImageUrl("营业执照", businessApplyDetail.getBusinessLicense()));
                    paperList.add(new HpmTextImageUrl("卫生许可证", businessApplyDetail.getHygieneLicense()));
                    papersAdapter.notifyDataSetChanged();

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

    private HttpCall getApplyBusinesstApplysHttpCall;
    //获取商家申请记录
    public void getBusinessApplyGetApplys () {
        Map<String, String> params = new HashMap<>();
        getApplyBusinesstApplysHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys", params, "Get");
        getApplyBusinesstApplysHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Gson gson = new Gson();
                List<HpmBusinessApply> businessApplyList = gson.fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessApply>>() {}.getType());
                if ("".equals(businessApplyList.get(0).getPoint()) || businessApplyList.get(0).getPoint() == null) {
                    List<Double> point = new ArrayList<Double>();
                    businessApplyList.get(0).setPoint(point);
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
     * Must run after InitView, because it attaches listeners to the two adapters created there.
     */
    private void initListener() {

        ///软键盘监听
        SoftKeyboardUtil.addOnSoftKeyBoardListener(this, new SoftKeyboardUtil.SoftKeyBoardListener() {
            @Override
            public void keyBoardShow() {
                //隐藏“保存”按钮
                tvSave.setVisibility(View.GONE);
            }

            @Override
            public void keyBoardHide() {
                // Shows Save again 50 ms after the keyboard hides, posted through a Handler rather
                // than set at once.
                new Handler().postDelayed(() -> tvSave.setVisibility(View.VISIBLE), 50);
            }
        });

        businessImageAdapter.setOnItemClickListener(new HpmBusinessImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //点击图片（图片选择）
                ImagePicturePick(position);
            }

            @Override
            public void onDeleteClick(int position) {
                ImageDelete(position);
            }
        });

        papersAdapter.setOnItemClickListener(new HpmPapersPictureAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Each document position maps to its own resource-id tag; onImagePicked maps the
                // tag back to indices 0 to 3. Positions outside 0 to 3 open nothing.
                switch (position) {
                    case 0:
                        ImagePaperPick(R.id.tag_picture_IDCardNumber1);
                        break;
                    case 1:
                        ImagePaperPick(R.id.tag_picture_IDCardNumber2);
                        break;
                    case 2:
                        ImagePaperPick(R.id.tag_picture_BusinessLicense);
                        break;
                    case 3:
                        ImagePaperPick(R.id.tag_picture_HygieneLicense);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void ImagePaperPick(int tag) {
        // Documents are picked without cropping; the fragment has no UI of its own and is added
        // under the tag "picker". This activity implements both picker result interfaces, so
        // results arrive in onImagePicked.
        ImagePickerNoCropFragment create = new ImagePickerNoCropFragment.Builder(tag).build();
        getSupportFragmentManager().beginTransaction().add(create, "picker").commit();
    }

    private void ImagePicturePick(int tag) {
        // Unlike document picks, store photos go through the cropping picker.
        ImagePickerFragment create = new ImagePickerFragment.Builder(tag)
                .doCrop(2, 1)
                .setOutputSize(0, 0, true, true)
                .build();
        getSupportFragmentManager().beginTransaction().add(create, "picker").commit();
    }

    /**
     * Asks for confirmation and then clears the slot at the given position.
     */
    private void ImageDelete(final int position) {
        if (deleteDialog == null) {
            deleteDialog = new ChooseDialog(context);
            deleteDialog.setMessageStr("确认删除照片?");
        }
        // Listeners are set again on every call so that the confirm button uses this call's
        // position and not the one from the dialog's first use.
        deleteDialog.setYesOnclickListener("确认", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                // The slot is set to an empty string rather than removed, so the list keeps its
                // length and later positions keep their indices.
                picturesList.set(position, "");
                businessImageAdapter.notifyItemChanged(position);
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


    private void saveApply() {

    }

    private void modifyApply() {
        // Builds the whole application as one map, which Gson turns into a JSON object, and sends
        // it with PUT to BusinessApply/ModifyApply. paperList must hold four entries here;
        // isAllRight checks that before this runs.
        Map<String, Object> mapParams = new HashMap<>();
        // pointList holds longitude first and latitude second when it comes from a map pick, and
        // is serialized as a JSON array.
        mapParams.put("Point", pointList);
        mapParams.put("Id", applyId);
        mapParams.put("Name", etBusinessName.getText().toString());
        mapParams.put("Phone", etBusinessPhone.getText().toString());
        // classId comes with the detail and is replaced by a class-picker result (771).
        mapParams.put("ClassId", classId);
        // Region ids are Integers that default to 0, so they go out as 0 if neither the detail nor
        // a map pick has set them.
        mapParams.put("ProvinceId", provinceId);
        mapParams.put("CityId", cityId);
        mapParams.put("CountyId", countyId);
        mapParams.put("Address", etBusinessAddress.getText().toString());
        mapParams.put("LegalPerson", etLegalPerson.getText().toString());
        mapParams.put("LegalPersonPhone", etLegalPersonPhone.getText().toString());
        mapParams.put("IDCardNumber1", paperList.get(0).getImageUrl());
        mapParams.put("IDCardNumber2", paperList.get(1).getImageUrl());
        mapParams.put("BusinessLicense", paperList.get(2).getImageUrl());
        mapParams.put("HygieneLicense", paperList.get(3).getImageUrl());
        // Empty slots are sent as empty strings inside the Images array.
        mapParams.put("Images", picturesList);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(mapParams));
        postApplyBusinessHttpCall = new HttpCall(PersistenceUtil.getSession(HpmBusinessApplyActivity.this), "HaiPaiMao/BusinessApply/ModifyApply", body, "put");
        postApplyBusinessHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Success shows a toast, sets result code 770 and closes the page; any other
                // status is shown as raw toast text.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "提交成功，请耐心等待");
                    setResult(770);
                    finish();
                }else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by onDestroy also come here, so the toast is skipped for them.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "提交失败，请检查网络后重试");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 上传照片
     *
     * @param mFlag    标记
     * @param file     文件
     * @param position 位置
     */

    private void uploadImg(String mFlag, File file, int position) {
        // Sends one multipart file part and writes the returned server path into the slot chosen
        // by mFlag and position.
        Map<String, RequestBody> params = new HashMap<>();
        RequestBody fileRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
        // Retrofit writes a part-map key into form-data; name="key", so the embedded quote closes
        // the name early and adds a filename attribute, giving name "upfile" with the file's real
        // name.
        params.put("upfile\"; filename=\"" + file.getName(), fileRequestBody);
        Map<String, String> params2 = new HashMap<>();

        // params2 is empty, so the request carries only the file part.
        uploadCall = MainManager.getMainInterfaceUpload().upload(params2, params);
        uploadCall.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The stored path is read from the uploadPath member of the response's data
                    // object.
                    String uploadPath = GsonUtil.getDataObject(response.body()).getAsJsonObject().get("uploadPath").getAsString();
                    if (mFlag == IMGS_FLAG_PICTURE) {
                        // Only positions 0 to 3 are written; any other position changes no list
                        // entry, though the adapter is still notified.
                        switch (position) {
                            case 0:
                                picturesList.set(0, uploadPath);
                                break;
                            case 1:
                                picturesList.set(1, uploadPath);
                                break;
                            case 2:
                                picturesList.set(2, uploadPath);
                                break;
                            case 3:
                                picturesList.set(3, uploadPath);
                                break;
                            default:
                                break;
                        }
                        businessImageAdapter.notifyItemChanged(position);
                    } else if (mFlag == IMGS_FLAG_PAPER) {
                        switch (position) {
                            case 0:
                                paperList.get(0).setImageUrl(uploadPath);
                                break;
                            case 1:
                                paperList.get(1).setImageUrl(uploadPath);
                                break;
                            case 2:
                                paperList.get(2).setImageUrl(uploadPath);
                                break;
                            case 3:
                                paperList.get(3).setImageUrl(uploadPath);
                                break;
                            default:
                                break;
                        }
                        papersAdapter.notifyDataSetChanged();
                    }

                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Uploads cancelled in onDestroy skip the error toast.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(context, "图片上传失败，请检查网络后重试");
                }
            }
        });
    }

    /**
     * 图片选择的回调接口
     */
    @Override
    public void onImagePicked(int requestCode, File... imgFiles) {
        // Only the first picked file is used.
        uploadImg(IMGS_FLAG_PICTURE, imgFiles[0], requestCode);
        // Each document tag maps back to its paperList index, so a pick from the ID-front slot
        // uploads with paper position 0.
        switch (requestCode) {
            case R.id.tag_picture_IDCardNumber1:
                uploadImg(IMGS_FLAG_PAPER, imgFiles[0], 0);
                break;
            case R.id.tag_picture_IDCardNumber2:
                uploadImg(IMGS_FLAG_PAPER, imgFiles[0], 1);
                break;
            case R.id.tag_picture_BusinessLicense:
                uploadImg(IMGS_FLAG_PAPER, imgFiles[0], 2);
                break;
            case R.id.tag_picture_HygieneLicense:
                uploadImg(IMGS_FLAG_PAPER, imgFiles[0], 3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerFragment.Error error) {

    }

    @Override
    public void onImagePickError(int requestCode, ImagePickerNoCropFragment.Error error) {

    }


    //判断输入框是否全部符合条件
    private boolean isAllRight() {
        // Checks the inputs in a fixed order and toasts only the first failure. Photos pass if any
        // slot is non-empty: for example, ["", "", "x", ""] passes and four empty strings fail.
        // Text fields must be non-blank after trimming, and then all four document URLs must be
        // non-empty.
        if (picturesList.isEmpty() || picturesList == null) {
            ToastUtil.showToast(context, "请添加图片");
            return false;
        } else {
            boolean statue = false;
            for (int i = 0; i < picturesList.size(); i++) {
                if (!picturesList.get(i).isEmpty()) {
                    statue = true;
                }
            }
            if (statue) {
                if (TextUtils.isEmpty(etBusinessName.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请输入商家名称");
                    return false;
                } else if (TextUtils.isEmpty(etBusinessPhone.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请输入商家电话");
                    return false;
                } else if (TextUtils.isEmpty(etClassName.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请选择商家分类");
                    return false;
                } else if (TextUtils.isEmpty(etBusinessAddress.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请选择商家位置");
                    return false;
                } else if (TextUtils.isEmpty(etLegalPerson.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请输入法人姓名");
                    return false;
                } else if (TextUtils.isEmpty(etLegalPersonPhone.getText().toString().trim())) {
                    ToastUtil.showToast(context, "请输入法人电话");
                    return false;
                } else if (paperList.size() < 4) {
                    ToastUtil.showToast(context, "证件信息未加载，请稍后重试");
                    return false;
                } else if (TextUtils.isEmpty(paperList.get(0).getImageUrl())) {
                    ToastUtil.showToast(context, "请上传法人身份证正面");
                    return false;
                } else if (TextUtils.isEmpty(paperList.get(1).getImageUrl())) {
                    ToastUtil.showToast(context, "请上传法人身份证背面");
                    return false;
                } else if (TextUtils.isEmpty(paperList.get(2).getImageUrl())) {
                    ToastUtil.showToast(context, "请上传营业执照");
                    return false;
                } else if (TextUtils.isEmpty(paperList.get(3).getImageUrl())) {
                    ToastUtil.showToast(context, "请上传卫生许可证");
                    return false;
                }
                return true;
            } else {
                ToastUtil.showToast(context, "请添加图片");
                return false;
            }
        }

    }


    /**
     * These defaults are sent as they are if neither the detail response nor a picker result has
     * set them.
     */
    private String classId = ""; //商家的分类id
    private Integer provinceId = 0;
    private Integer cityId = 0;
    private Integer countyId = 0;

    @OnClick({R.id.et_ClassName, R.id.tv_Save, R.id.et_BusinessAddress})
    public void onViewClicked(View view) {
        // The address and class fields open picker pages instead of taking typed input; Save
        // submits only when isAllRight passes.
        switch (view.getId()) {
            case R.id.et_BusinessAddress:
                // onActivityResult handles the map page's answer as result code 772, which carries
                // an HpmMapAddress.
                HpmMapPioActivity.startIntent(this);
                break;
            case R.id.et_ClassName:  //商家分类
                // onActivityResult handles the class page's answer as result code 771.
                HpmBusinessChooseClassActivity.startIntent(this);
                break;
            case R.id.tv_Save:   // 保存
                if (isAllRight()) {
                    modifyApply();
                }
                break;
            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The two pickers are told apart by resultCode, not requestCode, so 771 and 772 must stay
        // distinct from each other and from 770.
        switch (resultCode) {
            case 771:
                if (data != null) {
                    classId = data.getStringExtra("BusinessClassId");
                    etClassName.setText(data.getStringExtra("BusinessClass"));
                }
                break;
            case 772:
                if (data != null) {
                    HpmMapAddress hpmMapAddress = data.getParcelableExtra("HpmMapAddress");
                    if (hpmMapAddress != null) {
                        // The order is longitude then latitude, and it is sent as Point in that
                        // order. The region ids arrive as strings and must parse as decimal
                        // integers.
                        pointList.clear();
                        pointList.add(hpmMapAddress.getLongitude());
                        pointList.add(hpmMapAddress.getLatitude());
                        cityId = Integer.parseInt(hpmMapAddress.getCityId());
                        countyId = Integer.parseInt(hpmMapAddress.getCountyId());
                        provinceId =Integer.parseInt(hpmMapAddress.getProvinceId());
                        // The address is joined as province + city + county + snippet with no
                        // separators, and the dialog below lets the user correct it.
                        etBusinessAddress.setText(hpmMapAddress.getProvince()+hpmMapAddress.getCity()+hpmMapAddress.getCounty()+hpmMapAddress.getSnippet());
                    }
                    // The confirm dialog opens whenever data is present, even if the address extra
                    // was missing, and then shows the current address text.
                    EditTextDialog dialog = new EditTextDialog(context);
                    dialog.setTitle("确认地址");
                    dialog.setInputType(InputType.TYPE_CLASS_TEXT);
                    dialog.setMessage(etBusinessAddress.getText().toString());
                    dialog.setOnClickListener(new EditTextDialog.onClickListener() {
                        @Override
                        public void onYesOnclick(String in) {
                            // Only the text changes; the point and region ids from the map pick
                            // stay as they are.
                            etBusinessAddress.setText(in);
                            dialog.dismiss();
                        }

                        @Override
                        public void onNoClick() {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
                break;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The keyboard is hidden before the page closes through the toolbar's back arrow.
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


    @Override
    protected void onDestroy() {
        // Cancelling the pending calls lets their failure callbacks see isCanceled and skip the
        // error toasts.
        super.onDestroy();
        if (uploadCall != null) {
            uploadCall.cancel();
        }
        if (getApplyBusinessDetailHttpCall != null) {
            getApplyBusinessDetailHttpCall.cancel();
        }
        if (postApplyBusinessHttpCall != null) {
            postApplyBusinessHttpCall.cancel();
        }
    }
}
