/*
 * Holds typed references to the views of the activity_enter_prise_web_jr layout, whose root is a
 * LinearLayout. Both inflate overloads build the view hierarchy and pass its root to bind. bind
 * looks up seven child views by id in a fixed order, then either builds the instance or throws,
 * naming the first id it could not find. Callers that already have an inflated root can call bind
 * directly, and getRoot hands back that same root view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityEnterPriseWebJrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final LinearLayout llIsNotUser;

  @NonNull
  public final RecyclerView rvApply;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvName;

  private ActivityEnterPriseWebJrBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivImage, @NonNull LinearLayout llIsNotUser,
      @NonNull RecyclerView rvApply, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvApply, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llIsNotUser = llIsNotUser;
    this.rvApply = rvApply;
    this.title = title;
    this.toolbar = toolbar;
    this.tvApply = tvApply;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterPriseWebJrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterPriseWebJrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root instead
    // of parent, while a non-null parent still supplies layout params; attaching is then done by
    // hand on the next lines.
    View root = inflater.inflate(R.layout.activity_enter_prise_web_jr, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterPriseWebJrBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_image;
      RoundedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_isNotUser;
      LinearLayout llIsNotUser = ViewBindings.findChildViewById(rootView, id);
      if (llIsNotUser == null) {
        break missingId;
      }

      id = R.id.rv_apply;
      RecyclerView rvApply = ViewBindings.findChildViewById(rootView, id);
      if (rvApply == null) {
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

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // throw ClassCastException instead of returning a binding.
      return new ActivityEnterPriseWebJrBinding((LinearLayout) rootView, ivImage, llIsNotUser,
          rvApply, title, toolbar, tvApply, tvName);
    }
    // id still holds the lookup that failed, so if both title and toolbar were absent only title
    // is reported. getResourceName turns that id into the package:type/entry form shown in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
