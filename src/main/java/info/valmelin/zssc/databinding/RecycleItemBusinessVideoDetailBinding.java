/*
 * Holds typed references to the rounded image and three text views of one list-item layout. Views
 * are created by inflate, which builds the tree from the layout resource and forwards it to bind,
 * or bind can be called on a tree inflated elsewhere. bind looks up the four children in a fixed
 * order, throws on the first one absent, and otherwise wraps the root together with them. Callers
 * fill the views through the public fields and use getRoot as the item view.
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

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessVideoDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView rivImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPreferentialPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private RecycleItemBusinessVideoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView rivImg, @NonNull TextView tvName,
      @NonNull TextView tvPreferentialPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.rivImg = rivImg;
    this.tvName = tvName;
    this.tvPreferentialPrice = tvPreferentialPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // parameters, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the parent, when given, still supplies
    // layout parameters, and addView below attaches only when asked.
    View root = inflater.inflate(R.layout.recycle_item_business_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names exactly the first view not
    // found; later lookups are skipped.
    missingId: {
      id = R.id.riv_img;
      RoundedImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The ID is matched by its exact mixed-case name; findChildViewById searches the descendants
      // only, never the root itself.
      id = R.id.tv_PreferentialPrice;
      TextView tvPreferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPreferentialPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new RecycleItemBusinessVideoDetailBinding((LinearLayout) rootView, rivImg, tvName,
          tvPreferentialPrice, tvPrice);
    }
    // getResourceName turns the numeric ID back into its text name for the message, so a missing
    // view becomes a NullPointerException here and never a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
