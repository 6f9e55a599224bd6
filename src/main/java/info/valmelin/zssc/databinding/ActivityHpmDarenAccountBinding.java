/*
 * Binds the activity_hpm_daren_account layout: a LinearLayout row, a toolbar and four text views,
 * held as final fields next to the private root. Inflation always goes through bind, which checks
 * the six children in declaration order. It returns a binding only if every child exists, and
 * otherwise throws a NullPointerException carrying the resource name of the first missing id.
 * Fields are public and final, so callers may change the views' contents but never swap which view
 * a field points to.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class ActivityHpmDarenAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEarnRecord;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDsMoney;

  @NonNull
  public final TextView tvHbMoney;

  @NonNull
  public final TextView tvJzMoney;

  @NonNull
  public final TextView tvTiXian;

  private ActivityHpmDarenAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEarnRecord, @NonNull Toolbar toolbar, @NonNull TextView tvDsMoney,
      @NonNull TextView tvHbMoney, @NonNull TextView tvJzMoney, @NonNull TextView tvTiXian) {
    this.rootView = rootView;
    this.llEarnRecord = llEarnRecord;
    this.toolbar = toolbar;
    this.tvDsMoney = tvDsMoney;
    this.tvHbMoney = tvHbMoney;
    this.tvJzMoney = tvJzMoney;
    this.tvTiXian = tvTiXian;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHpmDarenAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach. The caller then adds the root, for example through
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHpmDarenAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout root as the returned view. Attaching is done by
    // hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hpm_daren_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHpmDarenAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is updated before each lookup. For example, if only tv_JzMoney is absent, four lookups
      // succeed and id is left as R.id.tv_JzMoney for the message.
      id = R.id.ll_EarnRecord;
      LinearLayout llEarnRecord = ViewBindings.findChildViewById(rootView, id);
      if (llEarnRecord == null) {
        break missingId;
      }

      // R.id.toolbar is shared with other layouts. The search is limited to this root, so only
      // this layout's toolbar is matched.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_DsMoney;
      TextView tvDsMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDsMoney == null) {
        break missingId;
      }

      id = R.id.tv_HbMoney;
      TextView tvHbMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHbMoney == null) {
        break missingId;
      }

      id = R.id.tv_JzMoney;
      TextView tvJzMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvJzMoney == null) {
        break missingId;
      }

      id = R.id.tv_TiXian;
      TextView tvTiXian = ViewBindings.findChildViewById(rootView, id);
      if (tvTiXian == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout. It runs only after
      // all six lookups succeed.
      return new ActivityHpmDarenAccountBinding((LinearLayout) rootView, llEarnRecord, toolbar,
          tvDsMoney, tvHbMoney, tvJzMoney, tvTiXian);
    }
    // getResourceName gives the package:type/entry form of the id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
