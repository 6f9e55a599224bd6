/*
 * Lists the user's join-store applications for one status, chosen by a label passed as the
 * argument, in a pull-to-refresh RecyclerView. onCreate maps the label to status code 1, 2 or 3.
 * onCreateView starts a request and sets up the adapter over apprings, and each successful reply
 * is appended to that list and reported to the adapter as an inserted range. A refresh resets the
 * offset, clears the list and fetches again. Load-more only stops the indicator, so at most the
 * first 30 entries are ever fetched. The pending request is cancelled when the view is destroyed.
 */
package info.valmelin.zssc.fragment.joinstore;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.joinstore.JoinStoreAppring;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.joinstore.JoinStoreListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class JoinStoreListFragment extends Fragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private String type;
    private int typeInt;
    /**
     * Offset sent as start. It stays at 0 here, because a refresh resets it and nothing advances
     * it.
     */
    private int start = 0;
    /**
     * Status labels that serve both as argument values and as keys for the code mapping;
     * JoinStoresListFragment uses them too.
     */
    public static final String appring = "申请中";
    public static final String agree = "已同意";
    public static final String rejuect = "已拒绝";
    private JoinStoreListAdapter adapter;

    private HttpCall getApplysForStoreHttpCall;
    private List<JoinStoreAppring> apprings = new ArrayList<>();//申请列表
    public static JoinStoreListFragment newInstance(String type) {
        JoinStoreListFragment fragment = new JoinStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing label returns early with typeInt left at 0. A label that matches none of the
        // three also leaves 0, which is then sent as status=0.
        type = getArguments().getString("type");
        if (type == null) {
            return;
        }
        if (type.equals(appring)) {
            typeInt = 1;
        } else if (type.equals(agree)) {
            typeInt = 2;
        } else if (type.equals(rejuect)) {
            typeInt = 3;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.swiperecyclerview, container, false);
        ButterKnife.bind(this, view);
        getApplysForStore();
        adapter = new JoinStoreListAdapter(getContext(), type);
        // The list field outlives the view, so rows from an earlier view of the same fragment are
        // dropped here.
        apprings.clear();
        adapter.setAppring(apprings);
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        return view;
    }

    /**
     * Offset-and-count query. For example, the agree label gives status=2, start=0, count=30.
     */
    private void getApplysForStore() {
        Map<String, String> params = new HashMap<>();
        params.put("status", String.valueOf(typeInt));
        params.put("start", String.valueOf(start));
        params.put("count", "30");
        getApplysForStoreHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "UserJoinStore/GetApplysForUser",
                params,
                "Get");
        getApplysForStoreHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplysForStore=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement jsonElement = GsonUtil.getDataObject(response.body());
                    // When the data element is null nothing is appended, but the indicator is
                    // still stopped below.
                    if (jsonElement != null) {
                        Gson gson = new Gson();
                        List<JoinStoreAppring> storeApprings = gson.fromJson(jsonElement,
                                new TypeToken<List<JoinStoreAppring>>() {
                                }.getType());
                        // This local start shadows the field and marks where new rows begin. For
                        // example, with 5 rows present and 3 received, the adapter is told range
                        // (5, 3).
                        int start = apprings.size();
                        apprings.addAll(storeApprings);
                        adapter.notifyItemRangeInserted(start, storeApprings.size());
                    }
                }
                // Reached for both successful and error statuses.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                // Only the indicator is stopped on a session timeout; no session restore is
                // attempted.
                Utils.stopRefresh(swipeToLoadLayout);

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getApplysForStoreHttpCall != null) {
            getApplysForStoreHttpCall.cancel();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting before the clear means the new request asks for the first entries.
        start = 0;
        apprings.clear();
        adapter.notifyDataSetChanged();
        getApplysForStore();
    }

    @Override
    public void onLoadMore() {
        // No further request is made here; only the load-more indicator is stopped.
        Utils.stopRefresh(swipeToLoadLayout);
    }
}
