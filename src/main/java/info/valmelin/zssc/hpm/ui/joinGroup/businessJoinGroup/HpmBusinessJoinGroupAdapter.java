/*
 * RecyclerView adapter that shows one row per join-group goods item from a list the caller owns,
 * and passes row events back through two callback interfaces. Each holder wires its join button
 * and price input once, when it is created, and reports the current adapter position. setContent
 * fills the image, name and price, then clears the input under the isBinding flag so that binding
 * is not reported as user input.
 */
package info.valmelin.zssc.hpm.ui.joinGroup.businessJoinGroup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.jionGroup.HpmJionGroupGoodsBean;

import java.util.ArrayList;
import java.util.List;

public class HpmBusinessJoinGroupAdapter extends RecyclerView.Adapter<HpmBusinessJoinGroupAdapter.MyViewHolder> {

    Context context;

    LayoutInflater mLayoutInflater;
    /**
     * Replaced by the caller's list in the constructor; the adapter reads it directly, so the
     * caller's changes appear after a notify call.
     */
    List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList = new ArrayList<>();
    ImageLoader imageLoader;

    private OnItemClick mOnItemClick;
    private OnEditTextTextChanged mOnTextChanged;

    public HpmBusinessJoinGroupAdapter(Context mContext, List<HpmJionGroupGoodsBean> list) {
        this.context = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.imageLoader = ImageLoader.with(mContext);
        mHpmJionGroupGoodsBeanList = list;
    }


    /**
     * Swaps the list reference without notifying; the caller must call a notify method for the
     * rows to update.
     */
    public void setList(List<HpmJionGroupGoodsBean> list) {
        mHpmJionGroupGoodsBeanList = list;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mLayoutInflater.inflate(R.layout.list_item_business_jion_group_goods_info, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            holder.setContent(mHpmJionGroupGoodsBeanList.get(position));
            // The row click reports the position captured at bind time, while the button and the
            // input report getAdapterPosition at the moment of the event.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // mOnItemClick is called here without a null check, so setOnItemClickLinstener
                    // must be called before rows can be tapped.
                    mOnItemClick.onClick(holder, v, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mHpmJionGroupGoodsBeanList != null ? mHpmJionGroupGoodsBeanList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_img)
        RoundedImageView iv_img;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_Price)
        TextView tvPrice;
        @BindView(R.id.tv_IsJoinGroup)
        TextView tvIsJoinGroup;
        @BindView(R.id.et_JionGroupPrice)
        EditText etJionGroupPrice;
        /**
         * True only while setContent writes the input, so that programmatic text change is not
         * passed to mOnTextChanged.
         */
        private boolean isBinding;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder rather than in onBindViewHolder, so reused
            // holders do not stack watchers; they look up the row position when the event fires.
            tvIsJoinGroup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClick != null) {
                        mOnItemClick.onTvIsJoinGroup(getAdapterPosition());
                    }
                }
            });

            etJionGroupPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (!isBinding) {
                        // mOnTextChanged must be set before any user edit, as there is no null
                        // check.
                        mOnTextChanged.afterTextChanged(getAdapterPosition(), s);
                    }
                }
            });
        }

        public void setContent(HpmJionGroupGoodsBean hpmJionGroupGoodsBean) {
            // The image URL is the fixed host prefix followed by the item's image value.
            imageLoader.loadImage("http://img.example:80/" + hpmJionGroupGoodsBean.getImage(), iv_img);
            tvGoodsName.setText(hpmJionGroupGoodsBean.getName());
            tvPrice.setText(String.valueOf(hpmJionGroupGoodsBean.getPrice()));
            isBinding = true;
            // Clearing the input on each bind keeps text typed for one item from showing on
            // another item that reuses this holder.
            etJionGroupPrice.setText("");
            isBinding = false;
        }
    }


    public void setOnItemClickLinstener(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public void setOnEditTextTextChanged(OnEditTextTextChanged onEditTextTextChanged) {
        this.mOnTextChanged = onEditTextTextChanged;
    }

    public interface OnItemClick {
        void onTvIsJoinGroup(int position);

        void onClick(MyViewHolder holder, View v, int position);
    }

    public interface OnEditTextTextChanged {

        void beforeTextChanged(CharSequence s, int start, int count, int after);

        void onTextChanged(CharSequence s, int start, int before, int count);

        void afterTextChanged(int position, Editable s);
    }

}
