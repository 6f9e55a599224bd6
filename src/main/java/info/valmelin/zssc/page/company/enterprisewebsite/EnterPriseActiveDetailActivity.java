package info.valmelin.zssc.page.company.enterprisewebsite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvato.common.util.ImageLoader;

import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.MainConfig;
import info.valmelin.zssc.model.NewsActivityDetail;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.ShareUtil;
import info.valmelin.zssc.util.Utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * An enterprise's activity (Activity/GetDetail): cover, title, publisher, time, reads, stars and
 * text; it can be shared to WeChat.
 */
public class EnterPriseActiveDetailActivity extends BaseActivity {
    TextView title, tv_title, tv_username, tv_time, tv_read, tv_sc, tv_content, tv_share_to_pyq, tv_share_to_haoyou;
    Toolbar toolbar;
    ImageView iv_cover, iv_sc;
    RecyclerView rv_headline_beans, rv_products;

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
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        title.setText("活动详情");
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("activeId"));
        new HttpCall("Activity/GetDetail", map, "Get").setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) {
                if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                    NewsActivityDetail d = new Gson().fromJson(GsonUtil.getDataObject(response.body()), NewsActivityDetail.class);
                    if (d != null) {
                        tv_title.setText(d.getTitle());
                        tv_username.setText(d.getPublisher());
                        tv_time.setText(d.getActivityTime());
                        tv_read.setText(d.getClikes());
                        tv_sc.setText(d.getStar());
                        tv_content.setText(d.getContent());
                        ImageLoader.with(EnterPriseActiveDetailActivity.this).loadImage(MainConfig.ImageUrlAddress + d.getCover(), iv_cover);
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
