/*
 * Binds the business card screen layout, whose root LinearLayout holds five FrameLayout
 * containers, a NestedScrollView, a Space, a RecyclerView and a tips TextView. inflate creates the
 * tree from R.layout.fragment_business_card and passes it to bind. bind searches for each of the
 * nine children by ID in a fixed order and builds the instance only when all of them are found, so
 * none of its fields is null.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class FragmentBusinessCardBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot; bind casts it to LinearLayout once every
   * child is found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBsCardInfo;

  @NonNull
  public final FrameLayout flBusinesscardChangeView;

  @NonNull
  public final FrameLayout flBusinesscardNewsActive;

  @NonNull
  public final FrameLayout flBusinesscardReciveInfo;

  @NonNull
  public final FrameLayout flBusinesscardTabline;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space space8;

  @NonNull
  public final RecyclerView swipeTarget;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; only bind calls it, after it has located every view, and it just stores the
   * references.
   */
  private FragmentBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flBsCardInfo, @NonNull FrameLayout flBusinesscardChangeView,
      @NonNull FrameLayout flBusinesscardNewsActive,
      @NonNull FrameLayout flBusinesscardReciveInfo,
      @NonNull FrameLayout flBusinesscardTabline, @NonNull NestedScrollView nestedScrollView,
      @NonNull Space space8, @NonNull RecyclerView swipeTarget, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.flBsCardInfo = flBsCardInfo;
    this.flBusinesscardChangeView = flBusinesscardChangeView;
    this.flBusinesscardNewsActive = flBusinesscardNewsActive;
    this.flBusinesscardReciveInfo = flBusinesscardReciveInfo;
    this.flBusinesscardTabline = flBusinesscardTabline;
    this.nestedScrollView = nestedScrollView;
    this.space8 = space8;
    this.swipeTarget = swipeTarget;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no parent-derived layout params are built and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the inflater returns the layout's root rather than parent,
    // which is what bind must receive. parent is still passed so its layout params apply.
    View root = inflater.inflate(R.layout.fragment_business_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBusinessCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so breaking out on the first miss leaves
    // the missing ID there for the error message.
    missingId: {
      id = R.id.fl_bs_card_info;
      // findChildViewById returns null when no view beneath rootView has the ID.
      FrameLayout flBsCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBsCardInfo == null) {
        break missingId;
      }

      id = R.id.fl_businesscard_change_view;
      FrameLayout flBusinesscardChangeView = ViewBindings.findChildViewById(rootView, id);
      if (flBusinesscardChangeView == null) {
        break missingId;
      }

      id = R.id.fl_businesscard_news_active;
      FrameLayout flBusinesscardNewsActive = ViewBindings.findChildViewById(rootView, id);
      if (flBusinesscardNewsActive == null) {
        break missingId;
      }

      id = R.id.fl_businesscard_recive_info;
      FrameLayout flBusinesscardReciveInfo = ViewBindings.findChildViewById(rootView, id);
      if (flBusinesscardReciveInfo == null) {
        break missingId;
      }

      id = R.id.fl_businesscard_tabline;
      FrameLayout flBusinesscardTabline = ViewBindings.findChildViewById(rootView, id);
      if (flBusinesscardTabline == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.space8;
      Space space8 = ViewBindings.findChildViewById(rootView, id);
      if (space8 == null) {
        break missingId;
      }

      id = R.id.swipe_target;
      RecyclerView swipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (swipeTarget == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast happens only after all nine lookups succeed, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new FragmentBusinessCardBinding((LinearLayout) rootView, flBsCardInfo,
          flBusinesscardChangeView, flBusinesscardNewsActive, flBusinesscardReciveInfo,
          flBusinesscardTabline, nestedScrollView, space8, swipeTarget, tvTips);
    }
    // Example: with the five FrameLayouts found but no nestedScrollView, id holds
    // R.id.nestedScrollView and the message ends with a name of the form
    // package:id/nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
