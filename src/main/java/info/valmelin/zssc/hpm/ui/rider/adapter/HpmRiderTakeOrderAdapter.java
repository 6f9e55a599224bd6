/*
 * Lists orders a rider can accept, binding each HpmRiderCanAccepts item directly in
 * onBindViewHolder rather than through a holder method. Each row shows the push time, a distance
 * line, the business and customer names and addresses, and the demand text. Clicks on the row and
 * on the confirm view reach the OnItemClickListener as a position only, so the receiver looks the
 * item up in its own reference to the list.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderCanAccepts;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmRiderTakeOrderAdapter extends RecyclerView.Adapter {

	private Context context;
	private List<HpmRiderCanAccepts> list;

	public HpmRiderTakeOrderAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Keeps the caller's list. It is read by index on every bind and every count, so changes to it
	 * should be followed by a notify call.
	 */
	public void setList(List<HpmRiderCanAccepts> list) {
		this.list = list;
	}

	/**
	 * May stay null. Every click handler checks it before calling.
	 */
	private OnItemClickListener onItemClickListener;

	public void setOnItemClickListener(OnItemClickListener l) {
		this.onItemClickListener = l;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_rider_take_order, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof MyViewHolder) {
			((MyViewHolder) holder).tvTime.setText("发布：" + list.get(position).getPushTime());
			// The distance line is written only when both distances are present. Otherwise it is
			// set to empty text, so a reused row does not keep another item's distances. Each
			// value goes through String.valueOf and then Utils.distanceFormat.
			if (list.get(position).getToShopDistance() != null && list.get(position).getTotalDistance() != null) {
				((MyViewHolder) holder).tvDistance.setText("距您："
								+ Utils.distanceFormat(String.valueOf(list.get(position).getToShopDistance()))
								+ "公里 总里程："
								+ Utils.distanceFormat(String.valueOf(list.get(position).getTotalDistance()))
								+ "公里");
			} else {
				((MyViewHolder) holder).tvDistance.setText("");
			}
			((MyViewHolder) holder).tvStartName.setText(list.get(position).getBusiness().getName());
			((MyViewHolder) holder).tvStartAddress.setText(list.get(position).getBusiness().getAddress());
			((MyViewHolder) holder).tvEndName.setText(list.get(position).getCustomer().getName());
			((MyViewHolder) holder).tvEndAddress.setText(list.get(position).getCustomer().getAddress());
			((MyViewHolder) holder).tvRequest.setText("配送要求：" + list.get(position).getDemand());
			((MyViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// position is the value captured as a final parameter when this row was
						// bound, not one read at click time.
						onItemClickListener.onItemClick(position);
					}
				}
			});
			((MyViewHolder) holder).tvConfirm.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// Only the position is passed on, and the listener decides which offer
						// this is.
						onItemClickListener.onTakeOrderClick(position);
					}
				}
			});
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the list can be attached before data arrives.
		return list == null ? 0 : list.size();
	}

	/**
	 * Holds the bound views only. All filling is done by the adapter's onBindViewHolder.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_Time)
		TextView tvTime;
		@BindView(R.id.tv_distance)
		TextView tvDistance;
		@BindView(R.id.tv_StartName)
		TextView tvStartName;
		@BindView(R.id.tv_StartAddress)
		TextView tvStartAddress;
		@BindView(R.id.tv_EndName)
		TextView tvEndName;
		@BindView(R.id.tv_EndAddress)
		TextView tvEndAddress;
		@BindView(R.id.tv_Request)
		TextView tvRequest;
		@BindView(R.id.tv_Money)
		TextView tvMoney;
		@BindView(R.id.tv_Confirm)
		TextView tvConfirm;

		public MyViewHolder(View itemView) {
			super(itemView);
			// Fills the annotated fields from the row. This must run before onBindViewHolder uses
			// them.
			ButterKnife.bind(this, itemView);
		}
	}

	/**
	 * Both callbacks receive an index into the list given to setList.
	 */
	public interface OnItemClickListener {
		void onItemClick(int position);
		void onTakeOrderClick(int position);
	}
}
