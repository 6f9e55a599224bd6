/*
 * Shows the user's card pack: one GET request to HaiPaiMaoCardPack/GetCards with the stored
 * session returns envelopes. The response handler groups them by business into one flat list,
 * where each business title row is followed by that business's envelopes, and the RecyclerView
 * adapter is notified after list is filled. A row's receive action opens the main screen for
 * business id "0" and that business's detail page otherwise. The pending request is cancelled in
 * onDestroy.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopes;
import info.valmelin.zssc.hpm.bean.redEnvelope.UserRedEnvelopesGroup;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.hpm.ui.main.activity.HpmMainActivity;
import info.valmelin.zssc.hpm.ui.redEnvelope.adapter.RedEnvelopeAdapter;
import info.valmelin.zssc.hpm.view.itemDecoration.CustomerDividerItemDecoration;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述：卡包
 */

public class RedEnvelopeActivity extends LoadingViewBaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Handed to the adapter in initView; the response handler appends rows to this same list and
     * then notifies the adapter.
     */
    private List<UserRedEnvelopesGroup> list = new ArrayList<>();
    private RedEnvelopeAdapter adapter;
    private HttpCall getRedEnvelopeHttpCall;
    private Context context;

    public static void startIntent(Context context) {
        Intent intent = new Intent(context, RedEnvelopeActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_user_red_envelope);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        getRedEnvelope();
    }

    private void initView() {
        // context must be set here before getRedEnvelope reads it for the session, which is why
        // onCreate calls initView first.
        context = this;
        adapter = new RedEnvelopeAdapter(context);
        adapter.setList(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        CustomerDividerItemDecoration itemDecoration = new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_5dp_grey);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new RedEnvelopeAdapter.OnItemClickListener() {
            @Override
            public void onReceiveClick(UserRedEnvelopesGroup item) {
                // The clicked item is an envelope row whose UserRedEnvelopes carries the business
                // id.
                if (item.getUserRedEnvelopes().getBusinessId().equals("0")) {  //平台商家  点击后 打开主页
                    startActivity(new Intent(RedEnvelopeActivity.this, HpmMainActivity.class));
                }else {
                    HpmBusinessDetailActivity.startIntent(context,item.getUserRedEnvelopes().getBusinessId());
                }
            }
        });


    }

    private void getRedEnvelope() {
        HashMap<String, String> map = new HashMap<>();
        // The parameter map is empty; the session and path alone identify the request.
        getRedEnvelopeHttpCall = new HttpCall(PersistenceUtil.getSession(context), "HaiPaiMaoCardPack/GetCards", map, "Get");
        getRedEnvelopeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Data is deserialized only when the status check passes; otherwise nothing is
                // shown.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<UserRedEnvelopes> envelopesList = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<UserRedEnvelopes>>() {
                    }.getType());
                    // Keeps the first envelope of each business, in order of first appearance, as
                    // the source of that business's title fields.
                    if (envelopesList != null) {
                        // 按商家去重，得到各商家的标题项
                        List<UserRedEnvelopes> tempList = new ArrayList<>();
                        for (int i = 0; i < envelopesList.size(); i++) {
                            if (tempList.size() == 0) {
                                tempList.add(envelopesList.get(i));
                            } else {
                                boolean exists = false;
                                for (int j = 0; j < tempList.size(); j++) {
                                    if (tempList.get(j).getBusinessId().equals(envelopesList.get(i).getBusinessId())) {
                                        exists = true;
                                        break;
                                    }
                                }
                                if (!exists) {
                                    tempList.add(envelopesList.get(i));
                                }
                            }
                        }
                        // Envelopes A1, B1, A2 (letter = business) become title A, A1, A2, title
                        // B, B1, so envelopes stay in response order within each business.
                        for (int i = 0; i < tempList.size(); i++) {
                            UserRedEnvelopesGroup userRedEnvelopesGroupTitle = new UserRedEnvelopesGroup();
                            userRedEnvelopesGroupTitle.setBusinessId(tempList.get(i).getBusinessId());
                            userRedEnvelopesGroupTitle.setBusinessName(tempList.get(i).getBusinessName());
                            userRedEnvelopesGroupTitle.setBusinessImg(tempList.get(i).getBusinessImg());
                            // Title rows carry only business id, name and image, with no envelope
                            // attached.
                            userRedEnvelopesGroupTitle.setTitle(true);
                            list.add(userRedEnvelopesGroupTitle);
                            for (int j = 0; j < envelopesList.size(); j++) {
                                if (envelopesList.get(j).getBusinessId().equals(tempList.get(i).getBusinessId())) {
                                    UserRedEnvelopesGroup userRedEnvelopesGroup = new UserRedEnvelopesGroup();
                                    userRedEnvelopesGroup.setTitle(false);
                                    userRedEnvelopesGroup.setUserRedEnvelopes(envelopesList.get(j));
                                    list.add(userRedEnvelopesGroup);
                                }
                            }
                        }
                        // Rows are appended without clearing list first.
                        adapter.notifyDataSetChanged();
                    }

                }
            }

            // Failure and session timeout leave the list empty with no message.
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
        // The toolbar's home button closes the screen; the item is still passed to super.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // getRedEnvelopeHttpCall is null only if onCreate did not reach getRedEnvelope.
        if (getRedEnvelopeHttpCall != null) {
            getRedEnvelopeHttpCall.cancel();
        }
    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoginSuccess() {

    }
}
