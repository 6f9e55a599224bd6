/*
 * Binds a small row made of a rounded image and a text view under a LinearLayout root. inflate
 * builds the tree, adds it to a parent if asked, and passes it to bind. bind requires both
 * children and throws a NullPointerException naming the first one that is absent.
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

public final class RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivUserPortain;

  @NonNull
  public final TextView tvUsername;

  private RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivUserPortain, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.rivUserPortain = rivUserPortain;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached, and its layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_business_spellgroup_orders_buyer_info, parent, false
    );
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // There are only two lookups, and the image comes first. If both views are missing the
      // message names riv_user_portain; if only the text view is missing it names tv_username.
      id = R.id.riv_user_portain;
      RoundedImageView rivUserPortain = ViewBindings.findChildViewById(rootView, id);
      if (rivUserPortain == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // The cast runs after both children were found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view message.
      return new RecycleItemBusinessSpellgroupOrdersBuyerInfoBinding((LinearLayout) rootView,
          rivUserPortain, tvUsername);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
