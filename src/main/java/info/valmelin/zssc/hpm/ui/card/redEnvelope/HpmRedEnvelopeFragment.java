/*
 * Lists the user's red envelopes fetched from the server, with row taps opening the detail screen
 * or the business page. The root view is inflated and the list is requested only once; later
 * onCreateView calls reuse the cached view. The adapter is given the fragment's own list object,
 * so the fetch appends to that list and then notifies the adapter.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 我的红包fragment
 */
public class HpmRedEnvelopeFragment extends LoadingViewBaseFragment {
    private View rootView;
    private SmartRefreshLayout rfRedEnvelope;
    private RecyclerView rvRedEnvelope;
    private List<HpmUserRedEnvelopeBean> list = new ArrayList<>();
    private int pageIndex = 1;
    private HpmRedEnvelopeAdapter adapter;
    private Context context;
    private LayoutInflater layoutInflater;

    /**
     * 构造函数
     */
    public HpmRedEnvelopeFragment() {
    }

    /**
     * A context set here is kept; onAttach fills it only when the no-argument constructor was
     * used, as happens when the system recreates the fragment.
     */
    public HpmRedEnvelopeFragment(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context given through the constructor is not overwritten by the attached one.
        if (this.context == null) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cached rootView survives view recreation, so initView and the fetch run once per
        // fragment instance.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_hpm_red_envelope, null);
            initView(rootView);
            // 获取红包集合
            getRedEnvelopeList();
        }
        ViewGroup parent = (ViewGroup) rootView.getParent();
        // A view can have only one parent. Detaching the cached view from its old container lets
        // the framework add it again without an IllegalStateException.
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    private void initView(View rootView) {
        rfRedEnvelope = rootView.findViewById(R.id.rf_red_envelope);
        rvRedEnvelope = rootView.findViewById(R.id.rv_red_envelope);
        // recycler view
        rvRedEnvelope.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(context, 10)));
        rvRedEnvelope.setLayoutManager(new LinearLayoutManager(context));
        adapter = new HpmRedEnvelopeAdapter(context);
        // The adapter shares this list object, so additions in getRedEnvelopeList reach it once
        // notifyDataSetChanged is called.
        adapter.setList(list);
        rvRedEnvelope.setAdapter(adapter);

        // 点击事件监听
        adapter.setOnItemClickListenr(new HpmRedEnvelopeAdapter.OnItemClickListenr() {

            @Override
            public void OnDetial(HpmUserRedEnvelopeBean redEnvelope) {  // 详情
                // startIntent calls startActivityForResult on the host activity, so the result for
                // request code 100 goes to that activity rather than to this fragment.
                HpmRedEnvelopeDetailActivity.startIntent(getActivity(), redEnvelope);
            }

            @Override
            public void OnToUse(String businessId) {   // 去使用
                HpmBusinessDetailActivity.startIntent(getContext(),businessId);
            }
        });
    }

    /**
     * 获取红包集合
     */
    public void getRedEnvelopeList() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map, using the session stored by PersistenceUtil.
        HttpCall httpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", map, "Get");
        httpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // The status check and the data extraction both read the same response body
                // string.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<HpmUserRedEnvelopeBean> redEnvelopeBeans = HpmUserRedEnvelopeBean.arrayHpmUserRedEnvelopeBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    if (redEnvelopeBeans != null) {
                        // Appends rather than replaces, so a second call adds the fetched cards
                        // again after the existing ones.
                        list.addAll(redEnvelopeBeans);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            // Failures are ignored and the list stays as it was.
            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
