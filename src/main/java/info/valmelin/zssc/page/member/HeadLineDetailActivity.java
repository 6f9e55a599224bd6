package info.valmelin.zssc.page.member;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.databinding.ActivityHeadlineDetailBinding;
import info.valmelin.zssc.model.BusinessCardBean;
import info.valmelin.zssc.model.HeadLineDetail;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/** A headline (HeadLine/GetDetail): cover, title and its publisher, the card's owner. */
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
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
