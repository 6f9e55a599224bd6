/*
 * Binds the fragment_hpm_mall_money layout, whose LinearLayout root holds two ImageViews, three
 * inner LinearLayouts and a RecyclerView. inflate produces the view tree and optionally attaches
 * it, then calls bind. bind checks the six children by ID one after another and builds the binding
 * only when every lookup succeeded. The first failed lookup throws a NullPointerException naming
 * its ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmMallMoneyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageFxDr;

  public final ImageView imageVideo;

  public final LinearLayout llCyz;

  public final LinearLayout llFxdr;

  public final LinearLayout llHhr;

  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after all six
   * lookups returned non-null views.
   */
  private FragmentHpmMallMoneyBinding(LinearLayout rootView, ImageView imageFxDr,
      ImageView imageVideo, LinearLayout llCyz, LinearLayout llFxdr, LinearLayout llHhr,
      RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imageFxDr = imageFxDr;
    this.imageVideo = imageVideo;
    this.llCyz = llCyz;
    this.llFxdr = llFxdr;
    this.llHhr = llHhr;
    this.recyclerView = recyclerView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMallMoneyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMallMoneyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent supplies layout params while false keeps the root detached; the addView below
    // does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_hpm_mall_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMallMoneyBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Six lookups run in order: image_FxDr, image_Video, ll_Cyz, ll_Fxdr, ll_Hhr, recyclerView;
    // for example, if ll_Fxdr and recyclerView are both absent, the first three succeed, the
    // fourth breaks out, and only ll_Fxdr is reported.
    missingId: {
      id = R.id.image_FxDr;
      ImageView imageFxDr = ViewBindings.findChildViewById(rootView, id);
      if (imageFxDr == null) {
        break missingId;
      }

      id = R.id.image_Video;
      ImageView imageVideo = ViewBindings.findChildViewById(rootView, id);
      if (imageVideo == null) {
        break missingId;
      }

      id = R.id.ll_Cyz;
      LinearLayout llCyz = ViewBindings.findChildViewById(rootView, id);
      if (llCyz == null) {
        break missingId;
      }

      id = R.id.ll_Fxdr;
      LinearLayout llFxdr = ViewBindings.findChildViewById(rootView, id);
      if (llFxdr == null) {
        break missingId;
      }

      id = R.id.ll_Hhr;
      LinearLayout llHhr = ViewBindings.findChildViewById(rootView, id);
      if (llHhr == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws a ClassCastException after all
      // children were found.
      return new FragmentHpmMallMoneyBinding((LinearLayout) rootView, imageFxDr, imageVideo, llCyz,
          llFxdr, llHhr, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
