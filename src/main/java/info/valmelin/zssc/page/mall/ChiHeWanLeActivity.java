package info.valmelin.zssc.page.mall;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 吃喝玩乐: the local businesses, 15 a page (pull down reloads, pull up loads the next page); a tap
 * opens the business.
 */
public class ChiHeWanLeActivity extends BaseActivity {
    private final List<Businesses> businesses = new ArrayList<>();
    private SwipeToLoadLayout swipeToLoadLayout;
    private RecyclerView recyclerView;
    private int pageIndex = 1;
    private HttpCall getBusinessesHttpCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chi_he_wan_le);
        Toolbar toolbar = findViewById(R.id.toolbar);
        initActionBarWhiteIcon(toolbar);
        ((TextView) findViewById(R.id.title)).setText("吃喝玩乐");
        swipeToLoadLayout = findViewById(R.id.swipeToLoadLayout);
        recyclerView = findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_page_list_item, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Businesses b = businesses.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(b.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_sub)).setText(b.getLevelName());
                if (b.getImages() != null && !b.getImages().isEmpty()) {
                    ImageLoader.with(ChiHeWanLeActivity.this).loadImage(MainConfig.ImageUrlAddress + b.getImages().get(0),
                            (ImageView) holder.itemView.findViewById(R.id.iv_image));
                }
                holder.itemView.setOnClickListener(v -> HpmBusinessDetailActivity.startIntent(ChiHeWanLeActivity.this, b.getId()));
            }

            @Override
            public int getItemCount() {
                return businesses.size();
            }
        });
        swipeToLoadLayout.setOnRefreshListener(() -> load(1));
        swipeToLoadLayout.setOnLoadMoreListener(() -> load(pageIndex + 1));
        load(1);
    }

    private void load(int page) {
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", "15");
        map.put("pageIndex", String.valueOf(page));
        Utils.checkHttpCall(getBusinessesHttpCall);
        getBusinessesHttpCall = new HttpCall("HaiPaiMao/Business/GetBusinesses", map, "Get");
        getBusinessesHttpCall.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    List<Businesses> list = new Gson().fromJson(GsonUtil.getDataObject(response.body()), new TypeToken<List<Businesses>>() {
                    }.getType());
                    if (page == 1) {
                        businesses.clear();
                    }
                    if (list != null && !list.isEmpty()) {
                        businesses.addAll(list);
                        pageIndex = page;
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }

            @Override
            public void onSessionTimeOut() {
                swipeToLoadLayout.setRefreshing(false);
                swipeToLoadLayout.setLoadingMore(false);
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Utils.checkHttpCall(getBusinessesHttpCall);
    }
}
