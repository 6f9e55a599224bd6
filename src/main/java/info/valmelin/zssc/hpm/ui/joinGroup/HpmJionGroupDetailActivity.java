/*
 * Shows one spell-group goods item fetched by its id and sends the user on to that goods' page.
 * startIntent puts the id in the "goodsId" extra; onCreate reads it, builds the views, wires the
 * clicks and then requests the goods. The response is parsed into a single bean that replaces the
 * content of mGoodsList. The adapter holds that same list object, so notifyDataSetChanged is
 * enough to show the change. Both the row and the button open the same goods page with goodsId.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.jionGroup.HpmJionGroupGoodsBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmJionGroupDetailActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rv_JionGroupGoodsDetail)
    RecyclerView rvJionGroupGoodsDetail;
    @BindView(R.id.btn_NewJionGroup)
    Button btnNewJionGroup;

    /**
     * Last bean parsed from a response whose status check passed; null before that.
     */
    HpmJionGroupGoodsBean mHpmJionGroupGoodsBeanDetail;
    /**
     * Shared by reference with mGoodsAdapter, which reads it directly; it holds at most one item,
     * the fetched goods.
     */
    private final List<HpmJionGroupGoodsBean> mGoodsList = new ArrayList<>();
    private HpmJoinGroupAdapter mGoodsAdapter;
    Context context;
    /**
     * Replaced in getIntentParams by the extra, which is null if the caller did not put one.
     */
    String goodsId = "";

    HttpCall getJionGoodsInfoHttpCall;

    public static void startIntent(Context context,String goodsId){
        Intent intent = new Intent(context,HpmJionGroupDetailActivity.class);
        intent.putExtra("goodsId",goodsId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the id must be read before the request puts it in the params, and
        // initView creates mGoodsAdapter, which initListener needs.
        getIntentParams();
        initView();
        initListener();
        getJionGroupGoodsInfo();
    }

    private void getIntentParams() {
        goodsId = getIntent().getStringExtra("goodsId");
    }

    private void initView() {
        setContentView(R.layout.activity_hpm_jion_group_goods_detail);
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        context = this;

        rvJionGroupGoodsDetail.setLayoutManager(new LinearLayoutManager(context));
        mGoodsAdapter = new HpmJoinGroupAdapter(context, mGoodsList);
        rvJionGroupGoodsDetail.setAdapter(mGoodsAdapter);
    }

    /** The goods row and 发起拼团 open the goods, where a group is started (立马拼团). */
    private void initListener() {
        mGoodsAdapter.setOnItemClickListener((holder, v, position) -> HpmTgGoodsDetailActivity.startIntent(context, goodsId));
        btnNewJionGroup.setOnClickListener(v -> HpmTgGoodsDetailActivity.startIntent(context, goodsId));
    }

    private void getJionGroupGoodsInfo() {
        Map<String, String> params = new HashMap<>();
        params.put("id",goodsId);
        // The request carries the stored session, the path, the "id" parameter and the Get method;
        // its result comes back through the listener set below.
        getJionGoodsInfoHttpCall = new HttpCall(PersistenceUtil.getSession(context), "JoinGroup/GetGoods", params, "Get");
        getJionGoodsInfoHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // A response whose status check fails leaves the list and the screen unchanged.
                if (!GsonUtil.checkReponseStatus(response)) {
                    return;
                }
                mHpmJionGroupGoodsBeanDetail = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HpmJionGroupGoodsBean.class);
                // Clearing first means the list always ends with zero or one item: the bean if it
                // parsed, none if the parse gave null.
                mGoodsList.clear();
                if (mHpmJionGroupGoodsBeanDetail != null) {
                    mGoodsList.add(mHpmJionGroupGoodsBeanDetail);
                }
                mGoodsAdapter.notifyDataSetChanged();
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
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the screen; the item is still passed on to the superclass.
        if (item.getItemId()==android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
