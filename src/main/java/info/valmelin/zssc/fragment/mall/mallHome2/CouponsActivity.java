/*
 * Screen for the user's coupons. It inflates a layout with a toolbar, a pull-to-refresh container
 * and a vertical list, then asks the server for the card list using the stored session. A
 * successful response is logged and its status checked. A failed request shows a short toast.
 */
package info.valmelin.zssc.fragment.mall.mallHome2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class CouponsActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    private SmartRefreshLayout mSrlCoupons;
    private RecyclerView mRvCoupons;

    /**
     * Starts this activity from the given Context with no extras, so the screen needs no input to
     * open.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, CouponsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);

        // initView runs first, so the list already has its layout manager before the request is
        // built.
        initView();

        getCoupons();
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mSrlCoupons = (SmartRefreshLayout) findViewById(R.id.srl_coupons);
        mRvCoupons = (RecyclerView) findViewById(R.id.rv_coupons);

        // A RecyclerView with no layout manager lays out nothing, so a vertical linear one is set
        // here.
        mRvCoupons.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getCoupons() {
        HashMap<String, String> map = new HashMap<>();
        // The stored session is passed so the server can tell which user is asking. The parameter
        // map stays empty for this GET.
        HttpCall getCouponsCall = new HttpCall(PersistenceUtil.getSession(this), "RedPacketManage/GetCards", map, "Get");
        getCouponsCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("getCoupons", response);
                // Any exception from the status check leaves onSuccess, which is declared to throw
                // Exception. The body is not parsed any further here.
                GsonUtil.checkReponseStatus(response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                // Network or call errors end here, with a short toast of the get_fail string shown
                // over this activity.
                Toast.makeText(CouponsActivity.this, R.string.get_fail, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSessionTimeOut() {

            }
        });
    }

    class CouponsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {

        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
