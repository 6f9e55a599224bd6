/*
 * Bottom-anchored dialog that shows a discount card passed in through its arguments and lets the
 * user claim it. newInstance packs the card into the argument bundle, onCreate reads it back, and
 * onCreateView binds the views and fills in the shop name, end date and title. Tapping the claim
 * button shows a loading dialog and posts a claim request for the card's id. On a good status it
 * opens the discount card screen, reports back to the parent fragment, pops the back stack and
 * dismisses itself. A pending request is cancelled when the view is destroyed.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.discountCard.HpmDiscountCardModels;
import info.valmelin.zssc.hpm.ui.discountCard.activity.HpmDiscountCardActivity;
import info.valmelin.zssc.hpm.utils.ToastUtil;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.util.GsonUtil;
import info.valmelin.zssc.model.util.PersistenceUtil;
import info.valmelin.zssc.model.util.Utils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @desc : HPM领取折扣卡提示
 */
public class DiscountCardDialogFragment extends DialogFragment {
    private OnClickListener onClickListener;

    @BindView(R.id.tv_CardName)
    TextView tvCardName;
    @BindView(R.id.tv_Date)
    TextView tvDate;
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    private HttpCallTools postCardHttpCall;
    private HpmDiscountCardModels cardModels;
    private LoadingDialog loadingDialog;
    private Context context;

    /**
     * Use this rather than the empty constructor: without the argument bundle, cardModels stays
     * null and initView dereferences it.
     */
    public static DiscountCardDialogFragment newInstance(HpmDiscountCardModels cardModels) {
        DiscountCardDialogFragment fragment = new DiscountCardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("HpmDiscountCardModels", cardModels);
        fragment.setArguments(bundle);
        return fragment;
    }

    public DiscountCardDialogFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cardModels = getArguments().getParcelable("HpmDiscountCardModels");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Removes the title bar from the dialog window, and has to run before the layout is
        // attached to the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_hpm_discount_card_dialog, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The context is captured once here and reused by the loading dialog and by the request
        // callbacks.
        context = getContext();
        loadingDialog = new LoadingDialog(context);
        tvCardName.setText(cardModels.getShopName() + "折扣卡");
        tvDate.setText("截止日期：" + cardModels.getEndTime());
        tvTitle.setText(cardModels.getTitle());
    }

    @OnClick(R.id.tv_Receive)
    public void onViewClicked() {
        // The dialog stays until the claim succeeds: dismissing it earlier would cancel the
        // request in onDestroyView.
        loadingDialog.show();
        buyCards(cardModels.getId());
    }

    private void buyCards(String id) {
        // The card id is sent twice: in a JSON body of the form {"id": id} and in the query string
        // of the request path.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        String request = "BusinessCard/BuyCard?id=" + id;
        postCardHttpCall = new HttpCallTools(
                PersistenceUtil.getAccessToken(context), request, body, false);
        postCardHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The status is read from the raw response string. When it fails the check, that
                // same status text is shown to the user as the message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HpmDiscountCardActivity.startIntent(context);
                    ToastUtil.showToast(context, "领取成功");
                    Intent intent=new Intent();
                    // Passes request code 100, result code 100 and an empty Intent to the parent
                    // fragment, so this dialog has to be shown from a parent fragment's child
                    // manager.
                    getParentFragment().onActivityResult(100,100,intent);
                    getFragmentManager().popBackStack();
                    dismiss();
                } else {
                    ToastUtil.showToast(context, GsonUtil.getStatus(response.body()));
                }
                // Runs after both branches, so the loading dialog closes whether the claim passed
                // or was rejected.
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "领取失败");
            }

            @Override
            public void onSessionTimeOut() {
                loadingDialog.dismiss();
                ToastUtil.showToast(context, "领取失败");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The call is only created once the user taps the claim button, hence the null check.
        if (postCardHttpCall != null) {
            postCardHttpCall.cancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, once the dialog and its window exist: the pop-up
        // animation, a position pinned to the bottom edge and full screen width.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.dialogstyle); //设置窗口弹出动画
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM;//设置对话框位置
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
            // A transparent background removes the default dialog frame, so only the inflated
            // layout's own background shows.
            Drawable dw = new ColorDrawable(Color.TRANSPARENT);
            window.setBackgroundDrawable(dw);
        }
    }

    public interface OnClickListener {
        void onClose();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
