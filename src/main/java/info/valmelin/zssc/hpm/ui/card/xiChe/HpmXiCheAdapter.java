/*
 * Backs the car-wash shop grid, showing one HpmAllianceBusinessBean per cell with its picture,
 * name and distance, and forwarding cell taps to an OnItemClickListener set by the owner. It keeps
 * a reference to the caller's list rather than a copy, so the caller's changes appear after
 * notifyDataSetChanged, and setList swaps in a different list.
 */
package info.valmelin.zssc.hpm.ui.card.xiChe;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.util.DataUtils;
import info.valmelin.zssc.util.ViewBinder;

import java.util.List;

/**
 * Description:洗车 商家 列表 适配器
 */
public class HpmXiCheAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private ImageLoader mImageLoader;
    private List<HpmAllianceBusinessBean> mList;

    private Context mContext;

    HpmXiCheAdapter(Context context, List<HpmAllianceBusinessBean> list) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mImageLoader = ImageLoader.with(context);
        this.mList = list;
    }

    public void setList(List<HpmAllianceBusinessBean> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // New cells are inflated once and keep their ViewHolder in the tag; recycled cells reuse
        // it instead of looking up views again.
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.list_item_verification_vouchers_detial, null, false);
            holder = new ViewHolder(convertView);
            ViewBinder.bind(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The image address is a fixed server prefix followed by the shop's image name.
        mImageLoader.loadAddImage("http://upfiles.example:80/" + mList.get(position).getImage(), holder.mRivVerificationVouchersDetail);
        holder.mTvName.setText(mList.get(position).getName());
        Double distance = mList.get(position).getDistance();
        // Distance is in kilometres: 2.345 is shown in km via the two-decimal helper, while 0.4567
        // becomes (int) 456.7 = 456 m, truncated rather than rounded.
        if (distance > 1.0) {
            holder.mTvDistance.setText("距离：" + DataUtils.KeepTwoDecimalRetString1(distance) + "km");
        } else {
            int juLi = (int) (distance * 1000);
            holder.mTvDistance.setText("距离：" + juLi + "m");
        }
        // Set on every bind so a recycled cell reports its current position; the owner must have
        // set a listener before any cell is tapped.
        convertView.setOnClickListener(view -> mOnItemClickListener.onItemClick(position));
        return convertView;
    }

    public class ViewHolder {
        RoundedImageView mRivVerificationVouchersDetail;

        //商铺名称
        TextView mTvName;
        TextView mTvDistance;

        ViewHolder(View view) {

            mRivVerificationVouchersDetail = (RoundedImageView) view.findViewById(R.id.riv_verification_vouchers_detail);

            //商铺名称
            mTvName = view.findViewById(R.id.tv_name);
            mTvDistance = view.findViewById(R.id.tv_distance);

        }
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
