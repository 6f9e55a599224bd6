/*
 * Shows the content rows, each with an editable text, an image and a delete icon, in a
 * RecyclerView. User actions are passed to the host through OnItemClickListener and
 * OnTextChangeListener, along with the position the row had when it was bound. The list is kept by
 * reference, so the host changes it and then calls the notify methods.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.activity.goods.content;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

public class HpmGoodsManageContentAdapter extends RecyclerView.Adapter {

    private LayoutInflater layoutInflater;
    private ImageLoader imageLoader;

    public HpmGoodsManageContentAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * The host's own list, not a copy; getItemCount treats null as empty.
     */
    private List<HpmBusinessGoodsBean.ContentBean> list;

    public void setList(List<HpmBusinessGoodsBean.ContentBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(layoutInflater.inflate(R.layout.recycle_item_graphic_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // 复用的视图先移除旧的监听，避免写入其他位置
        if (viewHolder.textWatcher != null) {
            viewHolder.etText.removeTextChangedListener(viewHolder.textWatcher);
        }
        // Filling the fields must come after the old watcher is removed and before the new one is
        // added, because setText fires any attached watcher and would otherwise send the text back
        // as a user edit.
        viewHolder.setContent(list.get(position));
        // Each listener captures the position passed to this bind. It stays correct only if the
        // host rebinds rows after inserting or removing.
        viewHolder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnDelete(position);
                }
            }
        });

        viewHolder.rivImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onAddImg(position);
                }
            }
        });
        viewHolder.rivImg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.OnImgDelete(position);
                }
                // Returning true consumes the long press, so the image's click listener does not
                // also open the picker.
                return true;
            }
        });

        // A new watcher is built on every bind and stored on the holder, so the next bind can
        // remove exactly this one.
        viewHolder.textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.onTextChange(editable, position);
                }
            }
        };
        viewHolder.etText.addTextChangedListener(viewHolder.textWatcher);
    }

    @Override
    public int getItemCount() {
        // Reports zero rows until setList has been given a list.
        return list == null ? 0 : list.size();
    }


    public interface OnTextChangeListener {
        void onTextChange(Editable content, int position);
    }

    public interface OnItemClickListener {
        void onAddImg(int position);

        void OnDelete(int position);

        void OnImgDelete(int position);

    }

    private OnItemClickListener onItemClickListener;
    private OnTextChangeListener mOnTextChangeListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnTextChangedListener(OnTextChangeListener textChangeListener) {
        mOnTextChangeListener = textChangeListener;
    }

    private class MyViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivDelete;
        private EditText etText;
        private RoundedImageView rivImg;
        /**
         * The watcher from the last bind; onBindViewHolder removes it before reusing this holder.
         */
        private TextWatcher textWatcher;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            etText = itemView.findViewById(R.id.et_text);
            rivImg = itemView.findViewById(R.id.riv_img);
        }

        public void setContent(HpmBusinessGoodsBean.ContentBean content) {
            etText.setText(content.getText());
            // The row's image path is appended to a fixed host prefix to form the URL that is
            // loaded.
            imageLoader.loadAddImage("http://files.example:80/" +
                    content.getImg(), rivImg);
        }
    }
}
