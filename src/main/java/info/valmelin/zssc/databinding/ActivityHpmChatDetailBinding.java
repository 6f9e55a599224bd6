/*
 * Binds a layout rooted in a LinearLayout with ten required descendants, among them a Button, a
 * RecyclerView, a Switch, a Toolbar and several TextViews, exposing each as a final field. inflate
 * turns the layout resource into a view tree and calls bind, which also works on a tree created
 * elsewhere. bind searches for the ids in declaration order. It returns an instance only if every
 * one is found, and otherwise throws with the first missing id's name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmChatDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOut;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvGroupId;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvMemnerCount;

  /**
   * Private so that instances come only from bind, which guarantees every argument is non-null.
   */
  private ActivityHpmChatDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnOut,
      @NonNull ImageView imagePortrait, @NonNull RecyclerView recyclerView, @NonNull Switch switch1,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull TextView tvClear,
      @NonNull TextView tvGroupId, @NonNull TextView tvGroupName, @NonNull TextView tvMemnerCount) {
    this.rootView = rootView;
    this.btnOut = btnOut;
    this.imagePortrait = imagePortrait;
    this.recyclerView = recyclerView;
    this.switch1 = switch1;
    this.title = title;
    this.toolbar = toolbar;
    this.tvClear = tvClear;
    this.tvGroupId = tvGroupId;
    this.tvGroupName = tvGroupName;
    this.tvMemnerCount = tvMemnerCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and the caller must
    // place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root, so the explicit addView below is the
    // only attachment.
    View root = inflater.inflate(R.layout.activity_hpm_chat_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null and later ids are never searched. A layout missing both
    // switch1 and tv_Clear therefore reports only switch1.
    missingId: {
      id = R.id.btnOut;
      Button btnOut = ViewBindings.findChildViewById(rootView, id);
      if (btnOut == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      ImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The result is cast to android.widget.Switch on assignment, so a different view class under
      // switch1 throws ClassCastException rather than breaking out.
      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_GroupId;
      TextView tvGroupId = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupId == null) {
        break missingId;
      }

      id = R.id.tv_GroupName;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_memner_count;
      TextView tvMemnerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemnerCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten lookups succeed, so a wrong root type
      // surfaces here rather than before the search.
      return new ActivityHpmChatDetailBinding((LinearLayout) rootView, btnOut, imagePortrait,
          recyclerView, switch1, title, toolbar, tvClear, tvGroupId, tvGroupName, tvMemnerCount);
    }
    // getResourceName converts the remembered integer into its qualified name, which the
    // NullPointerException message appends after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
