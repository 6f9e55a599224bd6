/*
 * Binds the fragment_hpm_red_envelope_receive_success_dialog layout, whose root is a
 * ConstraintLayout, to six typed children: an ImageButton, an ImageView, a FrameLayout, a nested
 * ConstraintLayout and two TextViews. The inflate overloads and direct calls to bind all go
 * through the same ordered lookup. The first child that cannot be found stops construction with a
 * NullPointerException carrying its resource name.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentHpmRedEnvelopeReceiveSuccessDialogBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the LinearLayout roots of the other bindings in this
   * package, so getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageBtn;

  @NonNull
  public final ImageView imageDelete;

  /**
   * Typed as a FrameLayout. If the view under R.id.ll_Order is of another class, the assignment in
   * bind throws a ClassCastException.
   */
  @NonNull
  public final FrameLayout llOrder;

  /**
   * A second ConstraintLayout nested inside the root, found by its own ID.
   */
  @NonNull
  public final ConstraintLayout llScan;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so only bind can build an instance, and only after all six lookups have succeeded.
   */
  private FragmentHpmRedEnvelopeReceiveSuccessDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageBtn, @NonNull ImageView imageDelete, @NonNull FrameLayout llOrder,
      @NonNull ConstraintLayout llScan, @NonNull TextView tvAmount, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.imageBtn = imageBtn;
    this.imageDelete = imageDelete;
    this.llOrder = llOrder;
    this.llScan = llScan;
    this.tvAmount = tvAmount;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHpmRedEnvelopeReceiveSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHpmRedEnvelopeReceiveSuccessDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind always receives this layout's root, even when
    // a parent is given.
    View root = inflater.inflate(R.layout.fragment_hpm_red_envelope_receive_success_dialog, parent, false);
    // The parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHpmRedEnvelopeReceiveSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // These IDs use mixed case. The lookup matches the exact R.id constant, so renaming the XML
      // ID changes the constant this line must use.
      id = R.id.image_Btn;
      ImageButton imageBtn = ViewBindings.findChildViewById(rootView, id);
      if (imageBtn == null) {
        break missingId;
      }

      id = R.id.image_Delete;
      ImageView imageDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.ll_Order;
      FrameLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.ll_Scan;
      ConstraintLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      id = R.id.tv_Amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Throws a ClassCastException if the supplied root is not a ConstraintLayout.
      return new FragmentHpmRedEnvelopeReceiveSuccessDialogBinding((ConstraintLayout) rootView,
          imageBtn, imageDelete, llOrder, llScan, tvAmount, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only tv_Text is missing, the message ends in id/tv_Text, because every
    // earlier lookup succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
