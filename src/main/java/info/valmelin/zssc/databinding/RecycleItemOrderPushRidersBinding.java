/*
 * Binds the recycle_item_order_push_riders layout, whose LinearLayout root holds a check box, an
 * image, a rounded portrait and three text views. inflate creates the layout and passes its root
 * to bind. bind looks up all six children by id in declaration order and either builds the
 * instance or throws a NullPointerException naming the first id it could not find. All fields are
 * final and set once in the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemOrderPushRidersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbRiderSelect;

  @NonNull
  public final ImageView ivVaild;

  @NonNull
  public final RoundedImageView rivPortrait;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvRiderName;

  @NonNull
  public final TextView tvScore;

  private RecycleItemOrderPushRidersBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRiderSelect, @NonNull ImageView ivVaild,
      @NonNull RoundedImageView rivPortrait, @NonNull TextView tvArea,
      @NonNull TextView tvRiderName, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.cbRiderSelect = cbRiderSelect;
    this.ivVaild = ivVaild;
    this.rivPortrait = rivPortrait;
    this.tvArea = tvArea;
    this.tvRiderName = tvRiderName;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemOrderPushRidersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation does not attach, so the parent only sets the root's layout params. The root is added
   * manually when attachToParent is true, and that path needs a non-null parent.
   */
  @NonNull
  public static RecycleItemOrderPushRidersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycle_item_order_push_riders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id gets reported. If tv_area and tv_score are both absent, id still
   * holds tv_area when the break happens, so only tv_area appears in the message and tv_score is
   * never checked.
   */
  @NonNull
  public static RecycleItemOrderPushRidersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cb_rider_select;
      CheckBox cbRiderSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbRiderSelect == null) {
        break missingId;
      }

      id = R.id.iv_vaild;
      ImageView ivVaild = ViewBindings.findChildViewById(rootView, id);
      if (ivVaild == null) {
        break missingId;
      }

      id = R.id.riv_portrait;
      RoundedImageView rivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (rivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_rider_name;
      TextView tvRiderName = ViewBindings.findChildViewById(rootView, id);
      if (tvRiderName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; otherwise ClassCastException is
      // thrown once all six lookups have passed.
      return new RecycleItemOrderPushRidersBinding((LinearLayout) rootView, cbRiderSelect, ivVaild,
          rivPortrait, tvArea, tvRiderName, tvScore);
    }
    // Only reached through a break, with id holding the failed lookup; getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
