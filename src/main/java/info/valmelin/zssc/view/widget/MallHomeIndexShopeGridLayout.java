/*
 * Grid of top-level category tiles laid out three per row. Each addSubCategory call inflates one
 * tile for a Category, loads its icon and name, positions it from the index, and reports taps
 * through OnCategoryItemClick.
 */
package info.valmelin.zssc.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.jalvato.common.util.ImageLoader;

import info.valmelin.zssc.R;
import info.valmelin.zssc.model.Category;

public class MallHomeIndexShopeGridLayout extends GridLayout {


    private final int dp30 = getResources().getDimensionPixelSize(R.dimen.dp_30);
    private final ImageLoader imageLoader;
    private OnCategoryItemClick mOnCategoryItemClick;
    public MallHomeIndexShopeGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = ImageLoader.with(context);
    }

    public MallHomeIndexShopeGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeIndexShopeGridLayout(Context context) {
        this(context, null);
    }

    public void addSubCategory(int index, Category category) {
        LinearLayout shoppe_item = (LinearLayout) View.inflate(getContext(), R.layout.shoppe_item, null);
        // Row is index / 3 and column is index % 3, so index 5 lands at row 1, column 2. Callers
        // should pass 0, 1, 2 and so on in order to fill rows.
        GridLayout.Spec rowSpec = GridLayout.spec(index / 3);
        // Weight 1.0 spreads the spare width evenly across the three columns.
        GridLayout.Spec columnSpec = GridLayout.spec(index % 3, 1.0F);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        ImageView shoppe_img = (ImageView) shoppe_item.findViewById(R.id.shoppe_img);
        TextView shoppe_txt = (TextView) shoppe_item.findViewById(R.id.shoppe_txt);
        imageLoader.loadCategoryImage("http://upfiles.example:80/" + category.getIcon(), shoppe_img);
        shoppe_txt.setText(category.getName());
        shoppe_item.setLayoutParams(layoutParams);
        shoppe_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // The listener is looked up on each tap, so setOnCategoryItemClick may be called
               // before or after tiles are added. A null listener makes taps do nothing.
               if(mOnCategoryItemClick != null) {
                   mOnCategoryItemClick.onItemClick(category);
               }
            }
        });
        addView(shoppe_item);
    }

    public void setOnCategoryItemClick(OnCategoryItemClick onCategoryItemClick) {
        mOnCategoryItemClick = onCategoryItemClick;
    }

    public interface OnCategoryItemClick {
        void onItemClick(Category category);
    }
}
