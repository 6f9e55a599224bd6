/*
 * Displays the goods of a delivery as a list. Each GoodsBean supplies a name, a count, a price and
 * a picture path, and the holder's setContent writes them into its row. One ImageLoader, made from
 * the context in the constructor, is shared by every row to fetch the pictures.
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

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.rider.HpmRiderDeliveryInfo;
import info.valmelin.zssc.util.Utils;

import java.util.List;

public class HpmRiderTakeOrderGoodsListAdapter extends RecyclerView.Adapter {
	private List<HpmRiderDeliveryInfo.GoodsBean> list;
	private Context context;
	private ImageLoader imageLoader;

	public HpmRiderTakeOrderGoodsListAdapter(Context context) {
		this.context = context;
		// Made once here rather than on each bind, so all rows reuse the same loader.
		imageLoader = ImageLoader.with(context);
	}

	public void setList(List<HpmRiderDeliveryInfo.GoodsBean> list) {
		this.list = list;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_hpm_order_goods, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		if (holder instanceof MyViewHolder) {
			((MyViewHolder) holder).setContent(list.get(position));
		}
	}

	@Override
	public int getItemCount() {
		// A null list counts as empty, so nothing is bound before setList.
		return list == null ? 0 : list.size();
	}

	class MyViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.image_Goods)
		ImageView imageGoods;
		@BindView(R.id.tv_GoodsName)
		TextView tvGoodsName;
		@BindView(R.id.tv_GoodsPrice)
		TextView tvGoodsPrice;
		@BindView(R.id.tv_Count)
		TextView tvCount;

		public MyViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		private void setContent(HpmRiderDeliveryInfo.GoodsBean goodsBean) {
			tvGoodsName.setText(goodsBean.getName());
			// The count is shown after an x. For example, a count of 3 displays as x3.
			tvCount.setText("x" + goodsBean.getCount());
			// The price is turned into a string and passed to Utils.formatClientDecimal, which
			// decides how it is displayed.
			tvGoodsPrice.setText(Utils.formatClientDecimal(String.valueOf(goodsBean.getPrice())));
			// The bean's picture path is appended to a fixed base address. The loader gets that
			// full address and imageGoods as the target view.
			imageLoader.loadImage("http://files.example:80/" + goodsBean.getPicture(), imageGoods);
		}
	}
}
