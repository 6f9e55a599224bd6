/*
 * Shows a rider's orders in a RecyclerView. setList supplies the data, onCreateViewHolder inflates
 * one row layout per holder, and onBindViewHolder hands the order at each position to the holder's
 * setContent. setContent fills the texts and uses the order's state to choose the status label and
 * which of the two action buttons to show. It also attaches click handlers that pass the order to
 * the single OnItemClickListener set on the adapter. The listener field is read when a click
 * happens, so it can be set or replaced after rows are bound.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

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

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderOrder;

import java.util.List;

public class HpmRiderOrderAdapter extends RecyclerView.Adapter {
	private List<HpmRiderOrder> list;
	private Context context;
	private OnItemClickListener onItemClickListener;

	public HpmRiderOrderAdapter(Context context) {
		this.context = context;
	}

	/**
	 * Stores the caller's list as is and does not notify the RecyclerView. Callers must call a
	 * notify method themselves for the rows to redraw.
	 */
	public void setList(List<HpmRiderOrder> list) {
		this.list = list;
	}

	public void setOnItemClickListener(OnItemClickListener l) {
		this.onItemClickListener = l;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_rider_order, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// onCreateViewHolder only creates MyViewHolder, so holders made by this adapter pass this
		// check.
		if (holder instanceof MyViewHolder) {
			((MyViewHolder) holder).setContent(list.get(position));
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so the adapter can be attached before setList is called.
		return list == null ? 0 : list.size();
	}

	/**
	 * A non-static inner class, so its click handlers can read the adapter's onItemClickListener
	 * field.
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.tv_State)
		TextView tvState;
		@BindView(R.id.tv_OrderInfo)
		TextView tvOrderInfo;
		@BindView(R.id.image_Time)
		ImageView imageTime;
		@BindView(R.id.tv_Time)
		TextView tvTime;
		@BindView(R.id.image_Start)
		ImageView imageStart;
		@BindView(R.id.tv_Start)
		TextView tvStart;
		@BindView(R.id.image_End)
		ImageView imageEnd;
		@BindView(R.id.tv_End)
		TextView tvEnd;
		@BindView(R.id.btn_Text1)
		TextView btnText1;
		@BindView(R.id.btn_Text2)
		TextView btnText2;

		MyViewHolder(View itemView) {
			super(itemView);
			// Fills the annotated fields from itemView. This must happen before setContent touches
			// any view.
			ButterKnife.bind(this, itemView);
		}

		private void setContent(final HpmRiderOrder hpmRiderOrder) {
			tvTime.setText("送达时间：" + hpmRiderOrder.getNeedDeliveredTime());
			tvStart.setText(hpmRiderOrder.getBusiness().getName());
			tvEnd.setText(hpmRiderOrder.getCustomer().getName());
			// Each state value sets the label and the button visibility. Because holders are
			// reused, a case sets the visibility of both buttons: for example, state 3 hides
			// btnText2, which a state 2 order shown earlier may have left visible.
			switch (hpmRiderOrder.getState()) {
				case 2:
					tvState.setText("待发货");
					btnText1.setText("开始配送");
					btnText2.setText("取消订单");
					btnText1.setVisibility(View.VISIBLE);
					btnText2.setVisibility(View.VISIBLE);
					break;
				case 3:
					tvState.setText("待送货");
					btnText1.setText("确认送达");
					btnText1.setVisibility(View.VISIBLE);
					btnText2.setVisibility(View.GONE);
					break;
				case 4:
					tvState.setText("已送达");
					btnText1.setVisibility(View.GONE);
					btnText2.setVisibility(View.GONE);
					break;
				case 5:
					tvState.setText("已结算");
					btnText1.setVisibility(View.GONE);
					btnText2.setVisibility(View.GONE);
					break;
			}
			// The listeners are replaced on every bind, so each one refers to the order currently
			// shown in this row.
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onItemClick(hpmRiderOrder);
					}
				}
			});
			btnText1.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						// getAdapterPosition is read at click time, so the position reflects the
						// adapter's current layout. It can be NO_POSITION while the item is being
						// removed.
						onItemClickListener.onBtnText1Click(hpmRiderOrder, getAdapterPosition());
					}
				}
			});
			btnText2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (onItemClickListener != null) {
						onItemClickListener.onBtnText2Click(hpmRiderOrder, getAdapterPosition());
					}
				}
			});
		}
	}

	public interface OnItemClickListener {
		void onBtnText1Click(HpmRiderOrder hpmRiderOrder, int position);
		void onBtnText2Click(HpmRiderOrder hpmRiderOrder, int position);
		void onItemClick(HpmRiderOrder hpmRiderOrder);
	}
}
