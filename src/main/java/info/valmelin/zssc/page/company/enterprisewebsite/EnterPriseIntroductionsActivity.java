/*
 * Shows a list of introduction entries for one enterprise under a title supplied by the caller.
 * startIntent packs the enterprise id and title into the Intent, and onCreate reads them, builds
 * the screen and issues a single GET request keyed by that id. When the response's status passes,
 * its data is parsed into an EnterPriseIntroductions object and that object's introduction list
 * goes to the adapter. A refused status, a failure or a session timeout leaves the list as it was.
 * The request is cancelled when the activity is destroyed.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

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

import com.jalvato.common.util.StatusBarUtils;
import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.enterprise.EnterPriseIntroductions;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.company.EnterPriseIntroductionsAdapter;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class EnterPriseIntroductionsActivity extends LoadingViewBaseActivity {

    @BindView(R.id.rv_introductions)
    RecyclerView rv_introductions;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private String enterPriseId;
    private String titleStr;
    private EnterPriseIntroductionsAdapter adapter;
    private HttpCall getEnterpriseIntroductionsHttpCall;


    /**
     * The extra keys "enterPriseId" and "title" must match the ones read in onCreate.
     */
    public static void startIntent(Context context, String enterPriseId, String title){
        Intent intent = new Intent(context, EnterPriseIntroductionsActivity.class);
        intent.putExtra("enterPriseId", enterPriseId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before the layout is built; a missing extra leaves the field null.
        enterPriseId = getIntent().getStringExtra("enterPriseId");
        titleStr = getIntent().getStringExtra("title");
        setContentView(R.layout.activity_enterprise_introductions);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        StatusBarUtils.tintStatusBar(this);
        initActionBarWhiteIcon(toolbar);
        title.setText(titleStr);
        // The adapter is attached before the request starts, so the success callback can fill it
        // directly.
        adapter = new EnterPriseIntroductionsAdapter(this);
        rv_introductions.setLayoutManager(new LinearLayoutManager(this));
        rv_introductions.setAdapter(adapter);
        getEnterpriseIntroductions();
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

    /**
     * Holds the last parsed response; only the success callback writes it.
     */
    private EnterPriseIntroductions enterPriseIntroductions;
    private void getEnterpriseIntroductions(){
        Map<String, String> map  = new HashMap<>();
        map.put("id", enterPriseId);
        // The enterprise id travels as the query parameter "id" of this endpoint.
        getEnterpriseIntroductionsHttpCall = new HttpCall("EnterpriseWebsiteIntroduction/GetEnterpriseIntroductions", map, "Get");
        getEnterpriseIntroductionsHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                String body = response.body();
                Log.i("view","testtestGetENterpriseIntroductions="+ body);

                // Only a passing status is parsed; whatever GsonUtil.getDataObject extracts from
                // the body is mapped onto EnterPriseIntroductions.
                if(Utils.checkStatus(GsonUtil.getStatus(body))){
                    enterPriseIntroductions = new Gson().fromJson(GsonUtil.getDataObject(body),EnterPriseIntroductions.class);
                    // Gson returns null for a null or empty data part, and in that case the
                    // adapter keeps its previous contents.
                    if(enterPriseIntroductions != null) {
                        adapter.setData(enterPriseIntroductions.getIntroduction());
                        adapter.notifyDataSetChanged();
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

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed on to the superclass
        // afterwards.
        if(item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request in case its response has not yet arrived.
        if(getEnterpriseIntroductionsHttpCall != null){
            getEnterpriseIntroductionsHttpCall.cancel();
        }

    }
}
