/*
 * Binds a list row with a LinearLayout root and four required TextViews found by the ids djq,
 * srOrzc, sxf and time. inflate loads R.layout.recyclerview_jy_item, attaches it to the parent
 * only on request, and delegates to bind. bind collects the four views in order and either builds
 * the binding or throws naming the first id that could not be found.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecyclerviewJyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView djq;

  @NonNull
  public final TextView srOrzc;

  @NonNull
  public final TextView sxf;

  @NonNull
  public final TextView time;

  private RecyclerviewJyItemBinding(@NonNull LinearLayout rootView, @NonNull TextView djq,
      @NonNull TextView srOrzc, @NonNull TextView sxf, @NonNull TextView time) {
    this.rootView = rootView;
    this.djq = djq;
    this.srOrzc = srOrzc;
    this.sxf = sxf;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewJyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewJyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and calling addView separately keeps the returned root the inflated view
    // itself rather than the parent. With attachToParent true, the parent must be non-null.
    View root = inflater.inflate(R.layout.recyclerview_jy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewJyItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups stop at the first missing view. For example, if srOrzc and time are both absent,
      // id ends as R.id.srOrzc and only that name is reported.
      id = R.id.djq;
      TextView djq = ViewBindings.findChildViewById(rootView, id);
      if (djq == null) {
        break missingId;
      }

      id = R.id.srOrzc;
      TextView srOrzc = ViewBindings.findChildViewById(rootView, id);
      if (srOrzc == null) {
        break missingId;
      }

      id = R.id.sxf;
      TextView sxf = ViewBindings.findChildViewById(rootView, id);
      if (sxf == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All four views are non-null here, and the cast requires the root to be a LinearLayout.
      return new RecyclerviewJyItemBinding((LinearLayout) rootView, djq, srOrzc, sxf, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
