/*
 * Shows the shopping-cart items in a bottom dialog with a vertical RecyclerView and passes add,
 * remove and clear-all taps to a caller listener. The dialog keeps the list the caller passed and
 * updates rows itself after each callback. When a remove leaves an item's count at zero, it drops
 * that row from the list and the adapter. setList must be called before the dialog is shown, since
 * onCreate and onStart both read the list. The listener must be set before a row is tapped,
 * because the add and remove calls are not null-checked.
 */
package info.valmelin.zssc.hpm.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.bean.HpmShopCarts;
import info.valmelin.zssc.hpm.ui.goods.wm.HpmGoodsWmShopCartsAdapter;

import java.util.List;
import java.util.Objects;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

/**
 * 购物车弹窗
 */

public class ShopCartDialog extends Dialog {

    /**
     * Set by setList. It is read in onCreate, in onStart and when a row is removed, so it must be
     * non-null before show.
     */
    private List<HpmShopCarts> list;

    private Context context;

    private OnClickListener onClickListener;

    private HpmGoodsWmShopCartsAdapter adapter;


    public ShopCartDialog(Context context) {
        super(context, R.style.MyDialog_style_hpm);
        this.context = context;
    }

    public void setList(List<HpmShopCarts> list) {
        this.list = list;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hpm_shopcart_dialog);
        //点的是否是窗体外
        setCanceledOnTouchOutside(true);
        InitView();
    }

    private void InitView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        TextView tvAllDel = findViewById(R.id.tv_AllDel);

        adapter = new HpmGoodsWmShopCartsAdapter(context);
        adapter.setList(list);
        ((DefaultItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        OverScrollDecoratorHelper.setUpOverScroll(recyclerView, OverScrollDecoratorHelper.ORIENTATION_VERTICAL);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new HpmGoodsWmShopCartsAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(HpmShopCarts shopCarts, int position) {
                onClickListener.onAddClick(shopCarts);
                adapter.notifyItemChanged(position);
            }

            @Override
            public void onDelClick(HpmShopCarts shopCarts, int position) {
                onClickListener.onDelClick(shopCarts);
                // The count is read after the listener runs, so any change it made is seen here.
                // For example, if the listener lowers a count from 1 to 0, the row is removed. If
                // it lowers 2 to 1, only that row is redrawn.
                if (shopCarts.getNum() > 0) {
                    adapter.notifyItemChanged(position);
                } else {
                    list.remove(position);
                    adapter.notifyItemRemoved(position);
                }
            }
        });

        tvAllDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onDelAllClick();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            //显示在底部
            dialogWindow.setGravity(Gravity.BOTTOM);
            //添加动画效果
            dialogWindow.setWindowAnimations(R.style.dialogstyle);
            WindowManager.LayoutParams params = dialogWindow.getAttributes();
            //宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            //动态设置高度
            if (list.size() > 3) {
                //获取屏幕大小
                DisplayMetrics metrics = context.getResources().getDisplayMetrics();
                params.height = (int) (metrics.heightPixels * 0.6);
            } else {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            //位置
            params.x = 0;
            //高度位置
            params.y = 200;
            dialogWindow.setAttributes(params);
        }
        // Setting the list again here refreshes the rows each time the dialog is shown with a
        // changed list.
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }

    public interface OnClickListener {
        void onAddClick(HpmShopCarts shopCarts);

        void onDelClick(HpmShopCarts shopCarts);

        void onDelAllClick();
    }
}
