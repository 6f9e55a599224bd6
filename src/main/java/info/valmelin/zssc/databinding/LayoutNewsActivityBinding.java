/*
 * Holds typed references to the layout_news_activity tree: a LinearLayout root, an image view and
 * a title text view. inflate creates the tree and passes it to bind. bind finds the two children
 * by id, throwing with the missing view's resource name, and also stores the root a second time as
 * llNewsActivity.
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

public final class LayoutNewsActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNewsImage;

  @NonNull
  public final LinearLayout llNewsActivity;

  @NonNull
  public final TextView tvNewsTitle;

  private LayoutNewsActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNewsImage, @NonNull LinearLayout llNewsActivity,
      @NonNull TextView tvNewsTitle) {
    this.rootView = rootView;
    this.ivNewsImage = ivNewsImage;
    this.llNewsActivity = llNewsActivity;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root because false is passed here. attachToParent true with
    // a null parent fails at the addView below.
    View root = inflater.inflate(R.layout.layout_news_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewsActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_news_image;
      ImageView ivNewsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsImage == null) {
        break missingId;
      }

      // llNewsActivity and rootView are the same object. A root that is not a LinearLayout throws
      // ClassCastException here, after the image lookup and before the title lookup runs.
      LinearLayout llNewsActivity = (LinearLayout) rootView;

      id = R.id.tv_news_title;
      TextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      return new LayoutNewsActivityBinding((LinearLayout) rootView, ivNewsImage, llNewsActivity,
          tvNewsTitle);
    }
    // id is R.id.iv_news_image or R.id.tv_news_title, depending on which lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
