/*
 * An image that shows a checked or unchecked drawable and remembers which one in allSelect,
 * starting unchecked. select changes both the picture and the flag. setAllSelect changes only the
 * flag, so afterwards the picture can disagree with isAllSelect.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import info.valmelin.zssc.R;

public class ShopCartSelectView extends AppCompatImageView {

	private boolean allSelect = false;

	public ShopCartSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setImageResource(R.drawable.unchecked);
	}

	public ShopCartSelectView(Context context) {
		this(context, null);
	}

	public ShopCartSelectView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}


	public void select(boolean allSelect) {
		if (allSelect) {
			setImageResource(R.drawable.checked_red);
		} else {
			setImageResource(R.drawable.unchecked);
		}
		this.allSelect = allSelect;
	}

	public boolean isAllSelect() {
		return allSelect;
	}

	public void setAllSelect(boolean allSelect) {
		this.allSelect = allSelect;
	}
}
