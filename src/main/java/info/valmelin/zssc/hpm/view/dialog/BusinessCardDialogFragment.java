/*
 * Shows one discount card in a bottom-anchored dialog and lets the user claim it. newInstance
 * stores the card model and a business id in the arguments, onCreate reads them back, and
 * onCreateView binds the views and fills them from the model. Tapping receive shows a loading
 * dialog and sends the claim. On success, or when a follow-up query after a network failure finds
 * cards for the business, it shows a toast, notifies a host activity that implements
 * OnClickListener and dismisses itself; other outcomes hide the loading dialog and show a toast.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jmessage.support.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.card.HpmBusinessCardModels;
import info.valmelin.zssc.hpm.ui.card.businessCard.client.HpmBusinessCardNewBean;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessCardDialogFragment extends DialogFragment {
    private static final String BUSINESS_CARD_MODELS = "HpmBusinessCardModels";
    private static final String BUSINESS_ID = "businessId";
    @BindView(R.id.tv_CardName)
    TextView tvCardName;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    /**
     * Starts empty so the card query has a value when no arguments were set; onCreate replaces it
     * with whatever the bundle holds, which may be null.
     */
    private String mBusinessId = "";
    /**
     * Kept so onDestroyView can cancel the claim request.
     */
    private HttpCallTools postCardHttpCall;
    private LoadingDialog loadingDialog;
    private Context context;
    private HpmBusinessCardModels cardModels;
    private OnClickListener onClickListener;

    /**
     * Use this factory instead of the constructor, because Android recreates fragments through the
     * no-argument constructor and only the arguments bundle survives that. cardModels must be
     * non-null, since initView reads it without a check.
     */
    public static BusinessCardDialogFragment newInstance(HpmBusinessCardModels cardModels, String businessId) {
        BusinessCardDialogFragment businessCardFragment = new BusinessCardDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUSINESS_CARD_MODELS, cardModels);
        args.putString(BUSINESS_ID, businessId);
        businessCardFragment.setArguments(args);
        return businessCardFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardModels = getArguments().getParcelable(BUSINESS_CARD_MODELS);
            mBusinessId = getArguments().getString(BUSINESS_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before the dialog gets its content, so this runs
        // before the inflated view is returned.
        getDialog().requestWindowFeature((Window.FEATURE_NO_TITLE));
        View view = inflater.inflate(R.layout.fragment_hpm_discount_card_dialog, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        context = getContext();
        loadingDialog = new LoadingDialog(context);
        tvCardName.setText(cardModels.getShopName() + "折扣卡");
        tvDate.setText("截止日期：" + cardModels.getEndTime());
        tvTitle.setText(cardModels.getTitle());
    }

    @OnClick(R.id.tv_Receive)
    public void onViewClicked() {
        loadingDialog.show();
        buyCards(cardModels.getId());
    }


    /**
     * Sends the card id as the JSON object {"id": id}, with a UTF-8 media type, to
     * BusinessCard/BuyCard using the stored access token.
     */
    private void buyCards(String id) {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("id", id);
        RequestBody postBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(paramMap));
        postCardHttpCall = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "BusinessCard/BuyCard", postBody, false);
        postCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {

            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The body is parsed for a status string; when the check fails, that same string
                // is shown to the user as the message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    ToastUtil.showToast(context, "领取成功");
                    // The host is told only while it is alive and implements this fragment's
                    // OnClickListener.
                    if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnClickListener) {
                        ((OnClickListener) getActivity()).onTakeSuccess();
                    }
                    dismiss();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // A transport failure does not prove the claim failed, so this asks the server
                // which cards the user now holds for this business and decides from that. The
                // loading dialog stays up meanwhile.
                getUserBusinessCards();
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "领取失败");
            }
        });

    }

    /**
     * 验证领取状态
     */
    private void getUserBusinessCards() {
        // Queries BusinessCard/UserGetCards with businessid set to mBusinessId. Any non-empty card
        // list counts as a successful claim and gets the same toast, host call and dismissal as a
        // direct success.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("businessid", mBusinessId);
        HttpCallTools getUserinfo = new HttpCallTools(PersistenceUtil.getAccessToken(context),
                "BusinessCard/UserGetCards", paramMap, "Get");
        getUserinfo.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // A bad status, a null or empty list and a network error all end the same way: the
                // loading dialog is hidden and a failure toast is shown.
                if (GsonUtil.checkReponseStatus(response)) {
                    String businessString = GsonUtil.getDataObject(response.body()).toString();
                    List<HpmBusinessCardNewBean> listBusiness = HpmBusinessCardNewBean.arrayHpmBusinessCardNewBeanFromData(businessString);
                    if (listBusiness != null && listBusiness.size() > 0) {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "领取成功");
                        if (getActivity() != null && !getActivity().isFinishing() && getActivity() instanceof OnClickListener) {
                            ((OnClickListener) getActivity()).onTakeSuccess();
                        }
                        dismiss();
                    } else {
                        loadingDialog.dismiss();
                        ToastUtil.showToast(context, "领取失败");
                    }
                } else {
                    loadingDialog.dismiss();
                    ToastUtil.showToast(context, "领取失败");
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "领取失败");
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null until the user first taps receive, hence the check.
        if (postCardHttpCall != null) {
            postCardHttpCall.cancel();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Runs after super.onStart(), once the dialog window exists. The window animates with
        // dialogstyle, sits at the bottom at full width, and has a transparent background so the
        // layout draws its own.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Implemented by the host activity to hear about a successful claim; both success paths call
     * it.
     */
    public interface OnClickListener {
        void onTakeSuccess();
    }

}
