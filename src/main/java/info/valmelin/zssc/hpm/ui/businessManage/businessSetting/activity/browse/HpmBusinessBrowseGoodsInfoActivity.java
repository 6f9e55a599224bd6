/*
 * Shows one product's browse detail: its picture, name and browse total, and a list of users who
 * viewed it in the last 30 days. The screen is opened through startIntent with a rank row from
 * HpmBusinessBrowseGoodsRankActivity. onCreate binds the views and runs InitView, which reads that
 * row and wires the adapter. It then fetches the visitor list with getGoodsBrowse. Pull-to-refresh
 * clears the shared list and fetches again. Tapping a visitor opens a chat with that user.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.activity.browse;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsRank;
import info.valmelin.zssc.hpm.bean.browse.HpmBrowsesGoodsUser;
import info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter.HpmBusinessBrowseGoodsUserAdapter;
import info.valmelin.zssc.hpm.ui.chat.activity.HpmChat2Activity;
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

public class HpmBusinessBrowseGoodsInfoActivity extends LoadingViewBaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.image_Goods)
    ImageView imageGoods;
    @BindView(R.id.tv_GoodsName)
    TextView tvGoodsName;
    @BindView(R.id.tv_BrowseCount)
    TextView tvBrowseCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private Context context;
    private HpmBusinessBrowseGoodsUserAdapter adapter;
    /**
     * This list is handed to the adapter once in InitView. Every later change (clear on refresh,
     * addAll on success) is made to this same list and followed by notifyDataSetChanged.
     */
    private List<HpmBrowsesGoodsUser.UsersBean> list = new ArrayList<>();
    /**
     * Set from the intent's rank row in InitView and placed in the request URL, so InitView must
     * run before getGoodsBrowse.
     */
    private String  goodsId;


    /**
     * Kept so that a new request can cancel the previous one and onDestroy can cancel whatever is
     * still pending.
     */
    private HttpCall getBrowseRecordHttpCall;

    /**
     * The row is passed as a Parcelable under the key "HpmBrowsesGoodsRank", which InitView reads
     * back with the same key.
     */
    public static void startIntent(Context context, HpmBrowsesGoodsRank hpmBrowsesGoodsRank){
        Intent intent = new Intent(context, HpmBusinessBrowseGoodsInfoActivity.class);
        intent.putExtra("HpmBrowsesGoodsRank",hpmBrowsesGoodsRank);
        context.startActivity(intent);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_business_browse_goods_info);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        // InitView sets context and goodsId, and getGoodsBrowse uses both for the session lookup
        // and the URL, so this order is required.
        InitView();

        getGoodsBrowse();
    }

    private void InitView(){
        context = this;

        // This expects the extra put by startIntent; the name, count and picture below all come
        // from this row.
        HpmBrowsesGoodsRank hpmBrowsesGoodsRank = getIntent().getParcelableExtra("HpmBrowsesGoodsRank");
        goodsId = hpmBrowsesGoodsRank.getProductId();
        tvGoodsName.setText(hpmBrowsesGoodsRank.getProductName());
        // The label is the fixed prefix plus the raw total, e.g. a total of 12 shows "浏览量：12".
        tvBrowseCount.setText("浏览量："+hpmBrowsesGoodsRank.getBrowseTotal());
        // The picture path from the row is appended to a fixed file-server base before loading.
        ImageLoader.with(context).loadImage("http://files.example:80/" + hpmBrowsesGoodsRank.getProductPicture(), imageGoods);

        adapter = new HpmBusinessBrowseGoodsUserAdapter(context);
        adapter.setList(list);
        recyclerView.addItemDecoration(new CustomerDividerItemDecoration(context, DividerItemDecoration.VERTICAL, R.drawable.divider_1dp_grey));
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HpmBusinessBrowseGoodsUserAdapter.OnItemClickListener() {
            @Override public void onItemClick(HpmBrowsesGoodsUser.UsersBean usersBean, int position) {
                // The clicked visitor's user id opens a personal chat, with "个人消息" as the chat
                // title.
                HpmChat2Activity.startIntent(context, usersBean.getUserId(), "个人消息");
            }
        });

        // The old rows are cleared and shown empty before refetching, so the new response does not
        // append to stale entries. The refresh indicator is closed at once; the new rows arrive
        // later through onSuccess.
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            list.clear();
            adapter.notifyDataSetChanged();
            getGoodsBrowse();
            refreshLayout1.finishRefresh(true);
        });
    }



    /**
     * Builds a GET request whose goodsId and 30-day window go in the query string; the params map
     * stays empty.
     */
    private void getGoodsBrowse(){
        HashMap<String, String> params = new HashMap<>();
        // Any earlier call is cancelled before the field is replaced, so only the newest request
        // is tracked.
        if(getBrowseRecordHttpCall != null){
            getBrowseRecordHttpCall.cancel();
        }
        getBrowseRecordHttpCall = new HttpCall(PersistenceUtil.getSession(context),
            "HaiPaiMao/BrowseRecord/GetGoodsBrowses?goodsId="+ goodsId +"&days=30"  , params, "Get");
        getBrowseRecordHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override public void onSuccess(Call<String> call, Response<String> response) {
                String status = GsonUtil.getStatus(response.body());//判断状态
                // Only a status accepted by Utils.checkStatus leads to parsing; any other status
                // leaves the list unchanged.
                if (Utils.checkStatus(status)) {
                    Gson gson = new Gson();
                    // The "data" part of the body is parsed into one HpmBrowsesGoodsUser object
                    // whose users are appended only when that list is non-null and non-empty.
                    HpmBrowsesGoodsUser goodsUser = gson.fromJson(GsonUtil.getDataObject(response.body()), HpmBrowsesGoodsUser.class);
                    if (goodsUser.getUsers() != null && goodsUser.getUsers().size() > 0) {
                        list.addAll(goodsUser.getUsers());
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override public void onFailure(Call<String> call, Throwable t) {

            }

            @Override public void onSessionTimeOut() {

            }
        });
    }

    @Override public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // The toolbar's home arrow closes this screen.
        if (id == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onLoginSuccess() {

    }

    @Override public void onLoginFail() {

    }

    @Override public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending request so that its response is not delivered to a destroyed screen.
        if(getBrowseRecordHttpCall != null){
            getBrowseRecordHttpCall.cancel();
        }
    }
}
