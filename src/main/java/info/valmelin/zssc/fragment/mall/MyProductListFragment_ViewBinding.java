/*
 * Looks up the product list fragment's list, swipe layout and count label by id, and routes clicks
 * on the add button to addNewProduct; unbind clears the fields and detaches the click listener.
 */
package info.valmelin.zssc.fragment.mall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MyProductListFragment_ViewBinding implements Unbinder {
  private MyProductListFragment target;

  /**
   * Kept so that unbind can detach the click listener from the add button.
   */
  private View addNewProductView;

  public MyProductListFragment_ViewBinding(final MyProductListFragment target, View source) {
    this.target = target;

    target.productList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'productList'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.txt_product_count = Utils.findRequiredViewAsType(source, R.id.txt_product_count, "field 'txt_product_count'", TextView.class);
    View view;
    // findRequiredView throws when the layout lacks the button, with a message naming the method
    // being bound.
    view = Utils.findRequiredView(source, R.id.btn_add_new_product, "method 'addNewProduct'");
    addNewProductView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself on
    // the main thread, so a quick double tap runs addNewProduct once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewProduct();
      }
    });
  }

  @Override
  public void unbind() {
    MyProductListFragment target = this.target;
    // A second unbind is rejected because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.productList = null;
    target.swipeToLoadLayout = null;
    target.txt_product_count = null;

    // Removing the listener means the button no longer refers to the fragment through this
    // binding.
    addNewProductView.setOnClickListener(null);
    addNewProductView = null;
  }
}
