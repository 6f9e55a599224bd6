/*
 * Binds the comments list item: a LinearLayout root holding a grid, a rounded portrait, a star
 * rating view and three text fields. The inflate overloads build the tree from the layout resource
 * and always finish in bind. bind checks the six children one by one against the root, then stores
 * them with the root in final fields. A layout without any one of them cannot be bound; the first
 * ID missing in lookup order is named in a NullPointerException.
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
import info.valmelin.zssc.hpm.view.MyGridView;
import info.valmelin.zssc.hpm.view.StarView;

public final class RecyclerviewHpmCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView gridView;

  @NonNull
  public final RoundedImageView imagePortrait;

  @NonNull
  public final StarView starView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTime;

  private RecyclerviewHpmCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView gridView, @NonNull RoundedImageView imagePortrait,
      @NonNull StarView starView, @NonNull TextView tvName, @NonNull TextView tvText,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imagePortrait = imagePortrait;
    this.starView = starView;
    this.tvName = tvName;
    this.tvText = tvText;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewHpmCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewHpmCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets the parent contribute layout params. Attaching happens only below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.recyclerview_hpm_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means inflated and pre-existing views are validated by the same checks.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewHpmCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is gridView, image_Portrait, starView, tv_name, tv_Text, tv_Time. id always
    // holds the ID of the current lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.gridView;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this ID throws a ClassCastException rather than leading to the missing-view branch.
      MyGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // Resource IDs are matched exactly as written, including the mixed-case names here and in
      // tv_Text and tv_Time.
      id = R.id.image_Portrait;
      RoundedImageView imagePortrait = ViewBindings.findChildViewById(rootView, id);
      if (imagePortrait == null) {
        break missingId;
      }

      id = R.id.starView;
      StarView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_Text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_Time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a LinearLayout for the cast.
      return new RecyclerviewHpmCommentsBinding((LinearLayout) rootView, gridView, imagePortrait,
          starView, tvName, tvText, tvTime);
    }
    // Example: if only tv_Time is missing, the five earlier lookups pass, id is R.id.tv_Time, and
    // its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
