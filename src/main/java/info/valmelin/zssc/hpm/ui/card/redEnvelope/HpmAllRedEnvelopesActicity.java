/*
 * Shows the red envelopes passed in through the launching intent and lets the user open a card's
 * detail or go to its business. The list arrives as a parcelable array extra and is handed to the
 * adapter by reference, so later edits to it happen in place. The detail screen is launched for
 * result with request code 100. When it comes back with result code 1053, the last tapped entry is
 * removed and the list is redrawn.
 */
package info.valmelin.zssc.hpm.ui.card.redEnvelope;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.ui.business.activity.HpmBusinessDetailActivity;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalAll;

import java.util.ArrayList;
import java.util.List;

public class HpmAllRedEnvelopesActicity extends LoadingViewBaseNewActivity {

    private Toolbar mToolbar;
    private RecyclerView mRvAllRedEnvelope;
    private HpmRedEnvelopeAdapter mAdapter;
    private List<HpmUserRedEnvelopeBean> mList;
    private HpmUserRedEnvelopeBean mSelectedRedEnvelope;
    private static final String USER_RED_ENVELOPE = "user_red_envelope";

    public static void startIntent(Context context, List<HpmUserRedEnvelopeBean> list) {
        Intent intent = new Intent(context, HpmAllRedEnvelopesActicity.class);
        // The cast requires callers to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        intent.putParcelableArrayListExtra(USER_RED_ENVELOPE, (ArrayList) list);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_all_red_envelopes_acticity);
        // Order matters: initData and initListener both use the adapter that initView creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mRvAllRedEnvelope = findViewById(R.id.rv_all_red_envelope);

        initActionBarWhiteIcon(mToolbar);
        // RecyclerView data
        mList = new ArrayList<>();
        mRvAllRedEnvelope.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvAllRedEnvelope.addItemDecoration(new ItemDecorationNormalAll(ScreenUtil.dp2px(getContext(), 10)));
        mAdapter = new HpmRedEnvelopeAdapter(getContext());
        mRvAllRedEnvelope.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        // 点击事件监听
        mAdapter.setOnItemClickListenr(new HpmRedEnvelopeAdapter.OnItemClickListenr() {

            @Override
            public void OnDetial(HpmUserRedEnvelopeBean redEnvelope) {   // 详情
                // Remembered so onActivityResult knows which entry to drop after a successful
                // transfer.
                mSelectedRedEnvelope = redEnvelope;
                HpmRedEnvelopeDetailActivity.startIntent(getActivity(), redEnvelope);
            }

            @Override
            public void OnToUse(String businessId) {  // 去使用
                HpmBusinessDetailActivity.startIntent(getContext(), businessId);
            }
        });
    }

    @Override
    public void initData() {
        // 获取红包集合
        List<HpmUserRedEnvelopeBean> list = getIntent().getParcelableArrayListExtra(USER_RED_ENVELOPE);
        // This is null when the extra is missing, and onActivityResult guards for that; the
        // adapter keeps its own empty list until setList is called.
        mList = list;
        if (mList != null && mList.size() > 0) {
            // The adapter now holds this same list object, so later removals from mList appear
            // after notifyDataSetChanged.
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100 is the request code HpmRedEnvelopeDetailActivity.startIntent uses, and 1053 is the
        // code it sets after a transfer succeeds. remove finds the entry because
        // mSelectedRedEnvelope is the very object the adapter took from mList. Clearing it
        // afterwards means a second result removes nothing.
        if (requestCode == 100 && resultCode == 1053 && mList != null && mSelectedRedEnvelope != null) {
            mList.remove(mSelectedRedEnvelope);
            mSelectedRedEnvelope = null;
            mAdapter.setList(mList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLoginSuccess() {}

    @Override
    public void onLoginFail() {}

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onLoadingViewDismiss(DialogInterface dialogInterface) {

    }
}
