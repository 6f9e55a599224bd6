/*
 * Shows the specs of one spell-group goods item that arrive through the intent, each as a row with
 * editable inventory and price, and saves a single row to the server when its save button is
 * tapped. startIntent packs the spec list and goods id into the intent, and initData reads them
 * back and hands the list to the nested adapter. The adapter's save button reports the row
 * position and the current text of its two fields through OnItemClick. The activity then looks up
 * the spec at that position in the same mSpecs list to build the request. mSpecs and mGoodsId are
 * set once from the intent and read by every save.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.spellGroup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.spellGroup.manager.HpmSpellGroupGoodsManageBean;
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
import info.valmelin.zssc.view.recyclerview.ItemDecorationNormalTlr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 拼团商品编辑规格
 */
public class HpmSpellGroupGoodsInfoEditActivity extends BaseActivity {
    /**
     * Intent extra keys: startIntent writes both and initData reads both, so the two sides must
     * use the same keys.
     */
    private static String ARG_SPECS = "spec";
    private static String ARG_GOODSID = "goodsId";

    private Toolbar mToolbar;
    private SmartRefreshLayout mSrfSpellGroupGoodsInfoEdit;
    private RecyclerView mRvSpellGroupGoodsInfoEdit;
    private HpmSpellGroupGoodsInfoEditAdapter mHpmSpellGroupGoodsInfoEditAdapter;

    private List<HpmSpellGroupGoodsManageBean.SpecsBean> mSpecs;
    private Integer mGoodsId;



    /**
     * The list is cast to an ArrayList of Parcelable, so callers must pass an ArrayList whose
     * elements are Parcelable. Any other List type makes the cast throw ClassCastException before
     * the activity starts.
     */
    public static void startIntent(Context mContext, List<HpmSpellGroupGoodsManageBean.SpecsBean> mSpecs, Integer mGoodsId) {
        Intent mIntent = new Intent(mContext, HpmSpellGroupGoodsInfoEditActivity.class);
        mIntent.putParcelableArrayListExtra(ARG_SPECS, (ArrayList<? extends Parcelable>) mSpecs);
        mIntent.putExtra(ARG_GOODSID, mGoodsId);
        mContext.startActivity(mIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hpm_spell_group_goods_info_edit);
        // initView runs before initData, so the adapter is first built while mSpecs is still null
        // and only gets the real list in initData. initListener comes last because it registers on
        // the adapter that initView creates.
        initView();
        initData();
        initListener();
    }

    @Override
    public void initView() {
        mToolbar = findViewById(R.id.toolbar);
        mSrfSpellGroupGoodsInfoEdit = findViewById(R.id.srf_spell_group_goods_info_edit);
        mRvSpellGroupGoodsInfoEdit = findViewById(R.id.rv_spell_group_goods_info_edit);

        initActionBarWhiteIcon(mToolbar);
        // mSpecs is still null at this point; the real list reaches the adapter through setList in
        // initData.
        mHpmSpellGroupGoodsInfoEditAdapter = new HpmSpellGroupGoodsInfoEditAdapter(getContext(), mSpecs);
        mRvSpellGroupGoodsInfoEdit.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvSpellGroupGoodsInfoEdit.addItemDecoration(new ItemDecorationNormalTlr(Utils.dp2px(getContext(), 10)));
        mRvSpellGroupGoodsInfoEdit.setAdapter(mHpmSpellGroupGoodsInfoEditAdapter);
    }

    @Override
    public void initListener() {
        mHpmSpellGroupGoodsInfoEditAdapter.setOnItemClick(new HpmSpellGroupGoodsInfoEditAdapter.OnItemClick() {
            @Override
            public void onItemClick(int position, RecyclerView.ViewHolder holder) {

            }

            // The position is the adapter position captured when the row was bound. It indexes the
            // same mSpecs list the adapter shows, which is how saveSpellGroupGoodsSpec finds the
            // spec id.
            @Override
            public void onSave(int position, String inventory, String price) {
                //开始保存数据
                saveSpellGroupGoodsSpec(position,inventory, price);
            }
        });
    }

    @Override
    public void initData() {
        mSpecs = getIntent().getParcelableArrayListExtra(ARG_SPECS);
        // If the goods id extra is absent, 0 is used and is then sent as goodsid on every save.
        mGoodsId = getIntent().getIntExtra(ARG_GOODSID, 0);
        // The adapter receives the same list object as mSpecs, which keeps row positions in step
        // with the lookups in saveSpellGroupGoodsSpec.
        mHpmSpellGroupGoodsInfoEditAdapter.setList(mSpecs);
        mHpmSpellGroupGoodsInfoEditAdapter.notifyDataSetChanged();
    }

    //保存拼团商品规格
    private void saveSpellGroupGoodsSpec(int position,String inventory, String price) {
        // Builds a JSON body from the goods id, the spec id at position in mSpecs, the inventory
        // text as typed and the price passed through formatSendDecimal. It then posts the body to
        // JoinGroup/SetGoodsPrice with the stored access token. Only the server side changes: the
        // bean in mSpecs keeps its old amount and price.
        Map<String, Object> map = new HashMap<>();
        map.put("goodsid", mGoodsId);
        // position must lie within mSpecs, otherwise get throws IndexOutOfBoundsException.
        map.put("specid", mSpecs.get(position).getSpecId());
        map.put("amount", inventory);
        map.put("price", Utils.formatSendDecimal(price));
        RequestBody requestBody = RequestBody.create(Utils.createUtf8MediaType(), new Gson().toJson(map));
        LogUtils.logJson("saveSpellGroupGoodsSpec", "saveSpellGroupGoodsSpec", new Gson().toJson(map));
        HttpCallTools httpCallTools = new HttpCallTools(PersistenceUtil.getAccessToken(getContext()), "JoinGroup/SetGoodsPrice", requestBody, false);
        httpCallTools.setOnHttpCallListener(new HttpCallListener<String>() {
            @Override
            public void onSuccess(Call<String> call, Response<String> response) throws Exception {
                LogUtils.logResponse("saveSpellGroupGoodsSpec", response);
                // When the status check fails, a toast still appears, carrying the status text
                // from the response body instead of the success message.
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }






    /**
     * Binds one row per spec from mList. Each row's save button reads its two EditTexts at click
     * time and forwards them, with the row position, to the registered OnItemClick.
     */
    public static class HpmSpellGroupGoodsInfoEditAdapter extends BaseRecycleViewAdapter<HpmSpellGroupGoodsManageBean.SpecsBean, HpmSpellGroupGoodsInfoEditAdapter.ViewHolder> {
        private OnItemClick mOnItemClick;

        public HpmSpellGroupGoodsInfoEditAdapter(Context context, List<HpmSpellGroupGoodsManageBean.SpecsBean> list) {
            super(context, list);
            this.mList = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            super.onCreateViewHolder(parent, viewType);
            return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_spell_group_goods_info_edit, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            holder.setContent(mList.get(position));

            // The listener is set again on every bind, so a recycled holder reports the position
            // it was last bound to. The field texts are read when the button is tapped, so edits
            // typed after binding are what get sent. With no OnItemClick registered, a tap does
            // nothing.
            holder.mBtnSave.setOnClickListener(view -> {
                if (mOnItemClick != null)
                    mOnItemClick.onSave(position,holder.mEtInventory.getText().toString(), holder.mEtPrice.getText().toString());
            });
        }

        @Override
        public int getItemCount() {
            return super.getItemCount();
        }

        class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
            private RoundedImageView mRivSpecImg;
            private LinearLayout mLlSpecDetail;
            private TextView mTvSpecName;
            private EditText mEtInventory;
            private EditText mEtPrice;
            private Button mBtnSave;

            public ViewHolder(View itemView) {
                super(itemView);
                initView(itemView);
            }

            @Override
            public void initView(View itemView) {
                mRivSpecImg = itemView.findViewById(R.id.riv_spec_img);
                mLlSpecDetail = itemView.findViewById(R.id.ll_spec_detail);
                mTvSpecName = itemView.findViewById(R.id.tv_spec_name);
                mEtInventory = itemView.findViewById(R.id.et_inventory);
                mEtPrice = itemView.findViewById(R.id.et_price);
                mBtnSave = itemView.findViewById(R.id.btn_save);
            }

            @Override
            public void setContent(Object info) {
                HpmSpellGroupGoodsManageBean.SpecsBean mSpecsBean = (HpmSpellGroupGoodsManageBean.SpecsBean) info;
                // A spec without a picture shows the bundled logo. Otherwise the picture value is
                // appended to the fixed file-host prefix to form the image URL.
                if (mSpecsBean.getPicture() != null) {
                    mImageLoader.loadAddImage("http://files.example:80/" + mSpecsBean.getPicture(), mRivSpecImg);
                } else {
                    mImageLoader.loadImage(R.drawable.hpm_logo, mRivSpecImg);
                }
                mTvSpecName.setText(mSpecsBean.getSpec());
                // getAmount must be non-null for every spec, because calling toString on a null
                // amount throws NullPointerException during binding.
                mEtInventory.setText(mSpecsBean.getAmount().toString());
                // The shown price goes through formatShowDecimal, while a save sends the edited
                // text through formatSendDecimal. The user therefore edits the display form, and
                // the conversion happens only when sending.
                mEtPrice.setText(Utils.formatShowDecimal(mSpecsBean.getPrice()));
            }

            @Override
            public void setListContent(List list) {

            }

            @Override
            public void initAdapter(Object info) {

            }
        }

        public void setOnItemClick(OnItemClick onItemClick) {
            this.mOnItemClick = onItemClick;
        }

        /**
         * Adds onSave to the shared item-click listener. The activity leaves onItemClick empty and
         * acts only on onSave.
         */
        public interface OnItemClick extends OnItemClickListener {
            void onSave(int position, String inventory, String price);
        }
    }
}
