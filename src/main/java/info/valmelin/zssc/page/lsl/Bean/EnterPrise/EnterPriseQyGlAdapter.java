/*
 * Shows a list of managed enterprises in a RecyclerView, choosing one of two row layouts by each
 * item's manager flag. getItemViewType maps a manager item to type 10, onCreateViewHolder turns
 * that type into the matching holder, and onBindViewHolder fills it and wires a row click. Both
 * holders share the adapter's inflater and image loader. Clicks pass the tapped item to an
 * optional listener.
 */
package info.valmelin.zssc.page.lsl.Bean.EnterPrise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.page.lsl.Model.GetManagerEnterprises;

import java.util.List;

public class EnterPriseQyGlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater layoutInflater;
    private final ImageLoader imageLoader;
    /**
     * Held by reference, not copied. Null counts as an empty list.
     */
    List<GetManagerEnterprises> managerEnterprises;

    public EnterPriseQyGlAdapter(Context context) {
        layoutInflater = LayoutInflater.from(context);
        imageLoader = ImageLoader.with(context);
    }

    /**
     * Only stores the list; nothing here notifies the adapter, so the caller must trigger a
     * refresh.
     */
    public void setManagerEnterprises(List<GetManagerEnterprises> managerEnterprises) {
        this.managerEnterprises=managerEnterprises;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only 10 selects the manager layout; any other type falls through to the default row.
        switch (viewType){
            case 10:
                return new EnterPriseQyGlViewHoler2(layoutInflater.inflate(R.layout.ry_qygl_2,parent,false));
        }

        return new EnterPriseQyGlViewHoler(layoutInflater.inflate(R.layout.ry_qygl_1,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // The click handler reads the list at the position captured when the row was bound, not at
        // click time.
        if(holder instanceof EnterPriseQyGlViewHoler){

            ((EnterPriseQyGlViewHoler) holder).setContent(managerEnterprises.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener field is read on each click, so a listener set after binding
                    // still works, and a null one makes clicks do nothing.
                    if(mOnCompanyItemClickListener!=null){
                        mOnCompanyItemClickListener.onCompanyItemClick(managerEnterprises.get(position));
                    }
                }
            });


        }else if(holder instanceof  EnterPriseQyGlViewHoler2){

           ((EnterPriseQyGlViewHoler2) holder).setContent(managerEnterprises.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnCompanyItemClickListener!=null){
                        mOnCompanyItemClickListener.onCompanyItemClick(managerEnterprises.get(position));
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list keeps RecyclerView from calling getItemViewType or
        // onBindViewHolder, which would index into the list.
        return managerEnterprises==null?0:managerEnterprises.size();
    }

    @Override
    public int getItemViewType(int position) {
        // For example, an item whose isIsManager() is false gets the base type (0) and the
        // ry_qygl_1 row, and a true one gets 10 and the ry_qygl_2 row.
        return managerEnterprises.get(position).isIsManager()?10:super.getItemViewType(position);
    }

    /**
     * Holder for non-manager rows. ButterKnife.bind fills the annotated fields through the
     * generated binding class, which throws if a view is missing.
     */
    class EnterPriseQyGlViewHoler extends RecyclerView.ViewHolder {


        @BindView(R.id.image_qy)
        ImageView imageQy;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_lxr)
        TextView tvLxr;
        @BindView(R.id.tv_lxfs)
        TextView tvLxfs;
        @BindView(R.id.tv_qydz)
        TextView tvQydz;
        @BindView(R.id.image_sc)
        ImageView imageSc;
        public EnterPriseQyGlViewHoler(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }


        /**
         * Each text gets a fixed label prefix. The image URL is the fixed host plus getImg(), so a
         * null value is joined as the text "null". imageSc is bound but never set here.
         */
        public void setContent(GetManagerEnterprises managerEnterprises) {

            tvName.setText("企业名称：" +managerEnterprises.getName());
            tvLxr.setText("联系人：" +managerEnterprises.getContacts());
            tvLxfs.setText("联系方式：" +managerEnterprises.getPhone());
            tvQydz.setText("企业地址：" +managerEnterprises.getAddress());
            imageLoader.loadImage("http://files.example:80/" +managerEnterprises.getImg(),imageQy );
        }
    }

    /**
     * Holder for manager rows, inflated from ry_qygl_2. Its fields and setContent match the
     * default holder, so only the layout differs.
     */
    class EnterPriseQyGlViewHoler2 extends RecyclerView.ViewHolder {


        @BindView(R.id.image_qy)
        ImageView imageQy;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_lxr)
        TextView tvLxr;
        @BindView(R.id.tv_lxfs)
        TextView tvLxfs;
        @BindView(R.id.tv_qydz)
        TextView tvQydz;
        @BindView(R.id.image_sc)
        ImageView imageSc;
        public EnterPriseQyGlViewHoler2(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }


        public void setContent(GetManagerEnterprises managerEnterprises) {

            tvName.setText("企业名称：" +managerEnterprises.getName());
            tvLxr.setText("联系人：" +managerEnterprises.getContacts());
            tvLxfs.setText("联系方式：" +managerEnterprises.getPhone());
            tvQydz.setText("企业地址：" +managerEnterprises.getAddress());
            imageLoader.loadImage("http://files.example:80/" +managerEnterprises.getImg(),imageQy );
        }
    }

    /**
     * Optional. While it is null, row clicks are ignored.
     */
    private OnCompanyItemClickListener mOnCompanyItemClickListener;
    public void setmOnCompanyItemClickListener(OnCompanyItemClickListener mOnCompanyItemClickListener) {
        this.mOnCompanyItemClickListener = mOnCompanyItemClickListener;
    }
    public interface OnCompanyItemClickListener{
        void onCompanyItemClick(GetManagerEnterprises managerEnterprise);
    }
}
