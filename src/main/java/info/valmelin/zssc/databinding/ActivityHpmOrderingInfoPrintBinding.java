/*
 * Holds typed references to the two Buttons, four TextViews and Toolbar of the
 * activity_hpm_ordering_info_print layout, under a LinearLayout root. Control always passes
 * through bind: the inflate overloads create the tree and delegate to it, and bind builds an
 * instance only after all seven views are found. A returned binding therefore has no null fields,
 * and each instance keeps only the references it was given.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmOrderingInfoPrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrintReceipts;

  @NonNull
  public final Button btnSearchBlueTooth;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlueadress;

  @NonNull
  public final TextView tvBluename;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityHpmOrderingInfoPrintBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPrintReceipts, @NonNull Button btnSearchBlueTooth,
      @NonNull TextView textView, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlueadress, @NonNull TextView tvBluename) {
    this.rootView = rootView;
    this.btnPrintReceipts = btnPrintReceipts;
    this.btnSearchBlueTooth = btnSearchBlueTooth;
    this.textView = textView;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBlueadress = tvBlueadress;
    this.tvBluename = tvBluename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout attributes get no LayoutParams from a container and the
   * view is attached nowhere; the caller must place it, for example as the content view.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only to build LayoutParams; attachToRoot is false so the
   * returned view is the layout root that bind expects. Passing attachToParent true with a null
   * parent fails at addView.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hpm_ordering_info_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException naming the first absent id, or with ClassCastException if a
   * found view or the root has a different type than declared.
   */
  @NonNull
  public static ActivityHpmOrderingInfoPrintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Seven lookups run in declaration order. If only tv_bluename is missing, six lookups
      // succeed before the break, and the message names tv_bluename.
      id = R.id.btn_PrintReceipts;
      Button btnPrintReceipts = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintReceipts == null) {
        break missingId;
      }

      id = R.id.btn_SearchBlueTooth;
      Button btnSearchBlueTooth = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchBlueTooth == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The declared type is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar
      // under this id would fail the implicit cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blueadress;
      TextView tvBlueadress = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueadress == null) {
        break missingId;
      }

      id = R.id.tv_bluename;
      TextView tvBluename = ViewBindings.findChildViewById(rootView, id);
      if (tvBluename == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityHpmOrderingInfoPrintBinding((LinearLayout) rootView, btnPrintReceipts,
          btnSearchBlueTooth, textView, title, toolbar, tvBlueadress, tvBluename);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
