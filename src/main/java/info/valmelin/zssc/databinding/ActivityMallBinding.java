/*
 * Binds the R.layout.activity_mall layout, whose LinearLayout root holds a button-like text, a
 * RecyclerView, a RelativeLayout section, a title and a toolbar. Callers inflate the layout or
 * bind an existing tree, and inflate itself ends in bind. bind requires all five children, checks
 * them in field order, and throws a NullPointerException naming the first absent one. The found
 * views are passed to the private constructor and kept in final fields.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnMyMall;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * This RelativeLayout is a section inside the root. The root itself stays a LinearLayout and is
   * reached through getRoot.
   */
  @NonNull
  public final RelativeLayout rlMyMall;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMallBinding(@NonNull LinearLayout rootView, @NonNull TextView btnMyMall,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlMyMall,
      @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnMyMall = btnMyMall;
    this.recyclerview = recyclerview;
    this.rlMyMall = rlMyMall;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so root is the LinearLayout the layout defines
    // rather than parent. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_mall, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and id keeps whichever one failed. For example, with btnMyMall
    // present and recyclerview missing, the exception names recyclerview, and rlMyMall, title and
    // toolbar are never searched for.
    missingId: {
      id = R.id.btn_my_mall;
      TextView btnMyMall = ViewBindings.findChildViewById(rootView, id);
      if (btnMyMall == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_my_mall;
      RelativeLayout rlMyMall = ViewBindings.findChildViewById(rootView, id);
      if (rlMyMall == null) {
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

      // All five views reach the constructor in field order. The cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new ActivityMallBinding((LinearLayout) rootView, btnMyMall, recyclerview, rlMyMall,
          title, toolbar);
    }
    // The id of the failed lookup is turned into its resource name, so the message identifies the
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
