/*
 * Shows a bottom dialog listing the recharge records of one card, loaded 15 per page from
 * "BusinessCard/GetCardCharge". newInstance stores the card id in the arguments. onCreate readies
 * mRechargeRecords, and onCreateView builds the list around that same instance, requests page 1
 * and then wires the refresh controls. Pull-to-refresh resets to page 1, empties the list and
 * calls getRechargeRecord. Load-more advances mPageIndex and calls addRechargeRecord, which
 * appends the new rows and notifies only the inserted range. The adapter and both response
 * callbacks all read and change this one list, so it is never reassigned.
 */
package info.valmelin.zssc.hpm.ui.businessManageNew.card.businessCard.record.rechargeRecord;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ScreenUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class HpmBusinessCardRechargeRecordDialogFragment extends DialogFragment {

    public static final String CARD_ID = "card_id";

    private String mCardId;

    private ImageView mIvClose;
    private SmartRefreshLayout mSrfBusinessCardRechargeRecord;
    private RecyclerView mRvBusinessCardRechargeRecord;

    /**
     * This is the 1-based page sent as pageIndex. Load-more raises it, refresh resets it to 1, and
     * a failed load-more lowers it again.
     */
    private int mPageIndex = 1;

    private List<HpmBusinessCardRechargeRecordBean> mRechargeRecords;
    private RechargeRecordAdapter mAdapter;

    public static HpmBusinessCardRechargeRecordDialogFragment newInstance(String cardId){

        HpmBusinessCardRechargeRecordDialogFragment fragment = new HpmBusinessCardRechargeRecordDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(CARD_ID, cardId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If the fragment instance is created again, it restarts from page 1 with an empty list,
        // whether the list is new or holds leftover rows.
        mPageIndex = 1;

        if (mRechargeRecords == null){
            mRechargeRecords = new ArrayList<>();
        }else if (mRechargeRecords.size() > 0){
            mRechargeRecords.clear();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.dlg_fragment_business_card_recharge_record, container, false);

        // initView runs before initData so that mAdapter exists before the first request's
        // callback calls notifyDataSetChanged.
        initView(view);

        initData();

        initListener();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);

        Window dialogWindow = getDialog().getWindow();
        // A BitmapDrawable with no bitmap draws nothing, so the default dialog window background
        // is replaced by an empty one.
        dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        int height = ScreenUtil.getScreenHeight(getContext());

        WindowManager.LayoutParams myParams;
        myParams = dialogWindow.getAttributes();
        myParams.gravity = Gravity.BOTTOM;
        myParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The cast truncates. For example, a screen height of 2337 px gives 1635.9, so the dialog
        // is 1635 px tall, full width and anchored to the bottom.
        myParams.height = (int) (height * 0.7);
        dialogWindow.setAttributes(myParams);
    }

    private void initData() {

        // When no id was passed, the value defaults to an empty string and no request is sent, so
        // the list stays empty.
        mCardId = getArguments().getString(CARD_ID, "");
        if (mCardId != null && !TextUtils.isEmpty(mCardId)) getRechargeRecord(mCardId);
    }

    private void initView(View view) {

        mSrfBusinessCardRechargeRecord = view.findViewById(R.id.srf_business_card_recharge_record);
        mRvBusinessCardRechargeRecord = view.findViewById(R.id.rv_business_card_recharge_record);
        mIvClose = view.findViewById(R.id.iv_close);

        mRvBusinessCardRechargeRecord.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RechargeRecordAdapter(getContext(), mRechargeRecords, R.layout.recycle_item_recharge_record);
        mRvBusinessCardRechargeRecord.setAdapter(mAdapter);

        mIvClose.setOnClickListener(v -> dismiss());
    }

    private void initListener() {

        mSrfBusinessCardRechargeRecord.setOnRefreshListener(refreshLayout -> {

            // The old rows are cleared and notified before the request, so they disappear at once.
            // finishRefresh runs immediately and does not wait for the response.
            mPageIndex = 1;
            mRechargeRecords.clear();
            mAdapter.notifyDataSetChanged();

            getRechargeRecord(mCardId);

            refreshLayout.finishRefresh();
        });
        mSrfBusinessCardRechargeRecord.setOnLoadMoreListener(refreshLayout -> {

            // The page is advanced before the request so that the request carries the next page.
            // For example, after page 1 a load-more asks for pageIndex 2.
            mPageIndex += 1;
            addRechargeRecord(mCardId);

            refreshLayout.finishLoadMore();
        });
    }

    /**
     * Fetches page mPageIndex. It is used for the first load and for refresh, when the list is
     * empty. A rejected status or an empty page leaves the list unchanged. Failure and session
     * timeout do nothing here.
     */
    private void getRechargeRecord(String cardId){

        Map<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        params.put("pageIndex", String.valueOf(mPageIndex));
        // Both requests use a fixed page size of 15.
        params.put("pageSize", "15");

        LogUtils.logStringMap("getRechargeRecord", params);

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/GetCardCharge", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getRechargeRecord", response);
                        if (GsonUtil.checkReponseStatus(response)){
                            List<HpmBusinessCardRechargeRecordBean> records = HpmBusinessCardRechargeRecordBean
                                    .arrayHpmBusinessCardRechargeRecordBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                            if (records != null && records.size() > 0){
                                mRechargeRecords.addAll(records);
                                mAdapter.notifyDataSetChanged();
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

    /**
     * Fetches the page that load-more has just selected and adds its records to the end of the
     * list. On failure it steps mPageIndex back so that the next load-more asks for the same page
     * again.
     */
    private void addRechargeRecord(String cardId){

        Map<String, String> params = new HashMap<>();
        params.put("cardId", cardId);
        params.put("pageIndex", String.valueOf(mPageIndex));
        params.put("pageSize", "15");

        LogUtils.logStringMap("getRechargeRecord", params);

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "BusinessCard/GetCardCharge", params, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getRechargeRecord", response);
                        if (GsonUtil.checkReponseStatus(response)){
                            List<HpmBusinessCardRechargeRecordBean> records = HpmBusinessCardRechargeRecordBean
                                    .arrayHpmBusinessCardRechargeRecordBeanFromData(GsonUtil.getDataObject(response.body()).toString());

                            // The size is taken before addAll, so the notification covers exactly
                            // the new rows. For example, with 15 rows shown and 7 arriving, the
                            // insert starts at position 15 with a count of 7.
                            int positionStart = mRechargeRecords.size();
                            if (records != null && records.size() > 0){
                                mRechargeRecords.addAll(records);
                                mAdapter.notifyItemRangeInserted(positionStart, records.size());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        mPageIndex -= 1;
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    /**
     * Binds each row from the fragment's mRechargeRecords, which is the same list given to the
     * constructor, so positions and the data match.
     */
    class RechargeRecordAdapter extends BaseRecycleViewAdapter<HpmBusinessCardRechargeRecordBean, RechargeRecordAdapter.ViewHolder> {

        public RechargeRecordAdapter(Context context, List<HpmBusinessCardRechargeRecordBean> list, int recycleItemViewId) {
            super(context, list, recycleItemViewId);
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            super.onCreateViewHolder(parent, viewType);
            return new ViewHolder(mRecycleItemView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setContent(mRechargeRecords.get(position));
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {

            private TextView mTvCardId;
            private TextView mTvStatus;
            private TextView mTvPayMoney;
            private TextView mTvRechargeMoney;
            private TextView mTvTime;
            private TextView mTvPaymentType;

            public ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            @Override
            public void initView(View itemView) {
                mTvCardId = itemView.findViewById(R.id.tv_card_id);
                mTvStatus = itemView.findViewById(R.id.tv_status);
                mTvPayMoney = itemView.findViewById(R.id.tv_pay_money);
                mTvRechargeMoney = itemView.findViewById(R.id.tv_recharge_money);
                mTvTime = itemView.findViewById(R.id.tv_time);
                mTvPaymentType = itemView.findViewById(R.id.tv_payment_type);
            }

            @Override
            public void setContent(Object info) {
                HpmBusinessCardRechargeRecordBean bean = (HpmBusinessCardRechargeRecordBean) info;

                mTvCardId.setText(" 卡号：" + bean.getCardId());
                // The isPay flag chooses both the label and the background: green for paid,
                // fire-opal for unpaid. The Boolean is unboxed at this point.
                if (bean.getIsPay()){
                    mTvStatus.setText("已支付");
                    mTvStatus.setBackground(HpmBusinessCardRechargeRecordDialogFragment.this.getContext().getDrawable(R.drawable.layout_corner10_green));
                }else{
                    mTvStatus.setText("未支付");
                    mTvStatus.setBackground(HpmBusinessCardRechargeRecordDialogFragment.this.getContext().getDrawable(R.drawable.layout_corner10_fire_opal));
                }
                // Both amounts go through Utils.formatShowDecimal and are shown with a currency
                // sign in front.
                mTvPayMoney.setText("￥" + Utils.formatShowDecimal(bean.getPayMoney()));
                mTvRechargeMoney.setText("￥" + Utils.formatShowDecimal(bean.getRechargeMoney()));
                mTvTime.setText(bean.getTime());
                mTvPaymentType.setText(bean.getPaymentType());
            }

            @Override
            public void initAdapter(Object info) {

            }

            @Override
            public void setListContent(List list) {

            }
        }
    }
}
