/*
 * Binds the six child views of the mall_page_mymall_home layout, under a LinearLayout root, to
 * typed fields. The inflate overloads inflate that layout and pass its root to bind. bind finds
 * each view by id in the order written, stops at the first one not found and throws
 * NullPointerException with that id's resource name. Only when all six are found does it build the
 * binding through the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MallPageMymallHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and btnOrderManagement are found from the root like every other view; bind does not
   * check that they sit inside radioGroup.
   */
  @NonNull
  public final RadioButton btnMyProducts;

  @NonNull
  public final RadioButton btnOrderManagement;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private MallPageMymallHomeBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton btnMyProducts, @NonNull RadioButton btnOrderManagement,
      @NonNull FrameLayout fragmentContainer, @NonNull RadioGroup radioGroup,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnMyProducts = btnMyProducts;
    this.btnOrderManagement = btnOrderManagement;
    this.fragmentContainer = fragmentContainer;
    this.radioGroup = radioGroup;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPageMymallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageMymallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's root itself for bind. A
    // non-null parent only provides LayoutParams here, and attaching happens below, where parent
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.mall_page_mymall_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageMymallHomeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Example: if btn_order_management is absent, the first lookup succeeds and id becomes
    // R.id.btn_order_management. That lookup returns null, the break skips the constructor, and
    // the exception reports that id's name.
    missingId: {
      id = R.id.btn_my_products;
      RadioButton btnMyProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnMyProducts == null) {
        break missingId;
      }

      id = R.id.btn_order_management;
      RadioButton btnOrderManagement = ViewBindings.findChildViewById(rootView, id);
      if (btnOrderManagement == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups pass, so a root of another type
      // throws ClassCastException instead of the missing-id message.
      return new MallPageMymallHomeBinding((LinearLayout) rootView, btnMyProducts,
          btnOrderManagement, fragmentContainer, radioGroup, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
