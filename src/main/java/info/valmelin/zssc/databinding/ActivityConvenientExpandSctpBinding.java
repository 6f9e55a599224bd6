/*
 * Binds the layout R.layout.activity_convenient_expand_sctp, which holds a button, three
 * ImageViews, a title and the toolbar, to typed fields. inflate creates the tree and passes its
 * root to bind. bind checks the six views in a fixed order and throws, naming the first absent
 * one, if any is missing. Otherwise it builds an instance whose fields are all non-null and never
 * change.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityConvenientExpandSctpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as Button, so the view with id btn_djrz must be a Button or a subclass of it.
   */
  @NonNull
  public final Button btnDjrz;

  /**
   * imageSfz1, imageSfz2 and imageYyzz are three separate ImageViews, and each needs its own id in
   * the layout or bind throws.
   */
  @NonNull
  public final ImageView imageSfz1;

  @NonNull
  public final ImageView imageSfz2;

  @NonNull
  public final ImageView imageYyzz;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  private ActivityConvenientExpandSctpBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDjrz, @NonNull ImageView imageSfz1, @NonNull ImageView imageSfz2,
      @NonNull ImageView imageYyzz, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDjrz = btnDjrz;
    this.imageSfz1 = imageSfz1;
    this.imageSfz2 = imageSfz2;
    this.imageYyzz = imageYyzz;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching.
   */
  @NonNull
  public static ActivityConvenientExpandSctpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; the explicit addView afterwards keeps the returned view the
   * layout root. With attachToParent true, a null parent throws NullPointerException.
   */
  @NonNull
  public static ActivityConvenientExpandSctpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convenient_expand_sctp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvenientExpandSctpBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btn_djrz, image_sfz1, image_sfz2, image_yyzz, title, toolbar; when several views
    // are missing, the earliest in this order is reported.
    missingId: {
      id = R.id.btn_djrz;
      Button btnDjrz = ViewBindings.findChildViewById(rootView, id);
      if (btnDjrz == null) {
        break missingId;
      }

      id = R.id.image_sfz1;
      ImageView imageSfz1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSfz1 == null) {
        break missingId;
      }

      id = R.id.image_sfz2;
      ImageView imageSfz2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSfz2 == null) {
        break missingId;
      }

      id = R.id.image_yyzz;
      ImageView imageYyzz = ViewBindings.findChildViewById(rootView, id);
      if (imageYyzz == null) {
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

      // Every lookup has succeeded here; the root must be a LinearLayout for the cast.
      return new ActivityConvenientExpandSctpBinding((LinearLayout) rootView, btnDjrz, imageSfz1,
          imageSfz2, imageYyzz, title, toolbar);
    }
    // If image_sfz2 were absent, the message would end in "info.valmelin.zssc:id/image_sfz2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
