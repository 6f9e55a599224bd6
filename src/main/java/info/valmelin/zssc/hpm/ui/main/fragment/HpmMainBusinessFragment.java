/*
 * Drives a merchant-management tab: a header with the store's name, level, portrait and QR code,
 * plus a four-column grid of management shortcuts. initLogin runs on view creation, whenever the
 * tab is shown again, and after certain activity results. It either shows a login prompt or
 * requests the user's store detail, and a non-success status there marks the user as a
 * non-merchant and fetches their latest store application. Grid and header taps are routed by
 * isLogin and isBusiness to login, a management screen, or a dialog chosen by the stored
 * application status. Long-pressing the QR code offers sharing it or saving it to storage, and
 * both pending requests are cancelled in onDestroyView.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.google.zxing.WriterException;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tbruyelle.rxpermissions.RxPermissions;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.all.bean.HpmTextImageResource;
import info.valmelin.zssc.hpm.base.HpmBaseFragmentNormal;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessRankActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessActives.HpmBusinessActivitesActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessDiscountCard.acitivity.HpmBusinessDiscountCardActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessOrder.HpmOrderSendActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.RedEnvelopeManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRider.HpmBusinessRiderActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.BusinessManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.HpmMainBusinessNewActivity;
import info.valmelin.zssc.hpm.ui.chat.HpmChatManageActivity;
import info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.HpmFanlideManageActivity;
import info.valmelin.zssc.hpm.ui.goods.sc.ZlscGoodsActivitiy;
import info.valmelin.zssc.hpm.ui.main.adapter.HpmMainBusinessAdapter;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingProcess.HpmOrderingProcessActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingSetting.HpmBusinessOrderingSettingActivity;
import info.valmelin.zssc.hpm.ui.ordering.orderingStatus.HpmOrderingStatusActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.hpm.view.dialog.ShareDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.scan.encode.EncodingHandler;
import info.valmelin.zssc.page.member.MyCodeActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Response;

import rx.functions.Action1;

/**
 * @Description: 商家管理
 */
public class HpmMainBusinessFragment extends HpmBaseFragmentNormal {
    /**
     * These views are filled by ButterKnife.bind in initView(View, Bundle), so code that touches
     * them, such as initLogin, must run after that bind call.
     */
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.image_BusinessEwm)
    ImageView imageBusinessEwm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_whole_view)
    LinearLayout llWholeView;
    /**
     * Holds the QR code from the last successful detail load; the save option of the long-press
     * menu writes this bitmap to storage.
     */
    private Bitmap bitmap;
    /**
     * Built on the first long press and then reused, so its item handler is created only once.
     */
    private AlertDialog.Builder dialog;
    private ChooseDialog chooseDialog;
    private Context context;
    private ImageLoader imageLoader;
    /**
     * Re-read from persistence on every initLogin call; it gates both the grid taps and the header
     * tap.
     */
    private boolean isLogin;
    /**
     * Set to true when the detail request returns a success status and to false on any other
     * status; a failed or timed-out request leaves it unchanged.
     */
    private boolean isBusiness;//是否为商家
    private String businessId;
    /**
     * Passed to the rank screen from both the grid and the apply dialog; it stays 0 until a detail
     * load succeeds.
     */
    private int businessLevel;
    private String businessName;
    /**
     * First portrait path from a successful detail load, handed to the share dialog as its image.
     */
    private String businessImage;
    private String businessApplyId;//申请店铺id
    /**
     * Read by businessStatus; the initial value and any text other than the three handled there
     * open no dialog.
     */
    private String businessApplyStatus = "";//商家最新申请状态
    private String shareUrl;//分享链接
    private ShareDialog shareDialog;
    /**
     * Forwarded to the store settings screen opened from grid position 0.
     */
    private boolean isClosedBusiness;
    /**
     * Both requests are kept in fields so onDestroyView can cancel them.
     */
    private HttpCall getBusinessApplyHttpCall;
    private HttpCall getBusinessDetailHttpCall;

    /**
     * Takes no arguments; all state is loaded later through initLogin.
     */
    public static HpmMainBusinessFragment newInstance() {
        return new HpmMainBusinessFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_business;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Binding must come first because initView() and initLogin() write to the bound views.
        // initLogin also relies on the context and imageLoader that initView() sets.
        ButterKnife.bind(this, view);
        initView();
        initLogin();
    }

    private void initView() {
        // The host activity serves as the context for the loader, adapter, dialogs and requests;
        // without an activity the grid is not built.
        context = getActivity();
        if (context == null)
            return;
        imageLoader = ImageLoader.with(context);
        // Grid positions come from the order of the add calls below, not from the variable names:
        // seventh sits at index 5, thirteenth at 7, ninth at 8 and fifth at 9. The switch in
        // onItemClick keys on these indices, so inserting or reordering an add shifts every later
        // case.
        final List<HpmTextImageResource> mList = new ArrayList<>();
        HpmTextImageResource zero = new HpmTextImageResource(R.drawable.dpsz, "店铺设置");
        HpmTextImageResource first = new HpmTextImageResource(R.drawable.spgl, "商品管理");
        HpmTextImageResource second = new HpmTextImageResource(R.drawable.ddgl, "订单管理");
        HpmTextImageResource third = new HpmTextImageResource(R.drawable.dzqgl, "红包管理");
        HpmTextImageResource fourth = new HpmTextImageResource(R.drawable.pdgl, "派单管理");
        HpmTextImageResource seventh = new HpmTextImageResource(R.drawable.wdqs, "我的骑手");
        HpmTextImageResource eighth = new HpmTextImageResource(R.drawable.lpcg, "商家采购");
        HpmTextImageResource thirteenth = new HpmTextImageResource(R.drawable.hdgj, "活动工具");
        HpmTextImageResource ninth = new HpmTextImageResource(R.drawable.dpsq, "店铺申请");
        HpmTextImageResource fifth = new HpmTextImageResource(R.drawable.yggl, "员工管理");
        HpmTextImageResource sixth = new HpmTextImageResource(R.drawable.dzqgl, "尊享卡管理");
        HpmTextImageResource seventeenth = new HpmTextImageResource(R.drawable.dcsz, "点餐设置");
        HpmTextImageResource eighteenth = new HpmTextImageResource(R.drawable.dclc, "点餐流程");
        HpmTextImageResource nineteenth = new HpmTextImageResource(R.drawable.skm, "收款码");
        HpmTextImageResource twentieth = new HpmTextImageResource(R.drawable.dczt, "点餐状态");
        HpmTextImageResource twentyFirst = new HpmTextImageResource(R.drawable.fldgl, "返利得管理");
        HpmTextImageResource twentySecond = new HpmTextImageResource(R.drawable.fldgl, "聊天管理");
        HpmTextImageResource twentyThird = new HpmTextImageResource(R.drawable.fldgl, "新商家端");

        mList.add(zero);
        mList.add(first);
        mList.add(second);
        mList.add(third);
        mList.add(fourth);
        mList.add(seventh);
        mList.add(eighth);
        mList.add(thirteenth);
        mList.add(ninth);
        mList.add(fifth);
        mList.add(sixth);
        mList.add(seventeenth);
        mList.add(eighteenth);
        mList.add(nineteenth);
        mList.add(twentieth);
        mList.add(twentyFirst);
        mList.add(twentySecond);
        mList.add(twentyThird);

        HpmMainBusinessAdapter businessAdapter = new HpmMainBusinessAdapter(context, mList);
        // With four columns, the 18 entries fill four full rows and a fifth row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        recyclerView.setAdapter(businessAdapter);
        businessAdapter.setOnItemClickListener(new HpmMainBusinessAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Logged-out users go to login, logged-in non-merchants get the application
                // prompt, and only merchants reach the switch below.
                if (isLogin) {
                    if (isBusiness) {
                        switch (position) {
                            case 0://店铺设置
                                BusinessManageActivity.startIntent(HpmMainBusinessFragment.this, businessId, isClosedBusiness);
                                break;
                            case 1://商品管理
                                HpmGoodsManageActivity.startIntent(getActivity(), false, false);
                                break;
                            case 2://订单管理
                                HpmOrderActivity.startIntent(context, "Business");

                                break;
                            case 3://红包管理
                                RedEnvelopeManageActivity.startIntent(context, businessId);
                                break;
                            case 4://派单管理
                                HpmOrderSendActivity.startIntent(getActivity());
                                break;
                            case 5://我的骑手
                                HpmBusinessRiderActivity.startIntent(context, businessId);
                                break;
                            case 6://商家采购
                                // Opens the purchasing goods list with a title and a fixed string
                                // argument.
                                ZlscGoodsActivitiy.startIntent(context, "商家采购", "110066");
                                break;
                            case 7://活动工具
                                HpmBusinessActivitesActivity.startIntent(getActivity());
                                break;
                            case 8://店铺申请
                                // Opened with flag true here, while the apply dialog opens the
                                // same screen with false.
                                HpmBusinessRankActivity.startIntent(getActivity(), businessLevel, true);
                                break;
                            case 9://员工管理
                                HpmBusinessStaffActivity.startIntent(getActivity(), businessId);
                                break;
                            case 10://尊享卡管理
                                HpmBusinessDiscountCardActivity.startIntent(context, businessId);
                                break;
                            case 11://点餐设置
                                HpmBusinessOrderingSettingActivity.startIntent(getActivity(), businessId);
                                break;
                            case 12://点餐流程
                                HpmOrderingProcessActivity.startIntent(getActivity());
                                break;
                            case 13://收款码
                                MyCodeActivity.startIntent(context);
                                break;
                            case 14://点餐状态
                                HpmOrderingStatusActivity.startIntent(context, "Business");
                                break;
                            case 15://返利得管理
                                HpmFanlideManageActivity.startIntent(context);
                                break;
                            case 16://聊天管理
                                HpmChatManageActivity.startIntent(context);
                                break;
                            case 17://新商家端
                                HpmMainBusinessNewActivity.startIntent(context,businessId);
                                break;
                            // Reached only for a position outside 0 to 17.
                            default:
                                ToastUtil.showToast(context, "暂无权限访问");
                                break;
                        }
                    } else {
                        // The latest application status decides which prompt, if any, is shown;
                        // non-merchants never reach the feature screens.
                        businessStatus(businessApplyStatus);
                    }
                } else {
                    UserLoginActivity.startIntent(HpmMainBusinessFragment.this, false);
                }
            }
        });
    }

    private void initLogin() {
        // Login is read fresh on each call, so a logout made elsewhere resets this header when the
        // tab is shown again.
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            //获取商家信息
            getBusinessDetail();
        } else {
            // The logged-out header shows a login prompt and hides the level and the QR code.
            tvName.setText("登录/注册");
            tvLevelName.setVisibility(View.GONE);
            imageBusinessEwm.setVisibility(View.GONE);
            imageLoader.loadHpmPortrait(null, roundedImageView);
        }
    }

    /**
     * 获取商家信息
     */
    private void getBusinessDetail() {
        // The request sends an empty parameter map, so only the session passed to HttpCall tells
        // users apart.
        Map<String, String> params = new HashMap<>();
        getBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetailForUser", params, "Get");
        getBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                //请求通
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Reaching here means a success status, so the user is treated as owning a
                    // store. Any other status counts as not a merchant rather than as an error.
                    String object = GsonUtil.getDataObject(response.body()).toString();
                    HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(object, HpmBusinessDetail.class);
                    //保存到本地
                    PersistenceUtil.saveBusinessDetailForUserInfo(getContext(), new Gson().toJson(hpmBusinessDetail));
                    isBusiness = true;
                    businessId = hpmBusinessDetail.getId();
                    businessLevel = hpmBusinessDetail.getLevel();
                    businessName = hpmBusinessDetail.getName();
                    //商家头像
                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        // businessImage changes only when at least one image exists; with no
                        // images it keeps any earlier value.
                        businessImage = hpmBusinessDetail.getImages().get(0);
                    }


                    tvName.setText(hpmBusinessDetail.getName());
                    tvLevelName.setVisibility(View.VISIBLE);
                    tvLevelName.setText(hpmBusinessDetail.getLevelName());
                    isClosedBusiness = hpmBusinessDetail.isIsClosed();
                    //商家头像
                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        imageLoader.loadHpmPortrait("http://upfiles.shop.example:80/" + hpmBusinessDetail.getImages().get(0), roundedImageView);
                    }

                    //分享链接---达人id---businessid
                    HpmDarenDetail darenDetail = PersistenceUtil.getDarenInfo(context);
                    // The link joins the saved user-profile id as the share id with the store id.
                    // The QR code, the share dialog and the saved image all carry this same link.
                    shareUrl = "http://shop.example/project/hiCat/?shareID=" + darenDetail.getId() + "#/store/storeDetail/" + businessId;
                    shareDialog = null;
                    //获取二维码
                    try {
                        imageBusinessEwm.setVisibility(View.VISIBLE);
                        // The QR side is half the screen width, so a screen 1080 px wide gives a
                        // 540 px code. If encoding throws, the view has already been made visible
                        // but keeps its earlier image.
                        bitmap = EncodingHandler.createQRCode(shareUrl, ScreenUtil.getScreenWidth(context) / 2);
                        imageBusinessEwm.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                } else {
                    // In the non-merchant branch the header switches to an application prompt,
                    // then the latest application is fetched so later taps know which dialog to
                    // show.
                    isBusiness = false;
                    tvName.setText("申请嗨哌猫商户");
                    tvLevelName.setVisibility(View.GONE);
                    imageBusinessEwm.setVisibility(View.GONE);
                    imageLoader.loadHpmPortrait(null, roundedImageView);
                    //获取商户申请状态
                    getBusinessApply();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A cancel made in onDestroyView lands here, and the toast is skipped so nothing
                // is shown for a view that is gone.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(getContext(), "查询店铺信息失败");
                }
            }

            // A session timeout is ignored, leaving the header and the flags as they were.
            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * 获取商家最新一条申请记录
     */
    private void getBusinessApply() {
        // At most one record is requested, and index 0 of the returned list is treated as the
        // current application.
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "1");
        params.put("pageIndex", "1");
        getBusinessApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys", params, "Get");
        getBusinessApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On a non-success status or a failed request, the previous application id and
                // status are kept.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    String object = GsonUtil.getDataObject(response.body()).toString();
                    List<HpmBusinessApply> businessApplyList = new Gson().fromJson(object, new TypeToken<List<HpmBusinessApply>>() {
                    }.getType());
                    // A null or empty list means no application exists, so it is mapped to the
                    // not-applied text that businessStatus matches.
                    if (businessApplyList != null && businessApplyList.size() > 0) {
                        businessApplyId = String.valueOf(businessApplyList.get(0).getId());
                        // businessApplyId is used only by the under-review branch of the apply
                        // dialog.
                        businessApplyStatus = businessApplyList.get(0).getStatusText();
                    } else {
                        businessApplyStatus = "未申请";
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
     * Maps three status texts to prompts: not applied, under review and rejected. Any other text
     * shows nothing, so a tap made before getBusinessApply answers does nothing.
     */
    private void businessStatus(String businessStatus) {
        switch (businessStatus) {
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

    /**
     * One ChooseDialog is reused, and its yes and no listeners are replaced on every call, so the
     * yes action follows the applyType of the latest call. Yes on not-applied or rejected opens
     * the rank screen with flag false. Yes on under-review opens the application with
     * businessApplyId and a fixed title. Both buttons dismiss the dialog.
     */
    private void chooseDialog(String messageStr, String applyType) {
        if (chooseDialog == null) {
            chooseDialog = new ChooseDialog(context);
        }
        chooseDialog.setMessageStr(messageStr);
        chooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                switch (applyType) {
                    case "未申请":
                    case "不通过":
                        HpmBusinessRankActivity.startIntent(getActivity(), businessLevel, false);
                        break;
                    case "申请":
                        HpmBusinessApplyActivity.startIntent(getActivity(), businessApplyId, "店铺申请");
                        break;
                }
                chooseDialog.dismiss();
            }
        });
        chooseDialog.setNoOnclickListener("否", new ChooseDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                chooseDialog.dismiss();
            }
        });
        chooseDialog.show();
    }

    /**
     * Returning true consumes the long press, so no click follows it. In the menu, which 0 shares
     * and which 1 saves.
     */
    @OnLongClick(R.id.image_BusinessEwm)
    public boolean showDialog() {
        if (dialog == null) {
            dialog = new AlertDialog.Builder(context);
            dialog.setItems(new String[]{"分享好友", "保存相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (which == 0) {
                        // The share dialog is built on first use after each detail load. It keeps
                        // the image, link and name that were current at that moment.
                        if (shareDialog == null) {
                            shareDialog = new ShareDialog(context, businessImage, shareUrl, businessName, "我在嗨哌猫发现了一个不错的商户，快来看看吧");
                        }
                        shareDialog.show();
                    } else if (which == 1) {
                        // Saving needs write access to external storage, so that permission is
                        // requested first. The save runs only when it is granted; otherwise a
                        // toast points the user to settings. requireNonNull throws if the fragment
                        // is detached.
                        RxPermissions rxPermissions = new RxPermissions(Objects.requireNonNull(getActivity()));
                        rxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Writes the QR bitmap from the last successful detail load.
                                    saveImageToGallery(bitmap);
                                } else {
                                    ToastUtil.showToast(context, "请前往设置开启存储权限");
                                }
                            }
                        });
                    }
                }
            });
        }
        dialog.show();
        return true;
    }

    /**
     * 保存图片相册
     */
    private void saveImageToGallery(Bitmap bitmap) {
        // Files go into an hpm folder at the external storage root, and mkdir creates only that
        // one level.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm";
        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }

        // Naming each file by the current milliseconds keeps repeated saves from overwriting one
        // another.
        File myCaptureFile = new File(dirFile, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(myCaptureFile);
            // The boolean that compress returns picks the toast, and both branches go on to flush
            // and close the stream.
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos)) {
                ToastUtil.showToast(getContext(), "保存成功");
            } else {
                ToastUtil.showToast(getContext(), "保存失败");
            }
            // The stream is flushed and closed before the media-scan broadcast so the scanner sees
            // the complete file.
            fos.flush();
            fos.close();
            //最后通知图库更新
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(myCaptureFile)));
        } catch (Exception e) {
            // Any exception while writing ends here with a failure toast and no broadcast.
            e.printStackTrace();
            ToastUtil.showToast(getContext(), "保存失败");
        }
    }

    /**
     * The header row uses the same gating as the grid, except that a merchant goes to their store
     * detail screen.
     */
    @OnClick(R.id.ll_whole_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_whole_view://店铺名称
                if (isLogin) {
                    if (isBusiness) {
                        HpmBusinessDetailActivity.startIntent(context, businessId);
                    } else {
                        businessStatus(businessApplyStatus);
                    }
                } else {
                    UserLoginActivity.startIntent(HpmMainBusinessFragment.this, false);
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Tabs switched by show and hide do not recreate the view, so login and store state are
        // reloaded each time this tab becomes visible.
        if (!hidden) {
            initLogin();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four result codes trigger a reload of login and store state, and the request
        // code is not checked.
        if (resultCode == 770 || resultCode == 1001 || resultCode == 7756 || resultCode == 10098) {
            initLogin();
        }
    }

    @Override
    public void onDestroyView() {
        // Cancelling both in-flight requests stops their callbacks from updating a destroyed
        // layout, and the detail callback checks isCanceled to skip its toast.
        super.onDestroyView();
        if (getBusinessApplyHttpCall != null) {
            getBusinessApplyHttpCall.cancel();
        }
        if (getBusinessDetailHttpCall != null) {
            getBusinessDetailHttpCall.cancel();
        }
    }
}
