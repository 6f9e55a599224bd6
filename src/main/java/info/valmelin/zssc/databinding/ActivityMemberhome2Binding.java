/*
 * Binds the activity_memberhome2 layout to fifteen typed fields: a GridLayout, a RoundedImageView
 * portrait, an ImageView, nine LinearLayouts, a title and a name TextView, and a Toolbar. inflate
 * creates the tree from that layout and forwards its root to bind. bind resolves every field by ID
 * under the root and builds the immutable holder. bind is also usable on a tree inflated
 * elsewhere, as long as the same IDs exist with matching view classes. The first absent ID aborts
 * binding with an exception naming it.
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
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import info.valmelin.zssc.R;

public final class ActivityMemberhome2Binding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the caller's view to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx GridLayout class, not android.widget.GridLayout. A framework GridLayout at this
   * ID fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final GridLayout gridLayout;

  @NonNull
  public final RoundedImageView imgPortrait;

  @NonNull
  public final ImageView ivMyQrcode;

  @NonNull
  public final LinearLayout llGrsz;

  @NonNull
  public final LinearLayout llHyrz;

  @NonNull
  public final LinearLayout llLxkf;

  @NonNull
  public final LinearLayout llMymall;

  @NonNull
  public final LinearLayout llShgl;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llWdzh;

  @NonNull
  public final LinearLayout llWdzm;

  @NonNull
  public final LinearLayout llWmcd;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtName;

  /**
   * Private constructor; bind supplies all sixteen arguments, each already checked for null.
   */
  private ActivityMemberhome2Binding(@NonNull LinearLayout rootView,
      @NonNull GridLayout gridLayout, @NonNull RoundedImageView imgPortrait,
      @NonNull ImageView ivMyQrcode, @NonNull LinearLayout llGrsz, @NonNull LinearLayout llHyrz,
      @NonNull LinearLayout llLxkf, @NonNull LinearLayout llMymall, @NonNull LinearLayout llShgl,
      @NonNull LinearLayout llUserinfo, @NonNull LinearLayout llWdzh, @NonNull LinearLayout llWdzm,
      @NonNull LinearLayout llWmcd, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.gridLayout = gridLayout;
    this.imgPortrait = imgPortrait;
    this.ivMyQrcode = ivMyQrcode;
    this.llGrsz = llGrsz;
    this.llHyrz = llHyrz;
    this.llLxkf = llLxkf;
    this.llMymall = llMymall;
    this.llShgl = llShgl;
    this.llUserinfo = llUserinfo;
    this.llWdzh = llWdzh;
    this.llWdzm = llWdzm;
    this.llWmcd = llWmcd;
    this.title = title;
    this.toolbar = toolbar;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberhome2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root unattached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberhome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false yields layout params suited to parent without adding the
    // view. The following addView adds it only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_memberhome2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberhome2Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id is updated before each of the fifteen lookups, so after a break it holds exactly the
    // failing ID. Completing the block without a break returns the binding and never reaches the
    // throw.
    missingId: {
      // gridLayout is searched first, so when several views are absent, the message always names
      // the earliest one in this sequence.
      id = R.id.gridLayout;
      GridLayout gridLayout = ViewBindings.findChildViewById(rootView, id);
      if (gridLayout == null) {
        break missingId;
      }

      id = R.id.img_portrait;
      RoundedImageView imgPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imgPortrait == null) {
        break missingId;
      }

      id = R.id.iv_my_qrcode;
      ImageView ivMyQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivMyQrcode == null) {
        break missingId;
      }

      id = R.id.ll_grsz;
      LinearLayout llGrsz = ViewBindings.findChildViewById(rootView, id);
      if (llGrsz == null) {
        break missingId;
      }

      id = R.id.ll_hyrz;
      LinearLayout llHyrz = ViewBindings.findChildViewById(rootView, id);
      if (llHyrz == null) {
        break missingId;
      }

      id = R.id.ll_lxkf;
      LinearLayout llLxkf = ViewBindings.findChildViewById(rootView, id);
      if (llLxkf == null) {
        break missingId;
      }

      id = R.id.ll_mymall;
      LinearLayout llMymall = ViewBindings.findChildViewById(rootView, id);
      if (llMymall == null) {
        break missingId;
      }

      id = R.id.ll_shgl;
      LinearLayout llShgl = ViewBindings.findChildViewById(rootView, id);
      if (llShgl == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_wdzh;
      LinearLayout llWdzh = ViewBindings.findChildViewById(rootView, id);
      if (llWdzh == null) {
        break missingId;
      }

      id = R.id.ll_wdzm;
      LinearLayout llWdzm = ViewBindings.findChildViewById(rootView, id);
      if (llWdzm == null) {
        break missingId;
      }

      id = R.id.ll_wmcd;
      LinearLayout llWmcd = ViewBindings.findChildViewById(rootView, id);
      if (llWmcd == null) {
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

      // Last lookup: only when txt_name is also found does control reach the return below.
      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast to LinearLayout happens after every child is found, so a wrongly typed root is
      // reported only then.
      return new ActivityMemberhome2Binding((LinearLayout) rootView, gridLayout, imgPortrait,
          ivMyQrcode, llGrsz, llHyrz, llLxkf, llMymall, llShgl, llUserinfo, llWdzh, llWdzm, llWmcd,
          title, toolbar, txtName);
    }
    // getResourceName maps the failing int back to text such as "info.valmelin.zssc:id/ll_wmcd",
    // making the message name the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException; no binding object exists after this, so the caller holds
    // no fields to use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
