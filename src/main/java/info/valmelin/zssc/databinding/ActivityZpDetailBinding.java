/*
 * Gives typed, final references to the seven required views of the activity_zp_detail layout: a
 * list, a toolbar and five text views. inflate builds the view tree and hands its root to bind.
 * bind can also be called directly on a root that is already inflated. bind fills the fields only
 * after every id is found. The first failed lookup aborts with an exception that names that id.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityZpDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvIntroductions;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToudi;

  @NonNull
  public final TextView tvUpdateTime;

  /**
   * This constructor is private, so instances come only from bind, after all seven views have been
   * found.
   */
  private ActivityZpDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvIntroductions, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvSalary, @NonNull TextView tvTitle, @NonNull TextView tvToudi,
      @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.rvIntroductions = rvIntroductions;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSalary = tvSalary;
    this.tvTitle = tvTitle;
    this.tvToudi = tvToudi;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller is then responsible for placing getRoot
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here and done by addView below, so bind receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_zp_detail, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair true with a
    // real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZpDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first miss, so id always names the earliest
    // missing view.
    missingId: {
      id = R.id.rv_introductions;
      RecyclerView rvIntroductions = ViewBindings.findChildViewById(rootView, id);
      if (rvIntroductions == null) {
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

      id = R.id.tv_salary;
      TextView tvSalary = ViewBindings.findChildViewById(rootView, id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toudi;
      TextView tvToudi = ViewBindings.findChildViewById(rootView, id);
      if (tvToudi == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though every child
      // was found.
      return new ActivityZpDetailBinding((LinearLayout) rootView, rvIntroductions, title, toolbar,
          tvSalary, tvTitle, tvToudi, tvUpdateTime);
    }
    // Example: if tv_salary and tv_toudi are both missing, the break happens at tv_salary, so only
    // its resource name appears in the message; tv_toudi is reported only after tv_salary is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
