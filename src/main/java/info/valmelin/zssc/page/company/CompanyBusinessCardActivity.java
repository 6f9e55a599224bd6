/*
 * Shows one business-card application, looked up by the typeId passed in the intent, and lets the
 * user agree to it or reject it. onCreate fetches the details, and a successful answer fills the
 * views and shows the agree/reject row only for status "1". A tap on agree or reject first fetches
 * a class tree, then posts an AcceptApply carrying the first class's ID and status "2" or "3". A
 * successful post fetches the details again so the page refreshes. Each request is held in a field
 * so onDestroy can cancel it.
 */
package info.valmelin.zssc.page.company;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvato.common.util.ImageLoader;
import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.businesscard.AcceptApply;
import info.valmelin.zssc.model.enterprise.businesscard.BusinessCardApplyDetailModel;
import info.valmelin.zssc.model.enterprise.businesscard.CompanyClassTree;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class CompanyBusinessCardActivity extends LoadingViewBaseActivity implements View.OnClickListener {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_Phone)
    TextView tv_Phone;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_apply_time)
    TextView tv_apply_time;
    @BindView(R.id.tv_apply_status)
    TextView tv_apply_status;
    @BindView(R.id.tv_deal_time)
    TextView tv_deal_time;
    @BindView(R.id.ll_status)
    LinearLayout ll_status;
    @BindView(R.id.iv_portrait)
    ImageView iv_portrait;
    /**
     * Last parsed details; initViews reads every shown value from it.
     */
    private BusinessCardApplyDetailModel businessCardApplyDetailModel;
    private HttpCall getApplyDetailsHttpCall;
    /**
     * Application ID from the intent; used in the details path and as the ID sent with the
     * decision.
     */
    private String typeId;
    private HttpCall auditHttpCall;
    private HttpCall getClassTreeHttpCall;

    /**
     * Opens this screen for one application; typeId is the only extra onCreate reads.
     */
    public static void startIntent(Context context, String typeId) {
        Intent intent = new Intent(context, CompanyBusinessCardActivity.class);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        typeId = getIntent().getStringExtra("typeId");
        setContentView(R.layout.activity_company_business_card);
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        getApplyDetails();
    }

    /**
     * Fetches the application by appending typeId to the path, with no query parameters. The views
     * are filled only when the status check passes and the body parses to a non-null model.
     * Failures and session timeouts change nothing on screen. Each call replaces
     * getApplyDetailsHttpCall, as happens again after a decision.
     */
    private void getApplyDetails() {
        HashMap<String, String> map = new HashMap<>();
        getApplyDetailsHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteBusinessCard/GetApplyDetails/" + typeId, map, "Get");
        getApplyDetailsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetApplyDetails=" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement result = GsonUtil.getDataObject(response.body());
                    businessCardApplyDetailModel = new Gson().fromJson(result, BusinessCardApplyDetailModel.class);
                    if (businessCardApplyDetailModel != null) {
                        initViews();
                    }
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

    private void initViews() {
        // The portrait field is appended to a fixed upload host prefix to form the image address.
        ImageLoader.with(this).loadImage("http://upload.example:80/" + businessCardApplyDetailModel.getPortrait(), iv_portrait);
        tv_name.setText(businessCardApplyDetailModel.getName());
        tv_Phone.setText(businessCardApplyDetailModel.getPhone());
        tv_company_name.setText(businessCardApplyDetailModel.getCompany());
        tv_email.setText(businessCardApplyDetailModel.getEmail());
        tv_apply_time.setText(businessCardApplyDetailModel.getApplyTime());
        tv_apply_status.setText(businessCardApplyDetailModel.getStatusText());
        tv_deal_time.setText(businessCardApplyDetailModel.getAcceptTime());
        // Only status "1" (not yet dealt with) shows ll_status. getStatus() must be non-null here.
        ll_status.setVisibility(businessCardApplyDetailModel.getStatus().equals("1") ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home case has no break or return, so after finish() control falls through to the
        // superclass handler.
        switch (item.getItemId()) {
            case android.R.id.home: {
                finish();
            }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each request field is null until its first call, hence the checks before cancelling.
        if (getApplyDetailsHttpCall != null) {
            getApplyDetailsHttpCall.cancel();
        }
        if (auditHttpCall != null) {
            auditHttpCall.cancel();
        }
        if (getClassTreeHttpCall != null) {
            getClassTreeHttpCall.cancel();
        }
    }

    /**
     * Both buttons lead here, also through the binding class; the view ID picks agree or reject.
     */
    @OnClick({R.id.tv_agree, R.id.tv_reject})
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_agree) {
            audit(true);
        } else if (view.getId() == R.id.tv_reject) {
            audit(false);
        }
    }

    /**
     * The decision is not sent directly. The class tree with ID 45 is fetched first, and only a
     * successful answer with at least one entry leads to deal, with the first entry. An empty tree
     * or failed status does nothing visible, while a network failure shows a toast.
     */
    private void audit(final boolean isAgree) {
        HashMap<String, String> map = new HashMap<>();
        getClassTreeHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteBusinessCard/GetClassTree/45", map, "Get");
        getClassTreeHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                Log.i("view", "testtestGetClassTree" + response.body());
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    JsonElement result = GsonUtil.getDataObject(response.body());
                    Type type = new TypeToken<List<CompanyClassTree>>() {
                    }.getType();
                    List<CompanyClassTree> classTree = new Gson().fromJson(result, type);
                    if (classTree != null && classTree.size() > 0) {
                        deal(isAgree, classTree.get(0));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CompanyBusinessCardActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });

    }

    /**
     * Builds the decision from the chosen class ID, this application's typeId, visibility "true",
     * and status "2" for agree or "3" for reject, then posts it as UTF-8 JSON.
     */
    private void deal(boolean isAgree, CompanyClassTree companyClassTree) {
        AcceptApply acceptApply = new AcceptApply();
        acceptApply.setClassId(companyClassTree.getId());
        acceptApply.setId(typeId);
        acceptApply.setVisibility("true");
        acceptApply.setStatus(isAgree ? "2" : "3");
        RequestBody body = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(acceptApply, AcceptApply.class));
        auditHttpCall = new HttpCall(PersistenceUtil.getSession(this), "EnterpriseWebsiteBusinessCard/AcceptApply", body, false);
        auditHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // On success the details are fetched again so the new status shows.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    getApplyDetails();
                } else {
                    // A failed status shows the status text taken from the body as the toast.
                    Toast.makeText(CompanyBusinessCardActivity.this, GsonUtil.getStatus(response.body()), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                Toast.makeText(CompanyBusinessCardActivity.this, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {
            }
        });
    }
}
