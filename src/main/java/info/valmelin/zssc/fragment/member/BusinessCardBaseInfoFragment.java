/*
 * Shows a business card from the arguments in two alternative layouts, a detailed one and a simple
 * one, switched by simpleType and HighLevelType. onCreateView inflates and binds the layout, then
 * loads the mini-program QR code into both layouts. It then fills both layouts' text and portraits
 * from mBusinessCardBean; refreshBusinessCardInfo refills them when a new card is given. Clicks on
 * the company open a company dialog, clicks on the phone open a reused choose dialog, and clicks
 * on a QR image open a full-screen viewer with the same QR URL. callToSingle and callToMain are
 * public entry points for placing calls.
 */
package info.valmelin.zssc.fragment.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.fragment.MakePhoneCallDialogFragment;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.page.ImageViewTouchActivity;
import info.valmelin.zssc.page.phone.SinglePhoneActivity;
import info.valmelin.zssc.page.user.WxBindPhoneActivity;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.ChooseDialogFragment;
import info.valmelin.zssc.view.CompanyInfoDialog;

/**
 * 名片的基础信息界面
 */
public class BusinessCardBaseInfoFragment extends LoadingViewBaseFragment implements View.OnClickListener {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_mail)
    TextView tv_mail;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.iv_portrait)
    RoundedImageView iv_portrait;
    @BindView(R.id.ll_simpleLevel)
    LinearLayout ll_simpleLevel;
    @BindView(R.id.ll_highLevel)
    LinearLayout ll_highLevel;

    @BindView(R.id.iv_small_qrcode)
    ImageView iv_small_qrcode;
    @BindView(R.id.iv_small_qrcode_simple)
    ImageView iv_small_qrcode_simple;

    @BindView(R.id.iv_head)
    ImageView iv_head;
    @BindView(R.id.tv_name_simple)
    TextView tv_name_simple;
    @BindView(R.id.tv_position_simple)
    TextView tv_position_simple;
    @BindView(R.id.tv_company_simple)
    TextView tv_company_simple;
    @BindView(R.id.tv_phone_simple)
    TextView tv_phone_simple;

    private ChooseDialogFragment dialogFragment;

    /**
     * Set from the arguments in onCreate and replaced by refreshBusinessCardInfo. initView and the
     * QR loading read it without a null check, so it must be set before onCreateView.
     */
    private BusinessCardBean mBusinessCardBean;

    private HttpCall getMyBusinessCardHttpCall;

    /**
     * The argument key must match the one read back in onCreate.
     */
    public static BusinessCardBaseInfoFragment newInstance(BusinessCardBean businessCardBean) {
        BusinessCardBaseInfoFragment fragment = new BusinessCardBaseInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("mBusinessCardBean", businessCardBean);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        mBusinessCardBean = getArguments().getParcelable("mBusinessCardBean");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_business_card_base_info, container, false);
        ButterKnife.bind(this, view);

        // Both this call and initView depend on the card restored in onCreate.
        getSmallProgram_BusinessCardQRCode();

        initView();
        return view;
    }

    /**
     * Fills the detailed and simple views together, so switching layouts needs no reload. The
     * portrait goes into both image views.
     */
    private void initView() {
        tv_name.setText(mBusinessCardBean.getName());
        tv_position.setText(mBusinessCardBean.getUserProfile());
        tv_company.setText(mBusinessCardBean.getCompany());
        tv_mail.setText(mBusinessCardBean.getEmail());
        tv_phone.setText(mBusinessCardBean.getPhone());
        ImageLoader.with(getContext())
                .loadPortrait("http://upfiles.example:80/" + mBusinessCardBean.getPortrait(), iv_portrait);

        ImageLoader.with(getContext())
                .loadPortrait("http://upfiles.example:80/" + mBusinessCardBean.getPortrait(), iv_head);
        tv_name_simple.setText(mBusinessCardBean.getName());
        tv_position_simple.setText(mBusinessCardBean.getUserProfile());
        tv_company_simple.setText(mBusinessCardBean.getCompany());
        tv_phone_simple.setText(mBusinessCardBean.getPhone());


    }

    private void getSmallProgram_BusinessCardQRCode() {

        // The QR path is built as "pages/index/index?ID=<card>&refID=<user>&width=100". For card
        // 12 and user 34 it becomes "pages/index/index?ID=12&refID=34&width=100". It passes
        // through Utils.transference before being appended as the path parameter, so width=100 is
        // part of the path and not a separate parameter.
        UserDetailInfo mUserDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        ImageLoader.with(getContext()).loadImage(MainConfig.server(MainConfig.BaseAddress) +
                "API/QRCode/GetSmallProgram_BusinessCardQRCode?path="
                        + Utils.transference("pages/index/index?ID=" + mBusinessCardBean.getID() + "&refID=" + mUserDetailInfo.getId() + "&width=100"), iv_small_qrcode);

        ImageLoader.with(getContext()).loadImage(MainConfig.server(MainConfig.BaseAddress) +
                "API/QRCode/GetSmallProgram_BusinessCardQRCode?path="
                        + Utils.transference("pages/index/index?ID=" + mBusinessCardBean.getID() + "&refID=" + mUserDetailInfo.getId() + "&width=100"), iv_small_qrcode_simple);


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Dismisses the cached choose dialog so it does not stay up after the view is gone.
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }


    }


    /**
     * With no stored user nothing happens. A stored user without a phone number is sent to the
     * phone-binding screen. Otherwise the card's phone is passed to SinglePhoneActivity under
     * "phone".
     */
    public void callToSingle() {
        if (mBusinessCardBean == null) {
            return;
        }
        UserDetailInfo mUserDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
        if (mUserDetailInfo != null) {
            if (TextUtils.isEmpty(mUserDetailInfo.getPhone())) {
                startActivity(new Intent(getContext(), WxBindPhoneActivity.class));
            } else {
                Intent intent = new Intent(getActivity(), SinglePhoneActivity.class);
                intent.putExtra("phone", mBusinessCardBean.getPhone());
                startActivity(intent);
            }
        }
    }

    /**
     * Shows the call dialog only when the card has a phone number; the first argument is an empty
     * string.
     */
    public void callToMain() {
        if (mBusinessCardBean == null) {
            return;
        }

        if (!TextUtils.isEmpty(mBusinessCardBean.getPhone())) {
            MakePhoneCallDialogFragment.newInstance("", mBusinessCardBean.getPhone()).show(getChildFragmentManager(), null);
        }

    }


    @OnClick({R.id.ll_company, R.id.ll_phone, R.id.iv_small_qrcode_simple, R.id.iv_small_qrcode, R.id.tv_company_simple, R.id.tv_phone_simple})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ll_company:
            case R.id.tv_company_simple:
                if (mBusinessCardBean != null) {
                    CompanyInfoDialog.newInstance(mBusinessCardBean.getCompany(), mBusinessCardBean.getCompanyProfile()).show(getChildFragmentManager(), null);
                }
                break;
            case R.id.ll_phone:
            case R.id.tv_phone_simple://打电话

                // The dialog is created once and reused. The isAdded check keeps it from being
                // shown twice, and executePendingTransactions commits the show at once so a quick
                // second tap already sees it as added.
                if (dialogFragment == null) {
                    dialogFragment = ChooseDialogFragment.newInstance();
                }
                if (!dialogFragment.isAdded()) {
                    dialogFragment.show(getChildFragmentManager(), null);
                    getChildFragmentManager().executePendingTransactions();
                }
                break;
            case R.id.iv_small_qrcode:
            case R.id.iv_small_qrcode_simple:
                // Rebuilds the same QR URL used in getSmallProgram_BusinessCardQRCode and hands it
                // to the viewer under "TAG_Image_URL".
                UserDetailInfo mUserDetailInfo = PersistenceUtil.getUserDetailInfo(getContext());
                Intent intent = new Intent(getContext(), ImageViewTouchActivity.class);
                intent.putExtra("TAG_Image_URL", MainConfig.server(MainConfig.BaseAddress) + "API/QRCode/GetSmallProgram_BusinessCardQRCode?path="
                        + Utils.transference("pages/index/index?ID=" + mBusinessCardBean.getID() + "&refID=" + mUserDetailInfo.getId() + "&width=100"));
                startActivity(intent);

                break;
        }
    }


    /**
     * Replaces the card and refills the text and portraits; the QR images are not reloaded here.
     */
    public void refreshBusinessCardInfo(BusinessCardBean businessCardBean) {
        mBusinessCardBean = businessCardBean;
        initView();

    }

    /**
     * Shows the simple layout and hides the detailed one. It touches bound views, so it needs the
     * fragment's view to exist.
     */
    public void simpleType() {
        ll_highLevel.setVisibility(View.GONE);
        ll_simpleLevel.setVisibility(View.VISIBLE);
    }

    public void HighLevelType() {
        ll_highLevel.setVisibility(View.VISIBLE);
        ll_simpleLevel.setVisibility(View.GONE);
    }

    /**
     * The login and loading callbacks from the base class take no action here.
     */
    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
