/*
 * Shows, in a vertical list, the sign-ups the server returns for one notice, whose id arrives in
 * the "hongyanId" extra. onCreate reads that id, binds the views, gives the adapter the shared
 * signUps list and then builds the request in getHongYanDetail. A successful reply is parsed into
 * SignUp objects and appended to that same list, with the adapter told only about the new range.
 * onRefresh and onLoadMore reuse the same request: refresh empties the list first, load-more keeps
 * it.
 */
package info.valmelin.zssc.page.member;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.SignUp;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.member.HongYanJoinAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HongYanJoinActivity extends LoadingViewBaseActivity implements OnRefreshListener, OnLoadMoreListener {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.swipe_target) RecyclerView swipe_target;
  /**
   * Replaced each time getHongYanDetail runs; only the latest call is kept, and onDestroy cancels
   * that one.
   */
  private HttpCall getSignUpsHttpCall;

  private String hongyanId;
  private HongYanJoinAdapter adapter;

  /**
   * Page counter: onRefresh resets it to 1 and onLoadMore raises it by one.
   */
  private int pageIndex = 1;
  /**
   * Handed to the adapter in initViews. onSuccess appends to it and onRefresh clears it, and each
   * change is followed by an adapter notification.
   */
  private List<SignUp> signUps = new ArrayList<>();

  /**
   * Starts this screen for the given notice id, which is stored under the same "hongyanId" key
   * that onCreate reads back.
   */
  public static void startIntent(Context context, String hongyanId) {
    Intent intent = new Intent(context, HongYanJoinActivity.class);
    intent.putExtra("hongyanId", hongyanId);
    context.startActivity(intent);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Read before the request is built, because getHongYanDetail puts this value into the request
    // map as "id".
    hongyanId = getIntent().getStringExtra("hongyanId");

    setContentView(R.layout.activity_hongyan_join);

    ButterKnife.bind(this);
    StatusBarUtils.tintStatusBar(this);
    initActionBarWhiteIcon(toolbar);
    // initViews must run before getHongYanDetail so that the adapter and list exist when a reply
    // arrives.
    initViews();
    getHongYanDetail();
  }

  private void initViews(){
    adapter = new HongYanJoinAdapter(this);
    adapter.setData(signUps);

    // Converted to pixels once, outside the decoration, so that each call to getItemOffsets reuses
    // the value.
    final int dp1 = getResources().getDimensionPixelSize(R.dimen.dp_1);

    swipe_target.setLayoutManager(new LinearLayoutManager(this));
    swipe_target.addItemDecoration(new RecyclerView.ItemDecoration() {
      @Override public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Each row gets a bottom gap of one dp in pixels; for example, a dp_1 of 3 px leaves a 3
        // px line between rows.
        outRect.bottom = dp1;
      }
    });
    swipe_target.setAdapter(adapter);

    // Both swipe gestures are switched off, so this screen loads only the single request made in
    // onCreate.
    swipeToLoadLayout.setRefreshEnabled(false);
    swipeToLoadLayout.setLoadMoreEnabled(false);
  }

  private void getHongYanDetail(){
    Map<String, String> map = new HashMap<>();
    map.put("id", hongyanId);
    // The stored session is sent with a GET to the browse-users endpoint, with the notice id as
    // the only parameter.
    getSignUpsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "GroupNotice/GetBrowseUsers", map, "Get");
    getSignUpsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
      @Override public void onSuccess(Call<String> call, Response<String> response) {
        Log.i("view", "testtestGetSignUps=" + response.body());
        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          Type listType = new TypeToken<List<SignUp>>() {
          }.getType();
          // This local list shadows the field, so the field is reached below through
          // HongYanJoinActivity.this.
          List<SignUp> signUps = new Gson().fromJson(GsonUtil.getDataObject(response.body()), listType);
          if (signUps != null && signUps.size() > 0){
            // Rows are added after the current end. For example, with 5 rows shown and 3 received,
            // position is 5 and notifyItemRangeInserted(5, 3) adds rows 5 to 7.
            int position = HongYanJoinActivity.this.signUps.size();
            HongYanJoinActivity.this.signUps.addAll(signUps);
            adapter.notifyItemRangeInserted(position, signUps.size());
          }
        }

        // Runs whether or not the status check passed; failure and session timeout also call it,
        // so the layout's refresh state is ended on every outcome.
        Utils.stopRefresh(swipeToLoadLayout);
      }

      @Override public void onFailure(Call<String> call, Throwable t) {
        Utils.stopRefresh(swipeToLoadLayout);
      }

      @Override public void onSessionTimeOut() {
        Utils.stopRefresh(swipeToLoadLayout);
        // A session timeout is passed to restoreSession from the base class after the refresh
        // state is stopped.
        restoreSession();
      }
    });
  }

  @Override public void onLoginSuccess() {

  }

  @Override public void onLoginFail() {

  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home arrow closes the screen and consumes the event.
    if (item.getItemId() == android.R.id.home) {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onLoadingViewDismiss(DialogInterface dialog) {

  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (getSignUpsHttpCall != null){
      // Always set by the time onCreate ends; cancelling here stops the last request when the
      // screen is destroyed.
      getSignUpsHttpCall.cancel();
    }
  }

  @Override public void onRefresh() {
    pageIndex = 1;
    // The old rows are cleared and redrawn before the new request, so the reply is appended to an
    // empty list.
    signUps.clear();
    adapter.notifyDataSetChanged();
    getHongYanDetail();
  }

  @Override public void onLoadMore() {
    // The counter is raised and the same request is made; its reply is appended after the existing
    // rows.
    pageIndex ++;
    getHongYanDetail();
  }
}
