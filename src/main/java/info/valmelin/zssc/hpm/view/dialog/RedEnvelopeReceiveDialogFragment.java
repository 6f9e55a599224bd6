/*
 * Shows a bottom dialog that loads the red envelopes for one business and lets the user claim one.
 * onCreateView binds the views, sets up a horizontal list and starts a GET of the envelope list
 * for businessId. A claim tap shows a loading dialog and POSTs the envelope id. On success it
 * opens the success dialog with the formatted amount. Both requests are stored in the same field,
 * so onDestroyView cancels only the one started last. businessId must arrive through newInstance's
 * arguments.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.hpm.ui.redEnvelope.adapter.RedEnvelopeReceiveAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 接收红包弹窗
 */

public class RedEnvelopeReceiveDialogFragment extends DialogFragment {

    //商家id
    private String businessId;
    /**
     * Created in initView, shown before each claim request and dismissed in each of the claim
     * callbacks.
     */
    private LoadingDialog loadingDialog;
    private RedEnvelopeReceiveAdapter adapter;
    /**
     * Holds the list fetch first, and each claim then replaces it with its own request.
     */
    private HttpCall getRedEnvelopeHttpCall;
    private Unbinder unbinder;
    /**
     * Injected by ButterKnife.bind in onCreateView and released by unbind in onDestroyView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The id is stored under the "BusinessId" argument key so that it survives the framework
     * recreating the fragment. onCreate reads it back from there.
     */
    public static RedEnvelopeReceiveDialogFragment newInstance(String businessId) {
        RedEnvelopeReceiveDialogFragment fragment = new RedEnvelopeReceiveDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("BusinessId", businessId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments businessId stays null and is still put into the request map as the
        // businessId value.
        if (getArguments() != null) {
            businessId = getArguments().getString("BusinessId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //不要标题
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = inflater.inflate(R.layout.fragment_hpm_red_envelope_receive_dialog, container, false);
        // Binding must come before initView, which uses the bound recyclerView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        // The fetch runs each time the view is created, so a recreated view reloads the list.
        getRedEnvelope();
        return rootView;
    }

    private void initView() {
        loadingDialog = new LoadingDialog(getContext());

        adapter = new RedEnvelopeReceiveAdapter(getContext());
        adapter.setShowReceive(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new RedEnvelopeReceiveAdapter.OnItemClickListener() {
            @Override
            public void onReceiveClick(RedEnvelopes redEnvelopes) {
                // The loading dialog stays up until a createdCard callback dismisses it.
                loadingDialog.show();

                createdCard(redEnvelopes);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void getRedEnvelope() {
        Map<String, String> map = new HashMap<>();
        map.put("businessId", businessId);
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMaoCard/GetCards", map, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // The list is replaced only when the status check passes and the data parses to a
                // non-null list. A failure or session timeout leaves the list unchanged and shows
                // no message.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The TypeToken keeps the generic element type, so Gson builds RedEnvelopes
                    // objects rather than generic maps.
                    List<RedEnvelopes> result = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<RedEnvelopes>>() {
                    }.getType());
                    if (result != null) {
                        adapter.setList(result);
                        adapter.notifyDataSetChanged();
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

    private void createdCard(final RedEnvelopes redEnvelopes) {
        Map<String, String> map = new HashMap<>();
        // The envelope id goes into the URL path, and the request body map is empty.
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/CardPack/CreateCard/" + redEnvelopes.getId(), map, "Post");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The amount is formatted by formatClientDecimal and then passed through
                    // removeZeroAndDot. The same text is used in both the message and the amount
                    // label.
                    String money = Utils.removeZeroAndDot(Utils.formatClientDecimal(String.valueOf(redEnvelopes.getAmount())));
                    // Shown through the child fragment manager, so the success dialog belongs to
                    // this fragment.
                    RedEnvelopeReceiveSuccessDialogFragment.newInstance("恭喜你\n获得一张" + money + "元代金券", "￥" + money)
                            .show(getChildFragmentManager(), "RedEnvelope");
                } else {
                    // When a claim is rejected, the status string from the response body becomes
                    // the toast text.
                    ToastUtil.showToast(getContext(), GsonUtil.getStatus(response.body()));
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                ToastUtil.showToast(getContext(), "领取失败");
                loadingDialog.dismiss();
            }

            @Override
            public void onSessionTimeOut() {
                ToastUtil.showToast(getContext(), "领取失败");
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
        if (unbinder != null) {
            // ButterKnife's unbind throws if it is called twice, so the field is cleared after
            // use.
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart because the dialog's window is set up by then.
        Window dialogWindow = getDialog().getWindow();
        if (dialogWindow != null) {
            //添加动画效果
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            //获取对话框当前的参数值
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            //位置：底部
            lp.gravity = Gravity.BOTTOM;
            //宽度基本上全屏
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(lp);
            //设置背景透明
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

}
