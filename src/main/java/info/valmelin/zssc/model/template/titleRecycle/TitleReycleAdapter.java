/*
 * Adapter for a list of titled sections, each row holding a nested four-column grid of
 * image-caption cells. Each holder builds its own inner adapter, layout manager and spacing
 * decoration once. Binding then gives the inner adapter the row's item list, refreshes it fully
 * and tells it its row index, so cell taps reach the fragment with both row and cell index.
 */
package info.valmelin.zssc.model.template.titleRecycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.template.imageText.imgBottomText.ImgBottomTextAapter;
import info.valmelin.zssc.util.GridSpacingItemDecoration;
import info.valmelin.zssc.util.ScreenUtil;

import java.util.List;

public class TitleReycleAdapter extends RecyclerView.Adapter<TitleReycleAdapter.ViewHolder> {
    private Context mContext;
    private Fragment mFragment;
    private List<RvItemTitleRecycle> mTitleRecycles;

    public List<RvItemTitleRecycle> getTitleRecycles() {
        return mTitleRecycles;
    }

    public void setTitleRecycles(List<RvItemTitleRecycle> titleRecycles) {
        mTitleRecycles = titleRecycles;
    }

    public TitleReycleAdapter(Context context, List<RvItemTitleRecycle> titleRecycles, Fragment fragment) {
        mContext = context;
        mTitleRecycles = titleRecycles;
        mFragment = fragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context must be set before inflation and before the holder is built, because
        // initView uses it for the grid, the spacing in pixels and the inner adapter.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_item_title_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.setContent(mTitleRecycles.get(position));
        // Holders are recycled across rows, so the row index is reset on every bind rather than
        // once at creation.
        holder.mImgBottomTextAapter.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return mTitleRecycles == null ? 0:mTitleRecycles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mTitle;
        private RecyclerView mRvBusienssDetail;
        private ImgBottomTextAapter mImgBottomTextAapter;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            initView(itemView);
        }

        private void initView(@NonNull View itemView) {
            mTitle = itemView.findViewById(R.id.title);
            mRvBusienssDetail = itemView.findViewById(R.id.rv_busienss_detail);
            // The four columns here must agree with the decoration's span count and with the
            // quarter-width cells computed in the inner adapter; the decoration is added only
            // here, since adding it on each bind would stack spacing.
            mRvBusienssDetail.setLayoutManager(new GridLayoutManager(mContext, 4));
            mRvBusienssDetail.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtil.dp2px(mContext,10F),false));
            mImgBottomTextAapter = new ImgBottomTextAapter(mContext, mFragment);
            mRvBusienssDetail.setAdapter(mImgBottomTextAapter);
        }

        public void setContent(RvItemTitleRecycle itemTitleRecycle) {
            mTitle.setText(itemTitleRecycle.getTitle());
            mImgBottomTextAapter.setRvItemImgTexts(itemTitleRecycle.getItemImgTexts());
            // The whole list is swapped on each bind, so a full refresh is used instead of
            // item-level notifications.
            mImgBottomTextAapter.notifyDataSetChanged();
        }
    }
}
