/*
 * Shows the rider's "my" page: the signed-in user's name and portrait, plus four rows that open
 * the profile, account, message and customer-service screens. onCreate reads the rider id from the
 * arguments, and onCreateView inflates the layout, binds the views through the generated binding
 * and fills them from persisted user details. onViewClicked routes each row click by view id. The
 * Unbinder kept from binding is released in onDestroyView, which nulls the bound view fields.
 */
package info.valmelin.zssc.hpm.ui.rider.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.ui.message.activity.HpmMessageActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderAccountActivity;
import info.valmelin.zssc.hpm.ui.rider.activity.HpmRiderProfileActivity;
import info.valmelin.zssc.hpm.view.dialog.PhoneDialogFragment;
import info.valmelin.zssc.model.UserDetailInfo;
import info.valmelin.zssc.util.PersistenceUtil;

public class HpmRiderMainMyFragment extends LoadingViewBaseFragment {

    @BindView(R.id.image_Portrait)
    RoundedImageView imagePortrait;
    @BindView(R.id.tv_name)
    TextView tvName;

    private Context context;
    /**
     * Taken from the "RiderId" argument and passed only to the account screen; newInstance sets no
     * arguments, so it stays null unless the caller adds them.
     */
    private String riderId;
    /**
     * Set to null after unbinding because the generated unbind throws IllegalStateException when
     * it is called a second time.
     */
    private Unbinder unbinder;

    public static HpmRiderMainMyFragment newInstance() {
        return new HpmRiderMainMyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            riderId = args.getString("RiderId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hpmqs_home_my, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Must run after binding so that tvName and imagePortrait are non-null.
        InitView();

        return view;
    }

    private void InitView() {
        context = getActivity();
        UserDetailInfo userDetailInfo = PersistenceUtil.getUserDetailInfo(context);
        // With no stored user details, the name and portrait keep their layout defaults.
        if (userDetailInfo != null) {
            tvName.setText(userDetailInfo.getName());
            // The stored portrait path is appended to a fixed media host to form the image URL.
            ImageLoader.with(getActivity()).loadPortrait("http://media.example:80/" + userDetailInfo.getPortrait(), imagePortrait);
        }

    }

    @OnClick({R.id.ll_UserInfo, R.id.ll_Account,R.id.ll_Message, R.id.ll_KeFu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_UserInfo:
                HpmRiderProfileActivity.startIntent(getActivity());
                break;
            case R.id.ll_Account:
                HpmRiderAccountActivity.startIntent(getActivity(), riderId);
                break;
            case R.id.ll_Message:
                HpmMessageActivity.startIntent(getActivity());
                break;
            case R.id.ll_KeFu:
                // The dialog text joins a fixed prompt with the customer_service_phone string
                // resource, and the dialog is shown on the child fragment manager with an empty
                // tag.
                PhoneDialogFragment.newInstance("是否拨打客服热线：" + getResources().getString(R.string.customer_service_phone)).show(getChildFragmentManager(), "");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Left empty, since this screen needs no handling for loading-dialog dismissal or login
     * results.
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
