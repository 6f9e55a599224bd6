package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.ActivityHeadlineDetailBinding;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HeadLineDetail;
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

/** A headline (HeadLine/GetDetail): cover, title, its publisher (the card's owner), its pictures with their words and its product. */
public class HeadLineDetailActivity extends BaseActivity {

    public static void startIntent(Activity activity, String headLineId, BusinessCardBean card) {
        Intent intent = new Intent(activity, HeadLineDetailActivity.class);
        intent.putExtra("id", headLineId);
        intent.putExtra("card", card);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHeadlineDetailBinding binding = ActivityHeadlineDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initActionBarWhiteIcon(binding.toolbar);
        binding.title.setText("头条");
        BusinessCardBean card = getIntent().getParcelableExtra("card");
        if (card != null) {
            binding.tvUsername.setText(card.getName());
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        new HttpCall("HeadLine/GetDetail", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    HeadLineDetail d = new Gson().fromJson(GsonUtil.getDataObject(response.body()), HeadLineDetail.class);
                    if (d != null) {
                        binding.tvTitle.setText(d.getTitle());
                        ImageLoader.with(HeadLineDetailActivity.this).loadImage(MainConfig.ImageUrlAddress + d.getCover(), binding.ivCover);
                        showBody(binding, d);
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

    /** The headline's pictures, each with its words, and the product it recommends. */
    private void showBody(ActivityHeadlineDetailBinding binding, HeadLineDetail d) {
        List<Pair<String, String>> rows = new ArrayList<>();
        if (d.getImgs() != null) {
            for (HeadLineDetail.ImgsBean img : d.getImgs()) {
                rows.add(new Pair<>(img.getImg(), img.getDescribe()));
            }
        }
        showPictures(binding.rvHeadlineBeans, rows);
        List<HeadLineDetail.ProductsBean> products = d.getProducts() != null && !d.getProducts().isEmpty() ? d.getProducts() : d.getHaiPaiMaoProducts();
        if (products != null && !products.isEmpty()) {
            HeadLineDetail.ProductsBean product = products.get(0);
            binding.llProduct.setVisibility(View.VISIBLE);
            binding.tvProductName.setText(product.getName());
            binding.tvPrice.setText("￥" + Utils.formatClientDecimal(product.getPrice()));
            binding.tvOriganlPrice.setText("￥" + Utils.formatClientDecimal(product.getOriginalPrice()));
            ImageLoader.with(this).loadImage(MainConfig.ImageUrlAddress + product.getImg(), binding.ivProduct);
        }
    }

    /** Fills the list with a row for each picture (first) and its words (second), as a headline's or an activity's body shows them. */
    public static void showPictures(RecyclerView list, final List<Pair<String, String>> rows) {
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_headline_image_item, parent, false);
                row.findViewById(R.id.fl_delete).setVisibility(View.GONE);
                row.findViewById(R.id.v_add_bottom).setVisibility(View.GONE);
                ((TextView) row.findViewById(R.id.tv_add)).setHint(null);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Pair<String, String> picture = rows.get(position);
                ImageView image = holder.itemView.findViewById(R.id.iv_headline);
                image.setVisibility(TextUtils.isEmpty(picture.first) ? View.GONE : View.VISIBLE);
                ImageLoader.with(image.getContext()).loadImage(MainConfig.ImageUrlAddress + picture.first, image);
                ((TextView) holder.itemView.findViewById(R.id.tv_add)).setText(picture.second);
            }

            @Override
            public int getItemCount() {
                return rows.size();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
