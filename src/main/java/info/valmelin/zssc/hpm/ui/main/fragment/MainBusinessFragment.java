/*
 * Shows the signed-in user's shop header and a grid of shop tools, and routes each tap by login
 * and shop state. initLogin reads the stored login flag; when it is set, it asks the server for
 * the user's shop detail. On success the header is filled, the detail is cached, and a QR code of
 * a share link is drawn; otherwise the header is cleared and the latest shop application is
 * fetched, so taps can offer to apply or to view it. The flags, ids and status fields written by
 * the network callbacks are read later by the click and long-press handlers, so each tap acts on
 * whatever the last reply set. initLogin runs again whenever the fragment is shown or certain
 * activity results arrive, and onDestroyView cancels both pending calls.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.Manifest;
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
import androidx.fragment.app.FragmentActivity;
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
import info.valmelin.zssc.hpm.base.BaseFragmentNormal;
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

public class MainBusinessFragment extends BaseFragmentNormal {
    @BindView(R.id.roundedImageView)
    RoundedImageView roundedImageView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_LevelName)
    TextView tvLevelName;
    @BindView(R.id.image_BusinessEwm)
    ImageView imageBusinessEwm;

    @BindView(R.id.ll_whole_view)
    LinearLayout llWholeView;
    private ImageLoader imageLoader;
    private Context context;

    /**
     * isBusiness is true only after a successful detail reply and is set back to false when the
     * server reports no shop; isLogin mirrors the persisted flag as of the last initLogin.
     */
    private boolean isBusiness;
    private boolean isClosedBusiness;
    private boolean isLogin;

    /**
     * Both calls are kept in fields so onDestroyView can cancel them once the views they write to
     * are gone.
     */
    private HttpCall getBusinessApplyHttpCall;
    private HttpCall getBusinessDetailHttpCall;

    private String businessId;
    private String businessApplyId;
    /**
     * Stays empty until an application reply arrives; businessStatus ignores an empty string, so a
     * tap by a logged-in user without a shop does nothing until then.
     */
    private String businessApplyStatus = "";
    /**
     * Holds 0 until a detail reply sets it, and is passed to the rank screen from both the grid
     * and the apply prompt.
     */
    private int businessLevel;

    /**
     * The builder and the choose dialog are created once and reused; shareDialog is set to null on
     * each detail load and on logout, so it is rebuilt with current values.
     */
    private AlertDialog.Builder dialog;
    private ShareDialog shareDialog;
    private ChooseDialog chooseDialog;

    private String businessName;
    private String businessImage;
    private String shareUrl;
    /**
     * Holds the QR image from the last successful detail load; it is what the save-to-album action
     * writes, and it is null after logout.
     */
    private Bitmap bitmap;


    public static MainBusinessFragment newInstance() {
        return new MainBusinessFragment();
    }

    /**
     * Binding must come first because both helpers touch bound views, and initView must precede
     * initLogin because initLogin uses the imageLoader it creates.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        initView();
        initLogin();
    }

    private void initView() {
        // When the fragment has no activity yet, the grid and the image loader are not set up at
        // all.
        context = getActivity();
        if (context != null) {
            imageLoader = ImageLoader.with(context);
            // The order of this list is the contract with the switch below: an entry's index is
            // the position passed to onItemClick. For example, index 13 is the payment-code entry
            // and opens MyCodeActivity, so inserting or moving an entry means renumbering the
            // cases.
            List<HpmTextImageResource> hpmTextImageResourceList = new ArrayList<>();
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dpsz, "店铺设置"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.spgl, "商品管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.ddgl, "订单管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dzqgl, "红包管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.pdgl, "派单管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.wdqs, "我的骑手"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.lpcg, "商家采购"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.hdgj, "活动工具"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dpsq, "店铺申请"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.yggl, "员工管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dzqgl, "尊享卡管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dcsz, "点餐设置"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dclc, "点餐流程"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.skm, "收款码"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.dczt, "点餐状态"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.fldgl, "返利得管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.fldgl, "聊天管理"));
            hpmTextImageResourceList.add(new HpmTextImageResource(R.drawable.fldgl, "新商家端"));
            HpmMainBusinessAdapter adapter = new HpmMainBusinessAdapter(context, hpmTextImageResourceList);
            // Four columns, so the 18 entries take five rows with two in the last.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new HpmMainBusinessAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // A logged-out user is always sent to login; a logged-in user without a shop
                    // gets the application prompt instead of any tool. Only a shop owner reaches
                    // the switch, and any position without a case shows a no-permission toast.
                    if (isLogin) {
                        if (isBusiness) {
                            switch (position) {
                                case 0:
                                    // Unlike most entries, the shop settings launch receives the
                                    // fragment itself plus the current closed flag from the last
                                    // detail reply.
                                    BusinessManageActivity.startIntent(MainBusinessFragment.this, businessId, isClosedBusiness);
                                    break;

                                case 1:
                                    HpmGoodsManageActivity.startIntent(getActivity(), false, false);
                                    break;

                                case 2:
                                    HpmOrderActivity.startIntent(context, "Business");
                                    break;

                                case 3:
                                    RedEnvelopeManageActivity.startIntent(context, businessId);
                                    break;

                                case 4:
                                    HpmOrderSendActivity.startIntent(getActivity());
                                    break;

                                case 5:
                                    HpmBusinessRiderActivity.startIntent(context, businessId);
                                    break;
                                case 6:
                                    // Opens the goods screen with a fixed title and a fixed code
                                    // string for this entry.
                                    ZlscGoodsActivitiy.startIntent(context, "商家采购", "110066");
                                    break;
                                case 7:
                                    HpmBusinessActivitesActivity.startIntent(getActivity());
                                    break;

                                case 8:
                                    // The true flag here is what distinguishes this launch from
                                    // the apply prompt, which opens the same screen with false.
                                    HpmBusinessRankActivity.startIntent(getActivity(), businessLevel, true);
                                    break;
                                case 9:
                                    HpmBusinessStaffActivity.startIntent(getActivity(), businessId);
                                    break;
                                case 10:
                                    HpmBusinessDiscountCardActivity.startIntent(context, businessId);
                                    break;
                                case 11:
                                    HpmBusinessOrderingSettingActivity.startIntent(getActivity(),businessId);
                                    break;
                                case 12:
                                    HpmOrderingProcessActivity.startIntent(getActivity());
                                    break;
                                case 13:
                                    MyCodeActivity.startIntent(context);
                                    break;
                                case 14:
                                    HpmOrderingStatusActivity.startIntent(context, "Business");
                                    break;
                                case 15:
                                    HpmFanlideManageActivity.startIntent(context);
                                    break;
                                case 16:
                                    HpmChatManageActivity.startIntent(context);
                                    break;
                                case 17:
                                    HpmMainBusinessNewActivity.startIntent(context, businessId);
                                    break;
                                default:
                                    ToastUtil.showToast(context, "暂无权限访问");
                                    break;
                            }
                        } else {
                            businessStatus(businessApplyStatus);
                        }
                    } else {
                        UserLoginActivity.startIntent(MainBusinessFragment.this, false);
                    }
                }
            });
        }
    }

    private void initLogin() {
        // The flag is re-read on every call, so a login or logout done elsewhere takes effect the
        // next time this runs.
        isLogin = PersistenceUtil.getIsLogin(context);
        if (isLogin) {
            getBusinessDetail();
        } else {
            // Logging out resets the header and drops the QR bitmap and the share dialog, so the
            // long-press actions cannot reuse the previous user's shop link.
            tvName.setText("登录/注册");
            tvLevelName.setVisibility(View.GONE);
            imageBusinessEwm.setVisibility(View.GONE);
            imageBusinessEwm.setImageBitmap(null);
            bitmap = null;
            shareDialog = null;
            imageLoader.loadHpmPortrait(null, roundedImageView);
        }
    }

    private void getBusinessDetail() {
        Map<String, String> map = new HashMap<>();
        // The request sends no parameters; the stored session identifies the user whose shop is
        // fetched.
        getBusinessDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/Business/GetDetailForUser", map, "Get");
        getBusinessDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {

                // Any non-OK status in the body is taken to mean the user has no shop, which leads
                // to the else branch below.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                    HpmBusinessDetail hpmBusinessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);
                    // The detail is written back to storage as JSON so it can be read later
                    // through PersistenceUtil.
                    PersistenceUtil.saveBusinessDetailForUserInfo(getContext(), new Gson().toJson(hpmBusinessDetail));
                    isBusiness = true;
                    businessId = hpmBusinessDetail.getId();
                    businessLevel = hpmBusinessDetail.getLevel();
                    businessName = hpmBusinessDetail.getName();
                    // Only the first image is used, both for sharing and for the portrait; with no
                    // images, businessImage keeps its earlier value and the portrait is left as it
                    // was.
                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        businessImage = hpmBusinessDetail.getImages().get(0);
                    }
                    tvName.setText(hpmBusinessDetail.getName());
                    tvLevelName.setVisibility(View.VISIBLE);
                    tvLevelName.setText(hpmBusinessDetail.getLevelName());
                    isClosedBusiness = hpmBusinessDetail.isIsClosed();

                    if (hpmBusinessDetail.getImages() != null && hpmBusinessDetail.getImages().size() > 0) {
                        imageLoader.loadHpmPortrait("http://files.example:80/" + hpmBusinessDetail.getImages().get(0), roundedImageView);
                    }

                    // The share link combines the stored daren id with this shop's id, and it is
                    // also the content of the QR code.
                    HpmDarenDetail hpmDarenDetail = PersistenceUtil.getDarenInfo(context);

                    shareUrl = "http://share.example/project/hiCat/?shareID=" + hpmDarenDetail.getId() + "#/store/storeDetail/" + businessId;
                    // Reset so the next share action builds a dialog with the name, image and link
                    // just loaded.
                    shareDialog = null;
                    try {
                        imageBusinessEwm.setVisibility(View.VISIBLE);
                        // The QR side is half the screen width, e.g. 540 px on a 1080 px wide
                        // screen. If encoding throws, the view stays visible with whatever bitmap
                        // it showed before, and the bitmap field keeps its old value.
                        bitmap = EncodingHandler.createQRCode(shareUrl, ScreenUtil.getScreenWidth(context) / 2);
                        imageBusinessEwm.setImageBitmap(bitmap);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }

                } else {
                    // isLogin stays true here, so later taps go through businessStatus with the
                    // application status fetched next.
                    isBusiness = false;
                    tvName.setText("申请嗨哌猫商户");
                    tvLevelName.setVisibility(View.GONE);
                    imageBusinessEwm.setVisibility(View.GONE);
                    imageLoader.loadHpmPortrait(null, roundedImageView);
                    getBusinessApply();
                }
            }

            // A failed request or a session timeout changes nothing, so the tab keeps whatever
            // state it had before; a failed request is told to the user.
            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Calls cancelled by onDestroyView fail silently; only real failures show the
                // query-failed toast.
                if (!call.isCanceled()) {
                    ToastUtil.showToast(getContext(), "查询店铺信息失败");
                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    private void getBusinessApply() {
        Map<String, String> map = new HashMap<>();
        // Page size and index of 1 fetch a single application, and the code treats that first one
        // as the current application.
        map.put("pageSize", "1");
        map.put("pageIndex", "1");
        getBusinessApplyHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMao/BusinessApply/GetApplys", map, "Get");
        getBusinessApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A non-OK status leaves businessApplyStatus and businessApplyId unchanged,
                // possibly still empty.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmBusinessApply> hpmBusinessApplyList = new Gson().fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<HpmBusinessApply>>() {
                            }.getType());
                    if (hpmBusinessApplyList != null && hpmBusinessApplyList.size() > 0) {
                        // The id is kept as a String because that is how the apply screen receives
                        // it.
                        businessApplyId = String.valueOf(hpmBusinessApplyList.get(0).getId());
                        businessApplyStatus = hpmBusinessApplyList.get(0).getStatusText();
                    } else {
                        // An empty list is mapped to the not-applied text so businessStatus can
                        // offer to apply.
                        businessApplyStatus = "未申请";
                    }
                }
            }

            // A failed call changes nothing, so the status keeps its previous value and taps keep
            // acting on it.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    /**
     * Only these three status texts open a prompt; any other text, including the empty string
     * before the first reply, makes a tap do nothing.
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
            default:
                break;
        }
    }

    /**
     * One dialog instance is reused; its message and both listeners are replaced on every call, so
     * the yes action always uses the applyType passed last.
     */
    private void chooseDialog(String messageStr, final String applyType) {
        if (null == chooseDialog) {
            chooseDialog = new ChooseDialog(context);
        }
        chooseDialog.setMessageStr(messageStr);
        chooseDialog.setYesOnclickListener("是", new ChooseDialog.onYesOnclickListener() {
            @Override
            public void onYesOnclick() {
                switch (applyType) {
                    case "未申请":
                    case "不通过":
                        // Not-applied and rejected both start a new application on the rank screen
                        // with the false flag.
                        HpmBusinessRankActivity.startIntent(getActivity(), businessLevel, false);
                        break;
                    case "申请":
                        // An application under review is opened by the id stored from the
                        // application reply.
                        HpmBusinessApplyActivity.startIntent(getActivity(), businessApplyId, "店铺申请");
                        break;
                    default:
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
     * Returning true consumes the long-press so no click follows. The builder and its two fixed
     * items are created on the first long-press only.
     */
    @OnLongClick(R.id.image_BusinessEwm)
    public boolean showDialog() {
        if (null == dialog) {
            dialog = new AlertDialog.Builder(context);
            dialog.setItems(new String[]{"分享好友", "保存相册"}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (0 == which) {
                        // The share dialog is built on first use after each detail load, with
                        // the shop image, link and name current at that moment.
                        if (null == shareDialog) {
                            shareDialog = new ShareDialog(context, businessImage, shareUrl, businessName, "我在嗨哌猫发现了一个不错的商户，快来看看吧");
                        }
                        shareDialog.show();
                    } else if (1 == which) {
                        // Storage permission is requested each time saving is chosen, and the
                        // bitmap is written only if it is granted; requireNonNull throws if the
                        // fragment has no activity.
                        new RxPermissions(Objects.requireNonNull(getActivity())).request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {
                                    // Saves the bitmap field, that is, the QR code from the last
                                    // successful detail load.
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

    /*
   保存图片到相册
    */
    private void saveImageToGallery(Bitmap bitmap) {
        // Images go into an hpm folder at the root of external storage; mkdir creates only that
        // last folder level.
        String picture = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "hpm";
        File file = new File(picture);

        if (!file.exists()) {
            file.mkdir();
        }

        // The file is named by the current time in milliseconds, e.g. 1700000000000.jpg, so
        // repeated saves do not overwrite each other.
        File pictureFile = new File(file, System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // The data is written as PNG, for which Android ignores the quality value of 80. A
            // false result only changes the toast; the stream is still flushed, closed and the
            // file broadcast.
            boolean bitmapSave = bitmap.compress(Bitmap.CompressFormat.PNG, 80, fos);
            if (bitmapSave) {
                ToastUtil.showToast(getContext(), "保存成功");
            } else {
                ToastUtil.showToast(getContext(), "保存失败");
            }
            fos.flush();
            fos.close();
            //通知图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(pictureFile));
            context.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(getContext(), "保存失败");
        }
    }

    /**
     * The header uses the same gate as the grid, except that a shop owner opens the shop detail
     * screen.
     */
    @OnClick(R.id.ll_whole_view)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_whole_view:
                if (isLogin) {
                    if (isBusiness) {
                        HpmBusinessDetailActivity.startIntent(context, businessId);
                    } else {
                        businessStatus(businessApplyStatus);
                    }
                } else {
                    UserLoginActivity.startIntent(MainBusinessFragment.this, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            initLogin();
        }
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only these four result codes trigger a reload of login and shop state; every other
        // result is ignored.
        if (resultCode == 770 || resultCode == 1001 || resultCode == 7756 || resultCode == 10098) {
            initLogin();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hpm_main_business;
    }

    @Override
    public void onDestroyView() {
        // Cancelling both calls stops their callbacks from writing to views that are being torn
        // down; a cancelled detail call also skips its failure toast.
        super.onDestroyView();
        if (null != getBusinessApplyHttpCall) {
            getBusinessApplyHttpCall.cancel();
        }
        if (null != getBusinessDetailHttpCall) {
            getBusinessDetailHttpCall.cancel();
        }
    }
}
