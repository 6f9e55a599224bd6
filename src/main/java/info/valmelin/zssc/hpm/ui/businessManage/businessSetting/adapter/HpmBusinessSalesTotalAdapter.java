/*
 * Shows sales totals in a RecyclerView as a table whose first row is a fixed header and whose
 * later rows each show one list entry. Positions are shifted by one against the list: position 0
 * is the header and position n shows entry n-1. The holder chooses between header and data by its
 * own adapter position.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessSetting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.total.HpmBusinessSalesTotal;

import java.util.List;

public class HpmBusinessSalesTotalAdapter extends RecyclerView.Adapter<HpmBusinessSalesTotalAdapter.MyViewHolder> {
    private Context context;
    private List<HpmBusinessSalesTotal> list;

    public HpmBusinessSalesTotalAdapter(Context context) {
        this.context=context;
    }

    public List<HpmBusinessSalesTotal> getList() {
        return list;
    }

    public void setList(List<HpmBusinessSalesTotal> list) {
        this.list = list;
    }

    @Override
    public HpmBusinessSalesTotalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_business_sales_total, parent,false));
    }

    @Override
    public void onBindViewHolder(HpmBusinessSalesTotalAdapter.MyViewHolder holder, int position) {
        // The header row has no backing entry, so null is passed, and setContent must not read the
        // entry at position 0.
        if (position==0){

            holder.setContent(null);

        }else {
            // With three entries, positions 1, 2 and 3 show entries 0, 1 and 2.
            holder.setContent(list.get(position - 1));
        }
    }

    @Override
    public int getItemCount() {

        // One extra row for the header. With a null list only the header is shown.
        return list!=null?list.size()+1:1;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_Id)
        TextView tvId;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_MonthSales)
        TextView tvMonthSales;
        @BindView(R.id.tv_WeekSales)
        TextView tvWeekSales;
        @BindView(R.id.tv_DaySales)
        TextView tvDaySales;
        MyViewHolder(View view) {


            super(view);
            ButterKnife.bind(this,view);
        }

        private void setContent(HpmBusinessSalesTotal hpmBusinessSalesTotal) {
            if (getAdapterPosition()==0){
                tvGoodsName.setText("产品名称");
                tvMonthSales.setText("本月销量");
                tvWeekSales.setText("本周销量");
                tvDaySales.setText("本日销量");
                // INVISIBLE keeps the id column's space so the header titles line up with the data
                // columns. The data branch sets it VISIBLE again because holders are recycled.
                tvId.setVisibility(View.INVISIBLE);
            }else {
            tvGoodsName.setText(hpmBusinessSalesTotal.getGoodsName());
            tvMonthSales.setText(hpmBusinessSalesTotal.getMonth());
            tvWeekSales.setText(hpmBusinessSalesTotal.getWeek());
            tvDaySales.setText(hpmBusinessSalesTotal.getDay());
            tvId.setVisibility(View.VISIBLE);
            // The row number is the adapter position, so entry 0 shows as 1.
            tvId.setText(getAdapterPosition()+"");}
        }
    }
}
