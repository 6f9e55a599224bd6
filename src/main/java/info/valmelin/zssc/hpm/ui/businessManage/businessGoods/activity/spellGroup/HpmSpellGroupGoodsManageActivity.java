/*
 * Lets a business manage its group-buy goods: it loads and saves the shared group-buy settings
 * (discount, group size, wait time, refund flag) and pages through the goods enrolled in the
 * group. Goods are added by opening a selection screen, whose result is posted to the server and
 * then used to delete every enrolled item left out, after which the list is reloaded from page 1.
 * The activity and its nested adapter hold one list instance together, and a second list of goods
 * ids is kept index-aligned with it. Every add, delete and reload keeps both lists in step.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextParams;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupManageParamsBean;
import info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.HpmGoodsManageSelectListActivity;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.model.HttpCallTools;
import info.valmelin.zssc.model.OnItemClickListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.priceView.PriceView;
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * One instance backs one screen, with all network work done through HttpCallTools callbacks that
 * write straight into the views and lists held in the fields below.
 */
public class HpmSpellGroupGoodsManageActivity extends BaseActivity {
    private EditText mEtDiscount;
    private EditText mEtSpellGroupNum;
    private EditText mEtSpellGroupTime;
    private Button mBtnSaveParams;
    private RecyclerView mRvSpellGroupGoodsManage;
    private HpmSpellGroupGoodsManageAdapter mHpmSpellGroupGoodsManageAdapter;
    private LinearLayout mLlAddGoodsSpace;
    private SmartRefreshLayout mSrfSpellGroupGoodsManage;
    /**
     * Page of the goods list to request next; it starts at 1, load-more raises it, a failed
     * load-more lowers it again and refreshData puts it back to 1.
     */
    private Integer mPageIndex = 1;
    /**
     * This exact list instance is given to the adapter, so adding to it or clearing it changes
     * what the adapter shows once it is notified.
     */
    private List<HpmSpellGroupGoodsManageBean> mSpellGroupGoodsManages = new ArrayList<>();
    private HpmSpellGroupManageParamsBean mHpmSpellGroupManageParamsBean;
    /**
     * Goods ids in the same order as mSpellGroupGoodsManages, so index i in one list matches index
     * i in the other; it is also handed to the selection screen as the current choice.
     */
    private List<Integer> mSelectedGoodsIds = new ArrayList<>();
    private String mBusinessId;
    private LinearLayout mLlParamsTitle;
    private ImageView mIvSelector;
    private LinearLayout mLlParams;
    /**
     * Goods picked on the selection screen last time; addSpellGroup and deleteUnSelectGoods both
     * read it after onActivityResult fills it.
     */
    private List<HpmGoodsManage> mReceiveGoodsList = new ArrayList<>();
    private Switch mSwIsUnderRefund;
    private Toolbar mToolbar;

    /**
     * Starts this screen with no extras; everything it shows is fetched from the server in
     * initData.
     */
    public static void startIntent(Context context) {
        Intent intent = new Intent(context, HpmSpellGroupGoodsManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_spell_group_goods_manage);

        // The order matters: initView creates the views and the adapter that initData's callbacks
        // write into and that initListener attaches listeners to.
        initView();
        initData();
        initListener();
    }


    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mLlParamsTitle = findViewById(R.id.ll_params_title);
        mIvSelector = findViewById(R.id.iv_selector);
        mLlParams = findViewById(R.id.ll_params);
        mEtDiscount = findViewById(R.id.et_discount);
        mEtSpellGroupNum = findViewById(R.id.et_spell_group_num);
        mEtSpellGroupTime = findViewById(R.id.et_spell_group_time);
        mSwIsUnderRefund = findViewById(R.id.sw_is_under_refund);
        mBtnSaveParams = findViewById(R.id.btn_save_params);
        mSrfSpellGroupGoodsManage = findViewById(R.id.srf_spell_group_goods_manage);
        mRvSpellGroupGoodsManage = findViewById(R.id.rv_spell_group_goods_manage);
        mLlAddGoodsSpace = findViewById(R.id.ll_add_goods_space);

        initActionBarWhiteIcon(mToolbar);

        // The refresh layout sits under the floating add-goods bar, so its bottom margin is set
        // from the bar's measured height once the first layout pass has measured it.
        mLlAddGoodsSpace.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so that later layout passes do not add the
                // margin again.
                mLlAddGoodsSpace.getViewTreeObserver().removeGlobalOnLayoutListener(this);

                int height = mLlAddGoodsSpace.getMeasuredHeight();
                int width = mLlAddGoodsSpace.getMeasuredWidth();


                // This cast holds only while the refresh layout's parent is a FrameLayout; under
                // any other parent it throws ClassCastException.
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) mSrfSpellGroupGoodsManage.getLayoutParams();

                // Example: a bar 150 px high and 20 dp that converts to 60 px on a 3x screen give
                // a bottom margin of 210 px.
                layoutParams.bottomMargin = height + Utils.dp2px(getContext(), 20);

                mSrfSpellGroupGoodsManage.setLayoutParams(layoutParams);
            }
        });


        //RecyclerView
        mHpmSpellGroupGoodsManageAdapter = new HpmSpellGroupGoodsManageAdapter(getContext(), mSpellGroupGoodsManages);
        // A vertical list with a 10 dp ItemDecorationNormalTlr between rows, backed by the shared
        // mSpellGroupGoodsManages.
        mRvSpellGroupGoodsManage.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSpellGroupGoodsManage.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        mRvSpellGroupGoodsManage.setAdapter(mHpmSpellGroupGoodsManageAdapter);

    }

    @Override
    public void initListener() {
        // Tapping the settings title collapses or expands the settings panel, and the arrow's
        // selected state and the title background change with it.
        mLlParamsTitle.setOnClickListener(v -> {
            if (mLlParams.getVisibility() == View.GONE) {
                mLlParams.setVisibility(View.VISIBLE);
                mIvSelector.setSelected(true);
                mLlParamsTitle.setBackground(getDrawable(R.drawable.layout_corner10_top));
            } else {
                mLlParams.setVisibility(View.GONE);
                mIvSelector.setSelected(false);
                mLlParamsTitle.setBackground(getDrawable(R.drawable.layout_corner10));
            }
        });

        // Settings are sent only when isAllRight finds all three text fields filled.
        mBtnSaveParams.setOnClickListener(v -> {
            if (isAllRight()) {
                saveParams();
            }
        });


        // Both callbacks receive the adapter position that was current when the row was last
        // bound.
        mHpmSpellGroupGoodsManageAdapter.setOnItemClick(new HpmSpellGroupGoodsManageAdapter.OnItemClick() {
            @Override
            public void onDelete(int position) {
                deleteOneGoods(position);
            }

            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {
                // Opens the edit screen for the tapped row and passes that row's specs and goods
                // id.
                HpmSpellGroupGoodsInfoEditActivity.startIntent(
                        getContext(),
                        mSpellGroupGoodsManages.get(position).getSpecs(),
                        mSpellGroupGoodsManages.get(position).getGoodsId()
                );
            }
        });

        // finishRefresh runs as soon as the new request has been sent, so the spinner stops before
        // the reload returns.
        mSrfSpellGroupGoodsManage.setOnRefreshListener(refreshLayout -> {
            refreshData();
            refreshLayout.finishRefresh();
        });

        // Load-more asks for the next page, which getSpellGroupGoods appends to the list already
        // shown.
        mSrfSpellGroupGoodsManage.setOnLoadMoreListener(refreshLayout -> {
            mPageIndex++;
            getSpellGroupGoods();
            refreshLayout.finishLoadMore();
        });

        // The current ids go to the selection screen, and its answer comes back through
        // onActivityResult.
        mLlAddGoodsSpace.setOnClickListener(v -> {
            HpmGoodsManageSelectListActivity.startAction(
                    getActivity(),
                    2,
                    800,
                    mSelectedGoodsIds
            );
        });

    }


    @Override
    public void initData() {
        // The business id is read once here, and every goods-list request sends it as
        // "businessid".
        mBusinessId = PersistenceUtil.getBusinessDetailForUserInfo(getContext()).getId();

        // The settings request and the first-page request start one after the other, and each
        // fills its own views when its response arrives.
        getParams();

        getSpellGroupGoods();
    }


    @Override
    public ContextParams getParams() {
        Map<String, String> map = new HashMap<>();
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/GetPrice", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getParams", response);
                        // Fields are set only if the status check passes and the parsed bean is
                        // not null; in every other case the inputs keep whatever they held.
                        if (GsonUtil.checkReponseStatus(response)) {
                            mHpmSpellGroupManageParamsBean = HpmSpellGroupManageParamsBean.objectFromData(
                                    GsonUtil.getDataObject(response.body()).toString()
                            );

                            if (mHpmSpellGroupManageParamsBean != null) {
                                // The discount is shown through formatSendDecimal, while
                                // saveParams passes the typed text through formatShowDecimal on
                                // its way back.
                                mEtDiscount.setText(Utils.formatSendDecimal(mHpmSpellGroupManageParamsBean.getDiscountRate()));
                                mEtSpellGroupNum.setText(mHpmSpellGroupManageParamsBean.getManNumber().toString());
                                mEtSpellGroupTime.setText(mHpmSpellGroupManageParamsBean.getWaitTime().toString());

                                // The switch follows getIsRefund; whatever state the user left it
                                // in is overwritten.
                                if (mHpmSpellGroupManageParamsBean.getIsRefund()) {
                                    mSwIsUnderRefund.setChecked(true);
                                } else {
                                    mSwIsUnderRefund.setChecked(false);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
        return null;
    }

    /**
     * 获取拼团商品列表
     */
    private void getSpellGroupGoods() {
        Map<String, String> map = new HashMap<>();
        // Requests one page of 15 goods for this business, with mPageIndex as the page number.
        map.put("businessid", mBusinessId);
        map.put("PageIndex", mPageIndex.toString());
        map.put("PageSize", "15");
        LogUtils.logStringMap("getSpellGroupGoods", map);
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/GetGoodies", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getSpellGroupGoods", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            List<HpmSpellGroupGoodsManageBean> list =
                                    HpmSpellGroupGoodsManageBean.arrayHpmSpellGroupGoodsManageBeanFromData(
                                            GsonUtil.getDataObject(response.body()).toString()
                                    );

                            // An empty or missing page leaves both lists and the adapter
                            // untouched, so reaching the end of the data changes nothing on
                            // screen.
                            if (list != null && list.size() > 0) {
                                // New rows and their ids are appended in the same order, which
                                // keeps the two lists index-aligned: with 15 rows loaded, the next
                                // page's first row is index 15 in both.
                                mSpellGroupGoodsManages.addAll(list);
                                for (HpmSpellGroupGoodsManageBean bean : list) {
                                    mSelectedGoodsIds.add(bean.getGoodsId());
                                }

                                mHpmSpellGroupGoodsManageAdapter.setList(mSpellGroupGoodsManages);
                                mHpmSpellGroupGoodsManageAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // A failed load-more is asked for again by the next one.
                        if (mPageIndex > 1) {
                            mPageIndex--;
                        }
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
                    }
                });
    }


    /**
     * 判断数据是否完整
     */
    private boolean isAllRight() {
        // The three fields are checked in order and only for being empty; the first empty one
        // shows a toast and the rest are not checked.
        if (TextUtils.isEmpty(mEtDiscount.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入折扣率");
            return false;
        }

        if (TextUtils.isEmpty(mEtSpellGroupNum.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入拼团人数");
            return false;
        }

        if (TextUtils.isEmpty(mEtSpellGroupTime.getText().toString())) {
            ToastUtil.showCenterToast(getContext(), "请输入拼团时间");
            return false;
        }

        return true;
    }

    /**
     * 保存属性
     */
    private void saveParams() {
        // A raw map is serialized with Gson, so the three text fields go out as JSON strings and
        // isRefund goes out as a JSON boolean.
        Map map = new HashMap();
        map.put("discount_rate", Utils.formatShowDecimal(mEtDiscount.getText().toString()));
        map.put("manNumber", mEtSpellGroupNum.getText().toString());
        map.put("waitTime", mEtSpellGroupTime.getText().toString());
        map.put("isRefund", mSwIsUnderRefund.isChecked());

        // The JSON is sent as the body of a request to JoinGroup/SetPrice.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(map));

        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/SetPrice", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("saveParams", response);
                        // On a failed status the toast shows the status text taken from the
                        // response body; on a network failure it shows the generic save-failure
                        // text.
                        if (GsonUtil.checkReponseStatus(response)) {
                            ToastUtil.showCenterToast(getContext(), getString(R.string.save_success));
                        } else {
                            ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.save_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 801 is handled here, and the selection is acted on only when its
        // "result_data" list holds at least one item.
        if (resultCode == 801) {
            mReceiveGoodsList = data.getParcelableArrayListExtra("result_data");
            if (mReceiveGoodsList != null && mReceiveGoodsList.size() > 0) {
                addSpellGroup();
            }
        }
    }

    /**
     * 添加拼团商品
     */
    private void addSpellGroup() {
        // Posts the ids of every selected item to JoinGroup/AddGoods as {"goodsids": [...]}; items
        // that are already enrolled are sent again with the rest.
        List<Integer> mReceiveGoodsIds = new ArrayList<>();
        for (HpmGoodsManage hpmGoodsManage : mReceiveGoodsList) {
            mReceiveGoodsIds.add(hpmGoodsManage.getId());
        }

        Map map = new HashMap();
        map.put("goodsids", mReceiveGoodsIds);
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(map));
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/AddGoods", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("addSpellGroup", response);
                        // Deletion of the items left out runs only after the add succeeds, so a
                        // failed add leaves the enrolled set as it was.
                        if (GsonUtil.checkReponseStatus(response)) {
                            deleteUnSelectGoods();
                        } else {
                            ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.add_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
                    }
                });
    }


    //删除某个商品
    private void deleteOneGoods(int position) {
        // The server takes a JSON array of ids even for a single item, so one id is wrapped in a
        // list, for example [42].
        List<Integer> list = new ArrayList<>();
        // The bean is captured now so that the response can find its row by indexOf, whatever
        // position it holds by then.
        HpmSpellGroupGoodsManageBean deletedBean = mSpellGroupGoodsManages.get(position);
        list.add(deletedBean.getGoodsId());
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(list));
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/DeleteGoods", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("deleteUnSelectGoods", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            ToastUtil.showCenterToast(getContext(), getString(R.string.save_success));
                            // removeData removes from the shared list, so mSpellGroupGoodsManages
                            // shrinks too. The row is found again, as earlier deletes may have
                            // moved it.
                            int index = mSpellGroupGoodsManages.indexOf(deletedBean);
                            if (index >= 0) {
                                mHpmSpellGroupGoodsManageAdapter.removeData(index);
                                // remove(int) removes by index, not by value. The same index is
                                // correct only because the two lists are index-aligned.
                                mSelectedGoodsIds.remove(index);
                            }
                        } else {
                            ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.save_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
                    }
                });
    }

    //删除未选中的商品
    private void deleteUnSelectGoods() {
        // Collects every currently enrolled id that is absent from the new selection. Example:
        // enrolled [3, 5, 7] and selected [5, 7, 9] give [3], so after the add and this delete the
        // group holds 5, 7 and 9.
        List<Integer> list = new ArrayList<>();
        for (Integer id : mSelectedGoodsIds) {
            Boolean isExist = false;
            for (HpmGoodsManage bean : mReceiveGoodsList) {
                // id.equals compares Integer values, not references, so ids above the small
                // Integer cache still match.
                if (id.equals(bean.getId())) {
                    isExist = true;
                }
            }

            if (!isExist) {
                list.add(id);
            }
        }

        // When nothing is left out the list is empty and "[]" is still posted, and a successful
        // reply still leads to a reload.
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(),
                new Gson().toJson(list));
        new HttpCallTools(PersistenceUtil.getAccessToken(getContext()),
                "JoinGroup/DeleteGoods", requestBody, false)
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("deleteUnSelectGoods", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            ToastUtil.showCenterToast(getContext(), getString(R.string.save_success));
                            // Reloads from page 1 so the list and the id list both match the
                            // server after the add and the delete.
                            refreshData();
                        } else {
                            ToastUtil.showCenterToast(getContext(), GsonUtil.getStatus(response.body()));
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.save_fail));
                    }

                    @Override
                    public void onSessionTimeOut() {
                        ToastUtil.showCenterToast(getContext(), getString(R.string.requset_time_out));
                    }
                });

    }


    /**
     * 刷新列表
     */
    private void refreshData() {
        // Both aligned lists are cleared together before page 1 is requested again. The adapter
        // still holds the same list instance, so it shows the cleared list once notified.
        mPageIndex = 1;
        mSpellGroupGoodsManages.clear();
        mSelectedGoodsIds.clear();
        mHpmSpellGroupGoodsManageAdapter.notifyDataSetChanged();
        // A failed first-page request leaves the list empty, because mPageIndex is 1 and the
        // failure handler leaves it unchanged.
        getSpellGroupGoods();
    }


    @Override
    public Activity getActivity() {
        // getActivity and getContext both return this activity, which the HTTP callbacks and the
        // selection screen use as their context.
        return HpmSpellGroupGoodsManageActivity.this;
    }

    @Override
    public Context getContext() {
        return HpmSpellGroupGoodsManageActivity.this;
    }

    /**
     * Shows group-buy goods rows with a swipe-out delete action and passes row taps and delete
     * taps to one OnItemClick callback.
     */
    static class HpmSpellGroupGoodsManageAdapter extends BaseRecycleViewAdapter<HpmSpellGroupGoodsManageBean,
            HpmSpellGroupGoodsManageAdapter.ViewHolder> {

        private OnItemClick mOnItemClick;

        public HpmSpellGroupGoodsManageAdapter(Context context, List<HpmSpellGroupGoodsManageBean> list) {
            super(context, list);
            // mList is set to the caller's list itself, so the activity's later changes to that
            // list are what the adapter reads.
            mList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            super.onCreateViewHolder(parent, viewType);
            return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_spell_group_goods_manage, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setContent(mList.get(position));

            // The lambdas capture this bind's position, so a row keeps reporting it until it is
            // bound again.
            holder.mLlSpellGroupGoodsManage.setOnClickListener(v -> {
                // With no callback set, taps on the row and on delete are ignored.
                if (mOnItemClick != null) {
                    mOnItemClick.onItemClick(position, holder);
                }
            });

            holder.mTvDelete.setOnClickListener(v -> {

                if (mOnItemClick != null) {
                    mOnItemClick.onDelete(position);
                }
            });

        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        /**
         * Removes the item from the shared list, so the activity's mSpellGroupGoodsManages shrinks
         * by one as well.
         */
        public void removeData(int position) {
            mList.remove(position);
            notifyItemRemoved(position);
            // The full refresh after notifyItemRemoved rebinds the remaining rows, so their click
            // lambdas capture their new positions; for example, deleting row 2 of 5 makes the old
            // row 3 report 2.
            notifyDataSetChanged();
        }

        class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
            private SwipeMenuLayout mSmlSpellGroupGoodsManage;
            private LinearLayout mLlSpellGroupGoodsManage;
            private RoundedImageView mRivGoodsImg;
            private TextView mTvGoodsName;
            private PriceView mPvGoodsPrice;
            private TextView mTvCreateTime;
            private TextView mTvDelete;

            public ViewHolder(View view) {
                super(view);
                initView(view);
            }

            @Override
            public void initView(View view) {
                mSmlSpellGroupGoodsManage = view.findViewById(R.id.sml_spell_group_goods_manage);
                mLlSpellGroupGoodsManage = view.findViewById(R.id.ll_spell_group_goods_manage);
                mRivGoodsImg = view.findViewById(R.id.riv_goods_img);
                mTvGoodsName = view.findViewById(R.id.tv_goods_name);
                mPvGoodsPrice = view.findViewById(R.id.pv_goods_price);
                mTvCreateTime = view.findViewById(R.id.tv_create_time);
                mTvDelete = view.findViewById(R.id.tv_delete);
            }

            @Override
            public void setContent(Object info) {
                // The bound item is cast to HpmSpellGroupGoodsManageBean, so the list must hold
                // only that type.
                HpmSpellGroupGoodsManageBean bean = (HpmSpellGroupGoodsManageBean) info;
                // The image address is a fixed base address followed by the picture path from the
                // bean.
                HpmSpellGroupGoodsManageAdapter.this.mImageLoader.loadAddImage("http://files.example:80/" + bean.getPicture(), mRivGoodsImg);
                mTvGoodsName.setText(bean.getGoodsName());
                // The price is passed through formatShowDecimal before PriceView shows it.
                mPvGoodsPrice.setTextPrice(Utils.formatShowDecimal(bean.getPrice()));
                mTvCreateTime.setText(bean.getCreateTime());
            }

            @Override
            public void initAdapter(Object info) {

            }

            @Override
            public void setListContent(List list) {

            }
        }


        /**
         * Adds a delete callback to the inherited onItemClick(position, holder), and both report
         * adapter positions.
         */
        public interface OnItemClick extends OnItemClickListener {
            void onDelete(int position);
        }

        /**
         * Replaces any earlier callback; passing null turns both tap actions off.
         */
        public void setOnItemClick(OnItemClick onItemClick) {
            this.mOnItemClick = onItemClick;
        }
    }
}
