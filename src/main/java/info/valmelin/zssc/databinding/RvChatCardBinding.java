/*
 * Binds the rv_chat_card layout to typed references. inflate builds the view tree and hands its
 * root to bind, which looks up one ImageView and three TextViews under the LinearLayout root in a
 * fixed order: iv_portrait, tv_addcard, tv_company, tv_name. The first id not found stops bind and
 * is named in a NullPointerException, so at most one missing view is reported per call.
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

public final class RvChatCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPortrait;

  @NonNull
  public final TextView tvAddcard;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvName;

  private RvChatCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPortrait,
      @NonNull TextView tvAddcard, @NonNull TextView tvCompany, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvAddcard = tvAddcard;
    this.tvCompany = tvCompany;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvChatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvChatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that adding to the parent happens only through the explicit
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rv_chat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvChatCardBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id set for the error message.
    int id;
    missingId: {
      id = R.id.iv_portrait;
      // findChildViewById returns a generic type, so if the view with this id is not an ImageView,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      ImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_addcard;
      TextView tvAddcard = ViewBindings.findChildViewById(rootView, id);
      if (tvAddcard == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a LinearLayout
      // fails here rather than at the start.
      return new RvChatCardBinding((LinearLayout) rootView, ivPortrait, tvAddcard, tvCompany,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
