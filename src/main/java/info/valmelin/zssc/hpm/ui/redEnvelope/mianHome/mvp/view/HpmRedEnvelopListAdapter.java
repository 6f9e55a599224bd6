/*
 * Binds RedEnvelopes to the rows of a RecyclerView. Each row shows the amount, the minimum spend,
 * the name, the card type, the business and how much of the stock has been claimed, drawn both as
 * a ring and as a percentage. The adapter uses the list passed to it, shared with the caller, so
 * changing that list and notifying the adapter redraws the rows. Taps on a row and on its action
 * text both go to the same item listener with the bound position.
 */
package info.valmelin.zssc.hpm.ui.redEnvelope.mianHome.mvp.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.redEnvelope.RedEnvelopes;
import info.valmelin.zssc.util.Utils;
import info.valmelin.zssc.view.CircularProgressView;
import info.valmelin.zssc.view.adapter.BaseRecycleViewAdapter;

import java.text.NumberFormat;
import java.util.List;

public class HpmRedEnvelopListAdapter extends BaseRecycleViewAdapter<RedEnvelopes, HpmRedEnvelopListAdapter.ViewHolder> {

	public HpmRedEnvelopListAdapter(Context context, List<RedEnvelopes> redEnvelopes) {
		super(context, redEnvelopes);
		// Keeps the caller's list itself, so the rows follow changes made to that list in place.
		mList = redEnvelopes;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		super.onCreateViewHolder(parent, viewType);
		return new ViewHolder(mLayoutInflater.inflate(R.layout.recycle_item_hpm_redenvelop_list, parent, false));
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int position) {
		super.onBindViewHolder(holder, position);
		holder.setContent(mList.get(position));
		holder.itemView.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onItemClick(position, holder);
			}
		});

		// The action text gets its own listener, which reports the same position as a tap on the
		// row.
		holder.mTvOperationText.setOnClickListener(view -> {
			if (mOnItemClickListener != null) {
				mOnItemClickListener.onItemClick(position, holder);
			}
		});
	}

	@Override
	public int getItemCount() {
		return super.getItemCount();
	}

	class ViewHolder extends BaseRecycleViewAdapter.ViewHolder {
		private TextView mTvAmount;
		private TextView mTvFullReductionConditions;
		private TextView mTvName;
		private TextView mTvCardTypeText;
		private TextView mTvBusinessName;
		private CircularProgressView mCpRobbedPercentage;
		private TextView mTvRobbedPercentage;
		private TextView mTvOperationText;

		public ViewHolder(View itemView) {
			super(itemView);
		}

		@Override
		public void initView(View itemView) {
			mTvAmount = itemView.findViewById(R.id.tv_amount);
			mTvFullReductionConditions = itemView.findViewById(R.id.tv_full_reduction_conditions);
			mTvName = itemView.findViewById(R.id.tv_name);
			mTvCardTypeText = itemView.findViewById(R.id.tv_card_type_text);
			mTvBusinessName = itemView.findViewById(R.id.tv_business_name);
			mCpRobbedPercentage = itemView.findViewById(R.id.cp_robbed_percentage);
			mTvRobbedPercentage = itemView.findViewById(R.id.tv_robbed_percentage);
			mTvOperationText = itemView.findViewById(R.id.tv_operation_text);
		}

		@Override
		public void initAdapter(Object object) {

		}

		@Override
		public void setListContent(List list) {

		}

		@Override
		public void setContent(Object object) {
			RedEnvelopes redEnvelopes = (RedEnvelopes) object;
			mTvAmount.setText(Utils.formatShowDecimal(redEnvelopes.getAmount()) + "元");
			mTvFullReductionConditions.setText("满"+Utils.formatShowDecimal(redEnvelopes.getMinimumCharge())+"元");
			mTvName.setText(redEnvelopes.getName());
			mTvCardTypeText.setText(redEnvelopes.getCardTypeText());


			// The claimed count is the total minus the surplus; for example, a total of 3 and a
			// surplus of 2 give 1.
			int usedNum = redEnvelopes.getTotal().intValue() - redEnvelopes.getSurplus().intValue();
			NumberFormat format = NumberFormat.getInstance();
			format.setMaximumFractionDigits(2);
			// The float cast comes before the division, so 1/3 is not cut to 0. One claimed out of
			// 3 gives 33.333..., which is shown as 33.33 with at most two fraction digits in the
			// default locale's format, while the ring gets the integer part, 33.
			float percent = (float) usedNum/redEnvelopes.getTotal().intValue()*100;
			String scale = format.format(percent);

			mTvBusinessName.setText(redEnvelopes.getBusinessName());
			mCpRobbedPercentage.setProgress((int) percent);
			mTvRobbedPercentage.setText(scale+"%");

			// Received cards offer to be used and the others offer to be claimed; the fragment's
			// click handler branches on the same flag.
			if(redEnvelopes.getIsReceive()){
				mTvOperationText.setText("去使用");
			}else{
				mTvOperationText.setText("立即领取");
			}
		}
	}
}
