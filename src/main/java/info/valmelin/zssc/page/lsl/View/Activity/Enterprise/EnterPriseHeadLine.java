/*
 * Shows the headlines belonging to the user whose id arrives in the "id" extra, inside a
 * pull-to-refresh list. onCreate wires the adapter and the refresh and load-more listeners, then
 * enters the refreshing state; both listeners call getUserAndRefereeHeadLines, and each successful
 * response replaces the adapter's whole list. Tapping an item first fetches that user's business
 * card and, once it parses, opens the headline detail screen with the card and the headline id.
 * Both requests are kept in fields so that onDestroy can cancel them.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.Headline;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.page.lsl.Bean.EnterPrise.EnterPriseHeadLineAdapter;
import info.valmelin.zssc.page.member.HeadLineDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseHeadLine extends LoadingViewBaseActivity {


    /**
     * The activity itself, stored so the adapter can be constructed with it in InitView.
     */
    Context context;
    EnterPriseHeadLineAdapter adapter;
    /**
     * Read from the "id" extra; it becomes the path segment of the headline request and the userId
     * parameter of the card request.
     */
    String UserId;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    int start = 1;
    /**
     * Page size sent with every headline request: 10 at first and 5 more per load-more, so 20
     * after two load-mores.
     */
    int size = 10;

    /**
     * Emptied at the start of each refresh and reassigned to the freshly parsed list after each
     * successful load.
     */
    private List<Headline> headlines = new ArrayList<>();
    /**
     * Both calls are held so onDestroy can cancel them, and so a new card request can cancel the
     * previous one.
     */
    private HttpCall GetUserAndRefereeHeadLinesHttpCall;
    private HttpCall getBusinessCardInfoHttpCall;

    /**
     * The id becomes a path segment of the headline request and the userId of the card request.
     * A null id ends up as the text "null" in that path.
     */
    public static void startIntent(Context context, String UserId) {
        Intent intent = new Intent(context, EnterPriseHeadLine.class);
        intent.putExtra("id",UserId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise_head_line);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        InitView();
        // The adapter is created in InitView, so InitView must run before setAdapter and before
        // the item click listener is attached, or both would receive null.
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        swipeTarget.setAdapter(adapter);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing and notifying before the request empties the visible list immediately,
                // so old rows do not stay under the spinner while new data loads.
                headlines.clear();
                adapter.notifyDataSetChanged();
                start = 1;
                getUserAndRefereeHeadLines();
            }
        });
        swipeToLoadLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Each load-more requests page 1 again with a larger page size, so the longer list
                // replaces the old one; starting from 10, one load-more requests 15 rows.
                start += 1;
                size+=5;
                getUserAndRefereeHeadLines();
            }
        });
        // Entering the refreshing state fires onRefresh, which issues the first request; nothing
        // else in onCreate loads data.
        swipeToLoadLayout.setRefreshing(true);
        adapter.setmOnEnterPriseItemClickListener(new EnterPriseHeadLineAdapter.OnEnterPriseItemClickListener() {
            @Override
            public void onActiveClick(Headline headline) {
                // The card is looked up by the list owner's id rather than by anything in the
                // headline; only the headline's own id is passed on to the detail screen.
                getBusinessCard(UserId,headline.getId());
            }
        });
    }

    private void InitView() {
        context=this;
        adapter=new EnterPriseHeadLineAdapter(context);
        UserId=getIntent().getStringExtra("id");
    }


    private void getBusinessCard(String id,
                                 final String headLineId) {
        final HashMap<String, String> map = new HashMap<>();
        map.put("userId", id);
        // Cancelling the pending card call first keeps at most one in flight, so a cancelled
        // earlier tap does not open a detail screen after a later one.
        if (getBusinessCardInfoHttpCall!=null){
            getBusinessCardInfoHttpCall.cancel();
        }
        getBusinessCardInfoHttpCall = new HttpCall(
                PersistenceUtil.getSession(this), "BusinessCard/GetUserBusinessCard", map, "Get");
        getBusinessCardInfoHttpCall
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) {
                        Log.i("view", "testtestGetBusinessCard=" + response.body());
                        // Only a response whose status passes Utils.checkStatus is parsed; any
                        // other status, and a network failure, leave the screen unchanged.
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            Gson gson = new Gson();
                            BusinessCardBean businessCard = gson.fromJson(GsonUtil.getDataObject(response.body()),
                                    BusinessCardBean.class);
                            // If parsing yields no card, no detail screen opens.
                            if (businessCard != null) {
                                HeadLineDetailActivity.startIntent(EnterPriseHeadLine.this,headLineId,businessCard);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }

                    @Override
                    public void onSessionTimeOut() {
                        // A session timeout is handed to the base activity's restoreSession; the
                        // tap is not repeated here.
                        restoreSession();
                    }
                });
    }

    private void getUserAndRefereeHeadLines() {
        HashMap<String, String> map = new HashMap<>();
        // pageIndex stays at 1, so the amount of data is controlled only through pageSize, which
        // grows in onLoadMore.
        map.put("pageIndex", "1");
        map.put("pageSize", "" + size);
        // The user id is appended to the endpoint path instead of being sent in the map.
        GetUserAndRefereeHeadLinesHttpCall = new HttpCall(PersistenceUtil.getSession(
                this), "HeadLine/GetUserAndRefereeHeadLines/" + UserId, map, "Get");
        GetUserAndRefereeHeadLinesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetUserAndRefereeHeadLines=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    Gson gson = new Gson();
                    // The TypeToken carries the full List<Headline> type, which is erased at
                    // runtime, so Gson builds Headline elements instead of generic maps.
                    headlines = gson.fromJson(GsonUtil.getDataObject(response.body()),
                            new TypeToken<List<Headline>>() {
                            }.getType());
                    adapter.setHeadlines(headlines);
                    adapter.notifyDataSetChanged();
                }
                // The spinner is stopped whether or not the status check passed, and the failure
                // and timeout branches stop it as well, so every outcome ends the refresh.
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Utils.stopRefresh(swipeToLoadLayout);
            }

            @Override
            public void onSessionTimeOut() {
                Utils.stopRefresh(swipeToLoadLayout);
                restoreSession();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Either call may still be null if it was never started, hence the checks before
        // cancelling.
        if (GetUserAndRefereeHeadLinesHttpCall!=null){
            GetUserAndRefereeHeadLinesHttpCall.cancel();
        }
        if (getBusinessCardInfoHttpCall!=null){
            getBusinessCardInfoHttpCall.cancel();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The home arrow behaves like the system back button.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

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
