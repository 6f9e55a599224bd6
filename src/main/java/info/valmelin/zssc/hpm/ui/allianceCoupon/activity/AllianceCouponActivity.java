/*
 * Shows a three-column grid of coupon category tiles built from a fixed local list; tapping the
 * first tile opens MyAllianceCouponActivity. onCreate inflates the layout and binds views before
 * initView, initData and initListener run. initView must come first because the other two use the
 * adapter it creates. The loading-view and login callbacks do nothing here.
 */
package info.valmelin.zssc.hpm.ui.allianceCoupon.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.allianceCoupon.AllianceCouponUi;
import info.valmelin.zssc.hpm.ui.allianceCoupon.adapter.AllianceCouponUiAdapter;
import info.valmelin.zssc.page.LoadingViewBaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AllianceCouponActivity extends LoadingViewBaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private Context context;

    private AllianceCouponUiAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView before it is filled; initData then
     * adds to it and notifies the adapter.
     */
    private List<AllianceCouponUi> list = new ArrayList<>();

    /**
     * Opens this screen from any Context.
     */
    public static void startIntent(Context context) {
        context.startActivity(new Intent(context, AllianceCouponActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_coupon);
        // Binding must follow setContentView so the toolbar and RecyclerView exist to be found.
        ButterKnife.bind(this);
        initActionBarWhiteIcon(toolbar);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        context = this;
        adapter = new AllianceCouponUiAdapter(context);
        adapter.setList(list);
        // Three columns, so the six tiles added in initData fill two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        recyclerView.setAdapter(adapter);
    }

    private void initData() {
        // Each tile takes an icon, a title and a count text; the last two tiles have an empty
        // title and count.
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon1, "抵用券", "36张"));
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon2, "商家优惠券", "48"));
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon3, "嗨呗", "8898"));
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon4, "钱包余额", ""));
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon5, "", ""));
        list.add(new AllianceCouponUi(R.drawable.icon_alliance_coupon6, "", ""));

        // Needed because the items were added after the adapter was attached.
        adapter.notifyDataSetChanged();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new AllianceCouponUiAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Only the first tile, the voucher entry, leads anywhere; taps on the other
                // positions are ignored.
                if (position == 0) {
                    MyAllianceCouponActivity.startIntent(context);
                }
            }
        });
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialog) {

    }

    @Override
    public void onLoginSuccess() {

    }

    @Override
    public void onLoginFail() {

    }
}
