/*
 * Shows delivery traces in a RecyclerView, one row for each trace with its accept station and
 * accept time. setData stores the list and getItemCount reads its size. setData does not notify
 * the adapter, so the caller must trigger a refresh after supplying data. Each row holder gets its
 * views from ButterKnife and is filled through setContent.
 */
package info.valmelin.zssc.view.adapter.member;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ExpressInfo;

import java.util.List;

/**
 * 物流详情
 */

public class ExpressInfoAdapter extends RecyclerView.Adapter<ExpressInfoAdapter.ExpressInfoViewHolder> {
    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;

    /**
     * Held by reference and not copied. Null means the list has no rows.
     */
    private List<ExpressInfo.TracesBean> traces;

    public ExpressInfoAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    @Override
    public ExpressInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressInfoViewHolder(layoutInflater.inflate(R.layout.express_info_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ExpressInfoViewHolder holder, int position) {
        // There is no null check here. getItemCount returns 0 while traces is null, so this only
        // runs after a list has been set.
        holder.setContent(traces.get(position));
    }

    @Override
    public int getItemCount() {
        return traces == null ? 0 : traces.size();
    }

    /**
     * This does not call notifyDataSetChanged, so the caller must refresh the list after replacing
     * it.
     */
    public void setData(List<ExpressInfo.TracesBean> traces) {
        this.traces = traces;

    }

    class ExpressInfoViewHolder extends RecyclerView.ViewHolder {
        /**
         * ButterKnife fills these fields through the binding class, which writes them directly, so
         * they must not be private.
         */
        @BindView(R.id.tv_express_area)
        TextView tv_express_area;
        @BindView(R.id.tv_express_time)
        TextView tv_express_time;

        public ExpressInfoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setContent(ExpressInfo.TracesBean tracesBean) {
            tv_express_area.setText(tracesBean.getAcceptStation());
            tv_express_time.setText(tracesBean.getAcceptTime());
        }

    }
}
