/*
 * Lists the accounts the user has referred, fetched from the server when the screen opens.
 * onCreate binds views, sets up a vertical list with its adapter and then builds the request. The
 * success callback parses the response data into HpmDarenDetail objects and hands them to the
 * adapter. The request object is kept in a field so onDestroy can cancel it.
 */
package info.valmelin.zssc.hpm.ui.daRen.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jmessage.support.google.gson.reflect.TypeToken;

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.daren.HpmDarenDetail;
import info.valmelin.zssc.hpm.ui.daRen.adapter.HpmDarenAdapter;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HpmDarenActivity extends LoadingViewBaseActivity {

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private HpmDarenAdapter adapter;
  /**
   * Held so onDestroy can cancel it; it stays null until getMyDaren runs.
   */
  private HttpCall getMyDarenHttpCall;
  private Context context;

  public static void startIntent(Context context) {
    context.startActivity(new Intent(context, HpmDarenActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_hpm_my_daren);

    ButterKnife.bind(this);
    StatusBarUtils.tintStatusBar(this);
    initActionBarWhiteIcon(toolbar);
    // InitView must run before getMyDaren, because the success callback writes into adapter.
    InitView();
    getMyDaren();
  }

  private void InitView() {
    context = this;
    adapter = new HpmDarenAdapter(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context,
        RecyclerView.VERTICAL, false));
    recyclerView.setAdapter(adapter);
  }

  /**
   * 获取我的达人
   */
  private void getMyDaren() {
    // The request carries the stored session and an empty parameter map.
    HashMap<String, String> map = new HashMap<>();
    getMyDarenHttpCall = new HttpCall(PersistenceUtil.getSession(context),
        "ShareDaren/GetMyRefereeDarens",
        map, "Get");
    getMyDarenHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
      @Override
      public void onSuccess(Call<String> call, Response<String> response) {
        // A response whose status fails checkStatus is ignored and leaves the list unchanged.
        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
          // The data part is turned back into JSON text and parsed again with Gson; the anonymous
          // TypeToken keeps the element type List<HpmDarenDetail> at runtime.
          String json_data = GsonUtil.getDataObject(response.body()).toString();
          List<HpmDarenDetail> list = new Gson().fromJson(json_data,
              new TypeToken<List<HpmDarenDetail>>() {
              }.getType());
          // notifyDataSetChanged after setList redraws every row from the new list.
          adapter.setList(list);
          adapter.notifyDataSetChanged();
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

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // The toolbar's up arrow closes the screen.
    if (id == android.R.id.home) {
      finish();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Cancels any request still held, after the superclass has finished its own teardown.
    if (getMyDarenHttpCall != null) {
      getMyDarenHttpCall.cancel();
    }
  }

  @Override
  public void onLoginSuccess() {
  }

  @Override
  public void onLoginFail() {
  }

  @Override
  public void onLoadingViewDismiss(DialogInterface p1) {
  }


}
