/*
 * Displays a list of items handed over by the caller and makes no request of its own. startIntent
 * puts the beans in an Intent extra. onCreate builds the views and a two-column staggered grid,
 * copies the extra into the list the adapter holds, then sets the click listener.
 */
package info.valmelin.zssc.hpm.ui.business.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.youlikes.HpmYouLikesBean;
import info.valmelin.zssc.hpm.ui.goods.tg.HpmTgGoodsDetailActivity;
import info.valmelin.zssc.page.LoadingViewBaseActivity;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 猜你喜欢内部界面
 */
public class HpmYouLikesDetialActivity extends LoadingViewBaseActivity {

    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrfYouLikesDetail;
    private RecyclerView mRvYouLikesDetail;
    private HpmYouLikesDetialAdapter adapter;
    /**
     * Given to the adapter in its constructor; initData fills it and then notifies the adapter.
     */
    private List<HpmYouLikesBean> list = new ArrayList<>();

    /**
     * The extra key must match the one initData reads.
     */
    public static void startIntent(Context context, ArrayList<HpmYouLikesBean> list) {
        Intent intent = new Intent(context, HpmYouLikesDetialActivity.class);
        intent.putParcelableArrayListExtra("HpmYouLikesBeans", list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView sets the layout and creates the adapter, so it must run before initData and
        // initListener.
        initView();
        initData();
        initListener();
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

    /**
     * 初始化视图控件ID
     */
    private void initView() {
        setContentView(R.layout.activity_hpm_you_likes_detial);
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mSrfYouLikesDetail = findViewById(R.id.srf_you_likes_detail);
        mRvYouLikesDetail = findViewById(R.id.rv_you_likes_detail);
        initActionBarWhiteIcon(mToolbar);
        adapter = new HpmYouLikesDetialAdapter(this, list);
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRvYouLikesDetail.setLayoutManager(layoutManager);
        // Five dp of spacing, converted to pixels for the screen density.
        mRvYouLikesDetail.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(this, 5)));
        mRvYouLikesDetail.setAdapter(adapter);
    }

    /**
     * 初始化要显示的数据集合
     */
    private void initData() {
        // getParcelableArrayListExtra returns null when the extra is absent, and addAll then
        // throws NullPointerException, so the screen must be opened through startIntent.
        list.addAll(getIntent().getParcelableArrayListExtra("HpmYouLikesBeans"));
        adapter.notifyDataSetChanged();
    }

    /**
     * 初始化控件的点击事件
     */
    private void initListener() {
        adapter.setOnItemClickListener(new HpmYouLikesDetialAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HpmYouLikesBean item) {
                // 只有团购商品会跳转到详情页
                if (item.isIsGroupon()) {
                    // The numeric id is passed as a string.
                    HpmTgGoodsDetailActivity.startIntent(getContext(), String.valueOf(item.getId()));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 获取上下文
     *
     * @return 当前的上下文环境
     */
    public Context getContext() {
        return this;
    }
}
