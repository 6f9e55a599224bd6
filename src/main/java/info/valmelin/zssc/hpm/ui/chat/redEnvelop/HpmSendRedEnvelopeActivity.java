/*
 * Lets the user pick one of a shop's valid, paid red envelopes and hands it back to the calling
 * screen. startIntent opens it for a result with the shop id. initData loads page 1 from
 * RedPack/GetRedPacks, and each load-more fetches the next page and appends it. The chosen index,
 * mCurPosition, is shared with the adapter: taps set it and redraw the list, and the adapter
 * callback checks only the radio button of that row. The complete menu item copies the chosen pack
 * into a SendRedEnvelopeBean, adds a link built from the pack id and the user id, and returns it
 * with result code 18.
 */
package info.valmelin.zssc.hpm.ui.chat.redEnvelop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.InviteRedEnvelopeBean;
import info.valmelin.zssc.model.CallBack;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.page.LoadingViewBaseNewActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jiguang.chat.bean.SendRedEnvelopeBean;

import retrofit2.Call;
import retrofit2.Response;

public class HpmSendRedEnvelopeActivity extends LoadingViewBaseNewActivity {

    private static final String TAG = "HpmSendRedEnvelopeActivity";
    private Toolbar mToolbar;
    private TextView mTitle;
    private SmartRefreshLayout mSrfHpmSendRedEnvelope;
    private RecyclerView mRvHpmSendRedEnvelope;
    /**
     * Backing list shared with the adapter. Pages are appended to it and never cleared.
     */
    private List<InviteRedEnvelopeBean> mInviteRedEnvelopes;
    private HpmSendRedEnvelopeAdapter mSendRedEnvelopeAdapter;
    /**
     * Index of the chosen pack. It starts at 0, so the first loaded pack shows as checked and is
     * the one returned unless the user taps another.
     */
    private int mCurPosition;
    /**
     * The 1-based page to ask for next. It moves on only after a page returns at least one pack,
     * so an empty page is asked for again on the next load-more.
     */
    private int mPageindex = 1;
    private String mBusinessId;

    /**
     * Key under which the chosen pack goes into the result intent.
     */
    public static String RED_ENVELOP_INFO = "red_envelop_info";
    public static String RED_ENVELOP_URL = "red_envelop_url";

    /**
     * Request code 100. The shop id travels under "business_id", which initData reads back.
     */
    public static void startIntent(Activity activity, String businessId) {
        Intent intent = new Intent(activity, HpmSendRedEnvelopeActivity.class);
        intent.putExtra("business_id", businessId);
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_send_red_envelope);
        // initView must come first, since initData and initListener both use the adapter and the
        // refresh layout it creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mSrfHpmSendRedEnvelope = (SmartRefreshLayout) findViewById(R.id.srf_hpm_send_red_envelope);
        mRvHpmSendRedEnvelope = (RecyclerView) findViewById(R.id.rv_hpm_send_red_envelope);

        initActionBarWhiteIcon(mToolbar);
        mInviteRedEnvelopes = new ArrayList<>();
        mSendRedEnvelopeAdapter = new HpmSendRedEnvelopeAdapter(getContext(), mInviteRedEnvelopes, R.layout.recycle_item_view_send_red_envelope);
        mRvHpmSendRedEnvelope.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvHpmSendRedEnvelope.addItemDecoration(new ItemDecorationNormalTlr(20));
        mRvHpmSendRedEnvelope.setAdapter(mSendRedEnvelopeAdapter);
    }

    @Override
    public void initListener() {
        mSrfHpmSendRedEnvelope.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each pull-up asks for page mPageindex, and a successful non-empty page moves it
                // on by one.
                getVaildPayedInviteRedEnvelop();
            }
        });
        mSendRedEnvelopeAdapter.setOnItemListener(new HpmSendRedEnvelopeAdapter.OnItemListener() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                mCurPosition = position;
                // The whole list is rebound so the callback can uncheck the row chosen before.
                // Refreshing only the tapped row would leave two rows checked.
                mSendRedEnvelopeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onRbClick(int position) {
                mCurPosition = position;
                mSendRedEnvelopeAdapter.notifyDataSetChanged();
            }
        });
        mSendRedEnvelopeAdapter.setOnCallBack(new CallBack() {
            @Override
            public <T> void convert(RecyclerView.ViewHolder holder, T bean, int position) {
                HpmSendRedEnvelopeAdapter.ViewHolder hpmHolder = (HpmSendRedEnvelopeAdapter.ViewHolder) holder;
                // Holders are recycled, so every row is set both ways. A row not at mCurPosition
                // is unchecked in case its holder was last used for the chosen row.
                if (position == mCurPosition) {
                    hpmHolder.getRbSelect().setChecked(true);

                } else {
                    hpmHolder.getRbSelect().setChecked(false);
                }
            }
        });
    }

    @Override
    public void initData() {
        mBusinessId = getIntent().getStringExtra("business_id");
        getVaildPayedInviteRedEnvelop();
    }

    public void getVaildPayedInviteRedEnvelop() {
        Map<String, String> param = new HashMap<>();
        param.put("shopid", mBusinessId);
        param.put("onlyvalid", "true");
        param.put("onlypayed", "true");
        param.put("pageindex", String.valueOf(mPageindex));
        // Fifteen packs per page. For example, after two non-empty pages mPageindex is 3, and the
        // next load-more asks for packs 31 to 45.
        param.put("pagesize", "15");

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "RedPack/GetRedPacks", param, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        // The load-more indicator is stopped on success, failure and timeout
                        // alike, so it never stays spinning.
                        mSrfHpmSendRedEnvelope.finishLoadMore();
                        if (Utils.checkStatus(GsonUtil.getStatus(response.body()))) {
                            List<InviteRedEnvelopeBean> envelopeBeans =
                                    InviteRedEnvelopeBean.arrayInviteRedEnvelopeBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                            // A null or empty page leaves the list, the page index and the adapter
                            // as they were.
                            if (envelopeBeans != null && envelopeBeans.size() > 0) {
                                mInviteRedEnvelopes.addAll(envelopeBeans);
                                mPageindex++;
                                mSendRedEnvelopeAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mSrfHpmSendRedEnvelope.finishLoadMore();
                    }

                    @Override
                    public void onSessionTimeOut() {
                        mSrfHpmSendRedEnvelope.finishLoadMore();
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the complete item that returns the chosen pack.
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the complete item builds a result. Any other item goes straight to the base class.
        if (item.getItemId() == R.id.menu_complete) {
            if (mInviteRedEnvelopes.isEmpty()) {
                return true;
            }
            Intent data = new Intent();

            // Reads the pack at mCurPosition; the tap is ignored while no pack has loaded.
            InviteRedEnvelopeBean invitedRedEnvelope = mInviteRedEnvelopes.get(mCurPosition);
            // Every field of the chosen pack is copied one by one into the bean type that the
            // caller reads from the result.
            SendRedEnvelopeBean sendRedEnvelopeBean = new SendRedEnvelopeBean();
            sendRedEnvelopeBean.setId(invitedRedEnvelope.getId());
            sendRedEnvelopeBean.setCreateTime(invitedRedEnvelope.getCreateTime());
            sendRedEnvelopeBean.setActivityName(invitedRedEnvelope.getActivityName());
            sendRedEnvelopeBean.setBusinessId(invitedRedEnvelope.getBusinessId());
            sendRedEnvelopeBean.setUid(invitedRedEnvelope.getUid());
            sendRedEnvelopeBean.setWishing(invitedRedEnvelope.getWishing());
            sendRedEnvelopeBean.setTotalMoney(invitedRedEnvelope.getTotalMoney());
            sendRedEnvelopeBean.setTotalNum(invitedRedEnvelope.getTotalNum());
            sendRedEnvelopeBean.setMiniMoney(invitedRedEnvelope.getMiniMoney());
            sendRedEnvelopeBean.setImage(invitedRedEnvelope.getImage());
            sendRedEnvelopeBean.setIsValid(invitedRedEnvelope.getIsValid());
            sendRedEnvelopeBean.setIsPayed(invitedRedEnvelope.getIsPayed());
            sendRedEnvelopeBean.setDistributionNum(invitedRedEnvelope.getDistributionNum());
            sendRedEnvelopeBean.setReadPacks(invitedRedEnvelope.getReadPacks());
            sendRedEnvelopeBean.setInviteesids(invitedRedEnvelope.getInviteesids());
            sendRedEnvelopeBean.setUserGroupid(invitedRedEnvelope.getUserGroupid());
            sendRedEnvelopeBean.setInviteesNum(invitedRedEnvelope.getInviteesNum());
            sendRedEnvelopeBean.setRedKind(invitedRedEnvelope.getRedKind());

            // Marks the message as a red envelope and links it to the pack's page, using the pack
            // id and the current user's id.
            sendRedEnvelopeBean.setTextType("redEnvelop");
            String userId = String.valueOf(PersistenceUtil.getUserDetailInfo(getContext()).getId());
            sendRedEnvelopeBean.setUrl("https://app.example/project/app/#/businessRedBag/" + mInviteRedEnvelopes.get(mCurPosition).getId()
                    + "?userID=" + userId);

            data.putExtra(RED_ENVELOP_INFO, sendRedEnvelopeBean);

            // The caller must check for result code 18 and read the bean under RED_ENVELOP_INFO.
            setResult(18, data);
            finish();
        }
        // For the complete item, finish() has already run before the call is passed to the base
        // class.
        return super.onOptionsItemSelected(item);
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

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }


}
