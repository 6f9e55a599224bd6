/*
 * Binds the recyclerview_hpm_chat_list layout, exposing its LinearLayout root with a CheckBox, a
 * RoundedImageView and a TextView as final fields. inflate inflates the layout and hands it to
 * bind, which looks up checkbox, image_Portrait and tv_name in that order under the root. An
 * instance is built only when all three are found; otherwise bind throws a NullPointerException
 * naming the first missing id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecyclerviewHpmChatListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind after all three lookups succeed.
   */
  private RecyclerviewHpmChatListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkbox, @NonNull RoundedImageView imagePortrait,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imagePortrait = imagePortrait;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmChatListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams and its XML layout_ sizes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; the row is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmChatListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child; id then holds the view that was not found.
    int id;
    missingId: {
      // Checked first, so if every child is missing the message names checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new RecyclerviewHpmChatListBinding((LinearLayout) rootView, checkbox, imagePortrait,
          tvName);
    }
    // id holds the id that failed, since each break follows its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
