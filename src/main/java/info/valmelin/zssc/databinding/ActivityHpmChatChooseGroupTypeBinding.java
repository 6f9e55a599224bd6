/*
 * Binds a layout rooted in a LinearLayout holding a Button, an ImageView, a Toolbar, two TextViews
 * and an EditText, each kept in a final field. A tree reaches bind either through inflate or by
 * passing an existing view. bind resolves the six ids in a fixed order and yields a complete
 * instance, or throws for the first missing one.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmChatChooseGroupTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final ImageView imagePortrait;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvInGroupDesc;

  /**
   * Typed as EditText although the id carries a tv prefix, so the layout element for tv_name must
   * be an EditText or one of its subclasses.
   */
  @NonNull
  public final EditText tvName;

  @NonNull
  public final TextView tvType;

  /**
   * Invoked only from bind, once every view is known to be non-null.
   */
  private ActivityHpmChatChooseGroupTypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnComplete, @NonNull ImageView imagePortrait, @NonNull Toolbar toolbar,
      @NonNull TextView tvInGroupDesc, @NonNull EditText tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.imagePortrait = imagePortrait;
    this.toolbar = toolbar;
    this.tvInGroupDesc = tvInGroupDesc;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmChatChooseGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmChatChooseGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; false defers the actual attach to the branch
    // below.
    View root = inflater.inflate(R.layout.activity_hpm_chat_choose_group_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmChatChooseGroupTypeBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup in progress, so a break leaves it naming the first absent
    // view.
    missingId: {
      id = R.id.btn_Complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.image_Portrait;
      ImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInGroupDesc;
      TextView tvInGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // The generic lookup result is cast on assignment, so a tv_name that is not an EditText
      // throws ClassCastException here rather than breaking out.
      EditText tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      return new ActivityHpmChatChooseGroupTypeBinding((LinearLayout) rootView, btnComplete,
          imagePortrait, toolbar, tvInGroupDesc, tvName, tvType);
    }
    // A missing id is reported through its resource name. For example, a layout without
    // tvInGroupDesc fails only after btn_Complete, image_Portrait and toolbar were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
