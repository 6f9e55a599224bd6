/*
 * Binds the list-item layout that holds two text-entry fields and a divider to typed fields, so
 * callers reach these views without repeated lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves each required child by ID and builds the holder only when all
 * three are found. The holder only keeps references; it does not read or change the views.
 */
package info.valmelin.zssc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.valmelin.zssc.R;

public final class RecycleItemBusinessTableManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSeat;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every child lookup has succeeded.
   */
  private RecycleItemBusinessTableManageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNum, @NonNull EditText etSeat, @NonNull View vLine) {
    this.rootView = rootView;
    this.etNum = etNum;
    this.etSeat = etSeat;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleItemBusinessTableManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleItemBusinessTableManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout
    // parameters; attaching happens below, and a true flag with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.recycle_item_business_table_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleItemBusinessTableManageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits at the first missing child while id still holds that child's ID:
    // with et_num found but et_seat absent, the message names et_seat in package:id/entry form.
    missingId: {
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_seat;
      EditText etSeat = ViewBindings.findChildViewById(rootView, id);
      if (etSeat == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new RecycleItemBusinessTableManageBinding((LinearLayout) rootView, etNum, etSeat,
          vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
