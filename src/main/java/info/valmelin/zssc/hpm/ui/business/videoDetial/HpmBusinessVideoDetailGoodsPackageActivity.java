package info.valmelin.zssc.hpm.ui.business.videoDetial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import info.valmelin.zssc.hpm.bean.video.HpmBusinessVideoBindGoodsBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;

import java.util.List;

/**
 * The goods bound to a shop video, opened from the video page; a tap opens the goods.
 */
public class HpmBusinessVideoDetailGoodsPackageActivity extends AppCompatActivity {
    private static final String GOODS = "Goods";

    public static void startaIntent(Activity activity, List<HpmBusinessVideoBindGoodsBean> goods) {
        Intent intent = new Intent(activity, HpmBusinessVideoDetailGoodsPackageActivity.class);
        intent.putExtra(GOODS, new Gson().toJson(goods));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("视频商品");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        List<HpmBusinessVideoBindGoodsBean> goods = new Gson().fromJson(getIntent().getStringExtra(GOODS),
                new TypeToken<List<HpmBusinessVideoBindGoodsBean>>() {
                }.getType());
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        HpmBusinessVideoDetailGoodsPackageAdapter adapter = new HpmBusinessVideoDetailGoodsPackageAdapter(this);
        adapter.setList(goods);
        adapter.setOnItemClickListener(id -> HpmTgGoodsDetailActivity.startIntent(this, String.valueOf(id)));
        recyclerView.setAdapter(adapter);
        setContentView(recyclerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
