/*
 * Exposes the recycle_item_spell_grouporder_detail_spell_group_info row, a LinearLayout with a
 * Button, a RoundedImageView and three TextViews, as typed fields. Layout creation goes through
 * inflate, and both inflate overloads and direct callers with an existing view converge on bind.
 * bind checks each child in a fixed order and throws naming the first absent one. Nothing is
 * mutable after construction, and the fields are the views themselves, so changes made through
 * them show on screen.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemSpellGrouporderDetailSpellGroupInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpellGroupOperate;

  @NonNull
  public final RoundedImageView rivUserPortain;

  @NonNull
  public final TextView tvExtraText;

  @NonNull
  public final TextView tvSpellGroupStatus;

  @NonNull
  public final TextView tvUsername;

  /**
   * Private constructor; the non-null contract on its parameters is enforced by bind, the only
   * caller.
   */
  private RecycleItemSpellGrouporderDetailSpellGroupInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSpellGroupOperate, @NonNull RoundedImageView rivUserPortain,
      @NonNull TextView tvExtraText, @NonNull TextView tvSpellGroupStatus,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.btnSpellGroupOperate = btnSpellGroupOperate;
    this.rivUserPortain = rivUserPortain;
    this.tvExtraText = tvExtraText;
    this.tvSpellGroupStatus = tvSpellGroupStatus;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, LayoutInflater cannot create LayoutParams for the root,
    // so its layout_ attributes are lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is always the row. It is then added to parent
    // only on request, and a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_spell_grouporder_detail_spell_group_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGrouporderDetailSpellGroupInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btn_spell_group_operate, riv_user_portain, tv_extra_text, tv_spell_group_status,
    // tv_username. Any null breaks out with id unchanged, so if tv_extra_text and tv_username are
    // both missing, only tv_extra_text is reported.
    missingId: {
      id = R.id.btn_spell_group_operate;
      Button btnSpellGroupOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnSpellGroupOperate == null) {
        break missingId;
      }

      id = R.id.riv_user_portain;
      RoundedImageView rivUserPortain = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPortain == null) {
        break missingId;
      }

      id = R.id.tv_extra_text;
      TextView tvExtraText = ViewBindings.findChildViewById(rootView, id);
      if (tvExtraText == null) {
        break missingId;
      }

      id = R.id.tv_spell_group_status;
      TextView tvSpellGroupStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellGroupStatus == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // A root of another type passes every lookup but fails here with ClassCastException.
      return new RecycleItemSpellGrouporderDetailSpellGroupInfoBinding((LinearLayout) rootView,
          btnSpellGroupOperate, rivUserPortain, tvExtraText, tvSpellGroupStatus, tvUsername);
    }
    // Resolves the failed id to its resource name so the NullPointerException message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
