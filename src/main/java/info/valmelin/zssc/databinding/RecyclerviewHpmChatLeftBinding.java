/*
 * Binds the recyclerview_hpm_chat_left layout, exposing its LinearLayout root with a
 * RoundedImageView and two TextViews as final fields. It has the same fields and child ids as
 * RecyclerviewHpmChatRightBinding but inflates a different layout, so the two bindings cannot be
 * swapped. inflate builds the tree and calls bind, which requires image_Portrait, tv_Content and
 * tv_Time under the root and otherwise throws a NullPointerException naming the first one missing.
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

public final class RecyclerviewHpmChatLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind passes only views it has already checked for null.
   */
  private RecyclerviewHpmChatLeftBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView imagePortrait, @NonNull TextView tvContent,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imagePortrait = imagePortrait;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams, so its XML layout_ attributes do not
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is done below only when asked for, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.recyclerview_hpm_chat_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmChatLeftBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // The checks run in field order and stop at the first miss; if tv_Content and tv_Time are
      // both absent, the message names tv_Content.
      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.tv_Content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmChatLeftBinding((LinearLayout) rootView, imagePortrait, tvContent,
          tvTime);
    }
    // id holds the id that failed, because each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
