/*
 * Binds a rider row whose root is a LinearLayout holding three ImageViews and four TextViews to
 * typed fields, so callers reach each child without looking it up again. Both inflate overloads
 * build the tree from R.layout.recyclerview_hpm_rider and pass it to bind. bind finds each child
 * by id once, then either returns a filled instance or throws naming the first id it could not
 * find. All references are final, so one binding serves one inflated row for its whole life.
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

public final class RecyclerviewHpmRiderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageMsg;

  @NonNull
  public final ImageView imagePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared and looked up as an ImageView under R.id.tv_Push, so code using it must treat it as
   * an image, not as text.
   */
  @NonNull
  public final ImageView tvPush;

  @NonNull
  public final TextView tvScore;

  /**
   * Private, so an instance comes only from bind; the argument order here must match the
   * positional call at the end of bind.
   */
  private RecyclerviewHpmRiderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageMsg,
      @NonNull ImageView imagePhone, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull ImageView tvPush, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.imageMsg = imageMsg;
    this.imagePhone = imagePhone;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPush = tvPush;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmRiderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is built without container layout params and
    // stays detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmRiderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted, so the parent only lends
    // its layout params and the call returns the row root itself; the add happens explicitly
    // below.
    View root = inflater.inflate(R.layout.recyclerview_hpm_rider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmRiderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding exactly the view
    // that was absent.
    missingId: {
      id = R.id.image_Msg;
      ImageView imageMsg = ViewBindings.findChildViewById(rootView, id);
      if (imageMsg == null) {
        break missingId;
      }

      id = R.id.image_Phone;
      ImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
        break missingId;
      }

      id = R.id.tv_Address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_Push;
      ImageView tvPush = ViewBindings.findChildViewById(rootView, id);
      if (tvPush == null) {
        break missingId;
      }

      id = R.id.tv_Score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the cast expects the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new RecyclerviewHpmRiderBinding((LinearLayout) rootView, imageMsg, imagePhone,
          tvAddress, tvName, tvPhone, tvPush, tvScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
