/*
 * Shows each content row as a delete icon, a text field and an image, and passes taps to the
 * listener the activity sets. The list is held by reference, so the activity changes it and then
 * calls the notify methods. Text typed into a row is written straight into that row's bean.
 * Tapping the image asks for a picture, a long press asks to clear the image, and the delete icon
 * removes the row.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.tg.content;

import android.content.Context;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.goods.HpmBusinessGoodsBean;

import java.util.List;

import jiguang.chat.adapter.TextWatcherAdapter;

public class HpmTgGoodsManageContentAdapter extends RecyclerView.Adapter {

    /**
     * Null until setList is called; getItemCount reports 0 until then.
     */
    private List<HpmBusinessGoodsBean.ContentBean> list;
    private OnItemClickListener onItemClickListener;

    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;

    public HpmTgGoodsManageContentAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<HpmBusinessGoodsBean.ContentBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is not attached here; RecyclerView adds it to the parent itself.
        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_graphic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        // The listeners below capture this bind-time position, so they stay correct only while
        // rows are rebound after inserts and removals.
        myViewHolder.setContent(list.get(position));
        myViewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.OnDelete(position);
                }
            }
        });
        myViewHolder.rivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddImg(position);
                }
            }
        });
        myViewHolder.rivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnImgDelete(position);
                }
                // Returning true consumes the long press so the click does not also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onAddImg(int position);
        void OnDelete(int position);
        void OnImgDelete(int position);
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivDelete;
        private EditText etText;
        private RoundedImageView rivImg;
        /**
         * Bean that the text watcher writes into; it changes on each bind as holders are reused.
         */
        private HpmBusinessGoodsBean.ContentBean currentBean;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            etText = itemView.findViewById(R.id.et_text);
            rivImg = itemView.findViewById(R.id.riv_img);
            // Added once per holder rather than per bind, so reused holders never stack watchers.
            etText.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(Editable s) {
                    if (currentBean != null) {
                        currentBean.setText(s.toString());
                    }
                }
            });
        }

        public void setContent(HpmBusinessGoodsBean.ContentBean bean) {
            // Clearing first stops the watcher, which setText fires, from writing this row's text
            // into the previous row's bean.
            currentBean = null;
            etText.setText(bean.getText());
            currentBean = bean;
            // The stored path is appended to a fixed host prefix and loaded into the rounded image
            // view.
            imageLoader.loadAddImage("http://img.example:80/" + bean.getImg(), rivImg);
        }
    }
}
