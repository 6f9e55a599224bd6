/*
 * Gives typed access to the views of the recycle_item_spell_group_order row: a LinearLayout root
 * holding one RoundedImageView and three TextViews. Both inflate overloads build the view tree and
 * then hand it to bind. bind looks up each required child by id and either returns a fully
 * populated instance or throws. After the constructor sets the final fields, the instance holds no
 * other state.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemSpellGroupOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemaineder;

  @NonNull
  public final TextView tvToSpellGroup;

  /**
   * Private, so every instance comes through bind, which has already checked that each view
   * argument is non-null.
   */
  private RecycleItemSpellGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvName,
      @NonNull TextView tvRemaineder, @NonNull TextView tvToSpellGroup) {
    this.rootView = rootView;
    this.rivPortrait = rivPortrait;
    this.tvName = tvName;
    this.tvRemaineder = tvRemaineder;
    this.tvToSpellGroup = tvToSpellGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemSpellGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the row is added by hand below. This way the
    // returned root is the row itself, not the parent, while the parent still supplies
    // LayoutParams. Passing true with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.recycle_item_spell_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemSpellGroupOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was just
    // tried, skipping the constructor. Lookups run riv_portrait, tv_name, tv_remaineder,
    // tv_to_spell_group, so only the first absent view is reported.
    missingId: {
      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remaineder;
      TextView tvRemaineder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemaineder == null) {
        break missingId;
      }

      id = R.id.tv_to_spell_group;
      TextView tvToSpellGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvToSpellGroup == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after all
      // four lookups have succeeded.
      return new RecycleItemSpellGroupOrderBinding((LinearLayout) rootView, rivPortrait, tvName,
          tvRemaineder, tvToSpellGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
