/*
 * Adapts a list of spell-group goods beans to rows showing an image, the name, the group price and
 * a struck-through original price, and reports row clicks to one listener. The list object is the
 * caller's own and is not copied, so the activities change it and then call notifyDataSetChanged.
 * Each bind sets the row's click listener, which passes the holder, the view and the position to
 * the listener given to setOnItemClickListener.
 */
package info.valmelin.zssc.hpm.ui.joinGroup;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class HpmJoinGroupAdapter extends RecyclerView.Adapter<HpmJoinGroupAdapter.MyViewHoder> {

    private Context context;
    private LayoutInflater mLayoutInflater;
    private ImageLoader imageLoader;
    /**
     * The initial empty list is replaced by the constructor's argument; the adapter reads that
     * object from then on.
     */
    private List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList = new ArrayList<>();
    private OnItemClickListener mOnItemClick;


    public HpmJoinGroupAdapter(Context context, List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList) {
        this.context = context;
        mLayoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
        this.mHpmJionGroupGoodsBeanList = mHpmJionGroupGoodsBeanList;
    }

    public void setList(List<HpmJionGroupGoodsBean> mHpmJionGroupGoodsBeanList) {
        // Swaps the list without notifying; the caller must call a notify method for the rows to
        // follow the new list.
        this.mHpmJionGroupGoodsBeanList = mHpmJionGroupGoodsBeanList;
    }

    @Override
    public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHoder(mLayoutInflater.inflate(R.layout.list_item_jion_group, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHoder holder, int position) {
        holder.setContent(mHpmJionGroupGoodsBeanList.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mOnItemClick must be set before any row is tapped; the position passed is the
                // one this row was bound with.
                mOnItemClick.OnClick(holder,v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mHpmJionGroupGoodsBeanList !=null?mHpmJionGroupGoodsBeanList.size():0;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClick) {
        this.mOnItemClick = mOnItemClick;
    }

    public interface OnItemClickListener{
        void OnClick(MyViewHoder holder, View v, int position);
    }


    /**
     * Non-static so that setContent can use the adapter's imageLoader.
     */
    public class MyViewHoder extends RecyclerView.ViewHolder{
        @BindView(R.id.iv_img)
        RoundedImageView ivImg;
        @BindView(R.id.tv_JionGroupName)
        TextView tvJionGroupName;
        @BindView(R.id.tv_JionGroupGoodsGroupPrice)
        TextView tvJionGroupGoodsGroupPrice;
        @BindView(R.id.tv_JionGroupGoodsOriginalPrice)
        TextView tvJionGroupGoodsOriginalPrice;
        public MyViewHoder(View inflate) {
            super(inflate);
            ButterKnife.bind(this,inflate);
            // OR-ing in the strike-through flag keeps the paint's other flags.
            tvJionGroupGoodsOriginalPrice.getPaint().setFlags(tvJionGroupGoodsOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }

        public void setContent(HpmJionGroupGoodsBean hpmJionGroupGoodsBean){
            // The bean's image path is appended to a fixed file-server prefix to form the address
            // that is loaded.
            imageLoader.loadImage("http://files.example:80/"+hpmJionGroupGoodsBean.getImage(),ivImg);
            tvJionGroupName.setText(hpmJionGroupGoodsBean.getName());
            // Only the group price gets the currency sign; the original price is shown as the bare
            // value.
            tvJionGroupGoodsGroupPrice.setText("￥"+String.valueOf(hpmJionGroupGoodsBean.getGroupPrice()));
            tvJionGroupGoodsOriginalPrice.setText(String.valueOf(hpmJionGroupGoodsBean.getPrice()));
        }
    }
}
