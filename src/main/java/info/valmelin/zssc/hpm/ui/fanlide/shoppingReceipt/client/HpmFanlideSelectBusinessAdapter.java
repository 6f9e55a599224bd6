/*
 * Shows businesses in a RecyclerView and filters them by name for the search box. It keeps two
 * lists: sourceList, the full list shared with the activity, and filterList, the rows currently
 * drawn, and both start as the same list. getFilter builds a list of matches off the UI thread,
 * and publishResults swaps it into filterList. A click turns a drawn row back into its index in
 * sourceList before the listener is told.
 */
package info.valmelin.zssc.hpm.ui.fanlide.shoppingReceipt.client;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.fanlide.HpmFanlideSelectBusinessInfo;

import java.util.ArrayList;
import java.util.List;

public class HpmFanlideSelectBusinessAdapter extends RecyclerView.Adapter implements Filterable {
    private Context context;
    private LayoutInflater inflater;
    private List<HpmFanlideSelectBusinessInfo> sourceList = new ArrayList<>();
    private List<HpmFanlideSelectBusinessInfo> filterList = new ArrayList<>();
    private onItemClickListener onItemClickListener;

    public HpmFanlideSelectBusinessAdapter(Context context, List<HpmFanlideSelectBusinessInfo> list) {
        this.context = context;
        this.sourceList = list;
        this.filterList = list;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Changes only the source; filterList keeps what it held, so the drawn rows change only after
     * a filter pass or while both fields share one list.
     */
    public void setSourceList(List<HpmFanlideSelectBusinessInfo> sourceList) {
        this.sourceList = sourceList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(inflater.inflate(R.layout.recycle_item_hpm_fanlide_select_business, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        final int position = i;
        myViewHolder.setContent(filterList.get(i));
        myViewHolder.rlSelectbusiness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // Report the index in the unfiltered list
                    onItemClickListener.onItemClick(sourceList.indexOf(filterList.get(position)));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Guards against a null filterList, which draws zero rows.
        return filterList == null ? 0 : filterList.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected Filter.FilterResults performFiltering(CharSequence charSequence) {
                String constraintText = charSequence.toString();
                Filter.FilterResults results = new Filter.FilterResults();
                if (TextUtils.isEmpty(constraintText)) {
                    // An empty query publishes the full list itself rather than a copy, so later
                    // appends to it appear after the next notify.
                    results.values = sourceList;
                } else {
                    List<HpmFanlideSelectBusinessInfo> filterList = new ArrayList<>();
                    for (int i = 0; i < sourceList.size(); i++) {
                        // A case-sensitive substring test on the name, so "shop" does not match
                        // "Shop"; the trailing fixed entry is tested like any other row.
                        if (sourceList.get(i).getBusinessName().contains(constraintText)) {
                            filterList.add(sourceList.get(i));
                        }
                    }
                    // The local list shadows the field; the field itself is set only in
                    // publishResults.
                    results.values = filterList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence cs, Filter.FilterResults filterResults) {
                // Runs on the UI thread; in the shown code the cast holds because both branches
                // supply an ArrayList, either the activity's list or a new one.
                filterList = (ArrayList<HpmFanlideSelectBusinessInfo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds the name text and the clickable row container; onBindViewHolder attaches the click
     * listener to the container.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvBusinessName;
        private RelativeLayout rlSelectbusiness;

        public MyViewHolder(View itemView) {
            super(itemView);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            rlSelectbusiness = (RelativeLayout) itemView.findViewById(R.id.rl_select_business);
        }

        public void setContent(HpmFanlideSelectBusinessInfo content) {
            tvBusinessName.setText(content.getBusinessName());
        }
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
