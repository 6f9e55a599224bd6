/*
 * Binds a selectable row with a ConstraintLayout root, a RoundedImageView portrait, a RadioButton
 * and a name TextView. inflate loads R.layout.recyclerview_share_goods_to_chat and hands the root
 * to bind. bind finds the three children in order and builds the binding only when all are
 * present; otherwise it throws naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewShareGoodsToChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvName;

  private RecyclerviewShareGoodsToChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivPortrait, @NonNull RadioButton rbSelect,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.rbSelect = rbSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewShareGoodsToChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewShareGoodsToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below, so this method returns the row itself, not the
    // parent. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_share_goods_to_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewShareGoodsToChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on leaving the block it holds the id that just
      // failed. For example, a missing rb_select is reported as info.valmelin.zssc:id/rb_select.
      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RecyclerviewShareGoodsToChatBinding((ConstraintLayout) rootView, ivPortrait,
          rbSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
