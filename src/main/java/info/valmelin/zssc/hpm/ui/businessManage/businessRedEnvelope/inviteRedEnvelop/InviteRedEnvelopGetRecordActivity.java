/*
 * Shows, as a vertical list, who has taken a given invite red envelope. The pack id comes from the
 * launching intent and the shop id from the stored business details; if either is empty, a toast
 * is shown and no request is made. Otherwise one request with both ids goes to RedPack/GetTakes.
 * On a success status the returned data is parsed into beans, appended to the list the adapter was
 * built on, and the adapter redraws.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.inviteRedEnvelop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class InviteRedEnvelopGetRecordActivity extends LoadingViewBaseNewActivity {
    /**
     * Intent extra key for the pack id; startIntent writes it and initData reads it.
     */
    private static final String PACKID = "packId";

    private Toolbar toolbar;
    private TextView title;
    private SmartRefreshLayout srlRecord;
    private RecyclerView rvRecord;

    /**
     * Created once and handed to the adapter in initView; results are appended here, so the
     * adapter and this field refer to the same list.
     */
    private List<InviteRedEnvelopGetRecordBean> list = new ArrayList<>();
    private InviteRedEnvelopGetRecordAdapter adapter;
    private String shopId = "";
    private String packId = "";

    /**
     * Uses a plain startActivity, so no result returns to the caller; a Context is enough because
     * of that.
     */
    public static void startIntent(Context context, String packId) {
        Intent i = new Intent(context, InviteRedEnvelopGetRecordActivity.class);
        i.putExtra(PACKID, packId);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_red_envelop_get_record);
        initView();
        initData();
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        title = findViewById(R.id.title);
        srlRecord = findViewById(R.id.srl_record);
        rvRecord = findViewById(R.id.rv_record);

        initActionBarWhiteIcon(toolbar);

        adapter = new InviteRedEnvelopGetRecordAdapter(getContext(), list);
        rvRecord.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The 10 dp spacing is converted to pixels for the current screen before the decoration
        // uses it.
        rvRecord.addItemDecoration(new ItemDecorationNormalTlr(ScreenUtil.dp2px(getContext(), 10.0F)));
        rvRecord.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Read before the pack id; this business id becomes the shopid request value.
        shopId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();
        packId = getIntent().getStringExtra(PACKID);
        // Both ids are required, and an empty or null value in either one stops the request.
        if (TextUtils.isEmpty(packId) || TextUtils.isEmpty(shopId)) {
            ToastUtil.showCenterToast(getContext(), "红包ID为空或则商户未登录");
        } else {
            getRecord();
        }
    }

    private void getRecord() {
        Map<String, String> map = new HashMap<>();
        map.put("shopid", shopId);
        map.put("packid", packId);
        // Both ids go in the map under the lowercase keys shopid and packid, and the method
        // argument passed with the endpoint is Get.
        final HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "RedPack/GetTakes", map, "Get");
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                // On a non-success status the list stays unchanged and no message is shown.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    // This local list shadows the field; the data object is turned back into a
                    // JSON string for the bean's parser.
                    List<InviteRedEnvelopGetRecordBean> list = InviteRedEnvelopGetRecordBean.arrayInviteRedEnvelopGetRecordBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                    // New items are appended after any already held rather than replacing them.
                    InviteRedEnvelopGetRecordActivity.this.list.addAll(list);
                    // setList passes the same list object back, then notifyDataSetChanged redraws
                    // every row.
                    adapter.setList(InviteRedEnvelopGetRecordActivity.this.list);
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
    public void initListener() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
