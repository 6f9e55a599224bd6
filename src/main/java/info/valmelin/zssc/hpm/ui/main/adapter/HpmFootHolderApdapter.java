/*
 * Lists businesses as cards showing picture, name, score, sales index and distance, and reports
 * the tapped business to an optional listener. setList replaces the reference with the caller's
 * list and does not notify the RecyclerView, so the caller has to trigger a refresh. Each bind
 * passes the element to ViewHolder.setContent and installs a click handler that looks the element
 * up again when the tap happens.
 */
package info.valmelin.zssc.hpm.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.business.Businesses;
import info.valmelin.zssc.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HpmFootHolderApdapter extends RecyclerView.Adapter<HpmFootHolderApdapter.ViewHolder> {
    private Context context;
    private List<Businesses> list;
    private OnItemClickListener onItemClickListener;
    private int screenWidth = 0;
    private ImageLoader imageLoader;

    /**
     * Starts with an empty list, so getItemCount is zero until setList is called.
     */
    public HpmFootHolderApdapter(Context context,int screenWidth){
        list=new ArrayList<>();
        this.context = context;
        this.screenWidth = screenWidth;
        imageLoader = ImageLoader.with(context);
    }

    public void setList(List<Businesses> list) {
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.recycle_item_foot, parent, false));
    }

    @Override
    public void onBindViewHolder(HpmFootHolderApdapter.ViewHolder holder, final int position) {
        holder.setContent(list.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is captured at bind time, but the list field is read at tap
                    // time, so the item comes from whichever list is set when the tap happens.
                    onItemClickListener.onItemClick(list.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list passed to setList gives an empty view instead of an exception.
        if (list == null) {
            return 0;
        } else
            return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout llItemBusiness;

        private RoundedImageView imageBusiness;
        private TextView tvName;
        private TextView tvScore;
        private LinearLayout llDistance;
        private TextView tvSales;
        private TextView tvDistance;

        public ViewHolder(View itemView) {
            super(itemView);
            llItemBusiness=itemView.findViewById(R.id.ll_item_business);
            imageBusiness=itemView.findViewById(R.id.riv_img_business);
            tvName=itemView.findViewById(R.id.tv_name);
            tvScore=itemView.findViewById(R.id.tv_score);

            llDistance=itemView.findViewById(R.id.ll_distance);
            tvSales=itemView.findViewById(R.id.tv_sales);
            tvDistance=itemView.findViewById(R.id.tv_distance);
        }

        public void setContent(Businesses businesses){
            tvName.setText(businesses.getName());
            tvScore.setText(businesses.getScore());
            // The sales index is written only when both browse and order count are non-null and
            // non-empty. Otherwise tvSales is left empty.
            tvSales.setText("");
            if (businesses.getBrowse()!=null&&!"".equals(businesses.getBrowse())){
                if (businesses.getOrderCount()!=null&&!"".equals(businesses.getOrderCount())){
                    tvSales.setText("销量指数:"+Utils.businessSalesVolume(businesses.getBrowse(),businesses.getOrderCount()));
                }
            }

            // Distances of 1 or more are shown in kilometres with one decimal, so 2.46 becomes
            // "2.5Km".
            if (businesses.getDistance()>=1){
                DecimalFormat decimalFormat=new DecimalFormat("###.0");
                tvDistance.setText(decimalFormat.format(businesses.getDistance())+"Km");
            }else {
                // Values below 1 are scaled to metres and cut at the decimal point, without
                // rounding, so 0.3456 becomes about 345.6 and is shown as "345m".
                String distanc=String.valueOf(businesses.getDistance()*1000);
                tvDistance.setText(distanc.substring(0,distanc.indexOf("."))+"m");
            }

            // Only the first image path is loaded, appended to the file-server base URL. An empty
            // image list shows the bundled default icon instead.
            if (businesses.getImages().size()>0){
                imageLoader.loadImage("http://files.example:80/" +businesses.getImages().get(0),imageBusiness);
            }else {
                imageLoader.loadImage(R.drawable.defualt_icon,imageBusiness);
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Receives the Businesses object behind the tapped card.
     */
    public interface OnItemClickListener {
        void onItemClick(Businesses bean);
    }
}
