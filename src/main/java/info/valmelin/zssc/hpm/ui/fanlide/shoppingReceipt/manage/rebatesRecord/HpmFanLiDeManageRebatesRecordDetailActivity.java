/*
 * Opens a detail screen for one rebate record. startIntent passes the record id as the "id" extra
 * and initView reads it back. onCreate then requests GetDetail with that id appended to the path.
 * When the response status passes Utils.checkStatus, the body is passed to the bean's
 * objectFromData.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.manage.rebatesRecord;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class HpmFanLiDeManageRebatesRecordDetailActivity extends LoadingViewBaseActivity {

    private HttpCall getDetailHttpCall;
    private Context context;

    private String id;

    /**
     * The id travels as a string extra under the key "id", the same key initView reads.
     */
    public static void startIntent(Context context,String id){
        Intent intent = new Intent(context,HpmFanLiDeManageRebatesRecordDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // initView must run first, because it sets both id and the context used for the session
        // lookup in getDetail.
        getDetail(id);
    }


    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface loadingDialog) {

    }


    public void initView(){
        setContentView(R.layout.activity_hpm_fanlide_rebates_record_detail);
        context = this;
        id = getIntent().getStringExtra("id");
    }


    public void getDetail(String id){
        // The id is sent as a path segment; the empty map means no query parameters are added.
        String url = "FanLiDe/ShoppingReceipt/Manage/GetDetail/"+id;
        HashMap<String,String> map = new HashMap<>();
        getDetailHttpCall = new HttpCall(PersistenceUtil.getSession(context),url,map,"Get");
        getDetailHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onFailure(Call call, Throwable t) {

            }

            @Override
            public void onSuccess(Call call, Response response) throws Exception {
                // Only a status accepted by Utils.checkStatus leads to parsing; any other response
                // is ignored.
                if (Utils.checkStatus(GsonUtil.getStatus((String) response.body()))){
                    HpmFanLiDeShoppingReceiptManageRebatesRecordDetailBean.objectFromData((String) response.body());

                }
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }
}
