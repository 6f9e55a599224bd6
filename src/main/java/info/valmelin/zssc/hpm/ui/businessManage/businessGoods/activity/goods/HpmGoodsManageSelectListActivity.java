/*
 * Shows a tappable grid of one type of managed goods loaded from the server, pre-ticks the goods
 * whose ids the caller passed in, and hands the ticked goods back when the complete menu item is
 * pressed. startAction packs the goods type, request type and earlier ids into the Intent.
 * onCreate then runs initView, initData and initListener in that order, and getGoods fills the
 * list later in its network callback. The activity and FlowAdapter hold the same list object, so
 * selection flags set by the buttons, the taps or the load show up on the next
 * notifyDataSetChanged. determineData collects the flagged items and sendDataForSelcetSpellGroup
 * returns them and closes the screen.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmGoodsManage;
import info.valmelin.zssc.hpm.view.UIFlowLayout;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

// 管理商品 选择Activity
public class HpmGoodsManageSelectListActivity extends BaseActivity {

    /**
     * startAction writes these extra keys and initData reads them, so both sides must use these
     * same constants.
     */
    private static final String ARG_GOODS_TYPE = "GoodsType";
    private static final String ARG_REQUEST_TYPE = "RequestType";
    private static final String ARG_REQUEST_SELECTED_GOODS_IDS = "SelectedGoodsIds";

    // TOOlBar
    private Toolbar mToolbar;
    private TextView mTitle;

    // 选择列表
    private UIFlowLayout mFlSelectGoods;
    // 全选
    private Button mBtnAllSelect;
    // 全不选
    private Button mBtnAllUnselect;
    // 反选
    private Button mBtnInvertSelect;

    private Integer mGoodsType;
    /**
     * Only the value 0x320 makes the complete menu item return data.
     */
    private Integer mRequestType = 0;
    /**
     * Sent with each request, but nothing here changes it, so only the first page of at most 15
     * goods is fetched.
     */
    private Integer mPageIndex = 1;

    /**
     * The same object is handed to FlowAdapter, so goods added or flagged here are drawn after
     * notifyDataSetChanged.
     */
    private List<HpmGoodsManage> mGoodsList = new ArrayList<>();
    private List<HpmGoodsManage> mResultList = new ArrayList<>();

    private FlowAdapter mGoodsFlowAdapter;

    /**
     * Ids to pre-select; this is null when the Intent carried no such list.
     */
    private List<Integer> mSelectedGoodsIds = new ArrayList<>();

    /**
     * The cast means selectedGoodsIds must be an ArrayList or null. Results come back to the
     * caller's onActivityResult with request code 0x305.
     */
    public static void startAction(Activity activity,Integer goodsType,  Integer requestType, List<Integer> selectedGoodsIds) {
        Intent intent = new Intent(activity, HpmGoodsManageSelectListActivity.class);
        intent.putExtra(ARG_GOODS_TYPE, goodsType);
        intent.putExtra(ARG_REQUEST_TYPE, requestType);
        intent.putIntegerArrayListExtra(ARG_REQUEST_SELECTED_GOODS_IDS, (ArrayList<Integer>) selectedGoodsIds);
        activity.startActivityForResult(intent, 0x305);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_goods_manage_select_list);
        // initView must run before initListener, because the listener is set on the adapter that
        // initView creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = (TextView) findViewById(R.id.title);
        mFlSelectGoods = (UIFlowLayout) findViewById(R.id.fl_select_goods);
        mBtnAllSelect = (Button) findViewById(R.id.btn_all_select);
        mBtnAllUnselect = (Button) findViewById(R.id.btn_all_unselect);
        mBtnInvertSelect = (Button) findViewById(R.id.btn_invert_select);

        initActionBarWhiteIcon(mToolbar);

        // 初始化Adapter并绑定Adapter
        mGoodsFlowAdapter = new FlowAdapter(mGoodsList);
        mFlSelectGoods.setUIFlowAdapter(mGoodsFlowAdapter);
    }

    @Override
    public void initListener() {
        // Adapter选择
        mGoodsFlowAdapter.setOnSelect(new onItemSelect() {

            @Override
            public void onSelect(int position) {
                // Toggles the tapped item, then redraws the whole flow.
                if (mGoodsList.get(position).isSelected()) {
                    mGoodsList.get(position).setSelected(false);
                } else {
                    mGoodsList.get(position).setSelected(true);
                }
                mGoodsFlowAdapter.notifyDataSetChanged();
            }
        });

        // 全选
        mBtnAllSelect.setOnClickListener((v -> {
            // Marks every loaded item. With an empty list nothing changes, but the flow is still
            // redrawn.
            for (HpmGoodsManage hpmGoodsManage : mGoodsList) {
                hpmGoodsManage.setSelected(true);
            }
            mGoodsFlowAdapter.notifyDataSetChanged();
        }));

        // 全不选
        mBtnAllUnselect.setOnClickListener((v -> {
            for (HpmGoodsManage hpmGoodsManage : mGoodsList) {
                hpmGoodsManage.setSelected(false);
            }
            mGoodsFlowAdapter.notifyDataSetChanged();
        }));

        // 反选
        mBtnInvertSelect.setOnClickListener((v -> {
            // Flips each flag, so true, false, true becomes false, true, false.
            for (HpmGoodsManage hpmGoodsManage : mGoodsList) {
                if (hpmGoodsManage.isSelected()) {
                    hpmGoodsManage.setSelected(false);
                } else {
                    hpmGoodsManage.setSelected(true);
                }
            }
            mGoodsFlowAdapter.notifyDataSetChanged();
        }));
    }

    @Override
    public void initData() {

        // 商品列表类型、请求、已经选择的Id
        mGoodsType = getIntent().getIntExtra(ARG_GOODS_TYPE, 0);
        mRequestType = getIntent().getIntExtra(ARG_REQUEST_TYPE, 0);
        mSelectedGoodsIds =  getIntent().getIntegerArrayListExtra(ARG_REQUEST_SELECTED_GOODS_IDS);

        if (mGoodsType != null && !mGoodsType.equals(0)) {
            getGoods();
        }
    }

    // 获取产品列表
    private void getGoods() {
        // For example, goodsType 2 gives goodsType=2, pageIndex=1, pageSize=15.
        Map<String, String> args = new HashMap<>();
        args.put("goodsType",mGoodsType.toString());
        args.put("pageIndex", mPageIndex.toString());
        args.put("pageSize", "15");
        LogUtils.logStringMap("getGoods",args);
        // GET request carrying the stored session. The list is changed only inside these
        // callbacks.
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/GetGoods", args, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getGoods",response);
                        // A response that fails the status check is dropped without any message.
                        if (GsonUtil.checkReponseStatus(response)) {
                            List<HpmGoodsManage> goodsList = HpmGoodsManage.arrayHpmGoodsManageFromData(GsonUtil.getDataObject(response.body()).toString());
                            if (goodsList != null && goodsList.size() > 0) {
                                // New goods are appended to what is already there, not swapped in.
                                mGoodsList.addAll(goodsList);

                                // 在已选中的Id中查找选进行中,初始化选择
                                if (mSelectedGoodsIds != null && mSelectedGoodsIds.size()>0){
                                    // Each passed id is checked against every loaded item, and ids
                                    // that match nothing are skipped. For example, ids [3,7] with
                                    // loaded ids 3 and 5 mark only item 3.
                                    for (Integer goodsId:mSelectedGoodsIds) {

                                    for (HpmGoodsManage hpmGoodsManage : mGoodsList) {
                                        if (goodsId.equals(hpmGoodsManage.getId())) {
                                            // 在选择的列表中
                                            hpmGoodsManage.setSelected(true);
                                        }
                                    }
                                }}

                                // Redraws only when the page had at least one item.
                                mGoodsFlowAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // A failed request shows a message to the user. A session timeout leaves the
                    // list empty and shows nothing to the user.
                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        Toast.makeText(getContext(), "获取商品列表失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSessionTimeOut() {

                    }
                });
    }

    // 确定数据
    private void determineData() {
        // Results keep the grid's order, not the order in which items were tapped.
        for (HpmGoodsManage hpmGoodsManage : mGoodsList) {
            // 在选择的列表中
            if (hpmGoodsManage.isSelected()) {
                mResultList.add(hpmGoodsManage);
            }
        }
    }

    // 数据回传
    private void sendDataForSelcetSpellGroup(int requestCode) {
        Intent intent = new Intent();
        // The goods go back under "result_data" and are written as Parcelables, so each item must
        // support that at runtime.
        intent.putParcelableArrayListExtra("result_data", (ArrayList) mResultList);
        // The requestCode argument is used as the result code, so the caller sees it as
        // resultCode.
        setResult(requestCode, intent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // determineData runs for any request type. Only 0x320 returns the list, with result code
        // 0x321; with any other request type the screen stays open.
        if (id == R.id.menu_complete) {
            determineData();
            if (mRequestType.intValue() == 0x320) {
                sendDataForSelcetSpellGroup(0x321);
            }
        }

        // super still runs after finish() has been called.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    // UIFlowAdapter
    // 产品
    public class FlowAdapter extends UIFlowLayout.UIFlowAdapter {

        /**
         * These view fields are rebound on every getView call, so they point to the most recently
         * inflated item. Each item's listeners are wired in setContent before the next call
         * replaces the fields.
         */
        private LinearLayout mLlItem;

        private TextView mTvStatus;

        private RoundedImageView mRivImg;

        private TextView mTvContent;

        private LinearLayout mLlSelect;

        private RoundedImageView mRivSelect;

        /**
         * The constructor replaces this empty list with the activity's list.
         */
        private List<HpmGoodsManage> mGoodsList = new ArrayList<>();
        private onItemSelect mOnItemSelect;

        public FlowAdapter(List<HpmGoodsManage> goodsList) {
            this.mGoodsList = goodsList;
        }

        @Override
        public int getSize() {
            // A null list counts as zero items.
            return mGoodsList == null ? 0 : mGoodsList.size();
        }

        @Override
        public View getView(Context context, int position) {
            // A new view is inflated for every position and none are reused. The null parent means
            // the item layout gets no parent layout params.
            View convertView = LayoutInflater.from(context).inflate(R.layout.flow_item_goods_manage_select, null);
            initView(convertView);
            setContent(context, position);
            return convertView;
        }

        private void initView(View view) {
            mLlItem = (LinearLayout) view.findViewById(R.id.ll_item);
            mTvStatus = (TextView) view.findViewById(R.id.tv_status);
            mRivImg = (RoundedImageView) view.findViewById(R.id.riv_img);
            mTvContent = (TextView) view.findViewById(R.id.tv_content);
            mLlSelect = (LinearLayout) view.findViewById(R.id.ll_select);
            mRivSelect = (RoundedImageView) view.findViewById(R.id.riv_select);
        }

        private void setContent(Context context, int position) {
            // A true getIsSoldOut gives the green "售卖中" label. A false one gives the blue "未上架"
            // label.
            if (mGoodsList.get(position).getIsSoldOut()) {
                mTvStatus.setText("售卖中");
                mTvStatus.setBackground(getDrawable(R.drawable.layout_corner5_left_green));
            } else {
                mTvStatus.setText("未上架");
                mTvStatus.setBackground(getDrawable(R.drawable.layout_corner5_left_blue));
            }
            // The item's picture path is appended to a fixed base address.
            ImageLoader.with(context).loadImage("http://upfiles.example:80/" + mGoodsList.get(position).getPicture(), mRivImg);
            mTvContent.setText(mGoodsList.get(position).getName());

            // The selection overlay shows only when the item is flagged.
            if (mGoodsList.get(position).isSelected()) {
                mLlSelect.setVisibility(View.VISIBLE);
            } else {
                mLlSelect.setVisibility(View.GONE);
            }

            // These four views send a tap to the same callback with the position captured for this
            // item. Nothing happens if no callback is set.
            mRivImg.setOnClickListener((v -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            }));

            mTvStatus.setOnClickListener((v -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            }));

            mTvContent.setOnClickListener((v -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            }));

            mLlSelect.setOnClickListener((v -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            }));
        }

        /**
         * Returns the shared list itself, so changes made through it are shared with the activity.
         */
        public List<HpmGoodsManage> getGoodsList() {
            return mGoodsList;
        }

        /**
         * A new list passed here is no longer the activity's mGoodsList, so later loads and
         * toggles in the activity would not show in the grid.
         */
        public void setGoodsList(List<HpmGoodsManage> goodsList) {
            this.mGoodsList = goodsList;
        }

        /**
         * The activity sets this in initListener. Taps that come before it is set are ignored.
         */
        public void setOnSelect(onItemSelect onItemSelect) {
            this.mOnItemSelect = onItemSelect;
        }
    }

    /**
     * The callback gets the tapped item's index in the adapter's list, which is also its index in
     * the activity's mGoodsList while both share one list.
     */
    public interface onItemSelect {
        void onSelect(int position);
    }

}
