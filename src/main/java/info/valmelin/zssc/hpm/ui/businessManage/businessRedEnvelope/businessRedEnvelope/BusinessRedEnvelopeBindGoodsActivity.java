/*
 * Lets the user choose which of a merchant's goods to bind, then returns that choice to the
 * activity that opened the screen. startIntent passes in the goods that are already bound.
 * onResume loads one page of goods from the server through getAllGoods, which marks as selected
 * each loaded good whose id matches a bound one. Item taps and the three bulk buttons flip select
 * flags on the shared mAllGoods list, which FlowAdapter also reads, and every change redraws the
 * flow. The complete menu item calls determineBind, which sends the chosen goods back with result
 * code 200 and finishes.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessRedEnvelope.businessRedEnvelope;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.BusinessRedEnvelopeBean;
import info.valmelin.zssc.hpm.view.UIFlowLayout;
import info.valmelin.zssc.model.HttpCall;
import info.valmelin.zssc.model.HttpCallListener;
import info.valmelin.zssc.page.BaseActivity;
import info.valmelin.zssc.util.GsonUtil;
import info.valmelin.zssc.util.IdHelper;
import info.valmelin.zssc.util.LogUtils;
import info.valmelin.zssc.util.PersistenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class BusinessRedEnvelopeBindGoodsActivity extends BaseActivity {

    /**
     * Intent extra key for the list of already bound goods that startIntent passes in and initData
     * reads.
     */
    private static final String BOUND_GOODS = "bound_goods";
    /**
     * Key of the result bundle entry that holds the final list of goods to bind.
     */
    public static final String DETERMINE_BIND_GOODS = "determine_bind_goods";
    private Toolbar mToolbar;
    private TextView mTitle;
    private UIFlowLayout mFlBusinessRedEnvelopeBindGoods;
    private Button mBtnAllSelect;
    private Button mBtnAllUnselect;
    private Button mBtnInvertSelect;

    private FlowAdapter mFlowAdapter;

    /**
     * The same list object is handed to the adapter by setGoods, so flag changes made here show up
     * once notifyDataSetChanged redraws the flow.
     */
    private List<BusinessRedEnvelopeBean.GoodsBean> mAllGoods = new ArrayList<>();
    /**
     * Null until initData reads the intent extra, and it stays null if the caller passed no list.
     */
    private List<BusinessRedEnvelopeBean.GoodsBean> mBoundGoods;
    /**
     * Filled only inside determineBind, which finishes the activity right after filling it.
     */
    private List<BusinessRedEnvelopeBean.GoodsBean> mDetermineBindGoods = new ArrayList<>();

    public static void startIntent(Activity activity, List<BusinessRedEnvelopeBean.GoodsBean> boundGoods) {
        Intent intent = new Intent(activity, BusinessRedEnvelopeBindGoodsActivity.class);
        // The cast needs the caller's list to actually be an ArrayList, otherwise it throws
        // ClassCastException.
        intent.putParcelableArrayListExtra(BOUND_GOODS, (ArrayList<? extends Parcelable>) boundGoods);
        // Launched with request code 100; determineBind answers with result code 200.
        activity.startActivityForResult(intent, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_red_envelope_bind_goods);
        initView();
        initListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs until the goods have loaded, so returning to this screen keeps the toggles that
        // were not confirmed yet.
        if (mAllGoods.isEmpty()) {
            initData();
        }
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mTitle = findViewById(R.id.title);
        mFlBusinessRedEnvelopeBindGoods = findViewById(R.id.fl_business_red_envelope_bind_goods);
        mBtnAllSelect = findViewById(R.id.btn_all_select);
        mBtnAllUnselect = findViewById(R.id.btn_all_unselect);
        mBtnInvertSelect = findViewById(R.id.btn_invert_select);
        initActionBarWhiteIcon(mToolbar);

        mFlowAdapter = new FlowAdapter();
        mFlBusinessRedEnvelopeBindGoods.setUIFlowAdapter(mFlowAdapter);
    }

    @Override
    public void initListener() {
        // The position indexes mAllGoods directly, because the adapter draws from that same list.
        mFlowAdapter.setOnSelect(new onItemSelect() {
            @Override
            public void onSelect(int position) {
                // Toggles one good: selected becomes unselected and the reverse, then the whole
                // flow is rebuilt.
                if (mAllGoods.get(position).getSelect()) {
                    mAllGoods.get(position).setSelect(false);
                } else {
                    mAllGoods.get(position).setSelect(true);
                }
                mFlowAdapter.notifyDataSetChanged();
            }
        });

        mBtnAllSelect.setOnClickListener(view -> {
            for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                bean.setSelect(true);
            }
            mFlowAdapter.notifyDataSetChanged();
        });

        mBtnAllUnselect.setOnClickListener(view -> {
            for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                bean.setSelect(false);
            }
            mFlowAdapter.notifyDataSetChanged();
        });

        // Flips every flag. For example, goods marked selected, unselected, selected become
        // unselected, selected, unselected.
        mBtnInvertSelect.setOnClickListener(view -> {
            for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                if (bean.getSelect()) {
                    bean.setSelect(false);
                } else {
                    bean.setSelect(true);
                }
            }
            mFlowAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void initData() {
        // Read again on each call, but onResume calls this only while no goods have loaded.
        mBoundGoods = getIntent().getParcelableArrayListExtra(BOUND_GOODS);
        getAllGoods();
    }

    public void getAllGoods() {
        Map<String, String> map = new HashMap<>();
        // Only the first page of 15 goods is requested. Bound goods that fall outside it are kept
        // by determineBind.
        map.put("pageIndex", "1");
        map.put("pageSize", "15");
        new HttpCall(PersistenceUtil.getSession(getContext()), "HaiPaiMao/GoodsManage/GetGoods", map, "Get")
                .setOnHttpCallListener(new HttpCallListener<String>() {
                    @Override
                    public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                        LogUtils.logResponse("getAllGoods", response);
                        if (GsonUtil.checkReponseStatus(response)) {
                            List<BusinessRedEnvelopeBean.GoodsBean> goodsBeanList = BusinessRedEnvelopeBean.GoodsBean.arrayGoodsBeanFromData(GsonUtil.getDataObject(response.body()).toString());
                            // A null or empty result leaves mAllGoods empty, so the next onResume
                            // tries the load again.
                            if (goodsBeanList != null && goodsBeanList.size() > 0) {
                                mAllGoods.clear();
                                mAllGoods.addAll(goodsBeanList);

                                // Clears any select value the parsed beans carry, so that only ids
                                // matching bound goods end up selected.
                                for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                                    bean.setSelect(false);
                                }

                                // Pre-select the goods that are already bound
                                if (mBoundGoods != null && mBoundGoods.size() > 0) {
                                    for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                                        for (BusinessRedEnvelopeBean.GoodsBean boundBean : mBoundGoods) {
                                            // Matches by id with equals, so each bound good needs
                                            // a non-null id. With bound ids A and C and loaded
                                            // goods A, B, C, only A and C start selected.
                                            if (boundBean.getId().equals(bean.getId())) {
                                                bean.setSelect(true);
                                            }
                                        }
                                    }
                                }

                                mFlowAdapter.setGoods(mAllGoods);
                                // Has to be set separately, because getSize reports mCount and not
                                // the list's length.
                                mFlowAdapter.setCount(mAllGoods.size());
                                mFlowAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        // Failures are only logged, so mAllGoods stays empty and the flow shows
                        // nothing.
                        Log.e("getAllGoods", "获取商品失败, " + call.toString());
                    }

                    @Override
                    public void onSessionTimeOut() {
                        Log.e("getAllGoods", "获取商品超时");
                    }
                });
    }

    /**
     * Collects the selected goods in mAllGoods order, followed by bound goods that were not
     * loaded here, and returns them with result code 200.
     */
    private void determineBind() {
        // The loop keeps the load order of the goods, not the order in which they were tapped.
        for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
            if (bean.getSelect()) {
                mDetermineBindGoods.add(bean);
            }
        }

        // Bound goods that are not in the loaded page could not be shown, so they stay bound.
        if (mBoundGoods != null) {
            // Example: bound goods A and D, loaded goods A, B, C, with B selected and A
            // deselected. The result is B then D: A is dropped because the user deselected it, and
            // D is kept because it was never shown.
            for (BusinessRedEnvelopeBean.GoodsBean bound : mBoundGoods) {
                boolean shown = false;
                for (BusinessRedEnvelopeBean.GoodsBean bean : mAllGoods) {
                    if (bound.getId().equals(bean.getId())) {
                        shown = true;
                        break;
                    }
                }
                if (!shown) {
                    mDetermineBindGoods.add(bound);
                }
            }
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The cast is valid because mDetermineBindGoods is created as an ArrayList.
        bundle.putParcelableArrayList(DETERMINE_BIND_GOODS, (ArrayList<? extends Parcelable>) mDetermineBindGoods);
        intent.putExtras(bundle);
        // Result code 200 is the value the caller receives along with the goods list.
        setResult(200, intent);
        finish();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_complete, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_complete) {
            // Only the complete item ends the screen. Every item, this one included, is still
            // passed on to the superclass.
            determineBind();
        }
        return super.onOptionsItemSelected(item);
    }

    public interface onItemSelect {
        void onSelect(int position);
    }

    /**
     * Builds a fresh view for each position from mGoods. The view fields are overwritten on every
     * getView call, so they only ever refer to the most recently built item.
     */
    public class FlowAdapter extends UIFlowLayout.UIFlowAdapter {

        private List<BusinessRedEnvelopeBean.GoodsBean> mGoods;
        private int mCount;
        private int mCurPositon;
        private LinearLayout mLlItem;
        private TextView mTvContent;
        private LinearLayout mLlSelect;
        private RoundedImageView mRivSelect;
        private onItemSelect mOnItemSelect;

        @Override
        public View getView(Context context, int position) {
            View view = LayoutInflater.from(context).inflate(IdHelper.getLayout(context, "flow_item_business_red_envelope_bind_goods"), null, false);
            mLlItem = view.findViewById(R.id.ll_item);
            mTvContent = view.findViewById(R.id.tv_content);
            mLlSelect = view.findViewById(R.id.ll_select);
            mRivSelect = view.findViewById(R.id.riv_select);

            // mGoods must already be set by setGoods before views are requested, otherwise this
            // line fails with a null list.
            mTvContent.setText(mGoods.get(position).getName());

            // Selected goods get a bordered blue style and a visible select marker. Unselected
            // ones get a grey background and the marker is hidden.
            if (mGoods.get(position).getSelect()) {
                view.setBackground(context.getDrawable(R.drawable.layout_corner5_alice_blue_border_beau_blue));
                mTvContent.setTextColor(context.getColor(R.color.little_boy_blue));
                mLlSelect.setVisibility(View.VISIBLE);
            } else {
                view.setBackground(context.getDrawable(R.drawable.layout_corner5_light_grey));
                mTvContent.setTextColor(context.getColor(R.color.black_333));
                mLlSelect.setVisibility(View.GONE);
            }

            // Both the text and the select marker report the position captured for this view. The
            // marker can only be tapped while it is visible, that is, while the good is selected.
            mTvContent.setOnClickListener(view1 -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            });

            // While the good is selected, tapping the marker deselects it through the same toggle
            // callback.
            mLlSelect.setOnClickListener(view1 -> {
                if (mOnItemSelect != null) {
                    mOnItemSelect.onSelect(position);
                }
            });

            return view;
        }

        public List<BusinessRedEnvelopeBean.GoodsBean> getGoods() {
            return mGoods;
        }

        public void setGoods(List<BusinessRedEnvelopeBean.GoodsBean> boundGoods) {
            mGoods = boundGoods;
        }

        /**
         * Returns the same mCount value that getSize gives the flow layout.
         */
        public int getCount() {
            return mCount;
        }

        public void setCount(int count) {
            mCount = count;
        }

        @Override
        public int getSize() {
            return mCount;
        }

        public int getCurPositon() {
            return mCurPositon;
        }

        public void setCurPositon(int curPositon) {
            mCurPositon = curPositon;
        }

        /**
         * The callback is held in a single field, so setting it again replaces the previous one;
         * while it is null, taps do nothing.
         */
        public void setOnSelect(onItemSelect onItemSelect) {
            mOnItemSelect = onItemSelect;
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
}
