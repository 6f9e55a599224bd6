/*
 * Fills the activity's annotated view fields by id and wires the add-product button to
 * addNewProduct through a debouncing click listener; unbind clears the fields and removes that
 * listener. Each lookup fails if its required id is absent from the given view tree.
 */
package info.valmelin.zssc.page.mall;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import info.valmelin.zssc.R;

public class MyPostedProductsActivity_ViewBinding implements Unbinder {
  private MyPostedProductsActivity target;

  private View btnAddNewProduct;

  public MyPostedProductsActivity_ViewBinding(MyPostedProductsActivity target) {
    // The window's decor view is the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MyPostedProductsActivity_ViewBinding(final MyPostedProductsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.productList = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'productList'", RecyclerView.class);
    target.txt_product_count = Utils.findRequiredViewAsType(source, R.id.txt_product_count, "field 'txt_product_count'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_new_product, "method 'addNewProduct'");
    btnAddNewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewProduct();
      }
    });
  }

  @Override
  public void unbind() {
    MyPostedProductsActivity target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeToLoadLayout = null;
    target.productList = null;
    target.txt_product_count = null;

    // The button is kept only so that its listener can be removed here.
    btnAddNewProduct.setOnClickListener(null);
    btnAddNewProduct = null;
  }
}
