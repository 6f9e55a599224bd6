/*
 * Binds address-pick items into RecyclerView rows, showing each item's key as an initial and its
 * name as content. One adapter serves every address level: setType chooses which OnItemClick
 * callback a row tap reaches, and the tap passes the row's position along. The view holder hides
 * an initial when it repeats the previous row's key, so equal keys in sequence read as one group
 * under a single heading.
 */
package info.valmelin.zssc.view.picker.addressPicker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import info.valmelin.zssc.R;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;
import info.valmelin.zssc.view.picker.addressPicker.enity.AddressPickItemEntity;

import java.util.List;

public class AddressPickerDialogAdapter extends BaseRecycleViewAdapter<AddressPickItemEntity, AddressPickerDialogAdapter.ViewHolder> {
    public static final int TYPE_PROVINCE = 0;
    public static final int TYPE_CITY = 1;
    public static final int TYPE_DISTRICT = 2;
    public static final int TYPE_STREET = 3;
    private int mType;
    private OnItemClick mOnItemClick;

    public AddressPickerDialogAdapter(Context context, List<AddressPickItemEntity> list, int recycleItemViewId) {
        super(context, list, recycleItemViewId);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The super call runs first; the holder is then built on mRecycleItemView from the base
        // adapter.
        super.onCreateViewHolder(parent, viewType);
        return new ViewHolder(mRecycleItemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.setContent(getList().get(position));
        holder.setView(position);
        // position is captured at bind time, but mType is read at tap time, so a later setType
        // reroutes rows already on screen. A type outside the four constants, or a missing
        // listener, makes the tap do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                switch (mType) {
                    case TYPE_PROVINCE:
                        mOnItemClick.onItemProvice(position);
                        break;
                    case TYPE_CITY:
                        mOnItemClick.onItemCity(position);
                        break;
                    case TYPE_DISTRICT:
                        mOnItemClick.onItemDistrict(position);
                        break;
                    case TYPE_STREET:
                        mOnItemClick.onItemStreet(position);
                        break;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    public int getType() {
        return mType;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    public class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
        private TextView mTvInitial;
        private TextView mTvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        @Override
        public void initView(View itemView) {
            mTvInitial = itemView.findViewById(R.id.tv_initial);
            mTvContent = itemView.findViewById(R.id.tv_content);
        }

        @Override
        public void initAdapter(Object o) {

        }

        @Override
        public void setContent(Object o) {
            // The cast holds because onBindViewHolder passes an AddressPickItemEntity from the
            // list.
            AddressPickItemEntity entity = (AddressPickItemEntity) o;
            mTvInitial.setText(entity.getKey());
            mTvContent.setText(entity.getName());
        }

        /**
         * Example with keys A, A, B: row 0 shows A, row 1 hides its A, and row 2 shows B.
         * INVISIBLE keeps the initial's space, so names stay aligned. Grouping works only where
         * equal keys sit next to each other in the list.
         */
        public void setView(int position) {
            if (position >= 1) {
                AddressPickItemEntity preEntity = mList.get(position - 1);
                AddressPickItemEntity nowEntity = mList.get(position);
                if (nowEntity.getKey().equals(preEntity.getKey())) {
                    mTvInitial.setVisibility(View.INVISIBLE);
                } else {
                    mTvInitial.setVisibility(View.VISIBLE);
                }
            } else {
                mTvInitial.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void setListContent(List list) {

        }
    }

    public interface OnItemClick {
        void onItemProvice(int position);

        void onItemCity(int position);

        void onItemDistrict(int position);

        void onItemStreet(int position);
    }

}
