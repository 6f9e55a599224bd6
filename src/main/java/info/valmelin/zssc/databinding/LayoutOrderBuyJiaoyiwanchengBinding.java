/*
 * Binds the layout_order_buy_jiaoyiwancheng tree, a LinearLayout root with the text views
 * tv_look_wuliu and tv_shanchu. inflate builds the tree and delegates to bind. bind finds both
 * views by id in that order and throws with the first missing id's name, so a returned binding
 * always has both fields set.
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

public final class LayoutOrderBuyJiaoyiwanchengBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLookWuliu;

  @NonNull
  public final TextView tvShanchu;

  private LayoutOrderBuyJiaoyiwanchengBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLookWuliu, @NonNull TextView tvShanchu) {
    this.rootView = rootView;
    this.tvLookWuliu = tvLookWuliu;
    this.tvShanchu = tvShanchu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderBuyJiaoyiwanchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderBuyJiaoyiwanchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is left to the branch below.
    View root = inflater.inflate(R.layout.layout_order_buy_jiaoyiwancheng, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderBuyJiaoyiwanchengBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Other order layouts use the same tv_look_wuliu id, but the lookup is confined to this
      // root's subtree, so matching views elsewhere are not picked up.
      id = R.id.tv_look_wuliu;
      TextView tvLookWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvLookWuliu == null) {
        break missingId;
      }

      id = R.id.tv_shanchu;
      TextView tvShanchu = ViewBindings.findChildViewById(rootView, id);
      if (tvShanchu == null) {
        break missingId;
      }

      return new LayoutOrderBuyJiaoyiwanchengBinding((LinearLayout) rootView, tvLookWuliu,
          tvShanchu);
    }
    // Reached only through a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
