/*
 * Builds the merchant home tab: a four-column grid of seven entry tiles and six text shortcuts,
 * each opening a merchant screen. On every resume it reads the stored login flag. When logged in,
 * it fetches the user's business detail: success marks the user as a merchant and fills the name,
 * avatar, id, level and closed flag, while a failed status leads to a second request for the
 * latest application. Every tap except the name goes through outLogin, which sends logged-out
 * users to login and non-merchants to a dialog chosen by the application status, so only known
 * merchants reach the target screens.
 */
package info.valmelin.zssc.hpm.ui.main.fragment;

import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.base.BaseClickFragment;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessApply;
import info.valmelin.zssc.hpm.bean.business.HpmBusinessDetail;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessApplyActivity;
import info.valmelin.zssc.hpm.ui.businessManage.BusinessManage.BusinessApply.HpmBusinessRankActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.HpmGoodsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup.HpmSpellGroupGoodsNewsManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.RedEnvelopeManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.BusinessManageActivity;
import info.valmelin.zssc.hpm.ui.businessManage.businessStaff.activity.HpmBusinessStaffActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.card.HpmBusinessCardVoucherActivity;
import info.valmelin.zssc.hpm.ui.businessManageNew.reportCenter.HpmMonthlyBillsActivity;
import info.valmelin.zssc.hpm.ui.main.activity.CommodityManagementActivity;
import info.valmelin.zssc.hpm.ui.main.activity.DistributionManageActivity;
import info.valmelin.zssc.hpm.ui.main.activity.OrderManagementActivity;
import info.valmelin.zssc.hpm.ui.main.adapter.MerchantSettlementAdapter;
import info.valmelin.zssc.hpm.ui.main.bean.MerchantSettlementBean;
import info.valmelin.zssc.hpm.ui.order.activity.order2.HpmOrderActivity;
import info.valmelin.zssc.hpm.view.dialog.ChooseDialog;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.member.MyCodeActivity;
import info.valmelin.zssc.page.user.UserLoginActivity;
import info.valmelin.zssc.util.GlideUtlis;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MerchantSettlementFragment extends BaseClickFragment {

    public static MerchantSettlementFragment newInstance() {
        return new MerchantSettlementFragment();
    }

    private RoundedImageView headImg;
    private TextView textName;
    private RecyclerView fragmentRecyclerView;
    private MerchantSettlementAdapter merchantSettlementAdapter;
    /**
     * Holds the tiles in click-position order; the switch in initLinstener relies on this order.
     */
    private List<MerchantSettlementBean> mBeanList = new ArrayList<>();
    private TextView commodityManagement;
    private TextView cardManagement;
    private TextView groupManagement;
    private TextView billTv;
    private TextView envelopeTv;
    private TextView distributionManagement;//分销管理

    //商家id
    private String mBusinessId;
    //商家等级
    private int mBusinessLevel;
    //是否是商家用户
    private boolean isBusiness;
    //商家申请id
    private String mBusinessApplyId;
    //商家申请状态
    private String mBusinessApplyStatus = "";
    //是否已经登录
    private boolean isLogin;
    /**
     * Created lazily on first use and reused for every later prompt; its message and both button
     * handlers are replaced each time it is shown.
     */
    private ChooseDialog mChooseBusinessApplyDialog;
    /**
     * Copied from the detail's closed flag and handed to the shop-settings screen; it stays false
     * until a detail request has succeeded.
     */
    private boolean isClosedBusiness;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        headImg = view.findViewById(R.id.head_img);
        textName = view.findViewById(R.id.text_name);
        fragmentRecyclerView = view.findViewById(R.id.fragment_recyclerView);
        commodityManagement = view.findViewById(R.id.commodity_management_tv);
        cardManagement = view.findViewById(R.id.card_management);
        groupManagement = view.findViewById(R.id.group_management);
        billTv = view.findViewById(R.id.bill_tv);
        envelopeTv = view.findViewById(R.id.envelope_tv);
        distributionManagement = view.findViewById(R.id.distribution_management);

        // Lifts every StrictMode thread check for the thread running initView, which is the UI
        // thread for fragment view setup.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragemnt_merchant_settlement_fragment;
    }

    @Override
    protected void initData() {
        super.initData();

        // Index 0 here is position 0 in the click switch, through index 6. Adding, removing or
        // reordering an entry shifts the positions, so the switch must change with it.
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_merchants_certification, "商户认证"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_payment_code, "收款码"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_table_manage, "店铺管理"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_send_order_manage, "订单管理"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_order_status, "点餐管理"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.ic_merchants_certification, "商家管理"));
        mBeanList.add(new MerchantSettlementBean(R.drawable.image_distribution, "分销功能"));

        merchantSettlementAdapter = new MerchantSettlementAdapter();
        merchantSettlementAdapter.addData(mBeanList);
        // With four columns the seven tiles lay out as a row of four and a row of three.
        fragmentRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        fragmentRecyclerView.setAdapter(merchantSettlementAdapter);
    }

    @Override
    public void OnClickListener(int position, int tag) {

    }

    @Override
    protected void initLinstener() {
        super.initLinstener();

        // This dereferences merchantSettlementAdapter, so initData must have created it before the
        // listeners are set up.
        merchantSettlementAdapter.setOnItemClickListener((adapter, view, position) -> {

            //判断是否登录
            if (!outLogin()) {
                return;
            }

            // Positions follow the add order in initData, so each case opens the screen for the
            // tile at that index.
            switch (position) {
                case 0://商户认证
                    // isBusiness is passed as currently known; after outLogin it is always true
                    // here.
                    HpmBusinessRankActivity.startIntent(getActivity(),mBusinessLevel,isBusiness);
                    break;
                case 1://收款码
                    MyCodeActivity.startIntent(getContext());
                    break;
                case 2://店铺管理
                    // mBusinessId and isClosedBusiness come from the last successful detail
                    // response in getBusinessDetail.
                    BusinessManageActivity.startIntent(getActivity(), mBusinessId,isClosedBusiness);
                    break;
                case 3://订单管理
                    HpmOrderActivity.startIntent(getContext(), "Business", 0);
                    break;
                case 4://点餐管理
                    OrderManagementActivity.start(getContext(), mBusinessId);
                    break;
                case 5://商家管理
                    CommodityManagementActivity.start(getContext(), mBusinessId);
                    break;
                case 6://分销功能
                    DistributionManageActivity.start(getContext());
                    break;
                default:
                    break;
            }
        });
        commodityManagement.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            HpmGoodsManageActivity.startIntent(getActivity(), false,false);
        });
        cardManagement.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            HpmBusinessCardVoucherActivity.startIntent(getContext(), mBusinessId);
        });
        groupManagement.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            HpmSpellGroupGoodsNewsManageActivity.startIntent(getContext());
        });
        billTv.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            HpmMonthlyBillsActivity.startIntent(getContext());
        });
        envelopeTv.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            RedEnvelopeManageActivity.startIntent(this.getContext(), mBusinessId);
        });
        distributionManagement.setOnClickListener(v -> {
            //判断是否登录
            if (!outLogin()) {
                return;
            }

            HpmBusinessStaffActivity.startIntent(getActivity(), mBusinessId);
        });
        // The check is inverted compared with the other taps: the name only opens login while
        // logged out, when it shows the login/register text, and does nothing once logged in.
        textName.setOnClickListener(v -> {
            //判断是否登录
            if (isLogin) {
                return;
            }

            // Unlike outLogin, this passes the fragment itself rather than a Context.
            UserLoginActivity.startIntent(this, false);
        });

    }

    @Override
    public void onResume() {
        super.onResume();

        //判断是否登录
        isLogin = PersistenceUtil.getIsLogin(getContext());
        if (isLogin) {
            //拉取商家详情
            getBusinessDetail();
        } else {
            // In the logged-out branch the name and avatar are reset, but isBusiness and the other
            // merchant fields keep their earlier values.
            textName.setText("登录/注册");
            GlideUtlis.loadUrl(getContext(), R.drawable.hpm_logo, headImg);
        }
    }

    //获取商家详情
    private void getBusinessDetail() {
        HashMap<String, String> map = new HashMap<>();
        // Sends a GET with no parameters; the stored session identifies the user, and the reply
        // arrives asynchronously through the listener.
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/Business/GetDetailForUser", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {

                        // A good status means the user owns a business; any other status is
                        // treated as not a merchant.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                            HpmBusinessDetail businessDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmBusinessDetail.class);

                            //本地缓存商家详情
                            PersistenceUtil.saveBusinessDetailForUserInfo(getContext(), new Gson().toJson(businessDetail));

                            // Set only when the response arrives, so a tap made before then uses
                            // the previous value, which starts as false.
                            isBusiness = true;

                            //商家id
                            mBusinessId = businessDetail.getId();

                            //商家等级
                            mBusinessLevel = businessDetail.getLevel();
                            //商家是否关闭
                            isClosedBusiness = businessDetail.isIsClosed();

                            //设置商家名称
                            textName.setText(businessDetail.getName());
                            //设置商家头像
                            if (!businessDetail.getImages().isEmpty()) {
                                GlideUtlis.loadUrl(getContext(), "http://upfiles.example:80/" + businessDetail.getImages().get(0), headImg);
                            } else {
                                GlideUtlis.loadUrl(getContext(), R.drawable.hpm_logo, headImg);
                            }
                        } else {
                            // Cleared before the apply request returns, so outLogin blocks
                            // merchant screens even if that request fails.
                            isBusiness = false;

                            //拉取申请状态
                            getBusinessApply();
                        }
                    }

                    // Session timeout and failure leave every merchant field as it was from the
                    // previous load.
                    @Override
                    public void onSessionTimeOut() {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    //获取申请状态
    private void getBusinessApply() {
        Map<String, String> map = new HashMap<>();
        // Page size 1 on page 1 asks for one record, the first one the server returns.
        map.put("pageSize", 1 + "");
        map.put("pageIndex", 1 + "");
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/BusinessApply/GetApplys", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {

                        // On a failed status nothing changes, so mBusinessApplyStatus keeps its
                        // earlier value and outLogin may show no dialog.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {

                            List<HpmBusinessApply> applyList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<HpmBusinessApply>>() {
                            }.getType());
                            // A null or empty list means no application exists, which maps to the
                            // not-applied dialog.
                            if (applyList != null && applyList.size() > 0) {
                                // The id is concatenated into a String because the application
                                // screen receives it as text.
                                mBusinessApplyId = applyList.get(0).getId() + "";
                                mBusinessApplyStatus = applyList.get(0).getStatusText();
                            } else {
                                mBusinessApplyStatus = "未申请";
                            }
                        }
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    //判断是否登录
    // Shows the login screen or the application dialog, and returns true only for a logged-in
    // merchant, whose tapped screen may then open.
    private boolean outLogin() {
        // Logged-out users are sent to login; no dialog is shown and the tap goes no further.
        if (!isLogin) {
            UserLoginActivity.startIntent(getContext(), false);
            return false;
        }

        // Only non-merchants reach the dialog; merchants skip it and proceed straight to the
        // screen.
        if (!isBusiness) {
            //根据申请状态，进入不同页面
            businessApplyStatus(mBusinessApplyStatus);
        }
        // For a non-merchant this returns false after the dialog is shown, so the tapped screen
        // never opens.
        return isBusiness;
    }

    //根据申请状态，进入不同页面
    private void businessApplyStatus(String mBusinessApplyStatus) {
        // The three cases must match the status texts the server returns. Any other text,
        // including one that has not loaded yet, shows no dialog and leaves the tap silent.
        switch (mBusinessApplyStatus) {
            case "申请":
                chooseDialogBusinessApply("店铺正在审核中，是否查看？", "申请");
                break;
            case "不通过":
                //重新申请
                chooseDialogBusinessApply("店铺申请失败，是否重新申请？", "不通过");
                break;
            case "未申请":
                //前去申请
                chooseDialogBusinessApply("尚未注册店铺，是否申请？", "未申请");
                break;
        }
    }

    private void chooseDialogBusinessApply(String dialogInfo, String applyType) {
        // Reusing one instance means repeated taps update a single dialog rather than stacking new
        // ones.
        if (mChooseBusinessApplyDialog == null) {
            mChooseBusinessApplyDialog = new ChooseDialog(getContext());
        }
        mChooseBusinessApplyDialog.setMessageStr(dialogInfo);
        // The handler captures applyType, so the yes button acts on the status that opened this
        // showing of the dialog.
        mChooseBusinessApplyDialog.setYesOnclickListener("是", () -> {
            switch (applyType) {
                case "申请":
                    // An application under review opens its details using the id saved by
                    // getBusinessApply.
                    HpmBusinessApplyActivity.startIntent(getActivity(), mBusinessApplyId, "店铺申请");
                    break;
                case "不通过":
                case "未申请":
                    // Rejected and not-applied both restart at the rank screen with isBusiness
                    // false, which starts a new application.
                    HpmBusinessRankActivity.startIntent(getActivity(),mBusinessLevel,false);
                    break;
            }
            // Dismissed after the screen starts, so the dialog is not left showing when the user
            // returns.
            mChooseBusinessApplyDialog.dismiss();
        });
        mChooseBusinessApplyDialog.setNoOnclickListener("否", () -> {
            mChooseBusinessApplyDialog.dismiss();
        });
        mChooseBusinessApplyDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The dialog may never have been created if no non-merchant tap happened, hence the null
        // check before dismissing it.
        if (mChooseBusinessApplyDialog != null) {
            mChooseBusinessApplyDialog.dismiss();
        }
    }


}
