/*
 * Binds a list of goods spec entries to editable RecyclerView rows, one row per spec, each with a
 * name, four prices, stock, minimum purchase quantity and an image. Data flows into a row through
 * MyViewHolder.setContent, but only while the static newSpecifications flag is true. Edits flow
 * back out through OnItemTextChangedListener callbacks keyed by the row's bound position, so the
 * caller owns the spec objects and updates them itself. Image, save and delete taps go to
 * OnItemClickListner. Save is gated on the holder's isAllRight validation, and delete on the row
 * not being first and the list holding more than one entry.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goodsSpec;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.ToastUtil;
import info.valmelin.zssc.util.Utils;

import java.util.List;

import jiguang.chat.adapter.TextWatcherAdapter;

/**
 * Class: HpmGoodsManageSingleSpecAdapter
 * Description: 单规格 规格录入  适配器
 */
public class HpmGoodsManageSingleSpecAdapter extends RecyclerView.Adapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<HpmGoodsSpecs> list;
    private OnItemClickListner mOnItemClickListner;
    private OnItemTextChangedListener mOnItemTextChangedListener;
    /**
     * Static, so it is shared by every instance of this adapter. When false, onBindViewHolder
     * skips setContent and a bound row keeps whatever text its views already hold instead of being
     * refilled from the list.
     */
    public static boolean newSpecifications = true;
    private ImageLoader mImageLoader;

    public HpmGoodsManageSingleSpecAdapter(Context context, List<HpmGoodsSpecs> l) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.with(context);
        list = l;
    }

    /**
     * Replaces only the reference and calls no notify method. RecyclerView will not redraw until
     * the caller notifies it. Package-private, so only code in this package can swap the list.
     */
    void setList(List<HpmGoodsSpecs> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_tg_goods_single_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        if (newSpecifications) {
            ((MyViewHolder) holder).setContent(list.get(position));
        }
        // Every callback below captures the position passed to this bind. If RecyclerView later
        // rebinds the holder for another row, new listeners are attached with the new position.
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        myViewHolder.mIvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first spec can never be removed, and at least one must remain
                if (mOnItemClickListner != null && list.size() > 1 && position != 0) {
                    mOnItemClickListner.onDelete(position);
                } else {
                    // Also reached when no click listener is set. For example, with three specs,
                    // tapping delete on row 0 shows this toast, while tapping it on row 2 calls
                    // onDelete(2).
                    ToastUtil.showToast(mContext, "至少保留一种规格哦~");
                }
            }
        });
        myViewHolder.mRivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListner != null) {
                    mOnItemClickListner.onAddImg(position);
                }
            }
        });
        myViewHolder.mTvSaveSpec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListner != null) {
                    // Validation runs only when a listener exists. isAllRight shows its own toast
                    // and returns false at the first bad field, so onSavaOrModifySpec fires only
                    // for rows that pass every check.
                    if (((MyViewHolder) holder).isAllRight()) {
                        mOnItemClickListner.onSavaOrModifySpec(position);
                    }
                }
            }
        });
        // Empty text is never forwarded here or in the watchers below. Erasing "12" one character
        // at a time reports "1" and then nothing, so the listener's copy stays "1".
        myViewHolder.mEtGoodsSpace.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnGoodsSpecNameChanged(s.toString(), position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        myViewHolder.mEtPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnPriceChanged(s.toString(), position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        myViewHolder.mEtPreferentialPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnPreferentialPriceChanged(s.toString(), position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Unlike the other fields, this watcher extends TextWatcherAdapter and overrides only
        // onTextChanged, calling through to the base first.
        myViewHolder.mEtMemberPrice.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnMemberPriceChanged(s.toString(), position);
                    }
                }
            }
        });
        myViewHolder.mEtStock.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnStockChanged(s.toString(), position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        myViewHolder.mEtOfflinePrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnOfflinePriceChanged(s.toString(), position);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        myViewHolder.mEtPurchaseQuantity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Purchase quantity reports from afterTextChanged with the Editable's final content,
            // not from onTextChanged like the other fields. The same non-empty rule applies.
            @Override
            public void afterTextChanged(Editable s) {
                if (mOnItemTextChangedListener != null) {
                    if (!TextUtils.isEmpty(s)) {
                        mOnItemTextChangedListener.OnPurchaseQuantityChanged(s.toString(), position);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before its data arrives.
        return list == null ? 0 : list.size();
    }

    /**
     * The field is read when a tap happens, not at bind time. A listener set after rows are bound
     * still receives later taps.
     */
    public void setOnItemClickListener(OnItemClickListner onItemClickListner) {
        mOnItemClickListner = onItemClickListner;
    }
    /**
     * Like the click listener, this one is looked up on each text change, so replacing it
     * redirects events from rows that are already bound.
     */
    public void setOnItemTextChangedListener(OnItemTextChangedListener onItemTextChangedListner) {
        mOnItemTextChangedListener = onItemTextChangedListner;
    }

    /**
     * Holds one row's views, fills them from a spec (setContent) and checks their current text
     * (isAllRight). As a non-static inner class it uses the adapter's mContext and mImageLoader.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private FrameLayout mFlSingleSpecItem;
        private EditText mEtGoodsSpace;
        private EditText mEtPrice;
        private EditText mEtPreferentialPrice;
        private EditText mEtMemberPrice;
        private EditText mEtStock;
        private EditText mEtOfflinePrice;
        private EditText mEtPurchaseQuantity;
        private RoundedImageView mRivImg;
        private TextView mTvSaveSpec;
        private ImageView mIvDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            mFlSingleSpecItem = (FrameLayout) itemView.findViewById(R.id.fl_single_spec_item);
            mEtGoodsSpace = (EditText) itemView.findViewById(R.id.et_goods_space);
            mEtPrice = (EditText) itemView.findViewById(R.id.et_price);
            mEtPreferentialPrice = (EditText) itemView.findViewById(R.id.et_preferential_price);
            mEtMemberPrice = (EditText) itemView.findViewById(R.id.et_member_price);
            mEtStock = (EditText) itemView.findViewById(R.id.et_stock);
            mEtOfflinePrice = (EditText) itemView.findViewById(R.id.et_offline_price);
            mEtPurchaseQuantity = (EditText) itemView.findViewById(R.id.et_purchase_quantity);
            mRivImg = (RoundedImageView) itemView.findViewById(R.id.riv_img);
            mTvSaveSpec = (TextView) itemView.findViewById(R.id.tv_save_spec);
            mIvDelete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }

        /**
         * Each setText here fires any TextWatcher already attached to that view, so on a rebind
         * the listener receives the spec's own values tagged with the previously bound position.
         */
        public void setContent(HpmGoodsSpecs hpmGoodsSpecs) {
            mEtGoodsSpace.setText(hpmGoodsSpecs.getSpace());
            // Prices pass through Utils.formatShowDecimal for display. Stock and minimum quantity
            // are written as plain text.
            mEtPrice.setText(Utils.formatShowDecimal(hpmGoodsSpecs.getPrice()));
            mEtPreferentialPrice.setText(Utils.formatShowDecimal(hpmGoodsSpecs.getPreferentialPrice()));
            mEtMemberPrice.setText(Utils.formatShowDecimal(hpmGoodsSpecs.getMemberPrice()));
            // Stock is a count and is shown as it is stored.
            mEtStock.setText(hpmGoodsSpecs.getStock() + "");
            mEtOfflinePrice.setText(Utils.formatShowDecimal(hpmGoodsSpecs.getOfflinePrice()));
            // toString is called directly, so the spec must carry a non-null minimum quantity or
            // binding throws.
            mEtPurchaseQuantity.setText(hpmGoodsSpecs.getMinSalesVolumes().toString());

            // A spec without a picture shows the add-image placeholder. Otherwise the stored
            // picture path is appended to a fixed server base and loaded through loadAddImage.
            if (TextUtils.isEmpty(hpmGoodsSpecs.getPicture())) {
                mRivImg.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_add_img));
            } else {
                mImageLoader.loadAddImage("http://upfiles.example:80/" + hpmGoodsSpecs.getPicture(), mRivImg);
            }
        }

        /**
         * Checks run in a fixed order and only the first failure is reported, as a centered toast.
         * Prices must pass DataUtils.isDouble, purchase quantity must pass DataUtils.isInteger,
         * and stock is only checked for emptiness. Member price is not checked. Example: name "L",
         * price "" and stock "" shows only the price message.
         */
        public boolean isAllRight() {

            if (TextUtils.isEmpty(mEtGoodsSpace.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "请输入型号");
                return false;
            } else if (TextUtils.isEmpty(mEtPrice.getText().toString()) || !DataUtils.isDouble(mEtPrice.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "商品价格为空或者错误");
                return false;
            } else if (TextUtils.isEmpty(mEtPreferentialPrice.getText().toString()) || !DataUtils.isDouble(mEtPreferentialPrice.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "优惠价格为空或者错误");
                return false;
            } else if (TextUtils.isEmpty(mEtStock.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "库存为空或者错误");
                return false;
            } else if (TextUtils.isEmpty(mEtOfflinePrice.getText().toString()) || !DataUtils.isDouble(mEtOfflinePrice.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "线下价格为空或者错误");
                return false;
            } else if (TextUtils.isEmpty(mEtPurchaseQuantity.getText().toString()) || !DataUtils.isInteger(mEtPurchaseQuantity.getText().toString())) {
                ToastUtil.showCenterToast(mContext, "起购数量为空或者错误");
                return false;
            } else if (mRivImg.getDrawable() == null) {
                ToastUtil.showCenterToast(mContext, "上传图片");
                return false;
            }
            return true;
        }
    }

    /**
     * Receives the row position captured at bind time. The adapter neither changes the list nor
     * notifies RecyclerView, so an onDelete implementation has to remove the entry and refresh the
     * adapter itself.
     */
    public interface OnItemClickListner {
        void onAddImg(int position);

        void onSavaOrModifySpec(int position);

        void onDelete(int position);
    }

    /**
     * Each method gets the field's raw, non-empty text and the bind-time position. Parsing the
     * text and writing it into the matching spec object is left to the implementer.
     */
    public interface OnItemTextChangedListener {
        void OnGoodsSpecNameChanged(String goodsName, int position);

        void OnPreferentialPriceChanged(String goodsDesc, int position);

        void OnPriceChanged(String goodsPrice, int position);

        void OnOfflinePriceChanged(String nowPrice, int position);

        void OnMemberPriceChanged(String oldPrice, int position);

        void OnStockChanged(String goodsStock, int position);

        void OnPurchaseQuantityChanged(String purchaseQuantity, int position);

    }

}
