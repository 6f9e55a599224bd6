/*
 * Binds the bank card layout, whose root LinearLayout holds a TextView and a RecyclerView that are
 * both required. inflate creates R.layout.activity_my_bank_card detached, attaches it when asked,
 * and passes it to bind. bind checks btn_add_bank_card first and then rv_bank_card, and no toolbar
 * is looked up.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityMyBankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddBankCard;

  @NonNull
  public final RecyclerView rvBankCard;

  private ActivityMyBankCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddBankCard, @NonNull RecyclerView rvBankCard) {
    this.rootView = rootView;
    this.btnAddBankCard = btnAddBankCard;
    this.rvBankCard = rvBankCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is returned without a parent or container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root; attaching, if asked for, happens by hand
    // next.
    View root = inflater.inflate(R.layout.activity_my_bank_card, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBankCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept in id.
    int id;
    missingId: {
      id = R.id.btn_add_bank_card;
      TextView btnAddBankCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankCard == null) {
        break missingId;
      }

      id = R.id.rv_bank_card;
      RecyclerView rvBankCard = ViewBindings.findChildViewById(rootView, id);
      if (rvBankCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityMyBankCardBinding((LinearLayout) rootView, btnAddBankCard, rvBankCard);
    }
    // For example, if both views are absent, id is still R.id.btn_add_bank_card, so only that id
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
