/*
 * Binds the home page: a LinearLayout root holding seven LinearLayouts, four ImageViews and five
 * TextViews, all required. bind checks the sixteen IDs in a fixed order and constructs the binding
 * only after the last lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * absent ID. The numbered fields such as iv1 to iv4 and tv1 to tv4 are separate references, and
 * nothing here groups them, so code that treats them as a set must list each one.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class MallPageHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, so only View and ViewGroup methods are available on it. A click
   * listener set here covers the whole container.
   */
  @NonNull
  public final LinearLayout btn1;

  @NonNull
  public final LinearLayout btn2;

  @NonNull
  public final LinearLayout btn3;

  /**
   * iv1 to iv4 and tv1 to tv4 are independent fields; the binding itself does not pair an image
   * with a label.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final LinearLayout llCardPakage;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvMall3;

  private MallPageHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btn1,
      @NonNull LinearLayout btn2, @NonNull LinearLayout btn3, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
      @NonNull LinearLayout llCardPakage, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llOrder, @NonNull LinearLayout llScan, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvMall3) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.llCardPakage = llCardPakage;
    this.llNews = llNews;
    this.llOrder = llOrder;
    this.llScan = llScan;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvMall3 = tvMall3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout; this is the view to hand to setContentView or to return
    // from onCreateView.
    return rootView;
  }

  @NonNull
  public static MallPageHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, parentless inflation; layout_ attributes on the root get no params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPageHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching by hand keeps the argument to bind the layout root, not
    // the parent.
    View root = inflater.inflate(R.layout.mall_page_home, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPageHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_1;
      LinearLayout btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      LinearLayout btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      LinearLayout btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      // These four lookups come after all the image views, so if both iv_4 and ll_News are absent,
      // iv_4 is the one reported.
      id = R.id.ll_CardPakage;
      LinearLayout llCardPakage = ViewBindings.findChildViewById(rootView, id);
      if (llCardPakage == null) {
        break missingId;
      }

      id = R.id.ll_News;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.ll_Order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_Scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      TextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds does control reach the return, so no partial binding
      // can escape the labelled block.
      id = R.id.tv_mall3;
      TextView tvMall3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMall3 == null) {
        break missingId;
      }

      // Arguments follow lookup order. The seven LinearLayouts and five TextViews share types, so
      // swapping two neighbours in either list would compile and bind the wrong views.
      return new MallPageHomeBinding((LinearLayout) rootView, btn1, btn2, btn3, iv1, iv2, iv3, iv4,
          llCardPakage, llNews, llOrder, llScan, tv1, tv2, tv3, tv4, tvMall3);
    }
    // id still holds the ID whose lookup failed, e.g. a missing tv_mall3 gives a message ending in
    // id/tv_mall3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
