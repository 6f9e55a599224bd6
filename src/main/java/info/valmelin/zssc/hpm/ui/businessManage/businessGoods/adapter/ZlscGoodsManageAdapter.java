/*
 * Feeds a list of MyProduct items to a RecyclerView, inflating one row layout per holder and
 * filling in name, price, picture and a check mark for each position. Callers supply the list, the
 * check-mark visibility flag and an optional click listener through setters. Holders read all
 * three only while binding, so a change appears only after the RecyclerView rebinds the visible
 * rows. Clicks report the bound product and its current adapter position back through
 * OnItemClickListener.
 */
package info.valmelin.zssc.hpm.ui.businessManage.businessGoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.MyProduct;
import info.valmelin.zssc.model.util.Utils;

import java.util.List;

public class ZlscGoodsManageAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<MyProduct> list;
    private ImageLoader imageLoader;
    /**
     * Read by every holder on each bind to show or hide the check mark; setting it does not redraw
     * rows by itself.
     */
    private boolean isShowImageCheck;
    private OnItemClickListener onItemClickListener;


    public ZlscGoodsManageAdapter(Context context) {
        this.context = context;
        imageLoader=ImageLoader.with(context);
    }

    public void setShowImageCheck(boolean showImageCheck) {
        isShowImageCheck = showImageCheck;
    }

    public boolean isShowImageCheck() {
        return isShowImageCheck;
    }

    /**
     * Stores the caller's list by reference and does not notify, so the caller must call a notify
     * method after setting or changing it.
     */
    public void setList(List<MyProduct> list) {
        this.list = list;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout params of the row root apply.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_business_hpm_goods,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // MyViewHolder is the only holder type onCreateViewHolder returns, so this guard always
        // passes here.
        if(holder instanceof MyViewHolder){
            ((MyViewHolder)holder).setContent(list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never asked to index a list that
        // was never set.
        return list==null?0:list.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image_Check)
        ImageView imageCheck;
        @BindView(R.id.image_Goods)
        ImageView imageGoods;
        @BindView(R.id.tv_GoodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_GoodsPrice)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_GoodsStock)
        TextView tvGoodsStock;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields below through the generated ViewBinding class, which
            // throws if any of the ids is missing from the row layout.
            ButterKnife.bind(this,itemView);
        }

        public void setContent(final MyProduct myProduct){
            tvGoodsName.setText(myProduct.getName());
            // The price is formatted by Utils.formatClientMoney and prefixed with the yuan sign.
            tvGoodsPrice.setText("￥"+ Utils.formatClientMoney(myProduct.getPrice()));
            // The picture path from the product is appended to a fixed base URL; it is not checked
            // for null or a leading slash.
            imageLoader.loadImage("http://files.example:80/"+myProduct.getPicture(),imageGoods);
            // Visibility and image are set in both branches on every bind because holders are
            // recycled, so a reused row cannot keep the state of the product it showed before.
            if(isShowImageCheck){
                imageCheck.setVisibility(View.VISIBLE);
            }else {
                imageCheck.setVisibility(View.GONE);
            }
            if(myProduct.isCheck()){
                imageCheck.setImageResource(R.drawable.checked2);
            }else {
                imageCheck.setImageResource(R.drawable.unchecked2);
            }

            // getAdapterPosition is read when the click happens rather than at bind time, so it
            // follows later inserts and moves; it is RecyclerView.NO_POSITION (-1) while the row
            // is being removed.
            if(onItemClickListener!=null){
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onItemClickListener.onItemClick(myProduct,getAdapterPosition());
                    }
                });
            }
        }


    }

    /**
     * Callback for row taps, receiving the product bound to the row and its adapter position at
     * click time.
     */
    public interface OnItemClickListener{
        void onItemClick(MyProduct myProduct, int position);
    }
}
