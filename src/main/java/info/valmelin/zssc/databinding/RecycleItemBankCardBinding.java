/*
 * Gives typed access to the views of a bank card list row: a tick image and three text views.
 * inflate builds the layout and hands its root to bind, which looks up each view by ID in a fixed
 * order and fails on the first one that is missing. The fields are final and set only by the
 * private constructor, so instances come only from bind or inflate.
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

public final class RecycleItemBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvCardAfter4;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvLogo;

  private RecycleItemBankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTick,
      @NonNull TextView tvCardAfter4, @NonNull TextView tvCardName, @NonNull TextView tvLogo) {
    this.rootView = rootView;
    this.ivTick = ivTick;
    this.tvCardAfter4 = tvCardAfter4;
    this.tvCardName = tvCardName;
    this.tvLogo = tvLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it size the row's layout parameters without
    // adding the row. addView below is called only when attachToParent is true, and then parent
    // must not be null.
    View root = inflater.inflate(R.layout.recycle_item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // findChildViewById searches beneath rootView and returns null when nothing matches. The
      // result is assigned without a type check, so a view of another class under iv_tick throws
      // ClassCastException here.
      ImageView ivTick = ViewBindings.findChildViewById(rootView, R.id.iv_tick);
      if (ivTick == null) {
        id = R.id.iv_tick;
        break missingId;
      }

      TextView tvCardAfter4 = ViewBindings.findChildViewById(rootView, R.id.tv_card_after4);
      if (tvCardAfter4 == null) {
        id = R.id.tv_card_after4;
        break missingId;
      }

      TextView tvCardName = ViewBindings.findChildViewById(rootView, R.id.tv_card_name);
      if (tvCardName == null) {
        id = R.id.tv_card_name;
        break missingId;
      }

      TextView tvLogo = ViewBindings.findChildViewById(rootView, R.id.tv_logo);
      if (tvLogo == null) {
        id = R.id.tv_logo;
        break missingId;
      }

      // Every lookup has passed by now. The cast of rootView throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new RecycleItemBankCardBinding((LinearLayout) rootView, ivTick, tvCardAfter4,
          tvCardName, tvLogo);
    }
    // For example, if tv_card_name and tv_logo are both absent, only tv_card_name is reported,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
