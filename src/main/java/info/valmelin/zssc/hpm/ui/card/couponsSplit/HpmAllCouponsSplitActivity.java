/*
 * Displays a list of coupon-split records handed over by another screen, and shows a QR code for
 * whichever record is tapped. Callers use startIntent to put the list into the Intent. onCreate
 * then builds the views, reads the list back and attaches the click handler, in that order,
 * because initData and initListener both use the adapter that initView creates. The mList field is
 * shared by the adapter setup, initData and the click handler.
 */
package info.valmelin.zssc.hpm.ui.card.couponsSplit;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.util.ArrayList;
import java.util.List;

public class HpmAllCouponsSplitActivity extends LoadingViewBaseNewActivity {

    /**
     * Intent extra key: startIntent writes under it and initData reads under it, so both must use
     * the same constant.
     */
    private static final String COUPONS_SPLIT = "coupons_split";

    private Toolbar mToolbar;
    private RecyclerView mRvAllCouponsSplit;
    private HpmCouponsSplitAdapter mAdapter;
    private List<HpmCouponsSplitBean> mList;



    /**
     * The list must really be an ArrayList of HpmCouponsSplitBean, since the cast throws
     * ClassCastException for any other List type.
     */
    public static void startIntent(Context context, List<HpmCouponsSplitBean> list){
        Intent intent = new Intent(context, HpmAllCouponsSplitActivity.class);
        intent.putParcelableArrayListExtra(COUPONS_SPLIT, (ArrayList<? extends Parcelable>) list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_all_coupons_split);
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mRvAllCouponsSplit = (RecyclerView) findViewById(R.id.rv_all_coupons_split);

        initActionBarWhiteIcon(mToolbar);
        initActionBarWhiteIcon(mToolbar);

        // Starts empty so the adapter can be created here, before initData supplies the real list.
        mList = new ArrayList<>();
        mRvAllCouponsSplit.setLayoutManager(new LinearLayoutManager(getContext()));
        // Row spacing of 10 dp, converted to pixels for the current screen density.
        mRvAllCouponsSplit.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(getContext(), 10)));
        mAdapter = new HpmCouponsSplitAdapter(getContext(), mList, R.layout.recycle_hpm_coupons_split);
        mRvAllCouponsSplit.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // Reads mList at click time, so it sees the list that initData stored; for example
                // share code AB12 and order id 7 give
                // QRCode/GetQRCode?content=grouponCode:AB12%20orderId:7, with %20 being an encoded
                // space.
                String content = "QRCode/GetQRCode?content=grouponCode:" + mList.get(position).getShareCode() + "%20orderId:" + mList.get(position).getOrderId();
                Utils.showQrCode(getContext(), content);
            }
        });
    }

    @Override
    public void initData() {
        // The extra may be absent, making mList null; the adapter is only updated when the list
        // has items, so otherwise it keeps the empty list from initView and has no rows to click.
        mList = getIntent().getParcelableArrayListExtra(COUPONS_SPLIT);
        if (mList != null && mList.size() > 0) {
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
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
}
