/*
 * Shows one enterprise's name and image, taken from the launching intent, and lists the current
 * user's application records for that enterprise, which the user can add to or cancel. onCreate
 * binds the views, then InitView reads the extras and creates the adapter, and then getApply loads
 * the records with status "0" for this enterprise and user. Tapping the apply view posts a JSON
 * body and reloads the list on success. The delete callback cancels one record by its id and drops
 * its row by position. Each of the three HttpCall fields holds the latest call of its kind, and
 * onDestroy cancels whichever exist.
 */
package info.valmelin.zssc.page.lsl.View.Activity.Enterprise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.EnterPriseApply;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.attendance.EnterPriseApplyAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseWebJrActivity extends LoadingViewBaseActivity implements View.OnClickListener {

    /**
     * Set to this activity in InitView; the adapter, Glide and the toasts raised inside the HTTP
     * callbacks all use it.
     */
    Context context;

    /**
     * Enterprise id from the intent extra "id"; it is sent as "EnterpriseId" when applying and as
     * "enterpriseId" when loading records.
     */
    String id;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.iv_image)
    RoundedImageView ivImage;

    @BindView(R.id.rv_apply)
    RecyclerView rvApply;

    @BindView(R.id.ll_isNotUser)
    LinearLayout llIsNotUser;

    @BindView(R.id.tv_apply)
    TextView tvApply;

    private EnterPriseApplyAdapter enterPriseApplyAdapter;

    /**
     * Holds the list parsed by the last successful getApply and stays null until then; the delete
     * callback looks records up by adapter position in it.
     */
    private List<EnterPriseApply> enterPriseApplies;

    /**
     * Each of these fields is replaced whenever a new call of its kind is built, so onDestroy can
     * only cancel the most recent one.
     */
    private HttpCall applyHttpCall;
    private HttpCall getApplyRecordsHttpCall;
    private HttpCall delApplyHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_prise_web_jr);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        // Must run before setAdapter and setOnEnterPriseDelClick, because it is what creates
        // enterPriseApplyAdapter.
        InitView();
        rvApply.setLayoutManager(new LinearLayoutManager(this));
        rvApply.setAdapter(enterPriseApplyAdapter);

        enterPriseApplyAdapter.setOnEnterPriseDelClick(new EnterPriseApplyAdapter.OnEnterPriseDelClick() {
            @Override
            public void onEnterPriseDel(int position) {
                // Maps the clicked row to its record id, which relies on the list matching the
                // rows the adapter shows.
                delApply(position, enterPriseApplies.get(position).getId());
            }
        });
        // Initial load of the records; the list stays empty until it succeeds.
        getApply();
    }

    private void InitView() {
        context = this;
        enterPriseApplyAdapter = new EnterPriseApplyAdapter(context);
        Intent intent = getIntent();
        tvName.setText(intent.getStringExtra("name"));
        Glide.with(context).load(intent.getStringExtra("img")).into(ivImage);
        id = intent.getStringExtra("id");

        tvApply.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow behaves like the back key, and the super result is still
                // returned.
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // The apply failure callback checks isCanceled and shows no toast for a call cancelled
        // here.
        if (applyHttpCall != null) applyHttpCall.cancel();
        if (getApplyRecordsHttpCall != null) getApplyRecordsHttpCall.cancel();
        if (delApplyHttpCall != null) delApplyHttpCall.cancel();
        super.onDestroy();
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    /**
     * Sends the user's phone, an empty remark and the enterprise id. A toast plus a reload of the
     * records follows only when the response status passes checkStatus. Any exception while
     * building the request is caught and nothing further is done.
     */
    private void applyJoin() {
        try {
            // The loading view is dismissed again on success, on failure and on session timeout.
            LoadingViewShow();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("Phone", PersistenceUtil.getUserDetailInfo(this).getPhone());
            jsonObject.put("Remark", "");
            jsonObject.put("EnterpriseId", id);

            // The JSON text is sent as the body with the media type from
            // Utils.createUtf8MediaType.
            RequestBody body = RequestBody.create(Utils.createUtf8MediaType(),
                    jsonObject.toString());

            applyHttpCall = new HttpCall(PersistenceUtil.getSession(EnterPriseWebJrActivity.this), "EnterpriseWebsiteBusinessCard/Apply",
                    body, false);
            applyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
                @Override
                public void onSuccess(Call<String> call, Response<String> response) {
                    Log.i("view", "testtestEnterpriseWebsiteBusinessCard=" + response.body());
                    LoadingViewDismiss();
                    // A response whose status fails the check only closes the loading view, with
                    // no message.
                    if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                        Toast.makeText(context, "申请成功", Toast.LENGTH_SHORT).show();
                        getApply();
                    }
                }

                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    LoadingViewDismiss();
                    // A cancelled call closes the loading view silently, and other failures show
                    // the failure toast.
                    if (!call.isCanceled()) {
                        Toast.makeText(context, "申请失败", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onSessionTimeOut() {
                    LoadingViewDismiss();
                    // Closes the loading view first, then hands over to restoreSession from the
                    // base class.
                    restoreSession();
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Queries by enterprise id, status "0" and the user's numeric id turned into a string.
     * Failures and session timeouts are ignored, so the previous list stays on screen.
     */
    private void getApply() {
        Map<String, String> stringMap = new HashMap<>();
        stringMap.put("enterpriseId", id);
        stringMap.put("status", "0");
        stringMap.put("userId", String.valueOf(PersistenceUtil.getUserDetailInfo(this).getId()));
        getApplyRecordsHttpCall = new HttpCall(PersistenceUtil.getSession(EnterPriseWebJrActivity.this), "EnterpriseWebsiteBusinessCard/GetApplyRecords",
                stringMap, "Get");
        getApplyRecordsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestEnterpriseWebsiteBusinessCard=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // The whole list is replaced with the parsed data array, and the adapter is
                    // refreshed in full.
                    enterPriseApplies = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<EnterPriseApply>>() {
                    }.getType());
                    enterPriseApplyAdapter.setData(enterPriseApplies);
                    enterPriseApplyAdapter.notifyDataSetChanged();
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

    /**
     * Cancels one record by putting its id in the path, with an empty parameter map and the
     * "Delete" method. position is captured when the row is tapped, and the list is only changed
     * after a response whose status passes.
     */
    private void delApply(final int position, String Id) {
        HashMap<String, String> hashMap = new HashMap<>();
        delApplyHttpCall = new HttpCall(PersistenceUtil.getSession(EnterPriseWebJrActivity.this), "EnterpriseWebsiteBusinessCard/CancelApply/" + Id,
                hashMap, "Delete");
        delApplyHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // Removes the record at the captured index and tells the adapter only that row
                    // went away, instead of refreshing the whole list.
                    enterPriseApplies.remove(position);
                    enterPriseApplyAdapter.notifyItemRemoved(position);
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_apply:
                applyJoin();
                break;
        }
    }
}
