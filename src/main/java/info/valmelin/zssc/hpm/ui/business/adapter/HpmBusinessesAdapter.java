package info.valmelin.zssc.hpm.ui.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.databinding.RecycleItemBusinessesBinding;
import info.valmelin.zssc.hpm.bean.business.Businesses;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Shops with first image, name, sales index and distance (Km from 1 up, else metres); a tap
 * reports the shop. A marker (relatedGoods set) shows as the heading of the nearby shops.
 */
public class HpmBusinessesAdapter extends RecyclerView.Adapter<HpmBusinessesAdapter.ViewHolder> {
    private final Context context;
    private final ImageLoader imageLoader;
    private List<Businesses> list;
    private OnItemClickListener onItemClickListener;

    public HpmBusinessesAdapter(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.with(context);
    }

    public void setList(List<Businesses> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RecycleItemBusinessesBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Businesses item = list.get(position);
        // The marker a list puts before the nearby shops it adds is a heading, not a shop.
        boolean heading = item.getRelatedGoods();
        int shown = heading ? View.GONE : View.VISIBLE;
        holder.binding.rivImgBusiness.setVisibility(shown);
        holder.binding.tvSales.setVisibility(shown);
        holder.binding.llDistance.setVisibility(shown);
        if (heading) {
            holder.binding.tvName.setText(R.string.r4consumer1_nearby_shops);
            holder.itemView.setOnClickListener(null);
            holder.itemView.setClickable(false);
            return;
        }
        holder.binding.tvName.setText(item.getName());
        holder.binding.tvSales.setText("销量指数：" + item.getBrowse());
        double distance = item.getDistance();
        holder.binding.tvDistance.setText(distance >= 1
                ? new DecimalFormat("###.0").format(distance) + "Km"
                : (int) (distance * 1000) + "m");
        if (item.getImages() != null && item.getImages().size() > 0) {
            imageLoader.loadImage("http://upfiles.example:80/" + item.getImages().get(0), holder.binding.rivImgBusiness);
        } else {
            imageLoader.loadImage(R.drawable.default_error, holder.binding.rivImgBusiness);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RecycleItemBusinessesBinding binding;

        ViewHolder(RecycleItemBusinessesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Businesses hpmBusinesses);
    }
}
