/*
 * Feeds a RecyclerView of product categories from a list set from outside, choosing one of three
 * row kinds by position alone: the first element is a title, the last is a footer with an add
 * view, and every element between them is an editable content row. onCreateViewHolder inflates the
 * layout for the kind that getItemViewType reports, and onBindViewHolder fills content and footer
 * rows from the list element at the same index. User actions leave the adapter through two
 * optional listeners. Clicks on the category, modify, delete or add views go to
 * OnItemClickListener with the row position. Edits of the name field go to
 * AfterTextChangedListener with the trimmed text.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ProductBusinessCategory;

import java.util.List;

/**
 * <pre>
 * @ Description:     商品分类管理Adapter
 * </pre>
 */

public class ZlscGoodsClassManageAdapter extends RecyclerView.Adapter {
    private static final String TAG = "ZlscGoodsClassManageAdapter";
    private Context context;
    private ImageLoader imageLoader;
    private List<ProductBusinessCategory> list;
    private OnItemClickListener mOnItemClickListener;
    private AfterTextChangedListener mAfterTextChangedListenerListener;

    /**
     * Row kinds returned by getItemViewType and switched on in onCreateViewHolder; any value other
     * than title or foot inflates a content row.
     */
    private static final int VIEWPAGE_TITLE = 0;  //标题
    private static final int VIEWPAGE_CONTENT = 1;//内容
    private static final int VIEWPAGE_FOOT = 2;   //添加

    public ZlscGoodsClassManageAdapter(Context context) {
        this.context = context;
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Stores the reference only and does not notify the adapter, so the caller must refresh it
     * after setting or changing the list; a null list yields zero rows.
     */
    public void setList(List<ProductBusinessCategory> list) {
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEWPAGE_TITLE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_zlsc_goods_class_manage_title, parent, false);
            return new TitleViewHolder(itemView);
        }
        if (viewType == VIEWPAGE_FOOT) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_zlsc_goods_class_manage_foot, parent, false);
            return new FootViewHolder(itemView);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.recyclerview_zlsc_goods_class_manage_content, parent, false);
        return new ContentViewHolder(itemView);
    }

    /**
     * Title rows get no binding, so the first list element is never displayed. Click callbacks
     * capture the position at bind time; the name watcher, replaced on each bind of a holder,
     * reports the row the holder shows now. Every clickable view in a row reports the same
     * position, so the listener must tell them apart by the view it receives.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentViewHolder) {
            ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
            // The old watcher must come off before setContent, otherwise its setText would fire
            // afterTextChanged and report the bound name as a user edit; the new watcher is
            // attached only after the text is set.
            if (contentViewHolder.nameWatcher != null) {
                contentViewHolder.etName.removeTextChangedListener(contentViewHolder.nameWatcher);
            }
            contentViewHolder.setContent(list.get(position));
            contentViewHolder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mAfterTextChangedListenerListener != null) {
                        // Reads the field and trims it, so "  Fruit " is reported as "Fruit" and
                        // an all-space entry arrives as an empty string.
                        String name = ((ContentViewHolder) holder).etName.getText().toString().trim();
                        mAfterTextChangedListenerListener.AfterTextChanged(holder.getAdapterPosition(),name);
                    }
                }
            };
            contentViewHolder.etName.addTextChangedListener(contentViewHolder.nameWatcher);
            ((ContentViewHolder) holder).tvCategoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            ((ContentViewHolder) holder).tvModify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
            ((ContentViewHolder) holder).tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
        // The footer also binds list.get(position), so the last list element supplies its name and
        // category; it follows the same watcher order as content rows but has an add view instead
        // of modify and delete.
        if (holder instanceof FootViewHolder){
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            if (footViewHolder.nameWatcher != null) {
                footViewHolder.etName.removeTextChangedListener(footViewHolder.nameWatcher);
            }
            footViewHolder.setContent(list.get(position));

            ((FootViewHolder) holder).tvCategoryName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(v,position);
                    }
                }
            });

            ((FootViewHolder) holder).tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener!=null){
                        mOnItemClickListener.onItemClick(view,position);
                    }
                }
            });

            footViewHolder.nameWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

                @Override
                public void afterTextChanged(Editable editable) {
                    if (mAfterTextChangedListenerListener!=null){
                        String name = ((FootViewHolder) holder).etName.getText().toString().trim();
                        mAfterTextChangedListenerListener.AfterTextChanged(holder.getAdapterPosition(),name);
                    }
                }
            };
            footViewHolder.etName.addTextChangedListener(footViewHolder.nameWatcher);
        }
    }

    @Override
    public int getItemCount() {
        // Every list element counts as a row, including the ones shown as title and footer.
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is tested first, so a one-element list shows only a title and no footer. With
        // two elements there is a title and a footer and no content rows; with five, positions 1
        // to 3 are content rows.
        if (position == 0) {
            return VIEWPAGE_TITLE;
        }
        // Reached only when getItemCount is nonzero, so list is non-null here.
        if (position == list.size() - 1) {
            return VIEWPAGE_FOOT;
        }
        return VIEWPAGE_CONTENT;
    }

    /**
     * Finds its views by id itself and keeps the currently attached name watcher so that the next
     * bind can remove it.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {
        private OnItemClickListener mOnItemClick;
        ImageView ivIcon;
        EditText etName;
        TextView tvCategoryName;
        TextView tvModify;
        TextView tvDelete;
        TextWatcher nameWatcher;

        ContentViewHolder(View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_Icon);
            etName = itemView.findViewById(R.id.et_Name);
            tvCategoryName = itemView.findViewById(R.id.tv_CategoryName);
            tvModify = itemView.findViewById(R.id.tv_Modify);
            tvDelete = itemView.findViewById(R.id.tv_Delete);
        }

        private void setContent(ProductBusinessCategory productBusinessCategory) {
            etName.setText(productBusinessCategory.getName());
            tvCategoryName.setText(productBusinessCategory.getCategoryName());
        }
    }

    /**
     * Its views are injected through ZlscGoodsClassManageAdapter$FootViewHolder_ViewBinding, which
     * requires all four ids in the footer layout.
     */
    class FootViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_Icon)
        ImageView ivIcon;
        @BindView(R.id.et_Name)
        EditText etName;
        @BindView(R.id.tv_CategoryName)
        TextView tvCategoryName;
        @BindView(R.id.tv_Add)
        TextView tvAdd;
        TextWatcher nameWatcher;

        public FootViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Starts with an empty name; the bind that follows overwrites it with the last
            // element's name.
            etName.setText("");
        }
        public void setContent(ProductBusinessCategory productBusinessCategory){
            etName.setText(productBusinessCategory.getName());
            tvCategoryName.setText(productBusinessCategory.getCategoryName());
        }
    }
    class TitleViewHolder extends RecyclerView.ViewHolder {
        TitleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Replaces any earlier listener; one listener serves every clickable view in content and
     * footer rows.
     */
    public void setOnItemClickListener(ZlscGoodsClassManageAdapter.OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Receives the holder's adapter position at edit time and the trimmed name text.
     */
    public interface AfterTextChangedListener {
        void AfterTextChanged(int position,String value);
    }

    public void setAfterTextChangedListener(AfterTextChangedListener afterTextChangedListenerListener){
        mAfterTextChangedListenerListener = afterTextChangedListenerListener;
    }
}
