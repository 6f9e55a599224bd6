/*
 * Binds the activity_hpm_send_method layout: three images, three check images, one ClickImageView
 * and a toolbar, all under a LinearLayout root. inflate produces the tree from the layout resource
 * and passes it to bind; bind may also be called on a tree that already exists. bind checks eight
 * ids in the order the fields are declared and only then calls the private constructor, so every
 * public field of an instance is non-null. When an id is absent, bind stops and throws with that
 * id's resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.ClickImageView;

public final class ActivityHpmSendMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ClickImageView imageBtn;

  @NonNull
  public final ImageView imageCheck1;

  @NonNull
  public final ImageView imageCheck2;

  @NonNull
  public final ImageView imageCheck3;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called only from bind, with all eight views already checked for null.
   */
  private ActivityHpmSendMethodBinding(@NonNull LinearLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ClickImageView imageBtn,
      @NonNull ImageView imageCheck1, @NonNull ImageView imageCheck2,
      @NonNull ImageView imageCheck3, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageBtn = imageBtn;
    this.imageCheck1 = imageCheck1;
    this.imageCheck2 = imageCheck2;
    this.imageCheck3 = imageCheck3;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmSendMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // The same as inflate with no parent and no attaching, so the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here, so inflate returns the layout root, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_hpm_send_method, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmSendMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image lookups run 1, 2, 3 before the check images 1, 2, 3. So if image_2 and
    // image_check1 are both missing, image_2 is the one reported.
    missingId: {
      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image_btn;
      // A view under image_btn that is not a ClickImageView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      ClickImageView imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.image_check1;
      ImageView imageCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck1 == null) {
        break missingId;
      }

      id = R.id.image_check2;
      ImageView imageCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck2 == null) {
        break missingId;
      }

      id = R.id.image_check3;
      ImageView imageCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after all eight checks, so a wrong root type shows up only when every
      // child exists.
      return new ActivityHpmSendMethodBinding((LinearLayout) rootView, image1, image2, image3,
          imageBtn, imageCheck1, imageCheck2, imageCheck3, toolbar);
    }
    // Resolves the id from the failed lookup to a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
