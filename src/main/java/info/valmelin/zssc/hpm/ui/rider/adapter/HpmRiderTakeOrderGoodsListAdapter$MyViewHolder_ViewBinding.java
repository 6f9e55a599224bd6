/*
 * Connects the four views of a goods row to the fields of the goods list adapter's holder, by id,
 * when the binding object is constructed. On unbind it sets those fields back to null, and unbind
 * is allowed only once.
 */
package info.valmelin.zssc.hpm.ui.rider.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import info.valmelin.zssc.R;

public class HpmRiderTakeOrderGoodsListAdapter$MyViewHolder_ViewBinding implements Unbinder {
	private HpmRiderTakeOrderGoodsListAdapter.MyViewHolder target;

	public HpmRiderTakeOrderGoodsListAdapter$MyViewHolder_ViewBinding(HpmRiderTakeOrderGoodsListAdapter.MyViewHolder target, View source) {
		this.target = target;

		// A missing id, or a view of another class, stops construction with an error naming the
		// quoted field.
		target.imageGoods = Utils.findRequiredViewAsType(source, R.id.image_Goods, "field 'imageGoods'", ImageView.class);
		target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_GoodsName, "field 'tvGoodsName'", TextView.class);
		target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_GoodsPrice, "field 'tvGoodsPrice'", TextView.class);
		target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_Count, "field 'tvCount'", TextView.class);
	}

	@Override
	public void unbind() {
		HpmRiderTakeOrderGoodsListAdapter.MyViewHolder target = this.target;
		// A second unbind finds no target and throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.imageGoods = null;
		target.tvGoodsName = null;
		target.tvGoodsPrice = null;
		target.tvCount = null;
	}
}
