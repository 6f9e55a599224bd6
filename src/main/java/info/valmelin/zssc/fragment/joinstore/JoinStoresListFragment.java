/*
 * Shows the applications made to a store for one status, fetched once when the view is created,
 * with both pull-to-refresh and load-more turned off. The status label from the arguments maps to
 * 1, 2 or 3 using the constants from JoinStoreListFragment. Reply rows are appended to
 * applyForStores, which backs the adapter. Tapping a row opens the detail screen with that
 * application's id. The pending request is cancelled in onDestroyView.
 */
package info.valmelin.zssc.fragment.joinstore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.joinstore.ApplyForStore;
import info.valmelin.zssc.page.joinstore.JoinStoreDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.joinstore.ApplyForStoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.solovyev.android.views.llm.LinearLayoutManager;

import retrofit2.Call;
import retrofit2.Response;

public class JoinStoresListFragment extends LoadingViewBaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private String type;
    private int typeInt;
    /**
     * Sent as the start offset. It is never changed, so the single request begins at 0.
     */
    private int start = 0;
    private ApplyForStoreAdapter adapter;

    private HttpCall getApplysForStoreHttpCall;
    private List<ApplyForStore> applyForStores = new ArrayList<>();
    public static JoinStoresListFragment newInstance(String type) {
        JoinStoresListFragment fragment = new JoinStoresListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null label returns early with typeInt at 0. An unknown label also keeps 0.
        type = getArguments().getString("type");
        if (type == null) {
            return;
        }
        if (type.equals(JoinStoreListFragment.appring)) {
            typeInt = 1;
        } else if (type.equals(JoinStoreListFragment.agree)) {
            typeInt = 2;
        } else if (type.equals(JoinStoreListFragment.rejuect)) {
            typeInt = 3;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.swiperecyclerview, container, false);
        ButterKnife.bind(this, view);
        // With both gestures disabled, the only fetch is the one at the end of onCreateView.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setLoadMoreEnabled(false);
        // This LinearLayoutManager comes from the org.solovyev package imported above, not from
        // androidx.
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ApplyForStoreAdapter(getContext(), type);
        // Drops rows kept from an earlier view, because the list field outlives the view.
        applyForStores.clear();
        adapter.setData(applyForStores);
        // The click position indexes applyForStores, so that list must match the adapter's rows
        // one to one.
        adapter.setOnItemClickListener((v, position, viewType) ->
                JoinStoreDetailActivity.startIntent(getContext(), applyForStores.get(position).getId()));
        swipe_target.setAdapter(adapter);
        // The request is sent after the adapter is attached, so the insert notification in the
        // success callback goes to an adapter that is already set on the list.
        getApplysForStore();
        return view;
    }

    private void getApplysForStore() {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(typeInt));
        params.put("start", String.valueOf(start));
        params.put("count", "30");
        // Same query shape as the user-side list, but sent to the store-side endpoint.
        getApplysForStoreHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "UserJoinStore/getApplysForStore",
                params,
                "Get");
        getApplysForStoreHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplysForStore=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    if (jsonElement != null) {
                        Gson gson = new Gson();
                        List<ApplyForStore> storeApprings = gson.fromJson(jsonElement,
                                new TypeToken<List<ApplyForStore>>() {
                                }.getType());
                        // This local start shadows the field and is the insertion index for the
                        // range notification, e.g. (0, n) on the first load.
                        int start = applyForStores.size();
                        applyForStores.addAll(storeApprings);
                        adapter.notifyItemRangeInserted(start, storeApprings.size());
                    }
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // A session timeout only stops the indicator.
                Utils.stopRefresh(swipeToLoadLayout);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled because the callback writes to the adapter and layout of the destroyed view.
        if (getApplysForStoreHttpCall != null) {
            getApplysForStoreHttpCall.cancel();
        }
    }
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
