/*
 * A horizontal row of clickable text chips for spec values, with at most one chip highlighted. A
 * click clears the highlighted sibling and highlights the clicked chip. It then searches the list
 * given to setData for the chip's text and reports the matching group name and value to the
 * listener. Each chip's selection state lives in its tag as a Boolean.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SpecificationItems;

import java.util.ArrayList;

public class SpecificationDetailContainer extends LinearLayout {

	private final int dp10;
	private final int dp8;
	private final int dp4;
	private ArrayList<LinearLayout> views = new ArrayList<>();
	private boolean newLine = true;
	private final int windowWidth = getResources().getDisplayMetrics().widthPixels;
	private OnChangeSpecificationListener mOnChangeSpecificationListener;
	private ArrayList<SpecificationItems> specificationItemses;

	public SpecificationDetailContainer(Context context) {
		this(context, null);
	}

	public SpecificationDetailContainer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SpecificationDetailContainer(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		setOrientation(HORIZONTAL);
		dp10 = getResources().getDimensionPixelSize(R.dimen.dp_10);
		dp8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
		dp4 = getResources().getDimensionPixelSize(R.dimen.dp_4);
	}

	public void addItem(String item) {
		TextView textView = createTextView(item);
		addView(textView);
	}

	/**
	 * Chip width grows with the label at three times the text size per character. For example, a
	 * 30 px text size with the label "Red" gives 30 * 3 * 3 = 270 px, which replaces the width
	 * passed to the constructor.
	 */
	private TextView createTextView(String item) {
		TextView textView = new TextView(getContext());
		textView.setText(item);
		textView.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
		int size = (int) textView.getPaint().getTextSize();
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp10 * item.length(), LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(dp10, dp4, dp10, dp4);
		params.width = ((size * 3) * item.length() / 1);
		textView.setLayoutParams(params);
		textView.setPadding(dp10, dp8, dp10, dp8);
		textView.setGravity(Gravity.CENTER);
		// The Boolean tag marks the highlighted chip, and the click handler casts it, so every
		// child needs one.
		textView.setTag(false);
		textView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TextView textView1 = (TextView) v;
				LinearLayout parent = (LinearLayout) v.getParent();
				// At most one chip is ever tagged true, so the loop stops at the first hit. Every
				// child is cast to TextView, so only chips made here can be added.
				for (int i = 0; i < parent.getChildCount(); i++) {
					TextView textView2 = (TextView) parent.getChildAt(i);
					Object tag = textView2.getTag();
					if ((boolean) tag) {
						textView2.setBackgroundResource(R.drawable.specification_item);
						textView2.setTag(false);
						break;
					}
				}
				textView1.setBackgroundResource(R.drawable.specification_select_item);
				textView1.setTag(true);

				if (mOnChangeSpecificationListener != null) {
					// With no data both values stay empty. If groups exist but none contains the
					// label, name ends up as the last group's name and item stays empty.
					String name = "";
					String item = "";
					boolean matched = false;
					if (specificationItemses != null && specificationItemses.size() > 0) {
						for (SpecificationItems specificationItem : specificationItemses) {
							name = specificationItem.getName();
							for (String s : specificationItem.getItems()) {
								// Groups are searched in order and the first exact match wins, so
								// a label shared by two groups always reports the earlier group.
								if (textView1.getText().toString().equals(s)) {
									item = s;
									matched = true;
									break;
								}
							}
							if (matched)
								break;
						}
					}
					mOnChangeSpecificationListener.onChange(name, item);

				}
			}
		});

		textView.setBackgroundResource(R.drawable.specification_item);
		textView.setLayoutParams(params);
		return textView;
	}

	public void setOnChangeSpecificationListener(OnChangeSpecificationListener onChangeSpecificationListener) {
		mOnChangeSpecificationListener = onChangeSpecificationListener;
	}

	/**
	 * Only the reference is kept, and it is read on each click, so later edits to the list change
	 * what clicks report.
	 */
	public void setData(ArrayList<SpecificationItems> specificationItemses) {
		this.specificationItemses = specificationItemses;
	}

	public interface OnChangeSpecificationListener {
		void onChange(String name, String item);
	}
}
