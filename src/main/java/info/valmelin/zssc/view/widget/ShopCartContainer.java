/*
 * Builds a vertical list of shopping-cart rows, one inflated layout per ShopCart. addProduct adds
 * a display row, and addEditProduct adds an edit row with a quantity picker and a spec area. Every
 * row's click targets forward to the single OnShopCartItemSelectListener along with the two
 * positions given when the row was added, and that field is read at click time, so it may be set
 * before or after rows exist. Rows are only ever appended, and each call overwrites the view
 * fields, so afterwards they point at the newest row.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvato.common.util.ImageLoader;
import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.ShopCart;
import info.valmelin.zssc.util.Utils;

public class ShopCartContainer extends LinearLayout {

	public static class ShopCartProductItemView extends LinearLayout {

		private ImageLoader imageLoader;

		public ShopCartProductItemView(Context context) {
			this(context, null);
		}

		public ShopCartProductItemView(Context context, AttributeSet attrs) {
			this(context, attrs, 0);
		}

		public ShopCartProductItemView(Context context, AttributeSet attrs, int defStyleAttr) {
			super(context, attrs, defStyleAttr);

		}

		public void setProduct(ShopCart shopCart) {

		}
	}


	private LinearLayout ll_product;
	private NumberPicker numberPicker;
	private ImageLoader imageLoader;
	private FrameLayout fl_productSelect;
	private ShopCartSelectView productSelectView;
	private RoundedImageView iv_product;
	private TextView tv_name, tv_price, tv_number;
	private FrameLayout fl_edit_shopcart;
	private TextView tv_complete;
	private LinearLayout ll_space;
	private TextView tv_space;
	private OnShopCartItemSelectListener mOnShopCartItemSelectListener;

	public ShopCartContainer(Context context) {
		this(context, null);
	}

	public ShopCartContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ShopCartContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(VERTICAL);
		// One loader serves the pictures of every row added to this container.
		imageLoader = ImageLoader.with(context);

	}

	/**
	 * Inflates a display row, wires its three click targets and appends it below the existing
	 * rows. The click handlers capture adapterPosition and position rather than reading the view
	 * fields, so each row keeps reporting its own positions after later calls reassign those
	 * fields.
	 */
	public void addProduct(ShopCart shopCart, boolean isLast, final int adapterPosition, final int position) {
		View inflate = View.inflate(getContext(), R.layout.shopcart_product_item, null);
		fl_productSelect = inflate.findViewById(R.id.fl_productSelect);
		productSelectView = inflate.findViewById(R.id.productSelectView);

		iv_product = inflate.findViewById(R.id.iv_product);
		tv_name = inflate.findViewById(R.id.tv_name);
		tv_price = inflate.findViewById(R.id.tv_price);
		tv_number = inflate.findViewById(R.id.tv_number);
		tv_space = inflate.findViewById(R.id.tv_space);
		ll_product = inflate.findViewById(R.id.ll_product);
		fl_edit_shopcart = inflate.findViewById(R.id.fl_edit_shopcart);

		fl_edit_shopcart.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// With no listener set, clicks on any row are simply dropped.
				if (mOnShopCartItemSelectListener != null) {
					mOnShopCartItemSelectListener.onEditShopCart(adapterPosition, position);
				}
			}
		});

		fl_productSelect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnShopCartItemSelectListener != null) {
					mOnShopCartItemSelectListener.onShopCartItemSelect(adapterPosition, position);
				}
			}
		});
		ll_product.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnShopCartItemSelectListener != null) {
					mOnShopCartItemSelectListener.onProductClick(adapterPosition, position);
				}
			}
		});
		if (shopCart.isSelect()) {
			productSelectView.select(true);
		} else {
			productSelectView.select(false);
		}
		tv_name.setText(shopCart.getTitle());
		tv_price.setText(Utils.formatClientDecimal(shopCart.getPrice()));
		tv_number.setText(shopCart.getNum());

		// Both the picture and the spec label come from the entry's spec when it has one.
		// Otherwise the label is cleared and the entry's own picture is used. Both branches append
		// the picture path to the same fixed host prefix.
		if (shopCart.getProductSpace() != null) {
			tv_space.setText(shopCart.getProductSpace().getName());
			imageLoader.loadImage("http://upfiles.example:80/" + shopCart.getProductSpace().getPicture(), iv_product);
		} else {
			tv_space.setText("");
			imageLoader.loadImage("http://upfiles.example:80/" + shopCart.getPicture(), iv_product);
		}

		addView(inflate);
	}


	/**
	 * Inflates an edit row with a picker preset to the entry's count, a spec area and a completion
	 * button, then appends it. The completion and spec handlers read the row's own picker and spec
	 * label when clicked, so they report what the user changed rather than the values passed in
	 * here.
	 */
	public void addEditProduct(ShopCart shopCart, boolean isLast, final int adapterPosition, final int position) {
		View inflate = View.inflate(getContext(), R.layout.shopcart_edit_product_item, null);
		// The row's own picker and space, for its listeners: the fields hold the last row added.
		final NumberPicker rowPicker = inflate.findViewById(R.id.numberPicker);
		final TextView rowSpace = inflate.findViewById(R.id.tv_space);
		fl_productSelect = inflate.findViewById(R.id.fl_productSelect);
		productSelectView = inflate.findViewById(R.id.productSelectView);

		iv_product = inflate.findViewById(R.id.iv_product);
		tv_price = inflate.findViewById(R.id.tv_price);
		tv_number = inflate.findViewById(R.id.tv_number);
		tv_complete = inflate.findViewById(R.id.tv_complete);
		tv_complete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnShopCartItemSelectListener != null) {
					int value = rowPicker.getValue();
					String text = rowSpace.getText().toString();

					// Value and text may now differ from the ShopCart this row was built from.
					mOnShopCartItemSelectListener.onCompleteEdit(adapterPosition, position, value, text);
				}
			}
		});

		numberPicker = inflate.findViewById(R.id.numberPicker);
		numberPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
			@Override
			public void onValueChange(NumberPicker np, int oldVal, int newVal) {
			}
		});
		numberPicker.setValue(Integer.valueOf(shopCart.getNum()));
		ll_space = inflate.findViewById(R.id.ll_space);
		tv_space = inflate.findViewById(R.id.tv_space);

		// Only entries with a spec get a label and a clickable spec area; otherwise clicks on that
		// area are not handled.
		if (shopCart.getProductSpace() != null) {
			tv_space.setText(shopCart.getProductSpace().getName());

			ll_space.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View view) {
					if (mOnShopCartItemSelectListener != null) {
						// Sends the picker's current value, not the count the row started with.
						mOnShopCartItemSelectListener.onChooseSpace(rowPicker.getValue(), adapterPosition, position);
					}
				}
			});

		}

		fl_productSelect.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (mOnShopCartItemSelectListener != null) {
					mOnShopCartItemSelectListener.onShopCartItemSelect(adapterPosition, position);
				}
			}
		});
		if (shopCart.isSelect()) {
			productSelectView.select(true);
		} else {
			productSelectView.select(false);
		}
		tv_price.setText(Utils.formatClientDecimal(shopCart.getPrice()));
		tv_number.setText(shopCart.getNum());

		if (shopCart.getProductSpace() != null) {
			imageLoader.loadImage("http://upfiles.example:80/" + shopCart.getProductSpace().getPicture(), iv_product);
		} else {
			imageLoader.loadImage("http://upfiles.example:80/" + shopCart.getPicture(), iv_product);
		}

		addView(inflate);
	}

	/**
	 * Every callback receives the adapterPosition and position given when the row was added.
	 * onChooseSpace puts the picker value before them, while onCompleteEdit puts it after them and
	 * adds the spec label text.
	 */
	public interface OnShopCartItemSelectListener {
		void onShopCartItemSelect(int i, int position);

		void onProductClick(int i, int position);

		void onEditShopCart(int i, int position);

		void onChooseSpace(int value, int adapterPosition, int position);

		void onCompleteEdit(int adapterPosition, int position, int value, String text);
	}

	public void setOnShopCartItemSelectListener(OnShopCartItemSelectListener onShopCartItemSelectListener) {
		mOnShopCartItemSelectListener = onShopCartItemSelectListener;
	}
}
