/*
 * A flow layout that places children left to right and wraps to a new row when the next one would
 * pass the right padding. It lists spec groups as a title followed by selectable value chips.
 * onMeasure and onLayout use the same wrapping rule, so the measured height fits the rows that get
 * laid out. createTitle and createTextView also record each chip in spaceItems, one list per
 * title. A chip click uses that record to clear the earlier choice in its group, highlight the
 * clicked chip and notify the listener.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.SpaceItem;
import info.valmelin.zssc.model.SpecificationItems;

import java.util.ArrayList;

public class SpecificationDetailItemGroup extends ViewGroup {

	private SpecificationDetailContainer.OnChangeSpecificationListener mOnChangeSpecificationListener;
	private final int HorInterval = 16;
	private final int VerInterval = 16;
	private int viewWidth;
	private int viewHeight;

	public SpecificationDetailItemGroup(Context context) {
		this(context, null);
	}

	public SpecificationDetailItemGroup(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public SpecificationDetailItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * Measures each visible child, adds its margins and simulates wrapping inside the width minus
	 * padding. Example: with 300 px available and children of 120x40, 120x50 and 100x40, the first
	 * two fit in 240 px. The third would reach 340 px, so row one closes at width 240 and height
	 * 50, and the last row brings the totals to width 240 and height 90.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int screenwidth = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightsize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int childSum = getChildCount();
		int lineWidthTotal = 0;
		int width = 0;
		int lineHeight = 0;
		int height = 0;

		for (int index = 0; index < childSum; index++) {
			View child = getChildAt(index);

			if (GONE != child.getVisibility()) {

				// measureChild accounts only for this group's padding, which is why margins are
				// added by hand below.
				measureChild(child, widthMeasureSpec, heightMeasureSpec);
				// The cast requires MarginLayoutParams, which generateLayoutParams supplies to
				// every child inflated against this group.
				final MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
				final int childWidth = child.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
				final int childHeight = child.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;

				if (lineWidthTotal + childWidth > screenwidth - getPaddingLeft() - getPaddingRight()) {
					//换行
					//已排版好多行的宽 （把本行前面的都算进去，本行没算进去应该是排不下就另起一行去了）
					width = Math.max(width, lineWidthTotal);
					// 换行了只能选出当前行中最大的高，因为之前所有的line都已经算好了
					height += lineHeight;
					//当前总宽
					lineWidthTotal = childWidth;
					// 就剩一个了所以高就是当前的高度
					lineHeight = childHeight;
				} else {
					//累加宽度
					lineWidthTotal += childWidth;
					//在这一行中不断的选出当前行中边大的高度
					lineHeight=Math.max(lineHeight,childHeight);
				}
			}
			//已经是最后一个了，选择高度加进去宽度
			if (index == childSum - 1) {
				// The pending row is closed on the last index even when that child is GONE. With
				// no children the loop never runs and only padding remains.
				width = Math.max(width, lineWidthTotal);
				height += lineHeight;
			}


		}
		// Only EXACTLY keeps the given size. AT_MOST is treated like UNSPECIFIED, so the content
		// size plus padding is used even when it exceeds the parent's limit.
		screenwidth = widthMode == MeasureSpec.EXACTLY ? screenwidth : width + getPaddingLeft() + getPaddingRight();
		heightsize = heightMode == MeasureSpec.EXACTLY ? heightsize : height + getPaddingTop() + getPaddingBottom();
		setMeasuredDimension(screenwidth, heightsize);

	}

	private int measureWidth(int pWidthMeasureSpec) {
		int result = 0;
		int widthMode = MeasureSpec.getMode(pWidthMeasureSpec);
		int widthSize = MeasureSpec.getSize(pWidthMeasureSpec);

		Log.i("view", "testtestwidthSize=" + widthSize);
		switch (widthMode) {
			/**
			 * 表示子布局限制在一个最大值内，一般为WARP_CONTENT；android:layout_width="wrap_content":
			 */
			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
				//表示子布局想要一个固定的大小,就是说你已经确定宽高
				result = widthSize;
				break;

			case MeasureSpec.UNSPECIFIED:
			default:
				break;
		}
		return result;
	}

	private int measureHeight(int pHeightMeasureSpec) {
		int result = 0;
		int heightMode = MeasureSpec.getMode(pHeightMeasureSpec);
		int heightSize = MeasureSpec.getSize(pHeightMeasureSpec);
		switch (heightMode) {
			case MeasureSpec.UNSPECIFIED:
				result = getSuggestedMinimumHeight();
				break;

			case MeasureSpec.AT_MOST:
			case MeasureSpec.EXACTLY:
				result = heightSize;
				break;
			default:
				break;
		}
		return result;
	}

	private int getViewHeight() {
		int viewHeight = 16;//初始化在头部预留一些空间
		//判定是否有子控件
		if (getChildCount() > 0) {
			viewHeight = viewHeight + this.getChildAt(0).getMeasuredHeight();
		}

		int allHorTep = 16;//每一行控件所分配的宽度，初始化预留一些空间
		//遍历子控件
		for (int i = 0; i < getChildCount(); i++) {
			//得到子控件的高度
			View childAt = getChildAt(i);
			int childHeight = childAt.getMeasuredHeight();
			int childWidth = childAt.getMeasuredWidth();
			int nextHorLast = getNextHorLastPos(i);

			//判定是否超出屏幕宽度
			if (nextHorLast + allHorTep > viewWidth) {
				viewHeight = viewHeight + childHeight + VerInterval;
				allHorTep = childWidth + HorInterval * 2;
			} else {
				allHorTep = allHorTep + childWidth + HorInterval;
			}


		}
		return viewHeight;
	}

	private int getNextHorLastPos(int position) {
		return getChildAt(position).getMeasuredWidth() + HorInterval;
	}

	/**
	 * A child whose margin box would pass getWidth() minus the right padding starts a new row at
	 * the left padding. That row is shifted down by the tallest margin box of the row before it.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = getChildCount();
		final int childSum = childCount;
		int curWidth, curHeight, curLeft, curTop, maxHeight;

		final int allWidth = getWidth() - this.getPaddingRight();
		final int startLeft = 0 + this.getPaddingLeft();
		final int startTop = 0 + this.getPaddingTop();

		curLeft = startLeft;
		curTop = startTop;
		maxHeight = 0;

		for (int i = 0; i < childSum; i++) {
			final View childView = this.getChildAt(i);
			if (GONE != childView.getVisibility()) {
				curWidth = childView.getMeasuredWidth();
				curHeight = childView.getMeasuredHeight();
				final MarginLayoutParams mlp = (MarginLayoutParams) childView.getLayoutParams();
				final int widthWithMargins = (mlp.leftMargin + curWidth + mlp.rightMargin);
				final int heightWithMargins = (mlp.topMargin + curHeight + mlp.bottomMargin);

				// For the first child maxHeight is still 0, so a wrap leaves it on the top row. An
				// over-wide child gets its own row and overflows rather than shrinking.
				if (curLeft + widthWithMargins > allWidth) {
					curLeft = startLeft;
					curTop = curTop + maxHeight;
					maxHeight = heightWithMargins;

					childView.layout(curLeft + mlp.leftMargin, curTop + mlp.topMargin, curLeft + mlp.leftMargin + curWidth, curTop + mlp.topMargin + curHeight);
					curLeft = curLeft + widthWithMargins;
				} else {
					childView.layout(curLeft + mlp.leftMargin, curTop + mlp.topMargin, curLeft + mlp.leftMargin + curWidth, curTop + mlp.topMargin + curHeight);
					curLeft = curLeft + widthWithMargins;
					maxHeight = Math.max(maxHeight, heightWithMargins);
				}
			}
		}

	}

	@Override
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		// Gives XML-inflated children margins, which the casts in onMeasure and onLayout rely on.
		return new MarginLayoutParams(getContext(), attrs);
	}

	/**
	 * Holds one list per title, in the order the titles were added. Each SpaceItem keeps its title
	 * name, its label and a chosen flag. The order follows the chips' order among the children.
	 */
	private ArrayList<ArrayList<SpaceItem>> spaceItems = new ArrayList<>();

	public void createTitle(SpecificationItems specificationItems) {
		ArrayList<SpaceItem> item = new ArrayList<>();
		spaceItems.add(item);
		TextView inflate = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_title_flow, this, false);
		inflate.setText(specificationItems.getName());
		inflate.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));

		addView(inflate);
	}

	public void createTextView(final String parent, final String item) {
		SpaceItem newItem = new SpaceItem();
		newItem.setItemParent(parent);
		newItem.setItemChild(item);
		// This appends to the newest group, so createTitle must run first. With no group yet, the
		// index is -1 and ArrayList.get throws.
		spaceItems.get(spaceItems.size() - 1).add(newItem);

		TextView inflate = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_flow, this, false);
		inflate.setText(item);

		inflate.setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
		inflate.setGravity(Gravity.CENTER);
		// The label is stored as the tag for the click handler to match, and views without a tag
		// are skipped there.
		inflate.setTag(item);
		inflate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {

				// All selection changes happen inside this check, so with no listener set, clicks
				// leave every highlight unchanged.
				if (mOnChangeSpecificationListener != null) {
					boolean hadChoice = false;
					int first = 0;
					int sencond = 0;
					// Scans the groups for items under the clicked chip's title. Any chosen item
					// there is un-highlighted, and the item whose label equals the clicked tag
					// becomes the new choice. The scan stops after the first group that held a
					// choice. An already chosen chip is cleared and then chosen again.
					for (int i = 0; i < spaceItems.size(); i++) {
						ArrayList<SpaceItem> groupItems = spaceItems.get(i);
						hadChoice = false;
						for (int j = 0; j < groupItems.size(); j++) {
							SpaceItem spaceItem = groupItems.get(j);
							//当前这一组
							if (spaceItem.getItemParent().equals(parent)) {
								//找到当前一组里面已经点击了的item
								if (spaceItem.isChoose()) {
									// Labels can repeat across groups, so the tag alone may match
									// several views. skip counts same-label items earlier in
									// spaceItems, and skip-- == 0 then selects the view after that
									// many matches. Example: if "Red" sits at group 0 index 1 and
									// at group 2 index 0, the second one gets skip 1, so the
									// second "Red" view is reset. Because of the && order, the
									// decrement runs only on views whose tag matches.
									int skip = countEarlierItems(i, j, spaceItem.getItemChild());
									for (int k = 0; k < getChildCount(); k++) {
										//判断组内的哪个子控件华发生改变
										if (getChildAt(k) instanceof TextView && (getChildAt(k).getTag() != null) && ((String) getChildAt(k).getTag()).equals(spaceItem.getItemChild()) && skip-- == 0) {
											((TextView) getChildAt(k)).setBackgroundResource(R.drawable.specification_item);
											((TextView) getChildAt(k)).setTextColor(ContextCompat.getColor(getContext(), R.color.grey_800));
											spaceItem.setChoose(false);
											break;
										}
									}

									hadChoice = true;
								}
								if (spaceItem.getItemChild().equals(((TextView) v).getTag())) {
									first = i;
									sencond = j;
								}
							}
						}

						if (hadChoice)
							break;

					}
					TextView textView = (TextView) v;
					textView.setBackgroundResource(R.drawable.specification_select_item);
					textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white_fff));


					spaceItems.get(first).get(sencond).setChoose(true);
					mOnChangeSpecificationListener.onChange(parent, item);
				}
			}
		});

		inflate.setBackgroundResource(R.drawable.specification_item);

		addView(inflate);
	}

	/**
	 * Counts items labelled child in every group before group, plus those before index in group
	 * itself. For example, group 1 with index 2 counts all of group 0 and then items 0 and 1 of
	 * group 1.
	 */
	private int countEarlierItems(int group, int index, String child) {
		int count = 0;
		for (int a = 0; a <= group; a++) {
			ArrayList<SpaceItem> list = spaceItems.get(a);
			int end = a == group ? index : list.size();
			for (int b = 0; b < end; b++) {
				if (child.equals(list.get(b).getItemChild())) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * The separator is inflated against this group, so it also gets MarginLayoutParams, and it has
	 * no SpaceItem.
	 */
	public void addLine() {
		addView(LayoutInflater.from(getContext()).inflate(R.layout.item_line_flow, this, false));
	}

	public void setOnChangeSpecificationListener(SpecificationDetailContainer.OnChangeSpecificationListener onChangeSpecificationListener) {
		mOnChangeSpecificationListener = onChangeSpecificationListener;
	}
}
