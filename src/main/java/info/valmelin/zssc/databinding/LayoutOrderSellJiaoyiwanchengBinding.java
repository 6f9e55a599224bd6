/*
 * Binds the layout_order_sell_jiaoyiwancheng tree, a LinearLayout root with the text views
 * tv_look_wuliu, tv_pinjia and tv_shanchu. inflate produces the tree and hands it to bind, which
 * looks the three up in that order and stops at the first one absent. A returned binding therefore
 * always has all three fields non-null.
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

public final class LayoutOrderSellJiaoyiwanchengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLookWuliu;

  @NonNull
  public final TextView tvPinjia;

  @NonNull
  public final TextView tvShanchu;

  private LayoutOrderSellJiaoyiwanchengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLookWuliu, @NonNull TextView tvPinjia, @NonNull TextView tvShanchu) {
    this.rootView = rootView;
    this.tvLookWuliu = tvLookWuliu;
    this.tvPinjia = tvPinjia;
    this.tvShanchu = tvShanchu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderSellJiaoyiwanchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderSellJiaoyiwanchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params for the root come from parent if one is given. Attaching is done by the branch
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_order_sell_jiaoyiwancheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderSellJiaoyiwanchengBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the exception after the block can name the view that failed.
    int id;
    missingId: {
      id = R.id.tv_look_wuliu;
      TextView tvLookWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWuliu == null) {
        break missingId;
      }

      id = R.id.tv_pinjia;
      TextView tvPinjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPinjia == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchu == null) {
        break missingId;
      }

      return new LayoutOrderSellJiaoyiwanchengBinding((LinearLayout) rootView, tvLookWuliu,
          tvPinjia, tvShanchu);
    }
    // For example, if tv_pinjia is absent, tv_shanchu is never searched and the message ends with
    // the resource name for tv_pinjia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
