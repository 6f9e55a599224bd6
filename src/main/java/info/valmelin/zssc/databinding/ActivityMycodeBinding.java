/*
 * Gives typed access to the eight required views of the activity_mycode layout, including a
 * RoundedImageView and two LinearLayout children. inflate creates the tree from the layout
 * resource and always ends in bind. bind looks up each child by id, stops at the first one
 * missing, and otherwise hands all eight to the private constructor with the root. The resulting
 * object only holds references and adds no state of its own.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityMycodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMycode;

  /**
   * Typed as RoundedImageView from the image library, so bind's lookup fails with
   * ClassCastException if iv_portrait is declared as a plain ImageView.
   */
  @NonNull
  public final RoundedImageView ivPortrait;

  @NonNull
  public final LinearLayout llCache;

  @NonNull
  public final LinearLayout llRecord;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Parameters follow the field order one to one; a new view needs a field, a parameter, an
   * assignment and a lookup in bind together.
   */
  private ActivityMycodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMycode,
      @NonNull RoundedImageView ivPortrait, @NonNull LinearLayout llCache,
      @NonNull LinearLayout llRecord, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivMycode = ivMycode;
    this.ivPortrait = ivPortrait;
    this.llCache = llCache;
    this.llRecord = llRecord;
    this.title = title;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMycodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a root with no parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMycodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root params suited to that parent; the
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_mycode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMycodeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each id is set before its lookup so that a break leaves id pointing at the view that was
      // not found.
      id = R.id.iv_mycode;
      ImageView ivMycode = ViewBindings.findChildViewById(rootView, id);
      if (ivMycode == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RoundedImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.ll_cache;
      LinearLayout llCache = ViewBindings.findChildViewById(rootView, id);
      if (llCache == null) {
        break missingId;
      }

      id = R.id.ll_record;
      LinearLayout llRecord = ViewBindings.findChildViewById(rootView, id);
      if (llRecord == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; a different top-level view class throws
      // ClassCastException here.
      return new ActivityMycodeBinding((LinearLayout) rootView, ivMycode, ivPortrait, llCache,
          llRecord, title, toolbar, tvName, tvSave);
    }
    // Only a break reaches this point; for example, a missing tv_save reports a name ending in
    // id/tv_save, since every earlier lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
