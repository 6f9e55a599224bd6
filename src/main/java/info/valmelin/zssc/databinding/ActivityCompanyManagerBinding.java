/*
 * Binds the company manager layout to typed view fields, so callers reach each view without
 * looking it up by id. inflate builds the view tree from R.layout.activity_company_manager and
 * hands its root to bind. bind finds the eighteen child views in a fixed order and calls the
 * private constructor only after every lookup has succeeded. Because bind is the only path to the
 * constructor, every instance holds a non-null reference in each field, and the fields never
 * change after construction.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityCompanyManagerBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. bind casts the given root to LinearLayout, so the
   * layout's top element must be a LinearLayout, or bind throws ClassCastException after all
   * lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * imageJplp and imageXksj are typed FrameLayout while the other image fields are ImageView. If
   * the layout's view with that id has another type, the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout imageJplp;

  @NonNull
  public final ImageView imageNxgh;

  @NonNull
  public final ImageView imageQyfl;

  @NonNull
  public final ImageView imageSwlp;

  @NonNull
  public final ImageView imageTjsp;

  @NonNull
  public final ImageView imageXjlr;

  @NonNull
  public final FrameLayout imageXksj;

  @NonNull
  public final ImageView imageYgjl;

  @NonNull
  public final LinearLayout llFysq;

  @NonNull
  public final LinearLayout llGzyz;

  @NonNull
  public final LinearLayout llHbgl;

  @NonNull
  public final LinearLayout llKqgl;

  @NonNull
  public final LinearLayout llQzcx;

  @NonNull
  public final LinearLayout llWply;

  @NonNull
  public final LinearLayout llYcsq;

  @NonNull
  public final LinearLayout llYgtj;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so bind is the only way to build an instance. It only stores references and does no
   * checking of its own; it relies on bind to have rejected nulls.
   */
  private ActivityCompanyManagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout imageJplp, @NonNull ImageView imageNxgh, @NonNull ImageView imageQyfl,
      @NonNull ImageView imageSwlp, @NonNull ImageView imageTjsp, @NonNull ImageView imageXjlr,
      @NonNull FrameLayout imageXksj, @NonNull ImageView imageYgjl, @NonNull LinearLayout llFysq,
      @NonNull LinearLayout llGzyz, @NonNull LinearLayout llHbgl, @NonNull LinearLayout llKqgl,
      @NonNull LinearLayout llQzcx, @NonNull LinearLayout llWply, @NonNull LinearLayout llYcsq,
      @NonNull LinearLayout llYgtj, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageJplp = imageJplp;
    this.imageNxgh = imageNxgh;
    this.imageQyfl = imageQyfl;
    this.imageSwlp = imageSwlp;
    this.imageTjsp = imageTjsp;
    this.imageXjlr = imageXjlr;
    this.imageXksj = imageXksj;
    this.imageYgjl = imageYgjl;
    this.llFysq = llFysq;
    this.llGzyz = llGzyz;
    this.llHbgl = llHbgl;
    this.llKqgl = llKqgl;
    this.llQzcx = llQzcx;
    this.llWply = llWply;
    this.llYcsq = llYcsq;
    this.llYgtj = llYgtj;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root that was passed to bind, typed as LinearLayout rather than the plain
   * View of the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a parent and the result is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityCompanyManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the inflater returns the
   * layout's own root, which bind needs, rather than the parent; the parent still supplies layout
   * params. If attachToParent is true, parent must be non-null, otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityCompanyManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_manager, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, lets the call attach the view and still pass the layout
      // root to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view below rootView in declaration order; the first one not found stops
   * the search and becomes the reported id.
   */
  @NonNull
  public static ActivityCompanyManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break it names exactly the view that failed.
    // For example, if image_jplp is found but image_nxgh is not, id still holds R.id.image_nxgh
    // when control leaves the block.
    missingId: {
      id = R.id.image_jplp;
      FrameLayout imageJplp = ViewBindings.findChildViewById(rootView, id);
      if (imageJplp == null) {
        break missingId;
      }

      id = R.id.image_nxgh;
      ImageView imageNxgh = ViewBindings.findChildViewById(rootView, id);
      if (imageNxgh == null) {
        break missingId;
      }

      id = R.id.image_qyfl;
      ImageView imageQyfl = ViewBindings.findChildViewById(rootView, id);
      if (imageQyfl == null) {
        break missingId;
      }

      id = R.id.image_swlp;
      ImageView imageSwlp = ViewBindings.findChildViewById(rootView, id);
      if (imageSwlp == null) {
        break missingId;
      }

      id = R.id.image_tjsp;
      ImageView imageTjsp = ViewBindings.findChildViewById(rootView, id);
      if (imageTjsp == null) {
        break missingId;
      }

      id = R.id.image_xjlr;
      ImageView imageXjlr = ViewBindings.findChildViewById(rootView, id);
      if (imageXjlr == null) {
        break missingId;
      }

      id = R.id.image_xksj;
      FrameLayout imageXksj = ViewBindings.findChildViewById(rootView, id);
      if (imageXksj == null) {
        break missingId;
      }

      id = R.id.image_ygjl;
      ImageView imageYgjl = ViewBindings.findChildViewById(rootView, id);
      if (imageYgjl == null) {
        break missingId;
      }

      id = R.id.ll_fysq;
      LinearLayout llFysq = ViewBindings.findChildViewById(rootView, id);
      if (llFysq == null) {
        break missingId;
      }

      id = R.id.ll_gzyz;
      LinearLayout llGzyz = ViewBindings.findChildViewById(rootView, id);
      if (llGzyz == null) {
        break missingId;
      }

      id = R.id.ll_hbgl;
      LinearLayout llHbgl = ViewBindings.findChildViewById(rootView, id);
      if (llHbgl == null) {
        break missingId;
      }

      id = R.id.ll_kqgl;
      LinearLayout llKqgl = ViewBindings.findChildViewById(rootView, id);
      if (llKqgl == null) {
        break missingId;
      }

      id = R.id.ll_qzcx;
      LinearLayout llQzcx = ViewBindings.findChildViewById(rootView, id);
      if (llQzcx == null) {
        break missingId;
      }

      id = R.id.ll_wply;
      LinearLayout llWply = ViewBindings.findChildViewById(rootView, id);
      if (llWply == null) {
        break missingId;
      }

      id = R.id.ll_ycsq;
      LinearLayout llYcsq = ViewBindings.findChildViewById(rootView, id);
      if (llYcsq == null) {
        break missingId;
      }

      id = R.id.ll_ygtj;
      LinearLayout llYgtj = ViewBindings.findChildViewById(rootView, id);
      if (llYgtj == null) {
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

      // Reached only when all eighteen lookups returned non-null, which is what backs the @NonNull
      // fields.
      return new ActivityCompanyManagerBinding((LinearLayout) rootView, imageJplp, imageNxgh,
          imageQyfl, imageSwlp, imageTjsp, imageXjlr, imageXksj, imageYgjl, llFysq, llGzyz, llHbgl,
          llKqgl, llQzcx, llWply, llYcsq, llYgtj, title, toolbar);
    }
    // The message carries the full resource name, for example "info.valmelin.zssc:id/toolbar" when
    // the toolbar lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
