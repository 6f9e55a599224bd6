/*
 * Binds the change-view layout: a root LinearLayout, two nested LinearLayouts and three TextViews.
 * It follows the same path as the other bindings, from inflate to bind to the private constructor.
 * bind checks all five children, so any instance it returns has every field set, and a layout
 * missing one of them throws instead.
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

import info.valmelin.zssc.R;

public final class FragmentBusinessCardChangeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final TextView tvAddMp;

  @NonNull
  public final TextView tvShareCard;

  @NonNull
  public final TextView tvSimpleType;

  /**
   * Private; reached only from bind once all five views are found, and it performs no checks of
   * its own.
   */
  private FragmentBusinessCardChangeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEdit, @NonNull LinearLayout llEditContainer,
      @NonNull TextView tvAddMp, @NonNull TextView tvShareCard, @NonNull TextView tvSimpleType) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.llEditContainer = llEditContainer;
    this.tvAddMp = tvAddMp;
    this.tvShareCard = tvShareCard;
    this.tvSimpleType = tvSimpleType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-based layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardChangeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root and not parent;
    // attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_business_card_change_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCardChangeViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so the first missing view leaves its ID in id when the
    // block is exited.
    missingId: {
      id = R.id.ll_edit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_mp;
      TextView tvAddMp = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMp == null) {
        break missingId;
      }

      id = R.id.tv_share_card;
      TextView tvShareCard = ViewBindings.findChildViewById(rootView, id);
      if (tvShareCard == null) {
        break missingId;
      }

      id = R.id.tv_simple_type;
      TextView tvSimpleType = ViewBindings.findChildViewById(rootView, id);
      if (tvSimpleType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentBusinessCardChangeViewBinding((LinearLayout) rootView, llEdit,
          llEditContainer, tvAddMp, tvShareCard, tvSimpleType);
    }
    // Example: if ll_edit, ll_edit_container and tv_add_mp are found but tv_share_card is not, the
    // message carries a resource name of the form package:id/tv_share_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
