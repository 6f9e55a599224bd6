/*
 * Shows one enterprise's visit records in a list that supports pull-to-refresh and paging,
 * optionally filtered by a status code, and lets the user approve or reject each record. The
 * enterprise id and status come from the fragment arguments. A refresh clears the list and fetches
 * page 1, and load-more advances the page counter and appends the next page. An approve or reject
 * action sends an audit request; when the reply has a good status, a ChangeVisitList event is
 * posted, and onChangeVisit answers it by starting another refresh. The EventBus registration and
 * both requests are tied to the view's lifetime.
 */
package info.valmelin.zssc.fragment.company.enterprise.enterprisebusinesscard;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.event.ChangeVisitList;
import info.valmelin.zssc.fragment.LoadingViewBaseFragment;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.businesscard.VisitList;
import info.valmelin.zssc.page.company.enterprisewebsite.businesscard.SpDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.SpAdapter;
import info.valmelin.zssc.view.widget.EditDialogFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SpFragment extends LoadingViewBaseFragment {
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipe_target;
    private String enterpriseId;
    /**
     * 1-based page number sent as pageIndex. A refresh resets it to 1, load-more increments it,
     * and a failed request steps it back so the next load-more asks for the same page again.
     */
    private int start = 1;
    private SpAdapter spAdapter;
    /**
     * List handed to the adapter through setData. Positions from the adapter callbacks index into
     * it, so it must stay aligned with the displayed rows.
     */
    private ArrayList<VisitList> visitListList = new ArrayList<>();
    /**
     * Status filter. At 0 no status parameter is sent; any other value is sent as status.
     */
    private int type;

    /**
     * Each new request overwrites its field, so onDestroyView can cancel only the most recent
     * request of each kind.
     */
    private HttpCall getVisitsHttpCall;
    private HttpCall auditHttpCall;

    /**
     * The arguments go into a Bundle so the platform can rebuild the fragment with them; onCreate
     * reads them back.
     */
    public static SpFragment newInstance(String enterpriseId, int type) {
        SpFragment fragment = new SpFragment();
        Bundle args = new Bundle();
        args.putString("enterpriseId", enterpriseId);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        enterpriseId = getArguments().getString("enterpriseId");
        // A missing "type" key reads as 0, which means no status filter.
        type = getArguments().getInt("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sp, container, false);
        ButterKnife.bind(this, view);
        // Must be balanced by the unregister in onDestroyView. EventBus throws if the same
        // subscriber registers twice, which would happen if the view were recreated without that
        // unregister.
        EventBus.getDefault().register(this);
        spAdapter = new SpAdapter(getContext());
        spAdapter.setData(visitListList);
        spAdapter.setOnSpListener(new SpAdapter.OnSpListener() {
            @Override
            public void onSpAgree(int pos) {
                // An approval carries an empty explanation.
                audit(visitListList.get(pos), true, "");

            }

            @Override
            public void onSpReject(final int pos) {
                // The record is captured before the dialog opens, so the rejection applies to the
                // tapped record even if the list is rebuilt while the dialog is showing.
                final VisitList rejected = visitListList.get(pos);
                EditDialogFragment.newInstance("拒绝理由", "1").setEditConfirmInterface(new EditDialogFragment.EditConfirmInterface() {
                    @Override
                    public void onEditConfirm(String content, String stage) {
                        // Only the entered text is used as the explanation; the stage value is
                        // ignored.
                        audit(rejected, false, content);
                    }
                }).show(getChildFragmentManager(), null);
            }

            @Override
            public void onItemClick(int pos) {
                SpDetailActivity.startIntent(getContext(), visitListList.get(pos));
            }
        });
        swipe_target.setLayoutManager(new LinearLayoutManager(getContext()));
        swipe_target.setAdapter(spAdapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The rows are cleared and the adapter notified before page 1 is requested, so old
                // rows never mix with fresh results.
                visitListList.clear();
                spAdapter.notifyDataSetChanged();
                start = 1;
                getVisits();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The counter advances before the request is sent; the response handlers undo this
                // if the page is not received.
                start++;
                getVisits();
            }
        });
        // Starts the first load. Putting the layout into the refreshing state runs the onRefresh
        // listener set above.
        swipeToLoadLayout.setRefreshing(true);
        return view;
    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    /**
     * Builds a JSON body holding the record's Id, a Status of "1" for approval or "2" for
     * rejection, and AuditExplain. For example, rejecting with "late" sends Status "2" and
     * AuditExplain "late".
     */
    private void audit(VisitList visitList, boolean agree, String auditExplain) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Id", visitList.getId());
            jsonObject.put("Status", agree ? "1" : "2");
            jsonObject.put("AuditExplain", auditExplain);
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), jsonObject.toString());
            auditHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "EnterpriseWebsiteVisit/Audit", body, false);
            auditHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    // Only a successful status posts the event. Its subscriber here refreshes the
                    // list so the audited record shows its new state.
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        EventBus.getDefault().post(new ChangeVisitList());
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {

                }

                @Override
                public void onSessionTimeOut() {

                }
            });
        } catch (Exception e) {
        }

    }

    /**
     * Query for one page: pageIndex from start, a fixed pageSize of 30, and status only when type
     * is non-zero. The enterprise id is appended to the path. For example, type 2 on the third
     * page sends pageIndex=3, pageSize=30, status=2.
     */
    private void getVisits() {
        Map<String, String> params = new HashMap<>();
        params.put("pageIndex", String.valueOf(start));
        params.put("pageSize", "30");
        if (type != 0) {
            params.put("status", String.valueOf(type));
        }
        getVisitsHttpCall = new HttpCall(PersistenceUtil.getSession(getContext()), "EnterpriseWebsiteVisit/GetVisits/" + enterpriseId,
                params, "Get");
        getVisitsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetVisists=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    List<VisitList> visitLists = gson.fromJson(
                            GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<VisitList>>() {
                            }.getType());
                    // New rows are appended because a refresh has already emptied the list; a
                    // load-more adds to the existing rows.
                    visitListList.addAll(visitLists);
                    spAdapter.notifyDataSetChanged();
                } else if (start > 1) {
                    start--;
                }
                // Reached on both success and error status, so the refresh or load-more indicator
                // always stops.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                if (start > 1) {
                    start--;
                }
                Utils.stopRefresh(swipeToLoadLayout);
                // The indicators are stopped and the counter restored before the base class is
                // asked to restore the session.
                SpFragment.this.restoreSession();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Both pending calls are cancelled here because their callbacks use the layout and adapter
        // of a view that is now gone.
        EventBus.getDefault().unregister(this);
        if (getVisitsHttpCall != null) {
            getVisitsHttpCall.cancel();
        }
        if (auditHttpCall != null) {
            auditHttpCall.cancel();
        }
    }

    /**
     * Runs on the main thread because it touches the layout. Setting refreshing restarts from page
     * 1 through the onRefresh listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeVisit(ChangeVisitList event) {
        swipeToLoadLayout.setRefreshing(true);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }
}
