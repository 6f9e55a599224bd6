/*
 * Binds the fragment_hpm_mall_my layout, a LinearLayout root holding two ImageViews, a
 * FrameLayout, a RecyclerView and a TextView. Both inflate overloads end in bind, which finds the
 * five children by ID in a fixed order. Only when all are present does it build the binding. A
 * missing child ends binding with a NullPointerException that carries the resource name of the
 * failed ID.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmMallMyBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imageMessage;

  public final ImageView imageSet;

  public final FrameLayout layout;

  public final RecyclerView recyclerView;

  public final TextView tvMessageNum;

  /**
   * Private; bind calls it only after every lookup returned a view, so no public field of a
   * returned binding is null.
   */
  private FragmentHpmMallMyBinding(LinearLayout rootView, ImageView imageMessage, ImageView imageSet,
      FrameLayout layout, RecyclerView recyclerView, TextView tvMessageNum) {
    this.rootView = rootView;
    this.imageMessage = imageMessage;
    this.imageSet = imageSet;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.tvMessageNum = tvMessageNum;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHpmMallMyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentHpmMallMyBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the layout's root; with attachToParent true the root is
    // added through addView, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_hpm_mall_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHpmMallMyBinding bind(View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Lookups go image_Message, image_Set, layout, recyclerView, tv_MessageNum; if image_Set is
    // missing, the loop of checks stops there and the later three IDs are never searched.
    missingId: {
      id = R.id.image_Message;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.image_Set;
      ImageView imageSet = ViewBindings.findChildViewById(rootView, id);
      if (imageSet == null) {
        break missingId;
      }

      id = R.id.layout;
      FrameLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_MessageNum;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; any other root type
      // throws a ClassCastException here instead of the missing-view exception.
      return new FragmentHpmMallMyBinding((LinearLayout) rootView, imageMessage, imageSet, layout,
          recyclerView, tvMessageNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
