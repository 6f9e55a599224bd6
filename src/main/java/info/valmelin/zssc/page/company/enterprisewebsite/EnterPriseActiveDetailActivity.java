/*
 * Loads one enterprise activity by the activeId extra and fills the screen from it. onCreate binds
 * the views with ButterKnife and requests Activity/GetDetail with that id. On an accepted status
 * it parses the data with Gson into a NewsActivityDetail, sets the text fields and cover, then
 * hands the rest to showBody for the picture and product lists. Failures and session time-outs
 * leave the screen as laid out.
 */
package info.valmelin.zssc.page.company.enterprisewebsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvato.common.util.ImageLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.NewsActivityDetail;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.page.member.HeadLineDetailActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.ShareUtil;
import info.valmelin.zssc.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An enterprise's activity (Activity/GetDetail): cover, title, publisher, time, reads, stars, text,
 * its pictures with their words and its products; it can be shared to WeChat.
 */
public class EnterPriseActiveDetailActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_read)
    TextView tv_read;
    /**
     * Shows the star value of the detail; iv_sc is bound beside it.
     */
    @BindView(R.id.tv_sc)
    TextView tv_sc;
    @BindView(R.id.tv_Content)
    TextView tv_content;
    @BindView(R.id.tv_share_to_pyq)
    TextView tv_share_to_pyq;
    @BindView(R.id.tv_share_to_haoyou)
    TextView tv_share_to_haoyou;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.iv_sc)
    ImageView iv_sc;
    /**
     * Filled by HeadLineDetailActivity.showPictures with the activity's pictures and their words.
     */
    @BindView(R.id.rv_headline_beans)
    RecyclerView rv_headline_beans;
    /**
     * Lists both kinds of product, the shop goods converted to ProductsBean first.
     */
    @BindView(R.id.rv_products)
    RecyclerView rv_products;

    /**
     * onCreate builds its request from activeId.
     */
    public static void startIntent(Activity activity, String activeId, String enterpriseId, boolean isManager) {
        Intent intent = new Intent(activity, EnterPriseActiveDetailActivity.class);
        intent.putExtra("activeId", activeId);
        intent.putExtra("enterpriseId", enterpriseId);
        intent.putExtra("isManager", isManager);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_active_detail);
        // Must come after setContentView, because ButterKnife finds the bound views in the layout
        // just set; before this call every @BindView field is null.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        title.setText("活动详情");
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("activeId"));
        new HttpCall("Activity/GetDetail", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                // Only a status accepted by Utils.checkStatus fills anything, and a null parse
                // result is skipped too; otherwise the screen keeps its empty layout.
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    NewsActivityDetail d = new Gson().fromJson(GsonUtil.getDataObject(response.body()), NewsActivityDetail.class);
                    if (d != null) {
                        tv_title.setText(d.getTitle());
                        tv_username.setText(d.getPublisher());
                        tv_time.setText(d.getActivityTime());
                        tv_read.setText(d.getClikes());
                        tv_sc.setText(d.getStar());
                        tv_content.setText(d.getContent());
                        // The cover is a path appended to MainConfig.ImageUrlAddress.
                        ImageLoader.with(EnterPriseActiveDetailActivity.this).loadImage(MainConfig.ImageUrlAddress + d.getCover(), iv_cover);
                        showBody(d);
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

    /** The activity's pictures, each with its words, then its products and its shop goods. */
    private void showBody(NewsActivityDetail d) {
        // Each picture becomes an (image, words) pair; with no pictures, showPictures still gets
        // an empty list.
        List<Pair<String, String>> rows = new ArrayList<>();
        if (d.getImgs() != null) {
            for (NewsActivityDetail.ImgsBean img : d.getImgs()) {
                rows.add(new Pair<>(img.getImg(), img.getDescribe()));
            }
        }
        HeadLineDetailActivity.showPictures(rv_headline_beans, rows);
        // The activity's own products come first in server order. Then each shop item is copied
        // into a new ProductsBean with only its name, price, original price and image, so that one
        // adapter serves both kinds.
        final List<NewsActivityDetail.ProductsBean> products = new ArrayList<>();
        if (d.getProducts() != null) {
            products.addAll(d.getProducts());
        }
        if (d.getHaiPaiMaoProducts() != null) {
            for (NewsActivityDetail.HpmProductsBean goods : d.getHaiPaiMaoProducts()) {
                NewsActivityDetail.ProductsBean product = new NewsActivityDetail.ProductsBean();
                product.setName(goods.getName());
                product.setPrice(goods.getPrice());
                product.setOriginalPrice(goods.getOriginalPrice());
                product.setImg(goods.getImg());
                products.add(product);
            }
        }
        // The adapter reads the products list captured here, which is built once per response and
        // not changed afterwards.
        rv_products.setLayoutManager(new LinearLayoutManager(this));
        rv_products.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = getLayoutInflater().inflate(R.layout.rv_ad_item, parent, false);
                // The row layout is shared, so fl_delete and v_add_bottom are hidden here; nothing
                // in this adapter shows them again.
                row.findViewById(R.id.fl_delete).setVisibility(View.GONE);
                row.findViewById(R.id.v_add_bottom).setVisibility(View.GONE);
                // An anonymous ViewHolder is enough, because onBindViewHolder finds each view by
                // id on every bind.
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Both prices pass through Utils.formatClientDecimal and gain a ￥ prefix; the
                // image path is appended to MainConfig.ImageUrlAddress like the cover.
                NewsActivityDetail.ProductsBean product = products.get(position);
                ((TextView) holder.itemView.findViewById(R.id.tv_product_name)).setText(product.getName());
                ((TextView) holder.itemView.findViewById(R.id.tv_price)).setText("￥" + Utils.formatClientDecimal(product.getPrice()));
                ((TextView) holder.itemView.findViewById(R.id.tv_origanl_price)).setText("￥" + Utils.formatClientDecimal(product.getOriginalPrice()));
                ImageLoader.with(EnterPriseActiveDetailActivity.this).loadImage(MainConfig.ImageUrlAddress + product.getImg(), (ImageView) holder.itemView.findViewById(R.id.iv_product));
            }

            @Override
            public int getItemCount() {
                return products.size();
            }
        });
    }

    /**
     * Both share views take the same path: either id calls
     * ShareUtil.shareBusinessCardToPengYouQuan with this activity, and any other view does
     * nothing.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.tv_share_to_pyq || v.getId() == R.id.tv_share_to_haoyou) {
            ShareUtil.shareBusinessCardToPengYouQuan(this);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
