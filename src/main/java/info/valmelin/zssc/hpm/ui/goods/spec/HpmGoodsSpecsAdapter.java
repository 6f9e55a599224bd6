/*
 * Lists a product's specs, each with an image and text, and highlights one selected entry.
 * curPosition starts at 0, so the first spec is selected until a click. A click reports the view
 * and its bound position to the listener, then stores that position and redraws every row so the
 * old highlight goes away. setList stores the given list without refreshing, so callers notify
 * afterwards.
 */
package info.valmelin.zssc.hpm.ui.goods.spec;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.spec.HpmGoodsSpecs;

import java.util.ArrayList;
import java.util.List;

public class HpmGoodsSpecsAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * Starts empty, so getItemCount returns 0 until setList runs; setList may also set null, which
     * getItemCount treats as empty.
     */
    private List<HpmGoodsSpecs> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int curPosition = 0;//当前被选中的位置
    public HpmGoodsSpecsAdapter(Context context) {
        this.context = context;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recycle_item_hpm_goods_spec, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        myHolder.setContent(list.get(position));
        // position is the value captured at this bind and stays fixed for this listener until the
        // row is bound again.
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null){
                    onItemClickListener.OnItemClick(v, position);
                }
                // Updated after the listener call, so the listener runs while the previous
                // selection is still stored.
                curPosition = position;
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text color, so a recycled row does not keep a
        // highlight from another position.
        if (curPosition == position){
            myHolder.llBg.setBackground(context.getDrawable(R.drawable.layout_corner10_misty_rose_border_colorprimary));
            myHolder.tvContent.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        }else {
            myHolder.llBg.setBackground(context.getDrawable(R.drawable.layout_corner10_grey));
            myHolder.tvContent.setTextColor(context.getResources().getColor(R.color.black_333));

        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setList(List<HpmGoodsSpecs> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        public void OnItemClick(View v ,int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private RoundedImageView rivImg;/** 规格图片 */
        private TextView tvContent;/** 规格内容 */
        private LinearLayout llBg;
        public MyViewHolder(View itemView) {
            super(itemView);
            llBg = (LinearLayout) itemView.findViewById(R.id.ll_bg);
            rivImg = (RoundedImageView)itemView.findViewById(R.id.riv_img);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }

        public void setContent(HpmGoodsSpecs info){
            // Builds the image URL from a fixed host prefix plus the spec's picture path.
            ImageLoader.with(context).loadAddImage("http://files.example:80/" + info.getPicture(), rivImg);
            tvContent.setText(info.getSpace());
        }
    }
}
