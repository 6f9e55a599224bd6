/*
 * Binds R.layout.activity_industry_search: a LinearLayout root with eight ImageViews ent_1 to
 * ent_8, a RecyclerView rv_link_detail, a title TextView and a Toolbar. inflate builds the tree
 * and passes its root to bind, which finds the eleven views in that order: ent_1 to ent_8 first,
 * then rv_link_detail, title and toolbar. The first one not found ends the search with a
 * NullPointerException naming it. Otherwise all eleven go into final fields through the private
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityIndustrySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight ImageView fields map one to one onto ent_1 to ent_8; ent1 is set from R.id.ent_1,
   * and so on for the rest.
   */
  @NonNull
  public final ImageView ent1;

  @NonNull
  public final ImageView ent2;

  @NonNull
  public final ImageView ent3;

  @NonNull
  public final ImageView ent4;

  @NonNull
  public final ImageView ent5;

  @NonNull
  public final ImageView ent6;

  @NonNull
  public final ImageView ent7;

  @NonNull
  public final ImageView ent8;

  @NonNull
  public final RecyclerView rvLinkDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityIndustrySearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView ent1,
      @NonNull ImageView ent2, @NonNull ImageView ent3, @NonNull ImageView ent4,
      @NonNull ImageView ent5, @NonNull ImageView ent6, @NonNull ImageView ent7,
      @NonNull ImageView ent8, @NonNull RecyclerView rvLinkDetail, @NonNull TextView title,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ent1 = ent1;
    this.ent2 = ent2;
    this.ent3 = ent3;
    this.ent4 = ent4;
    this.ent5 = ent5;
    this.ent6 = ent6;
    this.ent7 = ent7;
    this.ent8 = ent8;
    this.rvLinkDetail = rvLinkDetail;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same LinearLayout on every call, typed narrower than the View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root takes no layout params from any
   * parent.
   */
  @NonNull
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, because attaching is done below.
    View root = inflater.inflate(R.layout.activity_industry_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustrySearchBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Worked case: if ent_3 is absent, ent_1 and ent_2 are found first. id is then set to
    // R.id.ent_3, the lookup returns null and the break skips the rest. The message names ent_3,
    // and the two views already found are dropped.
    missingId: {
      id = R.id.ent_1;
      ImageView ent1 = ViewBindings.findChildViewById(rootView, id);
      if (ent1 == null) {
        break missingId;
      }

      id = R.id.ent_2;
      ImageView ent2 = ViewBindings.findChildViewById(rootView, id);
      if (ent2 == null) {
        break missingId;
      }

      id = R.id.ent_3;
      ImageView ent3 = ViewBindings.findChildViewById(rootView, id);
      if (ent3 == null) {
        break missingId;
      }

      id = R.id.ent_4;
      ImageView ent4 = ViewBindings.findChildViewById(rootView, id);
      if (ent4 == null) {
        break missingId;
      }

      id = R.id.ent_5;
      ImageView ent5 = ViewBindings.findChildViewById(rootView, id);
      if (ent5 == null) {
        break missingId;
      }

      id = R.id.ent_6;
      ImageView ent6 = ViewBindings.findChildViewById(rootView, id);
      if (ent6 == null) {
        break missingId;
      }

      id = R.id.ent_7;
      ImageView ent7 = ViewBindings.findChildViewById(rootView, id);
      if (ent7 == null) {
        break missingId;
      }

      id = R.id.ent_8;
      ImageView ent8 = ViewBindings.findChildViewById(rootView, id);
      if (ent8 == null) {
        break missingId;
      }

      id = R.id.rv_link_detail;
      RecyclerView rvLinkDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvLinkDetail == null) {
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

      // Reached only once all eleven lookups succeed. The LinearLayout cast throws
      // ClassCastException if the layout's top view is of another type.
      return new ActivityIndustrySearchBinding((LinearLayout) rootView, ent1, ent2, ent3, ent4,
          ent5, ent6, ent7, ent8, rvLinkDetail, title, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
