/*
 * Binds the activity_hpm_daren_rank layout, the largest here with nine required children: a card,
 * a MyGridView, an image, a scroll view, a toolbar and four text views. The inflate overloads
 * create the tree and pass its root to bind. bind checks each child in declaration order and
 * returns a binding only when all nine exist, otherwise throwing a NullPointerException with the
 * first missing id's resource name. All children are final public fields, so they are assigned
 * exactly once, in the private constructor.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;
import info.valmelin.zssc.hpm.view.MyGridView;

public final class ActivityHpmDarenRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  private ActivityHpmDarenRankBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull MyGridView gridView, @NonNull ImageView imageInfo, @NonNull ScrollView scrollView,
      @NonNull Toolbar toolbar, @NonNull TextView tvBtn, @NonNull TextView tvText1,
      @NonNull TextView tvText2, @NonNull TextView tvText3) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.gridView = gridView;
    this.imageInfo = imageInfo;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBtn = tvBtn;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmDarenRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params are not resolved until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmDarenRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflate time so the returned view is the root itself. When
    // attachToParent is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_hpm_daren_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmDarenRankBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it on the missing child. For example,
      // if tv_Text2 and tv_Text3 are both absent, seven lookups succeed, the search stops at
      // tv_Text2, and tv_Text3 is never checked.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.gridView;
      // A view of another type under this id throws ClassCastException here, not the missing-view
      // error.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.toolbar is shared across layouts, but this search is limited to the current root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_Btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_Text1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tv_Text2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tv_Text3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. Throws ClassCastException if the root is not
      // a LinearLayout.
      return new ActivityHpmDarenRankBinding((LinearLayout) rootView, cardView, gridView,
          imageInfo, scrollView, toolbar, tvBtn, tvText1, tvText2, tvText3);
    }
    // The exception message uses the full package:type/entry resource name of the id that ended
    // the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
