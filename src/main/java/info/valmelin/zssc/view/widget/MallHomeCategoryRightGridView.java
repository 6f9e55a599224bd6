/*
 * Grid of sub-category tiles, three to a row. Each addSubCategory call inflates one tile, loads
 * its icon and name, places it by index, and forwards taps to the listener set through
 * setOnCategoryItemClick.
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

/**
 * 商城首页分类视图
 */
public class MallHomeCategoryRightGridView extends GridLayout {

    private final int dp30 = getResources().getDimensionPixelSize(R.dimen.dp_30);
    private final ImageLoader imageLoader;
    private OnCategoryItemClick mOnCategoryItemClick;


    public MallHomeCategoryRightGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageLoader = ImageLoader.with(context);
    }

    public MallHomeCategoryRightGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MallHomeCategoryRightGridView(Context context) {
        this(context, null);
    }

    public void addSubCategory(int index, Category.SubCategoryListBean subCategoryListBean) {
        LinearLayout shoppe_item = (LinearLayout) View.inflate(getContext(), R.layout.shoppe_item, null);
        // Index maps to row index / 3 and column index % 3. For example, index 4 goes to row 1,
        // column 1, and index 6 starts row 2.
        GridLayout.Spec rowSpec = GridLayout.spec(index / 3);
        // A column weight of 1.0 lets the three columns share the spare width equally.
        GridLayout.Spec columnSpec = GridLayout.spec(index % 3, 1.0F);
        GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams(rowSpec, columnSpec);
        ImageView shoppe_img = (ImageView) shoppe_item.findViewById(R.id.shoppe_img);
        TextView shoppe_txt = (TextView) shoppe_item.findViewById(R.id.shoppe_txt);
        // The bean's icon path is appended to a fixed host prefix. The icon is expected to be a
        // relative path.
        imageLoader.loadCategoryImage("http://upfiles.example:80/" + subCategoryListBean.getIcon(), shoppe_img);
        shoppe_txt.setText(subCategoryListBean.getName());
        shoppe_item.setLayoutParams(layoutParams);
        shoppe_item.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
               // The field is read at click time, so a listener set after the tiles are added
               // still receives taps. Taps are ignored while it is null.
               if(mOnCategoryItemClick != null) {
                   mOnCategoryItemClick.onItemClick(subCategoryListBean);
               }
            }
        });
        addView(shoppe_item);
    }

    public void setOnCategoryItemClick(OnCategoryItemClick onCategoryItemClick) {
        mOnCategoryItemClick = onCategoryItemClick;
    }

    public interface OnCategoryItemClick {
        void onItemClick(Category.SubCategoryListBean subCategory);
    }
}
