/*
 * Binds the recyclerview_business_browse_user layout, whose root is a LinearLayout, to typed
 * fields. inflate builds the tree and hands the root to bind, which finds the portrait image and
 * two text views by id and keeps them with the root. An instance exists only after all three
 * lookups succeed; any missing id makes bind throw.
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

public final class RecyclerviewBusinessBrowseUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final TextView tvBrowseName;

  @NonNull
  public final TextView tvBrowseTime;

  private RecyclerviewBusinessBrowseUserBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePortrait, @NonNull TextView tvBrowseName,
      @NonNull TextView tvBrowseTime) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.tvBrowseName = tvBrowseName;
    this.tvBrowseTime = tvBrowseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBusinessBrowseUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBusinessBrowseUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false makes inflate return the layout's own root rather than parent,
    // which is the view bind needs. When attachToParent is true, parent must still be non-null for
    // addView.
    View root = inflater.inflate(R.layout.recyclerview_business_browse_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBusinessBrowseUserBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // image_Portrait, tv_BrowseName and tv_BrowseTime are checked in that order. For example, if
    // only tv_BrowseTime is absent, id ends as R.id.tv_BrowseTime and the exception message names
    // it.
    missingId: {
      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.tv_BrowseName;
      TextView tvBrowseName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseName == null) {
        break missingId;
      }

      id = R.id.tv_BrowseTime;
      TextView tvBrowseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowseTime == null) {
        break missingId;
      }

      return new RecyclerviewBusinessBrowseUserBinding((LinearLayout) rootView, imagePortrait,
          tvBrowseName, tvBrowseTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
